package com.obrinix.modelDAO;

/**
 * Updates a unit history entry; the same fields as UnitHistoryCreateDAO with the entry's id in
 * place of the unit number. vacateDate may be null.
 */
public class UnitHistoryUpdateDAO {

    private int id;

    private String description;

    private String contractDate;

    private String vacateDate;

    private boolean remindMe;

    public UnitHistoryUpdateDAO(int id, String description, String contractDate, String vacateDate, boolean remindMe) {
        this.id = id;
        this.description = description;
        this.contractDate = contractDate;
        this.vacateDate = vacateDate;
        this.remindMe = remindMe;
    }
}
