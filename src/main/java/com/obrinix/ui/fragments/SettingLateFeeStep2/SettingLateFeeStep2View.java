/*
 * Lists the units of the host LateFeeView's base setting with an adapter chosen by the percent
 * mode set in step one, filters them by plaque as the user types, and reveals the parent's save
 * button when rows report changes. newList backs the active adapter and oldList holds the contents
 * last dispatched; each refill diffs the two with DiffUtil and then copies newList into oldList.
 * In preview mode with the late fee enabled, buttons allow going back or disabling the setting
 * through the presenter. Local broadcasts either show the progress bar or rerun initialData.
 */
package com.obrinix.ui.fragments.SettingLateFeeStep2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.PaymentReactionFee;
import com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_LateFee.LateFeeView;
import com.obrinix.ui.general.Adapter.PaymentReactionAdapter;
import com.obrinix.ui.general.Adapter.PaymentReactionPercentAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DiffUtil.PaymentReactionDiffUtil;
import com.obrinix.utils.AppController;
import com.obrinix.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * TextWatcher drives the search box and IBaseAdapter receives row events from both adapters.
 */
public class SettingLateFeeStep2View extends FragmentMaster<SettingLateFeeStep2Presenter> implements ISettingLateFeeStep2.View, TextWatcher, IBaseAdapter {

    //region declare

    private LateFeeView parent;
    private ObrinixEditText searchEdt;
    private PaymentReactionAdapter adapter;
    private PaymentReactionPercentAdapter percentAdapter;
    private RecyclerView recyclerView;

    /**
     * Backing list given to whichever adapter is built; it is changed in place and then announced
     * through DiffUtil.
     */
    private final List<PaymentReactionFee> newList = new ArrayList<>();
    /**
     * Contents last dispatched to the adapter, the baseline for the next diff.
     */
    private final List<PaymentReactionFee> oldList = new ArrayList<>();
    /**
     * Main-looper handler, so the delayed search runs on the UI thread where it updates the
     * adapter.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable workRunnable;
    /**
     * Time of the latest initialData in milliseconds, used to ignore row events for two seconds
     * afterwards.
     */
    private long loadTime = 0;

    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_setting_late_fee_step_2);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Unregistering first leaves one registration when onResume runs repeatedly, one of
            // those calls coming from initialData.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
            LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("SettingLateFeeStep2View_Broadcast"));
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

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {


            // Both action buttons are hidden before going back through onBackPress.
            case R.id.calculateBtn:
                binding.findViewById(R.id.resetBtn).setVisibility(View.GONE);
                binding.findViewById(R.id.calculateBtn).setVisibility(View.GONE);
                onBackPress();
                break;


            case R.id.resetBtn:
                // ask for confirmation before disabling the late fee setting
                new DeleteAlertDF(
                        getActivity().getSupportFragmentManager(),
                        context,
                        "آیا قصد دارید تنظیمات جریمه را غیر فعال نمایید؟",
                        new IBaseAdapter() {
                            @Override
                            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                                // The disable request is sent only after the user confirms in
                                // DeleteAlertDF; loading started here is stopped in
                                // disableSettingSuccess.
                                startLoading();
                                presenter.disableSetting();
                            }
                        });
                break;


            case R.id.closeSearch:
                // Keyboard errors are ignored so the text is still cleared; clearing fires
                // afterTextChanged, which restores the full list after the debounce.
                try {
                    KeyboardUtil.hideKeyboard(getActivity());
                    KeyboardUtil.hideSoftKeyboard(view, getActivity());
                } catch (Exception e) {
                }
                searchEdt.setText("");
                break;
        }
    }

    @Override
    public void initialData(boolean refresh) {
        super.initialData(refresh);
        presenter = new SettingLateFeeStep2Presenter(this);

        parent = ((LateFeeView) getActivity());
        // Resetting loadTime on each call, broadcast reloads included, restarts the two-second
        // window checked in onAdapterItemSelect.
        loadTime = Calendar.getInstance().getTimeInMillis();
        onResume();


        //region Declare Views


        // ImageButton
        binding.findViewById(R.id.closeSearch).setOnClickListener(this);


        // RecyclerView
        recyclerView = binding.findViewById(R.id.recyclerView);


        // EditText
        searchEdt = binding.findViewById(R.id.searchEdt);
        searchEdt.addTextChangedListener(this);


        // Button
        if (parent.viewModel.getBaseSetting().isEnableLateFee() && parent.isPreviewMode) {
            binding.findViewById(R.id.resetBtn).setVisibility(View.VISIBLE);
            binding.findViewById(R.id.calculateBtn).setVisibility(View.VISIBLE);

            binding.findViewById(R.id.resetBtn).setOnClickListener(this);
            binding.findViewById(R.id.calculateBtn).setOnClickListener(this);
        }


        //endregion


        //region Fill Adapter Calculate Mode

        try {


            // check Percent Mode Condition
            binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Percent mode from the step-one DAO selects PaymentReactionPercentAdapter, otherwise
            // PaymentReactionAdapter; both receive the units, an int of 4 for Both, 3 for LateFee
            // and 2 for any other mode, and whether the user option equals 1.
            if (!parent.viewModel.getCalculatePaymentReactionFeeDAO().isPercentMode()) {
                // set adapter
                adapter = new PaymentReactionAdapter(
                        newList,
                        parent.viewModel.getBaseSetting().getUnits(),
                        parent.viewModel.getCalculateMode() == Enums.PaymentReactionMode.Both ?
                                4 :
                                parent.viewModel.getCalculateMode() == Enums.PaymentReactionMode.LateFee ?
                                        3 :
                                        2,
                        AppController.getInstance().userData.getOptionLandlordTenant() == 1,
                        this
                );
                recyclerView.setAdapter(adapter);
            } else {
                // set adapter
                percentAdapter = new PaymentReactionPercentAdapter(
                        newList,
                        parent.viewModel.getBaseSetting().getUnits(),
                        parent.viewModel.getCalculateMode() == Enums.PaymentReactionMode.Both ?
                                4 :
                                parent.viewModel.getCalculateMode() == Enums.PaymentReactionMode.LateFee ?
                                        3 :
                                        2,
                        AppController.getInstance().userData.getOptionLandlordTenant() == 1,
                        this
                );
                recyclerView.setAdapter(percentAdapter);
            }
            // change data set
            newList.clear();
            // The adapter holds newList, so filling it after setAdapter and dispatching the diff
            // is what puts the units on screen.
            newList.addAll(parent.viewModel.getBaseSetting().getUnits());
            // With no units the diff is skipped and oldList keeps its previous contents.
            if (parent.viewModel.getBaseSetting().getUnits().size() != 0) {
                // The diff goes to the adapter just attached, picked by the same percent-mode
                // test; oldList then becomes a copy of what is shown.
                DiffUtil.DiffResult diffSale = DiffUtil.calculateDiff(new PaymentReactionDiffUtil(oldList, newList));
                if (parent.viewModel.getCalculatePaymentReactionFeeDAO().isPercentMode()) {
                    diffSale.dispatchUpdatesTo(percentAdapter);
                } else {
                    diffSale.dispatchUpdatesTo(adapter);
                }
                oldList.clear();
                oldList.addAll(newList);
            }
        } catch (Exception e) {
            // Any exception while building the list is only logged.
            Log.d("TAG", "initialData: " + e.getMessage());
        }


        //endregion


    }

    //region search Event

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit cancels the pending search and schedules a new one, so typing three letters
        // 200 ms apart runs searchPlace once, 500 ms after the third.
        handler.removeCallbacks(workRunnable);
        workRunnable = () -> searchPlace();
        handler.postDelayed(workRunnable, 500 /* delay */);
    }

    private void searchPlace() {
        newList.clear();
        // An empty query restores all units; otherwise a unit stays when its plaque contains the
        // query as a case-sensitive substring, so query 12 keeps plaques 12, 112 and 12B but not
        // 21.
        if (searchEdt.getText().length() == 0) {
            newList.addAll(parent.viewModel.getBaseSetting().getUnits());
        } else {
            newList.clear();
            for (PaymentReactionFee unit : parent.viewModel.getBaseSetting().getUnits()) {
                if (unit.getUnitPlaque().contains(searchEdt.getText().toString())) {
                    newList.add(unit);
                }
            }
        }

        //region Change DataSet

        DiffUtil.DiffResult diffSale = DiffUtil.calculateDiff(new PaymentReactionDiffUtil(oldList, newList));
        // The diff against the previous contents goes to the adapter matching the current percent
        // mode, then oldList is updated for the next search.
        if (parent.viewModel.getCalculatePaymentReactionFeeDAO().isPercentMode()) {
            diffSale.dispatchUpdatesTo(percentAdapter);
        } else {
            diffSale.dispatchUpdatesTo(adapter);
        }

        //endregion

        oldList.clear();
        oldList.addAll(newList);
    }

    //endregion


    @Override
    public <E> void onAdapterItemSelect(Enum enumClass, E model, View view) {
        // The first row event more than 2000 ms after loadTime shows and wires the parent's save
        // button; with loadTime 10000, an event at 11500 is ignored and one at 12500 shows it,
        // after which later events do nothing.
        if (parent.binding.saveBtn.getVisibility() != View.VISIBLE &&
                loadTime + 2000 < Calendar.getInstance().getTimeInMillis()) {
            parent.binding.saveBtn.setVisibility(View.VISIBLE);
            parent.binding.saveBtn.setOnClickListener(parent);
        }
    }


    @Override
    public void disableSettingSuccess() {
        // Runs after the disable request succeeds: stops the loading started on confirmation and
        // closes the host activity.
        stopLoading();
        getActivity().finish();
    }

    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A refreshProgress extra of true only shows the progress bar; any other broadcast
            // reruns initialData, which rebuilds the adapter from the current units and hides the
            // bar again.
            if (intent.getBooleanExtra("refreshProgress", false)) {
                try {
                    binding.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                }
            } else {
                initialData(false);
            }
        }
    };
}
