/*
 * Groups a bookable item's settings with a list of time slots. Each slot is a from/to string pair
 * plus flags named reserved, mine, confirmed and time-elapsed. The outer fields match those of
 * CommonManagement without the apartment id. Unlike that class, this one is not Parcelable, and
 * its bill-type title getter adds no placeholder. State comes in through the constructor or
 * setters. The slot list is kept as the very reference the caller passed, so later changes made
 * through that reference are seen here too.
 */
package com.obrinix.model;

import java.util.List;

public class CommonManagementBookingInformation {

    private int id;
    private String title;
    private String openTime;
    private String closeTime;
    private String firstBookingTime;
    private String maxBookingTime;
    private int billType;
    private String billTypeTitle;
    private long billAmount;
    private boolean bookingLimit;
    private int maxBookingLimitInMonth;
    private boolean autoApprove;
    /**
     * Stored and returned as a plain int. No range is checked, so zero or negative values are kept
     * as given.
     */
    private int  deadlineCancelHour;

    /**
     * The slot list is the last argument. It is assigned by reference, not copied, and may be
     * null.
     */
    public CommonManagementBookingInformation(int id, String title, String openTime, String closeTime, String firstBookingTime, String maxBookingTime, int billType, String billTypeTitle, long billAmount, boolean bookingLimit, int maxBookingLimitInMonth, boolean autoApprove, int deadlineCancelHour, List<ItemsDTO> items) {
        this.id = id;
        this.title = title;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.firstBookingTime = firstBookingTime;
        this.maxBookingTime = maxBookingTime;
        this.billType = billType;
        this.billTypeTitle = billTypeTitle;
        this.billAmount = billAmount;
        this.bookingLimit = bookingLimit;
        this.maxBookingLimitInMonth = maxBookingLimitInMonth;
        this.autoApprove = autoApprove;
        this.deadlineCancelHour = deadlineCancelHour;
        this.items = items;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getFirstBookingTime() {
        return firstBookingTime;
    }

    public void setFirstBookingTime(String firstBookingTime) {
        this.firstBookingTime = firstBookingTime;
    }

    public String getMaxBookingTime() {
        return maxBookingTime;
    }

    public void setMaxBookingTime(String maxBookingTime) {
        this.maxBookingTime = maxBookingTime;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    /**
     * Returns null or "" exactly as stored, unlike CommonManagement.getBillTypeTitle, which
     * substitutes a placeholder.
     */
    public String getBillTypeTitle() {
        return billTypeTitle;
    }

    public void setBillTypeTitle(String billTypeTitle) {
        this.billTypeTitle = billTypeTitle;
    }

    public long getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(long billAmount) {
        this.billAmount = billAmount;
    }

    public boolean isBookingLimit() {
        return bookingLimit;
    }

    public void setBookingLimit(boolean bookingLimit) {
        this.bookingLimit = bookingLimit;
    }

    public int getMaxBookingLimitInMonth() {
        return maxBookingLimitInMonth;
    }

    public void setMaxBookingLimitInMonth(int maxBookingLimitInMonth) {
        this.maxBookingLimitInMonth = maxBookingLimitInMonth;
    }

    public boolean isAutoApprove() {
        return autoApprove;
    }

    public void setAutoApprove(boolean autoApprove) {
        this.autoApprove = autoApprove;
    }

    /**
     * Returns the same list object that is held, not a copy, so a caller that adds or removes
     * slots changes this instance.
     */
    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public int getDeadlineCancelHour() {
        return deadlineCancelHour;
    }

    public void setDeadlineCancelHour(int deadlineCancelHour) {
        this.deadlineCancelHour = deadlineCancelHour;
    }

    /**
     * Declared at the bottom of the class. A field's position has no effect on construction or
     * access.
     */
    private List<ItemsDTO> items;

    /**
     * Static nested class, so slots can be created without an outer instance.
     */
    public static class ItemsDTO {
        private String from;
        private String to;
        /**
         * The boolean fields keep an "is" prefix while their accessors drop it. For example,
         * setReserved writes isReserved and isReserved() reads it.
         */
        private boolean isReserved;
        private boolean isMine;
        private boolean isConfirmed;
        /**
         * The four flags are independent. Nothing here stops a slot from being confirmed without
         * being reserved, for example.
         */
        private boolean isTimeElapsed;

        /**
         * The four boolean arguments share a type, so swapping two of them compiles without error.
         * The order is reserved, mine, confirmed, then timeElapsed.
         */
        public ItemsDTO(String from, String to, boolean isReserved, boolean isMine, boolean isConfirmed, boolean isTimeElapsed) {
            this.from = from;
            this.to = to;
            this.isReserved = isReserved;
            this.isMine = isMine;
            this.isConfirmed = isConfirmed;
            this.isTimeElapsed = isTimeElapsed;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public boolean isReserved() {
            return isReserved;
        }

        public void setReserved(boolean reserved) {
            isReserved = reserved;
        }

        public boolean isMine() {
            return isMine;
        }

        public void setMine(boolean mine) {
            isMine = mine;
        }

        public boolean isConfirmed() {
            return isConfirmed;
        }

        public void setConfirmed(boolean confirmed) {
            isConfirmed = confirmed;
        }

        public boolean isTimeElapsed() {
            return isTimeElapsed;
        }

        public void setTimeElapsed(boolean timeElapsed) {
            isTimeElapsed = timeElapsed;
        }
    }


}
