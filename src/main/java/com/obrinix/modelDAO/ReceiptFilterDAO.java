/*
 * Bundles the criteria for selecting receipts: a date range as two strings, unit and cash ids, a
 * landlordTenantOption code, a pay-back flag and a list of confirm status ids. Values pass through
 * unchanged, and no field is validated or defaulted here.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class ReceiptFilterDAO {

    private String fromDate;
    private String toDate;
    private int unitNo;
    private int cashId;
    private int landlordTenantOption;
    private List<Integer> confirmStatusIdArray;
    private boolean isPayBack;

    /**
     * The boolean comes before the list here, unlike the field order; unitNo, cashId and
     * landlordTenantOption are adjacent ints, so passing them in the wrong order compiles
     * silently.
     */
    public ReceiptFilterDAO(String fromDate, String toDate, int unitNo, int cashId, int landlordTenantOption,boolean isPayBack, List<Integer> confirmStatusIdArray) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.unitNo = unitNo;
        this.cashId = cashId;
        this.landlordTenantOption = landlordTenantOption;
        this.confirmStatusIdArray = confirmStatusIdArray;
        this.isPayBack = isPayBack;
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

    public int getCashId() {
        return cashId;
    }
    public void setCashId(int cashId) {
        this.cashId = cashId;
    }

    public int getLandlordTenantOption() {
        return landlordTenantOption;
    }
    public void setLandlordTenantOption(int landlordTenantOption) {
        this.landlordTenantOption = landlordTenantOption;
    }

    /**
     * The getter and setter are named ConfirmStatusId while the field is confirmStatusIdArray;
     * they return and store the list reference itself, not a copy.
     */
    public List<Integer> getConfirmStatusId() {
        return confirmStatusIdArray;
    }
    public void setConfirmStatusId(List<Integer> confirmStatusId) {
        confirmStatusIdArray = confirmStatusId;
    }

    public boolean isPayBack() {
        return isPayBack;
    }
    public void setPayBack(boolean payBack) {
        isPayBack = payBack;
    }
}
