/*
 * Concrete binding for the gap-choose layout. It locates the views once, then keeps a bit set of
 * dirty inputs. On each rebind pass it feeds the view model's observable list and item binding,
 * plus the adapter, into the ViewPager through BindingCollectionAdapters.setAdapter. Setting
 * either variable, or a whole-list change on the registered list, sets a bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the object lock before it reads the
 * fields.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapBackAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackItemModel;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityGapChooseBindingImpl extends ActivityGapChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for the tab layout and text, which are found by id; slot 0 is
     * the root and slot 1, the pager, is found through its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.text_des, 3);
    }

    /**
     * Bit set of inputs waiting for a rebind, guarded by this. It starts at -1, but the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGapChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in the order root, pager, tab layout and description text, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGapChooseBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewPager) bindings[1]
                , (GlueTabLayout) bindings[2]
                , (TextView) bindings[3]
        );
        this.layoutPager.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Marks an input dirty so the first pass runs even if no variable is ever set; the pager
        // is then bound with null items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters send through notifyPropertyChanged: 32 for the view
        // model and 3 for the adapter. Any other id leaves everything unchanged and returns false.
        if (32 == variableId) {
            setGapViewModel((GapBackViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((GapBackAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGapViewModel(@Nullable GapBackViewModel GapViewModel) {
        this.mGapViewModel = GapViewModel;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses for its snapshot, so a
            // concurrent pass either sees this change or leaves the bit for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable GapBackAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGapViewModelObservableList((ObservableList<GapBackItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGapViewModelObservableList(ObservableList<GapBackItemModel> GapViewModelObservableList, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setter that runs during
            // binding sets fresh bits, which the next pass handles rather than losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GapBackViewModel gapViewModel = mGapViewModel;
        ObservableList<GapBackItemModel> gapViewModelObservableList = null;
        GapBackAdapter adapter = mAdapter;
        ItemBinding<GapBackItemModel> gapViewModelItemBinding = null;

        // Mask 0xf covers all four flags, so any dirty input rereads the list and item binding.
        // With a null view model both stay null, and updateRegistration moves list observation to
        // null, dropping the previous list.
        if ((dirtyFlags & 0xfL) != 0) {



                if (gapViewModel != null) {
                    // read gapViewModel.observableList
                    gapViewModelObservableList = gapViewModel.observableList;
                    // read gapViewModel.itemBinding
                    gapViewModelItemBinding = gapViewModel.itemBinding;
                }
                updateRegistration(0, gapViewModelObservableList);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Every pass re-applies the adapter as well. For example, dirty 0x4 from setAdapter
            // alone still passes the current item binding and list again together with the new
            // adapter.
            BindingCollectionAdapters.setAdapter(this.layoutPager, gapViewModelItemBinding, gapViewModelObservableList, adapter, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gapViewModel.observableList
        flag 1 (0x2L): gapViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
