/*
 * Wraps one integer payment reaction type; the class gives no meaning to its values and checks
 * none.
 */
package com.obrinix.modelDAO;

public class PaymentReactionSetApartmentSettingDAO {
    private int paymentReactionType;

    public PaymentReactionSetApartmentSettingDAO(int paymentReactionType) {
        this.paymentReactionType = paymentReactionType;
    }

    public int getPaymentReactionType() {
        return paymentReactionType;
    }

    public void setPaymentReactionType(int paymentReactionType) {
        this.paymentReactionType = paymentReactionType;
    }
}
