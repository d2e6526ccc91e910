package com.obrinix.modelDAO;

/**
 * Gives a role in the apartment to the user whose user name is this phone number.
 */
public class UserManagementGrantDAO {

    private String name;

    private String userName;

    private int roleId;

    public UserManagementGrantDAO(String name, String userName, int roleId) {
        this.name = name;
        this.userName = userName;
        this.roleId = roleId;
    }
}
