/*
 * Stores, changes and reads rows of table_sticker_recent through one RoomDatabase, mapping each
 * row to a StickerRecentEntity of nineteen columns. The constructor builds every write helper
 * once, and each call reuses them. Each write runs in its own transaction, which commits only if
 * the statement returns without throwing. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, copy the cursor column by column into new entities, then close the cursor and
 * release the query in a finally block. One read returns LiveData that reruns its query when the
 * table changes; the rest run at once on the calling thread.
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

import com.ixvodor.base_room.entity.StickerRecentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All statement objects below belong to the single database passed to the constructor and are
 * shared by every call, so each method's acquire and release calls must stay paired.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerRecentEntityDao_Impl implements StickerRecentEntityDao {
  // The database that every adapter, shared statement, transaction and query in this class runs
  // against.
  private final RoomDatabase __db;

  // Insert helper used only by insertSticker; it writes all nineteen columns with INSERT OR
  // REPLACE semantics.
  private final EntityInsertionAdapter<StickerRecentEntity> __insertionAdapterOfStickerRecentEntity;

  // Delete helper used by deleteSticker(entity); it reads nothing from the entity but localId.
  private final EntityDeletionOrUpdateAdapter<StickerRecentEntity> __deletionAdapterOfStickerRecentEntity;

  // Update helper used by updateSticker; it rewrites every column of the row whose localId
  // matches.
  private final EntityDeletionOrUpdateAdapter<StickerRecentEntity> __updateAdapterOfStickerRecentEntity;

  // acquire hands out the cached compiled delete-by-name statement when it is free, and release
  // marks it free again for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSticker;

  // Reused delete statement keyed on the device column, used by deleteAllSticker.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSticker;

  // Reused delete statement keyed on the parentId column, used by deleteStickerByParentId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStickerByParentId;

  // Only stores the database and builds the six write helpers; each compiles its SQL the first
  // time it is acquired, so construction itself runs no SQL.
  public StickerRecentEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerRecentEntity = new EntityInsertionAdapter<StickerRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes every bind position below. Position 3, localId, passes
        // through nullif, so a localId of 0 is stored as NULL rather than 0: binding 0 gives
        // nullif(0, 0) = NULL, and binding 7 stores 7. OR REPLACE means a row that clashes on a
        // unique or primary key is removed and this row is stored instead.
        return "INSERT OR REPLACE INTO `table_sticker_recent` (`widthByModel`,`heightByModel`,`localId`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerRecentEntity value) {
        // Positions 1 to 19 must follow the column list above one for one; adding or moving a
        // column means shifting every later index here and in the update binder. bindLong widens
        // the int getters.
        stmt.bindLong(1, value.getWidthByModel());
        stmt.bindLong(2, value.getHeightByModel());
        // localId is bound unchanged; the nullif in the SQL is what turns a 0 into NULL.
        stmt.bindLong(3, value.getLocalId());
        stmt.bindLong(4, value.getParentId());
        stmt.bindLong(5, value.getType());
        // Android's bindString does not accept null, so each nullable string column is checked
        // first and bound as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalPath());
        }
        stmt.bindLong(9, value.getEditorType());
        if (value.getJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJson());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverPath());
        }
        // insertTime is bound as a full long, and queryStickerRecentEntityByType sorts on it.
        stmt.bindLong(12, value.getInsertTime());
        if (value.getElementTags() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getElementTags());
        }
        stmt.bindLong(14, value.getUserId());
        stmt.bindLong(15, value.getVersion());
        // id is a column of its own, separate from localId; deletes and updates in this class
        // match on localId alone, never on id.
        stmt.bindLong(16, value.getId());
        stmt.bindLong(17, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBeanName());
        }
        // orderNo is the last placeholder. A change to this column list that leaves the count
        // unequal to the question marks fails when the statement is compiled.
        stmt.bindLong(19, value.getOrderNo());
      }
    };
    this.__deletionAdapterOfStickerRecentEntity = new EntityDeletionOrUpdateAdapter<StickerRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Only localId picks the row. A localId that is in no row deletes nothing and raises no
        // error.
        return "DELETE FROM `table_sticker_recent` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerRecentEntity value) {
        // The single placeholder takes the entity's localId; no other field of the entity is read.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfStickerRecentEntity = new EntityDeletionOrUpdateAdapter<StickerRecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds twenty values: positions 1 to 19 set the new column values and position 20 is the
        // WHERE localId. OR ABORT makes a constraint violation throw, which leaves the transaction
        // in updateSticker unmarked, so it rolls back.
        return "UPDATE OR ABORT `table_sticker_recent` SET `widthByModel` = ?,`heightByModel` = ?,`localId` = ?,`parentId` = ?,`type` = ?,`name` = ?,`path` = ?,`localPath` = ?,`editorType` = ?,`json` = ?,`coverPath` = ?,`insertTime` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerRecentEntity value) {
        // Positions 1 to 19 repeat the insert binder's layout, so any column change has to be made
        // identically in both places.
        stmt.bindLong(1, value.getWidthByModel());
        stmt.bindLong(2, value.getHeightByModel());
        // localId is written back into its own column with the same value the WHERE clause
        // matches, so this statement never moves a row to a different key.
        stmt.bindLong(3, value.getLocalId());
        stmt.bindLong(4, value.getParentId());
        stmt.bindLong(5, value.getType());
        // Nullable text columns are bound as SQL NULL when the getter returns null, the same as in
        // the insert binder.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalPath());
        }
        stmt.bindLong(9, value.getEditorType());
        if (value.getJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJson());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverPath());
        }
        stmt.bindLong(12, value.getInsertTime());
        if (value.getElementTags() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getElementTags());
        }
        stmt.bindLong(14, value.getUserId());
        stmt.bindLong(15, value.getVersion());
        stmt.bindLong(16, value.getId());
        stmt.bindLong(17, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBeanName());
        }
        stmt.bindLong(19, value.getOrderNo());
        // Extra position 20 feeds the WHERE clause; if no row has this localId the update changes
        // nothing and no error is raised.
        stmt.bindLong(20, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteSticker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null name the bound NULL makes name = NULL false for every row, so nothing is
        // deleted and the method returns 0.
        final String _query = "DELETE FROM table_sticker_recent WHERE name= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSticker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows whose device equals the argument; rows of other devices stay.
        final String _query = "DELETE FROM table_sticker_recent  WHERE  device = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStickerByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose parentId equals the argument, which may be zero, one or many
        // rows.
        final String _query = "DELETE FROM table_sticker_recent  WHERE parentId = ? ";
        return _query;
      }
    };
  }

  @Override
  public long insertSticker(final StickerRecentEntity entity) {
    // Throws if this thread is inside a suspending transaction, where blocking DAO calls like this
    // one are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared insert statement, binds the entity through bind
      // above, runs it and releases the statement before returning.
      long _result = __insertionAdapterOfStickerRecentEntity.insertAndReturnId(entity);
      // Marked successful only after the insert returns; if it throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on both paths, committing only when setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSticker(final StickerRecentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it, so callers cannot
      // tell whether any row matched.
      __deletionAdapterOfStickerRecentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSticker(final StickerRecentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped here as well.
      __updateAdapterOfStickerRecentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSticker(final String name) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement before binding; it is handed back in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSticker.acquire();
    int _argIndex = 1;
    // A null name is bound as SQL NULL, which no row's name can equal.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, which becomes the
      // return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on success and on failure alike, so the next call can
      // take the cached statement.
      __preparedStmtOfDeleteSticker.release(_stmt);
    }
  }

  @Override
  public int deleteAllSticker(final int device) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSticker.acquire();
    int _argIndex = 1;
    // The int device is widened to long for the single placeholder.
    _stmt.bindLong(_argIndex, device);
    __db.beginTransaction();
    try {
      // The removed-row count is returned once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement goes back for reuse whether the delete succeeded or threw.
      __preparedStmtOfDeleteAllSticker.release(_stmt);
    }
  }

  @Override
  public void deleteStickerByParentId(final int parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStickerByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      // The result of executeUpdateDelete is ignored here, unlike the other two delete methods.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, as in the other shared-statement deletes.
      __preparedStmtOfDeleteStickerByParentId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StickerRecentEntity>> queryStickerEntities() {
    final String _sql = "SELECT * FROM table_sticker_recent  ORDER BY id DESC";
    // The query takes no arguments. It is acquired once and kept for the LiveData's whole life
    // instead of after each run, because every rerun of the callable executes this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker watches the named table and reruns the callable on a background
    // executor after each change; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_sticker_recent"}, false, new Callable<List<StickerRecentEntity>>() {
      @Override
      protected void finalize() {
        // Hands the pooled statement back only when the callable is garbage collected, so release
        // timing depends on the collector.
        _statement.release();
      }

      @Override
      public List<StickerRecentEntity> call() throws Exception {
        // Passing false keeps the cursor as returned rather than copying it into memory first;
        // null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; a missing column throws
          // IllegalArgumentException instead of reading the wrong slot.
          final int _cursorIndexOfWidthByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "widthByModel");
          final int _cursorIndexOfHeightByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "heightByModel");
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
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<StickerRecentEntity> _result = new ArrayList<StickerRecentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerRecentEntity _item;
            // A fresh entity is built for each row and filled only through its setters.
            _item = new StickerRecentEntity();
            final int _tmpWidthByModel;
            _tmpWidthByModel = _cursor.getInt(_cursorIndexOfWidthByModel);
            _item.setWidthByModel(_tmpWidthByModel);
            final int _tmpHeightByModel;
            _tmpHeightByModel = _cursor.getInt(_cursorIndexOfHeightByModel);
            _item.setHeightByModel(_tmpHeightByModel);
            final long _tmpLocalId;
            // localId is the one key read as long, matching its long setter, while id and parentId
            // are read as int.
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpName;
            // getString returns null for a SQL NULL, so nullable text columns come back as null
            // fields.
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
          // Each run returns a new list, and the LiveData publishes it to observers.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open for the next rerun and is
          // released in finalize.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public StickerRecentEntity queryStickerRecentEntity(final int device, final int id) {
    final String _sql = "SELECT * FROM table_sticker_recent WHERE device = ? AND id = ? ";
    // Takes a pooled query object with two argument slots; it must be released once the cursor is
    // done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument positions follow the SQL: 1 is device, 2 is id.
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The assertion runs after binding and before any database access, so a call from a suspending
    // transaction fails before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same nineteen column lookups as the list queries; SELECT * returns the columns in
      // table order, so lookup by name keeps the mapping right.
      final int _cursorIndexOfWidthByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "widthByModel");
      final int _cursorIndexOfHeightByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "heightByModel");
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
      final StickerRecentEntity _result;
      // Only the first row is read. With no ORDER BY, SQLite decides which row comes first when
      // several rows share device and id.
      if(_cursor.moveToFirst()) {
        _result = new StickerRecentEntity();
        final int _tmpWidthByModel;
        _tmpWidthByModel = _cursor.getInt(_cursorIndexOfWidthByModel);
        _result.setWidthByModel(_tmpWidthByModel);
        final int _tmpHeightByModel;
        _tmpHeightByModel = _cursor.getInt(_cursorIndexOfHeightByModel);
        _result.setHeightByModel(_tmpHeightByModel);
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
        // No matching row gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back only after the cursor is closed, on both the success and the
      // exception path.
      _statement.release();
    }
  }

  @Override
  public StickerRecentEntity queryStickerRecentEntityByPath(final int device, final String path) {
    final String _sql = "SELECT * FROM table_sticker_recent WHERE device = ? AND path = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    // A null path is bound as NULL, and path = NULL matches no row, so the method then returns
    // null.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWidthByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "widthByModel");
      final int _cursorIndexOfHeightByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "heightByModel");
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
      final StickerRecentEntity _result;
      // Reads only the first match; other rows with the same device and path are ignored.
      if(_cursor.moveToFirst()) {
        _result = new StickerRecentEntity();
        final int _tmpWidthByModel;
        _tmpWidthByModel = _cursor.getInt(_cursorIndexOfWidthByModel);
        _result.setWidthByModel(_tmpWidthByModel);
        final int _tmpHeightByModel;
        _tmpHeightByModel = _cursor.getInt(_cursorIndexOfHeightByModel);
        _result.setHeightByModel(_tmpHeightByModel);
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
        // No match gives null, the same as the id-based lookup.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released after the cursor closes so the pool can reuse it.
      _statement.release();
    }
  }

  @Override
  public List<StickerRecentEntity> queryStickerRecentEntityByType(final int device) {
    // LIMIT 200 after the sort keeps the 200 largest insertTime values. For example, 250 rows with
    // insertTime 1 to 250 return 250 down to 51, and ties keep no set order.
    final String _sql = "SELECT * FROM table_sticker_recent WHERE  device = ? ORDER BY insertTime DESC limit 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // device is the only argument; the query has no type filter.
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWidthByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "widthByModel");
      final int _cursorIndexOfHeightByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "heightByModel");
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
      // The list never holds more than 200 entries; a device with no rows gives an empty list.
      final List<StickerRecentEntity> _result = new ArrayList<StickerRecentEntity>(_cursor.getCount());
      // Rows are appended in cursor order, so the list keeps the descending insertTime order.
      while(_cursor.moveToNext()) {
        final StickerRecentEntity _item;
        _item = new StickerRecentEntity();
        final int _tmpWidthByModel;
        _tmpWidthByModel = _cursor.getInt(_cursorIndexOfWidthByModel);
        _item.setWidthByModel(_tmpWidthByModel);
        final int _tmpHeightByModel;
        _tmpHeightByModel = _cursor.getInt(_cursorIndexOfHeightByModel);
        _item.setHeightByModel(_tmpHeightByModel);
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
      // The list is returned after the loop, and the finally block then closes the cursor and
      // releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StickerRecentEntity queryStickerRecentEntity(final int device, final String path) {
    final String _sql = "SELECT * FROM table_sticker_recent WHERE device=? AND path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    // A null path again binds NULL, so the lookup finds nothing and returns null.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWidthByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "widthByModel");
      final int _cursorIndexOfHeightByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "heightByModel");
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
      final StickerRecentEntity _result;
      // Only the first matching row becomes the result; any further matches are skipped.
      if(_cursor.moveToFirst()) {
        _result = new StickerRecentEntity();
        final int _tmpWidthByModel;
        _tmpWidthByModel = _cursor.getInt(_cursorIndexOfWidthByModel);
        _result.setWidthByModel(_tmpWidthByModel);
        final int _tmpHeightByModel;
        _tmpHeightByModel = _cursor.getInt(_cursorIndexOfHeightByModel);
        _result.setHeightByModel(_tmpHeightByModel);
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
        // An empty result yields null, not a blank entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after closing, as in the other one-shot queries.
      _statement.release();
    }
  }

  @Override
  public List<StickerRecentEntity> queryStickerEntities(final String name) {
    final String _sql = "SELECT * FROM table_sticker_recent WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no row, so the result is an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWidthByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "widthByModel");
      final int _cursorIndexOfHeightByModel = CursorUtil.getColumnIndexOrThrow(_cursor, "heightByModel");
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
      // The list is presized to the match count, so it is empty rather than null when nothing
      // matches.
      final List<StickerRecentEntity> _result = new ArrayList<StickerRecentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerRecentEntity _item;
        _item = new StickerRecentEntity();
        final int _tmpWidthByModel;
        _tmpWidthByModel = _cursor.getInt(_cursorIndexOfWidthByModel);
        _item.setWidthByModel(_tmpWidthByModel);
        final int _tmpHeightByModel;
        _tmpHeightByModel = _cursor.getInt(_cursorIndexOfHeightByModel);
        _item.setHeightByModel(_tmpHeightByModel);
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
        // Each filled entity is appended in cursor order.
        _result.add(_item);
      }
      // The caller receives the list after all rows are copied; the cursor is closed afterwards in
      // the finally block.
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released last, after the cursor has been closed.
      _statement.release();
    }
  }
}
