/*
 * A read-only map point of an apartment: an id with its latitude and longitude, exposed only
 * through getters.
 */
package com.obrinix.model;

/**
 * The map position of an apartment.
 */
public class ApartmentLocation {
    private int id;
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
