/*
 * Declares the Room DAO for the claims table: bulk insert-or-replace of Claims rows, a read of all
 * rows sorted by id, and a delete of every row.
 */
package com.obrinix.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obrinix.model.Claims;

import java.util.List;

@Dao
public interface ClaimsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllClaims(List<Claims> claimsList);

    @Query("select * from claims ORDER BY id")
    List<Claims> getAllClaims();

    @Query("delete from claims")
    void deleteAllClaims();
}
