/*
 * Wraps a picker's content in a Dialog. The constructor inflates the base layout, pins the content
 * container to the bottom at full width, and wires up outside taps. It then builds a dialog with
 * no title and a transparent, full-width window. Subclasses add their views to contentContainer,
 * while show, dismiss and isShowing forward to the dialog.
 */
package com.ixvodor.house_print.lib.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.ixvodor.house_print.databinding.LayoutBasepickerviewBinding;
import com.ixvodor.house_print.lib.pickerview.configure.PickerOptions;

/**
 * A picker shown in its own dialog (layout layout_basepickerview): the picker content goes into
 * the content container, which sits at the bottom of the outmost container. A tap outside the
 * content closes the picker when the options allow it.
 */
public class BasePickerView {

    protected final Context context;
    protected final PickerOptions mPickerOptions;
    private final Dialog mDialog;
    protected final FrameLayout contentContainer;

    public BasePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
        this.context = pickerOptions.context;
        LayoutBasepickerviewBinding binding = LayoutBasepickerviewBinding.inflate(LayoutInflater.from(context));
        contentContainer = binding.contentContainer;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        contentContainer.setLayoutParams(params);
        // A clickable content container consumes its own taps, so they do not reach the outer
        // container's listener and close the picker.
        contentContainer.setClickable(true);
        // The option is read at tap time, unlike the dialog flags below, which keep the value they
        // had at construction.
        binding.outmostContainer.setOnClickListener(v -> {
            if (mPickerOptions.outSideCancelable) {
                dismiss();
            }
        });
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(binding.getRoot());
        mDialog.setCancelable(pickerOptions.outSideCancelable);
        mDialog.setCanceledOnTouchOutside(pickerOptions.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Makes the window as wide as its parent allows and only as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
