/*
 * Keeps one list item's views in step with an AcceptProgramItemModel. The constructor maps the
 * inflated hierarchy into a six-slot array, keeps the views it needs and calls invalidateAll.
 * After that, setItemModel and the three ObservableFields registered in executeBindings set bits
 * in mDirtyFlags, and requestRebind leads to executeBindings. That pass reads the model and writes
 * only the views whose inputs are flagged. Bits 0x1, 0x2 and 0x4 come from the observables through
 * onFieldChange, 0x8 from a new model and 0x10 from invalidateAll. Every read or write of the
 * flags holds the instance lock.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ItemAcceptProgramActiveLayoutBindingImpl extends ItemAcceptProgramActiveLayoutBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only layout_select is found by id and lands in slot 5 of the bindings array. Slots 0 to
        // 4 are filled from the view tags that mapBindings reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_select, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView textEditTime;

    public ItemAcceptProgramActiveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, slots 0 to 5. It must cover the highest slot
        // used, including slot 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAcceptProgramActiveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. It matches the registration ids 0, 1 and 2 that
        // executeBindings passes to updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so the views' tags are free for
        // other uses.
        this.imageSelect.setTag(null);
        this.imageShow.setTag(null);
        // Slot 0 is the root layout. It is kept here because executeBindings attaches the onJump
        // command to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textEditTime = (android.widget.TextView) bindings[3];
        this.textEditTime.setTag(null);
        this.tvContentThumbnail.setTag(null);
        setRootTag(root);
        // Without this call, the first pass would not be scheduled and the views would show the
        // layout defaults until some model or field change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full refresh covers any pending bits. 0x10 lies
                // inside every mask in executeBindings, so each read and apply branch runs on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings has work left. This includes the all-ones
            // start value before the constructor narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the itemModel id is accepted. Any other id returns false and changes nothing.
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
            // 0x8 lies inside the masks 0x18, 0x19, 0x1a and 0x1c. A new model therefore rereads
            // both commands and re-registers all three observables on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners of this binding's own itemModel property know it changed, apart from the
        // view rebind requested next.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean.ListDTO>) object, fieldId);
            case 1 :
                return onChangeItemModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelWidthAndHeightRatio((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean.ListDTO> ItemModelObservableField, int fieldId) {
        // An ObservableField reports a new value with field id 0. Other ids return false and set
        // no bit.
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
    private boolean onChangeItemModelWidthAndHeightRatio(androidx.databinding.ObservableField<java.lang.Float> ItemModelWidthAndHeightRatio, int fieldId) {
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
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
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
        androidx.databinding.ObservableField<java.lang.Float> itemModelWidthAndHeightRatio = null;
        java.lang.Float itemModelWidthAndHeightRatioGet = null;
        boolean javaLangBooleanItemModelSelect = false;
        float itemModelWidthAndHeightRatio1 = 0f;
        int selectItemModelSelectInt0R1ItemModelSelectInt1R0 = 0;
        com.company.base_library.binding.command.BindingCommand itemModelOnJump = null;
        com.company.base_library.binding.command.BindingCommand itemModelOnSelect = null;

        // 0x1f is the five source bits. If none are set, nothing is read, and every apply check
        // below is also false.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The commands are reread only for a new model or a full refresh. A null model leaves
            // both null, and null is then passed to onClickCommand.
            if ((dirtyFlags & 0x18L) != 0) {
                if (itemModel != null) {
                    // read itemModel.onSelect
                    itemModelOnSelect = itemModel.onSelect;
                    // read itemModel.onJump
                    itemModelOnJump = itemModel.onJump;
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (itemModel != null) {
                    // read itemModel.observableField
                    itemModelObservableField = itemModel.observableField;
                }
                // Moves the listener in slot 0 to the current field. When the model or its field
                // is null, the earlier field's listener is dropped and its changes no longer set
                // 0x1.
                updateRegistration(0, itemModelObservableField);

                    if (itemModelObservableField != null) {
                        // read itemModel.observableField.get()
                        itemModelObservableFieldGet = itemModelObservableField.get();
                    }
                    // A null content object leaves the URL, time and name null, and null is what
                    // the views then receive.
                    if (itemModelObservableFieldGet != null) {
                        // read itemModel.observableField.get().headUrl
                        itemModelHeadUrl = itemModelObservableFieldGet.getHeadUrl();
                        // read itemModel.observableField.get().lastEditTime
                        itemModelLastEditTime = itemModelObservableFieldGet.getLastEditTime();
                        // read itemModel.observableField.get().name
                        itemModelName = itemModelObservableFieldGet.getName();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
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
                if((dirtyFlags & 0x1aL) != 0) {
                    if(javaLangBooleanItemModelSelect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.select.get()) ? R.mipmap.ic_collect_select : R.mipmap.ic_collect_unselect
                    selectItemModelSelectInt0R1ItemModelSelectInt1R0 = ((javaLangBooleanItemModelSelect) ? (R.mipmap.ic_collect_select) : (R.mipmap.ic_collect_unselect));
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (itemModel != null) {
                    // read itemModel.widthAndHeightRatio
                    itemModelWidthAndHeightRatio = itemModel.widthAndHeightRatio;
                }
                updateRegistration(2, itemModelWidthAndHeightRatio);

                    if (itemModelWidthAndHeightRatio != null) {
                        // read itemModel.widthAndHeightRatio.get()
                        itemModelWidthAndHeightRatioGet = itemModelWidthAndHeightRatio.get();
                    }
                    // safeUnbox turns a null Float into 0f. For example, a null model passes a
                    // ratio of 0 to setImageHeight.
                    itemModelWidthAndHeightRatio1 = androidx.databinding.ViewDataBinding.safeUnbox(itemModelWidthAndHeightRatioGet);
            }
        }
        // The apply checks reuse the read masks, so each view is touched only when one of its
        // inputs changed. For example, a lone select change (0x2) reaches only this icon update.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageSelect, selectItemModelSelectInt0R1ItemModelSelectInt1R0, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageSelect, itemModelOnSelect, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemModelOnJump, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs separately from the image load below, so a ratio change (0x4) resizes imageShow
            // without reloading its picture.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageHeight(this.imageShow, itemModelWidthAndHeightRatio1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for 0x19, that is, a content change, a new model or a full refresh. The picture
            // and both texts always update together.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.imageShow, itemModelHeadUrl, 0, 10, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEditTime, itemModelLastEditTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentThumbnail, itemModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.observableField
        flag 1 (0x2L): itemModel.select
        flag 2 (0x4L): itemModel.widthAndHeightRatio
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): null
        flag 5 (0x20L): itemModel.select is false
        flag 6 (0x40L): itemModel.select is true
    flag mapping end*/
}
