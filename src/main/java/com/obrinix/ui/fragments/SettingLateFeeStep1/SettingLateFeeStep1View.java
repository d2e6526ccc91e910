/*
 * Lets the user enter late-fee amounts for the landlord and the tenant, either as typed prices or
 * as seek bar values, and writes each change into the CalculatePaymentReactionFeeDAO held by the
 * host LateFeeView's viewModel. initialData binds the views, decides from the user's
 * landlord/tenant option whether landlord inputs exist, wires the plus and minus buttons and the
 * percent-mode switch, and then restores the switch from the DAO. A local broadcast on
 * SettingLateFeeStep1View_Broadcast reruns initialData, so fresh listeners pick up the current DAO
 * state. That DAO is the state the next step reads, including its percent mode.
 */
package com.obrinix.ui.fragments.SettingLateFeeStep1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.components.seekBar.OnSeekChangeListener;
import com.obrinix.components.seekBar.SeekParams;
import com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_LateFee.LateFeeView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.TextFieldUtil;

public class SettingLateFeeStep1View extends FragmentMaster<SettingLateFeeStep1Presenter> implements ISettingLateFeeStep1.View {


    //region Declare Views
    private LateFeeView parent;


    // EditText
    private CustomEditTextWithoutErrorLine lateFeeAmountLandLordEdt, lateFeeAmountTenantEdt;


    // SeekBar
    private IndicatorSeekBar seekBarLandLordLateFee, seekBarTenantLateFee;


    // Switch
    private SwitchCompat calculatePercentMode;


    //endregion


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initialData reads every view through binding, so setup with this layout has to run
        // before it.
        setup(R.layout.fragment_setting_late_fee_step_1);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Unregistering first keeps a single registration when onResume runs more than once,
            // which happens because initialData also calls it at its end.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
            LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("SettingLateFeeStep1View_Broadcast"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removes the receiver so later broadcasts no longer rerun initialData.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each plus or minus button moves one seek bar by 0.1 from its float progress; for example
        // a progress of 2.3 is set to 2.3 + 0.1 or 2.3 - 0.1.
        switch (v.getId()) {
            case R.id.upperValueLandLordImg:
                seekBarLandLordLateFee.setProgress(seekBarLandLordLateFee.getProgressFloat() + 0.1f);
                break;

            case R.id.upperValueResidentImg:
                seekBarTenantLateFee.setProgress(seekBarTenantLateFee.getProgressFloat() + 0.1f);
                break;

            case R.id.lowerValueLandLordImg:
                seekBarLandLordLateFee.setProgress(seekBarLandLordLateFee.getProgressFloat() - 0.1f);
                break;

            case R.id.lowerValueResidentImg:
                seekBarTenantLateFee.setProgress(seekBarTenantLateFee.getProgressFloat() - 0.1f);
                break;


        }
    }

    @Override
    public void initialData(boolean refresh) {
        super.initialData(refresh);

        // A new presenter and parent reference are taken on every call, including reloads
        // triggered by the broadcast.
        presenter = new SettingLateFeeStep1Presenter(this);
        // The cast requires the host activity to be LateFeeView, whose viewModel carries the
        // shared fee DAO.
        parent = ((LateFeeView) getActivity());

        //region Declare Views


        // EditText
        lateFeeAmountLandLordEdt = binding.findViewById(R.id.lateFeeAmountLandLordEdt);
        lateFeeAmountTenantEdt = binding.findViewById(R.id.lateFeeAmountTenantEdt);


        // SeekBar
        seekBarLandLordLateFee = binding.findViewById(R.id.seekBarLateLandLordFee);
        seekBarTenantLateFee = binding.findViewById(R.id.seekBarTenantLateFee);


        // Switch
        calculatePercentMode = binding.findViewById(R.id.calculatePercentMode);


        //endregion


        //region set Listener


        // set listener for views
        binding.findViewById(R.id.upperValueResidentImg).setOnClickListener(this);
        binding.findViewById(R.id.lowerValueResidentImg).setOnClickListener(this);
        binding.findViewById(R.id.upperValueLandLordImg).setOnClickListener(this);
        binding.findViewById(R.id.lowerValueLandLordImg).setOnClickListener(this);


        // set text field amount
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
            TextFieldUtil.setFormatForPrice(lateFeeAmountLandLordEdt.getEditText());
            TextFieldUtil.returnText(lateFeeAmountLandLordEdt.getEditText(), new TextFieldUtil.ITextField() {
                @Override
                public void text(String text) {
                    // Each text change is converted by getLongPrice and stored as the landlord
                    // late-fee amount.
                    parent.viewModel.getCalculatePaymentReactionFeeDAO().setLandLordLateFeeAmount(TextFieldUtil.getLongPrice(text));
                }
            });

            // set seekBar onChange
            seekBarLandLordLateFee.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                    // The seek bar writes the same landlord amount as the text field; the
                    // percent-mode switch decides which of the two groups is visible.
                    parent.viewModel.getCalculatePaymentReactionFeeDAO().setLandLordLateFeeAmount(seekParams.progressFloat);
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                }
            });
        } else {
            lateFeeAmountLandLordEdt.setVisibility(View.GONE);
            // Besides hiding the landlord amount and percent controls, the resident percent label
            // is given a fixed text.
            binding.findViewById(R.id.percentLandLordView).setVisibility(View.GONE);

            ((TextView) binding.findViewById(R.id.residentPercentTv)).setText("واحد");
        }

        // Tenant inputs are wired for every user option, mirroring the landlord handlers but
        // writing the resident amount.
        TextFieldUtil.setFormatForPrice(lateFeeAmountTenantEdt.getEditText());
        TextFieldUtil.returnText(lateFeeAmountTenantEdt.getEditText(), new TextFieldUtil.ITextField() {
            @Override
            public void text(String text) {
                parent.viewModel.getCalculatePaymentReactionFeeDAO().setResidentLateFeeAmount(TextFieldUtil.getLongPrice(text));
            }
        });


        // set seekBar onChange
        seekBarTenantLateFee.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                parent.viewModel.getCalculatePaymentReactionFeeDAO().setResidentLateFeeAmount(seekParams.progressFloat);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });


        // calculate percent Mode change
        calculatePercentMode.setOnCheckedChangeListener((view, isChecked) -> {
            // Checked shows percentView and hides amountView, unchecked the reverse, so only one
            // input group is visible at a time.
            binding.findViewById(R.id.percentView).setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.findViewById(R.id.amountView).setVisibility(isChecked ? View.GONE : View.VISIBLE);

            parent.viewModel.getCalculatePaymentReactionFeeDAO().setPercentMode(isChecked);

            // Changing mode clears the group being hidden: percent mode empties both amount
            // fields, amount mode resets both seek bars to 0.
            if (isChecked) {
                // clear text of amount fields
                lateFeeAmountLandLordEdt.setText("");
                lateFeeAmountTenantEdt.setText("");
            } else {
                // clear progress of seekBars
                seekBarLandLordLateFee.setProgress(0);
                seekBarTenantLateFee.setProgress(0);
            }
        });

        // Restores the saved mode; the listener fires only when this value differs from the
        // switch's current state, so an unchanged state leaves visibility as it was.
        calculatePercentMode.setChecked(parent.viewModel.getCalculatePaymentReactionFeeDAO().isPercentMode());

        //endregion


        onResume();
    }

    /**
     * Any broadcast on this filter rebuilds the screen through initialData without reading the
     * intent.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initialData(false);
        }
    };
}
