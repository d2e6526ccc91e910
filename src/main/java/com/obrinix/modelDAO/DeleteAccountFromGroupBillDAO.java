package com.obrinix.modelDAO;

/**
 * Removes one account from a group bill.
 */
public class DeleteAccountFromGroupBillDAO {

    private int id;

    private int accountNumber;

    public DeleteAccountFromGroupBillDAO(int id, int accountNumber) {
        this.id = id;
        this.accountNumber = accountNumber;
    }
}
