/*
 * Binds an AreaAddOrEditViewModel to an area-editing screen made of a name edit text, a clear
 * icon, an input-length counter, a save button and a rounded image. Setters and observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, reads only the model values those bits cover, and pushes them to the
 * views. The name field also writes back: the inverse listener copies typed text into the current
 * AreaBean. Local field slots 0, 1 and 2 hold the rect, inputLen and bean registrations, and
 * onFieldChange must use the same numbering.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.bean.AreaBean;
import com.ixvodor.house_print.ui.accept.model.AreaAddOrEditViewModel;

public class ActivityAddAreaBindingImpl extends ActivityAddAreaBinding  {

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
    private final android.widget.ImageView mboundView1;
    // writes the edited text back into model.bean.spaceName
    private InverseBindingListener etAreaNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each null check below ends the write-back silently, so text typed before a model or
            // a bean is present is not stored anywhere.
            String spaceName = TextViewBindingAdapter.getTextString(etAreaName);
            AreaAddOrEditViewModel model = mModel;
            if (model != null) {
                ObservableField<AreaBean> modelBean = model.bean;
                if (modelBean != null) {
                    AreaBean modelBeanGet = modelBean.get();
                    if (modelBeanGet != null) {
                        modelBeanGet.setSpaceName(spaceName);
                    }
                }
            }
        }
    };

    public ActivityAddAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has six tagged views, so mapBindings fills indexes 0 to 5 of the bindings
        // array; there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable slots this binding registers (rect, inputLen, bean),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not carry them afterwards.
        this.etAreaName.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInputNum.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds every view, including the one-time text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the init flag. Every mask tested in executeBindings (0x1f, 0x1d, 0x1c,
                // 0x1a, 0x18, 0x10) contains it, so this single bit forces every branch to run.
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
        // 83 is the id this binding uses for the model variable, the same id sent to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the value was
        // not applied.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.ui.accept.model.AreaAddOrEditViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixvodor.house_print.ui.accept.model.AreaAddOrEditViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is contained in the masks 0x1f, 0x1d, 0x1c, 0x1a and 0x18. Replacing the model
            // therefore refreshes every view and re-subscribes the fields, but it does not
            // reinstall the text watcher, which is gated by 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId 0 means the field's whole
        // value changed, which is what ObservableField reports when set is called.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelInputLen((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelBean((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.AreaBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRect(androidx.databinding.ObservableField<java.lang.Integer> ModelRect, int fieldId) {
        // Any other field id is ignored, and returning false means no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInputLen(androidx.databinding.ObservableField<java.lang.Integer> ModelInputLen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBean(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.AreaBean> ModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while binding runs
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelRectGet = null;
        java.lang.String modelInputLenValueOf = null;
        java.lang.String modelBeanSpaceName = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.AreaBean> modelBean = null;
        java.lang.Integer modelInputLenGet = null;
        com.ixvodor.house_print.ui.accept.model.AreaAddOrEditViewModel model = mModel;
        int age0 = 0;
        boolean age0Int0 = false;
        int ivClearVisibility = 0;
        BindingCommand modelOnSave = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelRect = null;
        com.ixvodor.house_print.bean.AreaBean modelBeanGet = null;
        java.lang.String modelBeanSpaceUrl = null;
        int modelRectGetAgeInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelInputLen = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers rect, bean, model and init. Rect and bean are read together because the
            // image needs both the url and the rect value.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (model != null) {
                        // read model.rect
                        modelRect = model.rect;
                        // read model.bean
                        modelBean = model.bean;
                    }
                    // Re-registering each slot with the current field, or with null, makes a new
                    // model's fields observed and drops the old ones.
                    updateRegistration(0, modelRect);
                    updateRegistration(2, modelBean);

                    if (modelRect != null) {
                        // read model.rect.get()
                        modelRectGet = modelRect.get();
                    }
                    if (modelBean != null) {
                        // read model.bean.get()
                        modelBeanGet = modelBean.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.rect.get())
                    modelRectGetAgeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelRectGet);

                    if (modelBeanGet != null) {
                        // read model.bean.get().spaceUrl
                        modelBeanSpaceUrl = modelBeanGet.getSpaceUrl();
                    }


                // The name depends only on bean, model and init (0x1c). A change to rect alone
                // therefore neither reads spaceName nor resets the edit text.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (modelBeanGet != null) {
                            // read model.bean.get().spaceName
                            modelBeanSpaceName = modelBeanGet.getSpaceName();
                        }
                }
            }
            // Example: inputLen null or 0 gives age0 = 0, which hides the clear icon (GONE) and
            // shows "0". inputLen 5 makes the icon VISIBLE and shows "5".
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.inputLen
                        modelInputLen = model.inputLen;
                    }
                    updateRegistration(1, modelInputLen);



                    if (modelInputLen != null) {
                        // read model.inputLen.get()
                        modelInputLenGet = modelInputLen.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.inputLen.get())
                    age0 = androidx.databinding.ViewDataBinding.safeUnbox(modelInputLenGet);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(model.inputLen.get())) > (0)
                    age0Int0 = (age0) > (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(age0Int0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.inputLen.get()) > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                    ivClearVisibility = (age0Int0) ? (View.VISIBLE) : (View.GONE);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.inputLen.get())
                    modelInputLenValueOf = java.lang.String.valueOf(age0);
            }
            // onSave is a plain field, not observable. It is read again only when the model is
            // replaced or on the init pass.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.onSave
                        modelOnSave = model.onSave;
                    }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // The androidx setText adapter compares the new text with the current text before
            // setting it. This keeps the inverse listener's write-back from looping back into the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAreaName, modelBeanSpaceName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the init pass (0x10), so the inverse-binding watcher is attached once
            // per full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAreaName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAreaNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivClear.setVisibility(ivClearVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputNum, modelInputLenValueOf);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Passes the space url, a 0 and the unboxed rect value to the base library's image
            // adapter. This reruns when rect, bean or model changes.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecAndCenterCropImageUri(this.mboundView1, modelBeanSpaceUrl, 0, modelRectGetAgeInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the save button's click to the model's onSave command whenever the model is
            // replaced or on the init pass.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, modelOnSave, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.rect
        flag 1 (0x2L): model.inputLen
        flag 2 (0x4L): model.bean
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
