/*
 * Pairs a user's full name with an isChange flag; both are set in the constructor and can be
 * replaced through setters.
 */
package com.obrinix.model;

public class UserProfile {
    private String fullName;
    private boolean isChange;

    public UserProfile(String fullName,boolean isChange) {
        this.fullName = fullName;
        this.isChange = isChange;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }
}
