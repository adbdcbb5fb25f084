/*
 * Binds a view model's left and right observable lists, item bindings and two adapters onto two
 * vertical RecyclerViews inside a root FrameLayout. The setters and the list-change callbacks only
 * store values and set bits in mDirtyFlags, then ask for a rebind. executeBindings later takes and
 * clears those bits and rebinds only the side whose bits changed. It also re-registers listeners
 * on the current lists, so a change inside either list marks its side dirty again. Layout and
 * divider managers are applied only on a full invalidation.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentGapChooseULabelBindingImpl extends FragmentGapChooseULabelBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views bound only by
     * id, so mapBindings collects just the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Asks mapBindings for three views: index 0 is the root FrameLayout and indexes 1 and 2 are
     * the left and right RecyclerViews handed to the superclass.
     */
    public FragmentGapChooseULabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGapChooseULabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches rightList and slot 1 watches
        // leftList, which matches the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use once they are captured.
        this.mboundView0.setTag(null);
        this.recyclerLeftLabelType.setTag(null);
        this.recyclerRightLabelContent.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the layout managers and both adapters are set even
        // before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with flag 5 alone, and flag 5 passes every mask in
                // executeBindings, so the next pass redoes both lists and the layout setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings clears the field, so
            // this turns false after it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the numeric variable id and hands the cast value to the right setter; any other
        // id returns false and changes nothing.
        if (14 == variableId) {
            setChooseLabelviewModel((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelViewModel) variable);
        }
        else if (58 == variableId) {
            setLeftAdapter((com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewLeftAdapter) variable);
        }
        else if (104 == variableId) {
            setRightAdapter((com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewRightAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseLabelviewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelViewModel ChooseLabelviewModel) {
        this.mChooseLabelviewModel = ChooseLabelviewModel;
        synchronized(this) {
            // The model bit (0x4) belongs to both the left mask 0x2e and the right mask 0x35, so
            // swapping the model rebinds both RecyclerViews.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLeftAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewLeftAdapter LeftAdapter) {
        this.mLeftAdapter = LeftAdapter;
        synchronized(this) {
            // The left-adapter bit 0x8 passes only mask 0x2e, so the right RecyclerView keeps its
            // adapter; for example, 0x8 & 0x35 is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setRightAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewRightAdapter RightAdapter) {
        this.mRightAdapter = RightAdapter;
        synchronized(this) {
            // The right-adapter bit 0x10 passes only mask 0x35, so only the right RecyclerView
            // rebinds.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a watched list by its slot; any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseLabelviewModelRightList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelRightItemModel>) object, fieldId);
            case 1 :
                return onChangeChooseLabelviewModelLeftList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelLeftItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseLabelviewModelRightList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelRightItemModel> ChooseLabelviewModelRightList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the right list dirty (0x1) and returns true to ask for a
            // rebind; other ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChooseLabelviewModelLeftList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelLeftItemModel> ChooseLabelviewModelLeftList, int fieldId) {
        switch (fieldId) {
            // Same as the right list, but it sets bit 0x2, which only the left mask 0x2e includes.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside one lock, so a setter that runs while binding is
        // under way sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelViewModel chooseLabelviewModel = mChooseLabelviewModel;
        com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewLeftAdapter leftAdapter = mLeftAdapter;
        com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewRightAdapter rightAdapter = mRightAdapter;
        ObservableList leftList = null;
        ItemBinding leftBinding = null;
        ObservableList rightList = null;
        ItemBinding rightBinding = null;

        // 0x3f is the union of all six flags, so this outer check passes whenever any side has
        // work to do.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x35L) != 0) {
                    // With a null model, rightList and rightBinding stay null and the RecyclerView
                    // gets a null list and binding.
                    if (chooseLabelviewModel != null) {
                        // read ChooseLabelviewModel.rightList
                        rightList = chooseLabelviewModel.rightList;
                            // read ChooseLabelviewModel.rightBinding
                        rightBinding = chooseLabelviewModel.rightBinding;
                    }
                    // Moves the slot 0 listener to the current rightList; passing null just drops
                    // the old one, so a replaced list stops causing rebinds.
                    updateRegistration(0, rightList);
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                    if (chooseLabelviewModel != null) {
                        // read ChooseLabelviewModel.leftBinding
                        leftBinding = chooseLabelviewModel.leftBinding;
                        // read ChooseLabelviewModel.leftList
                        leftList = chooseLabelviewModel.leftList;
                    }
                    // Same for slot 1 with leftList; it must run on every left pass so that a new
                    // model's list is the one being watched.
                    updateRegistration(1, leftList);
            }
        }
        // Only invalidateAll sets 0x20, so the linear layout manager and the vertical line manager
        // are installed once per full invalidation, not on every list change.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerLeftLabelType, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.recyclerLeftLabelType, LineManagers.vertical(), 0, 0);
            ViewAdapter.setLayoutManager(this.recyclerRightLabelContent, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.recyclerRightLabelContent, LineManagers.vertical(), 0, 0);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // The three trailing nulls leave the remaining adapter options unset on the left
            // RecyclerView.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerLeftLabelType, leftBinding, leftList, leftAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerRightLabelContent, rightBinding, rightList, rightAdapter, null, null, null);
        }
    }
    /**
     * This starting value of all ones is overwritten by the constructor's call to invalidateAll,
     * so the first real pass sees only 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseLabelviewModel.rightList
        flag 1 (0x2L): chooseLabelviewModel.leftList
        flag 2 (0x4L): chooseLabelviewModel
        flag 3 (0x8L): leftAdapter
        flag 4 (0x10L): rightAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
