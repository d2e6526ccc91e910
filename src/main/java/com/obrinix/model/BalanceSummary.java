/*
 * Holds one balance summary: debit split into not set, tenant and landlord parts, a total,
 * good-payer awards and late fees for resident and landlord. The sample values are consistent:
 * 4248000 + 0 + 321000 gives the 4569000 total. The class neither computes nor checks that sum;
 * each value is stored as given.
 */
package com.obrinix.model;

public class BalanceSummary {

    /**
     * notSet : 4248000
     * tenantDebit : 0
     * landlordDebit : 321000
     * totalDebit : 4569000
     * residentGoodDealerAward : 0
     * landLordGoodDealerAward : 0
     * residentLateFee : 0
     * landLordLateFee : 58100000
     */

    private long notSet;
    /**
     * tenantDebit and landlordDebit are separate from notSet; in the sample the three add up to
     * totalDebit.
     */
    private long tenantDebit;
    private long landlordDebit;
    /**
     * Stored as supplied, not recalculated from the parts.
     */
    private long totalDebit;
    private long residentGoodDealerAward;
    private long landLordGoodDealerAward;
    /**
     * The two late fees are float while every other amount is long. A float holds whole numbers
     * exactly only up to 16,777,216. The sample 58100000 is a multiple of 4 and is still stored
     * exactly.
     */
    private float residentLateFee;
    private float landLordLateFee;

    /**
     * Arguments are taken positionally in field order; the two float arguments come last.
     */
    public BalanceSummary(long notSet, long tenantDebit, long landlordDebit, long totalDebit, long residentGoodDealerAward, long landLordGoodDealerAward, float residentLateFee, float landLordLateFee) {
        this.notSet = notSet;
        this.tenantDebit = tenantDebit;
        this.landlordDebit = landlordDebit;
        this.totalDebit = totalDebit;
        this.residentGoodDealerAward = residentGoodDealerAward;
        this.landLordGoodDealerAward = landLordGoodDealerAward;
        this.residentLateFee = residentLateFee;
        this.landLordLateFee = landLordLateFee;
    }

    public long getNotSet() {
        return notSet;
    }

    public void setNotSet(long notSet) {
        this.notSet = notSet;
    }

    public long getTenantDebit() {
        return tenantDebit;
    }

    public void setTenantDebit(long tenantDebit) {
        this.tenantDebit = tenantDebit;
    }

    public long getLandlordDebit() {
        return landlordDebit;
    }

    public void setLandlordDebit(long landlordDebit) {
        this.landlordDebit = landlordDebit;
    }

    public long getTotalDebit() {
        return totalDebit;
    }

    public void setTotalDebit(long totalDebit) {
        this.totalDebit = totalDebit;
    }

    public long getResidentGoodDealerAward() {
        return residentGoodDealerAward;
    }

    public void setResidentGoodDealerAward(long residentGoodDealerAward) {
        this.residentGoodDealerAward = residentGoodDealerAward;
    }

    public long getLandLordGoodDealerAward() {
        return landLordGoodDealerAward;
    }

    public void setLandLordGoodDealerAward(long landLordGoodDealerAward) {
        this.landLordGoodDealerAward = landLordGoodDealerAward;
    }

    public float getResidentLateFee() {
        return residentLateFee;
    }

    public void setResidentLateFee(float residentLateFee) {
        this.residentLateFee = residentLateFee;
    }

    public float getLandLordLateFee() {
        return landLordLateFee;
    }

    public void setLandLordLateFee(float landLordLateFee) {
        this.landLordLateFee = landLordLateFee;
    }
}
