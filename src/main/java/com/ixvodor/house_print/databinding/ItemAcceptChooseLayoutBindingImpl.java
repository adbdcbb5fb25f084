/*
 * Binds an AcceptChooseItemModel to a row of three views: a RelativeLayout root, an ImageView and
 * the TextView layoutText. The row shows the name, a rounded head image and a click command on the
 * root. Setting the model, or a change in its observableField, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. Bit 0x1 is the observableField contents, 0x2 the model
 * reference and 0x4 a full invalidation.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAcceptChooseLayoutBindingImpl extends ItemAcceptChooseLayoutBinding {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemAcceptChooseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 3-slot array: index 0 is the root, 1 the image and 2
        // the text; there are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAcceptChooseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, matching the single slot 0
        // used for observableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.layoutText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so every view is filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks used in executeBindings (0x7 and 0x6)
                // contain it, so every view is rebound.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the same id that setItemModel passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this binding has no such variable.
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.ui.accept.model.AcceptChooseItemModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItemModel(@Nullable com.ixvodor.house_print.ui.accept.model.AcceptChooseItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x2 falls in both masks, so a new model refreshes text, image and click command
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings fills with updateRegistration(0,
                // observableField).
                return onChangeItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesMetasBean.ListDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesMetasBean.ListDTO> ItemModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside 0x7 but outside 0x6, so a field change refreshes text and
                    // image but not the click command.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock means a change notified during binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.accept.model.AcceptChooseItemModel itemModel = mItemModel;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesMetasBean.ListDTO> itemModelObservableField = null;
        com.company.base_library.binding.command.BindingCommand onitem = null;
        java.lang.String textGetString = null;
        java.lang.String itemHeadUrl = null;
        com.ixvodor.house_print.widget.base_widget.bean.StoragesMetasBean.ListDTO itemModelObservableFieldGet = null;

        // Example: after only a field change dirtyFlags is 0x1; 0x1 & 0x7 is nonzero so this block
        // runs, while 0x1 & 0x6 is 0 so the onItem block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if (itemModel != null) {
                // read itemModel.observableField
                itemModelObservableField = itemModel.observableField;
            }
            // Re-points slot 0 at the current model's field, or at null, so a field from a
            // replaced model no longer triggers rebinds.
            updateRegistration(0, itemModelObservableField);


            if (itemModelObservableField != null) {
                    // read itemModel.observableField.get()
                    itemModelObservableFieldGet = itemModelObservableField.get();
            }


            // If the model, its field or the field's value is null, name and url stay null and the
            // views receive null.
            if (itemModelObservableFieldGet != null) {
                // read itemModel.observableField.get().headUrl
                itemHeadUrl = itemModelObservableFieldGet.getHeadUrl();
                // read itemModel.observableField.get().name
                textGetString = itemModelObservableFieldGet.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemModel != null) {
                    // read itemModel.onItem
                    onitem = itemModel.onItem;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutText, textGetString);
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecAndCenterCropImageUri(this.mboundView1, itemHeadUrl, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command is attached to the root layout, so a tap anywhere on the row runs
            // onItem.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onitem, false);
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
