/*
 * Binds one template editor child item view to a TemplateEditorChildItemViewModel, pushing the
 * model's observable fields into five views and handing the loading ProgressBar to the parent
 * binding. Setting the model or changing one of its six observed ObservableFields only sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * reruns only the view updates whose inputs changed. The listeners it registers route each later
 * field change back through onFieldChange, which turns the listener slot into its bit, so every
 * set() on a watched field feeds the next pass.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemTemplateEditorChildBindingImpl extends ItemTemplateEditorChildBinding {

    /**
     * The layout has no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 must match the bindings[5] cast in the private constructor and the count of 6
        // passed to mapBindings; slots 0-4 hold the expression-bound views.
        sViewsWithIds.put(R.id.loading, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the rounded image built from the element's path, border and corner values.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Visibility follows tempModel.isShowDown.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Background follows tempModel.background.
     */
    @NonNull
    private final View mboundView3;
    /**
     * Visibility follows tempModel.isShowProgress.
     */
    @NonNull
    private final RelativeLayout mboundView4;

    /**
     * Collects the layout's views into a 6-slot array, with the tagged views at 0-4 and the
     * loading bar at 5, and hands it to the private constructor.
     */
    public ItemTemplateEditorChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTemplateEditorChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per listener slot 0-5 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[5]
            );
        // Root RelativeLayout, which carries the item click command.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Seeds bit 0x80 so the first executeBindings runs every view update, even before any
        // model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them: 0x80 alone is in every group mask (0xcb, 0xc4,
     * 0xd0, 0xe0, 0xc0), so it forces all five view updates on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit, whether from a model swap, a field change or invalidateAll, still waits
     * for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 118, the same id setTempModel announces. Any other id changes
     * nothing and returns false, so the caller can tell the variable is not part of this layout.
     * An object of the wrong type for 118 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setTempModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then reads no fields, registers null in every slot and hands
     * null or 0 defaults to the views. Bit 0x40 is in every group mask, so a new model refreshes
     * all views and moves all listeners.
     */
    public void setTempModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorChildItemViewModel TempModel) {
        this.mTempModel = TempModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 118 changed before the rebind is queued.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 emptyBorder, 1 corners, 2
     * background, 3 observableField, 4 isShowDown, 5 isShowProgress. Returning true tells the base
     * class to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTempModelEmptyBorder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTempModelCorners((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTempModelBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTempModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity>) object, fieldId);
            case 4 :
                return onChangeTempModelIsShowDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTempModelIsShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice an ObservableField sends on set(), marks bit 0x1. The
     * five handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeTempModelEmptyBorder(androidx.databinding.ObservableField<java.lang.Integer> TempModelEmptyBorder, int fieldId) {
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
    private boolean onChangeTempModelIsShowDown(androidx.databinding.ObservableField<java.lang.Boolean> TempModelIsShowDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by the 0xe0 and 0xff masks, so this change reaches only the
     * mboundView4 visibility update.
     */
    private boolean onChangeTempModelIsShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> TempModelIsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and the reset happen together under the lock, so a field that changes mid-pass
     * sets a fresh bit and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model, field or value: null for objects, 0 for unboxed ints.
        java.lang.String tempModelObservableFieldGetPath = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorChildItemViewModel tempModel = mTempModel;
        java.lang.Integer tempModelEmptyBorderGet = null;
        int tempModelCornersGet = 0;
        int tempModelEmptyBorderGet_0 = 0;
        java.lang.Boolean tempModelIsShowDownGet = null;
        java.lang.Integer tempModelBackgroundGet = null;
        java.lang.Boolean tempModelIsShowProgressGet1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> tempModelEmptyBorder = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> tempModelOnItemClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> tempModelCorners = null;
        int androidxDatabindingViewDataBindingSafeUnboxTempModelBackgroundGet = 0;
        com.ixvodor.base_room.entity.BaseElementEntity tempModelObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> tempModelBackground = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> tempModelObservableField = null;
        java.lang.Integer tempModelCornersGet_0 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> tempModelIsShowDown = null;
        androidx.databinding.ObservableField<java.lang.Boolean> tempModelIsShowProgress = null;

        // 0xff covers all eight flags; when none is set, no input is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xcb is 0x80, 0x40, 0x8, 0x2 and 0x1 together. The image depends on emptyBorder,
            // corners and observableField at once, so corners.set(8), which sets only 0x2, still
            // rereads all three and reruns the image call.
            if ((dirtyFlags & 0xcbL) != 0) {

                        if (tempModel != null) {
                            // read tempModel.emptyBorder
                            tempModelEmptyBorder = tempModel.emptyBorder;
                            // read tempModel.corners
                            tempModelCorners = tempModel.corners;
                            // read tempModel.observableField
                            tempModelObservableField = tempModel.observableField;
                        }
                    // Moves listener slots 0, 1 and 3 onto the current model's fields; a null
                    // argument drops the old listener, so the fields of a replaced model stop
                    // marking this binding dirty.
                    updateRegistration(0, tempModelEmptyBorder);
                    updateRegistration(1, tempModelCorners);
                    updateRegistration(3, tempModelObservableField);


                        // The safeUnbox calls below turn a missing border or corner value into 0
                        // before it reaches the image call.
                        if (tempModelEmptyBorder != null) {
                            // read tempModel.emptyBorder.get()
                            tempModelEmptyBorderGet = tempModelEmptyBorder.get();
                        }
                        if (tempModelCorners != null) {
                            // read tempModel.corners.get()
                            tempModelCornersGet_0 = tempModelCorners.get();
                        }
                        if (tempModelObservableField != null) {
                            // read tempModel.observableField.get()
                            tempModelObservableFieldGet = tempModelObservableField.get();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(tempModel.emptyBorder.get())
                    tempModelEmptyBorderGet_0 = androidx.databinding.ViewDataBinding.safeUnbox(tempModelEmptyBorderGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(tempModel.corners.get())
                    tempModelCornersGet = androidx.databinding.ViewDataBinding.safeUnbox(tempModelCornersGet_0);
                    // The path is read only when an entity is present; otherwise it stays null and
                    // is still passed on.
                    if (tempModelObservableFieldGet != null) {
                        // read tempModel.observableField.get().getPath()
                        tempModelObservableFieldGetPath = tempModelObservableFieldGet.getPath();
                    }
            }
            // 0xc4 adds bit 0x4: only background feeds mboundView3, and a null field or value
            // becomes 0 through safeUnbox.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (tempModel != null) {
                        // read tempModel.background
                        tempModelBackground = tempModel.background;
                    }
                    updateRegistration(2, tempModelBackground);


                    if (tempModelBackground != null) {
                        // read tempModel.background.get()
                        tempModelBackgroundGet = tempModelBackground.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(tempModel.background.get())
                    androidxDatabindingViewDataBindingSafeUnboxTempModelBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(tempModelBackgroundGet);
            }
            // 0xd0 adds bit 0x10; the Boolean is not unboxed here, so it can reach the visibility
            // call as null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (tempModel != null) {
                        // read tempModel.isShowDown
                        tempModelIsShowDown = tempModel.isShowDown;
                    }
                    updateRegistration(4, tempModelIsShowDown);


                    if (tempModelIsShowDown != null) {
                        // read tempModel.isShowDown.get()
                        tempModelIsShowDownGet = tempModelIsShowDown.get();
                    }
            }
            // 0xe0 adds bit 0x20. For example, isShowProgress.set(true) sets only 0x20, and since
            // 0x20 & 0xcb, 0x20 & 0xc4 and 0x20 & 0xd0 are all 0, only the mboundView4 update
            // runs.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (tempModel != null) {
                        // read tempModel.isShowProgress
                        tempModelIsShowProgress = tempModel.isShowProgress;
                    }
                    updateRegistration(5, tempModelIsShowProgress);


                    if (tempModelIsShowProgress != null) {
                        // read tempModel.isShowProgress.get()
                        tempModelIsShowProgressGet1 = tempModelIsShowProgress.get();
                    }
            }
            // onItemClick is read as a plain field with no listener, so a new command is picked up
            // only when the model is replaced or the binding is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (tempModel != null) {
                        // read tempModel.onItemClick
                        tempModelOnItemClick = tempModel.onItemClick;
                    }
            }
        }

        // Uses the same 0xc0 test as the read above, so the command passed is always the one just
        // read.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, tempModelOnItemClick, false);
        }
        // Takes the three values computed in the 0xcb block.
        if ((dirtyFlags & 0xcbL) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView1, tempModelObservableFieldGetPath, tempModelEmptyBorderGet_0, tempModelCornersGet, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, tempModelIsShowDownGet);
        }
        // The background int is 0 whenever the model, the field or its value is null.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxTempModelBackgroundGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, tempModelIsShowProgressGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempModel.emptyBorder
        flag 1 (0x2L): tempModel.corners
        flag 2 (0x4L): tempModel.background
        flag 3 (0x8L): tempModel.observableField
        flag 4 (0x10L): tempModel.isShowDown
        flag 5 (0x20L): tempModel.isShowProgress
        flag 6 (0x40L): tempModel
        flag 7 (0x80L): null
    flag mapping end*/
}
