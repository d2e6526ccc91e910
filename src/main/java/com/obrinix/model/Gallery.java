/*
 * Represents one stored file of the gallery and makes it Parcelable, so a list of them can be
 * passed between Android components. writeToParcel and the Parcel constructor must handle the six
 * fields in the same order and with the same types. select is the only field with a setter, so
 * picking a file in the sheet changes only that flag.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored file of the image gallery: name is the stored file name the GetImage url takes, isImage
 * tells pictures from other documents. select is the pick state in the gallery sheet.
 */
public class Gallery implements Parcelable {
    private int id;
    private String name;
    private String title;
    private boolean isImage;
    private String fileExtension;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isImage() {
        return isImage;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, title, isImage, fileExtension, select must match the read
        // order in Gallery(Parcel). Swapping any two writes would shift every later read.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.title);
        // A Parcel here holds the booleans as one byte each: 1 for true and 0 for false.
        dest.writeByte(this.isImage ? (byte) 1 : (byte) 0);
        dest.writeString(this.fileExtension);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    protected Gallery(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.title = in.readString();
        // Any non-zero byte reads as true, which undoes the 1/0 written above.
        this.isImage = in.readByte() != 0;
        this.fileExtension = in.readString();
        this.select = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR field to rebuild Gallery objects. Income also uses it to
     * read its typed gallery list.
     */
    public static final Creator<Gallery> CREATOR = new Creator<Gallery>() {
        @Override
        public Gallery createFromParcel(Parcel source) {
            return new Gallery(source);
        }

        @Override
        public Gallery[] newArray(int size) {
            return new Gallery[size];
        }
    };
}
