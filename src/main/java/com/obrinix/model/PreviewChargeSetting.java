/*
 * Holds one row of values keyed by a number: a unit plaque, a resident name and a long default
 * charge. The constructor sets them and setters can change them; there is no parcel support or
 * logic.
 */
package com.obrinix.model;

public class PreviewChargeSetting {

    private int no;
    private String unitPlaque;
    private String residentName;
    private long defaultCharge;

    /**
     * Stores the values as given, with no checks for null strings or negative charges.
     */
    public PreviewChargeSetting(int no, String unitPlaque, String residentName, long defaultCharge) {
        this.no = no;
        this.unitPlaque = unitPlaque;
        this.residentName = residentName;
        this.defaultCharge = defaultCharge;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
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

    public long getDefaultCharge() {
        return defaultCharge;
    }

    public void setDefaultCharge(long defaultCharge) {
        this.defaultCharge = defaultCharge;
    }
}
