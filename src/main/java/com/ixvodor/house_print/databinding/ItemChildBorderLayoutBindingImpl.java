/*
 * Binds a BorderEditorChildItemModel to a row made of a RelativeLayout root, an ImageView and a
 * TextView, and hands a fourth view, layout_image, to the base class. setBorderModel and
 * setVariable store the model and set a dirty bit. Listeners registered through updateRegistration
 * set one bit for each observed ObservableField. executeBindings reads and clears those bits under
 * the object's lock, re-reads only the parts of the model whose bits are set, and pushes them to
 * the views through the ViewAdapter helpers. Every mask used here must agree with the bit layout
 * listed at the end of the class.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemChildBorderLayoutBindingImpl extends ItemChildBorderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes is null because no layouts are included. Only layout_image is found by id, and
        // it goes to slot 3 of the bindings array. Slots 0 to 2 are filled from the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChildBorderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 slots: 0 root, 1 image, 2 text
        // and 3 layout_image. The private constructor reads the slots in exactly that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildBorderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local slots. It matches localFieldId cases 0 to 4 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        // Tags on the bound views are cleared after mapBindings has used them. setRootTag then
        // records this binding on root.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the views are filled even if no model is ever set. In that
        // case they get null or safeUnbox defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the all-ones start value. Bit
                // 0x40 alone is enough to make every block in executeBindings run, because every
                // read and apply mask includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by field listeners that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this binding accepts, and setBorderModel reports changes under the
        // same id. Any other id returns false, so the caller can tell the variable was not taken.
        if (12 == variableId) {
            setBorderModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BorderEditorChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBorderModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BorderEditorChildItemModel BorderModel) {
        this.mBorderModel = BorderModel;
        synchronized(this) {
            // 0x20 marks the model itself as replaced. Every read block in executeBindings tests
            // this bit, so all fields are re-read and their listeners move to the new model, or
            // are dropped when the model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        // notifyPropertyChanged informs outer observers of this binding, and requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showText, 1 corners, 2
        // emptyBorder, 3 background and 4 observableField. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBorderModelShowText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBorderModelCorners((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBorderModelEmptyBorder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeBorderModelBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBorderModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBorderModelShowText(androidx.databinding.ObservableField<java.lang.Boolean> BorderModelShowText, int fieldId) {
        // Only field id 0, which a whole-value change of an ObservableField reports, sets the bit.
        // Returning true makes the base class schedule a rebind. The four handlers below follow
        // the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderModelCorners(androidx.databinding.ObservableField<java.lang.Integer> BorderModelCorners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderModelEmptyBorder(androidx.databinding.ObservableField<java.lang.Integer> BorderModelEmptyBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderModelBackground(androidx.databinding.ObservableField<java.lang.Integer> BorderModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> BorderModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step. A listener that fires during binding
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model or a value is null. Apply steps run only
        // under the mask of the block that filled their inputs, so defaults from a skipped block
        // are never written.
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxBorderModelShowTextGet = null;
        java.lang.Boolean BorderModelShowTextGet = null;
        java.lang.Integer BorderModelCornersGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBorderModelObservableFieldGetPath = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxBorderModelShowTextGetBorderModelShowTextGetX = false;
        java.lang.Integer BorderModelEmptyBorderGet = null;
        java.lang.Integer BorderModelBackgroundGet = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxBorderModelEmptyBorderGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> BorderModelEmptyBorder = null;
        int androidxDatabindingViewDataBindingSafeUnboxBorderModelBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> BorderModelBackground = null;
        com.company.base_library.binding.command.BindingCommand BorderModelOnItemClick = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> BorderModelObservableField = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxBorderModelCornersGet = 0;
        com.ixvodor.base_room.entity.BaseElementEntity BorderModelObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> BorderModelCorners = null;
        androidx.databinding.ObservableField<java.lang.Boolean> BorderModelShowText = null;

        // 0x7f covers all seven bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidate-all, model and showText. For example, if only showText changes,
            // dirtyFlags is 0x01, so only this block and the matching visibility calls run.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read borderModel.showText
                    BorderModelShowText = null;
                if (mBorderModel != null) {
                    // read borderModel.showText
                    BorderModelShowText = mBorderModel.showText;
                }
                // Re-registering on each read moves the slot 0 listener to the current
                // ObservableField, or drops it when the model is null.
                updateRegistration(0, BorderModelShowText);


                if (BorderModelShowText != null) {
                    // read borderModel.showText.get()
                    BorderModelShowTextGet = BorderModelShowText.get();
                }
                // read safeUnbox(borderModel.showText.get())
                androidxDatabindingViewDataBindingSafeUnboxBorderModelShowTextGet = androidx.databinding.ViewDataBinding.safeUnbox(BorderModelShowTextGet);


                // read !safeUnbox(borderModel.showText.get())
                androidxDatabindingViewDataBindingSafeUnboxBorderModelShowTextGetBorderModelShowTextGetX = !androidxDatabindingViewDataBindingSafeUnboxBorderModelShowTextGet;
            }
            // 0x76 is invalidate-all, model, corners, emptyBorder and observableField. These are
            // the three inputs of the single image call, so a change to any one of them re-reads
            // all three.
            if ((dirtyFlags & 0x76L) != 0) {


                    // read borderModel.corners
                    BorderModelCorners = null;
                    // read borderModel.emptyBorder
                    BorderModelEmptyBorder = null;
                    // read borderModel.observableField
                    BorderModelObservableField = null;
                if (mBorderModel != null) {
                    // read borderModel.corners
                    BorderModelCorners = mBorderModel.corners;
                    // read borderModel.emptyBorder
                    BorderModelEmptyBorder = mBorderModel.emptyBorder;
                    // read borderModel.observableField
                    BorderModelObservableField = mBorderModel.observableField;
                }
                updateRegistration(1, BorderModelCorners);
                updateRegistration(2, BorderModelEmptyBorder);
                updateRegistration(4, BorderModelObservableField);


                if (BorderModelCorners != null) {
                    // read borderModel.corners.get()
                    BorderModelCornersGet = BorderModelCorners.get();
                }
                if (BorderModelEmptyBorder != null) {
                    // read borderModel.emptyBorder.get()
                    BorderModelEmptyBorderGet = BorderModelEmptyBorder.get();
                }
                if (BorderModelObservableField != null) {
                    // read borderModel.observableField.get()
                    BorderModelObservableFieldGet = BorderModelObservableField.get();
                }


                // read safeUnbox(borderModel.corners.get())
                androidxDatabindingViewDataBindingSafeUnboxBorderModelCornersGet = androidx.databinding.ViewDataBinding.safeUnbox(BorderModelCornersGet);
                // read safeUnbox(borderModel.emptyBorder.get())
                androidxDatabindingViewDataBindingSafeUnboxBorderModelEmptyBorderGet = androidx.databinding.ViewDataBinding.safeUnbox(BorderModelEmptyBorderGet);


                // With no element entity, the path stays null and is passed to the image call as
                // null.
                if (BorderModelObservableFieldGet != null) {
                    // read borderModel.observableField.get().getPath()
                    androidxDatabindingViewDataBindingSafeUnboxBorderModelObservableFieldGetPath = BorderModelObservableFieldGet.getPath();
                }
            }
            // 0x68 is invalidate-all, model and background.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read borderModel.background
                    BorderModelBackground = null;
                if (mBorderModel != null) {
                    // read borderModel.background
                    BorderModelBackground = mBorderModel.background;
                }
                updateRegistration(3, BorderModelBackground);


                if (BorderModelBackground != null) {
                    // read borderModel.background.get()
                    BorderModelBackgroundGet = BorderModelBackground.get();
                }
                // read safeUnbox(borderModel.background.get())
                androidxDatabindingViewDataBindingSafeUnboxBorderModelBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(BorderModelBackgroundGet);
            }
            // 0x60 is invalidate-all and model. onItemClick is a plain field, not an
            // ObservableField, so it is re-read only for a new model or a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {



                    // read borderModel.onItemClick
                    BorderModelOnItemClick = null;
                if (mBorderModel != null) {
                    // read borderModel.onItemClick
                    BorderModelOnItemClick = mBorderModel.onItemClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Each setter in the apply phase uses the same mask as the read block that produced
            // its value.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.layoutRoot, androidxDatabindingViewDataBindingSafeUnboxBorderModelBackgroundGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The command is null when the model is null, and it is passed as is.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRoot, BorderModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxBorderModelShowTextGetBorderModelShowTextGetX);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxBorderModelShowTextGet);
        }
        if ((dirtyFlags & 0x76L) != 0) {

            // The image call receives the path, the emptyBorder value and the corner value
            // together, each defaulted to null or 0 when missing.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxBorderModelObservableFieldGetPath, androidxDatabindingViewDataBindingSafeUnboxBorderModelEmptyBorderGet, androidxDatabindingViewDataBindingSafeUnboxBorderModelCornersGet, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): borderModel.showText
        flag 1 (0x2L): borderModel.corners
        flag 2 (0x4L): borderModel.emptyBorder
        flag 3 (0x8L): borderModel.background
        flag 4 (0x10L): borderModel.observableField
        flag 5 (0x20L): borderModel
        flag 6 (0x40L): null
    flag mapping end*/
}
