/*
 * Binds one kitchen key-set list item to a KeySetKitchenItemViewModel. Observable fields on the
 * view model drive the visibility, text, images, colors and commands of the item's views, and
 * typing in the word EditText is written back into the bean held by beanField. Each observed field
 * is registered under a local id from 0 to 12, and a change on it sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits, reads only the fields
 * whose masks are dirty, derives edit-layout visibility and swipe enablement from chained boolean
 * conditions, and pushes the results into the views. Clicks on the delete layout come back through
 * _internalCallbackOnClick, which calls the view model's deleteCommand.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenItemViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout;

/**
 * Item柜厨设置的布局
 */
public class ItemKeySetKitchenBindingImpl extends ItemKeySetKitchenBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Static tables shared by every instance and handed to mapBindings when a view is inflated.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that have an id but no binding expression are listed here:
        // itemKeySetTimeUnitLayout lands in slot 11 of the bindings array, which is the
        // FrameLayout given to the parent constructor.
        sViewsWithIds.put(R.id.itemKeySetTimeUnitLayout, 11);
    }
    // views
    @NonNull
    private final com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout swipeMenuLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final RelativeLayout deleteLayout;
    @NonNull
    private final RelativeLayout sortLayout;
    @NonNull
    private final android.widget.ImageView checkImage;
    @NonNull
    private final TextView checkText;
    @NonNull
    private final TextView showTextView;
    /**
     * Two-way bound: it shows the bean's word, and user edits flow back through wordAttrChanged.
     */
    @NonNull
    private final EditText wordEdit;
    /**
     * Click listener for the delete layout. It forwards to _internalCallbackOnClick with source id
     * 1 and is attached during the first full binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback33;
    // Inverse Binding Event Handlers

        private InverseBindingListener wordAttrChanged = new InverseBindingListener() {
            // Reverse half of the two-way binding: it runs when the EditText text changes, reads
            // the current string and stores it as the bean's word. Each link in
            // viewModel.beanField.get() is null-checked, so with no view model, no field or no
            // bean the typed text is simply not stored.
            @Override
            public void onChange() {
                // Inverse of viewModel.beanField.word
                //         is viewModel.beanField.setWord((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(wordEdit);
                // localize variables for thread safety
                // viewModel
                ObservableKeySetEntity viewModelBeanFieldGet = null;
                // mViewModel is read once into a local, so a concurrent setViewModel cannot swap
                // it between the null check and the use.
                KeySetKitchenItemViewModel viewModel = mViewModel;
                ObservableField<ObservableKeySetEntity> viewModelBeanField = null;

                if (viewModel != null) {
                    // read viewModel.beanField
                    viewModelBeanField = viewModel.beanField;

                    if (viewModelBeanField != null) {
                        // read viewModel.beanField.get()
                        viewModelBeanFieldGet = viewModelBeanField.get();


                        if (viewModelBeanFieldGet != null) {
                            // read viewModel.beanField.get().setWord(callbackArg_0)
                            viewModelBeanFieldGet.setWord(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };

    /**
     * Dirty bits: 0x1 to 0x1000 mark the observables under local ids 0 to 12, 0x2000 a new view
     * model, 0x4000 a change of bean property 130, and 0x8000 a full invalidation. Bits above
     * 0x8000 are only added to the local copy inside executeBindings. The initial -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inflation entry point. mapBindings walks the root and fills a 12-slot array, indices 0 to
     * 11, with the views found by layout tag or by the id table above.
     */
    public ItemKeySetKitchenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved views. The 13 passed to the parent is the number of local observable
     * slots, which matches cases 0 to 12 in onFieldChange.
     */
    private ItemKeySetKitchenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            );
        // Each tag is cleared after lookup; mapBindings needed the tags only to locate the views.
        this.itemKeySetTimeUnitDeleteLayout.setTag(null);
        this.itemKeySetTimeUnitEditLayout.setTag(null);
        this.ivDeleteModel.setTag(null);
        this.swipeMenuLayout = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[0];
        this.swipeMenuLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.deleteLayout = (android.widget.RelativeLayout) bindings[10];
        this.deleteLayout.setTag(null);
        this.sortLayout = (android.widget.RelativeLayout) bindings[2];
        this.sortLayout.setTag(null);
        this.checkImage = (android.widget.ImageView) bindings[4];
        this.checkImage.setTag(null);
        this.checkText = (TextView) bindings[5];
        this.checkText.setTag(null);
        this.showTextView = (TextView) bindings[8];
        this.showTextView.setTag(null);
        this.wordEdit = (EditText) bindings[9];
        this.wordEdit.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be found from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback33 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Without it no view would get its initial values,
        // listeners or text watcher.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 instead of OR-ing it in. Every view-reading mask in
     * executeBindings contains 0x8000, so the next pass rereads and rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Defers the work to executeBindings instead of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bare 0x8000 from invalidateAll;
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 127, the view model, is accepted. Any other id returns false so the caller
     * knows this layout has no such variable. An object of the wrong type for id 127 fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setViewModel((KeySetKitchenItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2000, which is part of every mask that reads the view model. Swapping the view model
     * therefore rereads every field and moves the listeners onto the new model's observables.
     */
    @Override
    public void setViewModel(@Nullable KeySetKitchenItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that property 127 changed, then asks for a deferred
        // rebind rather than binding immediately.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId fires. The id selects the handler,
     * and the cast matches the type registered under that id in executeBindings. Returning true
     * marks the binding dirty and leads to a rebind; false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearFocusField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteModelResFiled((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsS2cThemeField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTextField((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemBgResField((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBeanField((ObservableField<ObservableKeySetEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelItemEditStateField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckRes((ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBeanFieldGet((ObservableKeySetEntity) object, fieldId);
            case 9 :
                return onChangeViewModelHintField((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCheckTextColorRes((ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelItemSortStateField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelItemDeleteStateField((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown local id is ignored and causes no rebind.
        return false;
    }
    /**
     * fieldId 0 is the data-binding id for a whole-object change, which ObservableField sends on
     * set. Each handler below maps its local id n to dirty bit 1<<n; for example, id 4 maps to
     * 0x10.
     */
    private boolean onChangeViewModelClearFocusField(ObservableField<java.lang.Boolean> ViewModelClearFocusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteModelResFiled(ObservableField<java.lang.Integer> ViewModelDeleteModelResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsS2cThemeField(ObservableField<java.lang.Boolean> ViewModelIsS2cThemeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTextField(ObservableField<java.lang.String> ViewModelShowTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBgResField(ObservableField<java.lang.Integer> ViewModelItemBgResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeanField(ObservableField<ObservableKeySetEntity> ViewModelBeanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemEditStateField(ObservableField<java.lang.Boolean> ViewModelItemEditStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckRes(ObservableField<java.lang.Integer> ViewModelCheckRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bean itself is observed under local id 8. A whole-object change sets 0x100, and a change
     * of its property 130 sets 0x4000. Both fall inside mask 0xe120, so either one rereads word
     * and resets the EditText text.
     */
    private boolean onChangeViewModelBeanFieldGet(ObservableKeySetEntity ViewModelBeanFieldGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Bean property changes other than 130 leave the item untouched.
        return false;
    }
    private boolean onChangeViewModelHintField(ObservableField<java.lang.String> ViewModelHintField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckTextColorRes(ObservableField<java.lang.Integer> ViewModelCheckTextColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSortStateField(ObservableField<java.lang.Boolean> ViewModelItemSortStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDeleteStateField(ObservableField<java.lang.Boolean> ViewModelItemDeleteStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind. It takes the dirty bits, reads only the view-model values whose blocks
     * are dirty, then applies the results to views in a second series of checks that use the same
     * masks. All derived values are therefore computed before any view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A field change that arrives during the pass
        // sets fresh bits in mDirtyFlags and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel.clearFocusField.get()
        boolean ViewModelClearFocusFieldGet = false;
        // ViewModel.deleteModelResFiled.get()
        int ViewModelDeleteModelResFiledGet = 0;
        // !ViewModel.isS2cThemeField.get()
        boolean notViewModelIsS2cThemeFieldGet = false;
        // ViewModel.showTextField.get()
        java.lang.String ViewModelShowTextFieldGet = null;
        // ViewModel.onDateCommand
        BindingCommand<java.lang.Object> ViewModelOnDateCommand = null;
        // ViewModel.textChanged
        BindingCommand<java.lang.String> ViewModelTextChanged = null;
        // ViewModel.onActionCommand
        BindingCommand<java.lang.Integer> ViewModelOnActionCommand = null;
        // ViewModel.onSwipeCommand
        BindingCommand<SwipeMenuLayout> ViewModelOnSwipeCommand = null;
        // ViewModel.onClickCommand
        BindingCommand<java.lang.Object> onClickCommandViewModelOnClickCommand = null;
        // ViewModel.onFocusChangeCommand
        BindingCommand<java.lang.Boolean> ViewModelOnFocusChangeCommand = null;
        // ViewModel.itemBgResField.get()
        int ViewModelItemBgResFieldGet1 = 0;
        // ViewModel.beanField.get().word
        String word = null;
        // ViewModel.itemEditStateField
        ObservableField<java.lang.Boolean> ViewModelItemEditStateField = null;
        // ViewModel.itemEditStateField.get()
        java.lang.Boolean ViewModelItemEditStateFieldGet1 = null;
        // ViewModel.itemEditStateField.get()
        boolean ViewModelItemEditStateFieldGet = false;
        // !ViewModel.itemEditStateField.get()
        boolean notItemEditState = false;
        // ViewModel.checkRes.get() != null ? ViewModel.checkRes.get() : 0
        int ViewModelCheckResGetInt0 = 0;
        // ViewModel.hintField.get()
        java.lang.String ViewModelHintFieldGet = null;
        // ViewModel.checkTextColorRes.get()
        int ViewModelCheckTextColorResGet1 = 0;
        // ViewModel.itemSortStateField
        ObservableField<java.lang.Boolean> ViewModelItemSortStateField = null;
        // ViewModel.itemSortStateField.get()
        java.lang.Boolean ViewModelItemSortStateFieldGet = null;
        // ViewModel.itemDeleteStateField
        ObservableField<java.lang.Boolean> ViewModelItemDeleteStateField = null;
        // ViewModel.itemDeleteStateField.get()
        java.lang.Boolean ViewModelItemDeleteStateFieldGet = null;
        // !ViewModel.itemDeleteStateField.get()
        boolean notItemDeleteState = false;
        // ViewModel
        KeySetKitchenItemViewModel ViewModel = mViewModel;

        // Mask 0xa001 is clearFocusField's bit 0x1 plus the view-model bit 0x2000 and the
        // full-invalidation bit 0x8000. Most blocks below follow this pattern of their own bit
        // plus those two.
        if ((dirtyFlags & 0xa001L) != 0) {
            ObservableField<java.lang.Boolean> ViewModelClearFocusField = null;

                if (ViewModel != null) {
                    // read ViewModel.clearFocusField
                    ViewModelClearFocusField = ViewModel.clearFocusField;
                }
            // updateRegistration attaches the listener for local id 0 to this observable and drops
            // any listener on a previous one; for a null field it only unregisters.
            updateRegistration(0, ViewModelClearFocusField);

            // read ViewModel.clearFocusField.get()
            ViewModelClearFocusFieldGet = ViewDataBinding.safeUnbox(ViewModelClearFocusField != null ? ViewModelClearFocusField.get() : null);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            ObservableField<java.lang.Integer> ViewModelDeleteModelResFiled = null;

                if (ViewModel != null) {
                    // read ViewModel.deleteModelResFiled
                    ViewModelDeleteModelResFiled = ViewModel.deleteModelResFiled;
                }
            updateRegistration(1, ViewModelDeleteModelResFiled);

            // read ViewModel.deleteModelResFiled.get()
            ViewModelDeleteModelResFiledGet = ViewDataBinding.safeUnbox(ViewModelDeleteModelResFiled != null ? ViewModelDeleteModelResFiled.get() : null);
        }
        // 0xb844 gathers every input of the edit-layout visibility: theme 0x4, edit state 0x40,
        // sort 0x800 and delete 0x1000, plus 0x2000 and 0x8000. The theme result is recorded as
        // local bit 0x200000 when isS2cThemeField is false or null, and as 0x100000 otherwise.
        if ((dirtyFlags & 0xb844L) != 0) {
            ObservableField<java.lang.Boolean> ViewModelIsS2cThemeField = null;

                if (ViewModel != null) {
                    // read ViewModel.isS2cThemeField
                    ViewModelIsS2cThemeField = ViewModel.isS2cThemeField;
                }
            updateRegistration(2, ViewModelIsS2cThemeField);

            // read !ViewModel.isS2cThemeField.get()
            notViewModelIsS2cThemeFieldGet = !ViewDataBinding.safeUnbox(ViewModelIsS2cThemeField != null ? ViewModelIsS2cThemeField.get() : null);
            if (notViewModelIsS2cThemeFieldGet) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            ObservableField<java.lang.String> ViewModelShowTextField = null;

                if (ViewModel != null) {
                    // read ViewModel.showTextField
                    ViewModelShowTextField = ViewModel.showTextField;
                }
            updateRegistration(3, ViewModelShowTextField);


            // showTextField's value stays null when the field is missing, and setText later
            // receives that null.
            if (ViewModelShowTextField != null) {
                // read ViewModel.showTextField.get()
                ViewModelShowTextFieldGet = ViewModelShowTextField.get();
            }
        }
        // The commands are plain fields, not observables, so they are reread only when the view
        // model changes or everything is invalidated.
        if ((dirtyFlags & 0xa000L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.onDateCommand
                    ViewModelOnDateCommand = ViewModel.onDateCommand;
                    // read ViewModel.textChanged
                    ViewModelTextChanged = ViewModel.textChanged;
                    // read ViewModel.onActionCommand
                    ViewModelOnActionCommand = ViewModel.onActionCommand;
                    // read ViewModel.onSwipeCommand
                    ViewModelOnSwipeCommand = ViewModel.onSwipeCommand;
                    // read ViewModel.onClickCommand
                    onClickCommandViewModelOnClickCommand = ViewModel.onClickCommand;
                    // read ViewModel.onFocusChangeCommand
                    ViewModelOnFocusChangeCommand = ViewModel.onFocusChangeCommand;
                }
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            ObservableField<java.lang.Integer> ViewModelItemBgResField = null;

                if (ViewModel != null) {
                    // read ViewModel.itemBgResField
                    ViewModelItemBgResField = ViewModel.itemBgResField;
                }
            updateRegistration(4, ViewModelItemBgResField);

            // read ViewModel.itemBgResField.get()
            ViewModelItemBgResFieldGet1 = ViewDataBinding.safeUnbox(ViewModelItemBgResField != null ? ViewModelItemBgResField.get() : null);
        }
        // 0xe120 covers beanField (0x20), the bean object (0x100) and its property 130 (0x4000).
        if ((dirtyFlags & 0xe120L) != 0) {
            ObservableField<ObservableKeySetEntity> ViewModelBeanField = null;
            ObservableKeySetEntity ViewModelBeanFieldGet = null;

                if (ViewModel != null) {
                    // read ViewModel.beanField
                    ViewModelBeanField = ViewModel.beanField;
                }
            updateRegistration(5, ViewModelBeanField);


            if (ViewModelBeanField != null) {
                // read ViewModel.beanField.get()
                ViewModelBeanFieldGet = ViewModelBeanField.get();
            }
            // The bean is re-registered under id 8 on every such pass, even when null. Replacing
            // the bean in beanField therefore moves the property listener off the old bean.
            updateRegistration(8, ViewModelBeanFieldGet);


                if (ViewModelBeanFieldGet != null) {
                    // read ViewModel.beanField.get().word
                    word = ViewModelBeanFieldGet.getWord();
                }
        }
        // Edit state is kept two ways: as the raw Boolean for wordEdit visibility, and unboxed
        // (null read as false) for showTextView and focus handling.
        if ((dirtyFlags & 0xa040L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.itemEditStateField
                    ViewModelItemEditStateField = ViewModel.itemEditStateField;
                }
            updateRegistration(6, ViewModelItemEditStateField);


            if (ViewModelItemEditStateField != null) {
                // read ViewModel.itemEditStateField.get()
                ViewModelItemEditStateFieldGet1 = ViewModelItemEditStateField.get();
            }


            // read ViewModel.itemEditStateField.get()
            ViewModelItemEditStateFieldGet = ViewDataBinding.safeUnbox(ViewModelItemEditStateFieldGet1);


            // read !ViewModel.itemEditStateField.get()
            notItemEditState = !ViewModelItemEditStateFieldGet;
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            ObservableField<java.lang.Integer> ViewModelCheckRes = null;
            java.lang.Integer ViewModelCheckResGet = null;

                if (ViewModel != null) {
                    // read ViewModel.checkRes
                    ViewModelCheckRes = ViewModel.checkRes;
                }
            updateRegistration(7, ViewModelCheckRes);


            if (ViewModelCheckRes != null) {
                // read ViewModel.checkRes.get()
                ViewModelCheckResGet = ViewModelCheckRes.get();
            }


                // A null checkRes value leaves the resource at its default of 0.
                if (ViewModelCheckResGet != null) {
                    // read ViewModel.checkRes.get() != null ? ViewModel.checkRes.get() : 0
                    ViewModelCheckResGetInt0 = ViewModelCheckResGet;
                }
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            ObservableField<java.lang.String> ViewModelHintField = null;

                if (ViewModel != null) {
                    // read ViewModel.hintField
                    ViewModelHintField = ViewModel.hintField;
                }
            updateRegistration(9, ViewModelHintField);


            if (ViewModelHintField != null) {
                // read ViewModel.hintField.get()
                ViewModelHintFieldGet = ViewModelHintField.get();
            }
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            ObservableField<java.lang.Integer> ViewModelCheckTextColorRes = null;

                if (ViewModel != null) {
                    // read ViewModel.checkTextColorRes
                    ViewModelCheckTextColorRes = ViewModel.checkTextColorRes;
                }
            updateRegistration(10, ViewModelCheckTextColorRes);

            // read ViewModel.checkTextColorRes.get()
            ViewModelCheckTextColorResGet1 = ViewDataBinding.safeUnbox(ViewModelCheckTextColorRes != null ? ViewModelCheckTextColorRes.get() : null);
        }
        if ((dirtyFlags & 0xa800L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.itemSortStateField
                    ViewModelItemSortStateField = ViewModel.itemSortStateField;
                }
            updateRegistration(11, ViewModelItemSortStateField);


            if (ViewModelItemSortStateField != null) {
                // read ViewModel.itemSortStateField.get()
                ViewModelItemSortStateFieldGet = ViewModelItemSortStateField.get();
            }
        }
        // 0xb800 adds the sort bit to the delete inputs because swipeEnable depends on both. The
        // delete result is recorded as local bit 0x800000 when itemDeleteStateField is false or
        // null, and as 0x400000 otherwise.
        if ((dirtyFlags & 0xb800L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.itemDeleteStateField
                    ViewModelItemDeleteStateField = ViewModel.itemDeleteStateField;
                }
                updateRegistration(12, ViewModelItemDeleteStateField);


                if (ViewModelItemDeleteStateField != null) {
                    // read ViewModel.itemDeleteStateField.get()
                    ViewModelItemDeleteStateFieldGet = ViewModelItemDeleteStateField.get();
                }


                // read !ViewModel.itemDeleteStateField.get()
                notItemDeleteState = !ViewDataBinding.safeUnbox(ViewModelItemDeleteStateFieldGet);
                if (notItemDeleteState) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        // batch finished
        // the edit state is also needed when !isS2cTheme is true
        if ((dirtyFlags & 0x200000L) != 0) {

                // Reached only when the theme is not S2C. Edit state is read here too because the
                // 0xa040 block may not have run, for example when only the theme or the delete
                // field changed.
                if (ViewModel != null) {
                    // read ViewModel.itemEditStateField
                    ViewModelItemEditStateField = ViewModel.itemEditStateField;
                }
                updateRegistration(6, ViewModelItemEditStateField);


                if (ViewModelItemEditStateField != null) {
                    // read ViewModel.itemEditStateField.get()
                    ViewModelItemEditStateFieldGet1 = ViewModelItemEditStateField.get();
                }


                // read ViewModel.itemEditStateField.get()
                ViewModelItemEditStateFieldGet = ViewDataBinding.safeUnbox(ViewModelItemEditStateFieldGet1);


                // read !ViewModel.itemEditStateField.get()
                notItemEditState = !ViewModelItemEditStateFieldGet;
        }
        // !isS2cTheme && !itemEditState
        boolean notS2cThemeAndNotItemEditState = false;
        // The conditional works as a short-circuit AND: with the S2C theme, edit state is not
        // consulted and the result is false. Bit 0x20000 marks the true case and asks for the
        // delete state below.
        if ((dirtyFlags & 0xb844L) != 0) {
                notS2cThemeAndNotItemEditState = notViewModelIsS2cThemeFieldGet ? notItemEditState : false;
                if (notS2cThemeAndNotItemEditState) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        // batch finished
        // the delete state is also needed when the previous condition is true
        if ((dirtyFlags & 0x20000L) != 0) {

                // Delete state is read here when the theme/edit condition holds. This covers
                // passes where the 0xb800 block did not run, such as a change of edit state alone.
                if (ViewModel != null) {
                    // read ViewModel.itemDeleteStateField
                    ViewModelItemDeleteStateField = ViewModel.itemDeleteStateField;
                }
                updateRegistration(12, ViewModelItemDeleteStateField);


                if (ViewModelItemDeleteStateField != null) {
                    // read ViewModel.itemDeleteStateField.get()
                    ViewModelItemDeleteStateFieldGet = ViewModelItemDeleteStateField.get();
                }


                // read !ViewModel.itemDeleteStateField.get()
                notItemDeleteState = !ViewDataBinding.safeUnbox(ViewModelItemDeleteStateFieldGet);
                // Sets the same delete result bit as the 0xb800 block, and only when that block's
                // mask is dirty as well.
                if ((dirtyFlags & 0xb800L) != 0) {
                        dirtyFlags |= notItemDeleteState ? 0x800000L : 0x400000L;
                }
        }
        // !isS2cTheme && !itemEditState && !itemDeleteState
        boolean notS2cThemeAndNotEditAndNotDelete = false;
        // Extends the chain with delete state. 0x80000 marks !theme && !edit && !delete, the case
        // where the edit layout may show and the sort state must be known.
        if ((dirtyFlags & 0xb844L) != 0) {
                notS2cThemeAndNotEditAndNotDelete = notS2cThemeAndNotItemEditState ? notItemDeleteState : false;
                dirtyFlags |= notS2cThemeAndNotEditAndNotDelete ? 0x80000L : 0x40000L;
        }
        // batch finished
        // !ViewModel.itemSortStateField.get()
        boolean notItemSortState = false;
        // 0x880000 reads the sort state when either consumer needs it: 0x80000 for the edit layout
        // or 0x800000 for swiping. Otherwise notItemSortState stays false, which matches the
        // results below, since both are false in that case.
        if ((dirtyFlags & 0x880000L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.itemSortStateField
                    ViewModelItemSortStateField = ViewModel.itemSortStateField;
                }
                updateRegistration(11, ViewModelItemSortStateField);


                if (ViewModelItemSortStateField != null) {
                    // read ViewModel.itemSortStateField.get()
                    ViewModelItemSortStateFieldGet = ViewModelItemSortStateField.get();
                }


                // read !ViewModel.itemSortStateField.get()
                notItemSortState = !ViewDataBinding.safeUnbox(ViewModelItemSortStateFieldGet);
        }
        // Example: theme, edit, delete and sort all false give bits 0x200000, 0x20000 and 0x80000
        // and notItemSortState true, so the edit layout shows; any one of them true makes it
        // false. Precedence groups this as (mask dirty && condition) ? notItemSortState : false.
        boolean editLayoutVisible = (dirtyFlags & 0xb844L) != 0 && notS2cThemeAndNotEditAndNotDelete ? notItemSortState : false;
        // Swiping is allowed only when the item is in neither delete nor sort state. For example,
        // delete null and sort false give true, while delete true gives false.
        boolean swipeEnable = (dirtyFlags & 0xb800L) != 0 && notItemDeleteState ? notItemSortState : false;
        // batch finished
        if ((dirtyFlags & 0xb000L) != 0) {
                // api target 1

                ViewAdapter.isVisible(this.itemKeySetTimeUnitDeleteLayout, ViewModelItemDeleteStateFieldGet);
        }
        // Applied under the full input mask, so the edit layout hides again as soon as any of
        // theme, edit, delete or sort flips.
        if ((dirtyFlags & 0xb844L) != 0) {
                // api target 1

                ViewAdapter.isVisible(this.itemKeySetTimeUnitEditLayout, editLayoutVisible);
        }
        // Binds the command objects; each adapter receives null when no view model is set. The
        // edit layout's click goes to onDateCommand and the content layout's click goes to
        // onClickCommand.
        if ((dirtyFlags & 0xa000L) != 0) {
                // api target 1

                ViewAdapter.onClickCommand(this.itemKeySetTimeUnitEditLayout, ViewModelOnDateCommand, false);
                com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setSwipeCommand(this.swipeMenuLayout, ViewModelOnSwipeCommand);
                ViewAdapter.onClickCommand(this.contentLayout, onClickCommandViewModelOnClickCommand, false);
                com.company.base_library.binding.viewadapter.edittext.ViewAdapter.setEditTextActionListener(this.wordEdit, ViewModelOnActionCommand);
                ViewAdapter.onFocusChangeCommand(this.wordEdit, ViewModelOnFocusChangeCommand);
                com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextEmojiChangedListener(this.wordEdit, false, ViewModelTextChanged);
        }
        // Passes the unboxed deleteModelResFiled value, 0 when absent, together with a fixed 0 as
        // the adapter's last argument.
        if ((dirtyFlags & 0xa002L) != 0) {
                // api target 1

                com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivDeleteModel, ViewModelDeleteModelResFiledGet, 0);
        }
        // swipeEnable is recomputed on every pass where the delete or sort inputs are dirty.
        if ((dirtyFlags & 0xb800L) != 0) {
                // api target 1

                this.swipeMenuLayout.setSwipeEnable(swipeEnable);
        }
        // The background resource falls back to 0 when itemBgResField is missing or holds null.
        if ((dirtyFlags & 0xa010L) != 0) {
                // api target 1

                com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.contentLayout, ViewModelItemBgResFieldGet1);
        }
        // Runs only on full invalidation, not on a view-model swap. It sets the delete click
        // listener, calls limitEditTextLength with the literal 17, and installs the text watcher
        // that feeds wordAttrChanged, which looks up the view model only when the text changes.
        if ((dirtyFlags & 0x8000L) != 0) {
                // api target 1

                this.deleteLayout.setOnClickListener(mCallback33);
                com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextLength(this.wordEdit, 17);
                TextViewBindingAdapter.setTextWatcher(this.wordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, wordAttrChanged);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
                // api target 1

                ViewAdapter.isVisible(this.sortLayout, ViewModelItemSortStateFieldGet);
        }
        // checkImage receives checkRes through setBackground; it is 0 when missing because of the
        // null check earlier.
        if ((dirtyFlags & 0xa080L) != 0) {
                // api target 1

                ViewAdapter.setBackground(this.checkImage, ViewModelCheckResGetInt0);
        }
        // The unboxed value goes straight to TextView.setTextColor(int), which takes a color value
        // rather than a resource id. A missing field gives 0, a fully transparent color.
        if ((dirtyFlags & 0xa400L) != 0) {
                // api target 1

                this.checkText.setTextColor(ViewModelCheckTextColorResGet1);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.showTextView, ViewModelShowTextFieldGet);
        }
        // Edit state switches the item between showTextView when not editing and wordEdit when
        // editing. wordEdit gets the raw Boolean, which may be null, while focus handling gets the
        // unboxed value.
        if ((dirtyFlags & 0xa040L) != 0) {
                // api target 1

                ViewAdapter.isVisible(this.showTextView, notItemEditState);
                ViewAdapter.isVisible(this.wordEdit, ViewModelItemEditStateFieldGet1);
                com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.requestClearEditTextFocus(this.wordEdit, ViewModelItemEditStateFieldGet);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
                // api target 1

                this.wordEdit.setHint(ViewModelHintFieldGet);
        }
        // Runs for changes to beanField, the bean or bean property 130; a null bean leaves word
        // null.
        if ((dirtyFlags & 0xe120L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.wordEdit, word);
        }
        // Applies clearFocusField, with null counting as false.
        if ((dirtyFlags & 0xa001L) != 0) {
                // api target 1

                com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setClearFocus(this.wordEdit, ViewModelClearFocusFieldGet);
        }
    }
    /**
     * Handles clicks from mCallback33, the only generated callback, so sourceId is not checked.
     * With no view model bound, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        KeySetKitchenItemViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.deleteCommand();
        }
    }
}
