/*
 * Defines the contract between the payment-period settings screen and its presenter. Each
 * presenter request is paired with a response method, and that response method passes its result
 * to the matching success callback on the view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_SettingPeriod;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.CalculatePaymentPeriod;
import com.obrinix.modelDAO.CalculatePaymentPeriodDAO;
import com.obrinix.modelDAO.PaymentReactionSetPeriodSettingDAO;

import java.util.List;

public interface ISettingPeriod {

    /**
     * Calculating and saving take a request object built from the entered values, while the check
     * takes none and reads back the stored setting.
     */
    interface Presenter {

        void calculate(CalculatePaymentPeriodDAO calculatePaymentPeriodDAO);

        void calculateResponse(List<CalculatePaymentPeriod> calculatePaymentPeriods);

        void savePeriodSetting(PaymentReactionSetPeriodSettingDAO paymentReactionSetPeriodSettingDAO);

        void savePeriodSettingResponse(BasePaymentReaction basePaymentReaction);

        void checkPaymentReactionSetting();

        void checkPaymentReactionSettingResponse(BasePaymentReaction paymentReactionCheckSetting);

    }

    /**
     * Besides its three success callbacks, the view inherits the shared error, network and
     * authorization callbacks from IBaseView, which the presenter uses for failed calls.
     */
    interface View extends IBaseView {

        void calculateSuccess(List<CalculatePaymentPeriod> calculatePaymentPeriods);

        void savePeriodSettingSuccess(BasePaymentReaction basePaymentReaction);

        void checkPaymentReactionSettingSuccess(BasePaymentReaction paymentReactionCheckSetting);

    }

}
