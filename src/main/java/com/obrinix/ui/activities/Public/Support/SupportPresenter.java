/*
 * Runs the support chat's three requests and reports results to the view. Each method builds a
 * fresh API client and passes the call and the view to RetrofitCallBack.callRetrofit. In every
 * method, failure, network error and unauthorized go to showError, networkWarning and unAuthorize.
 * Only the message list carries data forward: its body goes through GetUserMessagesResponse to the
 * view. Send and seen success ignore the returned BaseViewModel and only notify the view.
 */
package com.obrinix.ui.activities.Public.Support;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseIdModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Support;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class SupportPresenter extends BasePresenter<ISupport.View> implements ISupport.Presenter {

    SupportPresenter(ISupport.View view) {
        this.view = view;
    }

    @Override
    public void GetUserMessages() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").SupportList(), new IRetrofitObject<List<Support>>() {
            @Override
            public void onSuccess(Response<List<Support>> response) {
                GetUserMessagesResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void GetUserMessagesResponse(List<Support> model) {
        view.GetUserMessagesSuccess(model);
    }

    /**
     * Text and file go out together in one multipart request. Both parts are built by the caller.
     */
    @Override
    public void SendUserMessage(RequestBody Text, MultipartBody.Part file) {

        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").SupportSend(Text, file), new IRetrofitObject<BaseViewModel>() {

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }

            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                SendUserMessageResponse();
            }
        });
    }

    /**
     * Reached only from the send success callback, so the view learns of success but gets no
     * server data.
     */
    @Override
    public void SendUserMessageResponse() {
        view.SendUserMessageSuccess();
    }

    /**
     * The id is passed to the API wrapped in a BaseIdModel. For example, SeenMessage(7) sends a
     * BaseIdModel built from 7.
     */
    @Override
    public void SeenMessage(int Id) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").SupportSeenMessage(new BaseIdModel(Id)), new IRetrofitObject<BaseViewModel>() {


            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                SeenMessageResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
     * Reached only from the seen success callback. The view is told without any response data.
     */
    @Override
    public void SeenMessageResponse() {
        view.SeenMessageSuccess();
    }
}
