/*
 * Builds the step-one presenter around its view and keeps it in the inherited view field; it adds
 * no behavior of its own.
 */
package com.obrinix.ui.fragments.SettingLateFeeStep1;

import com.obrinix.base.BasePresenter;

public class SettingLateFeeStep1Presenter extends BasePresenter<ISettingLateFeeStep1.View> implements ISettingLateFeeStep1.Presenter {
    SettingLateFeeStep1Presenter(ISettingLateFeeStep1.View view) {
        this.view = view;
    }
}
