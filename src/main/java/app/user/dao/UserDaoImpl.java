/*
 * Persists one user profile and its account tokens in a Room database, and reads them back. Two
 * insertion adapters write whole Account2 and User rows with INSERT OR REPLACE. Four shared
 * statements run fixed UPDATE and DELETE commands, and cursor readers rebuild the objects column
 * by column. Every write is a suspend call that CoroutinesRoom.execute runs on Room's transaction
 * executor inside an explicit transaction. Blocking getters return the first matching row or null.
 * Flow readers re-run their query whenever those writes change the user or account table.
 */
package app.user.dao;

import android.database.Cursor;

import app.account.Account2;
import app.account.User;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements UserAccountDao over a single RoomDatabase, and all SQL text is fixed in the
 * constructor or inline in each reader. The only state is the database handle and the reusable
 * helpers built from it. A SharedSQLiteStatement that is already in use hands out a separately
 * compiled statement instead, so overlapping calls never share bindings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserAccountDao {
  // Every adapter, shared statement and query below is tied to this database. The write methods
  // also use it directly to begin and end their transactions, and the blocking readers use it to
  // run their queries.
  public final RoomDatabase __db;

  // Writes a complete Account2 row. Its insert call acquires the adapter's statement, fills it
  // through bind below, executes it and releases it, so callers pass only the object.
  public final EntityInsertionAdapter<Account2> __insertionAdapterOfAccount;

  // Writes a complete User row across 35 columns, in the same way as the account adapter.
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Two-parameter UPDATE with no WHERE clause, so each execution rewrites avatar and nickname on
  // every row in user, not just one user.
  public final SharedSQLiteStatement __preparedStmtOfUpdateUserProfile;

  // Parameterless DELETE of account rows whose token is not NULL. Rows stored with a NULL token
  // are left in place.
  public final SharedSQLiteStatement __preparedStmtOfClearAccountTokens;

  // Parameterless DELETE that removes every row from user.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  // One-parameter UPDATE with no WHERE clause, setting invalid_token to the same value on every
  // account row.
  public final SharedSQLiteStatement __preparedStmtOfUpdateInvalidToken;

  // Only builds the helper objects. Each SQL string is compiled when its helper first needs a
  // statement, not here, so constructing the DAO does not touch the database.
  public UserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Column list and bind order here define how Account2 fields map onto the account table. The
    // readers getAccount and getLoggedInAccounts map the same five columns back, so the three must
    // agree.
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account2>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that collides with an existing row on a uniqueness constraint
        // deletes that row and inserts the new one instead of throwing. Saving the same account
        // twice therefore leaves one row with the latest values. Placeholders are filled by
        // position in bind.
        return "INSERT OR REPLACE INTO `account` (`id`,`token`,`refreshToken`,`userId`,`invalid_token`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account2 value) {
        // Indexes are 1-based and follow the column list in createQuery: 1 id, 2 token, 3
        // refreshToken, 4 userId, 5 invalid_token. Swapping two of them would store the values
        // under the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        // A null token is stored as SQL NULL. That is exactly what the token NOT NULL filters
        // test, so such a row is never emitted by getLoggedInAccounts and survives
        // clearAccountTokens.
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        stmt.bindLong(4, value.getUserId());
        // The boolean is stored as an integer, true as 1 and false as 0. The readers turn any
        // non-zero value back into true, so a row holding 1 reads back as true.
        final int _tmp = value.isInvalidToken() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Column list and bind order here define how User fields map onto the user table. The three
    // User readers map the same 35 columns back by name, and the constructor call must follow the
    // order used here.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The statement has 35 columns and 35 placeholders, filled by position. Adding, removing
        // or reordering a column means changing this list, the bind indexes, the column lookups in
        // all three User readers and the User constructor calls together.
        return "INSERT OR REPLACE INTO `user` (`id`,`account`,`email`,`mobile`,`avatar`,`nickname`,`wxAccount`,`sex`,`couponNum`,`balance`,`consumptionAmount`,`points`,`totalPoints`,`consumptionPoints`,`totalOrder`,`idCardNumber`,`idCardName`,`idCardFront`,`idCardBack`,`authStatus`,`pointsName`,`pendingReceiveBox`,`pointsIcon`,`boxPointsName`,`boxPointsIcon`,`boxPoints`,`orderUnpaidQuantity`,`orderUnshipQuantity`,`orderUnreceivedQuantity`,`orderUncommentedQuantity`,`boxUnpackedQuantity`,`collectionCount`,`priorityCount`,`distributionSwitch`,`superUserCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The id at index 1 is written with bindLong and never as NULL. Each nullable text field
        // after it goes through its own null check, so a missing value becomes SQL NULL rather
        // than an empty string.
        stmt.bindLong(1, value.getId());
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickName());
        }
        // Column and getter names differ in places: index 22 pendingReceiveBox takes
        // getBoxUnreceivedQuantity.
        if (value.getWxAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWxAccount());
        }
        // Primitive numeric fields are written without null checks. Integer counts and codes use
        // bindLong, while balance, amounts and points use bindDouble, which also accepts a float
        // getter by widening.
        stmt.bindLong(8, value.getSex());
        stmt.bindLong(9, value.getCouponNum());
        stmt.bindDouble(10, value.getBalance());
        // The readers fetch consumptionAmount with getFloat, while balance and the points columns
        // are read back with getDouble.
        stmt.bindDouble(11, value.getConsumptionAmount());
        stmt.bindDouble(12, value.getPoints());
        stmt.bindDouble(13, value.getTotalPoints());
        stmt.bindDouble(14, value.getConsumptionPoints());
        // totalOrder is bound with bindLong and read back with getLong, as couponNum at index 9
        // is.
        stmt.bindLong(15, value.getTotalOrder());
        if (value.getIdCardNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardNumber());
        }
        if (value.getIdCardName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardName());
        }
        if (value.getIdCardFront() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardFront());
        }
        if (value.getIdCardBack() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIdCardBack());
        }
        // authStatus is stored as a plain integer, and the readers return it unchanged with
        // getInt.
        stmt.bindLong(20, value.getAuthStatus());
        if (value.getPointsName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPointsName());
        }
        stmt.bindLong(22, value.getBoxUnreceivedQuantity());
        if (value.getPointsIcon() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPointsIcon());
        }
        if (value.getBoxPointsName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBoxPointsName());
        }
        if (value.getBoxPointsIcon() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBoxPointsIcon());
        }
        stmt.bindDouble(26, value.getBoxPoints());
        // Indexes 27 to 33 are the per-status order, box, collection and priority counters. Each
        // is bound as a long and read back with getInt.
        stmt.bindLong(27, value.getOrderUnpaidQuantity());
        stmt.bindLong(28, value.getOrderUnshipQuantity());
        stmt.bindLong(29, value.getOrderUnreceivedQuantity());
        stmt.bindLong(30, value.getOrderUncommentedQuantity());
        stmt.bindLong(31, value.getBoxUnpackedQuantity());
        stmt.bindLong(32, value.getCollectionCount());
        stmt.bindLong(33, value.getPriorityCount());
        // distributionSwitch is a nullable Boolean kept in three states. Null stays SQL NULL,
        // Boolean.TRUE becomes 1 and Boolean.FALSE becomes 0. For example, FALSE binds 0 at index
        // 34, not NULL, so it is still told apart from an unset value when read back.
        final Integer _tmp;
        final Boolean _tmp_1 = value.getDistributionSwitch();
        if (_tmp_1 == null) {
          _tmp = null;
        } else {
          _tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp);
        }
        // superUserCode fills index 35, the last placeholder in createQuery.
        if (value.getSuperUserCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSuperUserCode());
        }
      }
    };
    // This statement is shared by all updateUserProfile calls. Its two parameters are bound afresh
    // each time the statement is acquired.
    this.__preparedStmtOfUpdateUserProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET avatar = ?, nickname = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAccountTokens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOT NUll is SQLite's postfix not-null test written in mixed case. SQL keywords ignore
        // case, so this deletes the same rows that getLoggedInAccounts's token NOT NULL selects.
        final String _query = "DELETE FROM account WHERE token NOT NUll";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every user row. Room's invalidation then prompts any getAllUsers collector to
        // re-query and emit null.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInvalidToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single parameter is the 1 or 0 that updateInvalidToken binds from its boolean.
        final String _query = "UPDATE account SET invalid_token = ?";
        return _query;
      }
    };
  }

  // Suspends until the row is written. CoroutinesRoom.execute with inTransaction true runs the
  // callable on Room's transaction executor rather than the caller's thread, then resumes the
  // caller with Unit or with the exception the callable threw.
  @Override
  public Object insertAccount(final Account2 account, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single insert is wrapped in an explicit transaction. setTransactionSuccessful is
        // reached only if insert returns, so a throwing insert is rolled back by endTransaction in
        // finally, and the exception still reaches the caller.
        __db.beginTransaction();
        try {
          // Once the transaction ends, Room's invalidation tracker sees the change to account, so
          // collectors of getLoggedInAccounts re-run their query.
          __insertionAdapterOfAccount.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Follows the same suspend-and-transaction pattern as insertAccount but writes all 35 User
  // columns. A row that conflicts with an existing one is replaced, not rejected.
  @Override
  public Object insertUser(final User user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A committed write to user makes getAllUsers emit the newly stored first row.
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites avatar and nickname on every user row at once, because the shared statement has no
  // WHERE clause.
  @Override
  public Object updateUserProfile(final String avatar, final String nickname,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one if another call holds it.
        // It must be paired with release, which the finally block below performs even when the
        // update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProfile.acquire();
        // Parameters are bound before the transaction starts, and a null argument is stored as SQL
        // NULL rather than skipped. For example, avatar "a.png" with nickname null gives every
        // user that avatar and a NULL nickname.
        int _argIndex = 1;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, avatar);
        }
        _argIndex = 2;
        if (nickname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, nickname);
        }
        // executeUpdateDelete returns the number of changed rows, but this method ignores it. It
        // reports only success, or the thrown exception, through the continuation.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returning the statement lets the next updateUserProfile reuse the compiled SQL instead
          // of compiling it again.
          __preparedStmtOfUpdateUserProfile.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every account row that holds a token. Afterwards getLoggedInAccounts emits null until
  // an account with a token is inserted again, and getAccount can still return a row whose token
  // is NULL.
  @Override
  public Object clearAccountTokens(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no parameters, so the acquired statement runs exactly as compiled.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAccountTokens.acquire();
        __db.beginTransaction();
        try {
          // The delete runs inside the transaction, so if it throws, no rows are removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAccountTokens.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the user table. Collectors of getAllUsers then receive null, and getUser and
  // getUserById return null until insertUser stores a row again.
  @Override
  public Object deleteAllUsers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // As in the other shared-statement writes, the statement is acquired before the
        // transaction and released after it ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets the invalid flag on every account row at once. For example, invalid true writes 1 to each
  // row, and getAccount then builds its Account2 with a true invalid flag.
  @Override
  public Object updateInvalidToken(final boolean invalid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvalidToken.acquire();
        int _argIndex = 1;
        // The boolean travels as 1 or 0, matching how the account adapter writes the same column.
        final int _tmp = invalid ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateInvalidToken.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits only the first row of the user table, or null when the table is
  // empty. Room runs the callable when collection starts and again each time it reports a change
  // to user, so every insertUser, updateUserProfile or deleteAllUsers produces a fresh emission.
  @Override
  public Flow<User> getAllUsers() {
    final String _sql = "SELECT * FROM user";
    // The query is acquired once per getAllUsers call and reused by every re-run of the callable,
    // so it is not released after each query as the blocking getters release theirs.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false for inTransaction runs each re-query as a plain read. The table array names
    // user as the only table whose changes re-trigger the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // maybeCopy is false and there is no cancellation signal, so the cursor is read directly.
        // It is closed in finally after each emission, and the query object is kept for the next
        // run.
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the table's
          // physical column order. A missing column throws IllegalArgumentException instead of
          // silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(cursor, "account");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
          final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(cursor, "wxAccount");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
          final int _cursorIndexOfCouponCount = CursorUtil.getColumnIndexOrThrow(cursor, "couponNum");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
          final int _cursorIndexOfConsumptionAmount = CursorUtil.getColumnIndexOrThrow(cursor, "consumptionAmount");
          final int _cursorIndexOfPointsAmount = CursorUtil.getColumnIndexOrThrow(cursor, "points");
          final int _cursorIndexOfTotalPointsValue = CursorUtil.getColumnIndexOrThrow(cursor, "totalPoints");
          final int _cursorIndexOfConsumptionPoints = CursorUtil.getColumnIndexOrThrow(cursor, "consumptionPoints");
          final int _cursorIndexOfTotalOrderCount = CursorUtil.getColumnIndexOrThrow(cursor, "totalOrder");
          final int _cursorIndexOfIdCardNumber = CursorUtil.getColumnIndexOrThrow(cursor, "idCardNumber");
          final int _cursorIndexOfIdCardName = CursorUtil.getColumnIndexOrThrow(cursor, "idCardName");
          final int _cursorIndexOfIdCardFront = CursorUtil.getColumnIndexOrThrow(cursor, "idCardFront");
          final int _cursorIndexOfIdCardBack = CursorUtil.getColumnIndexOrThrow(cursor, "idCardBack");
          final int _cursorIndexOfAuthStatus = CursorUtil.getColumnIndexOrThrow(cursor, "authStatus");
          final int _cursorIndexOfPointsTitle = CursorUtil.getColumnIndexOrThrow(cursor, "pointsName");
          final int _cursorIndexOfBoxUnreceivedQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "pendingReceiveBox");
          final int _cursorIndexOfPointsIconUrl = CursorUtil.getColumnIndexOrThrow(cursor, "pointsIcon");
          final int _cursorIndexOfBoxPointsName = CursorUtil.getColumnIndexOrThrow(cursor, "boxPointsName");
          final int _cursorIndexOfBoxPointsIcon = CursorUtil.getColumnIndexOrThrow(cursor, "boxPointsIcon");
          final int _cursorIndexOfBoxPoints = CursorUtil.getColumnIndexOrThrow(cursor, "boxPoints");
          final int _cursorIndexOfOrderUnpaidQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "orderUnpaidQuantity");
          final int _cursorIndexOfOrderUnshipQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "orderUnshipQuantity");
          final int _cursorIndexOfOrderUnreceivedQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "orderUnreceivedQuantity");
          final int _cursorIndexOfOrderUncommentedQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "orderUncommentedQuantity");
          final int _cursorIndexOfBoxUnpackedQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "boxUnpackedQuantity");
          final int _cursorIndexOfCollectionCount = CursorUtil.getColumnIndexOrThrow(cursor, "collectionCount");
          final int _cursorIndexOfRightsTimes = CursorUtil.getColumnIndexOrThrow(cursor, "priorityCount");
          final int _cursorIndexOfDistributionFlag = CursorUtil.getColumnIndexOrThrow(cursor, "distributionSwitch");
          final int _cursorIndexOfSuperCode = CursorUtil.getColumnIndexOrThrow(cursor, "superUserCode");
          final User _result;
          // Only the first row is mapped. moveToFirst returns false on an empty result, which
          // yields null rather than an exception.
          if(cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final String _tmpAccount;
            // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java null
            // instead of whatever getString would give.
            if (cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpEmail;
            if (cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpMobileNumber;
            if (cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobileNumber = null;
            } else {
              _tmpMobileNumber = cursor.getString(_cursorIndexOfMobileNumber);
            }
            final String _tmpAvatarUrl;
            if (cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpNickname;
            if (cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpWechat;
            if (cursor.isNull(_cursorIndexOfWechat)) {
              _tmpWechat = null;
            } else {
              _tmpWechat = cursor.getString(_cursorIndexOfWechat);
            }
            final int _tmpGender;
            // Primitive columns are read without a null check. Any NULL stored there is left to
            // the cursor's own numeric conversion.
            _tmpGender = cursor.getInt(_cursorIndexOfGender);
            final long _tmpCouponCount;
            _tmpCouponCount = cursor.getLong(_cursorIndexOfCouponCount);
            final double _tmpBalance;
            _tmpBalance = cursor.getDouble(_cursorIndexOfBalance);
            final float _tmpConsumptionAmount;
            // This is the only column fetched with getFloat. The neighbouring amount and points
            // columns use getDouble.
            _tmpConsumptionAmount = cursor.getFloat(_cursorIndexOfConsumptionAmount);
            final double _tmpPointsAmount;
            _tmpPointsAmount = cursor.getDouble(_cursorIndexOfPointsAmount);
            final double _tmpTotalPointsValue;
            _tmpTotalPointsValue = cursor.getDouble(_cursorIndexOfTotalPointsValue);
            final double _tmpConsumptionPoints;
            _tmpConsumptionPoints = cursor.getDouble(_cursorIndexOfConsumptionPoints);
            final long _tmpTotalOrderCount;
            _tmpTotalOrderCount = cursor.getLong(_cursorIndexOfTotalOrderCount);
            final String _tmpIdCardNumber;
            if (cursor.isNull(_cursorIndexOfIdCardNumber)) {
              _tmpIdCardNumber = null;
            } else {
              _tmpIdCardNumber = cursor.getString(_cursorIndexOfIdCardNumber);
            }
            final String _tmpIdCardName;
            if (cursor.isNull(_cursorIndexOfIdCardName)) {
              _tmpIdCardName = null;
            } else {
              _tmpIdCardName = cursor.getString(_cursorIndexOfIdCardName);
            }
            final String _tmpIdCardFront;
            if (cursor.isNull(_cursorIndexOfIdCardFront)) {
              _tmpIdCardFront = null;
            } else {
              _tmpIdCardFront = cursor.getString(_cursorIndexOfIdCardFront);
            }
            final String _tmpIdCardBack;
            if (cursor.isNull(_cursorIndexOfIdCardBack)) {
              _tmpIdCardBack = null;
            } else {
              _tmpIdCardBack = cursor.getString(_cursorIndexOfIdCardBack);
            }
            final int _tmpAuthStatus;
            _tmpAuthStatus = cursor.getInt(_cursorIndexOfAuthStatus);
            final String _tmpPointsTitle;
            if (cursor.isNull(_cursorIndexOfPointsTitle)) {
              _tmpPointsTitle = null;
            } else {
              _tmpPointsTitle = cursor.getString(_cursorIndexOfPointsTitle);
            }
            final long _tmpBoxUnreceivedQuantity;
            _tmpBoxUnreceivedQuantity = cursor.getLong(_cursorIndexOfBoxUnreceivedQuantity);
            final String _tmpPointsIconUrl;
            if (cursor.isNull(_cursorIndexOfPointsIconUrl)) {
              _tmpPointsIconUrl = null;
            } else {
              _tmpPointsIconUrl = cursor.getString(_cursorIndexOfPointsIconUrl);
            }
            final String _tmpBoxPointsName;
            if (cursor.isNull(_cursorIndexOfBoxPointsName)) {
              _tmpBoxPointsName = null;
            } else {
              _tmpBoxPointsName = cursor.getString(_cursorIndexOfBoxPointsName);
            }
            final String _tmpBoxPointsIcon;
            if (cursor.isNull(_cursorIndexOfBoxPointsIcon)) {
              _tmpBoxPointsIcon = null;
            } else {
              _tmpBoxPointsIcon = cursor.getString(_cursorIndexOfBoxPointsIcon);
            }
            final double _tmpBoxPoints;
            _tmpBoxPoints = cursor.getDouble(_cursorIndexOfBoxPoints);
            final int _tmpOrderUnpaidQuantity;
            _tmpOrderUnpaidQuantity = cursor.getInt(_cursorIndexOfOrderUnpaidQuantity);
            final int _tmpOrderUnshipQuantity;
            _tmpOrderUnshipQuantity = cursor.getInt(_cursorIndexOfOrderUnshipQuantity);
            final int _tmpOrderUnreceivedQuantity;
            _tmpOrderUnreceivedQuantity = cursor.getInt(_cursorIndexOfOrderUnreceivedQuantity);
            final int _tmpOrderUncommentedQuantity;
            _tmpOrderUncommentedQuantity = cursor.getInt(_cursorIndexOfOrderUncommentedQuantity);
            final int _tmpBoxUnpackedQuantity;
            _tmpBoxUnpackedQuantity = cursor.getInt(_cursorIndexOfBoxUnpackedQuantity);
            final int _tmpCollectionCount;
            _tmpCollectionCount = cursor.getInt(_cursorIndexOfCollectionCount);
            final int _tmpRightsTimes;
            _tmpRightsTimes = cursor.getInt(_cursorIndexOfRightsTimes);
            final Boolean _tmpDistributionFlag;
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfDistributionFlag)) {
              _tmp = null;
            } else {
              _tmp = cursor.getInt(_cursorIndexOfDistributionFlag);
            }
            // The three-state value is read back as follows: NULL gives null, 0 gives false, and
            // any other integer, for example 2, gives true.
            _tmpDistributionFlag = _tmp == null ? null : _tmp != 0;
            final String _tmpSuperCode;
            if (cursor.isNull(_cursorIndexOfSuperCode)) {
              _tmpSuperCode = null;
            } else {
              _tmpSuperCode = cursor.getString(_cursorIndexOfSuperCode);
            }
            // Arguments follow the column order of the INSERT in the user adapter's createQuery.
            // This positional list has to change together with that list and with the bind
            // indexes.
            _result = new User(_tmpId,_tmpAccount,_tmpEmail,_tmpMobileNumber,_tmpAvatarUrl,_tmpNickname,_tmpWechat,_tmpGender,_tmpCouponCount,_tmpBalance,_tmpConsumptionAmount,_tmpPointsAmount,_tmpTotalPointsValue,_tmpConsumptionPoints,_tmpTotalOrderCount,_tmpIdCardNumber,_tmpIdCardName,_tmpIdCardFront,_tmpIdCardBack,_tmpAuthStatus,_tmpPointsTitle,_tmpBoxUnreceivedQuantity,_tmpPointsIconUrl,_tmpBoxPointsName,_tmpBoxPointsIcon,_tmpBoxPoints,_tmpOrderUnpaidQuantity,_tmpOrderUnshipQuantity,_tmpOrderUnreceivedQuantity,_tmpOrderUncommentedQuantity,_tmpBoxUnpackedQuantity,_tmpCollectionCount,_tmpRightsTimes,_tmpDistributionFlag,_tmpSuperCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          cursor.close();
        }
      }

      // The shared query is released once this callable is garbage collected.
      @Override
      public void finalize() {
        query.release();
      }
    });
  }

  // Blocking lookup on the caller's thread. It returns the first row whose id equals userId, or
  // null when no row matches.
  @Override
  public User getUserById(final long userId) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    // The query comes from Room's shared pool with one argument slot. It is handed back in finally
    // via release, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // This is Room's guard against running this blocking read from inside a suspending transaction
    // on a thread that is not bound to it.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy and no cancellation signal, and is closed in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The 35 name lookups are the same set the other User readers use. A renamed column fails
      // here with IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wxAccount");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfCouponCount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponNum");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfConsumptionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionAmount");
      final int _cursorIndexOfPointsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfTotalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
      final int _cursorIndexOfConsumptionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionPoints");
      final int _cursorIndexOfTotalOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOrder");
      final int _cursorIndexOfIdCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardNumber");
      final int _cursorIndexOfIdCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardName");
      final int _cursorIndexOfIdCardFront = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardFront");
      final int _cursorIndexOfIdCardBack = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardBack");
      final int _cursorIndexOfAuthStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authStatus");
      final int _cursorIndexOfPointsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsName");
      final int _cursorIndexOfBoxUnreceivedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingReceiveBox");
      final int _cursorIndexOfPointsIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsIcon");
      final int _cursorIndexOfBoxPointsName = CursorUtil.getColumnIndexOrThrow(_cursor, "boxPointsName");
      final int _cursorIndexOfBoxPointsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "boxPointsIcon");
      final int _cursorIndexOfBoxPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "boxPoints");
      final int _cursorIndexOfOrderUnpaidQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUnpaidQuantity");
      final int _cursorIndexOfOrderUnshipQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUnshipQuantity");
      final int _cursorIndexOfOrderUnreceivedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUnreceivedQuantity");
      final int _cursorIndexOfOrderUncommentedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUncommentedQuantity");
      final int _cursorIndexOfBoxUnpackedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUnpackedQuantity");
      final int _cursorIndexOfCollectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCount");
      final int _cursorIndexOfRightsTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityCount");
      final int _cursorIndexOfDistributionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionSwitch");
      final int _cursorIndexOfSuperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "superUserCode");
      final User _result;
      // An id with no matching row skips the mapping entirely and yields null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final long _tmpCouponCount;
        _tmpCouponCount = _cursor.getLong(_cursorIndexOfCouponCount);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        final float _tmpConsumptionAmount;
        _tmpConsumptionAmount = _cursor.getFloat(_cursorIndexOfConsumptionAmount);
        final double _tmpPointsAmount;
        _tmpPointsAmount = _cursor.getDouble(_cursorIndexOfPointsAmount);
        final double _tmpTotalPointsValue;
        _tmpTotalPointsValue = _cursor.getDouble(_cursorIndexOfTotalPointsValue);
        final double _tmpConsumptionPoints;
        _tmpConsumptionPoints = _cursor.getDouble(_cursorIndexOfConsumptionPoints);
        final long _tmpTotalOrderCount;
        _tmpTotalOrderCount = _cursor.getLong(_cursorIndexOfTotalOrderCount);
        final String _tmpIdCardNumber;
        if (_cursor.isNull(_cursorIndexOfIdCardNumber)) {
          _tmpIdCardNumber = null;
        } else {
          _tmpIdCardNumber = _cursor.getString(_cursorIndexOfIdCardNumber);
        }
        final String _tmpIdCardName;
        if (_cursor.isNull(_cursorIndexOfIdCardName)) {
          _tmpIdCardName = null;
        } else {
          _tmpIdCardName = _cursor.getString(_cursorIndexOfIdCardName);
        }
        final String _tmpIdCardFront;
        if (_cursor.isNull(_cursorIndexOfIdCardFront)) {
          _tmpIdCardFront = null;
        } else {
          _tmpIdCardFront = _cursor.getString(_cursorIndexOfIdCardFront);
        }
        final String _tmpIdCardBack;
        if (_cursor.isNull(_cursorIndexOfIdCardBack)) {
          _tmpIdCardBack = null;
        } else {
          _tmpIdCardBack = _cursor.getString(_cursorIndexOfIdCardBack);
        }
        final int _tmpAuthStatus;
        _tmpAuthStatus = _cursor.getInt(_cursorIndexOfAuthStatus);
        final String _tmpPointsTitle;
        if (_cursor.isNull(_cursorIndexOfPointsTitle)) {
          _tmpPointsTitle = null;
        } else {
          _tmpPointsTitle = _cursor.getString(_cursorIndexOfPointsTitle);
        }
        final long _tmpBoxUnreceivedQuantity;
        _tmpBoxUnreceivedQuantity = _cursor.getLong(_cursorIndexOfBoxUnreceivedQuantity);
        final String _tmpPointsIconUrl;
        if (_cursor.isNull(_cursorIndexOfPointsIconUrl)) {
          _tmpPointsIconUrl = null;
        } else {
          _tmpPointsIconUrl = _cursor.getString(_cursorIndexOfPointsIconUrl);
        }
        final String _tmpBoxPointsName;
        if (_cursor.isNull(_cursorIndexOfBoxPointsName)) {
          _tmpBoxPointsName = null;
        } else {
          _tmpBoxPointsName = _cursor.getString(_cursorIndexOfBoxPointsName);
        }
        final String _tmpBoxPointsIcon;
        if (_cursor.isNull(_cursorIndexOfBoxPointsIcon)) {
          _tmpBoxPointsIcon = null;
        } else {
          _tmpBoxPointsIcon = _cursor.getString(_cursorIndexOfBoxPointsIcon);
        }
        final double _tmpBoxPoints;
        _tmpBoxPoints = _cursor.getDouble(_cursorIndexOfBoxPoints);
        final int _tmpOrderUnpaidQuantity;
        _tmpOrderUnpaidQuantity = _cursor.getInt(_cursorIndexOfOrderUnpaidQuantity);
        final int _tmpOrderUnshipQuantity;
        _tmpOrderUnshipQuantity = _cursor.getInt(_cursorIndexOfOrderUnshipQuantity);
        final int _tmpOrderUnreceivedQuantity;
        _tmpOrderUnreceivedQuantity = _cursor.getInt(_cursorIndexOfOrderUnreceivedQuantity);
        final int _tmpOrderUncommentedQuantity;
        _tmpOrderUncommentedQuantity = _cursor.getInt(_cursorIndexOfOrderUncommentedQuantity);
        final int _tmpBoxUnpackedQuantity;
        _tmpBoxUnpackedQuantity = _cursor.getInt(_cursorIndexOfBoxUnpackedQuantity);
        final int _tmpCollectionCount;
        _tmpCollectionCount = _cursor.getInt(_cursorIndexOfCollectionCount);
        final int _tmpRightsTimes;
        _tmpRightsTimes = _cursor.getInt(_cursorIndexOfRightsTimes);
        final Boolean _tmpDistributionFlag;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDistributionFlag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDistributionFlag);
        }
        _tmpDistributionFlag = _tmp == null ? null : _tmp != 0;
        final String _tmpSuperCode;
        if (_cursor.isNull(_cursorIndexOfSuperCode)) {
          _tmpSuperCode = null;
        } else {
          _tmpSuperCode = _cursor.getString(_cursorIndexOfSuperCode);
        }
        _result = new User(_tmpId,_tmpAccount,_tmpEmail,_tmpMobileNumber,_tmpAvatarUrl,_tmpNickname,_tmpWechat,_tmpGender,_tmpCouponCount,_tmpBalance,_tmpConsumptionAmount,_tmpPointsAmount,_tmpTotalPointsValue,_tmpConsumptionPoints,_tmpTotalOrderCount,_tmpIdCardNumber,_tmpIdCardName,_tmpIdCardFront,_tmpIdCardBack,_tmpAuthStatus,_tmpPointsTitle,_tmpBoxUnreceivedQuantity,_tmpPointsIconUrl,_tmpBoxPointsName,_tmpBoxPointsIcon,_tmpBoxPoints,_tmpOrderUnpaidQuantity,_tmpOrderUnshipQuantity,_tmpOrderUnreceivedQuantity,_tmpOrderUncommentedQuantity,_tmpBoxUnpackedQuantity,_tmpCollectionCount,_tmpRightsTimes,_tmpDistributionFlag,_tmpSuperCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps run even when
      // column lookup or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the whole user table with no WHERE or ORDER BY. It returns whichever row
  // SQLite yields first, or null on an empty table, so with several rows the choice follows
  // SQLite's scan order.
  @Override
  public User getUser() {
    final String _sql = "SELECT * FROM user";
    // Zero argument slots, since the SQL has no parameters. The query is released in finally, like
    // the one in getUserById.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getUserById, this is a blocking read that Room checks is not called from inside a
    // suspending transaction on an unbound thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wxAccount");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfCouponCount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponNum");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfConsumptionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionAmount");
      final int _cursorIndexOfPointsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfTotalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
      final int _cursorIndexOfConsumptionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionPoints");
      final int _cursorIndexOfTotalOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOrder");
      final int _cursorIndexOfIdCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardNumber");
      final int _cursorIndexOfIdCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardName");
      final int _cursorIndexOfIdCardFront = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardFront");
      final int _cursorIndexOfIdCardBack = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardBack");
      final int _cursorIndexOfAuthStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authStatus");
      final int _cursorIndexOfPointsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsName");
      final int _cursorIndexOfBoxUnreceivedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingReceiveBox");
      final int _cursorIndexOfPointsIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsIcon");
      final int _cursorIndexOfBoxPointsName = CursorUtil.getColumnIndexOrThrow(_cursor, "boxPointsName");
      final int _cursorIndexOfBoxPointsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "boxPointsIcon");
      final int _cursorIndexOfBoxPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "boxPoints");
      final int _cursorIndexOfOrderUnpaidQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUnpaidQuantity");
      final int _cursorIndexOfOrderUnshipQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUnshipQuantity");
      final int _cursorIndexOfOrderUnreceivedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUnreceivedQuantity");
      final int _cursorIndexOfOrderUncommentedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUncommentedQuantity");
      final int _cursorIndexOfBoxUnpackedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUnpackedQuantity");
      final int _cursorIndexOfCollectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCount");
      final int _cursorIndexOfRightsTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityCount");
      final int _cursorIndexOfDistributionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionSwitch");
      final int _cursorIndexOfSuperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "superUserCode");
      final User _result;
      // As in the other readers, an empty table yields null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final long _tmpCouponCount;
        _tmpCouponCount = _cursor.getLong(_cursorIndexOfCouponCount);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        final float _tmpConsumptionAmount;
        _tmpConsumptionAmount = _cursor.getFloat(_cursorIndexOfConsumptionAmount);
        final double _tmpPointsAmount;
        _tmpPointsAmount = _cursor.getDouble(_cursorIndexOfPointsAmount);
        final double _tmpTotalPointsValue;
        _tmpTotalPointsValue = _cursor.getDouble(_cursorIndexOfTotalPointsValue);
        final double _tmpConsumptionPoints;
        _tmpConsumptionPoints = _cursor.getDouble(_cursorIndexOfConsumptionPoints);
        final long _tmpTotalOrderCount;
        _tmpTotalOrderCount = _cursor.getLong(_cursorIndexOfTotalOrderCount);
        final String _tmpIdCardNumber;
        if (_cursor.isNull(_cursorIndexOfIdCardNumber)) {
          _tmpIdCardNumber = null;
        } else {
          _tmpIdCardNumber = _cursor.getString(_cursorIndexOfIdCardNumber);
        }
        final String _tmpIdCardName;
        if (_cursor.isNull(_cursorIndexOfIdCardName)) {
          _tmpIdCardName = null;
        } else {
          _tmpIdCardName = _cursor.getString(_cursorIndexOfIdCardName);
        }
        final String _tmpIdCardFront;
        if (_cursor.isNull(_cursorIndexOfIdCardFront)) {
          _tmpIdCardFront = null;
        } else {
          _tmpIdCardFront = _cursor.getString(_cursorIndexOfIdCardFront);
        }
        final String _tmpIdCardBack;
        if (_cursor.isNull(_cursorIndexOfIdCardBack)) {
          _tmpIdCardBack = null;
        } else {
          _tmpIdCardBack = _cursor.getString(_cursorIndexOfIdCardBack);
        }
        final int _tmpAuthStatus;
        _tmpAuthStatus = _cursor.getInt(_cursorIndexOfAuthStatus);
        final String _tmpPointsTitle;
        if (_cursor.isNull(_cursorIndexOfPointsTitle)) {
          _tmpPointsTitle = null;
        } else {
          _tmpPointsTitle = _cursor.getString(_cursorIndexOfPointsTitle);
        }
        final long _tmpBoxUnreceivedQuantity;
        _tmpBoxUnreceivedQuantity = _cursor.getLong(_cursorIndexOfBoxUnreceivedQuantity);
        final String _tmpPointsIconUrl;
        if (_cursor.isNull(_cursorIndexOfPointsIconUrl)) {
          _tmpPointsIconUrl = null;
        } else {
          _tmpPointsIconUrl = _cursor.getString(_cursorIndexOfPointsIconUrl);
        }
        final String _tmpBoxPointsName;
        if (_cursor.isNull(_cursorIndexOfBoxPointsName)) {
          _tmpBoxPointsName = null;
        } else {
          _tmpBoxPointsName = _cursor.getString(_cursorIndexOfBoxPointsName);
        }
        final String _tmpBoxPointsIcon;
        if (_cursor.isNull(_cursorIndexOfBoxPointsIcon)) {
          _tmpBoxPointsIcon = null;
        } else {
          _tmpBoxPointsIcon = _cursor.getString(_cursorIndexOfBoxPointsIcon);
        }
        final double _tmpBoxPoints;
        _tmpBoxPoints = _cursor.getDouble(_cursorIndexOfBoxPoints);
        final int _tmpOrderUnpaidQuantity;
        _tmpOrderUnpaidQuantity = _cursor.getInt(_cursorIndexOfOrderUnpaidQuantity);
        final int _tmpOrderUnshipQuantity;
        _tmpOrderUnshipQuantity = _cursor.getInt(_cursorIndexOfOrderUnshipQuantity);
        final int _tmpOrderUnreceivedQuantity;
        _tmpOrderUnreceivedQuantity = _cursor.getInt(_cursorIndexOfOrderUnreceivedQuantity);
        final int _tmpOrderUncommentedQuantity;
        _tmpOrderUncommentedQuantity = _cursor.getInt(_cursorIndexOfOrderUncommentedQuantity);
        final int _tmpBoxUnpackedQuantity;
        _tmpBoxUnpackedQuantity = _cursor.getInt(_cursorIndexOfBoxUnpackedQuantity);
        final int _tmpCollectionCount;
        _tmpCollectionCount = _cursor.getInt(_cursorIndexOfCollectionCount);
        final int _tmpRightsTimes;
        _tmpRightsTimes = _cursor.getInt(_cursorIndexOfRightsTimes);
        final Boolean _tmpDistributionFlag;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDistributionFlag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDistributionFlag);
        }
        _tmpDistributionFlag = _tmp == null ? null : _tmp != 0;
        final String _tmpSuperCode;
        if (_cursor.isNull(_cursorIndexOfSuperCode)) {
          _tmpSuperCode = null;
        } else {
          _tmpSuperCode = _cursor.getString(_cursorIndexOfSuperCode);
        }
        _result = new User(_tmpId,_tmpAccount,_tmpEmail,_tmpMobileNumber,_tmpAvatarUrl,_tmpNickname,_tmpWechat,_tmpGender,_tmpCouponCount,_tmpBalance,_tmpConsumptionAmount,_tmpPointsAmount,_tmpTotalPointsValue,_tmpConsumptionPoints,_tmpTotalOrderCount,_tmpIdCardNumber,_tmpIdCardName,_tmpIdCardFront,_tmpIdCardBack,_tmpAuthStatus,_tmpPointsTitle,_tmpBoxUnreceivedQuantity,_tmpPointsIconUrl,_tmpBoxPointsName,_tmpBoxPointsIcon,_tmpBoxPoints,_tmpOrderUnpaidQuantity,_tmpOrderUnshipQuantity,_tmpOrderUnreceivedQuantity,_tmpOrderUncommentedQuantity,_tmpBoxUnpackedQuantity,_tmpCollectionCount,_tmpRightsTimes,_tmpDistributionFlag,_tmpSuperCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup happens in the same order as getUserById: the cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the first account row regardless of token. Unlike getLoggedInAccounts, it can
  // return an account whose token is NULL, for example one inserted without a token.
  @Override
  public Account2 getAccount() {
    final String _sql = "SELECT * FROM account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Five columns are looked up by name, matching the five in the account adapter's INSERT.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTokenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshTokenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfUserIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTokenInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_token");
      final Account2 _result;
      if(_cursor.moveToFirst()) {
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpTokenValue;
        if (_cursor.isNull(_cursorIndexOfTokenValue)) {
          _tmpTokenValue = null;
        } else {
          _tmpTokenValue = _cursor.getString(_cursorIndexOfTokenValue);
        }
        final String _tmpRefreshTokenValue;
        if (_cursor.isNull(_cursorIndexOfRefreshTokenValue)) {
          _tmpRefreshTokenValue = null;
        } else {
          _tmpRefreshTokenValue = _cursor.getString(_cursorIndexOfRefreshTokenValue);
        }
        final long _tmpUserIdValue;
        _tmpUserIdValue = _cursor.getLong(_cursorIndexOfUserIdValue);
        // invalid_token is read as a plain int, and any non-zero value means true. There is no
        // null branch here, unlike distributionSwitch in the User readers.
        final boolean _tmpTokenInvalid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTokenInvalid);
        _tmpTokenInvalid = _tmp != 0;
        // Constructor arguments follow the INSERT column order: id, token, refreshToken, userId,
        // invalid_token.
        _result = new Account2(_tmpRowId,_tmpTokenValue,_tmpRefreshTokenValue,_tmpUserIdValue,_tmpTokenInvalid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query goes back for reuse, even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that re-runs on every change to account. It emits the first row whose token is
  // not NULL, or null when none exists, for example right after clearAccountTokens.
  @Override
  public Flow<Account2> getLoggedInAccounts() {
    final String _sql = "SELECT * FROM account WHERE token NOT NULL";
    // The query is acquired once and shared by every re-run of the callable below, so it outlives
    // each individual read.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to the account table re-trigger this query. Writes to user do not cause a new
    // emission here.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"account"}, new Callable<Account2>() {
      @Override
      public Account2 call() throws Exception {
        // A new cursor is opened for each emission and closed in finally, while the query object
        // itself stays reusable.
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int _cursorIndexOfTokenValue = CursorUtil.getColumnIndexOrThrow(cursor, "token");
          final int _cursorIndexOfRefreshTokenValue = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
          final int _cursorIndexOfUserIdValue = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
          final int _cursorIndexOfTokenInvalid = CursorUtil.getColumnIndexOrThrow(cursor, "invalid_token");
          final Account2 _result;
          // With no token-holding row, moveToFirst fails and the Flow emits null rather than
          // completing.
          if(cursor.moveToFirst()) {
            final long _tmpRowId;
            _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
            final String _tmpTokenValue;
            if (cursor.isNull(_cursorIndexOfTokenValue)) {
              _tmpTokenValue = null;
            } else {
              _tmpTokenValue = cursor.getString(_cursorIndexOfTokenValue);
            }
            final String _tmpRefreshTokenValue;
            if (cursor.isNull(_cursorIndexOfRefreshTokenValue)) {
              _tmpRefreshTokenValue = null;
            } else {
              _tmpRefreshTokenValue = cursor.getString(_cursorIndexOfRefreshTokenValue);
            }
            final long _tmpUserIdValue;
            _tmpUserIdValue = cursor.getLong(_cursorIndexOfUserIdValue);
            final boolean _tmpTokenInvalid;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfTokenInvalid);
            // Non-zero integers become true, exactly as in getAccount, so both readers agree on
            // the flag for the same row.
            _tmpTokenInvalid = _tmp != 0;
            _result = new Account2(_tmpRowId,_tmpTokenValue,_tmpRefreshTokenValue,_tmpUserIdValue,_tmpTokenInvalid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          cursor.close();
        }
      }

      // The shared query is released once this callable is garbage collected.
      @Override
      public void finalize() {
        query.release();
      }
    });
  }

  // No type converters take part in this DAO's mappings. Booleans, the nullable Boolean and
  // strings are converted inline above, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
