/*
 * Shows one row of a date-select list: the item's name in a text view, its color as that text's
 * color, a selection icon whose visibility follows a boolean, and a click command on the row root.
 * setModel stores the view model and sets bit 0x8, while changes to the model's observable fields
 * itemData, itemSelect and itemColor arrive through onFieldChange and set bits 0x1, 0x2 and 0x4.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * fields whose masks match, and updates only the matching views.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.date.DateSelectItemViewModel;

public class ItemDateSelectListBindingImpl extends ItemDateSelectListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only rlSelectItemOne is mapped by id; the name text and icon reach slots 1 and 2 without
        // an id entry.
        sViewsWithIds.put(R.id.rlSelectItemOne, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ImageView selectIcon;

    public ItemDateSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, name text 1, icon 2, and the id-mapped layout 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDateSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per ObservableField registered in executeBindings, matching the
        // three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[2];
        this.selectIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask used in executeBindings (0x19, 0x1a, 0x1c, 0x18), so
                // a full invalidation re-reads every field and reapplies every view.
                mDirtyFlags = 0x10L;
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
                setModel((DateSelectItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The model is stored before the flag is set so the next pass reads it; bit 0x8 is also in
     * every mask, so a new model re-reads all three fields and the click command, and
     * notifyPropertyChanged informs any listeners observing this binding's model property.
     */
    public void setModel(@Nullable DateSelectItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the first argument given to updateRegistration in executeBindings: 0
        // is itemData, 1 itemSelect, 2 itemColor.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItemData((androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.factory.DateSelectListFactory.DateSelectItem>) object, fieldId);
            case 1 :
                return onChangeModelItemSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelItemColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItemData(androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.factory.DateSelectListFactory.DateSelectItem> ModelItemData, int fieldId) {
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
    private boolean onChangeModelItemSelect(androidx.databinding.ObservableField<java.lang.Boolean> ModelItemSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemColor(androidx.databinding.ObservableField<java.lang.Integer> ModelItemColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemDataName = null;
        int modelItemColorGetterGetValue = 0;
        java.lang.Boolean modelItemSelectGet = null;
        com.ixvodor.house_print.ui.key.date.DateSelectItemViewModel model = mModel;
        com.ixvodor.house_print.ui.key.factory.DateSelectListFactory.DateSelectItem modelItemDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelItemSelect = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelItemColor = null;
        BindingCommand modelOnClickCommand = null;
        java.lang.Integer modelItemColorGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.factory.DateSelectListFactory.DateSelectItem> modelItemData = null;

        // 0x1f covers all five bits, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is itemData 0x1, model 0x8 and invalidate 0x10; for example an itemColor change
            // sets only 0x4, and 0x4 & 0x19 is 0, so the name is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.itemData
                        modelItemData = model.itemData;
                    }
                    // Points listener slot 0 at the current field, dropping any earlier one; with
                    // a null field it just unregisters, so a replaced model's field stops
                    // triggering rebinds.
                    updateRegistration(0, modelItemData);


                    // A null field or a null item leaves the name null, which clears the text.
                    if (modelItemData != null) {
                        // read model.itemData.get()
                        modelItemDataGet = modelItemData.get();
                    }


                    if (modelItemDataGet != null) {
                        // read model.itemData.get().getName()
                        modelItemDataName = modelItemDataGet.getName();
                    }
            }
            // 0x1a is itemSelect 0x2 plus the model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.itemSelect
                        modelItemSelect = model.itemSelect;
                    }
                    updateRegistration(1, modelItemSelect);


                    if (modelItemSelect != null) {
                        // read model.itemSelect.get()
                        modelItemSelectGet = modelItemSelect.get();
                    }
            }
            // 0x1c is itemColor 0x4 plus the model and invalidate bits; an itemColor change (0x4)
            // lands here and nowhere else.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.itemColor
                        modelItemColor = model.itemColor;
                    }
                    updateRegistration(2, modelItemColor);


                    if (modelItemColor != null) {
                        // read model.itemColor.get()
                        modelItemColorGet = modelItemColor.get();
                    }


                    // read safeUnbox(model.itemColor.get())
                    modelItemColorGetterGetValue = ViewDataBinding.safeUnbox(modelItemColorGet);
            }
            // The click command is a plain field read, not observed, so only a model change or
            // full invalidation (0x18) re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (model != null) {
                        // read model.onClickCommand
                        modelOnClickCommand = model.onClickCommand;
                    }
            }
        }
        // Each view step reuses the mask of the read that feeds it, so a view is touched only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, modelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelItemDataName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.nameText.setTextColor(modelItemColorGetterGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Boolean may be null here; how null affects visibility is decided by the base
            // library's isVisible adapter.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.selectIcon, modelItemSelectGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.itemData
        flag 1 (0x2L): model.itemSelect
        flag 2 (0x4L): model.itemColor
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
