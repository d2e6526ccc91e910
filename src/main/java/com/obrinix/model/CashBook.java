/*
 * Represents one cash-book entry: docID and row numbers, an inputDate, long debit, credit and
 * remDebit amounts, rowTitle and note text, a sourceType and sourceId, a fileName and three
 * boolean flags. It is created empty and filled by setters, or rebuilt from a Parcel through
 * CREATOR and the protected constructor. That constructor must read exactly the fourteen values
 * writeToParcel writes, in the same order.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class CashBook implements Parcelable {
    private int docID;
    private Date inputDate;
    private int row;
    private long debit;
    private long credit;
    private String rowTitle;
    private String note;
    private long remDebit;
    private String sourceType;
    private int sourceId;
    private String fileName;
    private boolean editable;
    private boolean removable;
    private boolean isOnlinePayment;

    public int getDocID() {
        return docID;
    }

    public void setDocID(int docID) {
        this.docID = docID;
    }

    public Date getInputDate() {
        return inputDate;
    }

    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public long getDebit() {
        return debit;
    }

    public void setDebit(long debit) {
        this.debit = debit;
    }

    public long getCredit() {
        return credit;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }

    public String getRowTitle() {
        return rowTitle;
    }

    public void setRowTitle(String rowTitle) {
        this.rowTitle = rowTitle;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getRemDebit() {
        return remDebit;
    }

    public void setRemDebit(long remDebit) {
        this.remDebit = remDebit;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isRemovable() {
        return removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public boolean isOnlinePayment() {
        return isOnlinePayment;
    }

    public void setOnlinePayment(boolean onlinePayment) {
        // The field is assigned without this. because the parameter name onlinePayment differs
        // from the field name isOnlinePayment.
        isOnlinePayment = onlinePayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.docID);
        // A null inputDate is written as -1 and restored as null by the Parcel constructor. Any
        // other date travels as its millisecond time.
        dest.writeLong(this.inputDate != null ? this.inputDate.getTime() : -1);
        dest.writeInt(this.row);
        dest.writeLong(this.debit);
        dest.writeLong(this.credit);
        // writeString and readString keep null strings, so unset text fields round-trip as null.
        dest.writeString(this.rowTitle);
        dest.writeString(this.note);
        dest.writeLong(this.remDebit);
        dest.writeString(this.sourceType);
        dest.writeInt(this.sourceId);
        dest.writeString(this.fileName);
        // Each of the three flags takes one byte, 1 or 0, and reads back as true when nonzero.
        dest.writeByte(this.editable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.removable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnlinePayment ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every number 0, every flag false and every reference null until setters fill them.
     */
    public CashBook() {
    }

    /**
     * Reads in the exact order of writeToParcel: int, long date, int, two longs, two strings,
     * long, string, int, string, then three bytes. Any change to one side must be repeated on the
     * other.
     */
    protected CashBook(Parcel in) {
        this.docID = in.readInt();
        long tmpInputDate = in.readLong();
        this.inputDate = tmpInputDate == -1 ? null : new Date(tmpInputDate);
        this.row = in.readInt();
        this.debit = in.readLong();
        this.credit = in.readLong();
        this.rowTitle = in.readString();
        this.note = in.readString();
        this.remDebit = in.readLong();
        this.sourceType = in.readString();
        this.sourceId = in.readInt();
        this.fileName = in.readString();
        this.editable = in.readByte() != 0;
        this.removable = in.readByte() != 0;
        this.isOnlinePayment = in.readByte() != 0;
    }

    /**
     * Android uses this static field by name to rebuild a CashBook, or an array of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<CashBook> CREATOR = new Parcelable.Creator<CashBook>() {
        @Override
        public CashBook createFromParcel(Parcel source) {
            return new CashBook(source);
        }

        @Override
        public CashBook[] newArray(int size) {
            return new CashBook[size];
        }
    };
}
