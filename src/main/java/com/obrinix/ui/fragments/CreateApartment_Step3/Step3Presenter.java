package com.obrinix.ui.fragments.CreateApartment_Step3;

import com.obrinix.base.BasePresenter;

/**
 * Step3Presenter only holds the view; the contract declares no presenter calls.
 */
public class Step3Presenter extends BasePresenter<IStep3.View> implements IStep3.Presenter {

    Step3Presenter(IStep3.View view) {
        this.view = view;
    }
}
