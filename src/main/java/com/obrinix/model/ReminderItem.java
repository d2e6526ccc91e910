/*
 * Represents one reminder entry with its date, title and body text, repeat settings, and done and
 * SMS flags, and makes it passable between Android components as a Parcelable. writeToParcel
 * writes the ten fields in a fixed sequence. The Parcel constructor, used by CREATOR, and
 * readFromParcel read them back in that sequence, so all three must be edited together.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReminderItem implements Parcelable {
    private int id;
    /**
     * May be null; it is parcelled as epoch milliseconds, with -1 standing for null.
     */
    private java.util.Date reminderDate;
    private String title;
    private String body;
    private int reminderId;
    private int repeatTypeId;
    private String repeatTypeName;
    private int repeat;
    private boolean isDone;
    private boolean sendSms;

    /**
     * Stores each argument unchecked; the Date is kept by reference.
     */
    public ReminderItem(int id, java.util.Date reminderDate, String title, String body, int reminderId,
                        int repeatTypeId, String repeatTypeName, int repeat, boolean isDone, boolean sendSms) {
        this.id = id;
        this.reminderDate = reminderDate;
        this.title = title;
        this.body = body;
        this.reminderId = reminderId;
        this.repeatTypeId = repeatTypeId;
        this.repeatTypeName = repeatTypeName;
        this.repeat = repeat;
        this.isDone = isDone;
        this.sendSms = sendSms;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this reminder.
     */
    public java.util.Date getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(java.util.Date reminderDate) {
        this.reminderDate = reminderDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public int getRepeatTypeId() {
        return repeatTypeId;
    }

    public void setRepeatTypeId(int repeatTypeId) {
        this.repeatTypeId = repeatTypeId;
    }

    public String getRepeatTypeName() {
        return repeatTypeName;
    }

    public void setRepeatTypeName(String repeatTypeName) {
        this.repeatTypeName = repeatTypeName;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public boolean isSendSms() {
        return sendSms;
    }

    public void setSendSms(boolean sendSms) {
        this.sendSms = sendSms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // For example, a date at 5000 ms is written as 5000 and rebuilt as an equal Date, while a
        // null date is written as -1 and read back as null.
        dest.writeLong(this.reminderDate != null ? this.reminderDate.getTime() : -1);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeInt(this.reminderId);
        dest.writeInt(this.repeatTypeId);
        dest.writeString(this.repeatTypeName);
        dest.writeInt(this.repeat);
        // The two flags are the last values in the format, one byte each, 1 for true and 0 for
        // false.
        dest.writeByte(this.isDone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sendSms ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites every field of this existing instance in the same read sequence as the Parcel
     * constructor; the Parcel must be positioned at the first value writeToParcel produced.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        // Read into a long first so the -1 null marker can be checked before a Date is built.
        long tmpReminderDate = source.readLong();
        this.reminderDate = tmpReminderDate == -1 ? null : new java.util.Date(tmpReminderDate);
        this.title = source.readString();
        this.body = source.readString();
        this.reminderId = source.readInt();
        this.repeatTypeId = source.readInt();
        this.repeatTypeName = source.readString();
        this.repeat = source.readInt();
        this.isDone = source.readByte() != 0;
        this.sendSms = source.readByte() != 0;
    }

    /**
     * Used by CREATOR; reading one value out of turn shifts every later field, so an int could be
     * read from string data.
     */
    protected ReminderItem(Parcel in) {
        this.id = in.readInt();
        long tmpReminderDate = in.readLong();
        this.reminderDate = tmpReminderDate == -1 ? null : new java.util.Date(tmpReminderDate);
        this.title = in.readString();
        this.body = in.readString();
        this.reminderId = in.readInt();
        this.repeatTypeId = in.readInt();
        this.repeatTypeName = in.readString();
        this.repeat = in.readInt();
        this.isDone = in.readByte() != 0;
        this.sendSms = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when recreating a ReminderItem from a Parcel, so it must
     * stay public static final.
     */
    public static final Parcelable.Creator<ReminderItem> CREATOR = new Parcelable.Creator<ReminderItem>() {
        @Override
        public ReminderItem createFromParcel(Parcel source) {
            return new ReminderItem(source);
        }

        @Override
        public ReminderItem[] newArray(int size) {
            return new ReminderItem[size];
        }
    };
}
