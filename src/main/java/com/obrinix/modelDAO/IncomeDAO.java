package com.obrinix.modelDAO;

import java.util.List;

/**
 * Creates (id 0) or updates an income of a cash: amount, note, income type, date and the gallery
 * ids of its attachments.
 */
public class IncomeDAO {

    private int id;

    private long amount;

    private String note;

    private int incomeTypeId;

    private String inputDate;

    private int cashId;

    private List<Integer> galleryImageIdList;

    public IncomeDAO(int id, long amount, String note, int incomeTypeId, String inputDate, int cashId, List<Integer> galleryImageIdList) {
        this.id = id;
        this.amount = amount;
        this.note = note;
        this.incomeTypeId = incomeTypeId;
        this.inputDate = inputDate;
        this.cashId = cashId;
        this.galleryImageIdList = galleryImageIdList;
    }
}
