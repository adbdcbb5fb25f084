/*
 * Stores, deletes, counts and lists rows of table_words_back as ItemWordsListSetBean objects, with
 * all work going through one RoomDatabase. Inserts use a single insertion adapter that writes
 * INSERT OR REPLACE inside a transaction. Deletes reuse two shared prepared statements: each call
 * acquires one, binds it, runs it in a transaction and releases it. Queries bind their arguments
 * into a pooled RoomSQLiteQuery, copy each cursor row field by field into a new bean, and close
 * the cursor and release the statement in a finally block. Every method first asserts that the
 * caller is not inside a suspending transaction.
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

import com.ixvodor.base_room.entity.ItemWordsListSetBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordsItemEntityDao_Impl implements WordsItemEntityDao {
  // All statements, transactions and cursors in this class run against this database; the adapter
  // and both shared statements are built from it in the constructor.
  private final RoomDatabase __db;

  // Builds the upsert SQL from createQuery and fills its parameters from a bean via bind; both
  // insert methods go through it.
  private final EntityInsertionAdapter<ItemWordsListSetBean> __insertionAdapterOfItemWordsListSetBean;

  // Prepared once and reused across calls; each call must acquire it before binding and release it
  // afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByButtonType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByButtonTypeAndMode;

  public WordsItemEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemWordsListSetBean = new EntityInsertionAdapter<ItemWordsListSetBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a localId of 0 as NULL and passes any other value through, for
        // example 7 stays 7; OR REPLACE makes a row that clashes with a unique key replace the old
        // row instead of failing.
        return "INSERT OR REPLACE INTO `table_words_back` (`localId`,`id`,`typeId`,`imageUrl`,`buttonType`,`name`,`dateFlag`,`unit`,`dateFormat`,`modeId`,`machineType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemWordsListSetBean value) {
        // Parameter numbers 1 to 11 follow the column order in createQuery, so adding or moving a
        // column means changing both together.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getTypeId());
        // Each nullable text field binds an explicit NULL instead of passing null to bindString,
        // so a null field is stored as SQL NULL.
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getButtonType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getButtonType());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getDateFlag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateFlag());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnit());
        }
        stmt.bindLong(9, value.getDateFormat());
        stmt.bindLong(10, value.getModeId());
        // machineType is a nullable number: null becomes SQL NULL, otherwise the value is bound as
        // a long.
        if (value.getMachineType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMachineType());
        }
      }
    };
    this.__preparedStmtOfDeleteByButtonType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_words_back  WHERE buttonType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByButtonTypeAndMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The extra modeId condition narrows the delete to one mode; the single-argument delete
        // removes every mode for the button type.
        final String _query = "DELETE FROM table_words_back  WHERE buttonType = ? and modeId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertWords(final ItemWordsListSetBean wordsEntityTable) {
    // This check runs before the transaction opens, so a call from the wrong context fails before
    // anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfItemWordsListSetBean.insertAndReturnId(wordsEntityTable);
      // Marking success before endTransaction commits the insert; if insertAndReturnId throws,
      // this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertWordsList(final List<ItemWordsListSetBean> wordsEntityTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row commits or none do; the
      // array has one row ID per element in list order, and an empty list gives an empty array.
      final long[] _result = __insertionAdapterOfItemWordsListSetBean.insertAndReturnIdsArray(wordsEntityTables);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByButtonType(final String buttonType) {
    __db.assertNotSuspendingTransaction();
    // Acquiring hands over the shared statement for this call; it must not be used again after the
    // release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByButtonType.acquire();
    int _argIndex = 1;
    // A null buttonType is bound as NULL, and since buttonType = NULL is never true in SQL, such a
    // call deletes no rows.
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
      __db.endTransaction();
      // Release happens in finally after the transaction ends, so the shared statement is returned
      // even when the delete throws.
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
    // mode fills the second placeholder, matching the order buttonType then modeId in the SQL.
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
  public List<ItemWordsListSetBean> queryWordsByType(final int wordsTypeId,
      final String buttonType) {
    final String _sql = "SELECT * FROM table_words_back  WHERE typeId = ? and buttonType = ?";
    // The pooled query is acquired for two arguments and must be released once the cursor is done,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordsTypeId);
    _argIndex = 2;
    if (buttonType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buttonType);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without a copy or a cancellation signal, so it has to be
    // closed on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws here
      // instead of inside the row loop.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFlag");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "modeId");
      final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
      // The list is sized from the row count; no matching rows gives an empty list, never null.
      final List<ItemWordsListSetBean> _result = new ArrayList<ItemWordsListSetBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemWordsListSetBean _item;
        _item = new ItemWordsListSetBean();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpButtonType;
        _tmpButtonType = _cursor.getString(_cursorIndexOfButtonType);
        _item.setButtonType(_tmpButtonType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDateFlag;
        _tmpDateFlag = _cursor.getString(_cursorIndexOfDateFlag);
        _item.setDateFlag(_tmpDateFlag);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final int _tmpDateFormat;
        _tmpDateFormat = _cursor.getInt(_cursorIndexOfDateFormat);
        _item.setDateFormat(_tmpDateFormat);
        final int _tmpModeId;
        _tmpModeId = _cursor.getInt(_cursorIndexOfModeId);
        _item.setModeId(_tmpModeId);
        final Integer _tmpMachineType;
        // machineType is tested with isNull because getInt cannot tell a stored NULL from a
        // number, and the bean keeps null for missing values.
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
      // The cursor is closed before its statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemWordsListSetBean> queryWordsByTypeAndMode(final int wordsTypeId,
      final String buttonType, final int modeId) {
    // Same row mapping as queryWordsByType, with modeId as a third filter bound at position 3.
    final String _sql = "SELECT * FROM table_words_back  WHERE typeId = ? and buttonType = ? and modeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordsTypeId);
    _argIndex = 2;
    if (buttonType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buttonType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, modeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFlag");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "modeId");
      final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
      final List<ItemWordsListSetBean> _result = new ArrayList<ItemWordsListSetBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemWordsListSetBean _item;
        _item = new ItemWordsListSetBean();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpButtonType;
        _tmpButtonType = _cursor.getString(_cursorIndexOfButtonType);
        _item.setButtonType(_tmpButtonType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDateFlag;
        _tmpDateFlag = _cursor.getString(_cursorIndexOfDateFlag);
        _item.setDateFlag(_tmpDateFlag);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final int _tmpDateFormat;
        _tmpDateFormat = _cursor.getInt(_cursorIndexOfDateFormat);
        _item.setDateFormat(_tmpDateFormat);
        final int _tmpModeId;
        _tmpModeId = _cursor.getInt(_cursorIndexOfModeId);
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
  public int queryTotalNumByButtonType(final String buttonType, final int machineType) {
    // The count ignores modeId; for example three matching rows in two different modes give 3.
    final String _sql = "SELECT count(*) FROM table_words_back  WHERE buttonType = ? and machineType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (buttonType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buttonType);
    }
    _argIndex = 2;
    // Rows whose machineType is NULL never satisfy machineType = ?, so they are never counted.
    _statement.bindLong(_argIndex, machineType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row even when nothing matches, so the result is 0 then; the else
      // branch only covers a cursor with no row at all.
      if (_cursor.moveToFirst()) {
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

  @Override
  public int queryTotalNumByButtonTypeAndMode(final String buttonType, final int mode,
      final int machineType) {
    // Adds modeId to the count filter; a null buttonType makes the result 0, because the
    // buttonType condition can never be true.
    final String _sql = "SELECT count(*) FROM table_words_back  WHERE buttonType = ? and modeId = ? and machineType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (buttonType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buttonType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 3;
    _statement.bindLong(_argIndex, machineType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
}
