/*
 * Carries what is needed to record a history entry for a unit: the unit number, a description,
 * contract and vacate dates as strings, and a remindMe flag. Everything is stored as passed; the
 * two dates are not parsed or compared, so a vacate date earlier than the contract date is
 * accepted.
 */
package com.obrinix.modelDAO;

public class UnitHistoryCreateDAO {

    private int unitNo;
    private String description;
    private String contractDate;
    private String vacateDate;
    private boolean remindMe;


    public UnitHistoryCreateDAO(int unitNo, String description, String contractDate, String vacateDate, boolean remindMe) {
        this.unitNo = unitNo;
        this.description = description;
        // contractDate and vacateDate are adjacent strings, so reversing them compiles.
        this.contractDate = contractDate;
        this.vacateDate = vacateDate;
        this.remindMe = remindMe;
    }

    public int getUnitNo() {
        return unitNo;
    }
    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public String getContractDate() {
        return contractDate;
    }
    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public String getVacateDate() {
        return vacateDate;
    }
    public void setVacateDate(String vacateDate) {this.vacateDate = vacateDate;}

    public boolean isRemindMe() {return remindMe;}
    public void setRemindMe(boolean remindMe) {this.remindMe = remindMe;}
}
