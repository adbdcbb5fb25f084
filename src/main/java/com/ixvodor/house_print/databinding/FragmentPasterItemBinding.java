/*
 * Holds direct references to the five child views of the paster item layout, under a
 * RelativeLayout root. inflate builds the layout without attaching it, adds it to the parent on
 * request, then hands the view to bind. bind looks up each view by ID and fails on the first one
 * it cannot find.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtViewPager2;

public final class FragmentPasterItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageType;

    @NonNull
    public final LinearLayout layoutLoad;

    @NonNull
    public final RecyclerViewAtViewPager2 layoutRight;

    @NonNull
    public final TextView textLoad;

    @NonNull
    public final TextView textType;

    private FragmentPasterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageType,
            @NonNull LinearLayout layoutLoad, @NonNull RecyclerViewAtViewPager2 layoutRight,
            @NonNull TextView textLoad, @NonNull TextView textType) {
        this.rootView = rootView;
        this.imageType = imageType;
        this.layoutLoad = layoutLoad;
        this.layoutRight = layoutRight;
        this.textLoad = textLoad;
        this.textType = textType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards. LayoutInflater returns
        // the parent when it attaches, and bind needs the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_paster_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasterItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. A break therefore leaves id naming the first
        // missing view, which the message after the block reports.
        missingId: {
            id = R.id.image_type;
            ImageView imageType = ViewBindings.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }

            id = R.id.layout_load;
            LinearLayout layoutLoad = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoad == null) {
                break missingId;
            }

            id = R.id.layout_right;
            RecyclerViewAtViewPager2 layoutRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.text_load;
            TextView textLoad = ViewBindings.findChildViewById(rootView, id);
            if (textLoad == null) {
                break missingId;
            }

            id = R.id.text_type;
            TextView textType = ViewBindings.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }

            // The cast expects the layout root to be a RelativeLayout. Any other root type throws
            // ClassCastException.
            return new FragmentPasterItemBinding((RelativeLayout) rootView, imageType, layoutLoad,
                    layoutRight, textLoad, textType);
        }
        // getResourceName gives the full package:type/name form, so the message names the exact
        // missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
