/*
 * Pairs a unit number with two long amounts, one for the tenant and one for the landlord, which
 * the constructor sets together.
 */
package com.obrinix.modelDAO;

public class UnitSetUnitInitDebitDAO {
    /**
     * Boxed Integer, unlike the long amounts, so it can hold null. A caller that reads it into an
     * int must check for null first, or unboxing throws NullPointerException.
     */
    private Integer unitNo;
    private long tenant;
    private long landLord;

    public UnitSetUnitInitDebitDAO(Integer unitNo, long tenant, long landLord) {
        this.unitNo = unitNo;
        this.tenant = tenant;
        this.landLord = landLord;
    }

    public Integer getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(Integer unitNo) {
        this.unitNo = unitNo;
    }

    public long getTenant() {
        return tenant;
    }

    public void setTenant(long tenant) {
        this.tenant = tenant;
    }

    public long getLandLord() {
        return landLord;
    }

    public void setLandLord(long landLord) {
        this.landLord = landLord;
    }
}
