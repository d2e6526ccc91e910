package com.obrinix.modelDAO;

/**
 * The phone number and the SMS code the user typed, traded for a token.
 */
public class ActivateDAO {

    private String phoneNumber;

    private String activationCode;

    public ActivateDAO(String phoneNumber, String activationCode) {
        this.phoneNumber = phoneNumber;
        this.activationCode = activationCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getActivationCode() {
        return activationCode;
    }
}
