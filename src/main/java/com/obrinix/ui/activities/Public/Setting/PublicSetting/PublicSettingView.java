/*
 * Builds the general settings screen and wires three items: the user name item opens the profile
 * screen, the font item opens a size dialog, and the invite code item shows the user's invite code
 * in a sheet. Each item's body text is filled at startup. The invite code comes from the cached
 * update data and the font label from the stored scale. The user's full name appears once the
 * presenter's profile request returns.
 */
package com.obrinix.ui.activities.Public.Setting.PublicSetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivitySettingPublicBinding;
import com.obrinix.model.UserProfile;
import com.obrinix.ui.activities.Public.UserProfile.UserProfileView;
import com.obrinix.ui.general.BSF.InviteCodeBSF;
import com.obrinix.ui.general.DF.FontSettingDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

public class PublicSettingView extends ActivityMaster<ActivitySettingPublicBinding, PublicSettingPresenter> implements IPublicSetting.View {
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_setting_public);
        initialData(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new PublicSettingPresenter(this);
        dataProcessor = new DataProcessor(context);
        binding.back.back.setOnClickListener(this);
        binding.userNameSettingItem.onSettingItemClickListener(() -> startActivity(new Intent(context, UserProfileView.class)));
        binding.typeFaceSettingItem.onSettingItemClickListener(() -> {
            FontSettingDF fontSettingSheet = new FontSettingDF(context, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum status, E model, View view) {
                    // Recreating the activity reapplies the chosen font size to this screen, and
                    // the flag records the change in the shared user data.
                    recreate();
                    AppController.getInstance().userData.setFontSizeIsChange(true);
                }
            });
            fontSettingSheet.show(getSupportFragmentManager(), fontSettingSheet.getTag());
        });
        binding.inviteCodeSettingItem.onSettingItemClickListener(() -> {
            InviteCodeBSF inviteCodeBSF = new InviteCodeBSF(AppController.getInstance().checkUpdate.getUserInviteCode(), context);
            inviteCodeBSF.show(getSupportFragmentManager(), inviteCodeBSF.getTag());
        });
        binding.inviteCodeSettingItem.setBody(AppController.getInstance().checkUpdate.getUserInviteCode());
        // The name body stays empty and shows a loading state until getUserProfileSuccess fills
        // it.
        binding.userNameSettingItem.setBody("");
        // Compares the stored scale exactly against three known values, 0.8, 1 and 1.2, each with
        // its own label. A stored 1.2 picks the third label, and any other value leaves the body
        // unset.
        if (dataProcessor.getFloat("FontSize") == 0.8f) {
            binding.typeFaceSettingItem.setBody("کوچک");
        } else if (dataProcessor.getFloat("FontSize") == 1f) {
            binding.typeFaceSettingItem.setBody("متوسط");
        } else if (dataProcessor.getFloat("FontSize") == 1.2f) {
            binding.typeFaceSettingItem.setBody("بزرگ");
        }
        binding.userNameSettingItem.startLoading();
        presenter.getUserProfile();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void getUserProfileSuccess(UserProfile result) {
        binding.userNameSettingItem.stopLoading();
        binding.userNameSettingItem.setBody(result.getFullName());

    }
}
