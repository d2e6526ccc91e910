/*
 * Contract between the vote screen and its presenter: the presenter casts votes, loads votes and
 * removes badges, and the view hears back through its two success callbacks plus the IBaseView
 * error hooks.
 */
package com.obrinix.ui.fragments.ResidentDashboardVote;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Vote;
import com.obrinix.modelDAO.VoteParticipateDAO;

import java.util.List;

public interface IDashboardVote {

    interface View extends IBaseView {
        void setVoteSuccess();

        void getVoteListSuccess(List<Vote> voteList);
    }

    interface Presenter {
        void setVote(VoteParticipateDAO dao);

        void setVoteResponse();

        void getVoteList();

        void getVoteListResponse(List<Vote> voteList);

        void removeBadge(String entityName);
    }
}
