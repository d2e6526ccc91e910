package com.obrinix.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One access claim of the current user, cached in the claims table.
 */
@Entity(tableName = "claims")
public class Claims {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int claimId;

    public Claims(int claimId) {
        this.claimId = claimId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClaimId() {
        return claimId;
    }
}
