/*
 * Implements CashTypeDAO against the cashType table through a RoomDatabase. A list of Cash rows is
 * written in one transaction with insert-or-replace, read back sorted by the order column, or
 * deleted in full. Every call runs synchronously on the calling thread through
 * DBUtil.performBlocking. Each query prepares its own statement and closes it when done.
 */
package com.obrinix.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinix.model.Cash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashTypeDAO_Impl implements CashTypeDAO {
  private final RoomDatabase __db;

  // Holds the insert SQL and the per-row binding for Cash; it is built once and reused by every
  // insertAllCashType call.
  private final EntityInsertAdapter<Cash> __insertAdapterOfCash;

  public CashTypeDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCash = new EntityInsertAdapter<Cash>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif turns an id of 0 into NULL, so a Cash whose id is still 0 does not write key 0.
        // Any non-zero id is written as given, and OR REPLACE drops an existing row that clashes
        // with it on a unique key. The order column is backquoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `cashType` (`id`,`name`,`value`,`isShow`,`landlordTenantType`,`order`,`landlordTenantTypeName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Cash entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        statement.bindLong(3, entity.getValue());
        // Booleans are stored as 1 for true and 0 for false; getAllCashType reads any non-zero
        // value back as true.
        final int _tmp = entity.isShow() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getLandlordTenantType());
        statement.bindLong(6, entity.getOrder());
        if (entity.getLandlordTenantTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLandlordTenantTypeName());
        }
      }
    };
  }

  @Override
  public void insertAllCashType(final List<Cash> cashTypeList) {
    // The arguments are not read-only and in a transaction, so either the whole list is inserted
    // or, if any row fails, none of it is.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCash.insert(_connection, cashTypeList);
      return null;
    });
  }

  @Override
  public List<Cash> getAllCashType() {
    final String _sql = "select * from cashType ORDER BY `order`";
    // Runs read-only and outside a transaction. Rows with equal order values come back in no
    // defined relative order, and an empty table yields an empty list rather than null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if
        // select * no longer returns a column of that name.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfLandlordTenantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landlordTenantType");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfLandlordTenantTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landlordTenantTypeName");
        final List<Cash> _result = new ArrayList<Cash>();
        while (_stmt.step()) {
          final Cash _item;
          _item = new Cash();
          final int _tmpId;
          // SQLite integers are read as long and narrowed to int for id, isShow,
          // landlordTenantType and order; value stays a long.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final long _tmpValue;
          _tmpValue = _stmt.getLong(_columnIndexOfValue);
          _item.setValue(_tmpValue);
          final boolean _tmpIsShow;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsShow));
          _tmpIsShow = _tmp != 0;
          _item.setShow(_tmpIsShow);
          final int _tmpLandlordTenantType;
          _tmpLandlordTenantType = (int) (_stmt.getLong(_columnIndexOfLandlordTenantType));
          _item.setLandlordTenantType(_tmpLandlordTenantType);
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          _item.setOrder(_tmpOrder);
          final String _tmpLandlordTenantTypeName;
          if (_stmt.isNull(_columnIndexOfLandlordTenantTypeName)) {
            _tmpLandlordTenantTypeName = null;
          } else {
            _tmpLandlordTenantTypeName = _stmt.getText(_columnIndexOfLandlordTenantTypeName);
          }
          _item.setLandlordTenantTypeName(_tmpLandlordTenantTypeName);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllCashType() {
    final String _sql = "delete from cashType";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the delete; it has no WHERE clause, so every cashType row is removed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports no type converters, since each column maps to a plain long, int, boolean or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
