/*
 * Binds the stickers-operation layout to a StickersOperationViewModel and keeps three sources in
 * sync: editData and alignData (LiveData) and enableField (an observable field). A change to any
 * of them, or a new view model, raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * consumes the bits and updates only the views in the matching group. editData shows the sticker
 * edit view and colors the style button, alignData does the same for the align panel and align
 * button, and enableField shows or hides the align button. Four click listeners, attached on the
 * first full bind, route through _internalCallbackOnClick to close, selectEditData or
 * selectAlignData.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ViewOperationStickersBindingImpl extends ViewOperationStickersBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; the two views that have only an id go to slots 7 and 8 of the binding
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_operation_stickers_head, 7);
        sViewsWithIds.put(R.id.view_operation_stickers_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Listener ids: 1 close button, 2 OK button, 3 style button, 4 align button;
     * _internalCallbackOnClick switches on this id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings fills nine slots: 0 is the root LinearLayout, 1 to 6 are the views whose tags
     * get cleared, and 7 and 8 are the id-only views.
     */
    public ViewOperationStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the number of tracked sources: slot 0 editData, slot 1 enableField, slot 2 alignData.
     */
    private ViewOperationStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ixvodor.house_print.editor.label.view.stickers.StickersEditOperationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ixvodor.house_print.editor.label.view.CommonAlignOperationView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stickersOperationOk.setTag(null);
        this.viewOperationStickersClose.setTag(null);
        this.viewOperationStickersEdit.setTag(null);
        this.viewOperationTextAlign.setTag(null);
        this.viewOperationTextAlignBtn.setTag(null);
        this.viewOperationTextStyleBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 2);
        // The first full bind is scheduled only after all four listeners exist, because that pass
        // attaches them.
        invalidateAll();
    }

    /**
     * Only bit 0x10 is set, but every group mask (0x19, 0x1a, 0x1c) and the listener test include
     * it, so this refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 115 is applied; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the variable id of stickersOperation
        if (115 == variableId) {
            setStickersOperation((com.ixvodor.house_print.editor.label.view.stickers.StickersOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three group masks, so a new model causes every source to be re-read and
     * re-registered against that model.
     */
    @Override
    public void setStickersOperation(@Nullable com.ixvodor.house_print.editor.label.view.stickers.StickersOperationViewModel StickersOperation) {
        this.mStickersOperation = StickersOperation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    /**
     * Slot numbers come from the registration calls in executeBindings; the casts rely on slots 0
     * and 2 holding LiveData and slot 1 an ObservableField.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickersOperationEditData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStickersOperationEnableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStickersOperationAlignData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises its own bit only for notification id 0 and returns true so a rebind
     * follows: editData 0x1, enableField 0x2, alignData 0x4.
     */
    private boolean onChangeStickersOperationEditData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StickersOperationEditData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickersOperationEnableField(androidx.databinding.ObservableField<java.lang.Boolean> StickersOperationEnableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is tested only by mask 0x1c, so an alignData change touches just the align panel and the
     * align button color.
     */
    private boolean onChangeStickersOperationAlignData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StickersOperationAlignData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means changes raised during this pass set
     * fresh bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> stickersOperationEditData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> stickersOperationEnableField = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stickersOperationAlignData = null;
        java.lang.Boolean stickersOperationEditDataValue = null;
        java.lang.Boolean stickersOperationEnableFieldGet = null;
        java.lang.Boolean stickersOperationAlignDataValue = null;
        boolean stickersOperationEditDataUnboxed = false;
        boolean stickersOperationEditDataChecked = false;
        boolean stickersOperationEnableFieldChecked = false;
        boolean stickersOperationAlignDataUnboxed = false;
        boolean stickersOperationAlignDataChecked = false;
        int viewOperationStickersEditVisibility = 0;
        int viewOperationTextStyleBtnTextColor = 0;
        int viewOperationTextAlignBtnVisibility = 0;
        int viewOperationTextAlignVisibility = 0;
        int viewOperationTextAlignBtnTextColor = 0;
        com.ixvodor.house_print.editor.label.view.stickers.StickersOperationViewModel stickersOperation = mStickersOperation;

        // 0x1f covers all five bits; each group below tests its own source bit plus 0x8 (model)
        // and 0x10 (full).
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (stickersOperation != null) {
                        // read stickersOperation.getEditData()
                        stickersOperationEditData = stickersOperation.getEditData();
                    }
                    // editData is observed through slot 0; LiveData updates reach onFieldChange
                    // only once the binding has a lifecycle owner, and a null model registers
                    // nothing.
                    updateLiveDataRegistration(0, stickersOperationEditData);

                    if (stickersOperationEditData != null) {
                        // read stickersOperation.getEditData().getValue()
                        stickersOperationEditDataValue = ((java.lang.Boolean) stickersOperationEditData.getValue());
                    }

                    // A null LiveData or a null value both become false. Example: editData holding
                    // true shows the edit view and gives the style button the first color; holding
                    // null gives GONE and the second color.
                    stickersOperationEditDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(stickersOperationEditDataValue);
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (stickersOperationEditDataUnboxed) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    stickersOperationEditDataChecked = (stickersOperationEditDataValue != null) ? stickersOperationEditDataValue : false;
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (stickersOperationEditDataChecked) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read stickersOperation.getEditData().getValue() ? View.VISIBLE : View.GONE
                    viewOperationStickersEditVisibility = ((stickersOperationEditDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read stickersOperation.getEditData().getValue() ? @color/color_323150 : @color/color_a4a9b6
                    viewOperationTextStyleBtnTextColor = getColorFromResource(viewOperationTextStyleBtn, stickersOperationEditDataChecked ? R.color.color_323150 : R.color.color_a4a9b6);
                }
            // enableField controls only whether the align button is shown; that button's color
            // comes from alignData in the next group.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (stickersOperation != null) {
                        // read stickersOperation.enableField
                        stickersOperationEnableField = stickersOperation.enableField;
                    }
                    updateRegistration(1, stickersOperationEnableField);

                    if (stickersOperationEnableField != null) {
                        // read stickersOperation.enableField.get()
                        stickersOperationEnableFieldGet = stickersOperationEnableField.get();
                    }

                    // Null counts as false, so without a model or a set value the align button is
                    // hidden.
                    stickersOperationEnableFieldChecked = (stickersOperationEnableFieldGet != null) ? stickersOperationEnableFieldGet : false;
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (stickersOperationEnableFieldChecked) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read stickersOperation.enableField.get() ? View.VISIBLE : View.GONE
                        viewOperationTextAlignBtnVisibility = ((stickersOperationEnableFieldChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Runs when alignData (0x4), the model or a full rebind is pending; it follows the
            // same null-to-false rule as editData.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (stickersOperation != null) {
                        // read stickersOperation.getAlignData()
                        stickersOperationAlignData = stickersOperation.getAlignData();
                    }
                    updateLiveDataRegistration(2, stickersOperationAlignData);

                    if (stickersOperationAlignData != null) {
                        // read stickersOperation.getAlignData().getValue()
                        stickersOperationAlignDataValue = ((java.lang.Boolean) stickersOperationAlignData.getValue());
                    }

                    stickersOperationAlignDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(stickersOperationAlignDataValue);
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (stickersOperationAlignDataUnboxed) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    stickersOperationAlignDataChecked = (stickersOperationAlignDataValue != null) ? stickersOperationAlignDataValue : false;
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (stickersOperationAlignDataChecked) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read stickersOperation.getAlignData().getValue() ? View.VISIBLE : View.GONE
                    viewOperationTextAlignVisibility = ((stickersOperationAlignDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read stickersOperation.getAlignData().getValue() ? @color/color_323150 : @color/color_a4a9b6
                        viewOperationTextAlignBtnTextColor = getColorFromResource(viewOperationTextAlignBtn, stickersOperationAlignDataChecked ? R.color.color_323150 : R.color.color_a4a9b6);
                }
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.stickersOperationOk.setOnClickListener(mCallback12);
            this.viewOperationStickersClose.setOnClickListener(mCallback11);
            this.viewOperationTextAlignBtn.setOnClickListener(mCallback14);
            this.viewOperationTextStyleBtn.setOnClickListener(mCallback13);
        }
        // Example: an editData change sets 0x1, which matches only 0x19, so just the edit view
        // visibility and the style button color are written.
        if ((dirtyFlags & 0x19L) != 0) {

            this.viewOperationStickersEdit.setVisibility(viewOperationStickersEditVisibility);
            this.viewOperationTextStyleBtn.setTextColor(viewOperationTextStyleBtnTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.viewOperationTextAlign.setVisibility(viewOperationTextAlignVisibility);
            this.viewOperationTextAlignBtn.setTextColor(viewOperationTextAlignBtnTextColor);
        }
        // The align button's visibility has its own group because it depends on enableField, while
        // its color depends on alignData; a change to one leaves the other as it was.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.viewOperationTextAlignBtn.setVisibility(viewOperationTextAlignBtnVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both the close button (1) and the OK button (2) end in close(); 3 and 4 select the edit
        // or align data. With no model set, each case does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // stickersOperation
            com.ixvodor.house_print.editor.label.view.stickers.StickersOperationViewModel stickersOperation = mStickersOperation;
            // stickersOperation != null
            boolean stickersOperationJavaLangObjectNull = false;



            stickersOperationJavaLangObjectNull = (stickersOperation) != (null);
            if (stickersOperationJavaLangObjectNull) {

                stickersOperation.close();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // stickersOperation != null
            boolean stickersOperationJavaLangObjectNull = false;
            // stickersOperation
            com.ixvodor.house_print.editor.label.view.stickers.StickersOperationViewModel stickersOperation = mStickersOperation;



            stickersOperationJavaLangObjectNull = (stickersOperation) != (null);
            if (stickersOperationJavaLangObjectNull) {

                stickersOperation.close();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // stickersOperation != null
            boolean stickersOperationJavaLangObjectNull = false;
            // stickersOperation
            com.ixvodor.house_print.editor.label.view.stickers.StickersOperationViewModel stickersOperation = mStickersOperation;



            stickersOperationJavaLangObjectNull = (stickersOperation) != (null);
            if (stickersOperationJavaLangObjectNull) {

                // Reached from the style button, whose color and the edit view's visibility follow
                // editData.
                stickersOperation.selectEditData();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // stickersOperation != null
            boolean stickersOperationJavaLangObjectNull = false;
            // stickersOperation
            com.ixvodor.house_print.editor.label.view.stickers.StickersOperationViewModel stickersOperation = mStickersOperation;



            stickersOperationJavaLangObjectNull = (stickersOperation) != (null);
            if (stickersOperationJavaLangObjectNull) {

                // Reached from the align button, whose color and the align panel's visibility
                // follow alignData.
                stickersOperation.selectAlignData();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickersOperation.editData
        flag 1 (0x2L): stickersOperation.enableField
        flag 2 (0x4L): stickersOperation.alignData
        flag 3 (0x8L): stickersOperation
        flag 4 (0x10L): null
    flag mapping end*/
}
