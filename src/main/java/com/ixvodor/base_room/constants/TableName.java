/*
 * Holds the SQLite table names used by the Room DAOs; queries build their SQL from these strings,
 * for example AppStateEntityDao appends TABLE_STATE, so changing a value points those queries at
 * another table, and AppStateEntityDao_Impl also spells table_state literally, so the two must
 * agree.
 */
package com.ixvodor.base_room.constants;

/**
 * @Description : 表名称
 */
public final class TableName {
    /**
     *贴纸表
     */
    public static final String TABLE_STICKER = "table_sticker";
    /**
     * Sticker, border, bubble border, typeface and template each use the same trio of names: a
     * main table, a _recent table and a _type table.
     */
    public static final String TABLE_STICKER_RECENT = "table_sticker_recent";
    public static final String TABLE_STICKER_TYPE = "table_sticker_type";

    /**
     * 边框表
     */
    public static final String TABLE_BORDER = "table_border";
    public static final String TABLE_BORDER_RECENT = "table_border_recent";
    public static final String TABLE_BORDER_TYPE = "table_border_type";

    /**
     * 冒泡边框表
     */
    public static final String TABLE_POPO_BORDER = "table_popo_border";
    public static final String TABLE_POPO_BORDER_RECENT = "table_popo_border_recent";
    public static final String TABLE_POPO_BORDER_TYPE = "table_popo_border_type";

    /**
     * 字体表
     */
    public static final String TABLE_TYPEFACE = "table_typeface";
    public static final String TABLE_TYPEFACE_RECENT = "table_typeface_recent";
    public static final String TABLE_TYPEFACE_TYPE = "table_typeface_type";


    /**
     * 模板表
     */
    public static final String TABLE_EDITOR_TEMPLATES = "table_editor_templates";
    public static final String TABLE_EDITOR_TEMPLATES_RECENT = "table_editor_templates_recent";
    public static final String TABLE_EDITOR_TEMPLATES_TYPE = "table_editor_templates_type";



    /**
     * 标签表
     */
    public static final String TABLE_LABEL = "table_label";




    /**
     * 热键表
     */
    public static final String TABLE_KEY_SET = "table_key_set";

    /**
     * 历史记录表
     */
    public static final String TABLE_HISTORY = "table_history";

    /**
     * A table separate from TABLE_HISTORY, with its own name.
     */
    public static final String TABLE_TWO_GAP_HISTORY = "table_two_gap_history";


    /**
     * 上传表
     */
    public static final String TABLE_PASTER_PLAN_UPLOAD = "table_paster_plan_upload";

    /**
     * 标题句库
     */
    public static final String TABLE_WORDS_PACK = "table_words_back";
    /**
     * Names the type table paired with TABLE_WORDS_PACK.
     */
    public static final String TABLE_WORDS_TYPE = "table_words_type";

    /**
     * Backs AppStateEntityDao, which stores keyed state rows here.
     */
    public static final String TABLE_STATE = "table_state";






}
