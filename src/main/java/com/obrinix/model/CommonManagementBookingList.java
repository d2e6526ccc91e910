/*
 * Describes one booking request for a bookable item. It carries the unit and resident, creation
 * and request dates, from/to times, registrator, confirmation status with a reject note, an
 * amount, a mine flag and the item's full CommonManagement settings nested inside. When parceled,
 * dates travel as millisecond longs with -1 standing for null. The nested settings travel through
 * writeParcelable/readParcelable. The short constructor sets six of the nineteen fields; setters
 * fill the rest. Time strings are stored and parceled raw, but the getters return them passed
 * through PersianDateHelper.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrinix.utils.Date.PersianDateHelper;

public class CommonManagementBookingList implements Parcelable {

    private int id;
    /**
     * Kept separately from commonManagement. Nothing here makes this id and title match the nested
     * object's id and title.
     */
    private int apmCommonManagementId;
    private String apmCommonManagementTitle;
    private String unitPlaque;
    private String residentName;
    private int unitId;
    private String description;
    /**
     * Both Date fields are mutable objects. The getters return the stored instance itself, so a
     * caller who changes it changes this booking.
     */
    private java.util.Date createDate;
    private java.util.Date requestDate;
    private String timeFrom;
    private String timeTo;
    private int registratorId;
    private String registratorTitle;
    /**
     * The status is stored as an id plus a title. Setting one does not update the other.
     */
    private int confirmStatusId;
    private String confirmStatusTitle;
    private String rejectNote;
    private long billAmount;
    /**
     * No access modifier, so other classes in com.obrinix.model can read and write it directly,
     * not only through setMine.
     */
    boolean isMine;
    private CommonManagement commonManagement;

    /**
     * Sets only the item id and title, request date, both times and the nested settings. The int
     * fields and billAmount stay 0, the other strings and createDate stay null, and isMine stays
     * false.
     */
    public CommonManagementBookingList(int apmCommonManagementId, String apmCommonManagementTitle, java.util.Date requestDate, String timeFrom, String timeTo, CommonManagement commonManagement) {
        this.apmCommonManagementId = apmCommonManagementId;
        this.apmCommonManagementTitle = apmCommonManagementTitle;
        this.requestDate = requestDate;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        this.commonManagement = commonManagement;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApmCommonManagementId() {
        return apmCommonManagementId;
    }

    public void setApmCommonManagementId(int apmCommonManagementId) {
        this.apmCommonManagementId = apmCommonManagementId;
    }

    public String getApmCommonManagementTitle() {
        return apmCommonManagementTitle;
    }

    public void setApmCommonManagementTitle(String apmCommonManagementTitle) {
        this.apmCommonManagementTitle = apmCommonManagementTitle;
    }

    public String getUnitPlaque() {
        return unitPlaque;
    }

    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }

    public String getResidentName() {
        return residentName;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public java.util.Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(java.util.Date createDate) {
        this.createDate = createDate;
    }

    public java.util.Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(java.util.Date requestDate) {
        this.requestDate = requestDate;
    }

    /**
     * Returns what convertTimeToFiveCharacter gives for the stored string, not the string itself.
     * Because setTimeFrom stores its input unchanged, a get-then-set round trip sends the value
     * through the helper a second time.
     */
    public String getTimeFrom() {
        return PersianDateHelper.convertTimeToFiveCharacter(timeFrom);
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    /**
     * Works the same way as getTimeFrom, for the end time.
     */
    public String getTimeTo() {
        return PersianDateHelper.convertTimeToFiveCharacter(timeTo);
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public int getRegistratorId() {
        return registratorId;
    }

    public void setRegistratorId(int registratorId) {
        this.registratorId = registratorId;
    }

    public String getRegistratorTitle() {
        return registratorTitle;
    }

    public void setRegistratorTitle(String registratorTitle) {
        this.registratorTitle = registratorTitle;
    }

    public int getConfirmStatusId() {
        return confirmStatusId;
    }

    public void setConfirmStatusId(int confirmStatusId) {
        this.confirmStatusId = confirmStatusId;
    }

    public String getConfirmStatusTitle() {
        return confirmStatusTitle;
    }

    public void setConfirmStatusTitle(String confirmStatusTitle) {
        this.confirmStatusTitle = confirmStatusTitle;
    }

    public long getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(long billAmount) {
        this.billAmount = billAmount;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public CommonManagement getCommonManagement() {
        return commonManagement;
    }

    public void setCommonManagement(CommonManagement commonManagement) {
        this.commonManagement = commonManagement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format that readFromParcel and the Parcel constructor
        // must mirror exactly.
        dest.writeInt(this.id);
        dest.writeInt(this.apmCommonManagementId);
        dest.writeString(this.apmCommonManagementTitle);
        dest.writeString(this.unitPlaque);
        dest.writeString(this.residentName);
        dest.writeInt(this.unitId);
        dest.writeString(this.description);
        // A null date is written as -1 and read back as null. A Date whose getTime() is exactly -1
        // is written the same way, so it also reads back as null.
        dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
        dest.writeLong(this.requestDate != null ? this.requestDate.getTime() : -1);
        // Writes the raw stored times, not the getter output, so parceling does not pass them
        // through the helper.
        dest.writeString(this.timeFrom);
        dest.writeString(this.timeTo);
        dest.writeInt(this.registratorId);
        dest.writeString(this.registratorTitle);
        dest.writeInt(this.confirmStatusId);
        dest.writeString(this.confirmStatusTitle);
        dest.writeString(this.rejectNote);
        dest.writeLong(this.billAmount);
        dest.writeByte(this.isMine ? (byte) 1 : (byte) 0);
        // The nested settings are written with the same flags. Their fields land in the parcel
        // here, after the mine byte.
        dest.writeParcelable(this.commonManagement, flags);
    }

    /**
     * Refills an existing instance from the parcel's current position, overwriting all nineteen
     * fields in write order.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.apmCommonManagementId = source.readInt();
        this.apmCommonManagementTitle = source.readString();
        this.unitPlaque = source.readString();
        this.residentName = source.readString();
        this.unitId = source.readInt();
        this.description = source.readString();
        long tmpCreateDate = source.readLong();
        this.createDate = tmpCreateDate == -1 ? null : new java.util.Date(tmpCreateDate);
        long tmpRequestDate = source.readLong();
        this.requestDate = tmpRequestDate == -1 ? null : new java.util.Date(tmpRequestDate);
        this.timeFrom = source.readString();
        this.timeTo = source.readString();
        this.registratorId = source.readInt();
        this.registratorTitle = source.readString();
        this.confirmStatusId = source.readInt();
        this.confirmStatusTitle = source.readString();
        this.rejectNote = source.readString();
        this.billAmount = source.readLong();
        this.isMine = source.readByte() != 0;
        // Passing CommonManagement's class loader lets the parcel find that class and its CREATOR
        // to rebuild the nested object.
        this.commonManagement = source.readParcelable(CommonManagement.class.getClassLoader());
    }

    /**
     * Called only through CREATOR. It performs the same reads as readFromParcel but builds a new
     * object.
     */
    protected CommonManagementBookingList(Parcel in) {
        this.id = in.readInt();
        this.apmCommonManagementId = in.readInt();
        this.apmCommonManagementTitle = in.readString();
        this.unitPlaque = in.readString();
        this.residentName = in.readString();
        this.unitId = in.readInt();
        this.description = in.readString();
        long tmpCreateDate = in.readLong();
        this.createDate = tmpCreateDate == -1 ? null : new java.util.Date(tmpCreateDate);
        long tmpRequestDate = in.readLong();
        this.requestDate = tmpRequestDate == -1 ? null : new java.util.Date(tmpRequestDate);
        this.timeFrom = in.readString();
        this.timeTo = in.readString();
        this.registratorId = in.readInt();
        this.registratorTitle = in.readString();
        this.confirmStatusId = in.readInt();
        this.confirmStatusTitle = in.readString();
        this.rejectNote = in.readString();
        this.billAmount = in.readLong();
        this.isMine = in.readByte() != 0;
        this.commonManagement = in.readParcelable(CommonManagement.class.getClassLoader());
    }

    /**
     * Android looks up this public static field to rebuild bookings. newArray returns an array of
     * null slots.
     */
    public static final Parcelable.Creator<CommonManagementBookingList> CREATOR = new Parcelable.Creator<CommonManagementBookingList>() {
        @Override
        public CommonManagementBookingList createFromParcel(Parcel source) {
            return new CommonManagementBookingList(source);
        }

        @Override
        public CommonManagementBookingList[] newArray(int size) {
            return new CommonManagementBookingList[size];
        }
    };

    /**
     * Declared after CREATOR. In the parcel, rejectNote sits between confirmStatusTitle and
     * billAmount.
     */
    public String getRejectNote() {
        return rejectNote;
    }

    public void setRejectNote(String rejectNote) {
        this.rejectNote = rejectNote;
    }
}
