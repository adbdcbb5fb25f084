/*
 * Keeps an item_exp_list row in step with an ExpItemViewModel. setModel, and changes in the
 * model's three observable fields, each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. It rereads only the
 * model parts whose bits are set, re-registers listeners and pushes text, colour, icon visibility
 * and the click command into the views. Bits 0x1, 0x2 and 0x4 come from onFieldChange, 0x8 from
 * setModel and 0x10 from invalidateAll.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemExpListBindingImpl extends ItemExpListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // rlSelectItemOne is put in slot 4 of the array that mapBindings builds, which the private
        // constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSelectItemOne, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit set of pending refreshes, always read and written inside synchronized(this). The
     * constructor replaces the initial value at once through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemExpListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array for this root. The private constructor casts slots 0
        // through 4 to the view fields.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ItemExpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding listens on, matching the registration
        // ids 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
        );
        this.itemExpIcon.setTag(null);
        this.itemExpPre.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x10, which every mask in executeBindings includes (0x1f, 0x19, 0x1a,
            // 0x1c, 0x18), so the next pass refreshes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 83 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.ui.key.exp.ExpItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixvodor.house_print.ui.key.exp.ExpItemViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18, so a new model rereads all three
            // observables and the click command.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for itemData, 1 for
        // itemSelect and 2 for itemColor. An unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelItemData((androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.factory.ExpDataFactory.ItemData>) object, fieldId);
            case 1:
                return onChangeModelItemSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeModelItemColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelItemData(androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.factory.ExpDataFactory.ItemData> ModelItemData, int fieldId) {
        // Only fieldId 0 marks itemData dirty with bit 0x1 and reports a change; the two handlers
        // below do the same with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelItemSelect(androidx.databinding.ObservableField<java.lang.Boolean> ModelItemSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelItemColor(androidx.databinding.ObservableField<java.lang.Integer> ModelItemColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a change that arrives while
            // the views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a null model or a null observable gives null text, a
        // null visibility value and colour 0.
        java.lang.String modelItemDataName = null;
        com.company.base_library.binding.command.BindingCommand modelOnClickCommand = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.factory.ExpDataFactory.ItemData> modelItemData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelItemSelect = null;
        com.ixvodor.house_print.ui.key.factory.ExpDataFactory.ItemData modelItemDataGet = null;
        java.lang.String modelItemDataPre = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelItemColor = null;
        com.ixvodor.house_print.ui.key.exp.ExpItemViewModel model = mModel;
        int modelItemColorGetValue = 0;
        java.lang.Boolean modelItemSelectGet = null;
        java.lang.Integer modelItemColorGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1, so itemData is reread on full invalidation, on a new model or
            // on an itemData change. A lone itemColor change (0x4) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.itemData
                        modelItemData = model.itemData;
                    }
                    // Registers slot 0 with the current observable, which may be null, so later
                    // itemData changes reach onFieldChange with id 0.
                    updateRegistration(0, modelItemData);


                    if (modelItemData != null) {
                        // read model.itemData.get()
                        modelItemDataGet = modelItemData.get();
                    }


                    if (modelItemDataGet != null) {
                        // read model.itemData.get().getName()
                        modelItemDataName = modelItemDataGet.getName();
                        // read model.itemData.get().getPre()
                        modelItemDataPre = modelItemDataGet.getPre();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.itemSelect
                        modelItemSelect = model.itemSelect;
                    }
                    // Slot 1 follows itemSelect in the same way, so its changes set bit 0x2.
                    updateRegistration(1, modelItemSelect);


                    if (modelItemSelect != null) {
                        // read model.itemSelect.get()
                        modelItemSelectGet = modelItemSelect.get();
                    }
            }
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
                    modelItemColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelItemColorGet);
            }
            // 0x18 holds no observable bit, so the click command is picked up only on a new model
            // or a full invalidation, never when the model's fields change.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (model != null) {
                        // read model.onClickCommand
                        modelOnClickCommand = model.onClickCommand;
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is touched only when
        // a value it shows was just reread.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemExpIcon, modelItemSelectGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemExpPre, modelItemDataPre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelItemDataName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The prefix and the name share the single colour read from itemColor.
            this.itemExpPre.setTextColor(modelItemColorGetValue);
            this.mboundView2.setTextColor(modelItemColorGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole row root, mboundView0, receives the click command, which is null when the
            // model is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnClickCommand, false);
        }
    }

}
