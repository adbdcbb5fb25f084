/*
 * Implements the main layout's binding. A static id-to-index table lets mapBindings find the
 * seventeen id-bearing views and the root. The constructor hands those views to the parent and
 * keeps the root itself. The layout has no expressions to apply, so dirty tracking uses a single
 * bit: invalidateAll sets it and executeBindings clears it without touching any view.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * is why the constructor asks for 18 slots: the root plus 17 ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.layout_home, 3);
        sViewsWithIds.put(R.id.radio_home, 4);
        sViewsWithIds.put(R.id.image_home, 5);
        sViewsWithIds.put(R.id.layout_accept, 6);
        sViewsWithIds.put(R.id.radio_take, 7);
        sViewsWithIds.put(R.id.image_take, 8);
        sViewsWithIds.put(R.id.layout_source, 9);
        sViewsWithIds.put(R.id.radio_source, 10);
        sViewsWithIds.put(R.id.image_source, 11);
        sViewsWithIds.put(R.id.layout_history, 12);
        sViewsWithIds.put(R.id.radio_history, 13);
        sViewsWithIds.put(R.id.image_history, 14);
        sViewsWithIds.put(R.id.layout_mine, 15);
        sViewsWithIds.put(R.id.radio_mine, 16);
        sViewsWithIds.put(R.id.image_mine, 17);
    }
    /**
     * The root RelativeLayout, taken from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the hierarchy once to fill the 18-slot array, then delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing in this layout is an observable the binding
        // must watch. The array indexes follow sViewsWithIds: for example, image_history was put
        // at 14, so bindings[14] becomes imageHistory.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, and hasPendingBindings reports true until
                // executeBindings resets it.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than 65, so generic callers can tell whether this layout
     * declares the variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the variable id of mainModel
        if (65 == variableId) {
            setMainModel((com.ixvodor.house_print.ui.mine.model.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set and no rebind is requested, because
     * executeBindings applies nothing from it.
     */
    public void setMainModel(@Nullable com.ixvodor.house_print.ui.mine.model.MainViewModel MainModel) {
        this.mMainModel = MainModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered (the local field count is 0), so there is no change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated from the model.
            mDirtyFlags = 0;
        }
    }
}
