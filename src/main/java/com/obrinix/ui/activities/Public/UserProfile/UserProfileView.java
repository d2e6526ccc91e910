/*
 * Activity screen for viewing and editing the user's display name. On creation it binds the
 * layout, builds the presenter and requests the current profile, which fills the name field.
 * Pressing save checks the field, shows a loading state and submits the new name. A successful
 * save stops loading, shows a success toast and leaves the screen.
 */
package com.obrinix.ui.activities.Public.UserProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivityUserProfileBinding;
import com.obrinix.model.UserProfile;
import com.obrinix.modelDAO.ChangeFullNameDAO;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.Toasts;

public class UserProfileView extends ActivityMaster<ActivityUserProfileBinding, UserProfilePresenter> implements IUserProfile.View {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        onNewIntent(getIntent());
        // The binding must exist before initialData, which attaches click listeners to its views.
        setupBinding(R.layout.activity_user_profile);
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.saveBtn:
                // An empty name is rejected locally with an error toast, and no request is sent.
                if (binding.displayNameEdt.isEmpty()) {
                    Toasts.makeTextError(context, "لطفا نام نمایشی در پیام رسان را وارد نمایید");
                } else {
                    // Loading starts here and is stopped in changeUserProfileSuccess.
                    startLoading();
                    presenter.changeUserProfile(new ChangeFullNameDAO(binding.displayNameEdt.getText()));
                }
                break;
        }
    }

    @Override
    public void initialData(boolean animate) {
        super.initialData(animate);
        // The presenter is created here rather than in onCreate, so it exists before the profile
        // request below.
        presenter = new UserProfilePresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        presenter.getUserProfile();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void changeUserProfileSuccess(MessengerEvents.SuccessModel response) {
        stopLoading();
        Toasts.makeTextSuccess(context, "نام کاربری با موفقیت ذخیره شد");
        onBackPress();
    }

    @Override
    public void getUserProfileSuccess(UserProfile userProfile) {
        stopLoading();
        binding.displayNameEdt.setText(userProfile.getFullName());
    }
}
