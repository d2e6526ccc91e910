/*
 * Contract between the good-dealer activity and its presenter: each Presenter request method pairs
 * with a Response method that the presenter calls on success, which in turn calls the matching
 * Success method on the View. Failure, network and unauthorized outcomes use the error callbacks
 * the View inherits from IBaseView.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_GoodDealer;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.PaymentReactionFee;
import com.obrinix.modelDAO.CalculatePaymentReactionFeeDAO;
import com.obrinix.modelDAO.PaymentReactionSetSettingDAO;

import java.util.List;

public interface IGoodDealer {
    interface View extends IBaseView {
        /**
         * Receives the fetched setting; the implementation replaces the view model's setting and
         * broadcasts to step one.
         */
        void checkPaymentReactionSettingSuccess(BasePaymentReaction paymentReactionCheckSetting);

        void CalculatePaymentReactionFeeSuccess(List<PaymentReactionFee> paymentReactionFees);

        void setSettingSuccess(BasePaymentReaction paymentReactionCheckSetting);
    }

    interface Presenter {
        void checkPaymentReactionSetting();

        void checkPaymentReactionSettingResponse(BasePaymentReaction paymentReactionCheckSetting);

        void CalculatePaymentReactionFee(CalculatePaymentReactionFeeDAO calculatePaymentReactionFeeDAO);

        void CalculatePaymentReactionFeeResponse(List<PaymentReactionFee> paymentReactionFees);

        void setSetting(PaymentReactionSetSettingDAO paymentReactionSetSettingDAO);

        void setSettingResponse(BasePaymentReaction paymentReactionCheckSetting);
    }
}
