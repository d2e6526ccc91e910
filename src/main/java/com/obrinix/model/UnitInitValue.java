/*
 * Holds a pair of long amounts, one for the landlord and one for the tenant, both set together by
 * the constructor and changeable by setters.
 */
package com.obrinix.model;

public class UnitInitValue {
    private long landLord;
    private long tenant;

    public UnitInitValue(long landLord, long tenant) {
        this.landLord = landLord;
        this.tenant = tenant;
    }

    public long getLandLord() {
        return landLord;
    }

    public void setLandLord(long landLord) {
        this.landLord = landLord;
    }

    public long getTenant() {
        return tenant;
    }

    public void setTenant(long tenant) {
        this.tenant = tenant;
    }
}
