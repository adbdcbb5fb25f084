/*
 * Wraps the fragment_stickers_lately layout, with a ConstraintLayout root and one RecyclerView
 * exposed as stickersGridView, using the same stickers_grid_view id as the grid layout. inflate
 * always inflates unattached, optionally adds the result to the parent, and passes it to bind,
 * which finds the child by id and either builds the binding or throws naming the missing id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class FragmentStickersLatelyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView stickersGridView;

    private FragmentStickersLatelyBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView stickersGridView) {
        this.rootView = rootView;
        this.stickersGridView = stickersGridView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickersLatelyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickersLatelyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root bind expects; the parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_stickers_lately, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickersLatelyBinding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.stickers_grid_view;
            RecyclerView stickersGridView = ViewBindings.findChildViewById(rootView, id);
            if (stickersGridView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException.
            return new FragmentStickersLatelyBinding((ConstraintLayout) rootView,
                    stickersGridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the resource name of the lookup id so the failing layout can be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
