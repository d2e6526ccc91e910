package com.obrinix.model;

/**
 * A subscription offer: total price, price before discount, discount percent and monthly price per
 * unit. refresh makes the list animate the price once.
 */
public class SubscriptionList {
    private String title;
    private long total;
    private long original;
    private int percent;
    private long unitPrice;
    private boolean refresh;

    public String getTitle() {
        return title;
    }

    public long getTotal() {
        return total;
    }

    public long getOriginal() {
        return original;
    }

    public int getPercent() {
        return percent;
    }

    public long getUnitPrice() {
        return unitPrice;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
