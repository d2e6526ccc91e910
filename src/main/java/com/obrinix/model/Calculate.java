/*
 * Carries one calculation row: a bill-state flag, a long debit, a double realValue, the
 * identifiers docid, block, no and row, area, count and floor values, and plaque and residentName
 * strings. It implements Parcelable so the row can travel in an Intent or Bundle. writeToParcel
 * fixes a fourteen-field order that both the protected Parcel constructor (used by CREATOR) and
 * readFromParcel must follow exactly.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Calculate implements android.os.Parcelable {

    /**
     * Parameters follow the same order as the field declarations and the Parcel layout below. An
     * added field should take the same slot in all of these places.
     */
    public Calculate(boolean billState, long debit, double realValue, int docid, int block, int no, int row, double unitArea, int unitParkCount, int unitResidentCount, int floorNumber, double storeArea, String plaque, String residentName) {
        this.billState = billState;
        this.debit = debit;
        this.realValue = realValue;
        this.docid = docid;
        this.block = block;
        this.no = no;
        this.row = row;
        this.unitArea = unitArea;
        this.unitParkCount = unitParkCount;
        this.unitResidentCount = unitResidentCount;
        this.floorNumber = floorNumber;
        this.storeArea = storeArea;
        this.plaque = plaque;
        this.residentName = residentName;
    }

    private boolean billState;
    private long debit;
    private double realValue;
    private int docid;
    private int block;
    private int no;
    private int row;
    private double unitArea;
    private int unitParkCount;
    private int unitResidentCount;
    private int floorNumber;
    private double storeArea;
    private String plaque;
    private String residentName;

    public boolean isBillState() {
        return billState;
    }

    public void setBillState(boolean billState) {
        this.billState = billState;
    }

    public long getDebit() {
        return debit;
    }

    public void setDebit(long debit) {
        this.debit = debit;
    }

    public double getRealValue() {
        return realValue;
    }

    public void setRealValue(double realValue) {
        this.realValue = realValue;
    }

    public int getDocid() {
        return docid;
    }

    public void setDocid(int docid) {
        this.docid = docid;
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

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public double getUnitArea() {
        return unitArea;
    }

    public void setUnitArea(double unitArea) {
        this.unitArea = unitArea;
    }

    public int getUnitParkCount() {
        return unitParkCount;
    }

    public void setUnitParkCount(int unitParkCount) {
        this.unitParkCount = unitParkCount;
    }

    public int getUnitResidentCount() {
        return unitResidentCount;
    }

    public void setUnitResidentCount(int unitResidentCount) {
        this.unitResidentCount = unitResidentCount;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public double getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(double storeArea) {
        this.storeArea = storeArea;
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
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is written as one byte, 1 for true and 0 for false. Both readers turn any
        // nonzero byte back into true.
        dest.writeByte(this.billState ? (byte) 1 : (byte) 0);
        // From here the types must line up with the reads: long, double, four ints, double, three
        // ints, double, then two strings. For example, swapping unitArea and unitParkCount here
        // but not in the readers would decode a double's bytes as ints.
        dest.writeLong(this.debit);
        dest.writeDouble(this.realValue);
        dest.writeInt(this.docid);
        dest.writeInt(this.block);
        dest.writeInt(this.no);
        dest.writeInt(this.row);
        dest.writeDouble(this.unitArea);
        dest.writeInt(this.unitParkCount);
        dest.writeInt(this.unitResidentCount);
        dest.writeInt(this.floorNumber);
        dest.writeDouble(this.storeArea);
        // Parcel.writeString accepts null and readString returns it, so plaque and residentName
        // can round-trip unset.
        dest.writeString(this.plaque);
        dest.writeString(this.residentName);
    }

    /**
     * Refills this object from the Parcel instead of allocating a new one. It reads the same
     * sequence as the protected constructor, so an edit to one must be made to the other.
     */
    public void readFromParcel(Parcel source) {
        this.billState = source.readByte() != 0;
        this.debit = source.readLong();
        this.realValue = source.readDouble();
        this.docid = source.readInt();
        this.block = source.readInt();
        this.no = source.readInt();
        this.row = source.readInt();
        this.unitArea = source.readDouble();
        this.unitParkCount = source.readInt();
        this.unitResidentCount = source.readInt();
        this.floorNumber = source.readInt();
        this.storeArea = source.readDouble();
        this.plaque = source.readString();
        this.residentName = source.readString();
    }

    /**
     * Called by CREATOR.createFromParcel to build a fresh instance from a Parcel that
     * writeToParcel filled.
     */
    protected Calculate(Parcel in) {
        this.billState = in.readByte() != 0;
        this.debit = in.readLong();
        this.realValue = in.readDouble();
        this.docid = in.readInt();
        this.block = in.readInt();
        this.no = in.readInt();
        this.row = in.readInt();
        this.unitArea = in.readDouble();
        this.unitParkCount = in.readInt();
        this.unitResidentCount = in.readInt();
        this.floorNumber = in.readInt();
        this.storeArea = in.readDouble();
        this.plaque = in.readString();
        this.residentName = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild a Calculate, or an array through
     * newArray, when unparcelling.
     */
    public static final Parcelable.Creator<Calculate> CREATOR = new Parcelable.Creator<Calculate>() {
        @Override
        public Calculate createFromParcel(Parcel source) {
            return new Calculate(source);
        }

        @Override
        public Calculate[] newArray(int size) {
            return new Calculate[size];
        }
    };
}
