/*
 * Binds a MaterialCollectItemModel to a font list item made of a root RelativeLayout, three
 * ImageViews, a nested RelativeLayout and two inherited TextViews. Setting the model, or any of
 * its six ObservableFields changing, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and pushes only the affected
 * values into the views. Bits 0x1 to 0x20 belong to the observables in onFieldChange order, 0x40
 * to the model variable and 0x80 to a full invalidation. Clicks on the root view come back through
 * _internalCallbackOnClick to whichever model is current.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ItemMaterialCollectFontChildModelBindingImpl extends ItemMaterialCollectFontChildModelBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so this stays null and mapBindings gets no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is looked up by its resource id and placed in slot 7 of the mapped array;
        // slots 0 to 6 hold the other views the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_material_collect_font_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    /**
     * mapBindings walks root into an 8-slot array, indexes 0 to 7, which the private constructor
     * unpacks by position.
     */
    public ItemMaterialCollectFontChildModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMaterialCollectFontChildModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot per observable handled in onFieldChange; slots 7, 5
        // and 6 go to the superclass as its RelativeLayout and two TextViews.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each found view has its tag reset to null, while setRootTag below marks the root so this
        // binding can later be found from it.
        this.itemMaterialStickerChildName.setTag(null);
        this.itemModelChildModelInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass refresh every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is inside every mask executeBindings tests, so on
                // its own it causes a full refresh that includes the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x80 right after construction, means a binding pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 45 is accepted; any other id returns false so the caller knows nothing
        // was set, and a non-MaterialCollectItemModel object under id 45 fails the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setItemFontCollect((com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemFontCollect(@Nullable com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel ItemFontCollect) {
        // mItemFontCollect is inherited; it is written before the flag is raised, so the next pass
        // reads the new model.
        this.mItemFontCollect = ItemFontCollect;
        synchronized(this) {
            // 0x40 is in every mask except the listener's 0x80, so a new model re-reads and
            // re-registers all six observables and updates every view but the root click listener.
            // Example: 0x40 & 0xc4 = 0x40, so the favourite icon is redrawn.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 45 so outside observers of this binding hear about the new model.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isTwoInch, 1
        // field, 2 select, 3 isShowDown, 4 modelInt, 5 showAttrField. Unknown slots return false
        // and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFontCollectIsTwoInch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemFontCollectField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
            case 2 :
                return onChangeItemFontCollectSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemFontCollectIsShowDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemFontCollectModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemFontCollectShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFontCollectIsTwoInch(androidx.databinding.ObservableField<java.lang.Boolean> ItemFontCollectIsTwoInch, int fieldId) {
        // ObservableField.set notifies with BR._all, so only whole-value changes count; returning
        // true makes the base class schedule a rebind with bit 0x1 set.
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontCollectField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemFontCollectField, int fieldId) {
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontCollectSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemFontCollectSelect, int fieldId) {
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontCollectIsShowDown(androidx.databinding.ObservableField<java.lang.Boolean> ItemFontCollectIsShowDown, int fieldId) {
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontCollectModelInt(androidx.databinding.ObservableField<java.lang.Integer> ItemFontCollectModelInt, int fieldId) {
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: a showAttrField change sets only 0x20, which matches the outer mask 0xff and
     * the mask 0xe0, so the next pass just re-reads and sets the info text.
     */
    private boolean onChangeItemFontCollectShowAttrField(androidx.databinding.ObservableField<java.lang.String> ItemFontCollectShowAttrField, int fieldId) {
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model or field: the unboxed values fall back to false and 0, and the
        // strings and entity stay null.
        boolean itemFontCollectIsTwoInchGetValue = false;
        java.lang.String itemFontCollectShowAttrFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemFontCollectSelectGet = false;
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemFontCollect = mItemFontCollect;
        com.company.base_library.binding.command.BindingCommand onCollect = null;
        java.lang.Boolean itemFontCollectIsTwoInchGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemFontCollectModelIntGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemFontCollectShowAttrField = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemFontCollectModelInt = null;
        java.lang.Integer itemFontCollectModelIntGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemFontCollectSelect = null;
        java.lang.Boolean itemFontCollectSelectGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemFontCollectIsShowDownGet = null;
        java.lang.Boolean itemFontCollectIsShowDownGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> itemFontCollectField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemFontCollectIsTwoInch = null;
        java.lang.String itemFontCollectFieldGetName = null;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity itemFontCollectFieldGet = null;
        java.lang.String itemFontCollectFieldGetCoverUrl = null;

        // 0xff covers every bit set outside this method; with none set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {



                    if (itemFontCollect != null) {
                        // read ItemFontCollect.onCollect
                        onCollect = itemFontCollect.onCollect;
                    }
            }
            // Mask 0xc1 is full invalidation, a new model, or an isTwoInch change.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (itemFontCollect != null) {
                        // read ItemFontCollect.isTwoInch
                        ItemFontCollectIsTwoInch = itemFontCollect.isTwoInch;
                    }
                    // Runs even when the observable is null, keeping slot 0 pointed at whatever
                    // the current model holds, so onFieldChange case 0 follows that object.
                    updateRegistration(0, ItemFontCollectIsTwoInch);


                    if (ItemFontCollectIsTwoInch != null) {
                        // read ItemFontCollect.isTwoInch.get()
                        itemFontCollectIsTwoInchGet = ItemFontCollectIsTwoInch.get();
                    }


                    // read ItemFontCollect.isTwoInch.get() == true
                    itemFontCollectIsTwoInchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemFontCollectIsTwoInchGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (itemFontCollect != null) {
                        // read ItemFontCollect.field
                        itemFontCollectField = itemFontCollect.field;
                    }
                    // Slot 1 tracks the entity holder; a set() replacing the entity reaches
                    // onFieldChange case 1.
                    updateRegistration(1, itemFontCollectField);


                    if (itemFontCollectField != null) {
                        // read ItemFontCollect.field.get()
                        itemFontCollectFieldGet = itemFontCollectField.get();
                    }


                    // With no entity, name and coverUrl stay null, so the name TextView gets null
                    // text and the cover request gets a null URL.
                    if (itemFontCollectFieldGet != null) {
                        // read ItemFontCollect.field.get().name
                        itemFontCollectFieldGetName = itemFontCollectFieldGet.getName();
                        // read ItemFontCollect.field.get().coverUrl
                        itemFontCollectFieldGetCoverUrl = itemFontCollectFieldGet.getCoverUrl();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (itemFontCollect != null) {
                        // read ItemFontCollect.select
                        itemFontCollectSelect = itemFontCollect.select;
                    }
                    updateRegistration(2, itemFontCollectSelect);


                    if (itemFontCollectSelect != null) {
                        // read ItemFontCollect.select.get()
                        itemFontCollectSelectGet = itemFontCollectSelect.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemFontCollect.select.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemFontCollectSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(itemFontCollectSelectGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemFontCollectSelectGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // isShowDown stays a nullable Boolean here and is handed to isVisible without
            // unboxing.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (itemFontCollect != null) {
                        // read ItemFontCollect.isShowDown
                        ItemFontCollectIsShowDownGet = itemFontCollect.isShowDown;
                    }
                    updateRegistration(3, ItemFontCollectIsShowDownGet);


                    if (ItemFontCollectIsShowDownGet != null) {
                        // read ItemFontCollect.isShowDown.get()
                        itemFontCollectIsShowDownGet = ItemFontCollectIsShowDownGet.get();
                    }
            }
            // modelInt is unboxed, so a null field or value gives setTextColor the value 0.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (itemFontCollect != null) {
                        // read ItemFontCollect.modelInt
                        itemFontCollectModelInt = itemFontCollect.modelInt;
                    }
                    updateRegistration(4, itemFontCollectModelInt);


                    if (itemFontCollectModelInt != null) {
                        // read ItemFontCollect.modelInt.get()
                        itemFontCollectModelIntGet = itemFontCollectModelInt.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemFontCollect.modelInt.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemFontCollectModelIntGet = androidx.databinding.ViewDataBinding.safeUnbox(itemFontCollectModelIntGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (itemFontCollect != null) {
                        // read ItemFontCollect.showAttrField
                        itemFontCollectShowAttrField = itemFontCollect.showAttrField;
                    }
                    // Slot 5 is the last observable; its bit 0x20 is the highest field bit below
                    // the model bit 0x40.
                    updateRegistration(5, itemFontCollectShowAttrField);


                    if (itemFontCollectShowAttrField != null) {
                        // read ItemFontCollect.showAttrField.get()
                        itemFontCollectShowAttrFieldGet = itemFontCollectShowAttrField.get();
                    }
            }
        }
        // batch finished
        if (((dirtyFlags & 0xc1L) != 0)) {

            // Visibility of itemModelChildModelInfo follows isTwoInch and is false when that is
            // null; the same TextView also receives text under 0xe0 and colour under 0xd0, each on
            // its own bit.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemModelChildModelInfo, itemFontCollectIsTwoInchGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on full invalidation because the listener object never changes; it
            // reads the model at click time instead.
            this.mboundView0.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // onCollect is a plain model field rather than an observable, so it is rebound only
            // when the model itself is replaced or everything is invalidated.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, onCollect, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // No unboxing happens here, so a null isShowDown reaches isVisible as null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, itemFontCollectIsShowDownGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null showAttrField or value passes null text to the info TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemModelChildModelInfo, itemFontCollectShowAttrFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.itemModelChildModelInfo.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemFontCollectModelIntGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The favourite icon swaps between ic_collect_select and ic_collect_unselect by
            // select; a null select unboxes to false and shows the unselect icon.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, ((androidxDatabindingViewDataBindingSafeUnboxItemFontCollectSelectGet) ? (com.ixvodor.house_print.R.mipmap.ic_collect_select) : (com.ixvodor.house_print.R.mipmap.ic_collect_unselect)), 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaterialStickerChildName, itemFontCollectFieldGetName);
            // Name and rounded cover refresh together because both come from the same
            // ElementReqTypeEntity under bit 0x2.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView1, itemFontCollectFieldGetCoverUrl, 0, 10, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemFontCollect
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemFontCollect = mItemFontCollect;


        // itemFontCollect != null
        boolean itemFontCollectJavaLangObjectNull = false;



        // The model is first copied to a local, so a concurrent setItemFontCollect cannot null it
        // between this check and the call; sourceId is not checked because mCallback52 is the only
        // callback.
        itemFontCollectJavaLangObjectNull = (itemFontCollect) != (null);
        if (itemFontCollectJavaLangObjectNull) {




            // A click that arrives before any model is set does nothing.
            itemFontCollect.onItemClick();
        }
    }
}
