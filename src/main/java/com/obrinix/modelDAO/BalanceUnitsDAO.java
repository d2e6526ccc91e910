/*
 * Holds a block number and a tenantLandLord int as a two-field parameter object. Both must be
 * supplied to its only constructor, and neither is checked.
 */
package com.obrinix.modelDAO;

public class BalanceUnitsDAO {

    private int blockNo;
    private int tenantLandLord;

    public BalanceUnitsDAO(int blockNo, int tenantLandLord) {
        this.blockNo = blockNo;
        this.tenantLandLord = tenantLandLord;
    }

    public int getBlockNo() {
        return blockNo;
    }

    public void setBlockNo(int blockNo) {
        this.blockNo = blockNo;
    }

    public int getTenantLandLord() {
        return tenantLandLord;
    }

    public void setTenantLandLord(int tenantLandLord) {
        this.tenantLandLord = tenantLandLord;
    }
}
