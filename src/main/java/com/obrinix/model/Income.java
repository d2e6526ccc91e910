/*
 * Records one income of a fund and makes it Parcelable, so it can be passed between screens along
 * with its attached gallery files. The constructor reading a Parcel must consume fields in the
 * same order writeToParcel produced them. A null inputDate is sent as -1 and comes back as null.
 * The gallery list travels as a typed list and is rebuilt with Gallery.CREATOR.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * A recorded income of a fund.
 */
public class Income implements Parcelable {
    private int id;
    private int incomeTypeId;
    private String incomeTypeName;
    private String title;
    /**
     * A long amount, so large sums beyond the int range still fit.
     */
    private long amount;
    private Date inputDate;
    private String note;
    private int cashId;
    private boolean isUnRead;
    private List<Gallery> galleryImageViewList;

    /**
     * An empty constructor, so an Income can be made without a Parcel.
     */
    public Income() {
    }

    public int getId() {
        return id;
    }

    public int getIncomeTypeId() {
        return incomeTypeId;
    }

    public void setIncomeTypeId(int incomeTypeId) {
        this.incomeTypeId = incomeTypeId;
    }

    public String getIncomeTypeName() {
        return incomeTypeName;
    }

    public String getTitle() {
        return title;
    }

    public long getAmount() {
        return amount;
    }

    public Date getInputDate() {
        return inputDate;
    }

    public String getNote() {
        return note;
    }

    public int getCashId() {
        return cashId;
    }

    public boolean isUnRead() {
        return isUnRead;
    }

    public void setUnRead(boolean isUnRead) {
        this.isUnRead = isUnRead;
    }

    public List<Gallery> getGalleryImageViewList() {
        return galleryImageViewList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.incomeTypeId);
        dest.writeString(this.incomeTypeName);
        dest.writeString(this.title);
        dest.writeLong(this.amount);
        // A Parcel cannot hold a null long, so a missing date is written as -1 and any other date
        // as its epoch milliseconds.
        dest.writeLong(this.inputDate != null ? this.inputDate.getTime() : -1);
        dest.writeString(this.note);
        dest.writeInt(this.cashId);
        dest.writeByte(this.isUnRead ? (byte) 1 : (byte) 0);
        // writeTypedList writes the count and then each Gallery through its own writeToParcel. A
        // null list is written as a -1 count.
        dest.writeTypedList(this.galleryImageViewList);
    }

    /**
     * Reads must follow the write order id, incomeTypeId, incomeTypeName, title, amount, date,
     * note, cashId, isUnRead, gallery, or every later field gets the wrong value.
     */
    protected Income(Parcel in) {
        this.id = in.readInt();
        this.incomeTypeId = in.readInt();
        this.incomeTypeName = in.readString();
        this.title = in.readString();
        this.amount = in.readLong();
        long tmpInputDate = in.readLong();
        // Undoes the -1 marker: -1 becomes null, and any other value becomes a Date at those
        // milliseconds.
        this.inputDate = tmpInputDate == -1 ? null : new Date(tmpInputDate);
        this.note = in.readString();
        this.cashId = in.readInt();
        this.isUnRead = in.readByte() != 0;
        // Rebuilds the list with Gallery.CREATOR. It gives back null when a null list was written.
        this.galleryImageViewList = in.createTypedArrayList(Gallery.CREATOR);
    }

    public static final Creator<Income> CREATOR = new Creator<Income>() {
        @Override
        public Income createFromParcel(Parcel source) {
            return new Income(source);
        }

        @Override
        public Income[] newArray(int size) {
            return new Income[size];
        }
    };
}
