package com.ixvodor.house_print.ui.material.search;

/**
 * @Description: 素材搜索分类
 */
public class MaterialSearchType {
    //模板
    public static final int MATERIAL_SEARCH_MODEL = 1;

    //边框
    public static final int MATERIAL_SEARCH_BORDER = 2;

    //贴纸
    public static final int MATERIAL_SEARCH_STICKER = 3;

    //字体
    public static final int MATERIAL_SEARCH_FONT = 4;

    //POPO
    public static final int MATERIAL_SEARCH_POPO = 5;

}
