/*
 * Binds the views of a key-settings screen to a KeySetKitchenViewModel and a RecyclerView adapter,
 * driving visibility, enabled state, images, backgrounds, text, click commands and a list adapter
 * from the view model's observable fields. The setters and the per-field change handlers only set
 * bits in the shared mDirtyFlags mask and ask for a rebind. executeBindings later snapshots that
 * mask and re-reads only the values whose bits are set, or whose derived expressions need them. It
 * then writes those values to the views. Observables are tied to bits through slot numbers 0 to
 * 15: the same number is given to updateRegistration and handled in onFieldChange. Clicks on one
 * delete-all container go through a numbered OnClickListener into _internalCallbackOnClick, which
 * calls batchDeleteSelectAll on the current view model.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Implements the callback Listener interface so the OnClickListener created in the constructor
 * with id 1 can route clicks back into _internalCallbackOnClick. All view state changes pass
 * through the long mDirtyFlags bitmask, whose bit meanings are listed in the mapping comment at
 * the end of the class.
 */
public class ActivityKeySetKitchenBindingImpl extends ActivityKeySetKitchenBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding tag.
     * These views take slots 17 to 20, after the tagged views in slots 0 to 16, which is why
     * mapBindings is sized 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.KeySetGeneralContent, 17);
        // Slots 18 and 19 are passed to the super constructor as its first two ImageView
        // arguments, while slots 17 and 20 are passed as RelativeLayouts, so these numbers must
        // stay in step with the casts below.
        sViewsWithIds.put(R.id.IcKeySetGeneralPrintDate, 18);
        sViewsWithIds.put(R.id.IcKeySetGeneralPrintDateSingle, 19);
        sViewsWithIds.put(R.id.KeySetTimeUnitContent, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Its visibility follows emptyStateField directly, written only when bit 5 or a view-model or
     * full invalidate bit is set.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Its visibility follows the boxed editStateField value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Its only binding is a click that runs the view model's onAddCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * A click on it runs batchDeleteSelectAllCommand, and its background comes from the
     * batchDeleteBtnResFiled integer.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Its text comes from batchDeleteCountTextFiled and is null when the view model or that field
     * is null.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root and fills a 21-slot array, placing tagged
     * views by tag and id-only views by sViewsWithIds. The private constructor then casts the
     * slots into fields, so a slot holding an unexpected view type fails here with
     * ClassCastException.
     */
    public ActivityKeySetKitchenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityKeySetKitchenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 reserves the observable slots used by updateRegistration, which match local field
        // ids 0 to 15 in onFieldChange. The view arguments follow the order of the superclass's
        // view fields, so reordering them would swap which view each field names.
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
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so a later scan of the same hierarchy does not treat them as unbound tagged views. The
        // id-only views in slots 17 to 20 are not touched.
        this.KeySetGeneralBottom.setTag(null);
        this.KeySetGeneralPrintDate.setTag(null);
        this.KeySetGeneralPrintDateSingle.setTag(null);
        this.KeySetGeneralPrintDateSwitch.setTag(null);
        this.KeySetGeneralPrintDateSwitchSingle.setTag(null);
        this.KeySetGeneralTips.setTag(null);
        this.KeySetGeneralUpdateBtn.setTag(null);
        this.RlKeySetGeneralPrintDate.setTag(null);
        this.layoutView.setTag(null);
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
        // Links the root view back to this binding object so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones mask with only the invalidate-all bit (0x40000) and
        // schedules the first executeBindings. Bit 18 is part of every top-level mask tested
        // there, so the first pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending field bits. That loses nothing,
                // because bit 18 alone already forces every read and write in executeBindings.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only input bits 0 to 18 ever reach mDirtyFlags. The branch bits 19 to 28 are set
            // only on the local copy inside executeBindings, so after a pass clears the mask this
            // returns false until a setter, an observable or invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: id 3 is cast to the adapter type and id 127 to the view-model type,
     * and a wrong object type throws ClassCastException. Any other id leaves the binding unchanged
     * and returns false, which tells the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter is stored before bit 16 is set, so the rebind scheduled below sees it. Bit 16
     * appears only in the 0x70800 mask, so a new adapter re-runs just the RecyclerView setAdapter
     * call, along with a fresh read of the view model's itemBinding and observableList.
     */
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 17 is in every mask that reads from the view model. Replacing it therefore re-reads
     * every command and field and moves each observable registration onto the new object. With
     * null, every local keeps its default of false, 0 or null, and those defaults are what get
     * written to the views.
     */
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * slot number given to updateRegistration, so each case must stay paired with the slot used in
     * executeBindings, and its cast assumes the object type registered in that slot. A true result
     * tells the caller that a rebind is needed.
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
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenItemViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelShowKeyboardPrintState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelUpdateBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelBatchDeleteBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelS2cThemeField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 15 is ignored and causes no rebind.
        return false;
    }
    /**
     * Each handler below sets the single bit 1 << localFieldId (slot 0 gives 0x1, slot 15 gives
     * 0x8000) and reacts only when fieldId is 0; any other property id returns false. The
     * observable argument is not used, because executeBindings re-reads the value from the view
     * model.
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
    private boolean onChangeViewModelTipsField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTipsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeViewModelDeleteStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDeleteStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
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
     * Slot 11 sets 0x800, which appears only in the 0x70800 mask, so a list change re-runs only
     * the RecyclerView adapter binding.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowKeyboardPrintState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowKeyboardPrintState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUpdateBtnResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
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
     * Slot 15 sets 0x8000, which appears only in 0x68130, so a theme change recomputes just the
     * print-date row visibility chain.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. An observable that changes while
            // views are being written therefore sets fresh bits and triggers another pass instead
            // of being lost. From here on the method works only on the local copy, which it also
            // extends with the branch bits 19 to 28.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so the whole pass uses the same adapter and view model even
        // if a setter runs on another thread meanwhile.
        com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter adapter = mAdapter;
        com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.company.base_library.binding.command.BindingCommand viewModelSingleDateChangeCommand = null;
        com.company.base_library.binding.command.BindingCommand viewModelOnUpdateGeneralCommand = null;
        com.company.base_library.binding.command.BindingCommand viewModelBatchDeleteSelectAllCommand = null;
        com.company.base_library.binding.command.BindingCommand viewModelAllDateChangeCommand = null;
        com.company.base_library.binding.command.BindingCommand viewModelTipsCommand = null;
        com.company.base_library.binding.command.BindingCommand viewModelOnAddCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUpdateStateField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTipsField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSingleCheckRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEditStateField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDeleteStateField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyStateField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMVerticalSpace = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAllCheckRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSortStateField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatchDeleteAllResField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBatchDeleteCountTextFiled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowKeyboardPrintState = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUpdateBtnResFiled = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatchDeleteBtnResFiled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelS2cThemeField = null;
        // Primitive locals start at false or 0 and boxed ones at null, and these defaults reach
        // the views when the view model or a field is missing. safeUnbox turns a null Boolean or
        // Integer into false or 0.
        boolean viewModelUpdateStateFieldGet = false;
        boolean viewModelTipsFieldGet = false;
        int viewModelSingleCheckResGet = 0;
        java.lang.Boolean viewModelEditStateFieldGet = null;
        java.lang.Boolean viewModelDeleteStateFieldGet = null;
        java.lang.Boolean viewModelEmptyStateFieldGet = null;
        int viewModelMVerticalSpaceGet = 0;
        int viewModelAllCheckResGet = 0;
        int viewModelBatchDeleteAllResFieldGet = 0;
        java.lang.String viewModelBatchDeleteCountTextFiledGet = null;
        java.lang.Boolean viewModelShowKeyboardPrintStateGet = null;
        boolean viewModelShowKeyboardPrintStateGetNot = false;
        int viewModelUpdateBtnResFiledGet = 0;
        int viewModelBatchDeleteBtnResFiledGet = 0;
        boolean viewModelS2cThemeFieldGetNot = false;
        boolean viewModelSortStateFieldGetNot = false;
        // 0x7ffff covers bits 0 to 18, that is, every input bit. No branch bits are set yet, so
        // when none of the inputs is dirty the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // 0x60000 holds only the view-model and invalidate-all bits. The commands are plain
            // fields rather than observables, so they are re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel commands
                        viewModelSingleDateChangeCommand = viewModel.singleDateChangeCommand;
                        viewModelOnUpdateGeneralCommand = viewModel.onUpdateGeneralCommand;
                        viewModelBatchDeleteSelectAllCommand = viewModel.batchDeleteSelectAllCommand;
                        viewModelAllDateChangeCommand = viewModel.allDateChangeCommand;
                        viewModelTipsCommand = viewModel.tipsCommand;
                        viewModelOnAddCommand = viewModel.onAddCommand;
                    }
            }
            // Each observable follows the same steps. The field is fetched from the view model,
            // updateRegistration points slot 0 at it (releasing the previous object, or leaving
            // the slot empty when null), and then its current value is read.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateStateField
                        viewModelUpdateStateField = viewModel.updateStateField;
                    }
                    updateRegistration(0, viewModelUpdateStateField);


                    if (viewModelUpdateStateField != null) {
                        // read viewModel.updateStateField.get()
                        viewModelUpdateStateFieldGet = safeUnbox(viewModelUpdateStateField.get());
                    }
            }
            // The mask includes bit 8 (sortStateField) as well as bit 1 (tipsField), because tips
            // visibility also depends on sort state. For example, a sort change alone (0x100) also
            // re-reads tipsField.
            if ((dirtyFlags & 0x60102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipsField
                        viewModelTipsField = viewModel.tipsField;
                    }
                    updateRegistration(1, viewModelTipsField);


                    if (viewModelTipsField != null) {
                        // read viewModel.tipsField.get()
                        viewModelTipsFieldGet = safeUnbox(viewModelTipsField.get());
                    }


                    // Records which side of the tips expression is taken. Bit 26 is set when tips
                    // is true, which means sortStateField must be read. Bit 25 is set when tips is
                    // false, so the result is false without consulting sort.
                    if((dirtyFlags & 0x60102L) != 0) {
                        if(viewModelTipsFieldGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singleCheckRes
                        viewModelSingleCheckRes = viewModel.singleCheckRes;
                    }
                    updateRegistration(2, viewModelSingleCheckRes);


                    if (viewModelSingleCheckRes != null) {
                        // read viewModel.singleCheckRes.get()
                        viewModelSingleCheckResGet = safeUnbox(viewModelSingleCheckRes.get());
                    }
            }
            // This value stays boxed and goes to isVisible unchanged, so a null field passes null
            // rather than false.
            if ((dirtyFlags & 0x60008L) != 0) {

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
            // Bit 4 also belongs to 0x68130. A deleteStateField change therefore updates both the
            // delete container here and the print-date row chain further down.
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
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerticalSpace
                        viewModelMVerticalSpace = viewModel.mVerticalSpace;
                    }
                    updateRegistration(6, viewModelMVerticalSpace);


                    if (viewModelMVerticalSpace != null) {
                        // read viewModel.mVerticalSpace.get()
                        viewModelMVerticalSpaceGet = safeUnbox(viewModelMVerticalSpace.get());
                    }
            }
            // Triggered by the adapter bit 16, the list bit 11 and the view-model and invalidate
            // bits. itemBinding and the list are read together because the RecyclerView adapter
            // call needs both.
            if ((dirtyFlags & 0x70800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list is registered for changes; itemBinding is a plain field that
                    // is re-read only when this block runs.
                    updateRegistration(11, viewModelObservableList);
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allCheckRes
                        viewModelAllCheckRes = viewModel.allCheckRes;
                    }
                    updateRegistration(7, viewModelAllCheckRes);


                    if (viewModelAllCheckRes != null) {
                        // read viewModel.allCheckRes.get()
                        viewModelAllCheckResGet = safeUnbox(viewModelAllCheckRes.get());
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteAllResField
                        viewModelBatchDeleteAllResField = viewModel.batchDeleteAllResField;
                    }
                    updateRegistration(9, viewModelBatchDeleteAllResField);


                    if (viewModelBatchDeleteAllResField != null) {
                        // read viewModel.batchDeleteAllResField.get()
                        viewModelBatchDeleteAllResFieldGet = safeUnbox(viewModelBatchDeleteAllResField.get());
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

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
            // Slot 12 is combined with slot 8 (sort) because the bottom bar's visibility depends
            // on both values.
            if ((dirtyFlags & 0x61100L) != 0) {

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
                    viewModelShowKeyboardPrintStateGetNot = !safeUnbox(viewModelShowKeyboardPrintStateGet);


                    // Bit 20 marks showKeyboardPrintState as false or null, which means the bottom
                    // bar still needs sort state. Bit 19 marks it as true, which makes the bottom
                    // bar false without reading sort.
                    if((dirtyFlags & 0x61100L) != 0) {
                        if(viewModelShowKeyboardPrintStateGetNot) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateBtnResFiled
                        viewModelUpdateBtnResFiled = viewModel.updateBtnResFiled;
                    }
                    updateRegistration(13, viewModelUpdateBtnResFiled);


                    if (viewModelUpdateBtnResFiled != null) {
                        // read viewModel.updateBtnResFiled.get()
                        viewModelUpdateBtnResFiledGet = safeUnbox(viewModelUpdateBtnResFiled.get());
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDeleteBtnResFiled
                        viewModelBatchDeleteBtnResFiled = viewModel.batchDeleteBtnResFiled;
                    }
                    updateRegistration(14, viewModelBatchDeleteBtnResFiled);


                    if (viewModelBatchDeleteBtnResFiled != null) {
                        // read viewModel.batchDeleteBtnResFiled.get()
                        viewModelBatchDeleteBtnResFiledGet = safeUnbox(viewModelBatchDeleteBtnResFiled.get());
                    }
            }
            // 0x68130 gathers every input of the print-date row visibility: theme (bit 15), sort
            // (8), empty (5) and delete (4), plus bits 17 and 18. For example, a lone
            // deleteStateField change (0x10) lands here and re-evaluates the whole chain.
            if ((dirtyFlags & 0x68130L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.s2cThemeField
                        viewModelS2cThemeField = viewModel.s2cThemeField;
                    }
                    // The theme value is never kept on its own. Only its negation is used, as the
                    // first link of the print-date row chain.
                    updateRegistration(15, viewModelS2cThemeField);


                    // read !viewModel.s2cThemeField.get()
                    viewModelS2cThemeFieldGetNot = !safeUnbox(viewModelS2cThemeField != null ? viewModelS2cThemeField.get() : null);


                    // Bit 28 means the theme is false or null, so the chain goes on to sort. Bit
                    // 27 means the theme is true, which ends the chain as false.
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
        // batch finished
        if ((dirtyFlags & 0x14100000L) != 0) {

                // sortStateField is read only if some expression needs it. 0x14100000 is bits 20,
                // 26 and 28, the branches where the bottom bar, tips or theme expression continues
                // to sort. For example, with tips true and the other two ending early, sort is
                // read here once and the value is shared by all three.
                if (viewModel != null) {
                    // read viewModel.sortStateField
                    viewModelSortStateField = viewModel.sortStateField;
                }
                // The registration for slot 8 is refreshed only on this path, so it follows
                // whichever sort field was last read.
                updateRegistration(8, viewModelSortStateField);


                // read !viewModel.sortStateField.get()
                viewModelSortStateFieldGetNot = !safeUnbox(viewModelSortStateField != null ? viewModelSortStateField.get() : null);
        }

        // The bottom bar is visible only when showKeyboardPrintState is false and sortStateField
        // is false. Trace: keyboard false and sort false set bit 20, and the negated sort is true,
        // so the result is true. Keyboard true gives false without using sort. When neither input
        // bit is dirty the value stays false, and the write below is skipped as well.
        boolean keySetGeneralBottomVisible = ((dirtyFlags & 0x61100L) != 0 && viewModelShowKeyboardPrintStateGetNot) ? viewModelSortStateFieldGetNot : false;
        // Tips are visible only when tipsField is true and sortStateField is false, using the
        // branch bit 26 recorded earlier.
        boolean keySetGeneralTipsVisible = ((dirtyFlags & 0x60102L) != 0 && viewModelTipsFieldGet) ? viewModelSortStateFieldGetNot : false;

        // !s2cThemeField.get() && !sortStateField.get()
        boolean themeAndSortOff = false;
        // Sets bit 24 when theme and sort are both off, which sends control to the
        // deleteStateField read below. Otherwise it sets bit 23 and the chain ends as false.
        if ((dirtyFlags & 0x68130L) != 0) {
                themeAndSortOff = viewModelS2cThemeFieldGetNot ? viewModelSortStateFieldGetNot : false;
                if(themeAndSortOff) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
        }
        boolean viewModelDeleteStateFieldGetNot = false;
        // deleteStateField is re-read here even if the 0x60010 block already read it, because it
        // is needed as a negated operand only on this branch.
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
                viewModelDeleteStateFieldGetNot = !safeUnbox(viewModelDeleteStateFieldGet);
        }
        // additionally requires !deleteStateField.get()
        boolean themeSortAndDeleteOff = false;
        // Third link of the chain. Bit 22 is set when theme, sort and delete are all off, so
        // emptyStateField must be read next. Bit 21 is set otherwise.
        if ((dirtyFlags & 0x68130L) != 0) {
                themeSortAndDeleteOff = themeAndSortOff ? viewModelDeleteStateFieldGetNot : false;
                if(themeSortAndDeleteOff) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
        }
        boolean viewModelEmptyStateFieldGetNot = false;
        // emptyStateField is read again only when the chain reaches this point, and its
        // registration in slot 5 is refreshed alongside.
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
                viewModelEmptyStateFieldGetNot = !safeUnbox(viewModelEmptyStateFieldGet);
        }
        // The print-date row is visible only when theme, sort, delete and empty are all false,
        // with null counted as false. Example: everything false except emptyStateField true
        // reaches bit 22, and the negated empty value is false, so the row is hidden while
        // mboundView16 is shown.
        boolean rlPrintDateVisible = ((dirtyFlags & 0x68130L) != 0 && themeSortAndDeleteOff) ? viewModelEmptyStateFieldGetNot : false;
    // batch finished
        if ((dirtyFlags & 0x61100L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.KeySetGeneralBottom, keySetGeneralBottomVisible);
        }
        // 0x61000 leaves out the sort bit because these two views depend only on
        // showKeyboardPrintState. The multi-date view gets its negation, and the single-date view
        // gets the raw boxed value.
        if ((dirtyFlags & 0x61000L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.KeySetGeneralPrintDate, viewModelShowKeyboardPrintStateGetNot);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.KeySetGeneralPrintDateSingle, viewModelShowKeyboardPrintStateGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // api target 1

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageRes(this.KeySetGeneralPrintDateSwitch, viewModelAllCheckResGet);
        }
        // Commands are re-bound only when the view model is replaced or everything is invalidated.
        // Each call passes false as its third argument.
        if ((dirtyFlags & 0x60000L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.KeySetGeneralPrintDateSwitch, viewModelAllDateChangeCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.KeySetGeneralPrintDateSwitchSingle, viewModelSingleDateChangeCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.KeySetGeneralTips, viewModelTipsCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.KeySetGeneralUpdateBtn, viewModelOnUpdateGeneralCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAddCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelBatchDeleteSelectAllCommand, false);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // api target 1

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageRes(this.KeySetGeneralPrintDateSwitchSingle, viewModelSingleCheckResGet);
        }
        if ((dirtyFlags & 0x60102L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.KeySetGeneralTips, keySetGeneralTipsVisible);
        }
        // updateStateField sets the enabled state directly, so the button is disabled when the
        // field or the view model is null.
        if ((dirtyFlags & 0x60001L) != 0) {
            // api target 1

            this.KeySetGeneralUpdateBtn.setEnabled(viewModelUpdateStateFieldGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.KeySetGeneralUpdateBtn, viewModelUpdateBtnResFiledGet);
        }
        if ((dirtyFlags & 0x68130L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.RlKeySetGeneralPrintDate, rlPrintDateVisible);
        }
        // Bit 18 on its own is set only by invalidateAll. The layout manager and this click
        // listener are therefore attached on the first pass, and again only on a later full
        // invalidate, not on every field change.
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            // This container's click does not use a view-model command. It goes through mCallback6
            // with source id 1 to _internalCallbackOnClick.
            this.wordsLisDeleteAllContainer.setOnClickListener(mCallback6);
        }
        // Passes the adapter, which may be null, together with the item binding and the list. The
        // three trailing arguments are left null.
        if ((dirtyFlags & 0x70800L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutView, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        // Applies vertical line spacing from mVerticalSpace, which is 0 when null, with a trailing
        // 0 as the last argument.
        if ((dirtyFlags & 0x60040L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), viewModelMVerticalSpaceGet, 0);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, viewModelEmptyStateFieldGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelEditStateFieldGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView7, viewModelBatchDeleteBtnResFiledGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBatchDeleteCountTextFiledGet);
        }
        // Uses the boxed deleteStateField value from the 0x60010 block, or from the chain's
        // re-read when that branch ran.
        if ((dirtyFlags & 0x60010L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.wordsLisDeleteAllContainer, viewModelDeleteStateFieldGet);
        }
        // Passes the integer from batchDeleteAllResField, which is 0 when null, with a trailing 0.
        if ((dirtyFlags & 0x60200L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.wordsListDeleteAll, viewModelBatchDeleteAllResFieldGet, 0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenViewModel viewModel = mViewModel;



        // sourceId is not checked because only one callback id exists. The view model is copied to
        // a local, so the null check and the call below act on the same object even if
        // setViewModel runs concurrently. With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The click acts on the view model's batch-delete selection directly rather than
            // through the batchDeleteSelectAllCommand bound to mboundView7.
            viewModel.batchDeleteSelectAll();
        }
    }
    /* flag mapping
        flags 0-15 (0x1L-0x8000L): observable fields of viewModel, by local field id
        flag 16 (0x10000L): adapter
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidate all
        flags 19-28 (0x80000L-0x10000000L): branches of the derived visibility expressions
    flag mapping end*/
}
