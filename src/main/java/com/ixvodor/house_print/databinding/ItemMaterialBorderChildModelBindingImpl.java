/*
 * Binds one border item model to a row made of a linear root, a selectable icon, a cover image,
 * name and info text, a collect button and two badge images. Changes reach it in two ways: through
 * setItemBorderChildModel, or through the model's seven observable fields, each of which sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * then rewrites only the views whose masks overlap them. A click on the root goes through
 * mCallback37 to _internalCallbackOnClick, which forwards it to the model. The flag mapping at the
 * end of the class names every bit the masks use.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMaterialBorderChildModelBindingImpl extends ItemMaterialBorderChildModelBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no views that are found
     * only by id, so mapBindings finds all eight views through their binding tags.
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
     * Shown or hidden from the model's hasNew value.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Visible when the model's hasLoad is false or null, because executeBindings negates it.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Created once in the constructor and attached to the root only in a full invalidation pass
     * (bit 0x100).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    /**
     * mapBindings walks root and fills an array of eight view slots. Slots 0, 4 and 5 are kept in
     * this class, and the other five are handed to the superclass constructor.
     */
    public ItemMaterialBorderChildModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMaterialBorderChildModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, which matches cases 0 to 6 in onFieldChange and the
        // slot numbers passed to updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to locate the views. setRootTag then
        // records this binding on root so it can be looked up from the view.
        this.imageSelect.setTag(null);
        this.itemMaterialBorderChildIcon.setTag(null);
        this.itemMaterialBorderChildInfo.setTag(null);
        this.itemMaterialBorderChildName.setTag(null);
        this.itemModelChildModelCollectBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Must come last, after every view field is assigned, because the pass it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits and the
                // all-ones initial value with 0x100 alone. Every mask in executeBindings contains
                // 0x100, so every view is rewritten; for example 0x100 & 0x188 = 0x100, which is
                // nonzero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so bits set from another thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 41 is accepted. Any other id returns false and leaves the binding
     * unchanged, and an object of the wrong type at id 41 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setItemBorderChildModel((com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every model read mask (0x181 through 0x1c0 and 0x180), so every field is
     * re-read and re-registered. It is not in 0x100, so the root click listener is not set again.
     */
    public void setItemBorderChildModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildItemModel ItemBorderChildModel) {
        this.mItemBorderChildModel = ItemBorderChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each cast
        // depends on that slot order staying the same. Returning true asks the library to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBorderChildModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemBorderChildModelHasNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemBorderChildModelHasLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemBorderChildModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemBorderChildModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemBorderChildModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
            case 6 :
                return onChangeItemBorderChildModelShowField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its value is set. Any other id returns
     * false and sets no bit; the six handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeItemBorderChildModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ItemBorderChildModelShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBorderChildModelHasNew(androidx.databinding.ObservableField<java.lang.Boolean> ItemBorderChildModelHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBorderChildModelHasLoad(androidx.databinding.ObservableField<java.lang.Boolean> ItemBorderChildModelHasLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the info text color.
     */
    private boolean onChangeItemBorderChildModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> ItemBorderChildModelModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the choice of collect icon and the image written to imageSelect.
     */
    private boolean onChangeItemBorderChildModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemBorderChildModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the cover image and the name together, since both come from the same
     * entity.
     */
    private boolean onChangeItemBorderChildModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemBorderChildModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBorderChildModelShowField(androidx.databinding.ObservableField<java.lang.String> ItemBorderChildModelShowField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Changes that arrive during the pass set
        // fresh bits and schedule another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every step of this pass uses the same model even if the
        // setter runs meanwhile.
        com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildItemModel itemBorderChildModel = mItemBorderChildModel;
        // These defaults reach the views whenever the model or a field is null: null text, false
        // flags and color 0.
        androidx.databinding.ObservableField<java.lang.Boolean> ItemBorderChildModelShowSearch = null;
        java.lang.Boolean ItemBorderChildModelShowSearchGet = null;
        boolean itemBorderChildModelShowSearchGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemBorderChildModelHasNew = null;
        java.lang.Boolean ItemBorderChildModelHasNewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemBorderChildModelHasLoad = null;
        java.lang.Boolean ItemBorderChildModelHasLoadGet = null;
        boolean itemBorderChildModelHasLoadGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> ItemBorderChildModelModelInt = null;
        java.lang.Integer ItemBorderChildModelModelIntGet = null;
        int itemBorderChildModelModelIntGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemBorderChildModelSelect = null;
        java.lang.Boolean ItemBorderChildModelSelectGet = null;
        boolean itemBorderChildModelSelectGetBoolean = false;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemBorderChildModelField = null;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity itemBorderChildModelFieldGet = null;
        java.lang.String itemBorderChildModelFieldGetCoverUrl = null;
        java.lang.String itemBorderChildModelFieldGetName = null;
        androidx.databinding.ObservableField<java.lang.String> ItemBorderChildModelShowField = null;
        java.lang.String itemBorderChildModelShowFieldGet = null;
        com.company.base_library.binding.command.BindingCommand itemBorderChildModelCollect = null;
        int itemBorderChildModelSelectIcCollectSelect = 0;
        int itemBorderChildModelSelectIcCollectUnselect = 0;
        int itemBorderChildModelSelectIcCollectSelectIcCollectUnselect = 0;

        // 0x1ff covers bits 0 to 8. Bits 0x200 and 0x400 can't be set on entry, because they are
        // only ever added to the local copy further down.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the showSearch bit, the model bit and the full bit. Registering again makes
            // the listener follow the current model's field, and passing null releases slot 0.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.showSearch
                        ItemBorderChildModelShowSearch = itemBorderChildModel.showSearch;
                    }
                    updateRegistration(0, ItemBorderChildModelShowSearch);


                    // safeUnbox turns a null value into false.
                    if (ItemBorderChildModelShowSearch != null) {
                        // read itemBorderChildModel.showSearch.get()
                        ItemBorderChildModelShowSearchGet = ItemBorderChildModelShowSearch.get();
                    }


                    // read safeUnbox(itemBorderChildModel.showSearch.get())
                    itemBorderChildModelShowSearchGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ItemBorderChildModelShowSearchGet);
            }
            // hasNew stays a boxed Boolean and is passed to isVisible without unboxing.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.hasNew
                        ItemBorderChildModelHasNew = itemBorderChildModel.hasNew;
                    }
                    updateRegistration(1, ItemBorderChildModelHasNew);


                    if (ItemBorderChildModelHasNew != null) {
                        // read itemBorderChildModel.hasNew.get()
                        ItemBorderChildModelHasNewGet = ItemBorderChildModelHasNew.get();
                    }
            }
            // hasLoad is negated after unboxing, so null or false gives true for mboundView5.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.hasLoad
                        ItemBorderChildModelHasLoad = itemBorderChildModel.hasLoad;
                    }
                    updateRegistration(2, ItemBorderChildModelHasLoad);


                    if (ItemBorderChildModelHasLoad != null) {
                        // read itemBorderChildModel.hasLoad.get()
                        ItemBorderChildModelHasLoadGet = ItemBorderChildModelHasLoad.get();
                    }


                    // read !safeUnbox(itemBorderChildModel.hasLoad.get())
                    itemBorderChildModelHasLoadGetBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(ItemBorderChildModelHasLoadGet);
            }
            // A null modelInt unboxes to 0, which as an Android color int is fully transparent.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.modelInt
                        ItemBorderChildModelModelInt = itemBorderChildModel.modelInt;
                    }
                    updateRegistration(3, ItemBorderChildModelModelInt);


                    if (ItemBorderChildModelModelInt != null) {
                        // read itemBorderChildModel.modelInt.get()
                        ItemBorderChildModelModelIntGet = ItemBorderChildModelModelInt.get();
                    }


                    // read safeUnbox(itemBorderChildModel.modelInt.get())
                    itemBorderChildModelModelIntGetInt = androidx.databinding.ViewDataBinding.safeUnbox(ItemBorderChildModelModelIntGet);
            }
            // select is unboxed and then used to choose one of two local bits.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.select
                        ItemBorderChildModelSelect = itemBorderChildModel.select;
                    }
                    updateRegistration(4, ItemBorderChildModelSelect);


                    if (ItemBorderChildModelSelect != null) {
                        // read itemBorderChildModel.select.get()
                        ItemBorderChildModelSelectGet = ItemBorderChildModelSelect.get();
                    }


                    // read safeUnbox(itemBorderChildModel.select.get())
                    itemBorderChildModelSelectGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ItemBorderChildModelSelectGet);
                // This repeats the enclosing mask, so it always holds here. The 0x400 or 0x200 bit
                // goes only into the local copy, which means only one icon resource is read below;
                // for example, select true adds 0x400 and picks ic_collect_select.
                if((dirtyFlags & 0x190L) != 0) {
                    if(itemBorderChildModelSelectGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Name and cover URL are read only when the entity exists; otherwise both stay null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.field
                        ItemBorderChildModelField = itemBorderChildModel.field;
                    }
                    updateRegistration(5, ItemBorderChildModelField);


                    if (ItemBorderChildModelField != null) {
                        // read itemBorderChildModel.field.get()
                        itemBorderChildModelFieldGet = ItemBorderChildModelField.get();
                    }


                    if (itemBorderChildModelFieldGet != null) {
                        // read itemBorderChildModel.field.get().getName()
                        itemBorderChildModelFieldGetName = itemBorderChildModelFieldGet.getName();
                        // read itemBorderChildModel.field.get().getCoverUrl()
                        itemBorderChildModelFieldGetCoverUrl = itemBorderChildModelFieldGet.getCoverUrl();
                    }
            }
            // showField supplies the info text, which is independent of the info color bit.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.showField
                        ItemBorderChildModelShowField = itemBorderChildModel.showField;
                    }
                    updateRegistration(6, ItemBorderChildModelShowField);


                    if (ItemBorderChildModelShowField != null) {
                        // read itemBorderChildModel.showField.get()
                        itemBorderChildModelShowFieldGet = ItemBorderChildModelShowField.get();
                    }
            }
            // collect is a plain field rather than an observable, so it refreshes only when the
            // model is replaced (0x80) or on a full invalidation (0x100).
            if ((dirtyFlags & 0x180L) != 0) {



                    if (itemBorderChildModel != null) {
                        // read itemBorderChildModel.collect
                        itemBorderChildModelCollect = itemBorderChildModel.collect;
                    }
            }
        }
        // At most one of 0x400 and 0x200 is set in a pass, so only the chosen resource id is
        // loaded.
        if ((dirtyFlags & 0x400L) != 0) {
            itemBorderChildModelSelectIcCollectSelect = com.ixvodor.house_print.R.mipmap.ic_collect_select;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            itemBorderChildModelSelectIcCollectUnselect = com.ixvodor.house_print.R.mipmap.ic_collect_unselect;
        }
        // The ternary picks the resource loaded above. The other variable stays 0 and is not used.
        if ((dirtyFlags & 0x190L) != 0) {
            // select ? ic_collect_select : ic_collect_unselect
            itemBorderChildModelSelectIcCollectSelectIcCollectUnselect = itemBorderChildModelSelectGetBoolean ? itemBorderChildModelSelectIcCollectSelect : itemBorderChildModelSelectIcCollectUnselect;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // imageSelect receives two writes, this visibility update and the image update below,
            // each driven by its own bit.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.imageSelect, itemBorderChildModelShowSearchGetBoolean);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageSelect, itemBorderChildModelSelectIcCollectSelectIcCollectUnselect, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Cover and name share mask 0x1a0, so they always change together.
            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageUrl(this.itemMaterialBorderChildIcon, itemBorderChildModelFieldGetCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaterialBorderChildName, itemBorderChildModelFieldGetName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Text and color of the info view use separate bits, so a text change leaves the color
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaterialBorderChildInfo, itemBorderChildModelShowFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.itemMaterialBorderChildInfo.setTextColor(itemBorderChildModelModelIntGetInt);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The collect command is rebound only when the model is replaced or fully invalidated.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemModelChildModelCollectBtn, itemBorderChildModelCollect, false);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Set only in a full pass. Because the listener reads the current model at click time,
            // replacing the model needs no new listener.
            this.mboundView0.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // mboundView4 follows hasNew.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, ItemBorderChildModelHasNewGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // mboundView5 follows the negated hasLoad.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, itemBorderChildModelHasLoadGetBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemBorderChildModel
        com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildItemModel itemBorderChildModel = mItemBorderChildModel;
        // itemBorderChildModel != null
        boolean itemBorderChildModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. The model was copied into a
        // local above, so the null check and the call see the same object, and a click with no
        // model does nothing.
        itemBorderChildModelJavaLangObjectNull = (itemBorderChildModel) != (null);
        if (itemBorderChildModelJavaLangObjectNull) {




            // The click is forwarded to the model, and nothing in this binding changes as a
            // result.
            itemBorderChildModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBorderChildModel.showSearch
        flag 1 (0x2L): itemBorderChildModel.hasNew
        flag 2 (0x4L): itemBorderChildModel.hasLoad
        flag 3 (0x8L): itemBorderChildModel.modelInt
        flag 4 (0x10L): itemBorderChildModel.select
        flag 5 (0x20L): itemBorderChildModel.field
        flag 6 (0x40L): itemBorderChildModel.showField
        flag 7 (0x80L): itemBorderChildModel
        flag 8 (0x100L): null
        flag 9 (0x200L): select == false
        flag 10 (0x400L): select == true
    flag mapping end*/
}
