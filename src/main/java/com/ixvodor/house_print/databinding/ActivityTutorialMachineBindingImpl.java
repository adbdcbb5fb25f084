/*
 * Concrete binding that fills the tutorial machine RecyclerView from a view model. Each of four
 * events sets one bit in mDirtyFlags and requests a rebind: setting the model, setting the
 * adapter, a change to the model's mVertical field, or a change to its observableList.
 * executeBindings takes and clears those bits and updates only the RecyclerView settings that
 * depend on them. Local field slots 0 and 1 are re-registered on each pass, so replacing the model
 * moves the change listeners to its new observables.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixvodor.house_print.ui.tutorial.adapter.TutorialMachineAdapter;
import com.ixvodor.house_print.ui.tutorial.model.TutorialMachineItemModel;
import com.ixvodor.house_print.ui.tutorial.model.TutorialMachineViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityTutorialMachineBindingImpl extends ActivityTutorialMachineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit meanings: 0x1 mVertical changed, 0x2 observableList changed, 0x4 tuModel set, 0x8
     * adapter set, 0x10 full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTutorialMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the RecyclerView at 1. No views are mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two updateRegistration slots in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.layoutRecyle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every binding mask in executeBindings contains it. A full
                // invalidate therefore redoes the layout manager, the adapter and the line
                // manager.
                mDirtyFlags = 0x10L;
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
        // 125: tuModel, 3: adapter
        if (125 == variableId) {
            setTuModel((TutorialMachineViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((TutorialMachineAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTuModel(@Nullable TutorialMachineViewModel TuModel) {
        this.mTuModel = TuModel;
        synchronized(this) {
            // 0x4 falls in both the 0x15 and 0x1e masks, so a new model re-reads both mVertical
            // and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable TutorialMachineAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is only in the 0x1e mask, so a new adapter rebinds the list without re-reading
            // mVertical.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTuModelMVertical((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTuModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.tutorial.model.TutorialMachineItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTuModelMVertical(androidx.databinding.ObservableField<java.lang.Integer> TuModelMVertical, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks for a rebind; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTuModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.tutorial.model.TutorialMachineItemModel> TuModelObservableList, int fieldId) {
        // Same rule as for mVertical, but it sets bit 0x2.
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
            // Snapshot and clear under the lock. A change that arrives mid-pass then sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tuModelMverticalGetValue = 0;
        TutorialMachineViewModel tuModel = mTuModel;
        ObservableField<Integer> tuModelMVertical = null;
        Integer tuModelMVerticalGet = null;
        ObservableList<TutorialMachineItemModel> tuModelObservableList = null;
        TutorialMachineAdapter adapter = mAdapter;
        ItemBinding tuModelItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 = 0x1 | 0x4 | 0x10. A null model, null field or null value leaves the unboxed
            // value at 0.
            if ((dirtyFlags & 0x15L) != 0) {
                if (tuModel != null) {
                    // read tuModel.mVertical
                    tuModelMVertical = tuModel.mVertical;
                }
                // Moves slot 0's listener to the current field, or drops it when the field is
                // null.
                updateRegistration(0, tuModelMVertical);

                if (tuModelMVertical != null) {
                    // read tuModel.mVertical.get()
                    tuModelMVerticalGet = tuModelMVertical.get();
                }
                if (tuModelMVerticalGet != null) {
                    tuModelMverticalGetValue = tuModelMVerticalGet;
                }
            }
            // 0x1e = 0x2 | 0x4 | 0x8 | 0x10. A change to mVertical alone (0x1) gives 0x1 & 0x1e =
            // 0 and leaves the adapter untouched.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (tuModel != null) {
                    // read tuModel.itemBinding
                    tuModelItemBinding = tuModel.itemBinding;
                    // read tuModel.observableList
                    tuModelObservableList = tuModel.observableList;
                }
                updateRegistration(1, tuModelObservableList);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Two-column grid, set only on a full invalidate such as the one from the constructor.
            ViewAdapter.setLayoutManager(this.layoutRecyle, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: after setAdapter alone, dirtyFlags is 0x8. This line then runs with the
            // model's current item binding and list, while the 0x15 branch is skipped.
            BindingRecyclerViewAdapters.setAdapter(this.layoutRecyle, tuModelItemBinding, tuModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The same unboxed mVertical value is passed as both numeric arguments.
            ViewAdapter.setLineManager(this.layoutRecyle, LineManagers.both(), tuModelMverticalGetValue, tuModelMverticalGetValue);
        }
    }
}
