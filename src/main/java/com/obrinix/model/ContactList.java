/*
 * Holds one service contact with its skill and average rating. Nothing in the class writes the
 * fields, so an instance carries only values set from outside, and each getter hands its field
 * back unchanged.
 */
package com.obrinix.model;

/**
 * A service contact of the apartment list.
 */
public class ContactList {
    private int id;
    private int contactId;
    private String name;
    private String phone;
    private int skillId;
    private String skillName;
    /**
     * A double, so a rating keeps its fraction, for example 4.5 instead of being cut to 4.
     */
    private double averageRate;
    private int displayTypeId;

    public int getId() {
        return id;
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public double getAverageRate() {
        return averageRate;
    }

    public int getDisplayTypeId() {
        return displayTypeId;
    }
}
