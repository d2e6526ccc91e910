/*
 * Implements CostTypeDAO over the costType table. The constructor builds one insert-or-replace
 * adapter that every bulk insert reuses. The read maps rows to CostType sorted by the order
 * column, and the delete clears the table. Calls block the calling thread; writes run in a
 * transaction, and the read runs read-only.
 */
package com.obrinix.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinix.model.CostType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CostTypeDAO_Impl implements CostTypeDAO {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CostType> __insertAdapterOfCostType;

  public CostTypeDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCostType = new EntityInsertAdapter<CostType>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif stores an id of 0 as NULL, so an unsaved CostType does not take key 0; order is
        // backquoted because it is an SQL keyword.
        return "INSERT OR REPLACE INTO `costType` (`id`,`isUsed`,`title`,`isShow`,`order`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final CostType entity) {
        statement.bindLong(1, entity.getId());
        // isUsed and isShow are stored as 1 or 0 and read back as true for any non-zero value.
        final int _tmp = entity.isUsed() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        final int _tmp_1 = entity.isShow() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getOrder());
      }
    };
  }

  @Override
  public void insertAllCostType(final List<CostType> costTypeList) {
    // Runs in one transaction, so a failing row leaves none of the list written.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCostType.insert(_connection, costTypeList);
      return null;
    });
  }

  @Override
  public List<CostType> getAllCostType() {
    final String _sql = "select * from costType ORDER BY `order`";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsUsed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUsed");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final List<CostType> _result = new ArrayList<CostType>();
        while (_stmt.step()) {
          final CostType _item;
          final int _tmpId;
          // id, isUsed and title are read first because the CostType constructor takes them, in
          // the order id, title, isUsed, which differs from the column order. isShow and order are
          // set afterwards through setters.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpIsUsed;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsUsed));
          _tmpIsUsed = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item = new CostType(_tmpId,_tmpTitle,_tmpIsUsed);
          final boolean _tmpIsShow;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsShow));
          _tmpIsShow = _tmp_1 != 0;
          _item.setShow(_tmpIsShow);
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          _item.setOrder(_tmpOrder);
          _result.add(_item);
        }
        // An empty table yields an empty list; rows sharing an order value have no defined
        // relative order.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllCostType() {
    final String _sql = "delete from costType";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the unconditional delete of every costType row; the finally block closes
        // the statement even if the step fails.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no type converters, since the columns hold only integers and text.
    return Collections.emptyList();
  }
}
