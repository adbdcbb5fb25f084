/*
 * Binds one MaterialCollectItemModel to a list-item view: cover image, name, info text and its
 * color, a collect icon, an image whose visibility follows the model, and two click targets.
 * Setting the model, or a change in any of its five observed fields, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the parts whose bits are set, re-registers listeners on the observables it read, and writes
 * the results into the views. Root clicks pass through mCallback47 to _internalCallbackOnClick and
 * then to the model's onItemClick, while clicks on the inner layout run the model's onCollect
 * command.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Implements OnClickListener.Listener so that the single mCallback47 instance can hand root-view
 * clicks back to this binding along with its source id.
 */
public class ItemMaterialCollectModelChildModelBindingImpl extends ItemMaterialCollectModelChildModelBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are located by id. The container goes into slot 7 of the
        // bindings array, after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_material_sticker_child_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image whose visibility is driven by isShowDown.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Inner layout that runs the model's onCollect command when clicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Sole click listener for the root view. The id 1 given here comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    /**
     * mapBindings walks the root hierarchy and returns an array of 8 views in the slot order
     * described above, and the private constructor spreads them into fields.
     */
    public ItemMaterialCollectModelChildModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMaterialCollectModelChildModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. It matches localFieldId 0 to 4 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view. The container was found by id,
        // so its tag is left alone.
        this.itemMaterialStickerChildCollect.setTag(null);
        this.itemMaterialStickerChildIcon.setTag(null);
        this.itemMaterialStickerChildName.setTag(null);
        this.itemModelChildModelInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned. It marks a full rebind (0x40), so the first
        // executeBindings fills every view and attaches mCallback47.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings
                // (for example 0x61 & 0x40 != 0), so any earlier field bits would be redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the full-rebind bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted, which is the same id that setItemModelChildModel passes
        // to notifyPropertyChanged. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (47 == variableId) {
            setItemModelChildModel((com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModelChildModel(@Nullable com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel ItemModelChildModel) {
        this.mItemModelChildModel = ItemModelChildModel;
        synchronized(this) {
            // Bit 0x20 means the model itself was replaced. Every mask from 0x61 to 0x70 contains
            // it, so all five fields are re-read and re-registered. Bit 0x40 is not set, so the
            // root click listener is not reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        // Schedules executeBindings instead of running it. A null model is allowed: texts and
        // cover URL become null, the icon shows as unselected and the text color becomes 0.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 select, 1 modelInt, 2
        // isShowDown, 3 field, 4 showAttrField. Returning true makes ViewDataBinding request a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelChildModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelChildModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemModelChildModelIsShowDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemModelChildModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
            case 4 :
                return onChangeItemModelChildModelShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelChildModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelSelect, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports, and other ids are
        // ignored. Bit 0x1 is tested only by mask 0x61, so only the collect icon is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> ItemModelChildModelModelInt, int fieldId) {
        // Bit 0x2 falls only inside mask 0x62, so only the info text color is read again and
        // reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelIsShowDown(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelIsShowDown, int fieldId) {
        // Bit 0x4 is matched by mask 0x64 alone, which refreshes only mboundView2's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemModelChildModelField, int fieldId) {
        // Bit 0x8 reaches mask 0x68. That reloads both the cover image and the name, since both
        // come from the same entity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildModelShowAttrField(androidx.databinding.ObservableField<java.lang.String> ItemModelChildModelShowAttrField, int fieldId) {
        // Bit 0x10 reaches mask 0x70 and updates only the info text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or a field is null: select false, color 0, and null texts
        // and URL.
        java.lang.Boolean itemModelChildModelSelectGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelChildModelSelectGet = false;
        java.lang.Integer itemModelChildModelModelIntGet = null;
        java.lang.Boolean itemModelChildModelIsShowDownGet = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxItemModelChildModelModelIntGet = 0;
        java.lang.String itemModelChildModelFieldGetCoverUrl = null;
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemModelChildModel = mItemModelChildModel;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelChildModelSelect = null;
        com.company.base_library.binding.command.BindingCommand itemModelChildModelOnCollect = null;
        java.lang.String itemModelChildModelFieldGetName = null;
        java.lang.String itemModelChildModelShowAttr1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelChildModelModelInt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelChildModelIsShowDown = null;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity itemModelChildModelFieldGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> itemModelChildModelField = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelChildModelShowAttr = null;

        // 0x7f spans every input bit from 0 to 6, including model replacement (0x20) and full
        // rebind (0x40).
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, after select changes, dirtyFlags is 0x1, and 0x1 & 0x61 != 0, so this
            // block runs. After a change to showAttrField alone (0x10), it is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.select
                        itemModelChildModelSelect = itemModelChildModel.select;
                    }
                    // Runs even when the observable is null, so a listener on a replaced
                    // observable is dropped and slot 0 follows the current one.
                    updateRegistration(0, itemModelChildModelSelect);


                    if (itemModelChildModelSelect != null) {
                        // read itemModelChildModel.select.get()
                        itemModelChildModelSelectGet = itemModelChildModelSelect.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModel.select.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelChildModelSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModelSelectGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemModelChildModelSelectGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // modelInt gives the info text color. A null value unboxes to 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.modelInt
                        itemModelChildModelModelInt = itemModelChildModel.modelInt;
                    }
                    updateRegistration(1, itemModelChildModelModelInt);


                    if (itemModelChildModelModelInt != null) {
                        // read itemModelChildModel.modelInt.get()
                        itemModelChildModelModelIntGet = itemModelChildModelModelInt.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModel.modelInt.get())
                    AndroidxDatabindingViewDataBindingSafeUnboxItemModelChildModelModelIntGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModelModelIntGet);
            }
            // isShowDown is passed to isVisible still boxed, so a null value reaches the adapter
            // as null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.isShowDown
                        itemModelChildModelIsShowDown = itemModelChildModel.isShowDown;
                    }
                    updateRegistration(2, itemModelChildModelIsShowDown);


                    if (itemModelChildModelIsShowDown != null) {
                        // read itemModelChildModel.isShowDown.get()
                        itemModelChildModelIsShowDownGet = itemModelChildModelIsShowDown.get();
                    }
            }
            // If the entity is null, both the cover URL and the name stay null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.field
                        itemModelChildModelField = itemModelChildModel.field;
                    }
                    updateRegistration(3, itemModelChildModelField);


                    if (itemModelChildModelField != null) {
                        // read itemModelChildModel.field.get()
                        itemModelChildModelFieldGet = itemModelChildModelField.get();
                    }


                    if (itemModelChildModelFieldGet != null) {
                        // read itemModelChildModel.field.get().getCoverUrl()
                        itemModelChildModelFieldGetCoverUrl = itemModelChildModelFieldGet.getCoverUrl();
                        // read itemModelChildModel.field.get().getName()
                        itemModelChildModelFieldGetName = itemModelChildModelFieldGet.getName();
                    }
            }
            // showAttrField supplies the info text shown beneath the name.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.showAttrField
                        itemModelChildModelShowAttr = itemModelChildModel.showAttrField;
                    }
                    updateRegistration(4, itemModelChildModelShowAttr);


                    if (itemModelChildModelShowAttr != null) {
                        // read itemModelChildModel.showAttrField.get()
                        itemModelChildModelShowAttr1 = itemModelChildModelShowAttr.get();
                    }
            }
        }
        // onCollect is a plain field with no registration slot, so it is read only when the model
        // is set (0x20) or on a full rebind (0x40).
        if ((dirtyFlags & 0x60L) != 0) {



                if (itemModelChildModel != null) {
                    // read itemModelChildModel.onCollect
                    itemModelChildModelOnCollect = itemModelChildModel.onCollect;
                }
        }

        // Chooses between the selected and unselected collect icon. A null select counts as
        // unselected.
        if((dirtyFlags & 0x61L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemMaterialStickerChildCollect, androidxDatabindingViewDataBindingSafeUnboxItemModelChildModelSelectGet ? R.mipmap.ic_collect_select : R.mipmap.ic_collect_unselect, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.itemMaterialStickerChildIcon, itemModelChildModelFieldGetCoverUrl, 0, 6, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaterialStickerChildName, itemModelChildModelFieldGetName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemModelChildModelInfo, itemModelChildModelShowAttr1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The integer is applied as a color int, so the 0 that comes from a null model or
            // value gives a fully transparent color.
            this.itemModelChildModelInfo.setTextColor(AndroidxDatabindingViewDataBindingSafeUnboxItemModelChildModelModelIntGet);
        }
        // The root listener uses no model data, so it is attached only on a full rebind, which the
        // constructor's invalidateAll triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, itemModelChildModelIsShowDownGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When the model or onCollect is null, a null command is passed through.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, itemModelChildModelOnCollect, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemModelChildModel != null
        boolean itemModelChildModelJavaLangObjectNull = false;
        // itemModelChildModel
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemModelChildModel = mItemModelChildModel;



        // The model field is copied once into a local, so the null check and the onItemClick call
        // use the same object even if setItemModelChildModel runs in between. sourceId is not
        // checked because mCallback47 is the only callback.
        itemModelChildModelJavaLangObjectNull = (itemModelChildModel) != (null);
        if (itemModelChildModelJavaLangObjectNull) {



            // Clicks that come while no model is set do nothing.
            itemModelChildModel.onItemClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModelChildModel.select
        flag 1 (0x2L): itemModelChildModel.modelInt
        flag 2 (0x4L): itemModelChildModel.isShowDown
        flag 3 (0x8L): itemModelChildModel.field
        flag 4 (0x10L): itemModelChildModel.showAttrField
        flag 5 (0x20L): itemModelChildModel
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModel.select.get()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(itemModelChildModel.select.get()) is true
    flag mapping end*/
}
