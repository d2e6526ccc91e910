/*
 * Pairs a bill id with a new title. Both values are set by the constructor and can each be
 * replaced by their setter. The title is stored as given, with no null or empty check.
 */
package com.obrinix.modelDAO;

public class UpdateUserBillTitleDAO {
    private long localBillId;
    private String title;

    public UpdateUserBillTitleDAO(long localBillId, String title) {
        this.localBillId = localBillId;
        this.title = title;
    }

    public long getLocalBillId() {
        return localBillId;
    }

    public void setLocalBillId(long localBillId) {
        this.localBillId = localBillId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
