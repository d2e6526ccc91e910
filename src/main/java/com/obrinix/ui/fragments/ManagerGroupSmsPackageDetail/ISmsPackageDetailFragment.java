/*
 * Empty view and presenter contracts for the SMS package detail fragment.
 */
package com.obrinix.ui.fragments.ManagerGroupSmsPackageDetail;

import com.obrinix.base.IBaseView;

public interface ISmsPackageDetailFragment {
    interface View extends IBaseView {

    }

    interface Presenter {

    }
}
