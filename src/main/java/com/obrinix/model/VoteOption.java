/*
 * Describes one answer of a vote with its id, text, accept count, accept percent and an isUnitVote
 * flag, and implements Parcelable so Android can put it in a Parcel. The full constructor sets
 * every field, and the text-only constructor builds an option from its description alone.
 * writeToParcel and the Parcel constructor handle the same five fields in the same order.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteOption implements Parcelable {
    private int id;
    private String optionDescription;
    private int acceptCount;
    private float acceptPercent;
    private boolean isUnitVote;

    public VoteOption(int id, String optionDescription, int acceptCount, float acceptPercent, boolean isUnitVote) {
        this.id = id;
        this.optionDescription = optionDescription;
        this.acceptCount = acceptCount;
        this.acceptPercent = acceptPercent;
        this.isUnitVote = isUnitVote;
    }

    /**
     * Sets the description; acceptCount, acceptPercent and isUnitVote keep their Java defaults of
     * 0, 0.0 and false.
     */
    public VoteOption(String optionDescription) {
        this.id = id;
        this.optionDescription = optionDescription;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOptionDescription() {
        return optionDescription;
    }

    public void setOptionDescription(String optionDescription) {
        this.optionDescription = optionDescription;
    }

    public int getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(int acceptCount) {
        this.acceptCount = acceptCount;
    }

    public float getAcceptPercent() {
        return acceptPercent;
    }

    public void setAcceptPercent(float acceptPercent) {
        this.acceptPercent = acceptPercent;
    }

    public boolean isUnitVote() {
        return isUnitVote;
    }

    public void setUnitVote(boolean unitVote) {
        isUnitVote = unitVote;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order int, String, int, float, byte must match the reads in VoteOption(Parcel)
        // exactly. Changing the order on one side only makes every later read pick up the wrong
        // value.
        dest.writeInt(this.id);
        dest.writeString(this.optionDescription);
        dest.writeInt(this.acceptCount);
        dest.writeFloat(this.acceptPercent);
        // The flag is written as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.isUnitVote ? (byte) 1 : (byte) 0);
    }

    protected VoteOption(Parcel in) {
        this.id = in.readInt();
        this.optionDescription = in.readString();
        this.acceptCount = in.readInt();
        this.acceptPercent = in.readFloat();
        this.isUnitVote = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR field; createFromParcel delegates to the Parcel
     * constructor and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<VoteOption> CREATOR = new Parcelable.Creator<VoteOption>() {
        @Override
        public VoteOption createFromParcel(Parcel source) {
            return new VoteOption(source);
        }

        @Override
        public VoteOption[] newArray(int size) {
            return new VoteOption[size];
        }
    };
}
