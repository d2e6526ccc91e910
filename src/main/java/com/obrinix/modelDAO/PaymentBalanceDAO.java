/*
 * Wraps a single unit number, which is set in the constructor and can be changed through its
 * setter.
 */
package com.obrinix.modelDAO;

public class PaymentBalanceDAO {

    private int unitNo;

    public PaymentBalanceDAO(int unitNo) {
        this.unitNo = unitNo;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }
}
