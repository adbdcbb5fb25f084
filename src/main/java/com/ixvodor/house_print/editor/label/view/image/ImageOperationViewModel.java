/*
 * Keeps two mutually exclusive tab flags for the image panel, with the filter tab shown first.
 * closeClick prints a line to standard output and calls the close listener only if one is set.
 */
package com.ixvodor.house_print.editor.label.view.image;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class ImageOperationViewModel extends ViewModel {
    public ObservableField<Boolean> filterField = new ObservableField<>(true);
    public ObservableField<Boolean> alignField = new ObservableField<>(false);
    private OnImageCloseListener onImageCloseListener;

    public void setOnImageCloseListener(OnImageCloseListener onImageCloseListener) {
        this.onImageCloseListener = onImageCloseListener;
    }

    /**
     * Sets filter true and align false. alignClick does the reverse, so at most one tab is true
     * after either call.
     */
    public void filterClick(){
        filterField.set(true);
        alignField.set(false);
    }

    public void alignClick(){
        filterField.set(false);
        alignField.set(true);
    }

    public void closeClick(){
        System.out.println("执行关闭操作");
        if (onImageCloseListener!=null){
            onImageCloseListener.onClose();
        }
    }

    public interface OnImageCloseListener{
        void onClose();
    }
}
