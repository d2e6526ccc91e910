/*
 * Lists the units of the good-dealer setting, taken from the hosting GoodDealerView's view model,
 * in a RecyclerView. It adds a debounced plaque search and an optional reset that disables the
 * setting. Each load or filter fills newList, diffs it against oldList with
 * PaymentReactionDiffUtil, dispatches the changes to the adapter and copies newList into oldList.
 * initialData runs at creation and again on each SettingGoodDealerStep2View_Broadcast local
 * broadcast, unless that broadcast only asks for the progress bar. Edits reported by adapter rows
 * reveal the parent's save button, and a confirmed reset finishes the activity once the server
 * accepts it.
 */
package com.obrinix.ui.fragments.SettingGoodDealerStep2;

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
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_GoodDealer.GoodDealerView;
import com.obrinix.ui.general.Adapter.PaymentReactionAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DiffUtil.PaymentReactionDiffUtil;
import com.obrinix.utils.AppController;
import com.obrinix.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SettingGoodDealerStep2View extends FragmentMaster<SettingGoodDealerStep2Presenter> implements ISettingGoodDealerStep2.View, TextWatcher, IBaseAdapter {

    private PaymentReactionAdapter adapter;
    private GoodDealerView parent;
    private RecyclerView recyclerView;
    private ObrinixEditText searchEdt;
    /**
     * Pending search task, kept so the next keystroke can cancel it.
     */
    private Runnable workRunnable;
    /**
     * Handed to the adapter at construction and refilled before each diff.
     */
    private final List<PaymentReactionFee> newList = new ArrayList<>();
    /**
     * Rows from the last dispatched diff, used as the old side of the next diff.
     */
    private final List<PaymentReactionFee> oldList = new ArrayList<>();
    /**
     * Bound to the main looper, so debounced searches run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Time of the latest initialData in milliseconds; it starts the two-second window checked in
     * onAdapterItemSelect.
     */
    private long loadTime = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setup(R.layout.fragment_setting_good_dealer_step_2);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // Unregistering first keeps a single registration, since onResume also runs from
            // initialData.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
            LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("SettingGoodDealerStep2View_Broadcast"));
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
            // A refreshProgress extra only shows the spinner; any other broadcast reloads the
            // whole list.
            if (intent.getBooleanExtra("refreshProgress", false)) {
                try {
                    binding.<ProgressBar>findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                }
            } else {
                initialData(false);
            }
        }
    };

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.resetBtn:
                // Asks for confirmation first; only the dialog's callback starts loading and sends
                // the disable request.
                new DeleteAlertDF(getActivity().getSupportFragmentManager(), context, "آیا قصد دارید تنظیمات خوش حسابی را غیر فعال نمایید؟", new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                        startLoading();
                        presenter.disableSetting();
                    }
                });
                break;
            case R.id.calculateBtn:
                // Hides both preview buttons before going back.
                binding.findViewById(R.id.resetBtn).setVisibility(View.GONE);
                binding.findViewById(R.id.calculateBtn).setVisibility(View.GONE);
                onBackPress();
                break;
            case R.id.closeSearch:
                try {
                    // Keyboard calls may throw; failures are ignored so the search field is still
                    // cleared.
                    KeyboardUtil.hideKeyboard(getActivity());
                    KeyboardUtil.hideSoftKeyboard(view, getActivity());
                } catch (Exception ignored) {
                }
                // Clearing the text fires afterTextChanged, which restores the full unit list
                // after the 500 ms delay.
                searchEdt.setText("");
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new SettingGoodDealerStep2Presenter(this);
        parent = (GoodDealerView) getActivity();
        // Each reload restarts the two-second window before item callbacks can show the save
        // button.
        loadTime = Calendar.getInstance().getTimeInMillis();
        onResume();
        binding.findViewById(R.id.closeSearch).setOnClickListener(this);
        recyclerView = binding.findViewById(R.id.recyclerView);
        searchEdt = binding.findViewById(R.id.searchEdt);
        // initialData runs again on each broadcast, so removing first stops the watcher from being
        // added twice and searching twice per edit.
        searchEdt.removeTextChangedListener(this);
        searchEdt.addTextChangedListener(this);
        // Reset and calculate appear only when good reward is already enabled and the parent is in
        // preview mode.
        if (parent.viewModel.getBaseSetting().isEnableGoodReward() && parent.isPreviewMode) {
            binding.findViewById(R.id.resetBtn).setVisibility(View.VISIBLE);
            binding.findViewById(R.id.calculateBtn).setVisibility(View.VISIBLE);
            binding.findViewById(R.id.resetBtn).setOnClickListener(this);
            binding.findViewById(R.id.calculateBtn).setOnClickListener(this);
        }
        try {
            // Hides the spinner that a refreshProgress broadcast may have shown.
            binding.<ProgressBar>findViewById(R.id.progressBar).setVisibility(View.GONE);
            // The adapter's mode value is 4 for Both, 3 for LateFee and 2 for any other mode; the
            // flag is true only when the landlord/tenant option is 1.
            adapter = new PaymentReactionAdapter(newList, parent.viewModel.getBaseSetting().getUnits(), parent.viewModel.getCalculateMode() == Enums.PaymentReactionMode.Both ? 4 : parent.viewModel.getCalculateMode() == Enums.PaymentReactionMode.LateFee ? 3 : 2, AppController.getInstance().userData.getOptionLandlordTenant() == 1, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            newList.clear();
            newList.addAll(parent.viewModel.getBaseSetting().getUnits());
            // With no units, no diff is dispatched and oldList keeps its previous rows.
            if (parent.viewModel.getBaseSetting().getUnits().size() != 0) {
                DiffUtil.calculateDiff(new PaymentReactionDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
                oldList.clear();
                oldList.addAll(newList);
            }
        } catch (Exception e) {
            // Any failure while building the list is only logged, leaving the screen as far as it
            // got.
            Log.d("TAG", "initialData: " + e.getMessage());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        handler.removeCallbacks(workRunnable);
        // Debounce: each edit cancels the pending search and schedules a new one, so typing A then
        // 1 within 500 ms runs one search, for A1.
        workRunnable = () -> searchPlace();
        handler.postDelayed(workRunnable, 500);
    }

    private void searchPlace() {
        newList.clear();
        // Empty text restores every unit in its original order.
        if (searchEdt.getText().length() == 0) {
            newList.addAll(parent.viewModel.getBaseSetting().getUnits());
        } else {
            newList.clear();
            for (PaymentReactionFee unit : parent.viewModel.getBaseSetting().getUnits()) {
                // Case-sensitive substring match on the plaque: typing 12 keeps plaques 112 and
                // 120 but not 21.
                if (unit.getUnitPlaque().contains(searchEdt.getText().toString())) {
                    newList.add(unit);
                }
            }
        }
        // The diff lets the adapter animate only the rows that were added or removed by the
        // filter.
        DiffUtil.calculateDiff(new PaymentReactionDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
        oldList.clear();
        oldList.addAll(newList);
    }

    /**
     * Adapter item callback. It shows the parent's save button, and the click listener is attached
     * only when the button first becomes visible.
     */
    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // Only show the save button for changes made at least two seconds after the list was loaded
        if (parent.binding.saveBtn.getVisibility() != View.VISIBLE && (loadTime + 2000) < Calendar.getInstance().getTimeInMillis()) {
            // Example: with loadTime 10000, a callback at 11500 leaves the button hidden, while
            // one at 12001 shows it and attaches the parent as its listener.
            parent.binding.saveBtn.setVisibility(View.VISIBLE);
            parent.binding.saveBtn.setOnClickListener(parent);
        }
    }

    @Override
    public void disableSettingSuccess() {
        // Runs after the shared setting was replaced; it stops the loading started from the
        // confirmation dialog and closes the activity.
        stopLoading();
        getActivity().finish();
    }
}
