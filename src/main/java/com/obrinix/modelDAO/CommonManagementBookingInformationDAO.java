/*
 * Pairs a date string with a commonManagementId; both come through the only constructor, and the
 * date is neither parsed nor checked.
 */
package com.obrinix.modelDAO;

public class CommonManagementBookingInformationDAO {

    private String date;
    private int commonManagementId;

    public CommonManagementBookingInformationDAO(String date, int commonManagementId) {
        this.date = date;
        this.commonManagementId = commonManagementId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCommonManagementId() {
        return commonManagementId;
    }

    public void setCommonManagementId(int commonManagementId) {
        this.commonManagementId = commonManagementId;
    }
}
