/*
 * Declares the block cache operations: a bulk insert that replaces rows with a stored id, a read
 * of all blocks in id order, and a delete of all rows.
 */
package com.obrinix.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obrinix.model.Block;

import java.util.List;

/**
 * The apartment's blocks, cached in the block table.
 */
@Dao
public interface BlockDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllBlocks(List<Block> blocks);

    @Query("select * from block ORDER BY id")
    List<Block> getAllBlocks();

    @Query("delete from block")
    void deleteAllBlocks();
}
