/*
 * Implements the item_gap_back_child binding by recording which inputs changed in a bit set and
 * re-applying only the views that depend on them. Setting the item model, or a change in either of
 * its two observed fields, sets a dirty bit and requests a rebind. executeBindings later snapshots
 * and clears the bits, reads the model's length text, preview URL, name and click command as
 * needed, and pushes them into the image, the two text views and the root's click handler.
 * Registration slots 0 and 1 keep listeners on the current model's observable fields so that later
 * edits mark the right bits.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemGapBackChildBindingImpl extends ItemGapBackChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_left is the only view located by ID rather than by binding tag. It takes slot 4
        // of the five-slot array built by mapBindings, after the root at 0 and the tagged views at
        // 1 to 3.
        sViewsWithIds.put(R.id.layout_left, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGapBackChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGapBackChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable-field registration slots, matching the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.imageShow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests an initial full bind so that every view is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of ORing it, because that bit alone satisfies every mask in
                // executeBindings (0xd, 0xe and 0xc all include it) and so forces a complete
                // refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the same variable ID this class reports through notifyPropertyChanged. Any other
        // ID is left unhandled, and the method returns false.
        if (30 == variableId) {
            setGapItem((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGapItem(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackChildItemModel GapItem) {
        this.mGapItem = GapItem;
        synchronized(this) {
            // Bit 0x4 is part of all three update masks, so a new model refreshes the image, the
            // name, the length text and the click handler together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGapItemLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGapItemObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGapItemLength(androidx.databinding.ObservableField<java.lang.String> GapItemLength, int fieldId) {
        // Only a change notified with field ID 0 marks the length text dirty. Any other ID returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGapItemObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean> GapItemObservableField, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and zeroing the flags inside the lock means that a change arriving while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetGapItemLength = null;
        java.lang.String gapItemObservableFieldGetPriviewUrl = null;
        java.lang.String gapItemObservableFieldGetName = null;
        androidx.databinding.ObservableField<java.lang.String> gapItemLength = null;
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackChildItemModel gapItem = mGapItem;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean> gapItemObservableField = null;
        com.company.base_library.binding.command.BindingCommand gapItemOnItemChoose = null;
        com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean gapItemObservableFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only the length field changed, dirtyFlags is 0x1. Since 0x1 & 0xd is
            // non-zero, the length text is re-read. Since 0x1 & 0xe and 0x1 & 0xc are zero, the
            // image, name and click handler are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (gapItem != null) {
                        // read GapItem.length
                        gapItemLength = gapItem.length;
                    }
                    // Re-registers slot 0 on the current model's length field, moving the listener
                    // when the model changes and dropping it when the model or field is null.
                    updateRegistration(0, gapItemLength);


                    if (gapItemLength != null) {
                        // read GapItem.length.get()
                        javaLangStringGetGapItemLength = gapItemLength.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (gapItem != null) {
                        // read GapItem.observableField
                        gapItemObservableField = gapItem.observableField;
                    }
                    updateRegistration(1, gapItemObservableField);


                    if (gapItemObservableField != null) {
                        // read GapItem.observableField.get()
                        gapItemObservableFieldGet = gapItemObservableField.get();
                    }


                    // With no model, field or content bean, the URL and name stay null and are
                    // still passed to the image and text adapters below.
                    if (gapItemObservableFieldGet != null) {
                        // read GapItem.observableField.get().getPriviewUrl()
                        gapItemObservableFieldGetPriviewUrl = gapItemObservableFieldGet.getPriviewUrl();
                        // read GapItem.observableField.get().getName()
                        gapItemObservableFieldGetName = gapItemObservableFieldGet.getName();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (gapItem != null) {
                        // read GapItem.onItemChoose
                        gapItemOnItemChoose = gapItem.onItemChoose;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageShow, gapItemObservableFieldGetPriviewUrl, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gapItemObservableFieldGetName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, gapItemOnItemChoose, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringGetGapItemLength);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gapItem.length
        flag 1 (0x2L): gapItem.observableField
        flag 2 (0x4L): gapItem
        flag 3 (0x8L): null
    flag mapping end*/
}
