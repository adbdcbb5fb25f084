/*
 * Stores and reads StickerTypeEntity rows in the SQLite table table_sticker_type through a
 * RoomDatabase, implementing StickerTypeParamsDao. The constructor builds three entity adapters
 * (insert, delete, update) and two shared delete statements, all tied to the same database. Each
 * write method wraps one adapter or statement call in a transaction, so a failure rolls back the
 * whole call. Each read method acquires a pooled RoomSQLiteQuery, binds its arguments, runs it
 * with DBUtil.query, and copies each cursor row into a new entity column by column.
 * queryPasterType returns LiveData that re-runs its query whenever the invalidation tracker
 * reports a change to table_sticker_type.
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

import com.ixvodor.base_room.entity.StickerTypeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and assigned once in the constructor, so the adapters and statements stay
 * bound to the one database passed in for the life of the instance.
 */
@SuppressWarnings("unchecked")
public final class StickerTypeParamsDao_Impl implements StickerTypeParamsDao {
  /**
   * Shared by every adapter, statement and query below; it also supplies the transactions used by
   * the write methods and the invalidation tracker that drives queryPasterType.
   */
  private final RoomDatabase __db;

  /**
   * Backs addPasterType; its SQL uses INSERT OR REPLACE, so an entity whose key collides with an
   * existing row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<StickerTypeEntity> __insertionAdapterOfStickerTypeEntity;

  /**
   * Backs both deletePasterType overloads and matches rows on dataId alone, so the other fields of
   * the passed entity play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<StickerTypeEntity> __deletionAdapterOfStickerTypeEntity;

  /**
   * Backs updatePasterType; rows are located by dataId, and every column, dataId included, is
   * overwritten from the entity.
   */
  private final EntityDeletionOrUpdateAdapter<StickerTypeEntity> __updateAdapterOfStickerTypeEntity;

  /**
   * Used by deleteAllData; it removes only the rows whose device column equals the value bound at
   * index 1, leaving rows for other device values in place.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Used by deleteAllDataByUser; its SQL has no WHERE clause and no placeholders, so it empties
   * the whole table regardless of userId or device.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataByUser;

  /**
   * Only builds the adapter and statement objects; each one hands its SQL text through createQuery
   * when it is used, so no statement runs during construction.
   */
  public StickerTypeParamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerTypeEntity = new EntityInsertionAdapter<StickerTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order that bind must follow: dataId is 1, coverUrl
        // 2, and so on up to orderNo at 15. nullif(?, 0) turns a bound dataId of 0 into NULL, so
        // an entity with dataId 0 inserts NULL into that column while dataId 7 inserts 7. Under OR
        // REPLACE, a row that clashes on a unique key is deleted and the new one written in its
        // place.
        return "INSERT OR REPLACE INTO `table_sticker_type` (`dataId`,`coverUrl`,`icon`,`name`,`bitmap`,`isUpdate`,`cacheUpdateVersion`,`downIcon`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerTypeEntity value) {
        // dataId is bound as is; the nullif in the SQL, not this code, handles the 0 case. Every
        // index here must match the column order in createQuery, since a swapped pair would write
        // values into the wrong columns without any error.
        stmt.bindLong(1, value.getDataId());
        // Each nullable String field is bound with bindNull when absent, because binding a null
        // String is not accepted; a null coverUrl is stored as SQL NULL and reads back as null.
        if (value.getCoverUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverUrl());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getBitmap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBitmap());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0, which the read
        // methods turn back into a boolean by testing for nonzero.
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Numeric fields are bound with bindLong and have no null branch; each value is widened to
        // long for binding.
        stmt.bindLong(7, value.getCacheUpdateVersion());
        if (value.getDownIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownIcon());
        }
        if (value.getElementTags() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getElementTags());
        }
        // userId, version, id and device follow in indexes 10 to 13, matching their places in the
        // INSERT column list.
        stmt.bindLong(10, value.getUserId());
        stmt.bindLong(11, value.getVersion());
        stmt.bindLong(12, value.getId());
        stmt.bindLong(13, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBeanName());
        }
        // orderNo fills the 15th and last placeholder; adding a column means extending both the
        // SQL list and this sequence.
        stmt.bindLong(15, value.getOrderNo());
      }
    };
    this.__deletionAdapterOfStickerTypeEntity = new EntityDeletionOrUpdateAdapter<StickerTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only dataId is compared, so an entity whose dataId matches no stored row deletes nothing
        // and raises no error.
        return "DELETE FROM `table_sticker_type` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerTypeEntity value) {
        // The single placeholder takes the entity's dataId; nothing else from the entity is read.
        stmt.bindLong(1, value.getDataId());
      }
    };
    this.__updateAdapterOfStickerTypeEntity = new EntityDeletionOrUpdateAdapter<StickerTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the WHERE dataId, and SET writes dataId back too, with the same
        // value, so the key stays unchanged. OR ABORT makes a constraint clash fail the statement
        // with an exception instead of replacing or skipping rows.
        return "UPDATE OR ABORT `table_sticker_type` SET `dataId` = ?,`coverUrl` = ?,`icon` = ?,`name` = ?,`bitmap` = ?,`isUpdate` = ?,`cacheUpdateVersion` = ?,`downIcon` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerTypeEntity value) {
        // Indexes 1 to 15 mirror the insertion binding field for field, so both adapters must
        // change together if the entity gains or loses a column.
        stmt.bindLong(1, value.getDataId());
        if (value.getCoverUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverUrl());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getBitmap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBitmap());
        }
        // Same 1/0 encoding of the boolean as in the insertion adapter.
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCacheUpdateVersion());
        if (value.getDownIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownIcon());
        }
        if (value.getElementTags() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getElementTags());
        }
        stmt.bindLong(10, value.getUserId());
        stmt.bindLong(11, value.getVersion());
        stmt.bindLong(12, value.getId());
        stmt.bindLong(13, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBeanName());
        }
        stmt.bindLong(15, value.getOrderNo());
        // Index 16 is the WHERE placeholder; it takes the same dataId as index 1, so the update
        // targets the row already stored under that key.
        stmt.bindLong(16, value.getDataId());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the device value bound by deleteAllData before execution.
        final String _query = "DELETE FROM table_sticker_type  WHERE  device = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No filter and no arguments, so executing it deletes every row in the table.
        final String _query = "DELETE FROM table_sticker_type";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity inside its own transaction and returns the row id that SQLite reports for
   * the inserted row.
   */
  @Override
  public long addPasterType(StickerTypeEntity entity) {
    // Fails fast when called on a thread that is inside a suspending transaction, which these
    // blocking calls must not be mixed with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned id is captured before the commit so it can be handed back after the
      // transaction ends.
      long _result = __insertionAdapterOfStickerTypeEntity.insertAndReturnId(entity);
      // Marks the transaction for commit; if the insert throws, this line is skipped and
      // endTransaction in the finally rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose device column equals the argument, using the shared prepared statement
   * rather than compiling new SQL on each call.
   */
  @Override
  public void deleteAllData(int device) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement for this call; it must be handed back with release
    // whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    int _argIndex = 1;
    // The device value is bound before the transaction opens; index 1 is the only placeholder in
    // the statement.
    _stmt.bindLong(_argIndex, device);
    __db.beginTransaction();
    try {
      // Runs the DELETE; the number of rows removed is returned by the call but not used, so
      // callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside the same finally, so the statement is returned
      // for reuse even when the delete throws.
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  /**
   * Empties the table through the shared statement; there is nothing to bind, so it runs as soon
   * as the transaction opens.
   */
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
      // Handing the statement back lets the next call reuse it instead of compiling the DELETE
      // again.
      __preparedStmtOfDeleteAllDataByUser.release(_stmt);
    }
  }

  /**
   * Deletes each listed entity by its dataId; all deletions run in one transaction, so either
   * every matching row goes or, on an exception, none does. An empty list commits a transaction
   * that changed nothing.
   */
  @Override
  public void deletePasterType(List<StickerTypeEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStickerTypeEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData for the rows of one device in ascending dataId order. The query is built and
   * bound once here and then re-run by the Callable each time the data is refreshed.
   */
  @Override
  public LiveData<List<StickerTypeEntity>> queryPasterType(int device) {
    final String _sql = "SELECT * FROM table_sticker_type WHERE  device = ? ORDER BY dataId";
    // Acquired from Room's pool with one argument slot; unlike the blocking queries it is not
    // released after a single run, because every refresh reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    // Watching table_sticker_type means any write to that table through this database triggers a
    // new run of call and a new list for observers; false means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_sticker_type"}, false, new Callable<List<StickerTypeEntity>>() {
      @Override
      public List<StickerTypeEntity> call() throws Exception {
        // Runs the bound statement on each refresh; false and null mean the cursor is not copied
        // and no cancellation signal is given.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of per row; a missing
          // column makes getColumnIndexOrThrow throw, so the query fails at once rather than
          // reading the wrong column.
          final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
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
          // Capacity is preset to the row count, so a result of 0 rows gives an empty list, never
          // null.
          final List<StickerTypeEntity> _result = new ArrayList<StickerTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerTypeEntity _item;
            _item = new StickerTypeEntity();
            final long _tmpDataId;
            // dataId is the only column read as long; every other numeric column is read with
            // getInt.
            _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
            _item.setDataId(_tmpDataId);
            final String _tmpCoverUrl;
            // getString yields null for a NULL column, so a nullable String written with bindNull
            // reads back as null.
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _item.setCoverUrl(_tmpCoverUrl);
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
            // Any nonzero stored value reads as true; for example 1 gives true and 0 gives false.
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
          // The cursor is closed after each run, including when mapping throws, but the statement
          // stays open for the next refresh.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this Callable is finalized, since it
      // is needed for as long as the LiveData can refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first row whose id equals the argument, or null when none matches. With no ORDER
   * BY, which of several rows sharing one id comes first is up to SQLite.
   */
  @Override
  public StickerTypeEntity queryPasterTypeById(int id) {
    final String _sql = "SELECT * FROM table_sticker_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Checked after binding but before running the query, so a misuse fails before any database
    // work is done.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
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
      final StickerTypeEntity _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch; only
      // the first row is ever mapped.
      if(_cursor.moveToFirst()) {
        _result = new StickerTypeEntity();
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _result.setDataId(_tmpDataId);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _result.setCoverUrl(_tmpCoverUrl);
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
      _cursor.close();
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // if mapping throws.
      _statement.release();
    }
  }

  /**
   * Looks up one row by id and device. The SQL order, not the parameter order, decides the
   * binding: id goes to index 1 and device to index 2, so a call with device 3 and id 42 runs
   * WHERE id = 42 AND device = 3.
   */
  @Override
  public StickerTypeEntity queryPasterTypeByIdAndUser(int device, int id) {
    final String _sql = "SELECT * FROM table_sticker_type WHERE id = ?  AND device = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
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
      final StickerTypeEntity _result;
      // As in queryPasterTypeById, only the first matching row is mapped, and an empty result
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new StickerTypeEntity();
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _result.setDataId(_tmpDataId);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _result.setCoverUrl(_tmpCoverUrl);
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose id equals the argument, in no set order, and an empty list rather than
   * null when none match.
   */
  @Override
  public List<StickerTypeEntity> queryPasterTypeByIdList(int id) {
    final String _sql = "SELECT * FROM table_sticker_type WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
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
      final List<StickerTypeEntity> _result = new ArrayList<StickerTypeEntity>(_cursor.getCount());
      // Each row becomes a fresh entity; no entity object is reused between rows.
      while(_cursor.moveToNext()) {
        final StickerTypeEntity _item;
        _item = new StickerTypeEntity();
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _item.setDataId(_tmpDataId);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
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
      _statement.release();
    }
  }

  /**
   * Returns one device's rows ordered by dataId from highest to lowest; for example stored dataIds
   * 1, 5 and 3 come back as 5, 3, 1. It is the reverse of the ascending order used by
   * queryPasterType.
   */
  @Override
  public List<StickerTypeEntity> queryPasterTypeList(int device) {
    final String _sql = "SELECT * FROM table_sticker_type WHERE  device = ? ORDER BY dataId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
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
      // As in every list query, a device with no rows yields an empty list.
      final List<StickerTypeEntity> _result = new ArrayList<StickerTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerTypeEntity _item;
        _item = new StickerTypeEntity();
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _item.setDataId(_tmpDataId);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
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
      _statement.release();
    }
  }

  /**
   * Counts every row in the table, whatever its device or userId, and returns that count as an
   * int.
   */
  @Override
  public int queryStickerTypeCount() {
    final String _sql = "SELECT COUNT(*) FROM table_sticker_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) gives one row even for an empty table, so the count is read from column 0; the
      // else branch returns 0 if no row comes back.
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

  /**
   * Updates each given entity by dataId within one transaction. An entity matching no row changes
   * nothing, while a constraint clash aborts the statement, rolls back every update made so far in
   * the call, and lets the exception reach the caller.
   */
  @Override
  public void updatePasterType(StickerTypeEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple applies the update statement to each entity in turn; an empty varargs array
      // leaves the table unchanged.
      __updateAdapterOfStickerTypeEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of the list overload above; it uses the same dataId-only deletion and the same
   * all-or-nothing transaction.
   */
  @Override
  public void deletePasterType(StickerTypeEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStickerTypeEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same filter and binding order as queryPasterTypeByIdAndUser, with id at index 1 and device at
   * index 2, but returns every matching row as a list instead of only the first.
   */
  @Override
  public List<StickerTypeEntity> queryPasterTypeList(int device, int id) {
    final String _sql = "SELECT * FROM table_sticker_type WHERE id = ?  AND device = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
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
      final List<StickerTypeEntity> _result = new ArrayList<StickerTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerTypeEntity _item;
        _item = new StickerTypeEntity();
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _item.setDataId(_tmpDataId);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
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
      _statement.release();
    }
  }

  /**
   * Returns every row in the table, across all device and userId values, in no set order, since
   * the SQL has no WHERE or ORDER BY.
   */
  @Override
  public List<StickerTypeEntity> queryPasterTypeList() {
    final String _sql = "SELECT * FROM table_sticker_type";
    // Acquired with zero argument slots because the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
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
      final List<StickerTypeEntity> _result = new ArrayList<StickerTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerTypeEntity _item;
        _item = new StickerTypeEntity();
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _item.setDataId(_tmpDataId);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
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
      // The list holds one entity per row read; for an empty table it is empty, not null.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping
      // throws part way through.
      _cursor.close();
      _statement.release();
    }
  }
}
