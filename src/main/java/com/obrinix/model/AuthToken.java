package com.obrinix.model;

/**
 * Token answer of the token endpoints: the access token, its lifetime and the refresh token. The
 * field names are the JSON keys of that answer.
 */
public class AuthToken {
    private String access_token;
    private long expires_in;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
