/*
 * Binds one list row to a KeySetQianItemViewModel. It watches ten observables of the model (local
 * field slots 0 to 9) and records which ones changed as bits in mDirtyFlags. On the next pass it
 * re-reads only the dirty values and pushes them into the row's views. setViewModel, invalidateAll
 * and onFieldChange each set bits under the object lock and ask for a rebind; executeBindings then
 * takes and clears those bits. Text typed into the EditText flows back into the bean's word
 * through the inverse listener, and clicks on mboundView7 call deleteCommand on the current model.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.generated.callback.OnClickListener;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.qian.KeySetQianItemViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout;

public class ItemKeySetQianBindingImpl extends ItemKeySetQianBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only itemKeySetTimeUnitLayout is located by its resource id, at slot 8 of the bindings
        // array; the other slots are filled from the binding tags mapBindings reads on the views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemKeySetTimeUnitLayout, 8);
    }
    // views
    @NonNull
    private final SwipeMenuLayout mboundView0;
    /**
     * mboundView1 takes the click command and background, mboundView2 follows the sort state,
     * mboundView5 shows showTextField when not editing, mboundView6 is the edit box shown while
     * editing, and mboundView7 forwards clicks to deleteCommand.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    // writes the edited text back to viewModel.beanField.get().word
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model, its beanField or the bean inside it is null, the typed text is
            // not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            KeySetQianItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<ObservableKeySetEntity> viewModelBeanField = viewModel.beanField;
                if (viewModelBeanField != null) {
                    ObservableKeySetEntity viewModelBeanFieldGet = viewModelBeanField.get();
                    if (viewModelBeanFieldGet != null) {
                        viewModelBeanFieldGet.setWord(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass; the
     * constructor then replaces it with 0x1000 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemKeySetQianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array (indices 0 to 8) from the inflated root, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemKeySetQianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count and matches onFieldChange cases 0 to 9; slots 3, 8 and 4
        // become the base class's public view fields.
        super(bindingComponent, root, 10
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[4]
            );
        this.itemKeySetTimeUnitDeleteLayout.setTag(null);
        this.ivDeleteModel.setTag(null);
        this.mboundView0 = (SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first full bind; without it no view would get values until some observed
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x1000 alone is enough, because every mask tested
                // in executeBindings contains it, except 0x4000, which executeBindings derives
                // itself.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the id setViewModel also reports; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (127 == variableId) {
            setViewModel((KeySetQianItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeySetQianItemViewModel ViewModel) {
        // Bit 0x400 is in every mask tied to the view model, so a new model re-reads all fields
        // and re-registers every observer. notifyPropertyChanged(127) tells listeners on this
        // binding that its viewModel variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, and each
        // handler turns it into its own dirty bit; for example slot 4 (itemBgResField) sets 0x10.
        // A true result marks the change as relevant so a rebind follows, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearFocusField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteModelResFiled((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelItemSortStateField((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTextField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemBgResField((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBeanField((ObservableField<ObservableKeySetEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelItemEditStateField((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelBeanFieldGet((ObservableKeySetEntity) object, fieldId);
            case 8 :
                return onChangeViewModelItemDeleteStateField((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelHintField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearFocusField(ObservableField<Boolean> ViewModelClearFocusField, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, which is how ObservableField.set
        // reports its change; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteModelResFiled(ObservableField<Integer> ViewModelDeleteModelResFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSortStateField(ObservableField<Boolean> ViewModelItemSortStateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTextField(ObservableField<String> ViewModelShowTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBgResField(ObservableField<Integer> ViewModelItemBgResField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeanField(ObservableField<ObservableKeySetEntity> ViewModelBeanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemEditStateField(ObservableField<Boolean> ViewModelItemEditStateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeanFieldGet(ObservableKeySetEntity ViewModelBeanFieldGet, int fieldId) {
        // The bean is watched at slot 7. A whole-object change sets 0x80, while a change of only
        // its word property sets 0x800. Both bits are in mask 0x1ca0, so either one re-reads and
        // redisplays the word.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // id of the "word" property
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDeleteStateField(ObservableField<Boolean> ViewModelItemDeleteStateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintField(ObservableField<String> ViewModelHintField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change reported while this pass runs sets
        // fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeySetQianItemViewModel viewModel = mViewModel;
        boolean viewModelClearFocusFieldGet = false;
        int viewModelDeleteModelResFiledGet = 0;
        ObservableField<Boolean> viewModelItemSortStateField = null;
        Boolean viewModelItemSortStateFieldGet = null;
        String viewModelShowTextFieldGet = null;
        BindingCommand<String> textChanged = null;
        BindingCommand<Integer> onActionCommand = null;
        BindingCommand<SwipeMenuLayout> onSwipeCommand = null;
        BindingCommand<Object> onClickCommand = null;
        int viewModelItemBgResFieldGet = 0;
        String viewModelBeanFieldGetWord = null;
        Boolean viewModelItemEditStateFieldGet = null;
        boolean viewModelItemEditStateFieldGetBoolean = false;
        boolean viewModelItemEditStateFieldGetInv = false;
        Boolean viewModelItemDeleteStateFieldGet = null;
        boolean viewModelItemDeleteStateFieldGetInv = false;
        String viewModelHintFieldGet = null;
        boolean viewModelItemSortStateFieldGetInv = false;
        boolean swipeEnable = false;

        // Each block runs when its own bit, the view-model bit 0x400 or the full-bind bit 0x1000
        // is set. For example, a clearFocusField change sets 0x1, and 0x1 & 0x1401 is non-zero, so
        // only this block and the matching setClearFocus call at the end run.
        if ((dirtyFlags & 0x1401L) != 0) {
                ObservableField<Boolean> viewModelClearFocusField = null;
                if (viewModel != null) {
                    viewModelClearFocusField = viewModel.clearFocusField;
                }
                // Re-registers slot 0 against the current model's field, so replacing the model
                // moves the listener; a null field unboxes to false.
                updateRegistration(0, viewModelClearFocusField);

                viewModelClearFocusFieldGet = ViewDataBinding.safeUnbox(viewModelClearFocusField != null ? viewModelClearFocusField.get() : null);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
                ObservableField<Integer> viewModelDeleteModelResFiled = null;
                if (viewModel != null) {
                    viewModelDeleteModelResFiled = viewModel.deleteModelResFiled;
                }
                updateRegistration(1, viewModelDeleteModelResFiled);

                viewModelDeleteModelResFiledGet = ViewDataBinding.safeUnbox(viewModelDeleteModelResFiled != null ? viewModelDeleteModelResFiled.get() : null);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
                if (viewModel != null) {
                    // Kept in the outer variables so the 0x4000 block below and the mboundView2
                    // visibility call can reuse it.
                    viewModelItemSortStateField = viewModel.itemSortStateField;
                }
                updateRegistration(2, viewModelItemSortStateField);

                if (viewModelItemSortStateField != null) {
                    viewModelItemSortStateFieldGet = viewModelItemSortStateField.get();
                }
        }
        if ((dirtyFlags & 0x1408L) != 0) {
                ObservableField<String> viewModelShowTextField = null;
                if (viewModel != null) {
                    viewModelShowTextField = viewModel.showTextField;
                }
                updateRegistration(3, viewModelShowTextField);

                if (viewModelShowTextField != null) {
                    viewModelShowTextFieldGet = viewModelShowTextField.get();
                }
        }
        // The four commands are plain fields, not observables, so they are re-read only when the
        // view model is replaced or on a full bind.
        if ((dirtyFlags & 0x1400L) != 0) {
                if (viewModel != null) {
                    textChanged = viewModel.textChanged;
                    onActionCommand = viewModel.onActionCommand;
                    onSwipeCommand = viewModel.onSwipeCommand;
                    onClickCommand = viewModel.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x1410L) != 0) {
                ObservableField<Integer> viewModelItemBgResField = null;
                if (viewModel != null) {
                    viewModelItemBgResField = viewModel.itemBgResField;
                }
                updateRegistration(4, viewModelItemBgResField);

                viewModelItemBgResFieldGet = ViewDataBinding.safeUnbox(viewModelItemBgResField != null ? viewModelItemBgResField.get() : null);
        }
        // Mask 0x1ca0 joins 0x1000, 0x800 (word changed), 0x400 (new view model), 0x80 (bean
        // changed) and 0x20 (beanField changed). Slot 7 is re-registered against whichever bean
        // beanField now holds, so a replaced bean stops driving this row and the new one takes
        // over.
        if ((dirtyFlags & 0x1ca0L) != 0) {
                ObservableField<ObservableKeySetEntity> viewModelBeanField = null;
                if (viewModel != null) {
                    viewModelBeanField = viewModel.beanField;
                }
                updateRegistration(5, viewModelBeanField);

                ObservableKeySetEntity viewModelBeanFieldGet = null;
                if (viewModelBeanField != null) {
                    viewModelBeanFieldGet = viewModelBeanField.get();
                }
                updateRegistration(7, viewModelBeanFieldGet);

                if (viewModelBeanFieldGet != null) {
                    viewModelBeanFieldGetWord = viewModelBeanFieldGet.getWord();
                }
        }
        if ((dirtyFlags & 0x1440L) != 0) {
                ObservableField<Boolean> viewModelItemEditStateField = null;
                if (viewModel != null) {
                    viewModelItemEditStateField = viewModel.itemEditStateField;
                }
                updateRegistration(6, viewModelItemEditStateField);

                if (viewModelItemEditStateField != null) {
                    viewModelItemEditStateFieldGet = viewModelItemEditStateField.get();
                }

                // A null edit state counts as false for the inverse and for focus clearing, while
                // mboundView6 still receives the raw, possibly null Boolean.
                viewModelItemEditStateFieldGetBoolean = ViewDataBinding.safeUnbox(viewModelItemEditStateFieldGet);
                viewModelItemEditStateFieldGetInv = !viewModelItemEditStateFieldGetBoolean;
        }
        if ((dirtyFlags & 0x1504L) != 0) {
                ObservableField<Boolean> viewModelItemDeleteStateField = null;
                if (viewModel != null) {
                    viewModelItemDeleteStateField = viewModel.itemDeleteStateField;
                }
                updateRegistration(8, viewModelItemDeleteStateField);

                if (viewModelItemDeleteStateField != null) {
                    viewModelItemDeleteStateFieldGet = viewModelItemDeleteStateField.get();
                }

                // Mask 0x1504 also contains the sort bit 0x4, so a sort change alone recomputes
                // swipeEnable as well; a null delete state counts as not deleting.
                viewModelItemDeleteStateFieldGetInv = !ViewDataBinding.safeUnbox(viewModelItemDeleteStateFieldGet);
            // the sort state is only needed for the swipe flag while not in delete state
            if(viewModelItemDeleteStateFieldGetInv) {
                    // 0x4000 is never set by any change handler, only here, and it tells the block
                    // below to compute the sort inverse.
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x1600L) != 0) {
                ObservableField<String> viewModelHintField = null;
                if (viewModel != null) {
                    viewModelHintField = viewModel.hintField;
                }
                updateRegistration(9, viewModelHintField);

                if (viewModelHintField != null) {
                    viewModelHintFieldGet = viewModelHintField.get();
                }
        }
        // Reads the sort field again because the 0x1404 block may have been skipped. For example,
        // a delete-state change alone sets 0x100, which misses 0x1404 but reaches this block when
        // the delete state is false.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    viewModelItemSortStateField = viewModel.itemSortStateField;
                }
                updateRegistration(2, viewModelItemSortStateField);

                if (viewModelItemSortStateField != null) {
                    viewModelItemSortStateFieldGet = viewModelItemSortStateField.get();
                }

                viewModelItemSortStateFieldGetInv = !ViewDataBinding.safeUnbox(viewModelItemSortStateFieldGet);
        }
        if ((dirtyFlags & 0x1504L) != 0) {
                // Swiping is allowed only when neither the delete state nor the sort state is
                // true. With delete=false and sort=null, both inverses are true and swipeEnable is
                // true; with delete=true it is false without consulting sort.
                swipeEnable = viewModelItemDeleteStateFieldGetInv ? viewModelItemSortStateFieldGetInv : false;
        }

        if ((dirtyFlags & 0x1500L) != 0) {
            // Uses the raw delete state; a sort change alone skips this, since mask 0x1500 lacks
            // 0x4.
            ViewAdapter.isVisible(this.itemKeySetTimeUnitDeleteLayout, viewModelItemDeleteStateFieldGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // A null deleteModelResFiled unboxes to 0 before it is passed to setImageUri.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivDeleteModel, viewModelDeleteModelResFiledGet, 0);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Re-attaches the swipe, click, action and text commands from the current model; with
            // no view model each adapter receives null.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setSwipeCommand(this.mboundView0, onSwipeCommand);
            ViewAdapter.onClickCommand(this.mboundView1, onClickCommand, false);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.setEditTextActionListener(this.mboundView6, onActionCommand);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addAfterTextChangedListener(this.mboundView6, textChanged);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextEmojiChangedListener(this.mboundView6, false, textChanged);
        }
        if ((dirtyFlags & 0x1504L) != 0) {
            this.mboundView0.setSwipeEnable(swipeEnable);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView1, viewModelItemBgResFieldGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            ViewAdapter.isVisible(this.mboundView2, viewModelItemSortStateFieldGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelShowTextFieldGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            ViewAdapter.isVisible(this.mboundView5, viewModelItemEditStateFieldGetInv);
            ViewAdapter.isVisible(this.mboundView6, viewModelItemEditStateFieldGet);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.requestClearEditTextFocus(this.mboundView6, viewModelItemEditStateFieldGetBoolean);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            this.mboundView6.setHint(viewModelHintFieldGet);
        }
        if ((dirtyFlags & 0x1ca0L) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText alone when its text already
            // matches, so the word written back by the inverse listener does not reset the box.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelBeanFieldGetWord);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only on a full bind, because these calls do not depend on the view model. The
            // click callback reads mViewModel when clicked, so it still reaches later models.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextLength(this.mboundView6, 8);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setClearFocus(this.mboundView6, viewModelClearFocusFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        KeySetQianItemViewModel viewModel = mViewModel;
        // sourceId is ignored because mCallback3, with id 1, is the only click callback. The model
        // is read at click time, and a click while no model is set does nothing.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.deleteCommand();
        }
    }
}
