/*
 * A ViewPager created in the constructor fills the layout. Its adapter reads the banner's fields
 * at each call, so setBannerData, loadImage and setOnItemClickListener take effect without
 * rebuilding it. Data and adapter changes both go through refresh, and because every page reports
 * POSITION_NONE, each refresh discards and reinflates all pages, running the XBannerAdapter on
 * each again.
 */
package com.company.base_library.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable row of pages, one per model: each page is inflated from one layout and filled by
 * the XBannerAdapter given to loadImage. A tap on a page goes to the OnItemClickListener.
 */
public class XBanner extends RelativeLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    /**
     * Own copy of the caller's list; changes the caller makes after setBannerData do not reach the
     * pages.
     */
    private final List<Object> models = new ArrayList<>();
    /**
     * 0 until setBannerData runs, which getCount treats as no pages.
     */
    private int layoutResId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // A unique id lets the pager's state, such as the current page, be saved and restored with
        // the view hierarchy.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new BannerPagerAdapter());
    }

    /**
     * One page per model, each inflated from layoutResId. Shows the first page.
     */
    public void setBannerData(@LayoutRes int layoutResId, List<?> models) {
        this.layoutResId = layoutResId;
        this.models.clear();
        // A null list clears the banner.
        if (models != null) {
            this.models.addAll(models);
        }
        refresh();
        // Jumps without animation.
        viewPager.setCurrentItem(0, false);
    }

    /**
     * Pages already made are filled again.
     */
    public void loadImage(XBannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Clears every listener on the pager first, so only the last one set is kept.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
    }

    public void setBannerCurrentItem(int position) {
        viewPager.setCurrentItem(position, false);
    }

    private void refresh() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // With no layout there is nothing to inflate, so there are no pages even if models
            // exist.
            return layoutResId == 0 ? 0 : models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes notifyDataSetChanged drop every live page, so new data and a new
            // XBannerAdapter reach pages already shown.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View view = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            // Page and model are captured here; a later data change recreates the page rather than
            // updating these.
            final Object model = models.get(position);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, view, position);
            }
            view.setOnClickListener(v -> {
                // Read at click time, so a listener set after the page was made still gets the
                // tap.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(XBanner.this, model, view, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
