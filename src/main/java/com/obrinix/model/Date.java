package com.obrinix.model;

/**
 * A month entry of the month pickers: id is the month number (-1 for "older"), name its label.
 */
public class Date {
    private int id;
    private String name;
    private int year;

    public Date(int id, String name, int year) {
        this.id = id;
        this.name = name;
        this.year = year;
    }

    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getYear() {
        return year;
    }
}
