package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.tabs.TabLayout;

/**
 * Material TabLayout (its nested Tab, listener and page-change types are reached through this
 * class) with two additions: the selected-tab indicator can be narrowed to a fraction of the tab
 * width, centred under the tab, and the selection can be cleared.
 */
public class GlueTabLayout extends TabLayout {

    /**
     * Part of the tab width the indicator takes; 0 until set (the Material default width). No
     * initialisers here: TabLayout's constructor already sets the indicator through the override.
     */
    private float tabIndicatorWidth;
    @Nullable
    private Drawable indicator;

    public GlueTabLayout(@NonNull Context context) {
        super(context);
    }

    public GlueTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GlueTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param fraction part of the tab width the indicator takes, e.g. 0.5 for half the width
     */
    public void setTabIndicatorWidth(float fraction) {
        this.tabIndicatorWidth = Math.max(0f, Math.min(1f, fraction));
        if (indicator != null) {
            applyIndicator();
        }
    }

    @Override
    public void setSelectedTabIndicator(@Nullable Drawable tabSelectedIndicator) {
        this.indicator = tabSelectedIndicator;
        applyIndicator();
    }

    @Override
    public void setSelectedTabIndicator(int tabSelectedIndicatorResourceId) {
        setSelectedTabIndicator(tabSelectedIndicatorResourceId != 0
                ? AppCompatResources.getDrawable(getContext(), tabSelectedIndicatorResourceId) : null);
    }

    private void applyIndicator() {
        if (indicator == null || tabIndicatorWidth <= 0f || tabIndicatorWidth >= 1f) {
            super.setSelectedTabIndicator(indicator);
            return;
        }
        float inset = (1f - tabIndicatorWidth) / 2f;
        super.setSelectedTabIndicator(new InsetDrawable(indicator, inset, 0f, inset, 0f));
    }

    /**
     * Leaves no tab selected, so that tapping the tab that was selected selects it again.
     */
    public void clearSelectedTab() {
        selectTab(null);
    }
}
