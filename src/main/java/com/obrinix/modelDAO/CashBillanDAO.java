/*
 * Bundles the filter for a cash report: a date range kept as strings, a cash id, and two flags for
 * descending order and for showing a summary. The only constructor takes all five values. Nothing
 * is parsed or checked, so empty or reversed dates reach whatever reads them.
 */
package com.obrinix.modelDAO;

public class CashBillanDAO {


    private String fromDate;
    private String toDate;
    private int cashId;
    private boolean orderByDesc;
    private boolean showSummary;

    /**
     * Two adjacent strings and two adjacent booleans mean swapped arguments still compile, for
     * example showSummary passed where orderByDesc belongs.
     */
    public CashBillanDAO(String fromDate, String toDate, int cashId, boolean orderByDesc, boolean showSummary) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.cashId = cashId;
        this.orderByDesc = orderByDesc;
        this.showSummary = showSummary;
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

    public boolean isOrderByDesc() {
        return orderByDesc;
    }

    public void setOrderByDesc(boolean orderByDesc) {
        this.orderByDesc = orderByDesc;
    }

    public boolean isShowSummary() {
        return showSummary;
    }

    public void setShowSummary(boolean showSummary) {
        this.showSummary = showSummary;
    }
}
