/*
 * Keeps one type row in step with a WordsBatchAddLeftViewModel. The root gets a background colour
 * and a click command, and tvTypeName gets the type name and its colour. The selection count
 * appears in an inner TextView, inside a container that is visible only when the count is above
 * zero. setModel and the field callbacks OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears those bits, re-reads only the dirty
 * fields, moves the field listeners to the current observables and applies the values.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root and slot 1 goes to the base class as tvTypeName. Slot 2 is the container
 * whose visibility follows the count, and slot 3 is the TextView showing the count.
 */
public class ItemWordsBatchAddLeftTypeBindingImpl extends ItemWordsBatchAddLeftTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit layout: 0x1 selectNum, 0x2 backgroundColor, 0x4 wordsTypeName and 0x8 textColor,
     * matching registration slots 0 to 3; then 0x10 model and 0x20 full rebind. The -1 start is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemWordsBatchAddLeftTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings fills, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWordsBatchAddLeftTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 here is the number of observable registration slots, the localFieldId values 0 to 3,
        // and bindings[1] becomes the inherited tvTypeName.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings, so a full invalidation re-reads
                // all four fields and the click command.
                mDirtyFlags = 0x20L;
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
        // Only variable id 83 is known here; any other id returns false.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddLeftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddLeftViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in every mask, so a new model re-reads every field, re-registers every
            // listener and rebinds the click command. A null model clears all four registration
            // slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots in executeBindings and decides the
        // cast; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelWordsTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectNum(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectNum, int fieldId) {
        // Only a whole-value change, fieldId 0 as ObservableField.set reports, marks the slot
        // dirty; other ids request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWordsTypeName(androidx.databinding.ObservableField<java.lang.String> ModelWordsTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared together under the lock, so a change made during
        // binding is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBackgroundColorJavaLangIntegerGetModelBackgroundColor = null;
        java.lang.Integer modelSelectNumGetModelSelectNum = null;
        java.lang.String modelWordsTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelWordsTypeName = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBackgroundColor = null;
        com.company.base_library.binding.command.BindingCommand modelOnItemClick = null;
        java.lang.Integer modelTextColorJavaLangIntegerGetModelTextColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSelectNum = null;
        boolean zeroIntModelSelectNumGetModelSelectNum2 = false;
        java.lang.String stringModelSelectNumGetModelSelectNum3 = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelTextColor = null;
        int zeroIntModelSelectNumGetModelSelectNum2ViewVISIBLEViewINVISIBLE = 0;
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddLeftViewModel model = mModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is selectNum, model or full rebind. Both the container visibility and the count
            // text come from this one read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.selectNum
                        modelSelectNum = model.selectNum;
                    }
                    updateRegistration(0, modelSelectNum);


                    // A null field or null value unboxes to 0, so the count shows 0 and the
                    // container is INVISIBLE; a value of 3 shows 3 and makes it VISIBLE. INVISIBLE
                    // keeps the container's space in the layout.
                    if (modelSelectNum != null) {
                        // read model.selectNum.get()
                        modelSelectNumGetModelSelectNum = modelSelectNum.get();
                    }


                    // read ModelSelectNum.get() > 0
                    zeroIntModelSelectNumGetModelSelectNum2 = (androidx.databinding.ViewDataBinding.safeUnbox(modelSelectNumGetModelSelectNum)) > (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(zeroIntModelSelectNumGetModelSelectNum2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read String.valueOf(ModelSelectNum.get())
                    stringModelSelectNumGetModelSelectNum3 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelSelectNumGetModelSelectNum));
                    // read ModelSelectNum.get() > 0 ? View.VISIBLE : View.INVISIBLE
                    zeroIntModelSelectNumGetModelSelectNum2ViewVISIBLEViewINVISIBLE = ((zeroIntModelSelectNumGetModelSelectNum2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.backgroundColor
                        modelBackgroundColor = model.backgroundColor;
                    }
                    // Slot 1 listens to backgroundColor. A null value later unboxes to 0, which
                    // convertColorToDrawable turns into a fully transparent ColorDrawable.
                    updateRegistration(1, modelBackgroundColor);


                    if (modelBackgroundColor != null) {
                        // read model.backgroundColor.get()
                        modelBackgroundColorJavaLangIntegerGetModelBackgroundColor = modelBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.wordsTypeName
                        modelWordsTypeName = model.wordsTypeName;
                    }
                    // The name string is passed on as read, null included.
                    updateRegistration(2, modelWordsTypeName);


                    if (modelWordsTypeName != null) {
                        // read model.wordsTypeName.get()
                        modelWordsTypeNameGet = modelWordsTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.textColor
                        modelTextColor = model.textColor;
                    }
                    // A null text colour unboxes to 0, which setTextColor applies as a fully
                    // transparent colour.
                    updateRegistration(3, modelTextColor);


                    if (modelTextColor != null) {
                        // read model.textColor.get()
                        modelTextColorJavaLangIntegerGetModelTextColor = modelTextColor.get();
                    }
            }
        // onItemClick is not observable, so it is re-read only when the model changes or on a full
        // rebind.
        if ((dirtyFlags & 0x30L) != 0) {

                if (model != null) {
                    // read model.onItemClick
                    modelOnItemClick = model.onItemClick;
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The root background is a ColorDrawable built from the unboxed colour int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBackgroundColorJavaLangIntegerGetModelBackgroundColor)));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Guarded by 0x30 only, so field changes never rewire the click command.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnItemClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Container visibility and count text are applied together, from the same unboxed
            // count.
            this.mboundView2.setVisibility(zeroIntModelSelectNumGetModelSelectNum2ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringModelSelectNumGetModelSelectNum3);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, modelWordsTypeNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setTextColor takes the value as an ARGB colour int, not as a colour resource id.
            this.tvTypeName.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(modelTextColorJavaLangIntegerGetModelTextColor));
        }
    }
}
