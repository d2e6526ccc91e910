package com.obrinix.modelDAO;

/**
 * Asks for a one-time web login for this user.
 */
public class GenerateLoginByIdCodeDAO {

    private String userId;

    public GenerateLoginByIdCodeDAO(String userId) {
        this.userId = userId;
    }
}
