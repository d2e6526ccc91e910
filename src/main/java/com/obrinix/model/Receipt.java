/*
 * Carries one receipt's data, from amounts and ids to display names, confirmation state and
 * attached Gallery images, and lets it travel between Android components as a Parcelable. The
 * public constructor and setters fill the fields. writeToParcel flattens them into a Parcel in one
 * fixed sequence, and both the Parcel constructor (reached through CREATOR) and readFromParcel
 * read them back in that same sequence. A Parcel holds no field names, so any field added, removed
 * or moved must be changed the same way in all three places, or every later value is read from the
 * wrong position.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Receipt implements Parcelable {
    private boolean editable;
    private boolean removeable;
    private boolean isOnlinePayment;
    private long payRefrence;
    private int id;
    /**
     * May be null; it is parcelled as epoch milliseconds, with -1 reserved to mean null.
     */
    private java.util.Date inputDate;
    private int serial;
    private int unitNo;
    private String note;
    private long amount;
    private long landlord;
    private long tenant;
    private String unitPlaque;
    private int blockNo;
    private int cashId;
    private String cashName;
    private int cashIdLandlord;
    private String cashNameLandlord;
    private int confirmStatusId;
    private String confirmStatusName;
    private int registratorId;
    private String registratorName;
    private boolean isPayBack;
    /**
     * Parcelled with Gallery's own writeToParcel and CREATOR, so Gallery must stay Parcelable; a
     * null list stays null across a parcel round trip.
     */
    private List<Gallery> galleryImageViewList;

    /**
     * Stores every argument as given, with no checks; the images list is kept by reference, so
     * later changes the caller makes to that list show up in this receipt.
     */
    public Receipt(boolean editable, boolean removeable, boolean isOnlinePayment, long payRefrence, int id,
                   java.util.Date inputDate, int serial, int unitNo, String note, long amount, long landlord,
                   long tenant, String unitPlaque, int blockNo, int cashId, String cashName,
                   int cashIdLandlord, String cashNameLandlord,
                   int confirmStatusId, String confirmStatusName, int registratorId, String registratorName,
                   boolean isPayBack, List<Gallery> images) {
        this.editable = editable;
        this.removeable = removeable;
        this.isOnlinePayment = isOnlinePayment;
        this.payRefrence = payRefrence;
        this.id = id;
        this.inputDate = inputDate;
        this.serial = serial;
        this.unitNo = unitNo;
        this.note = note;
        this.amount = amount;
        this.landlord = landlord;
        this.tenant = tenant;
        this.unitPlaque = unitPlaque;
        this.blockNo = blockNo;
        this.cashId = cashId;
        this.cashName = cashName;
        this.cashIdLandlord = cashIdLandlord;
        this.cashNameLandlord = cashNameLandlord;
        this.confirmStatusId = confirmStatusId;
        this.confirmStatusName = confirmStatusName;
        this.registratorId = registratorId;
        this.registratorName = registratorName;
        this.isPayBack = isPayBack;
        galleryImageViewList = images;
    }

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

    public void setOnlinePayment(boolean onlinePayment) {
        isOnlinePayment = onlinePayment;
    }

    public long getPayRefrence() {
        return payRefrence;
    }

    public void setPayRefrence(long payRefrence) {
        this.payRefrence = payRefrence;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public java.util.Date getInputDate() {
        return inputDate;
    }

    public void setInputDate(java.util.Date inputDate) {
        this.inputDate = inputDate;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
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

    public String getUnitPlaque() {
        return unitPlaque;
    }

    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }

    public int getBlockNo() {
        return blockNo;
    }

    public void setBlockNo(int blockNo) {
        this.blockNo = blockNo;
    }

    public int getCashId() {
        return cashId;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
    }

    public String getCashName() {
        return cashName;
    }

    public void setCashName(String cashName) {
        this.cashName = cashName;
    }

    public int getCashIdLandlord() {
        return cashIdLandlord;
    }

    public void setCashIdLandlord(int cashIdLandlord) {
        this.cashIdLandlord = cashIdLandlord;
    }

    public String getCashNameLandlord() {
        return cashNameLandlord;
    }

    public void setCashNameLandlord(String cashNameLandlord) {
        this.cashNameLandlord = cashNameLandlord;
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

    public boolean isPayBack() {
        return isPayBack;
    }

    public void setPayBack(boolean payBack) {
        isPayBack = payBack;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this receipt's images.
     */
    public List<Gallery> getGalleryImageViewList() {
        return galleryImageViewList;
    }

    public void setGalleryImageViewList(List<Gallery> images) {
        galleryImageViewList = images;
    }

    @Override
    public int describeContents() {
        // Zero means none of the values this class writes directly are file descriptors or other
        // special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as single bytes, 1 for true and 0 for false, and the readers treat any
        // non-zero byte as true. The sequence of the writes below is the wire format and must
        // match the reads field for field.
        dest.writeByte(this.editable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.removeable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnlinePayment ? (byte) 1 : (byte) 0);
        dest.writeLong(this.payRefrence);
        dest.writeInt(this.id);
        // A null date is written as -1 instead of a millisecond time; for example, a date at 1000
        // ms is written as 1000 and rebuilt as the same instant, while null is written as -1 and
        // read back as null.
        dest.writeLong(this.inputDate != null ? this.inputDate.getTime() : -1);
        dest.writeInt(this.serial);
        dest.writeInt(this.unitNo);
        // writeString accepts null and readString returns null for it, so absent text survives the
        // round trip.
        dest.writeString(this.note);
        dest.writeLong(this.amount);
        dest.writeLong(this.landlord);
        dest.writeLong(this.tenant);
        dest.writeString(this.unitPlaque);
        dest.writeInt(this.blockNo);
        dest.writeInt(this.cashId);
        dest.writeString(this.cashName);
        dest.writeInt(this.cashIdLandlord);
        dest.writeString(this.cashNameLandlord);
        dest.writeInt(this.confirmStatusId);
        dest.writeString(this.confirmStatusName);
        dest.writeInt(this.registratorId);
        dest.writeString(this.registratorName);
        dest.writeByte(this.isPayBack ? (byte) 1 : (byte) 0);
        // writeTypedList records the item count, or -1 for a null list, then writes each Gallery
        // through its writeToParcel without a class name, which is why the readers must name
        // Gallery.CREATOR explicitly.
        dest.writeTypedList(this.galleryImageViewList);
    }

    /**
     * Refills this existing instance from a Parcel, overwriting every field in the same read
     * sequence as the Parcel constructor; the Parcel must be positioned at the first value
     * writeToParcel produced.
     */
    public void readFromParcel(Parcel source) {
        this.editable = source.readByte() != 0;
        this.removeable = source.readByte() != 0;
        this.isOnlinePayment = source.readByte() != 0;
        this.payRefrence = source.readLong();
        this.id = source.readInt();
        // Read into a temporary first so the -1 marker can be turned back into null before a Date
        // is built.
        long tmpInputDate = source.readLong();
        this.inputDate = tmpInputDate == -1 ? null : new java.util.Date(tmpInputDate);
        this.serial = source.readInt();
        this.unitNo = source.readInt();
        this.note = source.readString();
        this.amount = source.readLong();
        this.landlord = source.readLong();
        this.tenant = source.readLong();
        this.unitPlaque = source.readString();
        this.blockNo = source.readInt();
        this.cashId = source.readInt();
        this.cashName = source.readString();
        this.cashIdLandlord = source.readInt();
        this.cashNameLandlord = source.readString();
        this.confirmStatusId = source.readInt();
        this.confirmStatusName = source.readString();
        this.registratorId = source.readInt();
        this.registratorName = source.readString();
        this.isPayBack = source.readByte() != 0;
        // Builds a new ArrayList of Gallery items, or null when -1 was written for a null list.
        this.galleryImageViewList = source.createTypedArrayList(Gallery.CREATOR);
    }

    /**
     * Rebuilds a receipt from a Parcel for CREATOR; each read takes the next value in write order,
     * so reordering one line here without the matching write shifts all the fields after it.
     */
    protected Receipt(Parcel in) {
        this.editable = in.readByte() != 0;
        this.removeable = in.readByte() != 0;
        this.isOnlinePayment = in.readByte() != 0;
        this.payRefrence = in.readLong();
        this.id = in.readInt();
        long tmpInputDate = in.readLong();
        this.inputDate = tmpInputDate == -1 ? null : new java.util.Date(tmpInputDate);
        this.serial = in.readInt();
        this.unitNo = in.readInt();
        this.note = in.readString();
        this.amount = in.readLong();
        this.landlord = in.readLong();
        this.tenant = in.readLong();
        this.unitPlaque = in.readString();
        this.blockNo = in.readInt();
        this.cashId = in.readInt();
        this.cashName = in.readString();
        this.cashIdLandlord = in.readInt();
        this.cashNameLandlord = in.readString();
        this.confirmStatusId = in.readInt();
        this.confirmStatusName = in.readString();
        this.registratorId = in.readInt();
        this.registratorName = in.readString();
        this.isPayBack = in.readByte() != 0;
        this.galleryImageViewList = in.createTypedArrayList(Gallery.CREATOR);
    }

    /**
     * Android looks up this static field by name to recreate receipts from a Parcel, for example
     * when one is passed in an Intent or Bundle, so it must stay public static final and named
     * CREATOR.
     */
    public static final Creator<Receipt> CREATOR = new Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel source) {
            return new Receipt(source);
        }

        @Override
        public Receipt[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new Receipt[size];
        }
    };
}
