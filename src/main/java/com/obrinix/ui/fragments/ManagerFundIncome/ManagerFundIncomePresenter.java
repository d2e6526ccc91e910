/*
 * Sends income delete and PDF export requests through the shared Retrofit helper and turns each
 * outcome into a call on the view. A successful delete goes through deleteIncomeResponse to
 * deleteIncomeSuccess, while a successful export body is written to a file by SaveUtils before the
 * view sees it. Failures, network errors and unauthorized replies map to showError, networkWarning
 * and unAuthorize on that same view.
 */
package com.obrinix.ui.fragments.ManagerFundIncome;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.IncomeFilterDAO;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.utils.SaveUtils;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ManagerFundIncomePresenter extends BasePresenter<IManagerFundIncome.View> implements IManagerFundIncome.Presenter {

    /**
     * Package-private; the view builds one in initialData and passes itself, and that reference
     * serves every later callback.
     */
    ManagerFundIncomePresenter(IManagerFundIncome.View view) {
        this.view = view;
    }

    @Override
    public void deleteIncome(int id) {
        // onSuccess ignores the body, so any successful reply counts as a completed delete.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/")
                        .IncomeDelete(id),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> r) {
                        deleteIncomeResponse();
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
    public void deleteIncomeResponse() {
        view.deleteIncomeSuccess();
    }


    @Override
    public void getIncomeExport(PublicFilter publicFilter) {
        // Only the from date, to date and cash id are taken from the filter; the fourth DAO
        // argument is fixed at 0.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/")
                        .IncomePdfExport(new IncomeFilterDAO(publicFilter.getFromDate(),publicFilter.getToDate(),publicFilter.getCashId(),0)),
                new IRetrofitObject<ResponseBody>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> r) {
                        getIncomeExportResponse(r.body());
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
    public void getIncomeExportResponse(ResponseBody r) {
        // A null file, whatever the cause, ends in a fixed error message instead of the success
        // callback.
        File file = SaveUtils.createPdfFile(r);
        if(file!=null) view.getIncomeExportSuccess(file);
        else view.showError("PDF file could not be created");
    }
}
