/*
 * Holds a province id and name, read through getters only.
 */
package com.obrinix.model;

/**
 * A province.
 */
public class Province {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
