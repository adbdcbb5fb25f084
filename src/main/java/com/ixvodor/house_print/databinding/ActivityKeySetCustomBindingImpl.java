/*
 * Binds the custom key-set screen's views to a KeySetCustomViewModel and a
 * KeySetBaseRecyclerViewAdapter, which are held as binding variables. Setting either variable, or
 * a change in any of the sixteen observables the view model exposes, raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots those bits, re-reads only the values whose
 * bits are set, re-registers listeners on those observables, and pushes the results to views, the
 * list adapter and click commands. Several visibilities combine fields with short-circuit logic,
 * and extra derived bits on the local flag copy let later reads be skipped when they cannot change
 * the result. One click, on the delete-all container, is routed back through
 * _internalCallbackOnClick to the view model.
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
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.binding.ImageAdapter;
import com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter;
import com.ixvodor.house_print.ui.key.custom.KeySetCustomViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implementing the callback Listener interface lets the OnClickListener stored in mCallback1 call
 * back into _internalCallbackOnClick with its source id.
 */
public class ActivityKeySetCustomBindingImpl extends ActivityKeySetCustomBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings; null means no included layouts are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry an id but no binding expression to their slots in the
        // bindings array. Slots 17 to 20 sit after the tagged views 0 to 16, which is why the
        // constructor sizes the array at 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.KeySetGeneralContent, 17);
        sViewsWithIds.put(R.id.IcKeySetGeneralPrintDate, 18);
        sViewsWithIds.put(R.id.IcKeySetGeneralPrintDateSingle, 19);
        sViewsWithIds.put(R.id.KeySetTimeUnitContent, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container whose visibility follows emptyStateField.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Container whose visibility follows editStateField.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Click target wired to the view model's onAddCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Click target for batchDeleteSelectAllCommand; its background resource comes from
     * batchDeleteBtnResFiled.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Shows the batchDeleteCountTextFiled string; a null field leaves the text null.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Built with source id 1 and set on wordsLisDeleteAllContainer during a full invalidation; a
     * click lands in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root's view tree and fills a 21-slot array, using the tagged bound
     * views and the ids in sViewsWithIds. The private constructor then casts these slots into
     * fields.
     */
    public ActivityKeySetCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityKeySetCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots this binding registers listeners on, matching
        // localFieldId cases 0 through 15 in onFieldChange. The views passed here become the named
        // fields of the parent binding type.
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
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag is free for other uses.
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
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and requests the first binding pass; without it no view would
        // receive its initial state.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 18 alone rather than ORing it in. Every mask tested in
     * executeBindings includes 0x40000, so this one bit makes every value be re-read and every
     * view be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, whether from a field, a variable or a full
     * invalidation. executeBindings resets the flags to zero.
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
     * Dispatches by variable id: 3 goes to setAdapter, 127 to setViewModel, and any other id
     * returns false so the caller knows this layout has no such variable. A wrong object type for
     * a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((KeySetBaseRecyclerViewAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((KeySetCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 16, which appears only in mask 0x70800, so only the RecyclerView adapter block
     * reruns. Property 3 matches the id setVariable routes here.
     */
    @Override
    public void setAdapter(@Nullable KeySetBaseRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets flag 17, which every mask in executeBindings contains, so a new view model re-reads all
     * fields and commands. With null, every read falls back to null, false or 0, and the listeners
     * left on the old fields are unregistered.
     */
    @Override
    public void setViewModel(@Nullable KeySetCustomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Called when an observable fires; localFieldId is the slot it was given through
     * updateRegistration in executeBindings. An unknown slot returns false, which means no rebind.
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
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.custom.KeySetCustomItemViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelShowKeyboardPrintState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelUpdateBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelBatchDeleteBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelS2cThemeField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a whole-value change. It sets its slot's bit (slot n
     * gives 1 << n, so slot 13 gives 0x2000) and returns true so a rebind is scheduled. Any other
     * fieldId is ignored and returns false.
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
     * Bit 11 sits only in mask 0x70800, so a change to the list reruns the adapter block and
     * nothing else.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.key.custom.KeySetCustomItemViewModel> ViewModelObservableList, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives mid-pass then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so a setter running concurrently cannot swap them
        // partway through the pass.
        KeySetBaseRecyclerViewAdapter adapter = mAdapter;
        KeySetCustomViewModel viewModel = mViewModel;
        BindingCommand viewModelSingleDateChangeCommand = null;
        BindingCommand viewModelOnUpdateGeneralCommand = null;
        BindingCommand viewModelBatchDeleteSelectAllCommand = null;
        BindingCommand viewModelAllDateChangeCommand = null;
        BindingCommand viewModelTipsCommand = null;
        BindingCommand viewModelOnAddCommand = null;
        boolean viewModelUpdateStateFieldGet = false;
        boolean viewModelTipsFieldGet = false;
        int viewModelSingleCheckResGet = 0;
        Boolean viewModelEditStateFieldGet = null;
        ObservableField<Boolean> viewModelDeleteStateField = null;
        Boolean viewModelDeleteStateFieldGet = null;
        ObservableField<Boolean> viewModelEmptyStateField = null;
        Boolean viewModelEmptyStateFieldGet = null;
        int viewModelMVerticalSpaceGet = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        int viewModelAllCheckResGet = 0;
        int viewModelBatchDeleteAllResFieldGet = 0;
        String viewModelBatchDeleteCountTextFiledGet = null;
        Boolean viewModelShowKeyboardPrintStateGet = null;
        boolean invViewModelShowKeyboardPrintStateGet = false;
        int viewModelUpdateBtnResFiledGet = 0;
        int viewModelBatchDeleteBtnResFiledGet = 0;
        boolean invViewModelS2cThemeFieldGet = false;

        // This outer guard covers bits 0 to 18. Derived bits 19 to 28 are only ever set on the
        // local copy below, never in mDirtyFlags.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Commands are plain fields with no listener, so they are read only when the view
            // model is replaced or everything is invalidated. Replacing a command object on the
            // same view model has no effect until then.
            if ((dirtyFlags & 0x60000L) != 0) {
                if (viewModel != null) {
                    viewModelSingleDateChangeCommand = viewModel.singleDateChangeCommand;
                    viewModelOnUpdateGeneralCommand = viewModel.onUpdateGeneralCommand;
                    viewModelBatchDeleteSelectAllCommand = viewModel.batchDeleteSelectAllCommand;
                    viewModelAllDateChangeCommand = viewModel.allDateChangeCommand;
                    viewModelTipsCommand = viewModel.tipsCommand;
                    viewModelOnAddCommand = viewModel.onAddCommand;
                }
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableField<Boolean> viewModelUpdateStateField = null;
                if (viewModel != null) {
                    // read viewModel.updateStateField
                    viewModelUpdateStateField = viewModel.updateStateField;
                }
                // Registers slot 0 on the current field; passing null, as happens with no view
                // model, drops the listener left from an earlier one. safeUnbox turns a missing
                // field or null value into false.
                updateRegistration(0, viewModelUpdateStateField);
                viewModelUpdateStateFieldGet = ViewDataBinding.safeUnbox(viewModelUpdateStateField != null ? viewModelUpdateStateField.get() : null);
            }
            if ((dirtyFlags & 0x60102L) != 0) {
                ObservableField<Boolean> viewModelTipsField = null;
                if (viewModel != null) {
                    // read viewModel.tipsField
                    viewModelTipsField = viewModel.tipsField;
                }
                updateRegistration(1, viewModelTipsField);
                viewModelTipsFieldGet = ViewDataBinding.safeUnbox(viewModelTipsField != null ? viewModelTipsField.get() : null);
                // Records the tips result on the local copy: bit 26 for true, bit 25 for false.
                // Bit 26 is one of the bits that decide below whether sortStateField must be read.
                dirtyFlags |= viewModelTipsFieldGet ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableField<Integer> viewModelSingleCheckRes = null;
                if (viewModel != null) {
                    // read viewModel.singleCheckRes
                    viewModelSingleCheckRes = viewModel.singleCheckRes;
                }
                updateRegistration(2, viewModelSingleCheckRes);
                viewModelSingleCheckResGet = ViewDataBinding.safeUnbox(viewModelSingleCheckRes != null ? viewModelSingleCheckRes.get() : null);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableField<Boolean> viewModelEditStateField = null;
                if (viewModel != null) {
                    // read viewModel.editStateField
                    viewModelEditStateField = viewModel.editStateField;
                }
                updateRegistration(3, viewModelEditStateField);
                // Kept as a boxed Boolean, so a null value stays null and is handed unchanged to
                // ViewAdapter.isVisible for mboundView2.
                if (viewModelEditStateField != null) {
                    // read viewModel.editStateField.get()
                    viewModelEditStateFieldGet = viewModelEditStateField.get();
                }
            }
            // Stored in the method-level variables rather than block locals because the print-date
            // chain below may read deleteStateField again.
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
            // Stored outside the block for the same reason: the print-date chain may consult
            // emptyStateField again.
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
                ObservableField<Integer> viewModelMVerticalSpace = null;
                if (viewModel != null) {
                    // read viewModel.mVerticalSpace
                    viewModelMVerticalSpace = viewModel.mVerticalSpace;
                }
                updateRegistration(6, viewModelMVerticalSpace);
                viewModelMVerticalSpaceGet = ViewDataBinding.safeUnbox(viewModelMVerticalSpace != null ? viewModelMVerticalSpace.get() : null);
            }
            // itemBinding is read here but not observed. A new ItemBinding takes effect only with
            // a new view model or adapter, a list change, or a full invalidation.
            if ((dirtyFlags & 0x70800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(11, viewModelObservableList);
            }
            // allCheckRes supplies the image resource for KeySetGeneralPrintDateSwitch; like the
            // other Integer fields, it unboxes to 0 when absent.
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableField<Integer> viewModelAllCheckRes = null;
                if (viewModel != null) {
                    // read viewModel.allCheckRes
                    viewModelAllCheckRes = viewModel.allCheckRes;
                }
                updateRegistration(7, viewModelAllCheckRes);
                viewModelAllCheckResGet = ViewDataBinding.safeUnbox(viewModelAllCheckRes != null ? viewModelAllCheckRes.get() : null);
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableField<Integer> viewModelBatchDeleteAllResField = null;
                if (viewModel != null) {
                    // read viewModel.batchDeleteAllResField
                    viewModelBatchDeleteAllResField = viewModel.batchDeleteAllResField;
                }
                updateRegistration(9, viewModelBatchDeleteAllResField);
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
            // The mask includes sortStateField's bit 0x100 because KeySetGeneralBottom's
            // visibility depends on sort as well as on the keyboard print state.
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
                // A null field or value unboxes to false, so the inverse is true. Bit 20 records
                // that case and bit 19 the opposite.
                invViewModelShowKeyboardPrintStateGet = !ViewDataBinding.safeUnbox(viewModelShowKeyboardPrintStateGet);
                dirtyFlags |= invViewModelShowKeyboardPrintStateGet ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField<Integer> viewModelUpdateBtnResFiled = null;
                if (viewModel != null) {
                    // read viewModel.updateBtnResFiled
                    viewModelUpdateBtnResFiled = viewModel.updateBtnResFiled;
                }
                updateRegistration(13, viewModelUpdateBtnResFiled);
                viewModelUpdateBtnResFiledGet = ViewDataBinding.safeUnbox(viewModelUpdateBtnResFiled != null ? viewModelUpdateBtnResFiled.get() : null);
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableField<Integer> viewModelBatchDeleteBtnResFiled = null;
                if (viewModel != null) {
                    // read viewModel.batchDeleteBtnResFiled
                    viewModelBatchDeleteBtnResFiled = viewModel.batchDeleteBtnResFiled;
                }
                updateRegistration(14, viewModelBatchDeleteBtnResFiled);
                viewModelBatchDeleteBtnResFiledGet = ViewDataBinding.safeUnbox(viewModelBatchDeleteBtnResFiled != null ? viewModelBatchDeleteBtnResFiled.get() : null);
            }
            // Mask groups theme 0x8000, sort 0x100, empty 0x20 and delete 0x10, the four inputs of
            // RlKeySetGeneralPrintDate's visibility, plus the variable and invalidate bits.
            if ((dirtyFlags & 0x68130L) != 0) {
                ObservableField<Boolean> viewModelS2cThemeField = null;
                if (viewModel != null) {
                    // read viewModel.s2cThemeField
                    viewModelS2cThemeField = viewModel.s2cThemeField;
                }
                updateRegistration(15, viewModelS2cThemeField);
                // Stores the negated theme value. Bit 28 marks theme false, which allows the sort
                // read below, and bit 27 marks it true.
                invViewModelS2cThemeFieldGet = !ViewDataBinding.safeUnbox(viewModelS2cThemeField != null ? viewModelS2cThemeField.get() : null);
                dirtyFlags |= invViewModelS2cThemeFieldGet ? 0x10000000L : 0x8000000L;
            }
        }

        // sortStateField is read only if some conjunction still needs it: bit 28 (theme false), 26
        // (tips true) or 20 (keyboard print state false), together mask 0x14100000. With tips
        // true, theme true and keyboard state true, only bit 26 is set, and the read still happens
        // for tips.
        boolean invViewModelSortStateFieldGet = false;
        if ((dirtyFlags & 0x14100000L) != 0) {
            ObservableField<Boolean> viewModelSortStateField = null;
            if (viewModel != null) {
                // read viewModel.sortStateField
                viewModelSortStateField = viewModel.sortStateField;
            }
            // When none of those three bits is set, sort stays at the default false and this pass
            // leaves slot 8's registration as it was.
            updateRegistration(8, viewModelSortStateField);
            invViewModelSortStateFieldGet = !ViewDataBinding.safeUnbox(viewModelSortStateField != null ? viewModelSortStateField.get() : null);
        }
        // Both values are computed before invViewModelSortStateFieldGet is reused below as the
        // running result of the print-date chain; moved later, they would read the overwritten
        // value. Bottom needs keyboard state and sort both false; tips needs tips true and sort
        // false.
        boolean keySetGeneralBottomVisible = (dirtyFlags & 0x61100L) != 0 && invViewModelShowKeyboardPrintStateGet && invViewModelSortStateFieldGet;
        boolean keySetGeneralTipsVisible = (dirtyFlags & 0x60102L) != 0 && viewModelTipsFieldGet && invViewModelSortStateFieldGet;

        // print date row: shown only when theme, sort, delete and empty states are all off
        if ((dirtyFlags & 0x68130L) != 0) {
            // Folds theme into the running result: a true theme makes the chain false, and
            // otherwise the chain keeps the inverse of sort. Bit 24 then means theme and sort are
            // both false, and bit 23 the opposite.
            if (!invViewModelS2cThemeFieldGet) {
                invViewModelSortStateFieldGet = false;
            }
            dirtyFlags |= invViewModelSortStateFieldGet ? 0x1000000L : 0x800000L;
        } else {
            // When none of the four inputs is dirty, the chain stays false. Every later use of the
            // chain is guarded by the same mask, so the value is never applied.
            invViewModelSortStateFieldGet = false;
        }
        boolean invViewModelDeleteStateFieldGet = false;
        // deleteStateField is re-read only when theme and sort are both false; otherwise the row's
        // visibility is false whatever delete holds.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                viewModelDeleteStateField = viewModel.deleteStateField;
            }
            // Registers slot 4 again because the earlier delete block, under mask 0x60010, does
            // not run when only theme or sort changed.
            updateRegistration(4, viewModelDeleteStateField);
            if (viewModelDeleteStateField != null) {
                viewModelDeleteStateFieldGet = viewModelDeleteStateField.get();
            }
            invViewModelDeleteStateFieldGet = !ViewDataBinding.safeUnbox(viewModelDeleteStateFieldGet);
        }
        // The delete result survives only when the theme-and-sort part is true. Bit 22 then marks
        // all three false, and bit 21 the opposite.
        if ((dirtyFlags & 0x68130L) != 0) {
            if (!invViewModelSortStateFieldGet) {
                invViewModelDeleteStateFieldGet = false;
            }
            dirtyFlags |= invViewModelDeleteStateFieldGet ? 0x400000L : 0x200000L;
        } else {
            invViewModelDeleteStateFieldGet = false;
        }
        boolean invViewModelEmptyStateFieldGet = false;
        // Reached only through bit 22. With theme, sort and delete false and empty true, bits 28,
        // 24 and 22 are set, invEmpty is false and the row is hidden. With empty also false, it is
        // shown.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                viewModelEmptyStateField = viewModel.emptyStateField;
            }
            updateRegistration(5, viewModelEmptyStateField);
            if (viewModelEmptyStateField != null) {
                viewModelEmptyStateFieldGet = viewModelEmptyStateField.get();
            }
            invViewModelEmptyStateFieldGet = !ViewDataBinding.safeUnbox(viewModelEmptyStateFieldGet);
        }
        boolean rlKeySetGeneralPrintDateVisible = (dirtyFlags & 0x68130L) != 0 && invViewModelDeleteStateFieldGet && invViewModelEmptyStateFieldGet;

        // Each view is written only when one of its input bits is dirty, so a change to an
        // unrelated field leaves it untouched.
        if ((dirtyFlags & 0x61100L) != 0) {
            ViewAdapter.isVisible(this.KeySetGeneralBottom, keySetGeneralBottomVisible);
        }
        // These two depend only on the keyboard print state, so the mask omits the sort bit. One
        // receives the inverse and the other the raw Boolean, which may be null.
        if ((dirtyFlags & 0x61000L) != 0) {
            ViewAdapter.isVisible(this.KeySetGeneralPrintDate, invViewModelShowKeyboardPrintStateGet);
            ViewAdapter.isVisible(this.KeySetGeneralPrintDateSingle, viewModelShowKeyboardPrintStateGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            ImageAdapter.bindImageRes(this.KeySetGeneralPrintDateSwitch, viewModelAllCheckResGet);
        }
        // Runs on a view-model change or a full invalidation; with no view model, each command
        // passed is null.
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
        // The update button's enabled state follows updateStateField and is false when the field
        // or its value is null.
        if ((dirtyFlags & 0x60001L) != 0) {
            this.KeySetGeneralUpdateBtn.setEnabled(viewModelUpdateStateFieldGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Background resource for the update button from updateBtnResFiled, 0 when missing.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.KeySetGeneralUpdateBtn, viewModelUpdateBtnResFiledGet);
        }
        if ((dirtyFlags & 0x68130L) != 0) {
            ViewAdapter.isVisible(this.RlKeySetGeneralPrintDate, rlKeySetGeneralPrintDateVisible);
        }
        // Only bit 18 matches this mask. The linear layout manager and the delete-all click
        // listener are therefore set once per invalidateAll, not on each view-model change.
        if ((dirtyFlags & 0x40000L) != 0) {
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, LayoutManagers.linear());
            this.wordsLisDeleteAllContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70800L) != 0) {
            // Rebinds the list from the item binding, the observed list and the supplied adapter;
            // the three remaining optional arguments are null. Runs on the list, adapter,
            // view-model or invalidate bits.
            BindingRecyclerViewAdapters.setAdapter(this.layoutView, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // Item spacing comes from mVerticalSpace and is 0 when the field or its value is
            // missing.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, LineManagers.vertical(), viewModelMVerticalSpaceGet, 0);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            ViewAdapter.isVisible(this.mboundView16, viewModelEmptyStateFieldGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            ViewAdapter.isVisible(this.mboundView2, viewModelEditStateFieldGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView7, viewModelBatchDeleteBtnResFiledGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBatchDeleteCountTextFiledGet);
        }
        // wordsLisDeleteAllContainer's visibility follows deleteStateField, passed as a boxed
        // value that may be null.
        if ((dirtyFlags & 0x60010L) != 0) {
            ViewAdapter.isVisible(this.wordsLisDeleteAllContainer, viewModelDeleteStateFieldGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // Resource id from batchDeleteAllResField, 0 when missing, passed along with a
            // trailing 0.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.wordsListDeleteAll, viewModelBatchDeleteAllResFieldGet, 0);
        }
    }

    /**
     * Only one callback exists, so sourceId is not inspected. Each click calls
     * batchDeleteSelectAll on the view model current at click time, or does nothing when there is
     * none.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixvodor.house_print.ui.key.custom.KeySetCustomViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.batchDeleteSelectAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateStateField
        flag 1 (0x2L): viewModel.tipsField
        flag 2 (0x4L): viewModel.singleCheckRes
        flag 3 (0x8L): viewModel.editStateField
        flag 4 (0x10L): viewModel.deleteStateField
        flag 5 (0x20L): viewModel.emptyStateField
        flag 6 (0x40L): viewModel.mVerticalSpace
        flag 7 (0x80L): viewModel.allCheckRes
        flag 8 (0x100L): viewModel.sortStateField
        flag 9 (0x200L): viewModel.batchDeleteAllResField
        flag 10 (0x400L): viewModel.batchDeleteCountTextFiled
        flag 11 (0x800L): viewModel.observableList
        flag 12 (0x1000L): viewModel.showKeyboardPrintState
        flag 13 (0x2000L): viewModel.updateBtnResFiled
        flag 14 (0x4000L): viewModel.batchDeleteBtnResFiled
        flag 15 (0x8000L): viewModel.s2cThemeField
        flag 16 (0x10000L): adapter
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.showKeyboardPrintState.get() is true
        flag 20 (0x100000L): viewModel.showKeyboardPrintState.get() is false
        flag 21 (0x200000L): s2cThemeField, sortStateField and deleteStateField not all false
        flag 22 (0x400000L): s2cThemeField, sortStateField and deleteStateField all false
        flag 23 (0x800000L): s2cThemeField and sortStateField not both false
        flag 24 (0x1000000L): s2cThemeField and sortStateField both false
        flag 25 (0x2000000L): viewModel.tipsField.get() is false
        flag 26 (0x4000000L): viewModel.tipsField.get() is true
        flag 27 (0x8000000L): viewModel.s2cThemeField.get() is true
        flag 28 (0x10000000L): viewModel.s2cThemeField.get() is false
    flag mapping end*/
}
