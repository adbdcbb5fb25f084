/*
 * Binds the paster package layout to a PasterPackageViewModel and a PasterPackageAdapter, and
 * drives an included bottom-bar binding. Setters and observable changes set bits in mDirtyFlags
 * and request a rebind. executeBindings clears the bits under the lock, rereads only the model
 * fields behind the dirty bits, and re-registers the observables in slots 0, 2 and 3. It then
 * updates the refresh commands, the RecyclerView adapter and the empty-state and bar visibilities.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to the bottom
 * binding.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class FragmentPasterPackageBindingImpl extends FragmentPasterPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the total number of binding slots. Slot 0, the root, holds an include of
        // layout_manager_bottom whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_manager_bottom"},
            new int[] {5},
            new int[] {com.ixvodor.house_print.R.layout.layout_manager_bottom});
        sViewsWithIds = new SparseIntArray();
        // text_empty and text_des have IDs but no expressions, so they are mapped to slots 6 and 7
        // by ID only.
        sViewsWithIds.put(R.id.text_empty, 6);
        sViewsWithIds.put(R.id.text_des, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentPasterPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPasterPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: noDataShow (0), bottomView (1), isShowBar (2) and observableList
        // (3).
        super(bindingComponent, root, 4
            , (com.ixvodor.house_print.databinding.LayoutManagerBottomBinding) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Makes this binding the container of the bottom binding, so the bottom binding's rebind
        // requests go through this one.
        setContainedBinding(this.bottomView);
        this.layoutRefresh.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pasterBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings (0x7d, 0x51, 0x78, 0x54, 0x50,
                // 0x40), so a full invalidation reruns every block.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included binding too, so its views are rebuilt in the same pass.
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 93 selects the model and ID 3 the adapter. Any other ID returns false.
        if (93 == variableId) {
            setPasterModel((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.PasterPackageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasterModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageViewModel PasterModel) {
        this.mPasterModel = PasterModel;
        synchronized(this) {
            // 0x10 is in the 0x51, 0x78, 0x54 and 0x50 masks, so a new model refreshes every
            // model-derived view but not the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.PasterPackageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 appears only in 0x78 (and its union 0x7d), so a new adapter reruns only the
            // RecyclerView adapter block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePasterModelNoDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomView((com.ixvodor.house_print.databinding.LayoutManagerBottomBinding) object, fieldId);
            case 2 :
                return onChangePasterModelIsShowBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePasterModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasterModelNoDataShow(androidx.databinding.ObservableField<java.lang.Boolean> PasterModelNoDataShow, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1, which only the 0x51 empty-state block tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView(com.ixvodor.house_print.databinding.LayoutManagerBottomBinding BottomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasterModelIsShowBar(androidx.databinding.ObservableField<java.lang.Boolean> PasterModelIsShowBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasterModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageItemModel> PasterModelObservableList, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageViewModel pasterModel = mPasterModel;
        java.lang.Boolean pasterModelNoDataShowGet = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageItemModel> pasterModelObservableList = null;
        java.lang.Boolean pasterModelIsShowBarGet = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.PasterPackageAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageItemModel> pasterModelItemBinding = null;
        com.company.base_library.binding.command.BindingCommand pasterModelMRefreshCommand = null;
        com.company.base_library.binding.command.BindingCommand pasterModelMLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pasterModelNoDataShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pasterModelIsShowBar = null;

        // 0x7d is the union of the four masks below and leaves out 0x2. A change in bottomView
        // alone skips all model reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x51 joins noDataShow (0x1), the model (0x10) and a full invalidation (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (pasterModel != null) {
                        // read pasterModel.noDataShow
                        pasterModelNoDataShow = pasterModel.noDataShow;
                    }
                    // With a null model this registers null, dropping any listener on an earlier
                    // field in slot 0.
                    updateRegistration(0, pasterModelNoDataShow);


                    if (pasterModelNoDataShow != null) {
                        // read pasterModel.noDataShow.get()
                        pasterModelNoDataShowGet = pasterModelNoDataShow.get();
                    }
            }
            // 0x78 adds the adapter (0x20) to the list, model and full bits. The list and item
            // binding are reread whenever the adapter changes, because setAdapter below needs all
            // three together.
            if ((dirtyFlags & 0x78L) != 0) {

                    if (pasterModel != null) {
                        // read pasterModel.observableList
                        pasterModelObservableList = pasterModel.observableList;
                        // read pasterModel.itemBinding
                        pasterModelItemBinding = pasterModel.itemBinding;
                    }
                    updateRegistration(3, pasterModelObservableList);
            }
            // 0x54 joins isShowBar (0x4), the model and a full invalidation.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (pasterModel != null) {
                        // read pasterModel.isShowBar
                        pasterModelIsShowBar = pasterModel.isShowBar;
                    }
                    updateRegistration(2, pasterModelIsShowBar);


                    if (pasterModelIsShowBar != null) {
                        // read pasterModel.isShowBar.get()
                        pasterModelIsShowBarGet = pasterModelIsShowBar.get();
                    }
            }
            // The commands are read as plain fields with no registration, so they refresh only
            // when the model is set or on a full invalidation.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (pasterModel != null) {
                        // read pasterModel.mRefreshCommand
                        pasterModelMRefreshCommand = pasterModel.mRefreshCommand;
                        // read pasterModel.mLoadMoreCommand
                        pasterModelMLoadMoreCommand = pasterModel.mLoadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Hands both commands to the refresh layout. They are null when there is no model.
            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, pasterModelMRefreshCommand, pasterModelMLoadMoreCommand);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The linear layout manager and the vertical divider are set only on full
            // invalidation.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, pasterModelItemBinding, pasterModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Shows or hides the empty-state container from noDataShow's value, which is null when
            // the model or the field is missing.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, pasterModelNoDataShowGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.pasterBar, pasterModelIsShowBarGet);
        }
        // Runs the included binding's pending work as part of this pass, after this binding's own
        // views.
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pasterModel.noDataShow
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): pasterModel.isShowBar
        flag 3 (0x8L): pasterModel.observableList
        flag 4 (0x10L): pasterModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
