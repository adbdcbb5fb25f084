/*
 * Binds a NotificationCenterItemModel to one notification row made of a check box, an image, a
 * content text, a second text, a marker image and a clickable root layout. Changes reach the row
 * through a bitmask of dirty flags. Bits 0x1 to 0x20 stand for the model's six observable fields,
 * 0x40 for a new model and 0x80 for a full invalidate. setItemModel and onFieldChange only set
 * bits and ask for a rebind. executeBindings later takes the bits, rereads only the model parts
 * whose bits are set, moves its listeners onto them and pushes the values into the views, and
 * every read or write of the bitmask is done while holding this binding's lock.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;

/**
 * The parent type supplies checkChoose, imageShow, textContent and mItemModel, which this class
 * fills and reads; the other three views are kept as private fields here.
 */
public class ItemNotificationCenterLayoutBindingImpl extends ItemNotificationCenterLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no id-to-index map for
        // this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemNotificationCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views into an array whose indices 0 to 5 the private
        // constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 3 go to the parent as checkChoose, imageShow and textContent; indices 0, 4
        // and 5 stay in this class.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkChoose.setTag(null);
        this.imageShow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textContent.setTag(null);
        // The root is tagged before the first rebind is requested, so the binding can be found
        // from its root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80, so the first pass runs
        // every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full rebind because every mask that executeBindings tests
                // includes bit 0x80.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // before the pass are merged into one set of bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field change, a new model or
            // an invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not used.
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.ui.notification.model.NotificationCenterItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.ixvodor.house_print.ui.notification.model.NotificationCenterItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Every mask tested in executeBindings except 0xff includes 0x40, so a new model
            // reruns every view update. A null model leaves each value read as null, so the views
            // get false, 0 or null.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding with the same id 46 that setVariable accepts.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 5, which
        // matches flag bits 0x1 to 0x20. A return of true lets the base class schedule a rebind,
        // while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsShowChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NotifyBean.ListDTO>) object, fieldId);
            case 2 :
                return onChangeItemModelIsUnread((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemModelConnerField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsShowChoose(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowChoose, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks bit 0x1;
        // other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NotifyBean.ListDTO> ItemModelObservableField, int fieldId) {
        // Same rule for slot 1, marking bit 0x2, which feeds both the image and the lastEditTime
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsUnread(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsUnread, int fieldId) {
        // Same rule for slot 2, marking bit 0x4 for the marker image's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelContent(androidx.databinding.ObservableField<java.lang.String> ItemModelContent, int fieldId) {
        // Same rule for slot 3, marking bit 0x8 for textContent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsCheck, int fieldId) {
        // Same rule for slot 4, marking bit 0x10 for the check box state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelConnerField(androidx.databinding.ObservableField<java.lang.Integer> ItemModelConnerField, int fieldId) {
        // Same rule for slot 5, marking bit 0x20, which reloads only the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views update sets new bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setItemModel runs during it.
        com.ixvodor.house_print.ui.notification.model.NotificationCenterItemModel itemModel = mItemModel;
        java.lang.Boolean itemModelIsUnreadGet = null;
        boolean safeUnboxItemModelIsUnreadGet = false;
        java.lang.String itemModelObservableFieldLastEditTime = null;
        java.lang.Integer itemModelConnerFieldGet = null;
        com.ixvodor.house_print.bean.NotifyBean.ListDTO itemModelObservableFieldGet = null;
        BindingCommand itemModelOnItem = null;
        java.lang.Boolean itemModelIsCheckGet = null;
        boolean safeUnboxItemModelIsCheckGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowChoose = null;
        java.lang.Boolean itemModelIsShowChooseGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NotifyBean.ListDTO> itemModelObservableField = null;
        java.lang.String itemModelObservableFieldTitleImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsUnread = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelContent = null;
        java.lang.String itemModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsCheck = null;
        int itemModelConnerFieldGetValueInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelConnerField = null;

        // 0xff covers all eight bits; when none are set the pass touches no view.
        if ((dirtyFlags & 0xffL) != 0) {


            // onItem is a plain field with no listener, so only a new model or a full invalidate
            // (0xc0) reloads the click command.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.onItem
                        itemModelOnItem = itemModel.onItem;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isShowChoose
                        itemModelIsShowChoose = itemModel.isShowChoose;
                    }
                    // Moves the slot-0 listener to the current isShowChoose field, or drops it
                    // when the model or the field is null, so later set calls on it come back
                    // through onFieldChange.
                    updateRegistration(0, itemModelIsShowChoose);
                    if (itemModelIsShowChoose != null) {
                        // read itemModel.isShowChoose.get()
                        itemModelIsShowChooseGet = itemModelIsShowChoose.get();
                    }
            }
            // 0xe2 joins bits 0x2 and 0x20 with 0x40 and 0x80 because the image call needs both
            // observableField's titleImage and connerField's value; a change in either one reloads
            // the image.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.observableField
                        itemModelObservableField = itemModel.observableField;
                        // read itemModel.connerField
                        itemModelConnerField = itemModel.connerField;
                    }
                    updateRegistration(1, itemModelObservableField);
                    updateRegistration(5, itemModelConnerField);

                    if (itemModelObservableField != null) {
                        // read itemModel.observableField.get()
                        itemModelObservableFieldGet = itemModelObservableField.get();
                    }
                    // A null connerField value is unboxed by safeUnbox to 0, so an empty
                    // connerField passes 0 as the last image argument.
                    if (itemModelConnerField != null) {
                        // read itemModel.connerField.get()
                        itemModelConnerFieldGet = itemModelConnerField.get();
                    }


                    // titleImage is read only when observableField holds a ListDTO; otherwise null
                    // is passed to the image adapter.
                    if (itemModelObservableFieldGet != null) {
                        // read itemModel.observableField.get().titleImage
                        itemModelObservableFieldTitleImage = itemModelObservableFieldGet.getTitleImage();
                    }
                // read safeUnbox(itemModel.connerField.get())
                itemModelConnerFieldGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(itemModelConnerFieldGet);

                // Inside the 0xe2 block the time text is narrowed to 0xc2. For example, flags of
                // 0x20 from a connerField change give 0x20 & 0xe2 != 0 but 0x20 & 0xc2 == 0, so
                // the image reloads and lastEditTime is not reread.
                if ((dirtyFlags & 0xc2L) != 0 && itemModelObservableFieldGet != null) {
                    // read itemModel.observableField.get().lastEditTime
                    itemModelObservableFieldLastEditTime = itemModelObservableFieldGet.getLastEditTime();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isUnread
                        itemModelIsUnread = itemModel.isUnread;
                    }
                    updateRegistration(2, itemModelIsUnread);


                    // A null or missing isUnread value is unboxed by safeUnbox to false.
                    if (itemModelIsUnread != null) {
                        // read itemModel.isUnread.get()
                        itemModelIsUnreadGet = itemModelIsUnread.get();
                    }


                // read safeUnbox(itemModel.isUnread.get())
                safeUnboxItemModelIsUnreadGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsUnreadGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.content
                        itemModelContent = itemModel.content;
                    }
                    updateRegistration(3, itemModelContent);


                    // With no model or an empty content field, itemModelContentGet stays null and
                    // null is set as the text.
                    if (itemModelContent != null) {
                        // read itemModel.content.get()
                        itemModelContentGet = itemModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isCheck
                        itemModelIsCheck = itemModel.isCheck;
                    }
                    updateRegistration(4, itemModelIsCheck);


                    // A null or missing isCheck value is unboxed by safeUnbox to false, which
                    // unchecks the box.
                    if (itemModelIsCheck != null) {
                        // read itemModel.isCheck.get()
                        itemModelIsCheckGet = itemModelIsCheck.get();
                    }


                // read safeUnbox(itemModel.isCheck.get())
                safeUnboxItemModelIsCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsCheckGet);
            }
            // View writes come after all reads, each behind the same mask as its read, so a view
            // is written only when its source bits are set.
            if ((dirtyFlags & 0xd0L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.checkChoose, safeUnboxItemModelIsCheckGet);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                // isShowChoose is passed as the boxed Boolean, so null reaches the adapter when
                // the model or field is missing.
                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.checkChoose, itemModelIsShowChooseGet);
            }
            if ((dirtyFlags & 0xe2L) != 0) {

                // The third argument is always 0 and the fourth is the unboxed connerField value;
                // for example, connerField holding 12 passes 12, and holding null passes 0.
                com.company.base_library.binding.viewadapter.image.ViewAdapter.setTopRoundRecAndCenterCropImageUri(this.imageShow, itemModelObservableFieldTitleImage, 0, itemModelConnerFieldGetValueInt);
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                // The root layout gets the model's onItem command with false as the third
                // argument; with a null model the command passed is null.
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnItem, false);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // The view at index 4 shows the ListDTO's lastEditTime, or null when
                // observableField is empty.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemModelObservableFieldLastEditTime);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                // The view at index 5 gets its visibility from the unboxed isUnread value, which
                // is false when the value is missing.
                com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, safeUnboxItemModelIsUnreadGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, itemModelContentGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isShowChoose
        flag 1 (0x2L): itemModel.observableField
        flag 2 (0x4L): itemModel.isUnread
        flag 3 (0x8L): itemModel.content
        flag 4 (0x10L): itemModel.isCheck
        flag 5 (0x20L): itemModel.connerField
        flag 6 (0x40L): itemModel
        flag 7 (0x80L): null
    flag mapping end*/
}
