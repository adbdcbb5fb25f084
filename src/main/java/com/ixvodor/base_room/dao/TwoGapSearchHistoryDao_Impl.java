/*
 * Stores and reads keyword search history in table_two_gap_history through the RoomDatabase given
 * to the constructor. insert writes one entity inside a transaction, using an insertion adapter
 * that is built once and reused. queryByWord returns the first row whose keyWord equals the
 * argument, or null. queryEntities returns LiveData holding the ten newest rows, and Room's
 * invalidation tracker recomputes it after the table changes while it is observed, so an insert
 * refreshes observers without further calls.
 */
package com.ixvodor.base_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvodor.base_room.entity.TwoGapHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TwoGapSearchHistoryDao_Impl implements TwoGapSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TwoGapHistoryEntity> __insertionAdapterOfTwoGapHistoryEntity;

  public TwoGapSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTwoGapHistoryEntity = new EntityInsertionAdapter<TwoGapHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity that still has the default id
        // is not stored with 0 as its key. OR REPLACE overwrites a row that conflicts on a unique
        // key instead of failing: an entity with id 7, when row 7 exists, replaces that row's
        // keyWord and createTime.
        return "INSERT OR REPLACE INTO `table_two_gap_history` (`id`,`keyWord`,`createTime`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TwoGapHistoryEntity value) {
        stmt.bindLong(1, value.getId());
        // A null keyword is bound as SQL NULL rather than passed to bindString.
        if (value.getKeyWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyWord());
        }
        stmt.bindLong(3, value.getCreateTime());
      }
    };
  }

  @Override
  public void insert(final TwoGapHistoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
    // exception thrown by the adapter rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTwoGapHistoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TwoGapHistoryEntity queryByWord(final String word) {
    final String _sql = "SELECT * FROM table_two_gap_history WHERE keyWord = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, and keyWord = NULL is never true in SQL, so the method then returns
    // null.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final TwoGapHistoryEntity _result;
      // Only the first row is mapped. If several rows share the keyword the rest are ignored, and
      // no match yields null.
      if(_cursor.moveToFirst()) {
        _result = new TwoGapHistoryEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setKeyWord(_cursor.getString(_cursorIndexOfKeyWord));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TwoGapHistoryEntity>> queryEntities() {
    // LIMIT 10 with createTime DESC keeps only the ten latest entries.
    final String _sql = "SELECT * FROM table_two_gap_history ORDER BY createTime DESC limit 10 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time the tracker sees table_two_gap_history invalidated. The
    // same _statement is reused across those runs, which is why call() does not release it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_two_gap_history"}, false, new Callable<List<TwoGapHistoryEntity>>() {
      @Override
      public List<TwoGapHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final List<TwoGapHistoryEntity> _result = new ArrayList<TwoGapHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TwoGapHistoryEntity _item;
            _item = new TwoGapHistoryEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setKeyWord(_cursor.getString(_cursorIndexOfKeyWord));
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when the callable is finalized, so it stays valid
      // for every re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
