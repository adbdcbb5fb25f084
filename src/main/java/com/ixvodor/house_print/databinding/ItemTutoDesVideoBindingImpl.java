/*
 * Binds a TutorialDesItemModel to a three-view item: a LinearLayout root that runs the model's
 * onVideo command on click, an ImageView that shows the video cover with rounded corners, and a
 * TextView that shows the video name. Setting the model, or a change in either of its two observed
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes only the values whose bits are set. The constructor ends
 * with invalidateAll, so the first pass refreshes every view.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTutoDesVideoBindingImpl extends ItemTutoDesVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by id, so mapBindings finds the three
        // views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTutoDesVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots mapBindings fills; indices 0 to 2 become the root,
        // image and text fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTutoDesVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots, slot 0 for itemModel.observableField and slot
        // 1 for itemModel.oval, matching the updateRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it replaces any pending bits; 0x8 alone still
                // passes every mask in executeBindings (0xf, 0xd and 0xc), so all three views are
                // refreshed.
                mDirtyFlags = 0x8L;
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
        // 46 is the id of the itemModel binding variable
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.ui.tutorial.model.TutorialDesItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.ixvodor.house_print.ui.tutorial.model.TutorialDesItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x4 marks the model reference itself; it is inside the 0xf, 0xd and 0xc masks,
            // so the cover, the name and the click command are all rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This is called when a registered observable reports a change, and returning true
                // tells the base class that a rebind is needed; any other slot id returns false.
                return onChangeItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.TutorialMachineDesBean>) object, fieldId);
            case 1 :
                return onChangeItemModelOval((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.TutorialMachineDesBean> ItemModelObservableField, int fieldId) {
        // Only fieldId 0, meaning the whole ObservableField value changed, counts; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelOval(androidx.databinding.ObservableField<java.lang.Integer> ItemModelOval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The dirty bits are copied and cleared together under the lock, so a change that
            // arrives during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelObservableFieldVideoName = null;
        java.lang.String itemModelObservableFieldVideoCoverUrl = null;
        int itemModelOvalGetValue = 0;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.TutorialMachineDesBean> itemModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelOval = null;
        com.ixvodor.house_print.bean.TutorialMachineDesBean itemModelObservableFieldGet = null;
        com.company.base_library.binding.command.BindingCommand itemModelOnVideo = null;
        com.ixvodor.house_print.ui.tutorial.model.TutorialDesItemModel itemModel = mItemModel;
        java.lang.Integer itemModelOvalGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (itemModel != null) {
                    // read itemModel.observableField
                    itemModelObservableField = itemModel.observableField;
                    // read itemModel.oval
                    itemModelOval = itemModel.oval;
                }
                // Pointing slots 0 and 1 at the current model's fields keeps change callbacks tied
                // to whichever model is bound now.
                updateRegistration(0, itemModelObservableField);
                updateRegistration(1, itemModelOval);


                if (itemModelObservableField != null) {
                    // read itemModel.observableField.get()
                    itemModelObservableFieldGet = itemModelObservableField.get();
                }
                if (itemModelOval != null) {
                    // read itemModel.oval.get()
                    itemModelOvalGet = itemModelOval.get();
                }


                // The name depends on bits 0x1, 0x4 and 0x8 but not on oval; for example, a change
                // to oval alone gives dirty bits 0x2, and 0x2 & 0xd is 0, so the name is neither
                // read nor set.
                if (((dirtyFlags & 0xdL) != 0) && (itemModelObservableFieldGet != null)) {
                    // read itemModel.observableField.get().videoName
                    itemModelObservableFieldVideoName = itemModelObservableFieldGet.getVideoName();
                }
                if (itemModelObservableFieldGet != null) {
                    // read itemModel.observableField.get().videoCoverUrl
                    itemModelObservableFieldVideoCoverUrl = itemModelObservableFieldGet.getVideoCoverUrl();
                }

                // unbox itemModel.oval.get(), 0 when absent
                itemModelOvalGetValue = itemModelOvalGet != null ? itemModelOvalGet.intValue() : 0;
        }
        // The click command is read only when the model itself changed or everything was
        // invalidated, that is, when bit 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {



                if (itemModel != null) {
                    // read itemModel.onVideo
                    itemModelOnVideo = itemModel.onVideo;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model leaves itemModelOnVideo null, and that null is what reaches the
            // adapter.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnVideo, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // This runs on any dirty bit, so a change to oval alone still redraws the cover; a
            // missing bean gives a null url, and a missing oval gives 0 as the fourth argument.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView1, itemModelObservableFieldVideoCoverUrl, 0,  itemModelOvalGetValue, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no bean, the name stays null and null is written to the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelObservableFieldVideoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.observableField
        flag 1 (0x2L): itemModel.oval
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
