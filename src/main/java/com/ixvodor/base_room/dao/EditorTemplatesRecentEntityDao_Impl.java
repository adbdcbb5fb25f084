/*
 * Stores and reads EditorTemplateRecentEntity rows in table_editor_templates_recent on top of a
 * Room RoomDatabase. The constructor builds five reusable statement holders (insert, delete by
 * localId, update by localId, delete by name, delete by device and gapModel) bound to the shared
 * __db. Each write method wraps its statement in a
 * beginTransaction/setTransactionSuccessful/endTransaction sequence. Each read method binds
 * arguments to a RoomSQLiteQuery, walks a Cursor and copies all nineteen columns into fresh
 * entities through their setters. Two reads return LiveData that re-run their query whenever the
 * table is invalidated; the rest run and block on the caller's thread.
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

import com.ixvodor.base_room.entity.EditorTemplateRecentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EditorTemplatesRecentEntityDao_Impl
        implements EditorTemplatesRecentEntityDao {
    /**
     * Database shared by every adapter and statement below; all transactions in this class are
     * opened and closed on it, so its transaction nesting rules apply across methods.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT used by insertEditorTemplate; the adapter keeps one compiled
     * statement for this database and reuses it across calls.
     */
    private final EntityInsertionAdapter<EditorTemplateRecentEntity>
            __insertionAdapterOfEditorTemplateRecentEntity;

    /**
     * Deletes one row matched only by the entity's localId; no other field of the entity is read.
     */
    private final EntityDeletionOrUpdateAdapter<EditorTemplateRecentEntity>
            __deletionAdapterOfEditorTemplateRecentEntity;

    /**
     * Rewrites every column of the row whose localId equals the entity's localId.
     */
    private final EntityDeletionOrUpdateAdapter<EditorTemplateRecentEntity>
            __updateAdapterOfEditorTemplateRecentEntity;

    /**
     * Reusable compiled DELETE keyed on the name column; each use must be bracketed by acquire and
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteEditorTemplate;

    /**
     * Reusable compiled DELETE keyed on the device and gapModel pair; acquire and release must
     * bracket each use, as with the name statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEditorTemplate;

    /**
     * Only stores the database and builds the statement holders; the SQL strings are supplied
     * lazily through createQuery and compiled when a holder is first used.
     */
    public EditorTemplatesRecentEntityDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfEditorTemplateRecentEntity = new EntityInsertionAdapter<EditorTemplateRecentEntity>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a key or uniqueness conflict delete the old row and insert this
                // one, so a second insert with the same key overwrites instead of failing.
                // nullif(?, 0) turns a localId of 0 into NULL, so an entity whose localId is still
                // 0 stores NULL rather than 0 and the table's definition decides the value; a
                // localId of 7 stays 7 and replaces any row already holding 7.
                return "INSERT OR REPLACE INTO `table_editor_templates_recent` (`localId`,`gapModel`,`labelIds`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder indexes 1 to 19 follow the column list in the INSERT text exactly;
            // adding, removing or reordering a column means changing both the SQL and every index
            // here.
            @Override
            public void bind(SupportSQLiteStatement stmt,
                             EditorTemplateRecentEntity value) {
                // This is the value nullif compares against 0; a nonzero localId is written as
                // given.
                stmt.bindLong(1, value.getLocalId());
                stmt.bindLong(2, value.getGapModel());
                // String columns are bound as NULL explicitly because the platform bindString does
                // not accept a null argument; the same pattern repeats for every String field
                // below.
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
                // insertTime goes in as a long, matching the getLong used when reading it back;
                // queryEditorTemplateRecentEntityByType sorts on this column.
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
                // Nineteenth and last placeholder; the count must equal the nineteen question
                // marks in the VALUES list.
                stmt.bindLong(19, value.getOrderNo());
            }
        };
        this.__deletionAdapterOfEditorTemplateRecentEntity = new EntityDeletionOrUpdateAdapter<EditorTemplateRecentEntity>(db) {
            @Override
            public String createQuery() {
                // Only localId is in the WHERE clause, so deleting an entity whose localId matches
                // no row changes nothing and raises no error.
                return "DELETE FROM `table_editor_templates_recent` WHERE `localId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             EditorTemplateRecentEntity value) {
                // The single placeholder is the key, so any entity carrying the stored localId
                // deletes that row regardless of its other field values.
                stmt.bindLong(1, value.getLocalId());
            }
        };
        this.__updateAdapterOfEditorTemplateRecentEntity = new EntityDeletionOrUpdateAdapter<EditorTemplateRecentEntity>(db) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint violation aborts this statement, undoes its change
                // and throws, which then rolls back the surrounding transaction in
                // updateEditorTemplate. localId appears both in SET and in WHERE, giving twenty
                // placeholders in total.
                return "UPDATE OR ABORT `table_editor_templates_recent` SET `localId` = ?,`gapModel` = ?,`labelIds` = ?,`parentId` = ?,`type` = ?,`name` = ?,`path` = ?,`localPath` = ?,`editorType` = ?,`json` = ?,`coverPath` = ?,`insertTime` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `localId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             EditorTemplateRecentEntity value) {
                // Unlike the insert, localId is bound directly here with no nullif, so an entity
                // with localId 0 targets a row whose key is 0.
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
                // Indexes 1 to 19 mirror the insertion adapter's order and must change together
                // with it.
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
                // Placeholder 20 is the WHERE key; it uses the same localId as placeholder 1, so
                // the row keeps its key and only the other columns change.
                stmt.bindLong(20, value.getLocalId());
            }
        };
        // SharedSQLiteStatement keeps one compiled statement and hands it out through acquire;
        // callers must release it in a finally block so the next caller can reuse it.
        this.__preparedStmtOfDeleteEditorTemplate = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Equality on name: a NULL bound here matches no row, because name = NULL is never
                // true in SQL.
                final String _query = "DELETE FROM table_editor_templates_recent WHERE name= ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllEditorTemplate = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Both conditions must hold: with device 2 and gapModel 1, a row with device 2 and
                // gapModel 3 survives.
                final String _query = "DELETE FROM table_editor_templates_recent  WHERE  device = ?  AND gapModel =?";
                return _query;
            }
        };
    }

    /**
     * Returns the row id reported by insertAndReturnId for the written row; with the OR REPLACE
     * insert this is the id of the replacing row.
     */
    @Override
    public long insertEditorTemplate(EditorTemplateRecentEntity recentEntity) {
        // Room check that rejects this blocking call when made from inside a suspending
        // transaction; it runs before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result =
                    __insertionAdapterOfEditorTemplateRecentEntity.insertAndReturnId(recentEntity);
            // Marking success before endTransaction is what commits the insert; if
            // insertAndReturnId throws, this line is skipped and endTransaction rolls the work
            // back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both the normal and the exception path, so the transaction is never left
            // open on __db.
            __db.endTransaction();
        }
    }

    /**
     * Deletes by localId through the deletion adapter; the count of removed rows is computed by
     * handle but not returned to the caller.
     */
    @Override
    public void deleteEditorTemplate(EditorTemplateRecentEntity recentEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A missing row yields zero affected rows and the transaction still commits.
            __deletionAdapterOfEditorTemplateRecentEntity.handle(recentEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the row with the entity's localId; when no row has that key nothing changes and no
     * exception is thrown, so callers cannot tell an update from a miss.
     */
    @Override
    public void updateEditorTemplate(EditorTemplateRecentEntity recentEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint failure under OR ABORT throws here, skipping setTransactionSuccessful
            // so the transaction rolls back in the finally block.
            __updateAdapterOfEditorTemplateRecentEntity.handle(recentEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every row whose name equals the argument and returns how many were removed; several
     * rows sharing one name are all deleted.
     */
    @Override
    public int deleteEditorTemplate(String name) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; it is handed back in the finally block after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEditorTemplate.acquire();
        int _argIndex = 1;
        // A null name is bound as NULL, which matches no row, so the method returns 0 for null.
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        // Arguments are bound before the transaction starts; the transaction only wraps the
        // execution itself.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE touched, for example 3
            // when three rows carried the given name.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction and inside finally, so the statement returns to
            // the holder even when the delete throws.
            __preparedStmtOfDeleteEditorTemplate.release(_stmt);
        }
    }

    /**
     * Removes all rows for one device and gapModel pair and returns the number deleted, 0 when
     * none match.
     */
    @Override
    public int deleteAllEditorTemplate(int device, int gapModel) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEditorTemplate.acquire();
        int _argIndex = 1;
        // Placeholder 1 is device and placeholder 2 is gapModel, in the order they appear in the
        // WHERE clause.
        _stmt.bindLong(_argIndex, device);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gapModel);
        __db.beginTransaction();
        try {
            // The count covers only rows matching both values; rows of other devices or gap models
            // are untouched.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Returns the shared statement to its holder whether or not the delete succeeded.
            __preparedStmtOfDeleteAllEditorTemplate.release(_stmt);
        }
    }

    /**
     * Returns LiveData over every row; the query has no ORDER BY, so the list order is whatever
     * SQLite yields and is not guaranteed stable.
     */
    @Override
    public LiveData<List<EditorTemplateRecentEntity>> queryEditorTemplateEntities() {
        final String _sql = "SELECT * FROM table_editor_templates_recent";
        // The query has zero arguments and is acquired once per LiveData; it is reused by every
        // re-run of call() and is released only in finalize below, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The invalidation tracker watches table_editor_templates_recent and re-runs the Callable
        // after any committed change to it while the LiveData is active; false means the query is
        // not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"table_editor_templates_recent"}, false, new Callable<List<EditorTemplateRecentEntity>>() {
            @Override
            public List<EditorTemplateRecentEntity> call() throws Exception {
                // false skips copying the cursor into memory and null passes no cancellation
                // signal; this runs on the thread Room uses for LiveData queries, not on the
                // observer's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run; getColumnIndexOrThrow
                    // throws when a column is absent, so a renamed column fails here rather than
                    // silently reading the wrong data.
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
                    // Sized to the row count so the list does not regrow while rows are added.
                    final List<EditorTemplateRecentEntity> _result = new ArrayList<EditorTemplateRecentEntity>(_cursor.getCount());
                    // Every row becomes a new entity, so observers receive a fresh list on each
                    // re-run rather than mutated old objects.
                    while (_cursor.moveToNext()) {
                        final EditorTemplateRecentEntity _item;
                        _item = new EditorTemplateRecentEntity();
                        final long _tmpLocalId;
                        // localId and insertTime are read with getLong; the remaining numeric
                        // columns use getInt. A NULL in a numeric column reads back as 0, and a
                        // NULL text column reads back as null.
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
                        // Rows are appended in cursor order, which is the order this method
                        // returns them in.
                        _result.add(_item);
                    }
                    // With no rows this returns an empty list, not null.
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even if a column lookup or setter
                    // throws.
                    _cursor.close();
                }
            }

            // finalize returns the shared query to RoomSQLiteQuery's pool once the Callable is
            // garbage collected, which happens after the LiveData itself is unreachable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Synchronous lookup by exact name that blocks the calling thread; a null name matches nothing
     * and yields an empty list.
     */
    @Override
    public List<EditorTemplateRecentEntity> queryEditorTemplateEntities(String name) {
        final String _sql = "SELECT * FROM table_editor_templates_recent WHERE name = ?";
        // Takes a pooled query with room for one argument; it is released at the end of this call
        // because this query is used only once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // NULL is bound explicitly since bindString takes no null; as with the delete by name, =
        // NULL selects no rows.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Checked after binding but before touching the database, so a call from a suspending
        // transaction fails before any cursor is opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same by-name column lookup as the LiveData queries; each index is resolved once and
            // then used for every row.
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
            // Presized from the cursor's row count; several rows with the same name all appear in
            // the list.
            final List<EditorTemplateRecentEntity> _result = new ArrayList<EditorTemplateRecentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EditorTemplateRecentEntity _item;
                _item = new EditorTemplateRecentEntity();
                final long _tmpLocalId;
                // Same per-column copy as the other list queries: NULL numbers become 0 and NULL
                // text stays null.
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
            // Empty when no row matched, never null.
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, in finally, so the pooled query goes back to
            // RoomSQLiteQuery's pool even on failure.
            _statement.release();
        }
    }

    /**
     * LiveData over all rows sorted by id, largest first: stored ids 3, 9 and 5 come out as 9, 5,
     * 3; rows sharing an id have no defined order among themselves.
     */
    @Override
    public LiveData<List<EditorTemplateRecentEntity>> queryBorderEntities() {
        final String _sql = "SELECT * FROM table_editor_templates_recent ORDER BY id DESC";
        // As in the unordered LiveData query, this statement lives as long as the Callable and is
        // released in its finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the same single table, so any insert, update or delete through this class
        // triggers a re-query once committed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"table_editor_templates_recent"}, false, new Callable<List<EditorTemplateRecentEntity>>() {
            @Override
            public List<EditorTemplateRecentEntity> call() throws Exception {
                // Reads are not copied into memory first; the cursor is walked directly and closed
                // in finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name, so the SELECT * column order does
                    // not need to match the table's declared order.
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
                    // Capacity matches the row count reported by the cursor before iteration
                    // begins.
                    final List<EditorTemplateRecentEntity> _result = new ArrayList<EditorTemplateRecentEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EditorTemplateRecentEntity _item;
                        _item = new EditorTemplateRecentEntity();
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
                        // id is read with getInt, the same column the ORDER BY sorts on.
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
                    // The list keeps the id-descending order from SQL; empty when the table has no
                    // rows.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the zero-argument query only when this Callable is collected, since call()
            // may run many times before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Synchronous list for one device and gapModel pair, sorted by insertTime largest first:
     * stored times 100, 300 and 200 come back as 300, 200, 100.
     */
    @Override
    public List<EditorTemplateRecentEntity> queryEditorTemplateRecentEntityByType(int device,
                                                                                  int gapModel) {
        // Filter uses the same device and gapModel pair as deleteAllEditorTemplate, so this
        // returns exactly the rows that method would delete.
        final String _sql = "SELECT * FROM table_editor_templates_recent WHERE  device = ?  AND gapModel =? ORDER BY insertTime DESC";
        // Pooled query sized for two arguments, bound as device then gapModel in WHERE order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, device);
        _argIndex = 2;
        _statement.bindLong(_argIndex, gapModel);
        // Checked once both arguments are bound and before the database is queried.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once per call and reused for every row in the loop.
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
            // Result order follows the ORDER BY; rows with equal insertTime have no defined order
            // relative to each other.
            final List<EditorTemplateRecentEntity> _result = new ArrayList<EditorTemplateRecentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EditorTemplateRecentEntity _item;
                _item = new EditorTemplateRecentEntity();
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
                // insertTime is copied as a long so the sort key read back matches the value that
                // was written.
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
            // Returns an empty list when the pair has no rows.
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to the pool after the cursor is closed, on both success and
            // failure.
            _statement.release();
        }
    }

    /**
     * Looks up one row by device, id and gapModel together and returns null when none matches.
     */
    @Override
    public EditorTemplateRecentEntity queryEditorTemplateRecentEntity(int device, int id,
                                                                      int gapModel) {
        // Three conditions all joined by AND; the placeholders are bound in the order device, id,
        // gapModel.
        final String _sql = "SELECT * FROM table_editor_templates_recent WHERE device = ? AND id = ?   AND gapModel =?";
        // Pooled query with room for three arguments, released in the finally block of this call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, device);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, gapModel);
        // Assertion runs after binding and before the query touches the database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same name-based column lookup as the list queries, resolved once for the single row
            // read below.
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
            // Declared final and assigned on both branches below, so it is either a fully
            // populated entity or null.
            final EditorTemplateRecentEntity _result;
            // moveToFirst returns false on an empty cursor; when several rows match, only the
            // first one SQLite returns is read and the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new EditorTemplateRecentEntity();
                final long _tmpLocalId;
                // Each column is copied in the same way as the list queries, so NULL numbers read
                // as 0 and NULL text stays null.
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
                // No match yields null rather than an empty entity, so callers must test for null
                // before use.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and pooled query are both freed in finally, whether a row was found, none was
            // found, or a read threw.
            _cursor.close();
            _statement.release();
        }
    }
}
