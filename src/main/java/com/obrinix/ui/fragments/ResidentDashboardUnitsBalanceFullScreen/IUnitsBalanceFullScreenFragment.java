/*
 * Contract between the full-screen unit balance fragment and its presenter. The presenter loads a
 * unit's cash book, single documents and a fixed list of sharing methods. It reports each result
 * through the matching View success callback. The type string given to a document request comes
 * back unchanged with its result.
 */
package com.obrinix.ui.fragments.ResidentDashboardUnitsBalanceFullScreen;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Bill;
import com.obrinix.model.CashBook;
import com.obrinix.model.Income;
import com.obrinix.model.Invoice;
import com.obrinix.model.Receipt;
import com.obrinix.model.SharingMethod;
import com.obrinix.model.Transfer;
import com.obrinix.modelDAO.BalanceUnitDAO;

import java.util.List;

public interface IUnitsBalanceFullScreenFragment {

    /**
     * Success callbacks only; the presenter reports failures through showError, networkWarning and
     * unAuthorize, which this interface inherits rather than declares.
     */
    interface View extends IBaseView {
        void getUnitBookSuccess(List<CashBook> cashBookList);
        void getBillSuccess(String type, Bill bill);
        void getReceiptSuccess(String type, Receipt receipt);
        void getIncomeSuccess(String type, Income income);
        void getTransferSuccess(String type, Transfer transfer);
        void getInvoiceSuccess(String type, Invoice invoice);
        void getCalculationTypesSuccess(List<SharingMethod> sharingMethods);
    }

    /**
     * The Response methods forward data that has already loaded to the view; getBill takes a unit
     * number, while the other document loaders take an id.
     */
    interface Presenter {
        void getUnitBook(BalanceUnitDAO unitDAO);
        void getUnitBookResponse(List<CashBook> cashBookList);
        void getBill(String type, int unitNo);
        void getBillResponse(Bill bill, String type);
        void getReceipt(String type, int id);
        void getIncome(String type, int id);
        void getTransfer(String type, int id);
        void getInvoice(String type, int id);
        void getCalculationTypes();
        void getCalculationTypesResponse(List<SharingMethod> sharingMethods);
    }


}
