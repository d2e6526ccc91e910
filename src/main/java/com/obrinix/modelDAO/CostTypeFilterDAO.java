/*
 * Wraps a single boolean, isForBill, which is set at construction and can be changed later through
 * its setter.
 */
package com.obrinix.modelDAO;

public class CostTypeFilterDAO {

    private boolean isForBill;

    public CostTypeFilterDAO(boolean isForBill) {
        this.isForBill = isForBill;
    }

    public boolean isForBill() {
        return isForBill;
    }

    public void setForBill(boolean forBill) {
        isForBill = forBill;
    }
}
