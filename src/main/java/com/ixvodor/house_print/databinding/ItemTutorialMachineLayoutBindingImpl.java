/*
 * Binds a TutorialMachineItemModel to a RelativeLayout root and one ImageView. The image comes
 * from the model's observed TutorialMachineBean through ImageAdapter.bindImage, using the bean's
 * url and resId, and a click on the root runs the model's onClick command. setItemModel and the
 * one observed field each set a bit in mDirtyFlags, and executeBindings takes those bits under the
 * lock and updates only what they cover. The constructor ends with invalidateAll, so the first
 * pass refreshes both bindings.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTutorialMachineLayoutBindingImpl extends ItemTutorialMachineLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTutorialMachineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two view slots: 0 is the root layout and 1 is the ImageView passed up as
        // imageLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTutorialMachineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, is reserved for itemModel.observableField.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // imageLayout is assigned by the parent constructor, so its tag can already be cleared
        // here.
        this.imageLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; it passes both the 0x7 and 0x6 masks, so the image
                // and the click command are both rebound.
                mDirtyFlags = 0x4L;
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
        // 46 is the id of the itemModel binding variable
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.ui.tutorial.model.TutorialMachineItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.ixvodor.house_print.ui.tutorial.model.TutorialMachineItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x2 marks the model reference, and both masks include it, so a new model
            // refreshes the image and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other slot id falls through to false.
                return onChangeItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.TutorialMachineBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.TutorialMachineBean> ItemModelObservableField, int fieldId) {
        // Only fieldId 0, the whole value of the ObservableField, counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in the 0x7 mask but not the 0x6 mask, so replacing the bean
                    // redraws the image and leaves the click command as it was.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemModelObservableFieldGetResId = 0;
        java.lang.String itemModelObservableFieldGetUrl = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.TutorialMachineBean> itemModelObservableField = null;
        com.ixvodor.house_print.bean.TutorialMachineBean itemModelObservableFieldGet = null;
        com.ixvodor.house_print.ui.tutorial.model.TutorialMachineItemModel itemModel = mItemModel;
        com.company.base_library.binding.command.BindingCommand itemModelOnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemModel != null) {
                    // read itemModel.observableField
                    itemModelObservableField = itemModel.observableField;
                }
                // This points slot 0 at the current model's field, so later set calls on that
                // field reach onFieldChange.
                updateRegistration(0, itemModelObservableField);


                if (itemModelObservableField != null) {
                    // read itemModel.observableField.get()
                    itemModelObservableFieldGet = itemModelObservableField.get();
                }


                // With no model or no bean, url stays null and resId stays 0, and those defaults
                // are what bindImage receives.
                if (itemModelObservableFieldGet != null) {
                    // read itemModel.observableField.get().resId
                    itemModelObservableFieldGetResId = itemModelObservableFieldGet.getResId();
                    // read itemModel.observableField.get().url
                    itemModelObservableFieldGetUrl = itemModelObservableFieldGet.getUrl();
                }
        }
        // As a worked case, a bean change gives dirty bits 0x1; 0x1 & 0x7 is 1, so the image is
        // rebound, while 0x1 & 0x6 is 0, so onClick is neither read nor set.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemModel != null) {
                    // read itemModel.onClick
                    itemModelOnClick = itemModel.onClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImage(this.imageLayout, itemModelObservableFieldGetUrl, itemModelObservableFieldGetResId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes a null command to the adapter.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.observableField
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
