/*
 * Keeps a list item's image, name text, check box and row click handler in step with a
 * WordsModelListItemViewModel by means of a bit set of dirty flags. setItemModel and the change
 * callbacks from the model's two ObservableFields only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads only the model
 * parts those bits touch, re-registers listeners on the current fields and pushes the values into
 * the views. Bit 0x1 stands for the bean field, 0x2 for choose, 0x4 for the model itself and 0x8
 * for a full refresh.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWordsModelListBindingImpl extends ItemWordsModelListBinding {

    /**
     * Both stay null, so mapBindings has no included layouts and no id-only views to map.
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
     * mapBindings walks the root tree into a four-slot array, one slot per bound view, which the
     * private constructor then unpacks.
     */
    public ItemWordsModelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWordsModelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two listener slots, 0 for the bean field and 1 for choose; array slots
        // give root 0, name 1, image 2, check box 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Resets each view's tag once mapBindings has found it.
        this.ivModelImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGap.setTag(null);
        this.tvModelName.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because the masks 0xd, 0xc and 0xe
                // used in executeBindings all contain 0x8, so every section runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this includes the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id used for itemModel, the same one passed to notifyPropertyChanged; any other
        // id is left unset and reported as false.
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelListItemViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x4 is part of 0xd, 0xc and 0xe, so a new model refreshes the image, the name, the
            // click handler and the check state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots given to updateRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean>) object, fieldId);
            case 1 :
                return onChangeItemModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean> ItemModelObservableField, int fieldId) {
        // fieldId 0 means the field's value changed as a whole. Setting 0x1 falls only in mask
        // 0xd, so only the image and name are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChoose, int fieldId) {
        // 0x2 falls only in mask 0xe, so only the check box is redone.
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
        // Copying and zeroing together under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelObservableFieldBackgroundUrl = null;
        com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean itemModel = null;
        com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelListItemViewModel itemModel_ = mItemModel;
        boolean itemModelChooseValue = false;
        java.lang.String itemModelObservableFieldModeName = null;
        com.company.base_library.binding.command.BindingCommand itemModelOnItemClick = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean> itemModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelChoose = null;
        java.lang.Boolean itemModelChooseGet = null;

        // 0xf is the union of all four bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // Example: if only choose changed, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the
                // bean is not read again.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (itemModel_ != null) {
                            // read itemModel.observableField
                            itemModelObservableField = itemModel_.observableField;
                        }
                        // Called even with null, so slot 0 always follows the current model's
                        // field and drops any earlier one.
                        updateRegistration(0, itemModelObservableField);


                        if (itemModelObservableField != null) {
                            // read itemModel.observableField.get()
                            itemModel = itemModelObservableField.get();
                        }


                        // A null model or bean leaves the URL and name null, and those nulls are
                        // still written to the views below.
                        if (itemModel != null) {
                            // read itemModel.observableField.get().backgroundUrl
                            itemModelObservableFieldBackgroundUrl = itemModel.getBackgroundUrl();
                            // read itemModel.observableField.get().modeName
                            itemModelObservableFieldModeName = itemModel.getModeName();
                        }
                }
                // The click command is a plain field, so it is re-read only for a new model or a
                // full refresh.
                if ((dirtyFlags & 0xcL) != 0) {


                        if (itemModel_ != null) {
                            // read itemModel.onItemClick
                            itemModelOnItemClick = itemModel_.onItemClick;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (itemModel_ != null) {
                            // read itemModel.choose
                            itemModelChoose = itemModel_.choose;
                        }
                        updateRegistration(1, itemModelChoose);


                        if (itemModelChoose != null) {
                            // read itemModel.choose.get()
                            itemModelChooseGet = itemModelChoose.get();
                        }


                    // Unboxes only a non-null value; a null model, field or value leaves the box
                    // unchecked.
                    if (itemModelChooseGet != null) {
                        // read itemModel.choose.get() == null ? false : itemModel.choose.get()
                        itemModelChooseValue = itemModelChooseGet;
                    }
                }
        }
        // Each write uses the same mask as its read above, so a view is set only when its source
        // values were recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecAndCenterCropImageUri(this.ivModelImg, itemModelObservableFieldBackgroundUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelName, itemModelObservableFieldModeName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is bound to the root row, not to a child view.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioGap, itemModelChooseValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.observableField
        flag 1 (0x2L): itemModel.choose
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
