package com.obrinix.modelDAO;

/**
 * The user's new display name.
 */
public class ChangeFullNameDAO {

    private String fullName;

    public ChangeFullNameDAO(String fullName) {
        this.fullName = fullName;
    }
}
