/*
 * Stores and loads BorderEntity rows in the SQLite table table_border through Room's helper
 * classes, mapping each of the seventeen columns to an entity getter on write and to a setter on
 * read. The constructor builds an insert adapter, delete and update adapters keyed on localId, and
 * four reusable delete statements, all tied to one RoomDatabase; the public methods then reuse
 * them. Every write runs inside its own transaction, which is marked successful only after the
 * statement returns, so an exception skips that mark and endTransaction in the finally block rolls
 * the work back. Reads bind their arguments into a pooled query and turn each cursor row into a
 * new BorderEntity. Each read closes its cursor and releases its query before returning.
 */
package com.ixvodor.base_room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvodor.base_room.entity.BorderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the BorderEntityDao contract against a single RoomDatabase; every field is final and
 * set once in the constructor, so the instance's behaviour across threads comes from the database
 * and the shared statements it wraps.
 */
@SuppressWarnings("unchecked")
public final class BorderEntityDao_Impl implements BorderEntityDao {
  /**
   * Database every method runs against: it supplies the transactions and cursors, and each adapter
   * and shared statement below is bound to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, shared by insertBorder and insertBorderList.
   */
  private final EntityInsertionAdapter<BorderEntity> __insertionAdapterOfBorderEntity;

  /**
   * Deletes by the entity's localId alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<BorderEntity> __deletionAdapterOfBorderEntity;

  /**
   * Rewrites all seventeen columns of the row whose localId matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<BorderEntity> __updateAdapterOfBorderEntity;

  /**
   * Reusable statement for deleteBorderEntityById, matching on the id column rather than localId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBorderEntityById;

  /**
   * Reusable statement for deleteBorder(String), matching on name.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBorder;

  /**
   * Reusable statement for deleteAllBorder, matching on device.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBorder;

  /**
   * Reusable statement for deleteAllBorderByUser; its SQL has no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBorderByUser;

  /**
   * Builds every adapter and shared statement up front, but each compiles its SQL only when first
   * acquired. They must all share this database so that their statements run inside the
   * transactions the methods open on it.
   */
  public BorderEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBorderEntity = new EntityInsertionAdapter<BorderEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: position 1 is localId, 14 is id, 17
        // is orderNo. nullif(?, 0) sends a localId of 0 as NULL and any other value, say 7,
        // unchanged, so an entity still at localId 0 leaves the key value to the database. OR
        // REPLACE makes a uniqueness conflict delete the existing row and insert this one instead
        // of failing.
        return "INSERT OR REPLACE INTO `table_border` (`localId`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BorderEntity value) {
        // Bound as the raw value; the nullif in the SQL, not this code, is what turns 0 into NULL.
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
        // id is a column separate from localId; deleteBorderEntityById and the id-based queries
        // match on it.
        stmt.bindLong(14, value.getId());
        stmt.bindLong(15, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBeanName());
        }
        // orderNo is the last column in the list, so 17 is the highest index; adding a column
        // means adding both a placeholder and a bind here.
        stmt.bindLong(17, value.getOrderNo());
      }
    };
    // Used only by deleteBorder(BorderEntity).
    this.__deletionAdapterOfBorderEntity = new EntityDeletionOrUpdateAdapter<BorderEntity>(__db) {
      @Override
      public String createQuery() {
        // Only localId identifies the row, so an entity whose localId is 0 or otherwise unsaved
        // matches no row unless one is stored with that exact value, and the delete changes
        // nothing.
        return "DELETE FROM `table_border` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BorderEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // Used only by updateBorder.
    this.__updateAdapterOfBorderEntity = new EntityDeletionOrUpdateAdapter<BorderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement and undoes its own changes on a constraint violation, and
        // the error reaches the caller. The 18th placeholder in the WHERE clause is localId again,
        // so the row is found by its current key; since index 1 sets localId to that same value,
        // the key never changes through this update.
        return "UPDATE OR ABORT `table_border` SET `localId` = ?,`parentId` = ?,`type` = ?,`name` = ?,`path` = ?,`localPath` = ?,`editorType` = ?,`json` = ?,`coverPath` = ?,`insertTime` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BorderEntity value) {
        // Indexes 1 to 17 repeat the insert adapter's binding exactly; both bind methods must be
        // kept in step with their SQL if a column is added or reordered.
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
        // Index 18 feeds the WHERE clause and must carry the same value as index 1 so the SET
        // leaves the key alone.
        stmt.bindLong(18, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteBorderEntityById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the id column, so every row sharing that id goes, whatever its device or
        // localId.
        final String _query = "DELETE FROM table_border  WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBorder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose name equals the bound value; several rows with the same name are
        // all deleted.
        final String _query = "DELETE FROM table_border WHERE name= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBorder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows with one device value, across every parentId and userId.
        final String _query = "DELETE FROM table_border  WHERE  device = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBorderByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row in the table is removed, whatever its userId or device.
        final String _query = "DELETE FROM table_border";
        return _query;
      }
    };
  }

  @Override
  public int deleteAllBorder(final int device) {
    // Room's check that this blocking call is not made while a suspending transaction is open; it
    // throws if one is.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBorder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, device);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Without this mark endTransaction rolls the delete back, so it must follow a successful
      // execute and precede the return.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs first, then the statement goes back to its shared slot; both sit in
      // finally so a throwing delete still closes the transaction and frees the statement for the
      // next caller.
      __db.endTransaction();
      __preparedStmtOfDeleteAllBorder.release(_stmt);
    }
  }

  @Override
  public int deleteAllBorderByUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBorderByUser.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBorderByUser.release(_stmt);
    }
  }

  @Override
  public void deleteBorder(final BorderEntity list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the localId and runs the DELETE; the row count it returns is not used, so the
      // caller cannot tell whether any row matched.
      __deletionAdapterOfBorderEntity.handle(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBorderEntityById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBorderEntityById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped here, since the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBorderEntityById.release(_stmt);
    }
  }

  @Override
  public long insertBorder(final BorderEntity list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds, executes and reads the new rowid in one call, inside the transaction opened above.
      long _result = __insertionAdapterOfBorderEntity.insertAndReturnId(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertBorderList(final List<BorderEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn on the one compiled insert statement.
      long[] _result = __insertionAdapterOfBorderEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int queryBorderCount() {
    final String _sql = "SELECT COUNT(*) FROM table_border";
    // Takes a pooled query object sized for zero arguments; it must be released in finally to
    // return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory, and null passes no
    // cancellation signal; the cursor must therefore be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch returning 0 only guards a
      // cursor with no rows.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single COUNT(*) value.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both steps sit in finally so a failing read still closes the cursor and returns the query
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BorderEntity> queryBorderEntities(final int parentId, final int device) {
    final String _sql = "SELECT * FROM table_border WHERE  parentId = ? AND device =? order by localId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row only does
      // indexed reads; a column absent from the result throws IllegalArgumentException here.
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
      // Sized to the row count up front so the list does not grow while it fills.
      final List<BorderEntity> _result = new ArrayList<BorderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BorderEntity _item;
        _item = new BorderEntity();
        // localId and insertTime are read as long and the other numeric columns as int; String
        // columns come back as null for SQL NULL.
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

  @Override
  public List<BorderEntity> queryBorderEntity(final int device, final int id) {
    final String _sql = "SELECT * FROM table_border WHERE id = ? AND device = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is id and 2 is device: a call with device 2 and id 40 binds 40 first and 2
    // second.
    _statement.bindLong(_argIndex, id);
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
      final List<BorderEntity> _result = new ArrayList<BorderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BorderEntity _item;
        _item = new BorderEntity();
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

  @Override
  public BorderEntity queryBorderEntityById(final long id) {
    final String _sql = "SELECT * FROM table_border WHERE id = ?";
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
      final BorderEntity _result;
      // Only the first row is mapped, so other rows sharing the id are ignored; an empty cursor is
      // the only path to the null result, which callers must check for.
      if(_cursor.moveToFirst()) {
        _result = new BorderEntity();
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

  @Override
  public BorderEntity queryBorderEntityByIdAndUser(final int device, final int id) {
    final String _sql = "SELECT * FROM table_border WHERE id = ? AND device = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      final BorderEntity _result;
      // An empty cursor gives null; when several rows share id and device, which one comes first
      // is not fixed, as the SQL has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new BorderEntity();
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

  @Override
  public List<BorderEntity> queryBorderEntityByType(final int parentId, final int device) {
    final String _sql = "SELECT * FROM table_border WHERE  parentId = ? AND device =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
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
      final List<BorderEntity> _result = new ArrayList<BorderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BorderEntity _item;
        _item = new BorderEntity();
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

  @Override
  public void updateBorder(final BorderEntity list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has that localId nothing changes and no error is raised, since the
      // affected-row count from handle is discarded.
      __updateAdapterOfBorderEntity.handle(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBorder(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBorder.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // The name is bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBorder.release(_stmt);
    }
  }

  @Override
  public List<BorderEntity> queryBorderEntities() {
    final String _sql = "SELECT * FROM table_border";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // An empty table gives an empty list, never null.
      final List<BorderEntity> _result = new ArrayList<BorderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BorderEntity _item;
        _item = new BorderEntity();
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

  @Override
  public BorderEntity queryBorderEntity(final long localId) {
    final String _sql = "SELECT * FROM table_border WHERE localId = ?";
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
      final BorderEntity _result;
      // Only this first row is read; the cursor is closed in finally whether a row was found or
      // not.
      if(_cursor.moveToFirst()) {
        _result = new BorderEntity();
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
