package com.obrinix.model;

/**
 * A country of the phone number picker.
 */
public class Country {
    private String name;
    private String dial_code;
    private String code;

    public String getName() {
        return name;
    }

    public String getDial_code() {
        return dial_code;
    }

    public String getCode() {
        return code;
    }
}
