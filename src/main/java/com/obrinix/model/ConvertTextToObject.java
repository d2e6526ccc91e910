/*
 * Carries a long amount, a date, two long ids named payId and billId, and a note, and makes them
 * Parcelable. The five values are written by writeToParcel and read back in the same order by both
 * readFromParcel and the Parcel constructor. The date is encoded as epoch milliseconds, with -1
 * standing for null.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConvertTextToObject implements Parcelable {
    private long amount;
    private java.util.Date date;
    private long payId;
    /**
     * The ids are longs with no range check. Zero and negative values are stored and parceled as
     * given.
     */
    private long billId ;
    private String note;

    public ConvertTextToObject(long amount, java.util.Date date, long payId, long billId, String note) {
        this.amount = amount;
        this.date = date;
        this.payId = payId;
        this.billId = billId;
        this.note = note;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public java.util.Date getDate() {
        return date;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public long getPayId() {
        return payId;
    }

    public void setPayId(long payId) {
        this.payId = payId;
    }

    public long getBillId() {
        return billId;
    }

    public void setBillId(long billId) {
        this.billId = billId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.amount);
        // A null date becomes -1, and on reading -1 becomes null. A Date whose getTime() is
        // exactly -1 therefore also comes back as null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeLong(this.payId);
        dest.writeLong(this.billId);
        dest.writeString(this.note);
    }

    /**
     * Overwrites the fields of an existing instance. Its read order must match writeToParcel
     * exactly.
     */
    public void readFromParcel(Parcel source) {
        this.amount = source.readLong();
        long tmpDate = source.readLong();
        this.date = tmpDate == -1 ? null : new java.util.Date(tmpDate);
        this.payId = source.readLong();
        this.billId = source.readLong();
        this.note = source.readString();
    }

    /**
     * Called only through CREATOR. It performs the same reads as readFromParcel but builds a new
     * object.
     */
    protected ConvertTextToObject(Parcel in) {
        this.amount = in.readLong();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new java.util.Date(tmpDate);
        this.payId = in.readLong();
        this.billId = in.readLong();
        this.note = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ConvertTextToObject> CREATOR = new Parcelable.Creator<ConvertTextToObject>() {
        @Override
        public ConvertTextToObject createFromParcel(Parcel source) {
            return new ConvertTextToObject(source);
        }

        @Override
        public ConvertTextToObject[] newArray(int size) {
            return new ConvertTextToObject[size];
        }
    };
}
