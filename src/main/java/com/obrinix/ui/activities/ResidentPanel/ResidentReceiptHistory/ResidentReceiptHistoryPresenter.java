/*
 * Runs the receipt history requests over Retrofit: a filtered list, a single receipt and a delete
 * by id. Each request method starts a call through RetrofitCallBack with an anonymous callback. On
 * success, control passes through the matching Response method to the view. Failure, network and
 * authorization outcomes go straight to showError, networkWarning and unAuthorize. Apart from the
 * view it reports to, the presenter keeps no state.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentReceiptHistory;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Receipt;
import com.obrinix.model.ReceiptList;
import com.obrinix.modelDAO.ReceiptFilterDAO;

import java.util.List;

import retrofit2.Response;

public class ResidentReceiptHistoryPresenter extends BasePresenter<IResidentReceiptHistory.View>
        implements IResidentReceiptHistory.Presenter
{

    /**
     * Stores the view in the inherited field, and every callback in this class uses it.
     */
    ResidentReceiptHistoryPresenter(IResidentReceiptHistory.View view)
    {
        this.view=view;
    }

    @Override
    public void getReceiptList(ReceiptFilterDAO receiptFilterDAO)
    {
        // The filter object is sent as the request as given, and the caller decides what it holds.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").ReceiptHistory(receiptFilterDAO),
                new IRetrofitObject<List<ReceiptList>>()
                {
                    @Override
                    public void onSuccess(Response<List<ReceiptList>> response)
                    {
                        // The list body is forwarded unchanged to the view.
                        getReceiptListResponse(response.body());
                    }

                    @Override
                    public void onFailure(String message)
                    {
                        view.showError(message);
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
    public void getReceiptListResponse(List<ReceiptList> receiptList)
    {
        view.getReceiptListSuccess(receiptList);
    }

    @Override
    public void getReceipt(int id, boolean isPreview)
    {
        // Only id goes into the request. isPreview stays local and comes back with the result.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").ReceiptGet(id), new IRetrofitObject<Receipt>()
        {
            @Override
            public void onSuccess(Response<Receipt> response)
            {
                // Each call's callback captures its own id and isPreview. So a request for receipt
                // 7 with isPreview true reports back with 7 and true, whatever else has been
                // requested since.
                getReceiptResponse(id,response.body(),isPreview);
            }

            @Override
            public void onFailure(String message)
            {
                view.showError(message);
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
    public void getReceiptResponse(int id, Receipt receipt, boolean isPreview)
    {
         view.getReceiptSuccess(id,receipt,isPreview);
    }

    @Override
    public void deleteReceipt(int id)
    {
        // Deletes by id alone. The returned model is never read.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").ReceiptDelete(id),
                new IRetrofitObject<BaseViewModel>()
                {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response)
                    {
                         // Success passes no id or body back, so the view learns only that a
                         // delete finished.
                         deleteReceiptResponse();
                    }

                    @Override
                    public void onFailure(String message)
                    {
                        view.showError(message);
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
    public void deleteReceiptResponse()
    {
            view.deleteReceiptSuccess();
    }
}
