/*
 * Holds one SMS history record as plain values. The twelve-argument constructor fills every field
 * at once, and each field then has its own getter and setter with no checks between them. Nothing
 * is parsed or derived: times and dates stay as the strings passed in, and the send status keeps
 * both an id and a name that the class never cross-checks.
 */
package com.obrinix.model;

public class SMSHistory {
    private int id;
    private String content;
    private String unitPlaque;
    /**
     * The status id and sendStatusName are set separately, so changing one through its setter
     * leaves the other as it was.
     */
    private int sendStatusId;
    private String sendStatusName;
    /**
     * Kept as text rather than a time type, with no format enforced, so code that compares or
     * sorts by it has to parse it first.
     */
    private String sendTime;
    private String receiverPhone;
    private String persianCreationDate;
    private int integer;
    private String subjectTypeName;

    /**
     * unitNo and unitId are separate ints and are the constructor's last two arguments, unitNo
     * first, so swapping them at a call site still compiles.
     */
    private int unitNo;
    private int unitId;

    /**
     * Arguments map one to one, in declaration order, onto the fields, and null strings are stored
     * as given.
     */
    public SMSHistory(int id, String content, String unitPlaque, int sendStatusId, String sendStatusName, String sendTime, String receiverPhone, String persianCreationDate, int integer, String subjectTypeName, int unitNo, int unitId) {
        this.id = id;
        this.content = content;
        this.unitPlaque = unitPlaque;
        this.sendStatusId = sendStatusId;
        this.sendStatusName = sendStatusName;
        this.sendTime = sendTime;
        this.receiverPhone = receiverPhone;
        this.persianCreationDate = persianCreationDate;
        this.integer = integer;
        this.subjectTypeName = subjectTypeName;
        this.unitNo = unitNo;
        this.unitId = unitId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUnitPlaque() {
        return unitPlaque;
    }

    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }

    public int getSendStatusId() {
        return sendStatusId;
    }

    public void setSendStatusId(int sendStatusId) {
        this.sendStatusId = sendStatusId;
    }

    public String getSendStatusName() {
        return sendStatusName;
    }

    public void setSendStatusName(String sendStatusName) {
        this.sendStatusName = sendStatusName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getPersianCreationDate() {
        return persianCreationDate;
    }

    public void setPersianCreationDate(String persianCreationDate) {
        this.persianCreationDate = persianCreationDate;
    }

    public int getInteger() {
        return integer;
    }

    public void setInteger(int integer) {
        this.integer = integer;
    }

    public String getSubjectTypeName() {
        return subjectTypeName;
    }

    public void setSubjectTypeName(String subjectTypeName) {
        this.subjectTypeName = subjectTypeName;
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
}
