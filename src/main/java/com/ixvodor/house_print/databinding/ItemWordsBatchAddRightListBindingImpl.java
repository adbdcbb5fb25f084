/*
 * Concrete binding for the batch-add right list item: it wires a model's observable title, custom
 * flag, no-data flag and item list into a LinearLayout, a TextView, a RecyclerView and a
 * RelativeLayout. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and re-reads just the model fields
 * whose masks match. Bits 0x1 to 0x8 track the four observables, 0x10 the model, 0x20 the adapter
 * and 0x40 a full invalidation, which every mask contains, so the first pass sets everything.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWordsBatchAddRightListBindingImpl extends ItemWordsBatchAddRightListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 so hasPendingBindings reports true from the start; the constructor's
     * invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // 初始化映射值
    public ItemWordsBatchAddRightListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, at indices 0 to 3 matching the mboundView fields; no included
        // layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWordsBatchAddRightListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives one observable registration slot per watched model
        // field, slots 0 to 3 as used by updateRegistration.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the first binding pass so every view is filled once a model and an adapter are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40 rather than every bit; because each mask in executeBindings
                // contains 0x40, this one bit still makes every block run, including the grid
                // setup that nothing else triggers.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by id: 83 goes to setModel and 3 goes to setAdapter, matching the ids those
        // setters pass to notifyPropertyChanged; any other id returns false and leaves both fields
        // unchanged.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightViewModel Model) {
        // Replacing the model marks 0x10, which every model-dependent mask contains, so all four
        // observables are re-read and re-registered against the new model's fields on the next
        // pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter Adapter) {
        // 0x20 is only in the 0x71 mask, so a new adapter re-runs just the RecyclerView setAdapter
        // call, without touching the title, the visibility or the height.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the list, 1 isCustom, 2
        // wordsTypeName and 3 showNoData; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel>) object, fieldId);
            case 1 :
                return onChangeModelIsCustom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelWordsTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelShowNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel> ModelObservableList, int fieldId) {
        // Only a fieldId of 0 sets the list bit; any other id leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCustom(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsCustom, int fieldId) {
        // Follows the same pattern as the list handler, with bit 0x2 feeding the match-height
        // block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWordsTypeName(androidx.databinding.ObservableField<java.lang.String> ModelWordsTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowNoData(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so the whole pass uses one model and one adapter even
        // if a setter runs meanwhile.
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightViewModel model = mModel;
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel> modelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel> modelItemBinding = null;
        boolean modelIsCustomJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsCustom = null;
        java.lang.String modelWordsTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelWordsTypeName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowNoData = null;
        java.lang.Boolean modelShowNoDataGet = null;
        boolean notModelShowNoDataGet = false;
        java.lang.Boolean modelIsCustomGet = null;

        // The 0x71 mask covers the list, the model, the adapter and a full invalidation; the
        // adapter bit is included so the list and the item binding are loaded for the setAdapter
        // call at the end.
        if ((dirtyFlags & 0x71L) != 0) {

                if (model != null) {
                    // read model.observableList
                    modelObservableList = model.observableList;
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                }
                // Moves the slot-0 listener to the current list, so later list changes reach
                // onChangeModelObservableList.
                updateRegistration(0, modelObservableList);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            if (model != null) {
                // read model.isCustom
                modelIsCustom = model.isCustom;
            }
            updateRegistration(1, modelIsCustom);

            if (modelIsCustom != null) {
                // read model.isCustom.get()
                modelIsCustomGet = modelIsCustom.get();
            }

                // read model.isCustom.get(), false when unset
                modelIsCustomJavaLangBooleanFalse = ((modelIsCustomGet != null) ? modelIsCustomGet : false);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            if (model != null) {
                // read model.wordsTypeName
                modelWordsTypeName = model.wordsTypeName;
            }
            updateRegistration(2, modelWordsTypeName);

            if (modelWordsTypeName != null) {
                // read model.wordsTypeName.get()
                modelWordsTypeNameGet = modelWordsTypeName.get();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

            if (model != null) {
                // read model.showNoData
                modelShowNoData = model.showNoData;
            }
            updateRegistration(3, modelShowNoData);

            if (modelShowNoData != null) {
                // read model.showNoData.get()
                modelShowNoDataGet = modelShowNoData.get();
            }

                // read !(model.showNoData.get())
                notModelShowNoDataGet = !((ViewDataBinding.safeUnbox(modelShowNoDataGet)));
        }
        // Views are written only after all reads, each block guarded by the same mask as the read
        // that feeds it.
        if ((dirtyFlags & 0x52L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setMatchHeight(this.mboundView0, modelIsCustomJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelWordsTypeNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The three-column grid and the line setup depend on no model field, so they run only
            // when 0x40 is set, on the first pass or after invalidateAll.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), 0, 0);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The list and the no-data container get opposite inputs; for example, showNoData set
            // to true gives isVisible(list, false) and isVisible(container, true).
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, notModelShowNoDataGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, modelShowNoDataGet);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Hands the item binding, the items and the adapter to the binding-collection library;
            // with a null model, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, modelItemBinding, modelObservableList, adapter, null, null, null);
        }
    }
}
