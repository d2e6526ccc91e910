package com.obrinix.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An unread-count badge: how many new items of one entity (entityName) an apartment member has.
 * Cached in the badges table.
 */
@Entity(tableName = "badges")
public class BadgeModel {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String entityName;
    private String apartmentMemberId;
    private int count;

    public int getId() {
        return id;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getApartmentMemberId() {
        return apartmentMemberId;
    }

    public int getCount() {
        return count;
    }
}
