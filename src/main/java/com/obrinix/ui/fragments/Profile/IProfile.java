/*
 * Contract for the profile screen: view callbacks for each profile action and an empty presenter
 * interface.
 */
package com.obrinix.ui.fragments.Profile;

import com.obrinix.base.IBaseView;

public interface IProfile {

    interface View extends IBaseView {

        void exit();

        void aboutUs();

        void comment();

        void tutorial();

        void contactUs();

        void namayandegi();

        void resetAgain();


    }

    interface Presenter {

    }
}
