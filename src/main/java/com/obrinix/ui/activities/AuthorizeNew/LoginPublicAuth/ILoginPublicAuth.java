/*
 * Contract for requesting a login code by phone: the presenter sends the request and passes a
 * boolean success flag to the view.
 */
package com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.CreateOrLoginDAO;

public interface ILoginPublicAuth extends IBaseView {

    interface View extends IBaseView {
        void sendConfirmationSuccess(boolean response);

    }

    interface Presenter {
        void sendConfirmation(CreateOrLoginDAO createOrLoginDAO);

        void sendConfirmationResponse(boolean response);

    }
}
