/*
 * Holds one plaque record tied to a unit and makes it a Parcelable so Android can pass it between
 * components. It stores an id, a set of text parts, an owner, a motor flag with two extra text
 * parts, and a description. writeToParcel sets the field order. The Parcel constructor used by
 * CREATOR and readFromParcel both read back in that order, so adding or moving a field means
 * changing all three.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UnitPlaque implements Parcelable {
    private int id;
    private String iranNumber;
    private String leftWord;
    private String centerWord;
    private String rightWord;
    private String allWord;
    private String plaqueOwner;
    /**
     * Primitive boolean; its accessors are isMotor and setMotor, not getIsMotor, and it crosses
     * the parcel as one byte.
     */
    private boolean isMotor;
    private String motorTopWord;
    private String motorBottomWord;
    private String description;

    /**
     * Eleven positional arguments, nine of them String, so swapping two text parts compiles
     * without warning; check the order against the parameter names.
     */
    public UnitPlaque(int id, String iranNumber, String leftWord, String centerWord, String rightWord, String allWord, String plaqueOwner, boolean isMotor, String motorTopWord, String motorBottomWord, String description) {
        this.id = id;
        this.iranNumber = iranNumber;
        this.leftWord = leftWord;
        this.centerWord = centerWord;
        this.rightWord = rightWord;
        this.allWord = allWord;
        this.plaqueOwner = plaqueOwner;
        this.isMotor = isMotor;
        this.motorTopWord = motorTopWord;
        this.motorBottomWord = motorBottomWord;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIranNumber() {
        return iranNumber;
    }

    public void setIranNumber(String iranNumber) {
        this.iranNumber = iranNumber;
    }

    public String getLeftWord() {
        return leftWord;
    }

    public void setLeftWord(String leftWord) {
        this.leftWord = leftWord;
    }

    public String getCenterWord() {
        return centerWord;
    }

    public void setCenterWord(String centerWord) {
        this.centerWord = centerWord;
    }

    public String getRightWord() {
        return rightWord;
    }

    public void setRightWord(String rightWord) {
        this.rightWord = rightWord;
    }

    public String getAllWord() {
        return allWord;
    }

    public void setAllWord(String allWord) {
        this.allWord = allWord;
    }

    public String getPlaqueOwner() {
        return plaqueOwner;
    }

    public void setPlaqueOwner(String plaqueOwner) {
        this.plaqueOwner = plaqueOwner;
    }

    public boolean isMotor() {
        return isMotor;
    }

    public void setMotor(boolean motor) {
        // Assigns without this. because the parameter name differs from the field.
        isMotor = motor;
    }

    public String getMotorTopWord() {
        return motorTopWord;
    }

    public void setMotorTopWord(String motorTopWord) {
        this.motorTopWord = motorTopWord;
    }

    public String getMotorBottomWord() {
        return motorBottomWord;
    }

    public void setMotorBottomWord(String motorBottomWord) {
        this.motorBottomWord = motorBottomWord;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence is id, then six strings, the motor byte, then three more strings. Readers must
        // follow it exactly or each later string lands in the wrong field.
        dest.writeInt(this.id);
        dest.writeString(this.iranNumber);
        dest.writeString(this.leftWord);
        dest.writeString(this.centerWord);
        dest.writeString(this.rightWord);
        dest.writeString(this.allWord);
        dest.writeString(this.plaqueOwner);
        // True is written as byte 1 and false as byte 0, since a boolean is carried as a byte
        // here.
        dest.writeByte(this.isMotor ? (byte) 1 : (byte) 0);
        dest.writeString(this.motorTopWord);
        dest.writeString(this.motorBottomWord);
        dest.writeString(this.description);
    }

    /**
     * Overwrites every field of an existing instance by reading from the parcel's current
     * position, in writeToParcel order.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.iranNumber = source.readString();
        this.leftWord = source.readString();
        this.centerWord = source.readString();
        this.rightWord = source.readString();
        this.allWord = source.readString();
        this.plaqueOwner = source.readString();
        // Any nonzero byte becomes true.
        this.isMotor = source.readByte() != 0;
        this.motorTopWord = source.readString();
        this.motorBottomWord = source.readString();
        this.description = source.readString();
    }

    /**
     * Reached through CREATOR.createFromParcel; it reads the same sequence as readFromParcel.
     */
    protected UnitPlaque(Parcel in) {
        this.id = in.readInt();
        this.iranNumber = in.readString();
        this.leftWord = in.readString();
        this.centerWord = in.readString();
        this.rightWord = in.readString();
        this.allWord = in.readString();
        this.plaqueOwner = in.readString();
        this.isMotor = in.readByte() != 0;
        this.motorTopWord = in.readString();
        this.motorBottomWord = in.readString();
        this.description = in.readString();
    }

    /**
     * Android looks up this exact public static field name when unparceling, so renaming it breaks
     * reconstruction.
     */
    public static final Parcelable.Creator<UnitPlaque> CREATOR = new Parcelable.Creator<UnitPlaque>() {
        @Override
        public UnitPlaque createFromParcel(Parcel source) {
            return new UnitPlaque(source);
        }

        @Override
        public UnitPlaque[] newArray(int size) {
            return new UnitPlaque[size];
        }
    };
}
