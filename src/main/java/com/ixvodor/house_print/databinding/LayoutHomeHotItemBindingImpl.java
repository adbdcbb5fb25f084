/*
 * Binds a HomeHotItemViewModel to the hot item views: the item layout's background shape and click
 * command, the cover image, the name text and the network icon's visibility. All state lives in
 * mDirtyFlags. setModel, invalidateAll and change callbacks from the model's two observable fields
 * set bits there and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. It also re-registers the observable fields, so
 * replacing the model or a field moves the listeners to the new objects.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutHomeHotItemBindingImpl extends LayoutHomeHotItemBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ImageView networkIcon;

    public LayoutHomeHotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array indexed 0 to 4, which
        // the private constructor unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHomeHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: slot 0 for model.isNetworkField and slot 1 for
        // model.typeBean.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.networkIcon = (android.widget.ImageView) bindings[4];
        this.networkIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is stale. It is part of every mask tested in
                // executeBindings, so overwriting any pending bits with it loses no update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model's, which tells the caller this binding has
        // no such variable.
        boolean variableSet = true;
        // 83 is the generated id of the "model" variable
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.ui.hot.HomeHotItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixvodor.house_print.ui.hot.HomeHotItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks a new model and selects all three view groups in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // First tells listeners of this binding that the model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true asks for
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsNetworkField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTypeBean((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.HotTypeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsNetworkField(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsNetworkField, int fieldId) {
        // fieldId 0 is the notification ObservableField sends when its value is set; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 refreshes only the network icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTypeBean(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.HotTypeBean> ModelTypeBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 refreshes the background shape, the cover image and the name.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notModelIsNetworkFieldGet = false;
        java.lang.String javaLangStringModelTypeBeanGetBackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelIsNetworkField = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.HotTypeBean> ModelTypeBean = null;
        java.lang.String javaLangStringModelTypeBeanGetBackgroundUrl = null;
        com.company.base_library.binding.command.BindingCommand ModelOnItemClickCommand = null;
        java.lang.String javaLangStringModelTypeBeanGetBorderColor = null;
        com.ixvodor.house_print.ui.hot.HomeHotItemViewModel Model = mModel;
        com.ixvodor.house_print.bean.HotTypeBean modelTypeBeanJavaLangObjectNull = null;
        java.lang.String javaLangStringModelTypeBeanGetName = null;

        // Masks: 0xd is model or isNetworkField (0x8|0x4|0x1), 0xe is model or typeBean
        // (0x8|0x4|0x2), and 0xc is the model alone (0x8|0x4). Example: a typeBean change sets
        // only 0x2, so only the 0xe branches run and the icon and click command stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                        if (Model != null) {
                            // read Model.onItemClick
                            ModelOnItemClickCommand = Model.onItemClick;
                        }
                }

            if ((dirtyFlags & 0xdL) != 0) {
                if (Model != null) {
                    // read Model.isNetworkField
                    ModelIsNetworkField = Model.isNetworkField;
                }
                // Runs even when the field is null, so the listener on a previous model's field is
                // dropped when the model changes. safeUnbox turns a null field or a null value
                // into false, so the negated flag becomes true.
                updateRegistration(0, ModelIsNetworkField);

                // the network icon is shown while there is no network
                notModelIsNetworkFieldGet = !ViewDataBinding.safeUnbox(ModelIsNetworkField != null ? ModelIsNetworkField.get() : null);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (Model != null) {
                    // read Model.typeBean
                    ModelTypeBean = Model.typeBean;
                }
                updateRegistration(1, ModelTypeBean);


                // A null typeBean field or a null bean leaves all four strings null, and those
                // nulls are passed to the adapters below.
                if (ModelTypeBean != null) {
                    // read Model.typeBean.get()
                    modelTypeBeanJavaLangObjectNull = ModelTypeBean.get();
                }


                if (modelTypeBeanJavaLangObjectNull != null) {
                    // read Model.typeBean.get().backgroundColor
                    javaLangStringModelTypeBeanGetBackgroundColor = modelTypeBeanJavaLangObjectNull.getBackgroundColor();
                    // read Model.typeBean.get().backgroundUrl
                    javaLangStringModelTypeBeanGetBackgroundUrl = modelTypeBeanJavaLangObjectNull.getBackgroundUrl();
                    // read Model.typeBean.get().name
                    javaLangStringModelTypeBeanGetName = modelTypeBeanJavaLangObjectNull.getName();
                    // read Model.typeBean.get().borderColor
                    javaLangStringModelTypeBeanGetBorderColor = modelTypeBeanJavaLangObjectNull.getBorderColor();
                }
            }
        }
        // View updates test the same masks as the reads, so each view only receives values that
        // were recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.networkIcon, notModelIsNetworkFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackgroundShape(this.itemLayout, javaLangStringModelTypeBeanGetBackgroundColor, javaLangStringModelTypeBeanGetBorderColor);
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, javaLangStringModelTypeBeanGetBackgroundUrl, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, javaLangStringModelTypeBeanGetName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is rebound only when the model itself changes, since it is read
            // straight from the model and not from an observable field.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, ModelOnItemClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
