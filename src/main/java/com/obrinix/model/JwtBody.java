package com.obrinix.model;

/**
 * The claims of a JWT the screens read: sub is the user id.
 */
public class JwtBody {
    private String sub;

    public String getSub() {
        return sub;
    }
}
