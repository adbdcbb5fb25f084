/*
 * Feeds a fixed list of fragments and a parallel array of titles to a ViewPager through
 * FragmentStatePagerAdapter. Page i shows fragmentList.get(i) and is titled TITLE[i].
 */
package com.ixvodor.house_print.ui.accept.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class AcceptThingsPageAdapter  extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private String[] TITLE ;

    public AcceptThingsPageAdapter(@NonNull FragmentManager fm, int behavior, String[] titles, List<Fragment> lists) {
        super(fm, behavior);
        TITLE = titles;
        this.fragmentList = lists;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, not the fragments, so the list must hold at least as
        // many fragments as there are titles.
        return TITLE == null ? 0 : TITLE.length ;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    /**
     * The empty body skips the base class, which would remove the fragment and save its state, so
     * pages stay with the fragment manager once added.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TITLE[position];
    }
}
