/*
 * Defines the contract between the late-fee settings screen and its presenter. The presenter has
 * three requests: check the stored setting, calculate fees and save the setting. Each is paired
 * with a response method that hands the server result to the matching View success callback.
 * Error, network and authorization callbacks used by the presenter come from IBaseView.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_LateFee;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.PaymentReactionFee;
import com.obrinix.modelDAO.CalculatePaymentReactionFeeDAO;
import com.obrinix.modelDAO.PaymentReactionSetSettingDAO;

import java.util.List;

public interface ILateFee {

    interface View extends IBaseView {

        void checkPaymentReactionSettingSuccess(BasePaymentReaction paymentReactionCheckSetting);

        void CalculatePaymentReactionFeeSuccess(List<PaymentReactionFee> paymentReactionFeeList);

        void setSettingSuccess(BasePaymentReaction paymentReactionSetting);
    }

    interface Presenter {

        void checkPaymentReactionSetting();

        void checkPaymentReactionSettingResponse(BasePaymentReaction paymentReactionCheckSetting);

        void CalculatePaymentReactionFee(CalculatePaymentReactionFeeDAO calculatePaymentReactionFeeDAO);

        void CalculatePaymentReactionFeeResponse(List<PaymentReactionFee> paymentReactionFeeList);

        void setSetting(PaymentReactionSetSettingDAO paymentReactionSetSettingDAO);

        void setSettingResponse(BasePaymentReaction paymentReactionSetting);
    }
}
