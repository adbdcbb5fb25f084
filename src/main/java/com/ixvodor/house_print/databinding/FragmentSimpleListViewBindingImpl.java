/*
 * Binds a list screen's root ConstraintLayout, ProgressBar and RecyclerView to a
 * SimpleListViewModel, and picks which of the two views is shown from the model's showBar field.
 * Setting the model, or a change in showBar, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads showBar, re-registers
 * its listener and applies both visibilities. The constructor ends with invalidateAll, so a first
 * pass runs even before any model is set. That pass shows the list and hides the bar.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSimpleListViewBindingImpl extends FragmentSimpleListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSimpleListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 the RecyclerView and 2 the ProgressBar.
        // No id table is passed, so these views are located through their tags, which the private
        // constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; only slot 0, used for the showBar field, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.simpleRecyclerBar.setTag(null);
        this.simpleRecyclerList.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with flag 2, the catch-all flag, which lies inside the 0x7
                // mask, so the next pass reapplies both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 110 is accepted and routed to the model setter, which also reports that same id
        // through notifyPropertyChanged. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (110 == variableId) {
            setSimpleListViewModel((com.ixvodor.house_print.editor.label.common.SimpleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleListViewModel(@Nullable com.ixvodor.house_print.editor.label.common.SimpleListViewModel SimpleListViewModel) {
        this.mSimpleListViewModel = SimpleListViewModel;
        synchronized(this) {
            // Flag 1 marks the model itself as changed; the views change only on the next
            // executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showBar field registered in executeBindings; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleListViewModelShowBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleListViewModelShowBar(androidx.databinding.ObservableField<java.lang.Boolean> SimpleListViewModelShowBar, int fieldId) {
        // Only a change reported with id 0 sets flag 0; returning true tells the caller that a
        // rebind is needed.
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
        // Reading and clearing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.editor.label.common.SimpleListViewModel simpleListViewModel = mSimpleListViewModel;
        java.lang.Boolean simpleListViewModelShowBarGet = null;
        int simpleListViewModelShowBarGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> simpleListViewModelShowBar = null;
        int simpleListViewModelShowBarGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                    // With a null model, showBar stays null and its value is later treated as
                    // false.
                    if (simpleListViewModel != null) {
                        // read simpleListViewModel.showBar
                        simpleListViewModelShowBar = simpleListViewModel.showBar;
                    }
                    // Moves listener slot 0 onto the current showBar field, or to nothing when it
                    // is null, so replacing the model stops updates from the old field.
                    updateRegistration(0, simpleListViewModelShowBar);


                    if (simpleListViewModelShowBar != null) {
                        // read simpleListViewModel.showBar.get()
                        simpleListViewModelShowBarGet = simpleListViewModelShowBar.get();
                    }


                    // a missing value counts as false
                    simpleListViewModelShowBarGet = simpleListViewModelShowBarGet != null ? simpleListViewModelShowBarGet : false;
                    if((dirtyFlags & 0x7L) != 0) {
                        if(simpleListViewModelShowBarGet) {
                                dirtyFlags |= 0x50L;
                        }
                        else {
                                dirtyFlags |= 0x28L;
                        }
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    // Worked case: showBar holding true gives the list GONE and the bar VISIBLE;
                    // false or null gives the list VISIBLE and the bar GONE, so one view is always
                    // hidden while the other shows.
                    if(simpleListViewModelShowBarGet) {
                        simpleListViewModelShowBarGetViewGONEViewVISIBLE = android.view.View.GONE;
                    } else {
                        simpleListViewModelShowBarGetViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    if(simpleListViewModelShowBarGet) {
                        simpleListViewModelShowBarGetViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        simpleListViewModelShowBarGetViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
        }
        // Any of flags 0 to 2 leads to both setVisibility calls, so a model swap and a showBar
        // change take the same path.
        if ((dirtyFlags & 0x7L) != 0) {

            this.simpleRecyclerBar.setVisibility(simpleListViewModelShowBarGetViewVISIBLEViewGONE);
            this.simpleRecyclerList.setVisibility(simpleListViewModelShowBarGetViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SimpleListViewModel.showBar
        flag 1 (0x2L): SimpleListViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !SimpleListViewModel.showBar.get()
        flag 4 (0x10L): SimpleListViewModel.showBar.get()
        flag 5 (0x20L): SimpleListViewModel.showBar.get()?View.GONE:View.VISIBLE
        flag 6 (0x40L): SimpleListViewModel.showBar.get()?View.VISIBLE:View.GONE
    flag mapping end*/
}
