/*
 * Empty view and presenter contracts for the first period-setting step.
 */
package com.obrinix.ui.fragments.SettingPeriodStep1;

import com.obrinix.base.IBaseView;

public interface  ISettingPeriodStep1
{
    interface View extends IBaseView
    {

    }
    interface Presenter
    {

    }
}
