package com.obrinix.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A way of sharing a group bill between units. Cached in the sharingMethod table.
 */
@Entity(tableName = "sharingMethod")
public class SharingMethod {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String description;

    public SharingMethod(int id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
