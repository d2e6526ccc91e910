package com.obrinix.model;

import java.util.List;

/**
 * The apartments of the user and the count of unread support messages.
 */
public class Portal {
    private List<Apartment> apartmentList;
    private int supportBadgeCount;

    public Portal(List<Apartment> apartmentList, int supportBadgeCount) {
        this.apartmentList = apartmentList;
        this.supportBadgeCount = supportBadgeCount;
    }

    public List<Apartment> getApartmentList() {
        return apartmentList;
    }

    public int getSupportBadgeCount() {
        return supportBadgeCount;
    }
}
