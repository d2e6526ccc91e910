/*
 * Holds profile settings: a name, an address, type labels with matching ids, several int settings,
 * an opening cash amount, a county id and a latitude and longitude pair. There is no explicit
 * constructor, so a new instance starts with null strings, zero ints and longs, and 0.0
 * coordinates until setters fill it. It does no validation and has no parcel support.
 */
package com.obrinix.model;

public class Profile {
    private String name;
    /**
     * Each label has a paired id field (typeScaleId, typeUsageId). The class keeps them separate,
     * so setting one does not update the other.
     */
    private String typeScale;
    private int typeScaleId;
    private String typeUsage;
    private int typeUsageId;
    private String address;
    private int landloardTenant;
    private int paymentLimit;
    private int reportDateRangeType;
    /**
     * Unlike the int settings around it, this is a long, so it can hold values beyond the int
     * range.
     */
    private long openingCash;
    private int countyId;
    /**
     * Both coordinates default to 0.0, and this class alone cannot tell that apart from a stored
     * position of 0.0.
     */
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getLandloardTenant() {
        return landloardTenant;
    }

    public void setLandloardTenant(int landloardTenant) {
        this.landloardTenant = landloardTenant;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getOpeningCash() {
        return openingCash;
    }

    public void setOpeningCash(long openingCash) {
        this.openingCash = openingCash;
    }

    public int getPaymentLimit() {
        return paymentLimit;
    }

    public void setPaymentLimit(int paymentLimit) {
        this.paymentLimit = paymentLimit;
    }

    public String getTypeScale() {
        return typeScale;
    }

    public void setTypeScale(String typeScale) {
        this.typeScale = typeScale;
    }

    public int getTypeScaleId() {
        return typeScaleId;
    }

    public void setTypeScaleId(int typeScaleId) {
        this.typeScaleId = typeScaleId;
    }

    public String getTypeUsage() {
        return typeUsage;
    }

    public void setTypeUsage(String typeUsage) {
        this.typeUsage = typeUsage;
    }

    public int getTypeUsageId() {
        return typeUsageId;
    }

    public void setTypeUsageId(int typeUsageId) {
        this.typeUsageId = typeUsageId;
    }

    public int getReportDateRangeType() {
        return reportDateRangeType;
    }

    public void setReportDateRangeType(int reportDateRangeType) {
        this.reportDateRangeType = reportDateRangeType;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
