/*
 * Contract between the poll editing screen and its presenter: the presenter sends a poll payload
 * to create or update, and the view gets one success callback for each action.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SavePoll;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.VoteCreateDAO;

public interface ISavePoll {

    interface View extends IBaseView{
        void updateVoteSuccess();
        void createPollSuccess();
    }

    interface Presenter {
        void updateVote(VoteCreateDAO voteCreateDAO);
        void updateVoteResponse();
        void createPoll(VoteCreateDAO pollCreateDAO);
        void createPollResponse();
    }

}
