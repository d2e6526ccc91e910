package com.obrinix.model;

import java.util.Date;

/**
 * A utility bill paid through the app: the bill and payment ids and the bank reference code.
 */
public class BuildingBillHistory {
    private long billId;
    private long paymentId;
    private Date inputDate;
    private String reference;

    public long getBillId() {
        return billId;
    }

    public long getPaymentId() {
        return paymentId;
    }

    public Date getInputDate() {
        return inputDate;
    }

    public String getReference() {
        return reference;
    }
}
