/*
 * Collects the four values of an income filter: a date range kept as two strings and two integer
 * ids. Nothing checks that fromDate comes before toDate or that the ids are non-zero, so callers
 * must supply consistent values.
 */
package com.obrinix.modelDAO;

public class IncomeFilterDAO {

    private String fromDate;

    private String toDate;

    /**
     * Cash and income type are separate int ids, and this class gives no special meaning to zero.
     */
    private int cashId;

    private int incomeTypeId;

    public IncomeFilterDAO(String fromDate, String toDate, int cashId, int incomeTypeId) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.cashId = cashId;
        this.incomeTypeId = incomeTypeId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public int getCashId() {
        return cashId;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
    }

    public int getIncomeTypeId() {
        return incomeTypeId;
    }

    public void setIncomeTypeId(int incomeTypeId) {
        this.incomeTypeId = incomeTypeId;
    }
}
