package com.obrinix.modelDAO;

/**
 * A badge count read from the local badges table: per entity of an apartment, or summed per
 * apartment, in which case entityName is null.
 */
public class BadgeViewModel {

    private final String entityName;

    private final String apartmentMemberId;

    private final int count;

    public BadgeViewModel(String entityName, String apartmentMemberId, int count) {
        this.entityName = entityName;
        this.apartmentMemberId = apartmentMemberId;
        this.count = count;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getApartmentMemberId() {
        return apartmentMemberId;
    }

    public int getCount() {
        return count;
    }
}
