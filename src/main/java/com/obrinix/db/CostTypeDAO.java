/*
 * Declares the Room DAO for the costType table: bulk insert-or-replace of CostType rows, a read of
 * all rows sorted by the order column, and a full delete.
 */
package com.obrinix.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obrinix.model.CostType;

import java.util.List;

@Dao
public interface CostTypeDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllCostType(List<CostType> costTypeList);

    @Query("select * from costType ORDER BY `order`")
    List<CostType> getAllCostType();

    @Query("delete from costType")
    void deleteAllCostType();
}
