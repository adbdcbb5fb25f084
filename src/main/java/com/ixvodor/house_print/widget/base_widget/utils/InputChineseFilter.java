/*
 * Caps an EditText's content by weighted length, where each char counts 1 or 2 depending on how
 * many bytes it encodes to. filter weighs the existing text, the range being replaced and the
 * inserted text with getCount. It returns null to accept the insertion, an empty string to reject
 * it, or getByCount's prefix to shorten it.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class InputChineseFilter implements InputFilter {

    private final int maxLength;


    public InputChineseFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    private String getByCount(String str, int count) {
        // Greedy from the start: it stops at the first char that would go past count, so lighter
        // chars after it are not kept. For example, count 3 with "a中b" keeps "a中" (1 + 2) and
        // drops the "b".
        char[] chars = str.toCharArray();
        String newStr = "";
        int newCount = 0;
        for (char c : chars) {
            if ((newCount + getCount(c)) <= count) {
                newCount += getCount(c);
                newStr += c;
            } else {
                break;
            }
        }
        return newStr;
    }


    private int getCount(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        char[] chars = str.toCharArray();
        int count = 0;
        for (char c : chars) {
            count += getCount(c);
        }
        return count;
    }


    // 按默认编码的字节数计数，超过2个字节的字符算作2
    private int getCount(char charAt) {
        // Uses the platform default charset. Under UTF-8 an ASCII letter (1 byte) counts 1, a CJK
        // character (3 bytes) counts 2, and a 2-byte character such as é counts 1.
        if (String.valueOf(charAt).getBytes().length > 2) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String destStr = dest.toString();
        String destStr2 = dest.subSequence(dstart, dend).toString();
        String charStr = source.subSequence(start, end).toString();
        int destCount = getCount(destStr);
        int destCount2 = getCount(destStr2);
        int charCount = getCount(charStr);

        // 原字符串长度和
        int selectedLen = destCount - destCount2;
        // 计算剩余长度
        int residueLen = maxLength - selectedLen;
        // With no weight left the insertion is dropped. When it fits, null below accepts the
        // source as it is.
        if (residueLen <= 0) {
            return "";
        }
        if (residueLen >= charCount) {
            return null;
        }
        // Keeps the longest prefix of the inserted range within residueLen, e.g. maxLength 10 with
        // dest weighing 7 leaves 3, so "中文" (weight 4) keeps only "中".
        return getByCount(charStr, residueLen);

    }


}
