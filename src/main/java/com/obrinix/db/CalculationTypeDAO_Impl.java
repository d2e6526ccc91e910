/*
 * Stores and reads SharingMethod rows (calculation types) in the sharingMethod table for
 * CalculationTypeDAO. An insert adapter built once in the constructor turns each entity into an
 * INSERT OR REPLACE of id, title and description, and insertAllCalculationType gives it the whole
 * list in one write transaction. getAllCalculationType reads every row read-only in id order and
 * rebuilds each SharingMethod, and deleteAllCalculationType empties the table. All three block the
 * calling thread until the SQL is done.
 */
package com.obrinix.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinix.model.SharingMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the sharingMethod table, which holds the calculation types.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalculationTypeDAO_Impl implements CalculationTypeDAO {
  private final RoomDatabase __db;

  // Created once here and reused by each insertAllCalculationType call.
  private final EntityInsertAdapter<SharingMethod> __insertAdapterOfSharingMethod;

  public CalculationTypeDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSharingMethod = new EntityInsertAdapter<SharingMethod>() {
      @Override
      protected @NonNull String createQuery() {
        // The ids come from the server and are sent back to it, so they are stored as given,
        // 0 included. A row with an id already stored is replaced.
        return "INSERT OR REPLACE INTO `sharingMethod` (`id`,`title`,`description`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final SharingMethod entity) {
        // Parameter positions follow the column list of createQuery: 1 is id, 2 is title and 3 is
        // description.
        statement.bindLong(1, entity.getId());
        // Title and description may each be null; each is then bound as SQL NULL and read back as
        // null.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
      }
    };
  }

  @Override
  public void insertAllCalculationType(final List<SharingMethod> calculationTypes) {
    // false means not read-only and true means in a transaction, so a failing row rolls back the
    // whole list.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSharingMethod.insert(_connection, calculationTypes);
      return null;
    });
  }

  @Override
  public List<SharingMethod> getAllCalculationType() {
    final String _sql = "select * from sharingMethod ORDER BY id";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, and getColumnIndexOrThrow throws if the table lacks one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final List<SharingMethod> _result = new ArrayList<SharingMethod>();
        while (_stmt.step()) {
          final SharingMethod _item;
          final int _tmpId;
          // The stored 64-bit id is narrowed to int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          // Arguments follow the SharingMethod constructor: id, title, description.
          _item = new SharingMethod(_tmpId,_tmpTitle,_tmpDescription);
          _result.add(_item);
        }
        // An empty list, not null, is returned when the table has no rows.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllCalculationType() {
    final String _sql = "delete from sharingMethod";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE, which yields no rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // No converters are needed: the columns are an int and two Strings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
