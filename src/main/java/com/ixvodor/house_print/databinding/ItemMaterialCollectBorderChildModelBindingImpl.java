/*
 * Binds one collected-border list item to a MaterialCollectItemModel. The model's five observable
 * fields drive the collect icon, the cover image and name, the info text and its color, and the
 * show-down indicator, and taps are passed back to the model. Setting the model, or any observed
 * field changing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes the
 * flags and clears them under the lock, re-reads only the parts whose bits are set, re-registers
 * listeners and pushes the values into the views. Bits 0x1 to 0x10 follow field slots 0 to 4, 0x20
 * marks a new model and 0x40 a full refresh.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.generated.callback.OnClickListener;

public class ItemMaterialCollectBorderChildModelBindingImpl extends ItemMaterialCollectBorderChildModelBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to merge in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container has an id but no expression, so it gets slot 7 of the eight-slot array
        // that mapBindings fills, after the views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_material_sticker_child_container, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView showDownView;
    @NonNull
    private final RelativeLayout collectLayout;
    /**
     * Starting at -1L marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemMaterialCollectBorderChildModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMaterialCollectBorderChildModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each field that onFieldChange watches; the
        // views at indexes 4, 7, 1, 5 and 6 go to the superclass in that order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.itemMaterialStickerChildCollect.setTag(null);
        this.itemMaterialStickerChildIcon.setTag(null);
        this.itemMaterialStickerChildName.setTag(null);
        this.itemModelChildModelInfo.setTag(null);
        // Indexes 0, 2 and 3 are kept here because the superclass has no field for them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showDownView = (android.widget.ImageView) bindings[2];
        this.showDownView.setTag(null);
        this.collectLayout = (android.widget.RelativeLayout) bindings[3];
        this.collectLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        clickCallback = new OnClickListener(this, 1);
        // Runs last because it sets 0x40, which every mask in executeBindings includes, so the
        // first pass fills all views and attaches the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, since each check in
                // executeBindings uses a mask containing it, e.g. 0x40 & 0x61 is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is recognised; any other id returns false, so the caller knows
        // nothing was applied.
        if (41 == variableId) {
            setItemBorderChildModel((com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBorderChildModel(@Nullable com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel ItemBorderChildModel) {
        // The field is written outside the lock and only the flag update is synchronized. Bit 0x20
        // is in every model-reading mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so a new model
        // refreshes every derived value.
        this.mItemBorderChildModel = ItemBorderChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding that variable 41 changed.
        notifyPropertyChanged(41);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0
        // isShowDown, 1 modelInt, 2 select, 3 showAttrField, 4 field. Any other slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBorderChildModelIsShowDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemBorderChildModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemBorderChildModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemBorderChildModelShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemBorderChildModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBorderChildModelIsShowDown(androidx.databinding.ObservableField<java.lang.Boolean> ItemBorderChildModelIsShowDown, int fieldId) {
        // fieldId 0 means the observable's whole value changed; other property ids return false
        // here and in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is matched only by mask 0x61, which refreshes the show-down view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBorderChildModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> ItemBorderChildModelModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is matched by mask 0x62, which recolors the info text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBorderChildModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemBorderChildModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is matched by mask 0x64, which re-picks the collect icon.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBorderChildModelShowAttrField(androidx.databinding.ObservableField<java.lang.String> ItemBorderChildModelShowAttrField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is matched by mask 0x68, which resets the info text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBorderChildModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemBorderChildModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is matched by mask 0x70, which reloads the cover image and the
                    // name.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemBorderChildModelIsShowDownGet = null;
        com.company.base_library.binding.command.BindingCommand itemMaterialCollectViewModelOnCollect = null;
        java.lang.Integer itemBorderChildModelModelIntGet = null;
        java.lang.Boolean itemBorderChildModelSelectGet = null;
        int textColor = 0;
        java.lang.String itemBorderChildModelShowAttrFieldGet = null;
        java.lang.String itemBorderChildModelFieldGetCoverUrl = null;
        java.lang.String itemBorderChildModelFieldGetName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemBorderChildModelIsShowDown = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemBorderChildModelModelInt = null;
        // The model is read once into a local, so every read in this pass sees the same model even
        // if a new one is set meanwhile.
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemBorderChildModel = mItemBorderChildModel;
        androidx.databinding.ObservableField<java.lang.Boolean> itemBorderChildModelSelect = null;
        int collectIconRes = 0;
        boolean isSelected = false;
        androidx.databinding.ObservableField<java.lang.String> itemBorderChildModelShowAttrField = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> itemBorderChildModelField = null;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity itemBorderChildModelFieldGet = null;


        // 0x7f covers bits 0x1 through 0x40; when none of them is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is full refresh, new model or an isShowDown change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.isShowDown
                        itemBorderChildModelIsShowDown = itemBorderChildModel.isShowDown;
                    }
                    // Runs even when the model is null. A null observable drops the slot-0
                    // listener and a new one replaces it, so only the current model's field
                    // reports changes.
                    updateRegistration(0, itemBorderChildModelIsShowDown);


                    if (itemBorderChildModelIsShowDown != null) {
                        // read itemBorderChildModel.isShowDown.get()
                        itemBorderChildModelIsShowDownGet = itemBorderChildModelIsShowDown.get();
                    }
            }
            // onCollect is read as a plain field and not observed, so it is re-read only on a full
            // refresh or a new model (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.onCollect
                        itemMaterialCollectViewModelOnCollect = itemBorderChildModel.onCollect;
                    }
            }
            // safeUnbox turns a null Integer into 0, so a missing model, observable or value gives
            // textColor 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.modelInt
                        itemBorderChildModelModelInt = itemBorderChildModel.modelInt;
                    }
                    updateRegistration(1, itemBorderChildModelModelInt);


                    if (itemBorderChildModelModelInt != null) {
                        // read itemBorderChildModel.modelInt.get()
                        itemBorderChildModelModelIntGet = itemBorderChildModelModelInt.get();
                    }
                // read ViewDataBinding.safeUnbox(itemBorderChildModel.modelInt.get())
                textColor = androidx.databinding.ViewDataBinding.safeUnbox(itemBorderChildModelModelIntGet);
            }
            // safeUnbox turns a null select value into false, so, for example, a model whose
            // select holds nothing shows ic_collect_unselect.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.select
                        itemBorderChildModelSelect = itemBorderChildModel.select;
                    }
                    updateRegistration(2, itemBorderChildModelSelect);


                    if (itemBorderChildModelSelect != null) {
                        // read itemBorderChildModel.select.get()
                        itemBorderChildModelSelectGet = itemBorderChildModelSelect.get();
                    }
                // read ViewDataBinding.safeUnbox(itemBorderChildModel.select.get())
                isSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemBorderChildModelSelectGet);
                // Records the chosen branch in the local flags, 0x100 for selected and 0x80
                // otherwise; the checks after this block assign the same icon resource again.
                if((dirtyFlags & 0x64L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // selected ? R.mipmap.ic_collect_select : R.mipmap.ic_collect_unselect
                collectIconRes = ((isSelected) ? (R.mipmap.ic_collect_select) : (R.mipmap.ic_collect_unselect));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.showAttrField
                        itemBorderChildModelShowAttrField = itemBorderChildModel.showAttrField;
                    }
                    updateRegistration(3, itemBorderChildModelShowAttrField);


                    if (itemBorderChildModelShowAttrField != null) {
                        // read itemBorderChildModel.showAttrField.get()
                        itemBorderChildModelShowAttrFieldGet = itemBorderChildModelShowAttrField.get();
                    }
            }
            // The cover URL and the name stay null when the model, its observable or the entity is
            // null, and they are still passed on to the views.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.field
                        itemBorderChildModelField = itemBorderChildModel.field;
                    }
                    updateRegistration(4, itemBorderChildModelField);


                    if (itemBorderChildModelField != null) {
                        // read itemBorderChildModel.field.get()
                        itemBorderChildModelFieldGet = itemBorderChildModelField.get();
                    }


                    if (itemBorderChildModelFieldGet != null) {
                        // read itemBorderChildModel.field.get().coverUrl
                        itemBorderChildModelFieldGetCoverUrl = itemBorderChildModelFieldGet.getCoverUrl();
                        // read itemBorderChildModel.field.get().name
                        itemBorderChildModelFieldGetName = itemBorderChildModelFieldGet.getName();
                    }
            }
        }
        // At most one of these two bits is set in a pass, and only when the select block ran.
        if ((dirtyFlags & 0x100L) != 0) {

            collectIconRes = R.mipmap.ic_collect_select;
        }
        if ((dirtyFlags & 0x80L) != 0) {

            collectIconRes = R.mipmap.ic_collect_unselect;
        }

        // The icon resource is applied on a select change, a new model or a full refresh.
        if ((dirtyFlags & 0x64L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemMaterialStickerChildCollect, collectIconRes, 0);
        }
        // Both views come from the same entity, so they always update together.
        if ((dirtyFlags & 0x70L) != 0) {

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageUrl(this.itemMaterialStickerChildIcon, itemBorderChildModelFieldGetCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaterialStickerChildName, itemBorderChildModelFieldGetName);
        }
        // Text and color use separate masks, so a modelInt change recolors the text without
        // resetting it.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemModelChildModelInfo, itemBorderChildModelShowAttrFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.itemModelChildModelInfo.setTextColor(textColor);
        }
        // The root listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The possibly null Boolean is passed to isVisible unchanged.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.showDownView, itemBorderChildModelIsShowDownGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Taps on the collect area run the model's onCollect command.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.collectLayout, itemMaterialCollectViewModelOnCollect, false);
        }
    }
    /**
     * Target of clickCallback for taps on the root. sourceId is not checked because this binding
     * creates only one callback. The model is read at tap time, so a tap before any model is set
     * does nothing; otherwise onItemClick runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemBorderChildModel = mItemBorderChildModel;
        // itemBorderChildModel != null
        boolean itemBorderChildModelJavaLangObjectNull = false;



        itemBorderChildModelJavaLangObjectNull = (itemBorderChildModel) != (null);
        if (itemBorderChildModelJavaLangObjectNull) {



            itemBorderChildModel.onItemClick();
        }
    }
}
