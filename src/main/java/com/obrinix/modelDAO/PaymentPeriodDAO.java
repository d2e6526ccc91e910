/*
 * Describes one payment period as four date strings, the current and original start and end, plus
 * two conflict markers. PaymentReactionSetPeriodSettingDAO builds these from
 * CalculatePaymentPeriod objects, passing the current dates through unchanged and the original
 * dates after conversion by PersianDateHelper.
 */
package com.obrinix.modelDAO;

public class PaymentPeriodDAO {

    private String endDate;

    private String startDate;

    /**
     * The original dates sit next to the current ones so that both versions of the period are
     * kept; this class never compares or updates them.
     */
    private String originalEndDate;

    private String originalStartDate;

    private boolean hasConflict;

    /**
     * An int rather than a boolean like hasConflict, so it can hold more than two states; this
     * class gives no meaning to any value.
     */
    private int verifiedConflict;


    /**
     * endDate comes before startDate in this parameter list, both here and in the original pair,
     * so callers must pass the end first.
     */
    public PaymentPeriodDAO(String endDate, String startDate, String originalEndDate, String originalStartDate, boolean hasConflict, int verifiedConflict) {
        this.endDate = endDate;
        this.startDate = startDate;
        this.originalEndDate = originalEndDate;
        this.originalStartDate = originalStartDate;
        this.hasConflict = hasConflict;
        this.verifiedConflict = verifiedConflict;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getOriginalEndDate() {
        return originalEndDate;
    }

    public void setOriginalEndDate(String originalEndDate) {
        this.originalEndDate = originalEndDate;
    }

    public String getOriginalStartDate() {
        return originalStartDate;
    }

    public void setOriginalStartDate(String originalStartDate) {
        this.originalStartDate = originalStartDate;
    }

    public boolean isHasConflict() {
        return hasConflict;
    }

    public void setHasConflict(boolean hasConflict) {
        this.hasConflict = hasConflict;
    }

    public int getVerifiedConflict() {
        return verifiedConflict;
    }

    public void setVerifiedConflict(int verifiedConflict) {
        this.verifiedConflict = verifiedConflict;
    }
}
