package com.obrinix.modelDAO;

/**
 * Toggles the settled state of one bill of a unit; the date range is that of the list on screen.
 */
public class SettleDAO {

    private int id;

    private int unitNo;

    private String fromDate;

    private String toDate;

    public SettleDAO(int id, int unitNo, String fromDate, String toDate) {
        this.id = id;
        this.unitNo = unitNo;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
