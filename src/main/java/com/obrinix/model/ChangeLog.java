package com.obrinix.model;

import java.util.List;

/**
 * What changed in a version, in Persian and in English.
 */
public class ChangeLog {
    private String date;
    private List<String> persianChange;
    private List<String> latinChange;

    public String getDate() {
        return date;
    }

    public List<String> getPersianChange() {
        return persianChange;
    }

    public List<String> getLatinChange() {
        return latinChange;
    }
}
