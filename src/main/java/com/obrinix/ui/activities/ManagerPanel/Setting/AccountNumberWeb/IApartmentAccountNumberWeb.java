/*
 * Binds the activity and presenter of the account-number web screen. Each Presenter request
 * reports its result through its matching Response method to a View method, and the error, network
 * and unauthorized callbacks come from IBaseView.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.AccountNumberWeb;

import com.obrinix.base.IBaseView;
import com.obrinix.model.AuthToken;
import com.obrinix.modelDAO.GenerateLoginByIdCodeDAO;
import com.obrinix.utils.Bus.MessengerEvents;

public interface IApartmentAccountNumberWeb {
    interface View extends IBaseView {
        void tokenSuccess(AuthToken response);
        void generateLoginSuccess(MessengerEvents.SuccessModel response);
    }

    interface Presenter {
        void token();

        void tokenResponse(AuthToken response);

        String userId();

        void generateLogin(GenerateLoginByIdCodeDAO generateLoginByIdCodeDAO);

        void generateLoginResponse(MessengerEvents.SuccessModel response);
    }
}
