/*
 * Runs the two fund transfer requests for its view, deletion by id and a filtered export, through
 * RetrofitCallBack with a fixed base URL. Success goes through the matching Response method to the
 * view; failure, network and authorization outcomes go straight to the view's IBaseView handlers.
 */
package com.obrinix.ui.fragments.ManagerFundTransfer;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.utils.SaveUtils;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ManagerFundTransferPresenter extends BasePresenter<IManagerFundTransfer.View> implements IManagerFundTransfer.Presenter {

    /**
     * The presenter holds the view from construction; the transfer fragment creates it in its
     * initialData.
     */
    ManagerFundTransferPresenter(IManagerFundTransfer.View viewInterface) {
        view = viewInterface;
    }

    @Override
    public void deleteTransfer(int id) {
        // Unlike receipt deletion, no shared update flag is set here; the view decides what to
        // reload after deleteTransferSuccess.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").TransferDelete(id),
                new IRetrofitObject<BaseViewModel>() {

                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        deleteTransferResponse();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        view.showError(errorMessage);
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
    public void deleteTransferResponse() {
        view.deleteTransferSuccess();
    }

    @Override
    public void getTransferExport(PublicFilter publicFilter) {
        // The body is kept raw so SaveUtils can write the exported bytes to a file.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").TransferPdfExport(publicFilter),
                new IRetrofitObject<ResponseBody>() {

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        // response.body() can be null, which getTransferExportResponse checks
                        // before writing.
                        getTransferExportResponse(response.body());
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        view.showError(errorMessage);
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
    public void getTransferExportResponse(ResponseBody responseBody) {
        // When no file is created, the view is given an error instead of the export file.
        File file = responseBody == null ? null : SaveUtils.createPdfFile(responseBody);
        // A null body skips SaveUtils entirely, so a missing body and a failed write both end in
        // the same fixed error message.
        if (file != null) view.getTransferExportSuccess(file);
        else view.showError("Export file could not be created");
    }
}
