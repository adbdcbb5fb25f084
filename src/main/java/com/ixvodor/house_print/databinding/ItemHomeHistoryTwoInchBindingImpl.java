/*
 * Binds one history list row to a HomeHistoryListItemModel. The model's name and length strings go
 * into two text views, its path goes to an image view, and its onClick command goes onto a
 * container layout. Changes reach the views through a five-bit dirty mask in mDirtyFlags.
 * setItemModel sets a bit, onFieldChange sets one when any of the three observed ObservableFields
 * reports, and invalidateAll sets one. Each of these calls requestRebind. executeBindings later
 * takes the mask under the object lock, clears it, and refreshes only the views whose bits are
 * set.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeHistoryTwoInchBindingImpl extends ItemHomeHistoryTwoInchBinding  {

    /**
     * Both stay null because the layout has no included layouts and no extra id-only views, so
     * mapBindings looks only for the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public ItemHomeHistoryTwoInchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of the 5 tagged views, indexed
        // 0 to 4, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeHistoryTwoInchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with flag 0x10, which is part of every mask tested in executeBindings, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone already selects every block in
                // executeBindings and other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, until executeBindings has copied and cleared
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted; any other id changes nothing and returns false, so the
        // caller knows the variable does not belong to this layout.
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel ItemModel) {
        // The model itself is not registered for change events; only its three ObservableFields
        // are, inside executeBindings. Flag 0x8 is in every mask there, so a new model refreshes
        // all four views.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property 46 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is path, 1 is length, 2 is name.
        // Returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelPath(androidx.databinding.ObservableField<java.lang.String> ItemModelPath, int fieldId) {
        // ObservableField.set reports field id 0, so only that id sets the path bit; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelLength(androidx.databinding.ObservableField<java.lang.String> ItemModelLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelName(androidx.databinding.ObservableField<java.lang.String> ItemModelName, int fieldId) {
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
        // Copying and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel itemModel = mItemModel;
        java.lang.String itemModelPathGet = null;
        com.company.base_library.binding.command.BindingCommand itemModelOnClick = null;
        java.lang.String itemModelLengthGet = null;
        java.lang.String itemModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelPath = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelLength = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelName = null;

        // 0x1f covers all five flags; with none set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a full refresh, a new model, or a path change. Example: after
            // setItemModel the mask is 0x8, and 0x8 & 0x19 = 0x8, so the path is re-read. If only
            // the name changed, the mask is 0x4 and this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.path
                        itemModelPath = itemModel.path;
                    }
                    // Called even when itemModelPath is null, so slot 0 always follows the current
                    // model's field and lets go of a replaced one.
                    updateRegistration(0, itemModelPath);


                    if (itemModelPath != null) {
                        // read itemModel.path.get()
                        itemModelPathGet = itemModelPath.get();
                    }
            }
            // onClick is a plain field with no observer, so only a new model (0x8) or a full
            // refresh (0x10) re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.onClick
                        itemModelOnClick = itemModel.onClick;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.length
                        itemModelLength = itemModel.length;
                    }
                    updateRegistration(1, itemModelLength);


                    if (itemModelLength != null) {
                        // read itemModel.length.get()
                        itemModelLengthGet = itemModelLength.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.name
                        itemModelName = itemModel.name;
                    }
                    updateRegistration(2, itemModelName);


                    if (itemModelName != null) {
                        // read itemModel.name.get()
                        itemModelNameGet = itemModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each view is written under the same mask that read its value. A name-only change
            // (0x4) therefore touches just this text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelLengthGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gated by 0x19, the mask that re-read the path, so the image reloads only on a path
            // change, a new model, or a full refresh.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, itemModelPathGet, 0, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, itemModelOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.path
        flag 1 (0x2L): itemModel.length
        flag 2 (0x4L): itemModel.name
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): null
    flag mapping end*/
}
