/*
 * Holds one set of shared booking and billing settings as plain fields, filled by a single
 * twelve-argument constructor and read or changed through matching getters and setters. No method
 * checks or converts any value: times stay as the strings passed in, and limits, amounts and hour
 * counts are stored without range checks.
 */
package com.obrinix.modelDAO;

public class CommonManagementDAO {
    // region Properties
    private int id;

    private String title;

    /**
     * The open, close, first-booking and max-booking times are all kept as raw strings, so their
     * format is whatever the caller supplies and nothing here compares them.
     */
    private String openTime;

    private String closeTime;

    private String firstBookingTime;

    private String maxBookingTime;

    private int billType;

    /**
     * Boxed Long, unlike the other numeric fields, so it can hold null; getBillAmount then returns
     * null, and unboxing that into a long throws a NullPointerException.
     */
    private Long billAmount;

    /**
     * Independent of maxBookingLimitInMonth here, so the monthly count is kept even when this flag
     * is false.
     */
    private boolean bookingLimit;

    private int maxBookingLimitInMonth;

    private boolean autoApprove;

    /**
     * Any int is stored, including zero or a negative value, because nothing here checks the
     * range.
     */
    private int deadlineCancelHour;
    // endregion

    public CommonManagementDAO(int id, String title, String openTime, String closeTime,
                               String firstBookingTime, String maxBookingTime, int billType,
                               Long billAmount, boolean bookingLimit, int maxBookingLimitInMonth, boolean autoApprove,
                               int deadlineCancelHour) {
        // Arguments are copied field by field in declaration order; the four time strings are
        // adjacent String parameters, so swapping two of them at a call site still compiles but
        // stores the wrong times.
        this.id = id;
        this.title = title;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.firstBookingTime = firstBookingTime;
        this.maxBookingTime = maxBookingTime;
        this.billType = billType;
        this.billAmount = billAmount;
        this.bookingLimit = bookingLimit;
        this.maxBookingLimitInMonth = maxBookingLimitInMonth;
        this.autoApprove = autoApprove;
        this.deadlineCancelHour = deadlineCancelHour;
    }

    // region Setter and Getter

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

    public Long getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Long billAmount) {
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

    public int getDeadlineCancelHour() {
        return deadlineCancelHour;
    }

    public void setDeadlineCancelHour(int deadlineCancelHour) {
        this.deadlineCancelHour = deadlineCancelHour;
    }
    //endregion
}
