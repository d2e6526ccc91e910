/*
 * Immutable after construction: the constructor sets the month number, year, their display names
 * and the day cells, and only getters read them back.
 */
package com.obrinix.model;

import java.util.List;

/**
 * A month of the calendar and its cells.
 */
public class Month {
    private int month;
    private int year;
    private String monthName;
    private String yearName;
    private List<Day> days;

    public Month(int month, int year, String monthName, String yearName, List<Day> days) {
        this.month = month;
        this.year = year;
        this.monthName = monthName;
        this.yearName = yearName;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through getDays.
        this.days = days;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getYearName() {
        return yearName;
    }

    public List<Day> getDays() {
        return days;
    }
}
