/*
 * Keeps undo and redo history as two ActionStacks. Recording a new action pushes it to the undo
 * stack, empties the redo stack, then runs the caller's work. undo and redo pop from one stack,
 * push the popped event onto the other, then hand it to the caller's callback.
 */
package com.ixvodor.house_print.editor.label.revoke;

import androidx.annotation.NonNull;

/**
 * 添加、修改、删除元素 撤销或重做操作的控制器
 */
public class ActionControl {

    private final ActionStack stackUndo;
    private final ActionStack stackRedo;

    public ActionControl() {
        this.stackUndo = new ActionStack();
        this.stackRedo = new ActionStack();
    }

    public void clear() {
        stackUndo.clear();
        stackRedo.clear();
    }

    /**
     * Redo is cleared before the runnable runs, so any new action drops redone history, matching
     * common editor behaviour.
     */
    public void addUndo(@NonNull ActionEvent event, @NonNull Runnable runnable) {
        stackUndo.add(event);
        stackRedo.clear();

        //处理 event
        runnable.run();
    }

    /**
     * With an empty undo stack the method returns without invoking the callback at all.
     */
    public void undo(@NonNull ActionStack.OnRemoveCallback callback) {
        if (stackUndo.isEmpty()) {
            return;
        }
        // A null event is still passed to the callback but is not moved onto the redo stack.
        stackUndo.remove(event -> {
            if (event != null) {
                stackRedo.add(event);
            }
            callback.onRemove(event);
        });
    }

    public void redo(@NonNull ActionStack.OnRemoveCallback callback) {
        if (stackRedo.isEmpty()) {
            return;
        }
        stackRedo.remove(event -> {
            if (event != null) {
                stackUndo.add(event);
            }
            callback.onRemove(event);
        });
    }

    public boolean isUndoEmpty() {
        return stackUndo.isEmpty();
    }

    public boolean isRedoEmpty() {
        return stackRedo.isEmpty();
    }
}
