/*
 * Carries a booking confirmation: an id, an isHaveBill flag and a bill amount, all set in the only
 * constructor. Nothing links the flag to the amount, so a nonzero amount with the flag false, or
 * the reverse, is accepted.
 */
package com.obrinix.modelDAO;

public class CommonManagementBookingConfirmDAO {


    private int id;
    private boolean isHaveBill;
    private  long billAmount;


    public CommonManagementBookingConfirmDAO(int id, boolean isHaveBill, long billAmount) {
        this.id = id;
        this.isHaveBill = isHaveBill;
        this.billAmount = billAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHaveBill() {
        return isHaveBill;
    }

    /**
     * The accessor names expose a bean property haveBill, and the assignment skips this because
     * the parameter name differs from the field.
     */
    public void setHaveBill(boolean haveBill) {
        isHaveBill = haveBill;
    }

    public long getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(long billAmount) {
        this.billAmount = billAmount;
    }
}
