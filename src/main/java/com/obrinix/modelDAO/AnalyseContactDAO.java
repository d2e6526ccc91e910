package com.obrinix.modelDAO;

/**
 * One phone number picked from the phone's contacts, with the contact's name, sent for analysis.
 */
public class AnalyseContactDAO {

    private String phoneNumber;

    private String name;

    public AnalyseContactDAO(String phoneNumber, String name) {
        this.phoneNumber = phoneNumber;
        this.name = name;
    }
}
