/*
 * Tracks which of the six bottom editing panels of the text editor is selected and turns that
 * choice into observable state for a bound view. Each select method goes through
 * selectStyleByIndex, which first fires a change event when the selection leaves an input panel.
 * It then stores the new index in tabSelectEvent, posts one Boolean flag per panel that is true
 * only for the chosen one, and sets the fix-panel fields. The two input selectors also request the
 * keyboard and report the click, while the others request it hidden. close and complete are
 * forwarded to the listener registered with setOnCloseListener.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;

public class TextOperationViewModel extends BaseViewModel<BaseModel> {

    /**
     * Null until setOnCloseListener is called; until then close and complete do nothing.
     */
    private OnCloseListener mOnCloseListener;

    /**
     * Set only through showOrHideFix, so selecting the FIX panel does not change it.
     */
    public ObservableField<Boolean> showFixField = new ObservableField<>();
    /**
     * Both this field and showFixLayoutField are set by selectStyleByIndex, true only when FIX (5)
     * is selected.
     */
    public ObservableField<Boolean> showFixTabSelect = new ObservableField<>();
    public ObservableField<Boolean> showFixLayoutField = new ObservableField<>();

    /**
     * Holds the selected panel index and is read back by getTabSelect; it stays null until the
     * first selection.
     */
    public SingleLiveEvent<Integer> tabSelectEvent = new SingleLiveEvent<>();
    /**
     * Emitted only by selectInputData and selectBatchInputData, after selectStyleByIndex has
     * already updated the selection.
     */
    public SingleLiveEvent<Integer> tabClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hideKeyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showKeyEvent = new SingleLiveEvent<>();
    /**
     * Fired when the selection moves away from INPUT or BATCH_INPUT respectively, before the new
     * index is stored.
     */
    public SingleLiveEvent<Object> inputChangeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> batchInputChangeEvent = new SingleLiveEvent<>();

    /**
     * Per-panel selected flags, each created lazily by its getter and starting at false.
     */
    private MutableLiveData<Boolean> mInputData;
    private MutableLiveData<Boolean> mBatchInputData;
    private MutableLiveData<Boolean> mStyleData;
    private MutableLiveData<Boolean> mFontData;
    private MutableLiveData<Boolean> mAlignData;

    public TextOperationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns null before any selection, so callers must null-check before unboxing to int.
     */
    public Integer getTabSelect() {
        return tabSelectEvent.getValue();
    }

    /**
     * 底部编辑界面索引
     */
    public enum TABLE_INDEX {

        /**
         * 输入索引
         */
        INPUT(0),

        /**
         * 批量输入索引
         */
        BATCH_INPUT(1),

        /**
         * 样式索引
         */
        STYLE(2),

        /**
         * 字体索引
         */
        FONT(3),

        /**
         * 排版索引
         */
        ALIGN(4),

        /**
         * 固定面板
         */
        FIX(5);

        /**
         * Index of the panel; selectStyleByIndex compares these values with the stored Integer.
         */
        private final int value;

        TABLE_INDEX(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 选择输入
     */
    public void selectInputData() {
        selectStyleByIndex(TABLE_INDEX.INPUT.getValue());
        // Input panels ask for the keyboard and then report the click; the other selectors hide
        // the keyboard and report no click.
        showKeyEvent.call();
        tabClickEvent.setValue(TABLE_INDEX.INPUT.getValue());
    }

    /**
     * 选择批量输入
     */
    public void selectBatchInputData() {
        selectStyleByIndex(TABLE_INDEX.BATCH_INPUT.getValue());
        showKeyEvent.call();
        tabClickEvent.setValue(TABLE_INDEX.BATCH_INPUT.getValue());
    }

    /**
     * 选择样式
     */
    public void selectStyleData() {
        selectStyleByIndex(TABLE_INDEX.STYLE.getValue());
        hideKeyEvent.call();
    }

    /**
     * 选择字体
     */
    public void selectFontData() {
        selectStyleByIndex(TABLE_INDEX.FONT.getValue());
        hideKeyEvent.call();
    }

    /**
     * 选择排版
     */
    public void setAlignData() {
        selectStyleByIndex(TABLE_INDEX.ALIGN.getValue());
        hideKeyEvent.call();
    }

    /**
     * 选择固定
     */
    public void onFixClick() {
        selectStyleByIndex(TABLE_INDEX.FIX.getValue());
        hideKeyEvent.call();
    }

    /**
     * 选择样式
     *
     * @param styleIndex 面板索引
     */
    public void selectStyleByIndex(int styleIndex) {
        // The stored index is read before tabSelectEvent is overwritten below, so it still names
        // the panel being left. Example: with INPUT (0) selected, styleIndex 2 fires
        // inputChangeEvent, while selecting 0 again fires nothing.
        if (null != getTabSelect() && getTabSelect() == TABLE_INDEX.INPUT.getValue() && styleIndex != getTabSelect()) {
            inputChangeEvent.call();
        }
        if (null != getTabSelect() && getTabSelect() == TABLE_INDEX.BATCH_INPUT.getValue() && styleIndex != getTabSelect()) {
            batchInputChangeEvent.call();
        }
        // tabSelectEvent is set synchronously but the flags below use postValue, so getTabSelect
        // shows the new index at once while flag observers update on a later main-thread pass.
        tabSelectEvent.setValue(styleIndex);
        // Each flag is true only for its own panel; for FIX (5) all five are false and the two fix
        // fields become true instead.
        getInputData().postValue(styleIndex == TABLE_INDEX.INPUT.getValue());
        getBatchInputData().postValue(styleIndex == TABLE_INDEX.BATCH_INPUT.getValue());
        getStyleData().postValue(styleIndex == TABLE_INDEX.STYLE.getValue());
        getFontData().postValue(styleIndex == TABLE_INDEX.FONT.getValue());
        getAlignData().postValue(styleIndex == TABLE_INDEX.ALIGN.getValue());
        showFixLayoutField.set(styleIndex == TABLE_INDEX.FIX.getValue());
        showFixTabSelect.set(styleIndex == TABLE_INDEX.FIX.getValue());
    }

    /**
     * setValue(false) on creation makes the flag start false instead of null; since setValue must
     * run on the main thread, the first call to each getter has to happen there.
     */
    public MutableLiveData<Boolean> getInputData() {
        if (mInputData == null) {
            mInputData = new MutableLiveData<>();
            mInputData.setValue(false);
        }
        return mInputData;
    }

    public MutableLiveData<Boolean> getBatchInputData() {
        if (mBatchInputData == null) {
            mBatchInputData = new MutableLiveData<>();
            mBatchInputData.setValue(false);
        }
        return mBatchInputData;
    }

    public MutableLiveData<Boolean> getStyleData() {
        if (mStyleData == null) {
            mStyleData = new MutableLiveData<>();
            mStyleData.setValue(false);
        }
        return mStyleData;
    }

    public MutableLiveData<Boolean> getFontData() {
        if (mFontData == null) {
            mFontData = new MutableLiveData<>();
            mFontData.setValue(false);
        }
        return mFontData;
    }

    public MutableLiveData<Boolean> getAlignData() {
        if (mAlignData == null) {
            mAlignData = new MutableLiveData<>();
            mAlignData.setValue(false);
        }
        return mAlignData;
    }

    /**
     * Both close and complete notify the registered listener and do nothing when none is set.
     */
    public void close() {
        if (null != mOnCloseListener) {
            mOnCloseListener.onClose();
        }
    }

    public void complete() {
        if (null != mOnCloseListener) {
            mOnCloseListener.onComplete();
        }
    }

    /**
     * 隐藏显示管理面板
     *
     * @param show 是否显示
     */
    public void showOrHideFix(boolean show) {
        showFixField.set(show);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.mOnCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onClose();

        void onComplete();
    }

}
