package com.obrinix.model;

/**
 * A user that holds a role in the apartment.
 */
public class UserManagement {
    private String userName;
    private String name;
    private int roleId;
    private String roleName;

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }
}
