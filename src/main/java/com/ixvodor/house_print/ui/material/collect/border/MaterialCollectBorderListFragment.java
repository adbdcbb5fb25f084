/*
 * Shows collected borders through the shared collect-list fragment. The search() factory marks an
 * instance for search mode with a boolean argument, which initParam reads back and collectSearch
 * reports to the base class.
 */
package com.ixvodor.house_print.ui.material.collect.border;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.collect.AMaterialCollectListFragment;

public class MaterialCollectBorderListFragment extends AMaterialCollectListFragment<MaterialCollectBorderListViewModel> {

    /**
     * Stays false for instances created without arguments; only search() sets the flag to true.
     */
    private boolean search = false;

    public static MaterialCollectBorderListFragment search() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("search", true);
        MaterialCollectBorderListFragment fragment = new MaterialCollectBorderListFragment();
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
    public MaterialCollectBorderListViewModel initViewModel() {
        // Scoped to this fragment through the app factory, so each fragment owns its own view
        // model, kept across configuration changes.
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialCollectBorderListViewModel.class);
    }
}
