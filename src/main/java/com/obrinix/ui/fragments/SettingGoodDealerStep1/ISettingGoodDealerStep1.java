/*
 * Empty contract pairing the step-one presenter with its IBaseView-based view.
 */
package com.obrinix.ui.fragments.SettingGoodDealerStep1;

import com.obrinix.base.IBaseView;

public interface ISettingGoodDealerStep1 {

    interface Presenter {

    }

    interface View extends IBaseView {

    }
}
