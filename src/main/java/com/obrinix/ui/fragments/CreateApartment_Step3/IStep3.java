package com.obrinix.ui.fragments.CreateApartment_Step3;

import com.obrinix.base.IBaseView;

/**
 * IStep3 is an empty view and presenter contract for step 3.
 */
public interface IStep3 {
    interface View extends IBaseView {

    }

    interface Presenter {

    }
}
