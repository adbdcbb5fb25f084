package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem;

import android.view.View;
import android.widget.EditText;

import java.util.List;

/**
 * One style tool of the rich text editor (bold, italic, size, typeface...). It is bound to the
 * edit text it styles and to the views that show its state; the state is whether the style is on
 * at the current selection. Subclasses apply the style to typed text (applyStyle), read it back
 * when the selection moves (onSelectionChanged) and refresh their views (onCheckStateUpdate).
 */
public abstract class WMToolItem {

    private final List<View> viewList;
    private EditText editText;
    private boolean style_state;
    /** Set while pasted text replaces the pasted range. */
    private boolean copy;
    /** Set while the text switches between horizontal and vertical. */
    private boolean changeRotation;

    public WMToolItem(List<View> viewList) {
        this.viewList = viewList;
    }

    public List<View> getViewList() {
        return viewList;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public boolean getStyle_state() {
        return style_state;
    }

    public void setStyle_state(boolean style_state) {
        this.style_state = style_state;
        onCheckStateUpdate();
    }

    public boolean isCopy() {
        return copy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }

    public boolean isChangeRotation() {
        return changeRotation;
    }

    public void setChangeRotation(boolean changeRotation) {
        this.changeRotation = changeRotation;
    }

    /**
     * Styles the range [start, end) after it was typed or pasted.
     */
    public abstract void applyStyle(int start, int end);

    /**
     * Reads the state back for the new selection.
     */
    public abstract void onSelectionChanged(int selStart, int selEnd);

    /**
     * Shows the state on the bound views.
     */
    public abstract void onCheckStateUpdate();
}
