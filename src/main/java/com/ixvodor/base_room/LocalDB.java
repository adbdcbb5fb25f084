/*
 * Defines the app's single Room database, stored in the file local_data.db at schema version 11,
 * and exposes one abstract getter per DAO, which Room fills in with generated code. Callers reach
 * the database only through instance(), which builds it on first use and returns the same object
 * afterwards. The builder registers ten hand-written migrations, each a static field holding raw
 * SQL for one version step, so an install on any version from 1 to 10 is upgraded in place.
 * Queries may run on the main thread, and a version with no migration path is wiped and recreated
 * instead.
 */
package com.ixvodor.base_room;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.dao.AppStateEntityDao;
import com.ixvodor.base_room.dao.BorderEntityDao;
import com.ixvodor.base_room.dao.BorderRecentEntityDao;
import com.ixvodor.base_room.dao.BorderTypeParamsDao;
import com.ixvodor.base_room.dao.EditorTemplatesEntityDao;
import com.ixvodor.base_room.dao.EditorTemplatesRecentEntityDao;
import com.ixvodor.base_room.dao.EditorTemplatesTypeParamsDao;
import com.ixvodor.base_room.dao.HistoryEntityDao;
import com.ixvodor.base_room.dao.KeySetEntityDao;
import com.ixvodor.base_room.dao.LabelInfoEntityDao;
import com.ixvodor.base_room.dao.PasterPlanUploadDao;
import com.ixvodor.base_room.dao.PopoBorderEntityDao;
import com.ixvodor.base_room.dao.PopoBorderRecentEntityDao;
import com.ixvodor.base_room.dao.PopoBorderTypeParamsDao;
import com.ixvodor.base_room.dao.StickerEntityDao;
import com.ixvodor.base_room.dao.StickerRecentEntityDao;
import com.ixvodor.base_room.dao.StickerTypeParamsDao;
import com.ixvodor.base_room.dao.TwoGapSearchHistoryDao;
import com.ixvodor.base_room.dao.TypefaceEntityDao;
import com.ixvodor.base_room.dao.TypefaceRecentEntityDao;
import com.ixvodor.base_room.dao.TypefaceTypeParamsDao;
import com.ixvodor.base_room.dao.WordsItemEntityDao;
import com.ixvodor.base_room.dao.WordsTypeEntityDao;
import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderRecentEntity;
import com.ixvodor.base_room.entity.BorderTypeEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplateRecentEntity;
import com.ixvodor.base_room.entity.EditorTemplatesTypeEntity;
import com.ixvodor.base_room.entity.HistoryContentEntity;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.base_room.entity.LabelInfoEntity;
import com.ixvodor.base_room.entity.PasterPlanUploadEntity;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.PopoBorderRecentEntity;
import com.ixvodor.base_room.entity.PopoBorderTypeEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerRecentEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.base_room.entity.TwoGapHistoryEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceRecentEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.base_room.entity.WordsTypeEntity;

/**
 * Version 11 must equal the end version of the last registered migration, so raising it needs a
 * new Migration added in instance(); otherwise existing installs take the destructive rebuild.
 * After migrating, Room checks each table against its entity class here and throws if columns,
 * types or nullability differ, so every SQL string below must match these entities exactly.
 * exportSchema is off, so no schema JSON is written to compare versions against.
 */
@Database(entities = {TypefaceEntity.class, StickerEntity.class, StickerTypeEntity.class, BorderEntity.class, BorderTypeEntity.class, PopoBorderEntity.class, PopoBorderTypeEntity.class, EditorTemplateEntity.class, EditorTemplatesTypeEntity.class, PasterPlanUploadEntity.class, HistoryContentEntity.class, StickerRecentEntity.class, BorderRecentEntity.class, PopoBorderRecentEntity.class, EditorTemplateRecentEntity.class, LabelInfoEntity.class, AppStateEntity.class, TwoGapHistoryEntity.class, WordsTypeEntity.class, ItemWordsListSetBean.class, TypefaceRecentEntity.class, TypefaceTypeEntity.class, KeySetEntity.class}, exportSchema = false, version = 11)
public abstract class LocalDB extends RoomDatabase {
    // Volatile, so a thread reading the field sees the database built inside the lock in full. It
    // stays null until the first call to instance().
    private static volatile LocalDB INSTANCE;
    // Room opens a file by this name in the app's databases directory; changing the name makes
    // Room create a new empty database rather than migrate the old file.
    private static final String DB = "local_data.db";

    // Room's generated subclass implements each abstract getter and returns a DAO bound to this
    // database, so a DAO is only reachable through the object that instance() returns.
    public abstract AppStateEntityDao getAppStateDao();

    public abstract TypefaceEntityDao getTypefaceEntityDao();

    public abstract TypefaceRecentEntityDao getTypefaceRecentEntityDao();

    public abstract TypefaceTypeParamsDao getTypefaceTypeParamsDao();

    public abstract StickerEntityDao getStickerEntityDao();

    public abstract StickerTypeParamsDao getStickerTypeParamsDao();

    public abstract StickerRecentEntityDao getStickerRecentEntityDao();

    public abstract BorderEntityDao getBorderEntityDao();

    public abstract BorderTypeParamsDao getBorderTypeParamsDao();

    public abstract BorderRecentEntityDao getBorderRecentEntityDao();

    public abstract PopoBorderEntityDao getPopoBorderEntityDao();

    public abstract PopoBorderTypeParamsDao getPopoBorderTypeParamsDao();

    public abstract PopoBorderRecentEntityDao getPopoBorderRecentEntityDao();

    public abstract EditorTemplatesEntityDao getEditorTemplatesEntityDao();

    public abstract EditorTemplatesTypeParamsDao getEditorTemplatesTypeParamsDao();

    public abstract EditorTemplatesRecentEntityDao getEditorTemplatesRecentEntityDao();

    public abstract PasterPlanUploadDao getPasterPlanUploadDao();

    public abstract HistoryEntityDao getHistoryEntityDao();

    public abstract LabelInfoEntityDao getLabelInfoEntityDao();

    public abstract TwoGapSearchHistoryDao getTwoGapHistory();

    public abstract KeySetEntityDao getKeySetEntityDao();

    public abstract WordsItemEntityDao getWordsItemEntityDao();

    public abstract WordsTypeEntityDao getWordsTypeEntityDao();

    // The method is synchronized on the class and also locks LocalDB.class inside, so only one
    // thread can run the build; every later call finds INSTANCE set and returns it. The migration
    // fields below are static finals set when the class loads, before any static method runs, so
    // they are not null here even though they are declared after this method.
    public static synchronized LocalDB instance() {
        if (INSTANCE == null) {
            synchronized (LocalDB.class) {
                // The build uses the context returned by BaseApplication.get(), so that call must
                // yield a usable context before anything first asks for the database.
                if (INSTANCE == null) {
                    // Room chains the registered migrations to reach the current version, for
                    // example 3 to 4 to 5 and onward. A step with no registered migration makes
                    // every install on that version take the destructive fallback instead.
                    INSTANCE = Room.databaseBuilder(BaseApplication.get(), LocalDB.class,
                                    DB)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration() // 数据库版本升级
                            .addMigrations(UPDATE_1_TO_2)
                            .addMigrations(UPDATE_2_TO_3)
                            .addMigrations(UPDATE_3_TO_4)
                            .addMigrations(UPDATE_4_TO_5)
                            .addMigrations(UPDATE_5_TO_6)
                            .addMigrations(UPDATE_6_TO_7)
                            .addMigrations(UPDATE_7_TO_8)
                            .addMigrations(UPDATE_8_TO_9)
                            .addMigrations(UPDATE_9_TO_10)
                            .addMigrations(UPDATE_10_TO_11)
                            .build();
                }
            }
        }

        return INSTANCE;
    }

    /*
     *版本一升级至版本二
     * */
    private static final Migration UPDATE_1_TO_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // IF NOT EXISTS leaves an existing table_state untouched, so this step does not fail
            // on a database that already has the table. It also does not change a table whose
            // columns differ, and Room's later check would then throw.
            String sql = "CREATE TABLE IF NOT EXISTS table_state(" +
                    " id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " keyWords TEXT," +
                    " content TEXT," +
                    " state INTEGER NOT NULL DEFAULT 0)";
            // execSQL takes a single statement per call, which is why the multi-statement steps
            // below call it once per ALTER or CREATE.
            database.execSQL(sql);
        }
    };
    /**
     * 版本二更新至版本3
     */
    private static final Migration UPDATE_2_TO_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // createTime is NOT NULL with a default of 0, so a row inserted without it stores 0
            // rather than failing.
            String sql = "CREATE TABLE IF NOT EXISTS table_two_gap_history(" +
                    " id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " keyWord TEXT," +
                    " createTime INTEGER NOT NULL DEFAULT 0)";
            database.execSQL(sql);
        }
    };
    /**
     * 版本3更新至版本4
     */
    private static final Migration UPDATE_3_TO_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null DEFAULT is given; here
            // both new columns start at 0 in every existing row of table_sticker_recent.
            String sql = "ALTER TABLE 'table_sticker_recent' ADD COLUMN 'widthByModel' INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_sticker_recent' ADD COLUMN 'heightByModel' INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
        }
    };
    /*
     *版本4升级至版本5
     * */
    private static final Migration UPDATE_4_TO_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // labelIds is added as TEXT with no NOT NULL, so rows already in both template tables
            // read it as NULL until rewritten, and the matching entity columns must be nullable
            // for Room's check to pass.
            String sql = "ALTER TABLE 'table_editor_templates' ADD COLUMN 'labelIds' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_editor_templates_type' ADD COLUMN 'labelIds' TEXT ";
            database.execSQL(sql);
        }
    };

    /*
     *版本5升级至版本6
     * */
    private static final Migration UPDATE_5_TO_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Adds the nullable elementTags column to fourteen tables, one statement each, and
            // then adds labelIds to table_editor_templates_recent, which the 4-to-5 step did not
            // touch. The statements run in order, and ADD COLUMN throws if the column already
            // exists, so one failing statement stops the rest and the upgrade does not complete.
            String sql = "ALTER TABLE 'table_editor_templates' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_editor_templates_type' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_typeface' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_sticker' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_sticker_type' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_border' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_border_type' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_popo_border' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_popo_border_type' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_sticker_recent' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_border_recent' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_popo_border_recent' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_editor_templates_recent' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_paster_plan_upload' ADD COLUMN 'elementTags' TEXT ";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_editor_templates_recent' ADD COLUMN 'labelIds' TEXT ";
            database.execSQL(sql);
        }
    };

    /*
     *版本6升级至版本7
     * */
    private static final Migration UPDATE_6_TO_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Both new tables key their rows on the auto-increment localId and keep id as a plain
            // integer defaulting to 0, so several rows can share the same id. No foreign key links
            // typeId in table_words_back to table_words_type.
            String sql = "CREATE TABLE IF NOT EXISTS table_words_type(" +
                    " localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " id INTEGER NOT NULL DEFAULT 0," +
                    " name TEXT," +
                    " buttonType TEXT)";
            database.execSQL(sql);

            sql = "CREATE TABLE IF NOT EXISTS table_words_back(" +
                    " localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " id INTEGER NOT NULL DEFAULT 0," +
                    " typeId INTEGER NOT NULL DEFAULT 0," +
                    " imageUrl TEXT," +
                    " name TEXT," +
                    " unit TEXT," +
                    " dateFlag TEXT," +
                    " buttonType TEXT)";
            database.execSQL(sql);
        }
    };




    /*
     *版本7升级至版本8
     * */
    private static final Migration UPDATE_7_TO_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // dateFormat and modeId on table_words_back are NOT NULL with a default of 0, so old
            // rows read 0. Room compares these nullability flags with the entity fields, so the
            // three columns cannot all share one field type.
            String sql = "ALTER TABLE 'table_words_back' ADD COLUMN 'dateFormat' INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_words_back' ADD COLUMN 'modeId' INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_words_type' ADD COLUMN 'modeId' INTEGER";
            database.execSQL(sql);
        }
    };


    /*
     *版本8升级至版本9
     * */
    private static final Migration UPDATE_8_TO_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Every NOT NULL integer column in both new tables defaults to 0, so an insert that
            // leaves one out stores 0. The column list here has to match TypefaceRecentEntity
            // exactly, including elementTags, because this table never received the 5-to-6 ALTER.
            String sql = "CREATE TABLE IF NOT EXISTS table_typeface_recent(" +
                    " localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " id INTEGER NOT NULL DEFAULT 0," +
                    " parentId INTEGER NOT NULL DEFAULT 0," +
                    " type INTEGER NOT NULL DEFAULT 0," +
                    " editorType INTEGER NOT NULL DEFAULT 0," +
                    " insertTime INTEGER NOT NULL DEFAULT 0," +
                    " version INTEGER NOT NULL DEFAULT 0," +
                    " userId INTEGER NOT NULL DEFAULT 0," +
                    " device INTEGER NOT NULL DEFAULT 0," +
                    " orderNo INTEGER NOT NULL DEFAULT 0," +
                    " name TEXT," +
                    " beanName TEXT," +
                    " path TEXT," +
                    " localPath TEXT," +
                    " json TEXT," +
                    " coverPath TEXT," +
                    " elementTags TEXT)";
            database.execSQL(sql);

            // This table's primary key is dataId, not localId as in the other tables created in
            // these steps; id, isUpdate and cacheUpdateVersion are ordinary integer columns
            // defaulting to 0.
            sql = "CREATE TABLE IF NOT EXISTS table_typeface_type(" +
                    " dataId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " isUpdate INTEGER NOT NULL DEFAULT 0," +
                    " cacheUpdateVersion INTEGER NOT NULL DEFAULT 0," +
                    " id INTEGER NOT NULL DEFAULT 0," +
                    " version INTEGER NOT NULL DEFAULT 0," +
                    " userId INTEGER NOT NULL DEFAULT 0," +
                    " device INTEGER NOT NULL DEFAULT 0," +
                    " orderNo INTEGER NOT NULL DEFAULT 0," +
                    " name TEXT," +
                    " beanName TEXT," +
                    " bitmap TEXT," +
                    " icon TEXT," +
                    " downIcon TEXT," +
                    " elementTags TEXT)";
            database.execSQL(sql);
        }
    };

    /*
     *版本9升级至版本10
     * */
    private static final Migration UPDATE_9_TO_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Added without NOT NULL, like modeId on table_words_type, so existing rows hold NULL;
            // both entity fields are Integer to match.
            String sql = "ALTER TABLE 'table_words_type' ADD COLUMN 'machineType' INTEGER";
            database.execSQL(sql);
            sql = "ALTER TABLE 'table_words_back' ADD COLUMN 'machineType' INTEGER";
            database.execSQL(sql);
        }
    };

    /*
     *版本10升级至版本11
     * */
    private static final Migration UPDATE_10_TO_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // In table_key_set, id and userId are TEXT, unlike the INTEGER id and userId in the
            // tables created by earlier steps, so KeySetEntity must map them to string fields. The
            // four integer columns are NOT NULL with a default of 0, and every text column accepts
            // NULL.
            String sql = "CREATE TABLE IF NOT EXISTS table_key_set(" +
                    " localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " orderNo INTEGER NOT NULL DEFAULT 0," +
                    " printDateFlag INTEGER NOT NULL DEFAULT 0," +
                    " status INTEGER NOT NULL DEFAULT 0," +
                    " unit INTEGER NOT NULL DEFAULT 0," +
                    " uuid TEXT," +
                    " userId TEXT," +
                    " buttonType TEXT," +
                    " id TEXT," +
                    " languages TEXT," +
                    " machineCode TEXT," +
                    " name TEXT," +
                    " templateJson TEXT," +
                    " printUrl TEXT," +
                    " templateName TEXT," +
                    " templateUrl TEXT," +
                    " word TEXT)";
            database.execSQL(sql);
        }
    };
}
