/*
 * Binds home history items through data binding, then optionally sets margins on each item view.
 * When hasMarginFirstEnd is true, only the first item gets a 15dp left margin and only the last
 * item gets a 15dp right margin. The 15dp value is converted with DensityUtils.
 */
package com.ixvodor.house_print.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeHistoryAdapter extends BindingRecyclerViewAdapter {

    /**
     * Starts true. When false, margins are left untouched, so a recycled view keeps whatever
     * margins it last had.
     */
    private boolean hasMarginFirstEnd = true;

    public boolean isHasMarginFirstEnd() {
        return hasMarginFirstEnd;
    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        HomeHistoryListItemModel model = (HomeHistoryListItemModel) item;
        Context context = BaseApplication.get();
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        if (hasMarginFirstEnd){
            if (position == 0){
                params.leftMargin = (int) DensityUtils.dip2px(context, 15);
            }else {
                // Reset to 0 because views are recycled and may still carry the first item's
                // margin.
                params.leftMargin = 0;
            }
            // The last index comes from the item's own getListSize, not from the adapter's item
            // count.
            if (position == model.getListSize() - 1){
                params.rightMargin = (int) DensityUtils.dip2px(context, 15);
            }else {
                params.rightMargin = 0;
            }
        }
    }

    public void setHasMarginFirstEnd(boolean hasMarginFirstEnd){
        this.hasMarginFirstEnd = hasMarginFirstEnd;
    }
}
