/*
 * Holds one help category, identified by an int id and a display name.
 */
package com.obrinix.model;

/**
 * A help question category.
 */
public class FAQCategory {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
