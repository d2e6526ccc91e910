package com.obrinix.modelDAO;

/**
 * Asks for a login code by SMS. The app signature lets the SMS Retriever pick the code up.
 */
public class CreateOrLoginDAO {

    private String phoneNumber;

    private String appSignature;

    public CreateOrLoginDAO(String phoneNumber, String appSignature) {
        this.phoneNumber = phoneNumber;
        this.appSignature = appSignature;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
