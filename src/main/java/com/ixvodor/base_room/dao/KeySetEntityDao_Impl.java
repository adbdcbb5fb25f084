/*
 * Implements KeySetEntityDao over Room for the table_key_set table. Each write runs inside its own
 * database transaction. Each read binds its arguments into a pooled query, maps every column of
 * the result back into a KeySetEntity, and closes the cursor before returning. Inserts use an
 * INSERT OR REPLACE adapter that binds all seventeen columns, and deletes by entity use an adapter
 * keyed on localId. Two reusable statements delete by uuid or by the languages, machineCode and
 * buttonType triple. The same triple also filters the list query and the count, so those reads
 * only reach rows written with exactly the same three values.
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

import com.ixvodor.base_room.entity.KeySetEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeySetEntityDao_Impl implements KeySetEntityDao {
  // Database that supplies transactions and cursors for every method; the adapters and shared
  // statements below are all bound to this same instance.
  private final RoomDatabase __db;

  // Writes one or many KeySetEntity rows with INSERT OR REPLACE, so a row that collides on a
  // unique or primary key is replaced instead of raising a conflict error.
  private final EntityInsertionAdapter<KeySetEntity> __insertionAdapterOfKeySetEntity;

  // Deletes entities by localId alone; no other field of the passed entity is looked at.
  private final EntityDeletionOrUpdateAdapter<KeySetEntity> __deletionAdapterOfKeySetEntity;

  // Reusable compiled statement for deleteByUuid; each acquire must be paired with a release so
  // the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  // Reusable compiled statement for deleteAll, which removes only rows matching all three of
  // languages, machineCode and buttonType, not the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeySetEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeySetEntity = new EntityInsertionAdapter<KeySetEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL, so an entity still holding the default 0 is
        // written with NULL in that column, which SQLite fills with a generated rowid when localId
        // is an integer primary key; a value such as 42 is written as-is and replaces any existing
        // row 42.
        return "INSERT OR REPLACE INTO `table_key_set` (`localId`,`uuid`,`userId`,`buttonType`,`id`,`languages`,`machineCode`,`name`,`orderNo`,`printDateFlag`,`status`,`templateJson`,`templateName`,`templateUrl`,`printUrl`,`unit`,`word`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySetEntity value) {
        // Parameter positions 1 to 17 must follow the column list in createQuery exactly; adding
        // or reordering a column means changing both in step.
        stmt.bindLong(1, value.getLocalId());
        // String fields are checked for null because the statement's bindString does not accept
        // null; a null field is stored as SQL NULL instead.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getButtonType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getButtonType());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getLanguages() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguages());
        }
        if (value.getMachineCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMachineCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        // The numeric fields are bound with bindLong and no null check, unlike the string fields
        // around them.
        stmt.bindLong(9, value.getOrderNo());
        stmt.bindLong(10, value.getPrintDateFlag());
        stmt.bindLong(11, value.getStatus());
        if (value.getTemplateJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTemplateJson());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTemplateName());
        }
        if (value.getTemplateUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTemplateUrl());
        }
        if (value.getPrintUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrintUrl());
        }
        stmt.bindLong(16, value.getUnit());
        if (value.getWord() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWord());
        }
      }
    };
    this.__deletionAdapterOfKeySetEntity = new EntityDeletionOrUpdateAdapter<KeySetEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so an entity with localId 7 deletes row 7 even if its other
        // fields differ from the stored row.
        return "DELETE FROM `table_key_set` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySetEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_key_set  WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_key_set  WHERE languages = ? and machineCode =? and buttonType =?";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction and returns the SQLite row id of the written row; if
  // the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the write
  // back.
  @Override
  public long insert(KeySetEntity t) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfKeySetEntity.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's localId; when no row has that localId nothing changes and no
  // error is raised, and the deleted-row count from handle is dropped.
  @Override
  public void delete(KeySetEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKeySetEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUuid(String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and uuid = NULL is never true in SQL, so a null argument deletes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUuid.release(_stmt);
    }
  }

  // Binding follows the order of the three placeholders: languages, then machineCode, then
  // buttonType. A null in any of them makes its comparison never true, so no row is deleted.
  @Override
  public void deleteAll(String languages, String machineCode, String buttonType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (languages == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languages);
    }
    _argIndex = 2;
    if (machineCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, machineCode);
    }
    _argIndex = 3;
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Inserts the whole list in one transaction, so if any element fails none are kept; the returned
  // array holds one row id per element in list order, e.g. a list of 3 gives an array of length 3.
  @Override
  public long[] insert(List<KeySetEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfKeySetEntity.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each element by its localId within one transaction; elements whose localId matches no
  // row change nothing.
  @Override
  public void delete(List<KeySetEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKeySetEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose uuid matches, or null when none does; with no ORDER BY, SQLite
  // decides which row comes first when several share a uuid.
  @Override
  public KeySetEntity query(String uuid) {
    final String _sql = "SELECT * FROM table_key_set WHERE uuid = ? ";
    // Pooled query object sized for one argument; it is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid never matches under =, so the method then returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so if any of them is absent from the result this throws
      // instead of returning a partly filled entity.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfMachineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPrintDateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "printDateFlag");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTemplateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "templateJson");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfTemplateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUrl");
      final int _cursorIndexOfPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "printUrl");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final KeySetEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new KeySetEntity();
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setButtonType(_cursor.getString(_cursorIndexOfButtonType));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setLanguages(_cursor.getString(_cursorIndexOfLanguages));
        _result.setMachineCode(_cursor.getString(_cursorIndexOfMachineCode));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
        _result.setPrintDateFlag(_cursor.getInt(_cursorIndexOfPrintDateFlag));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setTemplateJson(_cursor.getString(_cursorIndexOfTemplateJson));
        _result.setTemplateName(_cursor.getString(_cursorIndexOfTemplateName));
        _result.setTemplateUrl(_cursor.getString(_cursorIndexOfTemplateUrl));
        _result.setPrintUrl(_cursor.getString(_cursorIndexOfPrintUrl));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setWord(_cursor.getString(_cursorIndexOfWord));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ORDER BY orderNo DESC returns rows with orderNo 1, 3, 2 as 3, 2, 1. When nothing matches,
  // including when any argument is null, the result is an empty list rather than null.
  @Override
  public List<KeySetEntity> queryAll(String languages, String machineCode, String buttonType) {
    final String _sql = "SELECT * FROM table_key_set WHERE languages = ? and machineCode =? and buttonType =?  ORDER BY orderNo DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (languages == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languages);
    }
    _argIndex = 2;
    if (machineCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineCode);
    }
    _argIndex = 3;
    if (buttonType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buttonType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfMachineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPrintDateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "printDateFlag");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTemplateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "templateJson");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfTemplateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUrl");
      final int _cursorIndexOfPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "printUrl");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      // Sized from the row count so the list does not need to grow while it is filled.
      final List<KeySetEntity> _result = new ArrayList<KeySetEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeySetEntity _item;
        _item = new KeySetEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setButtonType(_cursor.getString(_cursorIndexOfButtonType));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setLanguages(_cursor.getString(_cursorIndexOfLanguages));
        _item.setMachineCode(_cursor.getString(_cursorIndexOfMachineCode));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setOrderNo(_cursor.getInt(_cursorIndexOfOrderNo));
        _item.setPrintDateFlag(_cursor.getInt(_cursorIndexOfPrintDateFlag));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setTemplateJson(_cursor.getString(_cursorIndexOfTemplateJson));
        _item.setTemplateName(_cursor.getString(_cursorIndexOfTemplateName));
        _item.setTemplateUrl(_cursor.getString(_cursorIndexOfTemplateUrl));
        _item.setPrintUrl(_cursor.getString(_cursorIndexOfPrintUrl));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setWord(_cursor.getString(_cursorIndexOfWord));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows for the same triple that queryAll and deleteAll use, so a count of 0 means
  // queryAll would return an empty list.
  @Override
  public int countKeySetTemplate(String languages, String machineCode, String buttonType) {
    final String _sql = "SELECT count(*) FROM table_key_set WHERE languages = ? and machineCode =? and buttonType =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (languages == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languages);
    }
    _argIndex = 2;
    if (machineCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, machineCode);
    }
    _argIndex = 3;
    if (buttonType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buttonType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch only covers an empty cursor.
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
}
