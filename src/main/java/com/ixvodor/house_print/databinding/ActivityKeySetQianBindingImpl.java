/*
 * Binds a KeySetQianViewModel and a list adapter to the views of the activity_key_set_qian layout
 * and keeps those views in step as the view model's observable fields change. Each setter and each
 * observed field sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and reads only the values whose bits are set. It re-registers listeners on the
 * fields it read and pushes the results into the views. Observable slots 0 to 11 map to dirty bits
 * 0 to 11, the adapter and the view model use bits 12 and 13, bit 14 marks a full rebind, and bits
 * 15 and 16 record which branch of the bottom-bar visibility expression was taken.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter;
import com.ixvodor.house_print.ui.key.qian.KeySetQianViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements the callback Listener so that the clickCallback created in the constructor can route
 * clicks back here with its source id.
 */
public class ActivityKeySetQianBindingImpl extends ActivityKeySetQianBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are located by resource id; the numbers are their slots in the
        // bindings array, matching bindings[11] and bindings[12] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.KeySetGeneralContent, 11);
        sViewsWithIds.put(R.id.KeySetTimeUnitContent, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout emptyStateContainer;
    /**
     * One listener instance is reused across rebinds; it is attached to wordsLisDeleteAllContainer
     * only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @NonNull
    private final android.widget.LinearLayout editStateContainer;
    @NonNull
    private final android.widget.LinearLayout addContainer;
    @NonNull
    private final android.widget.RelativeLayout deleteAllContainer;
    @NonNull
    private final android.widget.TextView batchDeleteCountView;

    public ActivityKeySetQianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into an array of 13 views, indices 0 to 12,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityKeySetQianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, ids 0 to 11, used by updateRegistration and
        // onFieldChange; each cast relies on the layout placing that view at the expected index.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags were needed only for mapBindings to find these views, so they are reset once
        // the views are stored; the two views found by id are not touched.
        this.KeySetGeneralBottom.setTag(null);
        this.KeySetGeneralUpdateBtn.setTag(null);
        this.layoutView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyStateContainer = (android.widget.RelativeLayout) bindings[10];
        this.emptyStateContainer.setTag(null);
        this.editStateContainer = (android.widget.LinearLayout) bindings[2];
        this.editStateContainer.setTag(null);
        this.addContainer = (android.widget.LinearLayout) bindings[3];
        this.addContainer.setTag(null);
        this.deleteAllContainer = (android.widget.RelativeLayout) bindings[7];
        this.deleteAllContainer.setTag(null);
        this.batchDeleteCountView = (android.widget.TextView) bindings[8];
        this.batchDeleteCountView.setTag(null);
        this.wordsLisDeleteAllContainer.setTag(null);
        this.wordsListDeleteAll.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // root.
        setRootTag(root);
        // listeners
        clickCallback = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Sets only bit 14, which every mask in executeBindings includes, so the first pass binds
        // everything, including the one-time layout manager and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, which discards the all-ones start value
        // of mDirtyFlags; bit 14 alone is enough because every block tests it.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and field callbacks use, so a bit flagged from
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 127 are the BR ids of adapter and viewModel. Any other id returns false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
            // 3: adapter
            if (3 == variableId) {
                setAdapter((com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter) variable);
            }
            // 127: viewModel
            else if (127 == variableId) {
                setViewModel((KeySetQianViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter Adapter) {
        // Stores the adapter, flags bit 12, notifies observers of this binding that property 3
        // changed, then schedules a rebind; only the RecyclerView adapter block, mask 0x7100,
        // reacts to bit 12.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable KeySetQianViewModel ViewModel) {
        // Bit 13 is in every view-model mask, so a new or null view model refreshes every view
        // driven by it on the next pass; only the 0x4000-only block ignores it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSortStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBatchDeleteAllResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBatchDeleteCountTextFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.qian.KeySetQianItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelShowKeyboardPrintState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUpdateBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelBatchDeleteBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false.
        return false;
    }
    private boolean onChangeViewModelUpdateStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUpdateStateField, int fieldId) {
        // Every handler below follows the same rule: only a whole-object change (BR._all) sets the
        // slot's dirty bit, here bit 0, and a change reported for any other property id returns
        // false. For example, updateStateField.set(true) notifies with BR._all, so bit 0x1 is set
        // and the update button's enabled state is recomputed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelEditStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditStateField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelDeleteStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDeleteStateField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMVerticalSpace, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelEmptyStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyStateField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelSortStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSortStateField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelBatchDeleteAllResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatchDeleteAllResField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelBatchDeleteCountTextFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelBatchDeleteCountTextFiled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.qian.KeySetQianItemViewModel> ViewModelObservableList, int fieldId) {
        // List edits reach this handler through the list listener with BR._all, so any insert,
        // removal or move sets bit 8 and reruns the adapter block, mask 0x7100.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelShowKeyboardPrintState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowKeyboardPrintState, int fieldId) {
        // Bit 9 drives no view of its own; it feeds the bottom-bar visibility through mask 0x6220.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeViewModelUpdateBtnResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUpdateBtnResFiled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeViewModelBatchDeleteBtnResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatchDeleteBtnResFiled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        KeySetQianViewModel viewModel = mViewModel;



        // The view model is read when the click happens, not when the listener was attached, so a
        // later setViewModel takes effect without re-attaching; with no view model the click does
        // nothing. sourceId is not checked because only callback id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.batchDeleteSelectAll();
        }
    }

    /**
     * Runs on the rebind that requestRebind schedules. Each block below is guarded by a mask
     * holding the slot's own bit plus bits 13 and 14, so it runs when that field changes, when the
     * view model is replaced, or on a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change flagged while the views
        // are being updated sets mDirtyFlags again and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        KeySetBaseRecyclerViewAdapter adapter = mAdapter;
        // viewModel
        KeySetQianViewModel viewModel = mViewModel;
        // viewModel.updateStateField
        ObservableField<Boolean> viewModelUpdateStateField = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateStateField.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateStateFieldGet = false;
        // viewModel.editStateField
        ObservableField<Boolean> viewModelEditStateField = null;
        // viewModel.editStateField.get()
        Boolean viewModelEditStateFieldGet = null;
        // viewModel.deleteStateField
        ObservableField<Boolean> viewModelDeleteStateField = null;
        // viewModel.deleteStateField.get()
        Boolean viewModelDeleteStateFieldGet = null;
        // viewModel.batchDeleteSelectAllCommand
        BindingCommand<Object> viewModelBatchDeleteSelectAllCommand = null;
        // viewModel.onUpdateQianCommand
        BindingCommand<Object> viewModelOnUpdateQianCommand = null;
        // viewModel.onAddCommand
        BindingCommand<Object> viewModelOnAddCommand = null;
        // viewModel.mVerticalSpace
        ObservableField<Integer> viewModelMVerticalSpace = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mVerticalSpace.get())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMVerticalSpaceGet = 0;
        // viewModel.emptyStateField
        ObservableField<Boolean> viewModelEmptyStateField = null;
        // viewModel.emptyStateField.get()
        Boolean viewModelEmptyStateFieldGet = null;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel.observableList
        ObservableList viewModelObservableList = null;
        // viewModel.batchDeleteAllResField
        ObservableField<Integer> viewModelBatchDeleteAllResField = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatchDeleteAllResField.get())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBatchDeleteAllResFieldGet = 0;
        // viewModel.batchDeleteCountTextFiled
        ObservableField<String> viewModelBatchDeleteCountTextFiled = null;
        // viewModel.batchDeleteCountTextFiled.get()
        String viewModelBatchDeleteCountTextFiledGet = null;
        // viewModel.showKeyboardPrintState
        ObservableField<Boolean> viewModelShowKeyboardPrintState = null;
        // !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showKeyboardPrintState.get())
        boolean notSafeUnboxViewModelShowKeyboardPrintStateGet = false;
        // viewModel.updateBtnResFiled
        ObservableField<Integer> viewModelUpdateBtnResFiled = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateBtnResFiled.get())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateBtnResFiledGet = 0;
        // viewModel.batchDeleteBtnResFiled
        ObservableField<Integer> viewModelBatchDeleteBtnResFiled = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatchDeleteBtnResFiled.get())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBatchDeleteBtnResFiledGet = 0;
        // viewModel.sortStateField
        ObservableField<Boolean> viewModelSortStateField = null;
        // viewModel.sortStateField.get()
        Boolean viewModelSortStateFieldGet = null;
        // !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sortStateField.get())
        boolean notSafeUnboxViewModelSortStateFieldGet = false;
        // !showKeyboardPrintState && !sortStateField
        boolean keySetGeneralBottomVisible = false;

        // 0x7fff covers bits 0 to 14, so all reads are skipped when nothing is dirty; bits 15 and
        // 16 are only ever set on the local copy below.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    // Every read block has the same shape: fetch the field from the view model
                    // (null if there is none), re-register the slot so the old field is dropped
                    // and the new one observed, then unbox. safeUnbox turns null into false, so a
                    // missing view model or value leaves the update button disabled.
                    if (viewModel != null) {
                        // read viewModel.updateStateField
                        viewModelUpdateStateField = viewModel.updateStateField;
                    }
                    updateRegistration(0, viewModelUpdateStateField);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateStateField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateStateFieldGet = ViewDataBinding.safeUnbox(viewModelUpdateStateField != null ? viewModelUpdateStateField.get() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editStateField
                        viewModelEditStateField = viewModel.editStateField;
                    }
                    updateRegistration(1, viewModelEditStateField);


                    // editStateFieldGet stays a nullable Boolean and is passed to isVisible
                    // unchanged.
                    if (viewModelEditStateField != null) {
                        // read viewModel.editStateField.get()
                        viewModelEditStateFieldGet = viewModelEditStateField.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteStateField
                        viewModelDeleteStateField = viewModel.deleteStateField;
                    }
                    updateRegistration(2, viewModelDeleteStateField);


                    if (viewModelDeleteStateField != null) {
                        // read viewModel.deleteStateField.get()
                        viewModelDeleteStateFieldGet = viewModelDeleteStateField.get();
                    }
            }
            // Commands have no observable slot, so they are re-read only when the view model
            // itself is replaced or on a full rebind.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteSelectAllCommand
                        viewModelBatchDeleteSelectAllCommand = viewModel.batchDeleteSelectAllCommand;
                        // read viewModel.onUpdateQianCommand
                        viewModelOnUpdateQianCommand = viewModel.onUpdateQianCommand;
                        // read viewModel.onAddCommand
                        viewModelOnAddCommand = viewModel.onAddCommand;
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerticalSpace
                        viewModelMVerticalSpace = viewModel.mVerticalSpace;
                    }
                    // With no field or a null value, the spacing unboxes to 0.
                    updateRegistration(3, viewModelMVerticalSpace);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mVerticalSpace.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMVerticalSpaceGet = ViewDataBinding.safeUnbox(viewModelMVerticalSpace != null ? viewModelMVerticalSpace.get() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateField
                        viewModelEmptyStateField = viewModel.emptyStateField;
                    }
                    updateRegistration(4, viewModelEmptyStateField);


                    if (viewModelEmptyStateField != null) {
                        // read viewModel.emptyStateField.get()
                        viewModelEmptyStateFieldGet = viewModelEmptyStateField.get();
                    }
            }
            // Mask 0x7100 adds bit 12, so setting a new adapter also reruns this block.
            // itemBinding is not observed itself, so replacing it inside the view model has no
            // effect until one of these bits is set.
            if ((dirtyFlags & 0x7100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // The ObservableList overload of updateRegistration attaches a list listener
                    // rather than a property callback.
                    updateRegistration(8, viewModelObservableList);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteAllResField
                        viewModelBatchDeleteAllResField = viewModel.batchDeleteAllResField;
                    }
                    updateRegistration(6, viewModelBatchDeleteAllResField);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.batchDeleteAllResField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBatchDeleteAllResFieldGet = ViewDataBinding.safeUnbox(viewModelBatchDeleteAllResField != null ? viewModelBatchDeleteAllResField.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteCountTextFiled
                        viewModelBatchDeleteCountTextFiled = viewModel.batchDeleteCountTextFiled;
                    }
                    updateRegistration(7, viewModelBatchDeleteCountTextFiled);


                    if (viewModelBatchDeleteCountTextFiled != null) {
                        // read viewModel.batchDeleteCountTextFiled.get()
                        viewModelBatchDeleteCountTextFiledGet = viewModelBatchDeleteCountTextFiled.get();
                    }
            }
            // The mask holds bit 5 (sortStateField) as well as bit 9 because the bottom-bar value
            // depends on both; a change to either recomputes the keyboard-state branch first.
            if ((dirtyFlags & 0x6220L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showKeyboardPrintState
                        viewModelShowKeyboardPrintState = viewModel.showKeyboardPrintState;
                    }
                    updateRegistration(9, viewModelShowKeyboardPrintState);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showKeyboardPrintState.get())
                    notSafeUnboxViewModelShowKeyboardPrintStateGet = !ViewDataBinding.safeUnbox(viewModelShowKeyboardPrintState != null ? viewModelShowKeyboardPrintState.get() : null);
                if((dirtyFlags & 0x6220L) != 0) {
                    // sortStateField is only read when the keyboard print state is off
                    if(notSafeUnboxViewModelShowKeyboardPrintStateGet) {
                            // Branch bit 16: sortStateField must be read in the block after the
                            // batch.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            // Branch bit 15: the bottom bar is hidden without reading
                            // sortStateField.
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateBtnResFiled
                        viewModelUpdateBtnResFiled = viewModel.updateBtnResFiled;
                    }
                    updateRegistration(10, viewModelUpdateBtnResFiled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateBtnResFiled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateBtnResFiledGet = ViewDataBinding.safeUnbox(viewModelUpdateBtnResFiled != null ? viewModelUpdateBtnResFiled.get() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteBtnResFiled
                        viewModelBatchDeleteBtnResFiled = viewModel.batchDeleteBtnResFiled;
                    }
                    updateRegistration(11, viewModelBatchDeleteBtnResFiled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.batchDeleteBtnResFiled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBatchDeleteBtnResFiledGet = ViewDataBinding.safeUnbox(viewModelBatchDeleteBtnResFiled != null ? viewModelBatchDeleteBtnResFiled.get() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10000L) != 0) {

                // Runs only for branch bit 16. sortStateField is read, registered in slot 5 and
                // negated, with null counting as false, so a missing value gives true.
                if (viewModel != null) {
                    // read viewModel.sortStateField
                    viewModelSortStateField = viewModel.sortStateField;
                }
                updateRegistration(5, viewModelSortStateField);


                if (viewModelSortStateField != null) {
                    // read viewModel.sortStateField.get()
                    viewModelSortStateFieldGet = viewModelSortStateField.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sortStateField.get())
                notSafeUnboxViewModelSortStateFieldGet = !ViewDataBinding.safeUnbox(viewModelSortStateFieldGet);
        }

        // Worked example: showKeyboardPrintState false makes the first test true, and
        // sortStateField false makes the second true, so the bottom bar is visible.
        // showKeyboardPrintState true gives false whatever the sort state is.
        if ((dirtyFlags & 0x6220L) != 0) {

            // read !safeUnbox(viewModel.showKeyboardPrintState.get()) ? !safeUnbox(viewModel.sortStateField.get()) : false
            keySetGeneralBottomVisible = ((notSafeUnboxViewModelShowKeyboardPrintStateGet) ? (notSafeUnboxViewModelSortStateFieldGet) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x6220L) != 0) {

            ViewAdapter.isVisible(this.KeySetGeneralBottom, keySetGeneralBottomVisible);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.KeySetGeneralUpdateBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateStateFieldGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The integer is passed as a resource id, and a null field yields 0.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.KeySetGeneralUpdateBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateBtnResFiledGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The three click commands come from the view model; a null view model leaves all
            // three commands null when they are passed here.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.KeySetGeneralUpdateBtn, viewModelOnUpdateQianCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addContainer, viewModelOnAddCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteAllContainer, viewModelBatchDeleteSelectAllCommand, false);
        }
        // Bit 14 only, so the linear layout manager and the select-all click listener are set once
        // per full rebind, not on view-model changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            this.wordsLisDeleteAllContainer.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7100L) != 0) {

            // Reruns with the current list, item binding and adapter (the adapter may be null)
            // whenever the list, the adapter or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.layoutView, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Reapplied whenever mVerticalSpace changes, with spacing 0 when the field or its
            // value is null.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), androidxDatabindingViewDataBindingSafeUnboxViewModelMVerticalSpaceGet, 0x00000000);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            ViewAdapter.isVisible(this.emptyStateContainer, viewModelEmptyStateFieldGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            ViewAdapter.isVisible(this.editStateContainer, viewModelEditStateFieldGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // deleteAllContainer carries the select-all command bound above and takes its
            // background from batchDeleteBtnResFiled.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.deleteAllContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelBatchDeleteBtnResFiledGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // A null count text is passed straight to the text adapter.
            TextViewBindingAdapter.setText(this.batchDeleteCountView, viewModelBatchDeleteCountTextFiledGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // This container's visibility follows deleteStateField, while its clicks go to
            // batchDeleteSelectAll through clickCallback.
            ViewAdapter.isVisible(this.wordsLisDeleteAllContainer, viewModelDeleteStateFieldGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The icon comes from batchDeleteAllResField as a resource id, which is 0 when the
            // field or its value is null.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.wordsListDeleteAll, androidxDatabindingViewDataBindingSafeUnboxViewModelBatchDeleteAllResFieldGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateStateField
        flag 1 (0x2L): viewModel.editStateField
        flag 2 (0x4L): viewModel.deleteStateField
        flag 3 (0x8L): viewModel.mVerticalSpace
        flag 4 (0x10L): viewModel.emptyStateField
        flag 5 (0x20L): viewModel.sortStateField
        flag 6 (0x40L): viewModel.batchDeleteAllResField
        flag 7 (0x80L): viewModel.batchDeleteCountTextFiled
        flag 8 (0x100L): viewModel.observableList
        flag 9 (0x200L): viewModel.showKeyboardPrintState
        flag 10 (0x400L): viewModel.updateBtnResFiled
        flag 11 (0x800L): viewModel.batchDeleteBtnResFiled
        flag 12 (0x1000L): adapter
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): !safeUnbox(viewModel.showKeyboardPrintState.get()) is false
        flag 16 (0x10000L): !safeUnbox(viewModel.showKeyboardPrintState.get()) is true
    flag mapping end*/
}
