/*
 * Identifies one payment request by a bill id, a pay id, a cost id and a bill title, all set in
 * the constructor.
 */
package com.obrinix.modelDAO;

public class PayRequestDAO {

    /**
     * billId and payId are long while costId is an int, so the constructor's first two arguments
     * accept wider values than the third.
     */
    private long billId;

    private long payId;

    private int costId;

    private String billTitle;

    public PayRequestDAO(long billId, long payId, int costId, String billTitle) {
        this.billId = billId;
        this.payId = payId;
        this.costId = costId;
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

    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }
}
