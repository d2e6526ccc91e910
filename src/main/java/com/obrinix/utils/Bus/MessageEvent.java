package com.obrinix.utils.Bus;

import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;

/**
 * Events that screens and their child fragments exchange over {@link GlobalBus}. Each nested class
 * is one event type; subscribers pick them by parameter type.
 */
public class MessageEvent {

    /** From a fragment to its activity. */
    public static class FragmentActivityMessage {
        private final String message;

        public FragmentActivityMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /** From an activity to its fragments. */
    public static class ActivityFragmentMessage {
        private final String message;

        public ActivityFragmentMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /** From the fund screen to the tab it addresses. */
    public static class FundViewToChilds {
        private final Enums.ManagerFundView managerFundView;
        private final Enums.Actions actions;

        public FundViewToChilds(Enums.ManagerFundView managerFundView, Enums.Actions actions) {
            this.managerFundView = managerFundView;
            this.actions = actions;
        }

        public Enums.ManagerFundView getManagerFundView() {
            return managerFundView;
        }

        public Enums.Actions getActions() {
            return actions;
        }
    }

    /** From a fund tab to the fund screen, carrying the tapped item. */
    public static class FundChildsToParent {
        private final Object object;

        public FundChildsToParent(Object object) {
            this.object = object;
        }

        public Object getObject() {
            return object;
        }
    }

    /** From the fund screen to the invoice tab: filter the invoices by this item. */
    public static class ApplyFilterToFundInvoiceView {
        private final Object object;

        public ApplyFilterToFundInvoiceView(Object object) {
            this.object = object;
        }

        public Object getObject() {
            return object;
        }
    }

    /** From the group screen to the tab it addresses. */
    public static class GroupViewToChilds {
        private final Enums.ManagerGroupView managerGroupView;
        private final Enums.Actions actions;

        public GroupViewToChilds(Enums.ManagerGroupView managerGroupView, Enums.Actions actions) {
            this.managerGroupView = managerGroupView;
            this.actions = actions;
        }

        public Enums.ManagerGroupView getManagerFundView() {
            return managerGroupView;
        }

        public Enums.Actions getActions() {
            return actions;
        }
    }

    /** From a group tab to the group screen. */
    public static class GroupChildsToParent {
    }

    /** From the unit detail screen to its tabs: the date range (date-time offsets) and the tab. */
    public static class UnitDetailViewToChilds {
        private final String dateFrom;
        private final String dateTo;
        private final int vpPosition;

        public UnitDetailViewToChilds(String dateFrom, String dateTo, int vpPosition) {
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
            this.vpPosition = vpPosition;
        }

        public String getDateFrom() {
            return dateFrom;
        }

        public String getDateTo() {
            return dateTo;
        }

        public int getVpPosition() {
            return vpPosition;
        }
    }

    /** From a unit detail tab to the unit detail screen: send the date range again. */
    public static class ChildsToUnitDetailView {
        private final String message;

        public ChildsToUnitDetailView(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /** From the unit dashboard to its tabs. */
    public static class UnitDashboardToChildes {
        private final UnitDashboardView.UnitDashboardEnum type;

        public UnitDashboardToChildes(UnitDashboardView.UnitDashboardEnum type) {
            this.type = type;
        }

        public UnitDashboardView.UnitDashboardEnum getType() {
            return type;
        }
    }

    /** From a unit dashboard tab to the unit dashboard. */
    public static class ChildesToUnitDashboard {
    }

    /** From the resident dashboard to the card it addresses, with the card's data. */
    public static class DashboardViewToChildren {
        private final Object object;
        private final Enums.DashboardChild actions;

        public DashboardViewToChildren(Object object, Enums.DashboardChild actions) {
            this.object = object;
            this.actions = actions;
        }

        public Object getObject() {
            return object;
        }

        public Enums.DashboardChild getActions() {
            return actions;
        }
    }

    /** From the create-apartment screen to its current step, carrying the step offset. */
    public static class CreateApartmentActivityToFragment {
        private final int step;

        public CreateApartmentActivityToFragment(int step) {
            this.step = step;
        }

        public int getStep() {
            return step;
        }
    }

    /** From a create-apartment step to the screen: the data is complete, create the apartment. */
    public static class CreateApartmentFragmentToActivity {
        private final String message;

        public CreateApartmentFragmentToActivity(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /** Between the create-apartment step fragments. */
    public static class PriceListFragmentToFragment {
    }
}
