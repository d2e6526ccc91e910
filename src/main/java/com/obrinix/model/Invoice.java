/*
 * Holds one cost of a fund: its type, its fund id (cashId), title, amount, date, note and attached
 * gallery files. Unlike Income it is not Parcelable, and nothing in the class writes its fields.
 */
package com.obrinix.model;

import java.util.Date;
import java.util.List;

/**
 * One cost (invoice) of a fund as the Get call returns it.
 */
public class Invoice {
    private int id;
    private int costTypeId;
    private int cashId;
    private String title;
    /**
     * A long, like Income's amount, so large sums fit.
     */
    private long amount;
    private Date inputDate;
    private String note;
    private List<Gallery> galleryImageViewList;

    public Invoice() {
    }

    public int getId() {
        return id;
    }

    public int getCostTypeId() {
        return costTypeId;
    }

    public int getCashId() {
        return cashId;
    }

    public String getTitle() {
        return title;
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

    public List<Gallery> getGalleryImageViewList() {
        return galleryImageViewList;
    }
}
