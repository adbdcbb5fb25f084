/*
 * Input filter for a numeric field: it accepts only digit insertions, passes deletions unchanged,
 * and turns an edit that would leave exactly "0" into "1".
 */
package com.ixvodor.house_print.ui.key.time.unit;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        if (source.length() == 0) {
            return null; // 允许删除操作
        }

        // 过滤非数字字符
        for (int i = start; i < end; i++) {
            int val = source.charAt(i);
            if (!Character.isDigit(val)) {
                return ""; // 不允许非数字字符
            }
        }

        // 不允许输入 "0"
        String newVal = dest.toString().substring(0, dstart) + source + dest.toString().substring(dend);
        // The would-be text is dest with source spliced over dstart..dend, so "0" typed into an
        // empty field becomes "1".
        if (newVal.equals("0")) {
            return "1"; // 替换 "0" 为 "1"
        }

        return null; // 允许其他输入
    }
}
