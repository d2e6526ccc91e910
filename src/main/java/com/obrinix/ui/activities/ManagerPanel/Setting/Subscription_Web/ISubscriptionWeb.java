package com.obrinix.ui.activities.ManagerPanel.Setting.Subscription_Web;

import com.obrinix.base.IBaseView;
import com.obrinix.model.AuthToken;
import com.obrinix.modelDAO.GenerateLoginByIdCodeDAO;
import com.obrinix.utils.Bus.MessengerEvents;

/**
 * Contract of the subscription purchase page. tokenSuccess always comes before
 * generateLoginSuccess, because the second request is sent from the first callback.
 */
public interface ISubscriptionWeb {
    interface View extends IBaseView {
        void tokenSuccess(AuthToken authToken);

        void generateLoginSuccess(MessengerEvents.SuccessModel successModel);
    }

    interface Presenter {
        void token();

        void tokenResponse(AuthToken authToken);

        /**
         * Returns "" when the stored JWT cannot be decoded.
         */
        String userId();

        void generateLogin(GenerateLoginByIdCodeDAO generateLoginByIdCodeDAO);

        void generateLoginResponse(MessengerEvents.SuccessModel successModel);
    }
}
