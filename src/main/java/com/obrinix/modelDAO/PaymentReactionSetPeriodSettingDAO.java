/*
 * Gathers period settings, four integers and a list of periods, and converts the caller's
 * CalculatePaymentPeriod list into PaymentPeriodDAO objects once, in the constructor. Later
 * changes to the source list are not seen, and setPeriodLists replaces the converted list directly
 * with no conversion.
 */
package com.obrinix.modelDAO;

import com.obrinix.model.CalculatePaymentPeriod;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.ArrayList;
import java.util.List;

public class PaymentReactionSetPeriodSettingDAO {

    private int totalMonth;

    private int maximumDelay;

    private int receiptDay;

    private int maximumDebit;

    private List<PaymentPeriodDAO> periodLists;

    public PaymentReactionSetPeriodSettingDAO(int totalMonth, int maximumDelay, int receiptDay, int maximumDebit, List<CalculatePaymentPeriod> periodLists) {
        this.totalMonth = totalMonth;
        this.maximumDelay = maximumDelay;
        this.receiptDay = receiptDay;
        this.maximumDebit = maximumDebit;
        // Conversion runs at construction, so a null list throws a NullPointerException in the
        // loop, and an empty list yields an empty periodLists.
        this.periodLists = convert(periodLists);
    }

    private List<PaymentPeriodDAO> convert(List<CalculatePaymentPeriod> periodLists) {

        // A new ArrayList gets one entry per input period, in the same order, so indexes match the
        // source list.
        List<PaymentPeriodDAO> list = new ArrayList<>();
        for (CalculatePaymentPeriod period : periodLists) {

            // Start and end dates are copied as returned. Only the original dates go through
            // getTime() and PersianDateHelper, so a null original date makes the getTime() call
            // throw.
            list.add(new PaymentPeriodDAO(
                    period.getEndDate(),
                    period.getStartDate(),
                    PersianDateHelper.convertPersianDateToDateTimeOffset(period.getOriginalEndDate().getTime()),
                    PersianDateHelper.convertPersianDateToDateTimeOffset(period.getOriginalStartDate().getTime()),
                    period.isHasConflict(),
                    period.getVerifiedConflict()
            ));
        }
        return list;
    }

    public int getTotalMonth() {
        return totalMonth;
    }

    public void setTotalMonth(int totalMonth) {
        this.totalMonth = totalMonth;
    }

    public int getMaximumDelay() {
        return maximumDelay;
    }

    public void setMaximumDelay(int maximumDelay) {
        this.maximumDelay = maximumDelay;
    }

    public int getReceiptDay() {
        return receiptDay;
    }

    public void setReceiptDay(int receiptDay) {
        this.receiptDay = receiptDay;
    }

    public int getMaximumDebit() {
        return maximumDebit;
    }

    public void setMaximumDebit(int maximumDebit) {
        this.maximumDebit = maximumDebit;
    }

    public List<PaymentPeriodDAO> getPeriodLists() {
        return periodLists;
    }

    public void setPeriodLists(List<PaymentPeriodDAO> periodLists) {
        this.periodLists = periodLists;
    }
}
