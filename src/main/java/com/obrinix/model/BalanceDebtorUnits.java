/*
 * Holds one unit's remaining balance for a debtor list: id, plaque, title, block and remaining
 * credit and debit. Values pass through unchanged, with no computation.
 */
package com.obrinix.model;

public class BalanceDebtorUnits {

    /**
     * unitPlaque : 1
     * title : 	Block 5 - 201
     * block : Block 5
     * remCredit : 0
     * remDebit : 0
     */

    private int id;
    /**
     * Text, although the sample value is the number 1, so plaques are compared as strings.
     */
    private String unitPlaque;
    private String title;
    private String block;
    /**
     * The remaining amounts are long, with no sign or range check; the sample has both at 0.
     */
    private long remCredit;
    private long remDebit;

    public BalanceDebtorUnits(int id, String unitPlaque, String title, String block, long remCredit, long remDebit) {
        this.id = id;
        this.unitPlaque = unitPlaque;
        this.title = title;
        this.block = block;
        this.remCredit = remCredit;
        this.remDebit = remDebit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnitPlaque() {
        return unitPlaque;
    }

    public void setUnitPlaque(String unitPlaque) {
        this.unitPlaque = unitPlaque;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public long getRemCredit() {
        return remCredit;
    }

    public void setRemCredit(long remCredit) {
        this.remCredit = remCredit;
    }

    public long getRemDebit() {
        return remDebit;
    }

    public void setRemDebit(long remDebit) {
        this.remDebit = remDebit;
    }
}
