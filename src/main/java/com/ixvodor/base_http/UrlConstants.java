/*
 * Holds the request paths and page addresses used by the app's HTTP layer as String constants,
 * with no behaviour of their own. Most are relative API paths such as api/lib/label/border, which
 * need a base address put in front. A few are absolute page addresses: some have a %s slot for
 * String.format, some have a {name} slot to replace, and some end in ?id= so an id can be
 * appended. Several constants hold identical strings under different names, so editing one never
 * updates its twin.
 */
package com.ixvodor.base_http;

/**
 * Every member is a public static final String set from a literal, which makes each one a
 * compile-time constant that javac copies into the classes that read it. After a value changes,
 * every class using it must be recompiled, or it keeps the old string.
 */
public class UrlConstants {
    /**
     * A relative path like the api/ ones, so it also needs a base address, but it names an HTML
     * page rather than an api/ endpoint.
     */
    public static final String URL_WEB_PRINT_MAIN = "static/webPrint/index.html";
    /**
     * Pairs with URL_TEMPLATES_TWO_INCH_DES: the label and pocket families read template
     * attributes from listLabelTempAttr and listPocketTempAttr under the same api/dict prefix.
     */
    public static final String URL_TEMPLATES_LABEL_DES = "api/dict/listLabelTempAttr";
    /**
     * 条码库一级分类
     */
    public static final String URL_MARK_EDITOR_TEMP_TYPE = "api/lib/label/template-type";
    /**
     * 条码库模版分类v2
     */
    public static final String URL_MARK_EDITOR_TEMP_ATTR_207 = "api/lib/label/template-type/v2";
    /**
     * 条码库模版v2
     */
    public static final String URL_MARK_EDITOR_TEMP = "api/lib/label/template/v2";
    /**
     * Label-library deletes follow api/lib/label/delete/<kind>, where kind is template, border,
     * sticker or font. The pocket family repeats the same pattern under api/lib/pocket/delete/.
     */
    public static final String URL_MARK_DELETE_TEMPLATES = "api/lib/label/delete/template";
    /**
     * All four hot-word paths share api/hotWord/. type/index and type/all differ only in their
     * last segment, as do word/search and the bare word path.
     */
    public static final String URL_HOME_HOT_HOME = "api/hotWord/type/index";
    public static final String URL_HOME_HOT_MORE = "api/hotWord/type/all";
    public static final String URL_HOT_SEARCH = "api/hotWord/word/search";
    public static final String URL_HOT_LIST = "api/hotWord/word";


    /**
     * 条码库边框分类
     */
    public static final String URL_MARK_BORDER_TYPE = "api/lib/label/border-type";
    /**
     * 条码库边框
     */
    public static final String URL_MARK_BORDER = "api/lib/label/border";
    public static final String URL_MARK_DELETE_BORDER = "api/lib/label/delete/border";
    /**
     * 条码库贴图
     */
    public static final String URL_MARK_STICKER_TYPE = "api/lib/label/sticker-resource";
    /**
     * URL_MATERIAL_STICKER_DETAIL_FOR_ID further down holds this same string, and
     * URL_MATERIAL_STICKER_DETAIL repeats URL_MARK_STICKER_TYPE.
     */
    public static final String URL_MARK_STICKER = "api/lib/label/sticker";
    public static final String URL_MARK_DELETE_STICKER = "api/lib/label/delete/sticker";
    public static final String URL_QUERY_STICKER_MANAGER = "api/lib/label/download-sticker-resource";
    /**
     * This and URL_MARK_DELETE_TYPEFACE both hold api/lib/label/delete/font, so either name
     * reaches the same path. A change meant for both must be made in both places.
     */
    public static final String URL_MARK_DELETE_FONT = "api/lib/label/delete/font";
    public static final String URL_MARK_DELETE_TYPEFACE = "api/lib/label/delete/font";
    /**
     * S1 Popo分类
     */
    public static final String URL_TWO_INCH_POPO_TYPE = "api/lib/pocket/popo-type";
    /**
     * S1 Popo
     */
    public static final String URL_TWO_INCH_POPO = "api/lib/pocket/popo";
    public static final String URL_TWO_INCH_DELETE_POPO = "api/lib/pocket/delete/popo";
    /**
     * S1模板列表
     */
    public static final String URL_TWO_INCH_EDITOR_TEMP = "api/lib/pocket/template/v2";
    /**
     * The pocket template-type path comes in a plain form and a v2 form, the same split as the
     * label family's URL_MARK_EDITOR_TEMP_TYPE and URL_MARK_EDITOR_TEMP_ATTR_207.
     */
    public static final String URL_TWO_INCH_EDITOR_TEMP_TYPE = "api/lib/pocket/template-type";
    public static final String URL_TWO_INCH_EDITOR_TEMP_ATTR_207 = "api/lib/pocket/template-type/v2";
    public static final String URL_TWO_INCH_DELETE_TEMPLATES = "api/lib/pocket/delete/template";
    /**
     * S1边框分类
     */
    public static final String URL_TWO_INCH_BORDER_TYPE = "api/lib/pocket/border-type";
    /**
     * S1边框列表
     */
    public static final String URL_TWO_INCH_BORDER = "api/lib/pocket/border";
    public static final String URL_TWO_INCH_DELETE_BORDER = "api/lib/pocket/delete/border";


    /**
     * 自定义sticker
     */
    public static final String URL_ADD_CUSTOMIZE_STICKER = "api/diy/sticker";
    /**
     * Same string as URL_ADD_CUSTOMIZE_STICKER, so the path alone does not tell adding from
     * querying. Only deletion has its own path, api/diy/sticker/delete.
     */
    public static final String URL_QUERY_CUSTOMIZE_STICKER = "api/diy/sticker";
    public static final String URL_DELETE_CUSTOMIZE_STICKER = "api/diy/sticker/delete";
    /**
     * S1贴图列表
     */
    public static final String URL_TWO_INCH_STICKER = "api/lib/pocket/sticker";
    /**
     * Same string as URL_MATERIAL_PRINT_STICKER_DETAIL, and URL_TWO_INCH_STICKER matches
     * URL_MATERIAL_PRINT_STICKER_DETAIL_FOR_ID.
     */
    public static final String URL_TWO_INCH_STICKER_TYPE = "api/lib/pocket/sticker-resource";
    public static final String URL_TWO_INCH_DELETE_STICKER = "api/lib/pocket/delete/sticker";
    /**
     * S1字库
     */
    public static final String URL_TWO_INCH_TYPEFACE = "api/lib/pocket/font";
    public static final String URL_TWO_INCH_DELETE_TYPEFACE = "api/lib/pocket/delete/font";
    /**
     * S1模版属性
     */
    public static final String URL_TEMPLATES_TWO_INCH_DES = "api/dict/listPocketTempAttr";
    public static final String URL_MATERIAL_AD = "api/setting/adver";
    public static final String URL_PRINT_DATA = "api/printData";
    /**
     * Two upload paths for print data sit under the api/printData prefix of URL_PRINT_DATA: multi
     * and its v2 form, multi/v2.
     */
    public static final String URL_UPLOAD_DEVICE_PRINT_DATA = "api/printData/multi";
    public static final String URL_UPLOAD_DEVICE_PRINT_DATA_MULTI = "api/printData/multi/v2";
    public static final String URL_MATERIAL_ATTR = "api/dict/libAttr";
    public static final String URL_MATERIAL_SEARCH_ITEM = "api/search/type";
    public static final String URL_MATERIAL_SEARCH_MAIN = "api/search/all";
    public static final String URL_MATERIAL_HOME = "api/lib/index";
    public static final String URL_MATERIAL_DETAIL_BY_TYPE = "api/lib/type/get";
    public static final String URL_MATERIAL_STICKER_DETAIL = "api/lib/label/sticker-resource";
    public static final String URL_MATERIAL_STICKER_DETAIL_FOR_ID = "api/lib/label/sticker";
    public static final String URL_MATERIAL_PRINT_STICKER_DETAIL = "api/lib/pocket/sticker-resource";
    public static final String URL_MATERIAL_PRINT_STICKER_DETAIL_FOR_ID = "api/lib/pocket/sticker";
    public static final String URL_MATERIAL_UPLOAD = "api/lib/recordDownload";
    /**
     * Same string as URL_GET_FONT_BY_ID near the end of the class.
     */
    public static final String URL_MATERIAL_DETAIL_FONT_LIST = "api/lib/fonts/list";
    public static final String URL_MATERIAL_DETAIL = "api/search/details";
    /**
     * 获取新版本
     */
    public static final String URL_QUERY_VERSION = "api/version/app";
    public static final String URL_DATA_UPDATE_ALL = "api/dataCenter/sync";
    /**
     * Already carries scheme, host and port, so unlike the api/ paths it must not be prefixed with
     * a base address. Its one %s slot is filled by String.format: String.format(URL_USE_XIEYI,
     * "abc") ends in /agreement/abc/user/view.html. URL_PRIVATE_XIEYI and URL_SDK have the same
     * shape.
     */
    public static final String URL_USE_XIEYI = "https://api.labelprint.example:50443/api/agreement/%s/user/view.html";
    public static final String URL_PRIVATE_XIEYI = "https://api.labelprint.example:50443/api/agreement/%s/privacy/view.html";
    /**
     * 权限说明
     */
    public static final String URL_PROMISSION = "https://res.labelprint.example/mark/cn/static/print-agreement/jurisdiction.html";
    /**
     * sdk
     */
    public static final String URL_SDK = "https://api.labelprint.example:50443/api/agreement/%s/sdk/view.html";
    public static final String URL_HOME_ICON = "api/setting/icon";
    /**
     * Absolute page addresses with no slot, so they are used exactly as written.
     */
    public static final String URL_LABEL_DESCRIPTION = "https://res.labelprint.example/mark/cn/static/labelDescription/index.html";
    /**
     * Ends in #/, so anything appended after it lands in the URL fragment. Browsers keep the
     * fragment on the client and do not send it in the request.
     */
    public static final String URL_YAOYIYAO = "https://res.labelprint.example/mark/cn/static/shake/index.html#/";
    /**
     * 模板分类
     */
    public static final String URL_MODEL_TAB = "api/lib/tab/tags/v2";
    /**
     * 模板列表
     */
    public static final String URL_MODEL_TAB_LIST = "api/lib/tab/data";
    /**
     * 免费标签接口
     */
    public static final String URL_FREE_LABELS_BY_THEME = "api/conlabel/list";
    public static final String URL_TWO_MORE_TEMPLATES = "api/pocket/moreTemplate";
    /**
     * 课程
     */
    public static final String URL_TWO_COURSE = "api/course";
    public static final String URL_TWO_ADD_COURSE = "api/course/add";
    public static final String URL_TWO_DELETE_COURSE = "api/course/delete";
    /**
     * 情景模式
     */
    public static final String URL_U1_WORDS_MODEL_LIST = "api/s1mode/list";
    /**
     * The s1morePac trio getPac, savePac and resetPac mirrors the hotWordPac trio held by
     * URL_WORDS_PACKAGE, URL_WORDS_PACKAGE_SAVE and URL_WORDS_PACKAGE_RESET.
     */
    public static final String URL_U1_WORDS_MULTI_SCENE_LIST = "api/s1morePac/getPac";
    public static final String URL_UPLOAD_MULTI_SCENE_WORDS = "api/s1morePac/savePac";
    public static final String URL_RESET_MULTI_SCENE_WORDS = "api/s1morePac/resetPac";
    public static final String URL_REPORT_ACCEPT_ADD = "api/question/addStorageFeedback";
    /**
     * Contains a literal {id} placeholder that String.format leaves alone, so the caller must swap
     * it itself: replace("{id}", "42") gives api/question/storageFeedback/42. URL_REPORT_DETAILS,
     * URL_QUERY_GAP_CHOOSE_CONTENT, URL_STORAGES_CONTENT_DETAILS and URL_ACCEPT_POINT carry {id},
     * {typeId}, {contentId} and {spaceId} in the same way.
     */
    public static final String URL_REPORT_ACCEPT_DETAILS = "api/question/storageFeedback/{id}";
    public static final String URL_REPORT_ACCEPT_LIST = "api/question/storageFeedback/list";
    public static final String URL_REPORT_ADD = "api/question/addFeedback";
    public static final String URL_REPORT_DELETE = "api/question/feedback/delete";
    public static final String URL_REPORT_DETAILS = "api/question/feedback/{id}";
    public static final String URL_REPORT_LIST = "api/question/feedback/list";
    public static final String URL_REPORT_QUESTION_LIST = "api/question/list";
    /**
     * 自定义热词
     */
    public static final String URL_CUSTOM_HOT = "api/hotWord/user/list";
    public static final String URL_UPLOAD_CUSTOM_HOT = "api/hotWord/user/batch";
    /**
     * 打印机教程
     */
    public static final String URL_MACHINE_TEACH = "api/teach/print-machine";
    public static final String URL_TUTORIAL_MACHINE = "api/teach/machineList";
    public static final String URL_TUTORIAL_MACHINE_DES = "api/teach/teachList";
    /**
     * 生活笔记
     */
    public static final String URL_NOTE_TAG = "api/lifenotes/tags";
    public static final String URL_NOTE_LIST = "api/lifenotes/get";
    public static final String URL_NOTE_DETAILS = "api/lifenotes/details";
    public static final String URL_NOTE_COLLECT_LIST = "api/favorite/notes";
    public static final String URL_NOTE_COLLECT_TAG_LIST = "api/favorite/noteTags";
    /**
     * 历史记录
     */
    public static final String URL_DELETE_HISTORY = "api/history/delete";
    /**
     * This and URL_HISTORY are the same api/history/v3 string, so the path alone does not
     * distinguish adding from fetching.
     */
    public static final String URL_ADD_HISTORY = "api/history/v3";
    public static final String URL_HISTORY = "api/history/v3";
    /**
     * The only history path without a version segment; sync and details both carry v3.
     */
    public static final String URL_LOAD_LAST_HISTORY = "api/history/latest10";
    public static final String URL_HISTORY_SYNC = "api/history/sync/v3";
    public static final String URL_HISTORY_DETAILS_JSON = "api/history/details/v3";
    /**
     * S1
     */
    public static final String URL_HISTORY_S1S = "api/qiuladyhistory/list";
    /**
     * The S1S history set lives under api/qiuladyhistory/ and names each action in the path (list,
     * latest10, query, delete, add). The plain history set instead shares v3 paths.
     */
    public static final String URL_LOAD_LAST_HISTORY_S1S = "api/qiuladyhistory/latest10";
    public static final String URL_HISTORY_DETAILS_JSON_S1S = "api/qiuladyhistory/query";
    public static final String URL_DELETE_HISTORY_S1S = "api/qiuladyhistory/delete";
    public static final String URL_ADD_HISTORY_S1S = "api/qiuladyhistory/add";
    /**
     * Gap-label paths for two families, api/qiuladygaplabel and api/pocketgaplabel.
     * URL_QUERY_GAP_CHOOSE holds a third, the bare api/gaplabel.
     */
    public static final String URL_U1_GAP_LABELS = "api/qiuladygaplabel";
    public static final String URL_QUERY_TWO_LABEL_NEW = "api/pocketgaplabel";
    public static final String URL_U1_CONFIG_WORDS = "api/qiuladyfood/baseInfo";
    public static final String URL_U1_CONFIG_WORDS_LIST = "api/qiuladyfood/list";
    /**
     * Sits under api/s1more rather than under api/qiuladyfood like the two constants above it.
     */
    public static final String URL_U1_CONFIG_WORDS_LIST_MULTI = "api/s1more/word/list";
    /**
     * The S1S draft box uses list, add, delete and query under api/qiudraftbox. The text draft box
     * of URL_DRAFT_BOX uses get, save and delete under api/draftBox.
     */
    public static final String URL_DRAFT_BOX_S1S = "api/qiudraftbox/list";
    public static final String URL_ADD_URL_DRAFT_BOX_S1S = "api/qiudraftbox/add";
    public static final String URL_DELETE_URL_DRAFT_BOX_S1S = "api/qiudraftbox/delete";
    public static final String URL_DRAFT_DETAILS_JSON_S1S = "api/qiudraftbox/query";

    public static final String URL_S2_KEY_SET_LIST = "api/button/button-word/list";
    /**
     * Differs from URL_S2_KEY_SET_LIST only by the s2c segment before list.
     */
    public static final String URL_S2C_KEY_SET_LIST = "api/button/button-word/s2c/list";

    /**
     * 按键日期列表
     */
    public static final String URL_S2_KEY_SET_DATE_LIST = "api/button/button-date/list";

    /**
     * 上传预览图
     */
    public static final String URL_UPLOAD_TEMPLATE_PREVIEW = "api/button/button-word/upload";
    /**
     * 文本草稿箱
     */
    public static final String URL_ADD_URL_DRAFT_BOX = "api/draftBox/save";
    public static final String URL_DRAFT_BOX = "api/draftBox/get";
    public static final String URL_DELETE_URL_DRAFT_BOX = "api/draftBox/delete";
    /**
     * 个人资料
     */
    public static final String URL_MODIFY_USERINFO = "api/umsMember";
    /**
     * 物品
     */
    public static final String URL_STORAGES_TAGS = "api/storages/tags";
    public static final String URL_STORAGES_METAS = "api/storages/metas";
    /**
     * 收藏
     */
    public static final String URL_STORAGES_COLLECT = "api/favorite/add";
    public static final String URL_STORAGES_INDEX_CONTENTS = "api/storages/index/contents";
    public static final String URL_STORAGES_METAS_LIST = "api/storages/contentsByMeta";
    public static final String URL_STORAGES_CONTENT_TAG = "api/storages/contentsByTag";
    /**
     * The {contentId} slot must be replaced by the caller before the request, in the same way as
     * {id} in URL_REPORT_ACCEPT_DETAILS.
     */
    public static final String URL_STORAGES_CONTENT_DETAILS = "api/storages/contentDetail/{contentId}";
    public static final String URL_WORDS_PACKAGE = "api/hotWordPac/getPac";
    public static final String URL_WORDS_PACKAGE_RESET = "api/hotWordPac/resetPac";
    /**
     * The three hotWordPac paths differ only in their last segment: getPac, resetPac and savePac.
     */
    public static final String URL_WORDS_PACKAGE_SAVE = "api/hotWordPac/savePac";
    /**
     * 登录相关
     */
    public static final String URL_GUEST_LOGIN = "api/oauth/guestLogin";
    /**
     * Login paths live under api/oauth. The SMS ones are sms/code, sms/codeCheck and
     * sms/checkCode, three distinct strings, so each of URL_LOGIN_VALIDATE,
     * URL_LOGIN_VALIDATE_CHECK and URL_CHECK_CODE must stay tied to its own endpoint.
     */
    public static final String URL_EMAIL_LOGIN = "api/oauth/email/login";
    public static final String URL_EMAIL_LOGIN_VALIDATE = "api/oauth/email/code";
    public static final String URL_WX_LOGIN = "api/oauth/appWxLogin";
    public static final String URL_LOGIN = "api/oauth/login";
    public static final String URL_LOGIN_VALIDATE = "api/oauth/sms/code";
    public static final String URL_LOGIN_VALIDATE_CHECK = "api/oauth/sms/codeCheck";
    public static final String URL_CHECK_CODE = "api/oauth/sms/checkCode";
    public static final String URL_CHECK_PHONE = "api/oauth/checkPhoneUnique";
    public static final String URL_BIND_PHONE = "api/oauth/bindPhone";
    public static final String URL_BIND_EMAIL = "api/oauth/email/bind";
    /**
     * 素材收藏
     */
    public static final String URL_COLLECT_MATERIAL = "api/favorite/library";
    /**
     * Favourite paths are spread across several sections: api/favorite/add, notes, noteTags,
     * library, library/add and storages.
     */
    public static final String URL_ADD_MATERIAL_COLLECT = "api/favorite/library/add";
    /**
     * Share addresses end in ?id= with no value, so the id is added by plain concatenation:
     * URL_NOTE_SHARE + 42 ends in detail.html?id=42.
     */
    public static final String URL_NOTE_SHARE = "https://res.labelprint.example/mark/cn/static/note/detail.html?id=";
    public static final String URL_ACCEPT_SHARE = "https://res.labelprint.example/mark/cn/static/receive/detail.html?id=";
    /**
     * Differs from URL_ACCEPT_SHARE only in list.html versus detail.html.
     */
    public static final String URL_ACCEPT_PARAMS_SHARE = "https://res.labelprint.example/mark/cn/static/receive/list.html?id=";


    public static final String URL_APP_BASE_SET = "api/setting/base";

    public static final String URL_DEVICE_UPDATE_VERSION = "api/version/firmware";
    /**
     * This and URL_QUERY_CUSTOM hold the same api/artiest_mini path, while deletion has its own
     * delete segment.
     */
    public static final String URL_ADD_CUSTOM = "api/artiest_mini";
    public static final String URL_QUERY_CUSTOM = "api/artiest_mini";
    public static final String URL_DELETE_CUSTOM = "api/artiest_mini/delete";
    /**
     * oss
     */
    public static final String URL_OSS = "api/oss/getSts";
    /**
     * 分组和间隔
     */
    public static final String URL_QUERY_GAP_CHOOSE = "api/gaplabel";
    public static final String URL_QUERY_GAP_CHOOSE_CONTENT = "api/gaplabel/{typeId}";
    /**
     * 用户相关
     */
    public static final String URL_BIND_WECHAT = "api/oauth/bindWx";
    /**
     * Same string as URL_MODIFY_USERINFO in the personal-data section.
     */
    public static final String URL_QUERY_USERINFO = "api/umsMember";
    public static final String URL_GOOGLE_LOGIN = "api/oauth/googleLogin";
    public static final String URL_GOOGLE_BIND = "api/oauth/bindGoogle";
    /**
     * Sits under the same api/umsMember root as the user-info paths, with revoke as its last
     * segment.
     */
    public static final String URL_DELETE_USER = "api/umsMember/revoke";
    /**
     * 云仓分区相关
     */
    public static final String URL_ACCEPT_AREA_LIST = "api/storageSpace/space/list";
    public static final String URL_ADD_OR_EDIT_AREA = "api/storageSpace/space/addOrEdit";
    /**
     * The {spaceId} slot must be replaced before use; the other storageSpace paths take no slot.
     */
    public static final String URL_ACCEPT_POINT = "api/storageSpace/spaceItem/{spaceId}";
    public static final String URL_ACCEPT_COLLECT_LIST = "api/favorite/storages";
    public static final String URL_ACCEPT_SEARCH_GOODS = "api/storageSpace/spaceItem/search";
    public static final String URL_ADD_OR_EDIT_POINT = "api/storageSpace/spaceItem/addOrEdit";
    public static final String URL_DELETE_POINT = "api/storageSpace/spaceItem/delete";
    public static final String URL_DELETE_AREA = "api/storageSpace/space/delete";
    public static final String URL_ADD_WEB_URL = "api/website/addPage";
    /**
     * The website paths use camel-case action names, addPage and getAllGroupAndPages, under
     * api/website.
     */
    public static final String URL_GET_WEB_GROUP = "api/website/getAllGroupAndPages";
    /**
     * 通知相关
     */
    public static final String URL_NOTIFY_LIST = "api/message/list";
    /**
     * Notification paths share api/message/: list, countUnread, delete, readAll and readOne.
     */
    public static final String URL_NOTIFY_UN_READ = "api/message/countUnread";
    public static final String URL_NOTIFY_DELETE = "api/message/delete";
    public static final String URL_NOTIFY_READ = "api/message/readAll";
    public static final String URL_NOTIFY_READ_ONE = "api/message/readOne";
    /**
     * 获取字库列表
     */
    public static final String URL_GET_FONT_BY_ID = "api/lib/fonts/list";

    /**
     * 获取条码库字库
     */
    public static final String URL_MARK_TYPEFACE_TYPE = "api/lib/label/font-type";
    /**
     * Label fonts use two paths under api/lib/label, font-type and fontByTypeId. Deletion uses
     * URL_MARK_DELETE_FONT.
     */
    public static final String URL_MARK_TYPEFACE = "api/lib/label/fontByTypeId";
}
