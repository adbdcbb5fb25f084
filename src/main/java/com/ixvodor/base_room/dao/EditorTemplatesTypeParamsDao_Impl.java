/*
 * Stores and reads EditorTemplatesTypeEntity records in the SQLite table
 * table_editor_templates_type through Room, mapping each entity to sixteen columns. The
 * constructor builds the reusable statements once: an insert-or-replace adapter, delete and update
 * adapters that match rows by dataId, and three shared DELETE statements. Each write method
 * borrows one of these, runs it inside a database transaction and hands it back. Each read method
 * takes a pooled RoomSQLiteQuery, copies cursor rows into new entities and releases the query.
 * queryEditorTemplatesType instead returns LiveData that reruns its query whenever the table is
 * reported changed.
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

import com.ixvodor.base_room.entity.EditorTemplatesTypeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method runs its SQL synchronously on the calling thread, except the LiveData query,
 * whose Callable Room runs later when the table changes. All of them share the one RoomDatabase
 * held in __db.
 */
@SuppressWarnings("unchecked")
public final class EditorTemplatesTypeParamsDao_Impl implements EditorTemplatesTypeParamsDao {
  /**
   * Owns the connection, the transactions and the invalidation tracker used by every method; the
   * caller supplies it and it is never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement built once and reused; addEditorTemplatesType is its only user.
   */
  private final EntityInsertionAdapter<EditorTemplatesTypeEntity> __insertionAdapterOfEditorTemplatesTypeEntity;

  /**
   * Delete-by-dataId adapter shared by both entity-based delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter<EditorTemplatesTypeEntity> __deletionAdapterOfEditorTemplatesTypeEntity;

  /**
   * Update adapter used by updateEditorTemplatesType; it finds each row by the entity's dataId.
   */
  private final EntityDeletionOrUpdateAdapter<EditorTemplatesTypeEntity> __updateAdapterOfEditorTemplatesTypeEntity;

  /**
   * Shared statement that deletes by the id column rather than dataId; it backs
   * deleteEditorTemplatesType(int).
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEditorTemplatesType;

  /**
   * Shared statement that deletes rows matching both device and gapModel.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Shared statement with no WHERE clause, so running it empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataByUser;

  /**
   * Only creates the statement objects; no SQL runs here. Each createQuery supplies its text when
   * the statement is first acquired.
   */
  public EditorTemplatesTypeParamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and bind order defined here fix how an entity lands in the table on insert;
    // the update adapter below repeats the same order.
    this.__insertionAdapterOfEditorTemplatesTypeEntity = new EntityInsertionAdapter<EditorTemplatesTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite drop any existing row that clashes on a unique or primary
        // key and write this one instead, so adding an entity whose dataId already exists
        // overwrites that row. nullif(?, 0) turns a dataId of 0 into NULL so SQLite can assign the
        // key itself: dataId 0 gets a fresh key, while dataId 7 replaces row 7.
        return "INSERT OR REPLACE INTO `table_editor_templates_type` (`dataId`,`gapModel`,`labelIds`,`icon`,`name`,`bitmap`,`isUpdate`,`cacheUpdateVersion`,`downIcon`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditorTemplatesTypeEntity value) {
        stmt.bindLong(1, value.getDataId());
        stmt.bindLong(2, value.getGapModel());
        // Nullable text fields go through bindNull when they are null, because bindString does not
        // take a null value.
        if (value.getLabelIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelIds());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getBitmap() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBitmap());
        }
        // SQLite has no boolean type, so isUpdate is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getCacheUpdateVersion());
        if (value.getDownIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDownIcon());
        }
        if (value.getElementTags() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getElementTags());
        }
        // Numeric fields are bound with bindLong and no null check, so they are always stored as
        // numbers.
        stmt.bindLong(11, value.getUserId());
        stmt.bindLong(12, value.getVersion());
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBeanName());
        }
        stmt.bindLong(16, value.getOrderNo());
      }
    };
    this.__deletionAdapterOfEditorTemplatesTypeEntity = new EntityDeletionOrUpdateAdapter<EditorTemplatesTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on dataId alone, so only the key of each entity passed in matters; its other
        // fields may differ from the stored row.
        return "DELETE FROM `table_editor_templates_type` WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditorTemplatesTypeEntity value) {
        stmt.bindLong(1, value.getDataId());
      }
    };
    this.__updateAdapterOfEditorTemplatesTypeEntity = new EntityDeletionOrUpdateAdapter<EditorTemplatesTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; the calling method
        // then never reaches setTransactionSuccessful, so the whole batch rolls back. The SET list
        // rewrites all sixteen columns, so a null field on the entity overwrites the stored value
        // with NULL.
        return "UPDATE OR ABORT `table_editor_templates_type` SET `dataId` = ?,`gapModel` = ?,`labelIds` = ?,`icon` = ?,`name` = ?,`bitmap` = ?,`isUpdate` = ?,`cacheUpdateVersion` = ?,`downIcon` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `dataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditorTemplatesTypeEntity value) {
        // Positions 1 to 16 fill the SET list in the same order the insert binding uses.
        stmt.bindLong(1, value.getDataId());
        stmt.bindLong(2, value.getGapModel());
        if (value.getLabelIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelIds());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getBitmap() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBitmap());
        }
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getCacheUpdateVersion());
        if (value.getDownIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDownIcon());
        }
        if (value.getElementTags() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getElementTags());
        }
        stmt.bindLong(11, value.getUserId());
        stmt.bindLong(12, value.getVersion());
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getDevice());
        if (value.getBeanName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBeanName());
        }
        stmt.bindLong(16, value.getOrderNo());
        // Position 17 fills the WHERE clause with the same dataId as position 1, so the key itself
        // never changes. An entity whose dataId has no row updates nothing and raises no error.
        stmt.bindLong(17, value.getDataId());
      }
    };
    this.__preparedStmtOfDeleteEditorTemplatesType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on id rather than dataId, so it removes every row that shares the given id,
        // which may be more than one.
        final String _query = "DELETE FROM table_editor_templates_type  WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_editor_templates_type  WHERE  device = ?  AND gapModel =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDataByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause: every row is removed, whatever its userId, device or gapModel.
        final String _query = "DELETE FROM table_editor_templates_type";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the insert, which is the newly assigned key for an
   * entity with dataId 0. The value is -1 if the statement inserted nothing.
   */
  @Override
  public long addEditorTemplatesType(final EditorTemplatesTypeEntity templatesTypeEntity) {
    // Throws if this thread is inside a suspending transaction; every method here makes this check
    // before it touches the database.
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
    // exception from the insert rolls the work back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEditorTemplatesTypeEntity.insertAndReturnId(templatesTypeEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose device and gapModel both equal the arguments; a row that matches only
   * one of them stays. For example, device 2 with gapModel 1 leaves a row with device 2 and
   * gapModel 0 untouched.
   */
  @Override
  public void deleteAllData(final int device, final int gapModel) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared compiled statement, and release in finally gives it back so the
    // next call can reuse it, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, device);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gapModel);
    __db.beginTransaction();
    try {
      // The count of removed rows is thrown away; this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  /**
   * Takes no argument and applies no filter, so every row in the table is deleted.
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
      __preparedStmtOfDeleteAllDataByUser.release(_stmt);
    }
  }

  /**
   * Deletes each listed entity by its dataId inside one transaction, so either all the deletions
   * commit or, on an exception, none do. Entities with no matching row are skipped without error,
   * and the total of removed rows is thrown away. An empty list runs no statement.
   */
  @Override
  public void deleteEditorTemplatesType(final List<EditorTemplatesTypeEntity> templateTypeDatas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEditorTemplatesTypeEntity.handleMultiple(templateTypeDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds the query and returns LiveData without reading anything here. Whenever
   * table_editor_templates_type is reported changed and the LiveData has an observer, Room runs
   * call() on a background executor and delivers a fresh list ordered by dataId.
   */
  @Override
  public LiveData<List<EditorTemplatesTypeEntity>> queryEditorTemplatesType(final int device,
      final int gapModel) {
    final String _sql = "SELECT * FROM table_editor_templates_type  WHERE device = ?  AND gapModel =? ORDER BY dataId";
    // Takes a pooled query with room for two arguments. It is bound once and reused by every
    // rerun, so this method does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gapModel);
    // The table-name array tells the invalidation tracker which writes trigger a rerun; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_editor_templates_type"},false,new Callable<List<EditorTemplatesTypeEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EditorTemplatesTypeEntity> call() throws Exception {
        // Each run opens a new cursor over the same bound query and closes it in finally. false
        // skips copying the cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * returns them in table order, not in the
          // order the code reads them; a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
          final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
          final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
          // getCount sizes the list up front; an empty result gives an empty list, never null.
          final List<EditorTemplatesTypeEntity> _result = new ArrayList<EditorTemplatesTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditorTemplatesTypeEntity _item;
            _item = new EditorTemplatesTypeEntity();
            final long _tmpDataId;
            _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
            _item.setDataId(_tmpDataId);
            final int _tmpGapModel;
            _tmpGapModel = _cursor.getInt(_cursorIndexOfGapModel);
            _item.setGapModel(_tmpGapModel);
            final String _tmpLabelIds;
            // getString returns null for a NULL column, so nullable text fields come back as null.
            _tmpLabelIds = _cursor.getString(_cursorIndexOfLabelIds);
            _item.setLabelIds(_tmpLabelIds);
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
            // Any nonzero stored value reads as true: 1 or 5 give true, and 0 gives false.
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
    });
  }

  /**
   * Returns the first row whose id and device both match, or null if none does. The arguments
   * arrive as (device, id) but are bound as id then device to follow the placeholders in the SQL;
   * swapping the binds would compare device against the id column. The SQL has no ORDER BY, so
   * when several rows match, SQLite decides which comes first.
   */
  @Override
  public EditorTemplatesTypeEntity queryEditorTemplatesTypeByIdAndUser(final int device,
      final int id) {
    final String _sql = "SELECT * FROM table_editor_templates_type WHERE id = ? AND device = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    // The cursor is read once. Both it and the pooled query are freed in finally, so an exception
    // while mapping still releases them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      final EditorTemplatesTypeEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return; any rows after
      // the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new EditorTemplatesTypeEntity();
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _result.setDataId(_tmpDataId);
        final int _tmpGapModel;
        _tmpGapModel = _cursor.getInt(_cursorIndexOfGapModel);
        _result.setGapModel(_tmpGapModel);
        final String _tmpLabelIds;
        _tmpLabelIds = _cursor.getString(_cursorIndexOfLabelIds);
        _result.setLabelIds(_tmpLabelIds);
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
   * Does the same single-row lookup, matched by id and gapModel instead of device; here the
   * parameter order and placeholder order agree. Returns null when nothing matches.
   */
  @Override
  public EditorTemplatesTypeEntity queryEditorTemplatesTypeByIdAndUserAndGap(final int id,
      final int gapModel) {
    final String _sql = "SELECT * FROM table_editor_templates_type WHERE id = ? AND  gapModel =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gapModel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      final EditorTemplatesTypeEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new EditorTemplatesTypeEntity();
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _result.setDataId(_tmpDataId);
        final int _tmpGapModel;
        _tmpGapModel = _cursor.getInt(_cursorIndexOfGapModel);
        _result.setGapModel(_tmpGapModel);
        final String _tmpLabelIds;
        _tmpLabelIds = _cursor.getString(_cursorIndexOfLabelIds);
        _result.setLabelIds(_tmpLabelIds);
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
   * Counts every row in the table, whatever its device, gapModel or userId.
   */
  @Override
  public int queryEditorTemplatesTypeCount() {
    final String _sql = "SELECT COUNT(*) FROM table_editor_templates_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only covers an unexpected empty
      // cursor.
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
   * Blocking counterpart of queryEditorTemplatesType, with the same filter and dataId ordering. It
   * reads once and returns a plain list, which is empty rather than null when nothing matches.
   */
  @Override
  public List<EditorTemplatesTypeEntity> queryEditorTemplatesTypeList(final int device,
      final int gapModel) {
    final String _sql = "SELECT * FROM table_editor_templates_type  WHERE  device = ?  AND gapModel =? ORDER BY dataId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gapModel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      final List<EditorTemplatesTypeEntity> _result = new ArrayList<EditorTemplatesTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditorTemplatesTypeEntity _item;
        _item = new EditorTemplatesTypeEntity();
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _item.setDataId(_tmpDataId);
        final int _tmpGapModel;
        _tmpGapModel = _cursor.getInt(_cursorIndexOfGapModel);
        _item.setGapModel(_tmpGapModel);
        final String _tmpLabelIds;
        _tmpLabelIds = _cursor.getString(_cursorIndexOfLabelIds);
        _item.setLabelIds(_tmpLabelIds);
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
   * Updates the row of each entity, found by dataId, in one transaction; with no arguments nothing
   * runs. A constraint violation throws from UPDATE OR ABORT and rolls back every entity in the
   * call.
   */
  @Override
  public void updateEditorTemplatesType(final EditorTemplatesTypeEntity... templateTypeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEditorTemplatesTypeEntity.handleMultiple(templateTypeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the List overload, this one returns the number of rows removed. For example, three
   * entities where one dataId has no row return 2.
   */
  @Override
  public int deleteEditorTemplatesType(final EditorTemplatesTypeEntity... data) {
    __db.assertNotSuspendingTransaction();
    // handleMultiple adds up the rows removed for all the entities and returns the sum, which is
    // added to _total once from its starting value of 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfEditorTemplatesTypeEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the id column, not dataId, and returns how many rows went: 0 when no row has that
   * id, and possibly more than 1 if several rows share it.
   */
  @Override
  public int deleteEditorTemplatesType(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEditorTemplatesType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEditorTemplatesType.release(_stmt);
    }
  }
}
