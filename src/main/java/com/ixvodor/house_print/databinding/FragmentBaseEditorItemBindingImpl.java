/*
 * Keeps a ViewPager fed from a BaseEditorViewModel for the fragment_base_editor_item layout. A bit
 * mask, mDirtyFlags, records what changed: setAdapter, setBaseModel and changes to the model's
 * observable list each set their own bit, and invalidateAll sets a fourth. executeBindings takes
 * and clears the mask under the object lock and reads observableList and itemBinding from the
 * model. It then re-registers the list listener in slot 0 and hands the list, item binding and
 * adapter to BindingCollectionAdapters.setAdapter on the pager. The setters only request a rebind,
 * so the pager changes when executeBindings next runs.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class FragmentBaseEditorItemBindingImpl extends FragmentBaseEditorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the tab strip goes to slot 2 and the mails
        // layout to slot 3, while slots 0 and 1 hold the root and the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.image_mails, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBaseEditorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested, matching indices 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBaseEditorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, the one updateRegistration(0, ...) uses for
        // the model's list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
            );
        this.layoutPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting mask with 0x8 and
        // schedules the first bind.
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
            // Any set bit counts, including the 0x8 from invalidateAll, so this stays true from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 8 are the ids the setters pass to notifyPropertyChanged; an object of the wrong
        // type fails the cast with ClassCastException.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter) variable);
        }
        else if (8 == variableId) {
            setBaseModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorViewModel) variable);
        }
        else {
            // Any other id leaves both fields untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The lock guards only the mask; the field write above happens outside it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBaseModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorViewModel BaseModel) {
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
                // Slot 0 holds the list executeBindings last registered, so the object here is
                // baseModel.observableList.
                return onChangeBaseModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorItemModel> BaseModelObservableList, int fieldId) {
        // Setting bit 0x1 and returning true tells the base class a rebind is needed; other field
        // ids change nothing.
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
            // Because the mask is copied and cleared under the lock, a change that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter adapter = mAdapter;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorViewModel baseModel = mBaseModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorItemModel> baseModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding baseModelItemBinding = null;

        // 0xf covers all four bits, so any change is enough, for example only setAdapter setting
        // 0x2; it rereads the model and rebinds the pager in full.
        if ((dirtyFlags & 0xfL) != 0) {



                if (baseModel != null) {
                    // read baseModel.observableList
                    baseModelObservableList = baseModel.observableList;
                    // read baseModel.itemBinding
                    baseModelItemBinding = baseModel.itemBinding;
                }
                // When there is no model this registers null, which drops the earlier list
                // listener, so the old list no longer marks this binding dirty.
                updateRegistration(0, baseModelObservableList);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With no model, both the list and the item binding passed here are null.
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
