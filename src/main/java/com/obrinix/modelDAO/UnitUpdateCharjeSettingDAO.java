/*
 * Carries charge settings in two shapes, depending on which constructor builds the object. The
 * nine-argument constructor fills the amounts, the empty percent, the run day and isDateUpdate,
 * and leaves the SMS fields at false and 0. The three-argument constructor sets only the run day
 * and the SMS fields and forces isDateUpdate to true, leaving every amount at 0. The no-argument
 * constructor leaves all fields at 0 or false so that setters can fill them.
 */
package com.obrinix.modelDAO;

public class UnitUpdateCharjeSettingDAO {
    /**
     * Read and written as getPerUnit and setPerUnit, so under JavaBeans naming the property is
     * perUnit, not unitAmount.
     */
    private long unitAmount;
    private long autoRunMonthDay;
    private long emptyPercent;
    private long perFloor;
    private long perMeter;
    private long perParking;
    private long perPerson;
    private long perStorageArea;
    private boolean isDateUpdate;
    private boolean notifyAutoChargeBySMS;
    private int notifySMSHour;

    public UnitUpdateCharjeSettingDAO(long unitAmount, long autoRunMonthDay, long emptyPercent, long perFloor, long perMeter, long perParking, long perPerson, long perStorageArea, boolean isDateUpdate) {
        this.unitAmount = unitAmount;
        this.autoRunMonthDay = autoRunMonthDay;
        this.emptyPercent = emptyPercent;
        this.perFloor = perFloor;
        this.perMeter = perMeter;
        this.perParking = perParking;
        this.perPerson = perPerson;
        this.perStorageArea = perStorageArea;
        this.isDateUpdate = isDateUpdate;
    }

    /**
     * All amount fields and emptyPercent stay 0 here, so this shape only carries the run day and
     * the SMS notice.
     */
    public UnitUpdateCharjeSettingDAO(long autoRunMonthDay, boolean notifyAutoChargeBySMS, int notifySMSHour) {
        this.autoRunMonthDay=autoRunMonthDay;
        // Always true in this shape, so an object built here reports a date update even though no
        // amounts were given.
        this.isDateUpdate=true;
        this.notifyAutoChargeBySMS=notifyAutoChargeBySMS;
        // The hour is kept only when notifications are on. For example, (10, true, 9) stores hour
        // 9 and (10, false, 9) stores hour 0. No range check is made on the hour itself.
        if(notifyAutoChargeBySMS)
            this.notifySMSHour=notifySMSHour;
        else this.notifySMSHour=0;
    }

    public UnitUpdateCharjeSettingDAO() {
    }

    /**
     * Returns unitAmount, the field that the nine-argument constructor sets from its first
     * argument.
     */
    public long getPerUnit() {
        return unitAmount;
    }

    public void setPerUnit(long perUnit) {
        this.unitAmount = perUnit;
    }

    public long getAutoRunMonthDay() {
        return autoRunMonthDay;
    }

    public void setAutoRunMonthDay(long autoRunMonthDay) {
        this.autoRunMonthDay = autoRunMonthDay;
    }

    public long getEmptyPercent() {
        return emptyPercent;
    }

    public void setEmptyPercent(long emptyPercent) {
        this.emptyPercent = emptyPercent;
    }

    public long getPerFloor() {
        return perFloor;
    }

    public void setPerFloor(long perFloor) {
        this.perFloor = perFloor;
    }

    public long getPerMeter() {
        return perMeter;
    }

    public void setPerMeter(long perMeter) {
        this.perMeter = perMeter;
    }

    public long getPerParking() {
        return perParking;
    }

    public void setPerParking(long perParking) {
        this.perParking = perParking;
    }

    public long getPerPerson() {
        return perPerson;
    }

    public void setPerPerson(long perPerson) {
        this.perPerson = perPerson;
    }

    public long getPerStorageArea() {
        return perStorageArea;
    }

    public void setPerStorageArea(long perStorageArea) {
        this.perStorageArea = perStorageArea;
    }

    public boolean isDateUpdate() {
        return isDateUpdate;
    }

    public void setDateUpdate(boolean dateUpdate) {
        isDateUpdate = dateUpdate;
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

    /**
     * Unlike the three-argument constructor, this setter stores the hour whether or not
     * notifyAutoChargeBySMS is set, so a nonzero hour can sit next to a false flag.
     */
    public void setNotifySMSHour(int notifySMSHour) {
        this.notifySMSHour = notifySMSHour;
    }
}
