package com.obrinix.modelDAO;

/**
 * What residents may see of the apartment, by view type id.
 */
public class UserManagementSetUserViewTypeDAO {

    private int userViewTypeId;

    public UserManagementSetUserViewTypeDAO(int userViewTypeId) {
        this.userViewTypeId = userViewTypeId;
    }
}
