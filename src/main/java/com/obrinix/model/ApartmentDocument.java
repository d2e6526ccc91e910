/*
 * Carries a titled group of Gallery files that can travel between Android components as a
 * Parcelable. writeToParcel writes id, title and files in that order. The Parcel constructor, used
 * by CREATOR, and readFromParcel read them back in the same order, so the three must stay aligned.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApartmentDocument implements Parcelable {

    private int id;
    private String title;
    private List<Gallery> files;

    public ApartmentDocument(int id, String title, List<Gallery> files) {
        this.id = id;
        this.title = title;
        this.files = files;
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

    public List<Gallery> getFiles() {
        return files;
    }

    public void setFiles(List<Gallery> files) {
        this.files = files;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        // A null list is written as a marker and read back as null, not as an empty list.
        dest.writeTypedList(this.files);
    }

    /**
     * Overwrites this object's fields in place, unlike CREATOR, which builds a new object.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.title = source.readString();
        this.files = source.createTypedArrayList(Gallery.CREATOR);
    }

    protected ApartmentDocument(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.files = in.createTypedArrayList(Gallery.CREATOR);
    }

    public static final Parcelable.Creator<ApartmentDocument> CREATOR = new Parcelable.Creator<ApartmentDocument>() {
        @Override
        public ApartmentDocument createFromParcel(Parcel source) {
            return new ApartmentDocument(source);
        }

        @Override
        public ApartmentDocument[] newArray(int size) {
            return new ApartmentDocument[size];
        }
    };
}
