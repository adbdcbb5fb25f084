/*
 * Maps PopoBorderEntity objects to and from rows of table_popo_border through Room's statement
 * helpers on one RoomDatabase. Writes go through three entity adapters built in the constructor
 * (insert-or-replace, delete by localId, update by localId) or through three reusable delete
 * statements. Each write runs inside its own transaction, which commits only when the statement
 * finishes without throwing. The blocking reads bind their arguments into pooled queries, copy all
 * seventeen columns of each cursor row into a fresh entity, and close the cursor and return the
 * query to the pool on every path. One read instead returns LiveData that reruns its query
 * whenever the table is invalidated.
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

import com.ixvodor.base_room.entity.PopoBorderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PopoBorderEntityDao. Every method here blocks the calling thread except
 * queryPopoBorderEntities(), which returns LiveData at once. All of them share the database handle
 * and the statement objects created in the constructor.
 */
public final class PopoBorderEntityDao_Impl implements PopoBorderEntityDao {
  /**
   * Database handle used for transactions and cursor queries, and the owner of every adapter and
   * shared statement below.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that compiles the INSERT OR REPLACE statement on first use and binds all seventeen
   * entity fields into it for each insert.
   */
  private final EntityInsertionAdapter<PopoBorderEntity> __insertionAdapterOfPopoBorderEntity;

  /**
   * Adapter whose statement deletes the row whose localId matches the entity; no other field of
   * the entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<PopoBorderEntity> __deletionAdapterOfPopoBorderEntity;

  /**
   * Adapter that rewrites every column of the row selected by the entity's localId.
   */
  private final EntityDeletionOrUpdateAdapter<PopoBorderEntity> __updateAdapterOfPopoBorderEntity;

  /**
   * Reusable DELETE by name. acquire() hands out the compiled statement, and release() must follow
   * so the next caller can reuse it instead of compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePopoBorder;

  /**
   * Reusable DELETE filtered by the device column, used by deleteAllPopoBorder(int).
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPopoBorder;

  /**
   * Reusable unfiltered DELETE, used by the no-argument deleteAllPopoBorder().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEverything;

  /**
   * Builds every adapter and shared statement up front. None of them compiles SQL here; each only
   * supplies its query text through createQuery() until it is first acquired.
   */
  public PopoBorderEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopoBorderEntity = new EntityInsertionAdapter<PopoBorderEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 17 follow the column list in order, and the bind() below must match
        // them index for index. nullif(?, 0) makes a localId of 0 reach the table as NULL instead
        // of as the number 0. OR REPLACE means a row that clashes on a unique or primary key is
        // deleted and the new one written in its place, rather than the insert failing.
        return "INSERT OR REPLACE INTO `table_popo_border` (`localId`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopoBorderEntity value) {
        // Numeric fields are bound directly. Only the String fields need a null check, because
        // bindString does not accept null and throws.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getType());
        // Example: an entity with name null and path "a" binds NULL at index 4 and "a" at index 5.
        // The same pattern repeats for localPath, json, coverPath, elementTags and beanName.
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
        // Index 17 is the last placeholder. Adding a column means extending the query text, this
        // bind, the update adapter and every cursor read below together.
        stmt.bindLong(17, value.getOrderNo());
      }
    };
    this.__deletionAdapterOfPopoBorderEntity = new EntityDeletionOrUpdateAdapter<PopoBorderEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so an entity with stale other fields still deletes its row. A
        // localId with no matching row deletes nothing and raises no error.
        return "DELETE FROM `table_popo_border` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopoBorderEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfPopoBorderEntity = new EntityDeletionOrUpdateAdapter<PopoBorderEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 17 set the columns in insert order, and parameter 18 is the WHERE key.
        // OR ABORT makes a constraint clash fail this statement, undo its change and throw,
        // instead of replacing another row.
        return "UPDATE OR ABORT `table_popo_border` SET `localId` = ?,`parentId` = ?,`type` = ?,`name` = ?,`path` = ?,`localPath` = ?,`editorType` = ?,`json` = ?,`coverPath` = ?,`insertTime` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopoBorderEntity value) {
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
        // The key is bound twice, once as the new value and once to find the row. An entity with
        // localId 7 runs SET localId = 7 ... WHERE localId = 7, so the key itself cannot be
        // changed through this adapter, and if no row has localId 7 nothing is written.
        stmt.bindLong(18, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeletePopoBorder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by exact name equality, so several rows sharing a name are all removed in one
        // call.
        final String _query = "DELETE FROM table_popo_border WHERE name= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPopoBorder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row recorded for one device value, whatever its parentId, id or name.
        final String _query = "DELETE FROM table_popo_border  WHERE  device = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEverything = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears the whole table in one statement.
        final String _query = "DELETE FROM table_popo_border";
        return _query;
      }
    };
  }

  /**
   * Returns how many rows were removed for the given device, or 0 when none matched.
   */
  @Override
  public int deleteAllPopoBorder(final int device) {
    // Room's guard against mixing this blocking call with a suspending transaction. It runs before
    // acquire(), so if it throws, the shared statement is never taken and needs no release.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE ... WHERE device = ?, or a freshly compiled one if another
    // call still holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPopoBorder.acquire();
    int _argIndex = 1;
    // The device argument goes to placeholder 1, the only one in the query, before the transaction
    // opens.
    _stmt.bindLong(_argIndex, device);
    // A transaction wraps the single statement. On commit, Room's invalidation tracker sees the
    // change, and LiveData observers of the table refresh.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows this statement changed, e.g. 3 when three
      // rows carried this device value.
      final int _result = _stmt.executeUpdateDelete();
      // Marks success so that endTransaction commits. If executeUpdateDelete throws, this line is
      // skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs before release, so on both the normal and the exception path the
      // statement goes back for reuse only after the transaction has closed.
      __db.endTransaction();
      __preparedStmtOfDeleteAllPopoBorder.release(_stmt);
    }
  }

  /**
   * Deletes the row whose localId equals the entity's. The adapter's count of removed rows is
   * discarded, so callers cannot tell whether a row existed.
   */
  @Override
  public void deletePopoBorder(final PopoBorderEntity popoBorderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() acquires the adapter's statement, binds localId, runs it and releases it, all
      // inside the open transaction.
      __deletionAdapterOfPopoBorderEntity.handle(popoBorderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one row and returns the rowid SQLite reports for it.
   */
  @Override
  public long insertPopoBorder(final PopoBorderEntity popoBorderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value comes from SQLite for the written row; the entity object passed in is
      // not updated with it.
      long _result = __insertionAdapterOfPopoBorderEntity.insertAndReturnId(popoBorderEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so an exception on any element rolls back the
   * elements already written. An empty list writes nothing and returns an empty array.
   */
  @Override
  public long[] insertPopoBorderList(final List<PopoBorderEntity> popoBorderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array holds one rowid per element in list order; e.g. a list of three
      // entities yields three ids, with result[0] belonging to the first element.
      long[] _result = __insertionAdapterOfPopoBorderEntity.insertAndReturnIdsArray(popoBorderEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row with the given parentId and device, in whatever order SQLite yields them,
   * since the query has no ORDER BY. No match gives an empty list, never null.
   */
  @Override
  public List<PopoBorderEntity> queryPopoBorderEntities(final int fatherId, final int device) {
    final String _sql = "SELECT * FROM table_popo_border WHERE  parentId = ? AND device =?";
    // Takes a query object from Room's pool, sized for two arguments, and release() in the finally
    // block returns it. The argument indices below must stay in step with the order of the ? marks
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // fatherId fills placeholder 1 (parentId) and device fills placeholder 2.
    _statement.bindLong(_argIndex, fatherId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    // Checked just before the cursor opens, as in the write methods, so a blocking read is not
    // started from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database, without copying the cursor (false) and without a
    // cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // IllegalArgumentException, which surfaces a schema mismatch before any entity is built.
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
      // getCount() presizes the list so it holds every row without growing.
      final List<PopoBorderEntity> _result = new ArrayList<PopoBorderEntity>(_cursor.getCount());
      // Each row becomes a new entity filled field by field. String columns that hold NULL come
      // back as null through getString.
      while(_cursor.moveToNext()) {
        final PopoBorderEntity _item;
        _item = new PopoBorderEntity();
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
      // The cursor is closed and the query returned to the pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on both device and id and returns a list, because the query can match several rows. An
   * empty list means no match.
   */
  @Override
  public List<PopoBorderEntity> queryPopoBorderEntity(final int device, final int id) {
    final String _sql = "SELECT * FROM table_popo_border WHERE device = ? AND id = ? ";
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
      final List<PopoBorderEntity> _result = new ArrayList<PopoBorderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PopoBorderEntity _item;
        _item = new PopoBorderEntity();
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
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id column equals the argument, or null when there is none.
   */
  @Override
  public PopoBorderEntity queryPopoBorderEntityById(final long id) {
    final String _sql = "SELECT * FROM table_popo_border WHERE id = ?";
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
      final PopoBorderEntity _result;
      // moveToFirst reads at most one row. If several rows share this id, only the first one
      // SQLite returns is used and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PopoBorderEntity();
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
        // An empty cursor yields null rather than an empty entity, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds entities from the matching rows the same way as queryPopoBorderEntities(int, int), and
   * returns an empty list when nothing matches.
   */
  @Override
  public List<PopoBorderEntity> queryPopoBorderEntityByType(final int type, final int device) {
    final String _sql = "SELECT * FROM table_popo_border WHERE  parentId = ? AND device =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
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
      final List<PopoBorderEntity> _result = new ArrayList<PopoBorderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PopoBorderEntity _item;
        _item = new PopoBorderEntity();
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
      _statement.release();
    }
  }

  /**
   * Overwrites every column of the row whose localId matches signature.getLocalId(). The count of
   * updated rows is not returned.
   */
  @Override
  public void updatePopoBorder(final PopoBorderEntity signature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inside the open transaction the adapter binds 18 arguments and executes. An OR ABORT
      // failure throws out of handle(), which skips setTransactionSuccessful so that
      // endTransaction rolls back.
      __updateAdapterOfPopoBorderEntity.handle(signature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows whose name equals the argument and returns how many were removed.
   */
  @Override
  public int deletePopoBorder(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePopoBorder.acquire();
    int _argIndex = 1;
    // bindString rejects null, so a null name is bound with bindNull instead.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      // Yields 0 when no row has this name.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePopoBorder.release(_stmt);
    }
  }

  /**
   * Empties table_popo_border and returns the number of rows deleted, or 0 if it was already
   * empty.
   */
  @Override
  public int deleteAllPopoBorder() {
    __db.assertNotSuspendingTransaction();
    // Uses the unfiltered statement, not the device-filtered one from the overload above. The two
    // overloads share a name but touch different sets of rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEverything.acquire();
    __db.beginTransaction();
    try {
      // Returns the count of removed rows, e.g. 5 for a table that held five.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEverything.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding every row of the table. The query runs while the LiveData is
   * observed, and again after each committed change to table_popo_border.
   */
  @Override
  public LiveData<List<PopoBorderEntity>> queryPopoBorderEntities() {
    final String _sql = "SELECT * FROM table_popo_border";
    // The query object is acquired once for the life of this LiveData and reused for every
    // recomputation, so it is not released at the end of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch, and false means
    // the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_popo_border"}, false, new Callable<List<PopoBorderEntity>>() {
      @Override
      public List<PopoBorderEntity> call() throws Exception {
        // Runs on Room's query executor, not on the thread that called queryPopoBorderEntities().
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
          final List<PopoBorderEntity> _result = new ArrayList<PopoBorderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PopoBorderEntity _item;
            _item = new PopoBorderEntity();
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
          // Only the cursor is closed on each run; the query object must survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this Callable is garbage collected, which ties
        // its lifetime to the LiveData that holds it.
        _statement.release();
      }
    });
  }

  /**
   * Looks up a row by localId, the same column the delete and update adapters match on, and
   * returns null when no row has it.
   */
  @Override
  public PopoBorderEntity queryPopoBorderEntity(final long localId) {
    final String _sql = "SELECT * FROM table_popo_border WHERE localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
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
      final PopoBorderEntity _result;
      // Every field is copied, localId included, so the returned entity can be passed straight to
      // updatePopoBorder or deletePopoBorder(entity) to act on the same row.
      if(_cursor.moveToFirst()) {
        _result = new PopoBorderEntity();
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
        // No matching row gives null, as in queryPopoBorderEntityById.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
