/*
 * Contract for inviting a manager by phone number: the presenter sends the invite and passes the
 * server result to the view.
 */
package com.obrinix.ui.fragments.InviteManager;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseViewModel;

public interface IInviteManager {
    interface View extends IBaseView {
        void inviteMessageManagerSuccess(BaseViewModel baseViewModel);
    }

    interface Presenter {
        void inviteMessageManager(String phoneNumber);

        void inviteMessageManagerResponse(BaseViewModel baseViewModel);
    }
}
