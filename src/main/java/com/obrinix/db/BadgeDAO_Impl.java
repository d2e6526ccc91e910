/*
 * Implements the badge DAO on Room's statement API: each method wraps its work in
 * DBUtil.performBlocking, prepares a statement, binds its arguments and closes the statement in a
 * finally block. Both inserts share one EntityInsertAdapter built in the constructor, and every
 * read goes through __readList, which turns rows into BadgeViewModel objects by column name.
 * UpdateBadgeCount counts matching rows and then either updates or inserts, all inside one
 * transaction.
 */
package com.obrinix.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinix.model.BadgeModel;
import com.obrinix.modelDAO.BadgeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the badges table. Every query returns the columns entityName,
 * apartmentMemberId and count, which map onto BadgeViewModel.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BadgeDAO_Impl implements BadgeDAO {
  // The database every call below runs against; it is the constructor's only input.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<BadgeModel> __insertAdapterOfBadgeModel;

  public BadgeDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once and shared by both insert methods; its SQL replaces a row whose id already exists
    // instead of failing.
    this.__insertAdapterOfBadgeModel = new EntityInsertAdapter<BadgeModel>() {
      @Override
      protected @NonNull String createQuery() {
        // An id of 0 is bound as NULL through nullif, so SQLite assigns a fresh id.
        return "INSERT OR REPLACE INTO `badges` (`id`,`entityName`,`apartmentMemberId`,`count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final BadgeModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getEntityName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEntityName());
        }
        // Null strings are bound as NULL rather than passed to bindText.
        if (entity.getApartmentMemberId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getApartmentMemberId());
        }
        statement.bindLong(4, entity.getCount());
      }
    };
  }

  @Override
  public void insertBadges(final List<BadgeModel> badgeModels) {
    // Not read-only and inside a transaction, so a list is written all or nothing; Room refuses
    // the call on the main thread unless the database allows main-thread queries.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBadgeModel.insert(_connection, badgeModels);
      return null;
    });
  }

  @Override
  public void insertBadge(final BadgeModel badgeModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBadgeModel.insert(_connection, badgeModel);
      return null;
    });
  }

  @Override
  public List<BadgeViewModel> getBadges(final String aptId) {
    // Returns each stored row separately, so two News rows of 2 and 3 come back as two entries,
    // unlike getApartmentBadge, which sums them.
    final String _sql = "select entityName, apartmentMemberId, count from badges where apartmentMemberId = ? ORDER BY id";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        __bindText(_stmt, 1, aptId);
        return __readList(_stmt);
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<BadgeViewModel> getApartmentsBadge() {
    // Rows (A, News, 2), (A, Receipt, 1) and (B, News, 4) give (null, A, 3) and (null, B, 4); an
    // empty table gives an empty list.
    final String _sql = "select NULL as entityName, apartmentMemberId, sum(count) as count from badges GROUP BY apartmentMemberId";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        return __readList(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<BadgeViewModel> getApartmentBadge(final String aptId) {
    // With rows (A, News, 2), (A, News, 3) and (A, Receipt, 1), aptId A yields News 5 and Receipt
    // 1; an unknown id yields an empty list.
    final String _sql = "select entityName, apartmentMemberId, sum(count) as count from badges where apartmentMemberId = ? GROUP BY entityName";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        __bindText(_stmt, 1, aptId);
        return __readList(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public BadgeViewModel getApartmentBadgeCount(final String aptId) {
    // An aggregate without GROUP BY always yields one row, so the result is never null.
    final String _sql = "select NULL as entityName, ? as apartmentMemberId, ifnull(sum(count), 0) as count from badges where apartmentMemberId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The id is bound twice, once as the returned apartmentMemberId and once in the filter, so
        // an unknown id still gives (null, id, 0).
        __bindText(_stmt, 1, aptId);
        __bindText(_stmt, 2, aptId);
        final List<BadgeViewModel> _rows = __readList(_stmt);
        return _rows.isEmpty() ? null : _rows.get(0);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public BadgeViewModel getEntityBadge(final String aptId, final String entityName) {
    // GROUP BY makes a missing pair produce no row instead of one with a null sum, which is what
    // lets this method return null.
    final String _sql = "select entityName, apartmentMemberId, sum(count) as count from badges where apartmentMemberId = ? and entityName = ? GROUP BY apartmentMemberId, entityName";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        __bindText(_stmt, 1, aptId);
        __bindText(_stmt, 2, entityName);
        // No matching row gives null.
        final List<BadgeViewModel> _rows = __readList(_stmt);
        return _rows.isEmpty() ? null : _rows.get(0);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteBadges() {
    final String _sql = "delete from badges";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step runs the delete; there are no rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteBadges(final String aptId, final String entityName) {
    // Removes every row of that apartment and entity pair, however many there are.
    final String _sql = "delete from badges where apartmentMemberId = ? and entityName = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        __bindText(_stmt, 1, aptId);
        __bindText(_stmt, 2, entityName);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void UpdateBadgeCount(final String aptId, final String entityName, final int count) {
    final String _sqlExists = "select count(*) from badges where apartmentMemberId = ? and entityName = ?";
    final String _sqlUpdate = "update badges set count = ? where apartmentMemberId = ? and entityName = ?";
    final String _sqlInsert = "insert into badges (entityName, apartmentMemberId, count) values (?, ?, ?)";
    // The check and the write run in one transaction, so two callers cannot both insert.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final long _existing;
      final SQLiteStatement _stmtExists = _connection.prepare(_sqlExists);
      try {
        __bindText(_stmtExists, 1, aptId);
        __bindText(_stmtExists, 2, entityName);
        // count(*) always yields one row; the fallback of 0 only covers a step that returns
        // nothing.
        _existing = _stmtExists.step() ? _stmtExists.getLong(0) : 0;
      } finally {
        _stmtExists.close();
      }
      // Any match leads to the update, which sets count on every matching row; no match leads to
      // exactly one insert.
      if (_existing > 0) {
        final SQLiteStatement _stmt = _connection.prepare(_sqlUpdate);
        try {
          _stmt.bindLong(1, count);
          __bindText(_stmt, 2, aptId);
          __bindText(_stmt, 3, entityName);
          _stmt.step();
        } finally {
          _stmt.close();
        }
      } else {
        // The insert names no id column, so SQLite chooses the id.
        final SQLiteStatement _stmt = _connection.prepare(_sqlInsert);
        try {
          __bindText(_stmt, 1, entityName);
          __bindText(_stmt, 2, aptId);
          _stmt.bindLong(3, count);
          _stmt.step();
        } finally {
          _stmt.close();
        }
      }
      return null;
    });
  }

  // A null value binds NULL, and `= NULL` never matches, so a null id or entity selects nothing.
  private static void __bindText(final SQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindText(index, value);
    }
  }

  private static List<BadgeViewModel> __readList(final SQLiteStatement _stmt) {
    // Columns are found by name, and a query missing any of the three throws here instead of
    // reading the wrong column.
    final int _columnIndexOfEntityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityName");
    final int _columnIndexOfApartmentMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apartmentMemberId");
    final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
    final List<BadgeViewModel> _result = new ArrayList<BadgeViewModel>();
    while (_stmt.step()) {
      final String _tmpEntityName;
      // A NULL entityName, as in the per-apartment totals, becomes a null field rather than an
      // empty string.
      if (_stmt.isNull(_columnIndexOfEntityName)) {
        _tmpEntityName = null;
      } else {
        _tmpEntityName = _stmt.getText(_columnIndexOfEntityName);
      }
      final String _tmpApartmentMemberId;
      if (_stmt.isNull(_columnIndexOfApartmentMemberId)) {
        _tmpApartmentMemberId = null;
      } else {
        _tmpApartmentMemberId = _stmt.getText(_columnIndexOfApartmentMemberId);
      }
      final int _tmpCount;
      // Sums arrive as 64-bit values and are narrowed to int, so a total above Integer.MAX_VALUE
      // wraps around.
      _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
      _result.add(new BadgeViewModel(_tmpEntityName,_tmpApartmentMemberId,_tmpCount));
    }
    return _result;
  }

  // Empty because none of these queries needs a type converter; the badge columns are read as
  // plain text and integers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
