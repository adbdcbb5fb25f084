/*
 * Connects a FeedbackListViewModel and a recycler adapter to the feedback list screen. Setting
 * either variable, or a change in any of six observable fields on the model, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose mask overlaps them. Each pass re-reads the model's
 * observable fields and re-registers them in slots 0 to 5, so swapping the model moves every
 * listener to the new fields. Bit 0x100 forces every branch and is what invalidateAll sets.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedbackBindingImpl extends FeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound expressions are found by id, in slots 8 to 11. Slots 1 to 7
        // hold the bound views, located through their layout tags, and slot 0 is the root, so
        // mapBindings is sized 12.
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_bottom, 8);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.button_report, 9);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.image_empty, 10);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.text_info, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching the six observable slots that onFieldChange handles.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // The tags used to locate bound views during mapping are cleared once the references are
        // held.
        this.checkAll.setTag(null);
        this.layoutGrid.setTag(null);
        this.layoutRefresh.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textDelete.setTag(null);
        setRootTag(root);
        // Sets only 0x100, which every mask in executeBindings contains, so the first pass updates
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // 21 and 3 are the ids this binding passes to notifyPropertyChanged for feedbackModel and
        // adapter. Any other id is ignored, and false is returned to show it was not handled.
        if (21 == variableId) {
            setFeedbackModel((com.ixvodor.house_print.ui.problem.FeedbackListViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.ixvodor.house_print.ui.problem.FeedbackListItemModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackModel(@Nullable com.ixvodor.house_print.ui.problem.FeedbackListViewModel FeedbackModel) {
        this.mFeedbackModel = FeedbackModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new model, or null, re-reads all fields, moves all six
            // registrations and re-sends the four commands.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told the variable changed. The views themselves are
        // updated in the next pass, not here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.ixvodor.house_print.ui.problem.FeedbackListItemModel> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x80 appears only in the 0x1c4 mask, so a new adapter re-runs just the recycler
            // adapter setup.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // isAllChoose, 1 isEnable, 2 observableList, 3 showEmptyPage, 4 isShowChoose and 5
        // mVerticalSpace.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackModelIsAllChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFeedbackModelIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFeedbackModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.problem.FeedbackListItemModel>) object, fieldId);
            case 3 :
                return onChangeFeedbackModelShowEmptyPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFeedbackModelIsShowChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFeedbackModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackModelIsAllChoose(androidx.databinding.ObservableField<java.lang.Boolean> FeedbackModelIsAllChoose, int fieldId) {
        // fieldId 0 is a whole-object change, which is what set() on an ObservableField reports.
        // Any other id leaves the flags untouched and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackModelIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> FeedbackModelIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.problem.FeedbackListItemModel> FeedbackModelObservableList, int fieldId) {
        // List change callbacks arrive here, and setting bit 0x4 re-runs the adapter branch for
        // the current list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackModelShowEmptyPage(androidx.databinding.ObservableField<java.lang.Boolean> FeedbackModelShowEmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackModelIsShowChoose(androidx.databinding.ObservableField<java.lang.Boolean> FeedbackModelIsShowChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> FeedbackModelMVerticalSpace, int fieldId) {
        // Bit 0x20 drives only the divider spacing branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that lands mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals are the defaults used when the model or a field is null: spacing 0, false
        // for the checkbox, enabled and empty-page values, and null for the choose visibility,
        // list, item binding and commands.
        int feedbackModelMVerticalSpaceGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> feedbackModelShowEmptyPage = null;
        com.ixvodor.house_print.ui.problem.FeedbackListViewModel feedbackModel = mFeedbackModel;
        java.lang.Boolean feedbackModelIsShowChooseGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.problem.FeedbackListItemModel> feedbackModelItemBinding = null;
        java.lang.Boolean feedbackModelShowEmptyPageGet = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.problem.FeedbackListItemModel> feedbackModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Integer> feedbackModelMVerticalSpace = null;
        boolean feedbackModelIsAllChooseGet = false;
        com.company.base_library.binding.command.BindingCommand feedbackModelMLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feedbackModelIsShowChoose = null;
        boolean feedbackModelIsEnableGet = false;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.ixvodor.house_print.ui.problem.FeedbackListItemModel> adapter = mAdapter;
        com.company.base_library.binding.command.BindingCommand feedbackModelOnChooseClick = null;
        com.company.base_library.binding.command.BindingCommand feedbackModelMRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feedbackModelIsAllChoose = null;
        boolean feedbackModelShowEmptyPageBoolean = false;
        com.company.base_library.binding.command.BindingCommand feedbackModelOnDelete = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feedbackModelIsEnable = null;

        // 0x1ff covers all nine bits. The reads below are grouped by the same masks the view
        // updates use further down.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (feedbackModel != null) {
                        // read feedbackModel.isAllChoose
                        feedbackModelIsAllChoose = feedbackModel.isAllChoose;
                    }
                    // Registering a null field drops the listener on the previous field, so a null
                    // model leaves slot 0 unobserved.
                    updateRegistration(0, feedbackModelIsAllChoose);


                    // safeUnbox turns a null Boolean into false. For example, isAllChoose holding
                    // null leaves checkAll unchecked.
                    if (feedbackModelIsAllChoose != null) {
                        // read feedbackModel.isAllChoose.get()
                        feedbackModelIsAllChooseGet = androidx.databinding.ViewDataBinding.safeUnbox(feedbackModelIsAllChoose.get());
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (feedbackModel != null) {
                        // read feedbackModel.isEnable
                        feedbackModelIsEnable = feedbackModel.isEnable;
                    }
                    updateRegistration(1, feedbackModelIsEnable);


                    if (feedbackModelIsEnable != null) {
                        // read feedbackModel.isEnable.get()
                        feedbackModelIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(feedbackModelIsEnable.get());
                    }
            }
            if ((dirtyFlags & 0x1c4L) != 0) {


                    if (feedbackModel != null) {
                        // read feedbackModel.itemBinding
                        feedbackModelItemBinding = feedbackModel.itemBinding;
                        // read feedbackModel.observableList
                        feedbackModelObservableList = feedbackModel.observableList;
                    }
                    // Only the list is observed. itemBinding is a plain field and is re-read only
                    // when the model or adapter changes, or on a full pass.
                    updateRegistration(2, feedbackModelObservableList);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (feedbackModel != null) {
                        // read feedbackModel.showEmptyPage
                        feedbackModelShowEmptyPage = feedbackModel.showEmptyPage;
                    }
                    updateRegistration(3, feedbackModelShowEmptyPage);


                    // The raw value may be null. It is unboxed separately below, so null becomes
                    // false and hides the empty-page view.
                    if (feedbackModelShowEmptyPage != null) {
                        // read feedbackModel.showEmptyPage.get()
                        feedbackModelShowEmptyPageGet = feedbackModelShowEmptyPage.get();
                    }


                    // read safeUnbox(feedbackModel.showEmptyPage.get())
                    feedbackModelShowEmptyPageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(feedbackModelShowEmptyPageGet);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (feedbackModel != null) {
                        // read feedbackModel.isShowChoose
                        feedbackModelIsShowChoose = feedbackModel.isShowChoose;
                    }
                    updateRegistration(4, feedbackModelIsShowChoose);


                    // This value stays a possibly null Boolean and is passed as is to isVisible
                    // for mboundView3.
                    if (feedbackModelIsShowChoose != null) {
                        // read feedbackModel.isShowChoose.get()
                        feedbackModelIsShowChooseGet = feedbackModelIsShowChoose.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {


                    if (feedbackModel != null) {
                        // read feedbackModel.mVerticalSpace
                        feedbackModelMVerticalSpace = feedbackModel.mVerticalSpace;
                    }
                    updateRegistration(5, feedbackModelMVerticalSpace);


                    // A null Integer unboxes to 0, so the spacing passed to the line manager is 0.
                    if (feedbackModelMVerticalSpace != null) {
                        // read feedbackModel.mVerticalSpace.get()
                        feedbackModelMVerticalSpaceGet = androidx.databinding.ViewDataBinding.safeUnbox(feedbackModelMVerticalSpace.get());
                    }
            }
            // The four commands are plain fields, so they refresh only with a new model (0x40) or
            // a full pass (0x100). Reassigning one on the same model does not reach the views.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (feedbackModel != null) {
                        // read feedbackModel.onChooseClick
                        feedbackModelOnChooseClick = feedbackModel.onChooseClick;
                        // read feedbackModel.onDelete
                        feedbackModelOnDelete = feedbackModel.onDelete;
                        // read feedbackModel.mRefreshCommand
                        feedbackModelMRefreshCommand = feedbackModel.mRefreshCommand;
                        // read feedbackModel.mLoadMoreCommand
                        feedbackModelMLoadMoreCommand = feedbackModel.mLoadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAll, feedbackModelIsAllChooseGet);
        }
        // The layout manager is set only on full passes, not when the model or adapter changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutGrid, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Runs when the list object, the model or the adapter variable changes (0x4, 0x40, 0x80),
        // or on a full pass. A null model passes a null list and a null item binding.
        if ((dirtyFlags & 0x1c4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutGrid, feedbackModelItemBinding, feedbackModelObservableList, adapter, null, null, null);
        }
        // Re-runs when mVerticalSpace is set or the model changes, with a spacing of 0 when either
        // one is null.
        if ((dirtyFlags & 0x160L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutGrid, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), feedbackModelMVerticalSpaceGet, 0);
        }
        // With a null model, all four commands passed here are null.
        if ((dirtyFlags & 0x140L) != 0) {

            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, feedbackModelMRefreshCommand, feedbackModelMLoadMoreCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, feedbackModelOnChooseClick, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textDelete, feedbackModelOnDelete, false);
        }
        // mboundView3 follows isShowChoose, while mboundView7 below follows showEmptyPage.
        if ((dirtyFlags & 0x150L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, feedbackModelIsShowChooseGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, feedbackModelShowEmptyPageBoolean);
        }
        // textDelete is disabled whenever isEnable holds null or the model is null.
        if ((dirtyFlags & 0x142L) != 0) {

            this.textDelete.setEnabled(feedbackModelIsEnableGet);
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackModel.isAllChoose
        flag 1 (0x2L): feedbackModel.isEnable
        flag 2 (0x4L): feedbackModel.observableList
        flag 3 (0x8L): feedbackModel.showEmptyPage
        flag 4 (0x10L): feedbackModel.isShowChoose
        flag 5 (0x20L): feedbackModel.mVerticalSpace
        flag 6 (0x40L): feedbackModel
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
    flag mapping end*/
}
