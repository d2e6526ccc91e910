/*
 * Holds every attribute of one unit in a single mutable object: block, number and floor; areas and
 * counts; resident name and plaque; the defaultSharj and initDebit amounts; a note; the unit type
 * name and id; unitDynamicRate; store area; and a member list of Person objects. The
 * sixteen-argument constructor fills all fields in one call, and each field has an unchecked
 * getter and setter.
 */
package com.obrinix.modelDAO;

import com.obrinix.model.Person;

import java.util.List;

public class UnitDAO {

    private int block;
    private int no;
    /**
     * A double, so a value such as 85.5 is kept as passed, while residentCount and parkingCount
     * next to it hold only whole numbers.
     */
    private double unitArea;
    private int residentCount;
    private int parkingCount;
    private int floor;
    private String residentName;
    private String unitPlaque;
    private double defaultSharj;
    /**
     * A long, unlike the double defaultSharj beside it, so a fractional amount must be converted
     * before it is stored here.
     */
    private long initDebit;
    private String note;
    /**
     * unitTypeName and unitTypeId are separate fields set independently, so nothing here keeps the
     * name matching the id; change both together.
     */
    private String unitTypeName;
    private int unitTypeId;
    /**
     * An int, unlike the double area and defaultSharj fields, so a fractional rate cannot be
     * stored.
     */
    private int unitDynamicRate;
    private double storeArea;
    /**
     * Stored by reference from the constructor or setter; edits to the caller's list appear here,
     * and null is kept as null.
     */
    private List<Person> members;

    /**
     * Many neighbouring parameters share a type (block and no; residentCount, parkingCount and
     * floor; residentName and unitPlaque; note and unitTypeName; unitTypeId and unitDynamicRate),
     * so swapped arguments compile silently; pass them in declared order.
     */
    public UnitDAO(int block, int no, double unitArea, int residentCount, int parkingCount, int floor, String residentName, String unitPlaque, double defaultSharj, long initDebit, String note, String unitTypeName, int unitTypeId, int unitDynamicRate, double storeArea, List<Person> members) {
        this.block = block;
        this.no = no;
        this.unitArea = unitArea;
        this.residentCount = residentCount;
        this.parkingCount = parkingCount;
        this.floor = floor;
        this.residentName = residentName;
        this.unitPlaque = unitPlaque;
        this.defaultSharj = defaultSharj;
        this.initDebit = initDebit;
        this.note = note;
        this.unitTypeName = unitTypeName;
        this.unitTypeId = unitTypeId;
        this.unitDynamicRate = unitDynamicRate;
        this.storeArea = storeArea;
        this.members = members;
    }

    public int getBlock() {
        return block;
    }
    public void setBlock(int block) {
        this.block = block;
    }

    public int getNo() {
        return no;
    }
    public void setNo(int no) {
        this.no = no;
    }

    public double getUnitArea() {
        return unitArea;
    }
    public void setUnitArea(double unitArea) {
        this.unitArea = unitArea;
    }

    public int getResidentCount() {
        return residentCount;
    }
    public void setResidentCount(int residentCount) {
        this.residentCount = residentCount;
    }

    public int getParkingCount() {
        return parkingCount;
    }
    public void setParkingCount(int parkingCount) {
        this.parkingCount = parkingCount;
    }

    public int getFloor() {
        return floor;
    }
    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getResidentName() {
        return residentName;
    }
    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    public String getUnitPlaque() {
        return unitPlaque;
    }
    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }

    public double getDefaultSharj() {
        return defaultSharj;
    }
    public void setDefaultSharj(double defaultSharj) {
        this.defaultSharj = defaultSharj;
    }

    public long getInitDebit() {
        return initDebit;
    }
    public void setInitDebit(long initDebit) {
        this.initDebit = initDebit;
    }

    public String getNote() {
        return note;
    }
    public void setNote(String note) {
        this.note = note;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }
    public void setUnitTypeName(String unitTypeName) {
        this.unitTypeName = unitTypeName;
    }

    public int getUnitTypeId() {
        return unitTypeId;
    }
    public void setUnitTypeId(int unitTypeId) {
        this.unitTypeId = unitTypeId;
    }

    public int getUnitDynamicRate() {
        return unitDynamicRate;
    }
    public void setUnitDynamicRate(int unitDynamicRate) {
        this.unitDynamicRate = unitDynamicRate;
    }

    public double getStoreArea() {
        return storeArea;
    }
    public void setStoreArea(double storeArea) {
        this.storeArea = storeArea;
    }

    public List<Person> getMembers() {
        return members;
    }

    public void setMembers(List<Person> members) {
        this.members = members;
    }

}
