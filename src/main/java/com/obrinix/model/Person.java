/*
 * Holds one unit person's id, name, phone, relation type, unit number and two flags, and can move
 * between screens either as a Parcelable or through Java serialization. Every field except id and
 * joinedToSystem can be changed through setters after construction. The public constructor sets
 * every field directly, while writeToParcel and the Parcel constructor share one fixed field
 * order.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A person of a unit (owner or resident) with phone and SMS choice. Travels in Unit parcels and as
 * a serializable list between the unit screens.
 */
public class Person implements Parcelable, Serializable {
    private int id;
    private String name;
    private String phone;
    private boolean joinedToSystem;
    private boolean smsActive;
    private int relationTypeId;
    private int unitNo;

    public Person(int id, String name, String phone, boolean joinedToSystem, boolean smsActive, int relationTypeId, int unitNo) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.joinedToSystem = joinedToSystem;
        this.smsActive = smsActive;
        this.relationTypeId = relationTypeId;
        this.unitNo = unitNo;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSmsActive() {
        return smsActive;
    }

    public void setSmsActive(boolean smsActive) {
        this.smsActive = smsActive;
    }

    public int getRelationTypeId() {
        return relationTypeId;
    }

    public void setRelationTypeId(int relationTypeId) {
        this.relationTypeId = relationTypeId;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        // Booleans go over the parcel as one byte each, 1 for true and 0 for false; the reader
        // treats any non-zero byte as true.
        dest.writeByte(this.joinedToSystem ? (byte) 1 : (byte) 0);
        dest.writeByte(this.smsActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.relationTypeId);
        dest.writeInt(this.unitNo);
    }

    /**
     * Must read in exactly the order writeToParcel writes: id, name, phone, joinedToSystem,
     * smsActive, relationTypeId, unitNo; swapping two reads of the same type would silently mix
     * their values.
     */
    protected Person(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.joinedToSystem = in.readByte() != 0;
        this.smsActive = in.readByte() != 0;
        this.relationTypeId = in.readInt();
        this.unitNo = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild Person objects from a Parcel.
     */
    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel source) {
            return new Person(source);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };
}
