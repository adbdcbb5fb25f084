/*
 * Wraps the dialog_edit_input layout so callers get typed, non-null references to its root
 * ConstraintLayout, the edit text, the header, and the cancel and ok containers. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. The fields are final and set
 * once in the private constructor, so a holder only exists when every view was found.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogEditInputBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root view to ConstraintLayout
     * for both.
     */
    @NonNull
    public final ConstraintLayout dialogFreeEditInput;
    @NonNull
    public final RelativeLayout freeEditInputCancel;
    @NonNull
    public final EditText freeEditInputEdit;
    @NonNull
    public final RelativeLayout freeEditInputHead;
    @NonNull
    public final RelativeLayout freeEditInputOkContainer;

    private DialogEditInputBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout dialogFreeEditInput,
                                   @NonNull RelativeLayout freeEditInputCancel,
                                   @NonNull EditText freeEditInputEdit,
                                   @NonNull RelativeLayout freeEditInputHead,
                                   @NonNull RelativeLayout freeEditInputOkContainer) {
        this.rootView = rootView;
        this.dialogFreeEditInput = dialogFreeEditInput;
        this.freeEditInputCancel = freeEditInputCancel;
        this.freeEditInputEdit = freeEditInputEdit;
        this.freeEditInputHead = freeEditInputHead;
        this.freeEditInputOkContainer = freeEditInputOkContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of parent, which
        // is what bind needs, while parent can still supply layout params. Attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.dialog_edit_input, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditInputBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given view is not a ConstraintLayout.
        ConstraintLayout dialogFreeEditInput = (ConstraintLayout) rootView;

        int id;
        // id is set before each lookup, so on a break it still holds the id that was missing, and
        // the lookups stop at the first miss. For example, with cancel found but
        // free_edit_input_edit absent, the message names free_edit_input_edit and the last two ids
        // are never checked.
        missingId:
        {
            id = R.id.free_edit_input_cancel;
            RelativeLayout freeEditInputCancel = ViewBindings.findChildViewById(rootView, id);
            if (freeEditInputCancel == null) {
                break missingId;
            }

            id = R.id.free_edit_input_edit;
            EditText freeEditInputEdit = ViewBindings.findChildViewById(rootView, id);
            if (freeEditInputEdit == null) {
                break missingId;
            }

            id = R.id.free_edit_input_head;
            RelativeLayout freeEditInputHead = ViewBindings.findChildViewById(rootView, id);
            if (freeEditInputHead == null) {
                break missingId;
            }

            id = R.id.free_edit_input_ok_container;
            RelativeLayout freeEditInputOkContainer = ViewBindings.findChildViewById(rootView, id);
            if (freeEditInputOkContainer == null) {
                break missingId;
            }

            return new DialogEditInputBinding((ConstraintLayout) rootView, dialogFreeEditInput, freeEditInputCancel,
                    freeEditInputEdit, freeEditInputHead, freeEditInputOkContainer);
        }
        // getResourceName turns the int id into its full package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
