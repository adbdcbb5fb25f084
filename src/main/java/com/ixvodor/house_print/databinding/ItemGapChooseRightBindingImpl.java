/*
 * Shows a GapChooseViewRightItemModel's child list in RecyclerView layoutLeft, using the model's
 * item binding and the adapter supplied through setLeftAdapter. The layout manager and divider are
 * set only on a full invalidate, while the adapter call reruns on any dirty bit. The only
 * observable watched is the child list, so the model's other fields are read afresh only when the
 * model or adapter is set again.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGapChooseRightBindingImpl extends ItemGapChooseRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemGapChooseRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: slot 0 is the RelativeLayout root and slot 1 is the RecyclerView passed
        // to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGapChooseRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for childRightList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // layoutLeft was assigned by the super constructor just before, so its tag can be cleared
        // here.
        this.layoutLeft.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that makes executeBindings install the layout manager and
                // divider.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id of leftAdapter and 105 the id of rightModel; any other id returns false.
        if (58 == variableId) {
            setLeftAdapter((com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewRightAdapter) variable);
        }
        else if (105 == variableId) {
            setRightModel((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewRightAdapter LeftAdapter) {
        this.mLeftAdapter = LeftAdapter;
        synchronized(this) {
            // Bit 0x2 lies in 0xf, so a new adapter reruns setAdapter with the current list and
            // item binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setRightModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightItemModel RightModel) {
        this.mRightModel = RightModel;
        synchronized(this) {
            // Bit 0x4 re-reads childRightBinding and childRightList from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is always the childRightList registration, which makes the cast hold.
                return onChangeRightModelChildRightList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightChildItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightModelChildRightList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightChildItemModel> RightModelChildRightList, int fieldId) {
        // fieldId 0 sets bit 0x1, which reruns the setAdapter call in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewRightAdapter leftAdapter = mLeftAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightChildItemModel> RightModelChildRightBinding = null;
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightItemModel rightModel = mRightModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightChildItemModel> rightModelChildRightList = null;

        // Any bit, even just a new adapter (0x2), re-reads both the item binding and the list; a
        // null model leaves both null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (rightModel != null) {
                    // read rightModel.childRightBinding
                    RightModelChildRightBinding = rightModel.childRightBinding;
                    // read rightModel.childRightList
                    rightModelChildRightList = rightModel.childRightList;
                }
                // Re-registering on the current list drops the listener on a previous model's
                // list, and registering null removes it entirely.
                updateRegistration(0, rightModelChildRightList);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the 0x8 pass, from the constructor or invalidateAll, so model or
            // adapter changes never reset the layout manager or divider.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutLeft, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutLeft, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 15, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The item binding, the list and the adapter are passed together; the three trailing
            // nulls fill further optional arguments of BindingRecyclerViewAdapters.setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutLeft, RightModelChildRightBinding, rightModelChildRightList, leftAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightModel.childRightList
        flag 1 (0x2L): leftAdapter
        flag 2 (0x4L): rightModel
        flag 3 (0x8L): null
    flag mapping end*/
}
