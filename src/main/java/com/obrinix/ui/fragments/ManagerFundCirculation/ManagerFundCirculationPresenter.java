/*
 * Runs the fund-circulation screen's server calls: deleting a receipt, invoice, income or transfer
 * by id, fetching a single record, and exporting the cash book as a PDF. Each request method
 * builds an API client and hands the call, with an IRetrofitObject callback, to
 * RetrofitCallBack.callRetrofit. That callback reports back through the shared view field set in
 * the constructor. Deletes and getReceipt finish through a matching ...Response method that calls
 * the View, while the resident fetches call the View straight from onSuccess and pass the caller's
 * title along. Failure, network and authorization outcomes go to showError, networkWarning and
 * unAuthorize in the same way for every request.
 */
package com.obrinix.ui.fragments.ManagerFundCirculation;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Income;
import com.obrinix.model.Invoice;
import com.obrinix.model.Receipt;
import com.obrinix.model.Transfer;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.utils.SaveUtils;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ManagerFundCirculationPresenter extends BasePresenter<IManagerFundCirculation.View> implements IManagerFundCirculation.Presenter
{
    /**
     * Stores the View in the view field declared by BasePresenter, which every callback below
     * reads; the constructor is package-private, so only this package can create the presenter.
     */
    ManagerFundCirculationPresenter(IManagerFundCirculation.View view)
    {
        this.view = view;
    }

    @Override
    public void deleteReceipt(int id)
    {
        // The delete reply is typed as BaseViewModel, but onSuccess never reads it. Reaching
        // onSuccess alone counts as success and leads, through deleteReceiptResponse, to
        // deleteReceiptSuccess.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://backend.example/").ReceiptDelete(id),
                new IRetrofitObject<BaseViewModel>()
                {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response)
                    {
                        deleteReceiptResponse();
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        // The error text supplied by RetrofitCallBack reaches the View unchanged,
                        // and nothing is retried here.
                        view.showError(error);
                    }

                    @Override
                    public void networkError()
                    {
                        // networkError and onUnAuthorize carry no data, so the View gets only a
                        // bare signal.
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize()
                    {
                        view.unAuthorize();
                    }
                });
    }

    /**
     * Public, so the View's success notification can also be reached without a request; it adds
     * nothing beyond the single call below.
     */
    @Override
    public void deleteReceiptResponse()
    {
        view.deleteReceiptSuccess();
    }

    @Override
    public void deleteInvoice(int id)
    {
        // Same flow as deleteReceipt, but against InvoiceDelete, ending in deleteInvoiceSuccess
        // through deleteInvoiceResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://backend.example/").InvoiceDelete(id),
                new IRetrofitObject<BaseViewModel>()
                {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response)
                    {
                        deleteInvoiceResponse();
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        view.showError(error);
                    }

                    @Override
                    public void networkError()
                    {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize()
                    {
                        view.unAuthorize();
                    }
                });
    }

    @Override
    public void deleteInvoiceResponse()
    {
        view.deleteInvoiceSuccess();
    }

    @Override
    public void deleteIncome(int id)
    {
        // Same flow for incomes: IncomeDelete, then deleteIncomeResponse, then
        // deleteIncomeSuccess.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://backend.example/").IncomeDelete(id),
                new IRetrofitObject<BaseViewModel>()
                {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response)
                    {
                        deleteIncomeResponse();
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        view.showError(error);
                    }

                    @Override
                    public void networkError()
                    {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize()
                    {
                        view.unAuthorize();
                    }
                });
    }

    @Override
    public void deleteIncomeResponse()
    {
        view.deleteIncomeSuccess();
    }

    @Override
    public void deleteTransfer(int id)
    {
        // Same flow for transfers via TransferDelete; only a call that reaches onSuccess leads to
        // deleteTransferSuccess.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://backend.example/").TransferDelete(id),
                new IRetrofitObject<BaseViewModel>()
                {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response)
                    {
                        deleteTransferResponse();
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        view.showError(error);
                    }

                    @Override
                    public void networkError()
                    {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize()
                    {
                        view.unAuthorize();
                    }
                });
    }

    @Override
    public void deleteTransferResponse()
    {
        view.deleteTransferSuccess();
    }

    @Override
    public void getReceipt(int id)
    {
        // Fetches one receipt with ReceiptGet, the same endpoint getResidentReceipt uses, but here
        // no pay-back split and no title are applied.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://backend.example/").ReceiptGet(id),
                new IRetrofitObject<Receipt>()
                {
                    @Override
                    public void onSuccess(Response<Receipt> response)
                    {
                        // response.body() is forwarded without a null check, so getReceiptSuccess
                        // can receive null if the reply carries no body.
                        getReceiptResponse(response.body());
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        view.showError(error);
                    }

                    @Override
                    public void networkError()
                    {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize()
                    {
                        view.unAuthorize();
                    }
                });
    }

    @Override
    public void getReceiptResponse(Receipt receipt)
    {
        view.getReceiptSuccess(receipt);
    }

    @Override
    public void getCashBookExport(PublicFilter filter)
    {
        // Sends the filter to BalancePdfExport and asks for a raw ResponseBody, since the reply is
        // turned into a PDF file rather than mapped to a model.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://backend.example/").BalancePdfExport(filter),
                new IRetrofitObject<ResponseBody>()
                {
                    @Override
                    public void onSuccess(Response<ResponseBody> response)
                    {
                        // The body goes to getCashBookExportResponse as is; even a null body is
                        // handed on to createPdfFile there.
                        getCashBookExportResponse(response.body());
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        view.showError(error);
                    }

                    @Override
                    public void networkError()
                    {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize()
                    {
                        view.unAuthorize();
                    }
                });
    }

    /**
     * Converts the body with SaveUtils.createPdfFile, so on success the View receives a File
     * rather than a stream.
     */
    @Override
    public void getCashBookExportResponse(ResponseBody body)
    {
        // A null result from createPdfFile ends the export with showError instead of the
        // success callback.
        File finalPdf=SaveUtils.createPdfFile(body);
        if(finalPdf!=null)
            this.view.getCashBookExportSuccess(finalPdf);
        else
            this.view.showError("PDF file could not be created");
    }

    @Override
    public void getResidentReceipt(String title,int id)
    {
        // Uses the same ReceiptGet endpoint as getReceipt but sorts the result: a receipt marked
        // as pay back goes to getResidentPayBack and any other goes to getResidentReceipt, both
        // with the caller's title unchanged.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://backend.example/").ReceiptGet(id),
                new IRetrofitObject<Receipt>()
                {
                    @Override
                    public void onSuccess(Response<Receipt> response)
                    {
                        // The null check must come first because isPayBack is called on the body.
                        // For example, a body whose isPayBack() is true goes to
                        // getResidentPayBack, while isPayBack() false or a null body falls to the
                        // else branch, so getResidentReceipt may get null.
                        if(response.body()!=null&&response.body().isPayBack())
                        {
                            view.getResidentPayBack(title,response.body());
                        }
                        else
                        {
                            view.getResidentReceipt(title,response.body());
                        }
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        view.showError(error);
                    }

                    @Override
                    public void networkError()
                    {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize()
                    {
                        view.unAuthorize();
                    }
                });
    }

    @Override
    public void getResidentTransfer(String title,int id)
    {
        // Unlike the delete methods there is no ...Response step: onSuccess calls the View
        // directly with the title and the Transfer body, which is not null-checked.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://backend.example/").TransferGet(id),
                new IRetrofitObject<Transfer>()
                {
                    @Override
                    public void onSuccess(Response<Transfer> response)
                    {
                        view.getResidentTransfer(title,response.body());
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        view.showError(error);
                    }

                    @Override
                    public void networkError()
                    {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize()
                    {
                        view.unAuthorize();
                    }
                });
    }

    @Override
    public void getResidentIncome(String title,int id)
    {
        // Same direct pattern for an income fetched by IncomeGet; the title is only echoed back to
        // the View alongside the body.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://backend.example/").IncomeGet(id),
                new IRetrofitObject<Income>()
                {
                    @Override
                    public void onSuccess(Response<Income> response)
                    {
                        view.getResidentIncome(title,response.body());
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        view.showError(error);
                    }

                    @Override
                    public void networkError()
                    {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize()
                    {
                        view.unAuthorize();
                    }
                });
    }

    @Override
    public void getResidentInvoice(String title,int id)
    {
        // Invoice counterpart of the resident fetches, using InvoiceGet; like the others, it
        // passes response.body() through even when it is null.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://backend.example/").InvoiceGet(id),
                new IRetrofitObject<Invoice>()
                {
                    @Override
                    public void onSuccess(Response<Invoice> response)
                    {
                        view.getResidentInvoice(title,response.body());
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        // Same failure routing as every other request in this presenter: the
                        // message goes straight to showError.
                        view.showError(error);
                    }

                    @Override
                    public void networkError()
                    {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize()
                    {
                        view.unAuthorize();
                    }
                });
    }
}
