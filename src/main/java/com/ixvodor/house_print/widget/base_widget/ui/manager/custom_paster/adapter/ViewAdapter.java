/*
 * Data binding adapters for the custom sticker screen: one places a bound fragment into a
 * FrameLayout, and the other swaps an image between its selected and unselected icons.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvodor.house_print.R;

public class ViewAdapter {

    @BindingAdapter(value = {"bindFragment"}, requireAll = false)
    public static void bindFragment(FrameLayout frameLayout, Fragment fragment) {
        Context context = frameLayout.getContext();
        // Only a FragmentActivity context has a support fragment manager, so with any other
        // context the binding is ignored. commitAllowingStateLoss avoids an exception when binding
        // runs after the activity has saved its state.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commitAllowingStateLoss();
        }
    }

    @BindingAdapter(value = {"bindSelect"}, requireAll = false)
    public static void bindSelect(ImageView imageView, boolean b) {
        imageView.setImageResource(b ? R.mipmap.ic_error_list : R.mipmap.ic_error_list_un);
    }

}
