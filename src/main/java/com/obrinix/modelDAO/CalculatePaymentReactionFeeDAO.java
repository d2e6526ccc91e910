/*
 * Holds landlord and resident award and late-fee settings, each both as an amount and as a
 * percent. It also holds a filter block, a payment reaction type id, a LateFeeCalculation int and
 * a percent-mode flag. No constructor is declared, so Java supplies a no-arg one and every field
 * starts at 0, 0.0f or false until a setter runs. Amount and percent fields sit side by side, and
 * nothing here chooses between them or keeps them consistent.
 */
package com.obrinix.modelDAO;

public class CalculatePaymentReactionFeeDAO {

    private int filterBlock;
    private long landlordAwardAmount;
    private long residentAwardAmount;
    /**
     * Late-fee amounts are float while award amounts are long, so moving a late-fee value into a
     * long needs an explicit cast and drops any fraction.
     */
    private float landLordLateFeeAmount;
    private float residentLateFeeAmount;
    /**
     * Percents are plain ints with no bound, so values below 0 or above 100 are stored unchanged.
     */
    private int landlordAwardPercent;
    private int residentAwardPercent;
    private int landLordLateFeePercent;
    private int residentLateFeePercent;
    private int paymentReactionTypeId;
    /**
     * The field name starts with a capital letter, but its accessors are getLateFeeCalculation and
     * setLateFeeCalculation, so bean-based tools see a property named lateFeeCalculation.
     */
    private int LateFeeCalculation;

    /**
     * The field is named showPercentMode, but its accessors are isPercentMode and setPercentMode,
     * so tools that read bean accessors see a property called percentMode.
     */
    private boolean showPercentMode;

    public int getFilterBlock() {
        return filterBlock;
    }

    public void setFilterBlock(int filterBlock) {
        this.filterBlock = filterBlock;
    }

    public long getLandlordAwardAmount() {
        return landlordAwardAmount;
    }

    public void setLandlordAwardAmount(long landlordAwardAmount) {
        this.landlordAwardAmount = landlordAwardAmount;
    }

    public long getResidentAwardAmount() {
        return residentAwardAmount;
    }

    public void setResidentAwardAmount(long residentAwardAmount) {
        this.residentAwardAmount = residentAwardAmount;
    }

    public float getLandLordLateFeeAmount() {
        return landLordLateFeeAmount;
    }

    public void setLandLordLateFeeAmount(float landLordLateFeeAmount) {
        this.landLordLateFeeAmount = landLordLateFeeAmount;
    }

    public float getResidentLateFeeAmount() {
        return residentLateFeeAmount;
    }

    public void setResidentLateFeeAmount(float residentLateFeeAmount) {
        this.residentLateFeeAmount = residentLateFeeAmount;
    }

    public int getLandlordAwardPercent() {
        return landlordAwardPercent;
    }

    public void setLandlordAwardPercent(int landlordAwardPercent) {
        this.landlordAwardPercent = landlordAwardPercent;
    }

    public int getResidentAwardPercent() {
        return residentAwardPercent;
    }

    public void setResidentAwardPercent(int residentAwardPercent) {
        this.residentAwardPercent = residentAwardPercent;
    }

    public int getLandLordLateFeePercent() {
        return landLordLateFeePercent;
    }

    public void setLandLordLateFeePercent(int landLordLateFeePercent) {
        this.landLordLateFeePercent = landLordLateFeePercent;
    }

    public int getResidentLateFeePercent() {
        return residentLateFeePercent;
    }

    public void setResidentLateFeePercent(int residentLateFeePercent) {
        this.residentLateFeePercent = residentLateFeePercent;
    }

    public int getPaymentReactionTypeId() {
        return paymentReactionTypeId;
    }

    public void setPaymentReactionTypeId(int paymentReactionTypeId) {
        this.paymentReactionTypeId = paymentReactionTypeId;
    }

    public boolean isPercentMode() {
        return showPercentMode;
    }

    public void setPercentMode(boolean showPercentMode) {
        this.showPercentMode = showPercentMode;
    }

    public int getLateFeeCalculation() {
        return LateFeeCalculation;
    }

    public void setLateFeeCalculation(int lateFeeCalculation) {
        // Assigns without this because the lowercase parameter name differs from the capitalised
        // field.
        LateFeeCalculation = lateFeeCalculation;
    }
}
