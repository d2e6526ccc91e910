/*
 * Declares the Room DAO for the commonManagement table: bulk insert-or-replace of CommonManagement
 * rows, plus a read and a delete that both act only on rows whose aptId equals the given value.
 */
package com.obrinix.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obrinix.model.CommonManagement;

import java.util.List;

@Dao
public interface CommonManagementDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCommonManagements(List<CommonManagement> commonManagementList);

    @Query("select * from commonManagement where aptId = :aptId")
    List<CommonManagement> getCommonManagements(String aptId);

    @Query("delete from commonManagement where aptId = :aptId")
    void deleteCommonManagements(String aptId);
}
