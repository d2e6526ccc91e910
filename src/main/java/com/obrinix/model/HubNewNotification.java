/*
 * Wraps one notification item with a success flag, reusing the item type nested in HubNotification
 * rather than defining its own payload.
 */
package com.obrinix.model;

public class HubNewNotification {

    /**
     * Holds a single item, not a list, and may be null.
     */
    private HubNotification.ValueDTO.ItemsDTO value;
    private boolean succeeded;

    public HubNewNotification(HubNotification.ValueDTO.ItemsDTO value, boolean succeeded) {
        this.value = value;
        this.succeeded = succeeded;
    }

    public HubNotification.ValueDTO.ItemsDTO getValue() {
        return value;
    }

    public void setValue(HubNotification.ValueDTO.ItemsDTO value) {
        this.value = value;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }
}
