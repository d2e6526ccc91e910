/*
 * Declares how the group poll screen and its presenter talk: the presenter loads or deletes votes
 * and reports back through the view's success callbacks.
 */
package com.obrinix.ui.fragments.ManagerGroupPoll;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Vote;

import java.util.List;

public interface IManagerGroupPoll {
    interface View extends IBaseView {

        void getVoteListSuccess(List<Vote> list);

        void deleteVoteSuccess();

    }

    interface Presenter {

        void getVoteList();

        void getVoteListResponse(List<Vote> baseViewModelApiResponse);

        void deleteVote(int id);

        void deleteVoteResponse();
    }

}
