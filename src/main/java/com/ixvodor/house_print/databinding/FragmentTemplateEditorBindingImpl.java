/*
 * Binds a template-editor layout by pushing a TemplateEditorViewModel's observable list and item
 * binding, together with a StickerAdapter, into the ViewPager through BindingCollectionAdapters.
 * The setters and the list-change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the instance lock, reads the model's
 * fields, moves the list listener to slot 0 and reapplies the pager adapter. The constructor maps
 * the views first and then calls invalidateAll, so the first pass sees a dirty bit.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTemplateEditorBindingImpl extends FragmentTemplateEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get fixed bindings-array indexes: the tab layout at 2 and image_mails at
        // 3. Index 0 is the root and index 1 is the pager, whose tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.image_mails, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentTemplateEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering indexes 0 to 3 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observables: the model's list in slot 0. The casts must match
        // the indexes in sViewsWithIds.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (ViewPager) bindings[1]
            , (GlueTabLayout) bindings[2]
            );
        this.layoutPager.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the constant bit so that the first executeBindings call passes its 0xf mask and
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 3 (0x8) alone is enough, because every test in
                // executeBindings uses the mask 0xf.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or list change has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setAdapter and id 8 to setBaseModel, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
        // such variable.
        if (3 == variableId) {
            setAdapter((StickerAdapter) variable);
        }
        else if (8 == variableId) {
            setBaseModel((TemplateEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable StickerAdapter Adapter) {
        // The field is stored before the dirty bit is set, so the rebind it triggers reads the new
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding first, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBaseModel(@Nullable TemplateEditorViewModel BaseModel) {
        // Bit 0x4 marks that the model reference itself changed, which forces the list and item
        // binding to be read again.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field; executeBindings registers the model's list there.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseModelObservableList((ObservableList<TemplateEditorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseModelObservableList(ObservableList<TemplateEditorItemViewModel> BaseModelObservableList, int fieldId) {
        // A change reported with fieldId 0 sets bit 0x1 and returns true so the base class
        // schedules a rebind.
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
            // Copying and zeroing inside the lock means a setter running during the pass sets
            // fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerAdapter adapter = mAdapter;
        TemplateEditorViewModel baseModel = mBaseModel;
        ObservableList<TemplateEditorItemViewModel> baseModelObservableList = null;
        ItemBinding<TemplateEditorItemViewModel> baseModelItemBinding = null;

        // Mask 0xf covers all four bits, so any list, adapter, model or full invalidation re-reads
        // the model.
        if ((dirtyFlags & 0xfL) != 0) {

                // With a null model both locals stay null, and registering null in slot 0 drops
                // the listener on any earlier list.
                if (baseModel != null) {
                    // read baseModel.observableList
                    baseModelObservableList = baseModel.observableList;
                    // read baseModel.itemBinding
                    baseModelItemBinding = baseModel.itemBinding;
                }
                // Re-registering on each pass moves the listener when the model or its list field
                // has been swapped.
                updateRegistration(0, baseModelObservableList);

        }
        // The mask is the same as above, so the pager adapter is reapplied on every pass that has
        // any bit set.
        if ((dirtyFlags & 0xfL) != 0) {

            BindingCollectionAdapters.setAdapter(this.layoutPager, baseModelItemBinding, baseModelObservableList, adapter, null);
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
