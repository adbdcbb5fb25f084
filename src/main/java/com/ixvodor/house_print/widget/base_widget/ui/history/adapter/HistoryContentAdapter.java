/*
 * Binds ViewPager pages through the binding-collection library. The page count comes from the base
 * adapter's items, but each title comes from the contents list passed to the constructor, so
 * contents must cover every page position. Each bound page gets a new HistoryContentItemAdapter on
 * its layoutList. Every page is reported as changed, so a data update rebuilds them all.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.databinding.ItemHistoryContentBinding;
import com.ixvodor.house_print.widget.base_widget.ui.history.entity.HistoryFromBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class HistoryContentAdapter extends BindingViewPagerAdapter {
    List<HistoryFromBean> contents;

    public HistoryContentAdapter(List<HistoryFromBean> content) {
        this.contents = content;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return contents.get(position).getResName();
    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Because of this cast, every page layout must bind to ItemHistoryContentBinding, or
        // binding throws ClassCastException.
        ItemHistoryContentBinding contentBinding = (ItemHistoryContentBinding) binding;
        contentBinding.layoutList.setAdapter(new HistoryContentItemAdapter());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
