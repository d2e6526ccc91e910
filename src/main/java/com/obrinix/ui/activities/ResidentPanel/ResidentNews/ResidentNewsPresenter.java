/*
 * Fetches the news list over Retrofit and passes it to the view that created the presenter.
 * getNews starts the request through RetrofitCallBack with an anonymous callback. On success the
 * body goes through getNewsResponse to view.getNewsSuccess. Failure, network and authorization
 * outcomes each go straight to their own view method.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentNews;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.NewsList;

import java.util.List;

import retrofit2.Response;

public class ResidentNewsPresenter extends BasePresenter<IResidentNews.View> implements IResidentNews.Presenter
{
    /**
     * Stores the view in the inherited field, so every callback below reports to this same view.
     */
    ResidentNewsPresenter(IResidentNews.View view)
    {
        this.view=view;
    }

    @Override
    public void getNews()
    {

        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").NewsList(), new IRetrofitObject<List<NewsList>>()
        {
            @Override
            public void onSuccess(Response<List<NewsList>> response)
            {
                // The body is forwarded unchanged, with no filtering or null check here.
                getNewsResponse(response.body());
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
    public void getNewsResponse(List<NewsList> list)
    {
         view.getNewsSuccess(list);
    }
}
