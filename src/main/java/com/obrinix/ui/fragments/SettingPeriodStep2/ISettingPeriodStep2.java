/*
 * Contracts for the second step: disabling the period setting and reporting that it succeeded.
 */
package com.obrinix.ui.fragments.SettingPeriodStep2;

import com.obrinix.base.IBaseView;

public interface  ISettingPeriodStep2
{
    interface View extends IBaseView
    {
        void disableSettingSuccess();
    }
    interface Presenter
    {
        void disableSetting();
        /**
         * Called once the disable request has succeeded.
         */
        void disableSettingResponse();
    }
}
