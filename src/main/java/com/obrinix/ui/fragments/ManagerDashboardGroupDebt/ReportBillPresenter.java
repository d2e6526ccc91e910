/*
 * Handles bill requests for the manager screen. Each request method sends one API call through
 * RetrofitCallBack.callRetrofit and, on success, calls its ...Response method, which forwards the
 * result to the view. Each call that changes bills (create, update, delete and the unit update)
 * first sets the shared paymentViewMustUpdate flag on AppController's user data. Failed calls
 * report to the view's showError, networkWarning or unAuthorize hooks, and the PDF export adds its
 * own error when no file comes back.
 */
package com.obrinix.ui.fragments.ManagerDashboardGroupDebt;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Bill;
import com.obrinix.model.Get4Unit;
import com.obrinix.modelDAO.BillCreate4UnitDAO;
import com.obrinix.modelDAO.BillCreateDAO;
import com.obrinix.modelDAO.BillListDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.SaveUtils;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ReportBillPresenter extends BasePresenter<IReportBill.View> implements IReportBill.Presenter {
    /**
     * Stores the view in the field inherited from BasePresenter; apart from the shared
     * AppController flag, no other state is kept.
     */
    ReportBillPresenter(IReportBill.View view) {
        this.view = view;
    }

    @Override
    public void getByMethod(int ID) {
        // Loads one bill by ID and passes it to the view unchanged.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BillGet(ID), new IRetrofitObject<Bill>() {
            @Override
            public void onSuccess(Response<Bill> response) {
                getByMethodResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void getByMethodResponse(Bill groupBill) {
        view.getByMethodSuccess(groupBill);
    }

    @Override
    public void createByMethod(BillCreateDAO billCreateDto) {
        // The flag is set before the request is sent, so it stays raised even when the call fails.
        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BillCreate(billCreateDto), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                createByMethodResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void createByMethodResponse(BaseViewModel body) {
        view.createByMethodSuccess(body);
    }

    @Override
    public void updateByMethod(BillCreateDAO billCreateDto) {
        // Raises the same flag as createByMethod before sending; an update uses the same
        // BillCreateDAO shape as a create.
        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BillUpdate(billCreateDto), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                updateByMethodResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void updateByMethodResponse(BaseViewModel body) {
        view.updateByMethodSuccess(body);
    }

    @Override
    public void deleteBill(int id) {
        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BillDelete(id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The response body is ignored; success alone triggers deleteBillSuccess, so the
                // view learns only that the call went through.
                deleteBillResponse();
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void deleteBillResponse() {
        view.deleteBillSuccess();
    }

    @Override
    public void ReportByDate(BillListDAO reportByDateDAO) {
        // Lists the unit bills matching the filter in reportByDateDAO; exportBill sends the same
        // filter type to get that list as a PDF.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BillList(reportByDateDAO), new IRetrofitObject<List<Get4Unit>>() {
            @Override
            public void onSuccess(Response<List<Get4Unit>> response) {
                ReportByDateResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void ReportByDateResponse(List<Get4Unit> reportBills) {
        view.ReportByDateSuccess(reportBills);
    }

    @Override
    public void exportBill(BillListDAO reportByDateDAO) {
        // The export is typed as a raw ResponseBody rather than a parsed model and is handed whole
        // to exportBillResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BillPdfExport(reportByDateDAO), new IRetrofitObject<ResponseBody>() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                exportBillResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void exportBillResponse(ResponseBody responseBody) {
        // When createPdfFile returns null, the view gets an error instead of the file.
        File file = SaveUtils.createPdfFile(responseBody);
        // Only the File reaches the view; the ResponseBody itself is never passed on.
        if (file != null)
            view.exportBillSuccess(file);
        else
            view.showError("PDF file could not be created");
    }

    @Override
    public void getUnitBill(int id) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BillGet4Unit(id), new IRetrofitObject<Get4Unit>() {
            @Override
            public void onSuccess(Response<Get4Unit> response) {
                // The requested id is reused as the position argument, so getUnitBillSuccess
                // receives the id, for example 42, rather than a list index.
                getUnitBillResponse(id, response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void getUnitBillResponse(int position, Get4Unit bill) {
        view.getUnitBillSuccess(position, bill);
    }

    @Override
    public void updateUnitBill(BillCreate4UnitDAO billCreate4UnitDO) {
        // Raises the same payment flag before sending; on success the view is told only that the
        // update went through, with no body.
        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BillUpdate4Unit(billCreate4UnitDO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                updateUnitBillResponse();
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void updateUnitBillResponse() {
        view.updateUnitBillSuccess();
    }
}
