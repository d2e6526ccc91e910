/*
 * Links a bill entry id to a unitId with the unit's plaque and residentName, and carries these
 * across Android parcels. writeToParcel writes id, unitId, plaque and residentName in that order.
 * The Parcel constructor, used by CREATOR, and readFromParcel both read them back in the same
 * order.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BillUnit implements Parcelable {
    private int id;
    private int unitId;
    private String plaque;
    private String residentName;

    public BillUnit(int id, int unitId, String plaque, String residentName) {
        this.id = id;
        this.unitId = unitId;
        this.plaque = plaque;
        this.residentName = residentName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }


    public String getPlaque() {
        return plaque;
    }

    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }


    public String getResidentName() {
        return residentName;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.unitId);
        dest.writeString(this.plaque);
        dest.writeString(this.residentName);
    }

    /**
     * Refills an existing instance. It repeats the Parcel constructor's reads, so both must follow
     * any change to writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.unitId = source.readInt();
        this.plaque = source.readString();
        this.residentName = source.readString();
    }

    protected BillUnit(Parcel in) {
        this.id = in.readInt();
        this.unitId = in.readInt();
        this.plaque = in.readString();
        this.residentName = in.readString();
    }

    /**
     * Bill rebuilds its units list through this CREATOR, so this class's read order also governs
     * parceled bills.
     */
    public static final Parcelable.Creator<BillUnit> CREATOR = new Parcelable.Creator<BillUnit>() {
        @Override
        public BillUnit createFromParcel(Parcel source) {
            return new BillUnit(source);
        }

        @Override
        public BillUnit[] newArray(int size) {
            return new BillUnit[size];
        }
    };
}
