/*
 * Converts between line numbers and character offsets in newline-separated text, and splits text
 * into lines for canvas drawing.
 */
package com.ixvodor.house_print.editor.label.utils;

import android.text.TextUtils;

public class StringUtils {

    /**
     * 统计字数
     */
    public static int calcIndexByBreak(String text, int line) {
        String[] strings = text.split("\n", -1);   //-1保留末尾空行
        int index = -1;
        for (int i = 0; i < strings.length && i < line; i++) {
            index += strings[i].length() + 1;
        }
        return index;
    }

    /**
     * 所选字符位置 所在行数
     */
    public static int calcLineInBreakBySelIndex(String text, int selIndex) {
        if (selIndex == 0) {
            return 1;
        }
        if (TextUtils.isEmpty(text)) {
            return 1;
        }
        // Lines count from 1 as newlines before selIndex plus one; a selIndex past the end makes
        // substring throw.
        return StringUtils.totalCount(text.substring(0, selIndex), "\n") + 1;
    }


    /**
     * 返回画在canvas的文本分行数组
     */
    public static String[] getTextDrawLine(String inText) {
        String[] mInText = {inText};
        if (inText.contains("\n")) {
            // Unlike calcIndexByBreak, this split drops trailing empty lines, so "a\n" gives one
            // line.
            return inText.split("\n");
        }
        return mInText;
    }



    /**
     * 字符串subString在源字符串中count， fullString源字符
     */
    public static int totalCount(String fullString, String subString) {
        int index = fullString.indexOf(subString);
        int count = 0;
        while (index != -1) {
            count++;
            // Searching again from one past the match counts overlapping matches, so "aa" occurs
            // twice in "aaa".
            int start = index + 1;
            index = fullString.indexOf(subString, start);
        }
        return count;
    }


}
