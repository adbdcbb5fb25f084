/*
 * Forms the style tab of the line editor: a solid button, a dotted button and a ShowTipsSeekBar
 * for line width, with each action sent to one OnLineEditStyleCallBack. The selected style is not
 * stored in a field; it exists only as the backgrounds set by setLineWideState. Both buttons
 * update their own highlight before notifying, so the display changes even when no listener is
 * set.
 */
package com.ixvodor.house_print.widget.base_widget.widget.line;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutEditLineItemBinding;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

public class LineEditStyleLayout extends RelativeLayout {

    private final LayoutEditLineItemBinding binding;
    private OnLineEditStyleCallBack onLineEditStyleCallBack;
    public LineEditStyleLayout(Context context) {
        this(context, null);
    }

    public LineEditStyleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LineEditStyleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = LayoutEditLineItemBinding.inflate(LayoutInflater.from(context), this, true);
        // Selecting Full first redraws both buttons through setLineWideState(false) and then
        // reports LineWideType.Full.
        binding.editLineItemStyleFull.setOnClickListener(v -> {
            setLineWideState(false);
            if (onLineEditStyleCallBack != null) {
                onLineEditStyleCallBack.onWide(LineWideType.Full);
            }
        });
        binding.editLineItemStyleDotted.setOnClickListener(v -> {
            setLineWideState(true);
            if (onLineEditStyleCallBack != null) {
                onLineEditStyleCallBack.onWide(LineWideType.Dotted);
            }
        });
        binding.editLineItemWideProgress.setOnSeekBarChangeListener(new ShowTipsSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(ShowTipsSeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded, so a programmatic setLineWideProgress call does
                // not trigger another width change at the host.
                if (fromUser) {
                    if (onLineEditStyleCallBack != null) {
                        onLineEditStyleCallBack.onProgress(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(ShowTipsSeekBar seekBar) {
                if (onLineEditStyleCallBack != null) {
                    onLineEditStyleCallBack.onStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch(ShowTipsSeekBar seekBar) {
                if (onLineEditStyleCallBack != null) {
                    onLineEditStyleCallBack.onStopTrackingTouch();
                }
            }
        });
    }

    public int getLineWideProgress() {
        return binding.editLineItemWideProgress.getProgress();
    }

    public OnLineEditStyleCallBack getOnLineEditStyleCallBack() {
        return onLineEditStyleCallBack;
    }

    /**
     * Moves the slider without notifying the host, because of the fromUser filter in
     * onProgressChanged.
     */
    public void setLineWideProgress(int progress) {
        binding.editLineItemWideProgress.setProgress(progress);
    }

    /**
     * 设置线条宽状态
     */
    public void setLineWideState(boolean isDotted) {
        // Exactly one of the two buttons shows as selected: both the container background and the
        // icon are swapped, true marking dotted and false marking solid.
        binding.editLineItemStyleDotted.setBackgroundResource(isDotted ? R.drawable.selector_f6f7f9_r5_rect_select : R.drawable.selector_f6f7f9_r5_rect);
        binding.editLineItemStyleFull.setBackgroundResource(!isDotted ? R.drawable.selector_f6f7f9_r5_rect_select : R.drawable.selector_f6f7f9_r5_rect);
        binding.editLineItemIvStyleDotted.setBackgroundResource(isDotted ? R.mipmap.edit_line_item_style_dotted_select : R.mipmap.edit_line_item_style_dotted);
        binding.editLineItemIvStyleFull.setBackgroundResource(!isDotted ? R.mipmap.edit_line_item_style_full_select : R.mipmap.edit_line_item_style_full);
    }

    public void setOnLineEditStyleCallBack(OnLineEditStyleCallBack onLineEditStyleCallBack) {
        this.onLineEditStyleCallBack = onLineEditStyleCallBack;
    }

    /**
     * Progress arrives as a float even though the slider reports whole numbers; LineEditLayout
     * truncates it back to int.
     */
    public interface OnLineEditStyleCallBack {
        void onProgress(float progress);
        void onWide(LineWideType lineWideType);
        void onStartTrackingTouch();
        void onStopTrackingTouch();
    }
}
