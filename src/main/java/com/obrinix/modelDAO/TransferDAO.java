package com.obrinix.modelDAO;

import java.util.List;

/**
 * Creates (id 0) or updates a transfer between two cashes: amount, date, note and the gallery ids
 * of its attachments.
 */
public class TransferDAO {

    private int id;

    private int sourceId;

    private int destinationId;

    private long amount;

    private String inputDate;

    private String note;

    private List<Integer> galleryImageIdList;

    public TransferDAO(int id, int sourceId, int destinationId, long amount, String inputDate, String note, List<Integer> galleryImageIdList) {
        this.id = id;
        this.sourceId = sourceId;
        this.destinationId = destinationId;
        this.amount = amount;
        this.inputDate = inputDate;
        this.note = note;
        this.galleryImageIdList = galleryImageIdList;
    }
}
