/*
 * Implements BillTypeDAO on a Room database, and each method runs its SQL through
 * DBUtil.performBlocking, which blocks the caller until done. The insert adapter built in the
 * constructor maps each BillType onto the INSERT OR REPLACE statement, and the read rebuilds
 * BillType objects row by row. Writes run in a transaction and the read runs read-only. Each
 * prepared statement is closed in a finally block.
 */
package com.obrinix.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinix.model.BillType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the billType table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillTypeDAO_Impl implements BillTypeDAO {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAllBillType call.
  private final EntityInsertAdapter<BillType> __insertAdapterOfBillType;

  public BillTypeDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBillType = new EntityInsertAdapter<BillType>() {
      @Override
      protected @NonNull String createQuery() {
        // The ids come from the server and are sent back to it, so they are stored as given,
        // 0 included. A row with an id already stored is replaced.
        return "INSERT OR REPLACE INTO `billType` (`id`,`isUsed`,`title`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final BillType entity) {
        // Positions follow the column list of createQuery: 1 is id, 2 is isUsed and 3 is title.
        statement.bindLong(1, entity.getId());
        // Stored as 1 or 0.
        final int _tmp = entity.isUsed() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // A null title is bound as SQL NULL, and getAllBillType turns it back into null.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
      }
    };
  }

  @Override
  public void insertAllBillType(final List<BillType> billTypes) {
    // The call is not read-only and runs in a transaction, so the whole list is written, or
    // nothing is written if a row fails.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBillType.insert(_connection, billTypes);
      return null;
    });
  }

  @Override
  public List<BillType> getAllBillType() {
    final String _sql = "select * from billType ORDER BY id";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so their order in the table does not matter; a missing
        // column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsUsed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUsed");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final List<BillType> _result = new ArrayList<BillType>();
        while (_stmt.step()) {
          final BillType _item;
          final int _tmpId;
          // The stored value is read as a long and narrowed to int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpIsUsed;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsUsed));
          // Any nonzero stored value reads back as true.
          _tmpIsUsed = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          // Arguments follow the constructor order id, title, isUsed, which differs from the
          // column order.
          _item = new BillType(_tmpId,_tmpTitle,_tmpIsUsed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllBillType() {
    final String _sql = "delete from billType";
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

  // Empty because every column maps to an int, boolean or String without a converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
