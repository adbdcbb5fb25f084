/*
 * Stores and reads PopoBorderRecentEntity rows in table_popo_border_recent through Room, mapping
 * the entity's seventeen fields to columns by position on write and by column name on read. The
 * constructor builds three entity adapters (insert-or-replace, delete by localId, update by
 * localId) and two shared delete statements, all bound to the single RoomDatabase held in __db.
 * Each write method wraps its statement in its own beginTransaction, setTransactionSuccessful and
 * endTransaction sequence, so a failure rolls back before the exception leaves the method. Reads
 * either run synchronously on the calling thread and return a list or a single entity, or return a
 * LiveData that re-runs its query whenever the table is invalidated.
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

import com.ixvodor.base_room.entity.PopoBorderRecentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so anything added here will
 * not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PopoBorderRecentEntityDao_Impl implements PopoBorderRecentEntityDao {
  // Every adapter, shared statement and query below runs against this database, and all
  // transactions are opened and closed on it.
  private final RoomDatabase __db;

  // Reused by every insertPopoBorder call; it holds one compiled INSERT OR REPLACE statement for
  // the whole entity.
  private final EntityInsertionAdapter<PopoBorderRecentEntity> __insertionAdapterOfPopoBorderRecentEntity;

  // Deletes one row matched on localId only; the entity's other fields play no part in the match.
  private final EntityDeletionOrUpdateAdapter<PopoBorderRecentEntity> __deletionAdapterOfPopoBorderRecentEntity;

  // Rewrites all seventeen columns of the row whose localId matches the entity's localId.
  private final EntityDeletionOrUpdateAdapter<PopoBorderRecentEntity> __updateAdapterOfPopoBorderRecentEntity;

  // Shared statement that deletes rows by name; acquire and release must always be paired around
  // its use.
  private final SharedSQLiteStatement __preparedStmtOfDeletePopoBorder;

  // Shared statement that deletes rows by device, with the same acquire and release pairing as the
  // name delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPopoBorder;

  // Only the SQL text and bind logic are defined here; each statement is compiled against __db
  // when it is first acquired.
  public PopoBorderRecentEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopoBorderRecentEntity = new EntityInsertionAdapter<PopoBorderRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a localId of 0 as NULL, so 0 is never written as a key value:
        // localId 0 binds NULL while localId 7 binds 7. OR REPLACE means a row conflicting on a
        // unique or primary key is removed and the new row is written in its place instead of
        // failing.
        return "INSERT OR REPLACE INTO `table_popo_border_recent` (`localId`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopoBorderRecentEntity value) {
        // Placeholder indexes start at 1 and follow the column list in the query above, so moving
        // or adding a column means renumbering every bind below to match.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getType());
        // Nullable String fields get an explicit bindNull, because Android's bindString rejects a
        // null value with an exception.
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
        // int fields are bound with bindLong as well; the int widens to long without loss.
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
    this.__deletionAdapterOfPopoBorderRecentEntity = new EntityDeletionOrUpdateAdapter<PopoBorderRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Only localId identifies the row, so an entity whose localId was never stored (for
        // example 0) deletes nothing.
        return "DELETE FROM `table_popo_border_recent` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopoBorderRecentEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfPopoBorderRecentEntity = new EntityDeletionOrUpdateAdapter<PopoBorderRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: the first seventeen set every column in the same order as the
        // insert, and the last is the WHERE key. OR ABORT makes a constraint violation fail this
        // statement with an exception; a localId that matches no row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `table_popo_border_recent` SET `localId` = ?,`parentId` = ?,`type` = ?,`name` = ?,`path` = ?,`localPath` = ?,`editorType` = ?,`json` = ?,`coverPath` = ?,`insertTime` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopoBorderRecentEntity value) {
        // The binding order mirrors the insert adapter exactly, with no nullif here, so a localId
        // of 0 is written as 0.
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
        // Placeholder 18 finds the row by the entity's localId; since placeholder 1 writes that
        // same value back, an update never changes the key.
        stmt.bindLong(18, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeletePopoBorder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null name binds NULL, and in SQL name = NULL is never true, so that call deletes no
        // rows.
        final String _query = "DELETE FROM table_popo_border_recent WHERE name= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPopoBorder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose device column equals the bound value are removed; rows stored with any
        // other device value stay.
        final String _query = "DELETE FROM table_popo_border_recent  WHERE  device = ? ";
        return _query;
      }
    };
  }

  // Returns the row id SQLite assigned to the written row; when OR REPLACE replaces an existing
  // row, this is the id of the newly written row.
  @Override
  public long insertPopoBorder(final PopoBorderRecentEntity visualRecentEntity) {
    // Room's guard against this blocking call being made from inside a suspending transaction it
    // would otherwise block.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so the finally block rolls the insert
      // back.
      final long _result = __insertionAdapterOfPopoBorderRecentEntity.insertAndReturnId(visualRecentEntity);
      // Must run before endTransaction; without this mark, endTransaction rolls the work back
      // instead of committing it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if the transaction was marked successful, otherwise rolls back; running it in
      // finally closes the transaction on both paths.
      __db.endTransaction();
    }
  }

  // Returns nothing, so a caller cannot tell whether a row matched the entity's localId.
  @Override
  public void deletePopoBorder(final PopoBorderRecentEntity visualRecentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPopoBorderRecentEntity.handle(visualRecentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Also returns no count; an entity whose localId matches no row leaves the table unchanged
  // without any error.
  @Override
  public void updatePopoBorder(final PopoBorderRecentEntity visualRecentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPopoBorderRecentEntity.handle(visualRecentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted. For example, with two rows named "a" and one named "b",
  // passing "a" returns 2 and leaves the "b" row.
  @Override
  public int deletePopoBorder(final String name) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the one cached compiled statement; if that statement is already in use, a
    // fresh one is compiled for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePopoBorder.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // Only execution happens inside the transaction; binding beforehand touches the statement
    // alone, not the database.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement goes back for
      // reuse even when executeUpdateDelete throws.
      __preparedStmtOfDeletePopoBorder.release(_stmt);
    }
  }

  // Returns the count of rows deleted for that device value; a device with no rows returns 0.
  @Override
  public int deleteAllPopoBorder(final int device) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPopoBorder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, device);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPopoBorder.release(_stmt);
    }
  }

  // The query is built once, and the returned LiveData re-runs the Callable each time
  // table_popo_border_recent changes while it has active observers.
  @Override
  public LiveData<List<PopoBorderRecentEntity>> queryPopoBorderEntities() {
    // Ordered by the id column, not localId: stored ids 3, 9 and 5 come back as 9, 5, 3.
    final String _sql = "SELECT * FROM table_popo_border_recent  ORDER BY id DESC";
    // Zero is the argument count, matching the query's lack of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array sets which invalidations trigger a re-query; false means each query run
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_popo_border_recent"}, false, new Callable<List<PopoBorderRecentEntity>>() {
      @Override
      public List<PopoBorderRecentEntity> call() throws Exception {
        // The cursor is used directly rather than copied into memory first, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, so the column order in the table
          // does not matter; a missing column throws before any row is read.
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
          // Sized from the cursor's row count so the list does not grow while it is filled.
          final List<PopoBorderRecentEntity> _result = new ArrayList<PopoBorderRecentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PopoBorderRecentEntity _item;
            _item = new PopoBorderRecentEntity();
            final long _tmpLocalId;
            // Android's SQLite cursor reads a NULL numeric column as 0, so NULL and 0 come back
            // the same for every numeric field.
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpName;
            // getString returns null for a NULL column, so nullable strings round-trip through
            // insert and read.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _item.setLocalPath(_tmpLocalPath);
            final int _tmpEditorType;
            _tmpEditorType = _cursor.getInt(_cursorIndexOfEditorType);
            _item.setEditorType(_tmpEditorType);
            final String _tmpJson;
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
            _item.setJson(_tmpJson);
            final String _tmpCoverPath;
            _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            _item.setCoverPath(_tmpCoverPath);
            final long _tmpInsertTime;
            _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
            _item.setInsertTime(_tmpInsertTime);
            final String _tmpElementTags;
            _tmpElementTags = _cursor.getString(_cursorIndexOfElementTags);
            _item.setElementTags(_tmpElementTags);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpDevice;
            _tmpDevice = _cursor.getInt(_cursorIndexOfDevice);
            _item.setDevice(_tmpDevice);
            final String _tmpBeanName;
            _tmpBeanName = _cursor.getString(_cursorIndexOfBeanName);
            _item.setBeanName(_tmpBeanName);
            final int _tmpOrderNo;
            _tmpOrderNo = _cursor.getInt(_cursorIndexOfOrderNo);
            _item.setOrderNo(_tmpOrderNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is reused on every re-run of call, so it cannot be released after one
      // run; it is freed only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Despite the method name, the filter is on device; it returns the newest insertTime first, and
  // an empty list when nothing matches.
  @Override
  public List<PopoBorderRecentEntity> queryPopoBorderRecentEntityByType(final int device) {
    final String _sql = "SELECT * FROM table_popo_border_recent WHERE  device = ? ORDER BY insertTime DESC";
    // One argument slot, matching the single placeholder for device.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    // The guard runs after binding, so binding touches only the pooled query object and not the
    // database.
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
      // Presized to the cursor's row count, which is 0 for no matches, giving an empty list rather
      // than null.
      final List<PopoBorderRecentEntity> _result = new ArrayList<PopoBorderRecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PopoBorderRecentEntity _item;
        _item = new PopoBorderRecentEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final int _tmpEditorType;
        _tmpEditorType = _cursor.getInt(_cursorIndexOfEditorType);
        _item.setEditorType(_tmpEditorType);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _item.setJson(_tmpJson);
        final String _tmpCoverPath;
        _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        _item.setCoverPath(_tmpCoverPath);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final String _tmpElementTags;
        _tmpElementTags = _cursor.getString(_cursorIndexOfElementTags);
        _item.setElementTags(_tmpElementTags);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDevice;
        _tmpDevice = _cursor.getInt(_cursorIndexOfDevice);
        _item.setDevice(_tmpDevice);
        final String _tmpBeanName;
        _tmpBeanName = _cursor.getString(_cursorIndexOfBeanName);
        _item.setBeanName(_tmpBeanName);
        final int _tmpOrderNo;
        _tmpOrderNo = _cursor.getInt(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        _result.add(_item);
      }
      // A fresh list is built on each call, so changes the caller makes to it never reach the
      // database.
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query for reuse; it follows the cursor close so the query is not handed
      // back while still being read.
      _statement.release();
    }
  }

  // Returns null when no row has both the given device and the given id.
  @Override
  public PopoBorderRecentEntity queryPopoBorderRecentEntity(final int device, final int id) {
    final String _sql = "SELECT * FROM table_popo_border_recent WHERE device = ? AND id = ? ";
    // Two argument slots, filled in the same order as the placeholders: device first, then id.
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
      final PopoBorderRecentEntity _result;
      // Only the first row is read; with no ORDER BY, which row comes first is not fixed when
      // several rows share both device and id.
      if(_cursor.moveToFirst()) {
        _result = new PopoBorderRecentEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(_tmpPath);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _result.setLocalPath(_tmpLocalPath);
        final int _tmpEditorType;
        _tmpEditorType = _cursor.getInt(_cursorIndexOfEditorType);
        _result.setEditorType(_tmpEditorType);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _result.setJson(_tmpJson);
        final String _tmpCoverPath;
        _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        _result.setCoverPath(_tmpCoverPath);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _result.setInsertTime(_tmpInsertTime);
        final String _tmpElementTags;
        _tmpElementTags = _cursor.getString(_cursorIndexOfElementTags);
        _result.setElementTags(_tmpElementTags);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDevice;
        _tmpDevice = _cursor.getInt(_cursorIndexOfDevice);
        _result.setDevice(_tmpDevice);
        final String _tmpBeanName;
        _tmpBeanName = _cursor.getString(_cursorIndexOfBeanName);
        _result.setBeanName(_tmpBeanName);
        final int _tmpOrderNo;
        _tmpOrderNo = _cursor.getInt(_cursorIndexOfOrderNo);
        _result.setOrderNo(_tmpOrderNo);
      } else {
        // Reached when the cursor is empty, which is how a caller learns that no row matched.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A null name binds NULL, which matches no row, so that call returns an empty list.
  @Override
  public List<PopoBorderRecentEntity> queryPopoBorderEntities(final String name) {
    // No ORDER BY is given, so the order of the returned rows is not fixed.
    final String _sql = "SELECT * FROM table_popo_border_recent WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      // Presized from the row count, so an empty result still yields an empty list and never null.
      final List<PopoBorderRecentEntity> _result = new ArrayList<PopoBorderRecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PopoBorderRecentEntity _item;
        _item = new PopoBorderRecentEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final int _tmpEditorType;
        _tmpEditorType = _cursor.getInt(_cursorIndexOfEditorType);
        _item.setEditorType(_tmpEditorType);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _item.setJson(_tmpJson);
        final String _tmpCoverPath;
        _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        _item.setCoverPath(_tmpCoverPath);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final String _tmpElementTags;
        _tmpElementTags = _cursor.getString(_cursorIndexOfElementTags);
        _item.setElementTags(_tmpElementTags);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDevice;
        _tmpDevice = _cursor.getInt(_cursorIndexOfDevice);
        _item.setDevice(_tmpDevice);
        final String _tmpBeanName;
        _tmpBeanName = _cursor.getString(_cursorIndexOfBeanName);
        _item.setBeanName(_tmpBeanName);
        final int _tmpOrderNo;
        _tmpOrderNo = _cursor.getInt(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the pooled query returns for reuse even if reading a column
      // throws.
      _statement.release();
    }
  }
}
