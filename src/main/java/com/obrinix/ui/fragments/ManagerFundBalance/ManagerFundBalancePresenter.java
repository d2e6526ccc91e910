/*
 * Presenter with no logic of its own; the constructor only stores the given view in the inherited
 * field.
 */
package com.obrinix.ui.fragments.ManagerFundBalance;

import com.obrinix.base.BasePresenter;

public class ManagerFundBalancePresenter extends BasePresenter<IManagerFundBalance.View>
        implements IManagerFundBalance.Presenter {

    ManagerFundBalancePresenter(IManagerFundBalance.View view) {
        this.view = view;
    }
}
