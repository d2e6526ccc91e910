/*
 * Declares the view and presenter contracts for the first late-fee settings step; both add no
 * methods.
 */
package com.obrinix.ui.fragments.SettingLateFeeStep1;

import com.obrinix.base.IBaseView;

public interface ISettingLateFeeStep1 {
    interface View extends IBaseView {

    }

    interface Presenter {
    }
}
