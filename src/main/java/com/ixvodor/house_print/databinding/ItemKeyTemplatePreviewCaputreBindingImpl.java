/*
 * Binds a key-template preview item layout that declares no data variables: the constructor maps
 * seven views into an array, hands them to the superclass fields, tags the root and then marks the
 * binding dirty. A single dirty flag is the only state. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it, since no view values
 * are written.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemKeyTemplatePreviewCaputreBindingImpl extends ItemKeyTemplatePreviewCaputreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root, so six
        // ids plus the root give the size 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemKeyTemplateShowContainer, 1);
        sViewsWithIds.put(R.id.itemKeyTemplatePreviewContainer, 2);
        sViewsWithIds.put(R.id.itemKeyTemplatePreviewFl, 3);
        sViewsWithIds.put(R.id.itemKeyTemplatePreviewIv, 4);
        sViewsWithIds.put(R.id.vItemKeyTemplatePreview, 5);
        sViewsWithIds.put(R.id.keyTemplatePreviewDelete, 6);
    }

    public ItemKeyTemplatePreviewCaputreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemKeyTemplatePreviewCaputreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order rather than slot order, so
        // slot 2 comes first and slot 1 fourth; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixvodor.house_print.ui.key.template.ItemTemplatePreview) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ixvodor.house_print.ui.key.template.ItemTemplatePreview) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The root is bindings[0]; its tag is cleared before setRootTag links this binding to it.
        this.rlKeyTemplatePreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
