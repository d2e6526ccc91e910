/*
 * Fragment that shows the SMS package purchase history in a RecyclerView. On creation it binds an
 * adapter to an empty list and asks its presenter to fetch the history. When the presenter
 * answers, the list's contents are replaced and the adapter is notified.
 */
package com.obrinix.ui.fragments.ManagerGroupSmsPackageHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.SMSPackageHistory;
import com.obrinix.ui.general.Adapter.SmsPackageHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class SmsPackageHistoryFragmentView extends FragmentMaster<SmsPackageHistoryFragmentPresenter> implements ISmsPackageHistoryFragment.View, IBaseAdapter {

    /**
     * The adapter holds this same instance, so the list is refilled in place rather than
     * reassigned.
     */
    private final List<SMSPackageHistory> list;
    private RecyclerView recyclerView;
    private SmsPackageHistoryAdapter adapter;

    public SmsPackageHistoryFragmentView(int position) {
        this.list = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_sms_package_history);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new SmsPackageHistoryFragmentPresenter(this);
        recyclerView = binding.findViewById(R.id.recyclerView);
        adapter = new SmsPackageHistoryAdapter(list, context, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Started only after the adapter exists, because the response handler notifies it.
        presenter.getSmsPackageHistory();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {

    }

    @Override
    public void getSmsPackageHistoryResponse(List<SMSPackageHistory> list) {
        // Clearing first means each response replaces the shown entries rather than adding to
        // them.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
