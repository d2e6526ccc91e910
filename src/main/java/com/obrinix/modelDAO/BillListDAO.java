/*
 * Bundles the filter for listing bills: a date range as strings, a cost type id, and two flags for
 * descending order and for including detail. All five values come through the only constructor.
 * The dates are neither parsed nor compared, so a reversed or empty range is passed along as
 * given.
 */
package com.obrinix.modelDAO;

public class BillListDAO {

    private String fromDate;
    private String toDate;
    private int costTypeId;
    private boolean orderByDesc;
    private boolean withDetail;

    /**
     * Two adjacent strings and two adjacent booleans mean a caller can swap fromDate with toDate,
     * or orderByDesc with withDetail, without any compile error.
     */
    public BillListDAO(String fromDate, String toDate, int costTypeId, boolean orderByDesc, boolean withDetail) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.costTypeId = costTypeId;
        this.orderByDesc = orderByDesc;
        this.withDetail = withDetail;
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

    public int getCostTypeId() {
        return costTypeId;
    }

    public void setCostTypeId(int costTypeId) {
        this.costTypeId = costTypeId;
    }

    public boolean isOrderByDesc() {
        return orderByDesc;
    }

    public void setOrderByDesc(boolean orderByDesc) {
        this.orderByDesc = orderByDesc;
    }

    public boolean isWithDetail() {
        return withDetail;
    }

    public void setWithDetail(boolean withDetail) {
        this.withDetail = withDetail;
    }
}
