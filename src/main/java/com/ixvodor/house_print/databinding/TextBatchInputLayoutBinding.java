/*
 * Holds typed references to the views of the text_batch_input_layout resource, whose root is a
 * LinearLayout. Both inflate overloads inflate the resource without attaching it, add it to the
 * parent only when asked, and hand the root to bind. bind finds each of seven required children by
 * id in a fixed order. At the first one that is absent it throws a NullPointerException naming
 * that id; otherwise it casts the root and wraps everything in a new binding.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.IncreaseTouchImageView;
import com.ixvodor.house_print.editor.label.view.text.SelectionEditText;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

/**
 * Instances come only from bind, which builds one only after every lookup has succeeded, so each
 * public field is non-null.
 */
public final class TextBatchInputLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncreaseTouchImageView fontFreeAdd;

    @NonNull
    public final IncreaseTouchImageView fontFreeReduce;

    @NonNull
    public final ShowTipsSeekBar fontFreeSeekBar;

    @NonNull
    public final LinearLayout llFontsizeJust;

    @NonNull
    public final ImageView textInputBreak;

    @NonNull
    public final SelectionEditText textInputLayoutEt;

    @NonNull
    public final View viewLine;

    /**
     * Private, so the id lookups in bind are the only way these fields get filled.
     */
    private TextBatchInputLayoutBinding(@NonNull LinearLayout rootView,
                                        @NonNull IncreaseTouchImageView fontFreeAdd,
                                        @NonNull IncreaseTouchImageView fontFreeReduce,
                                        @NonNull ShowTipsSeekBar fontFreeSeekBar,
                                        @NonNull LinearLayout llFontsizeJust,
                                        @NonNull ImageView textInputBreak,
                                        @NonNull SelectionEditText textInputLayoutEt,
                                        @NonNull View viewLine) {
        this.rootView = rootView;
        this.fontFreeAdd = fontFreeAdd;
        this.fontFreeReduce = fontFreeReduce;
        this.fontFreeSeekBar = fontFreeSeekBar;
        this.llFontsizeJust = llFontsizeJust;
        this.textInputBreak = textInputBreak;
        this.textInputLayoutEt = textInputLayoutEt;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextBatchInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextBatchInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView lets the parent supply
        // layout params while attachment stays explicit. When attachToParent is true, parent must
        // be non-null or addView throws.
        @NonNull View root = inflater.inflate(R.layout.text_batch_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextBatchInputLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failing one can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block past the return, with id still holding
        // the view that was not found. For example, if font_free_seek_bar is missing, the add and
        // reduce lookups succeed, id ends as R.id.font_free_seek_bar, and the later lookups never
        // run.
        missingId:
        {
            id = R.id.font_free_add;
            IncreaseTouchImageView fontFreeAdd = ViewBindings.findChildViewById(rootView, id);
            if (fontFreeAdd == null) {
                break missingId;
            }

            id = R.id.font_free_reduce;
            IncreaseTouchImageView fontFreeReduce = ViewBindings.findChildViewById(rootView, id);
            if (fontFreeReduce == null) {
                break missingId;
            }

            id = R.id.font_free_seek_bar;
            ShowTipsSeekBar fontFreeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (fontFreeSeekBar == null) {
                break missingId;
            }

            id = R.id.ll_fontsize_just;
            LinearLayout llFontsizeJust = ViewBindings.findChildViewById(rootView, id);
            if (llFontsizeJust == null) {
                break missingId;
            }

            id = R.id.text_input_break;
            ImageView textInputBreak = ViewBindings.findChildViewById(rootView, id);
            if (textInputBreak == null) {
                break missingId;
            }

            id = R.id.text_input_layout_et;
            SelectionEditText textInputLayoutEt = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutEt == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other view type throws
            // ClassCastException here.
            return new TextBatchInputLayoutBinding((LinearLayout) rootView, fontFreeAdd,
                    fontFreeReduce, fontFreeSeekBar, llFontsizeJust, textInputBreak,
                    textInputLayoutEt, viewLine);
        }
        // getResourceName gives the full package:type/entry form of the id, so the message names
        // the exact view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
