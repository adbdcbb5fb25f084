/*
 * Renders a TemplatesEditorChildItemModel into a template item: the root RelativeLayout gets a
 * background and a click command, and an ImageView gets a rounded image from the model entity's
 * path. Setting the model or changing one of its four observed ObservableFields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, re-reads and
 * re-registers only the fields tied to set bits, and calls the matching ViewAdapter helpers. The
 * model bit and the full-invalidate bit are part of every mask, so either one refreshes
 * everything.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ItemChildTemplatesLayoutBindingImpl extends ItemChildTemplatesLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout_image to index 2, so layoutImage is found by its id. The other two views are
        // found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemChildTemplatesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root, index 1 the ImageView, and index 2
        // layoutImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChildTemplatesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initial all-ones mDirtyFlags is replaced by invalidateAll's 0x20, and the first full
        // bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests, so it forces a complete
                // refresh.
                mDirtyFlags = 0x20L;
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
        // Only id 118 is accepted; any other id returns false. A value of the wrong type fails
        // with ClassCastException at the cast.
        if (118 == variableId) {
            setTempModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.TemplatesEditorChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTempModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.TemplatesEditorChildItemModel TempModel) {
        this.mTempModel = TempModel;
        synchronized(this) {
            // Bit 0x10, like 0x20, is in every mask. A null model makes all reads null, which
            // unbox to 0.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding under the same id that setVariable checks.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number comes from an updateRegistration call and maps to one low flag bit; for
        // example, slot 2 (background) marks 0x4. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTempModelEmptyBorder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTempModelCorners((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTempModelBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTempModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTempModelEmptyBorder(androidx.databinding.ObservableField<java.lang.Integer> TempModelEmptyBorder, int fieldId) {
        // Only fieldId 0, the field's own value change, marks the bit and returns true to trigger
        // a rebind. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTempModelCorners(androidx.databinding.ObservableField<java.lang.Integer> TempModelCorners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTempModelBackground(androidx.databinding.ObservableField<java.lang.Integer> TempModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTempModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> TempModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.TemplatesEditorChildItemModel tempModel = mTempModel;
        int androidxDatabindingViewDataBindingSafeUnboxTempModelBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> tempModelBackground = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> tempModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> tempModelEmptyBorder = null;
        androidx.databinding.ObservableField<java.lang.Integer> tempModelCorners = null;
        int androidxDatabindingViewDataBindingSafeUnboxTempModelEmptyBorderGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTempModelCornersGet = 0;
        java.lang.Integer tempModelEmptyBorderGet = null;
        java.lang.Integer tempModelBackgroundGet = null;
        com.ixvodor.base_room.entity.BaseElementEntity tempModelObservableFieldGet = null;
        com.company.base_library.binding.command.BindingCommand tempModelOnItemClick = null;
        java.lang.Integer tempModelCornersGet = null;
        java.lang.String tempModelObservableFieldGetPath = null;

        // Takes and clears the flags atomically, so a change made during the view writes schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3b covers emptyBorder, corners, observableField, model and full invalidate.
            // Example: if only corners changes, the flags are 0x2, so this block and the image
            // call run, while the background and click steps are skipped.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (tempModel != null) {
                        // read tempModel.emptyBorder
                        tempModelEmptyBorder = tempModel.emptyBorder;
                        // read tempModel.corners
                        tempModelCorners = tempModel.corners;
                        // read tempModel.observableField
                        tempModelObservableField = tempModel.observableField;
                    }
                    // Registering a null observable removes the previous listener in that slot, so
                    // a swapped or null model stops updating from old fields.
                    updateRegistration(0, tempModelEmptyBorder);
                    updateRegistration(1, tempModelCorners);
                    updateRegistration(3, tempModelObservableField);


                    if (tempModelEmptyBorder != null) {
                        // read tempModel.emptyBorder.get()
                        tempModelEmptyBorderGet = tempModelEmptyBorder.get();
                    }
                    if (tempModelCorners != null) {
                        // read tempModel.corners.get()
                        tempModelCornersGet = tempModelCorners.get();
                    }
                    if (tempModelObservableField != null) {
                        // read tempModel.observableField.get()
                        tempModelObservableFieldGet = tempModelObservableField.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxTempModelEmptyBorderGet = androidx.databinding.ViewDataBinding.safeUnbox(tempModelEmptyBorderGet);
                androidxDatabindingViewDataBindingSafeUnboxTempModelCornersGet = androidx.databinding.ViewDataBinding.safeUnbox(tempModelCornersGet);


                    // A null entity leaves the path null, and that null is what the image adapter
                    // receives.
                    if (tempModelObservableFieldGet != null) {
                        // read tempModel.observableField.get().getPath()
                        tempModelObservableFieldGetPath = tempModelObservableFieldGet.getPath();
                    }
            }
            // 0x34 covers background, model and full invalidate.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (tempModel != null) {
                        // read tempModel.background
                        tempModelBackground = tempModel.background;
                    }
                    updateRegistration(2, tempModelBackground);


                    if (tempModelBackground != null) {
                        // read tempModel.background.get()
                        tempModelBackgroundGet = tempModelBackground.get();
                    }
                // An unset background unboxes to 0 before it reaches setBackground.
                androidxDatabindingViewDataBindingSafeUnboxTempModelBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(tempModelBackgroundGet);
            }
            // onItemClick is not observable, so only a model change or a full invalidate re-reads
            // it.
            if (((dirtyFlags & 0x30L) != 0) && (tempModel != null)) {
                    // read tempModel.onItemClick
                    tempModelOnItemClick = tempModel.onItemClick;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives the unboxed background value, which is 0 when the model or field is absent.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxTempModelBackgroundGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model attaches a null command to the root.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, tempModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // Path, border and corners are passed together, which is why a change to any one of
            // them re-reads all three above.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView1, tempModelObservableFieldGetPath, androidxDatabindingViewDataBindingSafeUnboxTempModelEmptyBorderGet, androidxDatabindingViewDataBindingSafeUnboxTempModelCornersGet, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempModel.emptyBorder
        flag 1 (0x2L): tempModel.corners
        flag 2 (0x4L): tempModel.background
        flag 3 (0x8L): tempModel.observableField
        flag 4 (0x10L): tempModel
        flag 5 (0x20L): null
    flag mapping end*/
}
