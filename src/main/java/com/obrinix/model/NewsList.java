/*
 * Holds one news item and lets it travel between Android components as a Parcelable; writeToParcel
 * and the Parcel constructor must write and read the same fields in the same order: id, title,
 * text, imageName, then the date as a long.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * A news item of the apartment board.
 */
public class NewsList implements Parcelable {
    private int id;
    private String title;
    private String text;
    private String imageName;
    private Date date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageName() {
        return imageName;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.imageName);
        // The date is sent as epoch milliseconds, with -1 standing for null, so a Date of 1000 ms
        // is written as 1000 and rebuilt as new Date(1000).
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
    }

    protected NewsList(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.text = in.readString();
        this.imageName = in.readString();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild NewsList objects and arrays
     * from a Parcel.
     */
    public static final Creator<NewsList> CREATOR = new Creator<NewsList>() {
        @Override
        public NewsList createFromParcel(Parcel source) {
            return new NewsList(source);
        }

        @Override
        public NewsList[] newArray(int size) {
            return new NewsList[size];
        }
    };
}
