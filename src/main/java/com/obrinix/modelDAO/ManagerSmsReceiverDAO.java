package com.obrinix.modelDAO;

/**
 * Adds a phone number to the manager SMS receivers.
 */
public class ManagerSmsReceiverDAO {

    private String phoneNumber;

    public ManagerSmsReceiverDAO(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
