package com.obrinix.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obrinix.model.SharingMethod;

import java.util.List;

/**
 * Calculation types (how a bill is shared between units), cached in the sharingMethod table.
 */
@Dao
public interface CalculationTypeDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllCalculationType(List<SharingMethod> calculationTypes);

    @Query("select * from sharingMethod ORDER BY id")
    List<SharingMethod> getAllCalculationType();

    @Query("delete from sharingMethod")
    void deleteAllCalculationType();
}
