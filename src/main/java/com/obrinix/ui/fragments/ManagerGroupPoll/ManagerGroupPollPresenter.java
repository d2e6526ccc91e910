/*
 * Loads a group's vote list and deletes votes over Retrofit, sending each outcome to the bound
 * view. Both requests pass the view to RetrofitCallBack.callRetrofit with the same four-way
 * callback. Success goes through the matching response method of this class. Failure messages,
 * network errors and unauthorized replies go to the view's showError, networkWarning and
 * unAuthorize. The view is assigned only in the constructor, and every callback reads it, so the
 * presenter must be built with its view before either request is made.
 */
package com.obrinix.ui.fragments.ManagerGroupPoll;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Vote;

import java.util.List;

import retrofit2.Response;

public class ManagerGroupPollPresenter extends BasePresenter<IManagerGroupPoll.View> implements IManagerGroupPoll.Presenter {
    /**
     * Package-private: the poll fragment creates it and passes itself as the view.
     */
    ManagerGroupPollPresenter(IManagerGroupPoll.View view) {
        this.view = view;
    }

    @Override
    public void getVoteList() {
        RetrofitCallBack.callRetrofit(this.view,
                ApiClient.createApi("https://dservice.service.example/").VoteList(),
                new IRetrofitObject<List<Vote>>() {
                    @Override
                    public void onSuccess(Response<List<Vote>> response) {
                        // The list goes through getVoteListResponse rather than straight to the
                        // view, so the contract's response step stays the single path to
                        // getVoteListSuccess.
                        getVoteListResponse(response.body());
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
    public void getVoteListResponse(List<Vote> baseViewModelApiResponse) {
        view.getVoteListSuccess(baseViewModelApiResponse);
    }

    @Override
    public void deleteVote(int id) {
        RetrofitCallBack.callRetrofit(this.view,
                ApiClient.createApi("https://dservice.service.example/").VoteDelete(id),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        // The reply body is ignored. Any successful reply counts as a deletion,
                        // and the view's deleteVoteSuccess then reloads the whole list.
                        deleteVoteResponse();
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
    public void deleteVoteResponse() {
        view.deleteVoteSuccess();
    }
}
