/*
 * Holds one unit's line on a bill: billState, debit, docid, block, no, plaque, realValue,
 * residentName, row, unitArea, unitParkCount, unitResidentCount, floorNumber and storeArea. It is
 * built either from the full constructor or from a Parcel. The Parcel constructor reads fields
 * back in writeToParcel's order, and CREATOR gives that constructor to Android. There is no
 * no-argument constructor and no readFromParcel, so an existing instance can only be changed
 * through its setters.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BillDetail implements Parcelable {
    private boolean billState;
    private long debit;
    private int docid;
    private int block;
    private int no;
    private String plaque;
    private long realValue;
    private String residentName;
    private int row;
    private double unitArea;
    private int unitParkCount;
    private int unitResidentCount;
    private int floorNumber;
    private double storeArea;

    /**
     * Assigns all fourteen fields as given with no checks; for example, a negative area or count
     * is stored unchanged.
     */
    public BillDetail
            (boolean billState, long debit, int docid, int block, int no, String plaque, long realValue, String residentName, int row, double unitArea, int unitParkCount, int unitResidentCount, int floorNumber, double storeArea) {
        this.billState = billState;
        this.debit = debit;
        this.docid = docid;
        this.block = block;
        this.no = no;
        this.plaque = plaque;
        this.realValue = realValue;
        this.residentName = residentName;
        this.row = row;
        this.unitArea = unitArea;
        this.unitParkCount = unitParkCount;
        this.unitResidentCount = unitResidentCount;
        this.floorNumber = floorNumber;
        this.storeArea = storeArea;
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

    public boolean isBillState() {
        return billState;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getPlaque() {
        return plaque;
    }

    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }

    public long getRealValue() {
        return realValue;
    }

    public void setRealValue(long realValue) {
        this.realValue = realValue;
    }

    public String getResidentName() {
        return residentName;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wire order: billState as one byte (1 or 0), debit, docid, block, no, plaque, realValue,
     * residentName, row, unitArea, unitParkCount, unitResidentCount, floorNumber, storeArea. The
     * Parcel constructor reads this exact sequence, so changing one side alone misreads every
     * later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.billState ? (byte) 1 : (byte) 0);
        dest.writeLong(this.debit);
        dest.writeInt(this.docid);
        dest.writeInt(this.block);
        dest.writeInt(this.no);
        dest.writeString(this.plaque);
        dest.writeLong(this.realValue);
        dest.writeString(this.residentName);
        dest.writeInt(this.row);
        dest.writeDouble(this.unitArea);
        dest.writeInt(this.unitParkCount);
        dest.writeInt(this.unitResidentCount);
        dest.writeInt(this.floorNumber);
        dest.writeDouble(this.storeArea);
    }

    /**
     * Reads the fields in writeToParcel's order; billState is true for any non-zero byte.
     */
    protected BillDetail(Parcel in) {
        this.billState = in.readByte() != 0;
        this.debit = in.readLong();
        this.docid = in.readInt();
        this.block = in.readInt();
        this.no = in.readInt();
        this.plaque = in.readString();
        this.realValue = in.readLong();
        this.residentName = in.readString();
        this.row = in.readInt();
        this.unitArea = in.readDouble();
        this.unitParkCount = in.readInt();
        this.unitResidentCount = in.readInt();
        this.floorNumber = in.readInt();
        this.storeArea = in.readDouble();
    }

    /**
     * Android uses this CREATOR to rebuild BillDetail from a parcel and to size typed arrays.
     */
    public static final Creator<BillDetail> CREATOR = new Creator<BillDetail>() {
        @Override
        public BillDetail createFromParcel(Parcel source) {
            return new BillDetail(source);
        }

        @Override
        public BillDetail[] newArray(int size) {
            return new BillDetail[size];
        }
    };
}
