/*
 * Holds the filter for listing bookings: a commonManagementId, a date range as strings and a list
 * of confirm status ids. Values are stored as given, with no checks. The status list is kept by
 * reference, so edits to the caller's list after construction show through getConfirmStatusIds. A
 * null or empty list is passed on unchanged.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class CommonManagementBookingListDAO {

    private int commonManagementId;
    private String fromDate;
    private String toDate;
    private List<Integer> confirmStatusIds;

    public CommonManagementBookingListDAO(int commonManagementId, String fromDate, String toDate, List<Integer> confirmStatusIds) {
        this.commonManagementId = commonManagementId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.confirmStatusIds = confirmStatusIds;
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

    public List<Integer> getConfirmStatusIds() {
        return confirmStatusIds;
    }

    public void setConfirmStatusIds(List<Integer> confirmStatusIds) {
        this.confirmStatusIds = confirmStatusIds;
    }

    public int getCommonManagementId() {
        return commonManagementId;
    }

    public void setCommonManagementId(int commonManagementId) {
        this.commonManagementId = commonManagementId;
    }
}
