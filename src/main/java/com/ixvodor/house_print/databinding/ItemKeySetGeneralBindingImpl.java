/*
 * Binds one swipeable list row to a KeySetGeneralItemViewModel: the row's views take their text,
 * images, colours and visibility from the view model's observable fields, and text typed into
 * wordEdit is written back into the bean's word. Each observable the row reads is registered under
 * a local slot from 0 to 12. A change in slot n reaches onFieldChange, which sets the matching bit
 * in mDirtyFlags and asks for a rebind; setViewModel sets the view-model bit, and invalidateAll
 * sets the invalidate-all bit. executeBindings then takes and clears those bits under the lock,
 * re-reads only the fields the bits cover, and updates only the views that depend on them. A click
 * on deleteLayout goes through a click callback to viewModel.deleteCommand().
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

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
import com.ixvodor.house_print.ui.key.general.KeySetGeneralItemViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout;

/**
 * The constructor gives this object and source id 1 to the click callback stored in mCallback91,
 * and _internalCallbackOnClick is the method here that takes a source id and a view for that
 * click.
 */
public class ItemKeySetGeneralBindingImpl extends ItemKeySetGeneralBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so that mapBindings still gives
        // them an index in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 11 is the slot the private constructor reads back as the FrameLayout handed to the
        // superclass, so the index here and that cast must stay in step.
        sViewsWithIds.put(R.id.itemKeySetTimeUnitLayout, 11);
    }
    // views
    @NonNull
    private final com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout swipeLayout;
    /**
     * The view that executeBindings gives its background from itemBgResField and its click command
     * from onClickCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout clickLayout;
    /**
     * The view whose click listener, mCallback91, is set once on invalidate-all and leads to
     * deleteCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout deleteLayout;
    /**
     * Shown or hidden from the raw itemSortStateField value.
     */
    @NonNull
    private final android.widget.RelativeLayout sortLayout;
    /**
     * Its background resource comes from checkRes, unboxed so that a null value becomes 0.
     */
    @NonNull
    private final android.widget.ImageView checkImage;
    /**
     * Its text colour comes from checkTextColorRes, unboxed so that a null value becomes 0.
     */
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Shows showTextField and is visible only while itemEditStateField is false, the opposite of
     * wordEdit.
     */
    @NonNull
    private final android.widget.TextView showText;
    /**
     * The two-way field: beanField.get().getWord() is pushed in, and textAttrChanged pulls typed
     * text back out.
     */
    @NonNull
    private final android.widget.EditText wordEdit;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * The reverse half of the two-way binding on wordEdit; it runs when the watcher set up during
     * the invalidate-all pass reports a text change.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Reads mViewModel into a local once, so the whole chain of null checks below works on a
        // single view model even if setViewModel runs at the same time.
        @Override
        public void onChange() {
            // Inverse of ViewModel.beanField.word
            //         is ViewModel.beanField.setWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixvodor.house_print.ui.key.general.KeySetGeneralItemViewModel viewModel = mViewModel;
            // viewModel.beanField != null
            boolean viewModelBeanFieldJavaLangObjectNull = false;
            // viewModel.beanField
            androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity> viewModelBeanField = null;
            // viewModel.beanField.get()
            com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity viewModelBeanFieldGet = null;



            // Each link in the chain viewModel, beanField and beanField.get() is checked. If any
            // link is null, the typed text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanField = viewModel.beanField;

                viewModelBeanFieldJavaLangObjectNull = (viewModelBeanField) != (null);
                if (viewModelBeanFieldJavaLangObjectNull) {




                    viewModelBeanFieldGet = viewModelBeanField.get();

                    if (viewModelBeanFieldGet != null) {
                        // The text read from wordEdit becomes the bean's word; it is not trimmed
                        // or checked here.
                        viewModelBeanFieldGet.setWord(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ItemKeySetGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: indices 0 to 10 for bound views plus index 11 for
        // the id-only view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemKeySetGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, 0 through 12, that onFieldChange switches
        // on. The four views at indices 6, 3, 11 and 7 go to the superclass, and the rest are kept
        // in the private fields below.
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            );
        // The tags only served to find each view by index during mapping, so they are cleared once
        // each view is held in a field.
        this.itemKeySetTimeUnitDeleteLayout.setTag(null);
        this.itemKeySetTimeUnitEditLayout.setTag(null);
        this.ivDeleteModel.setTag(null);
        this.swipeLayout = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.deleteLayout = (android.widget.RelativeLayout) bindings[10];
        this.deleteLayout.setTag(null);
        this.sortLayout = (android.widget.RelativeLayout) bindings[2];
        this.sortLayout.setTag(null);
        this.checkImage = (android.widget.ImageView) bindings[4];
        this.checkImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.showText = (android.widget.TextView) bindings[8];
        this.showText.setTag(null);
        this.wordEdit = (android.widget.EditText) bindings[9];
        this.wordEdit.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the row's
        // view.
        setRootTag(root);
        // listeners
        mCallback91 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings pass sees the invalidate-all bit and does
        // every block, including the one-time listener and length setup.
        invalidateAll();
    }

    /**
     * Plain assignment, not OR, so any bits already pending are replaced by 0x8000 alone. This
     * loses nothing, because 0x8000 is part of every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This also overwrites the all-ones starting value of mDirtyFlags. After
                // construction, only bits 0 through 15 are ever set on the field.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a single field bit that a change notification
            // has set but that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 127, so a caller can tell that the variable does not
     * belong to this layout and nothing was changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the id this layout uses for its viewModel variable; setViewModel passes the same
        // id to notifyPropertyChanged.
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.key.general.KeySetGeneralItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not move listeners itself. Bit 0x2000 is in every field mask, so the next
     * executeBindings re-reads all fields from the new view model, and its updateRegistration
     * calls point each slot at the new observables.
     */
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.key.general.KeySetGeneralItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case casts to the type registered in that slot. Returning true asks for a rebind; an
        // unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearFocusField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteModelResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsS2cThemeField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemBgResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBeanField((androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelItemEditStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBeanFieldGet((com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity) object, fieldId);
            case 9 :
                return onChangeViewModelHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCheckTextColorRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelItemSortStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelItemDeleteStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearFocusField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClearFocusField, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports from set(), and it
        // is the only id this slot reacts to. Any other id returns false without marking the row
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteModelResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeleteModelResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsS2cThemeField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsS2cThemeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelShowTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBgResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemBgResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeanField(androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity> ViewModelBeanField, int fieldId) {
        // Bit 0x20 is part of mask 0xe120, so replacing the bean in beanField makes the next pass
        // register the new bean in slot 8 and reload wordEdit's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemEditStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemEditStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeanFieldGet(com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity ViewModelBeanFieldGet, int fieldId) {
        // Slot 8 holds the bean object itself, registered after beanField.get() is read, so
        // changes raised by the bean arrive here rather than in the beanField handler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // Bit 0x4000 appears only in mask 0xe120, so a change reported under id 130 re-reads
            // getWord() and resets wordEdit's text without re-binding the rest of the row.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintField(androidx.databinding.ObservableField<java.lang.String> ViewModelHintField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckTextColorRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckTextColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSortStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemSortStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDeleteStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemDeleteStateField, int fieldId) {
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
        // Works on a local copy of the bits. The branch bits 0x10000 to 0x800000 are added only to
        // this copy and never written back to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // this pass runs sets fresh bits, and so causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeySetGeneralItemViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelClearFocusField = null;
        boolean safeUnboxViewModelClearFocusFieldGet = false;
        ObservableField<Integer> viewModelDeleteModelResFiled = null;
        int safeUnboxViewModelDeleteModelResFiledGet = 0;
        ObservableField<Boolean> viewModelIsS2cThemeField = null;
        boolean notViewModelIsS2cThemeFieldGet = false;
        ObservableField<String> viewModelShowTextField = null;
        String viewModelShowTextFieldGet = null;
        BindingCommand<Object> viewModelOnDateCommand = null;
        BindingCommand<String> viewModelTextChanged = null;
        BindingCommand<Integer> viewModelOnActionCommand = null;
        BindingCommand<SwipeMenuLayout> viewModelOnSwipeCommand = null;
        BindingCommand<Object> viewModelOnClickCommand = null;
        ObservableField<Integer> viewModelItemBgResField = null;
        int safeUnboxViewModelItemBgResFieldGet = 0;
        ObservableField<ObservableKeySetEntity> viewModelBeanField = null;
        ObservableKeySetEntity viewModelBeanFieldGet = null;
        String viewModelBeanFieldGetWord = null;
        ObservableField<Boolean> viewModelItemEditStateField = null;
        Boolean viewModelItemEditStateFieldGet = null;
        boolean safeUnboxViewModelItemEditStateFieldGet = false;
        boolean notViewModelItemEditStateFieldGet = false;
        ObservableField<Integer> viewModelCheckRes = null;
        Integer viewModelCheckResGet = null;
        int safeUnboxViewModelCheckResGet = 0;
        ObservableField<String> viewModelHintField = null;
        String viewModelHintFieldGet = null;
        ObservableField<Integer> viewModelCheckTextColorRes = null;
        int safeUnboxViewModelCheckTextColorResGet = 0;
        ObservableField<Boolean> viewModelItemSortStateField = null;
        Boolean viewModelItemSortStateFieldGet = null;
        ObservableField<Boolean> viewModelItemDeleteStateField = null;
        Boolean viewModelItemDeleteStateFieldGet = null;
        boolean notViewModelItemDeleteStateFieldGet = false;

        // 0xffff covers bits 0 to 15, meaning every field bit plus the view-model and
        // invalidate-all bits, so with none of them set the whole read phase is skipped.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each field mask combines the field's own bit with 0x2000 and 0x8000, for example
            // 0xa001 = 0x8000 | 0x2000 | 0x1. A new view model or a full invalidate therefore
            // re-reads every field.
            if ((dirtyFlags & 0xa001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clearFocusField
                        viewModelClearFocusField = viewModel.clearFocusField;
                    }
                    // Called even when the field is null, so slot 0 follows whatever the current
                    // view model holds. With no view model, the unbox below yields false.
                    updateRegistration(0, viewModelClearFocusField);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearFocusField.get())
                safeUnboxViewModelClearFocusFieldGet = ViewDataBinding.safeUnbox(viewModelClearFocusField != null ? viewModelClearFocusField.get() : null);
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteModelResFiled
                        viewModelDeleteModelResFiled = viewModel.deleteModelResFiled;
                    }
                    updateRegistration(1, viewModelDeleteModelResFiled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteModelResFiled.get())
                safeUnboxViewModelDeleteModelResFiledGet = ViewDataBinding.safeUnbox(viewModelDeleteModelResFiled != null ? viewModelDeleteModelResFiled.get() : null);
            }
            // 0xb844 = 0x8000 | 0x2000 | 0x1000 | 0x800 | 0x40 | 0x4, which covers the theme,
            // edit, sort and delete states: every input of the edit layout's visibility.
            if ((dirtyFlags & 0xb844L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isS2cThemeField
                        viewModelIsS2cThemeField = viewModel.isS2cThemeField;
                    }
                    updateRegistration(2, viewModelIsS2cThemeField);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isS2cThemeField.get())
                notViewModelIsS2cThemeFieldGet = !ViewDataBinding.safeUnbox(viewModelIsS2cThemeField != null ? viewModelIsS2cThemeField.get() : null);

                // Records which way the theme test went. 0x200000 means the theme flag is off, so
                // the edit state must also be read; 0x100000 means the rest of the conjunction is
                // not needed.
                if((dirtyFlags & 0xb844L) != 0) {
                    if(notViewModelIsS2cThemeFieldGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showTextField
                        viewModelShowTextField = viewModel.showTextField;
                    }
                    updateRegistration(3, viewModelShowTextField);


                    if (viewModelShowTextField != null) {
                        // read viewModel.showTextField.get()
                        viewModelShowTextFieldGet = viewModelShowTextField.get();
                    }
            }
            // The five commands are plain fields, not observables, so only a new view model or a
            // full invalidate refreshes them, and no slot is registered for them.
            if ((dirtyFlags & 0xa000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDateCommand
                        viewModelOnDateCommand = viewModel.onDateCommand;
                        // read viewModel.textChanged
                        viewModelTextChanged = viewModel.textChanged;
                        // read viewModel.onActionCommand
                        viewModelOnActionCommand = viewModel.onActionCommand;
                        // read viewModel.onSwipeCommand
                        viewModelOnSwipeCommand = viewModel.onSwipeCommand;
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            if ((dirtyFlags & 0xa010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBgResField
                        viewModelItemBgResField = viewModel.itemBgResField;
                    }
                    updateRegistration(4, viewModelItemBgResField);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemBgResField.get())
                safeUnboxViewModelItemBgResFieldGet = ViewDataBinding.safeUnbox(viewModelItemBgResField != null ? viewModelItemBgResField.get() : null);
            }
            // 0xe120 = 0x8000 | 0x4000 | 0x2000 | 0x100 | 0x20, so the word is re-read when
            // beanField is replaced, the bean reports a change, the word id fires, or the view
            // model changes.
            if ((dirtyFlags & 0xe120L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.beanField
                        viewModelBeanField = viewModel.beanField;
                    }
                    updateRegistration(5, viewModelBeanField);


                    if (viewModelBeanField != null) {
                        // read viewModel.beanField.get()
                        viewModelBeanFieldGet = viewModelBeanField.get();
                    }
                    // Registers the bean in slot 8, or clears that slot when the bean is null, so
                    // later changes on the bean reach onChangeViewModelBeanFieldGet.
                    updateRegistration(8, viewModelBeanFieldGet);


                    if (viewModelBeanFieldGet != null) {
                        // read viewModel.beanField.get().word
                        viewModelBeanFieldGetWord = viewModelBeanFieldGet.getWord();
                    }
            }
            // Keeps both the raw Boolean, used for wordEdit's visibility, and the unboxed and
            // negated forms, used for showText and the edit-layout conjunction.
            if ((dirtyFlags & 0xa040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemEditStateField
                        viewModelItemEditStateField = viewModel.itemEditStateField;
                    }
                    updateRegistration(6, viewModelItemEditStateField);


                    if (viewModelItemEditStateField != null) {
                        // read viewModel.itemEditStateField.get()
                        viewModelItemEditStateFieldGet = viewModelItemEditStateField.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemEditStateField.get())
                safeUnboxViewModelItemEditStateFieldGet = ViewDataBinding.safeUnbox(viewModelItemEditStateFieldGet);
                notViewModelItemEditStateFieldGet = !safeUnboxViewModelItemEditStateFieldGet;
            }
            if ((dirtyFlags & 0xa080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkRes
                        viewModelCheckRes = viewModel.checkRes;
                    }
                    updateRegistration(7, viewModelCheckRes);


                    if (viewModelCheckRes != null) {
                        // read viewModel.checkRes.get()
                        viewModelCheckResGet = viewModelCheckRes.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkRes.get())
                safeUnboxViewModelCheckResGet = ViewDataBinding.safeUnbox(viewModelCheckResGet);
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintField
                        viewModelHintField = viewModel.hintField;
                    }
                    updateRegistration(9, viewModelHintField);


                    if (viewModelHintField != null) {
                        // read viewModel.hintField.get()
                        viewModelHintFieldGet = viewModelHintField.get();
                    }
            }
            if ((dirtyFlags & 0xa400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkTextColorRes
                        viewModelCheckTextColorRes = viewModel.checkTextColorRes;
                    }
                    updateRegistration(10, viewModelCheckTextColorRes);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkTextColorRes.get())
                safeUnboxViewModelCheckTextColorResGet = ViewDataBinding.safeUnbox(viewModelCheckTextColorRes != null ? viewModelCheckTextColorRes.get() : null);
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemSortStateField
                        viewModelItemSortStateField = viewModel.itemSortStateField;
                    }
                    updateRegistration(11, viewModelItemSortStateField);


                    if (viewModelItemSortStateField != null) {
                        // read viewModel.itemSortStateField.get()
                        viewModelItemSortStateFieldGet = viewModelItemSortStateField.get();
                    }
            }
            // 0xb800 = 0x8000 | 0x2000 | 0x1000 | 0x800, the inputs of swipeEnable; the read is
            // also needed whenever the sort state is dirty.
            if ((dirtyFlags & 0xb800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemDeleteStateField
                        viewModelItemDeleteStateField = viewModel.itemDeleteStateField;
                    }
                    updateRegistration(12, viewModelItemDeleteStateField);


                    if (viewModelItemDeleteStateField != null) {
                        // read viewModel.itemDeleteStateField.get()
                        viewModelItemDeleteStateFieldGet = viewModelItemDeleteStateField.get();
                    }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemDeleteStateField.get())
                    notViewModelItemDeleteStateFieldGet = !ViewDataBinding.safeUnbox(viewModelItemDeleteStateFieldGet);

                // 0x800000 means the delete state is off, so the sort state must be read further
                // down for swipeEnable.
                if((dirtyFlags & 0xb800L) != 0) {
                    if(notViewModelItemDeleteStateFieldGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // the edit state is only needed while the S2C theme is off
        if ((dirtyFlags & 0x200000L) != 0) {
                // Needed because the 0xa040 block runs only when the edit bits are dirty. If only
                // the theme bit 0x4 changed, that block is skipped and
                // notViewModelItemEditStateFieldGet keeps its default of false; reading it again
                // here gives the true value.
                if (viewModel != null) {
                    // read viewModel.itemEditStateField
                    viewModelItemEditStateField = viewModel.itemEditStateField;
                }
                updateRegistration(6, viewModelItemEditStateField);


                if (viewModelItemEditStateField != null) {
                    // read viewModel.itemEditStateField.get()
                    viewModelItemEditStateFieldGet = viewModelItemEditStateField.get();
                }
                safeUnboxViewModelItemEditStateFieldGet = ViewDataBinding.safeUnbox(viewModelItemEditStateFieldGet);
                notViewModelItemEditStateFieldGet = !safeUnboxViewModelItemEditStateFieldGet;
        }
        // !isS2cTheme && !itemEditState
        boolean notS2cThemeAndNotEditing = false;
        if ((dirtyFlags & 0xb844L) != 0) {
                // Evaluated in order: with the theme on, the result is false without looking at
                // the edit state, which matches the 0x100000 branch above.
                notS2cThemeAndNotEditing = notViewModelIsS2cThemeFieldGet ? notViewModelItemEditStateFieldGet : false;

                if((dirtyFlags & 0xb844L) != 0) {
                    if(notS2cThemeAndNotEditing) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // Set only when the theme is off and the row is not being edited. It reads the delete
        // state for the case where the 0xb800 block was skipped, for example when only the edit
        // bit 0x40 is dirty.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemDeleteStateField
                    viewModelItemDeleteStateField = viewModel.itemDeleteStateField;
                }
                updateRegistration(12, viewModelItemDeleteStateField);


                if (viewModelItemDeleteStateField != null) {
                    // read viewModel.itemDeleteStateField.get()
                    viewModelItemDeleteStateFieldGet = viewModelItemDeleteStateField.get();
                }
                notViewModelItemDeleteStateFieldGet = !ViewDataBinding.safeUnbox(viewModelItemDeleteStateFieldGet);

                // Sets the delete branch bits only when one of the swipe inputs is dirty, so
                // swipeEnable is only worked out on passes that will apply it.
                if((dirtyFlags & 0xb800L) != 0) {
                    if(notViewModelItemDeleteStateFieldGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        // !isS2cTheme && !itemEditState && !itemDeleteState
        boolean notS2cThemeAndIdle = false;
        if ((dirtyFlags & 0xb844L) != 0) {
                // Extends the conjunction with the delete state; 0x80000 then means the sort state
                // must be read for the edit layout.
                notS2cThemeAndIdle = notS2cThemeAndNotEditing ? notViewModelItemDeleteStateFieldGet : false;

                if((dirtyFlags & 0xb844L) != 0) {
                    if(notS2cThemeAndIdle) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        boolean notViewModelItemSortStateFieldGet = false;
        // 0x880000 is 0x800000 | 0x80000: the sort state is read if either swipeEnable or the edit
        // layout needs it, and it is skipped when neither does.
        if ((dirtyFlags & 0x880000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemSortStateField
                    viewModelItemSortStateField = viewModel.itemSortStateField;
                }
                updateRegistration(11, viewModelItemSortStateField);


                if (viewModelItemSortStateField != null) {
                    // read viewModel.itemSortStateField.get()
                    viewModelItemSortStateFieldGet = viewModelItemSortStateField.get();
                }
                notViewModelItemSortStateFieldGet = !ViewDataBinding.safeUnbox(viewModelItemSortStateFieldGet);
        }
        // True only when the theme, edit, delete and sort states are all off. For example, theme
        // false, edit false, delete false and sort false gives true, while the same values with
        // sort true give false.
        boolean editLayoutVisible = ((dirtyFlags & 0xb844L) != 0 && notS2cThemeAndIdle) ? notViewModelItemSortStateFieldGet : false;
        // True only when neither the delete state nor the sort state is on. For example, delete
        // false with sort true gives false, so the row cannot be swiped while sorting.
        boolean swipeEnable = ((dirtyFlags & 0xb800L) != 0 && notViewModelItemDeleteStateFieldGet) ? notViewModelItemSortStateFieldGet : false;

        // 0xb000 = 0x8000 | 0x2000 | 0x1000. The raw Boolean is passed on, so a missing view model
        // or field passes null instead of false.
        if ((dirtyFlags & 0xb000L) != 0) {
            ViewAdapter.isVisible(this.itemKeySetTimeUnitDeleteLayout, viewModelItemDeleteStateFieldGet);
        }
        if ((dirtyFlags & 0xb844L) != 0) {
            ViewAdapter.isVisible(this.itemKeySetTimeUnitEditLayout, editLayoutVisible);
        }
        // Commands are rebound only on the bits that refresh them, 0x2000 and 0x8000, so a field
        // change alone leaves the click, swipe, action and text listeners as they are.
        if ((dirtyFlags & 0xa000L) != 0) {
            ViewAdapter.onClickCommand(this.itemKeySetTimeUnitEditLayout, viewModelOnDateCommand, false);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setSwipeCommand(this.swipeLayout, viewModelOnSwipeCommand);
            ViewAdapter.onClickCommand(this.clickLayout, viewModelOnClickCommand, false);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.setEditTextActionListener(this.wordEdit, viewModelOnActionCommand);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextEmojiChangedListener(this.wordEdit, false, viewModelTextChanged);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            // The unboxed resource id is 0 when the view model or the field is null.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivDeleteModel, safeUnboxViewModelDeleteModelResFiledGet, 0);
        }
        if ((dirtyFlags & 0xb800L) != 0) {
            // Applied on any pass where a delete, sort, view-model or invalidate-all bit is set,
            // including passes where swipeEnable came out false by default.
            this.swipeLayout.setSwipeEnable(swipeEnable);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.clickLayout, safeUnboxViewModelItemBgResFieldGet);
        }
        // Runs only on invalidate-all, normally once after construction: it sets the delete click,
        // a length limit of 17 on wordEdit, and the watcher that feeds textAttrChanged.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.deleteLayout.setOnClickListener(mCallback91);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextLength(this.wordEdit, 17);
            // Only the InverseBindingListener is set, and the three plain callbacks are null, so
            // each text change in wordEdit results in textAttrChanged.onChange writing the bean's
            // word.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            ViewAdapter.isVisible(this.sortLayout, viewModelItemSortStateFieldGet);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            ViewAdapter.setBackground(this.checkImage, safeUnboxViewModelCheckResGet);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            this.titleText.setTextColor(safeUnboxViewModelCheckTextColorResGet);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            TextViewBindingAdapter.setText(this.showText, viewModelShowTextFieldGet);
        }
        // The edit state swaps the two views: showText uses the negated unboxed value, while
        // wordEdit gets the raw Boolean.
        if ((dirtyFlags & 0xa040L) != 0) {
            ViewAdapter.isVisible(this.showText, notViewModelItemEditStateFieldGet);
            ViewAdapter.isVisible(this.wordEdit, viewModelItemEditStateFieldGet);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.requestClearEditTextFocus(this.wordEdit, safeUnboxViewModelItemEditStateFieldGet);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            this.wordEdit.setHint(viewModelHintFieldGet);
        }
        // Pushes the bean's word into wordEdit; with no view model, field or bean, the text is set
        // to null.
        if ((dirtyFlags & 0xe120L) != 0) {
            TextViewBindingAdapter.setText(this.wordEdit, viewModelBeanFieldGetWord);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setClearFocus(this.wordEdit, safeUnboxViewModelClearFocusFieldGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixvodor.house_print.ui.key.general.KeySetGeneralItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click does nothing; the source id is not checked, because only
        // one callback, id 1, exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The only action behind deleteLayout's click; the clicked view is not passed on.
            viewModel.deleteCommand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearFocusField
        flag 1 (0x2L): viewModel.deleteModelResFiled
        flag 2 (0x4L): viewModel.isS2cThemeField
        flag 3 (0x8L): viewModel.showTextField
        flag 4 (0x10L): viewModel.itemBgResField
        flag 5 (0x20L): viewModel.beanField
        flag 6 (0x40L): viewModel.itemEditStateField
        flag 7 (0x80L): viewModel.checkRes
        flag 8 (0x100L): viewModel.beanField.get()
        flag 9 (0x200L): viewModel.hintField
        flag 10 (0x400L): viewModel.checkTextColorRes
        flag 11 (0x800L): viewModel.itemSortStateField
        flag 12 (0x1000L): viewModel.itemDeleteStateField
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): viewModel.beanField.get().word
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L): !isS2cTheme && !itemEditState == false
        flag 17 (0x20000L): !isS2cTheme && !itemEditState == true
        flag 18 (0x40000L): !isS2cTheme && !itemEditState && !itemDeleteState == false
        flag 19 (0x80000L): !isS2cTheme && !itemEditState && !itemDeleteState == true
        flag 20 (0x100000L): !isS2cTheme == false
        flag 21 (0x200000L): !isS2cTheme == true
        flag 22 (0x400000L): !itemDeleteState == false
        flag 23 (0x800000L): !itemDeleteState == true
    flag mapping end*/
}
