package com.obrinix.modelDAO;

/**
 * A service contact (plumber, electrician...). Create sends the name and phone; update sends the
 * contact id instead of the phone.
 */
public class ContactCreateDAO {

    private int id;

    private String name;

    private String phone;

    private int skillId;

    private int displayTypeId;

    public ContactCreateDAO(String name, String phone, int skillId, int displayTypeId) {
        this.name = name;
        this.phone = phone;
        this.skillId = skillId;
        this.displayTypeId = displayTypeId;
    }

    public ContactCreateDAO(int id, String name, int skillId, int displayTypeId) {
        this.id = id;
        this.name = name;
        this.skillId = skillId;
        this.displayTypeId = displayTypeId;
    }
}
