/*
 * Stores and loads typeface rows in the SQLite table table_typeface through Room, mapping each row
 * to a TypefaceEntity with seventeen columns. One RoomDatabase is shared by every method; the
 * constructor builds the insert and delete adapters and the two reusable delete statements once,
 * and later calls only acquire and release them. Writes run inside a transaction that is marked
 * successful only after the statement completes, so a thrown exception rolls the change back.
 * Reads bind arguments to a pooled query, walk the cursor column by column into new entities, and
 * always close the cursor and release the query in a finally block.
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

import com.ixvodor.base_room.entity.TypefaceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TypefaceEntityDao by hand-binding SQL arguments; every method runs synchronously on
 * the calling thread and blocks until SQLite returns.
 */
public final class TypefaceEntityDao_Impl implements TypefaceEntityDao {
  /**
   * Database handle that every adapter, shared statement and query in this class runs against; all
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE; built once in the constructor and reused by
   * insertTypeface.
   */
  private final EntityInsertionAdapter<TypefaceEntity> __insertionAdapterOfTypefaceEntity;

  /**
   * Deletes one entity matched only by its localId; the other fields of the passed entity are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TypefaceEntity> __deletionAdapterOfTypefaceEntity;

  /**
   * Reusable compiled DELETE filtered by id and device; acquire it before binding and release it
   * after use so later calls can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTypefaceById;

  /**
   * Reusable compiled DELETE with no filter, used by deleteTypefaceByUser.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTypefaceByUser;

  /**
   * Only records the database and builds the adapters and statement holders; no SQL runs until a
   * DAO method is called.
   */
  public TypefaceEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTypefaceEntity = new EntityInsertionAdapter<TypefaceEntity>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders follow the column list in order, so bind index n must match
        // the nth column; nullif(?, 0) sends NULL instead of a localId of 0, and OR REPLACE makes
        // a row that collides on a unique key replace the stored one instead of failing.
        return "INSERT OR REPLACE INTO `table_typeface` (`localId`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity in column-list order, for example index 1 is localId and index 17 is
      // orderNo. Each nullable String is checked first because bindString rejects null, so a null
      // field is stored as SQL NULL; int and long fields are bound as they are.
      @Override
      public void bind(SupportSQLiteStatement stmt, TypefaceEntity value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getType());
        // Same null guard as for every String column below: null becomes bindNull, anything else
        // is bound as text.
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
        // insertTime is bound as a long and read back with getLong, so its full 64-bit value
        // survives a round trip, unlike the int columns.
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
    // Only the key is bound, so an entity needs just the right localId to be deleted; a localId
    // that matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfTypefaceEntity = new EntityDeletionOrUpdateAdapter<TypefaceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_typeface` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypefaceEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // Parameters are positional: the first ? takes id and the second takes device, matching the
    // bind order in deleteTypefaceById.
    this.__preparedStmtOfDeleteTypefaceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_typeface  WHERE id =?  AND device = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTypefaceByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running this statement removes every row in table_typeface.
        final String _query = "DELETE FROM table_typeface";
        return _query;
      }
    };
  }

  /**
   * Deletes the row whose localId equals model.getLocalId(); the adapter's affected-row count is
   * discarded, so callers cannot tell whether a row existed.
   */
  @Override
  public void deleteTypeface(final TypefaceEntity model) {
    // Throws if called from inside a suspending transaction, where blocking work on this thread is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction; if handle throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the delete back.
      __deletionAdapterOfTypefaceEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose id column equals id and whose device column equals device; with id 5
   * and device 2, only rows holding both values go, and zero matches is not an error.
   */
  @Override
  public void deleteTypefaceById(final int id, final int device) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens; it must be released in the
    // finally block below or the compiled statement cannot be reused by the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTypefaceById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, device);
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is returned to the holder whether the
      // delete succeeded or threw.
      __preparedStmtOfDeleteTypefaceById.release(_stmt);
    }
  }

  /**
   * Empties the whole table in one transaction; no argument narrows it, so every stored typeface
   * row is removed.
   */
  @Override
  public void deleteTypefaceByUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTypefaceByUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTypefaceByUser.release(_stmt);
    }
  }

  /**
   * Inserts or replaces the entity and returns SQLite's row ID for the written row, or -1 if the
   * insert fails without an exception. With localId 0 the key is sent as NULL, so the returned ID
   * is the one the table chose, not 0.
   */
  @Override
  public long insertTypeface(final TypefaceEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is captured before setTransactionSuccessful; the finally block commits the
      // transaction before the value reaches the caller.
      long _result = __insertionAdapterOfTypefaceEntity.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one row by device and id, with the userId argument matched against the device column.
   * Returns null when nothing matches; with several matches only the first row the cursor yields
   * is mapped, and the SQL sets no order.
   */
  @Override
  public TypefaceEntity queryEntity(final int userId, final int id) {
    final String _sql = "SELECT * FROM table_typeface WHERE device = ? AND id = ? ";
    // Takes a pooled query sized for two arguments; it must be released in the finally block and
    // not touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so the cursor
    // reads straight from the database and must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before reading; a missing column makes
      // CursorUtil throw instead of reading the wrong field.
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
      final TypefaceEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return instead of an
      // entity.
      if (_cursor.moveToFirst()) {
        _result = new TypefaceEntity();
        // Integer columns are read with getInt, so a NULL stored there comes back as 0, while
        // getString below returns null for a NULL text column.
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
        // A null return means no row had both this device and this id.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released so the pooled query is never
      // handed back while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with the given parentId and with device equal to userId, newest localId
   * first; for localIds 3, 9 and 7 the list order is 9, 7, 3. An empty list, never null, comes
   * back when nothing matches.
   */
  @Override
  public List<TypefaceEntity> queryTypefaceEntities(final int parentId, final int userId) {
    final String _sql = "SELECT * FROM table_typeface WHERE  parentId = ? AND device =? order by localId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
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
      // Sized from getCount so the list does not grow while rows are added; getCount walks the
      // full result before the loop starts.
      final List<TypefaceEntity> _result = new ArrayList<TypefaceEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and adds
      // one new entity per row.
      while (_cursor.moveToNext()) {
        final TypefaceEntity _item;
        _item = new TypefaceEntity();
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
   * Runs the same device and id filter as queryEntity(int, int) but returns all matching rows in a
   * list, in whatever order SQLite yields them, rather than just the first.
   */
  @Override
  public List<TypefaceEntity> queryTypefaceEntity(final int userId, final int id) {
    final String _sql = "SELECT * FROM table_typeface WHERE device = ? AND id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userId fills the device placeholder, as in queryEntity(int, int).
    _statement.bindLong(_argIndex, userId);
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
      final List<TypefaceEntity> _result = new ArrayList<TypefaceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TypefaceEntity _item;
        _item = new TypefaceEntity();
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
   * Returns the first row whose device equals userId and whose path equals the given path, or null
   * if none matches; the SQL sets no order among several matches.
   */
  @Override
  public TypefaceEntity queryEntity(final int userId, final String path) {
    final String _sql = "SELECT * FROM table_typeface WHERE device = ? AND path = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null path is bound as SQL NULL, and path = NULL is never true in SQL, so a null path
    // always yields a null result even for rows whose path column is NULL.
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
      final TypefaceEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new TypefaceEntity();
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
   * Returns every row for one device value, most recent insertTime first; rows that share an
   * insertTime have no defined order between them.
   */
  @Override
  public List<TypefaceEntity> queryTypefaceEntities(final int userId) {
    final String _sql = "SELECT * FROM table_typeface WHERE  device = ? ORDER BY insertTime DESC";
    // Only one placeholder exists here, so the pooled query is acquired with an argument count of
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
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
      final List<TypefaceEntity> _result = new ArrayList<TypefaceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TypefaceEntity _item;
        _item = new TypefaceEntity();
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
   * Returns the first row whose name equals the given name and whose device equals userId, or null
   * if none; argument order here is name first, unlike the other queryEntity overloads.
   */
  @Override
  public TypefaceEntity queryEntity(final String name, final int userId) {
    final String _sql = "SELECT * FROM table_typeface WHERE name = ? AND  device = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As with path, a null name is bound as NULL and cannot satisfy name = ?, so the lookup
    // returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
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
      final TypefaceEntity _result;
      // Only the first matching row is mapped; any further rows with the same name and device are
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new TypefaceEntity();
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
}
