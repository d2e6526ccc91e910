/*
 * Holds a period's id, title, start date and end date; it has no constructor or setters of its own
 * and exposes the fields only through getters.
 */
package com.obrinix.model;

import java.util.Date;

/**
 * A financial year (period) of the building.
 */
public class Period {
    private int id;
    private String title;
    private Date startDate;
    private Date endDate;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
