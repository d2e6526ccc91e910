/*
 * Holds unread counts for several categories and passes them between Android components as a
 * Parcelable. The constructor sets seven counts, which the parcel code writes and reads and
 * toString prints. commonManagement and payBack have only a getter and a setter. writeToParcel,
 * readFromParcel and the Parcel constructor behind CREATOR must keep the same field order.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationBadge implements Parcelable {
    private int billCount;
    private int receiptCount;
    private int incomeCount;
    private int invoiceCount;
    private int newsCount;
    private int voteCount;
    private int chatMessageCount;
    /**
     * These two fields are outside the constructor, the parcel methods and toString. They start at
     * 0, and a new object built from a parcel holds 0 in them whatever the sender had set.
     */
    private int commonManagement;
    private int payBack;

    public NotificationBadge(int billCount, int receiptCount, int incomeCount, int invoiceCount, int newsCount, int voteCount, int chatMessageCount) {
        this.billCount = billCount;
        this.receiptCount = receiptCount;
        this.incomeCount = incomeCount;
        this.invoiceCount = invoiceCount;
        this.newsCount = newsCount;
        this.voteCount = voteCount;
        this.chatMessageCount = chatMessageCount;
    }

    public int getBillCount() {
        return billCount;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public int getReceiptCount() {
        return receiptCount;
    }

    public void setReceiptCount(int receiptCount) {
        this.receiptCount = receiptCount;
    }

    public int getIncomeCount() {
        return incomeCount;
    }

    public void setIncomeCount(int incomeCount) {
        this.incomeCount = incomeCount;
    }

    public int getInvoiceCount() {
        return invoiceCount;
    }

    public void setInvoiceCount(int invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getChatMessageCount() {
        return chatMessageCount;
    }

    public void setChatMessageCount(int chatMessageCount) {
        this.chatMessageCount = chatMessageCount;
    }

    @Override
    public String toString() {
        // Prints only the seven constructor counts, so the values of commonManagement and payBack
        // never appear here.
        return "NotificationBadge{" +
                "billCount=" + billCount +
                ", receiptCount=" + receiptCount +
                ", incomeCount=" + incomeCount +
                ", invoiceCount=" + invoiceCount +
                ", newsCount=" + newsCount +
                ", voteCount=" + voteCount +
                ", chatMessageCount=" + chatMessageCount +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 since only ints are written, so no file descriptor flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven ints in a fixed order, and the readers take them in the same order. A new
        // field has to be added at the same position in writeToParcel, readFromParcel and the
        // Parcel constructor.
        dest.writeInt(this.billCount);
        dest.writeInt(this.receiptCount);
        dest.writeInt(this.incomeCount);
        dest.writeInt(this.invoiceCount);
        dest.writeInt(this.newsCount);
        dest.writeInt(this.voteCount);
        dest.writeInt(this.chatMessageCount);
    }

    /**
     * Overwrites the seven counts from a parcel made by writeToParcel and leaves commonManagement
     * and payBack on this object as they were.
     */
    public void readFromParcel(Parcel source) {
        this.billCount = source.readInt();
        this.receiptCount = source.readInt();
        this.incomeCount = source.readInt();
        this.invoiceCount = source.readInt();
        this.newsCount = source.readInt();
        this.voteCount = source.readInt();
        this.chatMessageCount = source.readInt();
    }

    /**
     * Called through CREATOR. Unlike readFromParcel, it builds a new object, so the two extra
     * counts are 0 here.
     */
    protected NotificationBadge(Parcel in) {
        this.billCount = in.readInt();
        this.receiptCount = in.readInt();
        this.incomeCount = in.readInt();
        this.invoiceCount = in.readInt();
        this.newsCount = in.readInt();
        this.voteCount = in.readInt();
        this.chatMessageCount = in.readInt();
    }

    /**
     * Android uses this public static CREATOR to rebuild NotificationBadge instances and arrays of
     * them.
     */
    public static final Parcelable.Creator<NotificationBadge> CREATOR = new Parcelable.Creator<NotificationBadge>() {
        @Override
        public NotificationBadge createFromParcel(Parcel source) {
            return new NotificationBadge(source);
        }

        @Override
        public NotificationBadge[] newArray(int size) {
            return new NotificationBadge[size];
        }
    };

    public int getCommonManagement() {
        return commonManagement;
    }

    public void setCommonManagement(int commonManagement) {
        this.commonManagement = commonManagement;
    }

    public int getPayBack() {
        return payBack;
    }

    public void setPayBack(int payBack) {
        this.payBack = payBack;
    }
}
