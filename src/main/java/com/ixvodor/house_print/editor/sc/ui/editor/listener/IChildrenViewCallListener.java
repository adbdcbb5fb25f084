package com.ixvodor.house_print.editor.sc.ui.editor.listener;

import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;

/**
 * Calls from the 2-inch editor layouts to their editor screen: focus changes of the elements and
 * the text input, the edit dialogs to open for an element, and scroll offsets that keep the
 * edited element visible.
 */
public interface IChildrenViewCallListener {

    void onChildViewHasFocus(RotationView rotationView);

    void onChildViewLostFocus(RotationView rotationView);

    /**
     * @return true when the editor is in text edit mode, so the touch must not reach the views
     * underneath
     */
    boolean onEditTextRequestFocus();

    void onEditTextLostFocus();

    void onLabelIsChanged();

    void onLabelIsEditing(boolean isEditing);

    /**
     * Moves the element one level up or down the stacking order (or resets it for null).
     */
    void onViewChangeZ(RotationView rotationView, int type);

    void onViewRotation(RotationView rotationView);

    void closeRotationView();

    void dismissShowDialog();

    void changeTextEditDialog(RotationView rotationView);

    void reOpenTextEditDialog(RotationView rotationView);

    void openImageAttributesDialog(RotationView rotationView);

    void reOpenImageAttributesDialog(RotationView rotationView);

    void openBarCodeEditDialog(RotationView rotationView, boolean needEdited);

    void openLineEditDialog(RotationView rotationView, boolean needEdit);

    /**
     * Opens the text input for a text element.
     */
    void openTextEditDialog(RotationView rotationView);

    /**
     * Opens the cropper for a picture element.
     */
    void openImageCutterActivity(RotationView rotationView);

    /**
     * Scroll offset that keeps the text input visible in a scroll view of the given height.
     */
    int getEditTextScrollOffsetY(int scrollViewHeight);

    /**
     * Scroll offset that keeps the element visible.
     */
    int getRotationViewScrollOffsetY(RotationView rotationView);
}
