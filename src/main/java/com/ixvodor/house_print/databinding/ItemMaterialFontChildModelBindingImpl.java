/*
 * Binds one font list item to a MaterialFontChildItemModel, most of whose members are
 * ObservableFields, and keeps the item's texts, images, visibility and click handlers in step with
 * them. Setting the model or calling invalidateAll marks the binding dirty and requests a rebind.
 * Each registered observable field reports its changes through onFieldChange, which maps its local
 * id to one dirty bit. executeBindings later takes and clears those bits under the object lock,
 * reads only the model fields whose bits are set, and updates only the views that depend on them.
 * All pending state lives in mDirtyFlags, guarded by synchronized(this).
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Concrete binding for the layout. The five views declared in the superclass and the three private
 * views here all come from the array that mapBindings fills from the inflated root.
 */
public class ItemMaterialFontChildModelBindingImpl extends ItemMaterialFontChildModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds views only
        // through the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemClickLayout;
    @NonNull
    private final android.widget.ImageView newIcon;
    @NonNull
    private final android.widget.ImageView loadingIcon;

    /**
     * mapBindings walks root and collects 8 views into an array indexed by binding slot: slot 0 is
     * the root LinearLayout, and slots 1 to 7 are the child views passed on below.
     */
    public ItemMaterialFontChildModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMaterialFontChildModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable slots, matching the ids 0 to 8 that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.imageSelect.setTag(null);
        this.itemMaterialStickerChildIcon.setTag(null);
        this.itemMaterialStickerChildInfo.setTag(null);
        this.itemMaterialStickerChildName.setTag(null);
        this.itemModelChildModelCollectBtn.setTag(null);
        this.itemClickLayout = (android.widget.LinearLayout) bindings[0];
        this.itemClickLayout.setTag(null);
        this.newIcon = (android.widget.ImageView) bindings[4];
        this.newIcon.setTag(null);
        this.loadingIcon = (android.widget.ImageView) bindings[5];
        this.loadingIcon.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules a first full bind, so every view is set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the catch-all bit and is part of every mask tested in executeBindings,
                // so the next pass re-reads every field. Assigning instead of OR-ing drops any
                // pending single-field bits, which 0x400 already covers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the catch-all 0x400 or the model bit 0x200, means executeBindings
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id this binding answers to, the same id notified in
        // setItemFontChildModel. Any other id leaves the binding untouched and returns false.
        if (44 == variableId) {
            setItemFontChildModel((com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemFontChildModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildItemModel ItemFontChildModel) {
        // The field is written before the bit is set, so a rebind that sees 0x200 also sees the
        // new model. A null model is allowed and makes every read below fall back to null, false
        // or 0.
        this.mItemFontChildModel = ItemFontChildModel;
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings, so replacing the model refreshes all
            // views and re-registers listeners on the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding itself that variable 44 changed, before the rebind is
        // queued.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 8 are the slots passed to updateRegistration in executeBindings, and each
        // handler maps its slot to bit 1 << id; for example, slot 3 (select) maps to 0x8. An
        // unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFontChildModelAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemFontChildModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
            case 2 :
                return onChangeItemFontChildModelConnerField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemFontChildModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemFontChildModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemFontChildModelIsTwoInch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemFontChildModelHasNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemFontChildModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemFontChildModelHasLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFontChildModelAttrField(androidx.databinding.ObservableField<java.lang.String> ItemFontChildModelAttrField, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other property
        // id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontChildModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemFontChildModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives the name text and, together with 0x4, the cover image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontChildModelConnerField(androidx.databinding.ObservableField<java.lang.Integer> ItemFontChildModelConnerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontChildModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemFontChildModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontChildModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> ItemFontChildModelModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 affects only the text colour of the info view.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontChildModelIsTwoInch(androidx.databinding.ObservableField<java.lang.Boolean> ItemFontChildModelIsTwoInch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 feeds both the info visibility and, through mask 0x720, the choice of
                    // whether the loading icon can show.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontChildModelHasNew(androidx.databinding.ObservableField<java.lang.Boolean> ItemFontChildModelHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontChildModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ItemFontChildModelShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFontChildModelHasLoad(androidx.databinding.ObservableField<java.lang.Boolean> ItemFontChildModelHasLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 lies inside mask 0x720, so a load-state change first re-evaluates
                    // isTwoInch and reads hasLoad only when that is false.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock. A change that arrives while views
        // are being set raises fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAttrFieldGet = null;
        com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildItemModel itemFontChildModel = mItemFontChildModel;
        java.lang.String modelFieldName = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> itemFontChildModelField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemFontChildModelHasLoad = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemFontChildModelHasNew = null;
        java.lang.String modelFieldCoverUrl = null;
        com.company.base_library.binding.command.BindingCommand itemFontChildModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemFontChildModelIsTwoInch = null;
        int itemFontChildModelConnerFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemFontChildModelSelect = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemFontChildModelModelInt = null;
        java.lang.Integer modelInt = null;
        boolean isTwoInch = false;
        com.company.base_library.binding.command.BindingCommand itemFontChildModelCollect = null;
        java.lang.Integer connerField = null;
        androidx.databinding.ObservableField<java.lang.String> itemFontChildModelAttrField = null;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity modelFieldGet = null;
        boolean loadingIconVisible = false;
        java.lang.Boolean isTwoInch_t = null;
        boolean isTwoInchUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Integer> itemFontChildModelConnerField1 = null;
        java.lang.Boolean hasNew = null;
        boolean showSearch = false;
        java.lang.Boolean showSearch_t = null;
        java.lang.Boolean select = null;
        boolean select_t = false;
        int modelInt_t0 = 0;
        java.lang.Boolean hasLoad_t = null;
        int collectIcon = 0;
        int drawableUnselectIcon = 0;
        int drawableSelectIcon = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemFontChildModelShowSearch = null;

        // 0x7ff covers the nine field bits plus 0x200 and 0x400. The higher bits 0x800 to 0x4000
        // are never stored in mDirtyFlags; they are added only to the local copy below to pick
        // branches.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (itemFontChildModel != null) {
                        // read itemFontChildModel.attrField
                        itemFontChildModelAttrField = itemFontChildModel.attrField;
                    }
                    // Registering, even when the observable is null, moves the slot 0 listener off
                    // the previous model's field, so an old item no longer triggers this binding.
                    updateRegistration(0, itemFontChildModelAttrField);


                    if (itemFontChildModelAttrField != null) {
                        // read itemFontChildModel.attrField.get()
                        modelAttrFieldGet = itemFontChildModelAttrField.get();
                    }
            }
            // field and connerField share one block because the cover image call needs both the
            // URL and the corner value, so a change to either re-reads both.
            if ((dirtyFlags & 0x606L) != 0) {

                    if (itemFontChildModel != null) {
                        // read itemFontChildModel.field
                        itemFontChildModelField = itemFontChildModel.field;
                        // read itemFontChildModel.connerField
                        itemFontChildModelConnerField1 = itemFontChildModel.connerField;
                    }
                    updateRegistration(1, itemFontChildModelField);
                    updateRegistration(2, itemFontChildModelConnerField1);


                    if (itemFontChildModelField != null) {
                        // read itemFontChildModel.field.get()
                        modelFieldGet = itemFontChildModelField.get();
                    }
                    if (itemFontChildModelConnerField1 != null) {
                        // read itemFontChildModel.connerField.get()
                        connerField = itemFontChildModelConnerField1.get();
                    }


                    // The name depends only on field, so it is re-read only when 0x2, 0x200 or
                    // 0x400 is set, not on a corner change alone.
                    if ((dirtyFlags & 0x602L) != 0) {



                        if (modelFieldGet != null) {
                            // read itemFontChildModel.field.get().name
                            modelFieldName = modelFieldGet.getName();
                        }
                    }


                    if (modelFieldGet != null) {
                        // read itemFontChildModel.field.get().coverUrl
                        modelFieldCoverUrl = modelFieldGet.getCoverUrl();
                    }

                    // A null corner value leaves itemFontChildModelConnerFieldGet at 0.
                    if (connerField != null) {
                        // read itemFontChildModel.connerField.get()
                        itemFontChildModelConnerFieldGet = connerField;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (itemFontChildModel != null) {
                        // read itemFontChildModel.select
                        itemFontChildModelSelect = itemFontChildModel.select;
                    }
                    updateRegistration(3, itemFontChildModelSelect);


                    if (itemFontChildModelSelect != null) {
                        // read itemFontChildModel.select.get()
                        select = itemFontChildModelSelect.get();
                    }


                        // read ViewDataBinding.safeUnbox(itemFontChildModel.select.get())
                        select_t = ViewDataBinding.safeUnbox(select);
                    // Selection decides which drawable branch gets resolved: true adds local bit
                    // 0x4000 and false adds 0x2000, and only that branch's resource id is filled
                    // in below.
                    if((dirtyFlags & 0x608L) != 0) {
                        if(select_t) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (itemFontChildModel != null) {
                        // read itemFontChildModel.modelInt
                        itemFontChildModelModelInt = itemFontChildModel.modelInt;
                    }
                    updateRegistration(4, itemFontChildModelModelInt);


                    // safeUnbox turns a null Integer into 0, so a missing value is applied as
                    // colour 0.
                    if (itemFontChildModelModelInt != null) {
                        // read itemFontChildModel.modelInt.get()
                        modelInt = itemFontChildModelModelInt.get();
                    }


                        // read ViewDataBinding.safeUnbox(itemFontChildModel.modelInt.get())
                        modelInt_t0 = ViewDataBinding.safeUnbox(modelInt);
            }
            if ((dirtyFlags & 0x720L) != 0) {

                    if (itemFontChildModel != null) {
                        // read itemFontChildModel.isTwoInch
                        itemFontChildModelIsTwoInch = itemFontChildModel.isTwoInch;
                    }
                    updateRegistration(5, itemFontChildModelIsTwoInch);


                    if (itemFontChildModelIsTwoInch != null) {
                        // read itemFontChildModel.isTwoInch.get()
                        isTwoInch_t = itemFontChildModelIsTwoInch.get();
                    }


                    // isTwoInch is unboxed here only for the info visibility, whose mask 0x620
                    // leaves out hasLoad changes. isTwoInchUnboxed below is computed whenever
                    // 0x720 matches.
                    if ((dirtyFlags & 0x620L) != 0) {




                            // read ViewDataBinding.safeUnbox(isTwoInch_t)
                            isTwoInch = ViewDataBinding.safeUnbox(isTwoInch_t);
                    }


                        // read ViewDataBinding.safeUnbox(isTwoInch_t)
                        isTwoInchUnboxed = ViewDataBinding.safeUnbox(isTwoInch_t);
                    // A false isTwoInch adds local bit 0x800, which is the only path that
                    // re-registers and reads hasLoad. In two-inch mode hasLoad is neither
                    // re-registered nor read here.
                    if((dirtyFlags & 0x720L) != 0) {
                        if(isTwoInchUnboxed) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            // collect and itemClick are plain command fields, not observables, so they are picked
            // up only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (itemFontChildModel != null) {
                        // read itemFontChildModel.collect
                        itemFontChildModelCollect = itemFontChildModel.collect;
                        // read itemFontChildModel.itemClick
                        itemFontChildModelItemClick = itemFontChildModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (itemFontChildModel != null) {
                        // read itemFontChildModel.hasNew
                        itemFontChildModelHasNew = itemFontChildModel.hasNew;
                    }
                    updateRegistration(6, itemFontChildModelHasNew);


                    if (itemFontChildModelHasNew != null) {
                        // read itemFontChildModel.hasNew.get()
                        hasNew = itemFontChildModelHasNew.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (itemFontChildModel != null) {
                        // read itemFontChildModel.showSearch
                        itemFontChildModelShowSearch = itemFontChildModel.showSearch;
                    }
                    updateRegistration(7, itemFontChildModelShowSearch);


                    if (itemFontChildModelShowSearch != null) {
                        // read itemFontChildModel.showSearch.get()
                        showSearch_t = itemFontChildModelShowSearch.get();
                    }


                        // read ViewDataBinding.safeUnbox(showSearch_t)
                        showSearch = ViewDataBinding.safeUnbox(showSearch_t);
            }
        }
        // Only the branch flagged above resolves its drawable. The other id stays 0 and is never
        // chosen, because collectIcon tests the same select_t.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read true ? R.mipmap.ic_collect_unselect : 0
                drawableUnselectIcon = R.mipmap.ic_collect_unselect;
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // read true ? R.mipmap.ic_collect_select : 0
                drawableSelectIcon = R.mipmap.ic_collect_select;
        }
        // Worked case: isTwoInch false sets 0x800; then hasLoad false gives loadingIconVisible
        // true, while hasLoad true or null gives false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (itemFontChildModel != null) {
                    // read itemFontChildModel.hasLoad
                    itemFontChildModelHasLoad = itemFontChildModel.hasLoad;
                }
                updateRegistration(8, itemFontChildModelHasLoad);

                if (itemFontChildModelHasLoad != null) {
                    // read itemFontChildModel.hasLoad.get()
                    hasLoad_t = itemFontChildModelHasLoad.get();
                }

                // read !ViewDataBinding.safeUnbox(itemFontChildModel.hasLoad.get())
                loadingIconVisible = !ViewDataBinding.safeUnbox(hasLoad_t);
        }
        // the loading icon is shown while not loaded, never in two-inch mode
        if ((dirtyFlags & 0x720L) == 0 || isTwoInchUnboxed) {
                loadingIconVisible = false;
        }
        // Worked case: select true set 0x4000, so drawableSelectIcon holds
        // R.mipmap.ic_collect_select and collectIcon takes that value.
        if ((dirtyFlags & 0x608L) != 0) {

                // read ViewDataBinding.safeUnbox(itemFontChildModel.select.get()) ? drawableSelectIcon : drawableUnselectIcon
                collectIcon = ((select_t) ? (drawableSelectIcon) : (drawableUnselectIcon));
        }
        // From here on, each view is touched only when one of its input bits is set, so an
        // unrelated field change leaves the other views alone.
        if ((dirtyFlags & 0x680L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.imageSelect, showSearch);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageSelect, collectIcon, 0);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            // Passes the cover URL with placeholder 0 and the model's corner value, which is 0
            // when absent.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.itemMaterialStickerChildIcon, modelFieldCoverUrl, 0, itemFontChildModelConnerFieldGet, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The info view is visible exactly when isTwoInch is true, the opposite condition to
            // the one that allows the loading icon.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemMaterialStickerChildInfo, isTwoInch);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaterialStickerChildInfo, modelAttrFieldGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.itemMaterialStickerChildInfo.setTextColor(modelInt_t0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaterialStickerChildName, modelFieldName);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Both commands may be null when the model is null. Both views are rebound together
            // because both read under mask 0x600.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemModelChildModelCollectBtn, itemFontChildModelCollect, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemClickLayout, itemFontChildModelItemClick, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.newIcon, hasNew);
        }
        if ((dirtyFlags & 0x720L) != 0) {

            // Applies the value settled above. When isTwoInch is true the icon is hidden whatever
            // hasLoad holds.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.loadingIcon, loadingIconVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
