/*
 * Stores, reads and removes typeface-type rows in table_typeface_type through Room, mapping each
 * column of TypefaceTypeEntity to SQL parameters and back. All members share one RoomDatabase. The
 * constructor builds three entity adapters and three reusable delete statements once. Each write
 * method wraps its work in a transaction that commits only if setTransactionSuccessful runs before
 * endTransaction. Entity update and delete match rows by dataId, while the other deletes and the
 * queries filter on the device and id columns. QueryTypefaceType returns LiveData that reruns its
 * query whenever the table changes.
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

import com.ixvodor.base_room.entity.TypefaceTypeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TypefaceTypeParamsDao_Impl implements TypefaceTypeParamsDao {
  // Database that every adapter, shared statement and query below runs against; it also supplies
  // the transaction calls and the invalidation tracker.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for addTypefaceType.
  private final EntityInsertionAdapter<TypefaceTypeEntity> __insertionAdapterOfTypefaceTypeEntity;

  // Deletes one row per entity, matched only by dataId; the other fields of the entity are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<TypefaceTypeEntity> __deletionAdapterOfTypefaceTypeEntity;

  // Rewrites every column of the row whose dataId equals the entity's dataId.
  private final EntityDeletionOrUpdateAdapter<TypefaceTypeEntity> __updateAdapterOfTypefaceTypeEntity;

  // Reusable statement that deletes by the id column, not by dataId, so it can remove several rows
  // at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTypefaceType;

  // Reusable statement that deletes every row for one device value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Reusable statement with no WHERE clause: it empties the whole table whatever the user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataByUser;

  // All adapters and statements are made here once and reused for the life of this object, so each
  // call only binds values and executes.
  public TypefaceTypeParamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter order in bind must match the column list in createQuery exactly; adding a column
    // means changing both, and the update adapter as well.
    this.__insertionAdapterOfTypefaceTypeEntity = new EntityInsertionAdapter<TypefaceTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) makes a dataId of 0 go in as NULL rather than 0, and OR REPLACE means a
        // row that clashes on a unique column is overwritten instead of making the insert fail.
        return "INSERT OR REPLACE INTO `table_typeface_type` (`dataId`,`icon`,`name`,`bitmap`,`isUpdate`,`cacheUpdateVersion`,`downIcon`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypefaceTypeEntity value) {
        // The dataId is bound as is; any 0 here becomes NULL through the nullif in the SQL.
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
        // The boolean is stored as 1 or 0, since SQLite has no boolean type; the read methods turn
        // any nonzero value back into true.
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
      }
    };
    // With handleMultiple this binds and runs the statement once per entity, reusing the same
    // compiled DELETE.
    this.__deletionAdapterOfTypefaceTypeEntity = new EntityDeletionOrUpdateAdapter<TypefaceTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_typeface_type` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypefaceTypeEntity value) {
        stmt.bindLong(1, value.getDataId());
      }
    };
    // OR ABORT makes a constraint clash fail the statement and throw, rolling back the caller's
    // transaction rather than replacing other rows.
    this.__updateAdapterOfTypefaceTypeEntity = new EntityDeletionOrUpdateAdapter<TypefaceTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_typeface_type` SET `dataId` = ?,`icon` = ?,`name` = ?,`bitmap` = ?,`isUpdate` = ?,`cacheUpdateVersion` = ?,`downIcon` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypefaceTypeEntity value) {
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
        // The WHERE parameter takes the same dataId as the SET at index 1. For an entity with
        // dataId 7 this runs SET dataId = 7 ... WHERE dataId = 7, so an update can never move a
        // row to a new key, and it changes nothing if no row has that dataId.
        stmt.bindLong(15, value.getDataId());
      }
    };
    // Shared statements are handed out by acquire and must be given back by release, which the
    // delete methods do in their finally blocks.
    this.__preparedStmtOfDeleteTypefaceType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_typeface_type  WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_typeface_type  WHERE device = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_typeface_type";
        return _query;
      }
    };
  }

  // Returns the row id that the insert produced; the insert runs inside its own transaction, so a
  // failure leaves the table unchanged.
  @Override
  public long addTypefaceType(final TypefaceTypeEntity typefaceTypeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTypefaceTypeEntity.insertAndReturnId(typefaceTypeEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose device column equals the argument; a device with no rows simply
  // deletes nothing.
  @Override
  public void deleteAllData(final int device) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts; release in the finally
    // block returns it for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, device);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // Runs an unfiltered DELETE, so rows of every user and every device are removed.
  @Override
  public void deleteAllDataByUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataByUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataByUser.release(_stmt);
    }
  }

  // Each entity in the list is deleted by its dataId inside one transaction. Either all deletions
  // commit or, if one throws, none do; an empty list commits with no change.
  @Override
  public void deleteTypefaceType(final List<TypefaceTypeEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTypefaceTypeEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rows come back in ascending dataId order, while queryTypefaceTypeList returns the same rows in
  // descending order.
  @Override
  public LiveData<List<TypefaceTypeEntity>> queryTypefaceType(final int device) {
    final String _sql = "SELECT * FROM table_typeface_type WHERE  device = ?  ORDER BY dataId";
    // The pooled query object is not released after the first run because the callable below may
    // run again each time the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    // The tracker watches table_typeface_type, and the false argument means the callable runs
    // outside a transaction. Any insert, update or delete through this DAO marks the table changed
    // and causes the LiveData to requery.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_typeface_type"}, false, new Callable<List<TypefaceTypeEntity>>() {
      @Override
      public List<TypefaceTypeEntity> call() throws Exception {
        // Columns are looked up by name rather than position, so a missing column throws here
        // instead of reading the wrong field.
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
          // Sized from the cursor's row count so the list needs no growth while rows are read.
          final List<TypefaceTypeEntity> _result = new ArrayList<TypefaceTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TypefaceTypeEntity _item;
            _item = new TypefaceTypeEntity();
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
            final boolean _tmpIsUpdate;
            final int _tmp;
            // Any nonzero stored value reads as true; for example 2 yields true and 0 yields
            // false.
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
        }
      }

      // The query object is given back to Room's pool only when this callable is garbage
      // collected, since the LiveData may run it any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Binds device to the first placeholder and id to the second, following the order in the SQL
  // rather than the order of the method's parameters.
  @Override
  public TypefaceTypeEntity queryTypefaceTypeByIdAndUser(final int id, final int device) {
    final String _sql = "SELECT * FROM table_typeface_type WHERE device = ?  AND id = ? ORDER BY dataId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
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
      final TypefaceTypeEntity _result;
      // Only the first row is read. If several rows share the same device and id, the one with the
      // lowest dataId wins because of the ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new TypefaceTypeEntity();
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
        // No matching row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every row in the table, ignoring device and user.
  @Override
  public int queryTypefaceTypeCount() {
    final String _sql = "SELECT COUNT(*) FROM table_typeface_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch returns 0 only if the cursor
      // unexpectedly has no rows.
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

  // Same mapping as queryTypefaceType but run once, synchronously, on the calling thread, with the
  // newest dataId first.
  @Override
  public List<TypefaceTypeEntity> queryTypefaceTypeList(final int device) {
    final String _sql = "SELECT * FROM table_typeface_type WHERE device = ?  ORDER BY dataId desc";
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
      final List<TypefaceTypeEntity> _result = new ArrayList<TypefaceTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TypefaceTypeEntity _item;
        _item = new TypefaceTypeEntity();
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
      // The query object is released here right after a single use, unlike the LiveData query that
      // holds its object until finalization.
      _statement.release();
    }
  }

  // All given entities are updated inside one transaction, each matched by its dataId. If any
  // update throws, for example on an OR ABORT constraint clash, all of them roll back.
  @Override
  public void updateTypefaceType(final TypefaceTypeEntity... typefaceTypeEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTypefaceTypeEntity.handleMultiple(typefaceTypeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of deleteTypefaceType. It uses the same per-dataId delete adapter as the list
  // form, so both behave the same apart from the argument type.
  @Override
  public void deleteTypefaceType(final TypefaceTypeEntity... typefaceTypeEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTypefaceTypeEntity.handleMultiple(typefaceTypeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed. For example, rows with id 5 under device 1 and device 2
  // are both deleted, returning 2, because the WHERE clause ignores device.
  @Override
  public int deleteTypefaceType(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTypefaceType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTypefaceType.release(_stmt);
    }
  }
}
