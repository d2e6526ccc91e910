/*
 * Holds a unit's bill text with its unit number and plaque, plus the list of contacts it can go
 * to. Each contact is a ContactsDTO carrying a selected flag. searchField is separate from the
 * constructor, so it stays null until its setter is called.
 */
package com.obrinix.model;

import java.util.List;

public class UnitsBillMessage {
    private String billText;
    private int unitNo;
    private String unitPlaque;
    /**
     * The constructor stores the given list reference itself, so changes the caller later makes to
     * that list, such as toggling contacts, show through getContacts.
     */
    private List<ContactsDTO> contacts;
    /**
     * Unlike the search field on UnitAdvance items, this setter replaces the previous value rather
     * than appending to it.
     */
    private String searchField;

    public UnitsBillMessage(String billText, int unitNo, String unitPlaque, List<ContactsDTO> contacts) {
        this.billText = billText;
        this.unitNo = unitNo;
        this.unitPlaque = unitPlaque;
        this.contacts = contacts;
    }

    public String getBillText() {
        return billText;
    }

    public void setBillText(String billText) {
        this.billText = billText;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public String getUnitPlaque() {
        return unitPlaque;
    }

    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }

    public List<ContactsDTO> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsDTO> contacts) {
        this.contacts = contacts;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    /**
     * One contact for the bill. All seven fields are given to the constructor; unitNo is stored
     * separately and is not checked against the enclosing message's unitNo.
     */
    public static class ContactsDTO {
        private int id;
        private boolean isJoinedToSystem;
        private String name;
        /**
         * Kept as a long, so it is 0 only if passed as 0; nothing here treats any value as absent.
         */
        private long paymentLinkId;
        private String phoneNumber;
        private boolean selected;
        private int unitNo;

        public ContactsDTO(int id, boolean isJoinedToSystem, String name, long paymentLinkId, String phoneNumber, boolean selected, int unitNo) {
            this.id = id;
            this.isJoinedToSystem = isJoinedToSystem;
            this.name = name;
            this.paymentLinkId = paymentLinkId;
            this.phoneNumber = phoneNumber;
            this.selected = selected;
            this.unitNo = unitNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The boolean field is isJoinedToSystem, but its accessors use the get and set prefixes
         * with the is dropped.
         */
        public boolean getJoinedToSystem() {
            return isJoinedToSystem;
        }

        public void setJoinedToSystem(boolean joinedToSystem) {
            isJoinedToSystem = joinedToSystem;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getPaymentLinkId() {
            return paymentLinkId;
        }

        public void setPaymentLinkId(long paymentLinkId) {
            this.paymentLinkId = paymentLinkId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        /**
         * Uses a get prefix for a boolean; callers look for getSelected, not isSelected.
         */
        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(int unitNo) {
            this.unitNo = unitNo;
        }
    }
}
