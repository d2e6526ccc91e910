package com.obrinix.modelDAO;

/**
 * Takes a role away from a user.
 */
public class UserManagementRevokeDAO {

    private String userName;

    private int roleId;

    public UserManagementRevokeDAO(String userName, int roleId) {
        this.userName = userName;
        this.roleId = roleId;
    }
}
