package com.obrinix.model;

/**
 * The bank account of the building that residents pay into.
 */
public class BankAccountGet {
    private String accountHoldersName;
    private String accountNo;

    public String getAccountHoldersName() {
        return accountHoldersName;
    }

    public String getAccountNo() {
        return accountNo;
    }
}
