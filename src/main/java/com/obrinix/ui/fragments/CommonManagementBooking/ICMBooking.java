/*
 * Empty view and presenter contracts that pair the booking fragment with its presenter.
 */
package com.obrinix.ui.fragments.CommonManagementBooking;

import com.obrinix.base.IBaseView;

public interface ICMBooking {
    interface View extends IBaseView {

    }

    interface Presenter {

    }
}
