/*
 * Typed holder for the dialog_gap_choose_ulabel layout: a RelativeLayout root containing close and
 * ok image buttons, a LinearLayout for choices, a FrameLayout layoutGapChooseDialog and a header
 * RelativeLayout. Callers either inflate, which inflates the layout unattached, attaches it to
 * parent on request and then binds, or call bind on an existing view. bind resolves the five ids
 * one after another and constructs the holder only when none is null; otherwise it throws, naming
 * the missing id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogGapChooseUlabelBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton imageClose;
    @NonNull
    public final ImageButton imageOk;
    @NonNull
    public final LinearLayout layoutChoose;
    @NonNull
    public final FrameLayout layoutGapChooseDialog;
    @NonNull
    public final RelativeLayout layoutHeader;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private DialogGapChooseUlabelBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageButton imageClose,
                                         @NonNull ImageButton imageOk,
                                         @NonNull LinearLayout layoutChoose,
                                         @NonNull FrameLayout layoutGapChooseDialog,
                                         @NonNull RelativeLayout layoutHeader) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.imageOk = imageOk;
        this.layoutChoose = layoutChoose;
        this.layoutGapChooseDialog = layoutGapChooseDialog;
        this.layoutHeader = layoutHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGapChooseUlabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGapChooseUlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout params while the layout
        // root itself is returned. attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.dialog_gap_choose_ulabel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGapChooseUlabelBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup the break skips the rest, leaving id on that view. For
        // instance, a missing layout_choose stops the search before layout_gap_choose_dialog and
        // layout_header are looked up.
        missingId:
        {
            id = R.id.image_close;
            ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.image_ok;
            ImageButton imageOk = ViewBindings.findChildViewById(rootView, id);
            if (imageOk == null) {
                break missingId;
            }

            id = R.id.layout_choose;
            LinearLayout layoutChoose = ViewBindings.findChildViewById(rootView, id);
            if (layoutChoose == null) {
                break missingId;
            }

            id = R.id.layout_gap_choose_dialog;
            FrameLayout layoutGapChooseDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutGapChooseDialog == null) {
                break missingId;
            }

            id = R.id.layout_header;
            RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            return new DialogGapChooseUlabelBinding((RelativeLayout) rootView, imageClose, imageOk,
                    layoutChoose, layoutGapChooseDialog, layoutHeader);
        }
        // Converts the int id into its full resource name for the message, for example one ending
        // in id/layout_choose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
