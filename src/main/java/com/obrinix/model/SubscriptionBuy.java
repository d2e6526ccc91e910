package com.obrinix.model;

/**
 * The payment page of an order.
 */
public class SubscriptionBuy {
    private String url;

    public String getUrl() {
        return url;
    }
}
