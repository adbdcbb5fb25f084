/*
 * Stores and reads rows of table_typeface_recent through Room for TypefaceRecentEntityDao. The
 * constructor builds the write side once over the shared RoomDatabase: an insert adapter, a
 * delete-by-entity adapter and two reusable delete statements. Each write runs in its own
 * transaction. Each read binds its arguments to a pooled RoomSQLiteQuery, runs it with
 * DBUtil.query and copies all seventeen columns of a row into a new TypefaceRecentEntity through
 * its setters. Single-row lookups return the first match or null, list lookups return a list that
 * may be empty, and one variant returns LiveData that Room refreshes when the table changes.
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

import com.ixvodor.base_room.entity.TypefaceRecentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every method of TypefaceRecentEntityDao against one RoomDatabase. All fields are
 * final and set in the constructor, and statement reuse goes through Room's acquire and release
 * calls.
 */
@SuppressWarnings("unchecked")
public final class TypefaceRecentEntityDao_Impl implements TypefaceRecentEntityDao {
  /**
   * Database that every statement and transaction here runs on, and the source of the invalidation
   * tracker behind the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE; built once and reused by every insertTypeface
   * call.
   */
  private final EntityInsertionAdapter<TypefaceRecentEntity> __insertionAdapterOfTypefaceRecentEntity;

  /**
   * Deletes one row matched on localId alone; the passed entity's other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter<TypefaceRecentEntity> __deletionAdapterOfTypefaceRecentEntity;

  /**
   * Reusable delete by the id and device pair; callers acquire it, bind both arguments and release
   * it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTypefaceById;

  /**
   * Reusable statement whose SQL has no WHERE clause, so it empties the whole table whatever
   * userId the rows carry.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTypefaceByUser;

  public TypefaceRecentEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL once and a bind step that Room calls for each entity
    // it writes.
    this.__insertionAdapterOfTypefaceRecentEntity = new EntityInsertionAdapter<TypefaceRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the column list exactly, because bind numbers them 1 to 17
        // in this order. nullif(?, 0) turns a localId of 0 into NULL, so SQLite can assign the
        // value where the column is an integer primary key. With OR REPLACE, a row that clashes on
        // a unique or primary key is removed before the new one is written, so the insert does not
        // fail.
        return "INSERT OR REPLACE INTO `table_typeface_recent` (`localId`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypefaceRecentEntity value) {
        // localId is bound as-is and the SQL's nullif decides what is stored. Example: localId 0
        // binds 0 here and reaches the table as NULL, while localId 7 is written as 7.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getType());
        // Each String column is bound as SQL NULL when its getter returns null, because bindString
        // does not accept null. The same pattern repeats for path, localPath, json, coverPath,
        // elementTags and beanName.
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
    // Room calls bind once per entity passed to handle and runs the delete for each.
    this.__deletionAdapterOfTypefaceRecentEntity = new EntityDeletionOrUpdateAdapter<TypefaceRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on localId only. Inserts store a localId of 0 as NULL, and NULL never equals 0,
        // so deleting an entity whose localId is 0 removes no such row.
        return "DELETE FROM `table_typeface_recent` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypefaceRecentEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // Created here, but Room compiles the SQL only when acquire first needs a statement.
    this.__preparedStmtOfDeleteTypefaceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteTypefaceById binds id at index 1 and device at index 2, in the order they appear
        // here.
        final String _query = "DELETE FROM table_typeface_recent  WHERE id =?  AND device = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTypefaceByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no placeholders, so deleteTypefaceByUser binds nothing before running it.
        final String _query = "DELETE FROM table_typeface_recent";
        return _query;
      }
    };
  }

  @Override
  public void deleteTypeface(TypefaceRecentEntity typefaceRecentEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction on
    // another context; it throws rather than going on.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
    // an exception from handle rolls the delete back.
    __db.beginTransaction();
    try {
      // handle binds localId and runs the delete; the count of removed rows is not passed back to
      // the caller.
      __deletionAdapterOfTypefaceRecentEntity.handle(typefaceRecentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTypefaceById(int id, int device) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use. It
    // must be released on every path, which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTypefaceById.acquire();
    // Arguments are bound before the transaction starts. Example: deleteTypefaceById(12, 3)
    // removes rows with id 12 and device 3 and leaves a row with id 12 and device 4.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, device);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the affected row count, which is discarded; zero matches is
      // not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back for reuse only after endTransaction has finished the transaction.
      __preparedStmtOfDeleteTypefaceById.release(_stmt);
    }
  }

  @Override
  public void deleteTypefaceByUser() {
    // Removes every row of the table; no user value takes part in the SQL.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTypefaceByUser.acquire();
    __db.beginTransaction();
    try {
      // An already empty table is not an error, and the removed count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTypefaceByUser.release(_stmt);
    }
  }

  @Override
  public long insertTypeface(TypefaceRecentEntity typefaceRecentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row ID SQLite reports for the written row, or -1 if the
      // insert did not succeed without throwing.
      long _result = __insertionAdapterOfTypefaceRecentEntity.insertAndReturnId(typefaceRecentEntity);
      // The ID is captured before commit but returned only after endTransaction has run in
      // finally.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one row by device and id, or returns null. The SQL has no ORDER BY, so when several
   * rows share the pair, the one returned is whichever SQLite yields first. queryTypefaceEntity
   * runs the same SQL and returns all of them.
   */
  @Override
  public TypefaceRecentEntity queryEntity(int device, int id) {
    final String _sql = "SELECT * FROM table_typeface_recent WHERE device = ? AND id = ? ";
    // Takes a pooled query object with two argument slots. It returns to the pool in finally and
    // must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // device binds to slot 1 and id to slot 2. This is the reverse of the parameter order of
    // deleteTypefaceById(id, device), so swapping the arguments matches the wrong rows with no
    // error.
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as SQLite returns it, not a copied one; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws here rather
      // than yielding wrong data later.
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
      final TypefaceRecentEntity _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new TypefaceRecentEntity();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setEditorType(_cursor.getInt(_cursorIndexOfEditorType));
        _result.setJson(_cursor.getString(_cursorIndexOfJson));
        _result.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        // insertTime is the one column read with getLong; the other numeric columns are read as
        // int.
        _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.setElementTags(_cursor.getString(_cursorIndexOfElementTags));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDevice(_cursor.getInt(_cursorIndexOfDevice));
        _result.setBeanName(_cursor.getString(_cursorIndexOfBeanName));
        _result.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
      } else {
        // No matching row gives null rather than an empty entity, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, whether a row was found, none
      // was found or an exception was thrown.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData of all rows with the highest id first. Room's invalidation tracker watches
   * table_typeface_recent and re-runs call when that table changes while the LiveData is active.
   * Inserts and deletes made through this class therefore reach observers as a fresh list.
   */
  @Override
  public LiveData<List<TypefaceRecentEntity>> queryTypefaceEntities() {
    final String _sql = "SELECT * FROM table_typeface_recent ORDER BY id DESC";
    // Zero argument slots. This statement is held for the life of the LiveData, not released after
    // one run, because call may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_typeface_recent"}, false, new Callable<List<TypefaceRecentEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TypefaceRecentEntity> call() throws Exception {
        // Each refresh opens and closes its own cursor but leaves the statement in place for the
        // next refresh.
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
          // Capacity comes from the row count, so the list does not grow while filling. An empty
          // table gives an empty list, never null.
          final List<TypefaceRecentEntity> _result = new ArrayList<TypefaceRecentEntity>(_cursor.getCount());
          // moveToNext starts before the first row and visits every row in SQL order, here id
          // descending. Example: ids 5, 9 and 2 come back as 9, 5, 2.
          while(_cursor.moveToNext()) {
            final TypefaceRecentEntity _item;
            _item = new TypefaceRecentEntity();
            _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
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
        }
      }
    });
  }

  /**
   * Same filter and argument order as queryEntity(int, int), but every matching row is collected.
   * The rows come in no guaranteed order, and the list is empty rather than null when nothing
   * matches.
   */
  @Override
  public List<TypefaceRecentEntity> queryTypefaceEntity(int device, int id) {
    final String _sql = "SELECT * FROM table_typeface_recent WHERE device = ? AND id = ? ";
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
      final List<TypefaceRecentEntity> _result = new ArrayList<TypefaceRecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TypefaceRecentEntity _item;
        _item = new TypefaceRecentEntity();
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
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
   * Returns every row for one device with the latest insertTime first. Example: insertTimes 100,
   * 300 and 200 for device 1 come back as 300, 200, 100, and rows of other devices are left out.
   */
  @Override
  public List<TypefaceRecentEntity> queryTypefaceEntities(int device) {
    final String _sql = "SELECT * FROM table_typeface_recent WHERE device = ? ORDER BY insertTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final List<TypefaceRecentEntity> _result = new ArrayList<TypefaceRecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TypefaceRecentEntity _item;
        _item = new TypefaceRecentEntity();
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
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
   * Finds one row by device and path, or returns null. This overload takes device first and
   * differs from queryEntity(String, int) only by parameter types, so the argument types pick
   * which lookup runs.
   */
  @Override
  public TypefaceRecentEntity queryEntity(int device, String path) {
    final String _sql = "SELECT * FROM table_typeface_recent WHERE device = ? AND path = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    // A null path is bound as SQL NULL, and path = NULL is never true in SQL. A null path
    // therefore always returns null, even when rows hold a NULL path.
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
      final TypefaceRecentEntity _result;
      // As in the id lookup, only the first of several matching rows is kept, with no ORDER BY to
      // fix which one.
      if(_cursor.moveToFirst()) {
        _result = new TypefaceRecentEntity();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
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
   * Finds one row by name and device, or returns null. name is bound to slot 1 here, matching its
   * place in the SQL.
   */
  @Override
  public TypefaceRecentEntity queryEntity(String name, int device) {
    final String _sql = "SELECT * FROM table_typeface_recent WHERE name = ?  AND device = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Same null rule as the path lookup: a null name matches no row, so the result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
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
      final TypefaceRecentEntity _result;
      // A name shared by several rows of one device still yields just one entity here.
      if(_cursor.moveToFirst()) {
        _result = new TypefaceRecentEntity();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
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
      // Cleanup follows the other lookups: cursor first, then the pooled query returns to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
