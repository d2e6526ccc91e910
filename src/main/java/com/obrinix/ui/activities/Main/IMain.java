package com.obrinix.ui.activities.Main;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseModel;
import com.obrinix.modelDAO.RabbitMqConnectionDAO;
import com.obrinix.modelDAO.RedirectionHitCreateDAO;
import com.obrinix.utils.Bus.MessengerEvents;

import java.util.List;

/**
 * Contract between the main screen and its presenter. The store methods of View open the app's
 * page in a store or on the site; the *Success methods take server results.
 */
public interface IMain {
    interface View extends IBaseView {
        void alertNewUpdateForce();

        void alertNewUpdate();

        void moveToMarket();

        void myket();

        void bazaar();

        void site();

        void markets();

        void checkVPN();

        void checkWelcomeToUser();

        void getSelectorTypeSuccess(List<BaseModel> baseModels);

        void redirectionHitSuccess();

        void rabbitMQConnectionSuccess(MessengerEvents.SuccessModel successModel);

        /**
         * The stored session was refused; the user has to log in again.
         */
        void tokenSessionError();
    }

    interface Presenter {
        void token();

        void getSelectorType();

        void getSelectorTypeResponse(List<BaseModel> baseModels);

        void rabbitMQConnection(RabbitMqConnectionDAO rabbitMqConnectionDAO);

        void rabbitMQConnectionResponse(MessengerEvents.SuccessModel successModel);

        void redirectionHit(RedirectionHitCreateDAO redirectionHitCreateDAO);

        void redirectionHitResponse();
    }
}
