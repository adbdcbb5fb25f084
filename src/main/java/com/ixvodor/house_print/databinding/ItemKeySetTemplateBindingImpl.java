/*
 * Binds one KeySetTemplateItemViewModel to a key-set template row whose root is a SwipeMenuLayout.
 * The row's delete icon, template image, visibility states, swiping and click targets follow the
 * view model's observable fields and commands. Each field change, view model swap or full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads only
 * the fields whose bits are set and pushes them into the views. The four observable fields are
 * registered under local ids 0 to 3, which onFieldChange maps back to dirty bits 0x1 to 0x8. A
 * click on mboundView6 comes back through mCallback18 to _internalCallbackOnClick, which calls the
 * view model's deleteCommand.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.generated.callback.OnClickListener;

// 包名: com.ixvodor.house_print.databinding
// 组件: item_key_set_template
public class ItemKeySetTemplateBindingImpl extends ItemKeySetTemplateBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra views mapped by id,
     * so mapBindings fills its array from the bound views alone.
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
     * mboundView3 shows the template image, mboundView4's visibility follows itemSortStateField,
     * mboundView5 runs onClickCommand and mboundView6 runs deleteCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private OnClickListener mCallback18;

    /**
     * mapBindings collects the 7 bound views of root into an array indexed 0 to 6, which the
     * private constructor then casts slot by slot.
     */
    public ItemKeySetTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemKeySetTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable fields this binding can register, matching local
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.itemKeySetTemplateChoose.setTag(null);
        this.ivDeleteModel.setTag(null);
        this.mboundView0 = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Leaves only flag 0x20 set, so the first executeBindings fills every view, including the
        // one-time click listener.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone; every mask tested in executeBindings includes
     * 0x20, so all blocks run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any recorded change until executeBindings clears the flags.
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
     * Only id 127, the same id setViewModel notifies under, is accepted; any other id returns
     * false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.key.template.KeySetTemplateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is part of every mask except the listener-only 0x20 block, so a new view model
     * makes the next pass re-read and re-register all four fields and both commands.
     */
    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.key.template.KeySetTemplateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * localFieldId is the first argument given to updateRegistration; returning true marks the
     * binding dirty, while false (including unknown ids) changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteModelResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemSortStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemInfoField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.KeySetEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelItemDeleteStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableField.set sends, marks bit 0x1; notifications
     * for other property ids are ignored.
     */
    private boolean onChangeViewModelDeleteModelResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeleteModelResFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, recorded as bit 0x2.
     */
    private boolean onChangeViewModelItemSortStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemSortStateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, recorded as bit 0x4.
     */
    private boolean onChangeViewModelItemInfoField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.KeySetEntity> ViewModelItemInfoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, recorded as bit 0x8.
     */
    private boolean onChangeViewModelItemDeleteStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemDeleteStateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a field is null: 0 for the resource,
        // false for the flags and null for objects.
        int viewModelDeleteModelResFiledGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSortStateFieldGet = false;
        com.ixvodor.house_print.ui.key.template.KeySetTemplateItemViewModel viewModel = mViewModel;
        java.lang.Boolean itemSortStateFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDeleteStateFieldGet2 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSortStateField = null;
        com.ixvodor.base_room.entity.KeySetEntity itemInfoFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDeleteModelResFiled = null;
        com.company.base_library.binding.command.BindingCommand<com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout> viewModelOnSwipeCommand = null;
        java.lang.Boolean itemDeleteStateFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDeleteStateFieldGet = false;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnClickCommand = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.KeySetEntity> itemInfoField = null;
        java.lang.String itemInfoFieldGetTemplateUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDeleteStateField = null;
        boolean itemDeleteStateFieldGetInvDirtyFlags080l = false;

        // 0x3f covers flags 0 to 5; the derived flags 0x40 and 0x80 are added to the local copy
        // only further down.
        long dirtyFlagsAndInvBinding0 = dirtyFlags & 0x3fL;
        if (dirtyFlagsAndInvBinding0 != 0) {


            // Mask 0x31 means deleteModelResFiled changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteModelResFiled
                        viewModelDeleteModelResFiled = viewModel.deleteModelResFiled;
                    }
                    // Re-points local id 0 at the current field; when the field is null the old
                    // registration is dropped, so a replaced field stops triggering rebinds.
                    updateRegistration(0, viewModelDeleteModelResFiled);


                    // safeUnbox turns a null Integer into 0.
                    if (viewModelDeleteModelResFiled != null) {
                        // read viewModel.deleteModelResFiled.get()
                        viewModelDeleteModelResFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteModelResFiled.get());
                    }
            }
            // Mask 0x32 adds bit 0x2 for itemSortStateField to the view model and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemSortStateField
                        itemSortStateField = viewModel.itemSortStateField;
                    }
                    updateRegistration(1, itemSortStateField);


                    if (itemSortStateField != null) {
                        // read viewModel.itemSortStateField.get()
                        itemSortStateFieldGet = itemSortStateField.get();
                    }
            }
            // Mask 0x34 covers itemInfoField; templateUrl stays null when either the field or its
            // entity is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemInfoField
                        itemInfoField = viewModel.itemInfoField;
                    }
                    updateRegistration(2, itemInfoField);


                    if (itemInfoField != null) {
                        // read viewModel.itemInfoField.get()
                        itemInfoFieldGet = itemInfoField.get();
                    }


                    if (itemInfoFieldGet != null) {
                        // read viewModel.itemInfoField.get().templateUrl
                        itemInfoFieldGetTemplateUrl = itemInfoFieldGet.getTemplateUrl();
                    }
            }
            // The two commands are not observable, so they are re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onSwipeCommand
                        viewModelOnSwipeCommand = viewModel.onSwipeCommand;
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            // Mask 0x3a covers every input of the swipe-enable result: sort state, delete state,
            // the view model and invalidation.
            if ((dirtyFlags & 0x3aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemDeleteStateField
                        itemDeleteStateField = viewModel.itemDeleteStateField;
                    }
                    updateRegistration(3, itemDeleteStateField);


                    if (itemDeleteStateField != null) {
                        // read viewModel.itemDeleteStateField.get()
                        itemDeleteStateFieldGet = itemDeleteStateField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemDeleteStateField.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemDeleteStateFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(itemDeleteStateFieldGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemDeleteStateField.get())
                androidxDatabindingViewDataBindingSafeUnboxItemDeleteStateFieldGet2 = !androidxDatabindingViewDataBindingSafeUnboxItemDeleteStateFieldGet;
                // Bit 0x80 means the delete state is false and the sort state is still needed;
                // 0x40 means the delete state alone already decides the result.
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxItemDeleteStateFieldGet2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // The sort state is read again here because a change to itemDeleteStateField alone (0x8)
        // skips the 0x32 block, which would leave itemSortStateFieldGet null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemSortStateField
                    itemSortStateField = viewModel.itemSortStateField;
                }
                updateRegistration(1, itemSortStateField);


                if (itemSortStateField != null) {
                    // read viewModel.itemSortStateField.get()
                    itemSortStateFieldGet = itemSortStateField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemSortStateField.get())
                androidxDatabindingViewDataBindingSafeUnboxItemSortStateFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSortStateFieldGet);
        }

        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemSortStateField.get()) ? true : false
        itemDeleteStateFieldGetInvDirtyFlags080l = ((dirtyFlags & 0x80L) != 0) ? !androidxDatabindingViewDataBindingSafeUnboxItemSortStateFieldGet : false;
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemDeleteStateField.get())&& (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemSortStateField.get()) ? true : false)
        itemDeleteStateFieldGetInvDirtyFlags080l = ((dirtyFlags & 0x3aL) != 0) ? (androidxDatabindingViewDataBindingSafeUnboxItemDeleteStateFieldGet2 && (itemDeleteStateFieldGetInvDirtyFlags080l)) : false;

        // setImageUri receives 0 when the view model or field is null.
        if ((dirtyFlags & 0x31L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivDeleteModel, viewModelDeleteModelResFiledGet, 0);
        }
        // Both commands are applied only together with a view model swap or invalidation;
        // mboundView5 gets onClickCommand with a false flag.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setSwipeCommand(this.mboundView0, viewModelOnSwipeCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnClickCommand, false);
        }
        // Swiping is enabled only when both states are false. Delete false and sort false gives
        // 0x80, sort unboxed false, result true. Delete false and sort true gives false. Delete
        // true takes the 0x40 path and gives false.
        if ((dirtyFlags & 0x3aL) != 0) {

            this.mboundView0.setSwipeEnable(itemDeleteStateFieldGetInvDirtyFlags080l);
        }
        // loadImage receives a null url when the entity or its field is missing.
        if ((dirtyFlags & 0x34L) != 0) {

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.loadImage(this.mboundView3, itemInfoFieldGetTemplateUrl);
        }
        // isVisible receives the boxed Boolean, which may be null when the field is null.
        if ((dirtyFlags & 0x32L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, itemSortStateFieldGet);
        }
        // Mask 0x38 leaves out the sort bit because only the delete state drives this view.
        if ((dirtyFlags & 0x38L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemKeySetTemplateChoose, itemDeleteStateFieldGet);
        }
        // The listener is set only on invalidation because mCallback18 never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView6.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixvodor.house_print.ui.key.common.KeySetBaseItemViewModel viewModel = mViewModel;

        // sourceId is not checked because mCallback18, with id 1, is the only callback routed
        // here.
        if (viewModel != null) {
            // call viewModel.deleteCommand()
            viewModel.deleteCommand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deleteModelResFiled
        flag 1 (0x2L): viewModel.itemSortStateField
        flag 2 (0x4L): viewModel.itemInfoField
        flag 3 (0x8L): viewModel.itemDeleteStateField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemDeleteStateField.get()) is true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemDeleteStateField.get()) is false
    flag mapping end*/
}
