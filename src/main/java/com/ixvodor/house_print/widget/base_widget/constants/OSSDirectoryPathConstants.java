/*
 * Four distinct directory names for OSS storage, each a single segment without slashes: stickers,
 * print images, gallery and previews.
 */
package com.ixvodor.house_print.widget.base_widget.constants;

public final class OSSDirectoryPathConstants {
    public static final String RES_STICKERS = "diy_stickers";

    /**
     * 打印扫拍历史记录
     */
    public static final String RES_PRINT_IMAGE = "print_images";

    public static final String RES_GALLERY = "gallery";

    /**
     * 模板编辑预览临时目录
     */
    public static final String RES_PREVIEWS = "previews";
}
