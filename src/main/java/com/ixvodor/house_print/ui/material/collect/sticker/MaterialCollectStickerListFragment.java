/*
 * Fragment for the collected-materials list of collect type 3 (set in its ViewModel); it passes a
 * search flag from its arguments to the base list fragment and gets its ViewModel through
 * AppMainFactory.
 */
package com.ixvodor.house_print.ui.material.collect.sticker;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.collect.AMaterialCollectListFragment;

public class MaterialCollectStickerListFragment extends AMaterialCollectListFragment<MaterialCollectStickerListViewModel> {

    private boolean search = false;

    /**
     * Factory for search mode; with the plain constructor there are no arguments and search keeps
     * its false default.
     */
    public static MaterialCollectStickerListFragment search(){
        Bundle bundle = new Bundle() ;
        bundle.putBoolean("search",true) ;
        MaterialCollectStickerListFragment fragment = new MaterialCollectStickerListFragment() ;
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
    public MaterialCollectStickerListViewModel initViewModel() {
        // Scoped to this fragment, so the ViewModel survives configuration changes.
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialCollectStickerListViewModel.class);
    }

}
