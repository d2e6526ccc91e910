package com.obrinix.model;

/**
 * The payment page the user is sent to for paying a bill.
 */
public class PayRequest {
    private String url;

    public String getUrl() {
        return url;
    }
}
