package com.obrinix.modelDAO;

import java.util.List;

/**
 * One contact of the phone's address book with its valid phone numbers. The list is kept as
 * passed, so selecting a number in it is seen here.
 */
public class ContactListDAO {

    private String id;

    private String name;

    private List<PhonesDAO> phoneNumbers;

    public ContactListDAO(String id, String name, List<PhonesDAO> phoneNumbers) {
        this.id = id;
        this.name = name;
        this.phoneNumbers = phoneNumbers;
    }

    public String getName() {
        return name;
    }

    public List<PhonesDAO> getPhoneNumbers() {
        return phoneNumbers;
    }
}
