/*
 * Fragment for the collected-materials list of collect type 5 (set in its ViewModel); it passes a
 * search flag from its arguments to the base list fragment and gets its ViewModel through
 * AppMainFactory.
 */
package com.ixvodor.house_print.ui.material.collect.pop;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.collect.AMaterialCollectListFragment;

public class MaterialCollectPopListFragment extends AMaterialCollectListFragment<MaterialCollectPopListViewModel> {

    private boolean search = false;

    /**
     * Factory for search mode; a fragment made with the plain constructor has no arguments, so
     * search stays false.
     */
    public static MaterialCollectPopListFragment search(){
        Bundle bundle = new Bundle() ;
        bundle.putBoolean("search",true) ;
        MaterialCollectPopListFragment fragment = new MaterialCollectPopListFragment() ;
        fragment.setArguments(bundle);
        return fragment ;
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
    public MaterialCollectPopListViewModel initViewModel() {
        // Scoped to this fragment, so the same ViewModel instance comes back after configuration
        // changes.
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialCollectPopListViewModel.class);
    }
}
