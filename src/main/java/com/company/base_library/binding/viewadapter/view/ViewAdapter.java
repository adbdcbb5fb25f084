package com.company.base_library.binding.viewadapter.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.utils.DensityUtils;

public class ViewAdapter {
    /**
     * Clicks closer together than this are dropped when throttling is on.
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * A null value counts as false.
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void isVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * A null value counts as false.
     */
    @BindingAdapter(value = {"isEnable"}, requireAll = false)
    public static void isEnable(View view, Boolean enable) {
        view.setEnabled(Boolean.TRUE.equals(enable));
    }

    /**
     * With isThrottleFirst, a click within CLICK_INTERVAL ms of the last one that ran is ignored.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        final long[] last = {0};
        view.setOnClickListener(v -> {
            if (clickCommand == null) {
                return;
            }
            if (isThrottleFirst) {
                long now = SystemClock.elapsedRealtime();
                if (last[0] != 0 && now - last[0] < CLICK_INTERVAL) {
                    return;
                }
                last[0] = now;
            }
            clickCommand.execute();
        });
    }

    @BindingAdapter(value = {"onLongClickCommand"}, requireAll = false)
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnLongClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
            return true;
        });
    }

    /**
     * The command receives whether the view now has focus.
     */
    @BindingAdapter(value = {"onFocusChangeCommand"}, requireAll = false)
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (onFocusChangeCommand != null) {
                onFocusChangeCommand.execute(hasFocus);
            }
        });
    }

    /**
     * A colour or drawable resource; 0 removes the background.
     */
    @BindingAdapter(value = {"setBackground"}, requireAll = false)
    public static void setBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * Fills the view with one colour and a 1 dp border of another, both given as colour strings
     * such as "#FFEECC"; a missing colour is left out.
     */
    @BindingAdapter(value = {"backgroundColor", "borderColor"}, requireAll = false)
    public static void setBackgroundShape(View view, String backgroundColor, String borderColor) {
        GradientDrawable drawable = new GradientDrawable();
        if (!TextUtils.isEmpty(backgroundColor)) {
            drawable.setColor(Color.parseColor(backgroundColor));
        }
        if (!TextUtils.isEmpty(borderColor)) {
            drawable.setStroke((int) DensityUtils.dip2px(view.getContext(), 1), Color.parseColor(borderColor));
        }
        view.setBackground(drawable);
    }

    /**
     * Height in pixels.
     */
    @BindingAdapter(value = {"setHeight"}, requireAll = false)
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Width in pixels.
     */
    @BindingAdapter(value = {"setWidth"}, requireAll = false)
    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * The same margin in pixels on all four sides.
     */
    @BindingAdapter(value = {"setRelativeMargin"}, requireAll = false)
    public static void setRelativeMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
    }

    /**
     * A string resource; 0 leaves the text as it is.
     */
    @BindingAdapter(value = {"setText"}, requireAll = false)
    public static void setText(TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        }
    }
}
