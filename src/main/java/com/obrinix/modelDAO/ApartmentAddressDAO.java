package com.obrinix.modelDAO;

/**
 * The apartment's address: province and county ids, map position, postal code and address text.
 */
public class ApartmentAddressDAO {

    private int provinceId;

    private int countyId;

    private double latitude;

    private double longitude;

    private String postalCode;

    private String address;

    public ApartmentAddressDAO(int provinceId, int countyId, double latitude, double longitude, String postalCode, String address) {
        this.provinceId = provinceId;
        this.countyId = countyId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.postalCode = postalCode;
        this.address = address;
    }
}
