/*
 * Wraps a single boolean flag, set at construction and changeable through its setter, with no
 * other behavior.
 */
package com.obrinix.model;

public class IsUnderDevelopment {
    private boolean isUnderDevelopment;

    public IsUnderDevelopment(boolean isUnderDevelopment) {
        this.isUnderDevelopment = isUnderDevelopment;
    }

    public boolean isUnderDevelopment() {
        return isUnderDevelopment;
    }

    public void setUnderDevelopment(boolean underDevelopment) {
        isUnderDevelopment = underDevelopment;
    }
}
