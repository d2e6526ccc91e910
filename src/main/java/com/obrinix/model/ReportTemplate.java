/*
 * Describes a report template with its id, title, active flag, an int forUse code and attached
 * Gallery images, and lets it be passed between Android components as a Parcelable. writeToParcel
 * writes the five fields in a fixed sequence, and the Parcel constructor (via CREATOR) and
 * readFromParcel read them back in the same sequence.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportTemplate implements Parcelable {
    private int id;
    private String title;
    private boolean isActive;
    private int forUse;
    private List<Gallery> images;

    /**
     * The active argument feeds the isActive field; images is kept by reference, not copied.
     */
    public ReportTemplate(int id, String title, boolean active, int forUse, List<Gallery> images) {
        this.id = id;
        this.title = title;
        isActive = active;
        this.forUse = forUse;
        this.images = images;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public int getForUse() {
        return forUse;
    }

    public void setForUse(int forUse) {
        this.forUse = forUse;
    }

    public List<Gallery> getImages() {
        return images;
    }

    public void setImages(List<Gallery> images) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.forUse);
        // Items are written through Gallery's writeToParcel without class names, so the readers
        // must supply Gallery.CREATOR; a null list comes back as null.
        dest.writeTypedList(this.images);
    }

    /**
     * Replaces every field of this instance, reading in the same sequence as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.title = source.readString();
        this.isActive = source.readByte() != 0;
        this.forUse = source.readInt();
        this.images = source.createTypedArrayList(Gallery.CREATOR);
    }

    protected ReportTemplate(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.isActive = in.readByte() != 0;
        this.forUse = in.readInt();
        this.images = in.createTypedArrayList(Gallery.CREATOR);
    }

    /**
     * Framework entry point for rebuilding templates, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<ReportTemplate> CREATOR = new Parcelable.Creator<ReportTemplate>() {
        @Override
        public ReportTemplate createFromParcel(Parcel source) {
            return new ReportTemplate(source);
        }

        @Override
        public ReportTemplate[] newArray(int size) {
            return new ReportTemplate[size];
        }
    };
}
