/*
 * Maps BorderRecentEntity objects to rows of table_border_recent in a Room database and back. The
 * constructor builds the insert, delete and update adapters and two shared delete statements once,
 * and each write method then runs one of them inside its own transaction on __db, committing only
 * if the statement completes without throwing. Read methods bind their arguments into a pooled
 * RoomSQLiteQuery, resolve every column index by name once, and copy each cursor row field by
 * field into a new entity. The no-argument queryBorderEntities instead returns LiveData that
 * reruns its query whenever Room reports that table_border_recent has changed.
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

import com.ixvodor.base_room.entity.BorderRecentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BorderRecentEntityDao against the RoomDatabase passed to the constructor, so every
 * method here reads or writes through that single database.
 */
public final class BorderRecentEntityDao_Impl implements BorderRecentEntityDao {
  /**
   * The database every adapter, shared statement and query in this class is bound to;
   * transactions, pooled queries and invalidation tracking all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertBorder; it holds the INSERT OR REPLACE text
   * and binds all 17 columns from an entity.
   */
  private final EntityInsertionAdapter<BorderRecentEntity> __insertionAdapterOfBorderRecentEntity;

  /**
   * Deletes by localId only, the key Room uses for entity deletes; no other field of the passed
   * entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<BorderRecentEntity> __deletionAdapterOfBorderRecentEntity;

  /**
   * Rewrites every column of the row whose localId equals the entity's localId.
   */
  private final EntityDeletionOrUpdateAdapter<BorderRecentEntity> __updateAdapterOfBorderRecentEntity;

  /**
   * Shared statement reused by deleteBorder(String); acquire hands out the cached compiled
   * statement, and each use must be followed by release so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBorder;

  /**
   * Shared statement reused by deleteAllBorder, with the same acquire-then-release rule as the
   * name delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBorder;

  public BorderRecentEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBorderRecentEntity = new EntityInsertionAdapter<BorderRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a localId of 0 into SQL NULL, so an entity never given a localId is written
        // without one while any other value is stored as is. OR REPLACE means a row that conflicts
        // on the key or another unique column is removed and replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `table_border_recent` (`localId`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BorderRecentEntity value) {
        // Bind positions must match the column list in createQuery, from 1 for localId up to 17
        // for orderNo; reordering either side stores values in the wrong columns without any
        // error.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getType());
        // Each string field is checked because bindString does not accept null; a null name is
        // stored as SQL NULL instead.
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
    this.__deletionAdapterOfBorderRecentEntity = new EntityDeletionOrUpdateAdapter<BorderRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on localId alone, so two entities with equal localId delete the same row even if
        // their other fields differ.
        return "DELETE FROM `table_border_recent` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BorderRecentEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfBorderRecentEntity = new EntityDeletionOrUpdateAdapter<BorderRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate value in a unique column,
        // throw and undo this statement. If no row has the given localId the WHERE clause matches
        // nothing and nothing changes, with no error.
        return "UPDATE OR ABORT `table_border_recent` SET `localId` = ?,`parentId` = ?,`type` = ?,`name` = ?,`path` = ?,`localPath` = ?,`editorType` = ?,`json` = ?,`coverPath` = ?,`insertTime` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BorderRecentEntity value) {
        // Positions 1 to 17 follow the SET list in the same order as the insert adapter uses for
        // its columns.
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
        // Position 18 fills the WHERE clause with the same localId as position 1, so an update
        // never moves a row to a different localId.
        stmt.bindLong(18, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteBorder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // name = ? uses SQL equality, so binding NULL matches no row.
        final String _query = "DELETE FROM table_border_recent WHERE name= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBorder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose device column equals the bound value, whatever its name or type.
        final String _query = "DELETE FROM table_border_recent  WHERE device = ? ";
        return _query;
      }
    };
  }

  @Override
  public long insertBorder(BorderRecentEntity border) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction
    // rather than letting it proceed.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id reported by executeInsert for the new row, or -1 when no row was
      // inserted.
      long _result = __insertionAdapterOfBorderRecentEntity.insertAndReturnId(border);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBorder(BorderRecentEntity border) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows it deleted, but that count is dropped here; an entity whose
      // localId has no row is a silent no-op.
      __deletionAdapterOfBorderRecentEntity.handle(border);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBorder(BorderRecentEntity border) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count is dropped as well, so an update of a missing localId succeeds
      // without changing anything.
      __updateAdapterOfBorderRecentEntity.handle(border);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BorderRecentEntity> queryBorderEntities(String name) {
    // Runs once per call and returns a snapshot; later writes do not change the returned list.
    final String _sql = "SELECT * FROM table_border_recent WHERE name = ?";
    // Pooled query object with one argument slot; it must be released in the finally block and not
    // used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL, so the call returns an empty
    // list rather than rows whose name is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor as is without first copying it into memory, and null
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once before the loop; a missing column throws
      // IllegalArgumentException here instead of reading the wrong column later.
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
      // Capacity is preset from the row count; no matches give an empty list, never null.
      final List<BorderRecentEntity> _result = new ArrayList<BorderRecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BorderRecentEntity _item;
        _item = new BorderRecentEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        // getString returns null for a NULL text column, so nullable string fields come back as
        // null just as they were written.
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
      // The cursor is closed before the query returns to the pool, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BorderRecentEntity>> queryBorderEntities() {
    // Rows with a larger id come first; with no second sort key, rows that share an id come back
    // in no defined order.
    final String _sql = "SELECT * FROM table_border_recent ORDER BY id DESC";
    // Acquired once here and reused by every rerun of the Callable below rather than per run; it
    // is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches table_border_recent: a write to that table marks it invalid and, while
    // there are active observers, the Callable runs again and a fresh list is posted. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_border_recent"}, false, new Callable<List<BorderRecentEntity>>() {
      @Override
      public List<BorderRecentEntity> call() throws Exception {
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
          // Same column lookup and row mapping as the synchronous queries, repeated on every rerun
          // so each emitted list is a new set of entity objects.
          final List<BorderRecentEntity> _result = new ArrayList<BorderRecentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BorderRecentEntity _item;
            _item = new BorderRecentEntity();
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
          // Only the cursor is closed per run; the statement has to stay usable for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Returning the statement to the pool is tied to garbage collection of this Callable, which
      // can only happen after the LiveData holding it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int deleteBorder(String name) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement may be the shared cached one, so it must reach release in the finally
    // block even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBorder.acquire();
    int _argIndex = 1;
    // A null name binds NULL, which matches no row, so the call deletes nothing and returns 0.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // The argument is bound before the transaction starts; only the delete itself runs inside it
    // and is rolled back if it throws.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; three rows named "a" would give 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the cached statement becomes available to the next call.
      __preparedStmtOfDeleteBorder.release(_stmt);
    }
  }

  @Override
  public int deleteAllBorder(int device) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBorder.acquire();
    int _argIndex = 1;
    // Every row with this device value is removed in one statement, and the count of removed rows
    // is returned.
    _stmt.bindLong(_argIndex, device);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBorder.release(_stmt);
    }
  }

  @Override
  public List<BorderRecentEntity> queryBorderRecentEntityByType(int type) {
    // The int argument, named type, is compared with the device column rather than the type
    // column; results are ordered newest insertTime first.
    final String _sql = "SELECT * FROM table_border_recent WHERE device = ? ORDER BY insertTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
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
      final List<BorderRecentEntity> _result = new ArrayList<BorderRecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BorderRecentEntity _item;
        _item = new BorderRecentEntity();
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
      // Closing the cursor and releasing the query in finally keeps the pool slot free even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BorderRecentEntity queryBorderRecentEntity(int type, int id) {
    // Placeholder 1 is id and placeholder 2 is device, the reverse of the method's parameter
    // order.
    final String _sql = "SELECT * FROM table_border_recent WHERE id = ? AND device = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The second parameter, id, fills position 1, and the first, type, fills the device check at
    // position 2; swapping them at a call site gives a different lookup.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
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
      final BorderRecentEntity _result;
      // Only the first matching row is read; with no ORDER BY, which row that is when several
      // share id and device is not defined. With no match the method returns null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        _result = new BorderRecentEntity();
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
}
