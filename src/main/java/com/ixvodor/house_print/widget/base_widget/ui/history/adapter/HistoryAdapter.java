/*
 * Supplies a ViewPager with fragments and titles. The title array sets the page count, so
 * fragmentList must hold at least that many entries. update replaces both and raises a generation
 * counter that getItemId mixes into each id, so the base class's id-based fragment lookup does not
 * reuse pages from before the update.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HistoryAdapter extends FragmentPagerAdapter {
    private String[] TITLE;
    private List<Fragment> fragmentList;
    private int generation;

    public HistoryAdapter(@NonNull FragmentManager fm, int behavior, String[] TITLE, List<Fragment> list) {
        super(fm, behavior);
        this.TITLE = TITLE;
        this.fragmentList = list;
    }

    @Override
    public int getCount() {
        return null == TITLE ? 0 : TITLE.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Generation fills the high 32 bits and position fills the low ones. For example,
        // generation 1 at position 2 gives 4294967298, an id that no earlier generation used.
        return ((long) generation << 32) | position;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TITLE[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    public void update(String[] TITLE, List<Fragment> list) {
        this.TITLE = TITLE;
        this.fragmentList = list;
        generation++;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
