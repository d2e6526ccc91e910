/*
 * Empty view and presenter contracts that pair the list fragment with its presenter.
 */
package com.obrinix.ui.fragments.CommonManagementList;

import com.obrinix.base.IBaseView;

public interface ICMBList {
    interface View extends IBaseView {

    }

    interface Presenter {

    }
}
