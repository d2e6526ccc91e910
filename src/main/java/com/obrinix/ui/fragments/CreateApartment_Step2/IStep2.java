/*
 * Empty view and presenter contracts; the view side extends IBaseView.
 */
package com.obrinix.ui.fragments.CreateApartment_Step2;

import com.obrinix.base.IBaseView;

public interface IStep2 {
    interface View extends IBaseView {

    }

    interface Presenter {

    }
}
