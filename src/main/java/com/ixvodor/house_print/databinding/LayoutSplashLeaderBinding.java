/*
 * View-binding holder for layout_splash_leader: a RelativeLayout root with two ImageViews, one
 * TextView and two plain Views. inflate inflates the layout and passes the root to bind. bind
 * finds the five children by id in order and builds the holder only when all exist; otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutSplashLeaderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageTopOne;

    @NonNull
    public final TextView textEnter;

    /**
     * Typed as plain View, so the view and view_one ids accept an element of any view type in the
     * layout.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewOne;

    private LayoutSplashLeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTop,
            @NonNull ImageView imageTopOne, @NonNull TextView textEnter, @NonNull View view,
            @NonNull View viewOne) {
        this.rootView = rootView;
        this.imageTop = imageTop;
        this.imageTopOne = imageTopOne;
        this.textEnter = textEnter;
        this.view = view;
        this.viewOne = viewOne;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSplashLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSplashLeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still provides the root's layout parameters;
        // the root is added to the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_splash_leader, parent, false);
        if (attachToParent) {
            // Here a null parent causes a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSplashLeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // Each null lookup breaks out of this labelled block with id holding that view's id,
        // bypassing the return and reaching the throw.
        missingId: {
            id = R.id.image_top;
            ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
            if (imageTop == null) {
                break missingId;
            }

            id = R.id.image_top_one;
            ImageView imageTopOne = ViewBindings.findChildViewById(rootView, id);
            if (imageTopOne == null) {
                break missingId;
            }

            id = R.id.text_enter;
            TextView textEnter = ViewBindings.findChildViewById(rootView, id);
            if (textEnter == null) {
                break missingId;
            }

            // Found as plain View, so no cast can fail for this child; only its absence does.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws a ClassCastException.
            return new LayoutSplashLeaderBinding((RelativeLayout) rootView, imageTop, imageTopOne,
                    textEnter, view, viewOne);
        }
        // getResourceName resolves the stored id to its full name, so the message names the
        // missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
