/*
 * Runs each BlockDAO operation as blocking SQL on the given Room database through
 * DBUtil.performBlocking. The constructor builds the insert adapter once, and insertAllBlocks
 * hands it the whole list. getAllBlocks steps through the query and builds one Block per row, and
 * deleteAllBlocks runs a single DELETE. Writes are done inside a transaction and the read is
 * read-only. Every prepared statement is closed in a finally block.
 */
package com.obrinix.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinix.model.Block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the block table; columns are mapped by name on read and by position on insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockDAO_Impl implements BlockDAO {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Block> __insertAdapterOfBlock;

  public BlockDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBlock = new EntityInsertAdapter<Block>() {
      @Override
      protected @NonNull String createQuery() {
        // The ids come from the server and are sent back to it, so they are stored as given,
        // 0 included. A row with an id already stored is replaced.
        return "INSERT OR REPLACE INTO `block` (`id`,`title`,`unitCount`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Block entity) {
        // The bind order matches createQuery: id at 1, title at 2 and unitCount at 3.
        statement.bindLong(1, entity.getId());
        // A null title goes in as SQL NULL and is read back as null.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getUnitCount());
      }
    };
  }

  @Override
  public void insertAllBlocks(final List<Block> blocks) {
    // One transaction: a failing row rolls back the whole list.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBlock.insert(_connection, blocks);
      return null;
    });
  }

  @Override
  public List<Block> getAllBlocks() {
    final String _sql = "select * from block ORDER BY id";
    // The read is read-only and runs outside a transaction; the list comes back in id order and is
    // empty if the table has no rows.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfUnitCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitCount");
        final List<Block> _result = new ArrayList<Block>();
        while (_stmt.step()) {
          final Block _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpUnitCount;
          // unitCount is read as a long and narrowed to int.
          _tmpUnitCount = (int) (_stmt.getLong(_columnIndexOfUnitCount));
          _item = new Block(_tmpId,_tmpTitle,_tmpUnitCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup throws, so it is not left open on the
        // connection.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllBlocks() {
    final String _sql = "delete from block";
    // This is a write in a transaction, like the insert.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because no column needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
