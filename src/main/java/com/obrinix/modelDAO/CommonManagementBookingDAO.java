package com.obrinix.modelDAO;

/**
 * Creates (id 0) or updates a booking of a common area for a unit: the day, the time range, an
 * optional bill and a description. Field names follow CommonManagementBookingList.
 */
public class CommonManagementBookingDAO {

    private int id;

    private int apmCommonManagementId;

    private int unitId;

    private String requestDate;

    private String timeFrom;

    private String timeTo;

    private boolean isHaveBill;

    private long billAmount;

    private String description;

    public CommonManagementBookingDAO(int id, int apmCommonManagementId, int unitId, String requestDate, String timeFrom, String timeTo, boolean isHaveBill, long billAmount, String description) {
        this.id = id;
        this.apmCommonManagementId = apmCommonManagementId;
        this.unitId = unitId;
        this.requestDate = requestDate;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        this.isHaveBill = isHaveBill;
        this.billAmount = billAmount;
        this.description = description;
    }
}
