/*
 * Starts with every string null and isCompany false, and is filled one setter at a time. isCompany
 * is the only field with a getter. Nothing here checks that the company fields or the personal
 * fields match isCompany, so both sets can hold values at once.
 */
package com.obrinix.modelDAO;

/**
 * The account holder's details for opening a bank account, filled in by AccountNumberDetailsBSF.
 * The company name and economic code apply when isCompany is set.
 */
public class BankAccountOpenDAO {

    private boolean isCompany;

    /**
     * Kept as the text it was given; no date format is checked or parsed here.
     */
    private String dateOfBirth;

    private String companyName;

    private String economicCode;

    private String fatherName;

    private String firstName;

    private String lastName;

    private String idCode;

    private String idSerial;

    /**
     * Held as a String rather than a number, so leading zeros in the code are kept.
     */
    private String nationalCode;

    public boolean isCompany() {
        return isCompany;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEconomicCode(String economicCode) {
        this.economicCode = economicCode;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setIdSerial(String idSerial) {
        this.idSerial = idSerial;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
