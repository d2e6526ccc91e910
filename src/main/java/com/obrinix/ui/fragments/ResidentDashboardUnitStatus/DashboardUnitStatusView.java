/*
 * Fragment that shows the unit's balance on the resident dashboard: a total amount, a resident
 * amount and a manager amount, each colored by its sign, plus a bill badge. All figures come from
 * the hosting ResidentDashboardView's balanceSummary and unitNo. The fragment must therefore sit
 * in that activity, and the summary must be loaded before initialData runs. Taps on the manager
 * panel, the resident panel or the more button open UnitsBalanceFullScreenView for the same unit,
 * each with a different defaultFilter extra.
 */
package com.obrinix.ui.fragments.ResidentDashboardUnitStatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen.UnitsBalanceFullScreenView;
import com.obrinix.utils.AppController;

public class DashboardUnitStatusView extends FragmentMaster<DashboardUnitStatusPresenter> implements IDashboardUnitStatus.View {

    /**
     * Host activity, cast in initialData; it supplies unitNo for clicks and balanceSummary for
     * rendering.
     */
    private ResidentDashboardView residentDashboardView;

    private ObrinixTextView residentAmountTv;
    private ObrinixTextView managerAmountTv;
    private ObrinixTextView amountTv;
    /**
     * Clickable panels whose backgrounds getColor tints from the landlord and tenant debit.
     */
    private ConstraintLayout managerView;
    private ConstraintLayout residentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initialData reads every child view through binding, so it runs after setup.
        setup(R.layout.fragment_dashboard_unit_status);
        initialData(false);
        return binding.getRootView();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Each target sends the same unit number and differs only in defaultFilter: manager panel
        // 2, resident panel 1, more button 0. The root view is also registered as a listener but
        // has no case here, so its clicks reach only super.onClick.
        switch (v.getId()) {

            case R.id.managerView:
                startActivity(new Intent(context, UnitsBalanceFullScreenView.class).putExtra("UnitNo", residentDashboardView.unitNo).putExtra("defaultFilter", 2));
                break;

            case R.id.residentView:
                startActivity(new Intent(context, UnitsBalanceFullScreenView.class).putExtra("UnitNo", residentDashboardView.unitNo).putExtra("defaultFilter", 1));
                break;

            case R.id.moreBtn:
                startActivity(new Intent(context, UnitsBalanceFullScreenView.class).putExtra("UnitNo", residentDashboardView.unitNo).putExtra("defaultFilter", 0));
               break;
        }
    }

    @Override
    public void initialData(boolean isRefresh) {
        super.initialData(isRefresh);

        // A new presenter is created on every call, refreshes included.
        presenter = new DashboardUnitStatusPresenter(this);
        // Throws ClassCastException if any other activity hosts the fragment; everything below
        // reads from this activity.
        residentDashboardView = (ResidentDashboardView)getActivity();

        // When the landlord/tenant option is 0 the landlord section is hidden, but the manager
        // amount below is still filled in.
        if(AppController.getInstance().userData.getOptionLandlordTenant() == 0)
            binding.findViewById(R.id.landlordView).setVisibility(View.GONE);

        amountTv = binding.findViewById(R.id.amountTv);
        managerAmountTv = binding.findViewById(R.id.managerAmountTv);
        residentAmountTv = binding.findViewById(R.id.residentAmountTv);
        managerView = binding.findViewById(R.id.managerView);
        residentView = binding.findViewById(R.id.residentView);

        binding.findViewById(R.id.moreBtn).setOnClickListener(this);
        binding.findViewById(R.id.root).setOnClickListener(this);
        managerView.setOnClickListener(this);
        residentView.setOnClickListener(this);

        // The suffix depends on the sign of the total debit: positive and negative each append a
        // fixed label, and zero leaves it empty.
        StringBuilder debtorCreditor = new StringBuilder();

        if(residentDashboardView.balanceSummary.getTotalDebit() > 0)
            debtorCreditor.append(" (بدهکار)");

        else if(residentDashboardView.balanceSummary.getTotalDebit() < 0)
            debtorCreditor.append(" (بستانکار)");

        else if(residentDashboardView.balanceSummary.getTotalDebit() == 0)
            debtorCreditor.append("");

        // The absolute value is printed with grouping, so only the suffix and the color carry the
        // sign. For example, a total debit of -250000 shows as 250,000, then the currency text,
        // then the negative-case label.
        amountTv.setText(String.format("%,d", Math.abs(residentDashboardView.balanceSummary.getTotalDebit())) + AppController.getInstance().userData.getCurrency() + debtorCreditor);
        // PositiveIsRed: a positive total debit is red, a negative one green, and zero uses the
        // icon color.
        amountTv.setTextColor(getColor(CalcType.PositiveIsRed, residentDashboardView.balanceSummary.getTotalDebit()));

        //resident
        residentAmountTv.setText(String.format("%,d", residentDashboardView.balanceSummary.getTenantDebit()) + AppController.getInstance().userData.getCurrency());
        residentView.setBackgroundColor(getColor(CalcType.PositiveIsRed, residentDashboardView.balanceSummary.getTenantDebit()));
        // Resident text follows the same rule as the total: the absolute amount plus the debit
        // string when positive, the credit string when negative, and no suffix at zero.
        if(residentDashboardView.balanceSummary.getTenantDebit() > 0)
            residentAmountTv.setText(String.format("%,d", Math.abs(residentDashboardView.balanceSummary.getTenantDebit()))+ AppController.getInstance().userData.getCurrency() + " (" + context.getString(R.string.debit) + ")");
        else if(residentDashboardView.balanceSummary.getTenantDebit() == 0)
            residentAmountTv.setText(String.format("%,d", Math.abs(residentDashboardView.balanceSummary.getTenantDebit()))+ AppController.getInstance().userData.getCurrency());
        else
            residentAmountTv.setText(String.format("%,d", Math.abs(residentDashboardView.balanceSummary.getTenantDebit()))+ AppController.getInstance().userData.getCurrency() + " (" + context.getString(R.string.credit) + ")");
        //manager

        if(residentDashboardView.balanceSummary.getLandlordDebit() > 0)
            managerAmountTv.setText(String.format("%,d", Math.abs(residentDashboardView.balanceSummary.getLandlordDebit()))+ AppController.getInstance().userData.getCurrency() + " (" + context.getString(R.string.debit) + ")");
        else if(residentDashboardView.balanceSummary.getLandlordDebit() == 0)
            managerAmountTv.setText(String.format("%,d", Math.abs(residentDashboardView.balanceSummary.getLandlordDebit()))+ AppController.getInstance().userData.getCurrency());
        else
            managerAmountTv.setText(String.format("%,d", Math.abs(residentDashboardView.balanceSummary.getLandlordDebit()))+ AppController.getInstance().userData.getCurrency() + " (" + context.getString(R.string.credit) + ")");

        managerView.setBackgroundColor(getColor(CalcType.PositiveIsRed, residentDashboardView.balanceSummary.getLandlordDebit()));

        //bill badge
        try {
            // The badge is shown only for a count of one or more. If reading the count throws, the
            // exception is ignored and the badge stays as the layout defines it.
            int badgeCount = AppController.getInstance().userData.getNotificationBadge().getBillCount();
            if (badgeCount >= 1) {
                View view = binding.findViewById(R.id.badgeView);
                ObrinixTextView badgeTv = binding.findViewById(R.id.badgeTv);
                view.setVisibility(View.VISIBLE);
                badgeTv.setText("" + badgeCount);
            }
        }catch (Exception ex){

        }



    }

    /**
     * Maps the sign of a value to a color resource. With PositiveIsRed, 1500 gives red, 0 gives
     * the icon color and -1500 gives green; PositiveIsGreen swaps red and green.
     */
    private int getColor(CalcType calcType, long value) {
        if (calcType == CalcType.PositiveIsGreen) {
            if (value > 0)
                return ContextCompat.getColor(context, R.color.green);
            else if (value == 0)
                return ContextCompat.getColor(context, R.color.color_icon);
            else
                return ContextCompat.getColor(context, R.color.red);
        } else if (calcType == CalcType.PositiveIsRed) {
            if (value > 0)
                return ContextCompat.getColor(context, R.color.red);
            else if (value == 0)
                return ContextCompat.getColor(context, R.color.color_icon);
            else
                return ContextCompat.getColor(context, R.color.green);
        }
        // Reached only when calcType is null, since both enum constants return above.
        return 0;
    }

    /**
     * Selects which sign getColor paints red.
     */
    private enum CalcType {
        PositiveIsGreen, PositiveIsRed
    }
}
