/*
 * Shared state for the sticker panel: two LiveData flags for the edit and align selections,
 * observable enable and alpha fields, and a close hook. selectEditData and selectAlignData post
 * opposite values to the two flags, so once both posts are delivered exactly one flag is true.
 */
package com.ixvodor.house_print.editor.label.view.stickers;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 贴纸父级操作
 */
public class StickersOperationViewModel extends ViewModel {

    private MutableLiveData<Boolean> mEditData;
    private MutableLiveData<Boolean> mAlignData;

    /**
     * Starts false, so alignment stays off until setAlignEnable turns it on.
     */
    public ObservableField<Boolean> enableField = new ObservableField<>(false);
    public ObservableField<Float> mAlpha = new ObservableField<>(1f);

    private OnStickersCloseListener mOnCloseListener;

    public StickersOperationViewModel() {
    }

    /**
     * Does nothing until a listener is set.
     */
    public void close() {
        if (mOnCloseListener != null) {
            mOnCloseListener.onClose();
        }
    }

    /**
     * Created on first use with false. Because setValue is used, that first call must be on the
     * main thread.
     */
    public MutableLiveData<Boolean> getAlignData() {
        if (mAlignData == null) {
            mAlignData = new MutableLiveData<>();
            mAlignData.setValue(false);
        }
        return mAlignData;
    }

    public MutableLiveData<Boolean> getEditData() {
        if (mEditData == null) {
            mEditData = new MutableLiveData<>();
            mEditData.setValue(false);
        }
        return mEditData;
    }

    public void selectAlignData() {
        // postValue delivers on the main thread later; if several posts come before delivery, only
        // the last value is kept.
        getEditData().postValue(false);
        getAlignData().postValue(true);
    }

    public void selectEditData() {
        getEditData().postValue(true);
        getAlignData().postValue(false);
    }

    public void setOnCloseListener(OnStickersCloseListener onCloseListener) {
        this.mOnCloseListener = onCloseListener;
    }

    public interface OnStickersCloseListener {
        void onClose();
    }
}
