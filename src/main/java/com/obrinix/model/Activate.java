package com.obrinix.model;

/**
 * Answer of the activation step: the user token.
 */
public class Activate {
    private String token;

    public String getToken() {
        return token;
    }
}
