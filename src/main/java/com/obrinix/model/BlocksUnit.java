/*
 * Plain holder pairing a unitNo with its unitPlaque and residentName. It is not Parcelable, so it
 * cannot travel in a Parcel as the other models do.
 */
package com.obrinix.model;

public class BlocksUnit {
    private int unitNo;
    private String unitPlaque;
    private String residentName;

    public BlocksUnit(int unitNo, String unitPlaque, String residentName) {
        this.unitNo = unitNo;
        this.unitPlaque = unitPlaque;
        this.residentName = residentName;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }


    public String getUnitPlaque() {
        return unitPlaque;
    }

    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }


    public String getResidentName() {
        return residentName;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

}
