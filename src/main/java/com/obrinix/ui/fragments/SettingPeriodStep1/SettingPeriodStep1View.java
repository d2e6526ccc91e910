/*
 * Shows the first period-setting step as three seek bars for receipt day, maximum delay and total
 * months, inside a SettingPeriodView activity. initialData does all the wiring. It runs from
 * onCreateView and again whenever a local broadcast with action SettingPeriodStep1View_Broadcast
 * arrives, which rebuilds the presenter and listeners and repositions the bars. The bars start
 * from the view model's base setting, while user changes go to its payment reaction object. The
 * receiver is registered on resume and removed on destroy.
 */
package com.obrinix.ui.fragments.SettingPeriodStep1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.components.seekBar.OnSeekChangeListener;
import com.obrinix.components.seekBar.SeekParams;
import com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_SettingPeriod.SettingPeriodView;

public class SettingPeriodStep1View extends FragmentMaster<SettingPeriodStep1Presenter> implements ISettingPeriodStep1.View
{
    /**
     * Host activity, cast from getActivity() in initialData; its viewModel is the state that all
     * three bars read and write.
     */
    private SettingPeriodView parent;
    private IndicatorSeekBar seekBarReceiptDay;
    private IndicatorSeekBar seekBarMaximumDelay;
    private IndicatorSeekBar seekBarTotalMonth;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // setup must fill binding before initialData looks up views through it; the returned view
        // is the binding's root.
        setup(com.obrinix.R.layout.fragment_setting_period_step_1);
        initialData(false);
        return this.binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume(); // Always call the superclass method first
        try
        {
            // Unregistering first keeps a single registration, because initialData also calls
            // onResume on every refresh; any exception from either call is swallowed.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
            LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,new IntentFilter("SettingPeriodStep1View_Broadcast"));

        } catch (Exception e) {}
    }

    /**
     * Any broadcast on this fragment's action re-runs initialData, moving the bars back to the
     * base-setting values.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            initialData(false);
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        try
        {
            // Matches the registration made in onResume; exceptions are ignored here too.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
        }
        catch (Exception e) {}
    }
    @Override
    public void onClick(View view)
    {
        // Only the base handling runs; no view of this step gets this fragment as its click
        // listener in this class.
        super.onClick(view);
        int id = view.getId();




    }
    @Override
    public void initialData(boolean hasLoading)
    {
        super.initialData(hasLoading); // Always call the superclass method first
        // A new presenter and parent are taken on each call, so a refresh replaces both; the cast
        // throws ClassCastException if the host activity is not a SettingPeriodView.
        presenter = new SettingPeriodStep1Presenter(this);
        parent = ((SettingPeriodView) getActivity());
        // Calls the lifecycle method directly to re-register the broadcast receiver, which also
        // runs super.onResume again.
        onResume();
        seekBarReceiptDay = binding.findViewById(R.id.seekBarReceiptDay);
        seekBarMaximumDelay = binding.findViewById(R.id.seekBarMaximumDelay);
        seekBarTotalMonth= binding.findViewById(R.id.seekBarTotalMonth);
        // Each bar loads its own Typeface from the same asset font, so every initialData call
        // makes three loads.
        seekBarReceiptDay.customTickTextsTypeface(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"));
        seekBarMaximumDelay.customTickTextsTypeface(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"));
        seekBarTotalMonth.customTickTextsTypeface(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"));
        // The ${PROGRESS} placeholder is replaced by the bar's current value and followed by a
        // unit word; the receipt-day bar gets no format here.
        seekBarMaximumDelay.setIndicatorTextFormat("${PROGRESS} روز");
        seekBarTotalMonth.setIndicatorTextFormat("${PROGRESS} ماه");
        // Every seek change writes the bar's progress into getPaymentReaction(). That object is
        // separate from getBaseSetting(), which supplies the starting values below. Lifting the
        // finger writes the value the bar shows, also when the touch left it unchanged.
        seekBarReceiptDay.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Example: dragging the bar to 12 stores receiptDay 12 in the payment reaction.
                parent.viewModel.getPaymentReaction().setReceiptDay(seekParams.progress);

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                parent.viewModel.getPaymentReaction().setReceiptDay(seekBar.getProgress());
            }
        });
        seekBarMaximumDelay.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                parent.viewModel.getPaymentReaction().setMaximumDelay(seekParams.progress);

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                parent.viewModel.getPaymentReaction().setMaximumDelay(seekBar.getProgress());
            }
        });
        seekBarTotalMonth.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

               parent.viewModel.getPaymentReaction().setTotalMonth(seekParams.progress);

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                parent.viewModel.getPaymentReaction().setTotalMonth(seekBar.getProgress());
            }
        });
        // Starting positions come from the base setting, not the payment reaction, so after a
        // refresh the bars show base-setting values even if the payment reaction holds other ones.
        seekBarReceiptDay.setProgress(parent.viewModel.getBaseSetting().getReceiptDay());
        seekBarMaximumDelay.setProgress(parent.viewModel.getBaseSetting().getMaximumDelay());
        seekBarTotalMonth.setProgress(parent.viewModel.getBaseSetting().getTotalMonth());



    }



}
