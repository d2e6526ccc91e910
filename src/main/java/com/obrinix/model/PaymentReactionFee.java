/*
 * Holds amounts for one unit: award and late-fee amounts for landlord and resident, plus a unit
 * id, unit number, plaque and sort index. As a Parcelable, Android can pass it between components.
 * writeToParcel writes all eight fields, and readFromParcel and the Parcel constructor used by
 * CREATOR read them back in that same order. toString prints every field.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentReactionFee
        implements Parcelable {
    private int unitId;
    private int unitNo;
    private String unitPlaque;
    /**
     * Stored and parceled as given; nothing in this class sorts by it.
     */
    private int sortIndex;
    /**
     * The four amounts are doubles and pass through the parcel as 8-byte values, so a value read
     * back equals the one written.
     */
    private double landlordAwardAmount;
    private double residentAwardAmount;
    private double landLordLateFeeAmount;
    private double residentLateFeeAmount;

    public PaymentReactionFee(int unitId, int unitNo, String unitPlaque, int sortIndex, double landlordAwardAmount, double residentAwardAmount, double landLordLateFeeAmount, double residentLateFeeAmount) {
        this.unitId = unitId;
        this.unitNo = unitNo;
        this.unitPlaque = unitPlaque;
        this.sortIndex = sortIndex;
        this.landlordAwardAmount = landlordAwardAmount;
        this.residentAwardAmount = residentAwardAmount;
        this.landLordLateFeeAmount = landLordLateFeeAmount;
        this.residentLateFeeAmount = residentLateFeeAmount;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public String getUnitPlaque() {
        return unitPlaque;
    }

    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public double getLandlordAwardAmount() {
        return landlordAwardAmount;
    }

    public void setLandlordAwardAmount(double landlordAwardAmount) {
        this.landlordAwardAmount = landlordAwardAmount;
    }

    public double getResidentAwardAmount() {
        return residentAwardAmount;
    }

    public void setResidentAwardAmount(double residentAwardAmount) {
        this.residentAwardAmount = residentAwardAmount;
    }

    public double getLandLordLateFeeAmount() {
        return landLordLateFeeAmount;
    }

    public void setLandLordLateFeeAmount(double landLordLateFeeAmount) {
        this.landLordLateFeeAmount = landLordLateFeeAmount;
    }

    public double getResidentLateFeeAmount() {
        return residentLateFeeAmount;
    }

    public void setResidentLateFeeAmount(double residentLateFeeAmount) {
        this.residentLateFeeAmount = residentLateFeeAmount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints, a String and doubles are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int unitId, int unitNo, String unitPlaque, int sortIndex, then four
        // doubles. The readers must match it, because reading an int where a String was written
        // misaligns every later field.
        dest.writeInt(this.unitId);
        dest.writeInt(this.unitNo);
        // A null plaque is written as a null string and reads back as null.
        dest.writeString(this.unitPlaque);
        dest.writeInt(this.sortIndex);
        dest.writeDouble(this.landlordAwardAmount);
        dest.writeDouble(this.residentAwardAmount);
        dest.writeDouble(this.landLordLateFeeAmount);
        dest.writeDouble(this.residentLateFeeAmount);
    }

    /**
     * Refills this existing object from a parcel produced by writeToParcel, reading all eight
     * fields in write order.
     */
    public void readFromParcel(Parcel source) {
        this.unitId = source.readInt();
        this.unitNo = source.readInt();
        this.unitPlaque = source.readString();
        this.sortIndex = source.readInt();
        this.landlordAwardAmount = source.readDouble();
        this.residentAwardAmount = source.readDouble();
        this.landLordLateFeeAmount = source.readDouble();
        this.residentLateFeeAmount = source.readDouble();
    }

    /**
     * Runs the same reads as readFromParcel on a new instance; CREATOR calls it.
     */
    protected PaymentReactionFee(Parcel in) {
        this.unitId = in.readInt();
        this.unitNo = in.readInt();
        this.unitPlaque = in.readString();
        this.sortIndex = in.readInt();
        this.landlordAwardAmount = in.readDouble();
        this.residentAwardAmount = in.readDouble();
        this.landLordLateFeeAmount = in.readDouble();
        this.residentLateFeeAmount = in.readDouble();
    }

    /**
     * Android finds this public static CREATOR to rebuild instances, and arrays of a requested
     * size.
     */
    public static final Parcelable.Creator<PaymentReactionFee> CREATOR = new Parcelable.Creator<PaymentReactionFee>() {
        @Override
        public PaymentReactionFee createFromParcel(Parcel source) {
            return new PaymentReactionFee(source);
        }

        @Override
        public PaymentReactionFee[] newArray(int size) {
            return new PaymentReactionFee[size];
        }
    };

    @Override
    public String toString() {
        // Only unitPlaque is wrapped in single quotes, so a null plaque prints as 'null'.
        return "PaymentReactionFee{" +
                "unitId=" + unitId +
                ", unitNo=" + unitNo +
                ", unitPlaque='" + unitPlaque + '\'' +
                ", sortIndex=" + sortIndex +
                ", landlordAwardAmount=" + landlordAwardAmount +
                ", residentAwardAmount=" + residentAwardAmount +
                ", landLordLateFeeAmount=" + landLordLateFeeAmount +
                ", residentLateFeeAmount=" + residentLateFeeAmount +
                '}';
    }
}
