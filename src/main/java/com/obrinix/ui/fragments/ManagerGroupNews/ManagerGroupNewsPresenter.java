/*
 * Sends the news-list, delete and reorder requests through RetrofitCallBack.callRetrofit, and each
 * request has the same shape. On success it goes to the matching *Response method, which forwards
 * to the view's success callback. A failure message, a network error and an unauthorized reply map
 * to showError, networkWarning and unAuthorize on the view. The presenter keeps no state beyond
 * the view reference set in the constructor.
 */
package com.obrinix.ui.fragments.ManagerGroupNews;

import android.util.Log;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.NewsList;

import java.util.List;

import retrofit2.Response;

public class ManagerGroupNewsPresenter extends BasePresenter<IManagerGroupNews.View> implements IManagerGroupNews.Presenter {
    /**
     * Stores the view in the field inherited from BasePresenter; every callback below reads it, so
     * it must be set before any request starts.
     */
    ManagerGroupNewsPresenter(IManagerGroupNews.View view) {
        this.view = view;
    }

    @Override
    public void getNews() {
        // Fetches the full list, and the response body is handed straight to getNewsResponse and
        // from there to the view.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.library.example/").NewsList(), new IRetrofitObject<List<NewsList>>() {
            @Override
            public void onSuccess(Response<List<NewsList>> response) {
                getNewsResponse(response.body());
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
    public void getNewsResponse(List<NewsList> response) {
        view.getNewsSuccess(response);
    }

    @Override
    public void deleteNews(int id) {
        // Deletes the item with this id; only success matters here, because the BaseViewModel body
        // is never read.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.library.example/").NewsDelete(id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                deleteNewsResponse();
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
    public void deleteNewsResponse() {
        view.deleteNewsSuccess();
    }

    @Override
    public void reOrder(int from, long to) {
        Log.d("TAG", "reOrder: id:"+from+" order:"+to);
        // The body type is Void, so reaching onSuccess alone triggers reOrderResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.library.example/").NewsReordering(from, to), new IRetrofitObject<Void>() {
            @Override
            public void onSuccess(Response<Void> response) {
                reOrderResponse();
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
    public void reOrderResponse() {
        view.reOrderSuccess();
    }
}
