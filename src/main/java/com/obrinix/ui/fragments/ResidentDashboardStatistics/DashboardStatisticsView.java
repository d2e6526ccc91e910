/*
 * Shows the resident dashboard's money summary: the unit's debt, a cash balance or deficit
 * section, and badges for bill and cash counts. initialData builds the presenter, wires the
 * buttons, starts the balance request and sets section visibility from the user's claims. The
 * balance result arrives later in getCashAmountStateSuccess, which fills the texts. The two more
 * buttons open the full-screen units balance and the resident-side fund screen. The host must be a
 * ResidentDashboardView, since the fragment casts its activity to that type and reads the unit
 * number from it.
 */
package com.obrinix.ui.fragments.ResidentDashboardStatistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.UnitStatus;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen.UnitsBalanceFullScreenView;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

public class DashboardStatisticsView extends FragmentMaster<DashboardStatisticsPresenter> implements IDashboardStatistics.View {

    /**
     * Copy of the latest cash amounts, cleared and refilled on each response.
     */
    private final List<UnitStatus.CashAmountDTO> cashAmountList = new ArrayList<>();
    private ObrinixTextView cashAmountTv;
    private ObrinixTextView amountTv;
    private ObrinixTextView cashAmountTitleTv;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Host activity; its unitNo is passed to the full-screen balance screen.
     */
    private ResidentDashboardView residentDashboardView;

    public DashboardStatisticsView(IBaseAdapter iBaseAdapter) {
        this.iBaseAdapter = iBaseAdapter;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_dashboard_statistics);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.moreBtn: {
                startActivity(new Intent(context, UnitsBalanceFullScreenView.class).putExtra("openDrawer",true).putExtra("UnitNo", residentDashboardView.unitNo));
                break;
            }

            case R.id.moreBtn2:{
                startActivity(new Intent(context,ManagerFundView.class).putExtra("isResidentSide",true).putExtra("UnitNo",-1));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new DashboardStatisticsPresenter(this);
        // Throws ClassCastException if the hosting activity is of any other type.
        residentDashboardView = (ResidentDashboardView) getActivity();
        amountTv = binding.findViewById(R.id.amountTv);
        cashAmountTv = binding.findViewById(R.id.cashAmountTv);
        cashAmountTitleTv = binding.findViewById(R.id.cashAmountTitleTv);
        binding.findViewById(R.id.moreBtn).setOnClickListener(this);
        binding.findViewById(R.id.moreBtn2).setOnClickListener(this);
         binding.findViewById(R.id.statisticsSection).setOnClickListener(this);
         binding.findViewById(R.id.cashSection).setOnClickListener(this);

        // The request starts before visibility is set. Its result only fills texts and never
        // changes which sections are shown.
        presenter.getCashAmountState();

        // The cash section is hidden only when the user has neither CashRemain nor RInvoice;
        // either claim alone shows it.
        if (!AccessUtils.access(Enums.Claim.CashRemain) && !AccessUtils.access(Enums.Claim.RInvoice)) {
            binding.findViewById(R.id.cashSection).setVisibility(View.GONE);
        } else {
            binding.findViewById(R.id.cashSection).setVisibility(View.VISIBLE);
handleVisibleCashText();
        }
        // The bill statistics section follows the RBill claim alone.
        if(AccessUtils.access(Enums.Claim.RBill)){
            binding.findViewById(R.id.statisticsSection).setVisibility(View.VISIBLE);

        }else {
            binding.findViewById(R.id.statisticsSection).setVisibility(View.GONE);

        }
        // Badges are only made visible here, never hidden, so below a count of 1 they keep the
        // layout's default. Any exception skips that badge.
        try {
            int Bill = AppController.getInstance().userData.getNotificationBadge().getBillCount();
            if (Bill >= 1) {
                View badgeView = binding.findViewById(R.id.badgeViewBill);
                ObrinixTextView badgeTv;
                badgeTv = binding.findViewById(R.id.badgeTvBill);
                badgeView.setVisibility(View.VISIBLE);
                badgeTv.setText(Bill + "");

            }
        } catch (Exception ignored) {
        }

        try {
            // The cash badge sums income and invoice counts; for example, 2 income plus 3 invoice
            // shows 5.
            int cash = AppController.getInstance().userData.getNotificationBadge().getIncomeCount()+
                    AppController.getInstance().userData.getNotificationBadge().getInvoiceCount();
            if (cash >= 1) {
                View badgeView = binding.findViewById(R.id.badgeViewCash);
                ObrinixTextView badgeTv;
                badgeTv = binding.findViewById(R.id.badgeTvCash);
                badgeView.setVisibility(View.VISIBLE);
                badgeTv.setText(cash + "");

            }
        } catch (Exception ignored) {
        }
    }

    // residents who may only see invoices get a link text instead of the cash amount
    private void handleVisibleCashText(){
        // Runs both at setup and after each balance response, because the response rewrites the
        // title and would otherwise undo this replacement.
        if (!AccessUtils.access(Enums.Claim.CashRemain) && AccessUtils.access(Enums.Claim.RInvoice)) {
            cashAmountTitleTv.setText("مشاهده ریز هزینه ها");
            cashAmountTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCashAmountStateSuccess(UnitStatus cashAmountState) {
        // Only the first cash amount is displayed; the full list is kept in cashAmountList.
        cashAmountList.clear();
        cashAmountList.addAll(cashAmountState.getCashAmount());
        if (!cashAmountState.getCashAmount().isEmpty()) {
            // The digits show the magnitude, grouped by the default locale, and the sign sets the
            // colour and title. For example, -1500000 shows as 1,500,000 plus the currency, in red
            // under the deficit title. Zero counts as a balance and is green, since only values
            // below zero are red.
            cashAmountTv.setText(String.format("%,d", Math.abs(cashAmountState.getCashAmount().get(0).getValue())) + AppController.getInstance().userData.getCurrency());
            cashAmountTv.setTextColor(ContextCompat.getColor(context, cashAmountState.getCashAmount().get(0).getValue() < 0 ? R.color.red : R.color.green));
            cashAmountTitleTv.setText(context.getString(cashAmountState.getCashAmount().get(0).getValue() >= 0 ? R.string.cash_balance : R.string.cash_deficit));
            handleVisibleCashText();
        }

        // Unit debt is written whether or not any cash amount came back, with locale grouping and
        // the user's currency appended.
        amountTv.setText(String.format("%,d",cashAmountState.getUnitDebt()) + AppController.getInstance().userData.getCurrency());
    }
}
