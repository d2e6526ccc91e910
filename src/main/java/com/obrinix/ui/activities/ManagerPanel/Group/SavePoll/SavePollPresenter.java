/*
 * Sends a poll to the server, either as a new poll or as an update, and reports the outcome to the
 * screen. Each request goes through RetrofitCallBack with four callbacks. Success runs the
 * matching response method, while failure, network loss and authorization loss are passed to the
 * view's shared handlers from IBaseView. A response method sets the poll-must-update flag on the
 * app-wide user data, then tells the view that the save is done.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SavePoll;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.VoteCreateDAO;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class SavePollPresenter extends BasePresenter<ISavePoll.View> implements ISavePoll.Presenter {

    /**
     * Package-private: the screen builds it and passes itself as the view that receives every
     * callback.
     */
    SavePollPresenter(ISavePoll.View view) {
        this.view = view;
    }

    @Override
    public void updateVote(VoteCreateDAO voteCreateDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://data.backend.example/").VoteUpdate(voteCreateDAO) , new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The response body is not read; a successful reply alone counts as done.
                updateVoteResponse();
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
    public void updateVoteResponse() {
        // Same two steps as createPollResponse: mark the shared user data, then notify the view.
        AppController.getInstance().userData.setPollMustUpdate(true);
        view.updateVoteSuccess();
    }

    @Override
    public void createPoll(VoteCreateDAO pollCreateDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://data.backend.example/").VoteCreate(pollCreateDAO) , new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                createPollResponse();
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
    public void createPollResponse() {
        AppController.getInstance().userData.setPollMustUpdate(true);
        view.createPollSuccess();
    }

}
