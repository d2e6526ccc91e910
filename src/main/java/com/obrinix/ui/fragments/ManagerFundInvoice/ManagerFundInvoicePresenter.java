/*
 * Mirrors the income presenter for invoices: it sends delete and PDF export requests through the
 * shared Retrofit helper and turns each outcome into a call on the view. Delete success is relayed
 * through invoiceDeleteResponse, and export bodies are turned into a file before they reach the
 * view. Failures, network errors and unauthorized replies go to showError, networkWarning and
 * unAuthorize.
 */
package com.obrinix.ui.fragments.ManagerFundInvoice;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.InvoiceFilterDAO;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.utils.SaveUtils;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The view reference is the field inherited from BasePresenter, and it is set only in the
 * constructor.
 */
public class ManagerFundInvoicePresenter extends BasePresenter<IManagerFundInvoice.View> implements IManagerFundInvoice.Presenter {

    ManagerFundInvoicePresenter(IManagerFundInvoice.View view) {
        this.view = view;
    }

    @Override
    public void invoiceDelete(int id) {
        // Any successful reply counts as a completed delete; the BaseViewModel body is not read.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/")
                        .InvoiceDelete(id),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> r) {
                        invoiceDeleteResponse();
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
    public void invoiceDeleteResponse() {
        view.invoiceDeleteSuccess();
    }


    @Override
    public void getInvoiceExport(PublicFilter publicFilter) {
        // The filter's from date, to date and cash id go into an InvoiceFilterDAO, with the fourth
        // argument fixed at 0.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/")
                        .InvoicePdfExport(new InvoiceFilterDAO(publicFilter.getFromDate(),publicFilter.getToDate(),publicFilter.getCashId(),0)),
                new IRetrofitObject<ResponseBody>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> r) {
                        // The raw body goes straight to getInvoiceExportResponse, which turns it
                        // into a file.
                        getInvoiceExportResponse(r.body());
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
    public void getInvoiceExportResponse(ResponseBody r) {
        // Only a non-null file reaches the view. If createPdfFile returns null,
        // getInvoiceExportSuccess is not called and the view gets an error instead.
        File file = SaveUtils.createPdfFile(r);
        if(file!=null) view.getInvoiceExportSuccess(file);
        else view.showError("PDF file could not be created");
    }
}
