/*
 * Binds one screen's views to a GuanLengthViewModel and a HotListAdapter: values flow from the
 * view model into the views, and clicks flow back as view-model commands. setAdapter,
 * setViewModel, invalidateAll and onFieldChange each only OR a bit into mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the fields whose bits are set, re-subscribes to them with updateRegistration, and writes
 * the results into the matching views. Bits 0x1 to 0x1000 stand for the thirteen observed fields,
 * 0x2000 for the adapter, 0x4000 for the view model and 0x8000 for a full refresh. The bits
 * 0x10000 and 0x20000 exist only inside a single executeBindings pass.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Implementing the callback Listener lets mCallback60 hand its clicks to _internalCallbackOnClick
 * on this object.
 */
public class ActivityKeySetGuanLengthBindingImpl extends ActivityKeySetGuanLengthBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so this stays null and mapBindings has no includes to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by resource id and stored at the slot given here. The
        // constructor then reads them back from bindings[15] to bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.KeySetTimeUnitBottom, 15);
        sViewsWithIds.put(R.id.KeySetTimeUnitContent, 16);
        sViewsWithIds.put(R.id.guanLengthCountLayout, 17);
        sViewsWithIds.put(R.id.KeySetTimeUnitLayout, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown or hidden from the view model's emptyStateField.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * Its click runs the view model's onAddCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Its click runs batchDeleteSelectAllCommand, and its background comes from
     * batchDeleteBtnResFiled.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Shows batchDeleteCountTextFiled.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows internalCountFiled.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows externalCountFiled.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ActivityKeySetGuanLengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root into an array of 19 slots, indices 0 to
        // 18, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityKeySetGuanLengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here matches the thirteen observed-field slots, 0 to 12, that
        // onFieldChange and updateRegistration use. Each cast takes a view out of its slot and
        // hands it to the superclass in the order its constructor expects.
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.KeySetTimeUnitBottomUpdate.setTag(null);
        this.KeySetTimeUnitDay.setTag(null);
        this.KeySetTimeUnitHour.setTag(null);
        this.KeySetTimeUnitUpdateBtn.setTag(null);
        this.KeySettingBottomConfirm.setTag(null);
        this.layoutView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.wordsLisDeleteAllContainer.setTag(null);
        this.wordsListDeleteAll.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback60 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and mCallback60 are assigned, because it schedules the
        // first executeBindings pass, which reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits, including the all-ones
                // starting value of mDirtyFlags, are replaced by the single full-refresh bit.
                // Every mask tested on the incoming bits in executeBindings contains 0x8000, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x8000L;
        }
        // The bits set above tell the pass that requestRebind leads to what to refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings. The
            // read takes the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. The ids 3 and 127 are the same ones setAdapter and
     * setViewModel pass to notifyPropertyChanged. For example, setVariable(127, vm) calls
     * setViewModel(vm) and returns true, while any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value of another type passed under id 3 or 127 fails the cast with
            // ClassCastException.
            setAdapter((com.ixvodor.house_print.ui.hot.HotWordsListFragment.HotListAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.key.guan.GuanLengthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and marks bit 0x2000. Only the list block in executeBindings, mask
     * 0xe400, tests that bit. A new adapter therefore re-applies item binding, list and adapter to
     * layoutView and leaves every other view alone.
     */
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.hot.HotWordsListFragment.HotListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is in every field mask (0xc0xx, 0xd000, 0xe400), so a new view model makes the
     * next pass re-read and re-register every field and reassign every click command. With null,
     * each field reads as null, so safeUnbox yields false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.key.guan.GuanLengthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable reports a change. localFieldId is the slot that
     * executeBindings gave to updateRegistration, so case n must match that slot; for example,
     * slot 10 is the observable list. Returning true tells the base class a rebind is needed, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInternalCountFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEditStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelExternalCountFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelEmptyStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSortStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBatchDeleteAllResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelBatchDeleteCountTextFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.guan.GuanLengthItemViewModel>) object, fieldId);
            case 11 :
                return onChangeViewModelUpdateBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelBatchDeleteBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one rule: only a change reported with fieldId 0 sets the field's
     * bit and returns true; any other fieldId returns false and leaves the bits alone. The bit is
     * 1 shifted left by the slot number, so slot 0 gives 0x1 and slot 12 gives 0x1000.
     */
    private boolean onChangeViewModelUpdateStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUpdateStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: feeds the text of mboundView8.
     */
    private boolean onChangeViewModelInternalCountFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelInternalCountFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: feeds the bottom-update visibility. Through the 0x20000 branch it also
     * decides whether the sort state is read at all.
     */
    private boolean onChangeViewModelEditStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: controls the visibility of wordsLisDeleteAllContainer.
     */
    private boolean onChangeViewModelDeleteStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDeleteStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: feeds the text of mboundView9.
     */
    private boolean onChangeViewModelExternalCountFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelExternalCountFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: sets the spacing passed to setLineManager for layoutView.
     */
    private boolean onChangeViewModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: controls the visibility of mboundView14.
     */
    private boolean onChangeViewModelEmptyStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: this bit sits inside mask 0xc084, so a sort change recomputes the
     * bottom-update visibility together with the edit state.
     */
    private boolean onChangeViewModelSortStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSortStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: sets the image resource of wordsListDeleteAll.
     */
    private boolean onChangeViewModelBatchDeleteAllResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatchDeleteAllResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: feeds the text of mboundView7.
     */
    private boolean onChangeViewModelBatchDeleteCountTextFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelBatchDeleteCountTextFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: a list change re-runs the adapter block, mask 0xe400.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.guan.GuanLengthItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: sets the background of KeySetTimeUnitUpdateBtn.
     */
    private boolean onChangeViewModelUpdateBtnResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUpdateBtnResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: sets the background of mboundView6.
     */
    private boolean onChangeViewModelBatchDeleteBtnResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatchDeleteBtnResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change arriving while views are being
        // written then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading into locals once keeps the whole pass on the same adapter and view model, even
        // if a setter runs meanwhile.
        com.ixvodor.house_print.ui.hot.HotWordsListFragment.HotListAdapter adapter = mAdapter;
        com.ixvodor.house_print.ui.key.guan.GuanLengthViewModel viewModel = mViewModel;
        // These defaults stand whenever the view model or a field is null: false for booleans, 0
        // for ints and null for objects.
        boolean viewModelUpdateStateFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUpdateStateField = null;
        java.lang.String viewModelInternalCountFiledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInternalCountFiled = null;
        com.company.base_library.binding.command.BindingCommand viewModelOnKeyboardConfirmCommand = null;
        com.company.base_library.binding.command.BindingCommand viewModelOnUpdateEntryCommand = null;
        com.company.base_library.binding.command.BindingCommand viewModelBatchDeleteSelectAllCommand = null;
        com.company.base_library.binding.command.BindingCommand viewModelOnInternal = null;
        com.company.base_library.binding.command.BindingCommand viewModelOnExternal = null;
        com.company.base_library.binding.command.BindingCommand viewModelOnAddCommand = null;
        boolean viewModelEditStateFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEditStateField = null;
        java.lang.Boolean viewModelDeleteStateFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDeleteStateField = null;
        java.lang.String viewModelExternalCountFiledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExternalCountFiled = null;
        int viewModelMVerticalSpaceGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMVerticalSpace = null;
        java.lang.Boolean viewModelEmptyStateFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyStateField = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        int viewModelBatchDeleteAllResFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatchDeleteAllResField = null;
        java.lang.String viewModelBatchDeleteCountTextFiledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBatchDeleteCountTextFiled = null;
        int viewModelUpdateBtnResFiledGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUpdateBtnResFiled = null;
        int viewModelBatchDeleteBtnResFiledGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatchDeleteBtnResFiled = null;
        boolean viewModelSortStateFieldGetNot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSortStateField = null;
        boolean viewModelBottomUpdateVisible = false;

        // 0xffff covers every input bit from 0x1 to 0x8000. If none is set, the pass writes
        // nothing, because the branch bits 0x10000 and 0x20000 are only set inside this block.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0xc001 means full refresh, new view model, or slot 0. Each block here follows
            // one pattern: read the field from the view model, re-register its slot so later
            // changes reach onFieldChange, then read and unbox its value.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateStateField
                        viewModelUpdateStateField = viewModel.updateStateField;
                    }
                    // Re-registering points slot 0 at the current field object. After a view-model
                    // swap, changes from the old field no longer mark this binding dirty.
                    updateRegistration(0, viewModelUpdateStateField);


                    // read ViewDataBinding.safeUnbox(viewModel.updateStateField.get())
                    viewModelUpdateStateFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateStateField != null ? viewModelUpdateStateField.get() : null);
            }
            // Mask 0xc002: full refresh, new view model, or slot 1.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.internalCountFiled
                        viewModelInternalCountFiled = viewModel.internalCountFiled;
                    }
                    updateRegistration(1, viewModelInternalCountFiled);


                    if (viewModelInternalCountFiled != null) {
                        // read viewModel.internalCountFiled.get()
                        viewModelInternalCountFiledGet = viewModelInternalCountFiled.get();
                    }
            }
            // The commands are plain references, not observables, so they have no slot. They are
            // re-read only on a full refresh or a new view model.
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onKeyboardConfirmCommand
                        viewModelOnKeyboardConfirmCommand = viewModel.onKeyboardConfirmCommand;
                        // read viewModel.onUpdateEntryCommand
                        viewModelOnUpdateEntryCommand = viewModel.onUpdateEntryCommand;
                        // read viewModel.batchDeleteSelectAllCommand
                        viewModelBatchDeleteSelectAllCommand = viewModel.batchDeleteSelectAllCommand;
                        // read viewModel.onInternal
                        viewModelOnInternal = viewModel.onInternal;
                        // read viewModel.onExternal
                        viewModelOnExternal = viewModel.onExternal;
                        // read viewModel.onAddCommand
                        viewModelOnAddCommand = viewModel.onAddCommand;
                    }
            }
            // Mask 0xc084 is 0x8000, 0x4000, 0x80 and 0x4: full refresh, new view model, sort
            // change or edit change.
            if ((dirtyFlags & 0xc084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editStateField
                        viewModelEditStateField = viewModel.editStateField;
                    }
                    updateRegistration(2, viewModelEditStateField);


                    // read ViewDataBinding.safeUnbox(viewModel.editStateField.get())
                    viewModelEditStateFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditStateField != null ? viewModelEditStateField.get() : null);
                // Adds a branch bit to the local copy only: 0x20000 when the edit state is true,
                // 0x10000 otherwise. Nothing later tests 0x10000, so with edit off the sort field
                // is neither read nor re-registered.
                if((dirtyFlags & 0xc084L) != 0) {
                    if(viewModelEditStateFieldGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteStateField
                        viewModelDeleteStateField = viewModel.deleteStateField;
                    }
                    updateRegistration(3, viewModelDeleteStateField);


                    // The value stays a boxed Boolean, so a null field value reaches isVisible as
                    // null rather than false.
                    if (viewModelDeleteStateField != null) {
                        // read viewModel.deleteStateField.get()
                        viewModelDeleteStateFieldGet = viewModelDeleteStateField.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.externalCountFiled
                        viewModelExternalCountFiled = viewModel.externalCountFiled;
                    }
                    updateRegistration(4, viewModelExternalCountFiled);


                    if (viewModelExternalCountFiled != null) {
                        // read viewModel.externalCountFiled.get()
                        viewModelExternalCountFiledGet = viewModelExternalCountFiled.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerticalSpace
                        viewModelMVerticalSpace = viewModel.mVerticalSpace;
                    }
                    updateRegistration(5, viewModelMVerticalSpace);


                    // read ViewDataBinding.safeUnbox(viewModel.mVerticalSpace.get())
                    viewModelMVerticalSpaceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMVerticalSpace != null ? viewModelMVerticalSpace.get() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateField
                        viewModelEmptyStateField = viewModel.emptyStateField;
                    }
                    updateRegistration(6, viewModelEmptyStateField);


                    if (viewModelEmptyStateField != null) {
                        // read viewModel.emptyStateField.get()
                        viewModelEmptyStateFieldGet = viewModelEmptyStateField.get();
                    }
            }
            // Mask 0xe400 includes the adapter bit 0x2000, so a new adapter re-reads itemBinding
            // and the list even when neither changed.
            if ((dirtyFlags & 0xe400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list gets a slot; itemBinding is re-read solely under this mask and
                    // is not observed.
                    updateRegistration(10, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteAllResField
                        viewModelBatchDeleteAllResField = viewModel.batchDeleteAllResField;
                    }
                    updateRegistration(8, viewModelBatchDeleteAllResField);


                    // read ViewDataBinding.safeUnbox(viewModel.batchDeleteAllResField.get())
                    viewModelBatchDeleteAllResFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatchDeleteAllResField != null ? viewModelBatchDeleteAllResField.get() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteCountTextFiled
                        viewModelBatchDeleteCountTextFiled = viewModel.batchDeleteCountTextFiled;
                    }
                    updateRegistration(9, viewModelBatchDeleteCountTextFiled);


                    if (viewModelBatchDeleteCountTextFiled != null) {
                        // read viewModel.batchDeleteCountTextFiled.get()
                        viewModelBatchDeleteCountTextFiledGet = viewModelBatchDeleteCountTextFiled.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateBtnResFiled
                        viewModelUpdateBtnResFiled = viewModel.updateBtnResFiled;
                    }
                    updateRegistration(11, viewModelUpdateBtnResFiled);


                    // read ViewDataBinding.safeUnbox(viewModel.updateBtnResFiled.get())
                    viewModelUpdateBtnResFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateBtnResFiled != null ? viewModelUpdateBtnResFiled.get() : null);
            }
            // Mask 0xd000 is 0x8000, 0x4000 and 0x1000: full refresh, new view model, or slot 12.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteBtnResFiled
                        viewModelBatchDeleteBtnResFiled = viewModel.batchDeleteBtnResFiled;
                    }
                    updateRegistration(12, viewModelBatchDeleteBtnResFiled);


                    // read ViewDataBinding.safeUnbox(viewModel.batchDeleteBtnResFiled.get())
                    viewModelBatchDeleteBtnResFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatchDeleteBtnResFiled != null ? viewModelBatchDeleteBtnResFiled.get() : null);
            }
        }
        // the sort state is only read while the edit state is on
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortStateField
                    viewModelSortStateField = viewModel.sortStateField;
                }
                // Slot 7 is registered only on this path, so sort changes are subscribed to only
                // in passes where the edit state read true.
                updateRegistration(7, viewModelSortStateField);


                // read !viewModel.sortStateField.get()
                viewModelSortStateFieldGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortStateField != null ? viewModelSortStateField.get() : null);
        }
        // Worked cases: edit true and sort false sets 0x20000, so GetNot is true and the bar is
        // visible. Edit true and sort true gives false. Edit false gives false without reading
        // sort, since viewModelSortStateFieldGetNot keeps its default.
        if ((dirtyFlags & 0xc084L) != 0) {

                // read viewModel.editStateField.get() ? !viewModel.sortStateField.get() : false
                viewModelBottomUpdateVisible = ((viewModelEditStateFieldGet) ? (viewModelSortStateFieldGetNot) : (false));
        }
        if ((dirtyFlags & 0xe400L) != 0) {

                // Hands the item binding, the list and the optional adapter to layoutView
                // together. The last three arguments are passed as null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutView, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, viewModelEmptyStateFieldGet);
        }
        // Click commands are reassigned only when the view model is new or on a full refresh.
        // KeySetTimeUnitDay is wired to onExternal and KeySetTimeUnitHour to onInternal.
        if ((dirtyFlags & 0xc000L) != 0) {

                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.KeySetTimeUnitDay, viewModelOnExternal, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.KeySetTimeUnitHour, viewModelOnInternal, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.KeySetTimeUnitUpdateBtn, viewModelOnUpdateEntryCommand, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.KeySettingBottomConfirm, viewModelOnKeyboardConfirmCommand, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnAddCommand, false);
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelBatchDeleteSelectAllCommand, false);
        }
        if ((dirtyFlags & 0xc084L) != 0) {

                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.KeySetTimeUnitBottomUpdate, viewModelBottomUpdateVisible);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.wordsLisDeleteAllContainer, viewModelDeleteStateFieldGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

                // A null updateStateField value was unboxed to false, so the button is disabled.
                this.KeySetTimeUnitUpdateBtn.setEnabled(viewModelUpdateStateFieldGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

                com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.KeySetTimeUnitUpdateBtn, viewModelUpdateBtnResFiledGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

                com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView6, viewModelBatchDeleteBtnResFiledGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

                // setLineManager is given a vertical line manager, the spacing from mVerticalSpace
                // (0 when unset) and 0 as its last argument.
                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), viewModelMVerticalSpaceGet, 0);
        }
        // Runs only on a full refresh. The layout manager and the mCallback60 listener are set
        // once per invalidateAll and are not reapplied when the view model changes.
        if ((dirtyFlags & 0x8000L) != 0) {

                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
                this.wordsLisDeleteAllContainer.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBatchDeleteCountTextFiledGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelInternalCountFiledGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelExternalCountFiledGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

                // Takes the resource id from batchDeleteAllResField, or 0 when it is null, and
                // passes 0 as the last argument.
                com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.wordsListDeleteAll, viewModelBatchDeleteAllResFieldGet, 0);
        }
    }
    /**
     * sourceId is not checked because mCallback60, created with id 1, is the only callback routed
     * here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once into a local, so the null check and the call below use the same
        // object.
        com.ixvodor.house_print.ui.key.guan.GuanLengthViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click on wordsLisDeleteAllContainer calls batchDeleteSelectAll directly, while
            // mboundView6 reaches the view model through batchDeleteSelectAllCommand. When no view
            // model is set, the click does nothing.
            viewModel.batchDeleteSelectAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
