/*
 * Activity that lists building bills in a RecyclerView and lets the manager pay, view history for,
 * rename or delete each one. initialData creates the presenter, wires the adapter over the shared
 * list and requests the bills. Presenter results land in getBuildingBillsSuccess, which replaces
 * the list contents and refreshes the adapter. Item actions come from the adapter through
 * onAdapterItemSelect and open dialogs or the history screen; finished edits and deletes reload
 * the list. After a payment, onResume checks a pay flag in the shared user data to reload and open
 * the paid bill's history.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBills;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerBuildingBillsBinding;
import com.obrinix.model.BuildingBill;
import com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBillsHistory.BuildingBillsHistoryView;
import com.obrinix.ui.activities.ManagerPanel.Fund.PayBill.PayBillView;
import com.obrinix.ui.general.Adapter.BuildingBillsAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DF.PayBillTitleUpdate;
import com.obrinix.ui.general.DF.PaymentIdDF;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

public class BuildingBillsView extends ActivityMaster<ActivityManagerBuildingBillsBinding, BuildingBillsPresenter> implements IBuildingBills.View, IBaseAdapter {
	/**
	 * Backing list owned by this activity and handed to the adapter; it is cleared and refilled in
	 * place so the adapter keeps the same reference.
	 */
	private final List<BuildingBill> list = new ArrayList<>();
	private BuildingBillsAdapter adapter;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		intent.getExtras();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatusBarColor(R.color.primaryColor);
		setupBinding(R.layout.activity_manager_building_bills);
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
			case R.id.fab:
				startActivity(new Intent(this, PayBillView.class));
				break;

			case R.id.historyView:
				startActivity(new Intent(this, BuildingBillsHistoryView.class));
				break;
		}
	}

	@Override
	public void initialData(boolean isRefresh) {
		super.initialData(isRefresh);
		presenter = new BuildingBillsPresenter(this);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// The activity is passed as the IBaseAdapter listener, so item taps come back to
		// onAdapterItemSelect below.
		adapter = new BuildingBillsAdapter(list, this, this);
		binding.recyclerView.setAdapter(adapter);

		binding.back.back.setOnClickListener(this);
		binding.fab.setOnClickListener(this);
		binding.historyView.setOnClickListener(this);
		presenter.getBuildingBills();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared before acting so the reload and the history jump happen once per set
		// flag. The history screen is filtered by the last bill id, which is stored when the
		// Approve dialog opens.
		if (AppController.getInstance().userData.isPayBill()) {
			AppController.getInstance().userData.setPayBill(false);
			presenter.getBuildingBills();
			startActivity(new Intent(this, BuildingBillsHistoryView.class).putExtra("filter", AppController.getInstance().userData.getLastBillId()));

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void getBuildingBillsSuccess(List<BuildingBill> model) {
		// Empty-view visibility follows the incoming list: for example, zero bills shows the empty
		// view and three bills hide it.
		if (model.isEmpty())
			binding.emptyView.setVisibility(View.VISIBLE);
		else binding.emptyView.setVisibility(View.GONE);
		list.clear();
		list.addAll(model);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void deleteUserBillSuccess() {
		// Ends the loading state started when the delete was confirmed, then refetches so the
		// removed bill drops out of the list.
		stopLoading();
		presenter.getBuildingBills();
	}

	@Override
	public <E> void onAdapterItemSelect(Enum filterType, E item, View view) {
		BuildingBill model = (BuildingBill) item;
		if (filterType == Enums.Actions.Approve) {
			// The id is saved in shared user data so onResume can open this bill's history once
			// the pay flag is set.
			AppController.getInstance().userData.setLastBillId(model.getBillId());
			PaymentIdDF paymentIdDF = new PaymentIdDF(model, context, true, this);
			paymentIdDF.show(getSupportFragmentManager(), paymentIdDF.getTag());
		} else if (filterType == Enums.Actions.Show) {
			startActivity(new Intent(this, BuildingBillsHistoryView.class).putExtra("filter", model.getBillId()));
		} else if (filterType == Enums.Actions.Edit) {
			PayBillTitleUpdate payBillTitleUpdate = new PayBillTitleUpdate(true, model, context, new IBaseAdapter() {
				@Override
				public <E> void onAdapterItemSelect(Enum filterType, E item, View view) {
					// Any callback from the title dialog triggers a full reload, and the values it
					// passes are ignored.
					presenter.getBuildingBills();
				}
			});
			payBillTitleUpdate.show(getSupportFragmentManager(), payBillTitleUpdate.getTag());
		} else if (filterType == Enums.Actions.Delete) {
			new DeleteAlertDF(getSupportFragmentManager(), this, new IBaseAdapter() {
				@Override
				public <E> void onAdapterItemSelect(Enum filterType, E item, View view) {
					// The dialog reports the user's choice as a Boolean item; only true starts
					// loading and sends the delete for the captured bill.
					if ((Boolean) item) {
						startLoading();
						presenter.deleteUserBill(model.getBillId());
					}
				}
			});

		}
	}
}
