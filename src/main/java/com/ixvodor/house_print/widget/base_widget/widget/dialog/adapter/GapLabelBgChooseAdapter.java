/*
 * Serves a ViewPager its pages from an in-memory list of views. When the pager asks for a
 * position, that page view is attached to the pager's container. It is detached again when the
 * pager drops it. The view itself is the key object the pager tracks.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the gap-label background chooser. The chooser sets no pages yet, so it starts empty.
 */
public class GapLabelBgChooseAdapter extends PagerAdapter {

    private final Context context;
    private final List<View> pages = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();

    public GapLabelBgChooseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key that instantiateItem returns is the page view itself, so matching is by
        // identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        // A view can have only one parent, so each page is added here and removed again in
        // destroyItem before the pager asks for it anew.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is read at the same index as pages, so it needs one entry per page.
        return titles.get(position);
    }
}
