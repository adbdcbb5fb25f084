/*
 * Serves pager pages from a fragment list held by reference, so a page's position is its index in
 * that list and the page count is the list's size.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the file list: one fragment per page, in the order given.
 */
public class FileParentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public FileParentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen is resumed; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions from 0 to getCount() minus one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
