/*
 * Implements CommonManagementDAO over the commonManagement table, where rows are grouped by an
 * aptId string. The read and the delete both bind that string to a single parameter and touch only
 * matching rows. Inserts write whole lists through an insert-or-replace adapter created once in
 * the constructor. Each call blocks the calling thread in DBUtil.performBlocking; writes run in a
 * transaction, and reads run read-only. Rows read back are built with the fourteen-argument
 * CommonManagement constructor.
 */
package com.obrinix.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinix.model.CommonManagement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonManagementDAO_Impl implements CommonManagementDAO {
  private final RoomDatabase __db;

  // Reused for every insertCommonManagements call; it holds the 14-column insert SQL and the
  // per-row binding.
  private final EntityInsertAdapter<CommonManagement> __insertAdapterOfCommonManagement;

  public CommonManagementDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCommonManagement = new EntityInsertAdapter<CommonManagement>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif maps an id of 0 to NULL, so an unsaved entity does not take key 0. A non-zero id
        // that clashes with an existing row on a unique key replaces that row. The 14 placeholders
        // line up one-to-one with bind indexes 1 to 14.
        return "INSERT OR REPLACE INTO `commonManagement` (`id`,`aptId`,`title`,`openTime`,`closeTime`,`firstBookingTime`,`maxBookingTime`,`billType`,`billTypeTitle`,`billAmount`,`bookingLimit`,`maxBookingLimitInMonth`,`autoApprove`,`deadlineCancelHour`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final CommonManagement entity) {
        statement.bindLong(1, entity.getId());
        // String fields are bound as SQL NULL when null and as text otherwise, so a null survives
        // the round trip and is read back as null.
        if (entity.getAptId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAptId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getOpenTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOpenTime());
        }
        if (entity.getCloseTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCloseTime());
        }
        if (entity.getFirstBookingTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFirstBookingTime());
        }
        if (entity.getMaxBookingTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMaxBookingTime());
        }
        // billType and billAmount are plain numbers bound with bindLong. On read, billAmount stays
        // a long and billType is narrowed to int.
        statement.bindLong(8, entity.getBillType());
        if (entity.getBillTypeTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBillTypeTitle());
        }
        statement.bindLong(10, entity.getBillAmount());
        // bookingLimit and autoApprove are stored as 1 or 0; the read maps any non-zero value back
        // to true.
        final int _tmp = entity.isBookingLimit() ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindLong(12, entity.getMaxBookingLimitInMonth());
        final int _tmp_1 = entity.isAutoApprove() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getDeadlineCancelHour());
      }
    };
  }

  @Override
  public void insertCommonManagements(final List<CommonManagement> commonManagementList) {
    // Runs writable and in a transaction, so a failure on any row rolls back the rows already
    // written in this call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCommonManagement.insert(_connection, commonManagementList);
      return null;
    });
  }

  @Override
  public List<CommonManagement> getCommonManagements(final String aptId) {
    // Rows come back in no stated order, because the query has no ORDER BY.
    final String _sql = "select * from commonManagement where aptId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null aptId is bound as SQL NULL. Since aptId = NULL is never true in SQL, the query
        // then returns an empty list even if rows with a null aptId exist.
        if (aptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, aptId);
        }
        // Indexes are looked up by name once per call, so the mapping does not depend on the
        // table's column order; a missing column makes getColumnIndexOrThrow throw.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAptId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aptId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfOpenTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openTime");
        final int _columnIndexOfCloseTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeTime");
        final int _columnIndexOfFirstBookingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstBookingTime");
        final int _columnIndexOfMaxBookingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBookingTime");
        final int _columnIndexOfBillType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "billType");
        final int _columnIndexOfBillTypeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "billTypeTitle");
        final int _columnIndexOfBillAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "billAmount");
        final int _columnIndexOfBookingLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookingLimit");
        final int _columnIndexOfMaxBookingLimitInMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBookingLimitInMonth");
        final int _columnIndexOfAutoApprove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoApprove");
        final int _columnIndexOfDeadlineCancelHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadlineCancelHour");
        final List<CommonManagement> _result = new ArrayList<CommonManagement>();
        while (_stmt.step()) {
          final CommonManagement _item;
          final int _tmpId;
          // All fourteen values are read into locals before the object is built, because
          // CommonManagement receives them through its constructor rather than through setters.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpAptId;
          if (_stmt.isNull(_columnIndexOfAptId)) {
            _tmpAptId = null;
          } else {
            _tmpAptId = _stmt.getText(_columnIndexOfAptId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpOpenTime;
          if (_stmt.isNull(_columnIndexOfOpenTime)) {
            _tmpOpenTime = null;
          } else {
            _tmpOpenTime = _stmt.getText(_columnIndexOfOpenTime);
          }
          final String _tmpCloseTime;
          if (_stmt.isNull(_columnIndexOfCloseTime)) {
            _tmpCloseTime = null;
          } else {
            _tmpCloseTime = _stmt.getText(_columnIndexOfCloseTime);
          }
          final String _tmpFirstBookingTime;
          if (_stmt.isNull(_columnIndexOfFirstBookingTime)) {
            _tmpFirstBookingTime = null;
          } else {
            _tmpFirstBookingTime = _stmt.getText(_columnIndexOfFirstBookingTime);
          }
          final String _tmpMaxBookingTime;
          if (_stmt.isNull(_columnIndexOfMaxBookingTime)) {
            _tmpMaxBookingTime = null;
          } else {
            _tmpMaxBookingTime = _stmt.getText(_columnIndexOfMaxBookingTime);
          }
          final int _tmpBillType;
          _tmpBillType = (int) (_stmt.getLong(_columnIndexOfBillType));
          final String _tmpBillTypeTitle;
          if (_stmt.isNull(_columnIndexOfBillTypeTitle)) {
            _tmpBillTypeTitle = null;
          } else {
            _tmpBillTypeTitle = _stmt.getText(_columnIndexOfBillTypeTitle);
          }
          final long _tmpBillAmount;
          _tmpBillAmount = _stmt.getLong(_columnIndexOfBillAmount);
          final boolean _tmpBookingLimit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfBookingLimit));
          _tmpBookingLimit = _tmp != 0;
          final int _tmpMaxBookingLimitInMonth;
          _tmpMaxBookingLimitInMonth = (int) (_stmt.getLong(_columnIndexOfMaxBookingLimitInMonth));
          final boolean _tmpAutoApprove;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAutoApprove));
          _tmpAutoApprove = _tmp_1 != 0;
          final int _tmpDeadlineCancelHour;
          _tmpDeadlineCancelHour = (int) (_stmt.getLong(_columnIndexOfDeadlineCancelHour));
          // Argument order must match the constructor's parameter order exactly, since several
          // adjacent arguments are Strings and a swap would still compile.
          _item = new CommonManagement(_tmpId,_tmpAptId,_tmpTitle,_tmpOpenTime,_tmpCloseTime,_tmpFirstBookingTime,_tmpMaxBookingTime,_tmpBillType,_tmpBillTypeTitle,_tmpBillAmount,_tmpBookingLimit,_tmpMaxBookingLimitInMonth,_tmpAutoApprove,_tmpDeadlineCancelHour);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even if a bind, column lookup or step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCommonManagements(final String aptId) {
    final String _sql = "delete from commonManagement where aptId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in the read, a null aptId matches no rows, so the delete then removes nothing.
        if (aptId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, aptId);
        }
        // A single step runs the delete; only rows whose aptId equals the bound value are removed,
        // and rows for other aptIds stay.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are needed; every field is stored as a long, an int held as long, a boolean
  // held as an integer, or text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
