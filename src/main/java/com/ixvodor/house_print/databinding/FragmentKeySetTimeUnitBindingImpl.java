/*
 * Binds the key-set time-unit screen's views to a KeySetTimeUnitViewModel and a HotListAdapter.
 * Each setter or observed-field callback ORs one bit into a shared long of dirty flags under the
 * object's lock and schedules a rebind. executeBindings later takes and clears those flags in one
 * step, re-reads only the view-model fields whose bits are set, moves its listeners onto them, and
 * pushes the values onto the views. Bits 0x1 to 0x400 follow the eleven observable fields in the
 * order of their registration slots; 0x800 marks the adapter, 0x1000 the view model and 0x2000 a
 * full invalidation. The single click listener routes back through _internalCallbackOnClick to
 * batchDeleteSelectAll.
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
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.generated.callback.OnClickListener;
import com.ixvodor.house_print.ui.hot.HotWordsListFragment;
import com.ixvodor.house_print.ui.key.common.KeySetBaseViewModel;
import com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitItemViewModel;
import com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements OnClickListener.Listener so the click on the delete-all container comes back to this
 * object with its source id.
 */
public class FragmentKeySetTimeUnitBindingImpl extends FragmentKeySetTimeUnitBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts, so there are no child bindings for
     * mapBindings or hasPendingBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three id-only views slots 15, 16 and 17 in the array mapBindings fills; the
        // superclass constructor reads those slots as the bottom FrameLayout, the content
        // RelativeLayout and the layout RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.KeySetTimeUnitBottom, 15);
        sViewsWithIds.put(R.id.KeySetTimeUnitContent, 16);
        sViewsWithIds.put(R.id.KeySetTimeUnitLayout, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentKeySetTimeUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree into an 18-element array (slots 0 to 17) and hands it to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentKeySetTimeUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of observable slots, matching the registration indices 0
        // to 10 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 11
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            );
        this.KeySetTimeUnitBottomUpdate.setTag(null);
        this.KeySetTimeUnitDay.setTag(null);
        this.KeySetTimeUnitHour.setTag(null);
        this.KeySetTimeUnitMonth.setTag(null);
        this.KeySetTimeUnitUpdateBtn.setTag(null);
        this.KeySetTimeUnitYear.setTag(null);
        this.KeySettingBottomConfirm.setTag(null);
        this.layoutView.setTag(null);
        // Slots 0, 2, 6, 7 and 14 hold views that this layout binds but the base class does not
        // expose, so this class keeps them in private fields.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.wordsLisDeleteAllContainer.setTag(null);
        this.wordsListDeleteAll.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Schedules the first pass with only the 0x2000 bit, which sets the layout manager and
        // installs the click listener; this call must come after mCallback16 is created, because
        // that pass installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them: 0x2000 alone is enough, because
            // every mask checked in executeBindings, apart from the derived 0x8000 bit, includes
            // it.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x800 adapter bit, and there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 3 to setAdapter and id 127 to setViewModel; any other id returns false,
     * so the caller learns that this layout has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((HotWordsListFragment.HotListAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((KeySetTimeUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which is read only by the RecyclerView adapter block under mask 0x3900, then
     * notifies listeners of property 3 and schedules a rebind.
     */
    public void setAdapter(@Nullable HotWordsListFragment.HotListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000, which is part of every view-model mask, so swapping or clearing the view
     * model re-reads all of its fields; with a null view model each read yields null, which
     * safeUnbox turns into false or 0.
     */
    public void setViewModel(@Nullable KeySetTimeUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes. Slot numbers match the
     * first argument of each updateRegistration call in executeBindings, so slot n sets dirty bit
     * 1 << n; for example, slot 10 sets 0x400. Returning true asks for a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelObservableList((ObservableList<KeySetTimeUnitItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelUpdateBtnResFiled((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelBatchDeleteBtnResFiled((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty; a change reported under any other id returns false, so
     * no rebind follows.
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
     * For the list, a change reported with fieldId 0 sets 0x100, which re-runs the RecyclerView
     * adapter binding together with the item binding and the adapter.
     */
    private boolean onChangeViewModelObservableList(ObservableList<KeySetTimeUnitItemViewModel> ViewModelObservableList, int fieldId) {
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

    /**
     * Flags are copied and cleared under the lock before any view is touched, so a change that
     * arrives mid-pass sets fresh bits and schedules another pass instead of being lost. A change
     * to updateStateField alone gives flags 0x1, which passes the 0x3001 checks and no other, so
     * only the update button's enabled state is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buttonState = false;
        ObservableField<Boolean> ViewModelUpdateStateField = null;
        Boolean ViewModelUpdateStateFieldGet = null;
        ObservableField<Boolean> ViewModelEditStateField = null;
        Boolean ViewModelEditStateFieldGet = null;
        ObservableField<Boolean> ViewModelDeleteStateField = null;
        // The adapter and view model are read once into locals, so a setter running concurrently
        // cannot swap them partway through the pass.
        HotWordsListFragment.HotListAdapter adapter = mAdapter;
        ObservableField<Integer> ViewModelMVerticalSpace = null;
        Integer ViewModelMVerticalSpaceGet = null;
        int ViewModelMVerticalSpaceInt = 0;
        ObservableList<KeySetTimeUnitItemViewModel> ViewModelObservableList = null;
        KeySetTimeUnitViewModel viewModel = mViewModel;
        ObservableField<Boolean> ViewModelEmptyStateField = null;
        ObservableField<Integer> ViewModelUpdateBtnResFiled = null;
        Integer ViewModelUpdateBtnResFiledGet = null;
        int ViewModelUpdateBtnResFiledInt = 0;
        ObservableField<Integer> ViewModelBatchDeleteAllResField = null;
        Integer ViewModelBatchDeleteAllResFieldGet = null;
        int ViewModelBatchDeleteAllResFieldInt = 0;
        boolean viewModelEditStateFieldBoolean = false;
        ObservableField<String> ViewModelBatchDeleteCountTextFiled = null;
        String ViewModelBatchDeleteCountTextFiledGet = null;
        ObservableField<Integer> ViewModelBatchDeleteBtnResFiled = null;
        Integer ViewModelBatchDeleteBtnResFiledGet = null;
        int ViewModelBatchDeleteBtnResFiledInt = 0;
        BindingCommand ViewModelOnYearCommand = null;
        ObservableField<Boolean> ViewModelSortStateField = null;
        Boolean ViewModelSortStateFieldGet = null;
        boolean ViewModelSortStateFieldNot = false;
        ItemBinding ViewModelItemBinding = null;
        BindingCommand ViewModelOnUpdateEntryCommand = null;
        BindingCommand ViewModelOnDayCommand = null;
        BindingCommand ViewModelOnMonthCommand = null;
        BindingCommand ViewModelOnHourCommand = null;
        BindingCommand ViewModelOnAddCommand = null;
        BindingCommand ViewModelBatchDeleteSelectAllCommand = null;
        BindingCommand ViewModelOnKeyboardConfirmCommand = null;
        Boolean ViewModelEmptyStateFieldGet = null;
        Boolean ViewModelDeleteStateFieldGet = null;

        // Any of bits 0x1 to 0x2000 enters the read phase; with none of them set, only the blocks
        // below that test derived bits could run.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateStateField
                        ViewModelUpdateStateField = viewModel.updateStateField;
                    }
                    // Moves the slot-0 listener onto the current field, or removes it when the
                    // field is null, so later changes to that field reach onFieldChange.
                    updateRegistration(0, ViewModelUpdateStateField);


                    if (ViewModelUpdateStateField != null) {
                        // read viewModel.updateStateField.get()
                        ViewModelUpdateStateFieldGet = ViewModelUpdateStateField.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing update state leaves
                    // the update button disabled.
                    buttonState = ViewDataBinding.safeUnbox(ViewModelUpdateStateFieldGet);
            }
            // The mask includes 0x20, so a change to sortStateField also recomputes the edit
            // branch and lets the sort read below run again.
            if ((dirtyFlags & 0x3022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editStateField
                        ViewModelEditStateField = viewModel.editStateField;
                    }
                    updateRegistration(1, ViewModelEditStateField);


                    if (ViewModelEditStateField != null) {
                        // read viewModel.editStateField.get()
                        ViewModelEditStateFieldGet = ViewModelEditStateField.get();
                    }

                    viewModelEditStateFieldBoolean = ViewDataBinding.safeUnbox(ViewModelEditStateFieldGet);
                    // 0x8000: sortStateField is only read while editing
                    if((dirtyFlags & 0x3022L) != 0) {
                        // Picks one of two derived bits: 0x8000 when editing, which makes the
                        // sortStateField block below run, and 0x4000 otherwise, which no later
                        // check reads.
                        if(viewModelEditStateFieldBoolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteStateField
                        ViewModelDeleteStateField = viewModel.deleteStateField;
                    }
                    updateRegistration(2, ViewModelDeleteStateField);


                    if (ViewModelDeleteStateField != null) {
                        // read viewModel.deleteStateField.get()
                        ViewModelDeleteStateFieldGet = ViewModelDeleteStateField.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerticalSpace
                        ViewModelMVerticalSpace = viewModel.mVerticalSpace;
                    }
                    updateRegistration(3, ViewModelMVerticalSpace);


                    if (ViewModelMVerticalSpace != null) {
                        // read viewModel.mVerticalSpace.get()
                        ViewModelMVerticalSpaceGet = ViewModelMVerticalSpace.get();
                    }


                    // A null vertical space unboxes to 0, and that value is passed as the spacing
                    // argument of setLineManager further down.
                    ViewModelMVerticalSpaceInt = ViewDataBinding.safeUnbox(ViewModelMVerticalSpaceGet);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateField
                        ViewModelEmptyStateField = viewModel.emptyStateField;
                    }
                    updateRegistration(4, ViewModelEmptyStateField);


                    if (ViewModelEmptyStateField != null) {
                        // read viewModel.emptyStateField.get()
                        ViewModelEmptyStateFieldGet = ViewModelEmptyStateField.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteAllResField
                        ViewModelBatchDeleteAllResField = viewModel.batchDeleteAllResField;
                    }
                    updateRegistration(6, ViewModelBatchDeleteAllResField);


                    if (ViewModelBatchDeleteAllResField != null) {
                        // read viewModel.batchDeleteAllResField.get()
                        ViewModelBatchDeleteAllResFieldGet = ViewModelBatchDeleteAllResField.get();
                    }


                    ViewModelBatchDeleteAllResFieldInt = ViewDataBinding.safeUnbox(ViewModelBatchDeleteAllResFieldGet);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteCountTextFiled
                        ViewModelBatchDeleteCountTextFiled = viewModel.batchDeleteCountTextFiled;
                    }
                    updateRegistration(7, ViewModelBatchDeleteCountTextFiled);


                    if (ViewModelBatchDeleteCountTextFiled != null) {
                        // read viewModel.batchDeleteCountTextFiled.get()
                        ViewModelBatchDeleteCountTextFiledGet = ViewModelBatchDeleteCountTextFiled.get();
                    }
            }
            // Mask 0x3900 joins the list bit, the adapter bit and the view-model bit, because the
            // setAdapter call below needs the item binding, the list and the adapter together.
            // itemBinding has no registration slot, so it is re-read only when one of those three
            // bits is set.
            if ((dirtyFlags & 0x3900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        ViewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        ViewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(8, ViewModelObservableList);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateBtnResFiled
                        ViewModelUpdateBtnResFiled = viewModel.updateBtnResFiled;
                    }
                    updateRegistration(9, ViewModelUpdateBtnResFiled);


                    if (ViewModelUpdateBtnResFiled != null) {
                        // read viewModel.updateBtnResFiled.get()
                        ViewModelUpdateBtnResFiledGet = ViewModelUpdateBtnResFiled.get();
                    }


                    ViewModelUpdateBtnResFiledInt = ViewDataBinding.safeUnbox(ViewModelUpdateBtnResFiledGet);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteBtnResFiled
                        ViewModelBatchDeleteBtnResFiled = viewModel.batchDeleteBtnResFiled;
                    }
                    updateRegistration(10, ViewModelBatchDeleteBtnResFiled);


                    if (ViewModelBatchDeleteBtnResFiled != null) {
                        // read viewModel.batchDeleteBtnResFiled.get()
                        ViewModelBatchDeleteBtnResFiledGet = ViewModelBatchDeleteBtnResFiled.get();
                    }


                    ViewModelBatchDeleteBtnResFiledInt = ViewDataBinding.safeUnbox(ViewModelBatchDeleteBtnResFiledGet);
            }
            // Commands are plain fields with no listeners, so they are read only on a view-model
            // change or a full invalidation and kept as they were at that moment.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onYearCommand
                        ViewModelOnYearCommand = viewModel.onYearCommand;
                        // read viewModel.onKeyboardConfirmCommand
                        ViewModelOnKeyboardConfirmCommand = viewModel.onKeyboardConfirmCommand;
                        // read viewModel.onUpdateEntryCommand
                        ViewModelOnUpdateEntryCommand = viewModel.onUpdateEntryCommand;
                        // read viewModel.onDayCommand
                        ViewModelOnDayCommand = viewModel.onDayCommand;
                        // read viewModel.batchDeleteSelectAllCommand
                        ViewModelBatchDeleteSelectAllCommand = viewModel.batchDeleteSelectAllCommand;
                        // read viewModel.onMonthCommand
                        ViewModelOnMonthCommand = viewModel.onMonthCommand;
                        // read viewModel.onHourCommand
                        ViewModelOnHourCommand = viewModel.onHourCommand;
                        // read viewModel.onAddCommand
                        ViewModelOnAddCommand = viewModel.onAddCommand;
                    }
            }
        }

        // Bit 0x8000 is set only inside this pass by the edit branch above, so sortStateField is
        // read and registered only while editing; with edit true and sort false,
        // ViewModelSortStateFieldNot becomes true.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortStateField
                    ViewModelSortStateField = viewModel.sortStateField;
                }
                updateRegistration(5, ViewModelSortStateField);


                if (ViewModelSortStateField != null) {
                    // read viewModel.sortStateField.get()
                    ViewModelSortStateFieldGet = ViewModelSortStateField.get();
                }


                ViewModelSortStateFieldNot = !ViewDataBinding.safeUnbox(ViewModelSortStateFieldGet);
        }
        // the update bar is shown while editing and not sorting
        if ((dirtyFlags & 0x3022L) == 0 || !viewModelEditStateFieldBoolean) {
            // With editing off, the sort read was skipped, so the flag stays false; for example,
            // edit false hides the update bar whatever sortStateField holds.
            ViewModelSortStateFieldNot = false;
        }

        if ((dirtyFlags & 0x3022L) != 0) {

            ViewAdapter.isVisible(this.KeySetTimeUnitBottomUpdate, ViewModelSortStateFieldNot);
        }
        // All eight commands are read under the same 0x3000 mask, so their views are rebound
        // together; a null command is passed through unchanged.
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewAdapter.onClickCommand(this.KeySetTimeUnitDay, ViewModelOnDayCommand, false);
            ViewAdapter.onClickCommand(this.KeySetTimeUnitHour, ViewModelOnHourCommand, false);
            ViewAdapter.onClickCommand(this.KeySetTimeUnitMonth, ViewModelOnMonthCommand, false);
            ViewAdapter.onClickCommand(this.KeySetTimeUnitUpdateBtn, ViewModelOnUpdateEntryCommand, false);
            ViewAdapter.onClickCommand(this.KeySetTimeUnitYear, ViewModelOnYearCommand, false);
            ViewAdapter.onClickCommand(this.KeySettingBottomConfirm, ViewModelOnKeyboardConfirmCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, ViewModelOnAddCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, ViewModelBatchDeleteSelectAllCommand, false);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.KeySetTimeUnitUpdateBtn.setEnabled(buttonState);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.KeySetTimeUnitUpdateBtn, ViewModelUpdateBtnResFiledInt);
        }
        // Runs only when 0x2000 is set, which only invalidateAll does, so the linear layout
        // manager and the delete-all click listener are set once per full invalidation, not on
        // each field change.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, LayoutManagers.linear());
            // mCallback16 forwards clicks with source id 1 to _internalCallbackOnClick.
            this.wordsLisDeleteAllContainer.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x3900L) != 0) {

            // The adapter from setAdapter is cast to the library's BindingRecyclerViewAdapter; a
            // null adapter passes the cast and is handed over as null.
            BindingRecyclerViewAdapters.setAdapter(this.layoutView, ViewModelItemBinding, ViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) adapter, null, null, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, LineManagers.vertical(), ViewModelMVerticalSpaceInt, 0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The boxed Boolean is passed without safeUnbox, so a null emptyStateField value
            // reaches ViewAdapter.isVisible as null.
            ViewAdapter.isVisible(this.mboundView14, ViewModelEmptyStateFieldGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView6, ViewModelBatchDeleteBtnResFiledInt);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, ViewModelBatchDeleteCountTextFiledGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            ViewAdapter.isVisible(this.wordsLisDeleteAllContainer, ViewModelDeleteStateFieldGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // A null resource field unboxes to 0 before it is passed as the image resource.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.wordsListDeleteAll, ViewModelBatchDeleteAllResFieldInt, 0);
        }
    }

    /**
     * Handles every click routed through an OnClickListener created with this binding; sourceId is
     * not checked because mCallback16, with id 1, is the only such listener. The view model is
     * copied to a local and null-checked, so a click before setViewModel, or after the view model
     * was cleared, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        KeySetBaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.batchDeleteSelectAll();
        }
    }
}
