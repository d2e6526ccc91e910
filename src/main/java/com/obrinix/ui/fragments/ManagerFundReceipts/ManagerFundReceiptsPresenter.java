/*
 * Runs the fund receipts requests for its view: listing by filter, fetching one receipt, deleting,
 * confirming, unconfirming and exporting a PDF. Each request method builds an API object against a
 * fixed base URL and hands the call to RetrofitCallBack with a callback. That callback's failure,
 * network and authorization branches go straight to the view. On success the result goes through
 * the matching Response method to a View callback. Delete, confirm and unconfirm also set the
 * shared payment-view update flag before the view is told.
 */
package com.obrinix.ui.fragments.ManagerFundReceipts;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseIdModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Receipt;
import com.obrinix.model.ReceiptList;
import com.obrinix.modelDAO.ReceiptFilterDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.SaveUtils;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The view field comes from BasePresenter and is set only by the constructor; every callback reads
 * it when the reply arrives.
 */
public class ManagerFundReceiptsPresenter extends BasePresenter<IManagerFundReceipts.View> implements IManagerFundReceipts.Presenter {

    ManagerFundReceiptsPresenter(IManagerFundReceipts.View viewInterface) {
        view = viewInterface;
    }

    @Override
    public void getReceipts(ReceiptFilterDAO filter) {
        // A new API object is created for each call, and the filter is sent as given.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ReceiptList(filter),
                new IRetrofitObject<List<ReceiptList>>() {

                    @Override
                    public void onSuccess(Response<List<ReceiptList>> response) {
                        getReceiptsResponse(response.body());
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Failure, network and unauthorized outcomes skip the Response methods and
                        // reach the view directly, so the view's success callbacks run only on
                        // success.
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
    public void getReceiptsResponse(List<ReceiptList> receiptListList) {
        // Passes the list on without copying or checking it, so a null body reaches the view as
        // null.
        view.getReceiptsResponse(receiptListList);
    }

    @Override
    public void getReceipt(final int receiptId, final boolean isShareMode) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ReceiptGet(receiptId),
                new IRetrofitObject<Receipt>() {

                    @Override
                    public void onSuccess(Response<Receipt> response) {
                        // The id and share flag captured from the call are passed back with the
                        // body, since the reply itself carries only the Receipt.
                        getReceiptResponse(receiptId, isShareMode, response.body());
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
    public void getReceiptResponse(int receiptId, boolean isShareMode, Receipt data) {
        view.getReceiptSuccess(receiptId, isShareMode, data);
    }

    @Override
    public void deleteReceipt(int receiptId) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ReceiptDelete(receiptId),
                new IRetrofitObject<BaseViewModel>() {

                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        // Set only on success and before the view callback, so any screen that
                        // reads this flag later knows the payments it shows are out of date;
                        // failures leave it untouched.
                        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                        deleteReceiptResponse();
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
    public void deleteReceiptResponse() {
        view.deleteReceiptSuccess();
    }

    @Override
    public void confirm(int receiptId) {
        // Confirm and unconfirm wrap the id in a BaseIdModel, while delete sends the bare id.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ReceiptConfirm(new BaseIdModel(receiptId)),
                new IRetrofitObject<BaseViewModel>() {

                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                        confirmResponse();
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
    public void confirmResponse() {
        // confirmResponse and unConfirmResponse carry no data; the view gets only the signal that
        // the change went through.
        view.confirmSuccess();
    }

    @Override
    public void unConfirm(int receiptId) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ReceiptUnConfirm(new BaseIdModel(receiptId)),
                new IRetrofitObject<BaseViewModel>() {

                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        // Same flag as after delete and confirm; fetching and exporting never set
                        // it.
                        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                        unConfirmResponse();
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
    public void unConfirmResponse() {
        view.unConfirmSuccess();
    }

    @Override
    public void receiptExportPdf(ReceiptFilterDAO filter) {
        // The export uses the same filter type as the list request, and the reply is kept as a raw
        // ResponseBody so SaveUtils can write the PDF bytes.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ReceiptPdfExport(filter),
                new IRetrofitObject<ResponseBody>() {

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        receiptExportPdfResponse(response.body());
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
    public void receiptExportPdfResponse(ResponseBody response) {
        // If no file is created, the view gets an error call instead, which ends its loading.
        File file = SaveUtils.createPdfFile(response);
        // The view receives only a file that SaveUtils actually created; the error text is fixed
        // here rather than coming from the server.
        if (file != null) view.receiptExportPdfSuccess(file);
        else view.showError("PDF file could not be created");
    }
}
