package com.obrinix.model;

/**
 * A role a user can be given.
 */
public class Roles {
    private int id;
    private String name;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
