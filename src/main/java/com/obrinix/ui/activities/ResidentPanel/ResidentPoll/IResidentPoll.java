/*
 * Contract for the resident poll screen: the view loads polls and submits a choice, and the
 * presenter reports back either the vote list or a finished submission.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentPoll;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Vote;
import com.obrinix.modelDAO.VoteParticipateDAO;

import java.util.List;

public interface IResidentPoll
{
    interface View extends IBaseView
    {
        void getVoteListSuccess(List<Vote> voteList);

        void setVoteSuccess();
    }

    interface Presenter
    {
        void getVoteList();

        void getVoteListResponse(List<Vote> voteList);

        void setVote(VoteParticipateDAO setVoteDAO);

        void setVoteResponse();
    }
}
