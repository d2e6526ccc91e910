package com.obrinix.modelDAO;

import java.util.List;

/**
 * Creates (id 0) or updates an invoice (a cost paid from a cash): amount, cost type, cash, date,
 * note and the gallery ids of its attachments.
 */
public class InvoiceCreateDAO {

    private int id;

    private long amount;

    private int costTypeId;

    private int cashId;

    private String inputDate;

    private String note;

    private List<Integer> galleryImageIdList;

    public InvoiceCreateDAO(int id, long amount, int costTypeId, int cashId, String inputDate, String note, List<Integer> galleryImageIdList) {
        this.id = id;
        this.amount = amount;
        this.costTypeId = costTypeId;
        this.cashId = cashId;
        this.inputDate = inputDate;
        this.note = note;
        this.galleryImageIdList = galleryImageIdList;
    }

    public int getId() {
        return id;
    }
}
