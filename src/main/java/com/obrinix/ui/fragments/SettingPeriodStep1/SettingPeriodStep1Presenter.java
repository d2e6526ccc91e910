/*
 * Presenter for the first step; it only stores the view passed to its constructor and adds no
 * behaviour.
 */
package com.obrinix.ui.fragments.SettingPeriodStep1;

import com.obrinix.base.BasePresenter;

public class SettingPeriodStep1Presenter extends BasePresenter<ISettingPeriodStep1.View> implements ISettingPeriodStep1.Presenter
{
    SettingPeriodStep1Presenter(ISettingPeriodStep1.View view) {
        this.view = view;
    }


}
