/*
 * Keeps one list item's views in step with an AcceptProgramItemModel. It follows the same flow as
 * the active variant, with two observables instead of three and no height ratio. setItemModel and
 * the content and select fields set bits in mDirtyFlags: 0x1 for content, 0x2 for select, 0x4 for
 * a new model and 0x8 for a full refresh. executeBindings clears those bits under the instance
 * lock, reads the flagged values and writes only the affected views. The constructor calls
 * invalidateAll so the first pass fills every view.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ItemAcceptProgramLayoutBindingImpl extends ItemAcceptProgramLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts are declared here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_select is the only view found by id, placed in slot 5. The other slots come from
        // view tags that mapBindings reads.
        sViewsWithIds.put(R.id.layout_select, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView textName;
    @NonNull
    private final android.widget.TextView textEditTime;

    public ItemAcceptProgramLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size. It must reach slot 5, which sViewsWithIds uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAcceptProgramLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the content field and 1 for select, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.imageSelect.setTag(null);
        this.imageShow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // textName and textEditTime are kept here because executeBindings writes the content's
        // name and last edit time into them.
        this.textName = (android.widget.TextView) bindings[2];
        this.textName.setTag(null);
        this.textEditTime = (android.widget.TextView) bindings[3];
        this.textEditTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside masks 0xc, 0xd and 0xe, so the next pass reads and applies
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a pass is still owed, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the itemModel variable
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.ui.accept.model.AcceptProgramItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.ixvodor.house_print.ui.accept.model.AcceptProgramItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x4 falls in every read mask, so a new model rereads both commands and re-registers
            // both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 and above return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean.ListDTO>) object, fieldId);
            case 1 :
                return onChangeItemModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean.ListDTO> ItemModelObservableField, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so changes that arrive mid-pass flag the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.accept.model.AcceptProgramItemModel itemModel = mItemModel;
        java.lang.String itemModelHeadUrl = null;
        java.lang.String itemModelName = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean.ListDTO> itemModelObservableField = null;
        com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean.ListDTO itemModelObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelSelect = null;
        java.lang.Boolean itemModelSelectGet = null;
        java.lang.String itemModelLastEditTime = null;
        boolean javaLangBooleanItemModelSelect = false;
        int selectItemModelSelectInt0R1ItemModelSelectInt1R0 = 0;
        com.company.base_library.binding.command.BindingCommand itemModelOnJump = null;
        com.company.base_library.binding.command.BindingCommand itemModelOnSelect = null;

        // 0xf is all four source bits. With none set, nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {

            // A null model leaves both commands null, and those nulls are still handed to
            // onClickCommand.
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemModel != null) {
                    // read itemModel.onSelect
                    itemModelOnSelect = itemModel.onSelect;
                    // read itemModel.onJump
                    itemModelOnJump = itemModel.onJump;
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (itemModel != null) {
                    // read itemModel.observableField
                    itemModelObservableField = itemModel.observableField;
                }
                // Re-points slot 0's listener at the current field. A null field drops the
                // listener on the previous one.
                updateRegistration(0, itemModelObservableField);

                    if (itemModelObservableField != null) {
                        // read itemModel.observableField.get()
                        itemModelObservableFieldGet = itemModelObservableField.get();
                    }
                    // When the field holds no content, the URL, name and time stay null and are
                    // applied as null.
                    if (itemModelObservableFieldGet != null) {
                        // read itemModel.observableField.get().headUrl
                        itemModelHeadUrl = itemModelObservableFieldGet.getHeadUrl();
                        // read itemModel.observableField.get().lastEditTime
                        itemModelLastEditTime = itemModelObservableFieldGet.getLastEditTime();
                        // read itemModel.observableField.get().name
                        itemModelName = itemModelObservableFieldGet.getName();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (itemModel != null) {
                    // read itemModel.select
                    itemModelSelect = itemModel.select;
                }
                updateRegistration(1, itemModelSelect);

                    if (itemModelSelect != null) {
                        // read itemModel.select.get()
                        itemModelSelectGet = itemModelSelect.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.select.get())
                    javaLangBooleanItemModelSelect = androidx.databinding.ViewDataBinding.safeUnbox(itemModelSelectGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(javaLangBooleanItemModelSelect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.select.get()) ? R.mipmap.ic_collect_select : R.mipmap.ic_collect_unselect
                    selectItemModelSelectInt0R1ItemModelSelectInt1R0 = ((javaLangBooleanItemModelSelect) ? (R.mipmap.ic_collect_select) : (R.mipmap.ic_collect_unselect));
            }
        }
        // A lone select change (0x2) reaches only this icon update. A content change (0x1) skips
        // it.
        if ((dirtyFlags & 0xeL) != 0) {
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageSelect, selectItemModelSelectInt0R1ItemModelSelectInt1R0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageSelect, itemModelOnSelect, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemModelOnJump, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for 0xd only, so the picture and both texts are reloaded together after a
            // content change, a new model or a full refresh.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecAndCenterCropImageUri(this.imageShow, itemModelHeadUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEditTime, itemModelLastEditTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.observableField
        flag 1 (0x2L): itemModel.select
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
        flag 4 (0x10L): itemModel.select is false
        flag 5 (0x20L): itemModel.select is true
    flag mapping end*/
}
