/*
 * Stores three ints named receiptDay, maximumDelay and totalMonth, all given to its only
 * constructor. No range check applies, so a value such as a day above 31 or a negative delay is
 * kept unchanged.
 */
package com.obrinix.modelDAO;

public class CalculatePaymentPeriodDAO {

    private int receiptDay;
    private int maximumDelay;
    private int totalMonth;

    public CalculatePaymentPeriodDAO(int receiptDay, int maximumDelay, int totalMonth) {
        this.receiptDay = receiptDay;
        this.maximumDelay = maximumDelay;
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

    public int getTotalMonth() {
        return totalMonth;
    }

    public void setTotalMonth(int totalMonth) {
        this.totalMonth = totalMonth;
    }
}
