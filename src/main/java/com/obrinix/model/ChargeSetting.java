/*
 * Holds the charge settings of one building, identified by buildingId: a unitAmount and the
 * perMeter, perPerson, perFloor, perParking and perStorageArea amounts as longs, an
 * autoRunMonthDay, an emptyPercent, and an SMS notification flag with an hour. The class has only
 * the implicit no-argument constructor, so every value starts at 0 or false and is filled by
 * setters.
 */
package com.obrinix.model;

public class ChargeSetting {
    private int buildingId;

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public long getUnitAmount() {
        return unitAmount;
    }

    public void setUnitAmount(long unitAmount) {
        this.unitAmount = unitAmount;
    }

    public long getPerMeter() {
        return perMeter;
    }

    public void setPerMeter(long perMeter) {
        this.perMeter = perMeter;
    }

    public long getPerPerson() {
        return perPerson;
    }

    public void setPerPerson(long perPerson) {
        this.perPerson = perPerson;
    }

    public long getPerFloor() {
        return perFloor;
    }

    public void setPerFloor(long perFloor) {
        this.perFloor = perFloor;
    }

    public long getPerParking() {
        return perParking;
    }

    public void setPerParking(long perParking) {
        this.perParking = perParking;
    }

    public long getPerStorageArea() {
        return perStorageArea;
    }

    public void setPerStorageArea(long perStorageArea) {
        this.perStorageArea = perStorageArea;
    }

    /**
     * Six long amounts. No setter checks sign or range, so any value given is stored as is.
     */
    private long unitAmount;
    private long perMeter;
    private long perPerson;
    private long perFloor;
    private long perParking;
    private long perStorageArea;

    public int getAutoRunMonthDay() {
        return autoRunMonthDay;
    }

    public void setAutoRunMonthDay(int autoRunMonthDay) {
        this.autoRunMonthDay = autoRunMonthDay;
    }

    /**
     * autoRunMonthDay and emptyPercent are plain ints with no bounds check here; a value such as
     * 40 or -1 is accepted unchanged by either setter.
     */
    private int autoRunMonthDay;
    private int emptyPercent;

    public int getEmptyPercent() {
        return emptyPercent;
    }

    public void setEmptyPercent(int emptyPercent) {
        this.emptyPercent = emptyPercent;
    }

    public boolean isNotifyAutoChargeBySMS() {
        return notifyAutoChargeBySMS;
    }

    public void setNotifyAutoChargeBySMS(boolean notifyAutoChargeBySMS) {
        this.notifyAutoChargeBySMS = notifyAutoChargeBySMS;
    }

    public int getNotifySMSHour() {
        return notifySMSHour;
    }

    public void setNotifySMSHour(int notifySMSHour) {
        this.notifySMSHour = notifySMSHour;
    }

    /**
     * notifySMSHour is kept even when notifyAutoChargeBySMS is false. The two are separate fields,
     * and nothing here enforces a link between them.
     */
    private boolean notifyAutoChargeBySMS;
    private int notifySMSHour;
}
