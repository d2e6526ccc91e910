/*
 * Implements ClaimsDAO on the claims table. A reusable insert adapter writes a list in one
 * transaction. A read-only query maps rows to Claims in id order, and a delete clears the table.
 * All of these block the calling thread.
 */
package com.obrinix.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinix.model.Claims;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClaimsDAO_Impl implements ClaimsDAO {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Claims> __insertAdapterOfClaims;

  public ClaimsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfClaims = new EntityInsertAdapter<Claims>() {
      @Override
      protected @NonNull String createQuery() {
        // An id of 0 becomes NULL through nullif, so new Claims without an assigned id are not
        // stored under key 0; claimId is bound as given.
        return "INSERT OR REPLACE INTO `claims` (`id`,`claimId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Claims entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getClaimId());
      }
    };
  }

  @Override
  public void insertAllClaims(final List<Claims> claimsList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfClaims.insert(_connection, claimsList);
      return null;
    });
  }

  @Override
  public List<Claims> getAllClaims() {
    final String _sql = "select * from claims ORDER BY id";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfClaimId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "claimId");
        final List<Claims> _result = new ArrayList<Claims>();
        while (_stmt.step()) {
          final Claims _item;
          final int _tmpClaimId;
          // claimId is read first because Claims takes it in its constructor; the id is applied
          // afterwards with setId. Both are narrowed from long to int.
          _tmpClaimId = (int) (_stmt.getLong(_columnIndexOfClaimId));
          _item = new Claims(_tmpClaimId);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // Returns an empty list, not null, when the table has no rows.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllClaims() {
    final String _sql = "delete from claims";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the unconditional delete, removing every claims row.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
