package com.obrinix.model;

import java.util.List;

/**
 * Hub answer with the messenger user of the caller.
 */
public class UserDetail {
    private boolean succeeded;
    private List<String> message;
    private ValueDTO value;

    public boolean isSucceeded() {
        return succeeded;
    }

    public List<String> getMessage() {
        return message;
    }

    public ValueDTO getValue() {
        return value;
    }

    /**
     * The messenger user.
     */
    public static class ValueDTO {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
