/*
 * Binds a TemplateManagerItemViewModel to one row of the template manager list: a root
 * LinearLayout whose click calls the model's onClick, an icon image and a state image. The binding
 * watches three ObservableFields of the model: observableField, showField and selectField. A
 * change in any of them, or a new model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the fields whose
 * bits are set, moves the listeners to the current field objects and pushes the results to the
 * views. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.binding.ImageAdapter;
import com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerItemViewModel;
import com.ixvodor.house_print.generated.callback.OnClickListener;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateItemBean;

public class ItemTemplateManangerBindingImpl extends ItemTemplateManangerBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no id-to-index table, so mapBindings locates the views by
     * their tags. In the resulting array, bindings[0] is the root, [1] the state image and [2] the
     * icon.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTemplateManangerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This 3 is the number of views that mapBindings puts into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateManangerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of observable slots. It matches the localFieldId values 0, 1 and 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings.
        this.itemTempManagerIcon.setTag(null);
        this.itemTempManagerState.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener with source id 1. Its clicks are routed to _internalCallbackOnClick.
        mCallback10 = new OnClickListener(this, 1);
        // Marks the whole layout dirty so that the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout flag. Each of the masks 0x19, 0x1a, 0x1c and 0x10 in
                // executeBindings contains it, so every view is refreshed on the next bind.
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
        // 52 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (52 == variableId) {
            // A value of the wrong type fails here with ClassCastException.
            setItemTemplateManagerModel((TemplateManagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemTemplateManagerModel(@Nullable TemplateManagerItemViewModel ItemTemplateManagerModel) {
        this.mItemTemplateManagerModel = ItemTemplateManagerModel;
        synchronized(this) {
            // Setting flag 3 alone is enough. Each of the three field masks in executeBindings
            // contains 0x8, so a new model causes all three fields to be re-read and their
            // listeners to move to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own property 52 that the model changed, then
        // schedules executeBindings.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for observableField, 1 for
        // showField and 2 for selectField. Returning true makes the base class request a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTemplateManagerModelObservableField((ObservableField<TemplateItemBean>) object, fieldId);
            case 1 :
                return onChangeItemTemplateManagerModelShowField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemTemplateManagerModelSelectField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTemplateManagerModelObservableField(ObservableField<TemplateItemBean> ItemTemplateManagerModelObservableField, int fieldId) {
        // fieldId 0 means the whole value of the ObservableField changed. Any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTemplateManagerModelShowField(ObservableField<Boolean> ItemTemplateManagerModelShowField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTemplateManagerModelSelectField(ObservableField<Boolean> ItemTemplateManagerModelSelectField, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while this method
        // runs sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTemplateManagerModelObservableFieldGetResUrl = 0;
        int itemTemplateManagerModelShowFieldVisibility = 0;
        boolean itemTemplateManagerModelSelectFieldGet = false;
        // The model is read once, so every step below works on the same model even if the setter
        // runs meanwhile.
        TemplateManagerItemViewModel itemTemplateManagerModel = mItemTemplateManagerModel;

        // 0x1f covers the five input flags, bits 0 to 4. If none of them is set, no field is
        // re-read.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 = 0x1 | 0x8 | 0x10, so the icon is re-read when observableField changed,
                // the model changed or everything was invalidated. With a null model, a null field
                // or a null TemplateItemBean, the resource id stays 0.
                if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<TemplateItemBean> itemTemplateManagerModelObservableField = null;
                    if (itemTemplateManagerModel != null) {
                        itemTemplateManagerModelObservableField = itemTemplateManagerModel.observableField;
                    }
                    // Moves the slot 0 listener to the current field object. Passing null drops
                    // the listener, so a replaced or cleared model no longer triggers this
                    // binding.
                    updateRegistration(0, itemTemplateManagerModelObservableField);
                    TemplateItemBean itemTemplateManagerModelObservableFieldGet = null;
                    if (itemTemplateManagerModelObservableField != null) {
                        itemTemplateManagerModelObservableFieldGet = itemTemplateManagerModelObservableField.get();
                    }
                    if (itemTemplateManagerModelObservableFieldGet != null) {
                        itemTemplateManagerModelObservableFieldGetResUrl = itemTemplateManagerModelObservableFieldGet.getResUrl();
                    }
                }
                // 0x1a = 0x2 | 0x8 | 0x10. A missing, null or false showField value counts as
                // false, so the state image is GONE unless showField holds true.
                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<Boolean> itemTemplateManagerModelShowField = null;
                    if (itemTemplateManagerModel != null) {
                        itemTemplateManagerModelShowField = itemTemplateManagerModel.showField;
                    }
                    updateRegistration(1, itemTemplateManagerModelShowField);
                    Boolean itemTemplateManagerModelShowFieldGet = null;
                    if (itemTemplateManagerModelShowField != null) {
                        itemTemplateManagerModelShowFieldGet = itemTemplateManagerModelShowField.get();
                    }
                    boolean itemTemplateManagerModelShow = itemTemplateManagerModelShowFieldGet != null && itemTemplateManagerModelShowFieldGet;
                    if(itemTemplateManagerModelShow) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    itemTemplateManagerModelShowFieldVisibility = itemTemplateManagerModelShow ? View.VISIBLE : View.GONE;
                }
                // 0x1c = 0x4 | 0x8 | 0x10. As with showField, a missing or null selectField value
                // reads as false.
                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<Boolean> itemTemplateManagerModelSelectField = null;
                    if (itemTemplateManagerModel != null) {
                        itemTemplateManagerModelSelectField = itemTemplateManagerModel.selectField;
                    }
                    updateRegistration(2, itemTemplateManagerModelSelectField);
                    Boolean itemTemplateManagerModelSelectFieldValue = null;
                    if (itemTemplateManagerModelSelectField != null) {
                        itemTemplateManagerModelSelectFieldValue = itemTemplateManagerModelSelectField.get();
                    }
                    itemTemplateManagerModelSelectFieldGet = itemTemplateManagerModelSelectFieldValue != null && itemTemplateManagerModelSelectFieldValue;
                    if(itemTemplateManagerModelSelectFieldGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        int itemTemplateManagerModelSelectFieldImageRes = 0;
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: selectField holding true gives ic_error_list, while false, null or no model
            // at all gives ic_error_list_un.
            itemTemplateManagerModelSelectFieldImageRes = itemTemplateManagerModelSelectFieldGet ? R.mipmap.ic_error_list : R.mipmap.ic_error_list_un;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // ImageAdapter.bindImageRes receives 0 when there is no model, field or bean to supply
            // an icon.
            ImageAdapter.bindImageRes(this.itemTempManagerIcon, itemTemplateManagerModelObservableFieldGetResUrl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This sets only the visibility. The state image's picture comes from selectField in
            // the last step.
            this.itemTempManagerState.setVisibility(itemTemplateManagerModelShowFieldVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full invalidate. The listener object never changes, so attaching
            // it once is enough.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageAdapter.bindImageRes(this.itemTempManagerState, itemTemplateManagerModelSelectFieldImageRes);
        }
    }
    @Nullable
    private final View.OnClickListener mCallback10;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a click reaches whichever model is set at that
        // moment. With no model, the click does nothing.
        TemplateManagerItemViewModel itemTemplateManagerModel = mItemTemplateManagerModel;
        // itemTemplateManagerModel != null
        boolean itemTemplateManagerModelJavaLangObjectNull = false;

        itemTemplateManagerModelJavaLangObjectNull = (itemTemplateManagerModel) != (null);
        if (itemTemplateManagerModelJavaLangObjectNull) {
            itemTemplateManagerModel.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTemplateManagerModel.observableField
        flag 1 (0x2L): itemTemplateManagerModel.showField
        flag 2 (0x4L): itemTemplateManagerModel.selectField
        flag 3 (0x8L): itemTemplateManagerModel
        flag 4 (0x10L): null
        flag 5 (0x20L): itemTemplateManagerModel.showField.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): itemTemplateManagerModel.showField.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): selectField.get() ? R.mipmap.ic_error_list : R.mipmap.ic_error_list_un
        flag 8 (0x100L): selectField.get() ? R.mipmap.ic_error_list : R.mipmap.ic_error_list_un
    flag mapping end*/
}
