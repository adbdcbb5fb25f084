/*
 * ViewPager adapter that adds nothing to the library's page binding; each page's binding receives
 * its item through the default onBindBinding.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 *  缝隙设置选择
 */
public class GapChooseNewAdapter extends BindingViewPagerAdapter {

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }
}
