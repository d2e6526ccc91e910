/*
 * Declares the billType cache operations: a bulk insert that replaces rows with a stored id, a
 * read of all rows in id order, and a delete of all rows.
 */
package com.obrinix.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obrinix.model.BillType;

import java.util.List;

/**
 * Bill types, cached in the billType table.
 */
@Dao
public interface BillTypeDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllBillType(List<BillType> billTypes);

    @Query("select * from billType ORDER BY id")
    List<BillType> getAllBillType();

    @Query("delete from billType")
    void deleteAllBillType();
}
