/*
 * Holds one unit's balance row (unitPlaque, title, remCredit, remDebit, defaultSharj,
 * residentCount, unitArea, an isShow flag and its CashBook entries) and carries it between Android
 * components as a Parcelable. writeToParcel fixes a field order, and both the Parcel constructor
 * and readFromParcel replay that same order. CREATOR gives Android that constructor for rebuilding
 * instances and sizing arrays. The setters and no-argument constructor let callers fill an
 * instance piece by piece, and nothing is checked on the way in.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BalanceUnits implements Parcelable {
    private int id;
    private String unitPlaque;
    private String title;
    private long remCredit;
    private long remDebit;
    /**
     * Sent in the parcel as a single byte, 1 for true and 0 for false, after unitArea rather than
     * in declaration order.
     */
    private boolean isShow;
    /**
     * May be null. writeTypedList and createTypedArrayList mark a missing list as length -1, so
     * null comes back as null after a round trip.
     */
    private List<CashBook> items;
    private long defaultSharj;
    private int residentCount;
    private double unitArea;

    public BalanceUnits() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getUnitPlaque() {
        return unitPlaque;
    }

    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public long getRemCredit() {
        return remCredit;
    }

    public void setRemCredit(long remCredit) {
        this.remCredit = remCredit;
    }


    public long getRemDebit() {
        return remDebit;
    }

    public void setRemDebit(long remDebit) {
        this.remDebit = remDebit;
    }


    public boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public List<CashBook> getItems() {
        return items;
    }

    public void setItems(List<CashBook> items) {
        this.items = items;
    }

    public long getDefaultSharj() {
        return defaultSharj;
    }

    public void setDefaultSharj(long defaultSharj) {
        this.defaultSharj = defaultSharj;
    }

    public int getResidentCount() {
        return residentCount;
    }

    public void setResidentCount(int residentCount) {
        this.residentCount = residentCount;
    }

    public double getUnitArea() {
        return unitArea;
    }

    public void setUnitArea(double unitArea) {
        this.unitArea = unitArea;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: id, unitPlaque, title, remCredit, remDebit,
     * defaultSharj, residentCount, unitArea, isShow, items. Adding or moving a field means
     * changing readFromParcel and the Parcel constructor the same way; otherwise every later field
     * is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.unitPlaque);
        parcel.writeString(this.title);
        parcel.writeLong(this.remCredit);
        parcel.writeLong(this.remDebit);
        parcel.writeLong(this.defaultSharj);
        parcel.writeInt(this.residentCount);
        parcel.writeDouble(this.unitArea);
        parcel.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        parcel.writeTypedList(this.items);
    }

    /**
     * Refills an existing instance in the order writeToParcel used. It repeats the Parcel
     * constructor step for step, so the two must change together.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.unitPlaque = source.readString();
        this.title = source.readString();
        this.remCredit = source.readLong();
        this.remDebit = source.readLong();
        this.defaultSharj = source.readLong();
        this.residentCount = source.readInt();
        this.unitArea = source.readDouble();
        this.isShow = source.readByte() != 0;
        // Each element is rebuilt through CashBook's CREATOR, so CashBook must read its own fields
        // in the order it writes them for this list to survive.
        this.items = source.createTypedArrayList(CashBook.CREATOR);
    }

    protected BalanceUnits(Parcel in) {
        this.id = in.readInt();
        this.unitPlaque = in.readString();
        this.title = in.readString();
        this.remCredit = in.readLong();
        this.remDebit = in.readLong();
        this.defaultSharj = in.readLong();
        this.residentCount = in.readInt();
        this.unitArea = in.readDouble();
        this.isShow = in.readByte() != 0;
        this.items = in.createTypedArrayList(CashBook.CREATOR);
    }

    /**
     * Android finds this static CREATOR to rebuild BalanceUnits from a parcel. newArray only sizes
     * an empty array for typed-array reads.
     */
    public static final Parcelable.Creator<BalanceUnits> CREATOR = new Parcelable.Creator<BalanceUnits>() {
        @Override
        public BalanceUnits createFromParcel(Parcel source) {
            return new BalanceUnits(source);
        }

        @Override
        public BalanceUnits[] newArray(int size) {
            return new BalanceUnits[size];
        }
    };
}
