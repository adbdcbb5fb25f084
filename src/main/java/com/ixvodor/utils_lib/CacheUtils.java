/*
 * Holds one shared, statically reachable set of typed cache entries, each pairing the key passed
 * as its first constructor argument with the default value passed as its second. Every entry is
 * built when the class is first initialized, and callers read or update settings through these
 * instances. The entries come in three types: text entries mostly default to an empty string,
 * yes/no flags default to true or false one by one, and number entries default to 0, -1, 1 or 15.
 * Many entries are declared final and always point at the instance built at class setup. Some are
 * plain static fields, so any code that can see them could swap the instance at runtime. The
 * connection and darkness settings are repeated once per printer model, each copy with its own
 * key, so one model's settings stay apart from another's.
 */
package com.ixvodor.utils_lib;

import com.ixvodor.utils_lib.cache.CacheEntries;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so the default public
 * one exists, but an instance adds nothing because every member is static. New settings go here as
 * further static fields built with a key and a default value.
 */
public final class CacheUtils {
    /**
     * 用户选择的主题
     **/
    public static final CacheEntries.StringCacheEntry FLAG_THEME = new CacheEntries.StringCacheEntry(R.string.key_flag_theme, "THEME_SMALL_MINI");
    /**
     * The connection entry with no model suffix. It stands beside the per-model entries below
     * rather than replacing them, and it holds its own value under its own key, defaulting to an
     * empty string.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer, "");
    /**
     * CS18 connection entry with its own key. Writing here does not touch the entry without a
     * suffix or those of other models, and its default is also an empty string.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_CS18 = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_cs18, "");
    /**
     * MINI connection entry, kept apart from SMALL_MINI on the next line. The two use different
     * keys even though one model name contains the other.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_MINI = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_mini, "");
    /**
     * SMALL_MINI connection entry, kept apart from the MINI one above by its own key.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_SMALL_MINI = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_small_mini, "");
    /**
     * U1 connection entry, defaulting to an empty string like every entry in this group.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_U1 = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_u1, "");
    /**
     * S1P connection entry under its own key. It is not merged with any other model's entry.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_S1P = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_s1p, "");
    /**
     * TWO_INCH connection entry, defaulting to an empty string until something stores a value
     * under its key.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_TWO_INCH = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_two_inch, "");
    /**
     * Q1 connection entry, one of the models whose darkness entry further down starts at 1 instead
     * of 15.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_Q1 = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_q1, "");
    /**
     * E1 connection entry under its own key, also in the group whose darkness entry starts at 1.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_E1 = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_e1, "");
    /**
     * S2 connection entry, the last of the per-model connection group. A model added to this group
     * also needs a matching entry in the name group that follows and its own key for each.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_S2 = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_s2, "");
    /**
     * The name entry with no model suffix, which opens a group that runs parallel to the
     * connection group above. The same models appear in the same order, each with its own key and
     * an empty-string default.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_NAME = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_name, "");
    /**
     * CS18 name entry, the partner of the CS18 connection entry. The two are separate entries with
     * separate keys, so storing one leaves the other as it was.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_NAME_CS18 = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_name_cs18, "");
    /**
     * MINI name entry, kept apart from the SMALL_MINI one below by a distinct key.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_NAME_MINI = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_name_mini, "");
    /**
     * SMALL_MINI name entry, the partner of the SMALL_MINI connection entry.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_NAME_SMALL_MINI = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_name_small_mini, "");
    /**
     * U1 name entry. Its key follows the flag_connect_printer_name_ pattern exactly, unlike the U1
     * darkness key further down.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_NAME_U1 = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_name_u1, "");
    /**
     * S1P name entry, the partner of the S1P connection entry, with its own empty-string default.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_NAME_S1P = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_name_s1p, "");
    /**
     * TWO_INCH name entry, the partner of the TWO_INCH connection entry.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_NAME_TWO_INCH = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_name_two_inch, "");
    /**
     * Q1 name entry, defaulting to an empty string until a value is stored under its key.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_NAME_Q1 = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_name_q1, "");
    /**
     * E1 name entry, the partner of the E1 connection entry.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_NAME_E1 = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_name_e1, "");
    /**
     * S2 name entry, which closes the parallel name group. Any model in one group has a
     * counterpart in the other, which keeps the two groups in step.
     */
    public static final CacheEntries.StringCacheEntry FLAG_CONNECT_PRINTER_NAME_S2 = new CacheEntries.StringCacheEntry(R.string.flag_connect_printer_name_s2, "");
    /**
     * 纸张超出警告
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_OUT_PAPER_SET = new CacheEntries.BooleanCacheEntry(R.string.key_out_paper, false);
    /**
     * 打印机缺纸特殊禁止打印
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_IS_INSERT_PAPER_DIALOG = new CacheEntries.BooleanCacheEntry(R.string.key_is_insert_paper_dialog, true);
    /**
     * 空标打印上限
     **/
    public static final CacheEntries.IntegerCacheEntry FREE_LABEL_TIPS_COUNT
            = new CacheEntries.IntegerCacheEntry(R.string.key_free_label_tips_count, 0);
    /**
     * 间隙纸打印上限
     **/
    public static final CacheEntries.IntegerCacheEntry GAP_LABEL_TIPS_COUNT
            = new CacheEntries.IntegerCacheEntry(R.string.key_gap_label_tips_count, 0);
    /**
     * 是否记录当前本地oss对象缓存
     **/
    public static CacheEntries.StringCacheEntry FLAG_OSS = new CacheEntries.StringCacheEntry(R.string.key_oss, "");
    /**
     * 是否记录当前本地用户对象
     **/
    public static CacheEntries.StringCacheEntry FLAG_USER_INFO = new CacheEntries.StringCacheEntry(R.string.key_user_info, "");
    /**
     * 当前Http header数据
     **/
    public static CacheEntries.StringCacheEntry FLAG_HTTP_HEADER = new CacheEntries.StringCacheEntry(R.string.key_http_header, "");
    /**
     * 是否第一次进入app
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_LAUNCHER = new CacheEntries.BooleanCacheEntry(R.string.key_is_first_launch, false);
    /**
     * 是否第一次进入app导航页面
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_LAUNCHER_LEADER = new CacheEntries.BooleanCacheEntry(R.string.key_is_first_launch_leader, false);
    /**
     * Q版打印 黑度
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_BLACK_NESS_CUTE
            = new CacheEntries.IntegerCacheEntry(R.string.flag_black_ness_cute, 15);
    /**
     * 普通打印 黑度
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_BLACK_NESS_BLACK
            = new CacheEntries.IntegerCacheEntry(R.string.flag_black_ness_black, 15);
    /**
     * MINI darkness entry, defaulting to 15 like the other darkness entries declared before the
     * two-inch one. Each model reads and writes its own key, so changing MINI darkness does not
     * change SMALL_MINI darkness.
     */
    public static final CacheEntries.IntegerCacheEntry FLAG_BLACK_NESS_MINI
            = new CacheEntries.IntegerCacheEntry(R.string.flag_black_ness_mini, 15);
    /**
     * SMALL_MINI darkness entry, also defaulting to 15. It is a separate key from MINI even though
     * the names overlap.
     */
    public static final CacheEntries.IntegerCacheEntry FLAG_BLACK_NESS_SMALL_MINI
            = new CacheEntries.IntegerCacheEntry(R.string.flag_black_ness_small_mini, 15);
    /**
     * U1 darkness entry, defaulting to 15. Its key id contains "small_u1" while the field name
     * does not, so find the setting by the key id given here, not by the field name.
     */
    public static final CacheEntries.IntegerCacheEntry FLAG_BLACK_NESS_U1
            = new CacheEntries.IntegerCacheEntry(R.string.flag_black_ness_small_u1, 15);
    /**
     * S1P darkness entry, defaulting to 15. Its key id likewise carries "small_" ahead of the
     * model suffix, which the field name leaves out.
     */
    public static final CacheEntries.IntegerCacheEntry FLAG_BLACK_NESS_S1P
            = new CacheEntries.IntegerCacheEntry(R.string.flag_black_ness_small_s1p, 15);
    /**
     * TWO_INCH darkness entry, the first whose default is 1 rather than 15. Until a value is
     * stored, two-inch devices start from 1, while the models above start from 15. Copying a
     * declaration between the two groups without changing the number would change that model's
     * starting value.
     */
    public static final CacheEntries.IntegerCacheEntry FLAG_BLACK_NESS_TWO_INCH = new CacheEntries.IntegerCacheEntry(R.string.flag_black_ness_two_inch, 1);
    /**
     * Q1 darkness entry, defaulting to 1 like the TWO_INCH entry before it.
     */
    public static final CacheEntries.IntegerCacheEntry FLAG_BLACK_NESS_Q1 = new CacheEntries.IntegerCacheEntry(R.string.flag_black_ness_q1, 1);
    /**
     * E1 darkness entry, also defaulting to 1 and kept under its own key.
     */
    public static final CacheEntries.IntegerCacheEntry FLAG_BLACK_NESS_E1 = new CacheEntries.IntegerCacheEntry(R.string.flag_black_ness_e1, 1);
    /**
     * S2 darkness entry, the last with a default of 1. A new model's darkness entry needs an
     * explicit choice between 15 and 1, since nothing in this class works out the default from the
     * model.
     */
    public static final CacheEntries.IntegerCacheEntry FLAG_BLACK_NESS_S2 = new CacheEntries.IntegerCacheEntry(R.string.flag_black_ness_s2, 1);
    /**
     * 是否第一次选择设备
     **/
    public static final CacheEntries.BooleanCacheEntry FLAG_FIRST_DEVICE_CHOOSE
            = new CacheEntries.BooleanCacheEntry(R.string.key_first_choose_device, false);
    /**
     * 存储app设置
     **/
    public static CacheEntries.StringCacheEntry FLAG_APP_BASE_SET = new CacheEntries.StringCacheEntry(R.string.key_base_app_set, "");
    /**
     * 旧固件提示不再显示
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_NEVER_SHOW = new CacheEntries.BooleanCacheEntry(R.string.key_old_firm_never_show, false);
    /**
     * 是否第一次进入主页
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_IN_HOME = new CacheEntries.BooleanCacheEntry(R.string.key_first_in_home, true);
    /**
     * 是否第一次进入主页(MINI)
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_IN_HOME_MINI = new CacheEntries.BooleanCacheEntry(R.string.key_first_in_home_mini_208, true);
    /**
     * 是否第一次进入主页(U1)
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_IN_HOME_U1 = new CacheEntries.BooleanCacheEntry(R.string.key_first_in_home_u1, true);
    /**
     * 是否第一次进入主页(MAX)
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_IN_MAX_HOME = new CacheEntries.BooleanCacheEntry(R.string.key_first_in_max_home, false);
    /**
     * 是否第一次进入编辑器(MAX)
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_IN_MAX_EDITOR = new CacheEntries.BooleanCacheEntry(R.string.key_first_in_max_editor, false);
    /**
     * APP开屏数据记录
     **/
    public static CacheEntries.StringCacheEntry FLAG_APP_OPEN_AD = new CacheEntries.StringCacheEntry(R.string.key_app_open_ad, "");
    /**
     * 是否第一次进入编辑器
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_IN_EDITOR = new CacheEntries.BooleanCacheEntry(R.string.key_first_in_editor, false);
    /**
     * 间隙纸是否第一次进入编辑器
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_IN_GAP_EDITOR = new CacheEntries.BooleanCacheEntry(R.string.key_first_in_gap_editor, false);
    /**
     * 最后一次编辑的非会员模板
     **/
    public static CacheEntries.StringCacheEntry FLAG_LAST_ART_MODIFY = new CacheEntries.StringCacheEntry(R.string.flag_last_art_modify, "");
    /**
     * 从服务器返回的最新版本号
     **/
    public static CacheEntries.StringCacheEntry FLAG_APP_VERSION_FROM_NET = new CacheEntries.StringCacheEntry(R.string.key_app_version_from_net, "");
    /**
     * 文字禁锁位移
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FREE_EDITOR_LOCK_TEXT = new CacheEntries.BooleanCacheEntry(R.string.flag_free_editor_lock_text, false);
    /**
     * 首页弹窗消息提示存储
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_APP_OPEN_HOME_NOTIFY = new CacheEntries.BooleanCacheEntry(R.string.key_app_open_notify, false);
    /**
     * 仓库管理引导弹窗
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_READ_ACCEPT_GOODS_MANAGE_GUIDE = new CacheEntries.BooleanCacheEntry(R.string.key_read_accept_goods_manage_guide, false);
    /**
     * 首页当天热打印
     **/
    public static CacheEntries.StringCacheEntry FLAG_HOME_HOT_PRINT = new CacheEntries.StringCacheEntry(R.string.flag_home_hot_print, "");
    /**
     * 跨天了，需要刷新首页热打印
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_HOME_HOT_PRINT_DATE = new CacheEntries.BooleanCacheEntry(R.string.flag_home_hot_print_date, false);
    /**
     * 热打印模板是否刷新完成
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_HOME_HOT_PRINT_SELECT = new CacheEntries.BooleanCacheEntry(R.string.flag_home_hot_print_select, false);
    /**
     * 是否进入记词编辑
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_IN_WORDS_SET = new CacheEntries.BooleanCacheEntry(R.string.key_first_in_words_set, true);
    /**
     * 记词默认内容
     **/
    public static CacheEntries.StringCacheEntry FLAG_WORDS_INIT_DATA = new CacheEntries.StringCacheEntry(R.string.key_words_init_data, "");
    /**
     * U1间隙纸预览缓存
     **/
    public static CacheEntries.StringCacheEntry FLAG_U1_GAP_LABELS_JSON = new CacheEntries.StringCacheEntry(R.string.key_u1_gap_labels_json, "");
    /**
     * S1P间隙纸预览缓存
     **/
    public static CacheEntries.StringCacheEntry FLAG_S1P_GAP_LABELS_JSON = new CacheEntries.StringCacheEntry(R.string.key_s1p_gap_labels_json, "");

    /**
     * S2间隙纸预览缓存
     **/
    public static CacheEntries.StringCacheEntry FLAG_S2_GAP_LABELS_JSON = new CacheEntries.StringCacheEntry(R.string.key_s2_gap_labels_json, "");
    /**
     * 记录当前登录的用户
     **/
    public static CacheEntries.IntegerCacheEntry FLAG_LAST_USER_ID = new CacheEntries.IntegerCacheEntry(R.string.key_last_user_id, -1);
    /**
     * 是否第一次检查批量输入的间隙纸配置
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_FIRST_CHECK_BATCH_INPUT_GAP_EDITOR = new CacheEntries.BooleanCacheEntry(R.string.key_first_check_batch_input_gap_editor, false);
    /**
     * 是否阅读过价格组更新消息
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_READ_EXP_SET_UPDATE_NOTICE = new CacheEntries.BooleanCacheEntry(R.string.key_read_exp_set_update_notice, false);
    /**
     * 记录S1按键续打【筛选】
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_S1_KEY_SET_WINNOW
            = new CacheEntries.IntegerCacheEntry(R.string.flag_s1_key_set_winnow, 0);
    /**
     * 记录S1按键续打【自定义续打】
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_S1_KEY_SET_CUSTOM
            = new CacheEntries.IntegerCacheEntry(R.string.flag_s1_key_set_custom, 0);
    /**
     * 记录S1按键续打【模版续打】
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_S1_KEY_SET_MODEL
            = new CacheEntries.IntegerCacheEntry(R.string.flag_s1_key_set_model, 0);
    /**
     * 记录上次连接设备SN号
     **/
    public static CacheEntries.StringCacheEntry FLAG_LAST_DEVICE_SN = new CacheEntries.StringCacheEntry(R.string.key_last_device_sn, "");
    /**
     * S1P按键续打【筛选】
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_S1P_KEY_SET_WINNOW
            = new CacheEntries.IntegerCacheEntry(R.string.flag_s1p_key_set_winnow, 0);

    /**
     * S2按键续打【筛选】
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_S2_KEY_SET_WINNOW
            = new CacheEntries.IntegerCacheEntry(R.string.flag_s2_key_set_winnow, 0);
    /**
     * S1P按键续打【自定义】
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_S1P_KEY_SET_CUSTOM
            = new CacheEntries.IntegerCacheEntry(R.string.flag_s1p_key_set_custom, 0);

    /**
     * S2按键续打【自定义】
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_S2_KEY_SET_CUSTOM
            = new CacheEntries.IntegerCacheEntry(R.string.flag_s2_key_set_custom, 0);
    /**
     * S1P按键续打【模板】
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_S1P_KEY_SET_MODEL
            = new CacheEntries.IntegerCacheEntry(R.string.flag_s1p_key_set_model, 0);

    /**
     * S2按键续打【模板】
     **/
    public static final CacheEntries.IntegerCacheEntry FLAG_S2_KEY_SET_MODEL
            = new CacheEntries.IntegerCacheEntry(R.string.flag_s2_key_set_model, 0);
    /**
     * 记录二寸切纸页面L1间隙纸
     **/
    public static final CacheEntries.StringCacheEntry FLAG_SAVE_LABEL_L1_GAP
            = new CacheEntries.StringCacheEntry(R.string.flag_save_label_l1_gap, "");
    /**
     * 记录二寸切纸页面L1连续纸
     **/
    public static final CacheEntries.StringCacheEntry FLAG_SAVE_LABEL_L1_CONTINUE
            = new CacheEntries.StringCacheEntry(R.string.flag_save_label_l1_continue, "");
    /**
     * 记录二寸切纸页面E1连续纸
     **/
    public static final CacheEntries.StringCacheEntry FLAG_SAVE_LABEL_E1_CONTINUE
            = new CacheEntries.StringCacheEntry(R.string.flag_save_label_e1_continue, "");
    /**
     * 记录二寸切纸页面S1间隙纸
     **/
    public static final CacheEntries.StringCacheEntry FLAG_SAVE_LABEL_S1_GAP
            = new CacheEntries.StringCacheEntry(R.string.flag_save_label_s1_gap, "");

    /**
     * 记录二寸切纸页面S2间隙纸
     **/
    public static final CacheEntries.StringCacheEntry FLAG_SAVE_LABEL_S2_GAP
            = new CacheEntries.StringCacheEntry(R.string.flag_save_label_s2_gap, "");

    /**
     * 记录切纸页面S1(ICE)间隙纸
     */
    public static final CacheEntries.StringCacheEntry FLAG_SAVE_LABEL_S1_ICE_GAP
            = new CacheEntries.StringCacheEntry(R.string.flag_save_label_s1_ice_gap, "");

    /**
     * 记录二寸切纸页面Q1连续纸
     **/
    public static final CacheEntries.StringCacheEntry FLAG_SAVE_LABEL_Q1_CONTINUE
            = new CacheEntries.StringCacheEntry(R.string.flag_save_label_q1_continue, "");
    /**
     * 记录二寸切纸页面q1间隙纸
     **/
    public static final CacheEntries.StringCacheEntry FLAG_SAVE_LABEL_Q1_GAP
            = new CacheEntries.StringCacheEntry(R.string.flag_save_label_q1_gap, "");
    /**
     * 记录二寸切纸页面m1连续纸
     **/
    public static final CacheEntries.StringCacheEntry FLAG_SAVE_LABEL_M1_CONTINUE
            = new CacheEntries.StringCacheEntry(R.string.flag_save_label_m1_continue, "");
    /**
     * 记录二寸切纸页面m1间隙纸
     **/
    public static final CacheEntries.StringCacheEntry FLAG_SAVE_LABEL_M1_GAP
            = new CacheEntries.StringCacheEntry(R.string.flag_save_label_m1_gap, "");

    /**
     * l1间隙纸标签预览
     **/
    public static final CacheEntries.StringCacheEntry FLAG_L1_GAP_LABELS_JSON
            = new CacheEntries.StringCacheEntry(R.string.flag_l1_gap_labels_json, "");
    /**
     * l1连续纸标签预览
     **/
    public static final CacheEntries.StringCacheEntry FLAG_L1_CONTINUE_LABELS_JSON
            = new CacheEntries.StringCacheEntry(R.string.flag_l1_continue_labels_json, "");
    /**
     * q1间隙纸标签预览
     **/
    public static final CacheEntries.StringCacheEntry FLAG_Q1_GAP_LABELS_JSON
            = new CacheEntries.StringCacheEntry(R.string.flag_q1_gap_labels_json, "");
    /**
     * q1连续纸标签预览
     **/
    public static final CacheEntries.StringCacheEntry FLAG_Q1_CONTINUE_LABELS_JSON
            = new CacheEntries.StringCacheEntry(R.string.flag_q1_continue_labels_json, "");

    /**
     * m1连续纸标签预览
     **/
    public static final CacheEntries.StringCacheEntry FLAG_M1_CONTINUE_LABELS_JSON
            = new CacheEntries.StringCacheEntry(R.string.flag_m1_continue_labels_json, "");

    /**
     * e1连续纸标签预览
     **/
    public static final CacheEntries.StringCacheEntry FLAG_E1_CONTINUE_LABELS_JSON
            = new CacheEntries.StringCacheEntry(R.string.flag_e1_continue_labels_json, "");

    /**
     * s2连续纸标签预览
     **/
    public static final CacheEntries.StringCacheEntry FLAG_S2_CONTINUE_LABELS_JSON
            = new CacheEntries.StringCacheEntry(R.string.flag_s2_continue_labels_json, "");
    /**
     * m1间隙纸标签预览
     **/
    public static final CacheEntries.StringCacheEntry FLAG_M1_GAP_LABELS_JSON
            = new CacheEntries.StringCacheEntry(R.string.flag_m1_gap_labels_json, "");
    /**
     * s1p行编辑标签预览
     **/
    public static final CacheEntries.StringCacheEntry FLAG_S1P_EXP_JSON
            = new CacheEntries.StringCacheEntry(R.string.flag_s1p_exp_json, "");
    /**
     * s1p过期标签预览
     **/
    public static final CacheEntries.StringCacheEntry FLAG_S1P_DATE_JSON
            = new CacheEntries.StringCacheEntry(R.string.flag_s1p_date_json, "");
    /**
     * 记录当前usb正在编辑的编辑器
     **/
    public static CacheEntries.IntegerCacheEntry FLAG_RECORD_CURRENT_EDITOR = new CacheEntries.IntegerCacheEntry(R.string.flag_record_current_editor, -1);
    /**
     * 首页通知弹窗
     **/
    public static CacheEntries.BooleanCacheEntry FLAG_HOME_NOTIFY_DIALOG = new CacheEntries.BooleanCacheEntry(R.string.flag_home_notify_dialog, true);
    /**
     * 继续输出显示屏亮度
     **/
    public static final CacheEntries.BooleanCacheEntry KEY_SET_HOME_LIGHT = new CacheEntries.BooleanCacheEntry(R.string.key_set_home_light, true);
    /**
     * 继续输出按键灯光亮度
     **/
    public static final CacheEntries.BooleanCacheEntry KEY_SET_BTN_LIGHT = new CacheEntries.BooleanCacheEntry(R.string.key_set_btn_light, true);
    /**
     * 显示提示
     **/
    public static final CacheEntries.BooleanCacheEntry KEY_SET_GENERAL_FIRST_TIPS = new CacheEntries.BooleanCacheEntry(R.string.key_set_general_first_tips, true);
    /**
     * S1P显示提示
     **/
    public static final CacheEntries.BooleanCacheEntry KEY_SET_S1P_FIRST_TIPS = new CacheEntries.BooleanCacheEntry(R.string.key_set_s1p_first_tips, true);
    /**
     * 日期拓展格式-实体
     **/
    public static final CacheEntries.StringCacheEntry KEY_SET_DATE_FORMAT_UPDATE_BEAN = new CacheEntries.StringCacheEntry(R.string.key_set_date_format_bean, "");
    /**
     * 日期拓展格式-状态
     **/
    public static final CacheEntries.BooleanCacheEntry KEY_SET_DATE_FORMAT_UPDATE_STATE = new CacheEntries.BooleanCacheEntry(R.string.key_set_date_format_state, false);
    /**
     * 日期拓展格式-更新提示
     **/
    public static final CacheEntries.BooleanCacheEntry KEY_SET_DATE_FORMAT_UPDATE_TIPS = new CacheEntries.BooleanCacheEntry(R.string.key_set_date_format_update_tips, false);

}
