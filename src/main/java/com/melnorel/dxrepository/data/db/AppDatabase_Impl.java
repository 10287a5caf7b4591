/*
 * Defines the SQLite schema for the account and user tables through Room, and supplies the
 * database's open helper, invalidation tracker, DAO and migration lists. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, validates and opens this schema. When the database
 * opens, the delegate stores it in mDatabase and initialises the invalidation tracker, which
 * watches both tables. getDao lazily builds one shared DAO. clearAllTables empties both tables in
 * one transaction, then checkpoints the log and vacuums.
 */
package com.melnorel.dxrepository.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.user.dao.UserAccountDao;
import app.user.dao.UserDaoImpl;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.AutoMigration_10_11;
import migration.AutoMigration_11_12;
import migration.AutoMigration_12_13;
import migration.AutoMigration_13_14;
import migration.AutoMigration_14_15;
import migration.AutoMigration_15_16;
import migration.AutoMigration_16_17;
import migration.AutoMigration_3_4;
import migration.AutoMigration_4_5;
import migration.AutoMigration_5_6;
import migration.AutoMigration_6_7;
import migration.AutoMigration_7_8;
import migration.AutoMigration_8_9;
import migration.AutoMigration_9_10;

/**
 * Schema code for the account and user tables. The create statements, the validation in onValidateSchema and the
 * identity hash must all change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until the first getDao call. It is volatile so the unlocked read in getDao sees a fully
  // built DAO that another thread published.
  public volatile UserAccountDao accountUserDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first string after the delegate is the identity hash RoomOpenHelper checks on open; it
    // must equal the value createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column here must match its entry in onValidateSchema, including default text such as "0" or
        // "false", or validation fails on a fresh install.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `token` TEXT, `refreshToken` TEXT, `userId` INTEGER NOT NULL DEFAULT 0, `invalid_token` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `account` TEXT, `email` TEXT, `mobile` TEXT, `avatar` TEXT, `nickname` TEXT, `wxAccount` TEXT, `sex` INTEGER NOT NULL, `couponNum` INTEGER NOT NULL, `balance` REAL NOT NULL, `consumptionAmount` REAL NOT NULL, `points` REAL NOT NULL, `totalPoints` REAL NOT NULL, `consumptionPoints` REAL NOT NULL, `totalOrder` INTEGER NOT NULL, `idCardNumber` TEXT, `idCardName` TEXT, `idCardFront` TEXT, `idCardBack` TEXT, `authStatus` INTEGER NOT NULL DEFAULT 0, `pointsName` TEXT, `pendingReceiveBox` INTEGER NOT NULL DEFAULT 0, `pointsIcon` TEXT, `boxPointsName` TEXT, `boxPointsIcon` TEXT, `boxPoints` REAL NOT NULL DEFAULT 0, `orderUnpaidQuantity` INTEGER NOT NULL DEFAULT 0, `orderUnshipQuantity` INTEGER NOT NULL DEFAULT 0, `orderUnreceivedQuantity` INTEGER NOT NULL DEFAULT 0, `orderUncommentedQuantity` INTEGER NOT NULL DEFAULT 0, `boxUnpackedQuantity` INTEGER NOT NULL DEFAULT 0, `collectionCount` INTEGER NOT NULL DEFAULT 0, `priorityCount` INTEGER NOT NULL DEFAULT 0, `distributionSwitch` INTEGER, `superUserCode` TEXT, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even if this runs
        // again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8943ebf284970efa3080c9593735ef5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped here; each registered callback is then told of
        // the destructive migration. A null mCallbacks means none were registered.
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs the registered callbacks' onCreate; it is skipped when mCallbacks is null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before the callbacks run, so anything
        // they trigger sees the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations are applied, ahead of any schema change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments, in order, are the name, the type affinity, whether it is NOT NULL,
        // its position in the primary key (1 = first key column, 0 = not a key), and the default
        // value text.
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAccount.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsAccount.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, 1));
        // A default of "0" here pairs with DEFAULT 0 in the create statement; a column with no
        // DEFAULT clause must have null here.
        _columnsAccount.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, "0", 1));
        _columnsAccount.put("invalid_token", new TableInfo.Column("invalid_token", "INTEGER", true, 0, "false", 1));
        // The expected foreign key and index sets are empty, so the live table must have none for
        // the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.melnorel.dxrepository.data.db.entity.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // The capacity of 35 matches the 35 columns put below.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(35);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsUser.put("wxAccount", new TableInfo.Column("wxAccount", "TEXT", false, 0, null, 1));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsUser.put("couponNum", new TableInfo.Column("couponNum", "INTEGER", true, 0, null, 1));
        _columnsUser.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, 1));
        _columnsUser.put("consumptionAmount", new TableInfo.Column("consumptionAmount", "REAL", true, 0, null, 1));
        _columnsUser.put("points", new TableInfo.Column("points", "REAL", true, 0, null, 1));
        _columnsUser.put("totalPoints", new TableInfo.Column("totalPoints", "REAL", true, 0, null, 1));
        _columnsUser.put("consumptionPoints", new TableInfo.Column("consumptionPoints", "REAL", true, 0, null, 1));
        _columnsUser.put("totalOrder", new TableInfo.Column("totalOrder", "INTEGER", true, 0, null, 1));
        _columnsUser.put("idCardNumber", new TableInfo.Column("idCardNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("idCardName", new TableInfo.Column("idCardName", "TEXT", false, 0, null, 1));
        _columnsUser.put("idCardFront", new TableInfo.Column("idCardFront", "TEXT", false, 0, null, 1));
        _columnsUser.put("idCardBack", new TableInfo.Column("idCardBack", "TEXT", false, 0, null, 1));
        _columnsUser.put("authStatus", new TableInfo.Column("authStatus", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("pointsName", new TableInfo.Column("pointsName", "TEXT", false, 0, null, 1));
        _columnsUser.put("pendingReceiveBox", new TableInfo.Column("pendingReceiveBox", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("pointsIcon", new TableInfo.Column("pointsIcon", "TEXT", false, 0, null, 1));
        _columnsUser.put("boxPointsName", new TableInfo.Column("boxPointsName", "TEXT", false, 0, null, 1));
        _columnsUser.put("boxPointsIcon", new TableInfo.Column("boxPointsIcon", "TEXT", false, 0, null, 1));
        _columnsUser.put("boxPoints", new TableInfo.Column("boxPoints", "REAL", true, 0, "0", 1));
        _columnsUser.put("orderUnpaidQuantity", new TableInfo.Column("orderUnpaidQuantity", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("orderUnshipQuantity", new TableInfo.Column("orderUnshipQuantity", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("orderUnreceivedQuantity", new TableInfo.Column("orderUnreceivedQuantity", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("orderUncommentedQuantity", new TableInfo.Column("orderUncommentedQuantity", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("boxUnpackedQuantity", new TableInfo.Column("boxUnpackedQuantity", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("collectionCount", new TableInfo.Column("collectionCount", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("priorityCount", new TableInfo.Column("priorityCount", "INTEGER", true, 0, "0", 1));
        // distributionSwitch is the only INTEGER column in user that may hold null; every other
        // INTEGER column is NOT NULL.
        _columnsUser.put("distributionSwitch", new TableInfo.Column("distributionSwitch", "INTEGER", false, 0, null, 1));
        _columnsUser.put("superUserCode", new TableInfo.Column("superUserCode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.melnorel.dxrepository.data.db.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Both tables matched, so the message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8943ebf284970efa3080c9593735ef5", "f42e7102993e9ec565c348b33e615556");
    // The helper opens the database under config.name and routes its create, upgrade and open
    // events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in config chooses the concrete helper implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no FTS shadow tables and no views, so only account and user are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","user");
  }

  @Override
  public void clearAllTables() {
    // Called before touching the database, so clearing from the main thread fails fast unless the
    // builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so a failure in either rolls back both. Their order
      // does not matter because no foreign keys link the tables.
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed even on failure. The FULL
      // checkpoint then writes the write-ahead log back into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When this method runs within an outer
      // transaction, endTransaction leaves that transaction open and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserAccountDao getDao() {
    // Once the DAO is set, this fast path returns it without locking. Otherwise the second null
    // check inside the lock stops two threads from each building one.
    if (accountUserDao != null) {
      return accountUserDao;
    } else {
      synchronized(this) {
        if(accountUserDao == null) {
          accountUserDao = new UserDaoImpl(this);
        }
        return accountUserDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // One migration per step from version 3 to 17, fourteen in all, in ascending order.
    return Arrays.asList(new AutoMigration_3_4(), new AutoMigration_4_5(),new AutoMigration_5_6(),new AutoMigration_6_7(),new AutoMigration_7_8(),
        new AutoMigration_8_9(),new AutoMigration_9_10(),new AutoMigration_10_11(),new AutoMigration_11_12(),new AutoMigration_12_13(),
        new AutoMigration_13_14(),new AutoMigration_14_15(),new AutoMigration_15_16(),new AutoMigration_16_17());
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No migration in getAutoMigrations needs a spec class, so an empty set is returned.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converter classes that UserDaoImpl reports as required for the UserAccountDao
    // interface; the map has no other entries.
    _typeConvertersMap.put(UserAccountDao.class, UserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
