/*
 * Holds a bill query: two dates kept as plain strings, a block number and a message-text flag, all
 * set by the constructor. The dates are never parsed or compared, so their format and order are
 * left to whatever reads them.
 */
package com.obrinix.modelDAO;

public class UnitsBillDAO {
    private String fromDate;
    private String toDate;
    private int blockNo;
    private boolean isMessageText;

    public UnitsBillDAO(String fromDate, String toDate, int blockNo, boolean isMessageText) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.blockNo = blockNo;
        this.isMessageText = isMessageText;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Exposes blockNo under the name block, so under JavaBeans naming the property is block.
     */
    public int getBlock() {
        return blockNo;
    }

    public void setBlock(int blockNo) {
        this.blockNo = blockNo;
    }

    /**
     * Under JavaBeans naming this getter and setMessageText expose the property as messageText.
     */
    public boolean isMessageText() {
        return isMessageText;
    }

    public void setMessageText(boolean messageText) {
        isMessageText = messageText;
    }
}
