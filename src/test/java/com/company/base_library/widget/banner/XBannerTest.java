/*
 * Puts an XBanner into a live activity and gives it three string models with a plain list-item
 * layout. A loader writes each model and its position into the page's text. After a forced measure
 * and layout, the test finds the current page inside the banner's ViewPager and clicks it. The
 * click listener must receive that page's model and position.
 */
package com.company.base_library.widget.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The banners of the home, material and image screens: one page per model, filled by the
 * screen's adapter, with taps reported with the page's model and position.
 */
@RunWith(RobolectricTestRunner.class)
public class XBannerTest {

    @Test
    public void pagesAreFilledByTheAdapterAndTapsReportTheirModel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XBanner banner = new XBanner(activity);
        // A fixed 400 by 200 size gives the pager room to create its pages.
        activity.setContentView(banner, new ViewGroup.LayoutParams(400, 200));
        List<String> models = Arrays.asList("home", "material", "image");
        String[] clicked = {null};
        int[] clickedPosition = {-1};

        // simple_list_item_1 inflates to a single TextView, which is what both the loader and the
        // page search cast to.
        banner.setBannerData(android.R.layout.simple_list_item_1, models);
        banner.loadImage((b, model, view, position) -> ((TextView) view).setText(model + "#" + position));
        banner.setOnItemClickListener((b, model, view, position) -> {
            clicked[0] = (String) model;
            clickedPosition[0] = position;
        });
        // Selects the third page, position 2, before layout, so it becomes the page that is shown.
        banner.setBannerCurrentItem(2);
        // Measuring and laying out by hand makes the ViewPager create its pages now rather than on
        // a later frame.
        banner.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 400, 200);

        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Three models give an adapter count of three.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        TextView current = null;
        // The pager also keeps neighbouring pages as children, so the current page is found by the
        // text the loader gave it, "image#2".
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView page = (TextView) pager.getChildAt(i);
            if (page.getText().toString().equals("image#2")) {
                current = page;
            }
        }
        current.performClick();
        assertEquals("image", clicked[0]);
        assertEquals(2, clickedPosition[0]);
    }
}
