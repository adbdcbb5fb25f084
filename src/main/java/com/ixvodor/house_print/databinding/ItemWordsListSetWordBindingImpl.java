/*
 * Binds one word-list row layout to an item view model. The constructor finds the row's views by
 * slot index, and each later pass copies observable view-model values into texts, images, colors,
 * visibility, length limits, focus and command adapters. The shared state is mDirtyFlags, which
 * holds one bit per observable field plus one bit for a new view model and one for a full rebind.
 * Field callbacks and setViewModel set bits, and executeBindings takes and clears them, then
 * reruns only the blocks whose mask overlaps. Text typed into the name field flows back into the
 * bean's name through an inverse listener, and clicks on three row views are routed by a source id
 * into view-model methods.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.generated.callback.OnClickListener;

public class ItemWordsListSetWordBindingImpl extends ItemWordsListSetWordBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound in this row, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The touch layout has an id but no binding expression, so it is found by that id and
        // stored in slot 14, the last of the 15 slots the constructor allocates.
        sViewsWithIds.put(R.id.item_words_list_touch_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * These are row views that have binding expressions but no field in the parent binding class;
     * the number in each name is its slot in the bindings array, e.g. mboundView12 is
     * bindings[12].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The swipe layout receives the swipe command, and its visibility is driven by the negation of
     * showDeleteModelFiled.
     */
    @NonNull
    private final com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * This is the two-way path for the name EditText: on each text change it reads the current
     * text and stores it in the bean held by viewModel.beanField. Each link (view model,
     * beanField, bean) is checked, so if any of them is null the typed text is dropped and nothing
     * throws.
     */
    private InverseBindingListener itemWordsListSetNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanField.get().name
            //         is viewModel.beanField.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(itemWordsListSetNameEt);
            // localize variables for thread safety
            // viewModel
            com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel viewModel = mViewModel;
            // viewModel.beanField
            androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> viewModelBeanField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.beanField.get()
            com.ixvodor.base_room.entity.ItemWordsListSetBean viewModelBeanFieldGet = null;
            // viewModel.beanField != null
            boolean viewModelBeanFieldJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeanField = viewModel.beanField;

                viewModelBeanFieldJavaLangObjectNull = (viewModelBeanField) != (null);
                if (viewModelBeanFieldJavaLangObjectNull) {




                    // The bean is read at the moment of each edit, so a bean placed into beanField
                    // after binding receives later edits.
                    viewModelBeanFieldGet = viewModelBeanField.get();

                    if (viewModelBeanFieldGet != null) {
                        viewModelBeanFieldGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Bits 0 to 12 follow the flag mapping at the end, 0x2000 marks a new view model and 0x4000 a
     * full rebind. Starting at -1 sets every bit, so hasPendingBindings reports true before the
     * first pass; the constructor's invalidateAll then replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * 15 is the number of view slots, indexes 0 to 14, that mapBindings fills from the root layout
     * and from sViewsWithIds.
     */
    public ItemWordsListSetWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemWordsListSetWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observable registration slots, matching localFieldId 0 to 12 in
        // onFieldChange. The views passed here go to the parent class by slot, e.g. bindings[10]
        // is the name EditText and bindings[14] the touch layout.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            );
        // Each view found during lookup has its tag cleared now that the binding holds it in a
        // field.
        this.itemWordsListSetDate.setTag(null);
        this.itemWordsListSetDateIv.setTag(null);
        this.itemWordsListSetDateTv.setTag(null);
        this.itemWordsListSetName.setTag(null);
        this.itemWordsListSetNameEt.setTag(null);
        this.itemWordsListSetNameIv.setTag(null);
        this.ivDeleteModel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // This links the binding to its root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 3);
        // Each click listener carries a source id (3, 2 or 1) that _internalCallbackOnClick
        // switches on. They are created once here and attached to views only in the 0x4000 block
        // of executeBindings.
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass binds every view and installs the listeners
        // and the inverse text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, which is enough because every block
                // mask in executeBindings includes 0x4000; e.g. 0x4000 & 0x6080 is nonzero, so the
                // item name texts are rebound too.
                mDirtyFlags = 0x4000L;
        }
        // Schedules a binding pass rather than binding at once, so several invalidations in a row
        // merge into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so a pending field change
            // reports true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id leaves the binding untouched and returns false, telling the caller this layout has no
        // such variable.
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 lies in every block mask from 0x6001 to 0x7000, so a new view model makes
            // every field get reread and reregistered; e.g. 0x2000 & 0x6200 is nonzero, so the
            // word-length limit is reapplied.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding that its own viewModel variable changed, using the same
        // id as setVariable.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n
        // raises dirty bit 1 shl n; e.g. slot 9, wordLengthField, raises 0x200. Returning true
        // marks the binding dirty so a rebind follows, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearFocusField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteModelResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelItemBgResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBeanField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEnableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTimeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItemNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsEditField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelWordLengthField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelTimeColorField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelIsDateItemField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShowDeleteModelFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearFocusField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClearFocusField, int fieldId) {
        // fieldId 0 stands for a change of the whole field value, which is what
        // ObservableField.set reports; any other property id is ignored and the method returns
        // false without touching the flags.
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
    private boolean onChangeViewModelTimeResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTimeResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBgResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemBgResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeanField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> ViewModelBeanField, int fieldId) {
        // Only a new value in beanField raises 0x10; the EditText text is then reread from that
        // bean's name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelItemNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordLengthField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWordLengthField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeColorField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTimeColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDateItemField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDateItemField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeleteModelFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDeleteModelFiled, int fieldId) {
        // Bit 0x1000 feeds the 0x7000 block, which sets the visibility of three views at once.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a field that changes
            // while this pass runs sets a fresh bit and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null, false or 0, are what the views get when the view model or a field
        // is null, since every read below is skipped on null.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWordLengthField = null;
        com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDeleteModelResFiled = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> viewModelBeanField = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Boolean> viewModelOnFocusChangeCommand = null;
        java.lang.String viewModelTimeNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEditField = null;
        java.lang.Boolean viewModelShowDeleteModelFiledGet = null;
        java.lang.Boolean viewModelIsEnableFieldGet = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Integer> viewModelOnActionCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeNameField = null;
        android.text.TextWatcher viewModelWatcher = null;
        int viewModelTimeColorFieldAndroidxDatabindingViewDataBindingSafeUnboxViewModelTimeColorFieldGet = 0;
        java.lang.Boolean viewModelIsEditFieldGet = null;
        com.ixvodor.base_room.entity.ItemWordsListSetBean viewModelBeanFieldGet = null;
        java.lang.Integer viewModelTimeResFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteModelResFiledGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTimeResFieldGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableFieldGet = false;
        java.lang.Integer viewModelDeleteModelResFiledGet = null;
        java.lang.Boolean viewModelIsDateItemFieldGet = null;
        int viewModelItemBgResFieldAndroidxDatabindingViewDataBindingSafeUnboxViewModelItemBgResFieldGet = 0;
        java.lang.Boolean viewModelClearFocusFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClearFocusFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTimeColorField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemBgResField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDateItemField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTimeResField = null;
        java.lang.String beanFieldGetViewModelBeanFieldGetName = null;
        java.lang.Integer viewModelWordLengthFieldGet = null;
        boolean viewModelIsEditFieldGetViewModelIsEditFieldGetAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEditFieldGet1Int0 = false;
        int viewModelWordLengthFieldGet2 = 0;
        java.lang.Integer viewModelTimeColorFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateItemFieldGet = false;
        boolean viewModelShowDeleteModelFiledGetViewModelShowDeleteModelFiledGetAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowDeleteModelFiledGet1Int0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeleteModelFiledGet1Int0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelClearFocusField = null;
        java.lang.String viewModelItemNameFieldGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDeleteModelFiled = null;
        java.lang.Integer viewModelItemBgResFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemNameField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateItemFieldGet1 = false;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnTimeCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditFieldGet = false;
        com.company.base_library.binding.command.BindingCommand<com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout> viewModelOnSwipeCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnClickCommand = null;

        // 0x7fff covers all 15 bits; when none are set no value is read, and each setter below
        // repeats its own mask check.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read block uses its own bit ORed with 0x6000 (new view model or full rebind).
            // The setter for that value below uses the same mask, so a value is always read in the
            // same pass it is applied.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearFocusField
                        viewModelClearFocusField = viewModel.clearFocusField;
                    }
                    // This runs even when the field is null, because registering null drops the
                    // listener on the previous view model's field, so a replaced view model no
                    // longer triggers rebinds of this row.
                    updateRegistration(0, viewModelClearFocusField);


                    if (viewModelClearFocusField != null) {
                        // read viewModel.clearFocusField.get()
                        viewModelClearFocusFieldGet = viewModelClearFocusField.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearFocusField.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelClearFocusFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearFocusFieldGet);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteModelResFiled
                        viewModelDeleteModelResFiled = viewModel.deleteModelResFiled;
                    }
                    updateRegistration(1, viewModelDeleteModelResFiled);


                    if (viewModelDeleteModelResFiled != null) {
                        // read viewModel.deleteModelResFiled.get()
                        viewModelDeleteModelResFiledGet = viewModelDeleteModelResFiled.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteModelResFiled.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteModelResFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteModelResFiledGet);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeResField
                        viewModelTimeResField = viewModel.timeResField;
                    }
                    updateRegistration(2, viewModelTimeResField);


                    if (viewModelTimeResField != null) {
                        // read viewModel.timeResField.get()
                        viewModelTimeResFieldGet = viewModelTimeResField.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timeResField.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTimeResFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeResFieldGet);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBgResField
                        viewModelItemBgResField = viewModel.itemBgResField;
                    }
                    updateRegistration(3, viewModelItemBgResField);


                    if (viewModelItemBgResField != null) {
                        // read viewModel.itemBgResField.get()
                        viewModelItemBgResFieldGet = viewModelItemBgResField.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemBgResField.get())
                viewModelItemBgResFieldAndroidxDatabindingViewDataBindingSafeUnboxViewModelItemBgResFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemBgResFieldGet);
            }
            // The name string is not unboxed and passes through as is, so a null view model,
            // beanField or bean leaves the EditText text null.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beanField
                        viewModelBeanField = viewModel.beanField;
                    }
                    updateRegistration(4, viewModelBeanField);


                    if (viewModelBeanField != null) {
                        // read viewModel.beanField.get()
                        viewModelBeanFieldGet = viewModelBeanField.get();
                    }


                    if (viewModelBeanFieldGet != null) {
                        // read viewModel.beanField.get().name
                        beanFieldGetViewModelBeanFieldGetName = viewModelBeanFieldGet.getName();
                    }
            }
            // isEnableField and isDateItemField are read together because
            // focusEditTextAndShowKeyboard needs both, and a change to either, 0x20 or 0x800,
            // rereads and reregisters both.
            if ((dirtyFlags & 0x6820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableField
                        viewModelIsEnableField = viewModel.isEnableField;
                    }
                    updateRegistration(5, viewModelIsEnableField);
                    if (viewModel != null) {
                        // read viewModel.isDateItemField
                        viewModelIsDateItemField = viewModel.isDateItemField;
                    }
                    updateRegistration(11, viewModelIsDateItemField);


                    if (viewModelIsEnableField != null) {
                        // read viewModel.isEnableField.get()
                        viewModelIsEnableFieldGet = viewModelIsEnableField.get();
                    }
                    if (viewModelIsDateItemField != null) {
                        // read viewModel.isDateItemField.get()
                        viewModelIsDateItemFieldGet = viewModelIsDateItemField.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnableField.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableFieldGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDateItemField.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateItemFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDateItemFieldGet);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDateItemField.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateItemFieldGet1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateItemFieldGet;
            }
            // The commands are plain fields, not observables, so they have no registration slot
            // and are reread only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onActionCommand
                        viewModelOnActionCommand = viewModel.onActionCommand;
                        // read viewModel.onSwipeCommand
                        viewModelOnSwipeCommand = viewModel.onSwipeCommand;
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                        // read viewModel.onFocusChangeCommand
                        viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                        // read viewModel.onTimeCommand
                        viewModelOnTimeCommand = viewModel.onTimeCommand;
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeNameField
                        viewModelTimeNameField = viewModel.timeNameField;
                    }
                    updateRegistration(6, viewModelTimeNameField);


                    if (viewModelTimeNameField != null) {
                        // read viewModel.timeNameField.get()
                        viewModelTimeNameFieldGet = viewModelTimeNameField.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemNameField
                        viewModelItemNameField = viewModel.itemNameField;
                    }
                    // One read of itemNameField feeds two text views further down.
                    updateRegistration(7, viewModelItemNameField);


                    if (viewModelItemNameField != null) {
                        // read viewModel.itemNameField.get()
                        viewModelItemNameFieldGet1 = viewModelItemNameField.get();
                    }
            }
            // isEditField is kept in two forms: the raw Boolean, which may be null, and the
            // negation of its unboxed value, so a null field is treated as false and its negation
            // as true.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditField
                        viewModelIsEditField = viewModel.isEditField;
                    }
                    updateRegistration(8, viewModelIsEditField);


                    if (viewModelIsEditField != null) {
                        // read viewModel.isEditField.get()
                        viewModelIsEditFieldGet = viewModelIsEditField.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditField.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditFieldGet);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditField.get())
                viewModelIsEditFieldGetViewModelIsEditFieldGetAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEditFieldGet1Int0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditFieldGet;
            }
            // A null length becomes 0 via safeUnbox before it reaches limitEditTextLength.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordLengthField
                        viewModelWordLengthField = viewModel.wordLengthField;
                    }
                    updateRegistration(9, viewModelWordLengthField);


                    if (viewModelWordLengthField != null) {
                        // read viewModel.wordLengthField.get()
                        viewModelWordLengthFieldGet = viewModelWordLengthField.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wordLengthField.get())
                viewModelWordLengthFieldGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWordLengthFieldGet);
            }
            // The watcher has no bit of its own and is read under the isEnableField bit 0x20
            // because bindTextWatcher takes both; 0x6020 lies inside 0x6820, so the isEnable value
            // it uses is always read in the same pass.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watcher
                        viewModelWatcher = viewModel.watcher;
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeColorField
                        viewModelTimeColorField = viewModel.timeColorField;
                    }
                    updateRegistration(10, viewModelTimeColorField);


                    if (viewModelTimeColorField != null) {
                        // read viewModel.timeColorField.get()
                        viewModelTimeColorFieldGet = viewModelTimeColorField.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timeColorField.get())
                viewModelTimeColorFieldAndroidxDatabindingViewDataBindingSafeUnboxViewModelTimeColorFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeColorFieldGet);
            }
            // 0x7000 is bit 12 plus 0x6000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeleteModelFiled
                        viewModelShowDeleteModelFiled = viewModel.showDeleteModelFiled;
                    }
                    updateRegistration(12, viewModelShowDeleteModelFiled);


                    if (viewModelShowDeleteModelFiled != null) {
                        // read viewModel.showDeleteModelFiled.get()
                        viewModelShowDeleteModelFiledGet = viewModelShowDeleteModelFiled.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeleteModelFiled.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeleteModelFiledGet1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDeleteModelFiledGet);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeleteModelFiled.get())
                viewModelShowDeleteModelFiledGetViewModelShowDeleteModelFiledGetAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowDeleteModelFiledGet1Int0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeleteModelFiledGet1Int0;
            }
        }

        // With a null view model every command passed here is null, so the adapters receive null
        // in place of the previous commands.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemWordsListSetDate, viewModelOnTimeCommand, true);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemWordsListSetName, viewModelOnClickCommand, false);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.setEditTextActionListener(this.itemWordsListSetNameEt, viewModelOnActionCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.itemWordsListSetNameEt, viewModelOnFocusChangeCommand);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setSwipeCommand(this.mboundView3, viewModelOnSwipeCommand);
        }
        // The date icon is set from the unboxed time resource id.
        if ((dirtyFlags & 0x6004L) != 0) {
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemWordsListSetDateIv, androidxDatabindingViewDataBindingSafeUnboxViewModelTimeResFieldGet, 0);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The date label text and its color come from separate fields and bits, 0x40 and
            // 0x400, so either can change alone.
            TextViewBindingAdapter.setText(this.itemWordsListSetDateTv, viewModelTimeNameFieldGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            com.company.base_library.binding.viewadapter.textview.ViewAdapter.setTextColor(this.itemWordsListSetDateTv, viewModelTimeColorFieldAndroidxDatabindingViewDataBindingSafeUnboxViewModelTimeColorFieldGet);
        }
        // The name goes into the same EditText whose edits the inverse listener writes back into
        // the bean.
        if ((dirtyFlags & 0x6010L) != 0) {
            java.lang.Object viewModelBeanFieldGetViewModelBeanFieldGetName = null;
            viewModelBeanFieldGetViewModelBeanFieldGetName = beanFieldGetViewModelBeanFieldGetName;
            TextViewBindingAdapter.setText(this.itemWordsListSetNameEt, ((java.lang.String) viewModelBeanFieldGetViewModelBeanFieldGetName));
        }
        // The EditText gets the negation of isEditField while the name icon and mboundView9 get
        // the value itself, so they receive opposite values whenever the field is non-null; e.g.
        // true hands false to the EditText and true to the other two.
        if ((dirtyFlags & 0x6100L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetNameEt, viewModelIsEditFieldGetViewModelIsEditFieldGetAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEditFieldGet1Int0);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetNameIv, viewModelIsEditFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, viewModelIsEditFieldGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // Each new word length is applied to the EditText through the view-model package's own
            // adapter.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextLength(this.itemWordsListSetNameEt, viewModelWordLengthFieldGet2);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Runs when clearFocusField or the view model changes, passing false when the field is
            // null.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setClearFocus(this.itemWordsListSetNameEt, androidxDatabindingViewDataBindingSafeUnboxViewModelClearFocusFieldGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Runs on bit 0x20 alone, using the isEnable value read under the wider 0x6820 mask.
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.itemWordsListSetNameEt, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableFieldGet, viewModelWatcher);
        }
        if ((dirtyFlags & 0x6820L) != 0) {
            // The second argument is the negated date-item flag, so a date row with
            // isDateItemField true passes false here.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.focusEditTextAndShowKeyboard(this.itemWordsListSetNameEt, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableFieldGet, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateItemFieldGet1);
        }
        // Only the full-rebind bit reaches this block, so these listeners are attached at
        // construction and on later invalidateAll calls, not on each field change. The click
        // listeners read mViewModel at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {
            // Registers the inverse listener as the after-change hook, so every edit of the name
            // field reaches the bean.
            TextViewBindingAdapter.setTextWatcher(this.itemWordsListSetNameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                , itemWordsListSetNameEtandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView12.setOnClickListener(mCallback8);
            this.mboundView13.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The delete-model icon is set from its unboxed resource id, 0 when the field is null.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivDeleteModel, androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteModelResFiledGet, 0);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // mboundView1 and mboundView13 get showDeleteModelFiled itself and the swipe layout
            // its negation; e.g. true shows the delete-selection views and passes false for the
            // swipe row.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelShowDeleteModelFiledGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, viewModelShowDeleteModelFiledGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowDeleteModelFiledGetViewModelShowDeleteModelFiledGetAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowDeleteModelFiledGet1Int0);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The item name is shown in two views from a single read, one of which also toggles
            // with isEditField.
            TextViewBindingAdapter.setText(this.mboundView13, viewModelItemNameFieldGet1);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelItemNameFieldGet1);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The background resource of mboundView4 is rebound on bit 0x8, with 0 when the field
            // is null.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView4, viewModelItemBgResFieldAndroidxDatabindingViewDataBindingSafeUnboxViewModelItemBgResFieldGet);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * These listeners are final and built in the constructor, so they exist before the first
     * executeBindings attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener was built with: 1 for mboundView1, 2 for
        // mboundView12 and 3 for mboundView13. An unknown id, or a null view model in any case,
        // does nothing.
        switch(sourceId) {
            // The first and third sources both lead to onDeleteModelSelectClick, so tapping either
            // delete-selection view has the same effect.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteModelSelectClick();
                }
                break;
            }
            // Only mboundView12 reaches onDeleteClick.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteModelSelectClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.clearFocusField
        flag 1 (0x2L): viewModel.deleteModelResFiled
        flag 2 (0x4L): viewModel.timeResField
        flag 3 (0x8L): viewModel.itemBgResField
        flag 4 (0x10L): viewModel.beanField
        flag 5 (0x20L): viewModel.isEnableField
        flag 6 (0x40L): viewModel.timeNameField
        flag 7 (0x80L): viewModel.itemNameField
        flag 8 (0x100L): viewModel.isEditField
        flag 9 (0x200L): viewModel.wordLengthField
        flag 10 (0x400L): viewModel.timeColorField
        flag 11 (0x800L): viewModel.isDateItemField
        flag 12 (0x1000L): viewModel.showDeleteModelFiled
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
