package com.ixvodor.house_print.editor.label.ui.free;

import com.ixvodor.house_print.editor.label.element.FreeBaseElement;

/**
 * Process-wide singleton holding the gesture, element and length layouts. Each bind call
 * overwrites the earlier one, and the references stay until rebound.
 */
public class EditElementHelper {

    private static EditElementHelper instance = new EditElementHelper();

    private EditElementHelper() {
    }

    public static EditElementHelper get() {
        return instance;
    }

    private FreeGestureLayout mGesture = null;
    private FreeElementLayout mElement = null;

    private FreeLengthLayout mLength = null;

    public void bindElement(FreeElementLayout element) {
        this.mElement = element;
    }

    public void bindGesture(FreeGestureLayout gesture) {
        this.mGesture = gesture;
    }

    public void bindLength(FreeLengthLayout length) {
        this.mLength = length;
    }

    /**
     * 当前缩放比例，未绑定手势布局时为 1
     */
    public float getCurrentScale(){
        // Falls back to 1 when no gesture layout is bound or the call throws, so scaled values
        // come out unscaled.
        try {
            return mGesture != null ? mGesture.getCurrentScale() : 1;
        }catch (Exception e){
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Returns null until bindElement has been called.
     */
    public FreeElementLayout getElementLayout() {
        try {
            return mElement != null ? mElement : null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public FreeGestureLayout getGestureLayout(){
        try {
            return mGesture != null ? mGesture : null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public FreeLengthLayout getLengthLayout() {
        try {
            return mLength != null ? mLength : null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通知元素布局按该元素更新缩放视图
     */
    public void notificationElementLayoutDispatchView(FreeBaseElement freeBaseElement){
        // Does nothing when no element layout is bound. Exceptions are printed and swallowed.
        try {
            if (mElement != null){
                mElement.setZoomScaleView(freeBaseElement);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
