/*
 * Stores, changes, deletes and reads editor template rows in the SQLite table
 * table_editor_templates through Room, turning each row into an EditorTemplateEntity and back. The
 * constructor builds three entity adapters (one insert, one delete, one update) and four reusable
 * delete statements, all tied to the same RoomDatabase, and the public methods only borrow them.
 * Every write runs in its own database transaction that is marked successful only after the
 * statement returns, so a thrown exception rolls the change back. Reads bind their filter values
 * into a pooled query and copy the cursor column by column into new entities. One read returns
 * LiveData that runs its query again whenever the table changes.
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

import com.ixvodor.base_room.entity.EditorTemplateEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance is tied to the RoomDatabase given to its constructor, and its adapters and shared
 * statements are reused across calls, so one instance serves any number of operations instead of
 * being built per query.
 */
@SuppressWarnings("unchecked")
public final class EditorTemplatesEntityDao_Impl implements EditorTemplatesEntityDao {
  /**
   * The database that every adapter, statement and query here runs against. It also owns the
   * transactions each write opens and the invalidation tracker that drives the LiveData read.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE over all 19 columns. Both the single insert and
   * the list insert use it, so a change to its column list or bind order affects both.
   */
  private final EntityInsertionAdapter<EditorTemplateEntity> __insertionAdapterOfEditorTemplateEntity;

  /**
   * Deletes the row whose localId equals the entity's localId. Every other field of the entity
   * passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<EditorTemplateEntity> __deletionAdapterOfEditorTemplateEntity;

  /**
   * Rewrites all 19 columns of the row whose localId matches the entity's localId. It changes
   * existing rows only and never creates one.
   */
  private final EntityDeletionOrUpdateAdapter<EditorTemplateEntity> __updateAdapterOfEditorTemplateEntity;

  /**
   * Reusable delete keyed on the id column. That column is separate from localId, which is the key
   * the entity delete and update adapters match on.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEditorTemplateEntityById;

  /**
   * Reusable delete matching the name column exactly; one call can remove several rows that share
   * a name.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEditorTemplate;

  /**
   * Reusable delete matching both device and gapModel; rows that match only one of the two are
   * kept.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEditorTemplate;

  /**
   * Reusable statement with no parameter and no WHERE clause, so running it empties the whole
   * table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEditorTemplateByUser;

  /**
   * Only attaches SQL text and binding rules to __db. The public methods later acquire, bind, run
   * and release the statements built here.
   */
  public EditorTemplatesEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditorTemplateEntity = new EntityInsertionAdapter<EditorTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that collides with an existing row on a key or unique
        // constraint first removes the old row, so re-inserting an entity with localId 5
        // overwrites row 5 instead of failing. nullif(?, 0) turns a localId of 0 into NULL, so an
        // entity whose localId was never set is not stored under key 0.
        return "INSERT OR REPLACE INTO `table_editor_templates` (`localId`,`gapModel`,`labelIds`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The bind position of each value must match the column order in createQuery above: 1 is
      // localId and 19 is orderNo. Reordering either list without the other writes values into the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, EditorTemplateEntity value) {
        // The raw localId is bound here, and the nullif in the SQL decides whether it is kept or
        // replaced by NULL.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getGapModel());
        // A null String field is bound as SQL NULL and is never passed to bindString. The same
        // check is repeated for every String column below.
        if (value.getLabelIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelIds());
        }
        // Numeric fields have no null case and are bound directly with bindLong, which widens int
        // values to long.
        stmt.bindLong(4, value.getParentId());
        stmt.bindLong(5, value.getType());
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
        // insertTime is bound as a long and read back with getLong, so no width is lost on the
        // round trip.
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
        // orderNo is the 19th and last placeholder; adding a column means extending both the SQL
        // and this bind sequence.
        stmt.bindLong(19, value.getOrderNo());
      }
    };
    // Used by deleteEditorTemplate(EditorTemplateEntity). Since it matches on localId, an entity
    // with localId 0 only deletes a row stored under key 0.
    this.__deletionAdapterOfEditorTemplateEntity = new EntityDeletionOrUpdateAdapter<EditorTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_editor_templates` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditorTemplateEntity value) {
        // The key is the only value bound; with localId 8 the statement deletes at most the single
        // row whose localId is 8.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // Used by updateEditorTemplate. Its SET list has the same column order as the insert, followed
    // by one extra placeholder for the WHERE clause.
    this.__updateAdapterOfEditorTemplateEntity = new EntityDeletionOrUpdateAdapter<EditorTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws if the new values break a constraint,
        // leaving the row unchanged. If no row has the given localId, nothing is updated and no
        // error is raised.
        return "UPDATE OR ABORT `table_editor_templates` SET `localId` = ?,`gapModel` = ?,`labelIds` = ?,`parentId` = ?,`type` = ?,`name` = ?,`path` = ?,`localPath` = ?,`editorType` = ?,`json` = ?,`coverPath` = ?,`insertTime` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditorTemplateEntity value) {
        // localId is written into SET at position 1 with the same value used in WHERE at position
        // 20, so the key is rewritten with itself and stays the same.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getGapModel());
        if (value.getLabelIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelIds());
        }
        stmt.bindLong(4, value.getParentId());
        stmt.bindLong(5, value.getType());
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
        // Position 20 is the WHERE key. For an entity with localId 12, all 19 columns of row 12
        // are replaced; if there is no row 12, no row changes.
        stmt.bindLong(20, value.getLocalId());
      }
    };
    // The extra spaces in this SQL have no effect; only the id placeholder is bound, in
    // deleteEditorTemplateEntityById.
    this.__preparedStmtOfDeleteEditorTemplateEntityById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_editor_templates  WHERE id =? ";
        return _query;
      }
    };
    // A single placeholder for name, bound in deleteEditorTemplate(String), which binds NULL when
    // the name is null.
    this.__preparedStmtOfDeleteEditorTemplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_editor_templates WHERE name= ?";
        return _query;
      }
    };
    // Two placeholders: device at position 1 and gapModel at position 2, in the order
    // deleteAllEditorTemplate binds them.
    this.__preparedStmtOfDeleteAllEditorTemplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_editor_templates  WHERE  device = ?  AND gapModel =?";
        return _query;
      }
    };
    // Runs with no binding at all, from deleteAllEditorTemplateByUser.
    this.__preparedStmtOfDeleteAllEditorTemplateByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_editor_templates";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction and returns the SQLite rowid of the new row. Because
   * the insert uses INSERT OR REPLACE, a colliding existing row is removed first instead of the
   * call failing.
   */
  @Override
  public long insertEditorTemplate(final EditorTemplateEntity project) {
    // Rejects a call made from inside a suspending Room transaction before any blocking work is
    // started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the adapter's bind method and runs the insert,
      // returning the new rowid.
      long _result = __insertionAdapterOfEditorTemplateEntity.insertAndReturnId(project);
      // This runs only if the insert did not throw. Otherwise endTransaction in the finally block
      // ends the transaction without marking it successful, so nothing is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the entity's localId in a transaction. The number of deleted rows reported by
   * handle is discarded, so a missing row is silent.
   */
  @Override
  public void deleteEditorTemplate(final EditorTemplateEntity project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the localId through the deletion adapter and runs the DELETE.
      __deletionAdapterOfEditorTemplateEntity.handle(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every column of the row matching the entity's localId in a transaction. The count
   * returned by handle is dropped, so a missing row and an unchanged row both look like success.
   */
  @Override
  public void updateEditorTemplate(final EditorTemplateEntity project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An ABORT caused by a constraint violation throws out of handle and skips the success mark,
      // so the transaction rolls back.
      __updateAdapterOfEditorTemplateEntity.handle(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose id column equals the argument; the int parameter named project is that
   * id. Nothing is returned, so the caller cannot tell whether a row matched.
   */
  @Override
  public void deleteEditorTemplateEntityById(final int project) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. The try/finally
    // below guarantees it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEditorTemplateEntityById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, project);
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE; its row count is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the shared slot so the next caller
      // can reuse it instead of compiling a new one.
      __preparedStmtOfDeleteEditorTemplateEntityById.release(_stmt);
    }
  }

  /**
   * Deletes rows whose name equals the argument and returns how many were removed. A null name is
   * bound as NULL, and in SQL name = NULL is never true, so the call deletes nothing and returns
   * 0.
   */
  @Override
  public int deleteEditorTemplate(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEditorTemplate.acquire();
    int _argIndex = 1;
    // bindString is never reached with null; the null case takes the bindNull branch instead.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      // The count is kept and returned only after the success mark, so a failure throws instead of
      // returning a count for a rolled-back delete.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEditorTemplate.release(_stmt);
    }
  }

  /**
   * Deletes rows matching both device and gapModel and returns the count. For device 1 and
   * gapModel 0, a row with device 1 and gapModel 2 is kept, and only rows holding exactly 1 and 0
   * go.
   */
  @Override
  public int deleteAllEditorTemplate(int device,int gapModel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEditorTemplate.acquire();
    int _argIndex = 1;
    // Each argument goes to the placeholder index matching its order in the SQL: device at 1 and
    // gapModel at 2. Swapping them would delete a different set of rows.
    _stmt.bindLong(_argIndex, device);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gapModel);

    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEditorTemplate.release(_stmt);
    }
  }

  /**
   * Deletes every row in the table and returns how many there were. It takes no argument and its
   * SQL has no WHERE clause, so no subset of rows is kept.
   */
  @Override
  public int deleteAllEditorTemplateByUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEditorTemplateByUser.acquire();
    __db.beginTransaction();
    try {
      // On an empty table the DELETE succeeds and returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEditorTemplateByUser.release(_stmt);
    }
  }

  /**
   * Looks up a row by the id column, not by localId, and returns it as an entity, or null if no
   * row matches.
   */
  @Override
  public EditorTemplateEntity queryEditorTemplateEntityById(long id) {
    // Multiple rows may share an id, since only localId is used as the key in this DAO. Only the
    // first row the cursor yields is converted.
    final String _sql = "SELECT * FROM table_editor_templates WHERE id = ?";
    // A pooled query object holding one argument slot. The release call in the finally block
    // returns it to the pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly against __db, without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before any row is read. getColumnIndexOrThrow
      // throws if a column is missing from the result instead of reading a wrong index.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      final EditorTemplateEntity _result;
      // moveToFirst is false when no row matched, which is the only path that returns null. When
      // several rows match, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new EditorTemplateEntity();
        final long _tmpLocalId;
        // getLong and getInt read a NULL column as 0, while getString returns null, so numeric
        // fields of the entity are never null and String fields may be.
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final int _tmpGapModel;
        _tmpGapModel = _cursor.getInt(_cursorIndexOfGapModel);
        _result.setGapModel(_tmpGapModel);
        final String _tmpLabelIds;
        _tmpLabelIds = _cursor.getString(_cursorIndexOfLabelIds);
        _result.setLabelIds(_tmpLabelIds);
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
        _result = null;
      }
      // The return happens inside try, so the cursor is closed and the query released in finally
      // even when a column lookup throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row matching device, id and gapModel together, or null. All three values
   * must match; a row with the right id but another device is not returned.
   */
  @Override
  public EditorTemplateEntity queryEditorTemplateEntityByIdAndUser(int device,
      int id,int gapModel) {
    final String _sql = "SELECT * FROM table_editor_templates WHERE device = ? AND id = ?  AND gapModel =?";
    // Three argument slots, filled below in the order the placeholders appear in the SQL: device,
    // id, gapModel.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);

    _argIndex = 3;
    _statement.bindLong(_argIndex, gapModel);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      final EditorTemplateEntity _result;
      // Same single-row rule as the id lookup: null when nothing matched, and only the first row
      // when several did.
      if(_cursor.moveToFirst()) {
        _result = new EditorTemplateEntity();
        // Each setter receives the cursor value directly, with the same NULL handling: numbers
        // read as 0, Strings as null.
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.setGapModel(_cursor.getInt(_cursorIndexOfGapModel));
        _result.setLabelIds(_cursor.getString(_cursorIndexOfLabelIds));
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
   * Same filter as queryEditorTemplateEntityByIdAndUser, but returns every matching row instead of
   * only the first.
   */
  @Override
  public List<EditorTemplateEntity> queryEditorTemplateEntity(int device, int id,int gapModel) {
    final String _sql = "SELECT * FROM table_editor_templates WHERE device = ? AND id = ?  AND gapModel =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);

    _argIndex = 3;
    _statement.bindLong(_argIndex, gapModel);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      // The list is sized from the cursor's row count before the loop. When nothing matches, the
      // method returns an empty list, never null.
      final List<EditorTemplateEntity> _result = new ArrayList<EditorTemplateEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once in the
      // order the cursor returns them.
      while(_cursor.moveToNext()) {
        final EditorTemplateEntity _item;
        _item = new EditorTemplateEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setGapModel(_cursor.getInt(_cursorIndexOfGapModel));
        _item.setLabelIds(_cursor.getString(_cursorIndexOfLabelIds));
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
        // A new entity is created for each row, so entries in the returned list never share an
        // instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for one device and gapModel pair, in the order the database returns them,
   * since the SQL has no ORDER BY.
   */
  @Override
  public List<EditorTemplateEntity> queryEditorTemplateEntityAllData(int device,int gapModel) {
    final String _sql = "SELECT * FROM table_editor_templates WHERE  device =? AND gapModel =?";
    // Two argument slots: device at 1 and gapModel at 2, matching the placeholder order in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gapModel);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      final List<EditorTemplateEntity> _result = new ArrayList<EditorTemplateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditorTemplateEntity _item;
        _item = new EditorTemplateEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setGapModel(_cursor.getInt(_cursorIndexOfGapModel));
        _item.setLabelIds(_cursor.getString(_cursorIndexOfLabelIds));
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
      // An empty list comes back when no row has that device and gapModel pair.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding every row that matches parentId, device and gapModel. Room runs the
   * query again after changes to the table, so observers see updated lists without calling this
   * method again.
   */
  @Override
  public LiveData<List<EditorTemplateEntity>> queryEditorTemplateEntityByParentId(int parentId,
      int device,int gapModel) {
    // The three values are bound once, here. To watch another parentId, device or gapModel, the
    // caller needs a new call and a new LiveData.
    final String _sql = "SELECT * FROM table_editor_templates WHERE  parentId = ? AND device =? AND gapModel =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    _argIndex = 3;
    _statement.bindLong(_argIndex, gapModel);

    // The array lists the tables whose invalidation triggers a new query; only
    // table_editor_templates is watched. The false argument says the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_editor_templates"}, false, new Callable<List<EditorTemplateEntity>>() {
      @Override
      public List<EditorTemplateEntity> call() throws Exception {
        // The callable runs again on every refresh, each time with a new cursor over the same
        // bound statement, so the statement must stay alive between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
          final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
          // Each refresh builds a new list, so a list already handed to an observer is not changed
          // by later runs.
          final List<EditorTemplateEntity> _result = new ArrayList<EditorTemplateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditorTemplateEntity _item;
            _item = new EditorTemplateEntity();
            _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
            _item.setGapModel(_cursor.getInt(_cursorIndexOfGapModel));
            _item.setLabelIds(_cursor.getString(_cursorIndexOfLabelIds));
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
          // Only the cursor is closed here. The statement is kept for the next refresh and is
          // released in finalize below.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable object is finalized, because the query has
      // to stay valid for as long as the LiveData can refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same SQL and the same three filters as queryEditorTemplateEntityByParentId, but reads
   * once and returns a plain list with no observation. Row order is whatever the database returns.
   */
  @Override
  public List<EditorTemplateEntity> queryEditorTemplateEntityByType(int parentId,int device,int gapModel) {
    final String _sql = "SELECT * FROM table_editor_templates WHERE  parentId = ? AND device =? AND gapModel =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // parentId at 1, device at 2 and gapModel at 3, matching the order of the placeholders.
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    _argIndex = 3;
    _statement.bindLong(_argIndex, gapModel);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      final List<EditorTemplateEntity> _result = new ArrayList<EditorTemplateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditorTemplateEntity _item;
        _item = new EditorTemplateEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setGapModel(_cursor.getInt(_cursorIndexOfGapModel));
        _item.setLabelIds(_cursor.getString(_cursorIndexOfLabelIds));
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
   * Returns rows matching parentId, device and gapModel, sorted by localId from highest to lowest.
   * For matching rows with localIds 3, 7 and 5, the list is ordered 7, 5, 3.
   */
  @Override
  public List<EditorTemplateEntity> queryEditorTemplateEntities(int parentId,int device,int gapModel) {
    // The ORDER BY is the only difference from queryEditorTemplateEntityByType; the cursor already
    // delivers the sorted order, and the loop keeps it.
    final String _sql = "SELECT * FROM table_editor_templates WHERE  parentId = ? AND device =? AND gapModel =? order by localId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    _argIndex = 3;
    _statement.bindLong(_argIndex, gapModel);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      // The list keeps the cursor's order, so the first entry has the largest localId among the
      // matches.
      final List<EditorTemplateEntity> _result = new ArrayList<EditorTemplateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditorTemplateEntity _item;
        _item = new EditorTemplateEntity();
        // Reading each value into a temporary before the setter gives the same result as the
        // direct setter calls in the other list queries.
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpGapModel;
        _tmpGapModel = _cursor.getInt(_cursorIndexOfGapModel);
        _item.setGapModel(_tmpGapModel);
        final String _tmpLabelIds;
        _tmpLabelIds = _cursor.getString(_cursorIndexOfLabelIds);
        _item.setLabelIds(_tmpLabelIds);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the total number of rows in the table, over all devices, users and gapModel values.
   */
  @Override
  public int queryTemplateCount() {
    final String _sql = "SELECT COUNT(*) FROM table_editor_templates";
    // No arguments, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, 0 on an empty table. The fallback to 0 covers a cursor with no
      // row at all.
      if(_cursor.moveToFirst()) {
        // Index 0 is the only column in the result, so no lookup by name is needed.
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
   * Returns every row in the table with no filter. The SQL has no ORDER BY, so callers should not
   * rely on the order of the list.
   */
  @Override
  public List<EditorTemplateEntity> queryEditorTemplateEntities() {
    final String _sql = "SELECT * FROM table_editor_templates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      // An empty table gives an empty list, not null.
      final List<EditorTemplateEntity> _result = new ArrayList<EditorTemplateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditorTemplateEntity _item;
        _item = new EditorTemplateEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setGapModel(_cursor.getInt(_cursorIndexOfGapModel));
        _item.setLabelIds(_cursor.getString(_cursorIndexOfLabelIds));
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
   * Looks up the single row whose localId equals the argument, the same key the update and delete
   * adapters use, and returns null if there is none.
   */
  @Override
  public EditorTemplateEntity queryEditorTemplateEntity(long localId) {
    final String _sql = "SELECT * FROM table_editor_templates WHERE localId = ?";
    // One argument slot for localId, bound below with bindLong.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfGapModel = CursorUtil.getColumnIndexOrThrow(_cursor, "gapModel");
      final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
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
      final EditorTemplateEntity _result;
      // localId is the key the update and delete adapters match on, so at most one row is expected
      // here; an empty cursor returns null.
      if(_cursor.moveToFirst()) {
        _result = new EditorTemplateEntity();
        final long _tmpLocalId;
        // The localId read back is the value the row was stored under, including a key the
        // database assigned when 0 was inserted.
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final int _tmpGapModel;
        _tmpGapModel = _cursor.getInt(_cursorIndexOfGapModel);
        _result.setGapModel(_tmpGapModel);
        final String _tmpLabelIds;
        _tmpLabelIds = _cursor.getString(_cursorIndexOfLabelIds);
        _result.setLabelIds(_tmpLabelIds);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts all entities in one transaction and returns their rowids. If any insert throws, the
   * success mark is skipped and none of the rows from this call are kept.
   */
  @Override
  public long[] insertEditorTemplateList(List<EditorTemplateEntity> projects) {
    // Checked once for the whole batch, before the transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array has one rowid per entity, in list order: inserting entities A, B and C
      // gives their three rowids in that order. An empty list gives an empty array, and each
      // entity still goes through INSERT OR REPLACE, so a later entry can replace a row written
      // earlier in the same call.
      long[] _result = __insertionAdapterOfEditorTemplateEntity.insertAndReturnIdsArray(projects);
      // Marked successful only after every entity was inserted, so a partial batch never survives
      // endTransaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
