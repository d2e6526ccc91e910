/*
 * Collects criteria for listing SMS history records: a from/to date pair as strings, a unit
 * number, a subject type id, a receiver phone number and a sort-direction flag. The constructor
 * and setters store values unchanged, so null, empty or inverted date ranges reach whatever
 * consumes this filter.
 */
package com.obrinix.modelDAO;

public class SMSHistoryFilterDAO {

    private String fromDate;
    private String toDate;
    private int unitNo;
    private int subjectTypeId;
    private String receiverPhoneNumber;
    /**
     * True requests descending order; this class does no sorting itself.
     */
    private boolean orderByDesc;

    /**
     * fromDate and toDate are adjacent strings, so swapping them compiles without error.
     */
    public SMSHistoryFilterDAO(String fromDate, String toDate, int unitNo, int subjectTypeId, String receiverPhoneNumber, boolean orderByDesc) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.unitNo = unitNo;
        this.subjectTypeId = subjectTypeId;
        this.receiverPhoneNumber = receiverPhoneNumber;
        this.orderByDesc = orderByDesc;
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

    public int getSubjectTypeId() {
        return subjectTypeId;
    }
    public void setSubjectTypeId(int subjectTypeId) {
        this.subjectTypeId = subjectTypeId;
    }

    public String getReceiverPhoneNumber() {
        return receiverPhoneNumber;
    }
    public void setReceiverPhoneNumber(String receiverPhoneNumber) {
        this.receiverPhoneNumber = receiverPhoneNumber;
    }

    public boolean isOrderByDesc() {
        return orderByDesc;
    }
    public void setOrderByDesc(boolean orderByDesc) {
        this.orderByDesc = orderByDesc;
    }
}
