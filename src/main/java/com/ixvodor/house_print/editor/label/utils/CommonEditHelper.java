/*
 * Splits text into display lines that fit a given width, for horizontal or vertical text,
 * measuring with an Android Paint. autoSplit first breaks the content on runs of newlines and
 * measures each piece with getPaintMeasureTextSize. A piece that fits is kept whole; any other
 * piece is broken character by character, using the per-character sizes from
 * getPaintMeasureFontSize. Both measurers return a two-element array whose first entry is the
 * extent along the line direction. Both add a skew allowance of base × tan(|skewX|) when the paint
 * has a nonzero text skew and the italic flag is true. Each method replaces a null paint with a
 * default Paint.
 */
package com.ixvodor.house_print.editor.label.utils;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class CommonEditHelper {

    /**
     * 根据宽度计算自动换行
     *
     * @param content     文本内容
     * @param isVertical  是否竖排
     * @param paint       画笔
     * @param warpWidth   允许换行的宽度(通常为内容宽度+冗余宽度(1像素))
     *                    内容宽度=文本总长度 (横排);文本最大宽度(竖排)
     * @param interval    行间距，仅在竖排文本下计算
     * */
    public static List<String> autoSplit(String content, boolean isVertical, Paint paint, float warpWidth, float interval) {

        if (null == paint) {
            paint = new Paint();
        }
        List<String> result = new ArrayList<>();
        // 以回车符分隔字符串
        String[] str = content.split("\\n+", -1);
        for (String s : str) {
            // Fast path: the whole piece's measured length, plus one interval per character in
            // vertical mode, within warpWidth + 1 keeps the piece as a single line. In vertical
            // mode the length here is (bottom − top) per character, while the per-character loop
            // below steps by font spacing.
            if (getPaintMeasureTextSize(s, isVertical, paint, true)[0] + (isVertical ? interval * s.length() : 0) <= warpWidth + 1) {
                result.add(s);
                continue;
            }
            float wid = 0;
            StringBuilder cacheStr = new StringBuilder();
            // Example, horizontal, warpWidth 20, each character 8 wide, "abcd": a gives 8 and b
            // gives 16, both kept; c gives 24 > 21, so "ab" is emitted and c is revisited. c and d
            // then reach 16, and the last index emits "cd", giving ["ab","cd"].
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                // The skew allowance is added only for index 0 of the piece, not for the first
                // character of later lines.
                float size = getPaintMeasureFontSize(c, isVertical, paint, i == 0)[0];
                wid += size;
                if (isVertical) {
                    wid += interval;
                }
                if (wid <= warpWidth + 1) {
                    cacheStr.append(c);
                    // On the fitting branch, the final character flushes the buffer. When the
                    // final character overflows a non-empty buffer, i-- brings it back here on a
                    // fresh line.
                    if (i == s.length() - 1) {
                        result.add(cacheStr.toString());
                    }
                } else {
                    // An empty buffer here means this single character alone is wider than the
                    // limit.
                    if (cacheStr.length() < 1) {
                        //判断当前要添加的字符长度是否大于边界宽度
                        //拼接字符串长度长处于边界宽度，说明当前添加的字符就是超出边界宽度的，则直接另起一行并添加字符
                        //缓存字符窜没有值，但却超出了边界宽度，说明当前字符就是本身导致超过了边界宽度
                        result.add(c + "");
                        // After this, the next character starts a fresh line from zero width.
                        wid = 0;
                    } else {
                        result.add(cacheStr.toString());
                        cacheStr = new StringBuilder();
                        // Stepping back makes the loop measure the overflowing character again as
                        // the first character of the next line; without it that character would be
                        // lost.
                        i--;
                        wid = 0;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取paint测量文本大小
     * 横向：[文本总长度,文本字体行距] 竖排：[文本字体行长度,文本最大宽度]
     * @param content 文本内容
     * @param isVertical 是否竖排
     * @param paint 画笔
     * @param isItalic 如果开启竖排获取高度时,是否将倾斜角度考虑进去。(若高度用于后续排版时要成倾斜角,竖排高度会被竖星文本占位,所以应该为true)
     * @return 根据文本绘制特征，其中：文本总长度(横排)/文本字体长度(竖排)，字体行距(横排)/字体行宽(竖排)
     */
    public static float[] getPaintMeasureTextSize(String content, boolean isVertical, Paint paint, boolean isItalic) {
        if (null == paint) {
            paint = new Paint();
        }
        float[] sizeArray = {0, 0};
        float textProportion = 0;//文本最大宽度
        // The skew allowance applies only when the paint is actually skewed and the caller asked
        // for it.
        boolean isItalicFont = paint.getTextSkewX() != 0 && isItalic;

        if (isVertical) {
            // 竖排
            for (char c : content.toCharArray()) {
                textProportion = Math.max(paint.measureText(String.valueOf(c)), textProportion);
            }
            // The vertical length is the full font height (bottom − top) times the char count. For
            // example, a 30-px font with 4 chars gives 120; chars are UTF-16 units.
            sizeArray[0] = (paint.getFontMetrics().bottom - paint.getFontMetrics().top) * content.toCharArray().length;
            sizeArray[1] = textProportion;
            // The width grows by width × tan(|skewX|). For example, width 20 with skew −0.25 gives
            // about 20 + 20 × 0.255 ≈ 25.1.
            if (isItalicFont){
                //倾斜时加上倾斜占用的宽度
                sizeArray[1] = (float) (textProportion + textProportion * Math.tan(Math.abs(paint.getTextSkewX())));
            }
        } else {
            // 横排
            sizeArray[0] = paint.measureText(content);//总长度
            sizeArray[1] = paint.getFontSpacing();
            if (isItalicFont){
                // Horizontal text grows by line spacing × tan(|skewX|), not by its own length, so
                // the allowance does not depend on how long the string is.
                sizeArray[0] = (float) (sizeArray[0] + sizeArray[1] * Math.tan(Math.abs(paint.getTextSkewX())));
            }
        }
        return sizeArray;
    }

    /**
     * 获取文本字符串的每个文字宽度
     * 横向：[文本长度,文本字体行宽] 竖排：[文本行长(固定为文本行距)，文本字体宽度]
     * @param content 文本内容
     * @param isVertical 是否竖排
     * @param paint 画笔
     * @return 根据文本绘制特征，其中：文本总长度(横排)/文本字体长度(竖排)，字体行距(横排)/字体行宽(竖排)
     */
    public static float[] getPaintMeasureFontSize(char content, boolean isVertical, Paint paint, boolean isItalic) {
        if (null == paint) {
            paint = new Paint();
        }
        float[] sizeArray = {0, 0};
        boolean isItalicFont = paint.getTextSkewX() != 0 && isItalic;

        float columnH = 0;//文字高度
        float lineW = 0;//竖排文字宽度
        float columnW = 0;//横排文字宽度
        // Vertical: [0] is the font spacing, the same for every character, and [1] is this
        // character's width plus any skew allowance. Horizontal: [0] is the character's width plus
        // any skew allowance, and [1] is the spacing.
        if (isVertical) {
            // 竖排
            columnH = paint.getFontSpacing();//文字高度
            lineW = paint.measureText(String.valueOf(content));//文字宽度
            if (isItalicFont){
                //倾斜时加上倾斜占用的宽度
                lineW = (float) (lineW + columnH * Math.tan(Math.abs(paint.getTextSkewX())));
            }
            sizeArray[0] = columnH;
            sizeArray[1] = lineW;
        } else {
            // 横排
            columnW = paint.measureText(String.valueOf(content));
            columnH = paint.getFontSpacing();//文字高度
            if (isItalicFont){
                //倾斜时加上倾斜占用的宽度
                columnW = (float) (columnW + columnH * Math.tan(Math.abs(paint.getTextSkewX())));
            }
            sizeArray[0] = columnW;
            sizeArray[1] = columnH;
        }
        return sizeArray;
    }
}
