/*
 * Carries the input for a bill spread over units: total amount, date, cost, debtor and share type
 * ids, and a block number. It also holds a total-except flag, a list of Calculate detail rows,
 * gallery image ids and unit ids. The only constructor takes all twelve values including id, and
 * setters can replace any of them later. Nothing here ties billDetailList or unitIds to amount or
 * blockNo, so consistency is left to whoever fills or reads the object.
 */
package com.obrinix.modelDAO;

import com.obrinix.model.Calculate;

import java.util.List;

public class BillCreateDAO {

    private int id;
    private long amount;
    private String inputDate;
    private int costTypeId;
    private int blockNo;
    private String note;
    private int debtorTypeId;
    private int shareTypeId;
    /**
     * Accessed through isTotalExcept() and setTotalExcept(), so bean-based tools see a property
     * named totalExcept. The setter assigns without this because its parameter name differs from
     * the field.
     */
    private boolean isTotalExcept;
    /**
     * This list and both integer lists below are stored by reference, not copied, so later edits
     * to the caller's lists are visible through the getters.
     */
    private List<Calculate> billDetailList;
    private List<Integer> galleryImageIdList;
    private List<Integer> unitIds;

    /**
     * Assigns each parameter directly; any of the three list arguments may be null.
     */
    public BillCreateDAO(int id, long amount, String inputDate, int costTypeId, int blockNo, String note,
                         int debtorTypeId, int shareTypeId, boolean isTotalExcept, List<Calculate> billDetailList,
                         List<Integer> galleryImageIdList, List<Integer> unitIds) {
        this.id = id;
        this.amount = amount;
        this.inputDate = inputDate;
        this.costTypeId = costTypeId;
        this.blockNo = blockNo;
        this.note = note;
        this.debtorTypeId = debtorTypeId;
        this.shareTypeId = shareTypeId;
        this.isTotalExcept = isTotalExcept;
        this.billDetailList = billDetailList;
        this.galleryImageIdList = galleryImageIdList;
        this.unitIds = unitIds;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getInputDate() {
        return inputDate;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public int getCostTypeId() {
        return costTypeId;
    }

    public void setCostTypeId(int costTypeId) {
        this.costTypeId = costTypeId;
    }

    public int getBlockNo() {
        return blockNo;
    }

    public void setBlockNo(int blockNo) {
        this.blockNo = blockNo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getDebtorTypeId() {
        return debtorTypeId;
    }

    public void setDebtorTypeId(int debtorTypeId) {
        this.debtorTypeId = debtorTypeId;
    }

    public int getShareTypeId() {
        return shareTypeId;
    }

    public void setShareTypeId(int shareTypeId) {
        this.shareTypeId = shareTypeId;
    }

    public boolean isTotalExcept() {
        return isTotalExcept;
    }

    public void setTotalExcept(boolean totalExcept) {
        isTotalExcept = totalExcept;
    }

    public List<Calculate> getBillDetailList() {
        return billDetailList;
    }

    public void setBillDetailList(List<Calculate> billDetailList) {
        this.billDetailList = billDetailList;
    }

    public List<Integer> getGalleryImageIdList() {
        return galleryImageIdList;
    }

    public void setGalleryImageIdList(List<Integer> galleryImageIdList) {
        this.galleryImageIdList = galleryImageIdList;
    }

    public List<Integer> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(List<Integer> unitIds) {
        this.unitIds = unitIds;
    }
}
