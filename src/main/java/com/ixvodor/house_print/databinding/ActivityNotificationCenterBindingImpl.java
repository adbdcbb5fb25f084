/*
 * Binds the notification center screen: a NotificationCenterViewModel and a
 * NotificationCenterAdapter, set through setVariable or the two setters, drive a RecyclerView, a
 * TwinklingRefreshLayout and the visibility of a LinearLayout, and an included bottom layout
 * binding is rebound alongside. Setters and observable callbacks only set bits in mDirtyFlags
 * under the instance lock and ask for a rebind. executeBindings later takes and clears those bits
 * and re-applies only the view properties whose bits are set. updateRegistration slots 0, 2 and 3
 * tie the model's observableList, mVerticalSpace and noDataShow to onFieldChange, so their changes
 * feed the same flag path.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixvodor.house_print.R;

public class ActivityNotificationCenterBindingImpl extends ActivityNotificationCenterBinding   {

    /**
     * In the root (slot 0), layout_manager_bottom fills binding slot 4, which the constructor then
     * casts to LayoutManagerBottomBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_manager_bottom"},
            new int[] {4},
            new int[] {R.layout.layout_manager_bottom});
        // Views that have an id but no binding expression are located by id, and their slots 5 to
        // 7 follow the include's slot 4 in the 8-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_empty, 5);
        sViewsWithIds.put(R.id.text_des, 6);
        sViewsWithIds.put(R.id.text_back, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityNotificationCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-entry array by slot number; the
        // private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixvodor.house_print.databinding.LayoutManagerBottomBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Marks bottomView as contained in this binding, so its rebind requests are routed through
        // this one instead of being scheduled on their own.
        setContainedBinding(this.bottomView);
        // Clears the tags mapBindings used to find these views, leaving setTag free for other
        // code.
        this.layoutRecycler.setTag(null);
        this.layoutRefresh.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40, the full-rebind bit, is set: every mask tested in executeBindings
                // includes it, so all properties are re-applied, including the layout manager,
                // which no other bit triggers.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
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
        // Work can still be pending in the included binding even when this binding's flags are 0.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave both fields untouched and return false; for a known id a null value is
        // still stored and triggers a rebind.
        boolean variableSet = true;
        // 91: notificationModel
        if (91 == variableId) {
            setNotificationModel((com.ixvodor.house_print.ui.notification.model.NotificationCenterViewModel) variable);
        }
        // 3: adapter
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.notification.adapter.NotificationCenterAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationModel(@Nullable com.ixvodor.house_print.ui.notification.model.NotificationCenterViewModel NotificationModel) {
        this.mNotificationModel = NotificationModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings except the layout-manager one, so a new
            // model re-reads all of its fields, and updateRegistration there swaps observation
            // from the old model's observables to the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.notification.adapter.NotificationCenterAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x71, so a new adapter re-runs only the RecyclerView
            // adapter setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item list, 1 the bottom
        // binding, 2 mVerticalSpace and 3 noDataShow. A true return makes the caller schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.notification.model.NotificationCenterItemModel>) object, fieldId);
            case 1 :
                return onChangeBottomView((com.ixvodor.house_print.databinding.LayoutManagerBottomBinding) object, fieldId);
            case 2 :
                return onChangeNotificationModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeNotificationModelNoDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.notification.model.NotificationCenterItemModel> NotificationModelObservableList, int fieldId) {
        // fieldId 0 is the whole-object change id; any other property id is ignored and returns
        // false, so no rebind follows.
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
                    // Bit 0x2 is in no mask in executeBindings, so it only marks this binding as
                    // pending; the included layout itself is rebound through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> NotificationModelMVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-runs only the line-spacing setup, with the new value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationModelNoDataShow(androidx.databinding.ObservableField<java.lang.Boolean> NotificationModelNoDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 re-runs only the visibility update of mboundView3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.notification.model.NotificationCenterViewModel notificationModel = mNotificationModel;
        int notificationModelMVerticalSpaceUnboxed = 0;
        java.lang.Integer notificationModelMVerticalSpace_get = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.notification.model.NotificationCenterItemModel> notificationModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding notificationModelItemBinding = null;
        com.ixvodor.house_print.ui.notification.adapter.NotificationCenterAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> notificationModelNoDataShow = null;
        java.lang.Boolean notificationModelNoDataShow_get = null;
        com.company.base_library.binding.command.BindingCommand notificationModelMRefreshCommand = null;
        com.company.base_library.binding.command.BindingCommand notificationModelMLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> notificationModelMVerticalSpace = null;

        // 0x7d is every bit except 0x2. Values are read only when a bit that affects them is set;
        // otherwise they stay null or 0.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x71 covers the list, the model, the adapter and a full rebind. For example, a new
            // adapter alone gives 0x20, which passes this test but none of the other three.
            if ((dirtyFlags & 0x71L) != 0) {

                    // A null model leaves the list and the item binding null, and they are still
                    // registered and passed on.
                    if (notificationModel != null) {
                        // read notificationModel.observableList
                        notificationModelObservableList = notificationModel.observableList;
                        // read notificationModel.itemBinding
                        notificationModelItemBinding = notificationModel.itemBinding;
                    }
                    // Moves slot 0 observation to this list and drops any list watched before; a
                    // null list just empties the slot.
                    updateRegistration(0, notificationModelObservableList);
            }
            if ((dirtyFlags & 0x50L) != 0) {

                    if (notificationModel != null) {
                        // read notificationModel.mLoadMoreCommand
                        notificationModelMLoadMoreCommand = notificationModel.mLoadMoreCommand;
                        // read notificationModel.mRefreshCommand
                        notificationModelMRefreshCommand = notificationModel.mRefreshCommand;
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (notificationModel != null) {
                        // read notificationModel.mVerticalSpace
                        notificationModelMVerticalSpace = notificationModel.mVerticalSpace;
                    }
                    // Same re-registration for slot 2, so a later set() on mVerticalSpace reaches
                    // onChangeNotificationModelMVerticalSpace.
                    updateRegistration(2, notificationModelMVerticalSpace);


                    if (notificationModelMVerticalSpace != null) {
                        // read notificationModel.mVerticalSpace.get()
                        notificationModelMVerticalSpace_get = notificationModelMVerticalSpace.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(notificationModel.mVerticalSpace.get())
                    notificationModelMVerticalSpaceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(notificationModelMVerticalSpace_get);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (notificationModel != null) {
                        // read notificationModel.noDataShow
                        notificationModelNoDataShow = notificationModel.noDataShow;
                    }
                    // Slot 3 registration. The Boolean read below may stay null and is passed on
                    // as it is.
                    updateRegistration(3, notificationModelNoDataShow);


                    if (notificationModelNoDataShow != null) {
                        // read notificationModel.noDataShow.get()
                        notificationModelNoDataShow_get = notificationModelNoDataShow.get();
                    }
            }
        }
        // Only a full rebind sets 0x40, so the linear layout manager is installed once and not on
        // every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutRecycler, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // The item binding, the list and the adapter are always handed over together, so a
            // change to any one of them re-applies all three.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutRecycler, notificationModelItemBinding, notificationModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutRecycler, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), notificationModelMVerticalSpaceUnboxed, 0);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The refresh and load-more commands are always set as a pair, both taken from the
            // same model.
            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, notificationModelMRefreshCommand, notificationModelMLoadMoreCommand);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, notificationModelNoDataShow_get);
        }
        // Runs the included layout's pending bindings within this pass, after this binding's own
        // views.
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationModel.observableList
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): notificationModel.mVerticalSpace
        flag 3 (0x8L): notificationModel.noDataShow
        flag 4 (0x10L): notificationModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
