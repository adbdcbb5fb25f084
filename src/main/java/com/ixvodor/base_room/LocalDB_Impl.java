/*
 * Implements the LocalDB Room database over 23 SQLite tables and hands out one lazily built DAO
 * object per data access interface. createOpenHelper wires a RoomOpenHelper whose delegate creates
 * the tables, drops them for destructive migration, checks the schema on disk column by column
 * against the expected layout, and starts the invalidation tracker each time the file opens.
 * createInvalidationTracker names the same 23 tables so observers hear about writes to any of
 * them, and clearAllTables empties them all in one transaction. The table list appears in five
 * places: create, drop, clear, tracker and validation. A table added or renamed in one of them
 * must change in all five, or the open-time schema check and the observers fall out of step.
 */
package com.ixvodor.base_room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvodor.base_room.dao.AppStateEntityDao;
import com.ixvodor.base_room.dao.AppStateEntityDao_Impl;
import com.ixvodor.base_room.dao.BorderEntityDao;
import com.ixvodor.base_room.dao.BorderEntityDao_Impl;
import com.ixvodor.base_room.dao.BorderRecentEntityDao;
import com.ixvodor.base_room.dao.BorderRecentEntityDao_Impl;
import com.ixvodor.base_room.dao.BorderTypeParamsDao;
import com.ixvodor.base_room.dao.BorderTypeParamsDao_Impl;
import com.ixvodor.base_room.dao.EditorTemplatesEntityDao;
import com.ixvodor.base_room.dao.EditorTemplatesEntityDao_Impl;
import com.ixvodor.base_room.dao.EditorTemplatesRecentEntityDao;
import com.ixvodor.base_room.dao.EditorTemplatesRecentEntityDao_Impl;
import com.ixvodor.base_room.dao.EditorTemplatesTypeParamsDao;
import com.ixvodor.base_room.dao.EditorTemplatesTypeParamsDao_Impl;
import com.ixvodor.base_room.dao.HistoryEntityDao;
import com.ixvodor.base_room.dao.HistoryEntityDao_Impl;
import com.ixvodor.base_room.dao.KeySetEntityDao;
import com.ixvodor.base_room.dao.KeySetEntityDao_Impl;
import com.ixvodor.base_room.dao.LabelInfoEntityDao;
import com.ixvodor.base_room.dao.LabelInfoEntityDao_Impl;
import com.ixvodor.base_room.dao.PasterPlanUploadDao;
import com.ixvodor.base_room.dao.PasterPlanUploadDao_Impl;
import com.ixvodor.base_room.dao.PopoBorderEntityDao;
import com.ixvodor.base_room.dao.PopoBorderEntityDao_Impl;
import com.ixvodor.base_room.dao.PopoBorderRecentEntityDao;
import com.ixvodor.base_room.dao.PopoBorderRecentEntityDao_Impl;
import com.ixvodor.base_room.dao.PopoBorderTypeParamsDao;
import com.ixvodor.base_room.dao.PopoBorderTypeParamsDao_Impl;
import com.ixvodor.base_room.dao.StickerEntityDao;
import com.ixvodor.base_room.dao.StickerEntityDao_Impl;
import com.ixvodor.base_room.dao.StickerRecentEntityDao;
import com.ixvodor.base_room.dao.StickerRecentEntityDao_Impl;
import com.ixvodor.base_room.dao.StickerTypeParamsDao;
import com.ixvodor.base_room.dao.StickerTypeParamsDao_Impl;
import com.ixvodor.base_room.dao.TwoGapSearchHistoryDao;
import com.ixvodor.base_room.dao.TwoGapSearchHistoryDao_Impl;
import com.ixvodor.base_room.dao.TypefaceEntityDao;
import com.ixvodor.base_room.dao.TypefaceEntityDao_Impl;
import com.ixvodor.base_room.dao.TypefaceRecentEntityDao;
import com.ixvodor.base_room.dao.TypefaceRecentEntityDao_Impl;
import com.ixvodor.base_room.dao.TypefaceTypeParamsDao;
import com.ixvodor.base_room.dao.TypefaceTypeParamsDao_Impl;
import com.ixvodor.base_room.dao.WordsItemEntityDao;
import com.ixvodor.base_room.dao.WordsItemEntityDao_Impl;
import com.ixvodor.base_room.dao.WordsTypeEntityDao;
import com.ixvodor.base_room.dao.WordsTypeEntityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete LocalDB whose DAO getters are backed by the volatile fields below. Each field starts
 * null and is set at most once, under the instance lock, by its own getter, after which every
 * caller gets that same object.
 */
public final class LocalDB_Impl extends LocalDB {
  /**
   * volatile lets the unlocked null check in getTypefaceEntityDao see a fully constructed
   * TypefaceEntityDao_Impl published by another thread. Without it, a thread could skip the lock
   * and read a reference to an object whose fields are not yet visible.
   */
  private volatile TypefaceEntityDao _typefaceEntityDao;

  /**
   * Set by getStickerEntityDao on first use and never reset afterwards.
   */
  private volatile StickerEntityDao _stickerEntityDao;

  /**
   * Set by getStickerTypeParamsDao on first use and kept for the life of this database object.
   */
  private volatile StickerTypeParamsDao _stickerTypeParamsDao;

  /**
   * Set by getBorderEntityDao on first use; null only until that first call.
   */
  private volatile BorderEntityDao _borderEntityDao;

  /**
   * Set by getBorderTypeParamsDao on first use and reused on every later call.
   */
  private volatile BorderTypeParamsDao _borderTypeParamsDao;

  /**
   * Set by getPopoBorderEntityDao on first use and never replaced.
   */
  private volatile PopoBorderEntityDao _popoBorderEntityDao;

  /**
   * Set by getPopoBorderTypeParamsDao on first use and never replaced.
   */
  private volatile PopoBorderTypeParamsDao _popoBorderTypeParamsDao;

  /**
   * Set by getEditorTemplatesEntityDao on first use and reused afterwards.
   */
  private volatile EditorTemplatesEntityDao _editorTemplatesEntityDao;

  /**
   * Set by getEditorTemplatesTypeParamsDao on first use and reused afterwards.
   */
  private volatile EditorTemplatesTypeParamsDao _editorTemplatesTypeParamsDao;

  /**
   * Set by getPasterPlanUploadDao on first use and kept from then on.
   */
  private volatile PasterPlanUploadDao _pasterPlanUploadDao;

  /**
   * Set by getHistoryEntityDao on first use and kept from then on.
   */
  private volatile HistoryEntityDao _historyEntityDao;

  /**
   * Set by getStickerRecentEntityDao on first use and shared by every later caller.
   */
  private volatile StickerRecentEntityDao _stickerRecentEntityDao;

  /**
   * Set by getBorderRecentEntityDao on first use and shared by every later caller.
   */
  private volatile BorderRecentEntityDao _borderRecentEntityDao;

  /**
   * Set by getPopoBorderRecentEntityDao on first use and shared by every later caller.
   */
  private volatile PopoBorderRecentEntityDao _popoBorderRecentEntityDao;

  /**
   * Set by getEditorTemplatesRecentEntityDao on first use; later calls return this same object.
   */
  private volatile EditorTemplatesRecentEntityDao _editorTemplatesRecentEntityDao;

  /**
   * Set by getLabelInfoEntityDao on first use; later calls return this same object.
   */
  private volatile LabelInfoEntityDao _labelInfoEntityDao;

  /**
   * Set by getAppStateDao on first use. The getter's name differs from the field's type name, so
   * search by type when tracing it.
   */
  private volatile AppStateEntityDao _appStateEntityDao;

  /**
   * Set by getTwoGapHistory on first use. As with getAppStateDao, the getter name does not follow
   * the type name.
   */
  private volatile TwoGapSearchHistoryDao _twoGapSearchHistoryDao;

  /**
   * Set by getWordsTypeEntityDao on first use and reused afterwards.
   */
  private volatile WordsTypeEntityDao _wordsTypeEntityDao;

  /**
   * Set by getWordsItemEntityDao on first use and reused afterwards.
   */
  private volatile WordsItemEntityDao _wordsItemEntityDao;

  /**
   * Set by getTypefaceRecentEntityDao on first use and never replaced.
   */
  private volatile TypefaceRecentEntityDao _typefaceRecentEntityDao;

  /**
   * Set by getTypefaceTypeParamsDao on first use and never replaced.
   */
  private volatile TypefaceTypeParamsDao _typefaceTypeParamsDao;

  /**
   * Set by getKeySetEntityDao on first use and kept for the life of this object.
   */
  private volatile KeySetEntityDao _keySetEntityDao;

  /**
   * Deletes every row from the 23 tables but keeps their definitions, then compacts the file. The
   * tables remain registered with the invalidation tracker, so observers of any of them are told
   * of the change when the outermost transaction ends.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM below can block for a long time on a large file.
    super.assertNotMainThread();
    // Writable handle used for the raw DELETE, checkpoint and VACUUM statements. The transaction
    // itself is opened through RoomDatabase rather than on this handle, so Room's invalidation
    // bookkeeping runs around it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // super.beginTransaction lets Room sync the invalidation tracker before the writes. The
      // deletes then commit or roll back as one unit, so if any table fails, all 23 keep their
      // rows.
      super.beginTransaction();
      // A DELETE without a WHERE clause clears the rows but leaves SQLite's AUTOINCREMENT counters
      // in sqlite_sequence. If table_typeface once reached localId 57, the first row inserted
      // after clearing gets 58, not 1. The order of the deletes does not matter, because
      // validation pins every table to have no foreign keys.
      _db.execSQL("DELETE FROM `table_typeface`");
      _db.execSQL("DELETE FROM `table_sticker`");
      _db.execSQL("DELETE FROM `table_sticker_type`");
      _db.execSQL("DELETE FROM `table_border`");
      _db.execSQL("DELETE FROM `table_border_type`");
      _db.execSQL("DELETE FROM `table_popo_border`");
      _db.execSQL("DELETE FROM `table_popo_border_type`");
      _db.execSQL("DELETE FROM `table_editor_templates`");
      _db.execSQL("DELETE FROM `table_editor_templates_type`");
      _db.execSQL("DELETE FROM `table_paster_plan_upload`");
      _db.execSQL("DELETE FROM `table_history`");
      _db.execSQL("DELETE FROM `table_sticker_recent`");
      _db.execSQL("DELETE FROM `table_border_recent`");
      _db.execSQL("DELETE FROM `table_popo_border_recent`");
      _db.execSQL("DELETE FROM `table_editor_templates_recent`");
      _db.execSQL("DELETE FROM `table_label`");
      _db.execSQL("DELETE FROM `table_state`");
      _db.execSQL("DELETE FROM `table_two_gap_history`");
      _db.execSQL("DELETE FROM `table_words_type`");
      _db.execSQL("DELETE FROM `table_words_back`");
      _db.execSQL("DELETE FROM `table_typeface_recent`");
      _db.execSQL("DELETE FROM `table_typeface_type`");
      _db.execSQL("DELETE FROM `table_key_set`");
      // Marks the work as committed. If any DELETE above throws, this line is skipped and
      // endTransaction rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. When this closes the outermost transaction, Room
      // schedules a refresh of the invalidation tracker, which is how observers learn the tables
      // changed.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file so that VACUUM can
      // reclaim the freed space. Without a WAL it is a no-op. The single-row cursor it returns is
      // closed at once because its counts are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. The VACUUM is therefore skipped when a caller
      // had already opened an outer transaction, and in that case the freed pages stay in the file
      // until a later VACUUM.
      if (!_db.inTransaction()) {
        // Rebuilds the database file without the free pages left by the deletes, so the file
        // shrinks after a clear.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that lets observing queries (LiveData, Flow and similar) rerun after any of
   * the named tables is written.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because none of the tables is an FTS table with a shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the database defines no views, so no view name needs mapping to its base
    // tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the created tables exactly. A table left out would still accept writes but
    // would never notify its observers. A name with no table behind it would make trigger creation
    // fail once that name is observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_typeface","table_sticker","table_sticker_type","table_border","table_border_type","table_popo_border","table_popo_border_type","table_editor_templates","table_editor_templates_type","table_paster_plan_upload","table_history","table_sticker_recent","table_border_recent","table_popo_border_recent","table_editor_templates_recent","table_label","table_state","table_two_gap_history","table_words_type","table_words_back","table_typeface_recent","table_typeface_type","table_key_set");
  }

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses to open the file. The RoomOpenHelper
   * callback forwards create, upgrade, open and validation events to the delegate defined inline
   * here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(11) declares schema version 11. When the file's version is lower, RoomOpenHelper
    // runs the registered migrations between onPreMigrate and onPostMigrate, then
    // onValidateSchema. If no migration path exists and destructive fallback is allowed, it runs
    // dropAllTables and then createAllTables instead. The two strings after the delegate are the
    // identity hash, which must equal the one written to room_master_table, and a legacy hash that
    // open also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      // Runs on a brand-new file and after a destructive drop. IF NOT EXISTS keeps a rerun
      // harmless. Each statement must declare exactly the columns, NOT NULL flags and primary key
      // that onValidateSchema expects, or opening fails with the Expected/Found message built
      // there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This 17-column layout is shared by table_typeface, table_sticker, table_border,
        // table_popo_border, table_paster_plan_upload, table_border_recent,
        // table_popo_border_recent and table_typeface_recent. localId is the rowid alias with
        // AUTOINCREMENT, every INTEGER column is NOT NULL, and every TEXT column may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_typeface` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_sticker` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        // Type tables key on dataId instead of localId. Only this one adds coverUrl, giving 15
        // columns against 14 in the border, popo border and typeface type tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_sticker_type` (`dataId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coverUrl` TEXT, `icon` TEXT, `name` TEXT, `bitmap` TEXT, `isUpdate` INTEGER NOT NULL, `cacheUpdateVersion` INTEGER NOT NULL, `downIcon` TEXT, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_border` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        // The 14-column type layout with no coverUrl; table_popo_border_type and
        // table_typeface_type repeat it exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_border_type` (`dataId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `name` TEXT, `bitmap` TEXT, `isUpdate` INTEGER NOT NULL, `cacheUpdateVersion` INTEGER NOT NULL, `downIcon` TEXT, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_popo_border` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_popo_border_type` (`dataId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `name` TEXT, `bitmap` TEXT, `isUpdate` INTEGER NOT NULL, `cacheUpdateVersion` INTEGER NOT NULL, `downIcon` TEXT, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        // Editor template tables add gapModel (NOT NULL) and labelIds (nullable) before the shared
        // columns. That makes 19 columns here and in the recent table, and 16 in the matching type
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_editor_templates` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gapModel` INTEGER NOT NULL, `labelIds` TEXT, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_editor_templates_type` (`dataId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gapModel` INTEGER NOT NULL, `labelIds` TEXT, `icon` TEXT, `name` TEXT, `bitmap` TEXT, `isUpdate` INTEGER NOT NULL, `cacheUpdateVersion` INTEGER NOT NULL, `downIcon` TEXT, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_paster_plan_upload` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        // History has its own 11-column layout. machineType and printType are bare INTEGER, so a
        // row may store NULL in either, while isUpload, isDelete, userId and dataType must always
        // hold a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_history` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `json` TEXT, `netPreview` TEXT, `printPath` TEXT, `machineType` INTEGER, `printType` INTEGER, `isUpload` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `dataType` INTEGER NOT NULL)");
        // Sticker recent rows add widthByModel and heightByModel ahead of the shared columns.
        // Their position in the statement is free, because validation compares columns by name,
        // not by order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_sticker_recent` (`widthByModel` INTEGER NOT NULL, `heightByModel` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_border_recent` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_popo_border_recent` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_editor_templates_recent` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gapModel` INTEGER NOT NULL, `labelIds` TEXT, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        // The four measures are REAL NOT NULL, so totalLength, height, top and bottom always hold
        // a number; name and previewImage may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_label` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `totalLength` REAL NOT NULL, `previewImage` TEXT, `height` REAL NOT NULL, `top` REAL NOT NULL, `bottom` REAL NOT NULL)");
        // table_state uses id as its AUTOINCREMENT key rather than localId; state must be set,
        // while keyWords and content may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWords` TEXT, `state` INTEGER NOT NULL, `content` TEXT)");
        // A three-column table; createTime is NOT NULL, so every row carries a value there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_two_gap_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT, `createTime` INTEGER NOT NULL)");
        // In table_words_type both modeId and machineType are bare INTEGER and may be NULL. The
        // next table differs on modeId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_words_type` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `buttonType` TEXT, `modeId` INTEGER, `machineType` INTEGER)");
        // Unlike table_words_type, modeId here is NOT NULL, and so is dateFormat; only machineType
        // may be NULL among the integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_words_back` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `imageUrl` TEXT, `buttonType` TEXT, `name` TEXT, `dateFlag` TEXT, `unit` TEXT, `dateFormat` INTEGER NOT NULL, `modeId` INTEGER NOT NULL, `machineType` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_typeface_recent` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `path` TEXT, `localPath` TEXT, `editorType` INTEGER NOT NULL, `json` TEXT, `coverPath` TEXT, `insertTime` INTEGER NOT NULL, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_typeface_type` (`dataId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `name` TEXT, `bitmap` TEXT, `isUpdate` INTEGER NOT NULL, `cacheUpdateVersion` INTEGER NOT NULL, `downIcon` TEXT, `elementTags` TEXT, `userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `beanName` TEXT, `orderNo` INTEGER NOT NULL)");
        // In table_key_set, userId and id are nullable TEXT, unlike the INTEGER NOT NULL columns
        // of the same names in the other tables. Values read from this table must therefore be
        // handled as strings. orderNo, printDateFlag, status and unit are the NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_key_set` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `userId` TEXT, `buttonType` TEXT, `id` TEXT, `languages` TEXT, `machineCode` TEXT, `name` TEXT, `orderNo` INTEGER NOT NULL, `printDateFlag` INTEGER NOT NULL, `status` INTEGER NOT NULL, `templateJson` TEXT, `templateName` TEXT, `templateUrl` TEXT, `printUrl` TEXT, `unit` INTEGER NOT NULL, `word` TEXT)");
        // Room's bookkeeping table, holding the identity hash that RoomOpenHelper checks on every
        // open against the hashes it was constructed with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key overwrites the existing row on a rerun, so the table
        // keeps a single row. If this hash differs from the identity hash passed to
        // RoomOpenHelper, the next open throws instead of using the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '822ea8c9dc2e199e222d05dcdccda397')");
      }

      // Used for destructive migration. It drops the 23 tables and then notifies each registered
      // callback, and every stored row is lost. room_master_table is not dropped; createAllTables
      // rewrites its row afterwards. IF EXISTS keeps a drop from failing when an older file never
      // had that table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_typeface`");
        _db.execSQL("DROP TABLE IF EXISTS `table_sticker`");
        _db.execSQL("DROP TABLE IF EXISTS `table_sticker_type`");
        _db.execSQL("DROP TABLE IF EXISTS `table_border`");
        _db.execSQL("DROP TABLE IF EXISTS `table_border_type`");
        _db.execSQL("DROP TABLE IF EXISTS `table_popo_border`");
        _db.execSQL("DROP TABLE IF EXISTS `table_popo_border_type`");
        _db.execSQL("DROP TABLE IF EXISTS `table_editor_templates`");
        _db.execSQL("DROP TABLE IF EXISTS `table_editor_templates_type`");
        _db.execSQL("DROP TABLE IF EXISTS `table_paster_plan_upload`");
        _db.execSQL("DROP TABLE IF EXISTS `table_history`");
        _db.execSQL("DROP TABLE IF EXISTS `table_sticker_recent`");
        _db.execSQL("DROP TABLE IF EXISTS `table_border_recent`");
        _db.execSQL("DROP TABLE IF EXISTS `table_popo_border_recent`");
        _db.execSQL("DROP TABLE IF EXISTS `table_editor_templates_recent`");
        _db.execSQL("DROP TABLE IF EXISTS `table_label`");
        _db.execSQL("DROP TABLE IF EXISTS `table_state`");
        _db.execSQL("DROP TABLE IF EXISTS `table_two_gap_history`");
        _db.execSQL("DROP TABLE IF EXISTS `table_words_type`");
        _db.execSQL("DROP TABLE IF EXISTS `table_words_back`");
        _db.execSQL("DROP TABLE IF EXISTS `table_typeface_recent`");
        _db.execSQL("DROP TABLE IF EXISTS `table_typeface_type`");
        _db.execSQL("DROP TABLE IF EXISTS `table_key_set`");
        // mCallbacks holds the RoomDatabase.Callback objects added through the builder and is null
        // when none were added, hence the guard before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs after all drops, so a callback sees the emptied schema; RoomOpenHelper calls
            // createAllTables only after this method returns.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called by RoomOpenHelper after createAllTables has built a new file, so callbacks can
      // write initial rows into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the identity hash, so the schema is
      // known to match when the callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in RoomDatabase before anything else, so DAO calls made from the
        // callbacks below find an open database.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection. It must come before the callbacks,
        // or writes they make during open would not reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS content-sync triggers before migrations run, so they cannot fire against
      // half-migrated tables. No FTS table is declared here, so it has nothing of this schema's to
      // remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because, with no FTS tables, there are no sync triggers to recreate after
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the real one from the file, and
      // returns an invalid result naming the first table that differs. RoomOpenHelper calls it
      // after migrations, and after createAllTables on a file that already held tables, and throws
      // on an invalid result. Checking stops at the first mismatch, so a later broken table shows
      // up only once the earlier ones match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized with the column count. Each Column takes name, declared type, NOT NULL, primary
        // key position, default value (null, since none is declared) and origin. For example,
        // localId becomes INTEGER, not null, key position 1, while name becomes TEXT, nullable,
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsTableTypeface = new HashMap<String, TableInfo.Column>(17);
        // localId must be NOT NULL with key position 1 to match INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL in createAllTables. Changing either flag on only one side makes this table fail
        // validation.
        _columnsTableTypeface.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypeface.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the real table has no foreign keys and no indices. An index
        // created only by a migration would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTypeface = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTypeface = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTypeface = new TableInfo("table_typeface", _columnsTableTypeface, _foreignKeysTableTypeface, _indicesTableTypeface);
        // TableInfo.read asks SQLite for this table's actual columns, foreign keys and indices. A
        // table missing from the file reads back with no columns and so fails the comparison
        // below.
        final TableInfo _existingTableTypeface = TableInfo.read(_db, "table_typeface");
        // equals compares the table name, the column map keyed by name, the foreign keys and the
        // indices. Column order is not part of it, and declared types are matched by SQLite
        // affinity.
        if (! _infoTableTypeface.equals(_existingTableTypeface)) {
          // Returns on the first mismatch, printing both layouts so the log shows which column
          // differs. The class name in parentheses is the entity the table maps to.
          return new RoomOpenHelper.ValidationResult(false, "table_typeface(com.ixvodor.base_room.entity.TypefaceEntity).\n"
                  + " Expected:\n" + _infoTableTypeface + "\n"
                  + " Found:\n" + _existingTableTypeface);
        }
        // Same 17 columns and flags as table_typeface. Each table is validated on its own, so a
        // change to this shared layout must be made in every table that carries it.
        final HashMap<String, TableInfo.Column> _columnsTableSticker = new HashMap<String, TableInfo.Column>(17);
        // The key column is again localId at position 1; only the type tables and a few others use
        // a different key name.
        _columnsTableSticker.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSticker.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSticker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSticker = new TableInfo("table_sticker", _columnsTableSticker, _foreignKeysTableSticker, _indicesTableSticker);
        final TableInfo _existingTableSticker = TableInfo.read(_db, "table_sticker");
        // Example: if an older file lacked orderNo, the Found section would list 16 columns
        // against the 17 expected, and the open would fail at this table.
        if (! _infoTableSticker.equals(_existingTableSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "table_sticker(com.ixvodor.base_room.entity.StickerEntity).\n"
                  + " Expected:\n" + _infoTableSticker + "\n"
                  + " Found:\n" + _existingTableSticker);
        }
        // 15 entries: the 14 columns shared by the type tables plus coverUrl, which only this
        // table has.
        final HashMap<String, TableInfo.Column> _columnsTableStickerType = new HashMap<String, TableInfo.Column>(15);
        // In the type tables dataId, not localId, carries key position 1, matching the CREATE
        // statement for this table.
        _columnsTableStickerType.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("bitmap", new TableInfo.Column("bitmap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isUpdate and cacheUpdateVersion are NOT NULL here, just as in createAllTables, so both
        // sides must agree if either becomes nullable.
        _columnsTableStickerType.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("cacheUpdateVersion", new TableInfo.Column("cacheUpdateVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("downIcon", new TableInfo.Column("downIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerType.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableStickerType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableStickerType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableStickerType = new TableInfo("table_sticker_type", _columnsTableStickerType, _foreignKeysTableStickerType, _indicesTableStickerType);
        final TableInfo _existingTableStickerType = TableInfo.read(_db, "table_sticker_type");
        // A mismatch here stops validation before any border table is checked.
        if (! _infoTableStickerType.equals(_existingTableStickerType)) {
          return new RoomOpenHelper.ValidationResult(false, "table_sticker_type(com.ixvodor.base_room.entity.StickerTypeEntity).\n"
                  + " Expected:\n" + _infoTableStickerType + "\n"
                  + " Found:\n" + _existingTableStickerType);
        }
        // Same 17-column layout as table_typeface, validated separately against table_border.
        final HashMap<String, TableInfo.Column> _columnsTableBorder = new HashMap<String, TableInfo.Column>(17);
        _columnsTableBorder.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorder.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBorder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBorder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBorder = new TableInfo("table_border", _columnsTableBorder, _foreignKeysTableBorder, _indicesTableBorder);
        // Reads table_border's real layout; a migration that renamed or dropped any shared column
        // would surface in the Found text returned below.
        final TableInfo _existingTableBorder = TableInfo.read(_db, "table_border");
        if (! _infoTableBorder.equals(_existingTableBorder)) {
          return new RoomOpenHelper.ValidationResult(false, "table_border(com.ixvodor.base_room.entity.BorderEntity).\n"
                  + " Expected:\n" + _infoTableBorder + "\n"
                  + " Found:\n" + _existingTableBorder);
        }
        // 14 entries: the type-table layout without coverUrl, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTableBorderType = new HashMap<String, TableInfo.Column>(14);
        // dataId again holds key position 1 for this type table.
        _columnsTableBorderType.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("bitmap", new TableInfo.Column("bitmap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("cacheUpdateVersion", new TableInfo.Column("cacheUpdateVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("downIcon", new TableInfo.Column("downIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderType.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBorderType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBorderType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBorderType = new TableInfo("table_border_type", _columnsTableBorderType, _foreignKeysTableBorderType, _indicesTableBorderType);
        final TableInfo _existingTableBorderType = TableInfo.read(_db, "table_border_type");
        if (! _infoTableBorderType.equals(_existingTableBorderType)) {
          return new RoomOpenHelper.ValidationResult(false, "table_border_type(com.ixvodor.base_room.entity.BorderTypeEntity).\n"
                  + " Expected:\n" + _infoTableBorderType + "\n"
                  + " Found:\n" + _existingTableBorderType);
        }
        // Same 17 shared columns, checked against table_popo_border.
        final HashMap<String, TableInfo.Column> _columnsTablePopoBorder = new HashMap<String, TableInfo.Column>(17);
        _columnsTablePopoBorder.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorder.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePopoBorder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePopoBorder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePopoBorder = new TableInfo("table_popo_border", _columnsTablePopoBorder, _foreignKeysTablePopoBorder, _indicesTablePopoBorder);
        // Reads the popo border table as it exists on disk for comparison.
        final TableInfo _existingTablePopoBorder = TableInfo.read(_db, "table_popo_border");
        if (! _infoTablePopoBorder.equals(_existingTablePopoBorder)) {
          return new RoomOpenHelper.ValidationResult(false, "table_popo_border(com.ixvodor.base_room.entity.PopoBorderEntity).\n"
                  + " Expected:\n" + _infoTablePopoBorder + "\n"
                  + " Found:\n" + _existingTablePopoBorder);
        }
        // 14 entries, identical in layout to table_border_type but checked against its own table.
        final HashMap<String, TableInfo.Column> _columnsTablePopoBorderType = new HashMap<String, TableInfo.Column>(14);
        _columnsTablePopoBorderType.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("bitmap", new TableInfo.Column("bitmap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("cacheUpdateVersion", new TableInfo.Column("cacheUpdateVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("downIcon", new TableInfo.Column("downIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderType.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePopoBorderType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePopoBorderType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePopoBorderType = new TableInfo("table_popo_border_type", _columnsTablePopoBorderType, _foreignKeysTablePopoBorderType, _indicesTablePopoBorderType);
        final TableInfo _existingTablePopoBorderType = TableInfo.read(_db, "table_popo_border_type");
        if (! _infoTablePopoBorderType.equals(_existingTablePopoBorderType)) {
          return new RoomOpenHelper.ValidationResult(false, "table_popo_border_type(com.ixvodor.base_room.entity.PopoBorderTypeEntity).\n"
                  + " Expected:\n" + _infoTablePopoBorderType + "\n"
                  + " Found:\n" + _existingTablePopoBorderType);
        }
        // 19 entries: gapModel and labelIds plus the 17 shared columns.
        final HashMap<String, TableInfo.Column> _columnsTableEditorTemplates = new HashMap<String, TableInfo.Column>(19);
        _columnsTableEditorTemplates.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // gapModel is NOT NULL while labelIds, the next entry, may be NULL, mirroring the CREATE
        // statement.
        _columnsTableEditorTemplates.put("gapModel", new TableInfo.Column("gapModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("labelIds", new TableInfo.Column("labelIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplates.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableEditorTemplates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableEditorTemplates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableEditorTemplates = new TableInfo("table_editor_templates", _columnsTableEditorTemplates, _foreignKeysTableEditorTemplates, _indicesTableEditorTemplates);
        final TableInfo _existingTableEditorTemplates = TableInfo.read(_db, "table_editor_templates");
        if (! _infoTableEditorTemplates.equals(_existingTableEditorTemplates)) {
          return new RoomOpenHelper.ValidationResult(false, "table_editor_templates(com.ixvodor.base_room.entity.EditorTemplateEntity).\n"
                  + " Expected:\n" + _infoTableEditorTemplates + "\n"
                  + " Found:\n" + _existingTableEditorTemplates);
        }
        // 16 entries: gapModel and labelIds added to the 14 type-table columns.
        final HashMap<String, TableInfo.Column> _columnsTableEditorTemplatesType = new HashMap<String, TableInfo.Column>(16);
        _columnsTableEditorTemplatesType.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // As in table_editor_templates, gapModel must be NOT NULL and labelIds nullable.
        _columnsTableEditorTemplatesType.put("gapModel", new TableInfo.Column("gapModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("labelIds", new TableInfo.Column("labelIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("bitmap", new TableInfo.Column("bitmap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("cacheUpdateVersion", new TableInfo.Column("cacheUpdateVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("downIcon", new TableInfo.Column("downIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesType.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableEditorTemplatesType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableEditorTemplatesType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableEditorTemplatesType = new TableInfo("table_editor_templates_type", _columnsTableEditorTemplatesType, _foreignKeysTableEditorTemplatesType, _indicesTableEditorTemplatesType);
        final TableInfo _existingTableEditorTemplatesType = TableInfo.read(_db, "table_editor_templates_type");
        if (! _infoTableEditorTemplatesType.equals(_existingTableEditorTemplatesType)) {
          return new RoomOpenHelper.ValidationResult(false, "table_editor_templates_type(com.ixvodor.base_room.entity.EditorTemplatesTypeEntity).\n"
                  + " Expected:\n" + _infoTableEditorTemplatesType + "\n"
                  + " Found:\n" + _existingTableEditorTemplatesType);
        }
        // Same 17-column layout as table_typeface, validated for table_paster_plan_upload.
        final HashMap<String, TableInfo.Column> _columnsTablePasterPlanUpload = new HashMap<String, TableInfo.Column>(17);
        _columnsTablePasterPlanUpload.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePasterPlanUpload.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePasterPlanUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePasterPlanUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePasterPlanUpload = new TableInfo("table_paster_plan_upload", _columnsTablePasterPlanUpload, _foreignKeysTablePasterPlanUpload, _indicesTablePasterPlanUpload);
        // Reads the upload table's real layout; it must carry the same NOT NULL flags as the other
        // 17-column tables.
        final TableInfo _existingTablePasterPlanUpload = TableInfo.read(_db, "table_paster_plan_upload");
        if (! _infoTablePasterPlanUpload.equals(_existingTablePasterPlanUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "table_paster_plan_upload(com.ixvodor.base_room.entity.PasterPlanUploadEntity).\n"
                  + " Expected:\n" + _infoTablePasterPlanUpload + "\n"
                  + " Found:\n" + _existingTablePasterPlanUpload);
        }
        // 11 entries, a layout used by this table only.
        final HashMap<String, TableInfo.Column> _columnsTableHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsTableHistory.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistory.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistory.put("netPreview", new TableInfo.Column("netPreview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistory.put("printPath", new TableInfo.Column("printPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // machineType and printType are the only nullable INTEGER columns in this table. Marking
        // either NOT NULL on one side only would fail validation.
        _columnsTableHistory.put("machineType", new TableInfo.Column("machineType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistory.put("printType", new TableInfo.Column("printType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isUpload and isDelete are NOT NULL integers, matching their declarations in
        // createAllTables.
        _columnsTableHistory.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistory.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistory.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableHistory = new TableInfo("table_history", _columnsTableHistory, _foreignKeysTableHistory, _indicesTableHistory);
        final TableInfo _existingTableHistory = TableInfo.read(_db, "table_history");
        if (! _infoTableHistory.equals(_existingTableHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "table_history(com.ixvodor.base_room.entity.HistoryContentEntity).\n"
                  + " Expected:\n" + _infoTableHistory + "\n"
                  + " Found:\n" + _existingTableHistory);
        }
        // 19 entries: the shared 17 plus widthByModel and heightByModel.
        final HashMap<String, TableInfo.Column> _columnsTableStickerRecent = new HashMap<String, TableInfo.Column>(19);
        // widthByModel is listed first, as in the CREATE statement, but the order of entries in
        // this map plays no part in the comparison.
        _columnsTableStickerRecent.put("widthByModel", new TableInfo.Column("widthByModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("heightByModel", new TableInfo.Column("heightByModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStickerRecent.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableStickerRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableStickerRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableStickerRecent = new TableInfo("table_sticker_recent", _columnsTableStickerRecent, _foreignKeysTableStickerRecent, _indicesTableStickerRecent);
        final TableInfo _existingTableStickerRecent = TableInfo.read(_db, "table_sticker_recent");
        if (! _infoTableStickerRecent.equals(_existingTableStickerRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "table_sticker_recent(com.ixvodor.base_room.entity.StickerRecentEntity).\n"
                  + " Expected:\n" + _infoTableStickerRecent + "\n"
                  + " Found:\n" + _existingTableStickerRecent);
        }
        // Same 17 shared columns, checked for table_border_recent.
        final HashMap<String, TableInfo.Column> _columnsTableBorderRecent = new HashMap<String, TableInfo.Column>(17);
        _columnsTableBorderRecent.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBorderRecent.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBorderRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBorderRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBorderRecent = new TableInfo("table_border_recent", _columnsTableBorderRecent, _foreignKeysTableBorderRecent, _indicesTableBorderRecent);
        final TableInfo _existingTableBorderRecent = TableInfo.read(_db, "table_border_recent");
        if (! _infoTableBorderRecent.equals(_existingTableBorderRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "table_border_recent(com.ixvodor.base_room.entity.BorderRecentEntity).\n"
                  + " Expected:\n" + _infoTableBorderRecent + "\n"
                  + " Found:\n" + _existingTableBorderRecent);
        }
        // Same 17 shared columns, checked for table_popo_border_recent.
        final HashMap<String, TableInfo.Column> _columnsTablePopoBorderRecent = new HashMap<String, TableInfo.Column>(17);
        _columnsTablePopoBorderRecent.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePopoBorderRecent.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePopoBorderRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePopoBorderRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePopoBorderRecent = new TableInfo("table_popo_border_recent", _columnsTablePopoBorderRecent, _foreignKeysTablePopoBorderRecent, _indicesTablePopoBorderRecent);
        final TableInfo _existingTablePopoBorderRecent = TableInfo.read(_db, "table_popo_border_recent");
        if (! _infoTablePopoBorderRecent.equals(_existingTablePopoBorderRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "table_popo_border_recent(com.ixvodor.base_room.entity.PopoBorderRecentEntity).\n"
                  + " Expected:\n" + _infoTablePopoBorderRecent + "\n"
                  + " Found:\n" + _existingTablePopoBorderRecent);
        }
        // Same 19 columns as table_editor_templates, including gapModel and labelIds.
        final HashMap<String, TableInfo.Column> _columnsTableEditorTemplatesRecent = new HashMap<String, TableInfo.Column>(19);
        _columnsTableEditorTemplatesRecent.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("gapModel", new TableInfo.Column("gapModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("labelIds", new TableInfo.Column("labelIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableEditorTemplatesRecent.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableEditorTemplatesRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableEditorTemplatesRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableEditorTemplatesRecent = new TableInfo("table_editor_templates_recent", _columnsTableEditorTemplatesRecent, _foreignKeysTableEditorTemplatesRecent, _indicesTableEditorTemplatesRecent);
        final TableInfo _existingTableEditorTemplatesRecent = TableInfo.read(_db, "table_editor_templates_recent");
        if (! _infoTableEditorTemplatesRecent.equals(_existingTableEditorTemplatesRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "table_editor_templates_recent(com.ixvodor.base_room.entity.EditorTemplateRecentEntity).\n"
                  + " Expected:\n" + _infoTableEditorTemplatesRecent + "\n"
                  + " Found:\n" + _existingTableEditorTemplatesRecent);
        }
        // 7 entries, with REAL for the four numeric measures.
        final HashMap<String, TableInfo.Column> _columnsTableLabel = new HashMap<String, TableInfo.Column>(7);
        _columnsTableLabel.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLabel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL NOT NULL: a column declared with another affinity, or nullable, in the file would
        // make this table fail.
        _columnsTableLabel.put("totalLength", new TableInfo.Column("totalLength", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLabel.put("previewImage", new TableInfo.Column("previewImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLabel.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLabel.put("top", new TableInfo.Column("top", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLabel.put("bottom", new TableInfo.Column("bottom", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLabel = new TableInfo("table_label", _columnsTableLabel, _foreignKeysTableLabel, _indicesTableLabel);
        final TableInfo _existingTableLabel = TableInfo.read(_db, "table_label");
        if (! _infoTableLabel.equals(_existingTableLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_label(com.ixvodor.base_room.entity.LabelInfoEntity).\n"
                  + " Expected:\n" + _infoTableLabel + "\n"
                  + " Found:\n" + _existingTableLabel);
        }
        // 4 entries; here id, not localId, holds key position 1.
        final HashMap<String, TableInfo.Column> _columnsTableState = new HashMap<String, TableInfo.Column>(4);
        _columnsTableState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableState.put("keyWords", new TableInfo.Column("keyWords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // state is the only NOT NULL column besides the key.
        _columnsTableState.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableState.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableState = new TableInfo("table_state", _columnsTableState, _foreignKeysTableState, _indicesTableState);
        final TableInfo _existingTableState = TableInfo.read(_db, "table_state");
        if (! _infoTableState.equals(_existingTableState)) {
          return new RoomOpenHelper.ValidationResult(false, "table_state(com.ixvodor.base_room.entity.AppStateEntity).\n"
                  + " Expected:\n" + _infoTableState + "\n"
                  + " Found:\n" + _existingTableState);
        }
        // 3 entries; id is the key and createTime is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTableTwoGapHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsTableTwoGapHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTwoGapHistory.put("keyWord", new TableInfo.Column("keyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTwoGapHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTwoGapHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTwoGapHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTwoGapHistory = new TableInfo("table_two_gap_history", _columnsTableTwoGapHistory, _foreignKeysTableTwoGapHistory, _indicesTableTwoGapHistory);
        final TableInfo _existingTableTwoGapHistory = TableInfo.read(_db, "table_two_gap_history");
        if (! _infoTableTwoGapHistory.equals(_existingTableTwoGapHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "table_two_gap_history(com.ixvodor.base_room.entity.TwoGapHistoryEntity).\n"
                  + " Expected:\n" + _infoTableTwoGapHistory + "\n"
                  + " Found:\n" + _existingTableTwoGapHistory);
        }
        // 6 entries; modeId and machineType are nullable here.
        final HashMap<String, TableInfo.Column> _columnsTableWordsType = new HashMap<String, TableInfo.Column>(6);
        _columnsTableWordsType.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsType.put("buttonType", new TableInfo.Column("buttonType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // modeId nullable in this table, as opposed to NOT NULL in table_words_back.
        _columnsTableWordsType.put("modeId", new TableInfo.Column("modeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsType.put("machineType", new TableInfo.Column("machineType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableWordsType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableWordsType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableWordsType = new TableInfo("table_words_type", _columnsTableWordsType, _foreignKeysTableWordsType, _indicesTableWordsType);
        final TableInfo _existingTableWordsType = TableInfo.read(_db, "table_words_type");
        if (! _infoTableWordsType.equals(_existingTableWordsType)) {
          return new RoomOpenHelper.ValidationResult(false, "table_words_type(com.ixvodor.base_room.entity.WordsTypeEntity).\n"
                  + " Expected:\n" + _infoTableWordsType + "\n"
                  + " Found:\n" + _existingTableWordsType);
        }
        // 11 entries, a layout used by this table only.
        final HashMap<String, TableInfo.Column> _columnsTableWordsBack = new HashMap<String, TableInfo.Column>(11);
        _columnsTableWordsBack.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsBack.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsBack.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsBack.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsBack.put("buttonType", new TableInfo.Column("buttonType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsBack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsBack.put("dateFlag", new TableInfo.Column("dateFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsBack.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsBack.put("dateFormat", new TableInfo.Column("dateFormat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // modeId is NOT NULL here; a migration copying rows from table_words_type, where it may be
        // NULL, would have to supply a value.
        _columnsTableWordsBack.put("modeId", new TableInfo.Column("modeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWordsBack.put("machineType", new TableInfo.Column("machineType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableWordsBack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableWordsBack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableWordsBack = new TableInfo("table_words_back", _columnsTableWordsBack, _foreignKeysTableWordsBack, _indicesTableWordsBack);
        final TableInfo _existingTableWordsBack = TableInfo.read(_db, "table_words_back");
        if (! _infoTableWordsBack.equals(_existingTableWordsBack)) {
          return new RoomOpenHelper.ValidationResult(false, "table_words_back(com.ixvodor.base_room.entity.ItemWordsListSetBean).\n"
                  + " Expected:\n" + _infoTableWordsBack + "\n"
                  + " Found:\n" + _existingTableWordsBack);
        }
        // Same 17 shared columns, checked for table_typeface_recent.
        final HashMap<String, TableInfo.Column> _columnsTableTypefaceRecent = new HashMap<String, TableInfo.Column>(17);
        _columnsTableTypefaceRecent.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("editorType", new TableInfo.Column("editorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceRecent.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTypefaceRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTypefaceRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTypefaceRecent = new TableInfo("table_typeface_recent", _columnsTableTypefaceRecent, _foreignKeysTableTypefaceRecent, _indicesTableTypefaceRecent);
        final TableInfo _existingTableTypefaceRecent = TableInfo.read(_db, "table_typeface_recent");
        if (! _infoTableTypefaceRecent.equals(_existingTableTypefaceRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "table_typeface_recent(com.ixvodor.base_room.entity.TypefaceRecentEntity).\n"
                  + " Expected:\n" + _infoTableTypefaceRecent + "\n"
                  + " Found:\n" + _existingTableTypefaceRecent);
        }
        // 14 entries, the type-table layout without coverUrl.
        final HashMap<String, TableInfo.Column> _columnsTableTypefaceType = new HashMap<String, TableInfo.Column>(14);
        _columnsTableTypefaceType.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("bitmap", new TableInfo.Column("bitmap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("cacheUpdateVersion", new TableInfo.Column("cacheUpdateVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("downIcon", new TableInfo.Column("downIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("elementTags", new TableInfo.Column("elementTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("beanName", new TableInfo.Column("beanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypefaceType.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTypefaceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTypefaceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTypefaceType = new TableInfo("table_typeface_type", _columnsTableTypefaceType, _foreignKeysTableTypefaceType, _indicesTableTypefaceType);
        final TableInfo _existingTableTypefaceType = TableInfo.read(_db, "table_typeface_type");
        if (! _infoTableTypefaceType.equals(_existingTableTypefaceType)) {
          return new RoomOpenHelper.ValidationResult(false, "table_typeface_type(com.ixvodor.base_room.entity.TypefaceTypeEntity).\n"
                  + " Expected:\n" + _infoTableTypefaceType + "\n"
                  + " Found:\n" + _existingTableTypefaceType);
        }
        // 17 entries, with a different set of columns from the 17-column content tables.
        final HashMap<String, TableInfo.Column> _columnsTableKeySet = new HashMap<String, TableInfo.Column>(17);
        _columnsTableKeySet.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userId and, three entries later, id are TEXT and nullable only in this table. Declaring
        // them INTEGER as elsewhere would fail against the CREATE statement.
        _columnsTableKeySet.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("buttonType", new TableInfo.Column("buttonType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("machineCode", new TableInfo.Column("machineCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // orderNo, printDateFlag, status and unit are the NOT NULL integers of this table.
        _columnsTableKeySet.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("printDateFlag", new TableInfo.Column("printDateFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("templateJson", new TableInfo.Column("templateJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("templateName", new TableInfo.Column("templateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("templateUrl", new TableInfo.Column("templateUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("printUrl", new TableInfo.Column("printUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableKeySet.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableKeySet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableKeySet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableKeySet = new TableInfo("table_key_set", _columnsTableKeySet, _foreignKeysTableKeySet, _indicesTableKeySet);
        final TableInfo _existingTableKeySet = TableInfo.read(_db, "table_key_set");
        if (! _infoTableKeySet.equals(_existingTableKeySet)) {
          return new RoomOpenHelper.ValidationResult(false, "table_key_set(com.ixvodor.base_room.entity.KeySetEntity).\n"
                  + " Expected:\n" + _infoTableKeySet + "\n"
                  + " Found:\n" + _existingTableKeySet);
        }
        // Reached only when all 23 comparisons matched; the message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "822ea8c9dc2e199e222d05dcdccda397", "67db493315f27c427013942f93a81310");
    // Passes on the file name from the builder configuration together with the RoomOpenHelper
    // callback; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration. The helper it returns is what
    // getOpenHelper later gives back, including to clearAllTables for its writable handle.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Double-checked lazy creation. Once the field is set, the unlocked read returns at once. The
   * second null check inside the lock stops two racing threads from each building an
   * AppStateEntityDao_Impl. The DAO receives this database, so its queries run through the same
   * open helper and invalidation tracker.
   */
  @Override
  public AppStateEntityDao getAppStateDao() {
    if (_appStateEntityDao != null) {
      return _appStateEntityDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock, because another thread may have set the field between the
        // first check and acquiring the monitor.
        if(_appStateEntityDao == null) {
          _appStateEntityDao = new AppStateEntityDao_Impl(this);
        }
        return _appStateEntityDao;
      }
    }
  }

  /**
   * Same lazy pattern. The lock is this object, the same monitor used by every getter here, so
   * first calls to two different getters briefly wait on each other.
   */
  @Override
  public BorderEntityDao getBorderEntityDao() {
    if (_borderEntityDao != null) {
      return _borderEntityDao;
    } else {
      synchronized(this) {
        if(_borderEntityDao == null) {
          _borderEntityDao = new BorderEntityDao_Impl(this);
        }
        return _borderEntityDao;
      }
    }
  }

  /**
   * Returns the single BorderRecentEntityDao_Impl for this database, built on first call under the
   * instance lock.
   */
  @Override
  public BorderRecentEntityDao getBorderRecentEntityDao() {
    if (_borderRecentEntityDao != null) {
      return _borderRecentEntityDao;
    } else {
      synchronized(this) {
        if(_borderRecentEntityDao == null) {
          _borderRecentEntityDao = new BorderRecentEntityDao_Impl(this);
        }
        return _borderRecentEntityDao;
      }
    }
  }

  /**
   * Lazily builds the BorderTypeParamsDao_Impl. The assignment is the only write to the field, and
   * it happens under the lock.
   */
  @Override
  public BorderTypeParamsDao getBorderTypeParamsDao() {
    if (_borderTypeParamsDao != null) {
      return _borderTypeParamsDao;
    } else {
      synchronized(this) {
        if(_borderTypeParamsDao == null) {
          _borderTypeParamsDao = new BorderTypeParamsDao_Impl(this);
        }
        return _borderTypeParamsDao;
      }
    }
  }

  /**
   * First call creates EditorTemplatesEntityDao_Impl with this database; later calls skip the lock
   * through the volatile read.
   */
  @Override
  public EditorTemplatesEntityDao getEditorTemplatesEntityDao() {
    if (_editorTemplatesEntityDao != null) {
      return _editorTemplatesEntityDao;
    } else {
      synchronized(this) {
        if(_editorTemplatesEntityDao == null) {
          _editorTemplatesEntityDao = new EditorTemplatesEntityDao_Impl(this);
        }
        return _editorTemplatesEntityDao;
      }
    }
  }

  /**
   * Lazy, lock-guarded creation of the EditorTemplatesRecentEntityDao_Impl, returned unchanged on
   * every later call.
   */
  @Override
  public EditorTemplatesRecentEntityDao getEditorTemplatesRecentEntityDao() {
    if (_editorTemplatesRecentEntityDao != null) {
      return _editorTemplatesRecentEntityDao;
    } else {
      synchronized(this) {
        if(_editorTemplatesRecentEntityDao == null) {
          _editorTemplatesRecentEntityDao = new EditorTemplatesRecentEntityDao_Impl(this);
        }
        return _editorTemplatesRecentEntityDao;
      }
    }
  }

  /**
   * Builds EditorTemplatesTypeParamsDao_Impl once. The return inside the synchronized block reads
   * the field under the lock, so it sees either this thread's object or the one another thread
   * stored first.
   */
  @Override
  public EditorTemplatesTypeParamsDao getEditorTemplatesTypeParamsDao() {
    if (_editorTemplatesTypeParamsDao != null) {
      return _editorTemplatesTypeParamsDao;
    } else {
      synchronized(this) {
        if(_editorTemplatesTypeParamsDao == null) {
          _editorTemplatesTypeParamsDao = new EditorTemplatesTypeParamsDao_Impl(this);
        }
        return _editorTemplatesTypeParamsDao;
      }
    }
  }

  /**
   * Returns the shared HistoryEntityDao_Impl, creating it on the first call.
   */
  @Override
  public HistoryEntityDao getHistoryEntityDao() {
    if (_historyEntityDao != null) {
      return _historyEntityDao;
    } else {
      synchronized(this) {
        if(_historyEntityDao == null) {
          _historyEntityDao = new HistoryEntityDao_Impl(this);
        }
        return _historyEntityDao;
      }
    }
  }

  /**
   * Lazily creates KeySetEntityDao_Impl; construction happens at most once per LocalDB_Impl
   * instance.
   */
  @Override
  public KeySetEntityDao getKeySetEntityDao() {
    if (_keySetEntityDao != null) {
      return _keySetEntityDao;
    } else {
      synchronized(this) {
        if(_keySetEntityDao == null) {
          _keySetEntityDao = new KeySetEntityDao_Impl(this);
        }
        return _keySetEntityDao;
      }
    }
  }

  /**
   * Single LabelInfoEntityDao_Impl per database, created on demand under the instance lock.
   */
  @Override
  public LabelInfoEntityDao getLabelInfoEntityDao() {
    if (_labelInfoEntityDao != null) {
      return _labelInfoEntityDao;
    } else {
      synchronized(this) {
        if(_labelInfoEntityDao == null) {
          _labelInfoEntityDao = new LabelInfoEntityDao_Impl(this);
        }
        return _labelInfoEntityDao;
      }
    }
  }

  /**
   * Creates PasterPlanUploadDao_Impl on first use; the unlocked fast path relies on the field
   * being volatile.
   */
  @Override
  public PasterPlanUploadDao getPasterPlanUploadDao() {
    if (_pasterPlanUploadDao != null) {
      return _pasterPlanUploadDao;
    } else {
      synchronized(this) {
        if(_pasterPlanUploadDao == null) {
          _pasterPlanUploadDao = new PasterPlanUploadDao_Impl(this);
        }
        return _pasterPlanUploadDao;
      }
    }
  }

  /**
   * On-demand creation of the PopoBorderEntityDao_Impl, cached in its field for later calls.
   */
  @Override
  public PopoBorderEntityDao getPopoBorderEntityDao() {
    if (_popoBorderEntityDao != null) {
      return _popoBorderEntityDao;
    } else {
      synchronized(this) {
        if(_popoBorderEntityDao == null) {
          _popoBorderEntityDao = new PopoBorderEntityDao_Impl(this);
        }
        return _popoBorderEntityDao;
      }
    }
  }

  /**
   * Lazily built PopoBorderRecentEntityDao_Impl, shared by all callers of this database object.
   */
  @Override
  public PopoBorderRecentEntityDao getPopoBorderRecentEntityDao() {
    if (_popoBorderRecentEntityDao != null) {
      return _popoBorderRecentEntityDao;
    } else {
      synchronized(this) {
        if(_popoBorderRecentEntityDao == null) {
          _popoBorderRecentEntityDao = new PopoBorderRecentEntityDao_Impl(this);
        }
        return _popoBorderRecentEntityDao;
      }
    }
  }

  /**
   * Returns the one PopoBorderTypeParamsDao_Impl, creating it under the lock when the field is
   * still null.
   */
  @Override
  public PopoBorderTypeParamsDao getPopoBorderTypeParamsDao() {
    if (_popoBorderTypeParamsDao != null) {
      return _popoBorderTypeParamsDao;
    } else {
      synchronized(this) {
        if(_popoBorderTypeParamsDao == null) {
          _popoBorderTypeParamsDao = new PopoBorderTypeParamsDao_Impl(this);
        }
        return _popoBorderTypeParamsDao;
      }
    }
  }

  /**
   * First call constructs StickerEntityDao_Impl with this database; later calls return it without
   * locking.
   */
  @Override
  public StickerEntityDao getStickerEntityDao() {
    if (_stickerEntityDao != null) {
      return _stickerEntityDao;
    } else {
      synchronized(this) {
        if(_stickerEntityDao == null) {
          _stickerEntityDao = new StickerEntityDao_Impl(this);
        }
        return _stickerEntityDao;
      }
    }
  }

  /**
   * Lazy creation of StickerRecentEntityDao_Impl, checked once without and once with the lock.
   */
  @Override
  public StickerRecentEntityDao getStickerRecentEntityDao() {
    if (_stickerRecentEntityDao != null) {
      return _stickerRecentEntityDao;
    } else {
      synchronized(this) {
        if(_stickerRecentEntityDao == null) {
          _stickerRecentEntityDao = new StickerRecentEntityDao_Impl(this);
        }
        return _stickerRecentEntityDao;
      }
    }
  }

  /**
   * Builds StickerTypeParamsDao_Impl at most once and caches it in its volatile field.
   */
  @Override
  public StickerTypeParamsDao getStickerTypeParamsDao() {
    if (_stickerTypeParamsDao != null) {
      return _stickerTypeParamsDao;
    } else {
      synchronized(this) {
        if(_stickerTypeParamsDao == null) {
          _stickerTypeParamsDao = new StickerTypeParamsDao_Impl(this);
        }
        return _stickerTypeParamsDao;
      }
    }
  }

  /**
   * Returns TwoGapSearchHistoryDao through a getter named getTwoGapHistory, using the same lazy
   * pattern as the other getters.
   */
  @Override
  public TwoGapSearchHistoryDao getTwoGapHistory() {
    if (_twoGapSearchHistoryDao != null) {
      return _twoGapSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_twoGapSearchHistoryDao == null) {
          _twoGapSearchHistoryDao = new TwoGapSearchHistoryDao_Impl(this);
        }
        return _twoGapSearchHistoryDao;
      }
    }
  }

  /**
   * Creates TypefaceEntityDao_Impl on the first call, which also makes the volatile read at the
   * top succeed on later calls.
   */
  @Override
  public TypefaceEntityDao getTypefaceEntityDao() {
    if (_typefaceEntityDao != null) {
      return _typefaceEntityDao;
    } else {
      synchronized(this) {
        if(_typefaceEntityDao == null) {
          _typefaceEntityDao = new TypefaceEntityDao_Impl(this);
        }
        return _typefaceEntityDao;
      }
    }
  }

  /**
   * On-demand TypefaceRecentEntityDao_Impl, one per database instance.
   */
  @Override
  public TypefaceRecentEntityDao getTypefaceRecentEntityDao() {
    if (_typefaceRecentEntityDao != null) {
      return _typefaceRecentEntityDao;
    } else {
      synchronized(this) {
        if(_typefaceRecentEntityDao == null) {
          _typefaceRecentEntityDao = new TypefaceRecentEntityDao_Impl(this);
        }
        return _typefaceRecentEntityDao;
      }
    }
  }

  /**
   * Lazily builds TypefaceTypeParamsDao_Impl under the instance lock and reuses it afterwards.
   */
  @Override
  public TypefaceTypeParamsDao getTypefaceTypeParamsDao() {
    if (_typefaceTypeParamsDao != null) {
      return _typefaceTypeParamsDao;
    } else {
      synchronized(this) {
        if(_typefaceTypeParamsDao == null) {
          _typefaceTypeParamsDao = new TypefaceTypeParamsDao_Impl(this);
        }
        return _typefaceTypeParamsDao;
      }
    }
  }

  /**
   * Returns the cached WordsItemEntityDao_Impl, creating it on the first call.
   */
  @Override
  public WordsItemEntityDao getWordsItemEntityDao() {
    if (_wordsItemEntityDao != null) {
      return _wordsItemEntityDao;
    } else {
      synchronized(this) {
        if(_wordsItemEntityDao == null) {
          _wordsItemEntityDao = new WordsItemEntityDao_Impl(this);
        }
        return _wordsItemEntityDao;
      }
    }
  }

  /**
   * Last of the lazy getters, for WordsTypeEntityDao_Impl. Like the others, it never resets its
   * field, so the DAO lives as long as this database object.
   */
  @Override
  public WordsTypeEntityDao getWordsTypeEntityDao() {
    if (_wordsTypeEntityDao != null) {
      return _wordsTypeEntityDao;
    } else {
      synchronized(this) {
        if(_wordsTypeEntityDao == null) {
          _wordsTypeEntityDao = new WordsTypeEntityDao_Impl(this);
        }
        return _wordsTypeEntityDao;
      }
    }
  }
}
