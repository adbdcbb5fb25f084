/*
 * Binds an AcceptLittleViewModel and an AcceptLittleAdapter to the fragment_accept_little layout.
 * It drives a vertical RecyclerView with spacing, refresh and load-more commands on the refresh
 * layout, and three Boolean fields that show or hide the empty-state include, a RelativeLayout and
 * the description text. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of the bits, updates only the views whose inputs
 * changed, then runs the included binding. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to the include, so both bindings refresh together.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.adapter.AcceptLittleAdapter;
import com.ixvodor.house_print.ui.accept.model.AcceptLittleItemModel;
import com.ixvodor.house_print.ui.accept.model.AcceptLittleViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentAcceptLittleBindingImpl extends FragmentAcceptLittleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the include placed in slot 5 is declared under slot 1, the refresh
        // layout, as its parent view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_collect_empty"},
            new int[] {5},
            new int[] {R.layout.layout_collect_empty});
        sViewsWithIds = new SparseIntArray();
        // The empty image has no binding expression and is found by id into slot 6.
        sViewsWithIds.put(R.id.text_empty, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView4;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public FragmentAcceptLittleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAcceptLittleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six registration ids, 0 to 5, match the onFieldChange cases: observableList, noDataShow,
        // the include, noCollectShow, allDataShow and mVerticalSpace.
        super(bindingComponent, root, 6
                , (LayoutCollectEmptyBinding) bindings[5]
                , (TwinklingRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                );
        // Marks this binding as the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutEmpty);
        this.layoutRefresh.setTag(null);
        this.layoutView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so it alone recomputes all
            // views. The include keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x100L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings runs the include at the
        // end of its pass.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the adapter id, the same one FragmentAcceptBindingImpl uses; 63 is littleModel;
        // other ids return false.
        if (3 == variableId) {
            setAdapter((AcceptLittleAdapter) variable);
        }
        else if (63 == variableId) {
            setLittleModel((AcceptLittleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AcceptLittleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x40 appears only in mask 0x1c1, so a new adapter reruns only the RecyclerView
            // adapter setup.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLittleModel(@Nullable AcceptLittleViewModel LittleModel) {
        this.mLittleModel = LittleModel;
        synchronized (this) {
            // Bit 0x80 is in every mask except the layout-manager one. A new model therefore
            // re-reads every field and both commands, and moves all registrations to the new
            // model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration id; an id outside 0 to 5 returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLittleModelObservableList((ObservableList<AcceptLittleItemModel>) object, fieldId);
            case 1:
                return onChangeLittleModelNoDataShow((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLayoutEmpty((LayoutCollectEmptyBinding) object, fieldId);
            case 3:
                return onChangeLittleModelNoCollectShow((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeLittleModelAllDataShow((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeLittleModelMVerticalSpace((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLittleModelObservableList(ObservableList<AcceptLittleItemModel> LittleModelObservableList, int fieldId) {
        // A list change reported with field id 0 sets bit 0x1, which is tested only by the adapter
        // mask 0x1c1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLittleModelNoDataShow(ObservableField<java.lang.Boolean> LittleModelNoDataShow, int fieldId) {
        // Bit 0x2 is tested only by mask 0x182, the visibility of the RelativeLayout in slot 4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(LayoutCollectEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLittleModelNoCollectShow(ObservableField<java.lang.Boolean> LittleModelNoCollectShow, int fieldId) {
        // Bit 0x8 feeds mask 0x188, the visibility of the empty-state include.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLittleModelAllDataShow(ObservableField<java.lang.Boolean> LittleModelAllDataShow, int fieldId) {
        // Bit 0x10 feeds mask 0x190, the visibility of the description text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLittleModelMVerticalSpace(ObservableField<java.lang.Integer> LittleModelMVerticalSpace, int fieldId) {
        // Bit 0x20 feeds mask 0x1a0, the list spacing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the setters' lock, so changes made during
        // the pass set fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean littleModelNoCollectShowGet = null;
        ObservableField<java.lang.Boolean> littleModelNoCollectShow = null;
        BindingCommand littleModelLoadMoreCommand = null;
        AcceptLittleAdapter adapter = mAdapter;
        ItemBinding<AcceptLittleItemModel> littleModelItemBinding = null;
        ObservableList<AcceptLittleItemModel> littleModelObservableList = null;
        java.lang.Boolean littleModelAllDataShowGet = null;
        java.lang.Boolean littleModelNoDataShowGet = null;
        ObservableField<java.lang.Boolean> littleModelNoDataShow = null;
        AcceptLittleViewModel littleModel = mLittleModel;
        ObservableField<java.lang.Boolean> littleModelAllDataShow = null;
        int littleModelMVerticalSpaceGet = 0;
        BindingCommand littleModelRefreshCommand = null;
        ObservableField<java.lang.Integer> littleModelMVerticalSpace = null;

        // 0x1fb is every bit except 0x4, so the model reads run whenever any model-related bit or
        // a full pass is pending.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // Example: setting noCollectShow gives dirtyFlags 0x8. 0x188 & 0x8 is nonzero, so the
            // field is re-read here and passed to isVisible below, while every other mask test
            // gives 0 and its block is skipped.
            if ((dirtyFlags & 0x188L) != 0) {
                // read LittleModel.noCollectShow
                littleModelNoCollectShow = (littleModel != null) ? littleModel.noCollectShow : null;
                updateRegistration(3, littleModelNoCollectShow);


                if ((dirtyFlags & 0x188L) != 0) {
                    if (littleModelNoCollectShow != null) {
                        // read LittleModel.noCollectShow.get()
                        littleModelNoCollectShowGet = littleModelNoCollectShow.get();
                    }
                }
            }
            // The commands are plain fields, not observables, so they are re-read only on a new
            // model or a full pass and are never registered.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (littleModel != null) {
                        // read LittleModel.mLoadMoreCommand
                        littleModelLoadMoreCommand = littleModel.mLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1c1L) != 0) {


                if (littleModel != null) {
                    // read LittleModel.observableList
                    littleModelObservableList = littleModel.observableList;
                    // read LittleModel.itemBinding
                    littleModelItemBinding = littleModel.itemBinding;
                }
                // With no model this registers null, which drops the listener on the previous
                // list.
                updateRegistration(0, littleModelObservableList);
            }
            if ((dirtyFlags & 0x190L) != 0) {


                if (littleModel != null) {
                    // read LittleModel.allDataShow
                    littleModelAllDataShow = littleModel.allDataShow;
                }
                updateRegistration(4, littleModelAllDataShow);


                if ((dirtyFlags & 0x190L) != 0) {
                    if (littleModelAllDataShow != null) {
                        // read LittleModel.allDataShow.get()
                        littleModelAllDataShowGet = littleModelAllDataShow.get();
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                if (littleModel != null) {
                    // read LittleModel.noDataShow
                    littleModelNoDataShow = littleModel.noDataShow;
                }
                updateRegistration(1, littleModelNoDataShow);


                if ((dirtyFlags & 0x182L) != 0) {
                    if (littleModelNoDataShow != null) {
                        // read LittleModel.noDataShow.get()
                        littleModelNoDataShowGet = littleModelNoDataShow.get();
                    }
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                    if (littleModel != null) {
                        // read LittleModel.mRefreshCommand
                        littleModelRefreshCommand = littleModel.mRefreshCommand;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (littleModel != null) {
                    // read LittleModel.mVerticalSpace
                    littleModelMVerticalSpace = littleModel.mVerticalSpace;
                }
                updateRegistration(5, littleModelMVerticalSpace);


                if ((dirtyFlags & 0x1a0L) != 0) {
                    // safeUnbox maps a null Integer to 0, the spacing used when there is no model
                    // or value.
                    if (littleModelMVerticalSpace != null) {
                        // read LittleModel.mVerticalSpace.get()
                        littleModelMVerticalSpaceGet = ViewDataBinding.safeUnbox(littleModelMVerticalSpace.get());
                    }
                }
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Visibility is applied to the include's root view, since layoutEmpty is a binding
            // rather than a view.
            ViewAdapter.isVisible(this.layoutEmpty.getRoot(), littleModelNoCollectShowGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both commands are set in one call, so a new model replaces the refresh and load-more
            // commands together; with no model both are null.
            TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, littleModelRefreshCommand, littleModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // A default linear layout manager, set only on a full pass because it depends on no
            // variable.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.layoutView, littleModelItemBinding, littleModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The spacing goes in the third argument with 0 in the fourth, the reverse of the
            // horizontal list in FragmentAcceptBindingImpl.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, LineManagers.vertical(), littleModelMVerticalSpaceGet, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The RelativeLayout in slot 4 follows noDataShow; null is passed when there is no
            // model.
            ViewAdapter.isVisible(this.mboundView4, littleModelNoDataShowGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewAdapter.isVisible(this.textDes, littleModelAllDataShowGet);
        }
        // Runs the include's own pending bindings last, after its root's visibility has been set
        // above.
        executeBindingsOn(layoutEmpty);
    }
}
