/*
 * Drives a two-tab image editing panel, with one tab of filter choices and one of crop layouts.
 * The two SingleLiveEvent flags say which tab is active, and the constructor starts on the filter
 * tab. Each filter command sets its own ObservableField true and the other six false, then passes
 * an index from 0 to 6 to the OnBitmapListener. Each crop command does the same for the five crop
 * fields and passes an index from 0 to 4 to the OnScaleCutListener. The hosting view attaches both
 * listeners through the setters; until it does, clicks only update the selection fields.
 */
package com.ixvodor.house_print.editor.label.ui.filter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;

public class ImageFilterViewModel extends BaseViewModel<BaseModel> {
    /**
     * Receives the filter index. It stays null until setOnBitmapListener is called, and every
     * filter command checks for null before calling it.
     */
    private OnBitmapListener onBitmapListener;
    private OnScaleCutListener onScaleCutListener;

    /**
     * filterField and cutField are always set as an opposite pair, so exactly one tab is active
     * after the constructor or either tab command.
     */
    public SingleLiveEvent<Boolean> filterField = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> cutField = new SingleLiveEvent<>();

    /**
     * Exactly one of these seven is true after any filter command. originalField starts true,
     * which matches index 0 sent by onOriginalClick.
     */
    public ObservableField<Boolean> originalField = new ObservableField<>(true);
    public ObservableField<Boolean> deepField = new ObservableField<>(false);
    public ObservableField<Boolean> blackField = new ObservableField<>(false);
    public ObservableField<Boolean> sketchField = new ObservableField<>(false);
    public ObservableField<Boolean> enhanceField = new ObservableField<>(false);
    public ObservableField<Boolean> oilsField = new ObservableField<>(false);
    public ObservableField<Boolean> lineField = new ObservableField<>(false);

    /**
     * Exactly one crop field is true after any crop command. The original crop starts selected,
     * matching index 0.
     */
    public ObservableField<Boolean> originalCropField = new ObservableField<>(true);
    public ObservableField<Boolean> oneCropField = new ObservableField<>(false);
    public ObservableField<Boolean> fourCropField = new ObservableField<>(false);
    public ObservableField<Boolean> threeCropField = new ObservableField<>(false);
    public ObservableField<Boolean> nineCropField = new ObservableField<>(false);

    /**
     * Switching tabs only flips the two tab flags. It fires neither listener and leaves the filter
     * and crop selections as they were.
     */
    public BindingCommand<Boolean> onFilterClick = new BindingCommand<>(() -> {
        filterField.setValue(true);
        cutField.setValue(false);
    });

    public BindingCommand<Boolean> onCutClick = new BindingCommand<>(() -> {
        filterField.setValue(false);
        cutField.setValue(true);
    });

    public BindingCommand<Boolean> onOriginalClick = new BindingCommand<>(() -> {
        originalField.set(true);
        deepField.set(false);
        blackField.set(false);
        sketchField.set(false);
        enhanceField.set(false);
        oilsField.set(false);
        lineField.set(false);
        // The null check lets the panel be used before a listener is attached. In that case only
        // the highlight changes and no bitmap work is requested.
        if (null != onBitmapListener) {
            onBitmapListener.onBitmapForType(0);
        }
    });

    public BindingCommand<Boolean> onDeepClick = new BindingCommand<>(() -> {
        originalField.set(false);
        deepField.set(true);
        blackField.set(false);
        sketchField.set(false);
        enhanceField.set(false);
        oilsField.set(false);
        lineField.set(false);
        if (null != onBitmapListener) {
            onBitmapListener.onBitmapForType(1);
        }
    });

    public BindingCommand<Boolean> onBlackClick = new BindingCommand<>(() -> {
        originalField.set(false);
        deepField.set(false);
        blackField.set(true);
        sketchField.set(false);
        enhanceField.set(false);
        oilsField.set(false);
        lineField.set(false);
        if (null != onBitmapListener) {
            onBitmapListener.onBitmapForType(2);
        }
    });

    public BindingCommand<Boolean> onSketchClick = new BindingCommand<>(() -> {
        originalField.set(false);
        deepField.set(false);
        blackField.set(false);
        sketchField.set(true);
        enhanceField.set(false);
        oilsField.set(false);
        lineField.set(false);
        if (null != onBitmapListener) {
            onBitmapListener.onBitmapForType(3);
        }
    });

    public BindingCommand<Boolean> onEnhanceClick = new BindingCommand<>(() -> {
        originalField.set(false);
        deepField.set(false);
        blackField.set(false);
        sketchField.set(false);
        enhanceField.set(true);
        oilsField.set(false);
        lineField.set(false);
        if (null != onBitmapListener) {
            onBitmapListener.onBitmapForType(4);
        }
    });

    public BindingCommand<Boolean> onOilsClick = new BindingCommand<>(() -> {
        originalField.set(false);
        deepField.set(false);
        blackField.set(false);
        sketchField.set(false);
        enhanceField.set(false);
        oilsField.set(true);
        lineField.set(false);
        if (null != onBitmapListener) {
            onBitmapListener.onBitmapForType(5);
        }
    });

    public BindingCommand<Boolean> onLineClick = new BindingCommand<>(() -> {
        originalField.set(false);
        deepField.set(false);
        blackField.set(false);
        sketchField.set(false);
        enhanceField.set(false);
        oilsField.set(false);
        lineField.set(true);
        if (null != onBitmapListener) {
            onBitmapListener.onBitmapForType(6);
        }
    });


    /**
     * The crop indices follow the order of the commands, not the number in their names: original
     * 0, one 1, four 2, three 3, nine 4.
     */
    public BindingCommand<Boolean> originalCropClick = new BindingCommand<>(() -> {
        originalCropField.set(true);
        oneCropField.set(false);
        fourCropField.set(false);
        threeCropField.set(false);
        nineCropField.set(false);

        if (null != onScaleCutListener) {
            onScaleCutListener.onScale(0);
        }
    });
    public BindingCommand<Boolean> oneCropClick = new BindingCommand<>(() -> {
        originalCropField.set(false);
        oneCropField.set(true);
        fourCropField.set(false);
        threeCropField.set(false);
        nineCropField.set(false);

        if (null != onScaleCutListener) {
            onScaleCutListener.onScale(1);
        }
    });
    public BindingCommand<Boolean> fourCropClick = new BindingCommand<>(() -> {
        originalCropField.set(false);
        oneCropField.set(false);
        fourCropField.set(true);
        threeCropField.set(false);
        nineCropField.set(false);

        if (null != onScaleCutListener) {
            onScaleCutListener.onScale(2);
        }
    });
    public BindingCommand<Boolean> threeCropClick = new BindingCommand<>(() -> {
        originalCropField.set(false);
        oneCropField.set(false);
        fourCropField.set(false);
        threeCropField.set(true);
        nineCropField.set(false);

        if (null != onScaleCutListener) {
            onScaleCutListener.onScale(3);
        }
    });
    public BindingCommand<Boolean> nineCropClick = new BindingCommand<>(() -> {
        originalCropField.set(false);
        oneCropField.set(false);
        fourCropField.set(false);
        threeCropField.set(false);
        nineCropField.set(true);

        if (null != onScaleCutListener) {
            onScaleCutListener.onScale(4);
        }
    });

    /**
     * Only the tab flags need setting here, because the selection fields already get their initial
     * values in their declarations.
     */
    public ImageFilterViewModel(@NonNull Application application) {
        super(application);
        filterField.setValue(true);
        cutField.setValue(false);
    }

    /**
     * Replaces any earlier listener, so only the last one set receives filter indices. Passing
     * null turns the callbacks off again.
     */
    public void setOnBitmapListener(OnBitmapListener onBitmapListener) {
        this.onBitmapListener = onBitmapListener;
    }

    public interface OnBitmapListener{
        void onBitmapForType(int type);
    }


    /**
     * Replaces any earlier crop listener. Passing null makes crop clicks only update the
     * highlight.
     */
    public void setOnScaleCutListener(OnScaleCutListener onScaleCutListener) {
        this.onScaleCutListener = onScaleCutListener;
    }

    public interface OnScaleCutListener{
        void onScale(int position);
    }

}
