/*
 * Holds one bill record of a building (an int id, a long billId, type and cost ids, and two
 * strings) and lets Android pass it between components as a Parcel. writeToParcel writes the six
 * fields in a fixed order. The protected Parcel constructor, reached through CREATOR, and
 * readFromParcel both read them back in that same order, so all three must change together.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildingBill implements Parcelable {
    private int id;
    private long billId;
    private int type;

    public BuildingBill(int id, long billId, int type, int costId, String title, String typeName) {
        this.id = id;
        this.billId = billId;
        this.type = type;
        this.costId = costId;
        this.title = title;
        this.typeName = typeName;
    }

    private int costId;
    private String title;
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getBillId() {
        return billId;
    }

    public void setBillId(long billId) {
        this.billId = billId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: int id, long billId, int type, int costId, then the two
        // strings. Reading an int where a long was written would shift every later field.
        dest.writeInt(this.id);
        dest.writeLong(this.billId);
        dest.writeInt(this.type);
        dest.writeInt(this.costId);
        dest.writeString(this.title);
        dest.writeString(this.typeName);
    }

    /**
     * Overwrites this existing instance instead of creating a new one, and must read in exactly
     * the order writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.billId = source.readLong();
        this.type = source.readInt();
        this.costId = source.readInt();
        this.title = source.readString();
        this.typeName = source.readString();
    }

    protected BuildingBill(Parcel in) {
        this.id = in.readInt();
        this.billId = in.readLong();
        this.type = in.readInt();
        this.costId = in.readInt();
        this.title = in.readString();
        this.typeName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays when reading a
     * Parcel.
     */
    public static final Parcelable.Creator<BuildingBill> CREATOR = new Parcelable.Creator<BuildingBill>() {
        @Override
        public BuildingBill createFromParcel(Parcel source) {
            return new BuildingBill(source);
        }

        @Override
        public BuildingBill[] newArray(int size) {
            return new BuildingBill[size];
        }
    };
}
