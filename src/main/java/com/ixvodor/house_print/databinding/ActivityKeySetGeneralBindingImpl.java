/*
 * Keeps a layout of twenty-one views in step with a KeySetGeneralViewModel and a
 * KeySetBaseRecyclerViewAdapter: visibility, enabled state, images, backgrounds, text, click
 * commands and a RecyclerView list. Setting either variable, or a change in any of sixteen
 * registered observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and reapplies only the view properties whose inputs changed.
 * Several visibilities are ANDs of fields, so extra bits above 0x40000, held only in a local copy
 * during a pass, record which branch each condition took and decide which further fields must be
 * read. One click listener sends taps on the delete-all container back to the view model.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.binding.ImageAdapter;
import com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter;
import com.ixvodor.house_print.ui.key.general.KeySetGeneralItemViewModel;
import com.ixvodor.house_print.ui.key.general.KeySetGeneralViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements the click Listener interface so that the one shared callback built in the constructor
 * reports taps back here through _internalCallbackOnClick.
 */
public class ActivityKeySetGeneralBindingImpl extends ActivityKeySetGeneralBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, and it is passed as such to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 20 of the bindings array; these views carry an id but no
     * binding expression, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the indexes the private constructor casts, for example slot
        // 18 becomes the first ImageView handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.KeySetGeneralContent, 17);
        sViewsWithIds.put(R.id.IcKeySetGeneralPrintDate, 18);
        sViewsWithIds.put(R.id.IcKeySetGeneralPrintDateSingle, 19);
        sViewsWithIds.put(R.id.KeySetTimeUnitContent, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown or hidden from emptyStateField alone (bit 0x20).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Shown or hidden from the boxed editStateField value (bit 0x8).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Receives onAddCommand as its click command, rebound only when the view model or everything
     * is invalidated.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Gets the batch select-all command and a background resource taken from
     * batchDeleteBtnResFiled.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Displays the string from batchDeleteCountTextFiled, which stays null when that field is
     * null.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 21-slot array, indexes 0 to 16 by
     * their binding tags and 17 to 20 through sViewsWithIds.
     */
    public ActivityKeySetGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and assigns each slot to the field that later binding steps update.
     */
    private ActivityKeySetGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable slots this binding may register, matching
        // localFieldId 0 to 15 in onFieldChange and the sixteen per-field bits 0x1 to 0x8000.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the lookup tags that mapBindings used to find each view once the view is held in
        // a field.
        this.KeySetGeneralBottom.setTag(null);
        this.KeySetGeneralPrintDate.setTag(null);
        this.KeySetGeneralPrintDateSingle.setTag(null);
        this.KeySetGeneralPrintDateSwitch.setTag(null);
        this.KeySetGeneralPrintDateSwitchSingle.setTag(null);
        this.KeySetGeneralTips.setTag(null);
        this.KeySetGeneralUpdateBtn.setTag(null);
        this.RlKeySetGeneralPrintDate.setTag(null);
        this.layoutView.setTag(null);
        // Views 0, 16, 2, 3, 7 and 8 are not passed to the superclass, so this class keeps them in
        // its own final fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.wordsLisDeleteAllContainer.setTag(null);
        this.wordsListDeleteAll.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback36 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40000 and schedules the first
        // pass, so the one-off layout manager and click listener are applied along with every
        // other binding.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 0x40000; every direct mask in executeBindings
     * contains that bit, so one bit is enough to rerun all blocks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding pending per-field bits, because 0x40000
                // already covers them.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Only bits 0x1 to 0x40000 are ever stored in mDirtyFlags, because the higher branch bits
     * exist only in the local copy inside executeBindings, so any nonzero value here means a pass
     * is owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 127 are the same ids the two setters pass to notifyPropertyChanged. Any other id
     * returns false, so a caller can tell the variable does not belong to this layout. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.key.general.KeySetGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10000, which appears only in mask 0x70800, so a new adapter reruns just the
     * RecyclerView adapter step and leaves the other views alone.
     */
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter Adapter) {
        // The field is assigned before the flag is raised, so the pass that the flag triggers sees
        // the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20000, which is in every field mask, so the next pass reads every field and
     * command from the new view model and moves each registration over to its fields.
     */
    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.key.general.KeySetGeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot the field was registered under by updateRegistration in
     * executeBindings, and each cast matches the type registered in that slot. Returning true
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTipsField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSingleCheckRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEditStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeleteStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAllCheckRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelSortStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBatchDeleteAllResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelBatchDeleteCountTextFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.general.KeySetGeneralItemViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelShowKeyboardPrintState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelUpdateBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelBatchDeleteBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelS2cThemeField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the whole-value change id that ObservableField reports when it is set. Each
     * handler sets bit 1 shifted left by its slot, here slot 0 giving 0x1, and ignores any other
     * id.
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
     * Slot 1 sets 0x2, which is in mask 0x60102 and so reruns only the tips visibility.
     */
    private boolean onChangeViewModelTipsField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTipsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which only drives the single-date switch image.
     */
    private boolean onChangeViewModelSingleCheckRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSingleCheckRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which reruns both the delete container visibility (0x60010) and the print
     * date row condition (0x68130).
     */
    private boolean onChangeViewModelDeleteStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDeleteStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, feeding both mboundView16 visibility and the last term of the print date
     * row condition.
     */
    private boolean onChangeViewModelEmptyStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which only reruns the line manager spacing on the RecyclerView.
     */
    private boolean onChangeViewModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllCheckRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAllCheckRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100. That bit has no block of its own; it sits inside masks 0x60102, 0x61100
     * and 0x68130, so a sort change recomputes the tips, bottom bar and print date row, which all
     * AND in !sortStateField.
     */
    private boolean onChangeViewModelSortStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSortStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatchDeleteAllResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatchDeleteAllResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which only reruns the count text on mboundView8.
     */
    private boolean onChangeViewModelBatchDeleteCountTextFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelBatchDeleteCountTextFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 when the list reports a change, rerunning the RecyclerView adapter step
     * under mask 0x70800.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.general.KeySetGeneralItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, covered by 0x61100 for the bottom bar and by 0x61000 for the two print
     * date views.
     */
    private boolean onChangeViewModelShowKeyboardPrintState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowKeyboardPrintState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which only rebinds the update button background.
     */
    private boolean onChangeViewModelUpdateBtnResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUpdateBtnResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which only rebinds the background of mboundView7.
     */
    private boolean onChangeViewModelBatchDeleteBtnResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatchDeleteBtnResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, found only in mask 0x68130, where !s2cThemeField is the first term of
     * the print date row condition.
     */
    private boolean onChangeViewModelS2cThemeField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelS2cThemeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it reads the fields whose bits are dirty and derives the conditions,
     * then applies results only to views whose masks match. Higher branch bits added to the local
     * dirtyFlags decide which later terms of an AND must be read at all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a field change during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one adapter and one view model for the whole pass even if a setter
        // runs meanwhile.
        KeySetBaseRecyclerViewAdapter adapter = mAdapter;
        KeySetGeneralViewModel viewModel = mViewModel;
        ObservableList<KeySetGeneralItemViewModel> viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand<Object> viewModelSingleDateChangeCommand = null;
        BindingCommand<Object> viewModelOnUpdateGeneralCommand = null;
        BindingCommand<Object> viewModelBatchDeleteSelectAllCommand = null;
        BindingCommand<Object> viewModelAllDateChangeCommand = null;
        BindingCommand<Object> viewModelTipsCommand = null;
        BindingCommand<Object> viewModelOnAddCommand = null;
        boolean viewModelUpdateStateFieldGet = false;
        boolean viewModelTipsFieldGet = false;
        int viewModelSingleCheckResGet = 0;
        Boolean viewModelEditStateFieldGet = null;
        ObservableField<Boolean> viewModelDeleteStateField = null;
        Boolean viewModelDeleteStateFieldGet = null;
        ObservableField<Boolean> viewModelEmptyStateField = null;
        Boolean viewModelEmptyStateFieldGet = null;
        int viewModelMVerticalSpaceGet = 0;
        int viewModelAllCheckResGet = 0;
        int viewModelBatchDeleteAllResFieldGet = 0;
        String viewModelBatchDeleteCountTextFiledGet = null;
        Boolean viewModelShowKeyboardPrintStateGet = null;
        boolean viewModelShowKeyboardPrintStateGetNot = false;
        int viewModelUpdateBtnResFiledGet = 0;
        int viewModelBatchDeleteBtnResFiledGet = 0;
        boolean viewModelS2cThemeFieldGetNot = false;

        // 0x7ffff covers every bit that can be stored in mDirtyFlags; nothing derived exists yet
        // at this point.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Commands are plain fields, not observables, so they are re-read only when the view
            // model changes (0x20000) or everything is invalidated (0x40000).
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel click commands
                        viewModelSingleDateChangeCommand = viewModel.singleDateChangeCommand;
                        viewModelOnUpdateGeneralCommand = viewModel.onUpdateGeneralCommand;
                        viewModelBatchDeleteSelectAllCommand = viewModel.batchDeleteSelectAllCommand;
                        viewModelAllDateChangeCommand = viewModel.allDateChangeCommand;
                        viewModelTipsCommand = viewModel.tipsCommand;
                        viewModelOnAddCommand = viewModel.onAddCommand;
                    }
            }
            // The common step: read the field from the view model, re-register it in its slot so
            // later sets reach onFieldChange, then safeUnbox the value, which yields false or 0
            // when the field or its value is null.
            if ((dirtyFlags & 0x60001L) != 0) {
                    ObservableField<Boolean> viewModelUpdateStateField = null;

                    if (viewModel != null) {
                        // read viewModel.updateStateField
                        viewModelUpdateStateField = viewModel.updateStateField;
                    }
                    // When the view model is null this registers null, dropping the listener on
                    // the previous view model's field.
                    updateRegistration(0, viewModelUpdateStateField);

                    // read viewModel.updateStateField.get()
                    viewModelUpdateStateFieldGet = ViewDataBinding.safeUnbox(viewModelUpdateStateField != null ? viewModelUpdateStateField.get() : null);
            }
            // The mask adds sort bit 0x100 because tips visibility is tipsField &&
            // !sortStateField.
            if ((dirtyFlags & 0x60102L) != 0) {
                    ObservableField<Boolean> viewModelTipsField = null;

                    if (viewModel != null) {
                        // read viewModel.tipsField
                        viewModelTipsField = viewModel.tipsField;
                    }
                    updateRegistration(1, viewModelTipsField);

                    // read viewModel.tipsField.get()
                    viewModelTipsFieldGet = ViewDataBinding.safeUnbox(viewModelTipsField != null ? viewModelTipsField.get() : null);
                // Records the branch: 0x4000000 when tips is true, which means sortStateField must
                // be read, otherwise 0x2000000.
                if((dirtyFlags & 0x60102L) != 0) {
                    if(viewModelTipsFieldGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // A null field or value gives image resource 0 for the single-date switch.
            if ((dirtyFlags & 0x60004L) != 0) {
                    ObservableField<Integer> viewModelSingleCheckRes = null;

                    if (viewModel != null) {
                        // read viewModel.singleCheckRes
                        viewModelSingleCheckRes = viewModel.singleCheckRes;
                    }
                    updateRegistration(2, viewModelSingleCheckRes);

                    // read viewModel.singleCheckRes.get()
                    viewModelSingleCheckResGet = ViewDataBinding.safeUnbox(viewModelSingleCheckRes != null ? viewModelSingleCheckRes.get() : null);
            }
            // editStateField is kept boxed and stays null when the field is null, since its value
            // is passed to isVisible without unboxing.
            if ((dirtyFlags & 0x60008L) != 0) {
                    ObservableField<Boolean> viewModelEditStateField = null;

                    if (viewModel != null) {
                        // read viewModel.editStateField
                        viewModelEditStateField = viewModel.editStateField;
                    }
                    updateRegistration(3, viewModelEditStateField);

                    if (viewModelEditStateField != null) {
                        // read viewModel.editStateField.get()
                        viewModelEditStateFieldGet = viewModelEditStateField.get();
                    }
            }
            // The delete field is kept in an outer variable because the later block guarded by
            // 0x1000000 may read it again.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteStateField
                        viewModelDeleteStateField = viewModel.deleteStateField;
                    }
                    updateRegistration(4, viewModelDeleteStateField);

                    if (viewModelDeleteStateField != null) {
                        // read viewModel.deleteStateField.get()
                        viewModelDeleteStateFieldGet = viewModelDeleteStateField.get();
                    }
            }
            // The empty field is likewise held outside for reuse by the block guarded by 0x400000.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateField
                        viewModelEmptyStateField = viewModel.emptyStateField;
                    }
                    updateRegistration(5, viewModelEmptyStateField);

                    if (viewModelEmptyStateField != null) {
                        // read viewModel.emptyStateField.get()
                        viewModelEmptyStateFieldGet = viewModelEmptyStateField.get();
                    }
            }
            // The spacing value becomes 0 when the field or its value is null.
            if ((dirtyFlags & 0x60040L) != 0) {
                    ObservableField<Integer> viewModelMVerticalSpace = null;

                    if (viewModel != null) {
                        // read viewModel.mVerticalSpace
                        viewModelMVerticalSpace = viewModel.mVerticalSpace;
                    }
                    updateRegistration(6, viewModelMVerticalSpace);

                    // read viewModel.mVerticalSpace.get()
                    viewModelMVerticalSpaceGet = ViewDataBinding.safeUnbox(viewModelMVerticalSpace != null ? viewModelMVerticalSpace.get() : null);
            }
            // Mask 0x70800 joins the list, adapter, view model and full-invalidate bits.
            // itemBinding is read here too, but only the list is observable.
            if ((dirtyFlags & 0x70800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list is registered, in slot 11; a replaced itemBinding is picked up
                    // only when the view model is set again or everything is invalidated.
                    updateRegistration(11, viewModelObservableList);
            }
            // allCheckRes feeds the all-dates switch image; it becomes 0 when null.
            if ((dirtyFlags & 0x60080L) != 0) {
                    ObservableField<Integer> viewModelAllCheckRes = null;

                    if (viewModel != null) {
                        // read viewModel.allCheckRes
                        viewModelAllCheckRes = viewModel.allCheckRes;
                    }
                    updateRegistration(7, viewModelAllCheckRes);

                    // read viewModel.allCheckRes.get()
                    viewModelAllCheckResGet = ViewDataBinding.safeUnbox(viewModelAllCheckRes != null ? viewModelAllCheckRes.get() : null);
            }
            // The resource id from batchDeleteAllResField becomes 0 when null.
            if ((dirtyFlags & 0x60200L) != 0) {
                    ObservableField<Integer> viewModelBatchDeleteAllResField = null;

                    if (viewModel != null) {
                        // read viewModel.batchDeleteAllResField
                        viewModelBatchDeleteAllResField = viewModel.batchDeleteAllResField;
                    }
                    updateRegistration(9, viewModelBatchDeleteAllResField);

                    // read viewModel.batchDeleteAllResField.get()
                    viewModelBatchDeleteAllResFieldGet = ViewDataBinding.safeUnbox(viewModelBatchDeleteAllResField != null ? viewModelBatchDeleteAllResField.get() : null);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                    ObservableField<String> viewModelBatchDeleteCountTextFiled = null;

                    if (viewModel != null) {
                        // read viewModel.batchDeleteCountTextFiled
                        viewModelBatchDeleteCountTextFiled = viewModel.batchDeleteCountTextFiled;
                    }
                    updateRegistration(10, viewModelBatchDeleteCountTextFiled);

                    if (viewModelBatchDeleteCountTextFiled != null) {
                        // read viewModel.batchDeleteCountTextFiled.get()
                        viewModelBatchDeleteCountTextFiledGet = viewModelBatchDeleteCountTextFiled.get();
                    }
            }
            // The mask adds sort bit 0x100 because the bottom bar visibility is
            // !showKeyboardPrintState && !sortStateField.
            if ((dirtyFlags & 0x61100L) != 0) {
                    ObservableField<Boolean> viewModelShowKeyboardPrintState = null;

                    if (viewModel != null) {
                        // read viewModel.showKeyboardPrintState
                        viewModelShowKeyboardPrintState = viewModel.showKeyboardPrintState;
                    }
                    updateRegistration(12, viewModelShowKeyboardPrintState);

                    if (viewModelShowKeyboardPrintState != null) {
                        // read viewModel.showKeyboardPrintState.get()
                        viewModelShowKeyboardPrintStateGet = viewModelShowKeyboardPrintState.get();
                    }

                    // read !viewModel.showKeyboardPrintState.get()
                    viewModelShowKeyboardPrintStateGetNot = !ViewDataBinding.safeUnbox(viewModelShowKeyboardPrintStateGet);
                // 0x100000 marks !showKeyboardPrintState as true, so sort must be read; 0x80000
                // marks it false.
                if((dirtyFlags & 0x61100L) != 0) {
                    if(viewModelShowKeyboardPrintStateGetNot) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // The update button background resource becomes 0 when the field is null.
            if ((dirtyFlags & 0x62000L) != 0) {
                    ObservableField<Integer> viewModelUpdateBtnResFiled = null;

                    if (viewModel != null) {
                        // read viewModel.updateBtnResFiled
                        viewModelUpdateBtnResFiled = viewModel.updateBtnResFiled;
                    }
                    updateRegistration(13, viewModelUpdateBtnResFiled);

                    // read viewModel.updateBtnResFiled.get()
                    viewModelUpdateBtnResFiledGet = ViewDataBinding.safeUnbox(viewModelUpdateBtnResFiled != null ? viewModelUpdateBtnResFiled.get() : null);
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    ObservableField<Integer> viewModelBatchDeleteBtnResFiled = null;

                    if (viewModel != null) {
                        // read viewModel.batchDeleteBtnResFiled
                        viewModelBatchDeleteBtnResFiled = viewModel.batchDeleteBtnResFiled;
                    }
                    updateRegistration(14, viewModelBatchDeleteBtnResFiled);

                    // read viewModel.batchDeleteBtnResFiled.get()
                    viewModelBatchDeleteBtnResFiledGet = ViewDataBinding.safeUnbox(viewModelBatchDeleteBtnResFiled != null ? viewModelBatchDeleteBtnResFiled.get() : null);
            }
            // 0x68130 joins s2c 0x8000, sort 0x100, delete 0x10, empty 0x20 and the two
            // whole-object bits, every input of the print date row visibility.
            if ((dirtyFlags & 0x68130L) != 0) {
                    ObservableField<Boolean> viewModelS2cThemeField = null;

                    if (viewModel != null) {
                        // read viewModel.s2cThemeField
                        viewModelS2cThemeField = viewModel.s2cThemeField;
                    }
                    updateRegistration(15, viewModelS2cThemeField);

                    // read !viewModel.s2cThemeField.get()
                    viewModelS2cThemeFieldGetNot = !ViewDataBinding.safeUnbox(viewModelS2cThemeField != null ? viewModelS2cThemeField.get() : null);
                // 0x10000000 marks the theme as off, meaning the next term of the condition must
                // be evaluated.
                if((dirtyFlags & 0x68130L) != 0) {
                    if(viewModelS2cThemeFieldGetNot) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
        }

        boolean viewModelSortStateFieldGetNot = false;
        // 0x14100000 is 0x10000000 | 0x4000000 | 0x100000, so sort is read only when at least one
        // AND it belongs to has a true left side. For example, with the theme on, tips false and
        // showKeyboardPrintState true, sortStateField is neither read nor re-registered on this
        // pass.
        if ((dirtyFlags & 0x14100000L) != 0) {
                ObservableField<Boolean> viewModelSortStateField = null;

                if (viewModel != null) {
                    // read viewModel.sortStateField
                    viewModelSortStateField = viewModel.sortStateField;
                }
                updateRegistration(8, viewModelSortStateField);

                // read !viewModel.sortStateField.get()
                viewModelSortStateFieldGetNot = !ViewDataBinding.safeUnbox(viewModelSortStateField != null ? viewModelSortStateField.get() : null);
        }

        // read !viewModel.showKeyboardPrintState.get() && !viewModel.sortStateField.get()
        boolean keySetGeneralBottomVisible = ((dirtyFlags & 0x61100L) != 0 && viewModelShowKeyboardPrintStateGetNot) ? viewModelSortStateFieldGetNot : false;
        // read viewModel.tipsField.get() && !viewModel.sortStateField.get()
        boolean keySetGeneralTipsVisible = ((dirtyFlags & 0x60102L) != 0 && viewModelTipsFieldGet) ? viewModelSortStateFieldGetNot : false;

        boolean notS2cThemeAndNotSortState = false;
        // The first two terms of the print date row condition. 0x1000000 records that they both
        // hold, so delete must be read next.
        if ((dirtyFlags & 0x68130L) != 0) {
                // read !viewModel.s2cThemeField.get() && !viewModel.sortStateField.get()
                notS2cThemeAndNotSortState = viewModelS2cThemeFieldGetNot && viewModelSortStateFieldGetNot;
            if((dirtyFlags & 0x68130L) != 0) {
                if(notS2cThemeAndNotSortState) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        boolean viewModelDeleteStateFieldGetNot = false;
        // Delete is read again here because its own block may have been skipped. If only s2c bit
        // 0x8000 changed, mask 0x60010 does not match, yet this condition still needs the current
        // value.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteStateField
                    viewModelDeleteStateField = viewModel.deleteStateField;
                }
                updateRegistration(4, viewModelDeleteStateField);

                if (viewModelDeleteStateField != null) {
                    // read viewModel.deleteStateField.get()
                    viewModelDeleteStateFieldGet = viewModelDeleteStateField.get();
                }

                // read !viewModel.deleteStateField.get()
                viewModelDeleteStateFieldGetNot = !ViewDataBinding.safeUnbox(viewModelDeleteStateFieldGet);
        }

        boolean notS2cThemeAndNotSortStateAndNotDeleteState = false;
        // The three-term result. 0x400000 records that it holds, so empty must be read, as
        // otherwise the row is hidden anyway.
        if ((dirtyFlags & 0x68130L) != 0) {
                // read !viewModel.s2cThemeField.get() && !viewModel.sortStateField.get() && !viewModel.deleteStateField.get()
                notS2cThemeAndNotSortStateAndNotDeleteState = notS2cThemeAndNotSortState && viewModelDeleteStateFieldGetNot;
            if((dirtyFlags & 0x68130L) != 0) {
                if(notS2cThemeAndNotSortStateAndNotDeleteState) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        boolean viewModelEmptyStateFieldGetNot = false;
        // Empty is read again for the same reason as delete: a change to theme or sort alone skips
        // the 0x60020 block.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyStateField
                    viewModelEmptyStateField = viewModel.emptyStateField;
                }
                updateRegistration(5, viewModelEmptyStateField);

                if (viewModelEmptyStateField != null) {
                    // read viewModel.emptyStateField.get()
                    viewModelEmptyStateFieldGet = viewModelEmptyStateField.get();
                }

                // read !viewModel.emptyStateField.get()
                viewModelEmptyStateFieldGetNot = !ViewDataBinding.safeUnbox(viewModelEmptyStateFieldGet);
        }
        // the print date row needs the theme, sort, delete and empty states all off
        boolean rlKeySetGeneralPrintDateVisible = (dirtyFlags & 0x68130L) != 0 && notS2cThemeAndNotSortStateAndNotDeleteState && viewModelEmptyStateFieldGetNot;

        // Apply phase: each view is touched only when its mask matches, so unrelated changes leave
        // it alone.
        if ((dirtyFlags & 0x61100L) != 0) {
            ViewAdapter.isVisible(this.KeySetGeneralBottom, keySetGeneralBottomVisible);
        }
        // Uses 0x61000 rather than 0x61100 because these two views depend on
        // showKeyboardPrintState only, not on sort. They take opposite values, and the single-date
        // view gets the boxed value, which may be null.
        if ((dirtyFlags & 0x61000L) != 0) {
            ViewAdapter.isVisible(this.KeySetGeneralPrintDate, viewModelShowKeyboardPrintStateGetNot);
            ViewAdapter.isVisible(this.KeySetGeneralPrintDateSingle, viewModelShowKeyboardPrintStateGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            ImageAdapter.bindImageRes(this.KeySetGeneralPrintDateSwitch, viewModelAllCheckResGet);
        }
        // Click commands are rebound only on view model or full changes, matching where they were
        // read.
        if ((dirtyFlags & 0x60000L) != 0) {
            ViewAdapter.onClickCommand(this.KeySetGeneralPrintDateSwitch, viewModelAllDateChangeCommand, false);
            ViewAdapter.onClickCommand(this.KeySetGeneralPrintDateSwitchSingle, viewModelSingleDateChangeCommand, false);
            ViewAdapter.onClickCommand(this.KeySetGeneralTips, viewModelTipsCommand, false);
            ViewAdapter.onClickCommand(this.KeySetGeneralUpdateBtn, viewModelOnUpdateGeneralCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAddCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelBatchDeleteSelectAllCommand, false);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            ImageAdapter.bindImageRes(this.KeySetGeneralPrintDateSwitchSingle, viewModelSingleCheckResGet);
        }
        if ((dirtyFlags & 0x60102L) != 0) {
            ViewAdapter.isVisible(this.KeySetGeneralTips, keySetGeneralTipsVisible);
        }
        // A null updateStateField or value unboxes to false, which disables the button.
        if ((dirtyFlags & 0x60001L) != 0) {
            this.KeySetGeneralUpdateBtn.setEnabled(viewModelUpdateStateFieldGet);
        }
        // Uses the base library's viewgroup ViewAdapter, not the view one used for visibility.
        if ((dirtyFlags & 0x62000L) != 0) {
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.KeySetGeneralUpdateBtn, viewModelUpdateBtnResFiledGet);
        }
        if ((dirtyFlags & 0x68130L) != 0) {
            ViewAdapter.isVisible(this.RlKeySetGeneralPrintDate, rlKeySetGeneralPrintDateVisible);
        }
        // Bit 0x40000 alone: the linear layout manager and the delete-all click listener are set
        // once per invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x40000L) != 0) {
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, LayoutManagers.linear());
            this.wordsLisDeleteAllContainer.setOnClickListener(mCallback36);
        }
        // Passes the bound adapter along with the list and item binding, so a new adapter, list or
        // list change all go through this one call.
        if ((dirtyFlags & 0x70800L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.layoutView, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // Vertical line spacing comes from mVerticalSpace, with 0 when the field is null.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, LineManagers.vertical(), viewModelMVerticalSpaceGet, 0);
        }
        // mboundView16 follows emptyStateField directly, with no sort or theme terms.
        if ((dirtyFlags & 0x60020L) != 0) {
            ViewAdapter.isVisible(this.mboundView16, viewModelEmptyStateFieldGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // Receives the boxed edit state, which may be null.
            ViewAdapter.isVisible(this.mboundView2, viewModelEditStateFieldGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView7, viewModelBatchDeleteBtnResFiledGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBatchDeleteCountTextFiledGet);
        }
        // Uses the delete value from whichever read ran last in this pass.
        if ((dirtyFlags & 0x60010L) != 0) {
            ViewAdapter.isVisible(this.wordsLisDeleteAllContainer, viewModelDeleteStateFieldGet);
        }
        // The int resource from batchDeleteAllResField is passed with a second argument of 0.
        if ((dirtyFlags & 0x60200L) != 0) {
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.wordsListDeleteAll, viewModelBatchDeleteAllResFieldGet, 0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.batchDeleteSelectAll()
        com.ixvodor.house_print.ui.key.general.KeySetGeneralViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, source 1, is created. mViewModel is
        // read at tap time, so a view model set after binding still gets the call, and a tap with
        // no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The delete-all container calls this method directly, while mboundView7 goes through
            // batchDeleteSelectAllCommand set in executeBindings.
            viewModel.batchDeleteSelectAll();
        }
    }
}
