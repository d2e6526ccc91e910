/*
 * Makes the vote screen's three server calls through RetrofitCallBack.callRetrofit and turns their
 * outcomes into view callbacks. Casting a vote and loading votes pass failures to the view's
 * showError, networkWarning and unAuthorize. Removing a badge ignores failures; on success it also
 * deletes the matching badges from the local database. Of the loaded votes, the view only ever
 * receives the first.
 */
package com.obrinix.ui.fragments.ResidentDashboardVote;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Vote;
import com.obrinix.modelDAO.VoteParticipateDAO;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class DashboardVotePresenter extends BasePresenter<IDashboardVote.View> implements IDashboardVote.Presenter {

    /**
     * Local store, used only by removeBadge after the server confirms.
     */
    private final DbManager dbManager;

    DashboardVotePresenter(IDashboardVote.View view) {
        this.view = view;
        dbManager = new DbManager(AppController.getInstance());
    }

    @Override
    public void setVote(VoteParticipateDAO setVoteDAO) {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").VoteParticipate(setVoteDAO),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> res) {
                        // The response body isn't read; any successful reply counts as a recorded
                        // vote.
                        setVoteResponse();
                    }

                    @Override
                    public void onFailure(String text) {
                        view.showError(text);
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
    public void setVoteResponse() {
        view.setVoteSuccess();
    }

    @Override
    public void getVoteList() {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").VoteList(),
                new IRetrofitObject<List<Vote>>() {
                    @Override
                    public void onSuccess(Response<List<Vote>> res) {
                        // The body goes straight to getVoteListResponse, which calls isEmpty on
                        // it.
                        getVoteListResponse(res.body());
                    }

                    @Override
                    public void onFailure(String text) {
                        view.showError(text);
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
    public void getVoteListResponse(List<Vote> list) {
        // An empty list produces no view callback at all, so the view keeps whatever it showed
        // before.
        if (!list.isEmpty()) {
            // Only the first vote is passed on. For example, three votes give the view a
            // one-element subList view of the first, backed by the response list.
            view.getVoteListSuccess(list.subList(0, 1));
        }
    }

    @Override
    public void removeBadge(final String entityName) {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").RemoveBadge(entityName),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> res) {
                        // Badges are keyed by the current user's apartment id and the entity name
                        // given to removeBadge.
                        dbManager.removeBadges(AppController.getInstance().userData.getAptId(), entityName);
                    }

                    // Failures are ignored, so the local badges stay until a later call succeeds.
                    @Override
                    public void onFailure(String text) {}

                    @Override
                    public void networkError() {}

                    @Override
                    public void onUnAuthorize() {}
                });
    }
}
