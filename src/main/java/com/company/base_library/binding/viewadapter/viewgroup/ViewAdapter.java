/*
 * Data-binding adapters that let layouts set a ViewGroup's background resource and its layout
 * height from binding expressions, applying each value to the view at once.
 */
package com.company.base_library.binding.viewadapter.viewgroup;

import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    /**
     * A colour or drawable resource; 0 removes the background.
     */
    @BindingAdapter(value = {"bindBackgroundRes"}, requireAll = false)
    public static void bindBackgroundRes(ViewGroup viewGroup, int resId) {
        viewGroup.setBackgroundResource(resId);
    }

    /**
     * Height in pixels.
     */
    @BindingAdapter(value = {"bindParamsHeight"}, requireAll = false)
    public static void bindParamsHeight(ViewGroup viewGroup, int height) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        params.height = height;
        // Setting the params object back makes the view request a new layout; changing
        // params.height alone does not.
        viewGroup.setLayoutParams(params);
    }
}
