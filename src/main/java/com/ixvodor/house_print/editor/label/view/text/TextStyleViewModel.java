/*
 * Holds the text style choices of the editor's bottom bar as observable state and relays each
 * change to a single OnTextStyleListener. Bold, underline and tilt are toggles that read a flag,
 * post its negation and pass the new value on. Orientation and alignment methods post mutually
 * exclusive flag sets, and the spacing and font size methods forward numbers, with letter spacing
 * scaled by one tenth. Each flag is a lazily created MutableLiveData starting at false; until
 * setOnStyleListener is called, changes only update that state.
 */
package com.ixvodor.house_print.editor.label.view.text;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 编辑界面底部栏模型
 */
public class TextStyleViewModel extends ViewModel {

    /**
     * Current font size, starting at 70 and written only by selectFontSizeData.
     */
    public ObservableField<Integer> fontSizeField = new ObservableField<>(70);

    /**
     * Created lazily by their getters with false, so reading through a getter never yields a null
     * holder.
     */
    private MutableLiveData<Boolean> mBoldData;
    private MutableLiveData<Boolean> mVerticalData;
    private MutableLiveData<Boolean> mLandScapeData;

    private MutableLiveData<Boolean> mCenterData;
    private MutableLiveData<Boolean> mLeftData;
    private MutableLiveData<Boolean> mRightData;
    private MutableLiveData<Boolean> mUnderLineData;
    private MutableLiveData<Boolean> mTiltData;

    /**
     * Created lazily with 0 by their getters; setLetterData and setLineData report to the listener
     * without touching them.
     */
    private MutableLiveData<Integer> mLineSpaceData;
    private MutableLiveData<Integer> mChartSpaceData;

    /**
     * Single receiver of style changes; every notifying method checks it for null first.
     */
    private OnTextStyleListener mOnTextStyleListener;

    /**
     * 选择粗体
     */
    public void selectBoldData() {
        System.out.println("设置加粗");
        // The getter never returns null, so in practice this returns early only when the flag's
        // value itself is null.
        if (getBoldData() == null || getBoldData().getValue() == null) {
            return;
        }
        // The listener gets the negated value at once, while getValue keeps returning originValue
        // until the posted value is dispatched on the main thread.
        boolean originValue = getBoldData().getValue();
        getBoldData().postValue(!originValue);
        if (null != mOnTextStyleListener) {
            mOnTextStyleListener.onBold(!originValue);
        }
    }

    /**
     * 选择竖向
     */
    public void selectVerticalData() {
        System.out.println("设置竖向");
        // Orientation flags are exclusive: landscape is cleared before vertical is set, and
        // selectLandScape does the mirror image.
        getLandScapeData().postValue(false);
        getVerticalData().postValue(true);
        if (null != mOnTextStyleListener) {
            mOnTextStyleListener.onVertical();
        }
    }

    /**
     * 选择横向
     */
    public void selectLandScape() {
        System.out.println("设置横向");
        getVerticalData().postValue(false);
        getLandScapeData().postValue(true);
        if (null != mOnTextStyleListener) {
            mOnTextStyleListener.onLandscape();
        }
    }


    /**
     * 选择居中
     */
    public void selectCenterData() {
        System.out.println("设置居中");
        // Exactly one of left, center and right is posted true; the other two alignment selectors
        // post the same three flags with a different winner.
        getLeftData().postValue(false);
        getCenterData().postValue(true);
        getRightData().postValue(false);
        if (null != mOnTextStyleListener) {
            mOnTextStyleListener.onCenter();
        }
    }

    /**
     * 选择居左
     */
    public void selectLeftData() {
        System.out.println("设置居左");
        getLeftData().postValue(true);
        getCenterData().postValue(false);
        getRightData().postValue(false);
        if (null != mOnTextStyleListener) {
            mOnTextStyleListener.onLeft();
        }
    }

    /**
     * 选择居右
     */
    public void selectRightData() {
        System.out.println("设置居右");
        getLeftData().postValue(false);
        getCenterData().postValue(false);
        getRightData().postValue(true);
        if (null != mOnTextStyleListener) {
            mOnTextStyleListener.onRight();
        }
    }

    /**
     * 设置字符间距
     *
     * @param pro 进度值，除以10后作为字间距
     */
    public void setLetterData(int pro) {
        if (null != mOnTextStyleListener) {
            // Float division by 10: progress 25 becomes letter spacing 2.5 and progress 0 gives
            // 0.0.
            mOnTextStyleListener.onLetter(pro / 10f);
        }
    }

    /**
     * 设置行间距
     *
     * @param pro 行间距
     */
    public void setLineData(int pro) {
        if (null != mOnTextStyleListener) {
            // The int is passed unscaled and widened to onLine's float parameter, so 12 becomes
            // 12.0.
            mOnTextStyleListener.onLine(pro);
        }
    }

    /**
     * 选择下划线
     */
    public void selectUnderLineData() {
        if (getUnderLineData() == null || getUnderLineData().getValue() == null) {
            return;
        }
        // Same toggle pattern as bold: read the current value, post its negation, then report the
        // new value.
        boolean originValue = getUnderLineData().getValue();
        getUnderLineData().postValue(!originValue);
        if (null != mOnTextStyleListener) {
            mOnTextStyleListener.underLine(!originValue);
        }
    }

    /**
     * 选择倾斜
     */
    public void selectTiltData() {
        System.out.println("设置倾斜");
        if (null == getTiltData() || null == getTiltData().getValue()) {
            return;
        }
        // Tilt follows the same read, negate, post and report order as bold and underline.
        boolean originValue = getTiltData().getValue();
        getTiltData().postValue(!originValue);
        if (null != mOnTextStyleListener) {
            mOnTextStyleListener.onTilt(!originValue);
        }
    }

    /**
     * 设置字体大小
     *
     * @param fontSize 字体大小
     * @param isSyncCallback 是否通知监听器
     */
    public void selectFontSizeData(int fontSize, boolean isSyncCallback) {
        // The field is always updated, but the listener hears of it only when isSyncCallback is
        // true. Passing false changes the displayed size without calling onFontSize. The Integer
        // is unboxed and widened to float, so 70 becomes 70.0.
        fontSizeField.set(fontSize);
        if (isSyncCallback && null != mOnTextStyleListener) {
            mOnTextStyleListener.onFontSize(fontSizeField.get());
        }
    }

    /**
     * Lazy getter; because setValue(false) must run on the main thread, the first access to each
     * flag has to happen there.
     */
    public MutableLiveData<Boolean> getBoldData() {
        if (mBoldData == null) {
            mBoldData = new MutableLiveData<>();
            mBoldData.setValue(false);
        }
        return mBoldData;
    }

    public MutableLiveData<Boolean> getVerticalData() {
        if (mVerticalData == null) {
            mVerticalData = new MutableLiveData<>();
            mVerticalData.setValue(false);
        }
        return mVerticalData;
    }

    public MutableLiveData<Boolean> getLandScapeData() {
        if (mLandScapeData == null) {
            mLandScapeData = new MutableLiveData<>();
            mLandScapeData.setValue(false);
        }
        return mLandScapeData;
    }

    public MutableLiveData<Boolean> getCenterData() {
        if (mCenterData == null) {
            mCenterData = new MutableLiveData<>();
            mCenterData.setValue(false);
        }
        return mCenterData;
    }

    public MutableLiveData<Boolean> getLeftData() {
        if (mLeftData == null) {
            mLeftData = new MutableLiveData<>();
            mLeftData.setValue(false);
        }
        return mLeftData;
    }

    public MutableLiveData<Boolean> getRightData() {
        if (mRightData == null) {
            mRightData = new MutableLiveData<>();
            mRightData.setValue(false);
        }
        return mRightData;
    }

    public MutableLiveData<Boolean> getUnderLineData() {
        if (mUnderLineData == null) {
            mUnderLineData = new MutableLiveData<>();
            mUnderLineData.setValue(false);
        }
        return mUnderLineData;
    }

    public MutableLiveData<Boolean> getTiltData() {
        if (mTiltData == null) {
            mTiltData = new MutableLiveData<>();
            mTiltData.setValue(false);
        }
        return mTiltData;
    }

    /**
     * Spacing holders default to 0 rather than false.
     */
    public MutableLiveData<Integer> getLineSpaceData() {
        if (mLineSpaceData == null) {
            mLineSpaceData = new MutableLiveData<>();
            mLineSpaceData.setValue(0);
        }
        return mLineSpaceData;
    }

    public MutableLiveData<Integer> getChartSpaceData() {
        if (mChartSpaceData == null) {
            mChartSpaceData = new MutableLiveData<>();
            mChartSpaceData.setValue(0);
        }
        return mChartSpaceData;
    }

    /**
     * 设置换样式监听器
     *
     * @param onTextStyleListener 监听器对象
     */
    public void setOnStyleListener(OnTextStyleListener onTextStyleListener) {
        // Replaces any earlier listener; passing null stops all notifications.
        this.mOnTextStyleListener = onTextStyleListener;
    }

    /**
     * Callbacks receive the state after the change: toggles get the new boolean, orientation and
     * alignment take no argument, and spacing and size arrive as floats.
     */
    public interface OnTextStyleListener {
        /**
         * 行间距
         *
         * @param space 行间距
         */
        void onLine(float space);

        /**
         * 换字间距
         *
         * @param space 字间距
         */
        void onLetter(float space);

        /**
         * 加粗
         *
         * @param bold 加粗
         */
        void onBold(boolean bold);

        /**
         * 加下划线
         *
         * @param use 是否使用下划线
         */
        void underLine(boolean use);

        /**
         * 倾斜
         *
         * @param use 倾斜
         */
        void onTilt(boolean use);

        /**
         * 横向
         */
        void onLandscape();

        /**
         * 竖向
         */
        void onVertical();

        /**
         * 居中
         */
        void onCenter();

        /**
         * 居左
         */
        void onLeft();

        /**
         * 居右
         */
        void onRight();

        /**
         * 设置字体大小
         */
        void onFontSize(float fontSize);
    }
}
