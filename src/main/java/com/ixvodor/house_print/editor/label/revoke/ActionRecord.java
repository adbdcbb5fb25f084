/*
 * Process-wide singleton holding a single undo point and a single redo point, each an ActionBean.
 * Every save replaces the previous value, clear resets both to null, clearUndo resets only the
 * undo point, and each getter returns null until a value has been saved.
 */
package com.ixvodor.house_print.editor.label.revoke;

/**
 * 记录撤销操作前的状态点的类
 */
public class ActionRecord {

    /**
     * 撤销操作前的状态点
     */
    private ActionBean undoBean;
    /**
     * 撤销后的状态点
     */
    private ActionBean redoBean;

    /**
     * Created when the class loads, so get() never returns null and needs no lazy setup.
     */
    private static final ActionRecord instance = new ActionRecord();

    private ActionRecord () {}

    public static ActionRecord get() {
        return instance;
    }

    public void clear() {
        undoBean = null;
        redoBean = null;
    }

    public void clearUndo() {
        undoBean = null;
    }

    /**
     * 获取撤销回去后的状态点
     * @return 状态点
     */
    public ActionBean getRedoPoint() {
        return redoBean;
    }

    /**
     * 获取撤销操作前状态点
     */
    public ActionBean getUndoPoint() {
        return undoBean;
    }

    /**
     * 记录撤销后的状态点
     */
    public void saveRedoPoint(ActionBean bean) {
        this.redoBean = bean;
    }

    /**
     * 记录撤销操作前的状态点
     */
    public void saveUndoPoint(ActionBean bean) {
        clearUndo();
        this.undoBean = bean;
    }
}
