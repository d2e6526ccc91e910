/*
 * Holds one dated history entry for a unit and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order. Both the Parcel constructor (used
 * by CREATOR) and readFromParcel read them back in that same order, so all three must change
 * together. Dates travel as epoch-millisecond longs, with -1 standing for a null date.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class UnitHistory implements Parcelable {
    private int id;
    private String description;
    private Date contractDate;
    private Date vacateDate;
    private Date lastModifiedDate;
    private String lastModifiedUserId;
    /**
     * Primitive boolean; it travels through the parcel as a single byte.
     */
    private boolean remindMe;

    public UnitHistory(int id, String description, Date contractDate, Date vacateDate, Date lastModifiedDate, String lastModifiedUserId, boolean remindMe) {
        this.id = id;
        this.description = description;
        this.contractDate = contractDate;
        this.vacateDate = vacateDate;
        this.lastModifiedDate = lastModifiedDate;
        this.lastModifiedUserId = lastModifiedUserId;
        this.remindMe = remindMe;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getContractDate() {
        return contractDate;
    }

    public void setContractDate(Date contractDate) {
        this.contractDate = contractDate;
    }

    public Date getVacateDate() {
        return vacateDate;
    }

    public void setVacateDate(Date vacateDate) {
        this.vacateDate = vacateDate;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLastModifiedUserId() {
        return lastModifiedUserId;
    }

    public void setLastModifiedUserId(String lastModifiedUserId) {
        this.lastModifiedUserId = lastModifiedUserId;
    }

    public boolean isRemindMe() {
        return remindMe;
    }

    public void setRemindMe(boolean remindMe) {
        this.remindMe = remindMe;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, description, three dates, lastModifiedUserId, remindMe. Any reader
        // must consume exactly this sequence, or every later field is read from the wrong bytes.
        dest.writeInt(this.id);
        dest.writeString(this.description);
        // A null date is written as -1 so a long slot is always present. A non-null date writes
        // its getTime() millisecond value.
        dest.writeLong(this.contractDate != null ? this.contractDate.getTime() : -1);
        dest.writeLong(this.vacateDate != null ? this.vacateDate.getTime() : -1);
        dest.writeLong(this.lastModifiedDate != null ? this.lastModifiedDate.getTime() : -1);
        dest.writeString(this.lastModifiedUserId);
        // Parcel has no boolean writer here, so true becomes byte 1 and false byte 0.
        dest.writeByte(this.remindMe ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance from a parcel using the same order as writeToParcel. The reads
     * start at the parcel's current position, so the caller must have it at the start of this
     * object's data.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.description = source.readString();
        long tmpContractDate = source.readLong();
        // Reverses the -1 sentinel: -1 gives null, and any other value becomes a new Date with
        // that millisecond time.
        this.contractDate = tmpContractDate == -1 ? null : new Date(tmpContractDate);
        long tmpVacateDate = source.readLong();
        this.vacateDate = tmpVacateDate == -1 ? null : new Date(tmpVacateDate);
        long tmpLastModifiedDate = source.readLong();
        this.lastModifiedDate = tmpLastModifiedDate == -1 ? null : new Date(tmpLastModifiedDate);
        this.lastModifiedUserId = source.readString();
        // Any nonzero byte reads back as true, matching the 1 written for true.
        this.remindMe = source.readByte() != 0;
    }

    /**
     * Used only through CREATOR; its reads match readFromParcel line for line.
     */
    protected UnitHistory(Parcel in) {
        this.id = in.readInt();
        this.description = in.readString();
        long tmpContractDate = in.readLong();
        this.contractDate = tmpContractDate == -1 ? null : new Date(tmpContractDate);
        long tmpVacateDate = in.readLong();
        this.vacateDate = tmpVacateDate == -1 ? null : new Date(tmpVacateDate);
        long tmpLastModifiedDate = in.readLong();
        this.lastModifiedDate = tmpLastModifiedDate == -1 ? null : new Date(tmpLastModifiedDate);
        this.lastModifiedUserId = in.readString();
        this.remindMe = in.readByte() != 0;
    }

    /**
     * Android finds this field by its name CREATOR to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<UnitHistory> CREATOR = new Parcelable.Creator<UnitHistory>() {
        @Override
        public UnitHistory createFromParcel(Parcel source) {
            return new UnitHistory(source);
        }

        @Override
        public UnitHistory[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new UnitHistory[size];
        }
    };
}
