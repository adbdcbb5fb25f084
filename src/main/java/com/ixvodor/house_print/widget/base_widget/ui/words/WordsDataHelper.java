/*
 * Stores word-list settings as JSON or flags in the default SharedPreferences and reads them back,
 * with keys built from the button index and usually the user id. Lists are saved either as a
 * WordsListBean or as a plain item list, and every list reader returns null when nothing is
 * stored. Keys for model lists, user lists and update tips gain "_S1PD" on the S1P theme, so the
 * two themes keep separate data. Init and config keys do not gain this suffix. Each save method
 * builds its key exactly as its matching reader does, so the two must change together.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.bean.WordsSetConfig;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WordsDataHelper {

    /**
     * Created eagerly and reached only through get(). The helper keeps no state of its own; all
     * data lives in SharedPreferences.
     */
    private static final WordsDataHelper instance = new WordsDataHelper();

    private WordsDataHelper() {
    }

    public static WordsDataHelper get() {
        return instance;
    }

    /**
     * For a non-custom button with btnIndex "a", modelId 3 and user id 42, the key is
     * "words_list_multi_scene_a_3_42". The custom button drops modelId and uses
     * "words_list_custom_a_42" instead. The S1P theme appends "_S1PD", and a missing entry gives
     * "".
     */
    private String getJsonWillBeModel(Context context, String btnIndex, int modelId) {
        String key = "words_list_multi_scene_" + btnIndex + "_" + modelId + "_" + UserManager.instance().getUserId();
        if (BTN_INDEX.CUSTOM.getValue().equals(btnIndex)) {
            key = "words_list_custom_" + btnIndex + "_" + UserManager.instance().getUserId();
        }
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            key += "_S1PD";
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }


    /**
     * Same key scheme as getJsonWillBeModel, but it takes an explicit user id instead of the
     * logged-in one.
     */
    private String getJsonWillBeModelAndUserId(Context context, String btnIndex, int modelId, int userId) {
        String key = "words_list_multi_scene_" + btnIndex + "_" + modelId + "_" + userId;
        if (BTN_INDEX.CUSTOM.getValue().equals(btnIndex)) {
            key = "words_list_custom_" + btnIndex + "_" + userId;
        }
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            key += "_S1PD";
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /**
     * The key gets btnIndex appended once more when read, just as saveJsonWillBeUser does when
     * writing. For example, btnIndex "a", user 42 and the S1P theme read "be_user_a_42_S1PDa".
     */
    private String getJsonWillBeUser(Context context, String btnIndex) {
        String key = "be_user_" + btnIndex + "_" + UserManager.instance().getUserId();
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            key += "_S1PD";
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key + btnIndex, "");
    }


    private String getJsonWillBeUserId(Context context, String btnIndex, int userId) {
        String key = "be_user_" + btnIndex + "_" + userId;
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            key += "_S1PD";
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key + btnIndex, "");
    }


    /**
     * No theme suffix here, so both themes share one init list per button and user. getInitJson
     * must build the identical key.
     */
    private void saveInitJson(Context context, String btnIndex, List<ItemWordsListSetBean> list) {
        String key = "init_" + btnIndex + "_" + UserManager.instance().getUserId();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, GsonUtils.toJson(list)).apply();
    }


    /**
     * Only WINNOW keeps one flag per model, CUSTOM keeps one flag for all models, and any other
     * button keys by btnIndex alone, so modelId is ignored outside WINNOW. An unsaved flag reads
     * as true, so the tips show until false is saved.
     */
    public boolean checkShowUpdateTips(Context context, String btnIndex, int modelId) {
        String isNewShow = "show_update_tips_" + btnIndex;
        if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
            isNewShow = "show_update_tips_multi_" + btnIndex + "_" + modelId;
        } else if (BTN_INDEX.CUSTOM.getValue().equals(btnIndex)) {
            isNewShow = "show_update_tips_multi_" + btnIndex;
        }
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            isNewShow += "_S1PD";
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(isNewShow, true);
    }


    /**
     * The title is the item's name plus the month or day label when the unit equals that DATE_UNIT
     * key. An empty or unmatched unit leaves just the name, and a null item gives "".
     */
    public String coverToTitle(ItemWordsListSetBean itemWordsListSetBean) {
        if (null == itemWordsListSetBean) return "";
        StringBuilder title = new StringBuilder();
        title.append(itemWordsListSetBean.getName());
        if (!TextUtils.isEmpty(itemWordsListSetBean.getUnit())) {
            if (DATE_UNIT.MONTH.getKey().equals(itemWordsListSetBean.getUnit())) {
                title.append(DATE_UNIT.MONTH.getValue());
            }
            if (DATE_UNIT.DAY.getKey().equals(itemWordsListSetBean.getUnit())) {
                title.append(DATE_UNIT.DAY.getValue());
            }
        }
        return title.toString();
    }

    public WordsListBean getCachelistByModel(Context context, String btnIndex, int modelId) {
        String jsonWillByModel = getJsonWillBeModel(context, btnIndex, modelId);
        if (TextUtils.isEmpty(jsonWillByModel)) {
            return null;
        }
        return GsonUtils.create().fromJson(jsonWillByModel, WordsListBean.class);
    }

    public String getInitJson(Context context, String btnIndex) {
        String key = "init_" + btnIndex + "_" + UserManager.instance().getUserId();
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /**
     * The TypeToken keeps the generic element type that Gson needs to build ItemWordsListSetBean
     * objects instead of losing it to erasure. Returns null, not an empty list, when nothing was
     * saved.
     */
    public List<ItemWordsListSetBean> getInitList(Context context, String btnIndex) {
        String initStr = getInitJson(context, btnIndex);
        if (TextUtils.isEmpty(initStr)) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<ItemWordsListSetBean>>() {
        }.getType();
        return GsonUtils.create().fromJson(initStr, listType);
    }

    public WordsListBean getLastModelListByUserId(Context context, String btnIndex, int modelId, int userId) {
        String jsonWillByModel = getJsonWillBeModelAndUserId(context, btnIndex, modelId, userId);
        if (TextUtils.isEmpty(jsonWillByModel)) {
            return null;
        }
        return GsonUtils.create().fromJson(jsonWillByModel, WordsListBean.class);
    }

    public WordsListBean getUserList(Context context, String btnIndex) {
        String jsonBeUser = getJsonWillBeUser(context, btnIndex);
        if (TextUtils.isEmpty(jsonBeUser)) {
            return null;
        }
        return GsonUtils.create().fromJson(jsonBeUser, WordsListBean.class);
    }

    public WordsListBean getUserListByUserId(Context context, String btnIndex, int userId) {
        String jsonBeUserId = getJsonWillBeUserId(context, btnIndex, userId);
        if (TextUtils.isEmpty(jsonBeUserId)) {
            return null;
        }
        return GsonUtils.create().fromJson(jsonBeUserId, WordsListBean.class);
    }

    /**
     * The config key depends only on btnIndex, so all users and both themes share one entry.
     */
    public String getWordsSetConfig(Context context, String btnIndex) {
        String key = "words_config_" + btnIndex;
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /**
     * A null or empty list writes nothing, so any earlier init list stays in place.
     */
    public void saveInitList(Context context, String btnIndex, List<ItemWordsListSetBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        saveInitJson(context, btnIndex, list);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value.
     */
    public void saveJsonWillBeUser(Context context, String btnIndex, WordsListBean wordsListBean) {
        String key = "be_user_" + btnIndex + "_" + UserManager.instance().getUserId();
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            key += "_S1PD";
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key + btnIndex,
                GsonUtils.toJson(wordsListBean)).apply();
    }

    /**
     * For the custom button every modelId shares one key, so saving for any model replaces the
     * single custom list.
     */
    public void saveJsonWillByModel(Context context, String btnIndex, WordsListBean wordsListBean, int modelId) {
        String key = "words_list_multi_scene_" + btnIndex + "_" + modelId + "_" +
                UserManager.instance().getUserId();
        if (BTN_INDEX.CUSTOM.getValue().equals(btnIndex)) {
            key = "words_list_custom_" + btnIndex + "_" + UserManager.instance().getUserId();
        }
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            key += "_S1PD";
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, GsonUtils.toJson(wordsListBean)).apply();
    }


    /**
     * Key choice mirrors checkShowUpdateTips; saving false hides the tips for that key on later
     * checks.
     */
    public void saveShowUpdateTips(Context context, String btnIndex, boolean isVisible, int modelId) {
        String isNewShow = "show_update_tips_" + btnIndex;
        if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
            isNewShow = "show_update_tips_multi_" + btnIndex + "_" + modelId;
        } else if (BTN_INDEX.CUSTOM.getValue().equals(btnIndex)) {
            isNewShow = "show_update_tips_multi_" + btnIndex;
        }
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            isNewShow += "_S1PD";
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(isNewShow, isVisible).apply();
    }

    public void saveWordsSetConfig(Context context, String btnIndex, WordsSetConfig wordsSetConfig) {
        String key = "words_config_" + btnIndex;
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, GsonUtils.toJson(wordsSetConfig)).apply();
    }

}
