package com.obrinix.modelDAO;

/**
 * Changes the user's own rating of a service contact.
 */
public class RateUpdateDAO {

    private int contactId;

    private float rate;

    private String comment;

    public RateUpdateDAO(int contactId, float rate, String comment) {
        this.contactId = contactId;
        this.rate = rate;
        this.comment = comment;
    }
}
