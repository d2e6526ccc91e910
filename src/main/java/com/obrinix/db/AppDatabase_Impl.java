/*
 * Backs the app's Room database with ten SQLite entity tables (block, sharingMethod, cashType,
 * costType, incomeType, billType, claims, info, commonManagement, badges) and hands out one lazily
 * built DAO per DAO type. Room calls createOpenDelegate to get the callbacks that create, drop,
 * open and validate the schema. On a fresh file, createAllTables builds the tables and stamps the
 * identity hash into room_master_table. On every open, onValidateSchema compares each live table
 * with the column definitions written here. The same ten table names feed the invalidation tracker
 * and clearAllTables, so adding a table means editing every one of those lists together.
 */
package com.obrinix.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase whose DAO accessors each cache a single instance per database object; every
 * DAO receives this database as its connection source.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until badgeDAO() first builds it; volatile so the lock-free first read in the accessor
  // sees a fully constructed instance published by another thread.
  private volatile BadgeDAO _badgeDAO;

  // Cache for billTypeDAO(), filled once under the database lock.
  private volatile BillTypeDAO _billTypeDAO;

  // Cache for blockDAO(), filled once under the database lock.
  private volatile BlockDAO _blockDAO;

  // Cache for calculationTypeDAO(), filled once under the database lock.
  private volatile CalculationTypeDAO _calculationTypeDAO;

  // Cache for cashTypeDAO(), filled once under the database lock.
  private volatile CashTypeDAO _cashTypeDAO;

  // Cache for claimsDAO(), filled once under the database lock.
  private volatile ClaimsDAO _claimsDAO;

  // Cache for commonManagementDAO(), filled once under the database lock.
  private volatile CommonManagementDAO _commonManagementDAO;

  // Cache for costTypeDAO(), filled once under the database lock.
  private volatile CostTypeDAO _costTypeDAO;

  // Cache for incomeTypeDAO(), filled once under the database lock.
  private volatile IncomeTypeDAO _incomeTypeDAO;

  // Cache for infoDAO(), filled once under the database lock.
  private volatile InfoDAO _infoDAO;

  // Builds the schema callbacks Room drives while opening the file; a new delegate is made per
  // call, and it holds no state of its own.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version, and the second is the identity hash Room compares
    // with the one stored in room_master_table. If the column lists below change without a new
    // version and hash, opening an existing file fails.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(24, "878e0084356523c83d2d2f86f1258714", "4f03f4d85cb9aab4aef0c244ae440009") {
      // Runs only when the file has no schema yet (and again after dropAllTables). Each statement
      // uses IF NOT EXISTS, so a repeated call leaves existing tables and rows alone.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every NOT NULL here must match a notNull=true Column in onValidateSchema, and every
        // nullable column a false. The text of both places has to change together.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `block` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `unitCount` INTEGER NOT NULL)");
        // This table has no DAO accessor in this class, yet it is still created, validated,
        // tracked and cleared like the others.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sharingMethod` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT)");
        // `order` is back-quoted because ORDER is an SQL keyword; without the quotes the CREATE
        // statement is a syntax error.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cashType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `landlordTenantType` INTEGER NOT NULL, `order` INTEGER NOT NULL, `landlordTenantTypeName` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `costType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isUsed` INTEGER NOT NULL, `title` TEXT, `isShow` INTEGER NOT NULL, `order` INTEGER NOT NULL)");
        // Same columns as costType but in a different order. Validation compares columns by name,
        // so only the name, type, nullability and key position matter.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `incomeType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `isUsed` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `order` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `billType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isUsed` INTEGER NOT NULL, `title` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `claims` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `claimId` INTEGER NOT NULL)");
        // The key column here is primaryId rather than id. Several INTEGER columns
        // (expireDateTime, isPurchased, bankAccountStatus, unitField*, billPaymentServiceMode, the
        // *DateTime ones) lack NOT NULL, so they may store null, and latitude/longitude are REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `info` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableId` TEXT, `guid` TEXT, `name` TEXT, `fullName` TEXT, `scaleTypeId` INTEGER NOT NULL, `usageTypeId` INTEGER NOT NULL, `unitPlaque` TEXT, `residentName` TEXT, `roleTitle` TEXT, `profileImageName` TEXT, `panelType` INTEGER NOT NULL, `residentViewType` INTEGER NOT NULL, `blockCount` INTEGER NOT NULL, `cashCount` INTEGER NOT NULL, `expireDate` TEXT, `expireDateTime` INTEGER, `isPurchased` INTEGER, `creditRemDay` INTEGER NOT NULL, `bankAccountStatus` INTEGER, `unitCount` INTEGER NOT NULL, `currentDate` TEXT, `currentDateTime` INTEGER, `defaultReportDate` TEXT, `defaultReportDateTime` INTEGER, `unitDynamicRateName` TEXT, `totalCashAmount` INTEGER NOT NULL, `totalUnitDebitAmount` INTEGER NOT NULL, `unitFieldStore` INTEGER, `unitFieldFloor` INTEGER, `unitFieldParking` INTEGER, `billPaymentServiceMode` INTEGER, `optionLandlordTenant` INTEGER NOT NULL, `unitRelationTypeId` INTEGER NOT NULL, `unitRelationTypeName` TEXT, `paymentLimit` INTEGER NOT NULL, `unitNo` INTEGER NOT NULL, `progressPercent` INTEGER NOT NULL, `claims` TEXT, `notificationBadgeCount` INTEGER NOT NULL, `notificationBadgeSeparatedCount` TEXT, `showIncome` INTEGER NOT NULL, `showPayback` INTEGER NOT NULL, `notifyAutoChargeBySMS` INTEGER NOT NULL, `showSettlingPanel` INTEGER NOT NULL, `isDefaultChargeSet` INTEGER NOT NULL, `notifySMSHour` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `cashByLandlordTenant` INTEGER NOT NULL, `hasSMSLoginLink` INTEGER NOT NULL, `planId` INTEGER NOT NULL, `trial` INTEGER NOT NULL, `managerUserId` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `commonManagement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aptId` TEXT, `title` TEXT, `openTime` TEXT, `closeTime` TEXT, `firstBookingTime` TEXT, `maxBookingTime` TEXT, `billType` INTEGER NOT NULL, `billTypeTitle` TEXT, `billAmount` INTEGER NOT NULL, `bookingLimit` INTEGER NOT NULL, `maxBookingLimitInMonth` INTEGER NOT NULL, `autoApprove` INTEGER NOT NULL, `deadlineCancelHour` INTEGER NOT NULL)");
        // The table name is plural (badges) while the DAO is badgeDAO; the tracker and clear lists
        // use this exact name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `badges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityName` TEXT, `apartmentMemberId` TEXT, `count` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '878e0084356523c83d2d2f86f1258714')");
      }

      // Drops the ten entity tables, data included, so createAllTables can rebuild them; Room uses
      // this pair when it falls back to a destructive migration.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // IF EXISTS lets this run on a partial schema without failing on a table that was never
        // created.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `block`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sharingMethod`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cashType`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `costType`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `incomeType`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `billType`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `claims`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `commonManagement`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `badges`");
      }

      // No extra work runs after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs each time a connection is opened, after creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hooks the invalidation tracker built by createInvalidationTracker onto this connection,
        // so writes to the tracked tables can notify observers; skipping it would leave observable
        // queries stale.
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration step touches the tables.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Room's standard step that removes FTS sync triggers so a migration can alter tables
        // freely; none of the tables created above is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing is restored after migrating, because no triggers were dropped that need
      // rebuilding.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the tables one at a time, in the order they are created. It builds the expected
      // TableInfo, reads the live one from the connection, and returns a failed result at the
      // first inequality, with a message naming the table, its entity class and both descriptions.
      // A true result comes back only when all ten tables match.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The initial map capacity equals the column count (3); it sizes the map and is not a
        // limit.
        final Map<String, TableInfo.Column> _columnsBlock = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are: name, SQL type affinity, notNull, primary-key position (1 = first
        // key column, 0 = not a key), default value, and origin. For example, id → INTEGER,
        // notNull true, key position 1, matching `id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL`.
        _columnsBlock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false because `title TEXT` has no NOT NULL in the CREATE statement.
        _columnsBlock.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("unitCount", new TableInfo.Column("unitCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the live table must have no foreign keys for equals to pass.
        final Set<TableInfo.ForeignKey> _foreignKeysBlock = new HashSet<TableInfo.ForeignKey>(0);
        // An empty set means the live table must have no indices either.
        final Set<TableInfo.Index> _indicesBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlock = new TableInfo("block", _columnsBlock, _foreignKeysBlock, _indicesBlock);
        // Reads the table's actual columns, foreign keys and indices from SQLite metadata on this
        // connection. A missing table yields a description with no columns, which then fails the
        // comparison.
        final TableInfo _existingBlock = TableInfo.read(connection, "block");
        // Equality covers the name, each column's name, type, nullability and key position, and
        // the key and index sets. One extra, missing or retyped column is enough to fail, and Room
        // then reports the returned message as a migration error.
        if (!_infoBlock.equals(_existingBlock)) {
          // Checks stop here, so any later table's mismatch is not reported until this one is
          // fixed.
          return new RoomOpenDelegate.ValidationResult(false, "block(com.obrinix.model.Block).\n"
                  + " Expected:\n" + _infoBlock + "\n"
                  + " Found:\n" + _existingBlock);
        }
        // Same pattern for sharingMethod: three columns, with only id non-null.
        final Map<String, TableInfo.Column> _columnsSharingMethod = new HashMap<String, TableInfo.Column>(3);
        _columnsSharingMethod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingMethod.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingMethod.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSharingMethod = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSharingMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSharingMethod = new TableInfo("sharingMethod", _columnsSharingMethod, _foreignKeysSharingMethod, _indicesSharingMethod);
        final TableInfo _existingSharingMethod = TableInfo.read(connection, "sharingMethod");
        if (!_infoSharingMethod.equals(_existingSharingMethod)) {
          return new RoomOpenDelegate.ValidationResult(false, "sharingMethod(com.obrinix.model.SharingMethod).\n"
                  + " Expected:\n" + _infoSharingMethod + "\n"
                  + " Found:\n" + _existingSharingMethod);
        }
        // cashType expects seven columns: name and landlordTenantTypeName may be null, and value,
        // isShow, landlordTenantType and order may not.
        final Map<String, TableInfo.Column> _columnsCashType = new HashMap<String, TableInfo.Column>(7);
        _columnsCashType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashType.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashType.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashType.put("landlordTenantType", new TableInfo.Column("landlordTenantType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Stored by the plain name order; the back-quotes exist only in the SQL text.
        _columnsCashType.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashType.put("landlordTenantTypeName", new TableInfo.Column("landlordTenantTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashType = new TableInfo("cashType", _columnsCashType, _foreignKeysCashType, _indicesCashType);
        final TableInfo _existingCashType = TableInfo.read(connection, "cashType");
        if (!_infoCashType.equals(_existingCashType)) {
          return new RoomOpenDelegate.ValidationResult(false, "cashType(com.obrinix.model.Cash).\n"
                  + " Expected:\n" + _infoCashType + "\n"
                  + " Found:\n" + _existingCashType);
        }
        // costType expects five columns; isUsed, isShow and order are INTEGER NOT NULL.
        final Map<String, TableInfo.Column> _columnsCostType = new HashMap<String, TableInfo.Column>(5);
        _columnsCostType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostType.put("isUsed", new TableInfo.Column("isUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostType.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostType.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostType.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCostType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCostType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCostType = new TableInfo("costType", _columnsCostType, _foreignKeysCostType, _indicesCostType);
        final TableInfo _existingCostType = TableInfo.read(connection, "costType");
        if (!_infoCostType.equals(_existingCostType)) {
          return new RoomOpenDelegate.ValidationResult(false, "costType(com.obrinix.model.CostType).\n"
                  + " Expected:\n" + _infoCostType + "\n"
                  + " Found:\n" + _existingCostType);
        }
        // incomeType mirrors costType's column set; insertion order here does not matter, because
        // matching is done by name.
        final Map<String, TableInfo.Column> _columnsIncomeType = new HashMap<String, TableInfo.Column>(5);
        _columnsIncomeType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomeType.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomeType.put("isUsed", new TableInfo.Column("isUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomeType.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomeType.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysIncomeType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesIncomeType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncomeType = new TableInfo("incomeType", _columnsIncomeType, _foreignKeysIncomeType, _indicesIncomeType);
        final TableInfo _existingIncomeType = TableInfo.read(connection, "incomeType");
        if (!_infoIncomeType.equals(_existingIncomeType)) {
          return new RoomOpenDelegate.ValidationResult(false, "incomeType(com.obrinix.model.IncomeType).\n"
                  + " Expected:\n" + _infoIncomeType + "\n"
                  + " Found:\n" + _existingIncomeType);
        }
        // billType expects three columns: id, a non-null isUsed and a nullable title.
        final Map<String, TableInfo.Column> _columnsBillType = new HashMap<String, TableInfo.Column>(3);
        _columnsBillType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillType.put("isUsed", new TableInfo.Column("isUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillType.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBillType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBillType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillType = new TableInfo("billType", _columnsBillType, _foreignKeysBillType, _indicesBillType);
        final TableInfo _existingBillType = TableInfo.read(connection, "billType");
        if (!_infoBillType.equals(_existingBillType)) {
          return new RoomOpenDelegate.ValidationResult(false, "billType(com.obrinix.model.BillType).\n"
                  + " Expected:\n" + _infoBillType + "\n"
                  + " Found:\n" + _existingBillType);
        }
        // claims expects only id and a non-null claimId.
        final Map<String, TableInfo.Column> _columnsClaims = new HashMap<String, TableInfo.Column>(2);
        _columnsClaims.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("claimId", new TableInfo.Column("claimId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClaims = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClaims = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaims = new TableInfo("claims", _columnsClaims, _foreignKeysClaims, _indicesClaims);
        final TableInfo _existingClaims = TableInfo.read(connection, "claims");
        if (!_infoClaims.equals(_existingClaims)) {
          return new RoomOpenDelegate.ValidationResult(false, "claims(com.obrinix.model.Claims).\n"
                  + " Expected:\n" + _infoClaims + "\n"
                  + " Found:\n" + _existingClaims);
        }
        // The info description has 54 entries, one per column in its CREATE statement; adding a
        // field means editing both lists and the version/hash.
        final Map<String, TableInfo.Column> _columnsInfo = new HashMap<String, TableInfo.Column>(54);
        // Key position 1 on primaryId, not on an id column. If the live table keyed a different
        // column, validation would fail.
        _columnsInfo.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("tableId", new TableInfo.Column("tableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("scaleTypeId", new TableInfo.Column("scaleTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("usageTypeId", new TableInfo.Column("usageTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("unitPlaque", new TableInfo.Column("unitPlaque", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("residentName", new TableInfo.Column("residentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("roleTitle", new TableInfo.Column("roleTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("profileImageName", new TableInfo.Column("profileImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("panelType", new TableInfo.Column("panelType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("residentViewType", new TableInfo.Column("residentViewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("blockCount", new TableInfo.Column("blockCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("cashCount", new TableInfo.Column("cashCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable INTEGER (notNull false), matching the CREATE text without NOT NULL; a live NOT
        // NULL version of this column would fail validation.
        _columnsInfo.put("expireDateTime", new TableInfo.Column("expireDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("isPurchased", new TableInfo.Column("isPurchased", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("creditRemDay", new TableInfo.Column("creditRemDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("bankAccountStatus", new TableInfo.Column("bankAccountStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("unitCount", new TableInfo.Column("unitCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("currentDate", new TableInfo.Column("currentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("currentDateTime", new TableInfo.Column("currentDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("defaultReportDate", new TableInfo.Column("defaultReportDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("defaultReportDateTime", new TableInfo.Column("defaultReportDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("unitDynamicRateName", new TableInfo.Column("unitDynamicRateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("totalCashAmount", new TableInfo.Column("totalCashAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("totalUnitDebitAmount", new TableInfo.Column("totalUnitDebitAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("unitFieldStore", new TableInfo.Column("unitFieldStore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("unitFieldFloor", new TableInfo.Column("unitFieldFloor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("unitFieldParking", new TableInfo.Column("unitFieldParking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("billPaymentServiceMode", new TableInfo.Column("billPaymentServiceMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("optionLandlordTenant", new TableInfo.Column("optionLandlordTenant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("unitRelationTypeId", new TableInfo.Column("unitRelationTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("unitRelationTypeName", new TableInfo.Column("unitRelationTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("paymentLimit", new TableInfo.Column("paymentLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("unitNo", new TableInfo.Column("unitNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("progressPercent", new TableInfo.Column("progressPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("claims", new TableInfo.Column("claims", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("notificationBadgeCount", new TableInfo.Column("notificationBadgeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("notificationBadgeSeparatedCount", new TableInfo.Column("notificationBadgeSeparatedCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("showIncome", new TableInfo.Column("showIncome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("showPayback", new TableInfo.Column("showPayback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("notifyAutoChargeBySMS", new TableInfo.Column("notifyAutoChargeBySMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("showSettlingPanel", new TableInfo.Column("showSettlingPanel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("isDefaultChargeSet", new TableInfo.Column("isDefaultChargeSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("notifySMSHour", new TableInfo.Column("notifySMSHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The REAL affinity must match exactly, so a live INTEGER latitude column would fail the
        // check.
        _columnsInfo.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("cashByLandlordTenant", new TableInfo.Column("cashByLandlordTenant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("hasSMSLoginLink", new TableInfo.Column("hasSMSLoginLink", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("planId", new TableInfo.Column("planId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("trial", new TableInfo.Column("trial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("managerUserId", new TableInfo.Column("managerUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfo = new TableInfo("info", _columnsInfo, _foreignKeysInfo, _indicesInfo);
        final TableInfo _existingInfo = TableInfo.read(connection, "info");
        if (!_infoInfo.equals(_existingInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "info(com.obrinix.model.Info).\n"
                  + " Expected:\n" + _infoInfo + "\n"
                  + " Found:\n" + _existingInfo);
        }
        // commonManagement expects 14 columns; the time fields are nullable TEXT, while billType,
        // billAmount and the limit/hour fields are non-null INTEGER.
        final Map<String, TableInfo.Column> _columnsCommonManagement = new HashMap<String, TableInfo.Column>(14);
        _columnsCommonManagement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("aptId", new TableInfo.Column("aptId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("openTime", new TableInfo.Column("openTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("closeTime", new TableInfo.Column("closeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("firstBookingTime", new TableInfo.Column("firstBookingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("maxBookingTime", new TableInfo.Column("maxBookingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("billType", new TableInfo.Column("billType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("billTypeTitle", new TableInfo.Column("billTypeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("billAmount", new TableInfo.Column("billAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("bookingLimit", new TableInfo.Column("bookingLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("maxBookingLimitInMonth", new TableInfo.Column("maxBookingLimitInMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("autoApprove", new TableInfo.Column("autoApprove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonManagement.put("deadlineCancelHour", new TableInfo.Column("deadlineCancelHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCommonManagement = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCommonManagement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonManagement = new TableInfo("commonManagement", _columnsCommonManagement, _foreignKeysCommonManagement, _indicesCommonManagement);
        final TableInfo _existingCommonManagement = TableInfo.read(connection, "commonManagement");
        if (!_infoCommonManagement.equals(_existingCommonManagement)) {
          return new RoomOpenDelegate.ValidationResult(false, "commonManagement(com.obrinix.model.CommonManagement).\n"
                  + " Expected:\n" + _infoCommonManagement + "\n"
                  + " Found:\n" + _existingCommonManagement);
        }
        // badges expects four columns; count is non-null, and entityName and apartmentMemberId may
        // be null.
        final Map<String, TableInfo.Column> _columnsBadges = new HashMap<String, TableInfo.Column>(4);
        _columnsBadges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadges.put("entityName", new TableInfo.Column("entityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadges.put("apartmentMemberId", new TableInfo.Column("apartmentMemberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadges.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBadges = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBadges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadges = new TableInfo("badges", _columnsBadges, _foreignKeysBadges, _indicesBadges);
        final TableInfo _existingBadges = TableInfo.read(connection, "badges");
        if (!_infoBadges.equals(_existingBadges)) {
          return new RoomOpenDelegate.ValidationResult(false, "badges(com.obrinix.model.BadgeModel).\n"
                  + " Expected:\n" + _infoBadges + "\n"
                  + " Found:\n" + _existingBadges);
        }
        // Reached only when all ten comparisons above passed; null is the message because there is
        // nothing to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the tracker that onOpen attaches to each connection. It watches only the table names
  // passed here.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table has an FTS shadow table to map back to its content table.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views whose reads depend on underlying tables.
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would never trigger invalidation, so queries observing it
    // would not refresh after writes.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "block", "sharingMethod", "cashType", "costType", "incomeType", "billType", "claims", "info", "commonManagement", "badges");
  }

  // Deletes every row from the listed tables but keeps the tables, room_master_table and the
  // stored hash.
  @Override
  public void clearAllTables() {
    // The false flag is Room's has-foreign-keys switch, consistent with every table declaring an
    // empty foreign-key set; the list repeats the same ten names as the tracker.
    super.performClear(false, "block", "sharingMethod", "cashType", "costType", "incomeType", "billType", "claims", "info", "commonManagement", "badges");
  }

  // Maps each DAO interface to the converter classes its implementation needs; Room uses it to
  // check that the converters the DAOs depend on were supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No initial capacity is given, so the map grows as the ten entries are put.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the implementation class's static getRequiredConverters, so a DAO
    // needing a new converter updates it there, not here.
    _typeConvertersMap.put(BlockDAO.class, BlockDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalculationTypeDAO.class, CalculationTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CostTypeDAO.class, CostTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashTypeDAO.class, CashTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncomeTypeDAO.class, IncomeTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BillTypeDAO.class, BillTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClaimsDAO.class, ClaimsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(InfoDAO.class, InfoDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommonManagementDAO.class, CommonManagementDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BadgeDAO.class, BadgeDAO_Impl.getRequiredConverters());
    // Holds one entry per DAO type, the same ten that have accessors below.
    return _typeConvertersMap;
  }

  // Returns an empty set, so Room needs no spec instances when building the database.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list whatever map is passed, so no automatic migration steps are added
  // between schema versions.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The fast path returns the cached DAO without locking, and the
  // synchronized re-check stops two racing first callers from each building one. Example: threads
  // A and B both see null; A locks and creates it; B then locks, sees non-null and returns A's
  // instance.
  @Override
  public BlockDAO blockDAO() {
    // Unsynchronized read of the volatile field; correct because the field is only ever set once,
    // inside the lock.
    if (_blockDAO != null) {
      return _blockDAO;
    } else {
      // Locks on this database, so every accessor here shares one monitor and first-time creation
      // of any two DAOs is serialized.
      synchronized(this) {
        // Re-checked under the lock, because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_blockDAO == null) {
          // Passing this hands the DAO the database it runs its queries against.
          _blockDAO = new BlockDAO_Impl(this);
        }
        // Returns from inside the lock so the caller gets the instance that was just stored or
        // already present.
        return _blockDAO;
      }
    }
  }

  // Same double-checked pattern; one CalculationTypeDAO_Impl per database instance.
  @Override
  public CalculationTypeDAO calculationTypeDAO() {
    if (_calculationTypeDAO != null) {
      return _calculationTypeDAO;
    } else {
      synchronized(this) {
        if(_calculationTypeDAO == null) {
          _calculationTypeDAO = new CalculationTypeDAO_Impl(this);
        }
        return _calculationTypeDAO;
      }
    }
  }

  // Same double-checked pattern; one CostTypeDAO_Impl per database instance.
  @Override
  public CostTypeDAO costTypeDAO() {
    if (_costTypeDAO != null) {
      return _costTypeDAO;
    } else {
      synchronized(this) {
        if(_costTypeDAO == null) {
          _costTypeDAO = new CostTypeDAO_Impl(this);
        }
        return _costTypeDAO;
      }
    }
  }

  // Same double-checked pattern; one CashTypeDAO_Impl per database instance, reading the cashType
  // table.
  @Override
  public CashTypeDAO cashTypeDAO() {
    if (_cashTypeDAO != null) {
      return _cashTypeDAO;
    } else {
      synchronized(this) {
        if(_cashTypeDAO == null) {
          _cashTypeDAO = new CashTypeDAO_Impl(this);
        }
        return _cashTypeDAO;
      }
    }
  }

  // Same double-checked pattern; one IncomeTypeDAO_Impl per database instance.
  @Override
  public IncomeTypeDAO incomeTypeDAO() {
    if (_incomeTypeDAO != null) {
      return _incomeTypeDAO;
    } else {
      synchronized(this) {
        if(_incomeTypeDAO == null) {
          _incomeTypeDAO = new IncomeTypeDAO_Impl(this);
        }
        return _incomeTypeDAO;
      }
    }
  }

  // Same double-checked pattern; one BillTypeDAO_Impl per database instance.
  @Override
  public BillTypeDAO billTypeDAO() {
    if (_billTypeDAO != null) {
      return _billTypeDAO;
    } else {
      synchronized(this) {
        if(_billTypeDAO == null) {
          _billTypeDAO = new BillTypeDAO_Impl(this);
        }
        return _billTypeDAO;
      }
    }
  }

  // Same double-checked pattern; one ClaimsDAO_Impl per database instance.
  @Override
  public ClaimsDAO claimsDAO() {
    if (_claimsDAO != null) {
      return _claimsDAO;
    } else {
      synchronized(this) {
        if(_claimsDAO == null) {
          _claimsDAO = new ClaimsDAO_Impl(this);
        }
        return _claimsDAO;
      }
    }
  }

  // Same double-checked pattern; one InfoDAO_Impl per database instance.
  @Override
  public InfoDAO infoDAO() {
    if (_infoDAO != null) {
      return _infoDAO;
    } else {
      synchronized(this) {
        if(_infoDAO == null) {
          _infoDAO = new InfoDAO_Impl(this);
        }
        return _infoDAO;
      }
    }
  }

  // Same double-checked pattern; one CommonManagementDAO_Impl per database instance.
  @Override
  public CommonManagementDAO commonManagementDAO() {
    if (_commonManagementDAO != null) {
      return _commonManagementDAO;
    } else {
      synchronized(this) {
        if(_commonManagementDAO == null) {
          _commonManagementDAO = new CommonManagementDAO_Impl(this);
        }
        return _commonManagementDAO;
      }
    }
  }

  // Same double-checked pattern; one BadgeDAO_Impl per database instance.
  @Override
  public BadgeDAO badgeDAO() {
    if (_badgeDAO != null) {
      return _badgeDAO;
    } else {
      synchronized(this) {
        if(_badgeDAO == null) {
          _badgeDAO = new BadgeDAO_Impl(this);
        }
        return _badgeDAO;
      }
    }
  }
}
