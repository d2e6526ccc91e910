/*
 * Describes a payment period whose start and end are kept twice, once as strings and once as Date
 * objects, plus a hasConflict flag and an int verifiedConflict. It is built empty through the
 * public constructor and filled by setters, or rebuilt from a Parcel. writeToParcel,
 * readFromParcel and the protected Parcel constructor share one order: two strings, two longs, a
 * byte and an int.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class CalculatePaymentPeriod implements Parcelable {

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    private String startDate;

    public Date getOriginalEndDate() {
        return originalEndDate;
    }

    public void setOriginalEndDate(Date originalEndDate) {
        this.originalEndDate = originalEndDate;
    }

    private Date originalEndDate;


    public Date getOriginalStartDate() {
        return originalStartDate;
    }

    public void setOriginalStartDate(Date originalStartDate) {
        this.originalStartDate = originalStartDate;
    }

    private Date originalStartDate;

    public boolean isHasConflict() {
        return hasConflict;
    }

    public void setHasConflict(boolean hasConflict) {
        this.hasConflict = hasConflict;
    }

    private boolean hasConflict;

    public int getVerifiedConflict() {
        return verifiedConflict;
    }

    public void setVerifiedConflict(int verifiedConflict) {
        this.verifiedConflict = verifiedConflict;
    }

    private int verifiedConflict;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.endDate);
        dest.writeString(this.startDate);
        // A null Date is written as -1 and any other Date as its millisecond time. The readers map
        // -1 back to null and any other value to a new Date, so an unset date stays unset after
        // the trip.
        dest.writeLong(this.originalEndDate != null ? this.originalEndDate.getTime() : -1);
        dest.writeLong(this.originalStartDate != null ? this.originalStartDate.getTime() : -1);
        // hasConflict goes out as a single byte, 1 or 0, and comes back true for any nonzero byte.
        dest.writeByte(this.hasConflict ? (byte) 1 : (byte) 0);
        dest.writeInt(this.verifiedConflict);
    }

    /**
     * Replaces every field of this instance. Because it creates new Date objects, any Date a
     * caller held from before is no longer the one stored.
     */
    public void readFromParcel(Parcel source) {
        this.endDate = source.readString();
        this.startDate = source.readString();
        long tmpOriginalEndDate = source.readLong();
        this.originalEndDate = tmpOriginalEndDate == -1 ? null : new Date(tmpOriginalEndDate);
        long tmpOriginalStartDate = source.readLong();
        this.originalStartDate = tmpOriginalStartDate == -1 ? null : new Date(tmpOriginalStartDate);
        this.hasConflict = source.readByte() != 0;
        this.verifiedConflict = source.readInt();
    }

    /**
     * Leaves both strings and both Dates null, hasConflict false and verifiedConflict 0 until
     * setters run.
     */
    public CalculatePaymentPeriod() {
    }

    /**
     * Mirrors readFromParcel step for step and is used by CREATOR to make a new instance.
     */
    protected CalculatePaymentPeriod(Parcel in) {
        this.endDate = in.readString();
        this.startDate = in.readString();
        long tmpOriginalEndDate = in.readLong();
        this.originalEndDate = tmpOriginalEndDate == -1 ? null : new Date(tmpOriginalEndDate);
        long tmpOriginalStartDate = in.readLong();
        this.originalStartDate = tmpOriginalStartDate == -1 ? null : new Date(tmpOriginalStartDate);
        this.hasConflict = in.readByte() != 0;
        this.verifiedConflict = in.readInt();
    }

    /**
     * Android reads this static field by name to create instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CalculatePaymentPeriod> CREATOR = new Parcelable.Creator<CalculatePaymentPeriod>() {
        @Override
        public CalculatePaymentPeriod createFromParcel(Parcel source) {
            return new CalculatePaymentPeriod(source);
        }

        @Override
        public CalculatePaymentPeriod[] newArray(int size) {
            return new CalculatePaymentPeriod[size];
        }
    };

    @Override
    public String toString() {
        // Prints both the string and the Date forms of each bound. A null field appears as the
        // text null, because string concatenation renders null that way.
        return "CalculatePaymentPeriod{" +
                "endDate='" + endDate + '\'' +
                ", startDate='" + startDate + '\'' +
                ", originalEndDate=" + originalEndDate +
                ", originalStartDate=" + originalStartDate +
                ", hasConflict=" + hasConflict +
                ", verifiedConflict=" + verifiedConflict +
                '}';
    }
}
