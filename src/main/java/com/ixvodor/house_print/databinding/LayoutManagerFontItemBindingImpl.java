/*
 * Binds a font group row: a FontManagerItemModel supplies a child list, an item binding, a
 * vertical spacing and a no-data flag, which feed a RecyclerView and an empty-state container. The
 * two setters and the three watched fields only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits, re-reads the values they name, re-registers listeners, and
 * updates the RecyclerView and the container. The layout manager is set only on a full refresh,
 * while the adapter call runs again when the model, its list or the adapter object changes.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class LayoutManagerFontItemBindingImpl extends LayoutManagerFontItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions. mapBindings places text_empty at index 3 and
     * text_des at index 4, after the tagged views at 0 to 2, and the array size of 5 in the
     * constructor covers all of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_empty, 3);
        sViewsWithIds.put(R.id.text_des, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * List showing the model's child items.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Empty-state container whose visibility follows noDataShow.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public LayoutManagerFontItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutManagerFontItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watchable fields: noDataShow, observableList and verticalSpace, in
        // slots 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it is the only bit the layout manager call
                // tests, so setLayoutManager runs only after invalidateAll, including the call in
                // the constructor.
                mDirtyFlags = 0x20L;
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
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderItemAdapter) variable);
        }
        else if (117 == variableId) {
            setTempItemModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTempItemModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerItemModel TempItemModel) {
        this.mTempItemModel = TempItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTempItemModelNoDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTempItemModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerChildItemModel>) object, fieldId);
            case 2 :
                return onChangeTempItemModelVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTempItemModelNoDataShow(androidx.databinding.ObservableField<java.lang.Boolean> TempItemModelNoDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List notifications come in with fieldId 0, so any change in the list marks 0x2 and re-runs
     * the adapter call for the same list object.
     */
    private boolean onChangeTempItemModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerChildItemModel> TempItemModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTempItemModelVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> TempItemModelVerticalSpace, int fieldId) {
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
        // The flags are copied and cleared under the lock before any read, so a change that
        // arrives mid-pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderItemAdapter adapter = mAdapter;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerItemModel tempItemModel = mTempItemModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerChildItemModel> tempItemModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Integer> tempItemModelVerticalSpace = null;
        java.lang.Integer tempItemModelVerticalSpaceGet = null;
        int tempItemModelVerticalSpaceValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> tempItemModelNoDataShow = null;
        java.lang.Boolean tempItemModelNoDataShowGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerChildItemModel> tempItemModelItemBinding = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (tempItemModel != null) {
                        // read tempItemModel.noDataShow
                        tempItemModelNoDataShow = tempItemModel.noDataShow;
                    }
                    updateRegistration(0, tempItemModelNoDataShow);


                    if (tempItemModelNoDataShow != null) {
                        // read tempItemModel.noDataShow.get()
                        tempItemModelNoDataShowGet = tempItemModelNoDataShow.get();
                    }
            }
            // itemBinding is read with the list but is not observed, since only the list is
            // registered in slot 1. A replaced itemBinding on the same model is picked up only
            // when this block next runs for another reason.
            if ((dirtyFlags & 0x3aL) != 0) {
                    if (tempItemModel != null) {
                        // read tempItemModel.observableList
                        tempItemModelObservableList = tempItemModel.observableList;
                        // read tempItemModel.itemBinding
                        tempItemModelItemBinding = tempItemModel.itemBinding;
                    }
                    updateRegistration(1, tempItemModelObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (tempItemModel != null) {
                        // read tempItemModel.verticalSpace
                        tempItemModelVerticalSpace = tempItemModel.verticalSpace;
                    }
                    updateRegistration(2, tempItemModelVerticalSpace);


                    if (tempItemModelVerticalSpace != null) {
                        // read tempItemModel.verticalSpace.get()
                        tempItemModelVerticalSpaceGet = tempItemModelVerticalSpace.get();
                    }
                    // A null model, field or value gives 0 spacing. Example: verticalSpace.set(12)
                    // marks 0x4, this block re-reads 12, and setLineManager below receives 12
                    // along with the vertical line manager.
                    tempItemModelVerticalSpaceValue = tempItemModelVerticalSpaceGet != null ? tempItemModelVerticalSpaceGet : 0;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // When the model is null, both the item binding and the list passed here are null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, tempItemModelItemBinding, tempItemModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), tempItemModelVerticalSpaceValue, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The raw noDataShow Boolean goes to isVisible without a default and may be null,
            // unlike verticalSpace, which falls back to 0.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, tempItemModelNoDataShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempItemModel.noDataShow
        flag 1 (0x2L): tempItemModel.observableList
        flag 2 (0x4L): tempItemModel.verticalSpace
        flag 3 (0x8L): adapter
        flag 4 (0x10L): tempItemModel
        flag 5 (0x20L): null
    flag mapping end*/
}
