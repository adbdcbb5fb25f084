/*
 * Folds a TextView's text to two lines ending in an ellipsis and unfolds it to all lines on tap.
 * The state lives in currStatus, and every change goes through applyStatus, which sets the line
 * limit and ellipsis from it. The click handler flips the state before calling the listener, so
 * the listener receives the new state.
 */
package com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.app.StatusType;

/**
 * TextView whose content is folded to a few lines; a tap unfolds it (or folds it again) and tells
 * the listener the new state.
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    /**
     * Line limit while contracted; applyStatus pairs it with an end ellipsis.
     */
    private static final int CONTRACT_LINES = 2;

    private StatusType currStatus = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener expandOrContractClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view installs its own click listener, so a later setOnClickListener call replaces
        // the toggle.
        setOnClickListener(v -> {
            setCurrStatus(currStatus == StatusType.STATUS_EXPAND ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND);
            if (expandOrContractClickListener != null) {
                expandOrContractClickListener.onClick(currStatus);
            }
        });
        // Applied here so a fresh view already shows the contracted two lines.
        applyStatus();
    }

    public void setContent(String content) {
        setText(content);
        // Reapplied so the current limit and ellipsis hold for the new text.
        applyStatus();
    }

    public void setCurrStatus(StatusType status) {
        this.currStatus = status;
        applyStatus();
    }

    public StatusType getCurrStatus() {
        return currStatus;
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.expandOrContractClickListener = listener;
    }

    private void applyStatus() {
        // Integer.MAX_VALUE lifts the limit when expanded, and a null ellipsize shows the text
        // uncut.
        setMaxLines(currStatus == StatusType.STATUS_EXPAND ? Integer.MAX_VALUE : CONTRACT_LINES);
        setEllipsize(currStatus == StatusType.STATUS_EXPAND ? null : android.text.TextUtils.TruncateAt.END);
    }
}
