/*
 * Limits an EditText's content to mMax UTF-16 characters. Input that would go past the limit is
 * dropped and a toast showing the limit appears. The optional listener is told only when the field
 * has no room left at all.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.R;

public class EdittextInputFilter implements InputFilter {
    private final int mMax;
    LengthListener lengthListener;

    public EdittextInputFilter(int mMax) {
        this.mMax = mMax;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 原字符串长度和替换字符串长度之差
        int selectedLen = (dend - dstart);
        // 计算剩余长度
        int residueLen = mMax - (dest.length() - selectedLen);
        // Example: mMax 10, a dest length of 8 and 2 characters selected for replacement give
        // residueLen 10 - 6 = 4. At zero or below the field is full, so the listener fires and the
        // input is dropped.
        if (residueLen <= 0) {
            if (lengthListener != null) {
                lengthListener.pass();
            }
            ToastUtils.showShortSafe(BaseApplication.getCurrentActivity().getString(R.string.custom_input_filter_max, mMax));
            return "";
        }
        // 剩余长度 >= 替换字符串长度，不用截取，返回null表示可以全部替换
        if (residueLen >= end - start) return null;

        // When the insertion is longer than the room left, the whole insertion is rejected with
        // the same toast rather than cut. The listener is not called in this case.
        if (source.length() > residueLen) {
            ToastUtils.showShortSafe(BaseApplication.getCurrentActivity().getString(R.string.custom_input_filter_max, mMax));
            return "";
        }
        // 截取需要的长度，末尾为高代理字符时去掉
        int resultEnd = start + residueLen;
        if (Character.isHighSurrogate(source.charAt(resultEnd - 1))) {
            resultEnd--;
            if (resultEnd == start) {
                return "";
            }
        }
        return source.subSequence(start, resultEnd);
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null turns notification off.
     */
    public void setLengthListener(LengthListener listener) {
        lengthListener = listener;
    }

    public interface LengthListener {
        void pass();
    }
}
