/*
 * Contract for step two: the presenter disables the good-reward setting and tells the view when
 * that succeeded.
 */
package com.obrinix.ui.fragments.SettingGoodDealerStep2;

import com.obrinix.base.IBaseView;

public interface ISettingGoodDealerStep2 {

    interface Presenter {

        void disableSetting();

        void disableSettingResponse();

    }

    interface View extends IBaseView {

        void disableSettingSuccess();

    }
}
