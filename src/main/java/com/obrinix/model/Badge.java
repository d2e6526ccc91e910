package com.obrinix.model;

import java.util.Date;

/**
 * How many reminders fall on a date.
 */
public class Badge {
    private Date date;
    private int count;

    public Date getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }
}
