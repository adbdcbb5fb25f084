/*
 * Pushes a WordsBatchAddRightItemViewModel into a plain text row. It sets the title text, sets the
 * row-wide click to onItemChoose, and gives the root a stroke background that depends on
 * selection. Changes to itemTitleField and isChoose, and calls to setModel, set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, clears them and
 * reapplies only the affected views. Unlike the custom item binding, the data bean is not read
 * here, so the click command doesn't depend on any name.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemDateBatchAddRightItemBindingImpl extends ItemDateBatchAddRightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDateBatchAddRightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: index 0 is the root LinearLayout and index 1 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDateBatchAddRightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 is itemTitleField and slot 1 is isChoose. The order differs
        // from the custom item binding.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is inside every mask tested below (0xf, 0xd, 0xc and 0xe),
                // so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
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
        // Only this id, the same one that setModel announces, sets the model. Any other id returns
        // false.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is the model flag, and it is part of masks 0xd, 0xc and 0xe, so a new model
            // refreshes the title, the click and the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2, but only when fieldId is 0, meaning the
        // whole value was replaced.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItemTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItemTitleField(androidx.databinding.ObservableField<java.lang.String> ModelItemTitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsChoose, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock so that changes arriving
            // mid-pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel model = mModel;
        java.lang.String modelItemTitleFieldGet = null;
        int modelIsChooseRlWordsImageAndroidStringStrokeColorF6f7f9One = 0;
        androidx.databinding.ObservableField<java.lang.String> modelItemTitleField = null;
        java.lang.Boolean modelIsChooseGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsChoose = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsChooseGet = false;
        int modelIsChooseRlWordsImageAndroidStringStrokeColorDa9a4eStrRoundOne = 0;
        com.company.base_library.binding.command.BindingCommand onItemChoose = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.itemTitleField
                        modelItemTitleField = model.itemTitleField;
                    }
                    // Re-registers slot 0 against the current itemTitleField, or unregisters it
                    // when the field is null, so that title changes are observed.
                    updateRegistration(0, modelItemTitleField);


                    if (modelItemTitleField != null) {
                        // read model.itemTitleField.get()
                        modelItemTitleFieldGet = modelItemTitleField.get();
                    }
            }
            // onItemChoose is a plain field and is reread only on a model swap or full invalidate
            // (0xc).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (model != null) {
                        // read model.onItemChoose
                        onItemChoose = model.onItemChoose;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.isChoose
                        modelIsChoose = model.isChoose;
                    }
                    updateRegistration(1, modelIsChoose);


                    if (modelIsChoose != null) {
                        // read model.isChoose.get()
                        modelIsChooseGet = modelIsChoose.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isChoose.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsChooseGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsChooseGet);
                if((dirtyFlags & 0xeL) != 0) {
                    // Sets flag 5 for selected or flag 4 for unselected, on the local copy only,
                    // so that just one drawable id is loaded.
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsChooseGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // read @drawable/shape_stoke_da9a4e_r6
                modelIsChooseRlWordsImageAndroidStringStrokeColorDa9a4eStrRoundOne = R.drawable.shape_stoke_da9a4e_r6;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read @drawable/shape_stoke_f6f7f9_r6
                modelIsChooseRlWordsImageAndroidStringStrokeColorF6f7f9One = R.drawable.shape_stoke_f6f7f9_r6;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The background goes on the root row itself. For example, isChoose true gives
            // shape_stoke_da9a4e_r6 and false gives shape_stoke_f6f7f9_r6.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelIsChooseGet ? modelIsChooseRlWordsImageAndroidStringStrokeColorDa9a4eStrRoundOne : modelIsChooseRlWordsImageAndroidStringStrokeColorF6f7f9One);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole row acts as the selection target.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onItemChoose, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when the title field changes or the model is replaced. A null model or field
            // sets a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelItemTitleFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.itemTitleField
        flag 1 (0x2L): model.isChoose
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isChoose.get() is false
        flag 5 (0x20L): model.isChoose.get() is true
    flag mapping end*/
}
