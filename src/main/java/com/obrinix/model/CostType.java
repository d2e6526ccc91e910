/*
 * Stores a cost category as a Room entity in the costType table, holding a title, a used flag and
 * two display settings. The constructor sets only id, title and isUsed. isShow and order start at
 * false and 0 until their setters are called.
 */
package com.obrinix.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A cost category. Cached in the costType table.
 */
@Entity(tableName = "costType")
public class CostType {
    /**
     * With autoGenerate, Room takes an id of 0 as unset and assigns a new one on insert. A
     * non-zero id passed to the constructor is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private boolean isUsed;
    private String title;
    /**
     * Not set by the constructor; it is false until setShow is called.
     */
    private boolean isShow;
    /**
     * Defaults to 0 until setOrder is called, so rows that never get an order all share 0.
     */
    private int order;

    public CostType(int id, String title, boolean isUsed) {
        this.id = id;
        this.title = title;
        this.isUsed = isUsed;
    }

    public int getId() {
        return id;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public String getTitle() {
        return title;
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

    public void setOrder(int order) {
        this.order = order;
    }
}
