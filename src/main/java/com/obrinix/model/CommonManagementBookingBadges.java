package com.obrinix.model;

import java.util.Date;

/**
 * How many bookings of a common place a day has, and whether one is the user's.
 */
public class CommonManagementBookingBadges {
    private Date requestDate;
    private int count;
    private boolean isMine;

    public Date getRequestDate() {
        return requestDate;
    }

    public int getCount() {
        return count;
    }

    public boolean isMine() {
        return isMine;
    }
}
