/*
 * Wraps the result of a badge-creation message: a success flag plus a small value naming an entity
 * and an apartment member id. The two classes hold plain references with getters and setters, and
 * the type is not Parcelable.
 */
package com.obrinix.model;

public class HubCreateBadge {
    private ValueDTO value;
    private boolean succeeded;

    public HubCreateBadge(ValueDTO value, boolean succeeded) {
        this.value = value;
        this.succeeded = succeeded;
    }

    public ValueDTO getValue() {
        return value;
    }

    public void setValue(ValueDTO value) {
        this.value = value;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    /**
     * Carries both fields as strings, so the member id is never parsed or checked here.
     */
    public static class ValueDTO {
        private String entityName;
        private String apartmentMemberId;

        public ValueDTO(String entityName, String apartmentMemberId) {
            this.entityName = entityName;
            this.apartmentMemberId = apartmentMemberId;
        }

        public String getEntityName() {
            return entityName;
        }

        public void setEntityName(String entityName) {
            this.entityName = entityName;
        }

        public String getApartmentMemberId() {
            return apartmentMemberId;
        }

        public void setApartmentMemberId(String apartmentMemberId) {
            this.apartmentMemberId = apartmentMemberId;
        }
    }
}
