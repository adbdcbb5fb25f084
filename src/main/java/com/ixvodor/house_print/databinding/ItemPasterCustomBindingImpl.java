/*
 * Keeps the item_paster_custom views in step with a FragmentPasterCustomItemModel.
 * setItemPasterCustom and changes to the model's three observable fields each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads only the fields whose bits are set. It re-registers observers on those fields
 * and pushes visibility, the image URL, the selection look and the click listener into the views.
 * Clicks on the container arrive in _internalCallbackOnClick and are forwarded to the model's
 * onClick.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ItemPasterCustomBindingImpl extends ItemPasterCustomBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the add icon at slot 5 of the six-slot array that mapBindings fills. The
        // constructor reads the icon from that slot, while slots 0 to 4 hold the views that have
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_paster_custom_add_icon, 5);
    }
    /**
     * Click listener tied to this binding with source id 1. It is built once in the constructor
     * and attached to the container only when the full-invalidation bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemPasterCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPasterCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the local field ids 0 to 2 used in onFieldChange. In the array, slot 0 is
        // the root container, 1 the select layout, 2 the icon, 3 the add container, 4 the state
        // image and 5 the add icon.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.itemPasterCustomAddContainer.setTag(null);
        this.itemPasterCustomContainer.setTag(null);
        this.itemPasterCustomIcon.setTag(null);
        this.itemPasterCustomSelect.setTag(null);
        this.itemPasterCustomState.setTag(null);
        setRootTag(root);
        mCallback = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Ending the constructor with a full invalidation makes the first pass fill every view and
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask tested in executeBindings includes, so the
                // next pass recomputes all views. For example, 0x10 & 0x1a is nonzero, so the icon
                // and both the add and select containers are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed. The bit can come from a new model, a
            // changed observable or an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id of the itemPasterCustom variable is accepted. Any other id returns false, so
        // a generic caller can tell that this layout has no such variable.
        if (48 == variableId) {
            setItemPasterCustom((com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPasterCustom(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomItemModel ItemPasterCustom) {
        this.mItemPasterCustom = ItemPasterCustom;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers
            // all three observable fields. It is not part of the lone 0x10 test, so the click
            // listener is left in place.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // showField, 1 for observableField and 2 for selectField.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPasterCustomShowField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemPasterCustomObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean>) object, fieldId);
            case 2 :
                return onChangeItemPasterCustomSelectField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPasterCustomShowField(androidx.databinding.ObservableField<java.lang.Boolean> ItemPasterCustomShowField, int fieldId) {
        // Only a whole-value change, id 0, marks the field dirty, and returning true lets the base
        // class schedule a rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPasterCustomObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean> ItemPasterCustomObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPasterCustomSelectField(androidx.databinding.ObservableField<java.lang.Boolean> ItemPasterCustomSelectField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being set then raises fresh bits and another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPasterCustomObservableFieldGetResUrl = null;
        int itemPasterCustomObservableFieldGetType = 0;
        int itemPasterCustomStateVisibility = 0;
        int itemPasterCustomAddContainerVisibility = 0;
        int itemPasterCustomSelectVisibility = 0;
        boolean itemPasterCustomShowFieldGetValue = false;
        boolean itemPasterCustomSelectFieldGetValue = false;
        boolean itemPasterCustomObservableFieldIsAdd = false;
        boolean itemPasterCustomObservableFieldIsNotAdd = false;
        com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean itemPasterCustomObservableFieldGetValue = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomItemModel itemPasterCustom = mItemPasterCustom;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPasterCustomShowField = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean> itemPasterCustomObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPasterCustomSelectField = null;

        // 0x1f covers the three field bits, the model bit and the full-invalidation bit, so
        // nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (itemPasterCustom != null) {
                        // read ItemPasterCustom.showField
                        itemPasterCustomShowField = itemPasterCustom.showField;
                    }
                    // Registers the observer on the current showField, or drops it when the model
                    // or the field is null. This way a replaced model stops reporting changes from
                    // its old field.
                    updateRegistration(0, itemPasterCustomShowField);


                    // A null model or field leaves the value false, and safeUnbox turns a null
                    // Boolean into false. In both cases the state image becomes GONE.
                    if (itemPasterCustomShowField != null) {
                        // read ItemPasterCustom.showField.get()
                        itemPasterCustomShowFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPasterCustomShowField.get());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemPasterCustomShowFieldGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                itemPasterCustomStateVisibility = itemPasterCustomShowFieldGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (itemPasterCustom != null) {
                        // read ItemPasterCustom.observableField
                        itemPasterCustomObservableField = itemPasterCustom.observableField;
                    }
                    updateRegistration(1, itemPasterCustomObservableField);


                    if (itemPasterCustomObservableField != null) {
                        // read ItemPasterCustom.observableField.get()
                        itemPasterCustomObservableFieldGetValue = itemPasterCustomObservableField.get();
                    }


                    // When the bean is missing, type stays 0 and resUrl stays null, which counts
                    // as not-add. The add container becomes GONE, the select layout becomes
                    // VISIBLE and the icon is bound with a null URL.
                    if (itemPasterCustomObservableFieldGetValue != null) {
                        // read ItemPasterCustom.observableField.get().type
                        itemPasterCustomObservableFieldGetType = itemPasterCustomObservableFieldGetValue.getType();
                        // read ItemPasterCustom.observableField.get().resUrl
                        itemPasterCustomObservableFieldGetResUrl = itemPasterCustomObservableFieldGetValue.getResUrl();
                    }

                    // read ItemPasterCustom.observableField.get().type == -1
                    itemPasterCustomObservableFieldIsAdd = ((itemPasterCustomObservableFieldGetType) == (-1));
                    // read ItemPasterCustom.observableField.get().type != -1
                    itemPasterCustomObservableFieldIsNotAdd = ((itemPasterCustomObservableFieldGetType) != (-1));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemPasterCustomObservableFieldIsAdd) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemPasterCustomObservableFieldIsNotAdd) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // The two visibilities are always opposite. Type -1 makes the add container
                // VISIBLE and the select layout GONE, while type 2 makes the add container GONE
                // and the select layout VISIBLE.
                itemPasterCustomAddContainerVisibility = itemPasterCustomObservableFieldIsAdd ? View.VISIBLE : View.GONE;
                itemPasterCustomSelectVisibility = itemPasterCustomObservableFieldIsNotAdd ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (itemPasterCustom != null) {
                        // read ItemPasterCustom.selectField
                        itemPasterCustomSelectField = itemPasterCustom.selectField;
                    }
                    updateRegistration(2, itemPasterCustomSelectField);


                    // selectField is only read here. Its value is applied to the state image by
                    // ViewAdapter.bindSelect further down.
                    if (itemPasterCustomSelectField != null) {
                        // read ItemPasterCustom.selectField.get()
                        itemPasterCustomSelectFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPasterCustomSelectField.get());
                    }


            }
        }
        // Each view write uses the same mask as its read. A view is touched only when one of its
        // inputs, the model or the full invalidation is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.itemPasterCustomAddContainer.setVisibility(itemPasterCustomAddContainerVisibility);
            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageUrl(this.itemPasterCustomIcon, itemPasterCustomObservableFieldGetResUrl);
            this.itemPasterCustomSelect.setVisibility(itemPasterCustomSelectVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.itemPasterCustomContainer.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.adapter.ViewAdapter.bindSelect(this.itemPasterCustomState, itemPasterCustomSelectFieldGetValue);
        }
        // The state image gets its selection look and its visibility from separate inputs, under
        // masks 0x1c and 0x19, so either can update alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.itemPasterCustomState.setVisibility(itemPasterCustomStateVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomItemModel itemPasterCustom = mItemPasterCustom;
        // itemPasterCustom != null
        boolean itemPasterCustomJavaLangObjectNull = false;



        // The model is read once into a local. A null model turns the click into a no-op, and
        // sourceId is not consulted because this binding creates only one callback.
        itemPasterCustomJavaLangObjectNull = (itemPasterCustom) != (null);
        if (itemPasterCustomJavaLangObjectNull) {




            itemPasterCustom.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPasterCustom.showField
        flag 1 (0x2L): itemPasterCustom.observableField
        flag 2 (0x4L): itemPasterCustom.selectField
        flag 3 (0x8L): itemPasterCustom
        flag 4 (0x10L): null
        flag 5 (0x20L): itemPasterCustom.observableField.get().type == -1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): itemPasterCustom.observableField.get().type == -1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): itemPasterCustom.showField.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): itemPasterCustom.showField.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): itemPasterCustom.observableField.get().type != -1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): itemPasterCustom.observableField.get().type != -1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
