/*
 * Stores, reads and deletes PopoBorderTypeEntity rows in table_popo_border_type through Room's
 * SQLite wrapper. The constructor builds the insert, delete and update adapters and two shared
 * DELETE statements once, and every method reuses them. Each write method checks the transaction
 * state, opens a transaction, runs its statement, marks success and ends the transaction in a
 * finally block, so a thrown exception rolls the whole call back. Reads go through DBUtil.query;
 * each cursor row becomes a new entity by matching 14 column names to setters. queryPopoBorderType
 * returns LiveData that re-runs its query whenever the table changes.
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

import com.ixvodor.base_room.entity.PopoBorderTypeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PopoBorderTypeParamsDao_Impl implements PopoBorderTypeParamsDao {
  /**
   * Database shared by every adapter, statement and query here; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Turns one entity into an INSERT OR REPLACE, binding all 14 columns in the order the column
   * list names them.
   */
  private final EntityInsertionAdapter<PopoBorderTypeEntity> __insertionAdapterOfPopoBorderTypeEntity;

  /**
   * Deletes a row by its dataId, so only that field of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<PopoBorderTypeEntity> __deletionAdapterOfPopoBorderTypeEntity;

  /**
   * Rewrites every column of the row whose dataId matches the entity's dataId.
   */
  private final EntityDeletionOrUpdateAdapter<PopoBorderTypeEntity> __updateAdapterOfPopoBorderTypeEntity;

  /**
   * Reusable compiled statement that deletes only the rows of one device; deleteAllData(int) uses
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Reusable compiled statement that empties the table for every device; deleteAllData() uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData_1;

  public PopoBorderTypeParamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopoBorderTypeEntity = new EntityInsertionAdapter<PopoBorderTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a dataId of 0 as NULL, so SQLite assigns a new key instead of
        // writing 0; any other dataId is written as given. OR REPLACE makes a row that conflicts
        // on a key replace the existing row instead of failing.
        return "INSERT OR REPLACE INTO `table_popo_border_type` (`dataId`,`icon`,`name`,`bitmap`,`isUpdate`,`cacheUpdateVersion`,`downIcon`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopoBorderTypeEntity value) {
        // Placeholder numbers must follow the column list in createQuery: 1 is dataId and 14 is
        // orderNo. Reordering either side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getDataId());
        // Nullable text fields bind SQL NULL explicitly, because binding a null String directly is
        // not accepted.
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
        // The boolean is stored as an integer, 1 for true and 0 for false; the readers below turn
        // any nonzero value back into true.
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
      }
    };
    this.__deletionAdapterOfPopoBorderTypeEntity = new EntityDeletionOrUpdateAdapter<PopoBorderTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only dataId is bound, so an entity whose dataId has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `table_popo_border_type` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopoBorderTypeEntity value) {
        stmt.bindLong(1, value.getDataId());
      }
    };
    this.__updateAdapterOfPopoBorderTypeEntity = new EntityDeletionOrUpdateAdapter<PopoBorderTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. Inside the transaction opened by
        // updatePopoBorderType, this rolls back every update from that call.
        return "UPDATE OR ABORT `table_popo_border_type` SET `dataId` = ?,`icon` = ?,`name` = ?,`bitmap` = ?,`isUpdate` = ?,`cacheUpdateVersion` = ?,`downIcon` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopoBorderTypeEntity value) {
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
        // The 15th placeholder is the WHERE key. The row is found by its current dataId, and
        // placeholder 1 sets the same value again, so dataId itself never changes through this
        // adapter.
        stmt.bindLong(15, value.getDataId());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // device is the only placeholder; deleteAllData(int) binds it at index 1.
        final String _query = "DELETE FROM table_popo_border_type  WHERE  device = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of every device is removed.
        final String _query = "DELETE FROM table_popo_border_type";
        return _query;
      }
    };
  }

  @Override
  public long addPopoBorderType(final PopoBorderTypeEntity user) {
    // Follows the write pattern from the overview; if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row. With a dataId of 0 this is the
      // newly assigned key.
      final long _result = __insertionAdapterOfPopoBorderTypeEntity.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllData(final int device) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and release in the finally block returns it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, device);
    __db.beginTransaction();
    try {
      // Returns how many rows matched the device, for example 0 when that device has no rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public void deletePopoBorderType(final List<PopoBorderTypeEntity> sticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per list element inside the single transaction, so either all the
      // deletes apply or none do.
      __deletionAdapterOfPopoBorderTypeEntity.handleMultiple(sticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PopoBorderTypeEntity>> queryPopoBorderType(final int device) {
    final String _sql = "SELECT * FROM table_popo_border_type  WHERE  device = ? ORDER BY dataId";
    // Takes a pooled query object sized for one argument. It stays bound to device for the
    // lifetime of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    // Watches only table_popo_border_type. Each change to that table re-runs call() and pushes a
    // fresh list ordered by dataId. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_popo_border_type"}, false, new Callable<List<PopoBorderTypeEntity>>() {
      @Override
      public List<PopoBorderTypeEntity> call() throws Exception {
        // Runs on whatever thread Room uses to refresh the LiveData, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // instead of reading the wrong one.
          final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
          final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
          final int _cursorIndexOfCacheUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheUpdateVersion");
          final int _cursorIndexOfDownIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "downIcon");
          final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          // Sized from the row count, so an empty table yields an empty list, never null.
          final List<PopoBorderTypeEntity> _result = new ArrayList<PopoBorderTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PopoBorderTypeEntity _item;
            _item = new PopoBorderTypeEntity();
            final long _tmpDataId;
            _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
            _item.setDataId(_tmpDataId);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpBitmap;
            _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
            _item.setBitmap(_tmpBitmap);
            final boolean _tmpUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUpdate);
            // Any nonzero stored value reads as true, for example 1 becomes true and 0 becomes
            // false.
            _tmpUpdate = _tmp != 0;
            _item.setUpdate(_tmpUpdate);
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

      // The statement is reused on every refresh, so it can only be released once the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PopoBorderTypeEntity queryPopoBorderTypeById(final int id) {
    // There is no ORDER BY, so if several rows share the id, which one comes back is left to
    // SQLite.
    final String _sql = "SELECT * FROM table_popo_border_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs synchronously on the caller's thread and outside any transaction opened here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
      final int _cursorIndexOfCacheUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheUpdateVersion");
      final int _cursorIndexOfDownIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "downIcon");
      final int _cursorIndexOfElementTags = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTags");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfBeanName = CursorUtil.getColumnIndexOrThrow(_cursor, "beanName");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final PopoBorderTypeEntity _result;
      // Only the first row is read; the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PopoBorderTypeEntity();
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _result.setDataId(_tmpDataId);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpBitmap;
        _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
        _result.setBitmap(_tmpBitmap);
        final boolean _tmpUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdate);
        _tmpUpdate = _tmp != 0;
        _result.setUpdate(_tmpUpdate);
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
        // A missing id gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, the statement is released right away because it is used only
      // once.
      _statement.release();
    }
  }

  @Override
  public void updatePopoBorderType(final PopoBorderTypeEntity... sticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The entities are updated in argument order inside one transaction; an empty array changes
      // nothing but still opens and commits it.
      __updateAdapterOfPopoBorderTypeEntity.handleMultiple(sticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePopoBorderType(final PopoBorderTypeEntity... sticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of the list delete above, with the same all-or-nothing transaction.
      __deletionAdapterOfPopoBorderTypeEntity.handleMultiple(sticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData_1.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is the table's full row count before the call.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData_1.release(_stmt);
    }
  }
}
