package com.obrinix.model;

import java.util.List;

/**
 * The change history of a record.
 */
public class HistoryLog {
    private List<ValueDTO> value;

    public List<ValueDTO> getValue() {
        return value;
    }

    /**
     * One change: its kind (state), when and by whom, and the fields it changed.
     */
    public static class ValueDTO {
        private int state;
        private String date;
        private String time;
        private String userName;
        private String fullName;
        private List<FeildsDTO> feilds;

        public int getState() {
            return state;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getUserName() {
            return userName;
        }

        public String getFullName() {
            return fullName;
        }

        public List<FeildsDTO> getFeilds() {
            return feilds;
        }

        /**
         * One changed field: its display name and the values before and after.
         */
        public static class FeildsDTO {
            private String cultureName;
            private String oldValue;
            private String newValue;

            public String getCultureName() {
                return cultureName;
            }

            public String getOldValue() {
                return oldValue;
            }

            public String getNewValue() {
                return newValue;
            }
        }
    }
}
