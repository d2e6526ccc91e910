/*
 * Presenter with no logic of its own; the package-private constructor only stores the given view.
 */
package com.obrinix.ui.fragments.CreateApartment_Step2;

import com.obrinix.base.BasePresenter;

public class Step2Presenter extends BasePresenter<IStep2.View> implements IStep2.Presenter {

    Step2Presenter(IStep2.View view) {
        this.view = view;
    }
}
