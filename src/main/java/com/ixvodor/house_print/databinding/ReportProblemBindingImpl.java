/*
 * Connects the report-problem layout to a ReportProblemViewModel and a ProblemItemAdapter. It
 * pushes the model's item list, row spacing, refresh switch and refresh/load-more commands onto a
 * RecyclerView and a TwinklingRefreshLayout. Setting either variable, or a change in one of four
 * observed fields of the model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits under the lock and re-runs only the view setters whose masks intersect
 * them. The constructor maps six views and calls invalidateAll, so the first pass applies every
 * setter, including the one-time linear layout manager.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;

public class ReportProblemBindingImpl extends ReportProblemBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource ids of views that carry ids but no bound expressions, with their slots in the
     * bindings array: the empty-state layout, image and text go to slots 3, 4 and 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.image_empty, 4);
        sViewsWithIds.put(R.id.text_empty, 5);
    }
    /**
     * Root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a six-slot array, slots 0 to 5, which the private
     * constructor then casts into typed fields.
     */
    public ReportProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observable slots that updateRegistration uses in
     * executeBindings: 0 vertical space, 1 item list, 2 refresh switch, 3 horizontal space.
     */
    private ReportProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the recycler, refresh layout and root are cleared before setRootTag records this
        // binding on the root view.
        this.baseRecyclerView.setTag(null);
        this.layoutRefresh.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in. Every mask tested in executeBindings contains 0x40, so
     * this single bit re-applies all setters, and it is the only bit that triggers
     * setLayoutManager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, whether from a variable setter, a field change or invalidateAll, counts as
     * pending until executeBindings clears the flags.
     */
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
     * Id 103 routes to setReportModel and id 3 to setAdapter. Any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setReportModel((com.ixvodor.house_print.ui.problem.ReportProblemViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.problem.adapter.ProblemItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in the masks 0x50, 0x59, 0x72 and 0x54, so a new model re-reads every model
     * field and re-registers its observables, but it leaves the layout manager alone.
     */
    @Override
    public void setReportModel(@Nullable com.ixvodor.house_print.ui.problem.ReportProblemViewModel ReportModel) {
        this.mReportModel = ReportModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0x72, so swapping the adapter re-runs just the setAdapter
     * call, with the model's current item binding and list.
     */
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.problem.adapter.ProblemItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Each handler marks
     * a field dirty only for fieldId 0 and returns false for any other id or unknown slot, so
     * those changes trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeReportModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.problem.ReportItemModel>) object, fieldId);
            case 2 :
                return onChangeReportModelEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeReportModelMHorizontalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies only in mask 0x59, so a new vertical spacing re-runs setLineManager alone.
     */
    private boolean onChangeReportModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ReportModelMVerticalSpace, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in mask 0x72, so a change in the list re-runs setAdapter alone.
     */
    private boolean onChangeReportModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.problem.ReportItemModel> ReportModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in mask 0x54, so toggling the refresh switch re-runs setRefreshEnable
     * alone.
     */
    private boolean onChangeReportModelEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ReportModelEnableRefresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 shares mask 0x59 with vertical spacing, so either spacing change re-applies both
     * values together.
     */
    private boolean onChangeReportModelMHorizontalSpace(androidx.databinding.ObservableField<java.lang.Integer> ReportModelMHorizontalSpace, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock, so a change that arrives while the views are
     * being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.problem.ReportProblemViewModel reportModel = mReportModel;
        com.ixvodor.house_print.ui.problem.adapter.ProblemItemAdapter adapter = mAdapter;
        // These defaults are what the setters receive when the model is null or a field is unset:
        // null list and commands, spacing 0, refresh false.
        int reportModelMVerticalSpaceGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding reportModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> reportModelMVerticalSpace = null;
        androidx.databinding.ObservableField<java.lang.Integer> reportModelMHorizontalSpace = null;
        androidx.databinding.ObservableList reportModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> reportModelEnableRefresh = null;
        com.company.base_library.binding.command.BindingCommand reportModelLoadMoreCommand = null;
        com.company.base_library.binding.command.BindingCommand reportModelRefreshCommand = null;
        int reportModelMHorizontalSpaceGet = 0;
        boolean reportModelEnableRefreshGet = false;

        // 0x7f covers bits 0 to 6, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x50L) != 0) {
                if (reportModel != null) {
                    // read ReportModel.mLoadMoreCommand
                    reportModelLoadMoreCommand = reportModel.mLoadMoreCommand;
                    // read ReportModel.mRefreshCommand
                    reportModelRefreshCommand = reportModel.mRefreshCommand;
                }
            }

            // 0x59 is 0x40, 0x10, 0x8 and 0x1. Registration runs even when the model is null, so
            // the slots always point at the current model's spacing fields.
            if ((dirtyFlags & 0x59L) != 0) {
                if (reportModel != null) {
                    // read ReportModel.mVerticalSpace
                    reportModelMVerticalSpace = reportModel.mVerticalSpace;
                    // read ReportModel.mHorizontalSpace
                    reportModelMHorizontalSpace = reportModel.mHorizontalSpace;
                }
                updateRegistration(0, reportModelMVerticalSpace);
                updateRegistration(3, reportModelMHorizontalSpace);

                java.lang.Integer reportModelMVerticalSpaceValue = null;
                if (reportModelMVerticalSpace != null) {
                    // read ReportModel.mVerticalSpace.get()
                    reportModelMVerticalSpaceValue = reportModelMVerticalSpace.get();
                }
                java.lang.Integer reportModelMHorizontalSpaceValue = null;
                if (reportModelMHorizontalSpace != null) {
                    // read ReportModel.mHorizontalSpace.get()
                    reportModelMHorizontalSpaceValue = reportModelMHorizontalSpace.get();
                }
                // A null Integer leaves the spacing at 0. For example, vertical 10 with horizontal
                // unset gives setLineManager(…, 10, 0).
                if (reportModelMVerticalSpaceValue != null) {
                    reportModelMVerticalSpaceGet = reportModelMVerticalSpaceValue;
                }
                if (reportModelMHorizontalSpaceValue != null) {
                    reportModelMHorizontalSpaceGet = reportModelMHorizontalSpaceValue;
                }
            }

            // 0x72 includes the adapter bit 0x20 because setAdapter needs the item binding and
            // list even when only the adapter changed.
            if ((dirtyFlags & 0x72L) != 0) {
                if (reportModel != null) {
                    // read ReportModel.itemBinding
                    reportModelItemBinding = reportModel.itemBinding;
                    // read ReportModel.observableList
                    reportModelObservableList = reportModel.observableList;
                }
                updateRegistration(1, reportModelObservableList);
            }

            if ((dirtyFlags & 0x54L) != 0) {
                if (reportModel != null) {
                    // read ReportModel.enableRefresh
                    reportModelEnableRefresh = reportModel.enableRefresh;
                }
                updateRegistration(2, reportModelEnableRefresh);

                java.lang.Boolean reportModelEnableRefreshValue = null;
                if (reportModelEnableRefresh != null) {
                    // read ReportModel.enableRefresh.get()
                    reportModelEnableRefreshValue = reportModelEnableRefresh.get();
                }
                // A null Boolean leaves refresh disabled, as false.
                if (reportModelEnableRefreshValue != null) {
                    reportModelEnableRefreshGet = reportModelEnableRefreshValue;
                }
            }
        }
        // Only bit 0x40 reaches this branch, and only invalidateAll sets it, so the layout manager
        // is installed on the first pass and after a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.baseRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x72L) != 0) {
                // The three trailing nulls are the remaining optional arguments of the library's
                // setAdapter.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.baseRecyclerView, reportModelItemBinding, reportModelObservableList, adapter,
                    null, null, null);
        }
        if ((dirtyFlags & 0x59L) != 0) {
                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.baseRecyclerView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), reportModelMVerticalSpaceGet, reportModelMHorizontalSpaceGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // Both commands are read under mask 0x50, so a new model with a changed command
                // replaces the refresh and load-more handlers together.
                com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, reportModelRefreshCommand, reportModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x54L) != 0) {
                // The same Boolean is passed for both of setRefreshEnable's flags.
                com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.setRefreshEnable(this.layoutRefresh, reportModelEnableRefreshGet, reportModelEnableRefreshGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ReportModel.mVerticalSpace
        flag 1 (0x2L): ReportModel.observableList
        flag 2 (0x4L): ReportModel.enableRefresh
        flag 3 (0x8L): ReportModel.mHorizontalSpace
        flag 4 (0x10L): ReportModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
