/*
 * Binds the key-set template screen's views to a view model and an adapter. Each observable field
 * of the view model gets a listener slot from 0 to 10, and a change to it, or to either variable,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock, then reads and applies values only for view groups whose mask meets a set bit,
 * so one field change touches only the views that depend on it. Bit 0x2000, set by invalidateAll,
 * is in every mask: it forces a full pass and the one-time setup of the list's layout manager and
 * the delete-all click listener, whose clicks return through _internalCallbackOnClick.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.generated.callback.OnClickListener;
import com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter;
import com.ixvodor.house_print.ui.key.common.KeySetBaseViewModel;
import com.ixvodor.house_print.ui.key.template.KeySetTemplateItemViewModel;
import com.ixvodor.house_print.ui.key.template.KeySetTemplateViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements OnClickListener.Listener so the mCallback1 instance can route clicks back here
 * together with its source id.
 */
public class ActivityKeySetTemplateBindingImpl extends ActivityKeySetTemplateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // KeySetTemplateContent is found by its id and placed at index 11 of the bindings array,
        // the last of the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.KeySetTemplateContent, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView10;
    /**
     * Bound views the base class does not expose; the number in each name is the view's index in
     * the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityKeySetTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and returns the 12 views by index; the private
        // constructor then reads each view from its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityKeySetTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching localFieldId 0 to 10 in onFieldChange;
        // index 0 is the root view, stored as KeySetTemplateParent.
        super(bindingComponent, root, 11
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, which
        // leaves each view's tag free for other use.
        this.KeySetGeneralUpdateBtn.setTag(null);
        this.KeySetTemplateBottom.setTag(null);
        this.KeySetTemplateParent.setTag(null);
        this.layoutView.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.wordsLisDeleteAllContainer.setTag(null);
        this.wordsListDeleteAll.setTag(null);
        // Associates this binding with the root view so the library can later find the binding
        // from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 must exist before this call because the first pass installs it on the
        // delete-all container; mDirtyFlags starts at -1 (all bits set) until invalidateAll
        // replaces it with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 alone meets every mask in executeBindings, so
                // any per-field bits already pending would add nothing.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit remains; executeBindings resets the flags to zero at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 3 and 127 are the ids this binding uses for adapter and viewModel, the same values
        // passed to notifyPropertyChanged. Any other id returns false to tell the caller the
        // variable does not belong to this layout, and a wrongly typed value for a matching id
        // fails at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((KeySetBaseRecyclerViewAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((KeySetTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable KeySetBaseRecyclerViewAdapter Adapter) {
        // The value is stored before the bit is set, so the pass that requestRebind schedules sees
        // the new adapter; among the per-view masks only 0x3900 holds 0x800, so only the
        // RecyclerView adapter is reapplied.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets listeners on this binding know the adapter property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable KeySetTemplateViewModel ViewModel) {
        // Bit 0x1000 is in every mask except the setup-only 0x2000, so a new view model makes the
        // next pass reread all its fields and move all 11 slot registrations to the new model's
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // case casts to the type registered in that slot, so slot numbers here and there must stay
        // in step. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateStateField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditStateField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteStateField((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMVerticalSpace((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyStateField((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSortStateField((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBatchDeleteAllResField((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBatchDeleteCountTextFiled((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((ObservableList<KeySetTemplateItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelUpdateBtnResFiled((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelBatchDeleteBtnResFiled((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot n sets bit 1 << n, for example slot 0 sets 0x1 and slot 10 sets 0x400. Only fieldId 0,
     * the whole-value change an ObservableField reports from set, marks the bit; returning true
     * makes the library request a rebind, and any other field id is ignored.
     */
    private boolean onChangeViewModelUpdateStateField(ObservableField<Boolean> ViewModelUpdateStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditStateField(ObservableField<Boolean> ViewModelEditStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteStateField(ObservableField<Boolean> ViewModelDeleteStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerticalSpace(ObservableField<Integer> ViewModelMVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateField(ObservableField<Boolean> ViewModelEmptyStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortStateField(ObservableField<Boolean> ViewModelSortStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatchDeleteAllResField(ObservableField<Integer> ViewModelBatchDeleteAllResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatchDeleteCountTextFiled(ObservableField<String> ViewModelBatchDeleteCountTextFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list's listener reports its changes as field 0, so an insert, removal or move in
     * observableList sets 0x100 and reapplies the RecyclerView adapter.
     */
    private boolean onChangeViewModelObservableList(ObservableList<KeySetTemplateItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnResFiled(ObservableField<Integer> ViewModelUpdateBtnResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatchDeleteBtnResFiled(ObservableField<Integer> ViewModelBatchDeleteBtnResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two variables are read once into locals, so the whole pass uses one snapshot even if
        // a setter runs meanwhile.
        KeySetBaseRecyclerViewAdapter adapter = mAdapter;
        KeySetTemplateViewModel viewModel = mViewModel;
        // Each local is applied only under the same mask as the read block that fills it, so no
        // view gets a value that was not read in this pass; with a null view model the reads leave
        // these defaults of null, false or 0.
        Boolean viewModelEditStateFieldGet = null;
        Boolean viewModelEmptyStateFieldGet = null;
        Boolean viewModelDeleteStateFieldGet = null;
        Boolean viewModelUpdateStateFieldGet = null;
        Boolean viewModelSortStateFieldGet = null;
        Integer viewModelMVerticalSpaceGet0 = null;
        Integer viewModelBatchDeleteAllResFieldGet = null;
        Integer viewModelBatchDeleteBtnResFiledGet = null;
        Integer viewModelUpdateBtnResFiledGet0 = null;
        String viewModelBatchDeleteCountTextFiledGet = null;
        boolean viewModelUpdateStateEnabled = false;
        boolean viewModelSortStateFieldGet1 = false;
        int viewModelMVerticalSpaceGet = 0;
        int viewModelBatchDeleteAllResFieldGet1 = 0;
        int viewModelBatchDeleteBtnResFiledGet1 = 0;
        int viewModelUpdateBtnResFiledGet = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        BindingCommand<Object> viewModelOnTemplateUpdateCommand = null;
        BindingCommand<Object> viewModelBatchDeleteSelectAllCommand = null;
        BindingCommand<Object> viewModelOnAddCommand = null;
        ObservableField<Boolean> viewModelUpdateStateField = null;
        ObservableField<Boolean> viewModelEditStateField = null;
        ObservableField<Boolean> viewModelDeleteStateField = null;
        ObservableField<Boolean> viewModelEmptyStateField = null;
        ObservableField<Boolean> viewModelSortStateField = null;
        ObservableField<Integer> viewModelMVerticalSpace = null;
        ObservableField<Integer> viewModelBatchDeleteAllResField = null;
        ObservableField<Integer> viewModelUpdateBtnResFiled = null;
        ObservableField<Integer> viewModelBatchDeleteBtnResFiled = null;
        ObservableField<String> viewModelBatchDeleteCountTextFiled = null;

        // 0x3fff covers all 14 flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 means this field's own bit, a new view model, or a full pass.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateStateField
                        viewModelUpdateStateField = viewModel.updateStateField;
                    }
                    // Moves slot 0's listener to the current field and drops any listener on a
                    // previous view model's field; a null field only unregisters.
                    updateRegistration(0, viewModelUpdateStateField);


                    if (viewModelUpdateStateField != null) {
                        // read viewModel.updateStateField.get()
                        viewModelUpdateStateFieldGet = viewModelUpdateStateField.get();
                    }
                // safeUnbox turns a null Boolean into false, so with no view model or an unset
                // field the update button ends up disabled.
                viewModelUpdateStateEnabled = ViewDataBinding.safeUnbox(viewModelUpdateStateFieldGet);
            }
            // Example: editStateField.set(true) reports on slot 1 and onFieldChange sets 0x2. In
            // the next pass only this read block and the mboundView2 visibility step, both under
            // 0x3002, run, and every other view is left as it is.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editStateField
                        viewModelEditStateField = viewModel.editStateField;
                    }
                    updateRegistration(1, viewModelEditStateField);


                    if (viewModelEditStateField != null) {
                        // read viewModel.editStateField.get()
                        viewModelEditStateFieldGet = viewModelEditStateField.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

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
            // The commands are plain fields, not observables, so they are reread only when the
            // view model is replaced or on a full pass.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTemplateUpdateCommand
                        viewModelOnTemplateUpdateCommand = viewModel.onTemplateUpdateCommand;
                        // read viewModel.batchDeleteSelectAllCommand
                        viewModelBatchDeleteSelectAllCommand = viewModel.batchDeleteSelectAllCommand;
                        // read viewModel.onAddCommand
                        viewModelOnAddCommand = viewModel.onAddCommand;
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerticalSpace
                        viewModelMVerticalSpace = viewModel.mVerticalSpace;
                    }
                    updateRegistration(3, viewModelMVerticalSpace);


                    if (viewModelMVerticalSpace != null) {
                        // read viewModel.mVerticalSpace.get()
                        viewModelMVerticalSpaceGet0 = viewModelMVerticalSpace.get();
                    }
                // A null spacing value becomes 0 here before it reaches setLineManager.
                viewModelMVerticalSpaceGet = ViewDataBinding.safeUnbox(viewModelMVerticalSpaceGet0);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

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
            // 0x3900 combines the list's bit, the adapter's bit, a new view model and a full pass,
            // because all of them feed the same setAdapter call; itemBinding is a plain field with
            // no listener and is read in the same step.
            if ((dirtyFlags & 0x3900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Slot 8 watches the list object itself, so changes to its contents trigger a
                    // rebind.
                    updateRegistration(8, viewModelObservableList);
            }
            // The bottom bar's visibility is the inverse of sortStateField: true passes false,
            // while false or null passes true and shows the bar.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortStateField
                        viewModelSortStateField = viewModel.sortStateField;
                    }
                    updateRegistration(5, viewModelSortStateField);


                    if (viewModelSortStateField != null) {
                        // read viewModel.sortStateField.get()
                        viewModelSortStateFieldGet = viewModelSortStateField.get();
                    }
                // read !viewModel.sortStateField.get()
                viewModelSortStateFieldGet1 = !ViewDataBinding.safeUnbox(viewModelSortStateFieldGet);
            }
            // A null image resource unboxes to 0 before it is handed to setImageUri.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteAllResField
                        viewModelBatchDeleteAllResField = viewModel.batchDeleteAllResField;
                    }
                    updateRegistration(6, viewModelBatchDeleteAllResField);


                    if (viewModelBatchDeleteAllResField != null) {
                        // read viewModel.batchDeleteAllResField.get()
                        viewModelBatchDeleteAllResFieldGet = viewModelBatchDeleteAllResField.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.batchDeleteAllResField.get())
                viewModelBatchDeleteAllResFieldGet1 = ViewDataBinding.safeUnbox(viewModelBatchDeleteAllResFieldGet);
            }
            // The count text stays boxed, so a null field or a null view model hands null to
            // setText.
            if ((dirtyFlags & 0x3080L) != 0) {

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
            // Background resource ids unbox to 0 when the field or the view model is null.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateBtnResFiled
                        viewModelUpdateBtnResFiled = viewModel.updateBtnResFiled;
                    }
                    updateRegistration(9, viewModelUpdateBtnResFiled);


                    if (viewModelUpdateBtnResFiled != null) {
                        // read viewModel.updateBtnResFiled.get()
                        viewModelUpdateBtnResFiledGet0 = viewModelUpdateBtnResFiled.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateBtnResFiled.get())
                viewModelUpdateBtnResFiledGet = ViewDataBinding.safeUnbox(viewModelUpdateBtnResFiledGet0);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteBtnResFiled
                        viewModelBatchDeleteBtnResFiled = viewModel.batchDeleteBtnResFiled;
                    }
                    updateRegistration(10, viewModelBatchDeleteBtnResFiled);


                    if (viewModelBatchDeleteBtnResFiled != null) {
                        // read viewModel.batchDeleteBtnResFiled.get()
                        viewModelBatchDeleteBtnResFiledGet = viewModelBatchDeleteBtnResFiled.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.batchDeleteBtnResFiled.get())
                viewModelBatchDeleteBtnResFiledGet1 = ViewDataBinding.safeUnbox(viewModelBatchDeleteBtnResFiledGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {

            // The apply phase reuses the read-phase masks, so each view is written only when a
            // value it shows was read in this pass.
            this.KeySetGeneralUpdateBtn.setEnabled(viewModelUpdateStateEnabled);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            ViewAdapter.bindBackgroundRes(this.KeySetGeneralUpdateBtn, viewModelUpdateBtnResFiledGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Three click targets share the 0x3000 mask because their commands come from plain
            // view model fields.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.KeySetGeneralUpdateBtn, viewModelOnTemplateUpdateCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAddCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelBatchDeleteSelectAllCommand, false);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.KeySetTemplateBottom, viewModelSortStateFieldGet1);
        }
        // Only a full pass runs this block: the linear layout manager and mCallback1 depend on no
        // variable, so they are installed once after invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, LayoutManagers.linear());
            this.wordsLisDeleteAllContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3900L) != 0) {

            // The adapter variable may be null; the three trailing nulls leave the library's
            // optional settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.layoutView, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The unboxed mVerticalSpace value is the third argument, for example a field holding
            // 16 passes 16 and a null field passes 0.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, LineManagers.vertical(), viewModelMVerticalSpaceGet, 0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The empty-state container's visibility follows the boxed emptyStateField value.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelEmptyStateFieldGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelEditStateFieldGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            ViewAdapter.bindBackgroundRes(this.mboundView7, viewModelBatchDeleteBtnResFiledGet1);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelBatchDeleteCountTextFiledGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The delete-all container shows or hides with deleteStateField, and mCallback1 was
            // already attached to it during the full pass.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.wordsLisDeleteAllContainer, viewModelDeleteStateFieldGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Reapplied whenever batchDeleteAllResField changes, with the resource id unboxed to 0
            // if null.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.wordsListDeleteAll, viewModelBatchDeleteAllResFieldGet1, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        KeySetBaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, id 1, is the only callback. mViewModel is
        // read into a local once, so a concurrent setViewModel cannot null it between the check
        // and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click when no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.batchDeleteSelectAll();
        }
    }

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
        flag 9 (0x200L): viewModel.updateBtnResFiled
        flag 10 (0x400L): viewModel.batchDeleteBtnResFiled
        flag 11 (0x800L): adapter
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
