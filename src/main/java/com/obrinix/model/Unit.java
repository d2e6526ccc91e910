/*
 * Describes one unit with its numbers, areas, counts, names, bill ids and member list, and makes
 * it Parcelable so it can travel through Android Parcels. writeToParcel writes the fields in a
 * fixed order, and the protected Parcel constructor reads them back in exactly that order. CREATOR
 * wires that constructor into the Parcelable framework. The parcel order differs from the public
 * constructor's argument order, so the two must not be assumed to match.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Unit implements Parcelable {

    private int block;
    private int no;
    private double unitArea;
    private int residentCount;
    private int parkingCount;
    private int floor;
    private String residentName;
    private String unitPlaque;
    private double defaultSharj;
    /**
     * initDebit is a long, while defaultSharj, unitArea and storeArea are doubles. Each is written
     * and read with the matching typed Parcel call, so changing a field's type means changing both
     * sides.
     */
    private long initDebit;
    private String note;
    private String unitTypeName;
    private int unitTypeId;
    private int unitDynamicRate;
    private double storeArea;
    private int gasBillId;
    private int waterBillId;
    private int electricityBillId;

    private List<Person> members;

    private String galleryImageName;

    /**
     * galleryImageName is the seventh argument but is assigned last, and residentName follows it
     * in the argument list. Callers must pass values in this order, which is neither the field
     * order nor the parcel order.
     */
    public Unit(int block, int no, double unitArea, int residentCount, int parkingCount, int floor, String galleryImageName, String residentName, String unitPlaque, double defaultSharj, long initDebit, String note, String unitTypeName, int unitTypeId, int unitDynamicRate, double storeArea, int gasBillId, int waterBillId, int electricityBillId, List<Person> members) {
        this.block = block;
        this.no = no;
        this.unitArea = unitArea;
        this.residentCount = residentCount;
        this.parkingCount = parkingCount;
        this.floor = floor;
        this.residentName = residentName;
        this.unitPlaque = unitPlaque;
        this.defaultSharj = defaultSharj;
        this.initDebit = initDebit;
        this.note = note;
        this.unitTypeName = unitTypeName;
        this.unitTypeId = unitTypeId;
        this.unitDynamicRate = unitDynamicRate;
        this.storeArea = storeArea;
        this.gasBillId = gasBillId;
        this.waterBillId = waterBillId;
        this.electricityBillId = electricityBillId;
        this.members = members;
        this.galleryImageName = galleryImageName;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public double getUnitArea() {
        return unitArea;
    }

    public void setUnitArea(double unitArea) {
        this.unitArea = unitArea;
    }

    public int getResidentCount() {
        return residentCount;
    }

    public void setResidentCount(int residentCount) {
        this.residentCount = residentCount;
    }

    public int getParkingCount() {
        return parkingCount;
    }

    public void setParkingCount(int parkingCount) {
        this.parkingCount = parkingCount;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getResidentName() {
        return residentName;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    public String getUnitPlaque() {
        return unitPlaque;
    }

    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }

    public double getDefaultSharj() {
        return defaultSharj;
    }

    public void setDefaultSharj(double defaultSharj) {
        this.defaultSharj = defaultSharj;
    }

    public long getInitDebit() {
        return initDebit;
    }

    public void setInitDebit(long initDebit) {
        this.initDebit = initDebit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public void setUnitTypeName(String unitTypeName) {
        this.unitTypeName = unitTypeName;
    }

    public int getUnitTypeId() {
        return unitTypeId;
    }

    public void setUnitTypeId(int unitTypeId) {
        this.unitTypeId = unitTypeId;
    }

    public int getUnitDynamicRate() {
        return unitDynamicRate;
    }

    public void setUnitDynamicRate(int unitDynamicRate) {
        this.unitDynamicRate = unitDynamicRate;
    }

    public double getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(double storeArea) {
        this.storeArea = storeArea;
    }

    public int getGasBillId() {
        return gasBillId;
    }

    public void setGasBillId(int gasBillId) {
        this.gasBillId = gasBillId;
    }

    public int getWaterBillId() {
        return waterBillId;
    }

    public void setWaterBillId(int waterBillId) {
        this.waterBillId = waterBillId;
    }

    public int getElectricityBillId() {
        return electricityBillId;
    }

    public void setElectricityBillId(int electricityBillId) {
        this.electricityBillId = electricityBillId;
    }

    public List<Person> getMembers() {
        return members;
    }

    public void setMembers(List<Person> members) {
        this.members = members;
    }

    public String getGalleryImageName() {
        return galleryImageName;
    }

    public void setGalleryImageName(String galleryImageName) {
        this.galleryImageName = galleryImageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.block);
        dest.writeInt(this.no);
        dest.writeDouble(this.unitArea);
        dest.writeInt(this.residentCount);
        dest.writeInt(this.parkingCount);
        dest.writeInt(this.floor);
        // writeString accepts null and readString returns null for it, so a null name, plaque,
        // note or type name comes back as null.
        dest.writeString(this.residentName);
        dest.writeString(this.galleryImageName);
        dest.writeString(this.unitPlaque);
        dest.writeDouble(this.defaultSharj);
        dest.writeLong(this.initDebit);
        dest.writeString(this.note);
        dest.writeString(this.unitTypeName);
        dest.writeInt(this.unitTypeId);
        dest.writeInt(this.unitDynamicRate);
        dest.writeDouble(this.storeArea);
        dest.writeInt(this.gasBillId);
        dest.writeInt(this.waterBillId);
        dest.writeInt(this.electricityBillId);
        // writeList stores the list element by element through Parcel.writeValue, so every member
        // must be a type that writeValue supports.
        dest.writeList(this.members);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, so adding a field means inserting
     * the read and the write at the same position.
     */
    protected Unit(Parcel in) {
        this.block = in.readInt();
        this.no = in.readInt();
        this.unitArea = in.readDouble();
        this.residentCount = in.readInt();
        this.parkingCount = in.readInt();
        this.floor = in.readInt();
        this.residentName = in.readString();
        this.galleryImageName = in.readString();
        this.unitPlaque = in.readString();
        this.defaultSharj = in.readDouble();
        this.initDebit = in.readLong();
        this.note = in.readString();
        this.unitTypeName = in.readString();
        this.unitTypeId = in.readInt();
        this.unitDynamicRate = in.readInt();
        this.storeArea = in.readDouble();
        this.gasBillId = in.readInt();
        this.waterBillId = in.readInt();
        this.electricityBillId = in.readInt();
        // A fresh ArrayList is created before readList fills it, so after unparcelling members is
        // never null and is always an ArrayList, whatever list type was written.
        this.members = new ArrayList<Person>();
        // Passing Person's class loader lets readList find the element classes when it recreates
        // them.
        in.readList(this.members, Person.class.getClassLoader());
    }

    /**
     * The framework calls createFromParcel to rebuild a Unit through the protected constructor,
     * and newArray to allocate a Unit array whose slots start null.
     */
    public static final Parcelable.Creator<Unit> CREATOR = new Parcelable.Creator<Unit>() {
        @Override
        public Unit createFromParcel(Parcel source) {
            return new Unit(source);
        }

        @Override
        public Unit[] newArray(int size) {
            return new Unit[size];
        }
    };
}
