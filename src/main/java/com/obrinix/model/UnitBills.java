/*
 * Holds a unit's bill statement: a balance plus bills grouped by debtor type, each group with its
 * own total and bill list. Values are read through getters. The only ones that can change after
 * the object is filled are a group's total and a bill's group position and settled flag, so
 * callers can adjust them in place without rebuilding the lists.
 */
package com.obrinix.model;

import java.util.Date;
import java.util.List;

/**
 * The bills of a unit grouped by debtor type, and the unit balance.
 */
public class UnitBills {
    /**
     * Like every amount in this file, it is a whole-number long, so no fractional part is stored.
     */
    private long paymentBalance;
    private List<ItemsDTO> items;

    public long getPaymentBalance() {
        return paymentBalance;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * The bills of one debtor type and their total.
     */
    public static class ItemsDTO {
        private int debtorTypeId;
        private String debtorTypeName;
        /**
         * Stored apart from the bills in items, and nothing here recomputes it from their amounts.
         * If a bill's status or the bill list changes, any new total has to be written back
         * through setTotalAmount.
         */
        private long totalAmount;
        private List<ItemListDTO> items;

        public int getDebtorTypeId() {
            return debtorTypeId;
        }

        public String getDebtorTypeName() {
            return debtorTypeName;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<ItemListDTO> getItems() {
            return items;
        }

        /**
         * A bill; status tells whether it is settled. parentId is the position of its group in the
         * list.
         */
        public static class ItemListDTO {
            private int id;
            /**
             * Only setParentId changes this value, and nothing in this class ties it to the real
             * list index. If groups are reordered, it stays right only when it is updated.
             */
            private int parentId;
            private String costTypeName;
            private long amount;
            /**
             * getInputDate returns this same mutable Date, so changing the returned object changes
             * the bill itself.
             */
            private Date inputDate;
            private String note;
            private boolean status;

            public int getId() {
                return id;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getCostTypeName() {
                return costTypeName;
            }

            public long getAmount() {
                return amount;
            }

            public Date getInputDate() {
                return inputDate;
            }

            public String getNote() {
                return note;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
