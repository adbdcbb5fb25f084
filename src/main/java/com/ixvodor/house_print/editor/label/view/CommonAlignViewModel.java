/*
 * Holds six Boolean LiveData flags, one per alignment direction, plus a single slot for the
 * OnAlignMoveListener that the operation view's buttons call. Each flag is created lazily with the
 * value false on first access. Setters post values asynchronously, so observers see them on a
 * later main-thread pass. Setting a new listener replaces the previous one.
 */
package com.ixvodor.house_print.editor.label.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 通用对齐功能的页面 View model
 */
public class CommonAlignViewModel extends ViewModel {

    /**
     * These flags are null until their getter first runs, so code must read them through the
     * getters rather than the fields.
     */
    private MutableLiveData<Boolean> alignLeftData;
    private MutableLiveData<Boolean> alignTopData;
    private MutableLiveData<Boolean> alignRightData;
    private MutableLiveData<Boolean> alignBottomData;
    private MutableLiveData<Boolean> alignLeftRightData;
    private MutableLiveData<Boolean> alignTopBottomData;
    private OnAlignMoveListener onAlignMoveListener;


    /**
     * The lazy setValue must run on the main thread, so the first access to each flag, whether
     * through a getter or a setter, has to happen there. Later posts can come from any thread.
     */
    public MutableLiveData<Boolean> getAlignBottomData() {
        if (alignBottomData == null) {
            alignBottomData = new MutableLiveData<>();
            alignBottomData.setValue(false);
        }
        return alignBottomData;
    }

    public MutableLiveData<Boolean> getAlignLeftData() {
        if (alignLeftData == null) {
            alignLeftData = new MutableLiveData<>();
            alignLeftData.setValue(false);
        }
        return alignLeftData;
    }

    public MutableLiveData<Boolean> getAlignLeftRightData() {
        if (alignLeftRightData == null) {
            alignLeftRightData = new MutableLiveData<>();
            alignLeftRightData.setValue(false);
        }
        return alignLeftRightData;
    }

    public MutableLiveData<Boolean> getAlignRightData() {
        if (alignRightData == null) {
            alignRightData = new MutableLiveData<>();
            alignRightData.setValue(false);
        }
        return alignRightData;
    }

    public MutableLiveData<Boolean> getAlignTopBottomData() {
        if (alignTopBottomData == null) {
            alignTopBottomData = new MutableLiveData<>();
            alignTopBottomData.setValue(false);
        }
        return alignTopBottomData;
    }

    public MutableLiveData<Boolean> getAlignTopData() {
        if (alignTopData == null) {
            alignTopData = new MutableLiveData<>();
            alignTopData.setValue(false);
        }
        return alignTopData;
    }

    public OnAlignMoveListener getOnAlignMoveListener() {
        return onAlignMoveListener;
    }

    /**
     * postValue is asynchronous. If several posts arrive before the main thread runs, only the
     * last value reaches observers.
     */
    public void setAlignBottomData(boolean alignBottom) {
        getAlignBottomData().postValue(alignBottom);
    }

    public void setAlignLeftData(boolean alignLeft) {
        getAlignLeftData().postValue(alignLeft);
    }

    public void setAlignLeftRightData(boolean alignLeftRight) {
        getAlignLeftRightData().postValue(alignLeftRight);
    }

    public void setAlignRightData(boolean alignRight) {
        getAlignRightData().postValue(alignRight);
    }

    public void setAlignTopBottomData(boolean alignTopBottom) {
        getAlignTopBottomData().postValue(alignTopBottom);
    }

    public void setAlignTopData(boolean alignTop) {
        getAlignTopData().postValue(alignTop);
    }

    /**
     * A single slot, with no list of listeners. Each bind call in the operation view overwrites
     * it, and null turns the buttons into no-ops.
     */
    public void setOnAlignMoveListener(OnAlignMoveListener onAlignMoveListener) {
        this.onAlignMoveListener = onAlignMoveListener;
    }

    /**
     * In the operation view, a button's start triggers the matching move call, its stop triggers
     * moveStop, and press and release map to onDown and onUp.
     */
    public interface OnAlignMoveListener {
        void alignLeft();//左对齐

        void alignTop();//上对齐

        void alignRight();//右对齐

        void alignBottom();//下对齐

        void alignLeftRight();//左右居中

        void alignTopBottom();//上下居中

        void moveLeft();//左微调

        void moveTop();//上微调

        void moveRight();//右微调

        void moveBottom();//下微调

        /**
         * Ends a nudge sequence; the implementations in the operation view decide here whether to
         * record a redo point.
         */
        void moveStop();

        void onDown();

        void onUp();

    }

}
