/*
 * Maps the incomeType table to IncomeType objects. Each call runs synchronously on the caller's
 * thread via DBUtil.performBlocking. A single insert adapter, built in the constructor, binds
 * every entity's fields into one prepared INSERT OR REPLACE. Reads come back sorted by the order
 * column. Booleans are stored as 0/1 integers and turned back into booleans on read. The getters
 * and deletes need no type converters, which is why getRequiredConverters is empty.
 */
package com.obrinix.db;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinix.model.IncomeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class for dealing Database Operations in "incomeType" table.
 */
@SuppressWarnings("unchecked")
public final class IncomeTypeDAO_Impl implements IncomeTypeDAO {
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it owns the SQL text and the field-to-parameter
   * binding.
   */
  private final EntityInsertAdapter<IncomeType> __insertAdapterOfIncomeType;

  public IncomeTypeDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfIncomeType = new EntityInsertAdapter<IncomeType>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE lets a row that clashes on a unique key replace the old one. nullif(?,
        // 0) binds NULL instead of an id of 0, so an entity with id 0 is inserted without an
        // explicit id.
        return "INSERT OR REPLACE INTO `incomeType` (`id`,`title`,`isUsed`,`isShow`,`order`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final IncomeType entity) {
        // Parameter indexes 1 to 5 follow the column list of the query above; changing either side
        // means changing both.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        // true is stored as 1 and false as 0; reads treat any nonzero value as true.
        final int _tmp = entity.isUsed() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isShow() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getOrder());
      }
    };
  }

  @Override
  public void insertAllIncomeType(final List<IncomeType> incomeTypes) {
    // The flags ask for a writable connection inside a transaction, so the whole list is written
    // as one unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfIncomeType.insert(_connection, incomeTypes);
      return null;
    });
  }

  @Override
  public List<IncomeType> getAllIncomeType() {
    final String _sql = "select * from incomeType ORDER BY `order`";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once before the loop, so the mapping does not
        // depend on the column order of select *. A missing column throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIsUsed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUsed");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final List<IncomeType> _result = new ArrayList<IncomeType>();
        while (_stmt.step()) {
          final IncomeType _item;
          final int _tmpId;
          // The stored long is narrowed to int; values outside the int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final boolean _tmpIsUsed;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsUsed));
          _tmpIsUsed = _tmp != 0;
          // The constructor only takes id, title and isUsed; isShow and order are applied
          // afterwards through setters.
          _item = new IncomeType(_tmpId,_tmpTitle,_tmpIsUsed);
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
        return _result;
      } finally {
        // Runs on success and on failure, so the prepared statement is always released.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllIncomeType() {
    final String _sql = "delete from incomeType";
    // With no WHERE clause, the single step removes every row in the table.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
