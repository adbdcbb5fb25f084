/*
 * Concrete binding for layout_s2_key_print_set that declares no variables or observed fields, so
 * it only locates the views and tracks a dirty flag. The public constructor has mapBindings walk
 * the view tree into an array whose slot 0 is the root and whose slots 1 to 7 follow the ids in
 * sViewsWithIds. The private constructor then casts each slot to the view type the base class
 * expects. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class LayoutS2KeyPrintSetBindingImpl extends LayoutS2KeyPrintSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; for example ivS2KeySetLeft goes to
        // slot 4, which the private constructor passes as the first image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s2_key_hot_set_layout, 1);
        sViewsWithIds.put(R.id.s2KeySetBtn, 2);
        sViewsWithIds.put(R.id.tvS2KeySetLeft, 3);
        sViewsWithIds.put(R.id.ivS2KeySetLeft, 4);
        sViewsWithIds.put(R.id.s2HotSetBtn, 5);
        sViewsWithIds.put(R.id.tvS2KeySetRight, 6);
        sViewsWithIds.put(R.id.ivS2KeySetRight, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutS2KeyPrintSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutS2KeyPrintSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // No variables exist, so the id and value are ignored and true is returned for any input.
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
            // There are no expressions to evaluate; clearing the flags is all that marks the
            // bindings as current.
            mDirtyFlags = 0;
        }
    }
}
