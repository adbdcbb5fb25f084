/*
 * Binds the accept-program screen: a RelativeLayout root holding a TwinklingRefreshLayout and a
 * RecyclerView, fed from a view model and an adapter. Setters and observed-field callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads just the view-model members whose bits are set, and pushes them into the views. The view
 * model's mVerticalSpace field and observableList are watched through slots 0 and 1, so their
 * changes come back through onFieldChange and start the same cycle.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter;
import com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixvodor.house_print.ui.accept.adapter.AcceptProgramAdapter;
import com.ixvodor.house_print.ui.accept.model.AcceptProgramItemModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityAcceptProgramBindingImpl extends ActivityAcceptProgramBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAcceptProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the layout: index 0 is the root, 1 the refresh
        // layout, 2 the recycler view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, the ones used by updateRegistration(0, ...) and
        // updateRegistration(1, ...) in executeBindings.
        super(bindingComponent, root, 2
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags the layout used to locate these views during mapping.
        this.layoutRefresh.setTag(null);
        this.layoutView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full binding pass; no view shows model data before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is in every mask that executeBindings
                // tests, so this one bit already re-reads spacing, commands and list, and it is
                // the only bit that installs the layout manager.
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
        if (101 == variableId) {
            setProgramViewModel((com.ixvodor.house_print.ui.accept.model.AcceptProgramViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.accept.adapter.AcceptProgramAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramViewModel(@Nullable com.ixvodor.house_print.ui.accept.model.AcceptProgramViewModel ProgramViewModel) {
        // The field is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model; notifyPropertyChanged(101) tells this binding's own
        // listeners.
        this.mProgramViewModel = ProgramViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0x15, 0x14 and 0x1e, so a new view model re-reads spacing, both
            // commands and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable AcceptProgramAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 lies only in mask 0x1e, so a new adapter re-runs the recycler adapter setup but
            // not the commands or spacing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is mVerticalSpace, 1 is
        // observableList; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgramViewModelMVerticalSpace((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeProgramViewModelObservableList((androidx.databinding.ObservableList<AcceptProgramItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgramViewModelMVerticalSpace(ObservableField<Integer> programViewModelMVerticalSpace, int fieldId) {
        // fieldId 0 means the field's value as a whole changed; only then is bit 0x1 set and true
        // returned so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramViewModelObservableList(androidx.databinding.ObservableList<AcceptProgramItemModel> programViewModelObservableList, int fieldId) {
        // A list change reported with fieldId 0 sets bit 0x2, which re-runs only the adapter setup
        // through mask 0x1e.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int programViewModelMVerticalSpaceGet = 0;
        com.company.base_library.binding.command.BindingCommand programViewModelLoadMo = null;
        com.ixvodor.house_print.ui.accept.model.AcceptProgramViewModel programViewModel = mProgramViewModel;
        ItemBinding programViewModelObservableListItemBinding = null;
        androidx.databinding.ObservableList<AcceptProgramItemModel> programViewModelObservableList = null;
        com.ixvodor.house_print.ui.accept.adapter.AcceptProgramAdapter adapter = mAdapter;
        com.company.base_library.binding.command.BindingCommand programViewModelRefreshCo = null;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x15 is spacing changed, model replaced or full invalidate. Example: only
            // mVerticalSpace changes, dirty is 0x1, so this block and the line-manager call run
            // and the rest are skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read programViewModel.mVerticalSpace
                    ObservableField<Integer> programViewModelMVerticalSpace = programViewModel != null ? programViewModel.mVerticalSpace : null;
                    // Moves the slot 0 listener to the current field, or drops it when null, so a
                    // replaced field no longer triggers rebinds.
                    this.updateRegistration(0, programViewModelMVerticalSpace);
                    // read programViewModel.mVerticalSpace.get()
                    programViewModelMVerticalSpaceGet = androidx.databinding.ViewDataBinding.safeUnbox(programViewModelMVerticalSpace != null ? programViewModelMVerticalSpace.get() : null);
            }
            // The commands are not observed, so they are re-read only when the model is replaced
            // or on a full invalidate (mask 0x14).
            if ((dirtyFlags & 0x14L) != 0) {
                    // read programViewModel.mLoadMoreCommand
                    programViewModelLoadMo = programViewModel != null ? programViewModel.mLoadMoreCommand : null;
                    // read programViewModel.mRefreshCommand
                    programViewModelRefreshCo = programViewModel != null ? programViewModel.mRefreshCommand : null;
            }
            // Mask 0x1e covers list changed, model replaced, adapter replaced or full invalidate,
            // because the adapter call below takes list, item binding and adapter together.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read programViewModel != null
                    boolean programViewModelObjectNull = (programViewModel) != (null);
                if (programViewModelObjectNull) {
                        // read programViewModel.observableList
                        programViewModelObservableList = programViewModel.observableList;
                        // read programViewModel.itemBinding
                        programViewModelObservableListItemBinding = programViewModel.itemBinding;
                }
                    // Registers even when the list is null, which removes the listener from a
                    // previous list.
                    updateRegistration(1, programViewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                TwinklingRefreshLayoutAdapter
                    .onRefreshAndLoadMoreCommand(this.layoutRefresh, programViewModelRefreshCo, programViewModelLoadMo);
        }
        // The linear layout manager is installed only on a full invalidate, not on later partial
        // updates.
        if ((dirtyFlags & 0x10L) != 0) {
                ViewAdapter.setLayoutManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // The three trailing nulls leave the remaining optional arguments unset.
                BindingRecyclerViewAdapters.setAdapter(this.layoutView, programViewModelObservableListItemBinding, programViewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // Applies the vertical line manager with the spacing read above, which is 0 when
                // the model or field is null.
                ViewAdapter.setLineManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), programViewModelMVerticalSpaceGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programViewModel.mVerticalSpace
        flag 1 (0x2L): programViewModel.observableList
        flag 2 (0x4L): programViewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
