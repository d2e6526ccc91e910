/*
 * Holds a payment reaction setting: a disable flag, an int late fee calculation mode and a list of
 * per-unit amounts kept in the nested CalculationAmountsDTO. One constructor fills every field,
 * and a second sets only the flag.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class PaymentReactionSetSettingDAO {

    private boolean disable;

    private int lateFeeCalculation;

    private List<CalculationAmountsDTO> calculationAmounts;

    public PaymentReactionSetSettingDAO(boolean disable, int lateFeeCalculation, List<CalculationAmountsDTO> calculationAmounts) {
        this.disable = disable;
        this.lateFeeCalculation = lateFeeCalculation;
        // The list is stored by reference, so later changes made by the caller show up in this
        // object.
        this.calculationAmounts = calculationAmounts;
    }

    /**
     * Only the flag is set here, so lateFeeCalculation stays 0 and calculationAmounts stays null
     * until their setters are called.
     */
    public PaymentReactionSetSettingDAO(boolean disable) {
        this.disable = disable;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public List<CalculationAmountsDTO> getCalculationAmounts() {
        return calculationAmounts;
    }

    public void setCalculationAmounts(List<CalculationAmountsDTO> calculationAmounts) {
        this.calculationAmounts = calculationAmounts;
    }

    public int getLateFeeCalculation() {
        return lateFeeCalculation;
    }

    public void setLateFeeCalculation(int lateFeeCalculation) {
        this.lateFeeCalculation = lateFeeCalculation;
    }

    /**
     * One row of amounts for a single unit number, with landLordAmount and residentAmount kept as
     * separate doubles; nothing ties them to any total.
     */
    public static class CalculationAmountsDTO{
        private int unitNo;
        private double landLordAmount;
        private double residentAmount;

        public CalculationAmountsDTO(int unitNo, double landLordAmount, double residentAmount) {
            this.unitNo = unitNo;
            this.landLordAmount = landLordAmount;
            this.residentAmount = residentAmount;
        }

        public int getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(int unitNo) {
            this.unitNo = unitNo;
        }

        public double getLandLordAmount() {
            return landLordAmount;
        }

        public void setLandLordAmount(double landLordAmount) {
            this.landLordAmount = landLordAmount;
        }

        public double getResidentAmount() {
            return residentAmount;
        }

        public void setResidentAmount(double residentAmount) {
            this.residentAmount = residentAmount;
        }
    }
}
