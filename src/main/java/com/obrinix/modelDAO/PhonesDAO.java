package com.obrinix.modelDAO;

/**
 * One phone number of an address-book contact and whether the user ticked it.
 */
public class PhonesDAO {

    private final String phoneNumber;

    private boolean selected;

    public PhonesDAO(String phoneNumber, boolean selected) {
        this.phoneNumber = phoneNumber;
        this.selected = selected;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
