package com.obrinix.modelDAO;

/**
 * Orders the SMS package with this id.
 */
public class RegisterSMSPackageOrderDAO {

    private int smsPackageId;

    public RegisterSMSPackageOrderDAO(int smsPackageId) {
        this.smsPackageId = smsPackageId;
    }
}
