/*
 * Implements AppStateEntityDao over a RoomDatabase: one insertion adapter with an INSERT OR
 * REPLACE statement serves both insert methods, each in its own transaction, while queryStateByKey
 * binds the key and maps the first cursor row to a new AppStateEntity.
 */
package com.ixvodor.base_room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvodor.base_room.entity.AppStateEntity;

public final class AppStateEntityDao_Impl implements AppStateEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppStateEntity> __insertionAdapterOfAppStateEntity;

  public AppStateEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppStateEntity = new EntityInsertionAdapter<AppStateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, leaving the key to the database, while
        // any other id targets that row for replacement.
        return "INSERT OR REPLACE INTO `table_state` (`id`,`keyWords`,`state`,`content`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppStateEntity value) {
        // Placeholders are 1-based and follow createQuery's column order: id, keyWords, state,
        // content.
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL because bindString rejects null.
        if (value.getKeyWords() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyWords());
        }
        stmt.bindLong(3, value.getState());
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
      }
    };
  }

  @Override
  public void addState(final AppStateEntity stateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppStateEntity.insert(stateEntity);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so a failed insert still ends, and rolls back, the transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insertState(final AppStateEntity stateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppStateEntity.insert(stateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppStateEntity queryStateByKey(final String keyWord) {
    final String _sql = "SELECT * FROM table_state WHERE `keyWords` =?";
    // Takes a pooled statement sized for one argument; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Missing columns throw here, so a schema mismatch fails loudly instead of reading wrong
      // fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyWords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final AppStateEntity _result;
      // Only the first row is read; other rows sharing keyWords are ignored, in unspecified order.
      if(_cursor.moveToFirst()) {
        _result = new AppStateEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setKeyWords(_cursor.getString(_cursorIndexOfKeyWords));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
