/*
 * Binds one list row for a time-unit key setting to its item view model. It takes ten views from
 * the row layout and watches twelve objects from the view model (eleven observable fields plus the
 * bean held in beanField). It then pushes their values into text, visibility, background, image,
 * swipe and EditText adapters. Changes from observables, from setViewModel and from invalidateAll
 * all land as bits in one dirty mask. executeBindings takes and clears that mask under the
 * instance lock and refreshes only the views whose bits are set. Typed text flows back into the
 * bean's word, and a click on mboundView9 calls the view model's deleteCommand.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixvodor.house_print.ui.key.common.KeySetBaseItemViewModel;

/**
 * Implements the click callback listener so that mCallback34 can route a view click back into this
 * binding with a source id; the bound view model is kept in mViewModel and read from there by
 * every method.
 */
public class ItemKeySetTimeUnitBindingImpl extends ItemKeySetTimeUnitBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings in the constructor gets no include table and no
     * id-only view table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout mboundView0;
    /**
     * mboundView1 is the row body: it receives the click command and the background resource from
     * itemBgResField.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView5 is shown only while the row is not in edit state; its visibility is the inverse
     * of itemEditStateField.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * mboundView6 displays showTextField, and mboundView7 below it displays unitNameField.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mboundView8 is the EditText for the bean's word: visible in edit state, filled from getWord,
     * length-limited by unitLimitField and watched by the inverse listener.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * mboundView9 carries the delete click listener, which is attached on a full refresh only.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Two-way text path: on each text change it reads the EditText as a string and stores it
        // with setWord on viewModel.beanField.get(). If the view model, its beanField or the
        // field's value is null, the typed text is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.beanField.get().getWord()
            //         is viewModel.beanField.get().setWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.beanField != null
            boolean viewModelBeanFieldJavaLangObjectNull = false;
            // viewModel
            com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitItemViewModel viewModel = mViewModel;
            // viewModel.beanField
            androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity> viewModelBeanField = null;
            // viewModel.beanField.get()
            com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity viewModelBeanFieldGet = null;

            // Each link of viewModel.beanField.get() is checked before it is used, so a missing
            // view model, field or bean ends the write without an exception.
            if (viewModel != null) {
                viewModelBeanField = viewModel.beanField;
            }

            viewModelBeanFieldJavaLangObjectNull = (viewModelBeanField) != (null);
            if (viewModelBeanFieldJavaLangObjectNull) {


                viewModelBeanFieldGet = viewModelBeanField.get();

                boolean viewModelBeanFieldGetJavaLangObjectNull = false;

                viewModelBeanFieldGetJavaLangObjectNull = (viewModelBeanFieldGet) != (null);
                if (viewModelBeanFieldGetJavaLangObjectNull) {

                    viewModelBeanFieldGet.setWord(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // Custom Callbacks
    private final android.view.View.OnClickListener mCallback34;
    // End Custom Callbacks
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings collects the layout's 10 views, indexes 0 to 9, into the
     * array that the private constructor unpacks.
     */
    public ItemKeySetTimeUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemKeySetTimeUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 12 as the count of observed local fields, ids 0 to 11 in onFieldChange, and hands
        // views 3, 2 and 4 to the superclass as the delete layout, the edit layout and the delete
        // image.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.itemKeySetTimeUnitDeleteLayout.setTag(null);
        this.itemKeySetTimeUnitEditLayout.setTag(null);
        this.ivDeleteModel.setTag(null);
        this.mboundView0 = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback34 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // invalidateAll marks everything dirty, so the first executeBindings pushes all values and
        // also installs the text watcher and the delete click listener, which run only under bit
        // 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 is part of every mask tested in executeBindings,
                // so this one bit makes every block run, and any other pending bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the 0x4000 set by the constructor, means the views lag
            // behind the view model until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the variable id that setViewModel also reports through notifyPropertyChanged. Any
        // other id leaves the binding unchanged, and the false return tells the caller this
        // binding has no such variable.
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every mask except the full-refresh-only block. A new view model
            // therefore re-reads every field, moves each observable registration to the new model
            // and rebinds the command adapters.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies property 127 so observers of this binding learn that the view model changed,
        // then schedules the rebind.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Each case maps
        // it to one dirty bit, 0x1 for id 0 doubling up to 0x800 for id 11, and returns true only
        // when the change is one this binding reacts to. Unknown ids return false.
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
                return onChangeViewModelUnitNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBeanFieldGet((com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity) object, fieldId);
            case 9 :
                return onChangeViewModelItemSortStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUnitLimitField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelItemDeleteStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearFocusField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClearFocusField, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableField reports a
        // set. Only that case marks the field dirty; other ids return false.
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
    private boolean onChangeViewModelShowTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelShowTextField, int fieldId) {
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
    private boolean onChangeViewModelBeanField(androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity> ViewModelBeanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateSelectionField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUpdateSelectionField, int fieldId) {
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
    private boolean onChangeViewModelUnitNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bean itself is observed as local field 8. A whole-object change sets 0x100, and a change
     * to its property id 130 sets 0x2000. Both bits sit in mask 0x7110, so either one re-reads
     * getWord into the EditText.
     */
    private boolean onChangeViewModelBeanFieldGet(com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity ViewModelBeanFieldGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSortStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemSortStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitLimitField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnitLimitField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDeleteStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemDeleteStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass in two stages: first it computes values only for blocks whose mask
     * meets the dirty bits, then it applies them to views in a second series of mask checks with
     * the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelItemSortStateFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItemSortStateField = null;
        java.lang.Boolean viewModelItemDeleteStateFieldGet = null;
        boolean viewModelItemDeleteStateFieldGetBoolean = false;
        boolean viewModelItemDeleteStateFieldGetBooleanBoolean = false;
        boolean viewModelItemSortStateFieldGetBoolean = false;
        boolean viewModelItemSortStateFieldGetBooleanBoolean1 = false;
        com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity viewModelBeanFieldGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity> viewModelBeanField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemBgResField = null;
        int viewModelItemBgResFieldGetInt = 0;
        int viewModelUnitLimitFieldGetInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnitNameField = null;
        java.lang.String viewModelBeanFieldGetWord = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowTextField = null;
        boolean viewModelClearFocusFieldGetBoolean = false;
        boolean viewModelItemEditStateFieldGetBoolean = false;
        boolean viewModelItemEditStateFieldGetBooleanBoolean = false;
        java.lang.Boolean viewModelItemEditStateFieldGet = null;
        java.lang.String viewModelUnitNameFieldGet = null;
        int viewModelDeleteModelResFiledGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnitLimitField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUpdateSelectionField = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.String> viewModelTextChanged = null;
        java.lang.String viewModelShowTextFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItemDeleteStateField = null;
        boolean viewModelUpdateSelectionFieldGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItemEditStateField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelClearFocusField = null;
        com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDeleteModelResFiled = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Integer> viewModelOnActionCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnClickCommand = null;
        com.company.base_library.binding.command.BindingCommand<com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout> viewModelOnSwipeCommand2Android = null;

        // 0x7fff covers bits 0x1 through 0x4000, every bit that can be pending; 0x8000 and 0x10000
        // are only set on the local copy further down.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Every mask has the form 0x5000 plus field bits: 0x4000 (full refresh) and 0x1000
            // (new view model) always force the read. For example, 0x5001 reruns on either of
            // those or on a clearFocusField change.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearFocusField
                        viewModelClearFocusField = viewModel.clearFocusField;
                    }
                    // updateRegistration points the listener for local field 0 at the current
                    // observable, or drops it when that is null, so later sets arrive at
                    // onFieldChange as id 0.
                    updateRegistration(0, viewModelClearFocusField);


                    // A null field leaves the default false, and unboxing through ViewDataBinding
                    // also maps a null Boolean to false.
                    if (viewModelClearFocusField != null) {
                        // read viewModel.clearFocusField.get()
                        viewModelClearFocusFieldGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearFocusField.get());
                    }
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteModelResFiled
                        viewModelDeleteModelResFiled = viewModel.deleteModelResFiled;
                    }
                    updateRegistration(1, viewModelDeleteModelResFiled);


                    if (viewModelDeleteModelResFiled != null) {
                        // read viewModel.deleteModelResFiled.get()
                        viewModelDeleteModelResFiledGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteModelResFiled.get());
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTextField
                        viewModelShowTextField = viewModel.showTextField;
                    }
                    updateRegistration(2, viewModelShowTextField);


                    if (viewModelShowTextField != null) {
                        // read viewModel.showTextField.get()
                        viewModelShowTextFieldGet = viewModelShowTextField.get();
                    }
            }
            // The four commands are plain references, not observables, so they are read again only
            // on a full refresh or a new view model.
            if ((dirtyFlags & 0x5000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textChanged
                        viewModelTextChanged = viewModel.textChanged;
                        // read viewModel.onActionCommand
                        viewModelOnActionCommand = viewModel.onActionCommand;
                        // read viewModel.onSwipeCommand
                        viewModelOnSwipeCommand2Android = viewModel.onSwipeCommand;
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBgResField
                        viewModelItemBgResField = viewModel.itemBgResField;
                    }
                    updateRegistration(3, viewModelItemBgResField);


                    if (viewModelItemBgResField != null) {
                        // read viewModel.itemBgResField.get()
                        viewModelItemBgResFieldGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemBgResField.get());
                    }
            }
            // 0x7110 joins beanField (0x10), the bean object (0x100), its property 130 (0x2000), a
            // new view model and a full refresh, because the word depends both on the field and on
            // the bean it holds.
            if ((dirtyFlags & 0x7110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beanField
                        viewModelBeanField = viewModel.beanField;
                    }
                    updateRegistration(4, viewModelBeanField);


                    if (viewModelBeanField != null) {
                        // read viewModel.beanField.get()
                        viewModelBeanFieldGet = viewModelBeanField.get();
                    }
                    // Registering the current bean as local field 8 moves the listener whenever
                    // beanField holds a different bean; a null bean removes it.
                    updateRegistration(8, viewModelBeanFieldGet);


                    if (viewModelBeanFieldGet != null) {
                        // read viewModel.beanField.get().getWord()
                        viewModelBeanFieldGetWord = viewModelBeanFieldGet.getWord();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateSelectionField
                        viewModelUpdateSelectionField = viewModel.updateSelectionField;
                    }
                    updateRegistration(5, viewModelUpdateSelectionField);


                    if (viewModelUpdateSelectionField != null) {
                        // read viewModel.updateSelectionField.get()
                        viewModelUpdateSelectionFieldGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateSelectionField.get());
                    }
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemEditStateField
                        viewModelItemEditStateField = viewModel.itemEditStateField;
                    }
                    updateRegistration(6, viewModelItemEditStateField);


                    if (viewModelItemEditStateField != null) {
                        // read viewModel.itemEditStateField.get()
                        viewModelItemEditStateFieldGet = viewModelItemEditStateField.get();
                    }


                    // read ViewModel.itemEditStateField.get() ? false : true
                    viewModelItemEditStateFieldGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemEditStateFieldGet);
                    // Inverted for the static row: mboundView5 shows when not editing, while the
                    // EditText gets the raw edit state. A null state unboxes to false, so the
                    // static row is the one shown.
                    viewModelItemEditStateFieldGetBooleanBoolean = !(viewModelItemEditStateFieldGetBoolean);
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitNameField
                        viewModelUnitNameField = viewModel.unitNameField;
                    }
                    updateRegistration(7, viewModelUnitNameField);


                    if (viewModelUnitNameField != null) {
                        // read viewModel.unitNameField.get()
                        viewModelUnitNameFieldGet = viewModelUnitNameField.get();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemSortStateField
                        viewModelItemSortStateField = viewModel.itemSortStateField;
                    }
                    updateRegistration(9, viewModelItemSortStateField);


                    if (viewModelItemSortStateField != null) {
                        // read viewModel.itemSortStateField.get()
                        viewModelItemSortStateFieldGet = viewModelItemSortStateField.get();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitLimitField
                        viewModelUnitLimitField = viewModel.unitLimitField;
                    }
                    updateRegistration(10, viewModelUnitLimitField);


                    if (viewModelUnitLimitField != null) {
                        // read viewModel.unitLimitField.get()
                        viewModelUnitLimitFieldGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnitLimitField.get());
                    }
            }
            // 0x5a00 also includes the sort-state bit 0x200, because the swipe flag computed at
            // the end of this block depends on the sort state as well.
            if ((dirtyFlags & 0x5a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDeleteStateField
                        viewModelItemDeleteStateField = viewModel.itemDeleteStateField;
                    }
                    updateRegistration(11, viewModelItemDeleteStateField);


                    if (viewModelItemDeleteStateField != null) {
                        // read viewModel.itemDeleteStateField.get()
                        viewModelItemDeleteStateFieldGet = viewModelItemDeleteStateField.get();
                    }


                    // read ViewModel.itemDeleteStateField.get() ? false : true
                    viewModelItemDeleteStateFieldGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemDeleteStateFieldGet);
                    viewModelItemDeleteStateFieldGetBooleanBoolean = !(viewModelItemDeleteStateFieldGetBoolean);
                    // mark whether the sort state still has to be read for the swipe flag
                    if ((dirtyFlags & 0x5a00L) != 0) {
                        // Example: delete state false gives true here and sets 0x10000, so the
                        // sort state is read next. Delete state true sets 0x8000 instead, and the
                        // sort read is skipped because the swipe result is already false.
                        if (viewModelItemDeleteStateFieldGetBooleanBoolean) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10000L) != 0) {

                // read ViewModel.itemSortStateField.get() ? false : true
                if (viewModel != null) {
                    // read viewModel.itemSortStateField
                    viewModelItemSortStateField = viewModel.itemSortStateField;
                }
                updateRegistration(9, viewModelItemSortStateField);


                if (viewModelItemSortStateField != null) {
                    // read viewModel.itemSortStateField.get()
                    viewModelItemSortStateFieldGet = viewModelItemSortStateField.get();
                }


                // read ViewModel.itemSortStateField.get() ? false : true
                viewModelItemSortStateFieldGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemSortStateFieldGet);
                viewModelItemSortStateFieldGetBooleanBoolean1 = !(viewModelItemSortStateFieldGetBoolean);
        }

        // Swipe is allowed only when neither the delete state nor the sort state is true. Delete
        // false and sort false give true && true = true. Delete true leaves the sort value at its
        // default false, so the result is false.
        if ((dirtyFlags & 0x5a00L) != 0) {

                // read ViewModel.itemSortStateField.get() ? false : true && ViewModel.itemDeleteStateField.get() ? false : true
            viewModelItemSortStateFieldGetBooleanBoolean1 = ((viewModelItemSortStateFieldGetBooleanBoolean1)) && ((viewModelItemDeleteStateFieldGetBooleanBoolean));
        }
        // 0x5800 lacks the sort bit, because the delete layout's visibility depends only on
        // itemDeleteStateField.
        if ((dirtyFlags & 0x5800L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemKeySetTimeUnitDeleteLayout, viewModelItemDeleteStateFieldGet);
        }
        // The edit layout follows the raw sort-state Boolean read in the 0x5200 block, not the
        // inverted value used for swipe.
        if ((dirtyFlags & 0x5200L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemKeySetTimeUnitEditLayout, viewModelItemSortStateFieldGet);
        }
        // setImageUri receives the resource int, which is 0 when deleteModelResFiled or its value
        // is null, with 0 as the third argument.
        if ((dirtyFlags & 0x5002L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivDeleteModel, viewModelDeleteModelResFiledGetInt, 0);
        }
        // The swipe, click, editor-action and text-change commands are rebound together. A null
        // view model passes null commands to each adapter.
        if ((dirtyFlags & 0x5000L) != 0) {
            // api target 1

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setSwipeCommand(this.mboundView0, viewModelOnSwipeCommand2Android);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickCommand, false);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.setEditTextActionListener(this.mboundView8, viewModelOnActionCommand);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextEmojiChangedListener(this.mboundView8, true, viewModelTextChanged);
        }
        // setSwipeEnable receives the combined delete-and-sort value computed just above.
        if ((dirtyFlags & 0x5a00L) != 0) {
            // api target 1

            this.mboundView0.setSwipeEnable(viewModelItemSortStateFieldGetBooleanBoolean1);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView1, viewModelItemBgResFieldGetInt);
        }
        // mboundView5 and the EditText get opposite visibility from the same edit state.
        if ((dirtyFlags & 0x5040L) != 0) {
            // api target 1

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelItemEditStateFieldGetBooleanBoolean);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelItemEditStateFieldGet);
            // requestClearEditTextFocus receives the unboxed edit state, false when the field or
            // its value is null.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.requestClearEditTextFocus(this.mboundView8, viewModelItemEditStateFieldGetBoolean);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelShowTextFieldGet);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUnitNameFieldGet);
        }
        // The EditText is filled from the bean's word, while typed text travels back through the
        // inverse listener; both paths meet at getWord and setWord on the same bean.
        if ((dirtyFlags & 0x7110L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBeanFieldGetWord);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            // api target 1

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.bindSelection(this.mboundView8, viewModelUpdateSelectionFieldGetBoolean);
        }
        // limitEditTextLength receives the unboxed limit, which is 0 when unitLimitField or its
        // value is null.
        if ((dirtyFlags & 0x5400L) != 0) {
            // api target 1

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextLength(this.mboundView8, viewModelUnitLimitFieldGetInt);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // api target 1

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setClearFocus(this.mboundView8, viewModelClearFocusFieldGetBoolean);
        }
        // Only the full-refresh bit triggers this block, so the text watcher carrying the inverse
        // listener and the delete click listener are attached on each full refresh, starting with
        // the constructor's invalidateAll. Setting a new view model does not reattach them.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // mCallback34 routes a click to _internalCallbackOnClick with source id 1.
            this.mboundView9.setOnClickListener(mCallback34);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        KeySetBaseItemViewModel viewModel = mViewModel;



        // sourceId is not checked, since mCallback34 is the only click callback created here.
        // Without a view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // deleteCommand is reached through the view model held in mViewModel at click time,
            // not at bind time.
            viewModel.deleteCommand();
        }
    }
}
