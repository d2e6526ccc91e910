/*
 * A Room entity with no setters, so Room builds each row through the one constructor.
 */
package com.obrinix.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A bill category. Cached in the billType table.
 */
@Entity(tableName = "billType")
public class BillType {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private boolean isUsed;
    private String title;

    /**
     * The argument order is id, title, isUsed, which BillTypeDAO_Impl follows when it reads rows.
     */
    public BillType(int id, String title, boolean isUsed) {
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
}
