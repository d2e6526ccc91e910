/*
 * Defines the contract between a unit's balance screen and its presenter. Most presenter request
 * methods have a matching ...Response method that forwards the result to a ...Success callback on
 * the View. A request's own arguments are sometimes passed through to that callback alongside the
 * fetched data. Errors, network problems and authorization failures are reported through methods
 * the View inherits from IBaseView.
 */
package com.obrinix.ui.fragments.ManagerUnit_Balance;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.config.Enums;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Bill;
import com.obrinix.model.BillType;
import com.obrinix.model.CashBook;
import com.obrinix.model.Get4Unit;
import com.obrinix.model.Receipt;
import com.obrinix.modelDAO.BalanceUnitDAO;
import com.obrinix.modelDAO.BillCreate4UnitDAO;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

public interface IManagerUnitBalanceDebit {

    /**
     * Callbacks the presenter invokes after a request finishes. The presenter also calls
     * showError, networkWarning and unAuthorize on this type, so IBaseView or one of its
     * supertypes must declare them.
     */
    interface View extends IBaseView {
        void getUnitBookSuccess(List<CashBook> books);
        void getDebitSuccess(BalanceSummary balanceSummary);
        /**
         * Id is the id given to getReceipt, returned with the receipt so the view can tell which
         * one arrived.
         */
        void getReceiptSuccess(int Id, Receipt receipt);
        void deleteReceiptSuccess(BaseViewModel data);
        /**
         * cashBook and actionType are the values passed to getUnitBill, returned unchanged next to
         * the fetched data.
         */
        void getUnitBillSuccess(CashBook cashBook, Get4Unit get4Unit, Enums.Actions actionType);
        void updateUnitBillSuccess();
        void deleteBillSuccess();
        void getBillTypeSuccess(List<BillType> types);
        void getByMethodSuccess(Bill groupBill);
        void getUnitBalanceExportSuccess(File file);
        void deleteUnitFromGroupBillSuccess();
    }

    /**
     * getUnitBalanceExportResponse turns its raw body into a File before the View sees it.
     */
    interface Presenter {
        void getUnitBook(BalanceUnitDAO balanceUnitDAO);
        void getUnitBookResponse(List<CashBook> books);
        void getDebit(int UnitNo);
        void getDebitResponse(BalanceSummary balanceSummary);
        void getReceipt(int id);
        void getReceiptResponse(int id, Receipt receipt);
        void deleteReceipt(int id);
        void deleteReceiptResponse(BaseViewModel data);
        void getUnitBill(CashBook cashBook, Enums.Actions actionType);
        void getUnitBillResponse(CashBook cashBook, Get4Unit get4Unit, Enums.Actions actionType);
        void updateUnitBill(BillCreate4UnitDAO createUnitBillDAO);
        void updateUnitBillResponse();
        void deleteBill(int ID);
        void deleteBillResponse();
        /**
         * Bill types are read from the local database through the context, with no network
         * request.
         */
        void getBillType(Context context);
        void getBillTypeResponse(List<BillType> types);
        void getByMethod(int ID);
        void getByMethodResponse(Bill groupBill);
        void getUnitBalanceExport(BalanceUnitDAO balanceUnitDAO);
        void getUnitBalanceExportResponse(ResponseBody body);
        void deleteUnitFromGroupBill(int ID, int AccountNumber);
        void deleteUnitFromGroupBillResponse();
    }
}
