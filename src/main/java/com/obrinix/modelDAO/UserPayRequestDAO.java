/*
 * Holds a pay request as a bill id, a pay id and a bill title, all three set by the constructor.
 */
package com.obrinix.modelDAO;

public class UserPayRequestDAO {
    private long billId;
    private long payId;
    private String billTitle;

    /**
     * billId and payId are adjacent long arguments, so swapping them compiles silently and stores
     * each id in the other's field.
     */
    public UserPayRequestDAO(long billId, long payId, String billTitle) {
        this.billId = billId;
        this.payId = payId;
        this.billTitle = billTitle;
    }

    public long getBillId() {
        return billId;
    }

    public void setBillId(long billId) {
        this.billId = billId;
    }

    public long getPayId() {
        return payId;
    }

    public void setPayId(long payId) {
        this.payId = payId;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }
}
