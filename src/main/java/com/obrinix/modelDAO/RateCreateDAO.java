package com.obrinix.modelDAO;

/**
 * The user's rating of a service contact: stars and a comment.
 */
public class RateCreateDAO {

    private int contactId;

    private float rate;

    private String comment;

    public RateCreateDAO(int contactId, float rate, String comment) {
        this.contactId = contactId;
        this.rate = rate;
        this.comment = comment;
    }
}
