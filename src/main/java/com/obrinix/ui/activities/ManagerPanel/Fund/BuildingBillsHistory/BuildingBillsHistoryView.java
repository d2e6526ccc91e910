/*
 * Activity showing bill payment history, optionally narrowed to one bill. The bill id comes from
 * the "filter" long extra read in onNewIntent. initialData binds the adapter to the shared list
 * and asks the presenter for the history, and getBuildingBillsHistorySuccess applies the filter
 * before refreshing. Tapping an entry opens a bottom sheet with that entry's details.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBillsHistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityManagerBuildingBillsHistoryBinding;
import com.obrinix.model.BuildingBillHistory;
import com.obrinix.ui.general.Adapter.BuildingBillsHistoryAdapter;
import com.obrinix.ui.general.BSF.BillViewBSF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BuildingBillsHistoryView extends ActivityMaster<ActivityManagerBuildingBillsHistoryBinding, BuildingBillsHistoryPresenter> implements IBuildingBillsHistory.View, IBaseAdapter {
	private final List<BuildingBillHistory> list = new ArrayList<>();
	private BuildingBillsHistoryAdapter adapter;
	/**
	 * Bill id to show. Zero or any negative value means no filter, and it stays 0 when the intent
	 * carries no extras.
	 */
	private long filter;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// A missing key also yields 0, so the screen then shows every entry.
			filter = extras.getLong("filter", 0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatusBarColor(R.color.primaryColor);
		onNewIntent(getIntent());
		setupBinding(R.layout.activity_manager_building_bills_history);
		onNewIntent(getIntent());
		initialData(false);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.back:
				onBackPress();
				break;
		}
	}

	@Override
	public void initialData(boolean isRefresh) {
		super.initialData(isRefresh);
		presenter = new BuildingBillsHistoryPresenter(this);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new BuildingBillsHistoryAdapter(list, this, this);
		binding.recyclerView.setAdapter(adapter);
		binding.back.back.setOnClickListener(this);
		presenter.getBuildingBillsHistory();
	}

	@Override
	public void getBuildingBillsHistorySuccess(List<BuildingBillHistory> model) {
		list.clear();
		// Filtering happens before the empty check: for example, five entries with none matching
		// filter 42 leave the list empty and show the empty view.
		list.addAll(filter > 0 ? filterList(model, filter) : model);
		if (list.isEmpty())
			binding.emptyView.setVisibility(View.VISIBLE);
		else binding.emptyView.setVisibility(View.GONE);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Linear scan that keeps, in their original order, the entries whose bill id equals the filter
	 * exactly.
	 */
	private Collection<? extends BuildingBillHistory> filterList(List<BuildingBillHistory> model, long filter) {
		List<BuildingBillHistory> filteredList = new ArrayList<>();
		for (BuildingBillHistory billHistory : model)
			if (billHistory.getBillId()==filter)
				filteredList.add(billHistory);
		return filteredList;
	}

	@Override
	public <E> void onAdapterItemSelect(Enum filterType, E item, View view) {
		BuildingBillHistory model = (BuildingBillHistory) item;
		BillViewBSF billViewBSF = new BillViewBSF(model, context);
		billViewBSF.show(getSupportFragmentManager(), billViewBSF.getTag());
	}

}
