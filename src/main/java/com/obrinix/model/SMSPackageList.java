/*
 * Holds a titled, annotated group of SMS packages for sale, each package with its own id, title,
 * note and price; everything is read through getters.
 */
package com.obrinix.model;

import java.util.List;

/**
 * A group of SMS packages on sale.
 */
public class SMSPackageList {
    private String title;
    private String note;
    private List<SmsPackageListDTO> smsPackageList;

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public List<SmsPackageListDTO> getSmsPackageList() {
        return smsPackageList;
    }

    public static class SmsPackageListDTO {
        private int id;
        private String title;
        private String note;
        /**
         * Price is a whole-number long, not a floating value, so large sums are kept exactly.
         */
        private long price;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getNote() {
            return note;
        }

        public long getPrice() {
            return price;
        }
    }
}
