/*
 * Holds one subscription order: id, amount as a long, input date and note, read through getters
 * only.
 */
package com.obrinix.model;

import java.util.Date;

/**
 * A subscription order of the building.
 */
public class SubscriptionHistory {
    private int id;
    private long amount;
    private Date inputDate;
    private String note;

    public int getId() {
        return id;
    }

    public long getAmount() {
        return amount;
    }

    public Date getInputDate() {
        return inputDate;
    }

    public String getNote() {
        return note;
    }
}
