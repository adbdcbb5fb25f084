/*
 * Connects a PopoManagerViewModel's item binding and observable list, together with a
 * PopoManagerAdapter, to the ViewPager through BindingCollectionAdapters. It also relays
 * invalidation, the pending check, the lifecycle owner and binding execution to the included
 * bottom-layout binding. Its dirty bits are 0x1 for a list change, 0x2 for the bottom binding, 0x4
 * for the adapter, 0x8 for the model and 0x10 for a full pass, and executeBindings reads and
 * clears them under the lock.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerItemModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class ActivityPopoManagerBindingImpl extends ActivityPopoManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the four binding slots. It records that the view at slot 0
        // contains the layout_manager_bottom include, which is placed at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_manager_bottom"},
            new int[] {2},
            new int[] {R.layout.layout_manager_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout has an id but no binding expression, so mapBindings puts it in slot 3.
        sViewsWithIds.put(R.id.layout_tab, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPopoManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPopoManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local slots: slot 0 is for the model's observable list and slot 1 is for layoutBottom,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixvodor.house_print.databinding.LayoutManagerBottomBinding) bindings[2]
            , (ViewPager) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[3]
            );
        // Registers layoutBottom as a child of this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below also forward to it.
        setContainedBinding(this.layoutBottom);
        this.layoutPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so a full refresh also rebinds the bottom layout's
        // views.
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work if the child has unapplied changes, even when its own
        // bits are zero.
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 selects the adapter and 99 selects the view model, and any other id returns false.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.editor.sc.ui.editor.adapter.PopoManagerAdapter) variable);
        }
        else if (99 == variableId) {
            setPopoModel((com.ixvodor.house_print.editor.sc.ui.editor.model.PopoManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.editor.sc.ui.editor.adapter.PopoManagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 is inside the 0x1d mask, so changing the adapter also re-reads the model's item
            // binding and list before the pager is rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPopoModel(@Nullable com.ixvodor.house_print.editor.sc.ui.editor.model.PopoManagerViewModel PopoModel) {
        this.mPopoModel = PopoModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bottom layout gets the same lifecycle owner as this binding.
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopoModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerItemModel>) object, fieldId);
            case 1 :
                return onChangeLayoutBottom((com.ixvodor.house_print.databinding.LayoutManagerBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopoModelObservableList(ObservableList<PopoManagerItemModel> PopoModelObservableList, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, which is in the 0x1d mask, so the
        // pager's adapter is set again on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottom(LayoutManagerBottomBinding LayoutBottom, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.editor.sc.ui.editor.adapter.PopoManagerAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding popoModelItemBinding = null;
        com.ixvodor.house_print.editor.sc.ui.editor.model.PopoManagerViewModel popoModel = mPopoModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerItemModel> popoModelObservableList = null;

        // 0x1d is the union of 0x1, 0x4, 0x8 and 0x10, and leaves out 0x2. A change reported by
        // the bottom binding alone therefore does not touch the pager.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (popoModel != null) {
                    // read popoModel.itemBinding
                    popoModelItemBinding = popoModel.itemBinding;
                    // read popoModel.observableList
                    popoModelObservableList = popoModel.observableList;
                }
                // Moves slot 0's listener onto the current list, or drops it when the model or the
                // list is null. Changes reported on that list then reach
                // onChangePopoModelObservableList.
                updateRegistration(0, popoModelObservableList);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The pager gets the model's item binding, the list and the adapter in one call. When
            // the model is null, the item binding and the list passed are both null.
            BindingCollectionAdapters.setAdapter(this.layoutPager, popoModelItemBinding, popoModelObservableList, adapter, null);
        }
        // Runs the child's pending bindings on every pass after the pager update, even when this
        // binding had no bits of its own set.
        executeBindingsOn(layoutBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popoModel.observableList
        flag 1 (0x2L): layoutBottom
        flag 2 (0x4L): adapter
        flag 3 (0x8L): popoModel
        flag 4 (0x10L): null
    flag mapping end*/
}
