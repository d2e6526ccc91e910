package com.obrinix.model;

/**
 * Generic answer of the create, update and delete calls. id is whatever key the server gave the new
 * or changed record (an apartment id string, a payment url, a number), so callers cast it.
 */
public class BaseViewModel {
    private Object id;
    private boolean success;

    public Object getId() {
        return id;
    }

    public boolean isSuccess() {
        return success;
    }
}
