package com.obrinix.model;

/**
 * A cell of the month calendar: day is the day of the month, id the kind of cell the calendar draws
 * (0 outside the month, 1 a day of it, 3 a marked day). badge marks a day with entries.
 */
public class Day {
    private int id;
    private int day;
    private boolean inMonth;
    private boolean today;
    private boolean badge;

    public Day(int id, int day, boolean inMonth, boolean today, boolean badge) {
        this.id = id;
        this.day = day;
        this.inMonth = inMonth;
        this.today = today;
        this.badge = badge;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDay() {
        return day;
    }

    public boolean isInMonth() {
        return inMonth;
    }

    public boolean isToday() {
        return today;
    }

    public boolean isBadge() {
        return badge;
    }

    public void setBadge(boolean badge) {
        this.badge = badge;
    }
}
