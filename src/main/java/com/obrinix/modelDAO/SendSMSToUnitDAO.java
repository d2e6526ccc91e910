/*
 * Carries one SMS addressed to a unit: the message content, a tracking code, the unit number, the
 * unit id and the receiver phone. All are set in the constructor and exposed by plain accessors.
 */
package com.obrinix.modelDAO;

public class SendSMSToUnitDAO {

    private String content;
    /**
     * Stored as given; nothing here generates or checks the tracking code.
     */
    private String trackingCode;
    /**
     * unitNo and unitId are separate ints set side by side in the constructor, so swapping them
     * compiles without error.
     */
    private int unitNo;
    private int unitId;
    private String receiverPhone;

    public SendSMSToUnitDAO(String content, String trackingCode, int unitNo, int unitId, String receiverPhone) {
        this.content = content;
        this.trackingCode = trackingCode;
        this.unitNo = unitNo;
        this.unitId = unitId;
        this.receiverPhone = receiverPhone;
    }

    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public String getTrackingCode() {
        return trackingCode;
    }
    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }

    public int getUnitNo() {
        return unitNo;
    }
    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public int getUnitId() {
        return unitId;
    }
    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }
    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }
}
