/*
 * Defines the contract between the manager fund screen and its presenter. Each presenter load
 * method passes its result to the matching Response method, which forwards it to a Success
 * callback on the View. The View gets the error, network and unauthorized callbacks that the
 * presenter calls from IBaseView, because none of them are declared here.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.Fund;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BalanceFundApp;
import com.obrinix.model.Cash;
import com.obrinix.model.CashBillan;
import com.obrinix.model.CashBook;
import com.obrinix.model.CostType;
import com.obrinix.model.Income;
import com.obrinix.model.InvoiceList;
import com.obrinix.model.Transfer;
import com.obrinix.model.UnitStatus;

import java.util.List;

public interface IManagerFund {
    interface View extends IBaseView {
        void invoiceListSuccess(List<InvoiceList> invoices);

        void IncomeSuccess(List<Income> incomes);

        void TransferSuccess(List<Transfer> transfers);

        void getCashAmountStateSuccess(UnitStatus unitStatus);

        void getCashBillanSuccess(CashBillan cashBillanModel);

        void getCashBookSuccess(List<CashBook> cashBooks);

        void getCashesSuccess(List<Cash> cashes);

        /**
         * The addCharge flag given to getCostType comes back here unchanged, next to the list.
         */
        void getCostTypeSuccess(List<CostType> costTypeList, boolean addCharge);
    }

    interface Presenter {
        /**
         * Asks for the fund balance for a date range and a cash id. The reply reaches the View
         * through getViewResponse.
         */
        void getView(String DateFrom,String DateTo,int CashId);

        void getViewResponse(BalanceFundApp fund);

        void getCashesResponse(List<Cash> cash);

        void getCostTypeResponse(List<CostType> costTypeList, boolean addCharge);

        void removeBadge(String entityName);

        void getCashes(Context context);

        void getCostType(boolean addCharge, Context context);
    }
}
