/*
 * Fragment that lists a unit's bills grouped by debtor type and lets a user settle single items.
 * It reads the unit number from the host activity's intent. It asks the presenter for bills over
 * the host UnitDetailView's date range on creation and again on each UnitDetailViewToChilds event,
 * and replaces its list with each result. A settle reply toggles the item and refreshes group
 * totals and the host's balance.
 */
package com.obrinix.ui.fragments.ManagerUnit_Bill_deprecate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.UnitBills;
import com.obrinix.modelDAO.SettleDAO;
import com.obrinix.modelDAO.UnitBillsDAO;
import com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail.UnitDetailView;
import com.obrinix.ui.general.Adapter.DebtorStatusAdapter;
import com.obrinix.ui.general.DiffUtil.DebtorStatusDiffUtil;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManagerUnitDetailBillView extends FragmentMaster<ManagerUnitDetailBillPresenter>
        implements IManagerUnitDetailBill.View, IBaseAdapter {

    private View emptyView;
    public UnitDetailView unitDetailView;
    private DebtorStatusAdapter adapter;
    private RecyclerView recyclerView;
    private int unitNo;
    private final List<UnitBills.ItemsDTO> list = new ArrayList<>();


    /**
     * Reads the "Position" extra as the unit number; with no extras unitNo keeps its default 0.
     */
    protected void onNewIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            unitNo = bundle.getInt("Position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout setup must come first because initialData looks up views in binding, and the
        // intent is read before it so the first request carries unitNo.
        this.setup(R.layout.activity_unit_detail_bill);
        onNewIntent(getActivity().getIntent());
        initialData(false);
        return binding.getRootView();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is guarded so a recreated view does not register the same fragment twice;
        // it stays registered until onDestroy.
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }


    @Subscribe
    public void getMessage(MessageEvent.UnitDetailViewToChilds event) {
        // Repeats the request built in initialData, so the host can make the list reload with its
        // current date range.
        presenter.DebtorStatus(new UnitBillsDAO(unitNo,
                PersianDateHelper.convertPersianDateToDateTimeOffset(unitDetailView.persianDateFrom),
                PersianDateHelper.convertPersianDateToDateTimeOffset(unitDetailView.persianDateTo), true, 0, 3));


    }

    @Override
    public void showError(String message) {
        super.showError(message);
    }

    @Override
    public void initialData(boolean load) {
        super.initialData(load);
        presenter = new ManagerUnitDetailBillPresenter(this);
        // Assumes the host activity is a UnitDetailView; its date fields and binding are read on
        // every request and result.
        unitDetailView = (UnitDetailView) getActivity();
        recyclerView = binding.findViewById(R.id.recyclerView);
        emptyView = binding.findViewById(R.id.emptyView);

        adapter = new DebtorStatusAdapter(list, getContext(), this, AccessUtils.access(Enums.Claim.MBill));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.DebtorStatus(new UnitBillsDAO(unitNo,
                PersianDateHelper.convertPersianDateToDateTimeOffset(unitDetailView.persianDateFrom),
                PersianDateHelper.convertPersianDateToDateTimeOffset(unitDetailView.persianDateTo), true, 0, 3));

    }


    @Override
    public void DebtorStatusSuccess(UnitBills unitReportBills) {
        if (unitReportBills.getItems().isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else emptyView.setVisibility(View.GONE);

        // The diff runs against the old contents before list is cleared; clearing first would
        // compare an empty list with the new items.
        DiffUtil.calculateDiff(new DebtorStatusDiffUtil(list, unitReportBills.getItems())).dispatchUpdatesTo(adapter);
        list.clear();
        list.addAll(unitReportBills.getItems());
        stopLoading();
        unitDetailView.billAmount = unitReportBills.getPaymentBalance();
        // The balance label is rewritten only while it shows the uncertain-balance text; the
        // amount is formatted with grouping, e.g. 1234567 becomes 1,234,567 in an English locale.
        if (unitDetailView.binding.amountStatusTv.getText().equals(getString(R.string.Uncertain_payment_balance))) {
            unitDetailView.binding.amountStatusTv.set(getString(R.string.Uncertain_payment_balance), String.format("%,d", unitReportBills.getPaymentBalance()), AppController.getInstance().userData.getCurrency());
        }
    }


    @Override
    public void settleSuccess(UnitBills toggleDebtorPaymentStatuses, UnitBills.ItemsDTO.ItemListDTO unitReportBill, int position) {

        // position indexes list; the matching item within that group gets its status flipped and
        // is stored back in place.
        for (int i = 0; i < list.get(position).getItems().size(); i++) {
            if (list.get(position).getItems().get(i).getId() == unitReportBill.getId()) {
                unitReportBill.setStatus(!unitReportBill.isStatus());
                list.get(position).getItems().set(i, unitReportBill);
            }
        }
        // Copies each returned group's total onto every local group with the same debtor type id.
        for (UnitBills.ItemsDTO itemsDTO : toggleDebtorPaymentStatuses.getItems()) {

            for (UnitBills.ItemsDTO itemsDTO1 : list) {

                if (itemsDTO1.getDebtorTypeId() == itemsDTO.getDebtorTypeId()) {
                    itemsDTO1.setTotalAmount(itemsDTO.getTotalAmount());
                }
            }
        }
        adapter.notifyItemChanged(position, unitReportBill);
        stopLoading();
        unitDetailView.billAmount = toggleDebtorPaymentStatuses.getPaymentBalance();
        if (unitDetailView.binding.amountStatusTv.getText().equals(getString(R.string.Uncertain_payment_balance))) {
            unitDetailView.binding.amountStatusTv.set(getString(R.string.Uncertain_payment_balance), String.format("%,d", toggleDebtorPaymentStatuses.getPaymentBalance()), AppController.getInstance().userData.getCurrency());
        }

    }

    @Override
    public void settleFailed(SettleDAO model, UnitBills.ItemsDTO.ItemListDTO unitReportBill, int position) {
        // Rebinds the row with the unchanged item so the adapter redraws it from current data.
        adapter.notifyItemChanged(position, unitReportBill);
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E o, View view) {
        // The action and view are ignored; any selection is treated as a settle request for the
        // item, which must be an ItemListDTO.
        UnitBills.ItemsDTO.ItemListDTO model = (UnitBills.ItemsDTO.ItemListDTO) o;
        // The item's parent id is passed as the position, so settleSuccess uses it as the index of
        // its group in list.
        presenter.settle(new SettleDAO(model.getId(), unitNo,
                PersianDateHelper.convertPersianDateToDateTimeOffset(unitDetailView.persianDateFrom)
                , PersianDateHelper.convertPersianDateToDateTimeOffset(unitDetailView.persianDateTo)), model, model.getParentId());
    }
}
