/*
 * Holds the input for a calculation: a long amount, billType and shareType ints, a filterBlock int
 * and a list of unit ids. The class only stores values. The only constructor takes all five, and
 * setters replace them one at a time.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class CalculateDAO {

    private long amount;
    private int billType;
    private int shareType;
    private int filterBlock;
    /**
     * Stored and returned by reference with no copy; null and empty are both accepted here, so any
     * consumer must handle both.
     */
    private List<Integer> unitIds;

    public CalculateDAO(long amount, int billType, int shareType, int filterBlock, List<Integer> unitIds) {
        this.amount = amount;
        this.billType = billType;
        this.shareType = shareType;
        this.filterBlock = filterBlock;
        this.unitIds = unitIds;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getFilterBlock() {
        return filterBlock;
    }

    public void setFilterBlock(int filterBlock) {
        this.filterBlock = filterBlock;
    }

    public List<Integer> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(List<Integer> unitIds) {
        this.unitIds = unitIds;
    }
}
