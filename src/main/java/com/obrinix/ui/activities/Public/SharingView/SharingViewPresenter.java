/*
 * Fetches PDF reports built on the server for income, receipts and invoices, and passes the saved
 * file back to the sharing view. Each get method builds a request object from the PublicFilter and
 * creates the export call against a fixed base address. RetrofitCallBack then routes the outcome
 * to one of four callbacks. On success, the body goes to the matching response method, which saves
 * it with SaveUtils and calls getFileSuccess or showError. Failures, network problems and
 * authorization problems go straight to the view.
 */
package com.obrinix.ui.activities.Public.SharingView;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.config.Enums;
import com.obrinix.modelDAO.IncomeFilterDAO;
import com.obrinix.modelDAO.InvoiceFilterDAO;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.modelDAO.ReceiptFilterDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.SaveUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SharingViewPresenter extends BasePresenter<ISharingView.View> implements ISharingView.Presenter {

        /**
         * Package-private, so only classes in this package, such as SharingView, can build it. It
         * stores the view in BasePresenter's field, which every callback below uses.
         */
        SharingViewPresenter(ISharingView.View view) {
                this.view = view;
        }

        @Override
        public void getIncome(PublicFilter publicFilter) {
                // The from date, to date and cash ID come from the filter. The fourth constructor
                // argument is fixed at 0.
                Call<ResponseBody> call = ApiClient.createApi("https://dservice.service.example/")
                                .IncomePdfExport(new IncomeFilterDAO(publicFilter.getFromDate(),
                                publicFilter.getToDate(), publicFilter.getCashId(), 0));
                // RetrofitCallBack gets the view along with the call and picks the callback that
                // matches the outcome.
                RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<ResponseBody>() {
                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                                // Saving happens in getIncomesResponse, so all three exports
                                // follow the same save-then-notify pattern.
                                getIncomesResponse(response.body());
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

        /**
         * If the body cannot be saved as a file, the view gets an error instead of a file.
         */
        @Override
        public void getIncomesResponse(ResponseBody response) {
                // SaveUtils.createPdfFile writes the body to a file. A non-null result goes to the
                // view, which shares it.
                File resultFile = SaveUtils.createPdfFile(response);
                if (resultFile != null)
                        view.getFileSuccess(resultFile);
                else
                        view.showError("Unable to save the PDF file.");
        }

        @Override
        public void getReceipt(PublicFilter publicFilter) {
                // All three confirmation states are listed, so receipts are requested whether they
                // are unconfirmed, rejected or confirmed.
                List<Integer> confirmStatusList = new ArrayList<>();
                confirmStatusList.add(Enums.ConfirmStatus.UnConfirm.getValue());
                confirmStatusList.add(Enums.ConfirmStatus.Reject.getValue());
                confirmStatusList.add(Enums.ConfirmStatus.Confirm.getValue());

                // Unlike the income and invoice exports, the receipt request takes the unit from
                // the user's default ID and relation type, not from the filter's cash ID. The 0
                // and false arguments are fixed.
                Call<ResponseBody> call = ApiClient.createApi("https://dservice.service.example/")
                                .ReceiptPdfExport(new ReceiptFilterDAO(publicFilter.getFromDate(),
                                publicFilter.getToDate(), AppController.getInstance().userData.getDefaultId(),
                                0,
                                AppController.getInstance().userData.getUnitRelationTypeId(), false,
                                confirmStatusList));
                RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<ResponseBody>() {
                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                                // The body takes the same save path as income, through
                                // getReceiptResponse.
                                getReceiptResponse(response.body());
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
        public void getReceiptResponse(ResponseBody response) {
                File resultFile = SaveUtils.createPdfFile(response);
                if (resultFile != null)
                        view.getFileSuccess(resultFile);
                else
                        view.showError("Unable to save the PDF file.");
        }

        @Override
        public void getInvoice(PublicFilter publicFilter) {
                // Same shape as getIncome, using the invoice export and its request object.
                Call<ResponseBody> call = ApiClient.createApi("https://dservice.service.example/")
                                .InvoicePdfExport(new InvoiceFilterDAO(publicFilter.getFromDate(),
                                publicFilter.getToDate(), publicFilter.getCashId(), 0));
                RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<ResponseBody>() {
                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                                getInvoiceResponse(response.body());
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
        public void getInvoiceResponse(ResponseBody response) {
                // A null result from createPdfFile becomes an error message instead of a file.
                File resultFile = SaveUtils.createPdfFile(response);
                if (resultFile != null)
                        view.getFileSuccess(resultFile);
                else
                        view.showError("Unable to save the PDF file.");
        }
}
