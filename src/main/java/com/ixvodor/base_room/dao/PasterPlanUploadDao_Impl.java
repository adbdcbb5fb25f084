/*
 * Implements the paster-plan upload DAO on a Room database. The constructor builds three statement
 * adapters, one each for insert-or-replace, delete by localId and update by localId; each adapter
 * holds its SQL and the code that copies entity fields into parameters. Every write method runs
 * its adapter inside a transaction on the shared database handle. The one read method binds a path
 * and a device, walks the cursor and builds a new entity from each row. No method may be called
 * while a suspending transaction is active.
 */
package com.ixvodor.base_room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvodor.base_room.entity.PasterPlanUploadEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PasterPlanUploadDao_Impl implements PasterPlanUploadDao {
  // Single database handle used by all three adapters and by the query; it owns the connection and
  // the transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PasterPlanUploadEntity> __insertionAdapterOfPasterPlanUploadEntity;

  private final EntityDeletionOrUpdateAdapter<PasterPlanUploadEntity> __deletionAdapterOfPasterPlanUploadEntity;

  private final EntityDeletionOrUpdateAdapter<PasterPlanUploadEntity> __updateAdapterOfPasterPlanUploadEntity;

  public PasterPlanUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPasterPlanUploadEntity = new EntityInsertionAdapter<PasterPlanUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL, so an entity that was never saved gets a
        // key chosen by SQLite. A nonzero localId that already exists makes OR REPLACE swap out
        // that row.
        return "INSERT OR REPLACE INTO `table_paster_plan_upload` (`localId`,`parentId`,`type`,`name`,`path`,`localPath`,`editorType`,`json`,`coverPath`,`insertTime`,`elementTags`,`userId`,`version`,`id`,`device`,`beanName`,`orderNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PasterPlanUploadEntity value) {
        // Parameter numbers must match the column order in createQuery one for one; reordering
        // either side alone would write values into the wrong columns.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getType());
        // A null string is bound with bindNull, because bindString does not accept null. The same
        // pattern repeats for every String field below.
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
        // Numeric fields are bound with bindLong, which also takes int values widened to long, so
        // they are never NULL in the row.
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
    this.__deletionAdapterOfPasterPlanUploadEntity = new EntityDeletionOrUpdateAdapter<PasterPlanUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // Only localId decides which row goes; every other field of the passed entity is ignored.
        return "DELETE FROM `table_paster_plan_upload` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PasterPlanUploadEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfPasterPlanUploadEntity = new EntityDeletionOrUpdateAdapter<PasterPlanUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement instead of replacing another
        // row. SET also rewrites localId, but with the same value that the WHERE clause matches
        // on.
        return "UPDATE OR ABORT `table_paster_plan_upload` SET `localId` = ?,`parentId` = ?,`type` = ?,`name` = ?,`path` = ?,`localPath` = ?,`editorType` = ?,`json` = ?,`coverPath` = ?,`insertTime` = ?,`elementTags` = ?,`userId` = ?,`version` = ?,`id` = ?,`device` = ?,`beanName` = ?,`orderNo` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PasterPlanUploadEntity value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getType());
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
        // Parameter 18 is the WHERE key and holds the same localId as parameter 1, so the key
        // never changes. If no row has that localId, nothing is updated.
        stmt.bindLong(18, value.getLocalId());
      }
    };
  }

  @Override
  public long insertPaster(PasterPlanUploadEntity paster) {
    // Throws if the call comes from inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row. For example, an entity with
      // localId 0 gets the id SQLite picked for it.
      long _result = __insertionAdapterOfPasterPlanUploadEntity.insertAndReturnId(paster);
      // Must follow the adapter call: if the insert throws, this line is skipped, and
      // endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaster(PasterPlanUploadEntity paster) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting an entity that is not stored has no
      // effect and raises no error.
      __deletionAdapterOfPasterPlanUploadEntity.handle(paster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePaster(PasterPlanUploadEntity paster) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of updated rows is discarded; an entity with no matching localId leaves the
      // table unchanged without any signal.
      __updateAdapterOfPasterPlanUploadEntity.handle(paster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PasterPlanUploadEntity> queryPasterEntities(String path, int device) {
    // The path argument is compared with the localPath column, not with the path column.
    final String _sql = "SELECT * FROM table_paster_plan_upload WHERE localPath = ? AND device = ?";
    // The query object comes from a shared pool, sized for two arguments, and must be released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null path binds NULL, and localPath = NULL is never true in SQL, so a null path always
    // yields an empty list.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; each lookup throws if the column is
      // missing from the result.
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
      // The list is sized from the row count; zero matches give an empty list, never null.
      final List<PasterPlanUploadEntity> _result = new ArrayList<PasterPlanUploadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PasterPlanUploadEntity _item;
        _item = new PasterPlanUploadEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        // Columns are read as int or long to match each setter; localId and insertTime are the
        // long ones.
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        // getString returns null for a NULL column, which mirrors the bindNull branches used on
        // write.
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
      // Closing the cursor and returning the query to the pool happen even if building an entity
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
