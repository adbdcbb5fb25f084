/*
 * Serves the back-pattern tabs of a ViewPager through the binding-collection library. Each page
 * binding gets a new GapBackContentAdapter on its inner recycler, and then the page's item model
 * loads its own data. Tab titles come from a separate bean list set through setGapChooseBeans, and
 * that setter also refreshes the pager. Because getItemPosition returns POSITION_NONE, each
 * refresh rebuilds every page.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.databinding.ItemGapBackParentBinding;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseBean;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackItemModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class GapBackAdapter extends BindingViewPagerAdapter {

    private Context context;

    public GapBackAdapter(Context context) {
        this.context = context;
    }

    /**
     * Supplies the tab titles, matched to pages by index; while it is null, every title is an
     * empty string.
     */
    private List<GapChooseBean> gapChooseBeans;

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes the bean at a position belongs to the page at the same position.
        return gapChooseBeans == null ? "" :
                gapChooseBeans.get(position).getTypeName();
    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // This cast holds only while every page uses the back-parent layout; any other layout
        // throws ClassCastException.
        ItemGapBackParentBinding parentBinding = (ItemGapBackParentBinding) binding;
        // A fresh content adapter is made on every bind, so a page rebuilt after a refresh never
        // keeps the old one.
        GapBackContentAdapter bindingAdapter = new GapBackContentAdapter();
        parentBinding.layoutRecycler.setAdapter(bindingAdapter);
        ((GapBackItemModel)item).loadItemData();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // recreates all pages and runs onBindBinding again.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    public void setGapChooseBeans(List<GapChooseBean> gapChooseBeans) {
        this.gapChooseBeans = gapChooseBeans;
        notifyDataSetChanged();
    }

}
