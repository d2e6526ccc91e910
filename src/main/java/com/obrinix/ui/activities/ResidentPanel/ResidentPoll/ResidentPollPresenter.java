/*
 * Loads the poll list and submits a resident's choice over Retrofit, and reports each outcome to
 * the view. getVoteList and setVote each start a request through RetrofitCallBack with an
 * anonymous callback. On success, control passes through the matching Response method to the view.
 * Failure, network and authorization outcomes go straight to showError, networkWarning and
 * unAuthorize.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentPoll;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Vote;
import com.obrinix.modelDAO.VoteParticipateDAO;

import java.util.List;

import retrofit2.Response;

public class ResidentPollPresenter extends BasePresenter<IResidentPoll.View> implements IResidentPoll.Presenter
{
    /**
     * Keeps the view in the inherited field, where both request callbacks reach it.
     */
    ResidentPollPresenter(IResidentPoll.View view)
    {
        this.view=view;
    }

    @Override
    public void getVoteList()
    {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").VoteList(), new IRetrofitObject<List<Vote>>()
        {
            @Override
            public void onSuccess(Response<List<Vote>> response)
            {
                // The vote list body is passed on as is; the view decides how to show it,
                // including an empty result.
                getVoteListResponse(response.body());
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
    public void getVoteListResponse(List<Vote> list)
    {
         view.getVoteListSuccess(list);
    }

    @Override
    public void setVote(VoteParticipateDAO setVoteDAO)
    {
        // The submission object, holding the chosen option and the poll, is sent as the request
        // body.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").VoteParticipate(setVoteDAO),
                new IRetrofitObject<BaseViewModel>()
                {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response)
                    {
                        // The returned model is never read, so any successful response counts as a
                        // completed vote.
                        setVoteResponse();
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
    public void setVoteResponse()
    {
              // The view reacts by reloading the poll list, so there is no separate update of a
              // single poll.
              view.setVoteSuccess();
    }
}
