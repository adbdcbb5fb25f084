/*
 * Binds a FillReportProblmeItemModel to an image tile: imageLoad shows the path of the model's
 * current FillImageBean and reacts to long clicks, and imageDelete runs the model's delete command
 * on click. Setters and the observable callback only set bits in mDirtyFlags, 0x1 for the
 * mImageBean field, 0x2 for the model and 0x4 for a full invalidation, and then request a rebind.
 * executeBindings copies and clears those bits. It refreshes the image for any of them, but
 * rebinds the two commands only when the model changes or everything is invalidated.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.command.BindingCommand;

public class ItemFillImageBindingImpl extends ItemFillImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFillImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the loaded image and 2 the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFillImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the mImageBean registration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.imageDelete.setTag(null);
        this.imageLoad.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass loads the image and binds both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 23 is accepted; any other id returns false and leaves the model
        // untouched.
        if (23 == variableId) {
            setFillItemModel((com.ixvodor.house_print.ui.problem.FillReportProblmeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFillItemModel(@Nullable com.ixvodor.house_print.ui.problem.FillReportProblmeItemModel FillItemModel) {
        this.mFillItemModel = FillItemModel;
        synchronized(this) {
            // 0x2 lies in both masks 0x6 and 0x7, so a new model refreshes the image and both
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFillItemModelMImageBean((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.FillImageBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFillItemModelMImageBean(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.FillImageBean> FillItemModelMImageBean, int fieldId) {
        // A change of the bean held in mImageBean sets 0x1, which lies only in mask 0x7, so the
        // image reloads while the click handlers stay as they were bound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during the pass set new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.problem.FillReportProblmeItemModel fillItemModel = mFillItemModel;
        java.lang.String fillItemModelMImageBeanGetPath = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.FillImageBean> fillItemModelMImageBean = null;
        com.ixvodor.house_print.bean.FillImageBean fillItemModelMImageBeanGet = null;
        BindingCommand fillItemModelOnDelete = null;
        BindingCommand fillItemModelOnLongClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (fillItemModel != null) {
                    // read fillItemModel.mImageBean
                    fillItemModelMImageBean = fillItemModel.mImageBean;
                }
                // With a null model this registers null, which detaches any listener left on a
                // previous model's field.
                updateRegistration(0, fillItemModelMImageBean);


                if (fillItemModelMImageBean != null) {
                    // read fillItemModel.mImageBean.get()
                    fillItemModelMImageBeanGet = fillItemModelMImageBean.get();
                }


                // A null anywhere in the chain of model, mImageBean and bean leaves the path null,
                // and that null is still passed to the image adapter.
                if (fillItemModelMImageBeanGet != null) {
                    // read fillItemModel.mImageBean.get().getPath()
                    fillItemModelMImageBeanGetPath = fillItemModelMImageBeanGet.getPath();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The commands are plain fields without observables, so they are reread only when
                // bit 0x2 or 0x4 is set.
                if (fillItemModel != null) {
                    // read fillItemModel.onDelete
                    fillItemModelOnDelete = fillItemModel.onDelete;
                    // read fillItemModel.onLongClick
                    fillItemModelOnLongClick = fillItemModel.onLongClick;
                }
        }
        // Example: flags of 0x1 alone fail this test, so a new picture leaves the delete and
        // long-click handlers unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageDelete, fillItemModelOnDelete, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.imageLoad, fillItemModelOnLongClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.imageLoad, fillItemModelMImageBeanGetPath, 0,  0, false);
        }
    }
}
