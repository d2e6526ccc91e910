package com.obrinix.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obrinix.model.Cash;

import java.util.List;

/**
 * Cashes (funds) cached in the cashType table. Entries with a key that is already stored are
 * replaced when inserted.
 */
@Dao
public interface CashTypeDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllCashType(List<Cash> cashTypeList);

    /**
     * Ordered by the quoted `order` column because ORDER is an SQL keyword.
     */
    @Query("select * from cashType ORDER BY `order`")
    List<Cash> getAllCashType();

    @Query("delete from cashType")
    void deleteAllCashType();
}
