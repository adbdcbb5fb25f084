/*
 * Keeps a ViewPager fed from a BorderEditorViewModel for the fragment_border_editor layout.
 * mDirtyFlags holds one bit per source of change: the adapter setter, the model setter, changes to
 * the model's observable list, and invalidateAll. executeBindings takes and clears those bits
 * under the object lock and reads observableList and itemBinding from the model. It then moves the
 * list listener in slot 0 to the current list and calls BindingCollectionAdapters.setAdapter on
 * the pager with list, item binding and adapter. The setters do not touch the pager; they only
 * request a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class FragmentBorderEditorBindingImpl extends FragmentBorderEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab strip is placed in slot 2 and the mails layout in slot 3; slots 0 and 1 are the
        // root and the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.image_mails, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBorderEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, covering indices 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBorderEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved, used by updateRegistration(0, ...) for the border
        // item list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
            );
        this.layoutPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the mask becomes exactly 0x8 and the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The 0x8 from invalidateAll keeps this true until the first executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 8 match the ids used by notifyPropertyChanged in the setters; an object of another
        // type throws ClassCastException at the cast.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter) variable);
        }
        else if (8 == variableId) {
            setBaseModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorViewModel) variable);
        }
        else {
            // Any other id stores nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the mask update is synchronized; the field assignment above is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBaseModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorViewModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the list registered by the last executeBindings, so the
                // object is baseModel.observableList.
                return onChangeBaseModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorItemViewModel> BaseModelObservableList, int fieldId) {
        // Setting 0x1 and returning true asks the base class for a rebind; other field ids change
        // nothing.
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
            // Copying and clearing under the lock means a change arriving during the bind sets a
            // new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter adapter = mAdapter;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorViewModel baseModel = mBaseModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorItemViewModel> baseModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding baseModelItemBinding = null;

        // The 0xf mask takes in all four bits, so even a lone adapter change (0x2) rereads the
        // model and rebinds the pager completely.
        if ((dirtyFlags & 0xfL) != 0) {



                if (baseModel != null) {
                    // read baseModel.observableList
                    baseModelObservableList = baseModel.observableList;
                    // read baseModel.itemBinding
                    baseModelItemBinding = baseModel.itemBinding;
                }
                // With no model this registers null, which removes the listener from the previous
                // list.
                updateRegistration(0, baseModelObservableList);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // When the model is null, both the list and the item binding passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.layoutPager, baseModelItemBinding, baseModelObservableList, adapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): baseModel
        flag 3 (0x8L): null
    flag mapping end*/
}
