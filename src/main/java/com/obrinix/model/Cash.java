/*
 * A Room entity for a fund. Room reads and writes it through the no-argument constructor and the
 * setters, and two extra constructors build entries in code.
 */
package com.obrinix.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A fund of the building with its balance (value). Cached in the cashType table.
 */
@Entity(tableName = "cashType")
public class Cash {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private long value;
    private boolean isShow;
    private int landlordTenantType;
    /**
     * The sort key of CashTypeDAO.getAllCashType.
     */
    private int order;
    private String landlordTenantTypeName;

    public Cash() {
    }

    /**
     * value is left at 0, isShow at false, and the other fields at their defaults.
     */
    @Ignore
    public Cash(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Works like the two-argument constructor but also sets a starting balance; the remaining
     * fields stay at their defaults.
     */
    @Ignore
    public Cash(int id, String name, long value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * The setter is named setShow for the field isShow, to match the isShow() getter.
     */
    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public int getLandlordTenantType() {
        return landlordTenantType;
    }

    public void setLandlordTenantType(int landlordTenantType) {
        this.landlordTenantType = landlordTenantType;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getLandlordTenantTypeName() {
        return landlordTenantTypeName;
    }

    public void setLandlordTenantTypeName(String landlordTenantTypeName) {
        this.landlordTenantTypeName = landlordTenantTypeName;
    }
}
