/*
 * Drives the custom sticker cell from a StickersCustomItemModel. The model's selectField,
 * showField and observableField are watched in slots 0 to 2, whose changes set bits 0x1, 0x2 and
 * 0x4, while a new model sets 0x8 and invalidateAll sets 0x10. executeBindings reads those bits
 * and updates only the affected views: the state view's selection and visibility, the click
 * command on the container, and, from the PasterCustomBean, the icon image and whether the add
 * container or the select container is visible. A bean type of -1 shows the add container and
 * hides the select container; any other type, including the default 0 when no bean is present,
 * does the reverse.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.binding.ImageAdapter;
import com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomItemModel;
import com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean;

public class ItemStickersCustomBindingImpl extends ItemStickersCustomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_paster_custom_add_icon, 5);
    }

    public ItemStickersCustomBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 come from tags, plus index 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStickersCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 3 observable slots. Array order is: index 3 add container, 5 add
        // icon, 0 root container, 2 icon, 1 select, 4 state.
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
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings (0x18, 0x19, 0x1a, 0x1c), so
                // this alone refreshes all views.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 is accepted, matching notifyPropertyChanged(51) in the setter; anything else
        // returns false.
        if (51 == variableId) {
            setItemStickersCustom((com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemStickersCustom(@Nullable com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomItemModel ItemStickersCustom) {
        // Bit 0x8 lies in all four masks, so a new model reruns every block. The old model's
        // observables stay registered until those blocks re-register slots 0 to 2.
        this.mItemStickersCustom = ItemStickersCustom;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is selectField, 1 is showField and 2 is
        // observableField.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStickersCustomSelectField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemStickersCustomShowField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemStickersCustomObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStickersCustomSelectField(androidx.databinding.ObservableField<java.lang.Boolean> ItemStickersCustomSelectField, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, marks its bit and
        // asks for a rebind; the other two handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickersCustomShowField(androidx.databinding.ObservableField<java.lang.Boolean> ItemStickersCustomShowField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickersCustomObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean> ItemStickersCustomObservableField, int fieldId) {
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive
            // mid-pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickersCustomItemModel itemStickersCustom = mItemStickersCustom;
        BindingCommand itemStickersCustomOnClick = null;
        boolean itemStickersCustomSelectFieldGet = false;
        int itemPasterCustomStateVisibility = 0;
        int itemPasterCustomSelectVisibility = 0;
        int itemPasterCustomAddContainerVisibility = 0;
        String itemStickersCustomObservableFieldGetResUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // onClick is a plain field, not an observable, so it is reread only when the model is
            // replaced or everything is invalidated (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0 && itemStickersCustom != null) {
                // read itemStickersCustom.onClick
                itemStickersCustomOnClick = itemStickersCustom.onClick;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> itemStickersCustomSelectField = null;
                Boolean selectFieldValue = null;
                if (itemStickersCustom != null) {
                    // read itemStickersCustom.selectField
                    itemStickersCustomSelectField = itemStickersCustom.selectField;
                }
                updateRegistration(0, itemStickersCustomSelectField);
                if (itemStickersCustomSelectField != null) {
                    selectFieldValue = itemStickersCustomSelectField.get();
                }
                // A null field or a null value leaves the selection false.
                if (selectFieldValue != null) {
                    itemStickersCustomSelectFieldGet = selectFieldValue;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> itemStickersCustomShowField = null;
                Boolean showFieldValue = null;
                boolean itemStickersCustomShowFieldGet = false;
                if (itemStickersCustom != null) {
                    // read itemStickersCustom.showField
                    itemStickersCustomShowField = itemStickersCustom.showField;
                }
                updateRegistration(1, itemStickersCustomShowField);
                if (itemStickersCustomShowField != null) {
                    showFieldValue = itemStickersCustomShowField.get();
                }
                // A null showField or value counts as false, which makes the state view GONE.
                if (showFieldValue != null) {
                    itemStickersCustomShowFieldGet = showFieldValue;
                }
                if(itemStickersCustomShowFieldGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                itemPasterCustomStateVisibility = itemStickersCustomShowFieldGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<PasterCustomBean> itemStickersCustomObservableField = null;
                PasterCustomBean itemStickersCustomObservableFieldGet = null;
                int itemStickersCustomObservableFieldGetType = 0;
                if (itemStickersCustom != null) {
                    // read itemStickersCustom.observableField
                    itemStickersCustomObservableField = itemStickersCustom.observableField;
                }
                updateRegistration(2, itemStickersCustomObservableField);
                if (itemStickersCustomObservableField != null) {
                    itemStickersCustomObservableFieldGet = itemStickersCustomObservableField.get();
                }
                // Without a bean, the type stays 0 and resUrl stays null. For example, an empty
                // observableField gives a non-add cell: select VISIBLE, add container GONE, and
                // bindImageUrl receives null.
                if (itemStickersCustomObservableFieldGet != null) {
                    itemStickersCustomObservableFieldGetType = itemStickersCustomObservableFieldGet.getType();
                    itemStickersCustomObservableFieldGetResUrl = itemStickersCustomObservableFieldGet.getResUrl();
                }
                // type -1 marks the "add" entry
                boolean isAddItem = itemStickersCustomObservableFieldGetType == -1;
                if(!isAddItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(isAddItem) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                itemPasterCustomSelectVisibility = !isAddItem ? View.VISIBLE : View.GONE;
                itemPasterCustomAddContainerVisibility = isAddItem ? View.VISIBLE : View.GONE;
            }
        }

        // These three updates share mask 0x1c because all their inputs come from the
        // observableField block.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.itemPasterCustomAddContainer.setVisibility(itemPasterCustomAddContainerVisibility);
            ImageAdapter.bindImageUrl(this.itemPasterCustomIcon, itemStickersCustomObservableFieldGetResUrl);
            this.itemPasterCustomSelect.setVisibility(itemPasterCustomSelectVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.itemPasterCustomContainer, itemStickersCustomOnClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The state view gets a selection update (0x19) and a visibility update (0x1a); each
            // runs only when its own inputs changed.
            com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.adapter.ViewAdapter.bindSelect(this.itemPasterCustomState, itemStickersCustomSelectFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.itemPasterCustomState.setVisibility(itemPasterCustomStateVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
