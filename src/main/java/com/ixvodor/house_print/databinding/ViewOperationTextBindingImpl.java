/*
 * Keeps a text-editing operation panel in step with a TextOperationViewModel. Eight boolean
 * observables on the model drive the panel: five LiveData values and three ObservableField values.
 * Each one shows or hides a sub-panel, recolors a tab button, or does both. Eight click listeners
 * send taps back to model methods. setTextOperationData, onFieldChange and invalidateAll record
 * what changed as bits in mDirtyFlags. executeBindings then takes those bits and re-reads,
 * re-registers and re-applies only the values whose bits are set. The constructor maps the views,
 * clears their tags, creates the listeners and calls invalidateAll last, so the first pass finds
 * every view and listener ready.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel;
import com.ixvodor.house_print.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the eight click listeners can route back
 * into _internalCallbackOnClick with its own source id.
 */
public class ViewOperationTextBindingImpl extends ViewOperationTextBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that bind no expression to fixed slots in the bindings array, so
     * mapBindings can still find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 15 to 20 are only handed to the superclass constructor as view references;
        // executeBindings never reads or writes these six views.
        sViewsWithIds.put(R.id.operation_text_head_empty, 15);
        sViewsWithIds.put(R.id.free_editor_min_scale, 16);
        sViewsWithIds.put(R.id.free_editor_element_delete, 17);
        sViewsWithIds.put(R.id.view_operation_text_head, 18);
        sViewsWithIds.put(R.id.view_operation_text_close, 19);
        sViewsWithIds.put(R.id.view_operation_text_content, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mInputClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFontClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFixClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFinishClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAlignClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBatchInputClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCloseClickListener;
    @Nullable
    private final android.view.View.OnClickListener mStyleClickListener;

    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces this with
     * 0x200 before any pass runs. Every later read or write happens under synchronized(this),
     * because observers and setters can mark bits from outside the binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: it collects the views and then delegates to the private constructor,
     * which takes the already-filled bindings array.
     */
    public ViewOperationTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 sizes the bindings array to slots 0 to 20. Slot 0 is the root, slots 1 to 14 are
        // views located through their binding tags, and slots 15 to 20 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives views already collected by mapBindings, so each array index must match the slot the
     * layout assigned to that view.
     */
    private ViewOperationTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves observer slots 0 to 7. These are the localFieldId values that
        // updateRegistration, updateLiveDataRegistration and onFieldChange use. The casts below
        // must follow the superclass parameter order exactly, or a view lands in the wrong field
        // or the cast fails.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ixvodor.house_print.editor.label.view.CommonAlignOperationView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.ixvodor.house_print.editor.label.view.text.TextBatchInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.ixvodor.house_print.editor.label.view.text.TextFixOperationView) bindings[14]
            , (com.ixvodor.house_print.editor.label.view.text.TextFontOperationView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.ixvodor.house_print.editor.label.view.text.TextInputLayout) bindings[9]
            , (com.ixvodor.house_print.editor.label.view.text.TextStyleOperationView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 always holds the layout root, which is kept here because the superclass has no
        // field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag no longer carries
        // binding data; the same is done for each tagged view below.
        this.rootLayout.setTag(null);
        this.qrcodeOperationBatchInput.setTag(null);
        this.qrcodeOperationInput.setTag(null);
        this.viewOperationTextAlign.setTag(null);
        this.viewOperationTextAlignBtn.setTag(null);
        this.viewOperationTextBatchInput.setTag(null);
        this.viewOperationTextCloseLayout.setTag(null);
        this.viewOperationTextFinishLayout.setTag(null);
        this.viewOperationTextFixBtn.setTag(null);
        this.viewOperationTextFixFree.setTag(null);
        this.viewOperationTextFont.setTag(null);
        this.viewOperationTextFontBtn.setTag(null);
        this.viewOperationTextInput.setTag(null);
        this.viewOperationTextStyle.setTag(null);
        this.viewOperationTextStyleBtn.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mInputClickListener = new OnClickListener(this, 2);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 is
        // close, 2 is input, 3 is batch input, 4 is style, 5 is font, 6 is align, 7 is fix and 8
        // is finish. Changing a number here without changing the matching case sends the tap to a
        // different model method.
        mAlignClickListener = new OnClickListener(this, 6);
        mFontClickListener = new OnClickListener(this, 5);
        mFixClickListener = new OnClickListener(this, 7);
        mFinishClickListener = new OnClickListener(this, 8);
        mBatchInputClickListener = new OnClickListener(this, 3);
        mCloseClickListener = new OnClickListener(this, 1);
        mStyleClickListener = new OnClickListener(this, 4);
        // Called only after all view fields and listeners are assigned, because the pass it
        // triggers attaches those listeners to those views.
        invalidateAll();
    }

    /**
     * Forces a complete rebind on the next pass, including reattaching the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd because 0x200 is part of the 0x3ff gate and of every
                // block mask. It therefore already makes every block run, and any bits that were
                // pending add nothing.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views are not touched until that pass runs.
        requestRebind();
    }

    /**
     * Reports true while any bit is pending, including the listener-only bit 0x200 left by
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is known only by numeric id. Only id 122, the id
     * notifyPropertyChanged uses for this variable, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false. An object of the wrong type with id 122
        // throws ClassCastException at the cast below.
        if (122 == variableId) {
            setTextOperationData((com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only when the id matched and the model was stored.
            return variableSet;
    }

    /**
     * Replacing the model, or setting it to null, invalidates every value read from the old model.
     */
    @Override
    public void setTextOperationData(@Nullable com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel TextOperationData) {
        // Stored before the dirty bit is set, so a pass triggered by the bit always reads the new
        // model.
        this.mTextOperationData = TextOperationData;
        synchronized(this) {
            // 0x100 is part of all eight block masks, so every value is re-read from the new model
            // and every observer slot moves to the new model's fields. Bit 0x200 is not set, so
            // the listeners are not reattached; they read mTextOperationData when tapped, so they
            // pick up the new model anyway.
            mDirtyFlags |= 0x100L;
        }
        // Notifies anything observing this binding that the variable with id 122 changed.
        notifyPropertyChanged(122);
        // Schedules the pass that consumes the 0x100 bit.
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot the observable was
     * registered under in executeBindings, and the switch matches those slots one to one. An
     * unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each slot holding the type registered for it: LiveData in slots 0, 1,
        // 2, 5 and 7, and ObservableField in slots 3, 4 and 6.
        switch (localFieldId) {
            case 0 :
                return onChangeTextOperationDataBatchInputData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTextOperationDataStyleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTextOperationDataAlignData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTextOperationDataShowFixField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTextOperationDataShowFixLayoutField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTextOperationDataInputData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTextOperationDataShowFixTabSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTextOperationDataFontData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Reached only for slots 8 and above, which are never registered.
        return false;
    }
    /**
     * Only a whole-value notification (fieldId 0) is treated as a change. Bit 0x1 then makes the
     * next pass re-run just the batch-input block, and true reports that the binding is now dirty.
     */
    private boolean onChangeTextOperationDataBatchInputData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextOperationDataBatchInputData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which re-runs only the style block: the visibility of viewOperationTextStyle
     * and the text color of viewOperationTextStyleBtn.
     */
    private boolean onChangeTextOperationDataStyleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextOperationDataStyleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which re-runs only the align block: the visibility of viewOperationTextAlign
     * and the text color of viewOperationTextAlignBtn.
     */
    private boolean onChangeTextOperationDataAlignData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextOperationDataAlignData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which affects only the visibility of viewOperationTextFixBtn; that button's
     * color is driven separately, by showFixTabSelect.
     */
    private boolean onChangeTextOperationDataShowFixField(androidx.databinding.ObservableField<java.lang.Boolean> TextOperationDataShowFixField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which affects only the visibility of viewOperationTextFixFree.
     */
    private boolean onChangeTextOperationDataShowFixLayoutField(androidx.databinding.ObservableField<java.lang.Boolean> TextOperationDataShowFixLayoutField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which re-runs the input block: the text color of qrcodeOperationInput and the
     * visibility of viewOperationTextInput.
     */
    private boolean onChangeTextOperationDataInputData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextOperationDataInputData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which affects only the text color of viewOperationTextFixBtn.
     */
    private boolean onChangeTextOperationDataShowFixTabSelect(androidx.databinding.ObservableField<java.lang.Boolean> TextOperationDataShowFixTabSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which re-runs the font block: the visibility of viewOperationTextFont and the
     * text color of viewOperationTextFontBtn.
     */
    private boolean onChangeTextOperationDataFontData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TextOperationDataFontData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes the values for each dirty block, then applies them to
     * views, gated by the same masks. Each mask is 0x300 combined with one observable's own bit.
     * For example, batchInputData becoming true sets bit 0x1. The pass then sees 0x1 & 0x301 as
     * nonzero but 0x1 & 0x302 as zero, so only the batch-input block runs. That block shows
     * viewOperationTextBatchInput and gives qrcodeOperationBatchInput color_323150.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A change that arrives during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works against one model even if
        // setTextOperationData runs at the same time.
        TextOperationViewModel textOperationData = mTextOperationData;
        LiveData<?> textOperationDataBatchInputData = null;
        Boolean textOperationDataBatchInputDataGetValue = null;
        boolean textOperationDataBatchInputDataGetValueInt0 = false;
        int textOperationDataBatchInputDataViewVISIBLEViewGONE = 0;
        int textOperationDataBatchInputDataViewCOLOR323150ViewCOLORC1c6cc = 0;
        LiveData<?> textOperationDataStyleData = null;
        Boolean textOperationDataStyleDataGetValue = null;
        boolean textOperationDataStyleDataGetValueInt0 = false;
        int textOperationDataStyleDataViewVISIBLEViewGONE = 0;
        int textOperationDataStyleDataViewCOLOR323150ViewCOLORC1c6cc = 0;
        LiveData<?> textOperationDataAlignData = null;
        Boolean textOperationDataAlignDataGetValue = null;
        boolean textOperationDataAlignDataGetValueInt0 = false;
        int textOperationDataAlignDataViewVISIBLEViewGONE = 0;
        int textOperationDataAlignDataViewCOLOR323150ViewCOLORC1c6cc = 0;
        ObservableField<Boolean> textOperationDataShowFixField = null;
        Boolean textOperationDataShowFixFieldGet = null;
        int textOperationDataShowFixFieldViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> textOperationDataShowFixLayoutField = null;
        Boolean textOperationDataShowFixLayoutFieldGet = null;
        int textOperationDataShowFixLayoutFieldViewVISIBLEViewGONE = 0;
        LiveData<?> textOperationDataInputData = null;
        Boolean textOperationDataInputDataGetValue = null;
        boolean textOperationDataInputDataGetValueInt0 = false;
        int textOperationDataInputDataViewVISIBLEViewGONE = 0;
        int textOperationDataInputDataViewCOLOR323150ViewCOLORC1c6cc = 0;
        ObservableField<Boolean> textOperationDataShowFixTabSelect = null;
        Boolean textOperationDataShowFixTabSelectGet = null;
        int textOperationDataShowFixTabSelectViewCOLOR323150ViewCOLORC1c6cc = 0;
        LiveData<?> textOperationDataFontData = null;
        Boolean textOperationDataFontDataGetValue = null;
        boolean textOperationDataFontDataGetValueInt0 = false;
        int textOperationDataFontDataViewVISIBLEViewGONE = 0;
        int textOperationDataFontDataViewCOLOR323150ViewCOLORC1c6cc = 0;

        // 0x3ff covers bits 0 to 9, which are the bits any writer can set; if none is pending, no
        // value is read from the model.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Runs when the batch-input value changed, when the model was replaced (0x100) or
            // after invalidateAll (0x200).
            if ((dirtyFlags & 0x301L) != 0) {
                    // With no model, the LiveData stays null; registration then drops any old
                    // observer, and the value below falls back to false.
                    if (textOperationData != null) {
                        // read TextOperationData.getBatchInputData()
                        textOperationDataBatchInputData = textOperationData.getBatchInputData();
                    }
                    // Points slot 0 at the current LiveData. Passing null removes the previous
                    // observer, so a replaced model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, textOperationDataBatchInputData);

                    if (textOperationDataBatchInputData != null) {
                        // read TextOperationData.getBatchInputData().getValue()
                        textOperationDataBatchInputDataGetValue = (Boolean) textOperationDataBatchInputData.getValue();
                    }
                    // safeUnbox turns a null value into false, so a missing model or an unset
                    // value hides viewOperationTextBatchInput and uses color_c1c6cc.
                    textOperationDataBatchInputDataGetValueInt0 = ViewDataBinding.safeUnbox(textOperationDataBatchInputDataGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(textOperationDataBatchInputDataGetValueInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(textOperationDataBatchInputDataGetValueInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read BatchInputData ? View.VISIBLE : View.GONE
                        textOperationDataBatchInputDataViewVISIBLEViewGONE = ((textOperationDataBatchInputDataGetValueInt0) ? (View.VISIBLE) : (View.GONE));
                        // read BatchInputData ? @color/color_323150 : @color/color_c1c6cc
                        textOperationDataBatchInputDataViewCOLOR323150ViewCOLORC1c6cc = getColorFromResource(this.qrcodeOperationBatchInput, (textOperationDataBatchInputDataGetValueInt0) ? (R.color.color_323150) : (R.color.color_c1c6cc));
            }
            // Style block, gated by 0x302. True shows viewOperationTextStyle and colors its button
            // color_323150; false or null hides it and uses color_c1c6cc.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (textOperationData != null) {
                        // read TextOperationData.getStyleData()
                        textOperationDataStyleData = textOperationData.getStyleData();
                    }
                    // Registers slot 1, matching case 1 of onFieldChange.
                    updateLiveDataRegistration(1, textOperationDataStyleData);

                    if (textOperationDataStyleData != null) {
                        // read TextOperationData.getStyleData().getValue()
                        textOperationDataStyleDataGetValue = (Boolean) textOperationDataStyleData.getValue();
                    }
                    textOperationDataStyleDataGetValueInt0 = ViewDataBinding.safeUnbox(textOperationDataStyleDataGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(textOperationDataStyleDataGetValueInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(textOperationDataStyleDataGetValueInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                        // read StyleData ? View.VISIBLE : View.GONE
                        textOperationDataStyleDataViewVISIBLEViewGONE = ((textOperationDataStyleDataGetValueInt0) ? (View.VISIBLE) : (View.GONE));
                        // read StyleData ? @color/color_323150 : @color/color_c1c6cc
                        textOperationDataStyleDataViewCOLOR323150ViewCOLORC1c6cc = getColorFromResource(this.viewOperationTextStyleBtn, (textOperationDataStyleDataGetValueInt0) ? (R.color.color_323150) : (R.color.color_c1c6cc));
            }
            // Align block, gated by 0x304. It follows the same true/false rule, for
            // viewOperationTextAlign and viewOperationTextAlignBtn.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (textOperationData != null) {
                        // read TextOperationData.getAlignData()
                        textOperationDataAlignData = textOperationData.getAlignData();
                    }
                    // Registers slot 2, matching case 2 of onFieldChange.
                    updateLiveDataRegistration(2, textOperationDataAlignData);

                    if (textOperationDataAlignData != null) {
                        // read TextOperationData.getAlignData().getValue()
                        textOperationDataAlignDataGetValue = (Boolean) textOperationDataAlignData.getValue();
                    }
                    textOperationDataAlignDataGetValueInt0 = ViewDataBinding.safeUnbox(textOperationDataAlignDataGetValue);
                if((dirtyFlags & 0x304L) != 0) {
                    if(textOperationDataAlignDataGetValueInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(textOperationDataAlignDataGetValueInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                        // read AlignData ? @color/color_323150 : @color/color_c1c6cc
                        textOperationDataAlignDataViewCOLOR323150ViewCOLORC1c6cc = getColorFromResource(this.viewOperationTextAlignBtn, (textOperationDataAlignDataGetValueInt0) ? (R.color.color_323150) : (R.color.color_c1c6cc));
                        // read AlignData ? View.VISIBLE : View.GONE
                        textOperationDataAlignDataViewVISIBLEViewGONE = ((textOperationDataAlignDataGetValueInt0) ? (View.VISIBLE) : (View.GONE));
            }
            // The three fix values are public ObservableField members read directly, so they are
            // registered with updateRegistration rather than the LiveData variant.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (textOperationData != null) {
                        textOperationDataShowFixField = textOperationData.showFixField;
                    }
                    // Registers slot 3; as with LiveData, a null field removes the old observer.
                    updateRegistration(3, textOperationDataShowFixField);

                    if (textOperationDataShowFixField != null) {
                        // get() may return null, in which case safeUnbox below treats it as false
                        // and hides viewOperationTextFixBtn.
                        textOperationDataShowFixFieldGet = textOperationDataShowFixField.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(ViewDataBinding.safeUnbox(textOperationDataShowFixFieldGet)) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                        // read ShowFixField ? View.VISIBLE : View.GONE
                        textOperationDataShowFixFieldViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(textOperationDataShowFixFieldGet)) ? (View.VISIBLE) : (View.GONE));
            }
            // Gated by 0x310: showFixLayoutField controls only whether viewOperationTextFixFree is
            // VISIBLE or GONE.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (textOperationData != null) {
                        textOperationDataShowFixLayoutField = textOperationData.showFixLayoutField;
                    }
                    // Registers slot 4, matching case 4 of onFieldChange.
                    updateRegistration(4, textOperationDataShowFixLayoutField);

                    if (textOperationDataShowFixLayoutField != null) {
                        textOperationDataShowFixLayoutFieldGet = textOperationDataShowFixLayoutField.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(ViewDataBinding.safeUnbox(textOperationDataShowFixLayoutFieldGet)) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                        // read ShowFixLayoutField ? View.VISIBLE : View.GONE
                        textOperationDataShowFixLayoutFieldViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(textOperationDataShowFixLayoutFieldGet)) ? (View.VISIBLE) : (View.GONE));
            }
            // Input block, gated by 0x320: it sets the qrcodeOperationInput text color and the
            // viewOperationTextInput visibility from one boolean.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (textOperationData != null) {
                        // read TextOperationData.getInputData()
                        textOperationDataInputData = textOperationData.getInputData();
                    }
                    // Registers slot 5, matching case 5 of onFieldChange.
                    updateLiveDataRegistration(5, textOperationDataInputData);

                    if (textOperationDataInputData != null) {
                        // read TextOperationData.getInputData().getValue()
                        textOperationDataInputDataGetValue = (Boolean) textOperationDataInputData.getValue();
                    }
                    textOperationDataInputDataGetValueInt0 = ViewDataBinding.safeUnbox(textOperationDataInputDataGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(textOperationDataInputDataGetValueInt0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(textOperationDataInputDataGetValueInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                        // read InputData ? @color/color_323150 : @color/color_c1c6cc
                        textOperationDataInputDataViewCOLOR323150ViewCOLORC1c6cc = getColorFromResource(this.qrcodeOperationInput, (textOperationDataInputDataGetValueInt0) ? (R.color.color_323150) : (R.color.color_c1c6cc));
                        // read InputData ? View.VISIBLE : View.GONE
                        textOperationDataInputDataViewVISIBLEViewGONE = ((textOperationDataInputDataGetValueInt0) ? (View.VISIBLE) : (View.GONE));
            }
            // Gated by 0x340: showFixTabSelect only chooses the text color of
            // viewOperationTextFixBtn and computes no visibility.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (textOperationData != null) {
                        textOperationDataShowFixTabSelect = textOperationData.showFixTabSelect;
                    }
                    // Registers slot 6, matching case 6 of onFieldChange.
                    updateRegistration(6, textOperationDataShowFixTabSelect);

                    if (textOperationDataShowFixTabSelect != null) {
                        textOperationDataShowFixTabSelectGet = textOperationDataShowFixTabSelect.get();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(ViewDataBinding.safeUnbox(textOperationDataShowFixTabSelectGet)) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                        // read ShowFixTabSelect ? @color/color_323150 : @color/color_c1c6cc
                        textOperationDataShowFixTabSelectViewCOLOR323150ViewCOLORC1c6cc = getColorFromResource(this.viewOperationTextFixBtn, (ViewDataBinding.safeUnbox(textOperationDataShowFixTabSelectGet)) ? (R.color.color_323150) : (R.color.color_c1c6cc));
            }
            // Font block, gated by 0x380: it sets the viewOperationTextFont visibility and the
            // viewOperationTextFontBtn color.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (textOperationData != null) {
                        // read TextOperationData.getFontData()
                        textOperationDataFontData = textOperationData.getFontData();
                    }
                    // Registers slot 7, matching case 7 of onFieldChange.
                    updateLiveDataRegistration(7, textOperationDataFontData);

                    if (textOperationDataFontData != null) {
                        // read TextOperationData.getFontData().getValue()
                        textOperationDataFontDataGetValue = (Boolean) textOperationDataFontData.getValue();
                    }
                    textOperationDataFontDataGetValueInt0 = ViewDataBinding.safeUnbox(textOperationDataFontDataGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(textOperationDataFontDataGetValueInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(textOperationDataFontDataGetValueInt0) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                        // read FontData ? @color/color_323150 : @color/color_c1c6cc
                        textOperationDataFontDataViewCOLOR323150ViewCOLORC1c6cc = getColorFromResource(this.viewOperationTextFontBtn, (textOperationDataFontDataGetValueInt0) ? (R.color.color_323150) : (R.color.color_c1c6cc));
                        // read FontData ? View.VISIBLE : View.GONE
                        textOperationDataFontDataViewVISIBLEViewGONE = ((textOperationDataFontDataGetValueInt0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Listeners are attached only when bit 0x200 is set, which happens on the pass after
        // invalidateAll; model changes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.qrcodeOperationBatchInput.setOnClickListener(mBatchInputClickListener);
            this.qrcodeOperationInput.setOnClickListener(mInputClickListener);
            this.viewOperationTextAlignBtn.setOnClickListener(mAlignClickListener);
            this.viewOperationTextCloseLayout.setOnClickListener(mCloseClickListener);
            this.viewOperationTextFinishLayout.setOnClickListener(mFinishClickListener);
            this.viewOperationTextFixBtn.setOnClickListener(mFixClickListener);
            this.viewOperationTextFontBtn.setOnClickListener(mFontClickListener);
            this.viewOperationTextStyleBtn.setOnClickListener(mStyleClickListener);
        }
        // Views are written only under the mask that computed their values. A view whose block was
        // skipped keeps its current state and is not reset to the local defaults of 0.
        if ((dirtyFlags & 0x301L) != 0) {

            this.qrcodeOperationBatchInput.setTextColor(textOperationDataBatchInputDataViewCOLOR323150ViewCOLORC1c6cc);
            this.viewOperationTextBatchInput.setVisibility(textOperationDataBatchInputDataViewVISIBLEViewGONE);
        }
        // Applies the input block's results; it is skipped unless 0x20, 0x100 or 0x200 is pending.
        if ((dirtyFlags & 0x320L) != 0) {

            this.qrcodeOperationInput.setTextColor(textOperationDataInputDataViewCOLOR323150ViewCOLORC1c6cc);
            this.viewOperationTextInput.setVisibility(textOperationDataInputDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.viewOperationTextAlign.setVisibility(textOperationDataAlignDataViewVISIBLEViewGONE);
            this.viewOperationTextAlignBtn.setTextColor(textOperationDataAlignDataViewCOLOR323150ViewCOLORC1c6cc);
        }
        // viewOperationTextFixBtn is written by two independent blocks: its color comes from
        // showFixTabSelect here, and its visibility from showFixField just below. Changing one of
        // these values leaves the other property untouched.
        if ((dirtyFlags & 0x340L) != 0) {

            this.viewOperationTextFixBtn.setTextColor(textOperationDataShowFixTabSelectViewCOLOR323150ViewCOLORC1c6cc);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.viewOperationTextFixBtn.setVisibility(textOperationDataShowFixFieldViewVISIBLEViewGONE);
        }
        // Applies the showFixLayoutField result to viewOperationTextFixFree.
        if ((dirtyFlags & 0x310L) != 0) {

            this.viewOperationTextFixFree.setVisibility(textOperationDataShowFixLayoutFieldViewVISIBLEViewGONE);
        }

        // Applies the font block's results.
        if ((dirtyFlags & 0x380L) != 0) {

            this.viewOperationTextFont.setVisibility(textOperationDataFontDataViewVISIBLEViewGONE);
            this.viewOperationTextFontBtn.setTextColor(textOperationDataFontDataViewCOLOR323150ViewCOLORC1c6cc);
        }
        // Applies the style block's results.
        if ((dirtyFlags & 0x302L) != 0) {

            this.viewOperationTextStyle.setVisibility(textOperationDataStyleDataViewVISIBLEViewGONE);
            this.viewOperationTextStyleBtn.setTextColor(textOperationDataStyleDataViewCOLOR323150ViewCOLORC1c6cc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each sourceId is the number given to one listener in the constructor. Ids without a case
        // fall through and do nothing.
        switch(sourceId) {
            // Close layout (viewOperationTextCloseLayout).
            case 1: {
                // mTextOperationData != null
                boolean mTextOperationDataJavaLangObjectNull = false;
                // mTextOperationData
                com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel mTextOperationData = this.mTextOperationData;



                // The model is copied into a local before the check, so the null test and the call
                // use the same reference. With no model, the tap is ignored.
                mTextOperationDataJavaLangObjectNull = (mTextOperationData) != (null);
                if (mTextOperationDataJavaLangObjectNull) {



                    mTextOperationData.close();
                }
                break;
            }
            // Input tab (qrcodeOperationInput); the model decides what selecting input does to its
            // LiveData.
            case 2: {
                // mTextOperationData != null
                boolean mTextOperationDataJavaLangObjectNull = false;
                // mTextOperationData
                com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel mTextOperationData = this.mTextOperationData;



                mTextOperationDataJavaLangObjectNull = (mTextOperationData) != (null);
                if (mTextOperationDataJavaLangObjectNull) {



                    mTextOperationData.selectInputData();
                }
                break;
            }
            // Batch-input tab (qrcodeOperationBatchInput).
            case 3: {
                // mTextOperationData != null
                boolean mTextOperationDataJavaLangObjectNull = false;
                // mTextOperationData
                com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel mTextOperationData = this.mTextOperationData;



                mTextOperationDataJavaLangObjectNull = (mTextOperationData) != (null);
                if (mTextOperationDataJavaLangObjectNull) {



                    mTextOperationData.selectBatchInputData();
                }
                break;
            }
            // Style button (viewOperationTextStyleBtn).
            case 4: {
                // mTextOperationData != null
                boolean mTextOperationDataJavaLangObjectNull = false;
                // mTextOperationData
                com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel mTextOperationData = this.mTextOperationData;



                mTextOperationDataJavaLangObjectNull = (mTextOperationData) != (null);
                if (mTextOperationDataJavaLangObjectNull) {



                    mTextOperationData.selectStyleData();
                }
                break;
            }
            // Font button (viewOperationTextFontBtn).
            case 5: {
                // mTextOperationData != null
                boolean mTextOperationDataJavaLangObjectNull = false;
                // mTextOperationData
                com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel mTextOperationData = this.mTextOperationData;



                mTextOperationDataJavaLangObjectNull = (mTextOperationData) != (null);
                if (mTextOperationDataJavaLangObjectNull) {



                    mTextOperationData.selectFontData();
                }
                break;
            }
            // Align button (viewOperationTextAlignBtn); it calls setAlignData with no argument.
            case 6: {
                // mTextOperationData != null
                boolean mTextOperationDataJavaLangObjectNull = false;
                // mTextOperationData
                com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel mTextOperationData = this.mTextOperationData;



                mTextOperationDataJavaLangObjectNull = (mTextOperationData) != (null);
                if (mTextOperationDataJavaLangObjectNull) {



                    mTextOperationData.setAlignData();
                }
                break;
            }
            // Fix button (viewOperationTextFixBtn), which is visible only while showFixField holds
            // true.
            case 7: {
                // mTextOperationData != null
                boolean mTextOperationDataJavaLangObjectNull = false;
                // mTextOperationData
                com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel mTextOperationData = this.mTextOperationData;



                mTextOperationDataJavaLangObjectNull = (mTextOperationData) != (null);
                if (mTextOperationDataJavaLangObjectNull) {



                    mTextOperationData.onFixClick();
                }
                break;
            }
            // Finish layout (viewOperationTextFinishLayout).
            case 8: {
                // mTextOperationData != null
                boolean mTextOperationDataJavaLangObjectNull = false;
                // mTextOperationData
                com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel mTextOperationData = this.mTextOperationData;



                mTextOperationDataJavaLangObjectNull = (mTextOperationData) != (null);
                if (mTextOperationDataJavaLangObjectNull) {



                    // Like every other case, this does nothing when no model is set.
                    mTextOperationData.complete();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): TextOperationData.batchInputData
        flag 1 (0x2L): TextOperationData.styleData
        flag 2 (0x4L): TextOperationData.alignData
        flag 3 (0x8L): TextOperationData.showFixField
        flag 4 (0x10L): TextOperationData.showFixLayoutField
        flag 5 (0x20L): TextOperationData.inputData
        flag 6 (0x40L): TextOperationData.showFixTabSelect
        flag 7 (0x80L): TextOperationData.fontData
        flag 8 (0x100L): TextOperationData
        flag 9 (0x200L): null
        flag 10 (0x400L): TextOperationData.alignData.getValue()
        flag 11 (0x800L): TextOperationData.alignData.getValue()
        flag 12 (0x1000L): TextOperationData.batchInputData.getValue()
        flag 13 (0x2000L): TextOperationData.batchInputData.getValue()
        flag 14 (0x4000L): TextOperationData.batchInputData.getValue()
        flag 15 (0x8000L): TextOperationData.batchInputData.getValue()
        flag 16 (0x10000L): TextOperationData.inputData.getValue()
        flag 17 (0x20000L): TextOperationData.inputData.getValue()
        flag 18 (0x40000L): TextOperationData.styleData.getValue()
        flag 19 (0x80000L): TextOperationData.styleData.getValue()
        flag 20 (0x100000L): TextOperationData.fontData.getValue()
        flag 21 (0x200000L): TextOperationData.fontData.getValue()
        flag 22 (0x400000L): TextOperationData.styleData.getValue()
        flag 23 (0x800000L): TextOperationData.styleData.getValue()
        flag 24 (0x1000000L): TextOperationData.showFixTabSelect.get()
        flag 25 (0x2000000L): TextOperationData.showFixTabSelect.get()
        flag 26 (0x4000000L): TextOperationData.alignData.getValue()
        flag 27 (0x8000000L): TextOperationData.alignData.getValue()
        flag 28 (0x10000000L): TextOperationData.showFixLayoutField.get()
        flag 29 (0x20000000L): TextOperationData.showFixLayoutField.get()
        flag 30 (0x40000000L): TextOperationData.fontData.getValue()
        flag 31 (0x80000000L): TextOperationData.fontData.getValue()
        flag 32 (0x100000000L): TextOperationData.showFixField.get()
        flag 33 (0x200000000L): TextOperationData.showFixField.get()
        flag 34 (0x400000000L): TextOperationData.inputData.getValue()
        flag 35 (0x800000000L): TextOperationData.inputData.getValue()
      flag mapping end*/
}
