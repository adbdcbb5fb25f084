/*
 * Binds a screen that holds a list and an update button to an adapter and a view model, keeping
 * the views in step with the view model's observable fields. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads only the values whose bits are set, re-registers listeners on the
 * observables and pushes the results into the views. Each observable has a local slot from 0 to 2
 * that links updateRegistration to onFieldChange.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityExpBindingImpl extends ActivityExpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no expressions get fixed slots after the views with
        // expressions: the icon at 4 and the head text at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconDateSelectHead, 4);
        sViewsWithIds.put(R.id.tvDateSelectHead, 5);
    }
    /**
     * Root layout and a text view that the bindings update but that are held privately here rather
     * than passed to the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityExpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 6 views, indexed by the slots
        // used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of local observable slots (0 to 2) that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on these views by the layout once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvDateSelectList.setTag(null);
        this.tvUpdateSelect.setTag(null);
        setRootTag(root);
        // Sets bit 5 so the first executeBindings also applies the one-time RecyclerView setup and
        // reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces any pending bits with bit 5
                // alone, and every mask tested in executeBindings includes 0x20, so all branches
                // still run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last executeBindings cleared them, means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3 and 127 are not variables of this layout, so false is returned and
        // nothing changes.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.key.exp.ExpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter Adapter) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // adapter; bit 3 (0x8) only appears in the 0x3a mask, so only the RecyclerView adapter
        // call is redone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.key.exp.ExpViewModel ViewModel) {
        // Bit 4 (0x10) is in every mask except the one-time 0x20 setup, so a new view model makes
        // executeBindings re-read and re-register all three observables and the command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for updateBtnEnable, 1 for
        // observableList, 2 for updateBtnBg; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.exp.ExpItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateBtnBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUpdateBtnEnable, int fieldId) {
        // Only field id 0, the whole-value notification, sets bit 0; returning true lets the base
        // class schedule a rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.exp.ExpItemViewModel> ViewModelObservableList, int fieldId) {
        // A change to the list sets bit 1, which brings the item binding and the list back into
        // the adapter call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUpdateBtnBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // The bits are copied and cleared in one locked step, so a change arriving while the
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter adapter = mAdapter;
        com.ixvodor.house_print.ui.key.exp.ExpViewModel viewModel = mViewModel;
        java.lang.Integer viewModelUpdateBtnBgGet = null;
        java.lang.Boolean viewModelUpdateBtnEnableGet = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.exp.ExpItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUpdateBtnEnable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.key.exp.ExpItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUpdateBtnBg = null;
        com.company.base_library.binding.command.BindingCommand viewModelUpdateCommand = null;

        // 0x3f covers all six flags; each inner mask is one value's bit plus 0x10 and 0x20, e.g.
        // 0x31 means updateBtnEnable, the view model or a full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateBtnEnable
                        viewModelUpdateBtnEnable = viewModel.updateBtnEnable;
                    }
                    // Re-registering slot 0 moves the listener to the current field object; with
                    // no view model the field is null, so the previous field stops driving this
                    // binding.
                    updateRegistration(0, viewModelUpdateBtnEnable);


                    // A missing field leaves the value null, and that null is passed as is to
                    // isEnable.
                    if (viewModelUpdateBtnEnable != null) {
                        // read viewModel.updateBtnEnable.get()
                        viewModelUpdateBtnEnableGet = viewModelUpdateBtnEnable.get();
                    }
            }
            // the list is re-read when the list, the adapter or the view model changes
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateBtnBg
                        viewModelUpdateBtnBg = viewModel.updateBtnBg;
                    }
                    updateRegistration(2, viewModelUpdateBtnBg);


                    // A missing field or value leaves this null, and safeUnbox below turns it into
                    // 0.
                    if (viewModelUpdateBtnBg != null) {
                        // read viewModel.updateBtnBg.get()
                        viewModelUpdateBtnBgGet = viewModelUpdateBtnBg.get();
                    }
            }
            // The command is a plain field, not an observable, so it has no slot and is only
            // re-read on a new view model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateCommand
                        viewModelUpdateCommand = viewModel.updateCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same enable state goes to both the private text view and tvUpdateSelect.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isEnable(this.mboundView2, viewModelUpdateBtnEnableGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isEnable(this.tvUpdateSelect, viewModelUpdateBtnEnableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only bit 5 reaches this branch, so the layout manager and divider are set once per
            // full invalidation, not on each data change; the 10 and 0 are passed to
            // setLineManager unchanged.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvDateSelectList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvDateSelectList, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 10, 0);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The item binding, the list and the adapter are applied together, so a change to any
            // one re-sends all three; the last three arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvDateSelectList, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // safeUnbox maps a null background value to 0 before it is handed to
            // bindBackgroundRes.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.tvUpdateSelect, androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateBtnBgGet));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command is rebound under the same 0x30 mask that re-reads it above.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUpdateSelect, viewModelUpdateCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateBtnEnable
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.updateBtnBg
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
