/*
 * Groups the inputs for a payment reaction calculation: a PaymentReaction, a mode from
 * Enums.PaymentReactionMode, a CalculatePaymentReactionFeeDAO and a BasePaymentReaction setting.
 * Only the setting is created on demand; the other three stay null until their setters are called.
 */
package com.obrinix.model;

import com.obrinix.config.Enums;
import com.obrinix.modelDAO.CalculatePaymentReactionFeeDAO;

public class CalculateViewModel {
    private PaymentReaction paymentReaction;

    public PaymentReaction getPaymentReaction() {
        return paymentReaction;
    }

    public void setPaymentReaction(PaymentReaction paymentReaction) {
        this.paymentReaction = paymentReaction;
    }

    /**
     * Exposes the paymentReactionMode field under the accessor name calculateMode.
     */
    public Enums.PaymentReactionMode getCalculateMode() {
        return paymentReactionMode;
    }

    public void setCalculateMode(Enums.PaymentReactionMode paymentReactionMode) {
        this.paymentReactionMode = paymentReactionMode;
    }

    private Enums.PaymentReactionMode paymentReactionMode;

    public CalculatePaymentReactionFeeDAO getCalculatePaymentReactionFeeDAO() {
        return calculatePaymentReactionFeeDAO;
    }

    public void setCalculatePaymentReactionFeeDAO(CalculatePaymentReactionFeeDAO calculatePaymentReactionFeeDAO) {
        this.calculatePaymentReactionFeeDAO = calculatePaymentReactionFeeDAO;
    }

    private CalculatePaymentReactionFeeDAO calculatePaymentReactionFeeDAO;

    /**
     * Creates a default BasePaymentReaction on the first call and keeps it, so this getter never
     * returns null. Passing null to setPaymentReactionCheckSetting makes the next call create a
     * fresh default.
     */
    public BasePaymentReaction getBaseSetting() {
        if (paymentReactionCheckSetting == null) {
            paymentReactionCheckSetting = new BasePaymentReaction();
        }
        return paymentReactionCheckSetting;
    }

    public void setPaymentReactionCheckSetting(BasePaymentReaction paymentReactionCheckSetting) {
        this.paymentReactionCheckSetting = paymentReactionCheckSetting;
    }

    private BasePaymentReaction paymentReactionCheckSetting;
}
