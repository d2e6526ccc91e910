/*
 * Lets the user enter award amounts for the landlord and the tenant as formatted prices. As the
 * text changes, each parsed long value is written into the calculate-fee DAO on the hosting
 * GoodDealerView's view model. initialData builds the presenter, looks up both fields and wires
 * their listeners. The landlord field is wired only when the user's landlord/tenant option is 1
 * and is hidden otherwise. A local broadcast named SettingGoodDealerStep1View_Broadcast re-runs
 * initialData, and the receiver stays registered from the first initialData until onDestroy.
 */
package com.obrinix.ui.fragments.SettingGoodDealerStep1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_GoodDealer.GoodDealerView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.TextFieldUtil;

public class SettingGoodDealerStep1View extends FragmentMaster<SettingGoodDealerStep1Presenter> implements ISettingGoodDealerStep1.View {

    /**
     * Hosting activity, set in initialData; its view model holds the amounts typed here.
     */
    private GoodDealerView parent;
    private CustomEditTextWithoutErrorLine awardAmountLandLordEdt, awardAmountTenantEdt;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setup(R.layout.fragment_setting_good_dealer_step_1);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // Unregistering first keeps a single registration, even though onResume runs both from
            // the lifecycle and from initialData.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
            LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("SettingGoodDealerStep1View_Broadcast"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
        } catch (Exception ignored) {
        }
    }

    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Rebuilds the screen: a new presenter, fresh field lookups and newly attached text
            // listeners.
            initialData(false);
        }
    };

    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.getId();
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new SettingGoodDealerStep1Presenter(this);
        // The cast requires the hosting activity to be a GoodDealerView; any other host throws
        // ClassCastException here.
        parent = (GoodDealerView) getActivity();
        awardAmountLandLordEdt = binding.findViewById(R.id.awardAmountLandLordEdt);
        awardAmountTenantEdt = binding.findViewById(R.id.awardAmountTenantEdt);
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
            TextFieldUtil.setFormatForPrice(awardAmountLandLordEdt.getEditText());
            TextFieldUtil.returnText(awardAmountLandLordEdt.getEditText(), new TextFieldUtil.ITextField() {
                @Override
                public void text(String text) {
                    // getLongPrice parses the price-formatted text back to a long before it is
                    // stored in the DAO.
                    parent.viewModel.getCalculatePaymentReactionFeeDAO().setLandlordAwardAmount(TextFieldUtil.getLongPrice(text));
                }
            });
        } else {
            // With any option other than 1, this screen never sets the landlord amount.
            awardAmountLandLordEdt.setVisibility(View.GONE);
        }
        // The tenant field is wired whatever the landlord/tenant option is.
        TextFieldUtil.setFormatForPrice(awardAmountTenantEdt.getEditText());
        TextFieldUtil.returnText(awardAmountTenantEdt.getEditText(), new TextFieldUtil.ITextField() {
            @Override
            public void text(String text) {
                parent.viewModel.getCalculatePaymentReactionFeeDAO().setResidentAwardAmount(TextFieldUtil.getLongPrice(text));
            }
        });
        // Called directly so the receiver is registered as soon as the fields are set up; this
        // also runs super.onResume outside the normal lifecycle.
        onResume();
    }
}
