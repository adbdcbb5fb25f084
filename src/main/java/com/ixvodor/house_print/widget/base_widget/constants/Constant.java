/*
 * Holds a words-config key, a firmware version string and two batch-add labels.
 */
package com.ixvodor.house_print.widget.base_widget.constants;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.house_print.R;

/**
 * Both labels are loaded from string resources through BaseApplication.get() when this class is
 * first initialized, so the application must exist by then and the texts stay fixed afterward.
 */
public class Constant {

    /**
     * key 文字配置
     */
    public static final String KEY_WORDS_CONFIG = "words_config_";
    /**
     * 固件版本小于此处不走分包
     */
    public static final String FIRMWARE_SPLIT_VERSION = "V1.0_240131.1";
    /**
     * 文字批量添加-自定义
     */
    public static final String WORDS_BATCH_ADD_CUSTOM_TYPE_NAME = BaseApplication.get().getString(R.string.custom_free_modify);
    /**
     * 文字批量添加-搜索
     */
    public static final String WORDS_BATCH_ADD_SEARCH_TYPE_NAME = BaseApplication.get().getString(R.string.custom_search);
}
