package com.obrinix.modelDAO;

/**
 * The common report filter: a date range and, where it applies, a cash id (0 for every cash).
 */
public class PublicFilter {

    private String fromDate;

    private String toDate;

    private int cashId;

    public PublicFilter(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public PublicFilter(String fromDate, String toDate, int cashId) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.cashId = cashId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public int getCashId() {
        return cashId;
    }
}
