/*
 * Declares the empty View and Presenter contracts for the fund balance screen.
 */
package com.obrinix.ui.fragments.ManagerFundBalance;

import com.obrinix.base.IBaseView;

public interface IManagerFundBalance {
    interface View extends IBaseView {

    }

    interface Presenter {

    }
}
