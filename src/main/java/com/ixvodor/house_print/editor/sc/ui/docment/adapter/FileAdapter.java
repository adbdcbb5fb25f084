/*
 * Pager adapter that the file fragment installs on its child ViewPager. Both overrides only pass
 * through to BindingViewPagerAdapter, so paging, page removal and binding work exactly as the
 * binding library defines them.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class FileAdapter extends BindingViewPagerAdapter {

    /**
     * Removes page views from the container when the ViewPager drops a page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * Each page item is bound to its layout variable by the library, and nothing else is set per
     * page.
     */
    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }
}
