/*
 * Contract for the manager's group bill screen. Presenter offers fetching, creating, updating and
 * deleting a bill, listing unit bills for a filter, exporting that list as a PDF, and reading or
 * updating a single unit bill. Each of these has a ...Response method that the request calls on
 * success, and View receives the matching ...Success callbacks. The export's raw ResponseBody is
 * turned into a File before the view sees it.
 */
package com.obrinix.ui.fragments.ManagerDashboardGroupDebt;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Bill;
import com.obrinix.model.Get4Unit;
import com.obrinix.modelDAO.BillCreate4UnitDAO;
import com.obrinix.modelDAO.BillCreateDAO;
import com.obrinix.modelDAO.BillListDAO;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

public interface IReportBill {
    interface View extends IBaseView {
        void getByMethodSuccess(Bill groupBill);

        void createByMethodSuccess(BaseViewModel baseViewModel);

        void updateByMethodSuccess(BaseViewModel baseViewModel);

        void deleteBillSuccess();

        void ReportByDateSuccess(List<Get4Unit> reportBills);

        void exportBillSuccess(File path);

        /**
         * position carries the id that was requested, because ReportBillPresenter passes that id
         * through.
         */
        void getUnitBillSuccess(int position, Get4Unit unitBill);

        void updateUnitBillSuccess();
    }

    interface Presenter {
        void getByMethod(int documentID);

        void getByMethodResponse(Bill groupBill);

        void createByMethod(BillCreateDAO billCreateDto);

        void createByMethodResponse(BaseViewModel baseViewModel);

        void updateByMethod(BillCreateDAO billCreateDto);

        void updateByMethodResponse(BaseViewModel baseViewModel);

        void deleteBill(int id);

        void deleteBillResponse();

        void ReportByDate(BillListDAO reportByDateDAO);

        void ReportByDateResponse(List<Get4Unit> reportBills);

        void exportBill(BillListDAO reportByDateDAO);

        void exportBillResponse(ResponseBody responseBody);

        void getUnitBill(int id);

        void getUnitBillResponse(int position, Get4Unit bill);

        void updateUnitBill(BillCreate4UnitDAO billCreate4UnitDO);

        void updateUnitBillResponse();
    }
}
