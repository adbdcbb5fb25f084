/*
 * A panel that is embedded as a view, not opened in a window, showing a scrollable tab strip tied
 * to a pager whose pages come from GapLabelBgChooseAdapter. It is shown or hidden only by changing
 * its own visibility. The close and OK buttons both go through hide(), which informs the
 * registered GapChooseListener; nothing in this class calls the listener's choose().
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.company.base_library.utils.DensityUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixvodor.house_print.databinding.LayoutGapLabelChooseBinding;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.adapter.GapLabelBgChooseAdapter;

/**
 * 相对标底色选择 dialog
 */
public class GapLabelBgChooseDialog extends FrameLayout {

    private LayoutGapLabelChooseBinding binding;
    private GapLabelBgChooseAdapter adapter;
    private GapChooseListener listener;

    public GapLabelBgChooseDialog(@NonNull Context context) {
        this(context, null);
    }

    public GapLabelBgChooseDialog(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GapLabelBgChooseDialog(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child; every
        // later line reaches its views through the binding.
        binding = LayoutGapLabelChooseBinding.inflate(LayoutInflater.from(getContext()), this,true);
        adapter = new GapLabelBgChooseAdapter(getContext());
        binding.layoutPagerContent.setAdapter(adapter);
        // A zero height plus a transparent colour suppress the stock indicator, and the rounded
        // GradientDrawable set below takes its place.
        binding.layoutTab.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(getContext(), 0));
        binding.layoutTab.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent)); // 隐藏系统指示器
        // 自定义圆角矩形指示器
        GradientDrawable indicator = new GradientDrawable();
        indicator.setCornerRadius((int) DensityUtils.dip2px(getContext(), 2)); // 设置圆角
        binding.layoutTab.setSelectedTabIndicator(indicator); // 替换为自定义指示器
        binding.layoutTab.setUnboundedRipple(true);
        binding.layoutTab.setTabIndicatorWidth(0.5f);
        binding.layoutTab.setUnboundedRipple(true);  // 启用无边界波纹效果
        binding.layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Runs after the pager's adapter is set, so TabLayout builds one tab per adapter page and
        // keeps tab and page selection in step.
        binding.layoutTab.setupWithViewPager(binding.layoutPagerContent);
        binding.imageClose.setOnClickListener(v -> hide());
        binding.imageOk.setOnClickListener(v -> hide());
    }

    /**
     * 隐藏
     */
    public void hide() {
        // The visibility check means repeated hide() calls notify the listener only once, on the
        // VISIBLE to GONE transition.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if(listener != null){
                listener.hide();
            }
        }
    }

    /**
     * Looks only at this view's own visibility flag, not at whether its parents are visible.
     */
    public boolean isShowing() {
        return this.getVisibility() == VISIBLE;
    }

    /**
     * 设置监听器
     */
    public void setListener(GapChooseListener listener) {
        this.listener = listener;
    }

    public interface GapChooseListener {
        /**
         * 选中
         */
        void choose();

        /**
         * 隐藏
         */
        void hide();
    }
}
