/*
 * Activity listing the payment history of one bill. The bill id is read from the launching intent
 * before initialData creates the presenter, attaches the adapter over a local list and requests
 * the history. The presenter's success callback refills that list and toggles the empty view, and
 * tapping an entry opens it in a bottom sheet.
 */
package com.obrinix.ui.activities.Public.UserBillHistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityUserBillsHistoryBinding;
import com.obrinix.model.BuildingBillHistory;
import com.obrinix.ui.general.Adapter.BuildingBillsHistoryAdapter;
import com.obrinix.ui.general.BSF.BillViewBSF;

import java.util.ArrayList;
import java.util.List;

public class UserBillsHistoryView extends ActivityMaster<ActivityUserBillsHistoryBinding, UserBillsHistoryPresenter> implements IUserBillsHistory.View, IBaseAdapter {

    /**
     * Final so it is refilled in place rather than replaced; this same instance is handed to the
     * adapter.
     */
    private final List<BuildingBillHistory> list = new ArrayList();
    private BuildingBillsHistoryAdapter adapter;
    private long billId;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // With no extras, or no "billId" key (getLong then returns 0), billId stays 0 and the
            // history request is sent with 0.
            billId = bundle.getLong("billId");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_user_bills_history);
        // Must come before initialData, which sends the request with whatever billId holds at that
        // moment.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPress();
        }
    }

    @Override
    public void initialData(boolean hasNetwork) {
        super.initialData(hasNetwork);
        presenter = new UserBillsHistoryPresenter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuildingBillsHistoryAdapter(list, this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.back.back.setOnClickListener(this);
        presenter.getBuildingBillsHistory(billId);


    }

    @Override
    public void getBuildingBillsHistorySuccess(List<BuildingBillHistory> localBills) {

        if (localBills.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        // The contents are replaced rather than appended, so a repeated success shows only the
        // latest result.
        list.clear();
        list.addAll(localBills);
        adapter.notifyDataSetChanged();
    }


    @Override
    public <E> void onAdapterItemSelect(Enum type, E model, View position) {
        // The selection type is ignored; every selected entry opens in a BillViewBSF shown through
        // the support fragment manager.
        BuildingBillHistory buildingBill = (BuildingBillHistory) model;
         BillViewBSF documentViewerDF = new BillViewBSF(buildingBill,context);
         documentViewerDF.show(getSupportFragmentManager(),documentViewerDF.getTag());
    }
}
