/*
 * Shares the gesture, element and length layouts across the editor through one static instance.
 * Layouts register themselves with the bind methods, and other code fetches them with the getters.
 * Every getter may return null when nothing was bound or the layout was collected, except
 * getCurrentScale, which falls back to 1. Exceptions inside the accessors are printed and replaced
 * by the fallback value.
 */
package com.ixvodor.house_print.editor.label.ui.free;

import com.ixvodor.house_print.editor.label.element.FreeBaseElement;

import java.lang.ref.WeakReference;

/**
 * Process-wide singleton holding the gesture, element and length layouts. Each bind call
 * overwrites the earlier one, and the references are weak, so they do not keep the layouts alive.
 */
public class EditElementHelper {

    /**
     * The instance is created eagerly in the static field, so get() never returns null.
     */
    private static EditElementHelper instance = new EditElementHelper();

    private EditElementHelper() {
    }

    public static EditElementHelper get() {
        return instance;
    }

    /**
     * Starting with empty references lets the getters return null instead of failing when they are
     * called before any bind.
     */
    private WeakReference<FreeGestureLayout> mGesture = new WeakReference<>(null);
    private WeakReference<FreeElementLayout> mElement = new WeakReference<>(null);

    private WeakReference<FreeLengthLayout> mLength = new WeakReference<>(null);

    public void bindElement(FreeElementLayout element) {
        this.mElement = new WeakReference<>(element);
    }

    public void bindGesture(FreeGestureLayout gesture) {
        this.mGesture = new WeakReference<>(gesture);
    }

    public void bindLength(FreeLengthLayout length) {
        this.mLength = new WeakReference<>(length);
    }

    /**
     * 当前缩放比例，未绑定手势布局时为 1
     */
    public float getCurrentScale(){
        try {
            FreeGestureLayout gesture = mGesture.get();
            // Without a gesture layout the scale defaults to 1, meaning no zoom.
            return gesture != null ? gesture.getCurrentScale() : 1;
        }catch (Exception e){
            e.printStackTrace();
            return 1;
        }
    }

    public FreeElementLayout getElementLayout() {
        try {
            return mElement.get();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public FreeGestureLayout getGestureLayout(){
        try {
            return mGesture.get();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public FreeLengthLayout getLengthLayout() {
        try {
            return mLength.get();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通知元素布局按该元素更新缩放视图
     */
    public void notificationElementLayoutDispatchView(FreeBaseElement freeBaseElement){
        try {
            // Does nothing when the element layout was never bound or has been collected.
            FreeElementLayout element = mElement.get();
            if (element != null){
                element.setZoomScaleView(freeBaseElement);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
