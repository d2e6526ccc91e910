/*
 * Holds one row of a receipt listing: flags for what the row allows, the amount, unit location,
 * title, confirmation and registrar details, and a reject note. Unlike Receipt it is not
 * Parcelable and declares no constructor, so every field starts as false, 0 or null and is filled
 * only through the setters.
 */
package com.obrinix.model;

public class ReceiptList {

    private boolean editable;
    private boolean removeable;
    private boolean isOnlinePayment;
    private int id;
    /**
     * Stays null until setInputDate is called; nothing here substitutes a default date.
     */
    private java.util.Date inputDate;
    private String note;
    /**
     * Kept as a long, the same width as Receipt's amount, so a value from Receipt.getAmount fits
     * without narrowing.
     */
    private long amount;
    private String unitPlaque;
    private int unitNo;
    private int blockNo;
    private String title;
    private int confirmStatusId;
    private String confirmStatusName;
    private int registratorId;
    private String registratorName;
    /**
     * Null unless set; no code in this class fills it, even when confirmStatusId changes.
     */
    private String rejectNote;

    //region getters and setters

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isRemoveable() {
        return removeable;
    }

    public void setRemoveable(boolean removeable) {
        this.removeable = removeable;
    }

    public boolean isOnlinePayment() {
        return isOnlinePayment;
    }

    /**
     * The setter name drops the is prefix while the field keeps it; isOnlinePayment() reads this
     * same field.
     */
    public void setOnlinePayment(boolean onlinePayment) {
        isOnlinePayment = onlinePayment;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored Date object itself, so changing it through the caller also changes this
     * row.
     */
    public java.util.Date getInputDate() {
        return inputDate;
    }

    public void setInputDate(java.util.Date inputDate) {
        this.inputDate = inputDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getUnitPlaque() {
        return unitPlaque;
    }

    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public int getBlockNo() {
        return blockNo;
    }

    public void setBlockNo(int blockNo) {
        this.blockNo = blockNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getConfirmStatusId() {
        return confirmStatusId;
    }

    public void setConfirmStatusId(int confirmStatusId) {
        this.confirmStatusId = confirmStatusId;
    }

    public String getConfirmStatusName() {
        return confirmStatusName;
    }

    public void setConfirmStatusName(String confirmStatusName) {
        this.confirmStatusName = confirmStatusName;
    }

    public int getRegistratorId() {
        return registratorId;
    }

    public void setRegistratorId(int registratorId) {
        this.registratorId = registratorId;
    }

    public String getRegistratorName() {
        return registratorName;
    }

    public void setRegistratorName(String registratorName) {
        this.registratorName = registratorName;
    }

    public String getRejectNote() {
        return rejectNote;
    }

    public void setRejectNote(String rejectNote) {
        this.rejectNote = rejectNote;
    }

    //endregion
}
