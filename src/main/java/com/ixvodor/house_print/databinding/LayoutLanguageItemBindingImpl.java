/*
 * Binds a LanguageItemModel onto the language list item using a long of dirty bits, one per
 * watched source. Bit 0x1 is showLine, 0x2 is observableField, 0x4 is select, 0x8 is the model
 * itself and 0x10 is a full invalidation. setItemModel, invalidateAll and the three onChange
 * handlers only set bits and request a rebind. executeBindings then takes and clears the bits and
 * refreshes just the views whose masks match. Each observable field is re-registered under a fixed
 * local id, 0 to 2, so a later set() on it reaches onFieldChange.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutLanguageItemBindingImpl extends LayoutLanguageItemBinding  {

    /**
     * Both stay null: this layout has no included layouts and no id-only views, so mapBindings
     * finds the five views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view, slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Divider view, slot 4 of the bindings array; its visibility follows showLine.
     */
    @NonNull
    private final View mboundView4;

    public LayoutLanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Slot 0 is the root, 1 is layoutBase, 2 is
        // languageName, 3 is selectImg and 4 is the divider, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the registration ids 0 to 2 used in executeBindings and the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to place it
        // in the array.
        this.languageName.setTag(null);
        this.layoutBase.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.selectImg.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. That is enough because 0x10 is in every mask
                // executeBindings tests, so all four view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this binding's own bits are the only pending
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the same id that setItemModel passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.ui.language.LanguageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.ixvodor.house_print.ui.language.LanguageItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Marks only the model bit 0x8. Every mask in executeBindings includes it, so a new
            // model refreshes all four views.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding itself that the itemModel property changed, separately
        // from the view rebind requested next.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for showLine, 1 for
        // observableField, 2 for select.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelShowLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.LanguageBean>) object, fieldId);
            case 2 :
                return onChangeItemModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelShowLine(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelShowLine, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; other property ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.LanguageBean> ItemModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelSelect, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemModelObservableFieldLanguage = null;
        java.lang.Boolean itemModelShowLineGet = null;
        com.ixvodor.house_print.ui.language.LanguageItemModel itemModel = mItemModel;
        java.lang.Boolean itemModelSelectGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.LanguageBean> itemModelObservableField = null;
        com.company.base_library.binding.command.BindingCommand itemModelOnChoose = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelShowLine = null;
        com.ixvodor.house_print.bean.LanguageBean itemModelObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelSelect = null;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // onChoose is read only when the model or everything changed, since it is a plain
            // field with no change listener.
            if ((dirtyFlags & 0x18L) != 0) {
                if (itemModel != null) {
                    // read itemModel.onChoose
                    itemModelOnChoose = itemModel.onChoose;
                }
            }

            // 0x19 is showLine, model or all.
            if ((dirtyFlags & 0x19L) != 0) {
                if (itemModel != null) {
                    // read itemModel.showLine
                    itemModelShowLine = itemModel.showLine;
                }
                // Runs even when itemModel is null, dropping the listener on the previous model's
                // field; otherwise the old field could still mark this binding dirty.
                updateRegistration(0, itemModelShowLine);

                if (itemModelShowLine != null) {
                    // read itemModel.showLine.get()
                    itemModelShowLineGet = itemModelShowLine.get();
                }
            }

            // 0x1a is observableField, model or all. For example, a set() on observableField gives
            // dirtyFlags 0x2, which matches only this mask and the text update below.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (itemModel != null) {
                    // read itemModel.observableField
                    itemModelObservableField = itemModel.observableField;
                }
                updateRegistration(1, itemModelObservableField);

                if (itemModelObservableField != null) {
                    // read itemModel.observableField.get()
                    itemModelObservableFieldGet = itemModelObservableField.get();
                }

                // A null bean leaves the text value null.
                if (itemModelObservableFieldGet != null) {
                    // read itemModel.observableField.get().getLanguage()
                    javaLangStringItemModelObservableFieldLanguage = itemModelObservableFieldGet.getLanguage();
                }
            }

            // 0x1c is select, model or all. A set() on select gives 0x4, so only selectImg's
            // visibility is rewritten.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (itemModel != null) {
                    // read itemModel.select
                    itemModelSelect = itemModel.select;
                }
                updateRegistration(2, itemModelSelect);

                if (itemModelSelect != null) {
                    // read itemModel.select.get()
                    itemModelSelectGet = itemModelSelect.get();
                }
            }
        }
        // View writes reuse the read masks, so each view is touched only when one of its inputs
        // changed.
        if ((dirtyFlags & 0x18L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutBase, itemModelOnChoose, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, javaLangStringItemModelObservableFieldLanguage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The divider is mboundView4, shown or hidden from showLine's current Boolean.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, itemModelShowLineGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.selectImg, itemModelSelectGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemModel.showLine
        flag 1 (0x2L): ItemModel.observableField
        flag 2 (0x4L): ItemModel.select
        flag 3 (0x8L): ItemModel
        flag 4 (0x10L): null
    flag mapping end*/
}
