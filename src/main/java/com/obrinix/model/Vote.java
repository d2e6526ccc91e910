/*
 * Carries a poll between Android components as a Parcelable. The public constructor builds it from
 * fetched data, writeToParcel flattens it, and CREATOR rebuilds it through the protected Parcel
 * constructor. A Parcel has no field names, so writing and reading must keep the same order: id,
 * title, note, status, expiry, options. Title, note and expiry can be edited after creation, while
 * id, status and options cannot be replaced.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * A poll with its options. status is the view type the poll lists use.
 */
public class Vote implements Parcelable {
    private int id;
    private String title;
    private String note;
    private int status;
    private Date expireDate;
    private List<VoteOption> options;

    public Vote(int id, String title, String note, int status, Date expireDate, List<VoteOption> options) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.status = status;
        this.expireDate = expireDate;
        this.options = options;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getStatus() {
        return status;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public List<VoteOption> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.note);
        dest.writeInt(this.status);
        // A null expiry is written as -1 and read back as null, so a Date of exactly -1 ms would
        // also return as null.
        dest.writeLong(this.expireDate != null ? this.expireDate.getTime() : -1);
        dest.writeTypedList(this.options);
    }

    protected Vote(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.note = in.readString();
        this.status = in.readInt();
        long tmpExpireDate = in.readLong();
        this.expireDate = tmpExpireDate == -1 ? null : new Date(tmpExpireDate);
        // VoteOption must be Parcelable with its own CREATOR for this to work. The list comes back
        // as a new list, and one written as null comes back as null.
        this.options = in.createTypedArrayList(VoteOption.CREATOR);
    }

    public static final Creator<Vote> CREATOR = new Creator<Vote>() {
        @Override
        public Vote createFromParcel(Parcel source) {
            return new Vote(source);
        }

        @Override
        public Vote[] newArray(int size) {
            return new Vote[size];
        }
    };
}
