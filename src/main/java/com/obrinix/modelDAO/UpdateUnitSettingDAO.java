/*
 * Holds three on/off switches for which unit fields are used: store, floor and parking. The
 * constructor takes them in that order, and each is-getter and setter pair reads or replaces one
 * switch.
 */
package com.obrinix.modelDAO;

public class UpdateUnitSettingDAO {
    private boolean unitFieldStore;
    private boolean unitFieldFloor;
    private boolean unitFieldParking;

    /**
     * All three arguments are booleans, so swapping two of them compiles and turns on the wrong
     * unit field.
     */
    public UpdateUnitSettingDAO(boolean unitFieldStore, boolean unitFieldFloor, boolean unitFieldParking) {
        this.unitFieldStore = unitFieldStore;
        this.unitFieldFloor = unitFieldFloor;
        this.unitFieldParking = unitFieldParking;
    }

    public boolean isUnitFieldStore() {
        return unitFieldStore;
    }

    public void setUnitFieldStore(boolean unitFieldStore) {
        this.unitFieldStore = unitFieldStore;
    }

    public boolean isUnitFieldFloor() {
        return unitFieldFloor;
    }

    public void setUnitFieldFloor(boolean unitFieldFloor) {
        this.unitFieldFloor = unitFieldFloor;
    }

    public boolean isUnitFieldParking() {
        return unitFieldParking;
    }

    public void setUnitFieldParking(boolean unitFieldParking) {
        this.unitFieldParking = unitFieldParking;
    }
}
