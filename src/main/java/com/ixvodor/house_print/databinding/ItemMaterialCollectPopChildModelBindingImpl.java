/*
 * Concrete binding for the collect pop child layout. It maps the inflated views, then tracks
 * pending work as bits in mDirtyFlags. The model setter sets 0x4, a full invalidate sets 0x8, and
 * changes to the model's observable field and select set 0x1 and 0x2. Each of these requests a
 * rebind. executeBindings then copies and clears the bits, re-reads only the model parts whose
 * group mask is hit, and pushes them into the icon, name, collect icon and click command. A click
 * on the root calls the model's onItemClick.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ItemMaterialCollectPopChildModelBindingImpl extends ItemMaterialCollectPopChildModelBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container carries an id but no binding expression, so it is located by id into slot
        // 4; slots 0 to 3 are the root and the three bound views.
        sViewsWithIds.put(R.id.item_material_sticker_child_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ItemMaterialCollectPopChildModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a five-slot array; the private constructor reads
        // slots 0 to 4 by those fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMaterialCollectPopChildModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 is the model's field and 1 its select, both registered
        // inside executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // are free for other use.
        this.itemMaterialStickerChildCollect.setTag(null);
        this.itemMaterialStickerChildIcon.setTag(null);
        this.itemMaterialStickerChildName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        mCallback61 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Starts the first pass: with only 0x8 set, every group test below (0xd, 0xc, 0xe, 0x8)
        // matches, so all views are bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x8 alone already covers every group; any
                // earlier bits become redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true until the first executeBindings
            // has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the same id the setter passes to notifyPropertyChanged; any other id is reported
        // back as not handled.
        if (49 == variableId) {
            setItemPopChildModel((com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPopChildModel(@Nullable com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel ItemPopChildModel) {
        // The field is assigned before the flag is raised so the pass sees the new model; 0x4 lies
        // in 0xd, 0xc and 0xe, so name, cover, command and icon are all re-read.
        this.mItemPopChildModel = ItemPopChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // in a row are merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateRegistration; returning true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPopChildModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
            case 1 :
                return onChangeItemPopChildModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPopChildModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemPopChildModelField, int fieldId) {
        // ObservableField reports set() with field id 0, so only a replacement of the whole value
        // marks this dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside 0xd only, so just the name and cover image are refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPopChildModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemPopChildModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0xe only, so just the collect icon is refreshed.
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
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemPopChildModelFieldName = null;
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemPopChildModel = mItemPopChildModel;
        java.lang.String ItemPopChildModelFieldCoverUrl = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemPopChildModelField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemPopChildModelSelect = null;
        boolean unboxItemPopChildModelSelect = false;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity ItemPopChildModelFieldJavaLangObjectNull = null;
        int itemPopChildModelSelectImgResIdCollectMipmapIcCollectSelect = 0;
        com.company.base_library.binding.command.BindingCommand onCollect = null;

        // 0xf covers the four input bits; 0x10 and 0x20 are only ever set on the local copy below.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8: field value changed, new model, or full invalidate.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (itemPopChildModel != null) {
                            // read itemPopChildModel.field
                            ItemPopChildModelField = itemPopChildModel.field;
                        }
                        // Moves the slot 0 listener onto the current field object, so a new
                        // model's field is observed and the previous one is dropped; null just
                        // unregisters.
                        updateRegistration(0, ItemPopChildModelField);

                        if (ItemPopChildModelField != null) {
                            // read itemPopChildModel.field.get()
                            ItemPopChildModelFieldJavaLangObjectNull = ItemPopChildModelField.get();
                        }

                        // If the model, its field or the field's value is null, name and cover
                        // stay null and are pushed to the views as null.
                        if (ItemPopChildModelFieldJavaLangObjectNull != null) {
                            // read itemPopChildModel.field.get().name
                            ItemPopChildModelFieldName = ItemPopChildModelFieldJavaLangObjectNull.getName();
                            // read itemPopChildModel.field.get().coverUrl
                            ItemPopChildModelFieldCoverUrl = ItemPopChildModelFieldJavaLangObjectNull.getCoverUrl();
                        }
                }
                // onCollect is a plain field, not observable, so a new command on the same model
                // shows only after the setter or a full invalidate.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (itemPopChildModel != null) {
                            // read itemPopChildModel.onCollect
                            onCollect = itemPopChildModel.onCollect;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (itemPopChildModel != null) {
                            // read itemPopChildModel.select
                            ItemPopChildModelSelect = itemPopChildModel.select;
                        }
                        updateRegistration(1, ItemPopChildModelSelect);


                        // read itemPopChildModel.select.get()
                        unboxItemPopChildModelSelect = androidx.databinding.ViewDataBinding.safeUnbox(ItemPopChildModelSelect != null ? ItemPopChildModelSelect.get() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(unboxItemPopChildModelSelect) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read unboxItemPopChildModelSelect ? @mipmap/ic_collect_select : @mipmap/ic_collect_unselect
                        itemPopChildModelSelectImgResIdCollectMipmapIcCollectSelect = ((unboxItemPopChildModelSelect) ? (R.mipmap.ic_collect_select) : (R.mipmap.ic_collect_unselect));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The resource id chosen above goes to the shared image adapter for the collect icon.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemMaterialStickerChildCollect, itemPopChildModelSelectImgResIdCollectMipmapIcCollectSelect, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the model's collect command to the collect icon's click; a null model passes a
            // null command.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemMaterialStickerChildCollect, onCollect, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The cover URL and name come from the same field value, so both refresh together
            // under 0xd.
            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageUrl(this.itemMaterialStickerChildIcon, ItemPopChildModelFieldCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaterialStickerChildName, ItemPopChildModelFieldName);
        }
        // Only a full invalidate sets 0x8, so the root listener is attached once; it needs no
        // refresh on model change because the callback reads the model at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback61);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPopChildModel != null
        boolean itemPopChildModelJavaLangObjectNull = false;
        // itemPopChildModel
        com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemPopChildModel = mItemPopChildModel;



        itemPopChildModelJavaLangObjectNull = (itemPopChildModel) != (null);
        if (itemPopChildModelJavaLangObjectNull) {


            itemPopChildModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemPopChildModel.field
        0x2L: itemPopChildModel.select
        0x4L: itemPopChildModel
        0x8L: null
        0x10L: itemPopChildModel.select.get() is false
        0x20L: itemPopChildModel.select.get() is true
    */
}
