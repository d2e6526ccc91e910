/*
 * Describes a query for one unit's bills: a unit number, a from/to date range as strings, a sort
 * direction, a result limit and a tenantLandLord selector code. Values are stored as passed and
 * exposed through plain accessors; no defaults or bounds apply here.
 */
package com.obrinix.modelDAO;

public class UnitBillsDAO {

    private int unitNo;
    private String fromDate;
    private String toDate;
    private boolean orderByDesc;
    /**
     * No range check, so 0 or a negative count is stored as given.
     */
    private int limitCount;
    /**
     * A plain int with no allowed values enforced here.
     */
    private int tenantLandLord;

    public UnitBillsDAO(int unitNo, String fromDate, String toDate, boolean orderByDesc, int limitCount, int tenantLandLord) {
        this.unitNo = unitNo;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.orderByDesc = orderByDesc;
        this.limitCount = limitCount;
        this.tenantLandLord = tenantLandLord;
    }

    public int getUnitNo() {
        return unitNo;
    }
    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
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

    public boolean isOrderByDesc() {
        return orderByDesc;
    }
    public void setOrderByDesc(boolean orderByDesc) {
        this.orderByDesc = orderByDesc;
    }

    public int getLimitCount() {
        return limitCount;
    }
    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public int getTenantLandLord() {
        return tenantLandLord;
    }
    public void setTenantLandLord(int tenantLandLord) {
        this.tenantLandLord = tenantLandLord;
    }
}
