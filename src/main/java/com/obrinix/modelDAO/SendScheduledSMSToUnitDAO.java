/*
 * Shaped like the immediate unit SMS, except that a scheduled send time string replaces the
 * tracking code. Content, time, unit number, unit id and receiver phone are stored as passed, with
 * no parsing of the time and no check on the phone.
 */
package com.obrinix.modelDAO;

public class SendScheduledSMSToUnitDAO {

    private String content;
    /**
     * Kept as text; a past or empty time is not rejected here.
     */
    private String scheduledSendTime;
    private int unitNo;
    private int unitId;
    private String receiverPhone;

    /**
     * content and scheduledSendTime are adjacent strings, so passing them reversed compiles.
     */
    public SendScheduledSMSToUnitDAO(String content, String scheduledSendTime, int unitNo, int unitId, String receiverPhone) {
        this.content = content;
        this.scheduledSendTime = scheduledSendTime;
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

    public String getScheduledSendTime() {
        return scheduledSendTime;
    }
    public void setScheduledSendTime(String scheduledSendTime) {
        this.scheduledSendTime = scheduledSendTime;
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
