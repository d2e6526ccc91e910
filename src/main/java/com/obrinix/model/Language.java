package com.obrinix.model;

/**
 * A language the app can be shown in.
 */
public class Language {
    private String code;
    private String nativeName;

    public Language(String code, String nativeName) {
        this.code = code;
        this.nativeName = nativeName;
    }

    public String getCode() {
        return code;
    }

    public String getNativeName() {
        return nativeName;
    }
}
