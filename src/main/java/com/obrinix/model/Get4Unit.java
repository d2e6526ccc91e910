/*
 * Holds one cost or bill entry for a unit and lets Android pass it between components by
 * flattening it into a Parcel. The entry carries an identifier, an input date, cost and debtor
 * types, unit number and plaque, a note, an amount, four flags, a group type and three nested
 * lists. writeToParcel writes the fields in a fixed order, and both the Parcel constructor (used
 * by CREATOR) and readFromParcel read them back in that same order. Any field added, removed or
 * reordered must change all three methods together, or every later field is read from the wrong
 * bytes.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class Get4Unit implements Parcelable {
    private int id;
    private Date inputDate;
    private int costTypeId;
    private String costTypeName;
    private int unitNo;
    private String unitPlaque;
    private String note;
    /**
     * Kept as a long and written with writeLong, so it never narrows to int in a parcel round
     * trip.
     */
    private long amount;
    private int debtorTypeId;
    private String debtorTypeName ;
    private boolean editable;
    /**
     * The four flags travel through the parcel as single bytes, 1 for true and 0 for false.
     */
    private boolean isUnitBill;
    private boolean isTotalToUnit;
    private boolean isGroup;
    private int groupType;
    /**
     * Any of these three lists may be null; the typed-list parcel calls carry a null list across
     * as null rather than as an empty list.
     */
    private List<BillUnit> units;
    private List<BillDetail> billDetailList;
    private List<Gallery> galleryImageViewList;

    /**
     * Stores the given list references as they are, so later changes to those lists by the caller
     * show through this object.
     */
    public Get4Unit(int id, Date inputDate, int costTypeId, String costTypeName, int unitNo, String unitPlaque, String note, long amount, int debtorTypeId, String debtorTypeName, boolean editable, boolean isUnitBill, boolean isTotalToUnit, boolean isGroup, int groupType, List<BillUnit> units, List<BillDetail> billDetailList, List<Gallery> galleryImageViewList) {
        this.id = id;
        this.inputDate = inputDate;
        this.costTypeId = costTypeId;
        this.costTypeName = costTypeName;
        this.unitNo = unitNo;
        this.unitPlaque = unitPlaque;
        this.note = note;
        this.amount = amount;
        this.debtorTypeId = debtorTypeId;
        this.debtorTypeName = debtorTypeName;
        this.editable = editable;
        this.isUnitBill = isUnitBill;
        this.isTotalToUnit = isTotalToUnit;
        this.isGroup = isGroup;
        this.groupType = groupType;
        this.units = units;
        this.billDetailList = billDetailList;
        this.galleryImageViewList = galleryImageViewList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getInputDate() {
        return inputDate;
    }

    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    public int getCostTypeId() {
        return costTypeId;
    }

    public void setCostTypeId(int costTypeId) {
        this.costTypeId = costTypeId;
    }

    public String getCostTypeName() {
        return costTypeName;
    }

    public void setCostTypeName(String costTypeName) {
        this.costTypeName = costTypeName;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getDebtorTypeId() {
        return debtorTypeId;
    }

    public void setDebtorTypeId(int debtorTypeId) {
        this.debtorTypeId = debtorTypeId;
    }

    public String getDebtorTypeName() {
        return debtorTypeName;
    }

    public void setDebtorTypeName(String debtorTypeName) {
        this.debtorTypeName = debtorTypeName;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isUnitBill() {
        return isUnitBill;
    }

    public void setUnitBill(boolean unitBill) {
        isUnitBill = unitBill;
    }

    public boolean isTotalToUnit() {
        return isTotalToUnit;
    }

    public void setTotalToUnit(boolean totalToUnit) {
        isTotalToUnit = totalToUnit;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entry.
     */
    public List<BillUnit> getUnits() {
        return units;
    }

    public void setUnits(List<BillUnit> units) {
        this.units = units;
    }

    public List<BillDetail> getBillDetailList() {
        return billDetailList;
    }

    public void setBillDetailList(List<BillDetail> billDetailList) {
        this.billDetailList = billDetailList;
    }

    public List<Gallery> getGalleryImageViewList() {
        return galleryImageViewList;
    }

    public void setGalleryImageViewList(List<Gallery> galleryImageViewList) {
        this.galleryImageViewList = galleryImageViewList;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contents carry no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here sets the layout that both the Parcel constructor and readFromParcel
        // depend on.
        dest.writeInt(this.id);
        // The date is sent as epoch milliseconds, with -1 as the marker for null; a Date whose
        // time is exactly -1 ms therefore also reads back as null.
        dest.writeLong(this.inputDate != null ? this.inputDate.getTime() : -1);
        dest.writeInt(this.costTypeId);
        dest.writeString(this.costTypeName);
        dest.writeInt(this.unitNo);
        dest.writeString(this.unitPlaque);
        dest.writeString(this.note);
        dest.writeLong(this.amount);
        dest.writeInt(this.debtorTypeId);
        dest.writeString(this.debtorTypeName);
        // Writes true as 1 and false as 0; the readers treat any nonzero byte as true.
        dest.writeByte(this.editable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUnitBill ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTotalToUnit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGroup ? (byte) 1 : (byte) 0);
        dest.writeInt(this.groupType);
        // The element types must be Parcelable with matching CREATOR fields, because the readers
        // rebuild each list through BillUnit, BillDetail and Gallery CREATORs.
        dest.writeTypedList(this.units);
        dest.writeTypedList(this.billDetailList);
        dest.writeTypedList(this.galleryImageViewList);
    }

    /**
     * Overwrites every field of an existing instance from the parcel's current position, which
     * must be the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        long tmpInputDate = source.readLong();
        // Turns the -1 marker back into null; any other value, for example 0, becomes a Date at
        // that millisecond.
        this.inputDate = tmpInputDate == -1 ? null : new Date(tmpInputDate);
        this.costTypeId = source.readInt();
        this.costTypeName = source.readString();
        this.unitNo = source.readInt();
        this.unitPlaque = source.readString();
        this.note = source.readString();
        this.amount = source.readLong();
        this.debtorTypeId = source.readInt();
        this.debtorTypeName = source.readString();
        this.editable = source.readByte() != 0;
        this.isUnitBill = source.readByte() != 0;
        this.isTotalToUnit = source.readByte() != 0;
        this.isGroup = source.readByte() != 0;
        this.groupType = source.readInt();
        // Yields null when a null list was written, and a new ArrayList otherwise.
        this.units = source.createTypedArrayList(BillUnit.CREATOR);
        this.billDetailList = source.createTypedArrayList(BillDetail.CREATOR);
        this.galleryImageViewList = source.createTypedArrayList(Gallery.CREATOR);
    }

    /**
     * Same reading sequence as readFromParcel, used only to build a fresh instance from CREATOR.
     */
    protected Get4Unit(Parcel in) {
        this.id = in.readInt();
        long tmpInputDate = in.readLong();
        this.inputDate = tmpInputDate == -1 ? null : new Date(tmpInputDate);
        this.costTypeId = in.readInt();
        this.costTypeName = in.readString();
        this.unitNo = in.readInt();
        this.unitPlaque = in.readString();
        this.note = in.readString();
        this.amount = in.readLong();
        this.debtorTypeId = in.readInt();
        this.debtorTypeName = in.readString();
        this.editable = in.readByte() != 0;
        this.isUnitBill = in.readByte() != 0;
        this.isTotalToUnit = in.readByte() != 0;
        this.isGroup = in.readByte() != 0;
        this.groupType = in.readInt();
        this.units = in.createTypedArrayList(BillUnit.CREATOR);
        this.billDetailList = in.createTypedArrayList(BillDetail.CREATOR);
        this.galleryImageViewList = in.createTypedArrayList(Gallery.CREATOR);
    }

    /**
     * Android finds this factory by its public static CREATOR field when unparcelling a Get4Unit.
     */
    public static final Creator<Get4Unit> CREATOR = new Creator<Get4Unit>() {
        @Override
        public Get4Unit createFromParcel(Parcel source) {
            return new Get4Unit(source);
        }

        @Override
        public Get4Unit[] newArray(int size) {
            // The array comes back filled with nulls for the framework to populate.
            return new Get4Unit[size];
        }
    };
}
