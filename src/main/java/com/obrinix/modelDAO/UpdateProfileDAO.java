/*
 * Carries the values for a profile update: an address, a name, an opening cash amount and five int
 * settings. The constructor assigns all eight values in field order, and the getters and setters
 * read or replace one field each, with no checks. The int fields are plain codes or limits whose
 * meaning is set elsewhere; here they are only stored.
 */
package com.obrinix.modelDAO;

public class UpdateProfileDAO {
    private String address;
    /**
     * The name is spelled landloardTenant in the field, the getter, the setter and the
     * constructor, so under JavaBeans naming the property is landloardTenant.
     */
    private int landloardTenant;
    private String name;
    /**
     * A long, unlike the int settings, so it can hold amounts beyond the int range.
     */
    private long openingCash;
    private int paymentLimit;
    private int reportDateRangeType;
    private int typeScaleId;
    private int typeUsageId;

    /**
     * paymentLimit, reportDateRangeType, typeScaleId and typeUsageId are four adjacent int
     * arguments, so passing them in a different order compiles silently and stores the values in
     * the wrong fields.
     */
    public UpdateProfileDAO(String address, int landloardTenant, String name, long openingCash, int paymentLimit, int reportDateRangeType, int typeScaleId, int typeUsageId) {
        this.address = address;
        this.landloardTenant = landloardTenant;
        this.name = name;
        this.openingCash = openingCash;
        this.paymentLimit = paymentLimit;
        this.reportDateRangeType = reportDateRangeType;
        this.typeScaleId = typeScaleId;
        this.typeUsageId = typeUsageId;
    }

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

    public int getReportDateRangeType() {
        return reportDateRangeType;
    }

    public void setReportDateRangeType(int reportDateRangeType) {
        this.reportDateRangeType = reportDateRangeType;
    }

    public int getTypeScaleId() {
        return typeScaleId;
    }

    public void setTypeScaleId(int typeScaleId) {
        this.typeScaleId = typeScaleId;
    }

    public int getTypeUsageId() {
        return typeUsageId;
    }

    public void setTypeUsageId(int typeUsageId) {
        this.typeUsageId = typeUsageId;
    }
}
