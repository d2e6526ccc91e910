/*
 * Saves, loads and deletes records of the SQLite table `info` for the Room database passed to the
 * constructor. The constructor builds one insert adapter whose SQL and bind method map the
 * entity's 54 properties to 54 numbered placeholders. insertInfo runs that adapter in a write
 * transaction. getInfo reads the first row whose guid matches into a new Info, reversing the same
 * conversions, and returns null when no row matches. deleteInfo removes every matching row. The
 * column list in the SQL, the bind positions and the column names looked up on read must all
 * agree.
 */
package com.obrinix.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinix.model.Info;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({ "deprecation", "removal" })
public final class InfoDAO_Impl implements InfoDAO {
  // Shared by all three queries; each one reaches the database only through DBUtil.performBlocking
  // with this handle, which supplies the connection the lambda works on.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertInfo call, so its SQL and binding
  // rules apply to all inserts.
  private final EntityInsertAdapter<Info> __insertAdapterOfInfo;

  public InfoDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs createQuery, which gives the SQL text, with bind, which fills
    // that SQL's placeholders from one entity; insert on the adapter uses both.
    this.__insertAdapterOfInfo = new EntityInsertAdapter<Info>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a unique or primary key and
        // writes the new one, so insertInfo also overwrites a stored record. nullif(?, 0) stores
        // NULL when primaryId is 0. If that column is an INTEGER PRIMARY KEY, SQLite then picks a
        // fresh key. For example, primaryId 7 is stored as 7 and replaces row 7, while primaryId 0
        // becomes NULL.
        return "INSERT OR REPLACE INTO `info` (`primaryId`,`tableId`,`guid`,`name`,`fullName`,`scaleTypeId`,`usageTypeId`,`unitPlaque`,`residentName`,`roleTitle`,`profileImageName`,`panelType`,`residentViewType`,`blockCount`,`cashCount`,`expireDate`,`expireDateTime`,`isPurchased`,`creditRemDay`,`bankAccountStatus`,`unitCount`,`currentDate`,`currentDateTime`,`defaultReportDate`,`defaultReportDateTime`,`unitDynamicRateName`,`totalCashAmount`,`totalUnitDebitAmount`,`unitFieldStore`,`unitFieldFloor`,`unitFieldParking`,`billPaymentServiceMode`,`optionLandlordTenant`,`unitRelationTypeId`,`unitRelationTypeName`,`paymentLimit`,`unitNo`,`progressPercent`,`claims`,`notificationBadgeCount`,`notificationBadgeSeparatedCount`,`showIncome`,`showPayback`,`notifyAutoChargeBySMS`,`showSettlingPanel`,`isDefaultChargeSet`,`notifySMSHour`,`latitude`,`longitude`,`cashByLandlordTenant`,`hasSMSLoginLink`,`planId`,`trial`,`managerUserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Info entity) {
        // primaryId is a primitive, so it is bound with no null check; the SQL's nullif turns a
        // value of 0 into NULL.
        statement.bindLong(1, entity.getPrimaryId());
        // Nullable strings use this pattern: a null property is bound as SQL NULL, and any other
        // value is bound as text. The same shape repeats for each String column below.
        if (entity.getTableId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTableId());
        }
        if (entity.getGuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFullName());
        }
        // Primitive int properties cannot be null, so they are bound directly as integers with no
        // NULL branch.
        statement.bindLong(6, entity.getScaleTypeId());
        statement.bindLong(7, entity.getUsageTypeId());
        if (entity.getUnitPlaque() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUnitPlaque());
        }
        if (entity.getResidentName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getResidentName());
        }
        if (entity.getRoleTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getRoleTitle());
        }
        if (entity.getProfileImageName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProfileImageName());
        }
        statement.bindLong(12, entity.getPanelType());
        statement.bindLong(13, entity.getResidentViewType());
        statement.bindLong(14, entity.getBlockCount());
        statement.bindLong(15, entity.getCashCount());
        if (entity.getExpireDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getExpireDate());
        }
        // DateConverter turns the date into a Long before binding. A null result is stored as
        // NULL, otherwise the long value is stored; getInfo reverses this with
        // DateConverter.toDate.
        final Long _tmp = com.obrinix.utils.DateConverter.toTimestamp(entity.getExpireDateTime());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp);
        }
        // Nullable Boolean properties are stored in three states: null becomes NULL, true becomes
        // 1 and false becomes 0. getInfo decodes the same three states, so a stored NULL comes
        // back as null rather than false.
        final Integer _tmp_1;
        if (entity.getPurchased() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getPurchased() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_1);
        }
        // creditRemDay is a primitive, bound as an integer with no null case.
        statement.bindLong(19, entity.getCreditRemDay());
        final Integer _tmp_2;
        if (entity.getBankAccountStatus() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getBankAccountStatus() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_2);
        }
        // unitCount is written as a plain integer. On read it is cast back to int.
        statement.bindLong(21, entity.getUnitCount());
        if (entity.getCurrentDate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getCurrentDate());
        }
        final Long _tmp_3 = com.obrinix.utils.DateConverter.toTimestamp(entity.getCurrentDateTime());
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_3);
        }
        if (entity.getDefaultReportDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getDefaultReportDate());
        }
        final Long _tmp_4 = com.obrinix.utils.DateConverter.toTimestamp(entity.getDefaultReportDateTime());
        if (_tmp_4 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_4);
        }
        if (entity.getUnitDynamicRateName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getUnitDynamicRateName());
        }
        // The two amount properties are bound as longs. getInfo reads them back with getLong and
        // no int cast, so their full 64-bit range survives a round trip.
        statement.bindLong(27, entity.getTotalCashAmount());
        statement.bindLong(28, entity.getTotalUnitDebitAmount());
        // Uses the same three-state Boolean encoding as isPurchased. It repeats for the store,
        // floor, parking and bill-payment flags that follow.
        final Integer _tmp_5;
        if (entity.getUnitFieldStore() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getUnitFieldStore() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getUnitFieldFloor() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getUnitFieldFloor() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_6);
        }
        final Integer _tmp_7;
        if (entity.getUnitFieldParking() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getUnitFieldParking() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_7);
        }
        final Integer _tmp_8;
        if (entity.getBillPaymentServiceMode() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.getBillPaymentServiceMode() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_8);
        }
        // These integer settings are primitives and go straight to positions 33 to 38, with the
        // name string at 35 in between.
        statement.bindLong(33, entity.getOptionLandlordTenant());
        statement.bindLong(34, entity.getUnitRelationTypeId());
        if (entity.getUnitRelationTypeName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getUnitRelationTypeName());
        }
        statement.bindLong(36, entity.getPaymentLimit());
        statement.bindLong(37, entity.getUnitNo());
        statement.bindLong(38, entity.getProgressPercent());
        // The claims list is turned into one text value by ArrayIntConverter.toData. A null result
        // is stored as NULL, and getInfo rebuilds the list with ArrayIntConverter.toList.
        final String _tmp_9 = com.obrinix.utils.ArrayIntConverter.toData(entity.getClaims());
        if (_tmp_9 == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, _tmp_9);
        }
        statement.bindLong(40, entity.getNotificationBadgeCount());
        // The separated badge counts are turned into text by BadgeConverter.toData. The value is
        // written to position 41, right after the total badge count at 40.
        final String _tmp_10 = com.obrinix.utils.BadgeConverter.toData(entity.getNotificationBadgeSeparatedCount());
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmp_10);
        }
        // Primitive boolean flags are never null, so they are always stored as 1 for true or 0 for
        // false. This differs from the nullable Boolean columns above, which may hold NULL.
        final int _tmp_11 = entity.isShowIncome() ? 1 : 0;
        statement.bindLong(42, _tmp_11);
        final int _tmp_12 = entity.isShowPayback() ? 1 : 0;
        statement.bindLong(43, _tmp_12);
        final int _tmp_13 = entity.isNotifyAutoChargeBySMS() ? 1 : 0;
        statement.bindLong(44, _tmp_13);
        final int _tmp_14 = entity.isShowSettlingPanel() ? 1 : 0;
        statement.bindLong(45, _tmp_14);
        final int _tmp_15 = entity.isDefaultChargeSet() ? 1 : 0;
        statement.bindLong(46, _tmp_15);
        statement.bindLong(47, entity.getNotifySMSHour());
        // Latitude and longitude are bound with bindDouble, so they are stored as floating-point
        // values rather than integers.
        statement.bindDouble(48, entity.getLatitude());
        statement.bindDouble(49, entity.getLongitude());
        final int _tmp_16 = entity.isCashByLandlordTenant() ? 1 : 0;
        statement.bindLong(50, _tmp_16);
        final int _tmp_17 = entity.isHasSMSLoginLink() ? 1 : 0;
        statement.bindLong(51, _tmp_17);
        // planId and trial are primitives bound as integers; getInfo casts them back to int.
        statement.bindLong(52, entity.getPlanId());
        statement.bindLong(53, entity.getTrial());
        // managerUserId fills the last placeholder, 54. Any column added to the SQL after it needs
        // a new bind here at position 55.
        if (entity.getManagerUserId() == null) {
          statement.bindNull(54);
        } else {
          statement.bindText(54, entity.getManagerUserId());
        }
      }
    };
  }

  // Runs the adapter's insert on the calling thread and blocks until it finishes. The flags
  // request a writable connection inside a transaction, so a failed insert leaves no partial row.
  // The lambda returns null because performBlocking expects a result and this method has none to
  // give back.
  @Override
  public void insertInfo(final Info info) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfInfo.insert(_connection, info);
      return null;
    });
  }

  @Override
  public Info getInfo(final String guid) {
    // select * is safe against column order because every index below is looked up by name. Extra
    // columns in the table are ignored, but a column missing from the result fails the lookup.
    final String _sql = "select * from info where guid = ?";
    // The flags request a read-only connection and no transaction, since this query changes
    // nothing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null guid is bound as NULL. In SQL, `guid = NULL` is never true, so a null argument
        // always matches no row and the method returns null.
        if (guid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, guid);
        }
        // getColumnIndexOrThrow throws if the named column is absent from the result. A table that
        // lacks any of these 54 columns therefore fails here, before any row is read.
        final int _columnIndexOfPrimaryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryId");
        final int _columnIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _columnIndexOfGuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "guid");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullName");
        final int _columnIndexOfScaleTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scaleTypeId");
        final int _columnIndexOfUsageTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usageTypeId");
        final int _columnIndexOfUnitPlaque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitPlaque");
        final int _columnIndexOfResidentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "residentName");
        final int _columnIndexOfRoleTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roleTitle");
        final int _columnIndexOfProfileImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileImageName");
        final int _columnIndexOfPanelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panelType");
        final int _columnIndexOfResidentViewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "residentViewType");
        final int _columnIndexOfBlockCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blockCount");
        final int _columnIndexOfCashCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashCount");
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireDate");
        final int _columnIndexOfExpireDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireDateTime");
        final int _columnIndexOfIsPurchased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPurchased");
        final int _columnIndexOfCreditRemDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditRemDay");
        final int _columnIndexOfBankAccountStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bankAccountStatus");
        final int _columnIndexOfUnitCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitCount");
        final int _columnIndexOfCurrentDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentDate");
        final int _columnIndexOfCurrentDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentDateTime");
        final int _columnIndexOfDefaultReportDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultReportDate");
        final int _columnIndexOfDefaultReportDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultReportDateTime");
        final int _columnIndexOfUnitDynamicRateName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitDynamicRateName");
        final int _columnIndexOfTotalCashAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalCashAmount");
        final int _columnIndexOfTotalUnitDebitAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUnitDebitAmount");
        final int _columnIndexOfUnitFieldStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitFieldStore");
        final int _columnIndexOfUnitFieldFloor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitFieldFloor");
        final int _columnIndexOfUnitFieldParking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitFieldParking");
        final int _columnIndexOfBillPaymentServiceMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "billPaymentServiceMode");
        final int _columnIndexOfOptionLandlordTenant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "optionLandlordTenant");
        final int _columnIndexOfUnitRelationTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitRelationTypeId");
        final int _columnIndexOfUnitRelationTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitRelationTypeName");
        final int _columnIndexOfPaymentLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentLimit");
        final int _columnIndexOfUnitNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitNo");
        final int _columnIndexOfProgressPercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressPercent");
        final int _columnIndexOfClaims = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "claims");
        final int _columnIndexOfNotificationBadgeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationBadgeCount");
        final int _columnIndexOfNotificationBadgeSeparatedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationBadgeSeparatedCount");
        final int _columnIndexOfShowIncome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showIncome");
        final int _columnIndexOfShowPayback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showPayback");
        final int _columnIndexOfNotifyAutoChargeBySMS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notifyAutoChargeBySMS");
        final int _columnIndexOfShowSettlingPanel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showSettlingPanel");
        final int _columnIndexOfIsDefaultChargeSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultChargeSet");
        final int _columnIndexOfNotifySMSHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notifySMSHour");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfCashByLandlordTenant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashByLandlordTenant");
        final int _columnIndexOfHasSMSLoginLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasSMSLoginLink");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfTrial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trial");
        final int _columnIndexOfManagerUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managerUserId");
        final Info _result;
        // step() is called only once. Only the first matching row is mapped, and any other rows
        // with the same guid are ignored. The query has no ORDER BY, so which duplicate comes
        // first is not fixed.
        if (_stmt.step()) {
          _result = new Info();
          // Integer columns are read as long and cast to int. A stored value outside the int range
          // would be cut to its low 32 bits.
          _result.setPrimaryId((int) (_stmt.getLong(_columnIndexOfPrimaryId)));
          // A NULL text column sets the property to null. Any other value sets the stored text,
          // mirroring the null check in bind.
          if (_stmt.isNull(_columnIndexOfTableId)) {
            _result.setTableId(null);
          } else {
            _result.setTableId(_stmt.getText(_columnIndexOfTableId));
          }
          if (_stmt.isNull(_columnIndexOfGuid)) {
            _result.setGuid(null);
          } else {
            _result.setGuid(_stmt.getText(_columnIndexOfGuid));
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _result.setName(null);
          } else {
            _result.setName(_stmt.getText(_columnIndexOfName));
          }
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _result.setFullName(null);
          } else {
            _result.setFullName(_stmt.getText(_columnIndexOfFullName));
          }
          // Primitive int columns are read without an isNull check. A NULL here would read as 0,
          // since SQLite reports NULL as 0 when an integer is requested.
          _result.setScaleTypeId((int) (_stmt.getLong(_columnIndexOfScaleTypeId)));
          _result.setUsageTypeId((int) (_stmt.getLong(_columnIndexOfUsageTypeId)));
          if (_stmt.isNull(_columnIndexOfUnitPlaque)) {
            _result.setUnitPlaque(null);
          } else {
            _result.setUnitPlaque(_stmt.getText(_columnIndexOfUnitPlaque));
          }
          if (_stmt.isNull(_columnIndexOfResidentName)) {
            _result.setResidentName(null);
          } else {
            _result.setResidentName(_stmt.getText(_columnIndexOfResidentName));
          }
          if (_stmt.isNull(_columnIndexOfRoleTitle)) {
            _result.setRoleTitle(null);
          } else {
            _result.setRoleTitle(_stmt.getText(_columnIndexOfRoleTitle));
          }
          if (_stmt.isNull(_columnIndexOfProfileImageName)) {
            _result.setProfileImageName(null);
          } else {
            _result.setProfileImageName(_stmt.getText(_columnIndexOfProfileImageName));
          }
          _result.setPanelType((int) (_stmt.getLong(_columnIndexOfPanelType)));
          _result.setResidentViewType((int) (_stmt.getLong(_columnIndexOfResidentViewType)));
          _result.setBlockCount((int) (_stmt.getLong(_columnIndexOfBlockCount)));
          _result.setCashCount((int) (_stmt.getLong(_columnIndexOfCashCount)));
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _result.setExpireDate(null);
          } else {
            _result.setExpireDate(_stmt.getText(_columnIndexOfExpireDate));
          }
          // A NULL column becomes a null Long, and DateConverter.toDate receives it. The converter
          // therefore decides what a missing timestamp becomes.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfExpireDateTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfExpireDateTime);
          }
          _result.setExpireDateTime(com.obrinix.utils.DateConverter.toDate(_tmp));
          // Decodes a three-state Boolean. NULL gives null, 0 gives false, and any other value
          // gives true, so a stored 2 reads as true even though bind only ever writes 0 or 1.
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsPurchased)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPurchased));
          }
          final Boolean _tmp_2;
          if (_tmp_1 == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmp_1 != 0;
          }
          _result.setPurchased(_tmp_2);
          // creditRemDay is primitive on both sides, so it is read with a plain int cast and no
          // null branch.
          _result.setCreditRemDay((int) (_stmt.getLong(_columnIndexOfCreditRemDay)));
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfBankAccountStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfBankAccountStatus));
          }
          final Boolean _tmp_4;
          if (_tmp_3 == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmp_3 != 0;
          }
          _result.setBankAccountStatus(_tmp_4);
          _result.setUnitCount((int) (_stmt.getLong(_columnIndexOfUnitCount)));
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _result.setCurrentDate(null);
          } else {
            _result.setCurrentDate(_stmt.getText(_columnIndexOfCurrentDate));
          }
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCurrentDateTime)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCurrentDateTime);
          }
          _result.setCurrentDateTime(com.obrinix.utils.DateConverter.toDate(_tmp_5));
          if (_stmt.isNull(_columnIndexOfDefaultReportDate)) {
            _result.setDefaultReportDate(null);
          } else {
            _result.setDefaultReportDate(_stmt.getText(_columnIndexOfDefaultReportDate));
          }
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfDefaultReportDateTime)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDefaultReportDateTime);
          }
          _result.setDefaultReportDateTime(com.obrinix.utils.DateConverter.toDate(_tmp_6));
          if (_stmt.isNull(_columnIndexOfUnitDynamicRateName)) {
            _result.setUnitDynamicRateName(null);
          } else {
            _result.setUnitDynamicRateName(_stmt.getText(_columnIndexOfUnitDynamicRateName));
          }
          // The amounts are set from getLong with no cast, matching the long values written by
          // bind.
          _result.setTotalCashAmount(_stmt.getLong(_columnIndexOfTotalCashAmount));
          _result.setTotalUnitDebitAmount(_stmt.getLong(_columnIndexOfTotalUnitDebitAmount));
          // This block and the next three repeat the NULL, 0 and nonzero decoding for the nullable
          // store, floor, parking and bill-payment flags.
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfUnitFieldStore)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfUnitFieldStore));
          }
          final Boolean _tmp_8;
          if (_tmp_7 == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmp_7 != 0;
          }
          _result.setUnitFieldStore(_tmp_8);
          final Integer _tmp_9;
          if (_stmt.isNull(_columnIndexOfUnitFieldFloor)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfUnitFieldFloor));
          }
          final Boolean _tmp_10;
          if (_tmp_9 == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmp_9 != 0;
          }
          _result.setUnitFieldFloor(_tmp_10);
          final Integer _tmp_11;
          if (_stmt.isNull(_columnIndexOfUnitFieldParking)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfUnitFieldParking));
          }
          final Boolean _tmp_12;
          if (_tmp_11 == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmp_11 != 0;
          }
          _result.setUnitFieldParking(_tmp_12);
          final Integer _tmp_13;
          if (_stmt.isNull(_columnIndexOfBillPaymentServiceMode)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfBillPaymentServiceMode));
          }
          final Boolean _tmp_14;
          if (_tmp_13 == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmp_13 != 0;
          }
          _result.setBillPaymentServiceMode(_tmp_14);
          _result.setOptionLandlordTenant((int) (_stmt.getLong(_columnIndexOfOptionLandlordTenant)));
          _result.setUnitRelationTypeId((int) (_stmt.getLong(_columnIndexOfUnitRelationTypeId)));
          if (_stmt.isNull(_columnIndexOfUnitRelationTypeName)) {
            _result.setUnitRelationTypeName(null);
          } else {
            _result.setUnitRelationTypeName(_stmt.getText(_columnIndexOfUnitRelationTypeName));
          }
          _result.setPaymentLimit((int) (_stmt.getLong(_columnIndexOfPaymentLimit)));
          _result.setUnitNo((int) (_stmt.getLong(_columnIndexOfUnitNo)));
          _result.setProgressPercent((int) (_stmt.getLong(_columnIndexOfProgressPercent)));
          // The claims text, or null for a NULL column, is handed to ArrayIntConverter.toList to
          // rebuild the list written by toData.
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfClaims)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfClaims);
          }
          _result.setClaims(com.obrinix.utils.ArrayIntConverter.toList(_tmp_15));
          _result.setNotificationBadgeCount((int) (_stmt.getLong(_columnIndexOfNotificationBadgeCount)));
          // BadgeConverter.toList reverses toData for the separated badge counts. A NULL column is
          // passed through as null.
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfNotificationBadgeSeparatedCount)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfNotificationBadgeSeparatedCount);
          }
          _result.setNotificationBadgeSeparatedCount(com.obrinix.utils.BadgeConverter.toList(_tmp_16));
          // Non-null flags skip the isNull check. Any nonzero value reads as true and 0 reads as
          // false; a NULL would read as 0 and so become false.
          final boolean _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_columnIndexOfShowIncome)) != 0;
          _result.setShowIncome(_tmp_17);
          final boolean _tmp_18;
          _tmp_18 = (int) (_stmt.getLong(_columnIndexOfShowPayback)) != 0;
          _result.setShowPayback(_tmp_18);
          final boolean _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfNotifyAutoChargeBySMS)) != 0;
          _result.setNotifyAutoChargeBySMS(_tmp_19);
          final boolean _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfShowSettlingPanel)) != 0;
          _result.setShowSettlingPanel(_tmp_20);
          final boolean _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfIsDefaultChargeSet)) != 0;
          _result.setDefaultChargeSet(_tmp_21);
          _result.setNotifySMSHour((int) (_stmt.getLong(_columnIndexOfNotifySMSHour)));
          // Coordinates are read as doubles, matching the bindDouble calls used when inserting.
          _result.setLatitude((double) (_stmt.getDouble(_columnIndexOfLatitude)));
          _result.setLongitude((double) (_stmt.getDouble(_columnIndexOfLongitude)));
          final boolean _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfCashByLandlordTenant)) != 0;
          _result.setCashByLandlordTenant(_tmp_22);
          final boolean _tmp_23;
          _tmp_23 = (int) (_stmt.getLong(_columnIndexOfHasSMSLoginLink)) != 0;
          _result.setHasSMSLoginLink(_tmp_23);
          _result.setPlanId((int) (_stmt.getLong(_columnIndexOfPlanId)));
          _result.setTrial((int) (_stmt.getLong(_columnIndexOfTrial)));
          // managerUserId is the last column mapped, matching the last placeholder of the insert.
          if (_stmt.isNull(_columnIndexOfManagerUserId)) {
            _result.setManagerUserId(null);
          } else {
            _result.setManagerUserId(_stmt.getText(_columnIndexOfManagerUserId));
          }
        } else {
          // When no row matches, the result is null rather than an empty Info, so callers must
          // check for null.
          _result = null;
        }
        return _result;
      } finally {
        // Closing the statement in finally releases it even if a column lookup or conversion
        // throws partway through the mapping.
        _stmt.close();
      }
    });
  }

  // Removes every row whose guid equals the argument, not just the first. With no match it does
  // nothing and reports nothing, so a caller cannot tell how many rows were deleted.
  @Override
  public void deleteInfo(final String guid) {
    final String _sql = "delete from info where guid = ?";
    // Runs on a writable connection inside a transaction, so the delete either applies fully or
    // not at all. One step() call carries out the whole DELETE statement.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // As in getInfo, a null guid is bound as NULL, which never equals any row's guid in SQL.
        // The call then deletes nothing.
        if (guid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, guid);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because this class needs no converter instances handed to it:
  // DateConverter, ArrayIntConverter and BadgeConverter are all called through static methods.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
