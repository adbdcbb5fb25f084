/*
 * Keeps the sticker-manager views in sync with a ManagerStickerViewModel. A change to the model or
 * to one of its three observed fields (fragmentField, showAll, selectAll) sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, rereads only the model parts those bits cover, re-registers listeners on the current
 * fields and pushes values to the views. The bits are 0x1 fragmentField, 0x2 showAll, 0x4
 * selectAll, 0x8 the model reference and 0x10 a full invalidation.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class ActivityManangerStickerBindingImpl extends ActivityManangerStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table, so mapBindings finds the needed views by their binding tags; the
        // constructor clears those tags afterwards.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityManangerStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root at 0, then the FrameLayout, RelativeLayout, CheckBox and
        // TextView at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityManangerStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes three local fields, one per observed ObservableField. The ids 0, 1 and 2 used
        // with updateRegistration and onFieldChange must stay below this count.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags once mapBindings has used them to locate each view.
        this.managerStickerCheckAll.setTag(null);
        this.managerStickerContain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask executeBindings tests (0x19, 0x18, 0x1a and 0x1c),
                // so a full invalidation reapplies every view.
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

    /**
     * Returns false for any id but 66, so callers can tell that the layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id of managerStickerModel
        if (66 == variableId) {
            setManagerStickerModel((com.ixvodor.house_print.editor.label.ui.manager.sticker.ManagerStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManagerStickerModel(@Nullable com.ixvodor.house_print.editor.label.ui.manager.sticker.ManagerStickerViewModel ManagerStickerModel) {
        this.mManagerStickerModel = ManagerStickerModel;
        // 0x8 marks the model reference as changed and lies within all four masks, so every group
        // is reread from the new model. notifyPropertyChanged(66) tells listeners on this binding
        // about the new value before the rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is fragmentField, 1 is showAll
        // and 2 is selectAll. A true result means a dirty bit was set, and the base class then
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeManagerStickerModelFragmentField((androidx.databinding.ObservableField<com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomFragment>) object, fieldId);
            case 1 :
                return onChangeManagerStickerModelShowAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeManagerStickerModelSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerStickerModelFragmentField(androidx.databinding.ObservableField<com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomFragment> ManagerStickerModelFragmentField, int fieldId) {
        // fieldId 0 signals that the field's whole value changed, as ObservableField.set reports
        // it; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagerStickerModelShowAll(androidx.databinding.ObservableField<java.lang.Boolean> ManagerStickerModelShowAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagerStickerModelSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> ManagerStickerModelSelectAll, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomFragment> managerStickerModelFragmentField = null;
        int managerStickerModelShowAllBooleanVisibleGone = 0;
        boolean managerStickerModelSelectAllGet = false;
        com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomFragment managerStickerModelFragmentFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> managerStickerModelShowAll = null;
        androidx.databinding.ObservableField<java.lang.Boolean> managerStickerModelSelectAll = null;
        boolean managerStickerModelShowAllGet = false;
        com.company.base_library.binding.command.BindingCommand<java.lang.String> managerStickerModelOnDelete = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Boolean> managerStickerModelOnSelectAll = null;
        java.lang.Boolean managerStickerModelShowAllJavaLangObjectNull = null;
        com.ixvodor.house_print.editor.label.ui.manager.sticker.ManagerStickerViewModel managerStickerModel = mManagerStickerModel;
        java.lang.Boolean managerStickerModelSelectAllJavaLangObjectNull = null;

        // 0x1f covers all five input bits, so all reads are skipped when nothing relevant changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when fragmentField (0x1), the model (0x8) or a full invalidation (0x10) is
            // dirty.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (managerStickerModel != null) {
                        // read managerStickerModel.fragmentField
                        managerStickerModelFragmentField = managerStickerModel.fragmentField;
                    }
                    // Moves slot 0's listener onto the current field, or drops it when the model
                    // or field is null. Later set calls on an old field then stop triggering
                    // rebinds.
                    updateRegistration(0, managerStickerModelFragmentField);


                    if (managerStickerModelFragmentField != null) {
                        // read managerStickerModel.fragmentField.get()
                        managerStickerModelFragmentFieldGet = managerStickerModelFragmentField.get();
                    }
            }
            // The two commands are plain fields, not observables, so only a new model (0x8) or a
            // full invalidation (0x10) rereads them.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (managerStickerModel != null) {
                        // read managerStickerModel.onDelete
                        managerStickerModelOnDelete = managerStickerModel.onDelete;
                        // read managerStickerModel.onSelectAll
                        managerStickerModelOnSelectAll = managerStickerModel.onSelectAll;
                    }
            }
            // Example: if only showAll changed, dirtyFlags is 0x2. 0x2 & 0x1a is nonzero while 0x2
            // & 0x19, 0x18 and 0x1c are all zero, so only the RelativeLayout's visibility is
            // recomputed and applied.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (managerStickerModel != null) {
                        // read managerStickerModel.showAll
                        managerStickerModelShowAll = managerStickerModel.showAll;
                    }
                    updateRegistration(1, managerStickerModelShowAll);


                    if (managerStickerModelShowAll != null) {
                        // read managerStickerModel.showAll.get()
                        managerStickerModelShowAllJavaLangObjectNull = managerStickerModelShowAll.get();
                    }


                    // read managerStickerModel.showAll.get() == true
                    managerStickerModelShowAllGet = androidx.databinding.ViewDataBinding.safeUnbox(managerStickerModelShowAllJavaLangObjectNull);
                // By this point safeUnbox has turned a null model, field or stored value into
                // false, so the RelativeLayout ends up GONE in each of those cases.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(managerStickerModelShowAllGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read managerStickerModel.showAll.get() == true ? View.VISIBLE : View.GONE
                    managerStickerModelShowAllBooleanVisibleGone = ((managerStickerModelShowAllGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Follows the same pattern for selectAll in slot 2; a null anywhere on the path leaves
            // the CheckBox unchecked.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (managerStickerModel != null) {
                        // read managerStickerModel.selectAll
                        managerStickerModelSelectAll = managerStickerModel.selectAll;
                    }
                    updateRegistration(2, managerStickerModelSelectAll);


                    if (managerStickerModelSelectAll != null) {
                        // read managerStickerModel.selectAll.get()
                        managerStickerModelSelectAllJavaLangObjectNull = managerStickerModelSelectAll.get();
                    }


                    // read managerStickerModel.selectAll.get() == true
                    managerStickerModelSelectAllGet = androidx.databinding.ViewDataBinding.safeUnbox(managerStickerModelSelectAllJavaLangObjectNull);
            }
        }
        // The view updates reuse the read masks, so each view is touched only when one of its
        // inputs could have changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.managerStickerCheckAll, managerStickerModelSelectAllGet);
        }
        // Both click commands are rebound together because they are read in the same group; with a
        // null model the adapter receives null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.managerStickerCheckAll, managerStickerModelOnSelectAll, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, managerStickerModelOnDelete, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The fragment may be null here when the model or field is absent, and it is passed to
            // the adapter as is.
            com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.adapter.ViewAdapter.bindFragment(this.managerStickerContain, managerStickerModelFragmentFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(managerStickerModelShowAllBooleanVisibleGone);
        }
    }
}
