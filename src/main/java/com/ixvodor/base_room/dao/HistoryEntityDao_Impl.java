/*
 * Implements HistoryEntityDao on a RoomDatabase. The constructor builds an insertion adapter, an
 * update adapter and a shared delete statement, each pairing SQL text with code that binds entity
 * fields to numbered placeholders. The write methods run inside a transaction, which commits only
 * if setTransactionSuccessful is reached before endTransaction, so an exception rolls the write
 * back. The two queries bind their arguments, walk a Cursor, copy each row into a new
 * HistoryContentEntity, and close the cursor and release the query in finally. Column order in
 * every SQL string must match the bind indexes and the cursor reads.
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

import com.ixvodor.base_room.entity.HistoryContentEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HistoryEntityDao_Impl implements HistoryEntityDao {
  /**
   * All statements and transactions of this DAO run against this database.
   */
  private final RoomDatabase __db;

  /**
   * Supplies the INSERT OR REPLACE text and the binder used by insertHistoryEntity.
   */
  private final EntityInsertionAdapter<HistoryContentEntity> __insertionAdapterOfHistoryContentEntity;

  /**
   * Supplies the UPDATE text and the binder used by updateHistoryEntity, locating rows by localId.
   */
  private final EntityDeletionOrUpdateAdapter<HistoryContentEntity> __updateAdapterOfHistoryContentEntity;

  /**
   * Holds one compiled DELETE that is reused across calls, so every acquire must be matched by a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryEntity;

  public HistoryEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryContentEntity = new EntityInsertionAdapter<HistoryContentEntity>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) maps a localId of 0 to NULL, so an entity whose localId is unset gets
        // its key from SQLite and new rows do not collide on 0. A non-zero localId that already
        // exists replaces that row.
        return "INSERT OR REPLACE INTO `table_history` (`localId`,`id`,`json`,`netPreview`,`printPath`,`machineType`,`printType`,`isUpload`,`isDelete`,`userId`,`dataType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryContentEntity value) {
        // Placeholders 1 to 11 follow the column list, and localId is bound as it is because the
        // SQL itself turns 0 into NULL.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        // bindString cannot take null, so a null field is bound as SQL NULL instead.
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
        if (value.getNetPreview() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetPreview());
        }
        if (value.getPrintPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrintPath());
        }
        // machineType and printType are Integer, so a null is stored as NULL rather than being
        // unboxed, which would throw NullPointerException.
        if (value.getMachineType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMachineType());
        }
        if (value.getPrintType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPrintType());
        }
        // These four fields are bound with no null check.
        stmt.bindLong(8, value.getIsUpload());
        stmt.bindLong(9, value.getIsDelete());
        stmt.bindLong(10, value.getUserId());
        stmt.bindLong(11, value.getDataType());
      }
    };
    this.__updateAdapterOfHistoryContentEntity = new EntityDeletionOrUpdateAdapter<HistoryContentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw out of handle, which skips
        // setTransactionSuccessful and rolls the transaction back. An entity whose localId matches
        // no row changes nothing.
        return "UPDATE OR ABORT `table_history` SET `localId` = ?,`id` = ?,`json` = ?,`netPreview` = ?,`printPath` = ?,`machineType` = ?,`printType` = ?,`isUpload` = ?,`isDelete` = ?,`userId` = ?,`dataType` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryContentEntity value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
        if (value.getNetPreview() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetPreview());
        }
        if (value.getPrintPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrintPath());
        }
        if (value.getMachineType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMachineType());
        }
        if (value.getPrintType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPrintType());
        }
        stmt.bindLong(8, value.getIsUpload());
        stmt.bindLong(9, value.getIsDelete());
        stmt.bindLong(10, value.getUserId());
        stmt.bindLong(11, value.getDataType());
        // Placeholder 12 feeds the WHERE clause, so the row is found by its current localId, and
        // because SET writes back the same value the key stays unchanged.
        stmt.bindLong(12, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteHistoryEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_history where id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertHistoryEntity(HistoryContentEntity newsItemEntity) {
    // Throws if a suspending transaction is open on this database, because this method makes
    // blocking transaction calls.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row id comes from the insert, and with REPLACE any conflicting old row is
      // deleted first.
      long _result = __insertionAdapterOfHistoryContentEntity.insertAndReturnId(newsItemEntity);
      // Without this call, endTransaction would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHistoryEntity(HistoryContentEntity newsItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so the caller receives no signal when no
      // row had that localId.
      __updateAdapterOfHistoryContentEntity.handle(newsItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryEntity(int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement and binds the id before the transaction opens; the release in
    // finally returns the statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Removes all rows carrying this id and ignores the count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryEntity.release(_stmt);
    }
  }

  @Override
  public List<HistoryContentEntity> queryHistoryEntityList(int machineType, int printType,
      int dataType) {
    final String _sql = "SELECT * FROM table_history WHERE  machineType =? AND printType =? AND dataType =?";
    // Takes a pooled query object sized for three arguments, and the release in finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, machineType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, printType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dataType);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up column indexes by name once, before the loop, and throws IllegalArgumentException
      // if a column is missing from the result.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfNetPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "netPreview");
      final int _cursorIndexOfPrintPath = CursorUtil.getColumnIndexOrThrow(_cursor, "printPath");
      final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
      final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "printType");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      // The list is pre-sized to the row count, so a result with no rows yields an empty list,
      // never null.
      final List<HistoryContentEntity> _result = new ArrayList<HistoryContentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryContentEntity _item;
        _item = new HistoryContentEntity();
        // getInt yields 0 for a NULL column, so a NULL in these primitive fields comes back as 0.
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // getString returns null for NULL, so string fields keep their nulls through the round
        // trip.
        _item.setJson(_cursor.getString(_cursorIndexOfJson));
        _item.setNetPreview(_cursor.getString(_cursorIndexOfNetPreview));
        _item.setPrintPath(_cursor.getString(_cursorIndexOfPrintPath));
        final Integer _tmpMachineType;
        // isNull is checked first because getInt would turn NULL into 0 and lose the null that the
        // Integer field can hold.
        if (_cursor.isNull(_cursorIndexOfMachineType)) {
          _tmpMachineType = null;
        } else {
          _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
        }
        _item.setMachineType(_tmpMachineType);
        final Integer _tmpPrintType;
        if (_cursor.isNull(_cursorIndexOfPrintType)) {
          _tmpPrintType = null;
        } else {
          _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
        }
        _item.setPrintType(_tmpPrintType);
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryContentEntity> queryUnUploadList(int isUpload, int machineType) {
    // Performs the same row-to-entity mapping as queryHistoryEntityList, with a two-argument
    // filter.
    final String _sql = "SELECT * FROM table_history WHERE isUpload = ?  AND machineType =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isUpload);
    _argIndex = 2;
    _statement.bindLong(_argIndex, machineType);
    // Runs the same suspending-transaction check as the write methods before the blocking read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfNetPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "netPreview");
      final int _cursorIndexOfPrintPath = CursorUtil.getColumnIndexOrThrow(_cursor, "printPath");
      final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
      final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "printType");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final List<HistoryContentEntity> _result = new ArrayList<HistoryContentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryContentEntity _item;
        _item = new HistoryContentEntity();
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setJson(_cursor.getString(_cursorIndexOfJson));
        _item.setNetPreview(_cursor.getString(_cursorIndexOfNetPreview));
        _item.setPrintPath(_cursor.getString(_cursorIndexOfPrintPath));
        final Integer _tmpMachineType;
        if (_cursor.isNull(_cursorIndexOfMachineType)) {
          _tmpMachineType = null;
        } else {
          _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
        }
        _item.setMachineType(_tmpMachineType);
        final Integer _tmpPrintType;
        if (_cursor.isNull(_cursorIndexOfPrintType)) {
          _tmpPrintType = null;
        } else {
          _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
        }
        _item.setPrintType(_tmpPrintType);
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Returns the cursor and the pooled query in every case, including an exception while
      // reading.
      _cursor.close();
      _statement.release();
    }
  }
}
