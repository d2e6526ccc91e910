/*
 * Collects an invoice filter: a from date and a to date kept as raw strings, plus a cash id and a
 * cost type id. It has the same shape as IncomeFilterDAO except for the last field.
 */
package com.obrinix.modelDAO;

public class InvoiceFilterDAO {

    private String fromDate;

    private String toDate;

    private int cashId;

    private int costTypeId;

    /**
     * Both dates are adjacent String parameters and both ids are adjacent ints, so swapping either
     * pair compiles without error.
     */
    public InvoiceFilterDAO(String fromDate, String toDate, int cashId, int costTypeId) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.cashId = cashId;
        this.costTypeId = costTypeId;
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

    public int getCostTypeId() {
        return costTypeId;
    }

    public void setCostTypeId(int costTypeId) {
        this.costTypeId = costTypeId;
    }
}
