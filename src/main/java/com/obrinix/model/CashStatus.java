/*
 * Holds seven long totals read together as one cash summary: prevYearRemain, the five sum fields
 * and cashAmount. No code here computes cashAmount from the sums; it is stored exactly as passed
 * in and can be set independently.
 */
package com.obrinix.model;

public class CashStatus {
    /**
     * cashAmount is the last constructor parameter but the first declared field, so callers must
     * follow the parameter list, not the field order. All seven are longs, so a misordered call
     * still compiles.
     */
    public CashStatus(long prevYearRemain, long sumReceipt, long sumPayment, long sumIncome, long sumTransferIn, long sumTransferOut, long cashAmount) {
        this.prevYearRemain = prevYearRemain;
        this.sumReceipt = sumReceipt;
        this.sumPayment = sumPayment;
        this.sumIncome = sumIncome;
        this.sumTransferIn = sumTransferIn;
        this.sumTransferOut = sumTransferOut;
        this.cashAmount = cashAmount;
    }

    public long getPrevYearRemain() {
        return prevYearRemain;
    }

    public void setPrevYearRemain(long prevYearRemain) {
        this.prevYearRemain = prevYearRemain;
    }

    public long getSumReceipt() {
        return sumReceipt;
    }

    public void setSumReceipt(long sumReceipt) {
        this.sumReceipt = sumReceipt;
    }

    public long getSumPayment() {
        return sumPayment;
    }

    public void setSumPayment(long sumPayment) {
        this.sumPayment = sumPayment;
    }

    public long getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(long sumIncome) {
        this.sumIncome = sumIncome;
    }

    public long getSumTransferIn() {
        return sumTransferIn;
    }

    public void setSumTransferIn(long sumTransferIn) {
        this.sumTransferIn = sumTransferIn;
    }

    public long getSumTransferOut() {
        return sumTransferOut;
    }

    public void setSumTransferOut(long sumTransferOut) {
        this.sumTransferOut = sumTransferOut;
    }

    public long getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(long cashAmount) {
        this.cashAmount = cashAmount;
    }

    private long cashAmount;
    private long prevYearRemain;
    private long sumReceipt;
    private long sumPayment;
    private long sumIncome;
    private long sumTransferIn;
    private long sumTransferOut;
}
