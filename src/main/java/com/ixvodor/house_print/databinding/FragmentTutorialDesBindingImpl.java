/*
 * Provides the concrete binding for the tutorial-description layout: it maps the NestedScrollView
 * root and the layout_recyle LinearLayout into fields. setAdapter and setTuModel only store their
 * values; they set no dirty bit, notify no observer and request no rebind. executeBindings only
 * clears the flags, so the values stored here are not applied to any view by this class. The
 * constant bit set at construction makes hasPendingBindings report work until the first pass runs.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.tutorial.adapter.TutorialMachineDesAdapter;
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesViewModel;

public class FragmentTutorialDesBindingImpl extends FragmentTutorialDesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_recyle sits at index 1 of the bindings array; index 0 is the root.
        sViewsWithIds.put(R.id.layout_recyle, 1);
    }
    @NonNull
    private final NestedScrollView rootScrollView;

    public FragmentTutorialDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root and layout_recyle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched observables, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x4 is set, and the next executeBindings clears it.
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
        // Id 125 routes to setTuModel and id 3 to setAdapter; any other id returns false.
        if (125 == variableId) {
            setTuModel((TutorialDesViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((TutorialMachineDesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTuModel(@Nullable TutorialDesViewModel TuModel) {
        // Only the field is written, so setting a model never schedules executeBindings.
        this.mTuModel = TuModel;
    }
    @Override
    public void setAdapter(@Nullable TutorialMachineDesAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after one pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tuModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
