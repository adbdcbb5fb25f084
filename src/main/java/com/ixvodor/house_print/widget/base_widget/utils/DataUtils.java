/*
 * Deletes local editor template records and their type-parameter records with two LocalDB DAO
 * calls, run one after the other.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import com.ixvodor.base_room.LocalDB;

/**
 * 清除本地数据工具类
 */
public class DataUtils {

    public static void clearData() {
        LocalDB.instance().getEditorTemplatesEntityDao().deleteAllEditorTemplateByUser();
        LocalDB.instance().getEditorTemplatesTypeParamsDao().deleteAllDataByUser();
    }

}
