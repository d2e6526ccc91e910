/*
 * Carries the apartment's address: a map position, a province and a county each given as an id and
 * a name, the street address and the postal code, all read only through getters.
 */
package com.obrinix.model;

/**
 * The postal address and map position of the apartment.
 */
public class ApartmentAddress {
    /**
     * Both coordinates default to 0 when not set.
     */
    private double latitude;
    private double longitude;
    private int provinceId;
    private String provinceName;
    private int countyId;
    private String countyName;
    private String address;
    private String postalCode;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
