/*
 * Holds the settings of one bookable item as plain fields and lets Android pass it between
 * components as a Parcelable. The fields cover titles, time strings, billing type and amount, a
 * monthly booking cap, auto-approval and a cancellation deadline. Values come in through the full
 * constructor or the setters and go out through the getters. Only getBillTypeTitle changes what it
 * returns, by swapping in a fixed placeholder when the title is unset. writeToParcel,
 * readFromParcel and the Parcel constructor all walk the fourteen fields in one fixed order, so a
 * field that is added or moved must be changed in all three at once.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonManagement implements Parcelable {


    private int id;
    private String aptId;
    private String title;
    /**
     * Open, close and booking times are kept as raw strings. Nothing in this class parses them or
     * checks that the open time comes before the close time.
     */
    private String openTime;
    private String closeTime;
    private String firstBookingTime;
    private String maxBookingTime;
    /**
     * billType is a numeric code kept next to billTypeTitle. Nothing here keeps the two in step,
     * so setting one leaves the other unchanged.
     */
    private int billType;

    public int getDeadlineCancelHour() {
        return deadlineCancelHour;
    }

    public void setDeadlineCancelHour(int deadlineCancelHour) {
        this.deadlineCancelHour = deadlineCancelHour;
    }

    private String billTypeTitle;
    /**
     * Stored as a long and parceled with writeLong/readLong, so the full 64-bit range survives a
     * round trip.
     */
    private long billAmount;
    /**
     * The bookingLimit flag and maxBookingLimitInMonth are independent fields. The count is stored
     * and parceled whether or not the flag is set.
     */
    private boolean bookingLimit;
    private int maxBookingLimitInMonth;
    private boolean autoApprove;
    /**
     * Declared after its accessors, which makes no difference to behaviour. In the parcel layout
     * it is the last value written and read.
     */
    private int  deadlineCancelHour;

    /**
     * Assigns every one of the fourteen fields, in the same order the parcel methods use.
     */
    public CommonManagement(int id, String aptId, String title, String openTime, String closeTime, String firstBookingTime, String maxBookingTime, int billType, String billTypeTitle, long billAmount, boolean bookingLimit, int maxBookingLimitInMonth, boolean autoApprove, int deadlineCancelHour) {
        this.id = id;
        this.aptId = aptId;
        this.title = title;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.firstBookingTime = firstBookingTime;
        this.maxBookingTime = maxBookingTime;
        this.billType = billType;
        this.billTypeTitle = billTypeTitle;
        this.billAmount = billAmount;
        this.bookingLimit = bookingLimit;
        this.maxBookingLimitInMonth = maxBookingLimitInMonth;
        this.autoApprove = autoApprove;
        this.deadlineCancelHour = deadlineCancelHour;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAptId() {
        return aptId;
    }

    public void setAptId(String aptId) {
        this.aptId = aptId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getFirstBookingTime() {
        return firstBookingTime;
    }

    public void setFirstBookingTime(String firstBookingTime) {
        this.firstBookingTime = firstBookingTime;
    }

    public String getMaxBookingTime() {
        return maxBookingTime;
    }

    public void setMaxBookingTime(String maxBookingTime) {
        this.maxBookingTime = maxBookingTime;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    /**
     * The null test runs first so isEmpty is never called on null. Both null and "" return the
     * fixed placeholder text. A title of a single space is not empty, so it comes back unchanged.
     */
    public String getBillTypeTitle() {
        if (billTypeTitle == null || billTypeTitle.isEmpty())
            return "تنظیم نشده";
        return billTypeTitle;
    }

    public void setBillTypeTitle(String billTypeTitle) {
        this.billTypeTitle = billTypeTitle;
    }

    public long getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(long billAmount) {
        this.billAmount = billAmount;
    }

    public boolean isBookingLimit() {
        return bookingLimit;
    }

    public void setBookingLimit(boolean bookingLimit) {
        this.bookingLimit = bookingLimit;
    }

    public int getMaxBookingLimitInMonth() {
        return maxBookingLimitInMonth;
    }

    public void setMaxBookingLimitInMonth(int maxBookingLimitInMonth) {
        this.maxBookingLimitInMonth = maxBookingLimitInMonth;
    }

    public boolean isAutoApprove() {
        return autoApprove;
    }

    public void setAutoApprove(boolean autoApprove) {
        this.autoApprove = autoApprove;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.aptId);
        dest.writeString(this.title);
        dest.writeString(this.openTime);
        dest.writeString(this.closeTime);
        dest.writeString(this.firstBookingTime);
        dest.writeString(this.maxBookingTime);
        dest.writeInt(this.billType);
        dest.writeString(this.billTypeTitle);
        dest.writeLong(this.billAmount);
        // Each boolean is written as one byte, 1 or 0. Reading treats any nonzero byte as true.
        dest.writeByte(this.bookingLimit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxBookingLimitInMonth);
        dest.writeByte(this.autoApprove ? (byte) 1 : (byte) 0);
        dest.writeInt(this.deadlineCancelHour);
    }

    /**
     * Refills an existing instance from the parcel's current position, overwriting all fourteen
     * fields. It must mirror writeToParcel step for step.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.aptId = source.readString();
        this.title = source.readString();
        this.openTime = source.readString();
        this.closeTime = source.readString();
        this.firstBookingTime = source.readString();
        this.maxBookingTime = source.readString();
        this.billType = source.readInt();
        this.billTypeTitle = source.readString();
        this.billAmount = source.readLong();
        this.bookingLimit = source.readByte() != 0;
        this.maxBookingLimitInMonth = source.readInt();
        this.autoApprove = source.readByte() != 0;
        this.deadlineCancelHour = source.readInt();
    }

    /**
     * Called only through CREATOR. It performs the same reads as readFromParcel but builds a new
     * object.
     */
    protected CommonManagement(Parcel in) {
        this.id = in.readInt();
        this.aptId = in.readString();
        this.title = in.readString();
        this.openTime = in.readString();
        this.closeTime = in.readString();
        this.firstBookingTime = in.readString();
        this.maxBookingTime = in.readString();
        this.billType = in.readInt();
        this.billTypeTitle = in.readString();
        this.billAmount = in.readLong();
        this.bookingLimit = in.readByte() != 0;
        this.maxBookingLimitInMonth = in.readInt();
        this.autoApprove = in.readByte() != 0;
        this.deadlineCancelHour = in.readInt();
    }

    /**
     * Android finds this public static field by name when it rebuilds parceled instances.
     * createFromParcel delegates to the protected constructor. newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<CommonManagement> CREATOR = new Parcelable.Creator<CommonManagement>() {
        @Override
        public CommonManagement createFromParcel(Parcel source) {
            return new CommonManagement(source);
        }

        @Override
        public CommonManagement[] newArray(int size) {
            return new CommonManagement[size];
        }
    };
}
