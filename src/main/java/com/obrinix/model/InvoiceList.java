/*
 * Holds one invoice entry: flags, ids, an amount, text fields, an input date and a list of Gallery
 * items. As a Parcelable, Android can pass it between components. writeToParcel flattens every
 * field in a fixed order. Both the Parcel constructor (reached through CREATOR) and readFromParcel
 * read the fields back in that same order, so all three must change together. Getters and setters
 * read and write each field directly, with no checks or copies.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class InvoiceList
        implements Parcelable {
    private boolean editable;
    private int id;
    /**
     * May be null; the parcel code writes null as the time value -1 and turns -1 back into null.
     */
    private Date inputDate;
    private String note;
    private long amount;
    private int costTypeId;
    private int cashId;
    private String costTypeName;
    private String appendix;
    private String invoiceDate;
    private boolean isUnRead;
    /**
     * Held by reference: the constructor, getter and setter pass the same List object along
     * without copying it, so a change made through one reference shows through the others.
     */
    private List<Gallery> galleryImageViewList;

    public InvoiceList(boolean editable, int id, Date inputDate, String note, long amount, int costTypeId, int cashId, String costTypeName, String appendix, String invoiceDate, boolean isUnRead, List<Gallery> galleryImageViewList) {
        this.editable = editable;
        this.id = id;
        this.inputDate = inputDate;
        this.note = note;
        this.amount = amount;
        this.costTypeId = costTypeId;
        this.cashId = cashId;
        this.costTypeName = costTypeName;
        this.appendix = appendix;
        this.invoiceDate = invoiceDate;
        this.isUnRead = isUnRead;
        this.galleryImageViewList = galleryImageViewList;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getInputDate() {
        return inputDate;
    }

    public void setInputDate(Date inputDate) {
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

    public int getCostTypeId() {
        return costTypeId;
    }

    public void setCostTypeId(int costTypeId) {
        this.costTypeId = costTypeId;
    }

    public int getCashId() {
        return cashId;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
    }

    public String getCostTypeName() {
        return costTypeName;
    }

    public void setCostTypeName(String costTypeName) {
        this.costTypeName = costTypeName;
    }

    public String getAppendix() {
        return appendix;
    }

    public void setAppendix(String appendix) {
        this.appendix = appendix;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public boolean isUnRead() {
        return isUnRead;
    }

    public void setUnRead(boolean unRead) {
        isUnRead = unRead;
    }

    public List<Gallery> getGalleryImageViewList() {
        return galleryImageViewList;
    }

    public void setGalleryImageViewList(List<Gallery> galleryImageViewList) {
        this.galleryImageViewList = galleryImageViewList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor, so no
        // CONTENTS_FILE_DESCRIPTOR flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is sent as one byte, 1 for true and 0 for false; the readers treat any
        // nonzero byte as true.
        dest.writeByte(this.editable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        // Writes the time in epoch milliseconds, or -1 when inputDate is null. For example, a null
        // date writes -1 and reads back as null, while a date at 1000 ms reads back as new
        // Date(1000).
        dest.writeLong(this.inputDate != null ? this.inputDate.getTime() : -1);
        dest.writeString(this.note);
        dest.writeLong(this.amount);
        dest.writeInt(this.costTypeId);
        dest.writeInt(this.cashId);
        dest.writeString(this.costTypeName);
        dest.writeString(this.appendix);
        dest.writeString(this.invoiceDate);
        dest.writeByte(this.isUnRead ? (byte) 1 : (byte) 0);
        // Gallery must be Parcelable for this call. A null list is written with a length of -1,
        // and createTypedArrayList returns null for it, so a null list stays null after a round
        // trip.
        dest.writeTypedList(this.galleryImageViewList);
    }

    /**
     * Overwrites this object's fields from a parcel laid out by writeToParcel. It reads in exactly
     * the write order; any mismatch would shift every later value onto the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.editable = source.readByte() != 0;
        this.id = source.readInt();
        long tmpInputDate = source.readLong();
        this.inputDate = tmpInputDate == -1 ? null : new Date(tmpInputDate);
        this.note = source.readString();
        this.amount = source.readLong();
        this.costTypeId = source.readInt();
        this.cashId = source.readInt();
        this.costTypeName = source.readString();
        this.appendix = source.readString();
        this.invoiceDate = source.readString();
        this.isUnRead = source.readByte() != 0;
        this.galleryImageViewList = source.createTypedArrayList(Gallery.CREATOR);
    }

    /**
     * Runs the same reads as readFromParcel but builds a fresh instance for CREATOR; keep both in
     * step with writeToParcel.
     */
    protected InvoiceList(Parcel in) {
        this.editable = in.readByte() != 0;
        this.id = in.readInt();
        long tmpInputDate = in.readLong();
        this.inputDate = tmpInputDate == -1 ? null : new Date(tmpInputDate);
        this.note = in.readString();
        this.amount = in.readLong();
        this.costTypeId = in.readInt();
        this.cashId = in.readInt();
        this.costTypeName = in.readString();
        this.appendix = in.readString();
        this.invoiceDate = in.readString();
        this.isUnRead = in.readByte() != 0;
        this.galleryImageViewList = in.createTypedArrayList(Gallery.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild InvoiceList objects, and
     * arrays of them, from a parcel.
     */
    public static final Parcelable.Creator<InvoiceList> CREATOR = new Parcelable.Creator<InvoiceList>() {
        @Override
        public InvoiceList createFromParcel(Parcel source) {
            return new InvoiceList(source);
        }

        @Override
        public InvoiceList[] newArray(int size) {
            return new InvoiceList[size];
        }
    };
}
