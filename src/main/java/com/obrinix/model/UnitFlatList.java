/*
 * Holds one unit as a flat row of fixed values: number, plaque, title, block, unit id, initial
 * debit, and landlord and resident award and late-fee amounts. All of them are filled in at once
 * by the one constructor and can be changed one by one with setters.
 */
package com.obrinix.model;

public class UnitFlatList {
    private int no;
    private String plaque;
    private String title;
    private int block;
    private int unitId;
    /**
     * Debit and award amounts are whole-number long values, while the late-fee amounts below are
     * double.
     */
    private long initDebit;
    private long landlordAwardAmount;
    private long residentAwardAmount;
    private double landLordLateFeeAmount;
    private double residentLateFeeAmount;

    /**
     * The only constructor, so every field must be supplied. Arguments bind by position, and
     * because several neighbours share a type (two longs for awards, two doubles for late fees)
     * swapping them compiles silently. For example, new UnitFlatList(1, p, t, 2, 10, 500, 0, 0,
     * 0.0, 0.0) sets no=1, block=2, unitId=10 and initDebit=500.
     */
    public UnitFlatList(int no, String plaque, String title, int block, int unitId, long initDebit, long landlordAwardAmount, long residentAwardAmount, double landLordLateFeeAmount, double residentLateFeeAmount) {
        this.no = no;
        this.plaque = plaque;
        this.title = title;
        this.block = block;
        this.unitId = unitId;
        this.initDebit = initDebit;
        this.landlordAwardAmount = landlordAwardAmount;
        this.residentAwardAmount = residentAwardAmount;
        this.landLordLateFeeAmount = landLordLateFeeAmount;
        this.residentLateFeeAmount = residentLateFeeAmount;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getPlaque() {
        return plaque;
    }

    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public long getInitDebit() {
        return initDebit;
    }

    public void setInitDebit(long initDebit) {
        this.initDebit = initDebit;
    }

    public long getLandlordAwardAmount() {
        return landlordAwardAmount;
    }

    public void setLandlordAwardAmount(long landlordAwardAmount) {
        this.landlordAwardAmount = landlordAwardAmount;
    }

    public long getResidentAwardAmount() {
        return residentAwardAmount;
    }

    public void setResidentAwardAmount(long residentAwardAmount) {
        this.residentAwardAmount = residentAwardAmount;
    }

    public double getLandLordLateFeeAmount() {
        return landLordLateFeeAmount;
    }

    public void setLandLordLateFeeAmount(double landLordLateFeeAmount) {
        this.landLordLateFeeAmount = landLordLateFeeAmount;
    }

    public double getResidentLateFeeAmount() {
        return residentLateFeeAmount;
    }

    public void setResidentLateFeeAmount(double residentLateFeeAmount) {
        this.residentLateFeeAmount = residentLateFeeAmount;
    }
}
