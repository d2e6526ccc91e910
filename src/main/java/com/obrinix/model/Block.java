/*
 * A Room entity and Parcelable for a block. The public constructor sets all three fields for Room,
 * and the fields are written to and read from a Parcel in a fixed order.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A block (building part) of the apartment with its unit count. Cached in the block table and
 * handed to the payment screen as a parcelable list.
 */
@Entity(tableName = "block")
public class Block implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private int unitCount;

    public Block(int id, String title, int unitCount) {
        this.id = id;
        this.title = title;
        this.unitCount = unitCount;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUnitCount() {
        return unitCount;
    }

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, title, unitCount must match the Parcel constructor; writeString accepts a
        // null title.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.unitCount);
    }

    protected Block(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.unitCount = in.readInt();
    }

    /**
     * Used by Android to rebuild a Block from a Parcel; newArray sizes the arrays for parcelled
     * lists.
     */
    public static final Creator<Block> CREATOR = new Creator<Block>() {
        @Override
        public Block createFromParcel(Parcel source) {
            return new Block(source);
        }

        @Override
        public Block[] newArray(int size) {
            return new Block[size];
        }
    };
}
