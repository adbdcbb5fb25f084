/*
 * Shows collected fonts through the shared collect-list fragment. search() builds an instance
 * whose "search" argument is true; initParam copies it into the field that collectSearch returns
 * to the base class.
 */
package com.ixvodor.house_print.ui.material.collect.font;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.collect.AMaterialCollectListFragment;

public class MaterialCollectFontListFragment extends AMaterialCollectListFragment<MaterialCollectFontListViewModel> {

    /**
     * Remains false unless the fragment was created by search() with the argument set.
     */
    private boolean search = false;

    public static MaterialCollectFontListFragment search() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("search", true);
        MaterialCollectFontListFragment fragment = new MaterialCollectFontListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean collectSearch() {
        return search;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            search = getArguments().getBoolean("search", false);
        }
    }

    @Override
    public MaterialCollectFontListViewModel initViewModel() {
        // The provider is keyed to this fragment, so the view model comes from the app factory and
        // lives as long as this fragment does.
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialCollectFontListViewModel.class);
    }
}
