/*
 * Binds one free-label list row to a FreeLabelItemViewModel: a click command on the row, a size
 * image and a rounded background image from the bean, the name text, and the checkbox state. The
 * model's three observable fields (choose, nameField, beanField) own bits 0x1, 0x2 and 0x4, the
 * model reference 0x8 and a full refresh 0x10. setModel, invalidateAll and onFieldChange only set
 * bits and request a rebind. executeBindings takes and clears them, re-reads the fields whose
 * masks are hit, re-registers their listeners, and updates just the affected views.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeLabelItemViewModel;

public class ItemFreeChooseLabelListBindingImpl extends ItemFreeChooseLabelListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all five views are found by their bound positions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFreeChooseLabelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array; slot 4 is the checkbox handed to the base class as
        // radioGap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFreeChooseLabelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioGap.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, which every mask in
        // executeBindings contains, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are dropped, but 0x10 alone reruns every block.
                mDirtyFlags = 0x10L;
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
        // 83 is this binding's model variable id; other ids leave the model untouched and return
        // false.
        if (83 == variableId) {
            setModel((FreeLabelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FreeLabelItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every mask, so a new model re-reads all three fields and the click
            // command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings: 0 is choose, 1
        // nameField, 2 beanField.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelBeanField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelChoose, int fieldId) {
        // Only whole-value notifications (field id 0, as ObservableField.set sends) mark the bit;
        // returning false for other ids means no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNameField(androidx.databinding.ObservableField<java.lang.String> ModelNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean> ModelBeanField, int fieldId) {
        // Bit 0x4 hits only the 0x1c mask, so a new bean redraws the two images and nothing else.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change made during this pass set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        FreeLabelItemViewModel model = mModel;
        java.lang.Boolean modelChooseGet = null;
        com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean modelBeanFieldGet = null;
        java.lang.String modelNameFieldGet = null;
        java.lang.String modelBeanFieldGetBackgroundUrl = null;
        java.lang.String modelBeanFieldGetSizeUrl = null;
        androidx.databinding.ObservableField<java.lang.String> modelNameField = null;
        com.company.base_library.binding.command.BindingCommand modelOnClick = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean> modelBeanField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelChoose = null;
        boolean modelChooseGetBoolean = false;

        // 0x19 is choose's bit together with the model and full-refresh bits.
        if ((dirtyFlags & 0x19L) != 0) {


                if (model != null) {
                    // read Model.choose
                    modelChoose = model.choose;
                }
                updateRegistration(0, modelChoose);


                if (modelChoose != null) {
                    // read Model.choose.get()
                    modelChooseGet = modelChoose.get();
                }


                // A missing model, field or value leaves modelChooseGetBoolean false; for example
                // a choose field holding null unchecks the checkbox.
                if (modelChooseGet != null) {
                    // read Model.choose.get()
                    modelChooseGetBoolean = modelChooseGet;
                }
        }
        // The click command has no listener slot, so it is re-read only for a new model or a full
        // refresh.
        if ((dirtyFlags & 0x18L) != 0) {


                if (model != null) {
                    // read Model.onClick
                    modelOnClick = model.onClick;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (model != null) {
                    // read Model.nameField
                    modelNameField = model.nameField;
                }
                updateRegistration(1, modelNameField);


                if (modelNameField != null) {
                    // read Model.nameField.get()
                    modelNameFieldGet = modelNameField.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (model != null) {
                    // read Model.beanField
                    modelBeanField = model.beanField;
                }
                updateRegistration(2, modelBeanField);


                if (modelBeanField != null) {
                    // read Model.beanField.get()
                    modelBeanFieldGet = modelBeanField.get();
                }


                // With a null bean both URLs stay null, and both image views are given null
                // addresses below.
                if (modelBeanFieldGet != null) {
                    // read Model.beanField.get().getBackgroundUrl()
                    modelBeanFieldGetBackgroundUrl = modelBeanFieldGet.getBackgroundUrl();
                    // read Model.beanField.get().getSizeUrl()
                    modelBeanFieldGetSizeUrl = modelBeanFieldGet.getSizeUrl();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, modelBeanFieldGetSizeUrl, 0, false);
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView2, modelBeanFieldGetBackgroundUrl, 0, 6, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNameFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The primitive value is passed, so a null choose reaches the checkbox adapter as
            // false, never as null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioGap, modelChooseGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.choose
        flag 1 (0x2L): Model.nameField
        flag 2 (0x4L): Model.beanField
        flag 3 (0x8L): Model
        flag 4 (0x10L): null
    flag mapping end*/
}
