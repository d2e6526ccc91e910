/*
 * Wraps a list of InputDTO rows, each pairing a cash id and name with a tenantLandlord int and its
 * display name. The outer class only stores the list. Its one rule is in getTenantLandlordName,
 * which replaces a missing name with a fixed label so display code never receives null.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class CashSettingDAO {


    /**
     * Stored and returned by reference without copying; it may be null.
     */
    private List<InputDTO> input;

    public CashSettingDAO(List<InputDTO> input) {
        this.input = input;
    }

    public List<InputDTO> getInput() {
        return input;
    }

    public void setInput(List<InputDTO> input) {
        this.input = input;
    }

    /**
     * Static nested, so rows can be built without an outer CashSettingDAO instance.
     */
    public static class InputDTO {


        private int cashId;
        private int tenantLandlord;
        private String cashName;
        private String tenantLandlordName;

        public InputDTO(int cashId, int tenantLandlord, String cashName, String tenantLandlordName) {
            this.cashId = cashId;
            this.tenantLandlord = tenantLandlord;
            this.cashName = cashName;
            this.tenantLandlordName = tenantLandlordName;
        }

        public int getCashId() {
            return cashId;
        }

        public void setCashId(int cashId) {
            this.cashId = cashId;
        }

        public int getTenantLandlord() {
            return tenantLandlord;
        }

        public void setTenantLandlord(int tenantLandlord) {
            this.tenantLandlord = tenantLandlord;
        }

        public String getCashName() {
            return cashName;
        }

        public void setCashName(String cashName) {
            this.cashName = cashName;
        }

        /**
         * Returns the fixed label when the name is null or exactly empty. The null test runs first
         * so equals is never called on null. A blank name such as " " is returned unchanged
         * because equals("") is false for it. The field itself still holds null or "", so only
         * this getter substitutes.
         */
        public String getTenantLandlordName() {
            if (tenantLandlordName == null || tenantLandlordName.equals(""))
                return "نامشخص";
            return tenantLandlordName;
        }

        public void setTenantLandlordName(String tenantLandlordName) {
            this.tenantLandlordName = tenantLandlordName;
        }
    }
}
