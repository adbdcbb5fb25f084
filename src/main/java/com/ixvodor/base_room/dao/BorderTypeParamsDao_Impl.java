/*
 * Implements BorderTypeParamsDao against a RoomDatabase by pairing each method with prepared SQL.
 * The constructor builds reusable insert, update and delete adapters plus three shared delete
 * statements. Each write method acquires one of these, binds the entity or argument, and runs it
 * inside a transaction that commits only if no exception escapes. Reads bind their parameters into
 * pooled RoomSQLiteQuery objects, walk the cursor and copy all fourteen columns into a
 * BorderTypeEntity by column name. Every method except queryBorderType runs synchronously on the
 * calling thread; that one returns LiveData that reruns its query whenever the table changes.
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

import com.ixvodor.base_room.entity.BorderTypeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and statement objects built once from it, so repeated calls reuse the
 * same SQL objects instead of rebuilding them per call.
 */
@SuppressWarnings("unchecked")
public final class BorderTypeParamsDao_Impl implements BorderTypeParamsDao {
  /**
   * The database every statement and query runs against; it also supplies the transactions and the
   * invalidation tracker that queryBorderType relies on.
   */
  private final RoomDatabase __db;

  /**
   * Writes every entity column with INSERT OR REPLACE, so a row that clashes with an existing key
   * or unique constraint replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<BorderTypeEntity> __insertionAdapterOfBorderTypeEntity;

  /**
   * Deletes one row per entity, matched only on dataId; all other fields of the entity are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<BorderTypeEntity> __deletionAdapterOfBorderTypeEntity;

  /**
   * Overwrites all fourteen columns of the row whose dataId equals the entity's dataId; UPDATE OR
   * ABORT makes a constraint violation fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter<BorderTypeEntity> __updateAdapterOfBorderTypeEntity;

  /**
   * Shared statement for deleting by id; acquire and release bracket each use so concurrent
   * callers do not bind into the same instance.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBorderType;

  /**
   * Shared statement for deleting all rows of one device, used by deleteAllData.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Shared statement that empties the whole table, used by deleteAllDataByUser.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataByUser;

  /**
   * Builds every adapter and shared statement up front, each bound to the same database, so the
   * write methods below only acquire, bind and execute.
   */
  public BorderTypeParamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBorderTypeEntity = new EntityInsertionAdapter<BorderTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dataId of 0 into SQL NULL, so an entity carrying dataId 0 is not
        // written under the literal key 0. For example, dataId 0 is bound as NULL, while dataId 42
        // is written as 42.
        return "INSERT OR REPLACE INTO `table_border_type` (`dataId`,`icon`,`name`,`bitmap`,`isUpdate`,`cacheUpdateVersion`,`downIcon`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BorderTypeEntity value) {
        // Bind positions follow the column list in createQuery; reordering one without the other
        // writes values into the wrong columns.
        stmt.bindLong(1, value.getDataId());
        // Null strings are bound as SQL NULL because bindString does not accept null; the same
        // pattern repeats for every nullable text field.
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBitmap() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBitmap());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Numeric fields are always bound, because primitives cannot be null.
        stmt.bindLong(6, value.getCacheUpdateVersion());
        if (value.getDownIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownIcon());
        }
        if (value.getElementTags() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getElementTags());
        }
        stmt.bindLong(9, value.getUserId());
        stmt.bindLong(10, value.getVersion());
        stmt.bindLong(11, value.getId());
        stmt.bindLong(12, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBeanName());
        }
        stmt.bindLong(14, value.getOrderNo());
      }
    };
    this.__deletionAdapterOfBorderTypeEntity = new EntityDeletionOrUpdateAdapter<BorderTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key takes part in the match, so a stale copy of an entity still deletes the
        // current row with the same dataId.
        return "DELETE FROM `table_border_type` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BorderTypeEntity value) {
        stmt.bindLong(1, value.getDataId());
      }
    };
    this.__updateAdapterOfBorderTypeEntity = new EntityDeletionOrUpdateAdapter<BorderTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement has fifteen parameters: fourteen in the SET list and a trailing one for
        // the WHERE clause.
        return "UPDATE OR ABORT `table_border_type` SET `dataId` = ?,`icon` = ?,`name` = ?,`bitmap` = ?,`isUpdate` = ?,`cacheUpdateVersion` = ?,`downIcon` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BorderTypeEntity value) {
        stmt.bindLong(1, value.getDataId());
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBitmap() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBitmap());
        }
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCacheUpdateVersion());
        if (value.getDownIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownIcon());
        }
        if (value.getElementTags() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getElementTags());
        }
        stmt.bindLong(9, value.getUserId());
        stmt.bindLong(10, value.getVersion());
        stmt.bindLong(11, value.getId());
        stmt.bindLong(12, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBeanName());
        }
        stmt.bindLong(14, value.getOrderNo());
        // Binds dataId a second time, for the WHERE clause, so the row is located by the entity's
        // current dataId, and SET dataId writes that same value back.
        stmt.bindLong(15, value.getDataId());
      }
    };
    this.__preparedStmtOfDeleteBorderType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches id across all devices: if two devices both hold id 7, both rows are removed.
        final String _query = "DELETE FROM table_border_type  WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on device only; every id under that device is removed.
        final String _query = "DELETE FROM table_border_type  WHERE device = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of every device is removed.
        final String _query = "DELETE FROM table_border_type";
        return _query;
      }
    };
  }

  @Override
  public long addBorderType(BorderTypeEntity borderTypeEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it is
    // repeated at the start of each synchronous method.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfBorderTypeEntity.insertAndReturnId(borderTypeEntity);
      // Marking success before endTransaction is what commits the transaction. If the insert
      // throws, endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData(int device) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, device);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether the device had any
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public void deleteAllDataByUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataByUser.acquire();
    __db.beginTransaction();
    try {
      // Removes the rows of every device in one statement inside one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataByUser.release(_stmt);
    }
  }

  @Override
  public void deleteBorderType(List<BorderTypeEntity> borderTypeEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the dataId delete once for each list element inside a single transaction, so either
      // all deletions commit or none do. An entity whose dataId matches no row is passed over
      // without error.
      __deletionAdapterOfBorderTypeEntity.handleMultiple(borderTypeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BorderTypeEntity>> queryBorderType(int device) {
    final String _sql = "SELECT * FROM table_border_type WHERE  device = ?  ORDER BY dataId";
    // Borrows a pooled query with one bind slot; it is bound once here and reused on every rerun
    // of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    // Observes table_border_type, so any write to that table, even to another device's rows,
    // reruns the callable and emits a fresh list. The false argument means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_border_type"}, false, new Callable<List<BorderTypeEntity>>() {
      @Override
      public List<BorderTypeEntity> call() throws Exception {
        // Runs on Room's query executor rather than the caller's thread; each run opens and closes
        // its own cursor but keeps the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
          final int _cursorIndexOfCacheUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheUpdateVersion");
          final int _cursorIndexOfDownIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "downIcon");
          final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          // The list is presized from the row count; an empty result yields an empty list, never
          // null.
          final List<BorderTypeEntity> _result = new ArrayList<BorderTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BorderTypeEntity _item;
            _item = new BorderTypeEntity();
            _item.setDataId(_cursor.getLong(_cursorIndexOfDataId));
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpBitmap;
            _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
            _item.setBitmap(_tmpBitmap);
            final boolean _tmpIsUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
            // Any nonzero stored value reads back as true, mirroring the 1 or 0 written by the
            // adapters.
            _tmpIsUpdate = _tmp != 0;
            _item.setUpdate(_tmpIsUpdate);
            final int _tmpCacheUpdateVersion;
            _tmpCacheUpdateVersion = _cursor.getInt(_cursorIndexOfCacheUpdateVersion);
            _item.setCacheUpdateVersion(_tmpCacheUpdateVersion);
            final String _tmpDownIcon;
            _tmpDownIcon = _cursor.getString(_cursorIndexOfDownIcon);
            _item.setDownIcon(_tmpDownIcon);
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

      @Override
      protected void finalize() {
        // The statement cannot be released after a single run because the LiveData executes it
        // again, so it goes back to the pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public BorderTypeEntity queryBorderTypeByIdAndUser(int id, int device) {
    // The placeholders come in SQL order, device then id, even though the method takes id first;
    // the bindings below follow the SQL.
    final String _sql = "SELECT * FROM table_border_type WHERE device = ?  AND id = ? ORDER BY dataId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
      final int _cursorIndexOfCacheUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheUpdateVersion");
      final int _cursorIndexOfDownIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "downIcon");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final BorderTypeEntity _result;
      // Only the first row is mapped. If a device holds two rows with id 7 at dataId 10 and 12,
      // the row at dataId 10 is returned; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new BorderTypeEntity();
        _result.setDataId(_cursor.getLong(_cursorIndexOfDataId));
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpBitmap;
        _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
        _result.setBitmap(_tmpBitmap);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
        final int _tmpCacheUpdateVersion;
        _tmpCacheUpdateVersion = _cursor.getInt(_cursorIndexOfCacheUpdateVersion);
        _result.setCacheUpdateVersion(_tmpCacheUpdateVersion);
        final String _tmpDownIcon;
        _tmpDownIcon = _cursor.getString(_cursorIndexOfDownIcon);
        _result.setDownIcon(_tmpDownIcon);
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
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both released on every path, including a throw
      // while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryBorderTypeCount() {
    final String _sql = "SELECT COUNT(*) FROM table_border_type";
    // Takes zero bind arguments, because the count covers every device.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without grouping yields one row, so the else branch only covers an empty cursor
      // and then returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BorderTypeEntity> queryBorderTypeList(int device) {
    // Uses the same mapping as queryBorderType but is a one-shot read in descending order: rows
    // with dataId 10, 12 and 15 come back as 15, 12, 10.
    final String _sql = "SELECT * FROM table_border_type WHERE device = ?  ORDER BY dataId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
      final int _cursorIndexOfCacheUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheUpdateVersion");
      final int _cursorIndexOfDownIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "downIcon");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      // An empty result gives an empty list rather than null.
      final List<BorderTypeEntity> _result = new ArrayList<BorderTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BorderTypeEntity _item;
        _item = new BorderTypeEntity();
        _item.setDataId(_cursor.getLong(_cursorIndexOfDataId));
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpBitmap;
        _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
        _item.setBitmap(_tmpBitmap);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final int _tmpCacheUpdateVersion;
        _tmpCacheUpdateVersion = _cursor.getInt(_cursorIndexOfCacheUpdateVersion);
        _item.setCacheUpdateVersion(_tmpCacheUpdateVersion);
        final String _tmpDownIcon;
        _tmpDownIcon = _cursor.getString(_cursorIndexOfDownIcon);
        _item.setDownIcon(_tmpDownIcon);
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
      // Returns the pooled query so later calls can reuse it.
      _statement.release();
    }
  }

  @Override
  public void updateBorderType(BorderTypeEntity... borderTypeEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity issues its own UPDATE within the transaction. An entity whose dataId has no
      // row changes nothing and raises no error, while a constraint failure aborts and rolls back
      // the whole batch.
      __updateAdapterOfBorderTypeEntity.handleMultiple(borderTypeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBorderType(BorderTypeEntity... borderTypeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of the list delete; it shares the same dataId-matching adapter and single
      // transaction.
      __deletionAdapterOfBorderTypeEntity.handleMultiple(borderTypeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBorderType(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBorderType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns how many rows matched the id, 0 when none did; the count spans all devices.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement is free for the next caller only after the
      // transaction is closed.
      __preparedStmtOfDeleteBorderType.release(_stmt);
    }
  }
}
