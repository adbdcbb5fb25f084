/*
 * Holds only public static final String keys and nothing else: no methods, no instance fields and
 * no mutable state, so nothing here depends on call order or sharing. Most values follow one
 * shape, the "2.0_" prefix, then a screen or device segment such as ALLhome, D7home, S1, SC1,
 * continuityedit or gapedit, then an action suffix such as click, use, download, collect, search
 * or print. Related keys come in parallel sets, often one per resource kind (template, sticker,
 * font, frame), so a new screen usually needs a whole set with its own segment. HOME_PRINT_CLICK
 * and MATERIAL_TEMPLATE_PRINT_CLICK hold no "2.0_" prefix.
 */
package com.ixvodor.house_print.widget.base_widget.constants;

/**
 * Declared final, so no subclass can add or shadow keys. Every field is a compile-time constant,
 * which Java inlines into each class that reads it, so after a value changes every reading class
 * must be recompiled or it keeps the old string. Renaming a field leaves its string untouched, and
 * editing a string leaves the field name untouched.
 */
public final class UMengConstants {

    //启动页
    public static final String OPEN_CLICK = "2.0_open_click";

    //主页相关常量
    public static final String HOME_PRINT_CLICK ="home_print_click"; // 主页最上方标签下按钮（去端口连接打印机，布通布口后更新按钮名称，有历史名称记录）
    //7c主页相关常量
    //banner
    public static final String ALLHOME_BANNER_CLICK = "2.0_ALLhome_banner_click";
    /**
     * Banner keys put an underscore between the device and "banner", so "D7" gives
     * "2.0_D7_banner_click", unlike the jingang and waterfall keys, where "home" is glued to the
     * device.
     */
    public static final String D7_BANNER_CLICK = "2.0_D7_banner_click";
    public static final String L1_BANNER_CLICK = "2.0_L1_banner_click";
    public static final String M1_BANNER_CLICK = "2.0_M1_banner_click";
    public static final String Q1_BANNER_CLICK = "2.0_Q1_banner_click";
    public static final String SC1_BANNER_CLICK = "2.0_SC1_banner_click";
    public static final String T7_BANNER_CLICK = "2.0_T7_banner_click";
    public static final String MATERIAL_BANNER_CLICK = "2.0_material_banner_click";
    //精品
    public static final String ALLHOME_JINGANG_CLICK = "2.0_ALLhome_jingang_click";
    /**
     * The device and "home" join with no separator: "2.0_" + "D7home" + "_jingang_click" gives
     * "2.0_D7home_jingang_click". A key written as "2.0_D7_home_jingang_click" would be a
     * different string.
     */
    public static final String D7HOME_JINGANG_CLICK = "2.0_D7home_jingang_click";
    public static final String T7HOME_JINGANG_CLICK = "2.0_T7home_jingang_click";
    public static final String L1HOME_JINGANG_CLICK = "2.0_L1home_jingang_click";
    public static final String M1HOME_JINGANG_CLICK = "2.0_M1home_jingang_click";
    public static final String Q1HOME_JINGANG_CLICK = "2.0_Q1home_jingang_click";
    public static final String SC1HOME_JINGANG_CLICK = "2.0_SC1home_jingang_click";
    public static final String U1HOME_JINGANG_CLICK = "2.0_U1home_jingang_click";
    //T7频道
    public static final String T7HOME_WATERFALL_CLICK = "2.0_T7home_waterfall_click";
    /**
     * Each device's waterfall set has the same shape, click plus template_use and
     * template_download, repeated below for ALLhome, D7home, M1home, L1home and S1home.
     */
    public static final String T7HOME_WATERFALL_TEMPLATE_USE= "2.0_T7home_waterfall_template_use";
    public static final String T7HOME_WATERFALL_TEMPLATE_DOWNLOAD= "2.0_T7home_waterfall_template_download";
    //7C频道
    public static final String ALLHOME_WATERFALL_CLICK = "2.0_ALLhome_waterfall_click";
    /**
     * Among the waterfall sets, only the ALLhome set also has a collect_click key.
     */
    public static final String ALLHOME_WATERFALL_COLLECT_CLICK= "2.0_ALLhome_waterfall_collect_click";
    public static final String ALLHOME_WATERFALL_TEMPLATE_USE= "2.0_ALLhome_waterfall_template_use";
    public static final String ALLHOME_WATERFALL_TEMPLATE_DOWNLOAD= "2.0_ALLhome_waterfall_template_download";
    //D7
    public static final String D7HOME_WATERFALL_CLICK = "2.0_D7home_waterfall_click";
    public static final String D7HOME_WATERFALL_TEMPLATE_USE= "2.0_D7home_waterfall_template_use";
    public static final String D7HOME_WATERFALL_TEMPLATE_DOWNLOAD= "2.0_D7home_waterfall_template_download";
    //M1频道
    public static final String M1HOME_WATERFALL_CLICK = "2.0_M1home_waterfall_click";
    public static final String M1HOME_WATERFALL_TEMPLATE_USE= "2.0_M1home_waterfall_template_use";
    public static final String M1HOME_WATERFALL_TEMPLATE_DOWNLOAD= "2.0_M1home_waterfall_template_download";
    //l1频道
    public static final String L1HOME_WATERFALL_CLICK = "2.0_L1home_waterfall_click";
    public static final String L1HOME_WATERFALL_TEMPLATE_USE= "2.0_L1home_waterfall_template_use";
    public static final String L1HOME_WATERFALL_TEMPLATE_DOWNLOAD= "2.0_L1home_waterfall_template_download";
    //S1频道
    public static final String HOME_S1S_BANNER_CLICK = "2.0_S1_banner_click";//banner栏点击次数
    /**
     * The field prefix HOME_S1S_ does not match the value segment "S1home", so a search by field
     * name and a search by string value turn up different text.
     */
    public static final String HOME_S1S_WATERFALL_CLICK = "2.0_S1home_waterfall_click";
    public static final String HOME_S1S_WATERFALL_TEMPLATE_USE = "2.0_S1home_waterfall_template_use";
    public static final String HOME_S1S_WATERFALL_TEMPLATE_DOWNLOAD = "2.0_S1home_waterfall_template_download";
    /**
     * Though named HOME_S_BTN_CLICK, its value "2.0_S1home_jingang_click" has the same shape as
     * the jingang keys above.
     */
    public static final String HOME_S_BTN_CLICK = "2.0_S1home_jingang_click";
    public static final String HOME_S_HOT_WORD_CLICK = "2.0_S1_hot_word_click";//热词点击次数
    /**
     * This value puts an underscore between "S1" and "home" ("2.0_S1_home_hotclassify_click"),
     * unlike "S1home" in the waterfall keys, so the two spellings are separate strings.
     */
    public static final String HOME_S_HOT_WORD_TYPE_CLICK = "2.0_S1_home_hotclassify_click";
    public static final String HOME_S_HOT_WORD_PRINT = "2.0_S1_hot_word_print";
    public static final String HOME_S_HOT_WORD_DATE_CLICK = "2.0_S1_hot_word_date_click";
    public static final String HOME_S_WORD_SET_CLICK = "2.0_S1_setWord_click";//设置热词点击次数
    /**
     * Also uses "S1_home" with an underscore, while the other setWord keys use "2.0_S1_setWord_"
     * with no home segment.
     */
    public static final String HOME_S_WORD_SET_HOME_CLICK = "2.0_S1_home_setWord_click";// 首页顶部“设置热词”功能点击
    /**
     * The segment is camel case, "setWord"; strings compare case-sensitively, so "setword" would
     * be another key.
     */
    public static final String HOME_S_WORD_SET_ADD_CLICK = "2.0_S1_setWord_add_click";// 新增热词功能点击次数
    public static final String HOME_S_WORD_SET_EDIT_CLICK = "2.0_S1_setWord_edit_click";// 设置热词编辑点击
    public static final String HOME_S_WORD_SET_UPDATE_CLICK = "2.0_S1_setWord_update_click";//修改
    public static final String HOME_S_WORD_SET_RESTORE_CLICK = "2.0_S1_setWord_resotre_click";//撤销
    public static final String HOME_S_WORD_SET_DEL_CLICK = "2.0_S1_setWord_del_click";//删除
    public static final String HOME_S_WORD_SET_DATE_CLICK = "2.0_S1_setWord_date_click";//时间功能点击次数
    /**
     * No device segment here: "2.0_home_shake_click", unlike the S1 keys around it.
     */
    public static final String HOME_SHAKE_CLICK = "2.0_home_shake_click";//摇一摇
    //signupfragment
    public static final String S1_MODEL_CLICK = "2.0_S1_mode_click";//选择
    public static final String S1S_BUTTON_CLICK = "2.0_S1_button_click";
    /**
     * The field says ADD_MENU while the value says "addStyle"; only the value is the key's text.
     */
    public static final String S1SSET_WORDS_ADD_MENU_CLICK = "2.0_S1_setWord_addStyle_click";
    public static final String S1SSET_WORDS_ALLDATEPRINT_CLICK = "2.0_S1_setWord_allDatePrint_click";

    // S1PREVIEW界面：点击字体、贴纸使用的次数
    public static final String S1SPREVIEW_PRINTRESULT_STICKER_USE = "2.0_S1preview_printresult_sticker_use"; //贴纸使用
    /**
     * Preview keys follow "2.0_" + device + "preview_printresult_" + resource + "_use". The S1 set
     * has sticker and font only, while Q1 and L1 also have frame.
     */
    public static final String S1SPREVIEW_PRINTRESULT_FONT_USE = "2.0_S1preview_printresult_font_use"; //字体使用

    //Q1PREVIEW界面：点击字体、贴纸、框使用的次数
    public static final String Q1PREVIEW_PRINTRESULT_STICKER_USE = "2.0_Q1preview_printresult_sticker_use"; //贴纸使用
    public static final String Q1PREVIEW_PRINTRESULT_FRAME_USE = "2.0_Q1preview_printresult_frame_use"; //框使用
    /**
     * Same pattern with "Q1": "2.0_Q1preview_printresult_font_use".
     */
    public static final String Q1PREVIEW_PRINTRESULT_FONT_USE = "2.0_Q1preview_printresult_font_use"; //字体使用

    //L1PREVIEW界面：点击字体、贴纸、框使用的次数
    public static final String L1PREVIEW_PRINTRESULT_STICKER_USE = "2.0_L1preview_printresult_sticker_use"; //贴纸使用
    public static final String L1PREVIEW_PRINTRESULT_FRAME_USE = "2.0_L1preview_printresult_frame_use"; //框使用
    public static final String L1PREVIEW_PRINTRESULT_FONT_USE = "2.0_L1preview_printresult_font_use"; //字体使用

    //其余PREVIEW界面：点击字体贴纸使用的次数
    public static final String PREVIEW_PRINTRESULT_FRAME_USE = "2.0_preview_printresult_frame_use"; // 框使用次数
    /**
     * The shared preview set has no device segment: "2.0_preview_printresult_font_use".
     */
    public static final String PREVIEW_PRINTRESULT_FONT_USE = "2.0_preview_printresult_font_use"; //字体使用
    public static final String PREVIEW_PRINTRESULT_STICKER_USE = "2.0_preview_printresult_sticker_use"; // 贴纸使用次数

    //定时带号
    public static final String SHAKE_SHARE_CLICK = "2.0_shake_share_click"; //排队初始点击分享
    /**
     * Differs from SHAKE_SHARE_CLICK only in the "shakeresult" segment.
     */
    public static final String SHAKERESULT_SHARE_CLICK = "2.0_shakeresult_share_click";//排队完毕点击分享
    //SC1
    public static final String SC1HOME_SEARCH_CLICK = "2.0_SC1home_search_click";

    //收藏和通顶部Tab的互斥处理
    // M1
    public static final String STORAGE_TYPEARTICLE_CLICK = "2.0_storage_typearticle_click";//收藏和通用顶部tab的互斥处理
    // M1
    public static final String STORAGE_COLLECT_CLICK = "2.0_storage_collect_click";//收藏点击
    // M1
    public static final String STORAGE_BANNER_CLICK = "2.0_storage_banner_click";//M1_T7 banner点击
    // M1
    public static final String STORAGE_TYPE_CLICK = "2.0_storage_type_click";//t7点击
    // M1
    public static final String STORAGEHOME_ARTICLE_CLICK = "2.0_storagehome_article_click";// t7 通用点击
    //M1
    public static final String ALLHOME_STORAGE_CLICK = "2.0_storage_itemmanagement_click";// 品类选择点击数

    //自由编辑 Q1
    public static final String FREE_EDIT_FONT_MANAGEMENT_CLICK = "2.0_continuityedit_fontmanagement_click";

    // 保存按钮点击次数统计
    public static final String COLLECT_CLICK = "2.0_collect_click";

    //设置功能
    public static final String Q1ME_CUSTOMSET_CLICK="2.0_Q1me_customset_click";
    public static final String Q1ME_CUSTOMRESET_CLICK="2.0_Q1me_customreset_click";
    /**
     * Both history keys start "2.0_Q1history_custom", and only this one adds "_quickset".
     */
    public static final String Q1HISTORY_CUSTOM_QUICKSET_CLICK="2.0_Q1history_custom_quickset_click";
    public static final String Q1HISTORY_CUSTOM_CLICK="2.0_Q1history_custom_click";

    // 模板编辑多选xml点击统计
    //texttype
    public static final String CONTINUITYEDIT_FUNCTION_CLICK = "2.0_continuityedit_function_click";
    /**
     * The value keeps the short "tex" spelling, "2.0_continuityedit_tex_type_click".
     */
    public static final String CONTINUITYEDIT_TEX_TYPE_CLICK = "2.0_continuityedit_tex_type_click";
    public static final String CONTINUITYEDIT_TEX_ALIGN_CLICK = "2.0_continuityedit_tex_align_click";
    /**
     * The field prefix changes to CONTINUITY_EDIT_ from here, but the value segment stays
     * "continuityedit" with no underscore.
     */
    public static final String CONTINUITY_EDIT_LINE_ALIGN_CLICK = "2.0_continuityedit_line_align_click";
    public static final String CONTINUITY_EDIT_LINE_STYLE_CLICK = "2.0_continuityedit_line_style_click";
    /**
     * The value writes "barCode" in camel case where the field splits it into BAR_CODE.
     */
    public static final String CONTINUITY_EDIT_BAR_CODE_ALIGN_CLICK = "2.0_continuityedit_barCode_align_click";
    public static final String CONTINUITY_EDIT_BAR_CODE_STYLE_CLICK = "2.0_continuityedit_barCode_style_click";

    //dateprint
    public static final String CONTINUITYEDIT_DATE_USE = "2.0_continuityedit_date_use";
    /**
     * Date and time keys are a pair ending in "_use", not "_click".
     */
    public static final String CONTINUITYEDIT_TIME_USE = "2.0_continuityedit_time_use";

    //QR-CODE
    public static final String CONTINUITYEDIT_QRCODE_CLICK = "2.0_continuityedit_qrcode_click";

    //resource
    public static final String CONTINUITYEDIT_TEMPLATE_DOWNLOAD = "2.0_continuityedit_template_download";
    /**
     * Resource keys come in download/use pairs for template, sticker, font and frame. The same
     * eight-key layout recurs under the collect and material segments below.
     */
    public static final String CONTINUITYEDIT_TEMPLATE_USE = "2.0_continuityedit_template_use";
    public static final String CONTINUITYEDIT_STICKER_DOWNLOAD = "2.0_continuityedit_sticker_download";
    public static final String CONTINUITYEDIT_STICKER_USE = "2.0_continuityedit_sticker_use";
    public static final String CONTINUITYEDIT_FONT_DOWNLOAD = "2.0_continuityedit_font_download";
    public static final String CONTINUITYEDIT_FONT_USE = "2.0_continuityedit_font_use";
    public static final String CONTINUITYEDIT_FRAME_DOWNLOAD = "2.0_continuityedit_frame_download";
    public static final String CONTINUITYEDIT_FRAME_USE = "2.0_continuityedit_frame_use";

    //更多操作
    public static final String CONTINUITYEDIT_STICKERBAG_USE = "2.0_continuityedit_stickerbag_use";
    public static final String CONTINUITYEDIT_TEXTHIGH_USE = "2.0_continuityedit_texthigh_use";
    /**
     * Pairs with the texthigh key above and differs from it only in "textlength".
     */
    public static final String CONTINUITYEDIT_TEXTLENGTH_USE = "2.0_continuityedit_textlength_use";

    //207模板使用
    public static final String CONTINUITYEDIT_207_TEMPLATE_DOWNLOAD = "2.0_207continuityedit_template_download"; // 207模板编辑界面下载次数
    /**
     * The "207" marker goes before the screen segment, "2.0_207continuityedit_template_use", not
     * after "continuityedit".
     */
    public static final String CONTINUITYEDIT_207_TEMPLATE_USE = "2.0_207continuityedit_template_use";// 207模板使用次数

    //07C模板打印
    public static final String MATERIAL_TEMPLATE_PRINT_CLICK = "material_template_print_click";

    // 收藏数
    public static final String COLLECT_TEMPLATE_USE = "2.0_collect_template_use";
    /**
     * Here "collect" is the screen segment, "2.0_collect_template_download", whereas the
     * MATERIAL_*_COLLECT keys below end in "_collect" as their action.
     */
    public static final String COLLECT_TEMPLATE_DOWNLOAD = "2.0_collect_template_download";
    public static final String COLLECT_STICKER_USE = "2.0_collect_sticker_use";
    public static final String COLLECT_STICKER_DOWNLOAD = "2.0_collect_sticker_download";
    public static final String COLLECT_FONT_DOWNLOAD = "2.0_collect_font_download";
    public static final String COLLECT_FONT_USE = "2.0_collect_font_use";
    public static final String COLLECT_FRAME_USE = "2.0_collect_frame_use";
    public static final String COLLECT_FRAME_DOWNLOAD = "2.0_collect_frame_download";

    /** 素材搜索 */
    public static final String MATERIAL_SEARCH = "2.0_material_search";
    /**
     * Adds "SC1" straight before "material", with no underscore.
     */
    public static final String SC1MATERIAL_SEARCH = "2.0_SC1material_search";

    //素材下载
    public static final String MATERIAL_TEMPLATE_DOWNLOAD = "2.0_material_template_download";
    /**
     * Same download/use layout as the continuityedit and collect sets, under the "material"
     * segment.
     */
    public static final String MATERIAL_TEMPLATE_USE = "2.0_material_template_use";
    public static final String MATERIAL_STICKER_DOWNLOAD = "2.0_material_sticker_download";
    public static final String MATERIAL_STICKER_USE = "2.0_material_sticker_use";
    public static final String MATERIAL_FONT_DOWNLOAD = "2.0_material_font_download";
    public static final String MATERIAL_FONT_USE = "2.0_material_font_use";
    public static final String MATERIAL_FRAME_DOWNLOAD = "2.0_material_frame_download";
    public static final String MATERIAL_FRAME_USE = "2.0_material_frame_use";


    //收藏
    public static final String MATERIAL_TEMPLATE_COLLECT = "2.0_material_template_collect";
    /**
     * Collect keys hold one key per resource kind, four in all, and end in "_collect" with no use
     * or download pair.
     */
    public static final String MATERIAL_STICKER_COLLECT = "2.0_material_sticker_collect";
    public static final String MATERIAL_FONT_COLLECT = "2.0_material_font_collect";
    public static final String MATERIAL_FRAME_COLLECT = "2.0_material_frame_collect";

    //207素材使用
    public static final String MATERIAL_207TEMPLATE_USE = "2.0_207material_template_use";
    /**
     * The "207" marker again goes before the segment: "2.0_207material_template_download".
     */
    public static final String MATERIAL_207TEMPLATE_DOWNLOAD = "2.0_207material_template_download";

    //SC1素材使用资源下载
    public static final String SC1MATERIAL_TEMPLATE_USE = "2.0_SC1material_template_use";
    /**
     * The SC1 material use/download set covers template, sticker and font, while the SC1 collect
     * set below also has frame.
     */
    public static final String SC1MATERIAL_TEMPLATE_DOWNLOAD = "2.0_SC1material_template_download";
    public static final String SC1MATERIAL_STICKER_USE = "2.0_SC1material_sticker_use";
    public static final String SC1MATERIAL_STICKER_DOWNLOAD = "2.0_SC1material_sticker_download";
    public static final String SC1MATERIAL_FONT_USE = "2.0_SC1material_font_use";
    public static final String SC1MATERIAL_FONT_DOWNLOAD = "2.0_SC1material_font_download";

    //SC1收藏
    public static final String SC1MATERIAL_TEMPLATE_COLLECT = "2.0_SC1material_template_collect";
    /**
     * Matches the MATERIAL_*_COLLECT keys with "SC1" glued before "material".
     */
    public static final String SC1MATERIAL_STICKER_COLLECT = "2.0_SC1material_sticker_collect";
    public static final String SC1MATERIAL_FONT_COLLECT = "2.0_SC1material_font_collect";
    public static final String SC1MATERIAL_FRAME_COLLECT = "2.0_SC1material_frame_collect";

    //SC1PREVIEW界面：点击字体、贴纸使用的次数
    public static final String SC1PREVIEW_PRINTRESULT_STICKER_USE = "2.0_SC1preview_printresult_sticker_use"; //贴纸使用
    /**
     * Follows the preview pattern: "2.0_" + "SC1" + "preview_printresult_font_use".
     */
    public static final String SC1PREVIEW_PRINTRESULT_FONT_USE = "2.0_SC1preview_printresult_font_use"; //字体使用

    // T8线宽选择
    public static final String GAP_EDIT_LINE_STYLE_CLICK = "2.0_gapedit_line_style_click"; // 线宽类型点击数
    /**
     * Each T8 key has an SC1 twin that places "SC1" straight before "gapedit":
     * "2.0_gapedit_line_style_click" becomes "2.0_SC1gapedit_line_style_click".
     */
    public static final String SC1_GAP_EDIT_LINE_STYLE_CLICK = "2.0_SC1gapedit_line_style_click"; // SC1线宽类型点击数

    // T8线型选择
    public static final String GAP_EDIT_LINE_ALIGN_CLICK = "2.0_gapedit_line_align_click"; // 线型选择点击数
    /**
     * Same twin rule as the line-style pair: "2.0_SC1gapedit_line_align_click".
     */
    public static final String SC1_GAP_EDIT_LINE_ALIGN_CLICK = "2.0_SC1gapedit_line_align_click"; // SC1线型选择点击数

    // T8 bar.
    public static final String GAP_EDIT_BAR_CODE_STYLE_CLICK = "2.0_gapedit_barCode_style_click"; // 格式点击数
    /**
     * Same twin rule, with the camel case "barCode" kept in both values.
     */
    public static final String SC1_GAP_EDIT_BAR_CODE_STYLE_CLICK = "2.0_SC1gapedit_barCode_style_click"; // SC1格式点击数

    // T8 条码对比
    public static final String GAP_EDIT_BAR_CODE_ALIGN_CLICK = "2.0_gapedit_barCode_align_click"; // 布局点击数
    /**
     * Last of the four gapedit/SC1gapedit twin pairs.
     */
    public static final String SC1_GAP_EDIT_BAR_CODE_ALIGN_CLICK = "2.0_SC1gapedit_barCode_align_click"; // SC1布局点击数

    // 207单码编辑
    public static final String GAPEDIT_COPYLABEL_CLICK = "2.0_gapedit_copylabel_click"; // 复制标签点击数
    /**
     * The single-code edit keys share the "2.0_gapedit_" prefix and mirror many continuityedit
     * keys, such as function, tex_type, tex_align, date, time, qrcode and the resource pairs.
     */
    public static final String GAPEDIT_ADDLABEL_CLICK = "2.0_gapedit_addlabel_click"; // 新增标签点击数
    public static final String GAPEDIT_FUNCTION_CLICK = "2.0_gapedit_function_click"; // 功能点击数
    /**
     * The field says TEXT_CHANGE while the value ends in "text_edit_click".
     */
    public static final String GAPEDIT_TEXT_CHANGE_CLICK = "2.0_gapedit_text_edit_click"; // 文本编辑点击数
    public static final String GAPEDIT_TEX_TYPE_CLICK = "2.0_gapedit_tex_type_click"; // 文本类型点击数
    public static final String GAPEDIT_TEX_ALIGN_CLICK = "2.0_gapedit_tex_align_click"; // 文本对齐点击数
    public static final String GAPEDIT_DATE_USE = "2.0_gapedit_date_use"; // 单个日期使用次数
    public static final String GAPEDIT_TIME_USE = "2.0_gapedit_time_use"; // 单个时间使用次数
    public static final String GAPEDIT_QRCODE_CLICK = "2.0_gapedit_qrcode_click"; // 二维码点击数
    public static final String GAPEDIT_TEMPLATE_DOWNLOAD = "2.0_gapedit_template_download"; // 模板下载点击数
    public static final String GAPEDIT_TEMPLATE_USE = "2.0_gapedit_template_use"; // 模板使用点击数
    public static final String GAPEDIT_STICKER_DOWNLOAD = "2.0_gapedit_sticker_download"; // 贴贴纸下载点击数
    public static final String GAPEDIT_STICKER_USE = "2.0_gapedit_sticker_use"; // 贴纸使用点击数
    /**
     * Mirrors CONTINUITYEDIT_STICKERBAG_USE with the "gapedit" segment.
     */
    public static final String GAPEDIT_STICKERBAG_USE = "2.0_gapedit_stickerbag_use"; // 贴纸包使用点击数
    public static final String GAPEDIT_FONT_DOWNLOAD = "2.0_gapedit_font_download"; // 字体下载点击数
    public static final String GAPEDIT_FONT_USE = "2.0_gapedit_font_use"; // 字体使用点击数
    /**
     * The "207" marker precedes the segment, "2.0_207gapedit_template_download", as in the other
     * 207 keys.
     */
    public static final String GAPEDIT_207TEMPLATE_DOWNLOAD = "2.0_207gapedit_template_download"; // 207模板下载点击数
    public static final String GAPEDIT_207TEMPLATE_USE = "2.0_207gapedit_template_use"; // 207模板使用点击数
    /**
     * "fontmanagement" is one word in the value, with the same spelling as the continuityedit
     * font-management key.
     */
    public static final String GAP_EDIT_FONT_MANAGEMENT_CLICK = "2.0_gapedit_fontmanagement_click"; // 字体管理点击数

    // SC1单码编辑
    public static final String SC1GAPEDIT_FUNCTION_CLICK = "2.0_SC1gapedit_function_click"; // 功能点击数
    /**
     * The SC1 single-code set reuses the gapedit suffixes with the "SC1gapedit" segment, but has
     * no copylabel, addlabel, text edit or 207 keys.
     */
    public static final String SC1GAPEDIT_TEX_TYPE_CLICK = "2.0_SC1gapedit_tex_type_click"; // 文本类型点击数
    public static final String SC1GAPEDIT_TEX_ALIGN_CLICK = "2.0_SC1gapedit_tex_align_click"; // 文本对齐点击数
    public static final String SC1GAPEDIT_DATE_USE = "2.0_SC1gapedit_date_use"; //单个日期使用次数
    public static final String SC1GAPEDIT_TIME_USE = "2.0_SC1gapedit_time_use"; // 单个时间使用次数
    public static final String SC1GAPEDIT_QRCODE_CLICK = "2.0_SC1gapedit_qrcode_click"; //二维码选择
    public static final String SC1GAPEDIT_TEMPLATE_DOWNLOAD = "2.0_SC1gapedit_template_download"; //模板下载点击数
    public static final String SC1GAPEDIT_TEMPLATE_USE = "2.0_SC1gapedit_template_use"; // 模板使用点击数
    /**
     * Mirrors GAPEDIT_STICKER_DOWNLOAD with "SC1" before "gapedit".
     */
    public static final String SC1GAPEDIT_STICKER_DOWNLOAD = "2.0_SC1gapedit_sticker_download"; // 贴贴纸下载点击数
    public static final String SC1GAPEDIT_STICKER_USE = "2.0_SC1gapedit_sticker_use"; //贴纸使用点击数
    public static final String SC1GAPEDIT_STICKERBAG_USE = "2.0_SC1gapedit_stickerbag_use"; // 贴纸包使用点击数
    public static final String SC1GAPEDIT_FONT_DOWNLOAD = "2.0_SC1gapedit_font_download"; // 字体下载点击数
    /**
     * The suffix is "font_clickuse", not the "font_use" of GAPEDIT_FONT_USE, so the two sets
     * differ here beyond the SC1 segment.
     */
    public static final String SC1GAPEDIT_FONT_CLICKUSE = "2.0_SC1gapedit_font_clickuse"; // 字体点击使用点击数
    /**
     * Twin of GAP_EDIT_FONT_MANAGEMENT_CLICK with "SC1" glued before "gapedit".
     */
    public static final String SC1_GAP_EDIT_FONT_MANAGEMENT_CLICK = "2.0_SC1gapedit_fontmanagement_click"; // 字体管理点击数

}
