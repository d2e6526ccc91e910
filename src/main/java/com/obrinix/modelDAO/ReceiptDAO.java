/*
 * Holds one receipt's values in a mutable object: the constructor sets all eleven fields at once,
 * and each field has a plain getter and setter with no checks or conversion. The amount and the
 * landlord and tenant values are longs. The date is kept as an unparsed string, and the image ids
 * are a list held by reference.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class ReceiptDAO {

    private int id;
    private int unitNo;
    private int cashId;
    private long amount;
    private String inputDate;
    private String note;
    private long landlord;
    private long tenant;
    private boolean sendSMS;
    /**
     * The constructor and the setter keep the caller's list itself, not a copy, so later changes
     * to that list show through getGalleryImageIdList; null is stored as given.
     */
    private List<Integer> galleryImageIdList;
    private boolean isPayBack;


    /**
     * sendSMS and isPayBack arrive as two adjacent booleans, followed by the list, which is not
     * the field declaration order; swapping the two booleans compiles without error, so callers
     * must follow this parameter order.
     */
    public ReceiptDAO(int id, int unitNo, int cashId, long amount, String inputDate, String note, long landlord, long tenant, boolean sendSMS, boolean isPayBack, List<Integer> galleryImageIdList) {
        this.id = id;
        this.unitNo = unitNo;
        this.cashId = cashId;
        this.amount = amount;
        this.inputDate = inputDate;
        this.note = note;
        this.landlord = landlord;
        this.tenant = tenant;
        this.sendSMS = sendSMS;
        this.galleryImageIdList = galleryImageIdList;
        this.isPayBack = isPayBack;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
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

    public long getAmount() {
        return amount;
    }
    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getInputDate() {
        return inputDate;
    }
    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public String getNote() {
        return note;
    }
    public void setNote(String note) {
        this.note = note;
    }

    public long getLandlord() {
        return landlord;
    }
    public void setLandlord(long landlord) {
        this.landlord = landlord;
    }

    public long getTenant() {
        return tenant;
    }
    public void setTenant(long tenant) {
        this.tenant = tenant;
    }

    public List<Integer> getGalleryImageIdList() {
        return galleryImageIdList;
    }
    public void setGalleryImageIdList(List<Integer> galleryImageIdList) {
        this.galleryImageIdList = galleryImageIdList;
    }

    /**
     * Bean-style accessors expose this as sendSms, although the field is spelled sendSMS.
     */
    public boolean isSendSms() {return  sendSMS;}
    public void setSendSms(boolean sendSms) {this.sendSMS = sendSms;}

    public boolean isPayBack() {return isPayBack;}
    public void setPayBack(boolean payBack) {isPayBack = payBack;}

}
