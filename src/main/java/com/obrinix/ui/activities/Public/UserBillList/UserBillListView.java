/*
 * Activity showing the user's saved bills with actions per bill. onCreate binds the layout and
 * calls initialData, which creates the presenter, attaches the adapter over a local list and loads
 * the bills. Adapter selections are dispatched by action type: Approve opens PaymentIdDF, Show
 * opens the history screen for that bill, Edit opens a title dialog, and Delete asks for
 * confirmation first. The list is reloaded after an edit, after a successful delete, and on resume
 * when a shared pay-bill flag is set.
 */
package com.obrinix.ui.activities.Public.UserBillList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityUserBillsBinding;
import com.obrinix.model.BuildingBill;
import com.obrinix.ui.activities.Public.UserBillCreate.UserBillCreateView;
import com.obrinix.ui.activities.Public.UserBillHistory.UserBillsHistoryView;
import com.obrinix.ui.general.Adapter.UserBillsAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DF.PayBillTitleUpdate;
import com.obrinix.ui.general.DF.PaymentIdDF;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

public class UserBillListView extends ActivityMaster<ActivityUserBillsBinding, UserBillListPresenter> implements IUserBillList.View, IBaseAdapter {

    /**
     * Final and refilled in place by getBuildingBillsSuccess; this same instance is handed to the
     * adapter.
     */
    private final List<BuildingBill> list = new ArrayList();
    private UserBillsAdapter adapter;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getExtras();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_user_bills);
        onNewIntent(getIntent());
        // initialData sets presenter here, which onResume relies on since it runs after onCreate.
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.fab) {
            // The create screen starts without extras; on return, onResume reloads the list only
            // if the pay-bill flag was set meanwhile.
            startActivity( new Intent(this, UserBillCreateView.class));
        }else if (id == R.id.historyView) {
            startActivity( new Intent(this, UserBillsHistoryView.class));
        }
    }

    @Override
    public void initialData(boolean hasNetwork) {
        super.initialData(hasNetwork);
        presenter = new UserBillListPresenter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserBillsAdapter(list, this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.back.back.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        presenter.getBuildingBills();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so each time it is set triggers a single refresh.
        if (AppController.getInstance().userData.isPayBill()){
            AppController.getInstance().userData.setPayBill(false);
            presenter.getBuildingBills();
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
    public void getBuildingBillsSuccess(List<BuildingBill> localBills) {
        if (localBills.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        // Clearing first means the adapter shows exactly the latest server list; an empty list
        // also shows the empty view.
        list.clear();
        list.addAll(localBills);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteUserBillSuccess() {
        presenter.getBuildingBills();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum type, E model, View position) {
        // Type is compared by identity with four action constants; any other type does nothing
        // after the cast.
        BuildingBill buildingBill = (BuildingBill) model;

        if (type == Enums.Actions.Approve) {
            PaymentIdDF paymentIdDF = new PaymentIdDF(buildingBill, context, this);
            paymentIdDF.show(getSupportFragmentManager(), paymentIdDF.getTag());
        } else if (type == Enums.Actions.Show) {
            // Passes the bill id under "billId", the key the history screen reads in onNewIntent.
            startActivity(new Intent(this, UserBillsHistoryView.class).putExtra("billId", buildingBill.getBillId()));

        } else if (type == Enums.Actions.Edit) {
            PayBillTitleUpdate payBillTitleUpdate = new PayBillTitleUpdate(buildingBill, context, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum type, E model, View position) {
                    // The dialog's callback arguments are ignored; any callback reloads the list.
                    presenter.getBuildingBills();
                }
            });
            payBillTitleUpdate.show(getSupportFragmentManager(), payBillTitleUpdate.getTag());
        } else if (type == Enums.Actions.Delete) {
            new DeleteAlertDF(getSupportFragmentManager(), this, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum type, E model, View position) {
                    // The confirmation result arrives as a Boolean model; only true sends the
                    // delete, and the list reloads once the server confirms it.
                    if ((Boolean) model) {
                        presenter.deleteUserBill(buildingBill.getBillId());
                    }
                }
            });
        }
    }
}
