/*
 * Shows a panel where the user picks a label length in millimetres from a wheel and chooses
 * between a locked length and an adaptive one. loadData or setArtModify fill a shared string list
 * and then message the handler, which attaches that list to the wheel. resetSelect moves the wheel
 * to a given height. The OK button hides the panel and passes the lock choice and the picked
 * length to the registered callback.
 */
package com.ixvodor.house_print.editor.label.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutFreeLabelLengthBinding;
import com.ixvodor.house_print.lib.wheelview.adapter.WheelAdapter;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;

import java.util.ArrayList;
import java.util.List;

public class LabelLengthLayout extends RelativeLayout {
    private LayoutFreeLabelLengthBinding binding;
    private boolean isLock = false;
    /**
     * The smallest selectable length: the theme's minimum label length plus its spacing, cut to an
     * int. Wheel index 0 stands for this many millimetres, so index i means minLength + i.
     */
    private int minLength = 0;
    private float length = 0;
    private OnLabelLockCallBack onLabelLockCallBack;
    private List<String> lengthList = new ArrayList<>();


    public LabelLengthLayout(Context context) {
        this(context, null);
    }

    public LabelLengthLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LabelLengthLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minLength = (int) (PrintThemeChange.calcLabelMinLengthForThemeInMM() + PrintThemeChange.calcSpaceFromTheme());
        binding = LayoutFreeLabelLengthBinding.inflate(LayoutInflater.from(context), this, true);
        binding.labelLengthExit.setOnClickListener(v -> setVisibility(GONE));
        binding.labelLengthOk.setOnClickListener(v -> {
            setVisibility(GONE);
            // Turns the wheel index back into millimetres; with minLength 20 and index 15 the
            // callback receives 35.
            int i = binding.labelLengthSpinner.getCurrentItem() + minLength;
            if (onLabelLockCallBack != null) {
                onLabelLockCallBack.onLock(isLock, i);
            }
        });
        // Starts in adaptive mode, which also logs the analytics event once when the view is
        // built.
        lock(false);
        binding.labelLengthUnLock.setOnClickListener(view -> lock(false));
        binding.labelLengthLock.setOnClickListener(view -> lock(true));
    }

    public void loadData() {
        // Builds one entry per millimetre, from minLength up to 3000 inclusive, on a background
        // thread, then messages the handler so the wheel is set up on the handler's thread.
        new Thread(()->{
            lengthList.clear();
            for (int i = minLength; i <= 3000; i++) {
                lengthList.add(i + "mm");
            }
            handler.obtainMessage(100).sendToTarget();
        }).start();
    }

    public void lock(boolean lock) {
        isLock = lock;
        binding.labelLengthUnLockIcon.setBackgroundResource(lock ? R.mipmap.ic_error_list_un : R.mipmap.ic_error_list);
        binding.labelLengthLockIcon.setBackgroundResource(lock ? R.mipmap.ic_error_list : R.mipmap.ic_error_list_un);
        // Logs which mode was chosen, with one label for locked and another for adaptive.
        AnalyticsUtils.onEvent("2.0_continuityedit_textlength_use", lock ? "锁定高度" : "长度自适应");
    }

    public void resetSelect(int height){
        // Adds the same theme spacing that minLength includes, so the item matches the height.
        // With minLength 20, spacing 5 and height 30, length is 35, the index is 15 and the wheel
        // shows 35mm. A height that would give a negative index selects the first item.
        this.length = height + PrintThemeChange.calcSpaceFromTheme();
        int i = (int) (length-minLength);
        if (i<0){
            i = 0;
        }
        binding.labelLengthSpinner.setCurrentItem(i);
    }


    /**
     * 添加艺术字模式的下拉范围
     */
    public void setArtModify(){
        // Refills the list with the shorter art-text range, minLength to 200 mm, on the calling
        // thread, then sends the same setup message.
        lengthList.clear();
        for (int i = minLength; i <= 200; i++) {
            lengthList.add(i+"mm");
        }
        handler.obtainMessage(100).sendToTarget();
    }


    /**
     * Bound to the Looper of the thread that built the view. The message code is never checked, so
     * any message rebuilds the wheel: a new adapter over the current list, non-cyclic, with three
     * visible items.
     */
    private Handler handler = new Handler(msg -> {
        binding.labelLengthSpinner.setCyclic(false);
        binding.labelLengthSpinner.setTextXOffset(1);
        binding.labelLengthSpinner.setItemsVisibleCount(3);
        binding.labelLengthSpinner.setLineSpacingMultiplier(3.0f);
        binding.labelLengthSpinner.setAdapter(new LabelWheelAdapter<>(lengthList));
        return false;
    });

    public void setOnLabelLockCallBack(OnLabelLockCallBack onLabelLockCallBack) {
        this.onLabelLockCallBack = onLabelLockCallBack;
    }

    public interface OnLabelLockCallBack {
        void onLock(boolean lock, int length);
    }

    public static class LabelWheelAdapter<T> implements WheelAdapter<T> {

        private final List<T> items;

        /**
         * Keeps a reference to the given list, so later changes to lengthList show through this
         * adapter.
         */
        public LabelWheelAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public T getItem(int index) {
            // An index out of range yields an empty string instead of throwing.
            return index >= 0 && index < items.size() ? items.get(index) : (T) "";

        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }

}
