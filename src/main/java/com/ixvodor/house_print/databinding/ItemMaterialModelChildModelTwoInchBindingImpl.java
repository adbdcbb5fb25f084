/*
 * Keeps the child-item views in step with a MaterialItemModelChildModel through a dirty mask with
 * bits 0 to 9. Calling setItemModelChildModel, or a change in any of six observable fields on the
 * model, sets a bit and requests a rebind. executeBindings then takes and clears the mask under
 * the lock, reads only the model parts whose bits are set, moves listener registrations onto the
 * current observable fields, and pushes the values to the views. A click on the root layout goes
 * through a callback object to _internalCallbackOnClick, which forwards it to the model's
 * onItemClick.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMaterialModelChildModelTwoInchBindingImpl extends ItemMaterialModelChildModelTwoInchBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views found only by id. As a
     * result, mapBindings finds all seven views through their binding tags.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 (the root LinearLayout) and slot 4 (an ImageView shown when hasNew is true) have no
     * public field in the parent class, so they are kept here.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * The 7 is the size of the view array that mapBindings fills. Slots 0 to 6 are then handed out
     * by the private constructor.
     */
    public ItemMaterialModelChildModelTwoInchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMaterialModelChildModelTwoInchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six observable fields registered in executeBindings under local ids 0
        // to 5. View slots map as follows: 3 is imageSelect, 2 is the collect button, 1 is the
        // icon, 6 is the info text, and 5 is the name text.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were used only to find the views during mapping. They are cleared so that none
        // of the views keep a binding tag.
        this.imageSelect.setTag(null);
        this.itemModelChildModelCollectBtn.setTag(null);
        this.itemModelChildModelIcon.setTag(null);
        this.itemModelChildModelInfo.setTag(null);
        this.itemModelChildModelName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback66 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // mCallback66 is created with source id 1 before this call, so it is non-null when the
        // first pass sets the root click listener. invalidateAll leaves only bit 0x80 set, and
        // that bit is needed for the listener step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Every block test in executeBindings (0xff,
                // 0xc1, 0xc2, 0xc4, 0xc0, 0xc8, 0xd0, 0xe0, 0x80) includes 0x80, so 0x80 alone
                // refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock that the setters and change callbacks use. Any set
        // bit, including a lone 0x80 after invalidateAll, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 47, so the caller can tell the variable is unknown. For
     * id 47, a value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the itemModelChildModel variable
        if (47 == variableId) {
            setItemModelChildModel((com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModelChildModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel ItemModelChildModel) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mItemModelChildModel = ItemModelChildModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0xc0).
            // A new model, or null, therefore makes the next pass re-read every field and move
            // every listener registration to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's variable 47 that the model changed. This step is
        // separate from scheduling the view refresh.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 is hasNew, 1 select, 2 modelInt,
        // 3 field, 4 showAttrField and 5 showSearch. An unknown slot returns false, and no bit is
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelChildModelHasNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelChildModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelChildModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemModelChildModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
            case 4 :
                return onChangeItemModelChildModelShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemModelChildModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its whole value changes, marks bit
     * 0x1. Any other id returns false and leaves the mask unchanged.
     */
    private boolean onChangeItemModelChildModelHasNew(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelSelect, int fieldId) {
        // Bit 0x2 re-runs the select block, which recomputes both the boolean and the collect
        // image resource.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> ItemModelChildModelModelInt, int fieldId) {
        // Bit 0x4 refreshes only the info text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemModelChildModelField, int fieldId) {
        // Bit 0x8 refreshes both the icon and the name, because both are read from the same field
        // value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelShowAttrField(androidx.databinding.ObservableField<java.lang.String> ItemModelChildModelShowAttrField, int fieldId) {
        // Bit 0x10 refreshes only the info text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelShowSearch, int fieldId) {
        // Bit 0x20 refreshes only the visibility of imageSelect.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while binding is in
        // progress therefore sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local variable, so every block in this pass works from the
        // same model even if the setter runs concurrently.
        com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel itemModelChildModel = mItemModelChildModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelHasNew = null;
        boolean itemModelChildModelSelectGetValue = false;
        java.lang.Boolean itemModelChildModelHasNew = null;
        com.company.base_library.binding.command.BindingCommand itemModelChildModelCollect = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelShowSearch = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemModelChildModelField = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemModelChildModelModelInt = null;
        java.lang.Boolean itemModelChildModelShowSearch = null;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity itemModelChildModelField = null;
        java.lang.String itemModelChildModelFieldCoverUrl = null;
        java.lang.String itemModelChildModel_ShowAttrFieldGet = null;
        java.lang.String itemModelChildModelFieldName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelSelect = null;
        java.lang.Boolean itemModelChildModelSelect = null;
        boolean itemModelChildModelShowSearchBooleanValue = false;
        int itemModelChildModelSelectImageRes = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemModelChildModelShowAttrField = null;
        java.lang.Integer itemModelChildModelModelInt = null;
        int itemModelChildModelModelIntColor = 0;

        // 0xff covers bits 0 to 7. Bits 8 and 9 are added to the local copy only, inside the
        // select block.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a change to hasNew alone leaves the mask at 0x1. Since 0x1 & 0xc1 is
            // 0x1, this block runs, while 0x1 & 0xc2 is 0, so the select block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.hasNew
                        ItemModelChildModelHasNew = itemModelChildModel.hasNew;
                    }
                    // If the model is null the observable is null, and registering null drops the
                    // listener in slot 0. Otherwise the listener moves to the current hasNew
                    // field.
                    updateRegistration(0, ItemModelChildModelHasNew);


                    if (ItemModelChildModelHasNew != null) {
                        // read itemModelChildModel.hasNew.get()
                        itemModelChildModelHasNew = ItemModelChildModelHasNew.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.select
                        ItemModelChildModelSelect = itemModelChildModel.select;
                    }
                    updateRegistration(1, ItemModelChildModelSelect);


                    if (ItemModelChildModelSelect != null) {
                        // read itemModelChildModel.select.get()
                        itemModelChildModelSelect = ItemModelChildModelSelect.get();
                    }
                    // read ViewDataBinding.safeUnbox(itemModelChildModel.select.get())
                    itemModelChildModelSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModelSelect);
                // Sets bit 9 for a true select value and bit 8 for false, as the flag mapping
                // describes. These bits go only into the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                        if(itemModelChildModelSelectGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                // A true value picks ic_collect_select. A false value, which also covers a null
                // model or a null value, picks ic_collect_unselect.
                if((dirtyFlags & 0xc2L) != 0) {
                        // read itemModelChildModel.select.get() ? @mipmap/ic_collect_select : @mipmap/ic_collect_unselect
                        itemModelChildModelSelectImageRes = ((itemModelChildModelSelectGetValue) ? (com.ixvodor.house_print.R.mipmap.ic_collect_select) : (com.ixvodor.house_print.R.mipmap.ic_collect_unselect));
                }
            }
            // modelInt is used directly as a color int. When it is null, safeUnbox gives 0, which
            // as an ARGB color is fully transparent.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.modelInt
                        ItemModelChildModelModelInt = itemModelChildModel.modelInt;
                    }
                    updateRegistration(2, ItemModelChildModelModelInt);


                    if (ItemModelChildModelModelInt != null) {
                        // read itemModelChildModel.modelInt.get()
                        itemModelChildModelModelInt = ItemModelChildModelModelInt.get();
                    }
                    // read ViewDataBinding.safeUnbox(itemModelChildModel.modelInt.get())
                    itemModelChildModelModelIntColor = androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModelModelInt);
            }
            // collect is a plain field and is never registered, so only bits 0x40 or 0x80 make it
            // re-read. Replacing model.collect in place does not update the button.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.collect
                        itemModelChildModelCollect = itemModelChildModel.collect;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.field
                        ItemModelChildModelField = itemModelChildModel.field;
                    }
                    updateRegistration(3, ItemModelChildModelField);


                    if (ItemModelChildModelField != null) {
                        // read itemModelChildModel.field.get()
                        itemModelChildModelField = ItemModelChildModelField.get();
                    }


                // If the field's value is null, coverUrl and name stay null and are passed on as
                // null.
                if (itemModelChildModelField != null) {
                    // read itemModelChildModel.field.coverUrl
                    itemModelChildModelFieldCoverUrl = itemModelChildModelField.getCoverUrl();
                    // read itemModelChildModel.field.name
                    itemModelChildModelFieldName = itemModelChildModelField.getName();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.showAttrField
                        ItemModelChildModelShowAttrField = itemModelChildModel.showAttrField;
                    }
                    updateRegistration(4, ItemModelChildModelShowAttrField);


                    if (ItemModelChildModelShowAttrField != null) {
                        // read itemModelChildModel.showAttrField.get()
                        itemModelChildModel_ShowAttrFieldGet = ItemModelChildModelShowAttrField.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.showSearch
                        ItemModelChildModelShowSearch = itemModelChildModel.showSearch;
                    }
                    updateRegistration(5, ItemModelChildModelShowSearch);


                    if (ItemModelChildModelShowSearch != null) {
                        // read itemModelChildModel.showSearch.get()
                        itemModelChildModelShowSearch = ItemModelChildModelShowSearch.get();
                    }
                    // A null showSearch value leaves the boolean at false.
                    if(itemModelChildModelShowSearch != null) {
                        // read itemModelChildModel.showSearch.get().booleanValue()
                        itemModelChildModelShowSearchBooleanValue = itemModelChildModelShowSearch.booleanValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // imageSelect is driven by two inputs: its visibility follows showSearch here, and its
            // image follows select below. Each is refreshed only when its own bit is set.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.imageSelect, itemModelChildModelShowSearchBooleanValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives the resource id chosen in the select block. The result is 0 only when the
            // select block did not run, and in that case this step is skipped too.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageSelect, itemModelChildModelSelectImageRes, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds the model's collect command to the button's clicks. If the model is null, a
            // null command is passed.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemModelChildModelCollectBtn, itemModelChildModelCollect, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Loads coverUrl into the icon with the helper's remaining arguments passed unchanged.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.itemModelChildModelIcon, itemModelChildModelFieldCoverUrl, 0, 6, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemModelChildModelName, itemModelChildModelFieldName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The info text's color (bit 0x4) and its text (bit 0x10) are set in separate steps,
            // so each can change without the other.
            this.itemModelChildModelInfo.setTextColor(itemModelChildModelModelIntColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemModelChildModelInfo, itemModelChildModel_ShowAttrFieldGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is set only on a full invalidation. It does not depend on the model,
            // because the callback reads mItemModelChildModel at the moment of the click.
            this.mboundView0.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The boxed hasNew value is passed as is, so the visibility helper can receive null
            // when the model or its value is missing.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, itemModelChildModelHasNew);
        }
    }
    /**
     * sourceId is not checked, since mCallback66 with id 1 is the only callback routed here. The
     * model is read at click time, so a click while no model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemModelChildModel != null
        boolean itemModelChildModelJavaLangObjectNull = false;
        // itemModelChildModel
        com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel itemModelChildModel = mItemModelChildModel;



        itemModelChildModelJavaLangObjectNull = (itemModelChildModel) != (null);
        if (itemModelChildModelJavaLangObjectNull) {



            itemModelChildModel.onItemClick();
        }
    }
    /**
     * Starts with every bit set so that a pending pass is reported even before the constructor
     * runs. invalidateAll then replaces this value with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModelChildModel.hasNew
        flag 1 (0x2L): itemModelChildModel.select
        flag 2 (0x4L): itemModelChildModel.modelInt
        flag 3 (0x8L): itemModelChildModel.field
        flag 4 (0x10L): itemModelChildModel.showAttrField
        flag 5 (0x20L): itemModelChildModel.showSearch
        flag 6 (0x40L): itemModelChildModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): itemModelChildModel.select.get() is false
        flag 9 (0x200L): itemModelChildModel.select.get() is true
    flag mapping end*/
}
