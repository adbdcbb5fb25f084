/*
 * Binds a MaterialItemModelChildModel onto a list item made of a root LinearLayout, an icon, name
 * and info texts, a collect button with its state image, a marker image, and the textDown and
 * textPrint images. The model setter and seven observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers only the fields whose bits are set, and writes the results to views. Root clicks go
 * through mCallback4 into _internalCallbackOnClick, which calls the current model's onItemClick.
 * Bit 0x100 from invalidateAll is in every mask and alone attaches the root listener.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.generated.callback.OnClickListener;

public class ItemMaterialModelChildModelBindingImpl extends ItemMaterialModelChildModelBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings places every view by its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the marker image from slot 4, whose visibility follows hasNew; it has no public
     * field.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings fills nine slots: 0 root, 1 icon, 2 collect button, 3 imageSelect, 4 marker, 5
     * name, 6 info, 7 textDown and 8 textPrint.
     */
    public ItemMaterialModelChildModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMaterialModelChildModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, matching the registration ids 0 to 6 used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the binding tags that mapBindings relied on, once the views are located.
        this.imageSelect.setTag(null);
        this.itemModelChildModelCollectBtn.setTag(null);
        this.itemModelChildModelIcon.setTag(null);
        this.itemModelChildModelInfo.setTag(null);
        this.itemModelChildModelName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textDown.setTag(null);
        this.textPrint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x100. Every mask in executeBindings includes that bit,
        // so the next pass rebinds all views.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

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
     * Accepts only variable id 47; any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setItemModelChildModel((com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModelChildModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel ItemModelChildModel) {
        // The field is stored before the bit is set, so the triggered pass reads the new model.
        // Bit 0x80 is in every per-field mask, so a new model refreshes all views; only the root
        // listener, tied to 0x100 alone, is left in place.
        this.mItemModelChildModel = ItemModelChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot given to updateRegistration: 0 hasNew, 1 select, 2 modelInt, 3
     * modelDesColor, 4 field, 5 showAttrField, 6 showSearch. This order must match the ids in
     * executeBindings, or a change would dirty the wrong views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelChildModelHasNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelChildModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelChildModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemModelChildModelModelDesColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemModelChildModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
            case 5 :
                return onChangeItemModelChildModelShowAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemModelChildModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot, and only when fieldId is 0, meaning the whole value
     * changed. Here hasNew sets 0x1, which only mask 0x181 contains, so just the marker's
     * visibility is rebound.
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
    /**
     * select sets 0x2, and mask 0x182 then re-reads it and swaps only the collect image.
     */
    private boolean onChangeItemModelChildModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * modelInt sets 0x4, which mask 0x184 reads back for textDown's background.
     */
    private boolean onChangeItemModelChildModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> ItemModelChildModelModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * modelDesColor sets 0x8, rebinding just the info text color through mask 0x188.
     */
    private boolean onChangeItemModelChildModelModelDesColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelChildModelModelDesColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * field sets 0x10. Mask 0x190 then reloads both the icon and the name, since both come from
     * that one value.
     */
    private boolean onChangeItemModelChildModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemModelChildModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * showAttrField sets 0x20, which only the info text's mask 0x1a0 reads.
     */
    private boolean onChangeItemModelChildModelShowAttrField(androidx.databinding.ObservableField<java.lang.String> ItemModelChildModelShowAttrField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * showSearch sets 0x40, which only the visibility mask 0x1c0 reads.
     */
    private boolean onChangeItemModelChildModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChildModelShowSearch, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means changes arriving mid-pass set
        // fresh bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldStringItemModelChildModelFieldElementReqTypeEntityName = null;
        com.company.base_library.binding.command.BindingCommand itemModelChildModelCollectAndroidxDatabindingObservableCommandBindingCommand = null;
        com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel itemModelChildModel = mItemModelChildModel;
        com.company.base_library.binding.command.BindingCommand itemModelChildModelOnPrintAndroidxDatabindingObservableCommandBindingCommand = null;
        java.lang.Boolean androidxDatabindingObservableFieldBooleanItemModelChildModelShowSearchGet = null;
        java.lang.Integer androidxDatabindingObservableFieldIntegerItemModelChildModelModelDesColorGet = null;
        java.lang.String androidxDatabindingObservableFieldStringItemModelChildModelFieldElementReqTypeEntityCoverUrl = null;
        java.lang.String androidxDatabindingObservableFieldStringItemModelChildModelShowAttrFieldGet = null;
        java.lang.Boolean androidxDatabindingObservableFieldBooleanItemModelChildModelHasNewGet = null;
        java.lang.Integer androidxDatabindingObservableFieldIntegerItemModelChildModelModelIntGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelChildModelHasNew = null;
        int androidxDatabindingObservableFieldIntegerItemModelChildModelModelInt = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelChildModelSelect = null;
        java.lang.Boolean androidxDatabindingObservableFieldBooleanItemModelChildModelSelectGet = null;
        boolean androidxDatabindingObservableFieldBooleanItemModelChildModelSelectGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelChildModelShowSearch = null;
        int androidxDatabindingObservableFieldIntegerItemModelChildModelModelDesColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelChildModelModelInt = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> itemModelChildModelField = null;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity itemModelChildModelFieldAndroidxDatabindingObservableFieldElementReqTypeEntity = null;
        boolean androidxDatabindingObservableFieldBooleanItemModelChildModelShowSearchGetValue = false;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelChildModelModelDesColor = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelChildModelShowAttrField = null;
        int itemModelChildModelSelectImageSelectAndroidDrawableImageSelect = 0;

        // 0x1ff covers all nine bits; with none set, every block below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask joins a field's own bit with 0x80 (new model) and 0x100 (full pass); here
            // 0x181 is hasNew's mask.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.hasNew
                        itemModelChildModelHasNew = itemModelChildModel.hasNew;
                    }
                    // Registering even a null field drops the observer left on a previous model's
                    // hasNew, so a replaced model stops triggering rebinds.
                    updateRegistration(0, itemModelChildModelHasNew);


                    if (itemModelChildModelHasNew != null) {
                        // read itemModelChildModel.hasNew.get()
                        androidxDatabindingObservableFieldBooleanItemModelChildModelHasNewGet = itemModelChildModelHasNew.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.select
                        itemModelChildModelSelect = itemModelChildModel.select;
                    }
                    updateRegistration(1, itemModelChildModelSelect);


                    if (itemModelChildModelSelect != null) {
                        // read itemModelChildModel.select.get()
                        androidxDatabindingObservableFieldBooleanItemModelChildModelSelectGet = itemModelChildModelSelect.get();
                    }
                    // safeUnbox turns null into false, so a null model or value shows
                    // ic_collect_unselect, while select holding true picks ic_collect_select.
                    androidxDatabindingObservableFieldBooleanItemModelChildModelSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldBooleanItemModelChildModelSelectGet);


                    // read itemModelChildModel.select.get() ? @mipmap/ic_collect_select : @mipmap/ic_collect_unselect
                    itemModelChildModelSelectImageSelectAndroidDrawableImageSelect = ((androidxDatabindingObservableFieldBooleanItemModelChildModelSelectGetValue) ? (R.mipmap.ic_collect_select) : (R.mipmap.ic_collect_unselect));
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.modelInt
                        itemModelChildModelModelInt = itemModelChildModel.modelInt;
                    }
                    updateRegistration(2, itemModelChildModelModelInt);


                    if (itemModelChildModelModelInt != null) {
                        // read itemModelChildModel.modelInt.get()
                        androidxDatabindingObservableFieldIntegerItemModelChildModelModelIntGet = itemModelChildModelModelInt.get();
                    }
                    // The value stays 0 when the model, the field or its value is null, so
                    // setBackground then receives 0.
                    if (androidxDatabindingObservableFieldIntegerItemModelChildModelModelIntGet != null) {
                        androidxDatabindingObservableFieldIntegerItemModelChildModelModelInt = androidxDatabindingObservableFieldIntegerItemModelChildModelModelIntGet;
                    }
            }
            // The two commands are not registered as observables, so they are re-read only on a
            // new model or a full pass.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.onPrint
                        itemModelChildModelOnPrintAndroidxDatabindingObservableCommandBindingCommand = itemModelChildModel.onPrint;
                        // read itemModelChildModel.collect
                        itemModelChildModelCollectAndroidxDatabindingObservableCommandBindingCommand = itemModelChildModel.collect;
                    }
            }
            // If any link in the chain is null, the Integer stays null and safeUnbox yields 0,
            // which as a color int is fully transparent.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.modelDesColor
                        itemModelChildModelModelDesColor = itemModelChildModel.modelDesColor;
                    }
                    updateRegistration(3, itemModelChildModelModelDesColor);


                    if (itemModelChildModelModelDesColor != null) {
                        // read itemModelChildModel.modelDesColor.get()
                        androidxDatabindingObservableFieldIntegerItemModelChildModelModelDesColorGet = itemModelChildModelModelDesColor.get();
                    }


                    // read itemModelChildModel.modelDesColor.get()
                    androidxDatabindingObservableFieldIntegerItemModelChildModelModelDesColor = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldIntegerItemModelChildModelModelDesColorGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.field
                        itemModelChildModelField = itemModelChildModel.field;
                    }
                    updateRegistration(4, itemModelChildModelField);


                    if (itemModelChildModelField != null) {
                        // read itemModelChildModel.field.get()
                        itemModelChildModelFieldAndroidxDatabindingObservableFieldElementReqTypeEntity = itemModelChildModelField.get();
                    }


                    // Both strings stay null when the model, the field or its value is null. The
                    // name text is then set to null and the icon gets a null URL.
                    if (itemModelChildModelFieldAndroidxDatabindingObservableFieldElementReqTypeEntity != null) {
                        // read itemModelChildModel.field.get().coverUrl
                        androidxDatabindingObservableFieldStringItemModelChildModelFieldElementReqTypeEntityCoverUrl = itemModelChildModelFieldAndroidxDatabindingObservableFieldElementReqTypeEntity.getCoverUrl();
                        // read itemModelChildModel.field.get().name
                        androidxDatabindingObservableFieldStringItemModelChildModelFieldElementReqTypeEntityName = itemModelChildModelFieldAndroidxDatabindingObservableFieldElementReqTypeEntity.getName();
                    }
            }
            // showAttrField's value goes unchanged, null included, into the info text.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.showAttrField
                        itemModelChildModelShowAttrField = itemModelChildModel.showAttrField;
                    }
                    updateRegistration(5, itemModelChildModelShowAttrField);


                    if (itemModelChildModelShowAttrField != null) {
                        // read itemModelChildModel.showAttrField.get()
                        androidxDatabindingObservableFieldStringItemModelChildModelShowAttrFieldGet = itemModelChildModelShowAttrField.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (itemModelChildModel != null) {
                        // read itemModelChildModel.showSearch
                        itemModelChildModelShowSearch = itemModelChildModel.showSearch;
                    }
                    updateRegistration(6, itemModelChildModelShowSearch);


                    if (itemModelChildModelShowSearch != null) {
                        // read itemModelChildModel.showSearch.get()
                        androidxDatabindingObservableFieldBooleanItemModelChildModelShowSearchGet = itemModelChildModelShowSearch.get();
                    }
                    // Unlike hasNew, this value is unboxed behind a null check, so a missing value
                    // reaches isVisible as false rather than null.
                    if(androidxDatabindingObservableFieldBooleanItemModelChildModelShowSearchGet != null) {
                        // read itemModelChildModel.showSearch.get()
                        androidxDatabindingObservableFieldBooleanItemModelChildModelShowSearchGetValue = androidxDatabindingObservableFieldBooleanItemModelChildModelShowSearchGet.booleanValue();
                    }
            }
        }
        // imageSelect takes its image from select and its visibility from showSearch through
        // separate masks, so either can change alone.
        if ((dirtyFlags & 0x182L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageSelect, itemModelChildModelSelectImageSelectAndroidDrawableImageSelect, 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.imageSelect, androidxDatabindingObservableFieldBooleanItemModelChildModelShowSearchGetValue);
        }
        // Both click commands are rebound together, since both are read from the model object
        // itself.
        if ((dirtyFlags & 0x180L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemModelChildModelCollectBtn, itemModelChildModelCollectAndroidxDatabindingObservableCommandBindingCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textPrint, itemModelChildModelOnPrintAndroidxDatabindingObservableCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setTopAndBottomRoundRecImageUri(this.itemModelChildModelIcon, androidxDatabindingObservableFieldStringItemModelChildModelFieldElementReqTypeEntityCoverUrl, 0, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemModelChildModelName, androidxDatabindingObservableFieldStringItemModelChildModelFieldElementReqTypeEntityName);
        }
        // The info text's color and its content come from different fields with their own masks,
        // so a change to one leaves the other as set.
        if ((dirtyFlags & 0x188L) != 0) {

            this.itemModelChildModelInfo.setTextColor(androidxDatabindingObservableFieldIntegerItemModelChildModelModelDesColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemModelChildModelInfo, androidxDatabindingObservableFieldStringItemModelChildModelShowAttrFieldGet);
        }
        // Attached only on a full pass. The callback reads mItemModelChildModel at click time, so
        // swapping models needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        // hasNew is passed as a Boolean that may be null, without unboxing.
        if ((dirtyFlags & 0x181L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, androidxDatabindingObservableFieldBooleanItemModelChildModelHasNewGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.textDown, androidxDatabindingObservableFieldIntegerItemModelChildModelModelInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, not bind time, so clicks reach whichever model is
        // current. sourceId goes unchecked since mCallback4 is the only callback, and a null model
        // makes the click do nothing.
        com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel itemModelChildModel = mItemModelChildModel;
        // itemModelChildModel != null
        boolean itemModelChildModelJavaLangObjectNull = false;



        itemModelChildModelJavaLangObjectNull = (itemModelChildModel) != (null);
        if (itemModelChildModelJavaLangObjectNull) {




            itemModelChildModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModelChildModel.hasNew
        flag 1 (0x2L): itemModelChildModel.select
        flag 2 (0x4L): itemModelChildModel.modelInt
        flag 3 (0x8L): itemModelChildModel.modelDesColor
        flag 4 (0x10L): itemModelChildModel.field
        flag 5 (0x20L): itemModelChildModel.showAttrField
        flag 6 (0x40L): itemModelChildModel.showSearch
        flag 7 (0x80L): itemModelChildModel
        flag 8 (0x100L): null
    flag mapping end*/
}
