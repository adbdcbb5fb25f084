/*
 * Binds the dialog image layout. inflate builds item_dialog_image, and bind fetches the image, its
 * LinearLayout container and the JudgeNestedScrollView by id, then stores them with the
 * RelativeLayout root. Lookups run in a fixed order and stop at the first absent view, throwing a
 * NullPointerException with that view's resource name. A binding that is returned therefore has
 * every field set.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.JudgeNestedScrollView;

public final class ItemDialogImageBinding implements ViewBinding {

    /**
     * The top view returned by getRoot. layoutBack refers to this same RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final LinearLayout layoutImage;

    @NonNull
    public final JudgeNestedScrollView layoutScroll;

    private ItemDialogImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
                                   @NonNull RelativeLayout layoutBack, @NonNull LinearLayout layoutImage,
                                   @NonNull JudgeNestedScrollView layoutScroll) {
        this.rootView = rootView;
        this.image = image;
        this.layoutBack = layoutBack;
        this.layoutImage = layoutImage;
        this.layoutScroll = layoutScroll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so bind receives the layout's own root.
        // addView below does the attaching, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // layoutBack is the root cast to RelativeLayout, so it needs no lookup and cannot
            // reach the missing-id path.
            RelativeLayout layoutBack = (RelativeLayout) rootView;

            id = R.id.layout_image;
            LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.layout_scroll;
            JudgeNestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
            if (layoutScroll == null) {
                break missingId;
            }

            return new ItemDialogImageBinding((RelativeLayout) rootView, image, layoutBack, layoutImage,
                    layoutScroll);
        }
        // id still holds the last lookup tried, e.g. R.id.layout_scroll when only the scroll view
        // is missing, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
