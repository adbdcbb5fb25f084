/*
 * Fills one item view of the word list from a WordsBatchAddRightItemViewModel: an image loaded
 * from itemImgUrlField with a placeholder, a title, a selection background and a tap command on
 * the whole item. setModel and the three field listeners only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and reruns only the
 * steps whose inputs changed.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds four views by binding slot: the root LinearLayout, the RelativeLayout that gets the
 * background, the image and the title.
 */
public class ItemWordsBatchAddRightItemBindingImpl extends ItemWordsBatchAddRightItemBinding {

    /**
     * With no included layouts and no extra id-only views, mapBindings collects only tagged views.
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
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWordsBatchAddRightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 4 tagged views in an array indexed by tag number, which the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWordsBatchAddRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, slots 0 to 2 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Flags invalidate all so the first pass sets every view, even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops other bits safely because 0x10 is in every mask tested: 0x1f,
                // 0x19, 0x1a, 0x18 and 0x1c.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only executeBindings sets the flags back to 0, so this stays true until a pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the same id setModel sends through notifyPropertyChanged; other ids return false,
        // and a value of another type makes the cast throw.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every mask, so a new model rebinds the image, title, background and click
            // command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 itemImgUrlField, 1 itemTitleField, 2 isChoose; a true result makes the binding
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItemImgUrlField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelItemTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItemImgUrlField(androidx.databinding.ObservableField<java.lang.String> ModelItemImgUrlField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change sent by ObservableField.set; other ids are
            // ignored.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelItemTitleField(androidx.databinding.ObservableField<java.lang.String> ModelItemTitleField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelIsChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsChoose, int fieldId) {
        switch (fieldId) {
            case 0 :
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
            // Clearing the flags under the lock lets a change during this pass set fresh bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemImgUrlFieldGet = null;
        int modelIsChooseViewBackgroundShapeStokeDa9a4eR6ViewBackgroundShapeStokeF6f7f9R6 = 0;
        int mipmapAddPlaceholderImg = 0;
        java.lang.Boolean modelIsChooseGet = null;
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel model = mModel;
        java.lang.String modelItemTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelItemImgUrlField = null;
        androidx.databinding.ObservableField<java.lang.String> modelItemTitleField = null;
        com.company.base_library.binding.command.BindingCommand modelOnItemChoose = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsChoose = null;
        boolean modelIsChooseGetBoolean = false;

        // 0x1f covers bits 0 to 4; each inner mask is one field bit plus 0x8 for the model and
        // 0x10 for invalidate all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is itemImgUrlField, model or invalidate all. Example: only isChoose changed
            // gives 0x4, and 0x4 & 0x19 is 0, so the image is not reloaded.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.itemImgUrlField
                        modelItemImgUrlField = model.itemImgUrlField;
                    }
                    // Moves the slot 0 listener to the current URL field; a null model passes null
                    // and only drops the old listener.
                    updateRegistration(0, modelItemImgUrlField);


                    if (modelItemImgUrlField != null) {
                        // read model.itemImgUrlField.get()
                        modelItemImgUrlFieldGet = modelItemImgUrlField.get();
                    }


                    // placeholder for the image of model.itemImgUrlField.get()
                    mipmapAddPlaceholderImg = com.ixvodor.house_print.R.mipmap.add_placeholder_img;
            }
            // 0x1a is itemTitleField, model or invalidate all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.itemTitleField
                        modelItemTitleField = model.itemTitleField;
                    }
                    // Keeps the slot 1 listener on the current title field.
                    updateRegistration(1, modelItemTitleField);


                    if (modelItemTitleField != null) {
                        // read model.itemTitleField.get()
                        modelItemTitleFieldGet = modelItemTitleField.get();
                    }
            }
            // onItemChoose is a plain field with no listener, so it is reread only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (model != null) {
                        // read model.onItemChoose
                        modelOnItemChoose = model.onItemChoose;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.isChoose
                        modelIsChoose = model.isChoose;
                    }
                    // Keeps the slot 2 listener on the current isChoose; safeUnbox below maps a
                    // null value to false.
                    updateRegistration(2, modelIsChoose);


                    if (modelIsChoose != null) {
                        // read model.isChoose.get()
                        modelIsChooseGet = modelIsChoose.get();
                    }


                    // read model.isChoose.get()
                    modelIsChooseGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsChooseGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelIsChooseGetBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Chosen gives shape_stoke_da9a4e_r6, while false or null gives shape_stoke_f6f7f9_r6.
        if ((dirtyFlags & 0x1cL) != 0) {
            if(modelIsChooseGetBoolean) {
                    modelIsChooseViewBackgroundShapeStokeDa9a4eR6ViewBackgroundShapeStokeF6f7f9R6 = com.ixvodor.house_print.R.drawable.shape_stoke_da9a4e_r6;
            }
            else {
                    modelIsChooseViewBackgroundShapeStokeDa9a4eR6ViewBackgroundShapeStokeF6f7f9R6 = com.ixvodor.house_print.R.drawable.shape_stoke_f6f7f9_r6;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command goes on the root LinearLayout, so a tap anywhere on the item runs
            // onItemChoose; it is null with no model.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnItemChoose, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The background goes on the inner RelativeLayout, not on the root that takes the tap.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView1, modelIsChooseViewBackgroundShapeStokeDa9a4eR6ViewBackgroundShapeStokeF6f7f9R6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the URL, which is null with no model or an unset field, together with the
            // placeholder id and the fixed arguments 6 and true.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView2, modelItemImgUrlFieldGet, mipmapAddPlaceholderImg, 6, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only this step uses itemTitleField, so a title change costs a single setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelItemTitleFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.itemImgUrlField
        flag 1 (0x2L): model.itemTitleField
        flag 2 (0x4L): model.isChoose
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): model.isChoose.get() false
        flag 6 (0x40L): model.isChoose.get() true
    flag mapping end*/
}
