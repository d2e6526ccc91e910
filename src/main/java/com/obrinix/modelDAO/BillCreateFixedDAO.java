package com.obrinix.modelDAO;

/**
 * Creates the default charge bill of every unit for one date, with a note.
 */
public class BillCreateFixedDAO {

    private String inputDate;

    private String note;

    public BillCreateFixedDAO(String inputDate, String note) {
        this.inputDate = inputDate;
        this.note = note;
    }
}
