/*
 * Implements the 2-inch home binding by tracking what changed in a bit mask. On each rebind pass
 * it reads the home model's history list, item binding and empty-history flag, and uses them to
 * drive the horizontal history RecyclerView and the visibility of three views. The setters and the
 * two observed model fields each OR one bit into mDirtyFlags under a lock on this. executeBindings
 * takes and clears the mask in one locked step, then runs only the blocks whose mask overlaps it.
 * The bits are 0x1 list changed, 0x2 empty flag changed, 0x4 model set, 0x8 adapter set and 0x10
 * full invalidation.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class FragmentHome2InchBindingImpl extends FragmentHome2InchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * Binding of the included empty-history layout; it is null when slot 4 of the mapped array is
     * empty.
     */
    @Nullable
    private final com.ixvodor.house_print.databinding.LayoutHomeEmptyHistoryBinding mboundView31;
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Ids here take slots 5 to 14. Slots 0 to 4 hold the root, the tagged RecyclerView, the
        // two containers and the include, which is why 15 slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_scroll, 5);
        sViewsWithIds.put(R.id.layout_banner, 6);
        sViewsWithIds.put(R.id.layout_home_device_info, 7);
        sViewsWithIds.put(R.id.text_search_label, 8);
        sViewsWithIds.put(R.id.layout_content_fragment, 9);
        sViewsWithIds.put(R.id.layout_history, 10);
        sViewsWithIds.put(R.id.image_left, 11);
        sViewsWithIds.put(R.id.layout_last_history, 12);
        sViewsWithIds.put(R.id.layout_jump_history, 13);
        sViewsWithIds.put(R.id.layout_view_show, 14);
    }


    public FragmentHome2InchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHome2InchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are declared: 0 is the model's history list and 1 its
        // empty-history flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (com.company.base_library.widget.banner.XBanner) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ixvodor.house_print.widget.HomeDeviceInfoView) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutHisRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[4] != null ? com.ixvodor.house_print.databinding.LayoutHomeEmptyHistoryBinding.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone overlaps all three masks in executeBindings,
                // so the next pass redoes every block, including the one-time layout manager
                // setup.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: homeModel, 3: adapter
        if (37 == variableId) {
            setHomeModel((com.ixvodor.house_print.ui.home.model.Home2InchViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.home.adapter.HomeHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.home.adapter.HomeHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 falls only inside mask 0x1d, so an adapter change re-runs the adapter binding
            // without touching visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHomeModel(@Nullable com.ixvodor.house_print.ui.home.model.Home2InchViewModel HomeModel) {
        this.mHomeModel = HomeModel;
        synchronized(this) {
            // 0x4 lies in both 0x1d and 0x16, so a new model refreshes the list binding and the
            // visibility of all three views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModelHistoryList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel>) object, fieldId);
            case 1 :
                return onChangeHomeModelEmptyHistoryData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModelHistoryList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel> HomeModelHistoryList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is reported as unhandled by returning
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeModelEmptyHistoryData(androidx.databinding.ObservableField<java.lang.Boolean> HomeModelEmptyHistoryData, int fieldId) {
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
        // Copying and zeroing the mask inside the lock means flags set while this pass runs
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.home.model.HomeHistoryListViewModel homeModel = mHomeModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel> homeModelHistoryListItemBinding = null;
        boolean viewModelEmptyHistoryDataGet = false;
        java.lang.Boolean homeModelEmptyHistoryDataGet = null;
        com.ixvodor.house_print.ui.home.adapter.HomeHistoryAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> homeModelEmptyHistoryData = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel> homeModelHistoryList = null;
        boolean ViewModelEmptyHistoryDataGet1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d is 0x10|0x8|0x4|0x1: full invalidation, adapter set, model set or list
            // change.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (homeModel != null) {
                        // read HomeModel.historyList
                        homeModelHistoryList = homeModel.historyList;
                        // read HomeModel.historyItemBinding
                        homeModelHistoryListItemBinding = homeModel.historyItemBinding;
                    }
                    // Registers the current list as local field 0 on every pass, so a list swapped
                    // in by a new model becomes the one whose changes set bit 0x1.
                    updateRegistration(0, homeModelHistoryList);
            }
            // Mask 0x16 is 0x10|0x4|0x2: full invalidation, model set or empty flag change.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (homeModel != null) {
                        // read HomeModel.emptyHistoryData
                        homeModelEmptyHistoryData = homeModel.emptyHistoryData;
                    }
                    updateRegistration(1, homeModelEmptyHistoryData);


                    // A null model or field leaves the Boolean null, which the next steps treat as
                    // false. The RecyclerView and mboundView1 then show and mboundView3 stays
                    // hidden.
                    if (homeModelEmptyHistoryData != null) {
                        // read HomeModel.emptyHistoryData.get()
                        homeModelEmptyHistoryDataGet = homeModelEmptyHistoryData.get();
                    }


                    // read HomeModel.emptyHistoryData.get(), null counts as false
                    ViewModelEmptyHistoryDataGet1 = homeModelEmptyHistoryDataGet != null && homeModelEmptyHistoryDataGet;
                    // read !HomeModel.emptyHistoryData.get()
                    viewModelEmptyHistoryDataGet = !ViewModelEmptyHistoryDataGet1;
            }
        }
        // Only full invalidation sets bit 0x10, so the horizontal linear layout manager and line
        // manager are applied once per invalidateAll, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutHisRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.OrientationHelper.HORIZONTAL, false));
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutHisRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.horizontal(), 0, 11);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The RecyclerView and mboundView1 are shown exactly when mboundView3 is hidden,
            // because they take the negation of the same flag.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutHisRecyclerView, viewModelEmptyHistoryDataGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelEmptyHistoryDataGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, ViewModelEmptyHistoryDataGet1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The item binding and list come from the model and are null when no model is set; the
            // adapter is passed as given.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutHisRecyclerView, homeModelHistoryListItemBinding, homeModelHistoryList, adapter, null, null, null);
        }
    }
}
