/*
 * Callbacks, one per editor event, that an editor view reports through; each receives the
 * BaseOperationEditorView that raised it, so one listener can serve many views.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base.listener;

import com.ixvodor.house_print.editor.sc.ui.editor.base.BaseOperationEditorView;
import com.ixvodor.house_print.editor.sc.ui.editor.base.enumC.EditorButtonLocationEnum;

public interface IEditorListener {
    void onSingleClickEvent(BaseOperationEditorView view);

    /**
     * Also receives which handle position was tapped, as one of the EditorButtonLocationEnum
     * values.
     */
    void onViewButtonClickEvent(BaseOperationEditorView view, EditorButtonLocationEnum buttonLocationEnum);

    void onLocationChangedEvent(BaseOperationEditorView view);

    void onViewHandleMovedEvent(BaseOperationEditorView view);

    void onLongPressEvent(BaseOperationEditorView view);

    void onReClickEvent(BaseOperationEditorView view);

    void onViewLoseFocusEvent(BaseOperationEditorView view);

    void onDraggingEvent(BaseOperationEditorView view);

    void onDragFailedEvent(BaseOperationEditorView view);

    void onDoubleClickEvent(BaseOperationEditorView view);
}
