/*
 * Concrete binding for activity_hot_search_s1 that locates its one id-bearing view and tracks
 * pending rebinds in a flag word. mapBindings fills a two-slot array: slot 0 is the root
 * LinearLayout, kept here, and slot 1 the container handed to the base class. setModel and
 * invalidateAll raise bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock on this, which hasPendingBindings also uses.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityHotSearchS1BindingImpl extends ActivityHotSearchS1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 because index 0 is taken by the root, giving the two slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.layout_search, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHotSearchS1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHotSearchS1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then binds this instance to the root
        // view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit, flag 1 in the mapping below, and overwrites the
                // all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true right after construction, since invalidateAll leaves 0x2 until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 83, the id setModel also passes to notifyPropertyChanged, is accepted; a value of
        // the wrong type fails the cast.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.ui.hot.HotWordsSearchS1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixvodor.house_print.ui.hot.HotWordsSearchS1ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in so a pending whole-binding rebind survives: 0x2 becomes 0x3 when
            // setModel runs before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set by a concurrent setModel
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.hot.HotWordsSearchS1ViewModel model = mModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
