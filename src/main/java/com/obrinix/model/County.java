package com.obrinix.model;

/**
 * A county of a province.
 */
public class County {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
