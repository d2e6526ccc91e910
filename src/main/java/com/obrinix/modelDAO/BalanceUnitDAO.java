/*
 * Groups the parameters for one unit's balance: a from/to date pair kept as strings, a unit number
 * and a tenantLandLord int. The dates are neither parsed nor ordered, so an empty, malformed or
 * reversed range passes through unchanged. The only constructor requires all four values.
 */
package com.obrinix.modelDAO;

public class BalanceUnitDAO {

    private String fromDate;
    private String toDate;
    private int unitNo;
    private int tenantLandLord;

    public BalanceUnitDAO(String fromDate, String toDate, int unitNo, int tenantLandLord) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.unitNo = unitNo;
        this.tenantLandLord = tenantLandLord;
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

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public int getTenantLandLord() {
        return tenantLandLord;
    }

    public void setTenantLandLord(int tenantLandLord) {
        this.tenantLandLord = tenantLandLord;
    }
}
