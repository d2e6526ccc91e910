/*
 * Declares the empty view and presenter contracts for the user-identity screen.
 */
package com.obrinix.ui.fragments.UserIdentity;

import com.obrinix.base.IBaseView;

public interface IUserIdentity {

    interface View extends IBaseView {

    }

    interface Presenter {

    }
}
