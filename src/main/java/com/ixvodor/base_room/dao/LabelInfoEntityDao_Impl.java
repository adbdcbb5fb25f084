/*
 * Implements LabelInfoEntityDao over Room for the table_label table. insertLabel writes one
 * LabelInfoEntity with INSERT OR REPLACE inside its own transaction. The two reads bind a name
 * into a pooled query, map each row's seven columns into LabelInfoEntity objects, and close the
 * cursor before returning. getLabelByShortName matches with LIKE and returns every hit, while
 * queryLabelForName matches with = and returns at most one entity.
 */
package com.ixvodor.base_room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvodor.base_room.entity.LabelInfoEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelInfoEntityDao_Impl implements LabelInfoEntityDao {
  private final RoomDatabase __db;

  // Insert adapter for table_label; a row colliding on a key is replaced rather than rejected.
  private final EntityInsertionAdapter<LabelInfoEntity> __insertionAdapterOfLabelInfoEntity;

  public LabelInfoEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelInfoEntity = new EntityInsertionAdapter<LabelInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // A localId of 0 is sent as NULL through nullif, so a new label gets a key from SQLite
        // when localId is an integer primary key, while a nonzero localId overwrites that row.
        return "INSERT OR REPLACE INTO `table_label` (`localId`,`name`,`totalLength`,`previewImage`,`height`,`top`,`bottom`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelInfoEntity value) {
        // Bind positions 1 to 7 must match the column order in createQuery; name and previewImage
        // are null-checked because bindString does not accept null.
        stmt.bindLong(1, value.getLocalId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Size fields are bound as double and read back with getFloat, so a value of 0.1f is
        // stored as 0.10000000149011612 and comes back as 0.1f.
        stmt.bindDouble(3, value.getTotalLength());
        if (value.getPreviewImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreviewImage());
        }
        stmt.bindDouble(5, value.getHeight());
        stmt.bindDouble(6, value.getTop());
        stmt.bindDouble(7, value.getBottom());
      }
    };
  }

  // Returns the row id of the written label; if binding or the insert throws, the transaction is
  // never marked successful and is rolled back.
  @Override
  public long insertLabel(LabelInfoEntity infoEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLabelInfoEntity.insertAndReturnId(infoEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // shortName is used as the LIKE pattern unchanged, so the caller supplies any % or _ wildcards:
  // "A%" returns every label whose name starts with A or a, since SQLite's LIKE ignores ASCII case
  // by default. A null pattern matches nothing and yields an empty list.
  @Override
  public List<LabelInfoEntity> getLabelByShortName(String shortName) {
    final String _sql = "SELECT * FROM table_label WHERE name  like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shortName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLength");
      final int _cursorIndexOfPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImage");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      // Pre-sized from the cursor's row count so the list does not grow while it is filled.
      final List<LabelInfoEntity> _result = new ArrayList<LabelInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelInfoEntity _item;
        _item = new LabelInfoEntity();
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setTotalLength(_cursor.getFloat(_cursorIndexOfTotalLength));
        _item.setPreviewImage(_cursor.getString(_cursorIndexOfPreviewImage));
        _item.setHeight(_cursor.getFloat(_cursorIndexOfHeight));
        _item.setTop(_cursor.getFloat(_cursorIndexOfTop));
        _item.setBottom(_cursor.getFloat(_cursorIndexOfBottom));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released; both run even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Exact, case-sensitive match on name; only the first matching row is mapped, and null is
  // returned when there is none or when name is null.
  @Override
  public LabelInfoEntity queryLabelForName(String name) {
    final String _sql = "SELECT * FROM table_label WHERE name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLength");
      final int _cursorIndexOfPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImage");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      final LabelInfoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new LabelInfoEntity();
        _result.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setTotalLength(_cursor.getFloat(_cursorIndexOfTotalLength));
        _result.setPreviewImage(_cursor.getString(_cursorIndexOfPreviewImage));
        _result.setHeight(_cursor.getFloat(_cursorIndexOfHeight));
        _result.setTop(_cursor.getFloat(_cursorIndexOfTop));
        _result.setBottom(_cursor.getFloat(_cursorIndexOfBottom));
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
