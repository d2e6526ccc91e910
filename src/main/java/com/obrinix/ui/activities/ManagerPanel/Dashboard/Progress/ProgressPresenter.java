/*
 * Requests the setup progress from the API, with no arguments, and routes the outcome to the view.
 * A successful body passes through getSetupProgressResponse to getSetupProgressSuccess. Failure,
 * network-error and unauthorized outcomes call showError, networkWarning and unAuthorize. The view
 * is set once in the constructor and shared by every callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Dashboard.Progress;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.Progress;

import retrofit2.Response;

public class ProgressPresenter extends BasePresenter<IProgressView.View> implements IProgressView.Presenter {

    ProgressPresenter(IProgressView.View view) {
        this.view = view;
    }


    @Override
    public void getSetupProgress() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").GetSetupProgress(), new IRetrofitObject<Progress>() {
            @Override
            public void onSuccess(Response<Progress> response) {
                // The body is passed on unchecked; the view replaces its current Progress with it
                // and rebuilds the screen.
                getSetupProgressResponse(response.body());
            }

            @Override
            public void onFailure(String msg) {

                view.showError(msg);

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
    public void getSetupProgressResponse(Progress progress) {

        view.getSetupProgressSuccess(progress);

    }
}
