/*
 * Holds a set of payment-reaction settings as plain values, with no parcel support or logic. The
 * no-argument constructor leaves every field at 0 for callers that fill it through setters.
 */
package com.obrinix.model;

public class PaymentReaction {
    private int totalMonth;
    private long maximumDebit;
    private int maximumDelay;
    private int paymentReactionTypeId;
    private int receiptDay;

    public PaymentReaction() {
    }

    /**
     * Parameter order differs from field order: receiptDay, maximumDelay, maximumDebit,
     * paymentReactionTypeId, totalMonth. Swapping receiptDay and maximumDelay, both ints, would
     * still compile.
     */
    public PaymentReaction(int receiptDay, int maximumDelay, long maximumDebit, int paymentReactionTypeId, int totalMonth) {
        this.receiptDay = receiptDay;
        this.maximumDelay = maximumDelay;
        this.maximumDebit = maximumDebit;
        this.paymentReactionTypeId = paymentReactionTypeId;
        this.totalMonth = totalMonth;
    }

    public int getReceiptDay() {
        return receiptDay;
    }

    public void setReceiptDay(int receiptDay) {
        this.receiptDay = receiptDay;
    }

    public int getMaximumDelay() {
        return maximumDelay;
    }

    public void setMaximumDelay(int maximumDelay) {
        this.maximumDelay = maximumDelay;
    }

    public long getMaximumDebit() {
        return maximumDebit;
    }

    public void setMaximumDebit(long maximumDebit) {
        this.maximumDebit = maximumDebit;
    }

    public int getPaymentReactionTypeId() {
        return paymentReactionTypeId;
    }

    public void setPaymentReactionTypeId(int paymentReactionTypeId) {
        this.paymentReactionTypeId = paymentReactionTypeId;
    }

    public int getTotalMonth() {
        return totalMonth;
    }

    public void setTotalMonth(int totalMonth) {
        this.totalMonth = totalMonth;
    }
}
