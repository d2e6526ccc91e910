/*
 * Describes one bill: amount, realAmount, inputDate, cost and debtor type ids with their names,
 * blockNo, note, shareTypeId, two flags, groupType and three attached lists of BillUnit, Calculate
 * and Gallery items. An instance comes either from the all-fields constructor or from a Parcel.
 * writeToParcel defines the byte order that the Parcel constructor and readFromParcel read back,
 * and CREATOR gives Android that constructor. The nullable inputDate travels as a long with -1
 * marking null, and each list is rebuilt with its element type's CREATOR.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class Bill implements Parcelable {
    private int id;
    private long amount;
    private long realAmount;
    private Date inputDate;
    private int costTypeId;
    private String costTypeName;
    private int blockNo;
    private String note;
    private int debtorTypeId;
    private String debtorTypeName;
    private int shareTypeId;
    private boolean isUnitBill;
    private boolean editable;
    private int groupType;
    private List<BillUnit> units;
    private List<Calculate> billDetailList;
    private List<Gallery> galleryImageViewList;

    /**
     * Stores every argument as given, including the three list references, so later changes the
     * caller makes to those lists show through this bill.
     */
    public Bill(int id, long amount, long realAmount, Date inputDate, int costTypeId, String costTypeName, int blockNo, String note, int debtorTypeId, String debtorTypeName, int shareTypeId, boolean isUnitBill, boolean editable, int groupType, List<BillUnit> units, List<Calculate> billDetailList, List<Gallery> galleryImageViewList) {
        this.id = id;
        this.amount = amount;
        this.realAmount = realAmount;
        this.inputDate = inputDate;
        this.costTypeId = costTypeId;
        this.costTypeName = costTypeName;
        this.blockNo = blockNo;
        this.note = note;
        this.debtorTypeId = debtorTypeId;
        this.debtorTypeName = debtorTypeName;
        this.shareTypeId = shareTypeId;
        this.isUnitBill = isUnitBill;
        this.editable = editable;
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


    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }


    public long getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(long realAmount) {
        this.realAmount = realAmount;
    }


    /**
     * May be null; writeToParcel encodes null with a marker so it survives parceling.
     */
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


    public int getBlockNo() {
        return blockNo;
    }

    public void setBlockNo(int blockNo) {
        this.blockNo = blockNo;
    }


    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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


    public int getShareTypeId() {
        return shareTypeId;
    }

    public void setShareTypeId(int shareTypeId) {
        this.shareTypeId = shareTypeId;
    }


    public boolean isUnitBill() {
        return isUnitBill;
    }

    public void setUnitBill(boolean unitBill) {
        isUnitBill = unitBill;
    }


    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }


    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }


    public List<BillUnit> getUnits() {
        return units;
    }

    public void setUnits(List<BillUnit> units) {
        this.units = units;
    }


    public List<Calculate> getBillDetailList() {
        return billDetailList;
    }

    public void setBillDetailList(List<Calculate> billDetailList) {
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
        return 0;
    }

    /**
     * Wire order: id, amount, realAmount, inputDate, costTypeId, costTypeName, blockNo, note,
     * debtorTypeId, debtorTypeName, shareTypeId, isUnitBill, editable, groupType, units,
     * billDetailList, galleryImageViewList. Reordering here without the same change in both
     * readers shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.amount);
        dest.writeLong(this.realAmount);
        // A Date becomes its epoch milliseconds, and null becomes -1. For example, a date at 1000
        // ms is written as 1000. Because -1 is the null marker, a date of exactly -1 ms also comes
        // back as null.
        dest.writeLong(this.inputDate != null ? this.inputDate.getTime() : -1);
        dest.writeInt(this.costTypeId);
        dest.writeString(this.costTypeName);
        dest.writeInt(this.blockNo);
        dest.writeString(this.note);
        dest.writeInt(this.debtorTypeId);
        dest.writeString(this.debtorTypeName);
        dest.writeInt(this.shareTypeId);
        // Each boolean goes out as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.isUnitBill ? (byte) 1 : (byte) 0);
        dest.writeByte(this.editable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.groupType);
        // A typed list writes its length (or -1 for null) followed by each element, so a null list
        // stays null after the round trip. The three lists must be read back in this same order.
        dest.writeTypedList(this.units);
        dest.writeTypedList(this.billDetailList);
        dest.writeTypedList(this.galleryImageViewList);
    }

    /**
     * Refills an existing bill in writeToParcel's order. It mirrors the Parcel constructor, so the
     * two must be kept identical.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.amount = source.readLong();
        this.realAmount = source.readLong();
        long tmpInputDate = source.readLong();
        // Reverses the -1 marker that writeToParcel writes for a null date.
        this.inputDate = tmpInputDate == -1 ? null : new Date(tmpInputDate);
        this.costTypeId = source.readInt();
        this.costTypeName = source.readString();
        this.blockNo = source.readInt();
        this.note = source.readString();
        this.debtorTypeId = source.readInt();
        this.debtorTypeName = source.readString();
        this.shareTypeId = source.readInt();
        this.isUnitBill = source.readByte() != 0;
        this.editable = source.readByte() != 0;
        this.groupType = source.readInt();
        // Each list is rebuilt with its own element CREATOR. Swapping two of these lines would
        // parse one element type as another.
        this.units = source.createTypedArrayList(BillUnit.CREATOR);
        this.billDetailList = source.createTypedArrayList(Calculate.CREATOR);
        this.galleryImageViewList = source.createTypedArrayList(Gallery.CREATOR);
    }

    /**
     * Same read sequence as readFromParcel; CREATOR reaches this constructor.
     */
    protected Bill(Parcel in) {
        this.id = in.readInt();
        this.amount = in.readLong();
        this.realAmount = in.readLong();
        long tmpInputDate = in.readLong();
        this.inputDate = tmpInputDate == -1 ? null : new Date(tmpInputDate);
        this.costTypeId = in.readInt();
        this.costTypeName = in.readString();
        this.blockNo = in.readInt();
        this.note = in.readString();
        this.debtorTypeId = in.readInt();
        this.debtorTypeName = in.readString();
        this.shareTypeId = in.readInt();
        this.isUnitBill = in.readByte() != 0;
        this.editable = in.readByte() != 0;
        this.groupType = in.readInt();
        this.units = in.createTypedArrayList(BillUnit.CREATOR);
        this.billDetailList = in.createTypedArrayList(Calculate.CREATOR);
        this.galleryImageViewList = in.createTypedArrayList(Gallery.CREATOR);
    }

    /**
     * Android rebuilds bills from a parcel through this CREATOR and the protected constructor.
     */
    public static final Parcelable.Creator<Bill> CREATOR = new Parcelable.Creator<Bill>() {
        @Override
        public Bill createFromParcel(Parcel source) {
            return new Bill(source);
        }

        @Override
        public Bill[] newArray(int size) {
            return new Bill[size];
        }
    };
}
