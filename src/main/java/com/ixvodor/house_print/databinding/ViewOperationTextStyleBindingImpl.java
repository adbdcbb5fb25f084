/*
 * Connects a text-style panel to a TextStyleViewModel. It reads eleven observable values from the
 * model and pushes them into five radio buttons, three icon backgrounds, three label colours, a
 * seek bar and two StepperView controls. Eight clicks go back to the model as select calls. Work
 * is shared through one bit set, mDirtyFlags: setTextStyleData, invalidateAll and the onChange
 * handlers only set bits and ask for a rebind, and executeBindings later takes and clears those
 * bits and touches only the views whose masks match. Each observable owns a registration slot from
 * 0 to 10, and onFieldChange switches on that same number.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Implements the callback Listener so that the eight click listeners built in the constructor can
 * hand their fixed source ids back to _internalCallbackOnClick.
 */
public class ViewOperationTextStyleBindingImpl extends ViewOperationTextStyleBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings gets no table of included layouts to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of five views that carry no binding expression to fixed slots 18 to 22
     * of the bindings array. This lets mapBindings place them by id, and the private constructor
     * then passes slots 18, 19, 20, 21 and 22 to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_style_font_size_content, 18);
        sViewsWithIds.put(R.id.font_free_reduce, 19);
        sViewsWithIds.put(R.id.font_free_add, 20);
        sViewsWithIds.put(R.id.text_style_font_direct_align, 21);
        sViewsWithIds.put(R.id.text_style_font_style, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its background is the italic icon chosen from tiltData; mboundView12 next to it takes the
     * matching text colour.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Text colour follows tiltData: color_da9a4e when true, color_696d7e when false or null.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Its background is the underline icon chosen from underLineData; mboundView15 takes the
     * matching text colour.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Checked state and text colour follow landScapeData, and a click calls selectLandScape
     * through source id 1.
     */
    @NonNull
    private final android.widget.RadioButton mboundView2;
    /**
     * Checked state and text colour follow verticalData, and a click calls selectVerticalData
     * through source id 2.
     */
    @NonNull
    private final android.widget.RadioButton mboundView3;
    /**
     * Checked state and text colour follow leftData, and a click calls selectLeftData through
     * source id 3.
     */
    @NonNull
    private final android.widget.RadioButton mboundView4;
    /**
     * Checked state and text colour follow centerData, and a click calls selectCenterData through
     * source id 4.
     */
    @NonNull
    private final android.widget.RadioButton mboundView5;
    /**
     * Checked state and text colour follow rightData, and a click calls selectRightData through
     * source id 5.
     */
    @NonNull
    private final android.widget.RadioButton mboundView6;
    /**
     * Its background is the bold icon chosen from boldData; mboundView9 takes the matching text
     * colour.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is built once, carries a fixed source id that _internalCallbackOnClick
     * switches on, and is attached only when the invalidate-all bit 0x1000 is set. The id is the
     * field suffix minus 25, so mCallback30 carries id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Builds a bindings array of 23 slots from the inflated root and hands it to the private
     * constructor. That constructor casts each slot to a fixed view type, so a view whose type in
     * the layout differs fails with ClassCastException.
     */
    public ViewOperationTextStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewOperationTextStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 is the number of observable slots and matches localFieldId 0 to 10 in
        // onFieldChange. The other arguments are views the superclass keeps as fields, each taken
        // from its fixed slot.
        super(bindingComponent, root, 11
            , (com.ixvodor.house_print.editor.label.view.IncreaseTouchImageView) bindings[20]
            , (com.ixvodor.house_print.editor.label.view.IncreaseTouchImageView) bindings[19]
            , (com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ixvodor.house_print.widget.base_widget.widget.StepperView) bindings[16]
            , (com.ixvodor.house_print.widget.base_widget.widget.StepperView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Each bound view's tag is reset to null once its slot has been read from the array.
        this.fontFreeSeekBar.setTag(null);
        this.layoutBold.setTag(null);
        this.layoutItalic.setTag(null);
        this.layoutUnder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textCharSpace.setTag(null);
        this.textLineSpace.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 8 are the cases of _internalCallbackOnClick. Which view gets which
        // listener is decided in executeBindings under mask 0x1000.
        mCallback30 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 8);
        mCallback29 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Comes last so every view and listener field is assigned before the first rebind is
        // requested. It sets bit 12, so the first executeBindings runs every block, including
        // attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written here and read-and-cleared in executeBindings under the same lock.
        // A change therefore lands either in the running pass or in the next one.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setTextStyleData((com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextStyleData(@Nullable com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel TextStyleData) {
        this.mTextStyleData = TextStyleData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 123 changed; requestRebind then schedules
        // executeBindings to apply the 0x800 bit.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextStyleDataLeftData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTextStyleDataLandScapeData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTextStyleDataRightData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTextStyleDataVerticalData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTextStyleDataTiltData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTextStyleDataBoldData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTextStyleDataGetLineSpaceData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeTextStyleDataFontSizeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeTextStyleDataUnderLineData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeTextStyleDataGetChartSpaceData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeTextStyleDataCenterData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed, which is the only kind of change a LiveData
     * reports. Any other property id returns false, so no rebind follows. Bit 0x1 makes only the
     * leftData read run, along with the checked state and colour of mboundView4.
     */
    private boolean onChangeTextStyleDataLeftData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextStyleDataLeftData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads landScapeData and refreshes only mboundView2.
     */
    private boolean onChangeTextStyleDataLandScapeData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextStyleDataLandScapeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads rightData and refreshes only mboundView6.
     */
    private boolean onChangeTextStyleDataRightData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextStyleDataRightData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads verticalData and refreshes only mboundView3.
     */
    private boolean onChangeTextStyleDataVerticalData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextStyleDataVerticalData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads tiltData and refreshes the mboundView11 background and the mboundView12
     * colour.
     */
    private boolean onChangeTextStyleDataTiltData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextStyleDataTiltData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads boldData and refreshes the mboundView8 background and the mboundView9
     * colour.
     */
    private boolean onChangeTextStyleDataBoldData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextStyleDataBoldData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the line-space LiveData and refreshes only textLineSpace.
     */
    private boolean onChangeTextStyleDataGetLineSpaceData(androidx.lifecycle.MutableLiveData<java.lang.Integer> TextStyleDataGetLineSpaceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads fontSizeField, an ObservableField rather than a LiveData, and refreshes
     * only the fontFreeSeekBar progress.
     */
    private boolean onChangeTextStyleDataFontSizeField(androidx.databinding.ObservableField<java.lang.Integer> TextStyleDataFontSizeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads underLineData and refreshes the mboundView14 background and the
     * mboundView15 colour.
     */
    private boolean onChangeTextStyleDataUnderLineData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextStyleDataUnderLineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the char-space LiveData and refreshes only textCharSpace.
     */
    private boolean onChangeTextStyleDataGetChartSpaceData(androidx.lifecycle.MutableLiveData<java.lang.Integer> TextStyleDataGetChartSpaceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads centerData and refreshes only mboundView5.
     */
    private boolean onChangeTextStyleDataCenterData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextStyleDataCenterData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them in one locked step. Bits set by a change
        // during this pass are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one instance. A concurrent
        // setTextStyleData sets 0x800 again and causes another pass.
        com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel textStyleData = mTextStyleData;
        androidx.lifecycle.LiveData<java.lang.Boolean> textStyleDataLeftData = null;
        java.lang.Boolean textStyleDataLeftDataGetValue = null;
        boolean textStyleDataLeftDataBooleanValue = false;
        boolean textStyleDataLeftDataField = false;
        int textStyleDataLeftDataColorFromResourceTextStyleDataLeftDataColorColorDA9A4eColorColor696d7e = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> textStyleDataLandScapeData = null;
        java.lang.Boolean textStyleDataLandScapeDataGetValue = null;
        boolean textStyleDataLandScapeDataBooleanValue = false;
        boolean textStyleDataLandScapeDataField = false;
        int textStyleDataLandScapeDataColorFromResourceTextStyleDataLandScapeDataColorColorDA9A4eColorColor696d7e = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> textStyleDataRightData = null;
        java.lang.Boolean textStyleDataRightDataGetValue = null;
        boolean textStyleDataRightDataBooleanValue = false;
        boolean textStyleDataRightDataField = false;
        int textStyleDataRightDataColorFromResourceTextStyleDataRightDataColorColorDA9A4eColorColor696d7e = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> textStyleDataVerticalData = null;
        java.lang.Boolean textStyleDataVerticalDataGetValue = null;
        boolean textStyleDataVerticalDataBooleanValue = false;
        boolean textStyleDataVerticalDataField = false;
        int mboundView3AndroidColorColorDA9A4eAndroidColorColor696d7e = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> textStyleDataTiltData = null;
        java.lang.Boolean textStyleDataTiltDataGetValue = null;
        boolean textStyleDataTiltDataGetValueUMcalldrawableIcDialogFontItalicSelect = false;
        boolean textStyleDataTiltDataGetValue1 = false;
        android.graphics.drawable.Drawable mboundView11AndroidDrawableTextStyleDataTiltDataGetValueUMcalldrawableIcDialogFontItalicSelectIcDialogFontItalic = null;
        int textStyleDataTiltDataGetValueMboundView12AndroidStringDollarTextStyleDataBooleanValue1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> textStyleDataBoldData = null;
        java.lang.Boolean textStyleDataBoldDataGetValue1 = null;
        boolean textStyleDataBoldDataGetValue = false;
        boolean textStyleDataBoldDataSafeUnbox = false;
        int textStyleDataBoldDataColorFromResourceTextStyleDataBoldDataColorColorDA9A4eColorColor696d7e = 0;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableTextStyleDataBoldDataGetValueUMcalldrawableIcDialogFontBoldSelectIcDialogFontBold = null;
        androidx.lifecycle.LiveData<java.lang.Integer> textStyleDataGetLineSpaceData = null;
        java.lang.Integer textStyleDataGetLineSpaceDataValue = null;
        int textStyleDataGetLineSpaceDataGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> textStyleDataFontSizeField = null;
        java.lang.Integer textStyleDataFontSizeFieldValue = null;
        int textStyleDataFontSizeFieldGet = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> textStyleDataUnderLineData = null;
        java.lang.Boolean textStyleDataUnderLineDataGetValue1 = null;
        boolean textStyleDataUnderLineDataGetValue = false;
        boolean textStyleDataUnderLineDataBooleanValue = false;
        android.graphics.drawable.Drawable mboundView14AndroidDrawableTextStyleDataUnderLineDataGetValueUMcalldrawableIcDialogFontUnderlineSelectIcDialogFontUnderline = null;
        int textStyleDataUnderLineDataColorFromResourceTextStyleDataUnderLineDataColorColorDA9A4eColorColor696d7e = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> textStyleDataGetChartSpaceData = null;
        java.lang.Integer textStyleDataGetChartSpaceDataValue = null;
        int textStyleDataChartSpace = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> textStyleDataCenterData = null;
        java.lang.Boolean textStyleDataCenterDataGetValue1 = null;
        boolean textStyleDataCenterDataGetValue = false;
        boolean textStyleDataCenterDataField = false;
        int textStyleDataCenterDataColorFromResourceTextStyleDataCenterDataColorColorDA9A4eColorColor696d7e = 0;

        // 0x1fff covers bits 0 to 12, every bit the setters and handlers can set; when none is
        // set, nothing is read from the model.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 plus 0x800 and 0x1000. If only underLineData changed (0x100), then
            // 0x100 & 0x1801 is 0 and this block is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.leftData
                        textStyleDataLeftData = textStyleData.getLeftData();
                    }
                // Points slot 0 at the LiveData just read, moving the observer if the model now
                // returns another instance and removing it when the value is null. Under the
                // data-binding library's rules, LiveData changes reach onFieldChange only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, textStyleDataLeftData);


                    if(textStyleDataLeftData != null) {
                        // read textStyleData.leftData.value
                        textStyleDataLeftDataGetValue = textStyleDataLeftData.getValue();
                    }
                // safeUnbox turns a null value into false, so a LiveData that was never set leaves
                // the radio button unchecked.
                textStyleDataLeftDataField = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataLeftDataGetValue);
                    // A second conversion of the same value feeds the colour; it also gives false
                    // on null, so the checked state and the colour always agree.
                    if (textStyleDataLeftDataGetValue != null) {
                        textStyleDataLeftDataBooleanValue = textStyleDataLeftDataGetValue;
                    }
                // Records in the local flag copy which side of the colour choice applies: bit 14
                // for true, bit 13 for false, as listed in the flag table.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(textStyleDataLeftDataBooleanValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // True selects color_da9a4e, and false or null selects color_696d7e; both are
                // resolved through mboundView4.
                textStyleDataLeftDataColorFromResourceTextStyleDataLeftDataColorColorDA9A4eColorColor696d7e = textStyleDataLeftDataBooleanValue ? getColorFromResource(mboundView4, R.color.color_da9a4e) : getColorFromResource(mboundView4, R.color.color_696d7e);
            }
            // Same steps as the leftData block, for landScapeData in slot 1. Mask 0x1802 feeds the
            // checked state and colour of mboundView2.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.landScapeData
                        textStyleDataLandScapeData = textStyleData.getLandScapeData();
                    }
                updateLiveDataRegistration(1, textStyleDataLandScapeData);


                    if(textStyleDataLandScapeData != null) {
                        // read textStyleData.landScapeData.value
                        textStyleDataLandScapeDataGetValue = textStyleDataLandScapeData.getValue();
                    }
                textStyleDataLandScapeDataField = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataLandScapeDataGetValue);
                    if (textStyleDataLandScapeDataGetValue != null) {
                        textStyleDataLandScapeDataBooleanValue = textStyleDataLandScapeDataGetValue;
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(textStyleDataLandScapeDataBooleanValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                textStyleDataLandScapeDataColorFromResourceTextStyleDataLandScapeDataColorColorDA9A4eColorColor696d7e = textStyleDataLandScapeDataBooleanValue ? getColorFromResource(mboundView2, R.color.color_da9a4e) : getColorFromResource(mboundView2, R.color.color_696d7e);
            }
            // Same steps for rightData in slot 2, feeding mboundView6. Here the branch bits 21 and
            // 22 are recorded before the safeUnbox, which gives the same result.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.rightData
                        textStyleDataRightData = textStyleData.getRightData();
                    }
                updateLiveDataRegistration(2, textStyleDataRightData);


                    if(textStyleDataRightData != null) {
                        // read textStyleData.rightData.value
                        textStyleDataRightDataGetValue = textStyleDataRightData.getValue();
                    }
                    if (textStyleDataRightDataGetValue != null) {
                        textStyleDataRightDataBooleanValue = textStyleDataRightDataGetValue;
                    }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(textStyleDataRightDataBooleanValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                textStyleDataRightDataField = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataRightDataGetValue);
                textStyleDataRightDataColorFromResourceTextStyleDataRightDataColorColorDA9A4eColorColor696d7e = textStyleDataRightDataBooleanValue ? getColorFromResource(mboundView6, R.color.color_da9a4e) : getColorFromResource(mboundView6, R.color.color_696d7e);
            }
            // Same steps for verticalData in slot 3, feeding the checked state and colour of
            // mboundView3.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.verticalData
                        textStyleDataVerticalData = textStyleData.getVerticalData();
                    }
                updateLiveDataRegistration(3, textStyleDataVerticalData);


                    if(textStyleDataVerticalData != null) {
                        // read textStyleData.verticalData.value
                        textStyleDataVerticalDataGetValue = textStyleDataVerticalData.getValue();
                    }
                textStyleDataVerticalDataField = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataVerticalDataGetValue);
                    if (textStyleDataVerticalDataGetValue != null) {
                        textStyleDataVerticalDataBooleanValue = textStyleDataVerticalDataGetValue;
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(textStyleDataVerticalDataBooleanValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                mboundView3AndroidColorColorDA9A4eAndroidColorColor696d7e = textStyleDataVerticalDataBooleanValue ? getColorFromResource(mboundView3, R.color.color_da9a4e) : getColorFromResource(mboundView3, R.color.color_696d7e);
            }
            // tiltData, in slot 4, drives an icon and a colour instead of a checked state.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.tiltData
                        textStyleDataTiltData = textStyleData.getTiltData();
                    }
                updateLiveDataRegistration(4, textStyleDataTiltData);


                    if(textStyleDataTiltData != null) {
                        // read textStyleData.tiltData.value
                        textStyleDataTiltDataGetValue = textStyleDataTiltData.getValue();
                    }
            // The safeUnbox result picks the icon, recorded as bits 19 and 20; the boxed copy
            // below picks the colour, recorded as bits 33 and 34. Both are false on null, so the
            // plain icon and color_696d7e go together.
            textStyleDataTiltDataGetValueUMcalldrawableIcDialogFontItalicSelect = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataTiltDataGetValue);
            if((dirtyFlags & 0x1810L) != 0) {
                if(textStyleDataTiltDataGetValueUMcalldrawableIcDialogFontItalicSelect) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                    if (textStyleDataTiltDataGetValue != null) {
                        textStyleDataTiltDataGetValue1 = textStyleDataTiltDataGetValue;
                    }
            if((dirtyFlags & 0x1810L) != 0) {
                if(textStyleDataTiltDataGetValue1) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // AppCompatResources loads the select or plain italic icon through the context of
            // mboundView11, and the icon is set as that view's background later.
            mboundView11AndroidDrawableTextStyleDataTiltDataGetValueUMcalldrawableIcDialogFontItalicSelectIcDialogFontItalic =  androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), textStyleDataTiltDataGetValueUMcalldrawableIcDialogFontItalicSelect ? com.ixvodor.house_print.R.drawable.ic_dialog_font_italic_select : com.ixvodor.house_print.R.drawable.ic_dialog_font_italic);
            textStyleDataTiltDataGetValueMboundView12AndroidStringDollarTextStyleDataBooleanValue1 = textStyleDataTiltDataGetValue1 ? getColorFromResource(mboundView12, R.color.color_da9a4e) : getColorFromResource(mboundView12, R.color.color_696d7e);
            }
            // boldData, in slot 5, follows the tilt pattern: one conversion sets the mboundView9
            // colour and the safeUnbox sets the mboundView8 icon.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.boldData
                        textStyleDataBoldData = textStyleData.getBoldData();
                    }
                updateLiveDataRegistration(5, textStyleDataBoldData);


                    if(textStyleDataBoldData != null) {
                        // read textStyleData.boldData.value
                        textStyleDataBoldDataGetValue1 = textStyleDataBoldData.getValue();
                    }
                    if (textStyleDataBoldDataGetValue1 != null) {
                        textStyleDataBoldDataGetValue = textStyleDataBoldDataGetValue1;
                    }
            if((dirtyFlags & 0x1820L) != 0) {
                if(textStyleDataBoldDataGetValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Both conversions give false for null, so a missing boldData shows the plain bold
            // icon with color_696d7e.
            textStyleDataBoldDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataBoldDataGetValue1);
            if((dirtyFlags & 0x1820L) != 0) {
                if(textStyleDataBoldDataSafeUnbox) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            textStyleDataBoldDataColorFromResourceTextStyleDataBoldDataColorColorDA9A4eColorColor696d7e = textStyleDataBoldDataGetValue ? getColorFromResource(mboundView9, R.color.color_da9a4e) : getColorFromResource(mboundView9, R.color.color_696d7e);
            mboundView8AndroidDrawableTextStyleDataBoldDataGetValueUMcalldrawableIcDialogFontBoldSelectIcDialogFontBold =  androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), textStyleDataBoldDataSafeUnbox ? com.ixvodor.house_print.R.drawable.ic_dialog_font_bold_select : com.ixvodor.house_print.R.drawable.ic_dialog_font_bold);
            }
            // The line-space LiveData in slot 6 is read through a method. safeUnbox maps a null
            // value to 0, so textLineSpace shows 0 until the model sets a value.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.getLineSpaceData()
                        textStyleDataGetLineSpaceData = textStyleData.getLineSpaceData();
                    }
                updateLiveDataRegistration(6, textStyleDataGetLineSpaceData);


                    if (textStyleDataGetLineSpaceData != null) {
                        // read textStyleData.getLineSpaceData().getValue()
                        textStyleDataGetLineSpaceDataValue = textStyleDataGetLineSpaceData.getValue();
                    }
                textStyleDataGetLineSpaceDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataGetLineSpaceDataValue);
            }
            // fontSizeField is read directly as a field and registered with updateRegistration,
            // because it is an ObservableField and not a LiveData.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.fontSizeField
                        textStyleDataFontSizeField = textStyleData.fontSizeField;
                    }
                updateRegistration(7, textStyleDataFontSizeField);


                    if (textStyleDataFontSizeField != null) {
                        // read textStyleData.fontSizeField.get()
                        textStyleDataFontSizeFieldValue = textStyleDataFontSizeField.get();
                    }
                // A null font size becomes 0, which is the progress given to fontFreeSeekBar.
                textStyleDataFontSizeFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataFontSizeFieldValue);
            }
            // underLineData, in slot 8, follows the tilt pattern: the safeUnbox result picks the
            // mboundView14 icon and the boxed copy picks the mboundView15 colour.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.underLineData
                        textStyleDataUnderLineData = textStyleData.getUnderLineData();
                    }
                updateLiveDataRegistration(8, textStyleDataUnderLineData);


                    if(textStyleDataUnderLineData != null) {
                        // read textStyleData.underLineData.value
                        textStyleDataUnderLineDataGetValue1 = textStyleDataUnderLineData.getValue();
                    }
            textStyleDataUnderLineDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataUnderLineDataGetValue1);
            if((dirtyFlags & 0x1900L) != 0) {
                if(textStyleDataUnderLineDataGetValue) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                    if (textStyleDataUnderLineDataGetValue1 != null) {
                        textStyleDataUnderLineDataBooleanValue = textStyleDataUnderLineDataGetValue1;
                    }
            if((dirtyFlags & 0x1900L) != 0) {
                if(textStyleDataUnderLineDataBooleanValue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            mboundView14AndroidDrawableTextStyleDataUnderLineDataGetValueUMcalldrawableIcDialogFontUnderlineSelectIcDialogFontUnderline =  androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), textStyleDataUnderLineDataGetValue ? com.ixvodor.house_print.R.drawable.ic_dialog_font_underline_select : com.ixvodor.house_print.R.drawable.ic_dialog_font_underline);
            textStyleDataUnderLineDataColorFromResourceTextStyleDataUnderLineDataColorColorDA9A4eColorColor696d7e = textStyleDataUnderLineDataBooleanValue ? getColorFromResource(mboundView15, R.color.color_da9a4e) : getColorFromResource(mboundView15, R.color.color_696d7e);
            }
            // 0x1a00 is 0x200 plus 0x1800. The char-space LiveData in slot 9 feeds textCharSpace,
            // and null becomes 0.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.getChartSpaceData()
                        textStyleDataGetChartSpaceData = textStyleData.getChartSpaceData();
                    }
                updateLiveDataRegistration(9, textStyleDataGetChartSpaceData);


                    if (textStyleDataGetChartSpaceData != null) {
                        // read textStyleData.getChartSpaceData().getValue()
                        textStyleDataGetChartSpaceDataValue = textStyleDataGetChartSpaceData.getValue();
                    }
                textStyleDataChartSpace = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataGetChartSpaceDataValue);
            }
            // 0x1c00 is 0x400 plus 0x1800. centerData in slot 10 feeds the checked state and
            // colour of mboundView5, and null gives unchecked with color_696d7e.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (textStyleData != null) {
                        // read textStyleData.centerData
                        textStyleDataCenterData = textStyleData.getCenterData();
                    }
                updateLiveDataRegistration(10, textStyleDataCenterData);


                    if(textStyleDataCenterData != null) {
                        // read textStyleData.centerData.value
                        textStyleDataCenterDataGetValue1 = textStyleDataCenterData.getValue();
                    }
                    if (textStyleDataCenterDataGetValue1 != null) {
                        textStyleDataCenterDataGetValue = textStyleDataCenterDataGetValue1;
                    }
            if((dirtyFlags & 0x1c00L) != 0) {
                if(textStyleDataCenterDataGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            textStyleDataCenterDataField = androidx.databinding.ViewDataBinding.safeUnbox(textStyleDataCenterDataGetValue1);
            textStyleDataCenterDataColorFromResourceTextStyleDataCenterDataColorColorDA9A4eColorColor696d7e = textStyleDataCenterDataGetValue ? getColorFromResource(mboundView5, R.color.color_da9a4e) : getColorFromResource(mboundView5, R.color.color_696d7e);
            }
        }

        // Applies the font size to the seek bar when fontSizeField, the model or everything was
        // invalidated.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.fontFreeSeekBar, textStyleDataFontSizeFieldGet);
        }
        // Listeners are attached only on bit 12. A new model (0x800) needs no re-attachment,
        // because each callback reads mTextStyleData at click time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.layoutBold.setOnClickListener(mCallback31);
            this.layoutItalic.setOnClickListener(mCallback32);
            this.layoutUnder.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback26);
            this.mboundView3.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback29);
            this.mboundView6.setOnClickListener(mCallback30);
        }
        // Sets the italic icon and label colour together from the tiltData values computed above.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11AndroidDrawableTextStyleDataTiltDataGetValueUMcalldrawableIcDialogFontItalicSelectIcDialogFontItalic);
            this.mboundView12.setTextColor(textStyleDataTiltDataGetValueMboundView12AndroidStringDollarTextStyleDataBooleanValue1);
        }
        // Sets the underline icon and label colour together from the underLineData values.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, mboundView14AndroidDrawableTextStyleDataUnderLineDataGetValueUMcalldrawableIcDialogFontUnderlineSelectIcDialogFontUnderline);
            this.mboundView15.setTextColor(textStyleDataUnderLineDataColorFromResourceTextStyleDataUnderLineDataColorColorDA9A4eColorColor696d7e);
        }
        // Radio buttons get the checked state from the safeUnbox value and the text colour from
        // the same LiveData value, so the two never disagree.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, textStyleDataLandScapeDataField);
            this.mboundView2.setTextColor(textStyleDataLandScapeDataColorFromResourceTextStyleDataLandScapeDataColorColorDA9A4eColorColor696d7e);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, textStyleDataVerticalDataField);
            this.mboundView3.setTextColor(mboundView3AndroidColorColorDA9A4eAndroidColorColor696d7e);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, textStyleDataLeftDataField);
            this.mboundView4.setTextColor(textStyleDataLeftDataColorFromResourceTextStyleDataLeftDataColorColorDA9A4eColorColor696d7e);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, textStyleDataCenterDataField);
            this.mboundView5.setTextColor(textStyleDataCenterDataColorFromResourceTextStyleDataCenterDataColorColorDA9A4eColorColor696d7e);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, textStyleDataRightDataField);
            this.mboundView6.setTextColor(textStyleDataRightDataColorFromResourceTextStyleDataRightDataColorColorDA9A4eColorColor696d7e);
        }
        // Sets the bold icon and label colour together from the boldData values.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8AndroidDrawableTextStyleDataBoldDataGetValueUMcalldrawableIcDialogFontBoldSelectIcDialogFontBold);
            this.mboundView9.setTextColor(textStyleDataBoldDataColorFromResourceTextStyleDataBoldDataColorColorDA9A4eColorColor696d7e);
        }
        // Pushes the char-space value, 0 when null, into the StepperView.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.textCharSpace.setValue(textStyleDataChartSpace);
        }
        // Pushes the line-space value, 0 when null, into the StepperView.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.textLineSpace.setValue(textStyleDataGetLineSpaceDataGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Every case reads
        // mTextStyleData when the click happens, and ignores the click if no model is set; an id
        // outside 1 to 8 does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView2.
            case 1: {
                // textStyleData != null
                boolean textStyleDataJavaLangObjectNull = false;
                // textStyleData
                com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel textStyleData = mTextStyleData;



                textStyleDataJavaLangObjectNull = (textStyleData) != (null);
                if (textStyleDataJavaLangObjectNull) {


                    textStyleData.selectLandScape();
                }
                break;
            }
            // Id 2 comes from mboundView3.
            case 2: {
                // textStyleData != null
                boolean textStyleDataJavaLangObjectNull = false;
                // textStyleData
                com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel textStyleData = mTextStyleData;



                textStyleDataJavaLangObjectNull = (textStyleData) != (null);
                if (textStyleDataJavaLangObjectNull) {


                    textStyleData.selectVerticalData();
                }
                break;
            }
            // Id 3 comes from mboundView4.
            case 3: {
                // textStyleData != null
                boolean textStyleDataJavaLangObjectNull = false;
                // textStyleData
                com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel textStyleData = mTextStyleData;



                textStyleDataJavaLangObjectNull = (textStyleData) != (null);
                if (textStyleDataJavaLangObjectNull) {


                    textStyleData.selectLeftData();
                }
                break;
            }
            // Id 4 comes from mboundView5.
            case 4: {
                // textStyleData != null
                boolean textStyleDataJavaLangObjectNull = false;
                // textStyleData
                com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel textStyleData = mTextStyleData;



                textStyleDataJavaLangObjectNull = (textStyleData) != (null);
                if (textStyleDataJavaLangObjectNull) {


                    textStyleData.selectCenterData();
                }
                break;
            }
            // Id 5 comes from mboundView6.
            case 5: {
                // textStyleData != null
                boolean textStyleDataJavaLangObjectNull = false;
                // textStyleData
                com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel textStyleData = mTextStyleData;



                textStyleDataJavaLangObjectNull = (textStyleData) != (null);
                if (textStyleDataJavaLangObjectNull) {


                    textStyleData.selectRightData();
                }
                break;
            }
            // Id 6 comes from layoutBold.
            case 6: {
                // textStyleData != null
                boolean textStyleDataJavaLangObjectNull = false;
                // textStyleData
                com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel textStyleData = mTextStyleData;



                textStyleDataJavaLangObjectNull = (textStyleData) != (null);
                if (textStyleDataJavaLangObjectNull) {


                    textStyleData.selectBoldData();
                }
                break;
            }
            // Id 7 comes from layoutItalic and calls the tilt selection.
            case 7: {
                // textStyleData != null
                boolean textStyleDataJavaLangObjectNull = false;
                // textStyleData
                com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel textStyleData = mTextStyleData;



                textStyleDataJavaLangObjectNull = (textStyleData) != (null);
                if (textStyleDataJavaLangObjectNull) {


                    textStyleData.selectTiltData();
                }
                break;
            }
            // Id 8 comes from layoutUnder.
            case 8: {
                // textStyleData != null
                boolean textStyleDataJavaLangObjectNull = false;
                // textStyleData
                com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel textStyleData = mTextStyleData;



                textStyleDataJavaLangObjectNull = (textStyleData) != (null);
                if (textStyleDataJavaLangObjectNull) {


                    textStyleData.selectUnderLineData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textStyleData.leftData
        flag 1 (0x2L): textStyleData.landScapeData
        flag 2 (0x4L): textStyleData.rightData
        flag 3 (0x8L): textStyleData.verticalData
        flag 4 (0x10L): textStyleData.tiltData
        flag 5 (0x20L): textStyleData.boldData
        flag 6 (0x40L): textStyleData.getLineSpaceData()
        flag 7 (0x80L): textStyleData.fontSizeField
        flag 8 (0x100L): textStyleData.underLineData
        flag 9 (0x200L): textStyleData.getChartSpaceData()
        flag 10 (0x400L): textStyleData.centerData
        flag 11 (0x800L): textStyleData
        flag 12 (0x1000L): null
        flag 13 (0x2000L): textStyleDataLeftData.getValue() false
        flag 14 (0x4000L): textStyleDataLeftData.getValue() true
        flag 15 (0x8000L): textStyleDataLandScapeData.getValue() false
        flag 16 (0x10000L): textStyleDataLandScapeData.getValue() true
        flag 17 (0x20000L): textStyleDataCenterData.getValue() false
        flag 18 (0x40000L): textStyleDataCenterData.getValue() true
        flag 19 (0x80000L): safeUnbox(textStyleDataTiltData.getValue()) false
        flag 20 (0x100000L): safeUnbox(textStyleDataTiltData.getValue()) true
        flag 21 (0x200000L): textStyleDataRightData.getValue() false
        flag 22 (0x400000L): textStyleDataRightData.getValue() true
        flag 23 (0x800000L): textStyleDataVerticalData.getValue() false
        flag 24 (0x1000000L): textStyleDataVerticalData.getValue() true
        flag 25 (0x2000000L): textStyleDataBoldData.getValue() false
        flag 26 (0x4000000L): textStyleDataBoldData.getValue() true
        flag 27 (0x8000000L): safeUnbox(textStyleDataBoldData.getValue()) false
        flag 28 (0x10000000L): safeUnbox(textStyleDataBoldData.getValue()) true
        flag 29 (0x20000000L): textStyleDataUnderLineData.getValue() false
        flag 30 (0x40000000L): textStyleDataUnderLineData.getValue() true
        flag 31 (0x80000000L): safeUnbox(textStyleDataUnderLineData.getValue()) false
        flag 32 (0x100000000L): safeUnbox(textStyleDataUnderLineData.getValue()) true
        flag 33 (0x200000000L): textStyleDataTiltData.getValue() false
        flag 34 (0x400000000L): textStyleDataTiltData.getValue() true
    flag mapping end*/
}
