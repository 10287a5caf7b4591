package com.melnorel.dxrepository.data.db;

import androidx.room.InvalidationTracker;

import data.transaction.e_2;
import data.transaction.g_2;

import app.user.dao.UserAccountDao;
import app.user.dao.UserDaoImpl;

import f.NonNull;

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

import u3.o0_2;
import u3.x2_2;

import y3.h_2;

/**
 * Schema code for the account and user tables. The create statements, the validation in g and the
 * identity hash must all change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked read in getDao sees a DAO that has been fully built.
  public volatile UserAccountDao accountUserDao;

  @Override
  public g_2 createOpenHelper(o0_2 config) {
    final x2_2 _openCallback = new x2_2(config, new x2_2.a_2(15) {
      @Override
      public void createAllTables(e_2 _db) {
        // Each column here must match its entry in g, including default text such as "0" or
        // "false", or validation fails on a fresh install.
        _db.x("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `token` TEXT, `refreshToken` TEXT, `userId` INTEGER NOT NULL DEFAULT 0, `invalid_token` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        _db.x("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `account` TEXT, `email` TEXT, `mobile` TEXT, `avatar` TEXT, `nickname` TEXT, `wxAccount` TEXT, `sex` INTEGER NOT NULL, `couponNum` INTEGER NOT NULL, `balance` REAL NOT NULL, `consumptionAmount` REAL NOT NULL, `points` REAL NOT NULL, `totalPoints` REAL NOT NULL, `consumptionPoints` REAL NOT NULL, `totalOrder` INTEGER NOT NULL, `idCardNumber` TEXT, `idCardName` TEXT, `idCardFront` TEXT, `idCardBack` TEXT, `authStatus` INTEGER NOT NULL DEFAULT 0, `pointsName` TEXT, `pendingReceiveBox` INTEGER NOT NULL DEFAULT 0, `pointsIcon` TEXT, `boxPointsName` TEXT, `boxPointsIcon` TEXT, `boxPoints` REAL NOT NULL DEFAULT 0, `orderUnpaidQuantity` INTEGER NOT NULL DEFAULT 0, `orderUnshipQuantity` INTEGER NOT NULL DEFAULT 0, `orderUnreceivedQuantity` INTEGER NOT NULL DEFAULT 0, `orderUncommentedQuantity` INTEGER NOT NULL DEFAULT 0, `boxUnpackedQuantity` INTEGER NOT NULL DEFAULT 0, `collectionCount` INTEGER NOT NULL DEFAULT 0, `priorityCount` INTEGER NOT NULL DEFAULT 0, `distributionSwitch` INTEGER, `superUserCode` TEXT, PRIMARY KEY(`id`))");
        _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which must equal the first hash string passed after this
        // callback.
        _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8943ebf284970efa3080c9593735ef5')");
      }

      @Override
      public void dropAllTables(e_2 _db) {
        _db.x("DROP TABLE IF EXISTS `account`");
        _db.x("DROP TABLE IF EXISTS `user`");
        // Callbacks run only after both tables are dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(e_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(e_2 _db) {
        // The open database is stored before the invalidation tracker and callbacks run, since
        // they may use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(e_2 _db) {
        y3.c_2.b(_db);
      }

      @Override
      public void onPostMigrate(e_2 _db) {
      }

      // Compares the expected shape of each table with what is on disk. It returns false with an
      // expected and found message at the first table that differs, and true only when both match.
      @Override
      public x2_2.b_2 g(e_2 _db) {
        // Capacity 5 is the number of account columns.
        final HashMap<String, h_2.a_2> _columnsAccount = new HashMap<String, h_2.a_2>(5);
        _columnsAccount.put("id", new h_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAccount.put("token", new h_2.a_2("token", "TEXT", false, 0, null, 1));
        _columnsAccount.put("refreshToken", new h_2.a_2("refreshToken", "TEXT", false, 0, null, 1));
        _columnsAccount.put("userId", new h_2.a_2("userId", "INTEGER", true, 0, "0", 1));
        // The default is given as the text "false", the same as in the create statement.
        _columnsAccount.put("invalid_token", new h_2.a_2("invalid_token", "INTEGER", true, 0, "false", 1));
        final HashSet<h_2.b_2> _foreignKeysAccount = new HashSet<h_2.b_2>(0);
        final HashSet<h_2.d_2> _indicesAccount = new HashSet<h_2.d_2>(0);
        final h_2 _infoAccount = new h_2("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final h_2 _existingAccount = h_2.a(_db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new x2_2.b_2(false, "account(com.melnorel.dxrepository.data.db.entity.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Capacity 35 is the number of user columns.
        final HashMap<String, h_2.a_2> _columnsUser = new HashMap<String, h_2.a_2>(35);
        _columnsUser.put("id", new h_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("account", new h_2.a_2("account", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new h_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("mobile", new h_2.a_2("mobile", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatar", new h_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsUser.put("nickname", new h_2.a_2("nickname", "TEXT", false, 0, null, 1));
        _columnsUser.put("wxAccount", new h_2.a_2("wxAccount", "TEXT", false, 0, null, 1));
        _columnsUser.put("sex", new h_2.a_2("sex", "INTEGER", true, 0, null, 1));
        _columnsUser.put("couponNum", new h_2.a_2("couponNum", "INTEGER", true, 0, null, 1));
        _columnsUser.put("balance", new h_2.a_2("balance", "REAL", true, 0, null, 1));
        _columnsUser.put("consumptionAmount", new h_2.a_2("consumptionAmount", "REAL", true, 0, null, 1));
        _columnsUser.put("points", new h_2.a_2("points", "REAL", true, 0, null, 1));
        _columnsUser.put("totalPoints", new h_2.a_2("totalPoints", "REAL", true, 0, null, 1));
        _columnsUser.put("consumptionPoints", new h_2.a_2("consumptionPoints", "REAL", true, 0, null, 1));
        _columnsUser.put("totalOrder", new h_2.a_2("totalOrder", "INTEGER", true, 0, null, 1));
        _columnsUser.put("idCardNumber", new h_2.a_2("idCardNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("idCardName", new h_2.a_2("idCardName", "TEXT", false, 0, null, 1));
        _columnsUser.put("idCardFront", new h_2.a_2("idCardFront", "TEXT", false, 0, null, 1));
        _columnsUser.put("idCardBack", new h_2.a_2("idCardBack", "TEXT", false, 0, null, 1));
        _columnsUser.put("authStatus", new h_2.a_2("authStatus", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("pointsName", new h_2.a_2("pointsName", "TEXT", false, 0, null, 1));
        _columnsUser.put("pendingReceiveBox", new h_2.a_2("pendingReceiveBox", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("pointsIcon", new h_2.a_2("pointsIcon", "TEXT", false, 0, null, 1));
        _columnsUser.put("boxPointsName", new h_2.a_2("boxPointsName", "TEXT", false, 0, null, 1));
        _columnsUser.put("boxPointsIcon", new h_2.a_2("boxPointsIcon", "TEXT", false, 0, null, 1));
        _columnsUser.put("boxPoints", new h_2.a_2("boxPoints", "REAL", true, 0, "0", 1));
        _columnsUser.put("orderUnpaidQuantity", new h_2.a_2("orderUnpaidQuantity", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("orderUnshipQuantity", new h_2.a_2("orderUnshipQuantity", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("orderUnreceivedQuantity", new h_2.a_2("orderUnreceivedQuantity", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("orderUncommentedQuantity", new h_2.a_2("orderUncommentedQuantity", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("boxUnpackedQuantity", new h_2.a_2("boxUnpackedQuantity", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("collectionCount", new h_2.a_2("collectionCount", "INTEGER", true, 0, "0", 1));
        _columnsUser.put("priorityCount", new h_2.a_2("priorityCount", "INTEGER", true, 0, "0", 1));
        // Nullable, because the create statement gives no NOT NULL for this column.
        _columnsUser.put("distributionSwitch", new h_2.a_2("distributionSwitch", "INTEGER", false, 0, null, 1));
        _columnsUser.put("superUserCode", new h_2.a_2("superUserCode", "TEXT", false, 0, null, 1));
        final HashSet<h_2.b_2> _foreignKeysUser = new HashSet<h_2.b_2>(0);
        final HashSet<h_2.d_2> _indicesUser = new HashSet<h_2.d_2>(0);
        final h_2 _infoUser = new h_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final h_2 _existingUser = h_2.a(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new x2_2.b_2(false, "user(com.melnorel.dxrepository.data.db.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        return new x2_2.b_2(true, null);
      }
    }, "b8943ebf284970efa3080c9593735ef5", "f42e7102993e9ec565c348b33e615556");
    final g_2.b_2 _sqliteConfig = g_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final g_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are watched for changes; a new table must be added here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","user");
  }

  @Override
  public void clearAllTables() {
    // Rows in both tables are deleted in one transaction. The finally block still runs when a
    // delete throws.
    super.c();
    final e_2 _db = super.p().getWritableDatabase();
    try {
      super.e();
      _db.x("DELETE FROM `account`");
      _db.x("DELETE FROM `user`");
      super.K();
    } finally {
      super.k();
      // Only the checkpoint side effect is wanted, so the result cursor is closed at once.
      _db.F0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.o1()) {
        _db.x("VACUUM");
      }
    }
  }

  @Override
  public UserAccountDao getDao() {
    // Double-checked locking: the lock is taken only while the DAO is unset, and the second check
    // stops two threads from each building one.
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
  public List<w3.c_2> getAutoMigrations(@NonNull Map<Class<? extends w3.b_2>, w3.b_2> autoMigrationSpecsMap) {
    // Steps run from version 3 to 17, each to the next; a gap in this chain would leave that
    // version with no path forward.
    return Arrays.asList(new AutoMigration_3_4(), new AutoMigration_4_5(),new AutoMigration_5_6(),new AutoMigration_6_7(),new AutoMigration_7_8(),
        new AutoMigration_8_9(),new AutoMigration_9_10(),new AutoMigration_10_11(),new AutoMigration_11_12(),new AutoMigration_12_13(),
        new AutoMigration_13_14(),new AutoMigration_14_15(),new AutoMigration_15_16(),new AutoMigration_16_17());
  }

  @Override
  public Set<Class<? extends w3.b_2>> getRequiredAutoMigrationSpecs() {
    // No auto migration needs a spec class, so the set is empty and the spec map passed to
    // getAutoMigrations goes unused.
    final Set<Class<? extends w3.b_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends w3.b_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are keyed by the DAO class that requires them.
    _typeConvertersMap.put(UserAccountDao.class, UserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
