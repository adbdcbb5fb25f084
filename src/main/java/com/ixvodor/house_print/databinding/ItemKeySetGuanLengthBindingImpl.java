/*
 * Binds one swipeable list row to a GuanLengthItemViewModel, keeping an EditText, two labels,
 * backgrounds, visibility and swipe state in step with the view model's observable fields. Each
 * observable the row watches has a local id from 0 to 13; when one changes, onFieldChange sets its
 * bit in dirtyFlags and a rebind is scheduled, after which executeBindings reads and pushes only
 * the values whose bits are set. Setting the view model or calling invalidateAll sets bits that
 * every update block tests, so every field is re-read and its observer re-registered. Text typed
 * into the EditText flows back through an inverse listener into the bean's word, and a click on
 * the delete area reaches deleteCommand through a numbered click callback.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Implements OnClickListener.Listener so that the callback object built in the constructor can
 * route clicks back to _internalCallbackOnClick together with its source id.
 */
public class ItemKeySetGuanLengthBindingImpl extends ItemKeySetGuanLengthBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 and 12 come after the bound views at 0 to 10; the private constructor casts
        // these two slots and hands them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemKeySetGuanLengthRightLayout, 11);
        sViewsWithIds.put(R.id.item_words_list_touch_layout, 12);
    }
    // views
    @NonNull
    private final com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemWordsListSetNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the EditText's text changes; it copies the text into the bean's word so
        // that the two-way binding writes back into the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.beanField.get().word
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemWordsListSetNameEt);
            // localize variables for thread safety
            // viewModel
            com.ixvodor.house_print.ui.key.guan.GuanLengthItemViewModel viewModel = mViewModel;

            // Every link in the chain viewModel, beanField and its value is null-checked, so while
            // any of them is missing the typed text is not stored anywhere.
            if (viewModel != null) {
                // read viewModel.beanField
                androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity> viewModelBeanField = viewModel.beanField;

                if (viewModelBeanField != null) {
                    // read viewModel.beanField.get()
                    com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity viewModelBeanFieldGet = viewModelBeanField.get();

                    if (viewModelBeanFieldGet != null) {
                        // viewModel.beanField.get().setWord(text)
                        viewModelBeanFieldGet.setWord(text);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills an array of 13 slots, indices 0 to 12,
     * from view tags and the sViewsWithIds table.
     */
    public ItemKeySetGuanLengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor, which does the actual casting of the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must hold exactly the view types cast below at each index, or the casts
     * throw ClassCastException.
     */
    private ItemKeySetGuanLengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 sizes the observer slots for local field ids 0 to 13, matching the cases in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find each view stops them from being matched
        // again.
        this.itemKeySetGuanLengthTypeLayout.setTag(null);
        this.itemKeySetTimeUnitDeleteLayout.setTag(null);
        this.itemKeySetTimeUnitEditLayout.setTag(null);
        this.itemWordsListSetNameEt.setTag(null);
        this.ivDeleteModel.setTag(null);
        this.mboundView0 = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback exists, so the first executeBindings pass, which attaches
        // that listener, sees a non-null mCallback49.
        invalidateAll();
    }

    /**
     * Marks the whole row for a full rebind and schedules it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x10000; because
                // every update block's mask includes 0x10000, nothing is lost.
                dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, including bits set after the last
     * executeBindings pass cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 127, the view model; any other id returns false so the caller knows
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            // The cast throws ClassCastException if the object passed for id 127 is not a
            // GuanLengthItemViewModel.
            setViewModel((com.ixvodor.house_print.ui.key.guan.GuanLengthItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, marks it dirty with 0x4000 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.key.guan.GuanLengthItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every update block's mask includes 0x4000, so swapping the view model re-reads every
            // field and moves each observer registration from the old view model's fields to the
            // new ones.
            dirtyFlags |= 0x4000L;
        }
        // Tells anyone observing this binding that property 127, the view model, has changed.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, and the return value says whether the change marked anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case relies on executeBindings registering that exact observable type
        // in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearFocusField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteModelResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemBgResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBeanField((androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelUpdateSelectionField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelItemEditStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelUnitTypeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBeanFieldGet((com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity) object, fieldId);
            case 9 :
                return onChangeViewModelUnitTypeBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelItemSortStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelUnitLimitField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelTypeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelItemDeleteStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 13 are never registered, so they are ignored.
        return false;
    }
    /**
     * Like the handlers below, it sets a dirty bit only for fieldId 0, the notification an
     * ObservableField sends when its whole value changes; any other id is reported as unhandled.
     */
    private boolean onChangeViewModelClearFocusField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClearFocusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 for clearFocusField is tested by the two blocks with mask 0x14001 in
                    // executeBindings.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which later re-reads deleteModelResFiled and updates the delete icon.
     */
    private boolean onChangeViewModelDeleteModelResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeleteModelResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelShowTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBgResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemBgResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 when beanField is given a different bean, which re-reads the bean, moves its
     * observer and rebinds the word.
     */
    private boolean onChangeViewModelBeanField(androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity> ViewModelBeanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateSelectionField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUpdateSelectionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemEditStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemEditStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitTypeColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnitTypeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the bean object itself, which is registered in slot 8, rather than the field that
     * holds it.
     */
    private boolean onChangeViewModelBeanFieldGet(com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity ViewModelBeanFieldGet, int fieldId) {
        // fieldId 0 means the whole bean changed; this sets 0x100, which is part of the 0x1c110
        // mask that rebinds the EditText text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitTypeBackground(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnitTypeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400; sort state affects both the sort-mode layout visibility and, through the
     * 0x16400 mask, whether swiping is allowed.
     */
    private boolean onChangeViewModelItemSortStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemSortStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitLimitField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnitLimitField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which drives the delete layout's visibility and the swipe-enable
     * calculation.
     */
    private boolean onChangeViewModelItemDeleteStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemDeleteStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the actual view updates on the UI thread; each block below is gated by a mask of the
     * dirty bits that affect its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every block in this pass sees the same view model even if
        // setViewModel is called meanwhile.
        com.ixvodor.house_print.ui.key.guan.GuanLengthItemViewModel viewModel = mViewModel;
        // field declarations
        boolean viewModelClearFocusFieldGet = false;
        // These defaults are what gets pushed when the view model or a field is null, since
        // safeUnbox turns a null Integer into 0 and a null Boolean into false.
        int viewModelDeleteModelResFiledGet = 0;
        java.lang.String viewModelShowText = null;
        int viewModelItemBgResFieldGet = 0;
        java.lang.String viewModelBeanFieldWord = null;
        int viewModelUnitTypeColorGet = 0;
        androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity> viewModelBeanField = null;
        java.lang.Boolean viewModelItemEditStateFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemEditStateFieldGet = false;
        boolean notViewModelItemEditStateFieldGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateSelectionFieldGet1 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnitTypeBackground = null;
        int viewModelUnitTypeBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUpdateSelectionField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItemSortStateField = null;
        java.lang.Boolean viewModelItemSortStateFieldGet = null;
        boolean notViewModelItemSortStateFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnitLimitField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItemDeleteStateField = null;
        java.lang.Boolean viewModelItemDeleteStateFieldGet = null;
        boolean notViewModelItemDeleteStateFieldGet = false;
        boolean viewModelSwipeEnable = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItemEditStateField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelClearFocusField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDeleteModelResFiled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowTextField = null;
        int viewModelUnitLimitFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnitTypeColor = null;
        com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity viewModelBeanFieldBeanField = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.String> viewModelTextChanged = null;
        com.company.base_library.binding.command.BindingCommand<com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout> viewModelOnSwipeCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Integer> viewModelOnActionCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeNameField = null;
        java.lang.String viewModelTypeNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemBgResField = null;

        // 0x1ffff covers bits 0 to 16, every field flag plus the view model and full-rebind bits;
        // the read phase is skipped when only the local branch bits are set.
        if ((dirtyFlags & 0x1ffffL) != 0) {

                // Each mask combines a field's own bit with 0x4000 and 0x10000; for example
                // 0x14001 is 0x10000, 0x4000 and 0x1 for clearFocusField, so the field is re-read
                // after a full rebind, a new view model or its own change.
                if ((dirtyFlags & 0x14001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clearFocusField
                            viewModelClearFocusField = viewModel.clearFocusField;
                        }
                        // Registers the field in slot 0 so its changes reach onFieldChange;
                        // passing null when the view model is null drops the previous
                        // registration.
                        updateRegistration(0, viewModelClearFocusField);

                        // read safeUnbox(viewModel.clearFocusField.get())
                        viewModelClearFocusFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearFocusField != null ? viewModelClearFocusField.get() : null);
                }
                if ((dirtyFlags & 0x14002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deleteModelResFiled
                            viewModelDeleteModelResFiled = viewModel.deleteModelResFiled;
                        }
                        updateRegistration(1, viewModelDeleteModelResFiled);

                        // read safeUnbox(viewModel.deleteModelResFiled.get())
                        viewModelDeleteModelResFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteModelResFiled != null ? viewModelDeleteModelResFiled.get() : null);
                }
                if ((dirtyFlags & 0x14004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showTextField
                            viewModelShowTextField = viewModel.showTextField;
                        }
                        updateRegistration(2, viewModelShowTextField);

                        // Unlike the unboxed fields, a null here leaves viewModelShowText null,
                        // which is then set as the label's text.
                        if (viewModelShowTextField != null) {
                            // read viewModel.showTextField.get()
                            viewModelShowText = viewModelShowTextField.get();
                        }
                }
                // The four commands are plain references rather than observables, so they are read
                // without registration and only when the view model or the full-rebind bit is set.
                if ((dirtyFlags & 0x14000L) != 0) {
                        if (viewModel != null) {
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
                if ((dirtyFlags & 0x14008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBgResField
                            viewModelItemBgResField = viewModel.itemBgResField;
                        }
                        updateRegistration(3, viewModelItemBgResField);

                        // read safeUnbox(viewModel.itemBgResField.get())
                        viewModelItemBgResFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemBgResField != null ? viewModelItemBgResField.get() : null);
                }
                // 0x1c110 is 0x10000, 0x8000, 0x4000, 0x100 and 0x10, so the word is re-read after
                // a full rebind, a word change, a new view model, a change of the bean object or a
                // different bean in beanField.
                if ((dirtyFlags & 0x1c110L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.beanField
                            viewModelBeanField = viewModel.beanField;
                        }
                        // beanField itself goes in slot 4, so replacing the bean is noticed.
                        updateRegistration(4, viewModelBeanField);

                        if (viewModelBeanField != null) {
                            // read viewModel.beanField.get()
                            viewModelBeanFieldBeanField = viewModelBeanField.get();
                        }
                        // The bean inside it goes in slot 8, so its own property changes are
                        // noticed; re-registering here moves that observer whenever the bean is
                        // swapped.
                        updateRegistration(8, viewModelBeanFieldBeanField);

                        if (viewModelBeanFieldBeanField != null) {
                            // read viewModel.beanField.get().word
                            viewModelBeanFieldWord = viewModelBeanFieldBeanField.getWord();
                        }
                }
                if ((dirtyFlags & 0x14020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.updateSelectionField
                            viewModelUpdateSelectionField = viewModel.updateSelectionField;
                        }
                        updateRegistration(5, viewModelUpdateSelectionField);

                        // read safeUnbox(viewModel.updateSelectionField.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateSelectionFieldGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateSelectionField != null ? viewModelUpdateSelectionField.get() : null);
                }
                if ((dirtyFlags & 0x14040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemEditStateField
                            viewModelItemEditStateField = viewModel.itemEditStateField;
                        }
                        updateRegistration(6, viewModelItemEditStateField);

                        // The boxed value is kept as well because the EditText's visibility below
                        // is bound to the Boolean itself, while the negated, unboxed value drives
                        // the other two views.
                        if (viewModelItemEditStateField != null) {
                            // read viewModel.itemEditStateField.get()
                            viewModelItemEditStateFieldGet = viewModelItemEditStateField.get();
                        }

                        // read safeUnbox(viewModel.itemEditStateField.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelItemEditStateFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemEditStateFieldGet);
                        // read !safeUnbox(viewModel.itemEditStateField.get())
                        notViewModelItemEditStateFieldGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelItemEditStateFieldGet;
                }
                if ((dirtyFlags & 0x14080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.unitTypeColor
                            viewModelUnitTypeColor = viewModel.unitTypeColor;
                        }
                        updateRegistration(7, viewModelUnitTypeColor);

                        // read safeUnbox(viewModel.unitTypeColor.get())
                        viewModelUnitTypeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnitTypeColor != null ? viewModelUnitTypeColor.get() : null);
                }
                if ((dirtyFlags & 0x14200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.unitTypeBackground
                            viewModelUnitTypeBackground = viewModel.unitTypeBackground;
                        }
                        updateRegistration(9, viewModelUnitTypeBackground);

                        // read safeUnbox(viewModel.unitTypeBackground.get())
                        viewModelUnitTypeBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnitTypeBackground != null ? viewModelUnitTypeBackground.get() : null);
                }
                // Only the boxed sort value is read here; the negated value used for swipe is
                // computed further down, under the 0x40000 branch bit.
                if ((dirtyFlags & 0x14400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemSortStateField
                            viewModelItemSortStateField = viewModel.itemSortStateField;
                        }
                        updateRegistration(10, viewModelItemSortStateField);

                        if (viewModelItemSortStateField != null) {
                            // read viewModel.itemSortStateField.get()
                            viewModelItemSortStateFieldGet = viewModelItemSortStateField.get();
                        }
                }
                if ((dirtyFlags & 0x14800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.unitLimitField
                            viewModelUnitLimitField = viewModel.unitLimitField;
                        }
                        updateRegistration(11, viewModelUnitLimitField);

                        // read safeUnbox(viewModel.unitLimitField.get())
                        viewModelUnitLimitFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnitLimitField != null ? viewModelUnitLimitField.get() : null);
                }
                if ((dirtyFlags & 0x15000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeNameField
                            viewModelTypeNameField = viewModel.typeNameField;
                        }
                        updateRegistration(12, viewModelTypeNameField);

                        if (viewModelTypeNameField != null) {
                            // read viewModel.typeNameField.get()
                            viewModelTypeNameFieldGet = viewModelTypeNameField.get();
                        }
                }
                // 0x16400 includes the sort bit 0x400 as well as the delete bit 0x2000, so a
                // change in either recomputes the swipe-enable branch below.
                if ((dirtyFlags & 0x16400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemDeleteStateField
                            viewModelItemDeleteStateField = viewModel.itemDeleteStateField;
                        }
                        updateRegistration(13, viewModelItemDeleteStateField);

                        if (viewModelItemDeleteStateField != null) {
                            // read viewModel.itemDeleteStateField.get()
                            viewModelItemDeleteStateFieldGet = viewModelItemDeleteStateField.get();
                        }

                        // read !safeUnbox(viewModel.itemDeleteStateField.get())
                        notViewModelItemDeleteStateFieldGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemDeleteStateFieldGet);
                        // Sets a branch bit on the local copy only: 0x40000 when the item is not
                        // in delete state, so the sort state must be consulted, otherwise 0x20000.
                        if (notViewModelItemDeleteStateFieldGet) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                }
        }
        // Runs only when the delete state is false; for example delete false and sort false gives
        // notDelete true, so this block reads sort and sets notSort true.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemSortStateField
                    viewModelItemSortStateField = viewModel.itemSortStateField;
                }
                // Registers slot 10 again, which leaves the same sort field observed as in the
                // block at mask 0x14400.
                updateRegistration(10, viewModelItemSortStateField);

                if (viewModelItemSortStateField != null) {
                    // read viewModel.itemSortStateField.get()
                    viewModelItemSortStateFieldGet = viewModelItemSortStateField.get();
                }

                // read !safeUnbox(viewModel.itemSortStateField.get())
                notViewModelItemSortStateFieldGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemSortStateFieldGet);
        }
        // With delete true, notDelete is false and swipe stays false without regard to sort; with
        // delete false it takes notSort, so delete false with sort true gives false and sort false
        // gives true.
        if ((dirtyFlags & 0x16400L) != 0) {

                // swipe only while the item is neither in delete state nor in sort state
                viewModelSwipeEnable = notViewModelItemDeleteStateFieldGet ? notViewModelItemSortStateFieldGet : false;
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.itemKeySetGuanLengthTypeLayout, viewModelUnitTypeBackgroundGet);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            // The type layout and mboundView7 are shown when not editing and the EditText when
            // editing, so the two groups always take opposite visibility.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemKeySetGuanLengthTypeLayout, notViewModelItemEditStateFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetNameEt, viewModelItemEditStateFieldGet);
            // Receives the unboxed edit state, so a null field counts as not editing.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.requestClearEditTextFocus(this.itemWordsListSetNameEt, androidxDatabindingViewDataBindingSafeUnboxViewModelItemEditStateFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, notViewModelItemEditStateFieldGet);
        }
        if ((dirtyFlags & 0x16000L) != 0) {

            // The mask 0x16000 omits the sort bit because this visibility depends only on the
            // delete state.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemKeySetTimeUnitDeleteLayout, viewModelItemDeleteStateFieldGet);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemKeySetTimeUnitEditLayout, viewModelItemSortStateFieldGet);
        }
        if ((dirtyFlags & 0x1c110L) != 0) {

            // Only the text is pushed here; the text-change watcher that writes back into the bean
            // is attached just once, in the full-rebind block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetNameEt, viewModelBeanFieldWord);
        }
        // Re-attaches the action, text-change, swipe and click commands whenever the view model
        // changes, since each command is taken from the current view model.
        if ((dirtyFlags & 0x14000L) != 0) {

            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.setEditTextActionListener(this.itemWordsListSetNameEt, viewModelOnActionCommand);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextEmojiChangedListener(this.itemWordsListSetNameEt, true, viewModelTextChanged);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setSwipeCommand(this.mboundView0, viewModelOnSwipeCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.bindSelection(this.itemWordsListSetNameEt, androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateSelectionFieldGet1);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextLength(this.itemWordsListSetNameEt, viewModelUnitLimitFieldGet);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setClearFocus(this.itemWordsListSetNameEt, viewModelClearFocusFieldGet);
        }
        // The inverse text watcher and the delete click listener are attached only on a full
        // rebind, because both read mViewModel at event time rather than capturing it.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemWordsListSetNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemWordsListSetNameEtandroidTextAttrChanged);
            // Clicks on mboundView10 reach _internalCallbackOnClick with source id 1.
            this.mboundView10.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            // Passes the unboxed resource value, so a null deleteModelResFiled arrives as 0.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivDeleteModel, viewModelDeleteModelResFiledGet, 0);
        }
        // Uses the value computed in the swipe block, which has the same mask and therefore always
        // ran before this one.
        if ((dirtyFlags & 0x16400L) != 0) {

            this.mboundView0.setSwipeEnable(viewModelSwipeEnable);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            // Binds the row container's background resource from itemBgResField, falling back to 0
            // when the field is null.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView1, viewModelItemBgResFieldGet);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            // The label mboundView3 takes both the type name here and the text color below, each
            // under its own mask so one can change without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTypeNameFieldGet);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            com.company.base_library.binding.viewadapter.textview.ViewAdapter.textColor(this.mboundView3, viewModelUnitTypeColorGet);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelShowText);
        }
    }

    /**
     * sourceId is not checked; the only callback this class creates uses id 1, the delete area.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixvodor.house_print.ui.key.guan.GuanLengthItemViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click while no view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Forwards the delete click to the view model, which decides what deleting this item
            // means.
            viewModel.deleteCommand();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearFocusField
        flag 1 (0x2L): viewModel.deleteModelResFiled
        flag 2 (0x4L): viewModel.showTextField
        flag 3 (0x8L): viewModel.itemBgResField
        flag 4 (0x10L): viewModel.beanField
        flag 5 (0x20L): viewModel.updateSelectionField
        flag 6 (0x40L): viewModel.itemEditStateField
        flag 7 (0x80L): viewModel.unitTypeColor
        flag 8 (0x100L): viewModel.beanField.get()
        flag 9 (0x200L): viewModel.unitTypeBackground
        flag 10 (0x400L): viewModel.itemSortStateField
        flag 11 (0x800L): viewModel.unitLimitField
        flag 12 (0x1000L): viewModel.typeNameField
        flag 13 (0x2000L): viewModel.itemDeleteStateField
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): viewModel.beanField.get().word
        flag 16 (0x10000L): full rebind
        flag 17 (0x20000L): !safeUnbox(viewModel.itemDeleteStateField.get()) is false
        flag 18 (0x40000L): !safeUnbox(viewModel.itemDeleteStateField.get()) is true
    flag mapping end*/
}
