/*
 * Binds the date-selection screen's views to a DateSelectViewModel and a list adapter. Setters and
 * observable-change callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and pushes only the affected values to the
 * views. Three observables read from the view model (updateBtnEnable, observableList, updateBtnBg)
 * are registered in local slots 0 to 2, so their changes come back through onFieldChange. Only a
 * full invalidation, such as the one the constructor triggers, installs the list's layout manager
 * and divider.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityDateSelectListBindingImpl extends ActivityDateSelectListBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag, mapped to slots 4 and 5 of the
        // bindings array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconDateSelectHead, 4);
        sViewsWithIds.put(R.id.tvDateSelectHead, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView headerText;

    public ActivityDateSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree and fills a six-slot array: slot 0 is the root, slots 1
        // to 3 are the tagged views, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDateSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The local field count of 3 reserves observable slots 0 to 2, which updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped, their binding tags are cleared so the markers stay off the
        // live views.
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.rvDateSelectList.setTag(null);
        this.tvUpdateSelect.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 0x20 is set, yet every mask tested in
                // executeBindings includes 0x20, so every binding runs, including the one-time
                // RecyclerView setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that is held until the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 127 match the ids that the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type fails at the cast.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.key.date.DateSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter Adapter) {
        // The field is stored before the bit is marked, so the next executeBindings reads the new
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.key.date.DateSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Any slot outside 0 to 2
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.date.DateSelectItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateBtnBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUpdateBtnEnable, int fieldId) {
        // Only a change reported with field id 0 marks the bit and returns true. Any other id
        // leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.date.DateSelectItemViewModel> ViewModelObservableList, int fieldId) {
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
        // Copying and zeroing the flags inside one lock means that a change arriving during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter Adapter = mAdapter;
        com.ixvodor.house_print.ui.key.date.DateSelectViewModel ViewModel = mViewModel;
        java.lang.Boolean viewModelUpdateBtnEnableGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        java.lang.Integer viewModelUpdateBtnBgGet = null;
        int safeUnboxViewModelUpdateBtnBgGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUpdateBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUpdateBtnBg = null;
        com.company.base_library.binding.command.BindingCommand viewModelUpdateCommand = null;

        // 0x3f covers all six bits. With none set, every read below is skipped and the locals stay
        // null.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is updateBtnEnable (0x1), ViewModel (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.updateBtnEnable
                        viewModelUpdateBtnEnable = ViewModel.updateBtnEnable;
                    }
                    // The call re-points slot 0 at the current observable so later changes reach
                    // onFieldChange. With a null value, the previous listener is dropped.
                    updateRegistration(0, viewModelUpdateBtnEnable);


                    if (viewModelUpdateBtnEnable != null) {
                        // read ViewModel.updateBtnEnable.get()
                        viewModelUpdateBtnEnableGet = viewModelUpdateBtnEnable.get();
                    }
            }
            // 0x3a includes the Adapter bit 0x8. Without it, an adapter-only change would leave
            // the list and item binding null when setAdapter is called below.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.observableList
                        viewModelObservableList = ViewModel.observableList;
                        // read ViewModel.itemBinding
                        viewModelItemBinding = ViewModel.itemBinding;
                    }
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.updateBtnBg
                        viewModelUpdateBtnBg = ViewModel.updateBtnBg;
                    }
                    updateRegistration(2, viewModelUpdateBtnBg);


                    if (viewModelUpdateBtnBg != null) {
                        // read ViewModel.updateBtnBg.get()
                        viewModelUpdateBtnBgGet = viewModelUpdateBtnBg.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.updateBtnBg.get())
                    safeUnboxViewModelUpdateBtnBgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateBtnBgGet);
            }
            // updateCommand is a plain field with no observable registration, so it is re-read
            // only when the ViewModel is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.updateCommand
                        viewModelUpdateCommand = ViewModel.updateCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // headerText and tvUpdateSelect receive the same Boolean, which is null when there is
            // no ViewModel or no updateBtnEnable.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isEnable(this.headerText, viewModelUpdateBtnEnableGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isEnable(this.tvUpdateSelect, viewModelUpdateBtnEnableGet);
        }
        // Runs only on a full invalidation: the linear layout manager and vertical line setup
        // (with arguments 10 and 0) are applied once, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvDateSelectList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvDateSelectList, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 10, 0);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The item binding, list and adapter are passed together, so a change to any one of
            // them rebinds all three. The last three arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvDateSelectList, viewModelItemBinding, viewModelObservableList, Adapter, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.tvUpdateSelect, safeUnboxViewModelUpdateBtnBgGet);
        }
        // The click command is rebound only when the view model changes.
        if ((dirtyFlags & 0x30L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUpdateSelect, viewModelUpdateCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.updateBtnEnable
        flag 1 (0x2L): ViewModel.observableList
        flag 2 (0x4L): ViewModel.updateBtnBg
        flag 3 (0x8L): Adapter
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
