/*
 * Holds one transfer between two funds identified by id, with its amount, date, description, note
 * and a list of Gallery images, and passes between components as a Parcelable. The images travel
 * inside the same parcel through Gallery.CREATOR, so Gallery must be Parcelable too. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * A transfer of money from one fund (sourceId) to another (destinationId).
 */
public class Transfer implements Parcelable {
    private int id;
    private int sourceId;
    private int destinationId;
    private String description;
    private long amount;
    private Date inputDate;
    private String note;
    private List<Gallery> galleryImageViewList;

    public int getId() {
        return id;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public String getDescription() {
        return description;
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
        dest.writeInt(this.sourceId);
        dest.writeInt(this.destinationId);
        dest.writeString(this.description);
        dest.writeLong(this.amount);
        // A null date is sent as -1 and read back as null; any other date goes as its epoch
        // milliseconds, so 5000 is rebuilt as new Date(5000).
        dest.writeLong(this.inputDate != null ? this.inputDate.getTime() : -1);
        dest.writeString(this.note);
        // createTypedArrayList in the constructor rebuilds each image with Gallery.CREATOR, in the
        // order written here.
        dest.writeTypedList(this.galleryImageViewList);
    }

    protected Transfer(Parcel in) {
        this.id = in.readInt();
        this.sourceId = in.readInt();
        this.destinationId = in.readInt();
        this.description = in.readString();
        this.amount = in.readLong();
        long tmpInputDate = in.readLong();
        this.inputDate = tmpInputDate == -1 ? null : new Date(tmpInputDate);
        this.note = in.readString();
        this.galleryImageViewList = in.createTypedArrayList(Gallery.CREATOR);
    }

    /**
     * Android finds this static CREATOR by name when a Transfer is read from a Parcel or Bundle.
     */
    public static final Creator<Transfer> CREATOR = new Creator<Transfer>() {
        @Override
        public Transfer createFromParcel(Parcel source) {
            return new Transfer(source);
        }

        @Override
        public Transfer[] newArray(int size) {
            return new Transfer[size];
        }
    };
}
