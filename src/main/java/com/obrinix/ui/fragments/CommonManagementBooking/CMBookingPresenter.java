/*
 * Presenter for the booking fragment that only stores the view passed in.
 */
package com.obrinix.ui.fragments.CommonManagementBooking;

import com.obrinix.base.BasePresenter;

public class CMBookingPresenter extends BasePresenter<ICMBooking.View> implements ICMBooking.Presenter {
    CMBookingPresenter(ICMBooking.View view) {
        this.view = view;
    }
}
