/*
 * Gives typed access to the dialog_file_loading_layout: a cancel text view, a GifImageView from
 * the pl.droidsonroids.gif library and a status text, under a RelativeLayout root. Inflating goes
 * through bind, which finds the three children by id in order. If one is absent, bind fails with a
 * NullPointerException naming the first missing id, so a returned holder always has all three set.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogFileLoadingLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView imageCancel;
    /**
     * Typed as GifImageView, so the layout's image_load view must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final GifImageView imageLoad;
    @NonNull
    public final TextView textLoad;

    private DialogFileLoadingLayoutBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView imageCancel,
                                           @NonNull GifImageView imageLoad,
                                           @NonNull TextView textLoad) {
        this.rootView = rootView;
        this.imageCancel = imageCancel;
        this.imageLoad = imageLoad;
        this.textLoad = textLoad;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFileLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFileLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation so that bind receives the layout root rather
        // than parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_file_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFileLoadingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks out with id still set to the id just searched, and the code after the
        // block turns it into the exception message.
        missingId:
        {
            id = R.id.image_cancel;
            TextView imageCancel = ViewBindings.findChildViewById(rootView, id);
            if (imageCancel == null) {
                break missingId;
            }

            id = R.id.image_load;
            GifImageView imageLoad = ViewBindings.findChildViewById(rootView, id);
            if (imageLoad == null) {
                break missingId;
            }

            id = R.id.text_load;
            TextView textLoad = ViewBindings.findChildViewById(rootView, id);
            if (textLoad == null) {
                break missingId;
            }

            return new DialogFileLoadingLayoutBinding((RelativeLayout) rootView, imageCancel, imageLoad,
                    textLoad);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
