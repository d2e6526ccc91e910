/*
 * Declares the contract between the phone verification screen and its presenter: the presenter
 * requests a confirmation code and a token, and reports each success back through the View
 * callbacks.
 */
package com.obrinix.ui.activities.AuthorizeNew.VerificationAuth;

import com.obrinix.base.IBaseView;
import com.obrinix.model.AuthToken;
import com.obrinix.modelDAO.ActivateDAO;
import com.obrinix.modelDAO.CreateOrLoginDAO;

public interface IVerifivationAuth extends IBaseView {

    interface View extends IBaseView {
        void sendConfirmationSuccess();

        void tokenSuccess(AuthToken token);

    }

    interface Presenter {

        void sendConfirmation(CreateOrLoginDAO createOrLoginDAO);

        void sendConfirmationResponse();

        void token(ActivateDAO activateDAO);

        void tokenResponse(AuthToken authToken);

    }
}
