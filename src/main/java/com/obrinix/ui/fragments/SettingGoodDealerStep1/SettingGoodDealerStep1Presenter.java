/*
 * Step-one presenter that only keeps its view and has no behavior or network calls of its own.
 */
package com.obrinix.ui.fragments.SettingGoodDealerStep1;

import com.obrinix.base.BasePresenter;

public class SettingGoodDealerStep1Presenter extends BasePresenter<ISettingGoodDealerStep1.View> implements ISettingGoodDealerStep1.Presenter {

    SettingGoodDealerStep1Presenter(ISettingGoodDealerStep1.View view) {
        this.view = view;
    }


}
