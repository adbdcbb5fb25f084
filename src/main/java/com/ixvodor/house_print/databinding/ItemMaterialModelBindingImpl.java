/*
 * Binds a MaterialItemModel and a MaterialItemAdapter onto a layout made of a root LinearLayout, a
 * RecyclerView, a clickable RelativeLayout and a title TextView. The setters and the observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the model fields whose bits are set, re-registers observers on
 * them, and pushes the values into the views. Bit 0x10, set by invalidateAll, is part of every
 * mask, so it forces a full pass. That full pass is the only thing that installs the list's layout
 * manager.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixvodor.house_print.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ItemMaterialModelBindingImpl extends ItemMaterialModelBinding  {

    /**
     * Both tables feed mapBindings. There are no included layouts, and the title TextView, which
     * has no expression of its own, is pinned to slot 3 by its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_material_model_title, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into four slots: 0 is the root, 1 the RelativeLayout, 2
     * the RecyclerView and 3 the title.
     */
    public ItemMaterialModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMaterialModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching ids 0 (hSpace) and 1 (modelItemModels)
        // that executeBindings registers.
        super(bindingComponent, root, 2
            , (com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.itemMaterialModelList.setTag(null);
        this.itemMaterialModelMore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns instead of OR-ing, so any pending bits are replaced by 0x10, which alone
        // selects every block in executeBindings.
        synchronized(this) {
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

    /**
     * Routes a variable id to its typed setter: 84 goes to the item model and 3 to the adapter.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setModelItemViewModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelItemViewModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel ModelItemViewModel) {
        // The field is stored before the bit is set, so the pass triggered below reads the new
        // model. Bit 0x4 sits in masks 0x15, 0x1e and 0x14, so every model-derived view refreshes.
        this.mModelItemViewModel = ModelItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter Adapter) {
        // Bit 0x8 appears only in mask 0x1e, so a new adapter rebinds the RecyclerView adapter and
        // nothing else.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and returning true tells the base
     * class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelItemViewModelHSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelItemViewModelModelItemModels((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItemViewModelHSpace(androidx.databinding.ObservableField<java.lang.Integer> ModelItemViewModelHSpace, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks hSpace dirty; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemViewModelModelItemModels(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelItemModel> ModelItemViewModelModelItemModels, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that lands during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel modelItemViewModel = mModelItemViewModel;
        int modelItemViewModelHSpaceGetValue = 0;
        com.company.base_library.binding.command.BindingCommand modelItemViewModelOnMoreModelAndroidxDatabindingObservableCommandBindingCommand = null;
        java.lang.Integer modelItemViewModelHSpaceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelItemViewModelHSpace = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemViewModelModelItemBinding = null;
        com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter adapter = mAdapter;
        androidx.databinding.ObservableList modelItemViewModelModelItemModels = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x15 covers hSpace, the model or a full pass. A null model, null hSpace or null
            // value leaves the spacing at 0, while hSpace holding 12 gives 12.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (modelItemViewModel != null) {
                        // read modelItemViewModel.hSpace
                        modelItemViewModelHSpace = modelItemViewModel.hSpace;
                    }
                    // Registering even a null field drops the observer on a previous model's
                    // hSpace, so a replaced model no longer triggers rebinds.
                    updateRegistration(0, modelItemViewModelHSpace);


                    if (modelItemViewModelHSpace != null) {
                        // read modelItemViewModel.hSpace.get()
                        modelItemViewModelHSpaceGet = modelItemViewModelHSpace.get();
                    }
                if (modelItemViewModelHSpaceGet != null) {
                    modelItemViewModelHSpaceGetValue = modelItemViewModelHSpaceGet;
                }
            }
            // Mask 0x1e also holds the adapter bit, because setAdapter below needs the item
            // binding and the list re-read alongside a new adapter.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (modelItemViewModel != null) {
                        // read modelItemViewModel.modelItemBinding
                        modelItemViewModelModelItemBinding = modelItemViewModel.modelItemBinding;
                        // read modelItemViewModel.modelItemModels
                        modelItemViewModelModelItemModels = modelItemViewModel.modelItemModels;
                    }
                    updateRegistration(1, modelItemViewModelModelItemModels);
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    if (modelItemViewModel != null) {
                        // read modelItemViewModel.onMoreModel
                        modelItemViewModelOnMoreModelAndroidxDatabindingObservableCommandBindingCommand = modelItemViewModel.onMoreModel;
                    }
            }
        }
        // Only a full invalidation installs the layout manager; model or adapter changes keep the
        // existing one.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewAdapter.setLayoutManager(this.itemMaterialModelList, LayoutManagers.staggeredGrid(1, 0));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The list and the item binding come from the model, while the adapter comes from
            // setAdapter. With a null model, both model values are null.
            BindingRecyclerViewAdapters.setAdapter(this.itemMaterialModelList, modelItemViewModelModelItemBinding, modelItemViewModelModelItemModels, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ViewAdapter.setLineManager(this.itemMaterialModelList, LineManagers.horizontal(), 0, modelItemViewModelHSpaceGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null model the command is null, and it is handed on as is.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemMaterialModelMore, modelItemViewModelOnMoreModelAndroidxDatabindingObservableCommandBindingCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelItemViewModel.hSpace
        flag 1 (0x2L): modelItemViewModel.modelItemModels
        flag 2 (0x4L): modelItemViewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
