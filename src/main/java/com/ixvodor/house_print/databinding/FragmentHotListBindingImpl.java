/*
 * Keeps the fragment_hot_list views in step with a HotWordsListViewModel's observable fields and
 * commands. Setters and change callbacks only set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes a snapshot of those bits and clears them. It then re-reads only the model
 * fields whose bits are set, moves change listeners onto them with updateRegistration, and passes
 * the values to the views through binding adapters. Invalidation, pending-work checks, the
 * lifecycle owner and execution are all forwarded to the included empty-state binding, so the two
 * stay in step.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.hot.HotWordsListFragment;
import com.ixvodor.house_print.ui.hot.HotWordsListViewModel;

public class FragmentHotListBindingImpl extends FragmentHotListBinding {

    /**
     * Describes the single included layout: under root index 0, slot 8 of the 9-entry bindings
     * array is filled with a layout_search_word_empty binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_word_empty"},
            new int[] {8},
            new int[] {R.layout.layout_search_word_empty});
        // A null table means mapBindings finds views only through the layout's own markers and has
        // no extra id-to-index map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * These views get bound values but have no public handle. mboundView2 takes the select-all
     * click, and mboundView3 shows the select-all background. mboundView4 takes the print click
     * and gets its text, background and text colour from the model.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    // status
    // 1 << index for a dirty flag
    private long mDirtyFlags = -1;

    /**
     * Builds the 9-entry bindings array from the inflated root, then hands it to the private
     * constructor.
     */
    public FragmentHotListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHotListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, which matches local field ids 0 to 9 in
        // onFieldChange. Indexes 1, 8, 5, 6 and 7 fill the public handles in constructor order.
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixvodor.house_print.databinding.LayoutSearchWordEmptyBinding) bindings[8]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tag each bound view carried from the layout, so the marker does not
        // stay on the view at run time.
        this.hotListAllSelectLayout.setTag(null);
        // Attaches the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutEmpty);
        this.layoutRefresh.setTag(null);
        this.layoutView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textDes.setTag(null);
        // Stores this binding on the root view so that a later bind(view) can return it rather
        // than build a new one.
        setRootTag(root);
        // Schedules the first full pass. Until that pass runs, the views show only their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x200 follow local field ids 0 to 9, 0x400 is the model, 0x800 the
                // adapter and 0x1000 a full invalidation. Plain assignment of 0x1000 is enough
                // because every update mask in executeBindings contains 0x1000; for example 0x1401
                // & 0x1000 is non-zero, so hasTagRes is re-read.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated as well, so that executeBindingsOn at the end of the
        // pass refreshes its views too.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the id of the "model" variable, 3 the id of "adapter"
        if (83 == variableId) {
            setModel((HotWordsListViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((HotWordsListFragment.HotListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HotWordsListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x400 is in every read block of executeBindings, so a new model causes all of
            // its fields to be re-read and all listener registrations to move to the new object.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own properties, apart from the rebind that follows.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setAdapter(@Nullable HotWordsListFragment.HotListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Besides the outer read mask, 0x800 appears only in mask 0x1c08, so a new adapter
            // re-runs just the list setup: observableList and itemBinding are read again and the
            // RecyclerView adapter is set again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included layout follow the same owner as this
        // binding.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local id reports a change, and the id
        // selects the dirty bit to set. A true result tells the base class to request a rebind.
        // Ids not listed return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasTagRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelSelectAllRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelSelectTagRes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.hot.HotWordsListItemViewModel>) object, fieldId);
            case 4 :
                return onChangeModelShowSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelSelectTagColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeLayoutEmpty((com.ixvodor.house_print.databinding.LayoutSearchWordEmptyBinding) object, fieldId);
            case 7 :
                return onChangeModelAllDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelNoDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeModelHasTagRes(androidx.databinding.ObservableField<java.lang.Integer> ModelHasTagRes, int fieldId) {
        // Only a change to the whole value counts; any other property id returns false. Bit 0x1 is
        // read back by the 0x1401 blocks, which re-read hasTagRes and reset mboundView4's
        // background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectAllRes(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectAllRes, int fieldId) {
        // Bit 0x2 feeds the 0x1402 blocks, which re-read selectAllRes and reset mboundView3's
        // background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectTagRes(androidx.databinding.ObservableField<java.lang.String> ModelSelectTagRes, int fieldId) {
        // Bit 0x4 feeds the 0x1404 blocks, which re-read selectTagRes and reset mboundView4's
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.hot.HotWordsListItemViewModel> ModelObservableList, int fieldId) {
        // Bit 0x8 feeds the 0x1c08 blocks, so a list change re-reads the list and calls setAdapter
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowSelectAll, int fieldId) {
        // Bit 0x10 feeds the 0x1410 blocks, which show or hide both the select-all row and the
        // refresh layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectTagColor(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectTagColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ixvodor.house_print.databinding.LayoutSearchWordEmptyBinding LayoutEmpty, int fieldId) {
        // Sets bit 0x40. The outer read mask 0x1fbf leaves this bit out, so this change alone
        // re-reads no model fields, and the pass only runs executeBindingsOn for the included
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAllDataShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelAllDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoDataShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ModelMVerticalSpace, int fieldId) {
        // Bit 0x200 feeds the 0x1600 blocks, which reset the RecyclerView's vertical spacing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that fires
            // during the pass then sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. When the model or one of its fields is null, the views
        // therefore get null, 0 or false rather than stale values.
        androidx.databinding.ObservableField<java.lang.Integer> modelHasTagRes = null;
        Integer modelHasTagResGet = null;
        int modelSelectAllResGet = 0;
        Integer modelSelectAllResGetAndroidDatabindingCollectionsDynamicUnwrapModelSelectAllRes = null;
        int modelHasTagResGetAndroidDatabindingCollectionsDynamicUnwrapModelHasTagRes = 0;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> printCommand = null;
        com.ixvodor.house_print.ui.hot.HotWordsListViewModel model = mModel;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.hot.HotWordsListItemViewModel> modelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSelectAllRes = null;
        androidx.databinding.ObservableField<java.lang.String> modelSelectTagRes = null;
        com.ixvodor.house_print.ui.hot.HotWordsListFragment.HotListAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowSelectAll = null;
        java.lang.Boolean modelShowSelectAllGetAndroidDatabindingCollectionsDynamicUnwrapModelShowSelectAll = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> selectAllCommand = null;
        com.company.base_library.binding.command.BindingCommand refreshCommand = null;
        Integer modelSelectTagColorGet = null;
        int modelSelectTagColorGetAndroidDatabindingCollectionsDynamicUnwrapModelSelectTagColor = 0;
        java.lang.Boolean modelAllDataShowGetAndroidDatabindingCollectionsDynamicUnwrapModelAllDataShow = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSelectTagColor = null;
        java.lang.String modelSelectTagResGet = null;

        Integer modelMVerticalSpaceGet = null;
        int modelMVerticalSpaceGetAndroidDatabindingCollectionsDynamicUnwrapModelMVerticalSpace = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoDataShow = null;
        java.lang.Boolean modelNoDataShowGetAndroidDatabindingCollectionsDynamicUnwrapModelNoDataShow = null;
        com.company.base_library.binding.command.BindingCommand loadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAllDataShow = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMVerticalSpace = null;

        // 0x1fbf covers every bit except 0x40, so any change other than one from the included
        // layout goes through the read phase.
        if ((dirtyFlags & 0x1fbfL) != 0) {


            // Example: a hasTagRes change sets only 0x1. Since 0x1 & 0x1401 is non-zero, only this
            // block and the matching setBackground below run, and every other view is left alone.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (model != null) {
                        // read model.hasTagRes
                        modelHasTagRes = model.hasTagRes;
                    }
                    // Moves the slot-0 listener onto the current field. With no model, null is
                    // passed and the listener is dropped, so fields of a model that was replaced
                    // stop causing rebinds.
                    updateRegistration(0, modelHasTagRes);


                    if (modelHasTagRes != null) {
                        // read model.hasTagRes.get()
                        modelHasTagResGet = modelHasTagRes.get();
                    }

                // safeUnbox turns a null Integer into 0, so a missing value becomes resource 0
                // rather than a NullPointerException.
                modelHasTagResGetAndroidDatabindingCollectionsDynamicUnwrapModelHasTagRes = ViewDataBinding.safeUnbox(modelHasTagResGet);
            }
            // The commands are plain fields, not observables. They are re-read only when the model
            // is replaced or the whole binding is invalidated, and no listener is registered for
            // them.
            if ((dirtyFlags & 0x1400L) != 0) {

                    if (model != null) {
                        // read model.printCommand
                        printCommand = model.printCommand;
                        // read model.selectAllCommand
                        selectAllCommand = model.selectAllCommand;
                        // read model.mRefreshCommand
                        refreshCommand = model.mRefreshCommand;
                        // read model.mLoadMoreCommand
                        loadMoreCommand = model.mLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (model != null) {
                        // read model.selectAllRes
                        modelSelectAllRes = model.selectAllRes;
                    }
                    updateRegistration(1, modelSelectAllRes);


                    if (modelSelectAllRes != null) {
                        // read model.selectAllRes.get()
                        modelSelectAllResGetAndroidDatabindingCollectionsDynamicUnwrapModelSelectAllRes = modelSelectAllRes.get();
                    }

                modelSelectAllResGet = ViewDataBinding.safeUnbox(modelSelectAllResGetAndroidDatabindingCollectionsDynamicUnwrapModelSelectAllRes);
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (model != null) {
                        // read model.selectTagRes
                        modelSelectTagRes = model.selectTagRes;
                    }
                    updateRegistration(2, modelSelectTagRes);


                    if (modelSelectTagRes != null) {
                        // read model.selectTagRes.get()
                        modelSelectTagResGet = modelSelectTagRes.get();
                    }
            }
            // The list and its item binding are read together because the list adapter needs both.
            // Only the list is observed, under slot 3; a new itemBinding is picked up only through
            // bits 0x400, 0x800 or 0x1000.
            if ((dirtyFlags & 0x1c08L) != 0) {

                    if (model != null) {
                        // read model.observableList
                        modelObservableList = model.observableList;
                        // read model.itemBinding
                        modelItemBinding = model.itemBinding;
                    }

                updateRegistration(3, modelObservableList);
            }
            // showSelectAll stays a Boolean and is not unboxed here, so it is null when there is
            // no model or no value.
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (model != null) {
                        // read model.showSelectAll
                        modelShowSelectAll = model.showSelectAll;
                    }
                    updateRegistration(4, modelShowSelectAll);


                    if (modelShowSelectAll != null) {
                        // read model.showSelectAll.get()
                        modelShowSelectAllGetAndroidDatabindingCollectionsDynamicUnwrapModelShowSelectAll = modelShowSelectAll.get();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (model != null) {
                        // read model.selectTagColor
                        modelSelectTagColor = model.selectTagColor;
                    }
                    updateRegistration(5, modelSelectTagColor);


                    if (modelSelectTagColor != null) {
                        // read model.selectTagColor.get()
                        modelSelectTagColorGet = modelSelectTagColor.get();
                    }

                modelSelectTagColorGetAndroidDatabindingCollectionsDynamicUnwrapModelSelectTagColor = ViewDataBinding.safeUnbox(modelSelectTagColorGet);
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (model != null) {
                        // read model.allDataShow
                        modelAllDataShow = model.allDataShow;
                    }
                    updateRegistration(7, modelAllDataShow);


                    if (modelAllDataShow != null) {
                        // read model.allDataShow.get()
                        modelAllDataShowGetAndroidDatabindingCollectionsDynamicUnwrapModelAllDataShow = modelAllDataShow.get();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (model != null) {
                        // read model.noDataShow
                        modelNoDataShow = model.noDataShow;
                    }
                    updateRegistration(8, modelNoDataShow);


                    if (modelNoDataShow != null) {
                        // read model.noDataShow.get()
                        modelNoDataShowGetAndroidDatabindingCollectionsDynamicUnwrapModelNoDataShow = modelNoDataShow.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (model != null) {
                        // read model.mVerticalSpace
                        modelMVerticalSpace = model.mVerticalSpace;
                    }
                    updateRegistration(9, modelMVerticalSpace);


                    if (modelMVerticalSpace != null) {
                        // read model.mVerticalSpace.get()
                        modelMVerticalSpaceGet = modelMVerticalSpace.get();
                    }

                modelMVerticalSpaceGetAndroidDatabindingCollectionsDynamicUnwrapModelMVerticalSpace = ViewDataBinding.safeUnbox(modelMVerticalSpaceGet);
            }
        }

        // One flag drives two views: the select-all row and the refresh layout are shown or hidden
        // together.
        if ((dirtyFlags & 0x1410L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.hotListAllSelectLayout, modelShowSelectAllGetAndroidDatabindingCollectionsDynamicUnwrapModelShowSelectAll);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutRefresh, modelShowSelectAllGetAndroidDatabindingCollectionsDynamicUnwrapModelShowSelectAll);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            // The included layout is shown or hidden through its root view, because layoutEmpty is
            // a binding and not a view.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty.getRoot(), modelNoDataShowGetAndroidDatabindingCollectionsDynamicUnwrapModelNoDataShow);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // The refresh and load-more commands are attached in a single call, and both change
            // only with the model.
            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, refreshCommand, loadMoreCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, selectAllCommand, true);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, printCommand, false);
        }
        // Only 0x1000 reaches this block, so the linear layout manager is set only when
        // invalidateAll has run, and not on later model or field changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c08L) != 0) {

            // The adapter is cast to BindingRecyclerViewAdapter, so HotListAdapter must be of that
            // type. A null adapter is passed through as is, and the remaining arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutView, modelItemBinding, modelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) adapter, null, null, null);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // Spacing comes from mVerticalSpace after safeUnbox, so a missing value gives a
            // spacing of 0.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), modelMVerticalSpaceGetAndroidDatabindingCollectionsDynamicUnwrapModelMVerticalSpace, 0);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView3, modelSelectAllResGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // mboundView4's text, background and text colour each depend on their own bit, so for
            // example a colour change does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSelectTagResGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView4, modelHasTagResGetAndroidDatabindingCollectionsDynamicUnwrapModelHasTagRes);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            com.company.base_library.binding.viewadapter.textview.ViewAdapter.textColor(this.mboundView4, modelSelectTagColorGetAndroidDatabindingCollectionsDynamicUnwrapModelSelectTagColor);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.textDes, modelAllDataShowGetAndroidDatabindingCollectionsDynamicUnwrapModelAllDataShow);
        }
        // Runs the included binding's pending work after this binding's own, so both sets of views
        // update in the same pass.
        executeBindingsOn(layoutEmpty);
    }
}
