/*
 * Contract for the verification screen. The View is told when a code was resent or when a code
 * yielded an Activate, and the Presenter starts and completes both requests.
 */
package com.obrinix.ui.activities.Authorize.Verification;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Activate;
import com.obrinix.modelDAO.ActivateDAO;
import com.obrinix.modelDAO.CreateOrLoginDAO;

public interface IVerifivation extends IBaseView {

    interface View extends IBaseView {
        void sendConfirmationSuccess();

        void tokenSuccess(Activate response);
    }

    interface Presenter {
        void sendConfirmation(CreateOrLoginDAO createOrLoginDAO);

        void sendConfirmationResponse();

        void token(ActivateDAO activateDAO);

        void tokenResponse(Activate response);
    }
}
