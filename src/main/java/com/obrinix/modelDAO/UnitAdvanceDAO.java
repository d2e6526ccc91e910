package com.obrinix.modelDAO;

/**
 * One page of the units list.
 */
public class UnitAdvanceDAO {

    private int pageIndex;

    private int pageSize;

    public UnitAdvanceDAO(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
