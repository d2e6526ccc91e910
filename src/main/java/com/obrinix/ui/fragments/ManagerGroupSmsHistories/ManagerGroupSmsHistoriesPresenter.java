/*
 * Fetches SMS history for a filter over Retrofit and forwards the result to the view. Success
 * passes the reply body through getMessagesResponse. Failure messages, network errors and
 * unauthorized replies go to the view's showError, networkWarning and unAuthorize.
 */
package com.obrinix.ui.fragments.ManagerGroupSmsHistories;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.SMSHistory;
import com.obrinix.modelDAO.SMSHistoryFilterDAO;

import java.util.List;

import retrofit2.Response;

public class ManagerGroupSmsHistoriesPresenter extends BasePresenter<IManagerGroupSmsHistories.View> implements IManagerGroupSmsHistories.Presenter {
    /**
     * The view is set only here, and every callback below uses it, so it must be bound before
     * getMessages runs.
     */
    ManagerGroupSmsHistoriesPresenter(IManagerGroupSmsHistories.View v) {
        view = v;
    }

    @Override
    public void getMessages(SMSHistoryFilterDAO body) {
        // The filter is sent as given. The fragment builds it from the host activity's date range
        // each time it asks.
        RetrofitCallBack.callRetrofit(this.view,
                ApiClient.createApi("https://dservice.service.example/").SMSHistoryList(body),
                new IRetrofitObject<List<SMSHistory>>() {
                    @Override
                    public void onSuccess(Response<List<SMSHistory>> response) {
                        getMessagesResponse(response.body());
                    }

                    @Override
                    public void onFailure(String m) {
                        view.showError(m);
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
    public void getMessagesResponse(List<SMSHistory> baseViewModelApiResponse) {
        view.getMessagesSuccess(baseViewModelApiResponse);
    }


}
