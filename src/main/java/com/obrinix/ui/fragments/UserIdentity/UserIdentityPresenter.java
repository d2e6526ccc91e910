/*
 * Presenter for the user-identity screen; it stores the view it is given and adds no behaviour of
 * its own.
 */
package com.obrinix.ui.fragments.UserIdentity;

import com.obrinix.base.BasePresenter;

public class UserIdentityPresenter extends BasePresenter<IUserIdentity.View> implements IUserIdentity.Presenter {

    UserIdentityPresenter(IUserIdentity.View viewInterface) {
        view = viewInterface;
    }

}
