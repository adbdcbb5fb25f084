package com.ixvodor.house_print.widget.base_widget.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strips of the material, template and hot-word screens: after the selection is cleared
 * (the hot-word "first tag" takes over), tapping the tab that was selected selects it again
 * rather than counting as a reselect; the indicator can be narrowed to part of the tab width.
 */
@RunWith(RobolectricTestRunner.class)
public class GlueTabLayoutTest {

    @Test
    public void clearedSelectionLetsTheSameTabBeSelectedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlueTabLayout tabs = new GlueTabLayout(new ContextThemeWrapper(activity,
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        tabs.addTab(tabs.newTab().setText("a"));
        tabs.addTab(tabs.newTab().setText("b"));
        List<String> events = new ArrayList<>();
        tabs.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener<GlueTabLayout.Tab>() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {
                events.add("selected " + tab.getPosition());
            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                events.add("unselected " + tab.getPosition());
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {
                events.add("reselected " + tab.getPosition());
            }
        });

        tabs.getTabAt(1).select();
        tabs.clearSelectedTab();
        tabs.getTabAt(1).select();

        assertEquals("[unselected 0, selected 1, unselected 1, selected 1]", events.toString());
        assertEquals(1, tabs.getSelectedTabPosition());

        // until a width is set the indicator spans the whole tab
        assertNotEquals(InsetDrawable.class, tabs.getTabSelectedIndicator().getClass());
        tabs.setSelectedTabIndicator(new GradientDrawable());
        tabs.setTabIndicatorWidth(0.5f);
        assertEquals(InsetDrawable.class, tabs.getTabSelectedIndicator().getClass());
    }
}
