/*
 * Maps rows of the `table_sticker` SQLite table to and from `StickerEntity` objects through Room,
 * implementing every `StickerEntityDao` operation with hand-written SQL, statement binding and
 * cursor reading. Writes go through three entity adapters (insert-or-replace, delete by localId,
 * full-row update) or four reusable delete statements, each wrapped in a begin/success/end
 * transaction on the shared `RoomDatabase`. Reads build a pooled `RoomSQLiteQuery`, bind its
 * arguments and run it through `DBUtil.query`. They then copy all seventeen columns into fresh
 * entities, and the cursor and pooled query are released in `finally` blocks. One read instead
 * returns `LiveData` that reruns its query whenever Room reports that `table_sticker` changed. All
 * adapters and shared statements are created once in the constructor and reused for the DAO's
 * lifetime.
 */
package com.ixvodor.base_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvodor.base_room.entity.StickerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one `RoomDatabase` and the statement helpers bound to it; an instance is only as usable as
 * that database, and every method blocks the calling thread except the `LiveData` query.
 */
public final class StickerEntityDao_Impl implements StickerEntityDao {
  /**
   * Database that owns every transaction, query and invalidation notification used here; all
   * adapters and shared statements below are built against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the `INSERT OR REPLACE` statement once and rebinds it for each entity; serves both
   * single and list inserts.
   */
  private final EntityInsertionAdapter<StickerEntity> __insertionAdapterOfStickerEntity;

  /**
   * Deletes by `localId` alone, so only that field of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<StickerEntity> __deletionAdapterOfStickerEntity;

  /**
   * Rewrites every column of the row whose `localId` equals the entity's `localId`.
   */
  private final EntityDeletionOrUpdateAdapter<StickerEntity> __updateAdapterOfStickerEntity;

  /**
   * Reusable compiled `DELETE ... WHERE name = ?`; acquire before binding and release after use so
   * the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSticker;

  /**
   * Reusable compiled delete filtered by `device` only, despite the method name that uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSticker;

  /**
   * Reusable compiled delete of every row sharing a `parentId`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStickerByParentId;

  /**
   * Reusable compiled `DELETE FROM table_sticker` with no filter, removing all rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStickerByUser;

  /**
   * Builds the adapters and shared statements up front; their SQL is compiled lazily by Room on
   * first use, so constructing the DAO does not touch the database file.
   */
  public StickerEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerEntity = new EntityInsertionAdapter<StickerEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a `localId` of 0 into NULL, which lets SQLite pick a new key when
        // `localId` is its integer primary key, so new entities can leave it at 0. `OR REPLACE`
        // means a row clashing on a unique or primary key is deleted and the new values stored
        // instead; for example, inserting an entity with `localId` 7 overwrites the existing row 7
        // rather than failing.
        return "INSERT OR REPLACE INTO `table_sticker` (`localId`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds parameters 1 to 17 in exactly the column order of the INSERT text; reordering either
      // side without the other silently stores values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, StickerEntity value) {
        // Bound as a plain long; the `nullif` in the SQL, not this code, is what converts 0 to
        // NULL.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getType());
        // Each nullable string is bound with `bindNull` when absent because the Android
        // `bindString` rejects a null value with an exception.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalPath());
        }
        stmt.bindLong(7, value.getEditorType());
        if (value.getJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJson());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverPath());
        }
        stmt.bindLong(10, value.getInsertTime());
        if (value.getElementTags() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getElementTags());
        }
        stmt.bindLong(12, value.getUserId());
        stmt.bindLong(13, value.getVersion());
        stmt.bindLong(14, value.getId());
        stmt.bindLong(15, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBeanName());
        }
        stmt.bindLong(17, value.getOrderNo());
      }
    };
    // Binds a single parameter, so a `StickerEntity` whose `localId` matches no row deletes
    // nothing and raises no error.
    this.__deletionAdapterOfStickerEntity = new EntityDeletionOrUpdateAdapter<StickerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_sticker` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerEntity value) {
        // Only the key is read; an entity holding other stale fields still deletes the row by
        // `localId`.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // Shares the binding layout of the insert adapter for parameters 1 to 17 and adds an
    // eighteenth for the WHERE clause.
    this.__updateAdapterOfStickerEntity = new EntityDeletionOrUpdateAdapter<StickerEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint clash (for example a duplicate unique value) throw and
        // undo this statement instead of replacing another row, unlike the insert above.
        return "UPDATE OR ABORT `table_sticker` SET `localId` = ?,`parentId` = ?,`type` = ?,`name` = ?,`path` = ?,`localPath` = ?,`editorType` = ?,`json` = ?,`coverPath` = ?,`insertTime` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerEntity value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalPath());
        }
        stmt.bindLong(7, value.getEditorType());
        if (value.getJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJson());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverPath());
        }
        stmt.bindLong(10, value.getInsertTime());
        if (value.getElementTags() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getElementTags());
        }
        stmt.bindLong(12, value.getUserId());
        stmt.bindLong(13, value.getVersion());
        stmt.bindLong(14, value.getId());
        stmt.bindLong(15, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBeanName());
        }
        stmt.bindLong(17, value.getOrderNo());
        // The WHERE key is the entity's current `localId`, the same value written to column 1, so
        // the row's key never changes through this update; an entity with `localId` 0 or an
        // unknown key updates no rows.
        stmt.bindLong(18, value.getLocalId());
      }
    };
    // Matches on exact `name`; SQL `=` never matches NULL, so a null name binds but deletes
    // nothing.
    this.__preparedStmtOfDeleteSticker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_sticker WHERE name= ?";
        return _query;
      }
    };
    // Filters by `device` only; `deleteAllSticker` uses it, and rows for other device values stay.
    this.__preparedStmtOfDeleteAllSticker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_sticker  WHERE  device = ? ";
        return _query;
      }
    };
    // Removes all children of one parent in one statement, e.g. parentId 4 clears every row with
    // `parentId = 4` and leaves other parents intact.
    this.__preparedStmtOfDeleteStickerByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_sticker  WHERE parentId = ?";
        return _query;
      }
    };
    // No WHERE clause and no parameters, so executing it empties the whole table regardless of
    // user.
    this.__preparedStmtOfDeleteStickerByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_sticker";
        return _query;
      }
    };
  }

  /**
   * Returns the number of rows removed for the given `device`, e.g. 3 when three rows have that
   * device value and 0 when none do.
   */
  @Override
  public int deleteAllSticker(int device) {
    // Room's guard that refuses this blocking call while a coroutine-based transaction is active
    // on another thread, which could otherwise deadlock.
    __db.assertNotSuspendingTransaction();
    // Binding happens before `beginTransaction`; the acquired statement is exclusive to this call
    // until released in `finally`.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSticker.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, device);
    // The transaction is committed only if `setTransactionSuccessful` runs; an exception from the
    // delete skips it, so `endTransaction` rolls back.
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` reports the rows changed by this statement, which becomes the
      // method's return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction before releasing keeps the statement owned until the write is
      // finished; release always runs, so a failed delete does not leave the shared statement
      // checked out.
      __db.endTransaction();
      __preparedStmtOfDeleteAllSticker.release(_stmt);
    }
  }

  /**
   * Removes the row whose `localId` equals `user.getLocalId()`; the affected count from `handle`
   * is discarded.
   */
  @Override
  public void deleteSticker(StickerEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the entity and runs the compiled delete inside the transaction opened just
      // above.
      __deletionAdapterOfStickerEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same acquire/bind/transaction/release sequence as `deleteAllSticker`, but the row count is
   * discarded.
   */
  @Override
  public void deleteStickerByParentId(int parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStickerByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStickerByParentId.release(_stmt);
    }
  }

  /**
   * Clears the entire table in one transaction; there is no argument to bind, so the statement is
   * executed straight after acquisition.
   */
  @Override
  public void deleteStickerByUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStickerByUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStickerByUser.release(_stmt);
    }
  }

  /**
   * Returns the row id SQLite assigns or reuses for the inserted row, for example the new
   * `localId` when the entity was passed with `localId` 0.
   */
  @Override
  public long insertSticker(StickerEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the surrounding transaction, so a failure rolls back and the method throws
      // instead of returning an id.
      long _result = __insertionAdapterOfStickerEntity.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity in one transaction, so either all rows are written or, on an exception,
   * none are.
   */
  @Override
  public long[] insertStickerList(List<StickerEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array has one id per list element in list order, e.g. three entities give a `long[3]`;
      // an empty list yields an empty array.
      long[] _result = __insertionAdapterOfStickerEntity.insertAndReturnIdsArray(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns observable data rather than a list; the query runs only when the `LiveData` is
   * observed and again after each write that touches `table_sticker`.
   */
  @Override
  public LiveData<List<StickerEntity>> queryStickerEntities() {
    final String _sql = "SELECT * FROM table_sticker  ORDER BY id DESC";
    // The pooled query is acquired once here and reused by every rerun of the callable below,
    // which is why it is not released after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room's invalidation tracker which writes trigger a rerun; `false`
    // means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_sticker"}, false, new Callable<List<StickerEntity>>() {
      @Override
      public List<StickerEntity> call() throws Exception {
        // Executed on Room's background executor for each refresh; `false` asks for no cursor copy
        // and `null` gives no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per refresh; a missing column throws
          // `IllegalArgumentException` instead of reading the wrong data.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfEditorType = CursorUtil.getColumnIndexOrThrow(_cursor, "editorType");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          // Presized to the cursor's row count so the list does not grow while copying; an empty
          // table yields an empty, non-null list.
          final List<StickerEntity> _result = new ArrayList<StickerEntity>(_cursor.getCount());
          // Each row becomes a new entity, so results from one refresh share no objects with
          // earlier ones.
          while(_cursor.moveToNext()) {
            final StickerEntity _item;
            _item = new StickerEntity();
            _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
            // `getInt` yields 0 for a NULL column, so numeric fields never come back null.
            _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            // `getString` returns null for a NULL column, preserving the nulls written by the
            // insert and update binding.
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
            _item.setEditorType(_cursor.getInt(_cursorIndexOfEditorType));
            _item.setJson(_cursor.getString(_cursorIndexOfJson));
            _item.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
            _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
            _item.setElementTags(_cursor.getString(_cursorIndexOfElementTags));
            _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setDevice(_cursor.getInt(_cursorIndexOfDevice));
            _item.setBeanName(_cursor.getString(_cursorIndexOfBeanName));
            _item.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
            _result.add(_item);
          }
          // Rows arrive sorted by `id` from highest to lowest, e.g. ids 2, 9, 5 in the table
          // produce a list ordered 9, 5, 2.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's pool only when the callable itself is collected, since
      // the `LiveData` may rerun it for as long as it lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up by `localId` and returns the first matching row or null when none exists.
   */
  @Override
  public StickerEntity queryStickerEntity(long id) {
    final String _sql = "SELECT * FROM table_sticker WHERE localId = ? ORDER BY id DESC";
    // The second argument declares one bind slot, matching the single `?` in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Checked after binding but before the query runs, so a disallowed call fails without touching
    // the cursor.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, so calling this on the main thread blocks it for
    // the query's duration.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfEditorType = CursorUtil.getColumnIndexOrThrow(_cursor, "editorType");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final StickerEntity _result;
      // Only the first row is read; if several rows shared the same `localId`, the `ORDER BY id
      // DESC` makes it the one with the highest `id`.
      if (_cursor.moveToFirst()) {
        _result = new StickerEntity();
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setEditorType(_cursor.getInt(_cursorIndexOfEditorType));
        _result.setJson(_cursor.getString(_cursorIndexOfJson));
        _result.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.setElementTags(_cursor.getString(_cursorIndexOfElementTags));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDevice(_cursor.getInt(_cursorIndexOfDevice));
        _result.setBeanName(_cursor.getString(_cursorIndexOfBeanName));
        _result.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
      } else {
        // An empty cursor produces null instead of an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run even when column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row-copying flow as the `localId` lookup, but matched on the `id` column.
   */
  @Override
  public StickerEntity queryStickerEntityById(long id) {
    // Because every matching row has the same `id`, the `ORDER BY` does not decide which duplicate
    // is returned first.
    final String _sql = "SELECT * FROM table_sticker WHERE id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfEditorType = CursorUtil.getColumnIndexOrThrow(_cursor, "editorType");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final StickerEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new StickerEntity();
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setEditorType(_cursor.getInt(_cursorIndexOfEditorType));
        _result.setJson(_cursor.getString(_cursorIndexOfJson));
        _result.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.setElementTags(_cursor.getString(_cursorIndexOfElementTags));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDevice(_cursor.getInt(_cursorIndexOfDevice));
        _result.setBeanName(_cursor.getString(_cursorIndexOfBeanName));
        _result.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the sticker stored under an exact `localPath`, or null when none matches.
   */
  @Override
  public StickerEntity queryStickerEntityByLocalPath(String localPath) {
    // When several rows share the path, the highest `id` wins; for ids 3 and 9 with equal
    // `localPath`, the row with id 9 is returned.
    final String _sql = "SELECT * FROM table_sticker WHERE localPath = ?  ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds as SQL NULL, and `localPath = NULL` is never true, so a null argument
    // always returns null here.
    if (localPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfEditorType = CursorUtil.getColumnIndexOrThrow(_cursor, "editorType");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final StickerEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new StickerEntity();
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setEditorType(_cursor.getInt(_cursorIndexOfEditorType));
        _result.setJson(_cursor.getString(_cursorIndexOfJson));
        _result.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.setElementTags(_cursor.getString(_cursorIndexOfElementTags));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDevice(_cursor.getInt(_cursorIndexOfDevice));
        _result.setBeanName(_cursor.getString(_cursorIndexOfBeanName));
        _result.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirrors the `localPath` lookup but compares the `path` column, returning the highest-`id`
   * match or null.
   */
  @Override
  public StickerEntity queryStickerEntityByNetPath(String path) {
    final String _sql = "SELECT * FROM table_sticker WHERE path = ?  ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with `localPath`, passing null binds NULL and matches no row.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfEditorType = CursorUtil.getColumnIndexOrThrow(_cursor, "editorType");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final StickerEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new StickerEntity();
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setEditorType(_cursor.getInt(_cursorIndexOfEditorType));
        _result.setJson(_cursor.getString(_cursorIndexOfJson));
        _result.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.setElementTags(_cursor.getString(_cursorIndexOfElementTags));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDevice(_cursor.getInt(_cursorIndexOfDevice));
        _result.setBeanName(_cursor.getString(_cursorIndexOfBeanName));
        _result.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with both the given `parentId` and `device`, never null; no match gives an
   * empty list.
   */
  @Override
  public List<StickerEntity> queryStickerEntityByType(int parentId, int device) {
    // Ascending `orderNo` sets the list order, e.g. orderNo values 2, 0, 1 come back as 0, 1, 2;
    // ties keep an order SQLite does not specify.
    final String _sql = "SELECT * FROM table_sticker WHERE  parentId = ? AND device =? ORDER BY orderNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // Slots are 1-based and follow the `?` order in the SQL: slot 1 is `parentId`, slot 2 is
    // `device`.
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfEditorType = CursorUtil.getColumnIndexOrThrow(_cursor, "editorType");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      // Sized from the cursor count; the loop below appends one entity per row in the order the
      // query sorted them.
      final List<StickerEntity> _result = new ArrayList<StickerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerEntity _item;
        _item = new StickerEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setEditorType(_cursor.getInt(_cursorIndexOfEditorType));
        _item.setJson(_cursor.getString(_cursorIndexOfJson));
        _item.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _item.setElementTags(_cursor.getString(_cursorIndexOfElementTags));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDevice(_cursor.getInt(_cursorIndexOfDevice));
        _item.setBeanName(_cursor.getString(_cursorIndexOfBeanName));
        _item.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes all fields of `user` over the row with the same `localId` inside one transaction; an
   * `OR ABORT` constraint failure throws and the transaction rolls back.
   */
  @Override
  public void updateSticker(StickerEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed is discarded, so a `localId` matching no row completes
      // silently.
      __updateAdapterOfStickerEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns all rows with an exact `name`; unlike the list query above, this one is a one-off
   * read, not observable.
   */
  @Override
  public List<StickerEntity> queryStickerEntities(String name) {
    // No ORDER BY, so the list order is whatever SQLite produces and callers should not rely on
    // it.
    final String _sql = "SELECT * FROM table_sticker WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL and the `=` comparison then matches nothing, giving an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfEditorType = CursorUtil.getColumnIndexOrThrow(_cursor, "editorType");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final List<StickerEntity> _result = new ArrayList<StickerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerEntity _item;
        _item = new StickerEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setEditorType(_cursor.getInt(_cursorIndexOfEditorType));
        _item.setJson(_cursor.getString(_cursorIndexOfJson));
        _item.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _item.setElementTags(_cursor.getString(_cursorIndexOfElementTags));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDevice(_cursor.getInt(_cursorIndexOfDevice));
        _item.setBeanName(_cursor.getString(_cursorIndexOfBeanName));
        _item.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns how many rows with exactly this `name` were deleted; 0 when none match or when `name`
   * is null.
   */
  @Override
  public int deleteSticker(String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSticker.acquire();
    int _argIndex = 1;
    // Binding happens on the acquired shared statement before the transaction starts, the same
    // order used by the other shared deletes.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      // The count is captured before committing so it can be returned after
      // `setTransactionSuccessful`.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSticker.release(_stmt);
    }
  }

  /**
   * Matches on both `device` and `id`, so the same `id` under a different `device` is not
   * returned.
   */
  @Override
  public StickerEntity queryStickerEntity(int device, int id) {
    // Without ORDER BY, if several rows share this `device` and `id`, the one returned first is
    // not defined by the query.
    final String _sql = "SELECT * FROM table_sticker WHERE device = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfEditorType = CursorUtil.getColumnIndexOrThrow(_cursor, "editorType");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final StickerEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new StickerEntity();
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setEditorType(_cursor.getInt(_cursorIndexOfEditorType));
        _result.setJson(_cursor.getString(_cursorIndexOfJson));
        _result.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.setElementTags(_cursor.getString(_cursorIndexOfElementTags));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDevice(_cursor.getInt(_cursorIndexOfDevice));
        _result.setBeanName(_cursor.getString(_cursorIndexOfBeanName));
        _result.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows with the given `path` and `device`, in no specified order, as a never-null
   * list.
   */
  @Override
  public List<StickerEntity> queryStickerEntityByType(String path, int device) {
    final String _sql = "SELECT * FROM table_sticker WHERE path = ? AND device =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null path binds NULL, which `path = ?` cannot match, so the result is then empty whatever
    // `device` is.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    // `device` goes into slot 2 after the path, following the order of `?` markers in the SQL.
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfEditorType = CursorUtil.getColumnIndexOrThrow(_cursor, "editorType");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final List<StickerEntity> _result = new ArrayList<StickerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerEntity _item;
        _item = new StickerEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setEditorType(_cursor.getInt(_cursorIndexOfEditorType));
        _item.setJson(_cursor.getString(_cursorIndexOfJson));
        _item.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _item.setElementTags(_cursor.getString(_cursorIndexOfElementTags));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDevice(_cursor.getInt(_cursorIndexOfDevice));
        _item.setBeanName(_cursor.getString(_cursorIndexOfBeanName));
        _item.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
