/*
 * Second period-setting step. It lists the base setting's periods and, in preview mode with
 * periods enabled, offers reset and calculate buttons. Reset asks for confirmation, then the
 * presenter disables the setting on the server, and success finishes the host activity. Calculate
 * hides both buttons and goes back. As in the first step, a local broadcast on this fragment's
 * action re-runs initialData.
 */
package com.obrinix.ui.fragments.SettingPeriodStep2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_SettingPeriod.SettingPeriodView;
import com.obrinix.ui.general.Adapter.SettingPeriodAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;

public class SettingPeriodStep2View extends FragmentMaster<SettingPeriodStep2Presenter> implements ISettingPeriodStep2.View, IBaseAdapter
{
    private RecyclerView recyclerView;
    private SettingPeriodAdapter adapter;
    /**
     * Host activity that supplies viewModel and isPreviewMode; it is cast in initialData.
     */
    private SettingPeriodView parent;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    )
    {setup(com.obrinix.R.layout.fragment_setting_period_step_2);
    initialData(false);
    return this.binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume(); // Always call the superclass method first
        try
        {
            // Unregistering before registering leaves one registration even though initialData
            // calls onResume repeatedly; exceptions are swallowed.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
            LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,new IntentFilter("SettingPeriodStep2View_Broadcast"));

        } catch (Exception e) {}
    }

    /**
     * A broadcast rebuilds the presenter and creates a new adapter over the current period list.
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
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
        }
        catch (Exception e) {}
    }
    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        int id = view.getId();

        // Calculate hides both buttons and then goes back; it makes no server call.
        if (id == R.id.calculateBtn)
        {
            this.binding.findViewById(R.id.resetBtn).setVisibility(View.GONE);
            this.binding.findViewById(R.id.calculateBtn).setVisibility(View.GONE);
            this.onBackPress();
        }
        else if (id == R.id.resetBtn)
        {
             // Selecting in the confirmation dialog starts the loading indicator and the disable
             // request; disableSettingSuccess later stops the indicator and finishes the activity.
             new DeleteAlertDF(getActivity().getSupportFragmentManager(),context, "آیا قصد دارید تنظیمات دوره را غیر فعال نمایید؟", new IBaseAdapter()
            {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E object, View view)
                {
                    startLoading();
                    presenter.disableSetting();

                }
            });





        }


    }
    @Override
    public void initialData(boolean hasLoading)
    {
        super.initialData(hasLoading); // Always call the superclass method first
        presenter = new SettingPeriodStep2Presenter(this);
        parent = ((SettingPeriodView) getActivity());
        onResume();

        recyclerView = binding.findViewById(R.id.periodRv);
        // Items come from the base setting's period list; this fragment is the adapter's listener,
        // and its onAdapterItemSelect does nothing.
        adapter = new SettingPeriodAdapter(parent.viewModel.getBaseSetting().getPeriodLists(),context,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // The buttons become visible and get click listeners only when periods are enabled and the
        // host is in preview mode. Otherwise they keep the layout's visibility and get no listener
        // here.
        if (parent.viewModel.getBaseSetting().isEnablePeriod() && parent.isPreviewMode)
        {
            binding.findViewById(R.id.resetBtn).setVisibility(View.VISIBLE);
            binding.findViewById(R.id.calculateBtn).setVisibility(View.VISIBLE);
            this.binding.findViewById(R.id.resetBtn).setOnClickListener(this);
            this.binding.findViewById(R.id.calculateBtn).setOnClickListener(this);
        }
    }

    @Override
    public void disableSettingSuccess()
    {
        // Stops the loading started by the reset confirmation, then finishes the host activity,
        // which ends the whole period-setting screen.
        stopLoading();
        getActivity().finish();

    }

    /**
     * Adapter selections are ignored, so tapping a period item has no effect in this fragment.
     */
    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E object, View view)
    {
        
    }
}
