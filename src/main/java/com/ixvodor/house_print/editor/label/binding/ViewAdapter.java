/*
 * Data-binding adapter that puts a fragment into a FrameLayout's container id, using the hosting
 * activity's support fragment manager.
 */
package com.ixvodor.house_print.editor.label.binding;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewAdapter {

    @BindingAdapter("bindFragment")
    public static void bindFragment(FrameLayout frameLayout, Fragment fragment){
        Context context = frameLayout.getContext();
        // Acts only when the view's context is a FragmentActivity; otherwise nothing happens. The
        // FrameLayout must have an id.
        if (context instanceof FragmentActivity){
            FragmentActivity activity = (FragmentActivity) context;
            // replace removes any fragment already in that container. commitAllowingStateLoss
            // avoids an exception when the activity has already saved its state.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(frameLayout.getId(),fragment)
                    .commitAllowingStateLoss();
        }
    }
}
