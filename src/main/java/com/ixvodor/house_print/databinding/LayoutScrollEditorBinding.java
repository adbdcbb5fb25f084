/*
 * View-binding holder for layout_scroll_editor. inflate creates the layout, and bind looks up the
 * edit layout, the LabelBorderBg, the HVScrollView and the HintChangeEditText under the root. The
 * private constructor keeps them together with the root. If a child is missing, bind stops with a
 * NullPointerException naming that child's resource, so a layout without one of these ids fails
 * when it is bound.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.HintChangeEditText;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.LabelBorderBg;
import com.ixvodor.house_print.widget.base_widget.widget.HVScrollView;

public final class LayoutScrollEditorBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, typed as RelativeLayout to match the cast in
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout editLayout;

    @NonNull
    public final LabelBorderBg layoutBorderBg;

    @NonNull
    public final HVScrollView scrollView;

    @NonNull
    public final HintChangeEditText textEdit;

    private LayoutScrollEditorBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout editLayout, @NonNull LabelBorderBg layoutBorderBg,
                                      @NonNull HVScrollView scrollView, @NonNull HintChangeEditText textEdit) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.layoutBorderBg = layoutBorderBg;
        this.scrollView = scrollView;
        this.textEdit = textEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScrollEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScrollEditorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout parameters for the
        // root, then adds the root by hand only if asked.
        View root = inflater.inflate(R.layout.layout_scroll_editor, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScrollEditorBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // view's id, skipping the return and reaching the throw below.
        missingId: {
            id = R.id.editLayout;
            // findChildViewById searches the views under rootView and returns null when the id is
            // absent.
            RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.layout_border_bg;
            LabelBorderBg layoutBorderBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutBorderBg == null) {
                break missingId;
            }

            id = R.id.scrollView;
            HVScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textEdit;
            HintChangeEditText textEdit = ViewBindings.findChildViewById(rootView, id);
            if (textEdit == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of another type fails here with a
            // ClassCastException.
            return new LayoutScrollEditorBinding((RelativeLayout) rootView, editLayout,
                    layoutBorderBg, scrollView, textEdit);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
