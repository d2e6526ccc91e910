/*
 * Carries the data for a bill charged to one unit in a block: amount, cost type, note, input date,
 * debtor type and the ids of attached gallery images. The two constructors differ only in id. The
 * same shape can therefore describe a bill whose id is left at 0 or one with a known id. Every
 * value is stored as given, without checks.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class BillCreate4UnitDAO {

    /**
     * Stays 0 when the eight-argument constructor is used, and code reading this object cannot
     * tell that default apart from an id explicitly set to 0.
     */
    private int id;
    private int unitNo;
    private int blockNo;
    /**
     * A long with no sign or range check, so zero or negative amounts are kept as given.
     */
    private long amount;
    private int costTypeId;
    private String note;
    /**
     * Kept as an unparsed string, so its format is whatever the caller sends.
     */
    private String inputDate;
    private int debtorTypeId;
    /**
     * Stored and returned by reference with no copy; it may be null or empty.
     */
    private List<Integer> galleryImageIdList;

    /**
     * Same as the nine-argument constructor minus id, which keeps its default of 0.
     */
    public BillCreate4UnitDAO(int unitNo, int blockNo, long amount, int costTypeId, String note, String inputDate, int debtorTypeId, List<Integer> galleryImageIdList) {
        this.unitNo = unitNo;
        this.blockNo = blockNo;
        this.amount = amount;
        this.costTypeId = costTypeId;
        this.note = note;
        this.inputDate = inputDate;
        this.debtorTypeId = debtorTypeId;
        this.galleryImageIdList = galleryImageIdList;
    }


    public BillCreate4UnitDAO(int id, int unitNo, int blockNo, long amount, int costTypeId, String note, String inputDate, int debtorTypeId, List<Integer> galleryImageIdList) {
        this.id = id;
        this.unitNo = unitNo;
        this.blockNo = blockNo;
        this.amount = amount;
        this.costTypeId = costTypeId;
        this.note = note;
        this.inputDate = inputDate;
        this.debtorTypeId = debtorTypeId;
        this.galleryImageIdList = galleryImageIdList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public int getBlockNo() {
        return blockNo;
    }

    public void setBlockNo(int blockNo) {
        this.blockNo = blockNo;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getCostTypeId() {
        return costTypeId;
    }

    public void setCostTypeId(int costTypeId) {
        this.costTypeId = costTypeId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getInputDate() {
        return inputDate;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public int getDebtorTypeId() {
        return debtorTypeId;
    }

    public void setDebtorTypeId(int debtorTypeId) {
        this.debtorTypeId = debtorTypeId;
    }

    public List<Integer> getGalleryImageIdList() {
        return galleryImageIdList;
    }

    public void setGalleryImageIdList(List<Integer> galleryImageIdList) {
        this.galleryImageIdList = galleryImageIdList;
    }
}
