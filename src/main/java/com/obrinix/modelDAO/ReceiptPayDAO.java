/*
 * Carries landlord and tenant amounts for a receipt payment, optionally with an id; both
 * constructors clamp zero or negative inputs to 0.
 */
package com.obrinix.modelDAO;

public class ReceiptPayDAO {

    private int id;
    private long landlord;
    private long tenant;

    /**
     * Leaves id at its default of 0.
     */
    public ReceiptPayDAO(long landlord, long tenant) {
        // Clamping happens only in the constructors: -500 becomes 0 and 1200 stays 1200, while
        // setLandlord and setTenant store any value as given.
        this.landlord = landlord <= 0 ? 0 : landlord;
        this.tenant = tenant <= 0 ? 0 : tenant;
    }

    public ReceiptPayDAO(int id, long landlord, long tenant) {
        this.id = id;
        this.landlord = landlord <= 0 ? 0 : landlord;
        this.tenant = tenant <= 0 ? 0 : tenant;
    }

    public long getLandlord() {
        return landlord;
    }
    public void setLandlord(long landlord) {
        this.landlord = landlord;
    }

    public long getTenant() {
        return tenant;
    }
    public void setTenant(long tenant) {
        this.tenant = tenant;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }


}
