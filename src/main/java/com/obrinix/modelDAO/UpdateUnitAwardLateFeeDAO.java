/*
 * Carries a batch update of award and late-fee amounts: a list of per-unit rows, plus four
 * settings for the whole batch (receipt day, maximum delay, maximum debit and a payment reaction
 * type id). Each row pairs a unit id with four long amounts, an award and a late fee for both the
 * landlord and the resident. The constructor stores the list reference as given and the getter
 * returns that same reference, so edits made through either one show up in both places.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class UpdateUnitAwardLateFeeDAO {

    private List<UnitAwardLateFeeInputListDTO> unitAwardLateFeeInputList;
    private int receiptDay;
    private int maximumDelay;
    /**
     * A long, unlike the other batch settings, which are ints.
     */
    private long maximumDebit;
    private int paymentReactionTypeId;

    /**
     * receiptDay, maximumDelay and paymentReactionTypeId are all ints, so mixing up their order
     * compiles. maximumDebit is the only long among them.
     */
    public UpdateUnitAwardLateFeeDAO(List<UnitAwardLateFeeInputListDTO> unitAwardLateFeeInputList, int receiptDay, int maximumDelay, long maximumDebit, int paymentReactionTypeId) {
        this.unitAwardLateFeeInputList = unitAwardLateFeeInputList;
        this.receiptDay = receiptDay;
        this.maximumDelay = maximumDelay;
        this.maximumDebit = maximumDebit;
        this.paymentReactionTypeId = paymentReactionTypeId;
    }

    public int getReceiptDay() {
        return receiptDay;
    }

    public void setReceiptDay(int receiptDay) {
        this.receiptDay = receiptDay;
    }

    public int getMaximumDelay() {
        return maximumDelay;
    }

    public void setMaximumDelay(int maximumDelay) {
        this.maximumDelay = maximumDelay;
    }

    public long getMaximumDebit() {
        return maximumDebit;
    }

    public void setMaximumDebit(long maximumDebit) {
        this.maximumDebit = maximumDebit;
    }

    public int getPaymentReactionTypeId() {
        return paymentReactionTypeId;
    }

    public void setPaymentReactionTypeId(int paymentReactionTypeId) {
        this.paymentReactionTypeId = paymentReactionTypeId;
    }

    public List<UnitAwardLateFeeInputListDTO> getUnitAwardLateFeeInputList() {
        return unitAwardLateFeeInputList;
    }

    public void setUnitAwardLateFeeInputList(List<UnitAwardLateFeeInputListDTO> unitAwardLateFeeInputList) {
        this.unitAwardLateFeeInputList = unitAwardLateFeeInputList;
    }

    /**
     * Static nested class, so rows can be built without an outer instance. Nothing checks the unit
     * ids for duplicates or the amounts for sign.
     */
    public static class UnitAwardLateFeeInputListDTO {
        private int unitId;
        private long landlordAwardAmount;
        private long residentAwardAmount;
        private long landLordLateFeeAmount;
        private long residentLateFeeAmount;

        /**
         * The four long amounts come in this order: landlord award, resident award, landlord late
         * fee, resident late fee. Since all four are longs, a swap compiles and stores the amounts
         * in the wrong fields.
         */
        public UnitAwardLateFeeInputListDTO(int unitId, long landlordAwardAmount, long residentAwardAmount, long landLordLateFeeAmount, long residentLateFeeAmount) {
            this.unitId = unitId;
            this.landlordAwardAmount = landlordAwardAmount;
            this.residentAwardAmount = residentAwardAmount;
            this.landLordLateFeeAmount = landLordLateFeeAmount;
            this.residentLateFeeAmount = residentLateFeeAmount;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        /**
         * The getters use mixed casing, getLandlordAwardAmount here and getLandLordLateFeeAmount
         * below, so under JavaBeans naming the properties are landlordAwardAmount and
         * landLordLateFeeAmount.
         */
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

        public long getLandLordLateFeeAmount() {
            return landLordLateFeeAmount;
        }

        public void setLandLordLateFeeAmount(long landLordLateFeeAmount) {
            this.landLordLateFeeAmount = landLordLateFeeAmount;
        }

        public long getResidentLateFeeAmount() {
            return residentLateFeeAmount;
        }

        public void setResidentLateFeeAmount(long residentLateFeeAmount) {
            this.residentLateFeeAmount = residentLateFeeAmount;
        }
    }
}
