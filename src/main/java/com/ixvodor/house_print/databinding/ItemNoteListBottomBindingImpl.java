/*
 * Binds the note-list bottom layout to a NoteListItemModel. The model's isLast flag switches three
 * text views and a fourth one between visible and invisible in opposite directions. Its home flag
 * controls mboundView1's visibility, and its onDesJump command becomes that view's click handler.
 * Setters and observable-field callbacks only set bits in mDirtyFlags under a lock;
 * executeBindings takes and clears those bits and updates only the views whose inputs changed, and
 * the constructor's invalidateAll ensures one full pass.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNoteListBottomBindingImpl extends ItemNoteListBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemNoteListBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots, bindings[0] through bindings[5], are all kept here because the abstract
        // base declares no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNoteListBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isLast and 1 for home.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask below (0xf, 0xc, 0xd, 0xe), so assigning it alone
                // still forces every view to refresh.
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
        // Only variable id 42 reaches setItemBottomModel; other ids return false, and a wrong
        // object type throws ClassCastException.
        if (42 == variableId) {
            setItemBottomModel((com.ixvodor.house_print.ui.note.model.NoteListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBottomModel(@Nullable com.ixvodor.house_print.ui.note.model.NoteListItemModel ItemBottomModel) {
        this.mItemBottomModel = ItemBottomModel;
        synchronized(this) {
            // 0x4 lies inside 0xc, 0xd and 0xe, so replacing the model, even with null, rereads
            // isLast, home and onDesJump.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration indices below; other slots return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBottomModelIsLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemBottomModelHome((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBottomModelIsLast(androidx.databinding.ObservableField<java.lang.Boolean> ItemBottomModelIsLast, int fieldId) {
        // Only the BR._all report that ObservableField.set sends marks bit 0x1; true asks the base
        // class to rebind.
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBottomModelHome(androidx.databinding.ObservableField<java.lang.Boolean> ItemBottomModelHome, int fieldId) {
        // Same pattern for home, setting bit 0x2.
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so changes made during the update
            // set new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemBottomModelHome = null;
        java.lang.Boolean itemBottomModelIsLast = null;
        com.company.base_library.binding.command.BindingCommand itemBottomModelOnDesJump = null;
        int itemBottomModelIsLastViewINVISIBLEViewVISIBLE = 0;
        int itemBottomModelIsLastViewVISIBLEViewINVISIBLE = 0;
        boolean itemBottomModelHomeSafeUnbox = false;
        com.ixvodor.house_print.ui.note.model.NoteListItemModel ItemBottomModel = mItemBottomModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemBottomModelHome = null;
        boolean itemBottomModelIsLastSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemBottomModelIsLast = null;

        // 0xf covers bits 0 to 3, and each mask below lies within it, so an empty snapshot skips
        // all reads and view updates.
        if ((dirtyFlags & 0xfL) != 0) {


            // onDesJump depends only on the model reference, so it is reread only for a new model
            // (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (ItemBottomModel != null) {
                        // read itemBottomModel.onDesJump
                        itemBottomModelOnDesJump = ItemBottomModel.onDesJump;
                    }
            }
            // For example, isLast true gives INVISIBLE for mboundView2 to mboundView4 and VISIBLE
            // for mboundView5; false, or a null model, field or value, gives the opposite.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (ItemBottomModel != null) {
                        // read itemBottomModel.isLast
                        ItemBottomModelIsLast = ItemBottomModel.isLast;
                    }
                    // This runs even when the field is null, so slot 0 always follows the current
                    // model's isLast field.
                    updateRegistration(0, ItemBottomModelIsLast);


                    if (ItemBottomModelIsLast != null) {
                        // read itemBottomModel.isLast.get()
                        itemBottomModelIsLast = ItemBottomModelIsLast.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemBottomModel.isLast.get())
                    itemBottomModelIsLastSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemBottomModelIsLast);
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemBottomModelIsLastSafeUnbox) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemBottomModel.isLast.get()) ? View.INVISIBLE : View.VISIBLE
                    itemBottomModelIsLastViewINVISIBLEViewVISIBLE = (itemBottomModelIsLastSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemBottomModel.isLast.get()) ? View.VISIBLE : View.INVISIBLE
                    itemBottomModelIsLastViewVISIBLEViewINVISIBLE = (itemBottomModelIsLastSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // home is unboxed by safeUnbox, so a null model, field or value hides mboundView1
            // through isVisible(false).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (ItemBottomModel != null) {
                        // read itemBottomModel.home
                        ItemBottomModelHome = ItemBottomModel.home;
                    }
                    updateRegistration(1, ItemBottomModelHome);


                    if (ItemBottomModelHome != null) {
                        // read itemBottomModel.home.get()
                        itemBottomModelHome = ItemBottomModelHome.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemBottomModel.home.get())
                    itemBottomModelHomeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemBottomModelHome);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The three views share one value and mboundView5 takes the inverse, so the two groups
            // never show together after this block runs.
            this.mboundView2.setVisibility(itemBottomModelIsLastViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(itemBottomModelIsLastViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(itemBottomModelIsLastViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(itemBottomModelIsLastViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 is both shown or hidden here and given the click command below, so the
            // same view carries both bindings.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, itemBottomModelHomeSafeUnbox);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model the command is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemBottomModelOnDesJump, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBottomModel.isLast
        flag 1 (0x2L): itemBottomModel.home
        flag 2 (0x4L): itemBottomModel
        flag 3 (0x8L): null
        flags 4, 6 (0x50L): safeUnbox(itemBottomModel.isLast.get()) is false
        flags 5, 7 (0xa0L): safeUnbox(itemBottomModel.isLast.get()) is true
    flag mapping end*/
}
