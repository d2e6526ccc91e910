/*
 * Presenter for the profile screen that only stores the view it is given.
 */
package com.obrinix.ui.fragments.Profile;

import com.obrinix.base.BasePresenter;

public class ProfilePresenter extends BasePresenter<IProfile.View>
        implements IProfile.Presenter {

    ProfilePresenter(IProfile.View view) {
        this.view = view;
    }
}
