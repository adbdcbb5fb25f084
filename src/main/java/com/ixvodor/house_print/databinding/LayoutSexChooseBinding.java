/*
 * View-binding holder for layout_sex_choose, a LinearLayout root with four TextViews: cancel,
 * female, male and unknown. inflate inflates the layout and hands the root to bind. bind looks
 * each child up by id and builds the holder only if all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutSexChooseBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, typed as LinearLayout to match the cast in
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textFemale;

    @NonNull
    public final TextView textMale;

    @NonNull
    public final TextView textUnknown;

    private LayoutSexChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView textCancel,
            @NonNull TextView textFemale, @NonNull TextView textMale, @NonNull TextView textUnknown) {
        this.rootView = rootView;
        this.textCancel = textCancel;
        this.textFemale = textFemale;
        this.textMale = textMale;
        this.textUnknown = textUnknown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSexChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout parameters on the root without attaching it; the
        // addView below attaches it only when requested.
        View root = inflater.inflate(R.layout.layout_sex_choose, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSexChooseBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of this block with id left at the missing view's id, skipping
        // the return.
        missingId: {
            // Lookups run cancel, female, male, unknown, so if both text_cancel and text_male are
            // missing, text_cancel is the one reported.
            id = R.id.text_cancel;
            TextView textCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.text_female;
            TextView textFemale = ViewBindings.findChildViewById(rootView, id);
            if (textFemale == null) {
                break missingId;
            }

            id = R.id.text_male;
            TextView textMale = ViewBindings.findChildViewById(rootView, id);
            if (textMale == null) {
                break missingId;
            }

            id = R.id.text_unknown;
            TextView textUnknown = ViewBindings.findChildViewById(rootView, id);
            if (textUnknown == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException.
            return new LayoutSexChooseBinding((LinearLayout) rootView, textCancel, textFemale,
                    textMale, textUnknown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
