package com.obrinix.model;

import java.util.List;

/**
 * The debt of a unit and its balance in each fund.
 */
public class UnitStatus {
    private long unitDebt;
    private List<CashAmountDTO> cashAmount;

    public long getUnitDebt() {
        return unitDebt;
    }

    public List<CashAmountDTO> getCashAmount() {
        return cashAmount;
    }

    /**
     * The balance of one fund for the unit.
     */
    public static class CashAmountDTO {
        private int id;
        private String name;
        private long value;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getValue() {
            return value;
        }
    }
}
