/*
 * Last-in-first-out store of ActionEvents built on java.util.Stack. add pushes an event on top,
 * and remove pops the top and passes it to the callback in the same call. When the stack is empty
 * the callback gets null, so callers must handle null.
 */
package com.ixvodor.house_print.editor.label.revoke;

import java.util.Stack;

/**
 * 撤销操作的栈
 */
public class ActionStack {

    /**
     * 栈
     */
    private final Stack<ActionEvent> stacks;

    public ActionStack() {
        stacks = new Stack<>();
    }

    /**
     * 添加新的操作在栈顶
     */
    public void add(ActionEvent event) {
        stacks.push(event);
    }

    public void clear() {
        stacks.clear();
    }

    public boolean isEmpty() {
        return stacks.isEmpty();
    }

    /**
     * 移除栈顶的操作，栈为空时回调null
     */
    public void remove(OnRemoveCallback callback) {
        // callback must be non-null on both paths, since it is called whether or not the stack is
        // empty.
        if (stacks.isEmpty()) {
            callback.onRemove(null);
        } else {
            callback.onRemove(stacks.pop());
        }
    }

    public interface OnRemoveCallback {
        /**
         * 回调末尾的操作
         * @param event 末尾操作
         */
        void onRemove(ActionEvent event);
    }
}
