package com.ixvodor.house_print.editor.label.view.image;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class ImageOperationFilterViewModel extends ViewModel {
    /**
     * The original thumbnail starts selected, so the panel shows a selection before any element's
     * filter type is loaded.
     */
    public ObservableField<Boolean> srcField = new ObservableField<>(true);
    public ObservableField<Boolean> deepField = new ObservableField<>(false);
    public ObservableField<Boolean> blackField = new ObservableField<>(false);
    public ObservableField<Boolean> sketchField = new ObservableField<>(false);
    public ObservableField<Boolean> enhanceField = new ObservableField<>(false);
    public ObservableField<Boolean> oilsField = new ObservableField<>(false);
    public ObservableField<Boolean> lineField = new ObservableField<>(false);
    private OnFilterImageListener onFilterImageListener;

    /**
     * This stored listener is separate from the listener each click method receives as an
     * argument. The click methods report through their argument only.
     */
    public void setOnFilterImageListener(OnFilterImageListener onFilterImageListener) {
        this.onFilterImageListener = onFilterImageListener;
    }

    /**
     * All seven flags are written before the listener runs, so the bound views already show the
     * new selection when onFilter is called. A null listener argument throws NullPointerException
     * after the flags have changed.
     */
    public void onSrcClick(ImageOperationFilterView.OnOperationFilterListener onOperationFilterListener) {
        srcField.set(true);
        deepField.set(false);
        blackField.set(false);
        sketchField.set(false);
        enhanceField.set(false);
        oilsField.set(false);
        lineField.set(false);
        onOperationFilterListener.onFilter(0);
    }

    public void onDeepClick(ImageOperationFilterView.OnOperationFilterListener onOperationFilterListener) {
        srcField.set(false);
        deepField.set(true);
        blackField.set(false);
        sketchField.set(false);
        enhanceField.set(false);
        oilsField.set(false);
        lineField.set(false);
        // Index 1 is reported for the deep thumbnail, matching filterType 1 in selectFilterType.
        onOperationFilterListener.onFilter(1);
    }

    public void onBlackClick(ImageOperationFilterView.OnOperationFilterListener onOperationFilterListener) {
        srcField.set(false);
        deepField.set(false);
        blackField.set(true);
        sketchField.set(false);
        enhanceField.set(false);
        oilsField.set(false);
        lineField.set(false);
        onOperationFilterListener.onFilter(2);
    }

    public void onSketchClick(ImageOperationFilterView.OnOperationFilterListener onOperationFilterListener) {
        srcField.set(false);
        deepField.set(false);
        blackField.set(false);
        sketchField.set(true);
        enhanceField.set(false);
        oilsField.set(false);
        lineField.set(false);
        onOperationFilterListener.onFilter(3);
    }

    public void onEnhanceClick(ImageOperationFilterView.OnOperationFilterListener onOperationFilterListener) {
        srcField.set(false);
        deepField.set(false);
        blackField.set(false);
        sketchField.set(false);
        enhanceField.set(true);
        oilsField.set(false);
        lineField.set(false);
        // Index 4 is reported for enhance. That is the selection index, not the ImageFilterUtils
        // code used to render the enhance thumbnail.
        onOperationFilterListener.onFilter(4);
    }

    public void onOilsClick(ImageOperationFilterView.OnOperationFilterListener onOperationFilterListener) {
        srcField.set(false);
        deepField.set(false);
        blackField.set(false);
        sketchField.set(false);
        enhanceField.set(false);
        oilsField.set(true);
        lineField.set(false);
        onOperationFilterListener.onFilter(5);
    }

    public void onLineClick(ImageOperationFilterView.OnOperationFilterListener onOperationFilterListener) {
        srcField.set(false);
        deepField.set(false);
        blackField.set(false);
        sketchField.set(false);
        enhanceField.set(false);
        oilsField.set(false);
        lineField.set(true);
        // Index 6 is the highest value any click method reports.
        onOperationFilterListener.onFilter(6);
    }

    /**
     * Any class that holds this view model can set this callback through setOnFilterImageListener.
     */
    public interface OnFilterImageListener {
        void onFilter(int filterType);
    }
}
