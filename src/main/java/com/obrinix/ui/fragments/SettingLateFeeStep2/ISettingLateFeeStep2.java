/*
 * Defines the step-two contract: the presenter disables the late-fee setting and reports back
 * through disableSettingSuccess on the view.
 */
package com.obrinix.ui.fragments.SettingLateFeeStep2;

import com.obrinix.base.IBaseView;

public interface ISettingLateFeeStep2 {
    interface View extends IBaseView {
        void disableSettingSuccess();
    }

    interface Presenter {

        //region payment Reaction Disable


        void disableSetting();


        void disableSettingResponse();


        //endregion
    }
}
