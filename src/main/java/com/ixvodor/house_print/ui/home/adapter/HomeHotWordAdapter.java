/*
 * Binds hot-word items through data binding and always sets their edge margins afterwards. The
 * first item gets a 15dp left margin and the last item gets a 15dp right margin, so the row is
 * inset at both ends.
 */
package com.ixvodor.house_print.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.ui.hot.HomeHotItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeHotWordAdapter extends BindingRecyclerViewAdapter  {

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        HomeHotItemViewModel itemViewModel = (HomeHotItemViewModel) item;
        Context context = BaseApplication.get();

        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        if (position == 0){
            params.leftMargin = (int) DensityUtils.dip2px(context, 15);
        }else {
            // Reset to 0 so that a recycled view does not keep a margin set for position 0.
            params.leftMargin = 0;
        }
        // The last position is taken from the item's getListSize, e.g. size 5 puts the right
        // margin on position 4.
        if (position == itemViewModel.getListSize() - 1){
            params.rightMargin = (int) DensityUtils.dip2px(context, 15);
        }else {
            params.rightMargin = 0;
        }
    }

}
