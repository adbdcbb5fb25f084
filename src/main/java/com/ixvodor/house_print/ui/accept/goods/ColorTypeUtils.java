/*
 * Maps a goods color type code to a display color, either as a resolved color value or as a round
 * shape drawable. Both methods list the cases in the same order and pair each type with resources
 * sharing the same name suffix, so one type code gives a text color and a background that go
 * together.
 */
package com.ixvodor.house_print.ui.accept.goods;

import android.content.Context;

import com.ixvodor.house_print.R;

/**
 * 颜色工具
 */

public class ColorTypeUtils {
    public static final int COLOR_TYPE_ONE = 1;     //红色
    public static final int COLOR_TYPE_TWO = 2;     //黄色
    public static final int COLOR_TYPE_THREE = 3;   //橙色
    public static final int COLOR_TYPE_FOUR = 4;    //绿色
    public static final int COLOR_TYPE_FIVE = 5;    //天蓝色
    public static final int COLOR_TYPE_SIX = 6;     //紫色
    public static final int COLOR_TYPE_SEVEN = 7;   //紫蓝色

    //根据货品颜色类型显示相应的颜色
    public static int getColorResId(Context context, int colorType) {
        // Holds the value returned by context.getColor, which is a resolved color int and not a
        // resource id, so it can go straight to setters that take a color.
        int resId;
        switch (colorType) {
            case COLOR_TYPE_TWO:
                resId = context.getColor(R.color.color_da9a4e);
                break;
            case COLOR_TYPE_THREE:
                resId = context.getColor(R.color.color_f37137);
                break;
            case COLOR_TYPE_FOUR:
                resId = context.getColor(R.color.color_66d3ae);
                break;
            case COLOR_TYPE_FIVE:
                resId = context.getColor(R.color.color_4fc1e4);
                break;
            case COLOR_TYPE_SIX:
                resId = context.getColor(R.color.color_dd3ee7);
                break;
            case COLOR_TYPE_SEVEN:
                resId = context.getColor(R.color.color_4554e0);
                break;
            // The default label sits just above COLOR_TYPE_ONE and falls into it, so any code
            // outside 2..7 (for example 0, 8 or a negative value) gets the same color as type 1.
            default:
            case COLOR_TYPE_ONE:
                resId = context.getColor(R.color.color_f35858);
                break;
        }
        return resId;
    }

    //根据货品颜色类型显示相应的shape背景图片
    public static int getDrawableByColorType(int colorType) {
        // Unlike getColorResId this returns a drawable resource id, so no Context is needed to
        // resolve it.
        int resId;
        switch (colorType) {
            case COLOR_TYPE_TWO:
                resId = R.drawable.shape_da9a4e_rd360;
                break;
            case COLOR_TYPE_THREE:
                resId = R.drawable.shape_f37137_rd360;
                break;
            case COLOR_TYPE_FOUR:
                resId = R.drawable.shape_66d3ae_rd360;
                break;
            case COLOR_TYPE_FIVE:
                resId = R.drawable.shape_4fc1e4_rd360;
                break;
            case COLOR_TYPE_SIX:
                resId = R.drawable.shape_dd3ee7_rd360;
                break;
            case COLOR_TYPE_SEVEN:
                resId = R.drawable.shape_4554e0_rd360;
                break;
            // As in getColorResId, unknown codes fall through to the type 1 background.
            default:
            case COLOR_TYPE_ONE:
                resId = R.drawable.shape_f35858_rd360;
                break;
        }
        return resId;
    }
}
