/*
 * Pairs a receipt id with the rejection note text; both values are stored and returned unchanged,
 * with no checks.
 */
package com.obrinix.modelDAO;

public class ReceiptRejectDAO {

    private int id;
    private String rejectNote;

    public ReceiptRejectDAO(int id, String rejectNote) {
        this.id = id;
        this.rejectNote = rejectNote;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public String getRejectNote() {
        return rejectNote;
    }
    public void setRejectNote(String rejectNote) {
        this.rejectNote = rejectNote;
    }

}
