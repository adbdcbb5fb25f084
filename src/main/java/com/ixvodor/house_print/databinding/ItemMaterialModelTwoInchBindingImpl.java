/*
 * Binds one material-list item, a root LinearLayout holding a "more" RelativeLayout, a title
 * TextView and a nested RecyclerView, to a MaterialItemModel and a MaterialItemAdapter. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values to the
 * views. The view model supplies the item list, its item binding, vertical and horizontal spacing
 * and the "more" click command. The RecyclerView gets a three-column grid layout manager, and the
 * constructor's invalidateAll call makes the first pass bind everything.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ItemMaterialModelTwoInchBindingImpl extends ItemMaterialModelTwoInchBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the title is located by view id; it lands in slot 3 of the bindings array, while
        // slots 0 to 2 come from the other mapped views and are cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_material_model_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated tree into an array of four views and hands it to the private constructor.
     */
    public ItemMaterialModelTwoInchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMaterialModelTwoInchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves the observable slots used by updateRegistration and onFieldChange:
        // 0 for the item list, 1 for vSpace, 2 for hSpace.
        super(bindingComponent, root, 3
            , (com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags the layout used to locate these views leaves them free for other use
        // once mapping is done.
        this.itemMaterialModelList.setTag(null);
        this.itemMaterialModelMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root with this binding so later lookups from the root view return this
        // instance.
        setRootTag(root);
        // Must run last, after every view field is assigned, because it schedules a bind that
        // touches those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the bit only this method sets, and it falls
                // inside every mask in executeBindings (0x3f, 0x30, 0x36, 0x39 and 0x20), so the
                // next pass rebinds all views including the layout manager.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by observable changes, so this is true from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 is the adapter and id 85 the view model; any other id returns false so the
        // caller knows it was not consumed. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter) variable);
        }
        else if (85 == variableId) {
            setModelTwoInchItemViewModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 only hits mask 0x39, so a new adapter re-runs setAdapter on the list but
            // leaves spacing, click command and layout manager alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModelTwoInchItemViewModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel ModelTwoInchItemViewModel) {
        this.mModelTwoInchItemViewModel = ModelTwoInchItemViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30, 0x36 and 0x39, so a new view model re-reads every field,
            // but not 0x20, so the grid layout manager is not recreated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTwoInchItemViewModelModelTwoInchItemModels((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelTwoInchItemModel>) object, fieldId);
            case 1 :
                return onChangeModelTwoInchItemViewModelVSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelTwoInchItemViewModelHSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTwoInchItemViewModelModelTwoInchItemModels(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelTwoInchItemModel> ModelTwoInchItemViewModelModelTwoInchItemModels, int fieldId) {
        // Only property id 0, a change of the whole observable, marks the list dirty; returning
        // true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTwoInchItemViewModelVSpace(androidx.databinding.ObservableField<java.lang.Integer> ModelTwoInchItemViewModelVSpace, int fieldId) {
        // Same rule for vSpace, mapped to bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTwoInchItemViewModelHSpace(androidx.databinding.ObservableField<java.lang.Integer> ModelTwoInchItemViewModelHSpace, int fieldId) {
        // Same rule for hSpace, mapped to bit 0x4.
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
        // Snapshot and reset under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a null view model binds a null list and command and zero
        // spacing.
        com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingModelTwoInchItemViewModelModelTwoInchItemBinding = null;
        com.company.base_library.binding.command.BindingCommand modelTwoInchItemViewModelOnMoreModel = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelTwoInchItemViewModelHSpaceAndroidDatabindingObservableFieldInteger = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelTwoInchItemModel> modelTwoInchItemViewModelModelTwoInchItemModels = null;
        int modelTwoInchItemViewModelHSpaceAndroidDatabindingObservableFieldIntegerInt0 = 0;
        com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel modelTwoInchItemViewModel = mModelTwoInchItemViewModel;
        int modelTwoInchItemViewModelVSpaceAndroidDatabindingObservableFieldIntegerInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ModelTwoInchItemViewModelVSpaceAndroidDatabindingObservableFieldInteger = null;

        // 0x3f covers bits 0 to 5, every bit this class defines.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The click command depends only on the view model (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                        if (modelTwoInchItemViewModel != null) {
                            // read ModelTwoInchItemViewModel.onMoreModel
                            modelTwoInchItemViewModelOnMoreModel = modelTwoInchItemViewModel.onMoreModel;
                        }
            }
            // Mask 0x36 is vSpace, hSpace, view model and full refresh. A vSpace change sets 0x2,
            // and 0x2 & 0x36 = 0x2, so both spacings are re-read. 0x2 & 0x39 = 0, so the adapter
            // is not reset.
            if ((dirtyFlags & 0x36L) != 0) {



                        if (modelTwoInchItemViewModel != null) {
                            // read ModelTwoInchItemViewModel.vSpace
                            ModelTwoInchItemViewModelVSpaceAndroidDatabindingObservableFieldInteger = modelTwoInchItemViewModel.vSpace;
                        }
                        // Moves the slot-1 listener onto the current field; when the view model is
                        // null or replaced, the old field stops reporting.
                        updateRegistration(1, ModelTwoInchItemViewModelVSpaceAndroidDatabindingObservableFieldInteger);


                        // safeUnbox turns a null Integer into 0, so an unset spacing draws as
                        // zero.
                        if (ModelTwoInchItemViewModelVSpaceAndroidDatabindingObservableFieldInteger != null) {
                            // read ModelTwoInchItemViewModel.vSpace.get()
                            modelTwoInchItemViewModelVSpaceAndroidDatabindingObservableFieldIntegerInt0 = safeUnbox(ModelTwoInchItemViewModelVSpaceAndroidDatabindingObservableFieldInteger.get());
                        }
            }
            if ((dirtyFlags & 0x36L) != 0) {



                        if (modelTwoInchItemViewModel != null) {
                            // read ModelTwoInchItemViewModel.hSpace
                            ModelTwoInchItemViewModelHSpaceAndroidDatabindingObservableFieldInteger = modelTwoInchItemViewModel.hSpace;
                        }
                        // Slot 2 listener follows the current hSpace field, as slot 1 does for
                        // vSpace.
                        updateRegistration(2, ModelTwoInchItemViewModelHSpaceAndroidDatabindingObservableFieldInteger);


                        if (ModelTwoInchItemViewModelHSpaceAndroidDatabindingObservableFieldInteger != null) {
                            // read ModelTwoInchItemViewModel.hSpace.get()
                            modelTwoInchItemViewModelHSpaceAndroidDatabindingObservableFieldIntegerInt0 = safeUnbox(ModelTwoInchItemViewModelHSpaceAndroidDatabindingObservableFieldInteger.get());
                        }
            }
            // Mask 0x39 is item list, adapter, view model and full refresh, the inputs to
            // setAdapter below.
            if ((dirtyFlags & 0x39L) != 0) {


                        if (modelTwoInchItemViewModel != null) {
                            // read ModelTwoInchItemViewModel.modelTwoInchItemModels
                            modelTwoInchItemViewModelModelTwoInchItemModels = modelTwoInchItemViewModel.modelTwoInchItemModels;
                        }
                        // Registering slot 0 routes list changes back through onFieldChange case 0
                        // as bit 0x1.
                        updateRegistration(0, modelTwoInchItemViewModelModelTwoInchItemModels);
                        if (modelTwoInchItemViewModel != null) {
                            // read ModelTwoInchItemViewModel.modelTwoInchItemBinding
                            itemBindingModelTwoInchItemViewModelModelTwoInchItemBinding = modelTwoInchItemViewModel.modelTwoInchItemBinding;
                        }
            }
        }
        // Only a full refresh sets the layout manager, so replacing the view model keeps the
        // existing three-column grid.
        if ((dirtyFlags & 0x20L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemMaterialModelList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Binds items, their item binding and the supplied adapter to the nested RecyclerView;
            // each of them may be null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemMaterialModelList, itemBindingModelTwoInchItemViewModelModelTwoInchItemBinding, modelTwoInchItemViewModelModelTwoInchItemModels, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Both-direction lines; the vertical spacing is passed before the horizontal one.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.itemMaterialModelList, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), modelTwoInchItemViewModelVSpaceAndroidDatabindingObservableFieldIntegerInt0, modelTwoInchItemViewModelHSpaceAndroidDatabindingObservableFieldIntegerInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Rebinds the "more" click to the view model's command, which is null when no view
            // model is set.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemMaterialModelMore, modelTwoInchItemViewModelOnMoreModel, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelTwoInchItemViewModel.modelTwoInchItemModels
        flag 1 (0x2L): modelTwoInchItemViewModel.vSpace
        flag 2 (0x4L): modelTwoInchItemViewModel.hSpace
        flag 3 (0x8L): adapter
        flag 4 (0x10L): modelTwoInchItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
