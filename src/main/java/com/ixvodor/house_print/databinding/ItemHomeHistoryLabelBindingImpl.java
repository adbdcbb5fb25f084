/*
 * Binds one history list row. The item model's name and length observables drive two TextViews,
 * its path feeds an image adapter, and its onClick command is attached to a RelativeLayout.
 * mDirtyFlags keeps one bit per source: 0x1 path, 0x2 length, 0x4 name, 0x8 a new model from
 * setItemModel, and 0x10 invalidateAll. setItemModel and the observable callbacks only set bits
 * and request a rebind. executeBindings later reads the bits, re-registers the observables it
 * touched and writes only the affected views.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeHistoryLabelBindingImpl extends ItemHomeHistoryLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the root and the four bound views are located by mapBindings without view
        // ids.
        sViewsWithIds = null;
    }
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

    public ItemHomeHistoryLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, and the views that executeBindings writes at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeHistoryLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable the model exposes; their indices 0, 1 and 2 are
        // the ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag the view held when inflated, once its reference has
        // been captured.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, so the first pass reads all
                // four model members and fills every view.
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
        // Accepts only the itemModel id; any other id returns false without touching state.
        boolean variableSet = true;
        // 46 is the generated BR id of itemModel
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel ItemModel) {
        // Bit 0x8 is in every mask, so every section re-reads from the new model;
        // notifyPropertyChanged(46) informs listeners on this binding, and requestRebind schedules
        // the pass.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 path, 1 length,
        // 2 name. Returning true signals that a rebind is needed.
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
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a whole-value change of the path counts; any other property id returns false
            // and leaves the flags alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelLength(androidx.databinding.ObservableField<java.lang.String> ItemModelLength, int fieldId) {
        // Same rule for the length observable, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelName(androidx.databinding.ObservableField<java.lang.String> ItemModelName, int fieldId) {
        // Same rule for the name observable, setting bit 0x4.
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes that arrive while views are
        // being written set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelPathGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelPath = null;
        com.company.base_library.binding.command.BindingCommand itemModelOnClick = null;
        java.lang.String itemModelLengthGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelLength = null;
        com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel itemModel = mItemModel;
        java.lang.String itemModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelName = null;

        // 0x1f is the union of all five bits; with none set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The path section runs on 0x19 = 0x10 | 0x8 | 0x1, that is, a reset, a new model or a
            // path change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.path
                        itemModelPath = itemModel.path;
                    }
                    // Called even when the observable is null, so a listener left on a previous
                    // model's path is dropped; with a null model the image adapter receives a null
                    // path.
                    updateRegistration(0, itemModelPath);


                    if (itemModelPath != null) {
                        // read itemModel.path.get()
                        itemModelPathGet = itemModelPath.get();
                    }
            }
            // The onClick command is not observable, so only a reset or a new model (0x18)
            // re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.onClick
                        itemModelOnClick = itemModel.onClick;
                    }
            }
            // The length section on 0x1a and the name section on 0x1c follow the same pattern as
            // the path section.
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
        // Example: setting the name observable runs onChangeItemModelName, leaving dirtyFlags at
        // 0x4; 0x4 & 0x1c is nonzero, but 0x4 & 0x1a, 0x19 and 0x18 are all zero, so only
        // mboundView1's text is rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelLengthGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the path string, 0 and false to the shared image adapter; a null path is
            // passed through unchanged.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, itemModelPathGet, 0, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the model's command to the row container, or null when the model is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, itemModelOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
