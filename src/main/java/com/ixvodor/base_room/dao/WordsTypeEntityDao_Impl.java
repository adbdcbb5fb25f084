/*
 * Implements WordsTypeEntityDao on top of one RoomDatabase, mapping rows of table_words_type to
 * WordsTypeEntity objects. Inserts use a single INSERT OR REPLACE adapter inside a transaction,
 * deletes acquire, bind, run and release shared prepared statements, and selects bind a pooled
 * RoomSQLiteQuery, copy each cursor row into a new entity, and close the cursor and release the
 * query in finally. Every method starts with a check that the caller is not inside a suspending
 * transaction.
 */
package com.ixvodor.base_room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvodor.base_room.entity.WordsTypeEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordsTypeEntityDao_Impl implements WordsTypeEntityDao {
  private final RoomDatabase __db;

  // Turns one entity or a list of entities into rows through the six-column upsert built in the
  // constructor.
  private final EntityInsertionAdapter<WordsTypeEntity> __insertionAdapterOfWordsTypeEntity;

  // Shared statement reused between calls; each delete acquires it and releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByButtonType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByButtonTypeAndMode;

  public WordsTypeEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordsTypeEntity = new EntityInsertionAdapter<WordsTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // A localId of 0 is inserted as NULL through nullif, and OR REPLACE swaps out a row that
        // clashes on a unique key; parameters 1 to 6 follow this column list.
        return "INSERT OR REPLACE INTO `table_words_type` (`localId`,`id`,`name`,`buttonType`,`modeId`,`machineType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordsTypeEntity value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getButtonType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getButtonType());
        }
        // Here modeId is nullable, unlike the item table, so a null mode is stored as SQL NULL
        // rather than 0.
        if (value.getModeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getModeId());
        }
        // A null machineType is stored as NULL; such a row can never be returned by the select
        // methods, because their machineType = ? test is never true against NULL.
        if (value.getMachineType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMachineType());
        }
      }
    };
    this.__preparedStmtOfDeleteByButtonType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_words_type  WHERE buttonType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByButtonTypeAndMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_words_type  WHERE buttonType = ? and modeId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertWordsType(final WordsTypeEntity wordsTypeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWordsTypeEntity.insertAndReturnId(wordsTypeEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertWordsTypeList(final List<WordsTypeEntity> wordsTypeEntityList) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure partway rolls back every row already
    // written by this call.
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfWordsTypeEntity.insertAndReturnIdsArray(wordsTypeEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByButtonType(final String buttonType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByButtonType.acquire();
    int _argIndex = 1;
    // Binding NULL for a null buttonType makes the delete match nothing, because buttonType = NULL
    // is never true.
    if (buttonType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, buttonType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both happen in finally even
      // when executeUpdateDelete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteByButtonType.release(_stmt);
    }
  }

  @Override
  public void deleteByButtonTypeAndMode(final String buttonType, final int mode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByButtonTypeAndMode.acquire();
    int _argIndex = 1;
    if (buttonType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, buttonType);
    }
    _argIndex = 2;
    // mode is bound as the second parameter, the modeId condition in the SQL.
    _stmt.bindLong(_argIndex, mode);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByButtonTypeAndMode.release(_stmt);
    }
  }

  @Override
  public List<WordsTypeEntity> queryWordsTypeByButtonType(final String buttonType,
      final int machineType) {
    final String _sql = "SELECT * FROM table_words_type  WHERE buttonType = ? and machineType = ?";
    // Two placeholders: buttonType at 1 and machineType at 2; the query goes back to the pool in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (buttonType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buttonType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, machineType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonType");
      final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "modeId");
      final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
      // An empty result gives an empty list, never null.
      final List<WordsTypeEntity> _result = new ArrayList<WordsTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordsTypeEntity _item;
        _item = new WordsTypeEntity();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpButtonType;
        _tmpButtonType = _cursor.getString(_cursorIndexOfButtonType);
        _item.setButtonType(_tmpButtonType);
        final Integer _tmpModeId;
        // modeId is read through isNull so a stored NULL comes back as null rather than as 0.
        if (_cursor.isNull(_cursorIndexOfModeId)) {
          _tmpModeId = null;
        } else {
          _tmpModeId = _cursor.getInt(_cursorIndexOfModeId);
        }
        _item.setModeId(_tmpModeId);
        final Integer _tmpMachineType;
        if (_cursor.isNull(_cursorIndexOfMachineType)) {
          _tmpMachineType = null;
        } else {
          _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
        }
        _item.setMachineType(_tmpMachineType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordsTypeEntity> queryWordsTypeByButtonTypeAndMode(final String buttonType,
      final int modeId, final int machineType) {
    // Adds an exact modeId match, so rows whose modeId is NULL are never returned by this query.
    final String _sql = "SELECT * FROM table_words_type  WHERE buttonType = ? and modeId = ? and machineType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (buttonType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buttonType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, modeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, machineType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonType");
      final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "modeId");
      final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
      // The rows map to entities exactly as in queryWordsTypeByButtonType, so a change to the
      // columns has to be made in both loops.
      final List<WordsTypeEntity> _result = new ArrayList<WordsTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordsTypeEntity _item;
        _item = new WordsTypeEntity();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpButtonType;
        _tmpButtonType = _cursor.getString(_cursorIndexOfButtonType);
        _item.setButtonType(_tmpButtonType);
        final Integer _tmpModeId;
        if (_cursor.isNull(_cursorIndexOfModeId)) {
          _tmpModeId = null;
        } else {
          _tmpModeId = _cursor.getInt(_cursorIndexOfModeId);
        }
        _item.setModeId(_tmpModeId);
        final Integer _tmpMachineType;
        if (_cursor.isNull(_cursorIndexOfMachineType)) {
          _tmpMachineType = null;
        } else {
          _tmpMachineType = _cursor.getInt(_cursorIndexOfMachineType);
        }
        _item.setMachineType(_tmpMachineType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns the pooled statement only after its
      // results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }
}
