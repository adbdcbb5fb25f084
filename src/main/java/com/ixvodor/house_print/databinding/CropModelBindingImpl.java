/*
 * Connects a PictureSearchModel's rotation and finish commands to the click handlers of three
 * image views on the crop screen. The constructor maps the layout's views into a 24-slot array,
 * passes them to the base class and invalidates everything. setCropModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object's lock and applies the click commands. The model is the only variable, and no
 * observable fields are tracked.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.photo.model.PictureSearchModel;

public class CropModelBindingImpl extends CropModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 4 to 23. Slots 0 to
        // 3 are not listed here; the constructor reads them as the root layout, two image views
        // without public fields, and the rotation image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_top, 4);
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.image_crop, 6);
        sViewsWithIds.put(R.id.layout_group_bottom, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.image_rechoose, 9);
        sViewsWithIds.put(R.id.image_search, 10);
        sViewsWithIds.put(R.id.layout_bottom_pic, 11);
        sViewsWithIds.put(R.id.layout_OCR, 12);
        sViewsWithIds.put(R.id.text_add, 13);
        sViewsWithIds.put(R.id.layout_dialog, 14);
        sViewsWithIds.put(R.id.image_finish, 15);
        sViewsWithIds.put(R.id.image_save, 16);
        sViewsWithIds.put(R.id.layout_group, 17);
        sViewsWithIds.put(R.id.radio_free, 18);
        sViewsWithIds.put(R.id.radio_1to1, 19);
        sViewsWithIds.put(R.id.radio_3to4, 20);
        sViewsWithIds.put(R.id.radio_4to3, 21);
        sViewsWithIds.put(R.id.radio_9to16, 22);
        sViewsWithIds.put(R.id.radio_16to9, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView1 receives the finish command and mboundView2 the rotation command in
     * executeBindings; neither has a public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CropModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 24 entries, one per slot, placing views
        // that have ids according to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CropModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must match the base constructor's parameter order; e.g. slot 6 becomes
        // imageCrop and slot 3 becomes imageRotation. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixvodor.house_print.widget.base_widget.utils.crop.CropImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ixvodor.house_print.widget.base_widget.widget.CommonRadioGroup) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        // The tags of the bound views are cleared after mapping, and setRootTag records this
        // binding on root.
        this.imageRotation.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full invalidation here means the first executeBindings sets every click handler, even
        // if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag from the mapping below; the assignment replaces any
                // pending bits instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment setCropModel or invalidateAll sets a bit until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 18 and casts the value to PictureSearchModel, so a value of another type
        // throws ClassCastException; any other id returns false and changes nothing.
        if (18 == variableId) {
            setCropModel((com.ixvodor.house_print.widget.base_widget.ui.photo.model.PictureSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCropModel(@Nullable PictureSearchModel CropModel) {
        // The model is stored before the dirty bit is set, so the rebind that requestRebind
        // schedules reads the new model.
        this.mCropModel = CropModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a setCropModel that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.photo.model.PictureSearchModel cropModel = mCropModel;
        com.company.base_library.binding.command.BindingCommand cropModelOnRotationCommand = null;
        com.company.base_library.binding.command.BindingCommand cropModelOnFinishCommand = null;

        // Mask 0x3 covers both the model bit and the full-rebind bit, and either one reapplies all
        // three handlers. With a null model both commands stay null, and null is what gets passed
        // to onClickCommand.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cropModel != null) {
                    // read cropModel.onRotation
                    cropModelOnRotationCommand = cropModel.onRotation;
                    // read cropModel.onFinish
                    cropModelOnFinishCommand = cropModel.onFinish;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The rotation command goes to both imageRotation and mboundView2; the finish command
            // goes to mboundView1.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageRotation, cropModelOnRotationCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, cropModelOnFinishCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, cropModelOnRotationCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cropModel
        flag 1 (0x2L): null
    flag mapping end*/
}
