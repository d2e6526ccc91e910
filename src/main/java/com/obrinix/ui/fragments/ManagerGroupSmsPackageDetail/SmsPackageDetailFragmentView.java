/*
 * Fragment that lists one of two SMS usage sets taken from its host activity: position 1 shows
 * this month's counts, and any other position shows the all-time counts. It inflates its layout,
 * builds a presenter, then reads the counts the host activity already holds and binds them to a
 * RecyclerView through an adapter. No request is made here, so the host must have loaded the
 * counts before this fragment's view is created.
 */
package com.obrinix.ui.fragments.ManagerGroupSmsPackageDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackageDetail.SmsPackageDetailView;
import com.obrinix.ui.general.Adapter.SmsPackageDetailAdapter;

public class SmsPackageDetailFragmentView extends FragmentMaster<SmsPackageDetailFragmentPresenter> implements ISmsPackageDetailFragment.View, IBaseAdapter {

    private RecyclerView recyclerView;
    private SmsPackageDetailAdapter adapter;
    private SmsPackageDetailView parent;
    /**
     * Tab index given by the creator; only the value 1 is treated specially.
     */
    private final int position;

    public SmsPackageDetailFragmentView(int position) {
        this.position = position;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setup must come first because initialData reads binding.
        setup(R.layout.fragment_sms_package_detail);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new SmsPackageDetailFragmentPresenter(this);
        // The host activity must be SmsPackageDetailView, or this cast throws ClassCastException.
        parent =  (SmsPackageDetailView) getActivity();
        recyclerView = binding.findViewById(R.id.recyclerView);
        // If the counts object or either of its lists is null, no adapter is attached and the list
        // stays blank.
        if (parent.sentSMSCount != null && parent.sentSMSCount.getThisMonth() != null && parent.sentSMSCount.getAllUsed() != null) {
            adapter = new SmsPackageDetailAdapter(position == 1 ? parent.sentSMSCount.getThisMonth() : parent.sentSMSCount.getAllUsed(), context, this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, android.view.View view) {

    }
}
