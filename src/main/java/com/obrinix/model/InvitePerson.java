package com.obrinix.model;

import java.util.List;

/**
 * The invitation text and the people of the units it can go to.
 */
public class InvitePerson {
    private String text;
    private List<ContactsDTO> contacts;

    public String getText() {
        return text;
    }

    public List<ContactsDTO> getContacts() {
        return contacts;
    }

    /**
     * A person of a unit the invitation can go to. searchField is the text the search box matches,
     * built by the screen.
     */
    public static class ContactsDTO {
        private int id;
        private String name;
        private String phoneNumber;
        private int unitNo;
        private boolean isJoinedToSystem;
        private boolean selected;
        private String searchField;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public int getUnitNo() {
            return unitNo;
        }

        public boolean isJoinedToSystem() {
            return isJoinedToSystem;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getSearchField() {
            return searchField;
        }

        public void setSearchField(String searchField) {
            this.searchField = searchField;
        }
    }
}
