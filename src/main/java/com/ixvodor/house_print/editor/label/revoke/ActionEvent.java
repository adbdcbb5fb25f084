/*
 * Pairs the undo and redo ActionBeans taken from an ActionRecord with the elements before and
 * after a change. Both element references may be null.
 */
package com.ixvodor.house_print.editor.label.revoke;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.editor.label.element.FreeBaseElement;

/**
 * 添加、修改、删除元素 撤销或重做操作的事件对象
 */
public class ActionEvent {
    private final ActionBean undoBean;
    private final ActionBean redoBean;
    private final FreeBaseElement element;
    private final FreeBaseElement preElement;

    /**
     * The record's undo and redo points are read once here. Later calls to the record do not
     * change what this event holds.
     */
    public ActionEvent(@NonNull ActionRecord record, @Nullable FreeBaseElement preElement, @Nullable FreeBaseElement element) {
        this.undoBean = record.getUndoPoint();
        this.redoBean = record.getRedoPoint();
        this.preElement = preElement;
        this.element = element;
    }

    public ActionBean getUndoBean() {
        return undoBean;
    }

    public ActionBean getRedoBean() {
        return redoBean;
    }

    public FreeBaseElement getElement() {
        return element;
    }

    public FreeBaseElement getPreElement() {
        return preElement;
    }

}
