package com.ixvodor.house_print.editor.label.element;

/**
 * Callbacks an element raises to its host editor. Resize, zoom and line-height gestures each come
 * as a start, update and end triple. The update call carries the current distance or line height.
 * Moves report only start and end. reBindBarcodeOperate passes a binding position, not an element.
 * updateBatchTipsLayout passes a total index and a remaining index.
 */
public interface EventElementCallBack {
    /**
     * 单击
     */
    void onModify();

    /**
     * 长按
     */
    void onLong(FreeBaseElement element);

    /**
     * 长按结束
     */
    void onLongCancel();

    /**
     * 操作开始
     *
     * @param element
     */
    void openOperationByElement(FreeBaseElement element);

    /**
     * 操作结束
     *
     * @param element
     */
    void closeOperationByElement(FreeBaseElement element);

    /**
     * 绑定操作开始
     *
     * @param element
     */
    void bindingOperationByElement(FreeBaseElement element);

    /**
     * 修改条形码
     *
     * @param bindingPosition
     */
    void reBindBarcodeOperate(int bindingPosition);

    /**
     * 单颗操作栏
     *
     * @param single true 显示   false 隐藏
     */
    void updateSingleOperate(boolean single, FreeBaseElement element);

    /**
     * 区域
     */
    void onArea();

    /**
     * 拷贝
     */
    void onCopy(FreeBaseElement element);

    /**
     * 删除
     */
    void onDelete(FreeBaseElement element);

    /**
     * 长按区域至边缘
     */
    void leftRightStart(FreeBaseElement element);

    /**
     * 长按区域至边缘
     */
    void leftRight(FreeBaseElement element, float distance, float updateX);

    /**
     * 长按区域至边缘
     */
    void leftRightEnd(FreeBaseElement element);

    /**
     * 区域内缩放
     */
    void onZoomStart(FreeBaseElement element);

    /**
     * 区域内缩放
     */
    void onZoom(FreeBaseElement element, float distance);

    /**
     * 区域内缩放
     */
    void onZoomEnd(FreeBaseElement element);


    /**
     * 区域内行高拖动
     */
    void onLineChangeStart(FreeBaseElement element);

    /**
     * 区域内行高拖动
     */
    void onLineChange(FreeBaseElement element, float lineHeight);

    /**
     * 区域内行高拖动
     */
    void onLineChangeEnd(FreeBaseElement element);

    /**
     * 区域内移动
     */
    void onMoveStart(FreeBaseElement element);

    /**
     * 区域内移动
     */
    void onMoveEnd(FreeBaseElement element);

    /**
     * 区域外长按删除
     *
     * @param element
     */
    void deleteElementNoTip(FreeBaseElement element);

    /**
     * 批处理提示变化
     *
     * @param allIndex
     * @param leftIndex
     */
    void updateBatchTipsLayout(int allIndex, int leftIndex);
}
