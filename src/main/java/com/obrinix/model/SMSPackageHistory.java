/*
 * Holds one purchased SMS package order: order id, amount as a long, creation date and package
 * title, read through getters only.
 */
package com.obrinix.model;

import java.util.Date;

/**
 * A bought SMS package.
 */
public class SMSPackageHistory {
    private int orderId;
    private long amount;
    private Date created;
    private String packageTitle;

    public int getOrderId() {
        return orderId;
    }

    public long getAmount() {
        return amount;
    }

    public Date getCreated() {
        return created;
    }

    public String getPackageTitle() {
        return packageTitle;
    }
}
