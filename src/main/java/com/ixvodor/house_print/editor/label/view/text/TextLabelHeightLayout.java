/*
 * Panel for choosing whether a label's text height is locked. The lock and unlock options only
 * change the local isLockState and swap the two icons. Only the OK button reports isLockState
 * through OnLockStateCallback and hides the panel, while the exit button hides it without
 * reporting. isLockState starts false until showLockState runs.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutLabelTextHeightBinding;

public class TextLabelHeightLayout extends RelativeLayout {

    private LayoutLabelTextHeightBinding binding;
    private OnLockStateCallback onLockStateCallback;
    /**
     * Holds the last choice made through showLockState; OK reports this value.
     */
    private boolean isLockState;

    public TextLabelHeightLayout(Context context) {
        this(context,null);
    }

    public TextLabelHeightLayout(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public TextLabelHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutLabelTextHeightBinding.inflate(LayoutInflater.from(context),this,true);

        binding.labelTextHeightExit.setOnClickListener(v -> {
            setVisibility(GONE);
        });

        binding.labelTextHeightOk.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onLockStateCallback != null){
                onLockStateCallback.lockState(isLockState);
            }
        });
        binding.labelTextHeightUnLock.setOnClickListener(v -> {
            showLockState(false);
        });

        binding.labelTextHeightLock.setOnClickListener(v -> {
            showLockState(true);
        });
    }

    public void setOnLockStateCallback(OnLockStateCallback onLockStateCallback) {
        this.onLockStateCallback = onLockStateCallback;
    }

    /**
     * 使用是否锁定处理
     */
    public void showLockState(boolean isLock){
        isLockState = isLock;
        // The chosen option gets ic_error_list and the other gets ic_error_list_un, so exactly one
        // of the two shows ic_error_list.
        binding.labelTextHeightUnLockIcon.setBackgroundResource(isLock ? R.mipmap.ic_error_list_un : R.mipmap.ic_error_list);
        binding.labelTextHeightLockIcon.setBackgroundResource(isLock ? R.mipmap.ic_error_list : R.mipmap.ic_error_list_un);
    }

    public interface OnLockStateCallback{
        void lockState(boolean isLock);
    }
}
