/*
 * Applies the result of an undo or redo step to the editor's view layer, in two variants: one for
 * a FreeElementLayout (continuous mode) and one for a GapElementLayout (Gap mode). Each public
 * entry point branches on the ActionBean's action type (ADD, DELETE, UPDATE), then on
 * isSingle/isMulti or the update type, and calls a private helper that removes, re-adds, refreshes
 * and refocuses elements. preFocusView is the element that had focus before the step and
 * updateFocusView is the one the step acts on. Most handled cases end by passing the controller's
 * undo/redo emptiness to the callback, and Gap mode also reports a batch index and count; border
 * changes are only passed to the callback, never applied here.
 */
package com.ixvodor.house_print.editor.label.revoke;

import android.graphics.Point;
import android.text.TextUtils;

import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;

import java.util.List;

/**
 * 处理撤销操作的方法类
 */
public class ActionHandle {

    /**
     * Finds the first FreeTextElement whose layer has non-empty batch input data and returns its
     * current input index in x and its batch count in y. For example, if the list holds an image
     * and then a text element at index 2 of 5 batch entries, the result is (2, 5). A null or empty
     * list, or a list with no such text element, gives (-1, -1).
     */
    private static Point checkBatchCountByElements(List<FreeBaseElement> elements) {
        Point p = new Point();
        // -1 in both fields is the "no batch element found" marker that the caller checks.
        p.x = -1;
        p.y = -1;
        if (elements == null || elements.isEmpty()) return p;

        for (FreeBaseElement freeBaseElement : elements) {
            if (freeBaseElement instanceof FreeTextElement) {
                FreeTextElement tv = (FreeTextElement) freeBaseElement;
                TemplateLayer layer = tv.getTemplateLayer();
                if (!TextUtils.isEmpty(layer.getBatchInputData())) {
                    int pos = layer.getCurrentInputIndex();
                    int count = layer.calcBatchCounts();
                    p.x = pos;
                    p.y = count;
                    // Only the first matching element is used; later batch text elements are
                    // ignored.
                    break;
                }
            }
        }
        return p;
    }

    /**
     * 处理连续模式下，撤销后的操作
     * @param layout 连续编辑模式下的layout
     * @param control 控制器
     * @param bean 操作事件
     * @param preFocusView 之前获取焦点的元素
     * @param updateFocusView 需要设置成获取焦点的元素
     * @param callback 回调函数
     */
    public static void handleActionBeanInContinue(FreeElementLayout layout,
                                                  ActionControl control,
                                                  ActionBean bean,
                                                  FreeBaseElement preFocusView,
                                                  FreeBaseElement updateFocusView,
                                                  OnContinueHandleCallback callback) {
        // 操作是新增，之前为删除
        // 1、如果是新增单个元素，则要从显示中将之前的删除，然后添加新的显示，移除焦点，添加新焦点
        if (bean != null && ENUM_ACTION_TYPE.ADD == bean.getActionType()) {
            // isSingle and isMulti are checked separately rather than as if/else, so each true
            // flag runs its own helper and its own callback.
            if (bean.isSingle()) {
                handleSingleAddInContinue(layout, preFocusView, updateFocusView);
                // Reports whether control's undo and redo sides are empty after this step.
                if (callback != null) callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
            }
            // 2、如果是新增多个元素，则添加新的元素集合显示
            if (bean.isMulti()) {
                handleMultiAddInContinue(layout, preFocusView, bean.getNextElements());
                if (callback != null) callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
            }
        }
        // 操作是删除，之前为增加
        // 1、如果是删除单个元素，则从显示中移除该元素，并将焦点设置到之前的元素或最上层元素
        if (bean != null && ENUM_ACTION_TYPE.DELETE == bean.getActionType()) {
            if (bean.isSingle()) {
                handleSingleDeleteInContinue(layout, preFocusView, updateFocusView);
                if (callback != null) callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
            }
            // 2、如果是删除多个元素，则从显示中将元素集合删除
            if (bean.isMulti()) {
                handleMultiDeleteInContinue(layout, preFocusView, bean.getNextElements());
                if (callback != null) callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
            }
        }
        // 操作是编辑
        // 1、如果是元素的编辑，则要重新初始化显示元素，获取焦点
        if (bean != null && ENUM_ACTION_TYPE.UPDATE == bean.getActionType() && bean.isSingle()) {
            ENUM_UPDATE_TYPE updateType = bean.getUpdateType();
            if (ENUM_UPDATE_TYPE.UPDATE_ELEMENT == updateType) {
                // Only the first layer of the bean's info is used. getInfo() must be non-null and
                // hold at least one layer, or this line throws.
                TemplateLayer layer = bean.getInfo().getLayers().get(0);
                handleSingleUpdateInContinue(layout, updateFocusView, layer);
                if (callback != null) callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
            }
            // 2、如果是更新模板边，则在界面上添加边，使用回调形式
            if (ENUM_UPDATE_TYPE.UPDATE_BORDER == updateType) {
                // The border is not drawn here; it goes to onHandleBorder together with the
                // undo/redo state, and onHandle is not called for this case.
                TemplateBorder border = bean.getInfo().getBorder();
                if (callback != null) callback.onHandleBorder(border, control.isUndoEmpty(), control.isRedoEmpty());
            }
            if (ENUM_UPDATE_TYPE.UPDATE_LEVEL == updateType) {
                 // With no target element the method returns early, and no callback is made.
                 if (updateFocusView == null) return;
                 // Clears the current selection before the target's z order is changed.
                 layout.unSelectLastView();
                 ENUM_UPDATE_LEVEL level = bean.getLevelType();
                 // MOVE_TOP and MOVE_BOTTOM are the only levels, so exactly one of the two
                 // reorders runs.
                 if (ENUM_UPDATE_LEVEL.MOVE_TOP == level) {
                     layout.resetChildZIndexToUp(updateFocusView);
                 }
                 if (ENUM_UPDATE_LEVEL.MOVE_BOTTOM == level) {
                     layout.resetChildZIndexToDown(updateFocusView);
                 }
                 if (callback != null) callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
            }
        }
    }

    /**
     * Calls selectAndUnSelect on preFocusView, then takes every element in nextElements off the
     * layout. nextElements must be non-null because there is no null check here.
     */
    private static void handleMultiDeleteInContinue(FreeElementLayout layout,
                                                    FreeBaseElement preFocusView,
                                                    List<FreeBaseElement> nextElements) {
        layout.selectAndUnSelect(preFocusView);
        for (FreeBaseElement element : nextElements) {
            layout.removeView(element);
        }
    }

    /**
     * Clears the selection, then unfocuses and removes updateFocusView. Focus moves to
     * preFocusView, or to the last remaining child if preFocusView was the removed element. If
     * preFocusView is null, no element gets focus.
     */
    private static void handleSingleDeleteInContinue(FreeElementLayout layout,
                                                     FreeBaseElement preFocusView,
                                                     FreeBaseElement updateFocusView) {
        layout.unSelectLastView();
        if (updateFocusView != null) {
            updateFocusView.setFocus(false);
            layout.removeView(updateFocusView);
        }
        if (preFocusView != null) {
            if (preFocusView != updateFocusView) {
                preFocusView.setFocus(true);
                layout.setLastSelectView(preFocusView);
            } else {
                // ViewGroup.getChildAt returns null for an out-of-range index, so an empty layout
                // (index -1) is caught by the null check below. The cast assumes every child is a
                // FreeBaseElement.
                FreeBaseElement view = (FreeBaseElement) layout.getChildAt(layout.getChildCount() - 1);
                if (view != null) {
                    view.setFocus(true);
                    layout.setLastSelectView(view);
                }
            }
        }
    }

    /**
     * Clears the selection and the old focus, then appends each element of nextElements. None of
     * the added elements is given focus. nextElements must be non-null.
     */
    private static void handleMultiAddInContinue(FreeElementLayout layout,
                                                 FreeBaseElement preFocusView,
                                                 List<FreeBaseElement> nextElements) {
        layout.unSelectLastView();
        if (preFocusView != null) {
            preFocusView.setFocus(false);
        }
        for (FreeBaseElement element : nextElements) {
            layout.addView(element);
        }
    }

    /**
     * Clears the selection and the old focus, then puts updateFocusView back as the last child and
     * makes it the focused and selected element.
     */
    private static void handleSingleAddInContinue(FreeElementLayout layout,
                                                  FreeBaseElement preFocusView,
                                                  FreeBaseElement updateFocusView) {
        layout.unSelectLastView();
        if (preFocusView != null) {
            preFocusView.setFocus(false);
        }
        if (updateFocusView != null) {
            // Removing first means addView never gets a view that still has a parent, which
            // Android rejects with an exception. It also makes the element the last child.
            // Removing a view that is not in the layout does nothing.
            layout.removeView(updateFocusView);
            layout.addView(updateFocusView);
            updateFocusView.setFocus(true);
            layout.setLastSelectView(updateFocusView);
        }
    }

    /**
     * updateFocusView must be non-null. It redraws itself from the saved layer, takes focus and
     * becomes the selected element.
     */
    private static void handleSingleUpdateInContinue(FreeElementLayout layout,
                                                     FreeBaseElement updateFocusView,
                                                     TemplateLayer layer) {
        updateFocusView.refreshSelf(layer);
        updateFocusView.setFocus(true);
        layout.selectAndUnSelect(updateFocusView);
    }

    /**
     * 处理Gap模式下，撤销后的操作
     * @param layout gap模式下的定位layout
     * @param control 控制器
     * @param bean 操作事件
     * @param preFocusView 之前获取焦点的元素
     * @param updateFocusView 需要设置成获取焦点的元素
     * @param callback 回调函数
     */
    public static void handleActionBeanInGap(GapElementLayout layout,
                                             ActionControl control,
                                             ActionBean bean,
                                             FreeBaseElement preFocusView,
                                             FreeBaseElement updateFocusView,
                                             OnGapHandleCallback callback) {
        if (bean != null && ENUM_ACTION_TYPE.ADD == bean.getActionType()) {
            if (bean.isSingle()) {
                handleSingleAddInGap(layout, preFocusView, updateFocusView);
                // The batch position is reported only when the first layer has both current and
                // batch input data; otherwise updateBatch is skipped, and only onHandle runs.
                TemplateLayer layer = bean.getInfo().getLayers().get(0);
                if (layer != null && !TextUtils.isEmpty(layer.getCurrentInputData()) && !TextUtils.isEmpty(layer.getBatchInputData())) {
                    if (callback != null) callback.updateBatch(layer.calcIndexInBatchData(), layer.calcBatchCounts());
                }
                if (callback != null) callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
            }
            if (bean.isMulti()) {
                // Batch data on the bean's info marks a batch add; without it the plain multi-add
                // path runs and the batch state is reset to (0, 0).
                if (bean.getInfo() != null && !TextUtils.isEmpty(bean.getInfo().getBatchInputData())) {
                    TemplateLayer layer = bean.getInfo().getLayers().get(0);
                    // updateFocusView must be a FreeTextElement or null here, otherwise the cast
                    // throws ClassCastException.
                    handleBatchAddInGap(layout, preFocusView,  (FreeTextElement) updateFocusView,
                                        layer,
                                        bean.getPreElements(),
                                        bean.getNextElements());
                    if (callback != null) callback.updateBatch(layer.calcIndexInBatchData(), layer.calcBatchCounts());
                } else {
                    handleMultiAddInGap(layout, preFocusView,
                                        bean.getPreElements(),
                                        bean.getNextElements());
                    if (callback != null) callback.updateBatch(0, 0);
                }
                if (callback != null) callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
            }
        }
        if (bean != null && ENUM_ACTION_TYPE.DELETE == bean.getActionType()) {
            if (bean.isSingle()) {
                // For a single delete the callback order is onHandle first and then updateBatch(0,
                // 0). The multi delete below uses the reverse order.
                handleSingleDeleteInGap(layout, preFocusView, updateFocusView);
                if (callback != null) {
                    callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
                    callback.updateBatch(0, 0);
                }
            }
            if (bean.isMulti()) {
                // The batch state is read from preElements, because handleMultiDeleteInGap adds
                // these elements back onto the layout.
                List<FreeBaseElement> preElements = bean.getPreElements();
                handleMultiDeleteInGap(layout, preFocusView, preElements, bean.getNextElements(), callback);
                // For example, if a restored text element is at index 3 of 10 batch entries, p is
                // (3, 10) and updateBatch(3, 10) is sent.
                Point p = checkBatchCountByElements(preElements);
                if (callback != null) {
                    // When no restored element has batch data, (0, 0) is reported.
                    if (p.x != -1 && p.y != -1) {
                        callback.updateBatch(p.x, p.y);
                    } else {
                        callback.updateBatch(0, 0);
                    }
                    callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
                }
            }
        }
        if (bean != null && ENUM_ACTION_TYPE.UPDATE == bean.getActionType() && bean.isSingle()) {
            ENUM_UPDATE_TYPE updateType = bean.getUpdateType();
            // Only a FreeTextElement target gets an updateBatch call. It sends the position only
            // when the layer is in batch input mode and has both current and batch data, and sends
            // (0, 0) in every other case.
            if (updateType == ENUM_UPDATE_TYPE.UPDATE_ELEMENT) {
                // As in continuous mode, getInfo() must be non-null and hold a first layer.
                TemplateLayer layer = bean.getInfo().getLayers().get(0);
                handleSingleUpdateInGap(layout, updateFocusView, layer);
                if (callback != null) {
                    callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
                    if (updateFocusView instanceof FreeTextElement) {
                        if (layer.isBatchInput() && !TextUtils.isEmpty(layer.getCurrentInputData()) && !TextUtils.isEmpty(layer.getBatchInputData())) {
                            callback.updateBatch(layer.calcIndexInBatchData(), layer.calcBatchCounts());
                        } else {
                            callback.updateBatch(0, 0);
                        }
                    }
                }
            }
            // onHandle still fires when updateFocusView is null, because the null check sits
            // inside the helper. Unlike continuous mode, the selection is not cleared first.
            if (updateType == ENUM_UPDATE_TYPE.UPDATE_LEVEL) {
                handleLevelUpdateInGap(layout, bean, updateFocusView);
                if (callback != null) callback.onHandle(control.isUndoEmpty(), control.isRedoEmpty());
            }
            // UPDATE_BATCH, and UPDATE actions that are not single, have no branch here and
            // produce no callback.
            if (ENUM_UPDATE_TYPE.UPDATE_BORDER == updateType) {
                TemplateBorder border = bean.getInfo().getBorder();
                if (callback != null) callback.onHandleBorder(border, control.isUndoEmpty(), control.isRedoEmpty());
            }
        }
    }

    /**
     * Removes preElements, then puts each element of nextElements back as the newest children. The
     * text element is marked with setTextBatchInputValid and redrawn from the layer. Selection
     * then goes to preFocusView, not to the refreshed text element.
     */
    private static void handleBatchAddInGap(GapElementLayout layout, FreeBaseElement preFocusView,
                                                 FreeTextElement updateFocusView, TemplateLayer layer,
                                                 List<FreeBaseElement> preElements, List<FreeBaseElement> nextElements) {
        if (preElements != null && !preElements.isEmpty()) {
            for (FreeBaseElement element : preElements) {
                layout.removeView(element);
            }
        }

        if (nextElements != null && !nextElements.isEmpty()) {
            for (FreeBaseElement element : nextElements) {
                layout.removeView(element);
                // Removing before adding keeps addView from getting a view that already has a
                // parent, and places the element on top of the order.
                layout.addView(element);
            }
        }
        if (updateFocusView != null) {
            updateFocusView.setTextBatchInputValid();
            updateFocusView.refreshSelf(layer);
        }

        if (preFocusView != null) {
            layout.unSelectLastAndSelectCurrent(preFocusView);
        }
    }

    /**
     * Clears the selection, adds preElements back onto the layout, then removes nextElements. An
     * element found in both lists therefore ends up removed.
     */
    private static void handleMultiDeleteInGap(GapElementLayout layout, FreeBaseElement preFocusView,
                                               List<FreeBaseElement> preElements, List<FreeBaseElement> nextElements,
                                               OnGapHandleCallback callback) {
        layout.unSelectLastElement();
        if (preElements != null && !preElements.isEmpty()) {
            for (FreeBaseElement element : preElements) {
                layout.removeView(element);
                // Only preFocusView gets focus, and it is set before the view is attached. The
                // layout's selection is not updated here.
                if (element == preFocusView) element.setFocus(true);
                layout.addView(element);
            }
        }
        if (nextElements != null && !nextElements.isEmpty()) {
            for (FreeBaseElement element : nextElements) {
                layout.removeView(element);
            }
        }
    }

    /**
     * Clears the selection and preFocusView's focus, removes preElements and appends nextElements.
     * None of the added elements is given focus.
     */
    private static void handleMultiAddInGap(GapElementLayout layout, FreeBaseElement preFocusView,
                                                 List<FreeBaseElement> preElements, List<FreeBaseElement> nextElements) {
        layout.unSelectLastElement();
        if (preFocusView != null) {
            preFocusView.setFocus(false);
        }
        if (preElements != null && !preElements.isEmpty()) {
            for (FreeBaseElement element : preElements) {
                layout.removeView(element);
            }
        }
        if (nextElements != null && !nextElements.isEmpty()) {
            for (FreeBaseElement element : nextElements) {
                layout.removeView(element);
                layout.addView(element);
            }
        }
    }

    /**
     * A null updateView does nothing. Otherwise the element is raised to the top or lowered to the
     * bottom according to the bean's level type.
     */
    private static void handleLevelUpdateInGap(GapElementLayout layout,
                                               ActionBean bean,
                                               FreeBaseElement updateView) {
        if (updateView == null) return;
        ENUM_UPDATE_LEVEL level = bean.getLevelType();
        if (ENUM_UPDATE_LEVEL.MOVE_TOP == level) {
            layout.resetChildZIndexToUp(updateView);
        }
        if (ENUM_UPDATE_LEVEL.MOVE_BOTTOM == level) {
            layout.resetChildZIndexToDown(updateView);
        }
    }

    /**
     * updateFocusView must be non-null. It is redrawn from the layer, takes focus, and
     * unSelectLastAndSelectCurrent makes it the selection.
     */
    private static void handleSingleUpdateInGap(GapElementLayout layout, FreeBaseElement updateFocusView, TemplateLayer layer) {
        updateFocusView.refreshSelf(layer);
        updateFocusView.setFocus(true);
        layout.unSelectLastAndSelectCurrent(updateFocusView);
    }

    /**
     * Follows the same steps as the continuous-mode single delete, but records the selection
     * through setSelectItem. When preFocusView was the removed element, focus falls back to the
     * last child, or to nothing if the layout is empty.
     */
    private static void handleSingleDeleteInGap(GapElementLayout layout, FreeBaseElement preFocusView, FreeBaseElement updateFocusView) {
        layout.unSelectLastElement();
        if (updateFocusView != null) {
            updateFocusView.setFocus(false);
            layout.removeView(updateFocusView);
        }
        if (preFocusView != null) {
            if (preFocusView != updateFocusView) {
                preFocusView.setFocus(true);
                layout.setSelectItem(preFocusView);
            } else {
                FreeBaseElement view = (FreeBaseElement) layout.getChildAt(layout.getChildCount() - 1);
                if (view != null) {
                    view.setFocus(true);
                    layout.setSelectItem(view);
                }
            }
        }
    }

    /**
     * Follows the same steps as the continuous-mode single add, but uses setSelectItem. The
     * remove-then-add order puts the element last and avoids adding a view that already has a
     * parent.
     */
    private static void handleSingleAddInGap(GapElementLayout layout, FreeBaseElement preFocusView, FreeBaseElement updateFocusView) {
        layout.unSelectLastElement();
        if (preFocusView != null) {
            preFocusView.setFocus(false);
        }
        if (updateFocusView != null) {
            layout.removeView(updateFocusView);
            layout.addView(updateFocusView);
            updateFocusView.setFocus(true);
            layout.setSelectItem(updateFocusView);
        }
    }

    /**
     * 接收模板Gap模式下，需要更新状态的回调接口
     */
    public interface OnGapHandleCallback {
        /**
         * 处理更新controller的撤销和回滚状态
         * @param undoEmpty 撤销是否已经为空
         * @param redoEmpty 回滚是否已经为空
         */
        void onHandle(boolean undoEmpty, boolean redoEmpty);

        /**
         * 处理更新模板边框
         * @param border 模板边框
         * @param undoEmpty 撤销是否已经为空
         * @param redoEmpty 回滚是否已经为空
         */
        void onHandleBorder(TemplateBorder border, boolean undoEmpty, boolean redoEmpty);

        /**
         * 处理更新批量打印状态
         * @param index 当前索引
         * @param batchCount 总数
         */
        void updateBatch(int index, int batchCount);
    }

     /**
     * 接收模板连续模式下，需要更新状态的回调接口
     */
    public interface OnContinueHandleCallback {
        /**
         * 处理更新controller的撤销和回滚状态
         * @param undoEmpty 撤销是否已经为空
         * @param redoEmpty 回滚是否已经为空
        */
        void onHandle(boolean undoEmpty, boolean redoEmpty);
        /**
         * 处理更新模板边框
         * @param border 模板边框
         * @param undoEmpty 撤销是否已经为空
         * @param redoEmpty 回滚是否已经为空
         */
        void onHandleBorder(TemplateBorder border, boolean undoEmpty, boolean redoEmpty);
    }
}
