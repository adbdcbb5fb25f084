/*
 * Drives a row with a title, a clickable outer layout and a date block whose visibility, icon,
 * label and label color come from a WordsBatchAddRightItemViewModel. Five observable fields of the
 * model set bits 0x1 to 0x10 through onFieldChange, setModel sets 0x20, and invalidateAll sets
 * 0x40; executeBindings takes and clears these bits, re-reads only the fields whose masks match
 * and updates only the matching views. Two click listeners, built once in the constructor with
 * source ids 1 and 2, route into _internalCallbackOnClick, which calls onShopCartClick or
 * onShopCartChooseTimeClick on whatever model is set when the click happens.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel;

public class ItemDeleteBottomWordsBindingImpl extends ItemDeleteBottomWordsBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all six views are placed in their slots without id entries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView itemTitleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener setDateClickListener;
    @Nullable
    private final android.view.View.OnClickListener rlClickListener;

    public ItemDeleteBottomWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, outer layout 1, title 2, date block 3, icon 4, date label 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeleteBottomWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per ObservableField registered in executeBindings, matching cases
        // 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.itemDeleteBottomWordsRl.setTag(null);
        this.itemWordsListSetDate.setTag(null);
        this.itemWordsListSetDateIv.setTag(null);
        this.itemWordsListSetDateTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemTitleText = (android.widget.TextView) bindings[2];
        this.itemTitleText.setTag(null);
        // Marks the root view as belonging to this binding once all slots are assigned.
        setRootTag(root);
        // listeners
        this.setDateClickListener = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 2);
        this.rlClickListener = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Runs last, after both listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every read mask and is the only bit that attaches the click
                // listeners, so listeners are set on full invalidation and not on model swaps.
                mDirtyFlags = 0x40L;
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
            // 83 is the generated id of the "model" variable
            if (83 == variableId) {
                setModel((WordsBatchAddRightItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model re-reads all
     * five fields; listeners are not re-attached because they look up mModel at click time.
     */
    public void setModel(@Nullable WordsBatchAddRightItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the first argument given to updateRegistration: 0 timeNameField, 1
        // itemTitleField, 2 showPrintDateFiled, 3 timeResField, 4 timeColorField.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTimeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelItemTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelShowPrintDateFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelTimeResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelTimeColorField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTimeNameField(androidx.databinding.ObservableField<java.lang.String> ModelTimeNameField, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set; returning true
        // asks the base class for a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemTitleField(androidx.databinding.ObservableField<java.lang.String> ModelItemTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowPrintDateFiled(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowPrintDateFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimeResField(androidx.databinding.ObservableField<java.lang.Integer> ModelTimeResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimeColorField(androidx.databinding.ObservableField<java.lang.Integer> ModelTimeColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during this pass sets fresh bits and
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel model = mModel;
        java.lang.Boolean modelShowPrintDateFiledGet = null;
        java.lang.String modelItemTitleFieldGet = null;
        int modelTimeColorFieldGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTimeNameField = null;
        androidx.databinding.ObservableField<java.lang.String> modelItemTitleField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowPrintDateFiled = null;
        java.lang.String modelTimeNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelTimeResField = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelTimeColorField = null;
        int modelTimeResFieldGetValue = 0;

        // 0x7f covers all seven bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is timeNameField 0x1, model 0x20 and invalidate 0x40; for example a label
            // change sets only 0x1, so only this read and the label's setText run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.timeNameField
                        modelTimeNameField = model.timeNameField;
                    }
                    // Points listener slot 0 at the current field even when it is null, so a
                    // replaced model's field stops triggering rebinds.
                    updateRegistration(0, modelTimeNameField);


                    if (modelTimeNameField != null) {
                        // read model.timeNameField.get()
                        modelTimeNameFieldGet = modelTimeNameField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.itemTitleField
                        modelItemTitleField = model.itemTitleField;
                    }
                    updateRegistration(1, modelItemTitleField);


                    if (modelItemTitleField != null) {
                        // read model.itemTitleField.get()
                        modelItemTitleFieldGet = modelItemTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.showPrintDateFiled
                        modelShowPrintDateFiled = model.showPrintDateFiled;
                    }
                    updateRegistration(2, modelShowPrintDateFiled);


                    if (modelShowPrintDateFiled != null) {
                        // read model.showPrintDateFiled.get()
                        modelShowPrintDateFiledGet = modelShowPrintDateFiled.get();
                    }
            }
            // 0x68 is timeResField 0x8 plus the model and invalidate bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.timeResField
                        modelTimeResField = model.timeResField;
                    }
                    updateRegistration(3, modelTimeResField);


                    // safeUnbox maps a null Integer to 0; a null field also leaves the value at
                    // its 0 default.
                    if (modelTimeResField != null) {
                        // read model.timeResField.get()
                        modelTimeResFieldGetValue = ViewDataBinding.safeUnbox(modelTimeResField.get());
                    }
            }
            // 0x70 is timeColorField 0x10 plus the model and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.timeColorField
                        modelTimeColorField = model.timeColorField;
                    }
                    updateRegistration(4, modelTimeColorField);


                    if (modelTimeColorField != null) {
                        // read model.timeColorField.get()
                        modelTimeColorFieldGetValue = ViewDataBinding.safeUnbox(modelTimeColorField.get());
                    }
            }
        }
        // Listeners are attached only on full invalidation; the initial invalidateAll guarantees
        // this happens once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.itemDeleteBottomWordsRl.setOnClickListener(rlClickListener);
            this.itemWordsListSetDate.setOnClickListener(setDateClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The Boolean may be null; how null affects visibility is decided by the base
            // library's isVisible adapter.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetDate, modelShowPrintDateFiledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The resource id from timeResField, 0 when unset, is handed to the base library's
            // image adapter.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemWordsListSetDateIv, modelTimeResFieldGetValue, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetDateTv, modelTimeNameFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The color is 0 when timeColorField is null or holds null.
            com.company.base_library.binding.viewadapter.textview.ViewAdapter.setTextColor(this.itemWordsListSetDateTv, modelTimeColorFieldGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null title clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleText, modelItemTitleFieldGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the outer
        // layout, 2 for the date block.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                // A click while no model is set does nothing.
                if (modelJavaLangObjectNull) {


                    model.onShopCartClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                // As with the outer layout, a click on the date block with no model set is
                // ignored.
                if (modelJavaLangObjectNull) {


                    model.onShopCartChooseTimeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.timeNameField
        flag 1 (0x2L): model.itemTitleField
        flag 2 (0x4L): model.showPrintDateFiled
        flag 3 (0x8L): model.timeResField
        flag 4 (0x10L): model.timeColorField
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
