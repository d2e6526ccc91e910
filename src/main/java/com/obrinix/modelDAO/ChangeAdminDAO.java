package com.obrinix.modelDAO;

/**
 * Hands the apartment's management to the user with this phone number.
 */
public class ChangeAdminDAO {

    private String phoneNumber;

    public ChangeAdminDAO(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
