/*
 * Binds the tutorial video list. A TutorialDesViewModel's observable list and item binding feed
 * the RecyclerView through BindingRecyclerViewAdapters. Its h and vertical
 * ObservableField<Integer> values set the spacing given to the line manager, and the list's
 * emptiness toggles rlEmpty. Setters and the three field callbacks only set bits in mDirtyFlags.
 * executeBindings copies and clears those bits, then uses masks so that only values whose inputs
 * changed are recomputed, and it re-registers observables in slot 0 (h), slot 1 (list) and slot 2
 * (vertical), so swapping the model moves the listeners.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixvodor.house_print.ui.tutorial.adapter.TutorialMachineAdapter;
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesItemModel;
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTutorialVideoListBindingImpl extends FragmentTutorialVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootFrameLayout;
    @Nullable
    private final LayoutTutorialEmptyBinding emptyBinding;

    public FragmentTutorialVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Bindings array of 4: the root at 0, the RecyclerView at 1, the RelativeLayout at 2 and
        // the included empty layout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 watched observables, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        this.layoutRecyle.setTag(null);
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // When index 3 is null, emptyBinding stays null.
        this.emptyBinding = bindings[3] != null ? LayoutTutorialEmptyBinding.bind((View) bindings[3]) : null;
        this.rlEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the constant bit, and every mask in executeBindings includes it, so
                // invalidation reruns all four view updates. It is also the only bit that installs
                // the grid layout manager.
                mDirtyFlags = 0x20L;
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
        // Id 125 routes to setTuModel and id 3 to setAdapter; other ids return false.
        if (125 == variableId) {
            setTuModel((TutorialDesViewModel) variable);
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
    public void setTuModel(@Nullable TutorialDesViewModel TuModel) {
        this.mTuModel = TuModel;
        synchronized(this) {
            // Bit 0x8 appears in the masks 0x2d, 0x3a and 0x2a, so a new model refreshes the
            // spacing, the adapter and the empty view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable TutorialMachineAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x3a, so a new adapter reapplies the recycler adapter
            // without touching the spacing or the empty view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTuModelHorizontal((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeTuModelObservableList((ObservableList<TutorialDesItemModel>) object, fieldId);
            case 2 :
                return onChangeTuModelVertical((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTuModelHorizontal(ObservableField<Integer> TuModelHorizontal, int fieldId) {
        // Bit 0x1 is part of mask 0x2d only, so a change to h reruns just the spacing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTuModelObservableList(ObservableList<TutorialDesItemModel> TuModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns the adapter (mask 0x3a) and the empty-view visibility (mask
                    // 0x2a), but not the spacing.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTuModelVertical(ObservableField<Integer> TuModelVertical, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is part of mask 0x2d only, so only the spacing is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock keeps bits set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialDesViewModel tuModel = mTuModel;
        TutorialMachineAdapter adapter = mAdapter;
        ObservableField<Integer> tuModelHorizontal = null;
        Integer tuModelHorizontal1 = null;
        ObservableField<Integer> tuModelVertical1 = null;
        Integer tuModelVertical = null;
        int tuModelHorizontalInt0 = 0;
        int tuModelVerticalInt0 = 0;
        ObservableList<TutorialDesItemModel> tuModelObservableList = null;
        ItemBinding<TutorialDesItemModel> tuModelItemBinding = null;
        boolean tuModelObservableListEmpty = false;
        int tuModelObservableListEmptyInt = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x2d is h, vertical, the model or invalidation. For example, if only h changes,
            // dirtyFlags is 0x1, so only this block and setLineManager run.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (tuModel != null) {
                        // read tuModel.h
                        tuModelHorizontal = tuModel.h;
                        // read tuModel.vertical
                        tuModelVertical1 = tuModel.vertical;
                    }
                    // When the model is null, null is registered, which drops the listeners on the
                    // earlier fields.
                    updateRegistration(0, tuModelHorizontal);
                    updateRegistration(2, tuModelVertical1);

                    if (tuModelHorizontal != null) {
                        // read tuModel.h.get()
                        tuModelHorizontal1 = tuModelHorizontal.get();
                    }
                    // A null model, a null field or a null value all give a spacing of 0, because
                    // null is replaced by 0 before unboxing.
                    if (tuModelVertical1 != null) {
                        // read tuModel.vertical.get()
                        tuModelVertical = tuModelVertical1.get();
                    }

                    // read tuModel.h.get() != null ? tuModel.h.get() : 0
                    tuModelHorizontalInt0 = ((tuModelHorizontal1) != (null)) ? (tuModelHorizontal1) : (0);
                    // read tuModel.vertical.get() != null ? tuModel.vertical.get() : 0
                    tuModelVerticalInt0 = ((tuModelVertical) != (null)) ? (tuModelVertical) : (0);
            }
            // Mask 0x3a is the list, the adapter, the model or invalidation.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (tuModel != null) {
                        // read tuModel.observableList
                        tuModelObservableList = tuModel.observableList;
                        // read tuModel.itemBinding
                        tuModelItemBinding = tuModel.itemBinding;
                    }
                    // Re-registering moves the slot-1 listener to the current list, or drops it
                    // when the list is null.
                    updateRegistration(1, tuModelObservableList);

                // Mask 0x2a is the list, the model or invalidation; the adapter does not affect
                // the empty state.
                if ((dirtyFlags & 0x2aL) != 0) {

                        // A null list leaves tuModelObservableListEmpty false, so rlEmpty ends up
                        // GONE.
                        if (tuModelObservableList != null) {
                            // read tuModel.observableList.empty
                            tuModelObservableListEmpty = tuModelObservableList.isEmpty();
                        }
                    // Marks which branch was taken only in the local copy; mDirtyFlags is left as
                    // it was.
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(tuModelObservableListEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read tuModel.observableList.empty ? View.VISIBLE : View.GONE
                        tuModelObservableListEmptyInt = ((tuModelObservableListEmpty) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // Runs only on full invalidation, including the constructor's, so model or list changes
        // never replace the two-column grid.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.setLayoutManager(this.layoutRecyle, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Passing a null item binding or list along with the adapter reflects a missing model.
            BindingRecyclerViewAdapters.setAdapter(this.layoutRecyle, tuModelItemBinding, tuModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // The vertical spacing is passed before the horizontal one, and both default to 0.
            ViewAdapter.setLineManager(this.layoutRecyle, LineManagers.both(), tuModelVerticalInt0, tuModelHorizontalInt0);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // rlEmpty is VISIBLE only when a non-null list is empty.
            this.rlEmpty.setVisibility(tuModelObservableListEmptyInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tuModel.h
        flag 1 (0x2L): tuModel.observableList
        flag 2 (0x4L): tuModel.vertical
        flag 3 (0x8L): tuModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): tuModel.observableList.empty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): tuModel.observableList.empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
