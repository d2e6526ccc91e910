/*
 * Stores an income category as a Room entity in the incomeType table. It has the same shape as
 * CostType: the constructor sets id, title and isUsed, while isShow and order keep false and 0
 * until their setters run.
 */
package com.obrinix.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An income category. Cached in the incomeType table.
 */
@Entity(tableName = "incomeType")
public class IncomeType {
    /**
     * With autoGenerate, an id of 0 is taken as unset and Room assigns one on insert. A non-zero
     * id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private boolean isUsed;
    private boolean isShow;
    private int order;

    public IncomeType(int id, String title, boolean isUsed) {
        this.id = id;
        this.title = title;
        this.isUsed = isUsed;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public int getOrder() {
        return order;
    }

    /**
     * order has no other writer, so a list of rows where it was never set all share order 0.
     */
    public void setOrder(int order) {
        this.order = order;
    }
}
