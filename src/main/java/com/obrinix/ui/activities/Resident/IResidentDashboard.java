/*
 * Declares the contract for the resident dashboard. The presenter fetches apartment info and the
 * dashboard data for a date range and cash, and clears badges by entity name. One dashboard
 * response fans out to several View callbacks, while isChangeCash limits it to the cash balance
 * update.
 */
package com.obrinix.ui.activities.Resident;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BalanceResidentApp;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.BankAccountGet;
import com.obrinix.model.Cash;
import com.obrinix.model.CashBillan;
import com.obrinix.model.Info;
import com.obrinix.model.NewsList;
import com.obrinix.model.UnitStatus;
import com.obrinix.model.Vote;

import java.util.List;

public interface IResidentDashboard extends IBaseView {

    interface View extends IBaseView {
        void getInfoSuccess(Info info);

        void unitStatusSuccess(UnitStatus unitStatus);

        void debitAmountSuccess(BalanceSummary balanceSummary);

        void getCashesSuccess(List<Cash> cashesList);

        void getCashAmountStateSuccess(UnitStatus unitStatus);

        /**
         * isChangeCashId tells the view whether only the cash selection changed, rather than the
         * whole dashboard loading.
         */
        void getCashBillanSuccess(CashBillan cashBillan, boolean isChangeCashId);

        void getVoteListSuccess(Vote vote);

        void getNewsSuccess(NewsList newsModel);

        void getBankAccountSuccess(BankAccountGet bankAccountGet);

    }

    interface Presenter {
        void residentApp(String fromDate, String toDate, int cashID, boolean isChangeCash);

        void getInfo();

        void residentAppResponse(BalanceResidentApp balanceResidentApp, boolean isChangeCash);

        void removeBadge(String entityName);
    }
}
