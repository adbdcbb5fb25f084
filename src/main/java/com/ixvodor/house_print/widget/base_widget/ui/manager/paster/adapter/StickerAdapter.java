/*
 * View pager adapter for data-bound pages. It binds each page exactly as the base adapter does,
 * then writes a fixed separator line to the error log on every bind.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

import timber.log.Timber;

public class StickerAdapter extends BindingViewPagerAdapter {

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        Timber.e("--------------------StickerAdapter--------------------------");
    }
}
