/*
 * Keeps a point-detail list screen's views in step with a PointDetailListViewModel and a
 * MaterialModelAdapter. The setters and the observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock, reads only the view-model values that the set bits need, and pushes them into a
 * RecyclerView, a ProgressBar and an empty-state LinearLayout. Five observables on the view model
 * are watched under local ids 0 to 4. Each is re-registered whenever it is re-read, so swapping
 * the view model moves the listeners to the new one.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailListViewModel;
import com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentPointDetailListBindingImpl extends FragmentPointDetailListBinding {

    /**
     * Both are null because this layout has no included layouts and no views that are found only
     * by id, so every view is located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // pending rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPointDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views into an array by index: 0 is the root
        // RelativeLayout, 1 the RecyclerView, 2 the empty-state LinearLayout and 3 the
        // ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPointDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local field ids, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find each view, now that the references are
        // held in fields.
        this.materialModelChildRecyclerView.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.pointDetailLayout.setTag(null);
        // Links the binding to root so the binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 isShowBar, 0x2 observableList, 0x4 mHorizontalSpace, 0x8 isShowEmpty,
     * 0x10 mVerticalSpace, 0x20 adapter, 0x40 viewModel and 0x80 for a full refresh; 0x80 is in
     * every section mask, so the next pass redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so pending work is just any nonzero dirty bit.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false, so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((PointDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 appears only in the 0xe2 mask, so a new adapter rebuilds only the RecyclerView
            // adapter and leaves visibility and spacing untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable PointDetailListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every section mask, so a new view model refreshes every view and
            // re-registers all five observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; a true return tells the base class
        // that a flag was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.accept.goods.point.PointDetailChildViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelMHorizontalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBar, int fieldId) {
        // fieldId 0 stands for a change of the whole observed value; any other property id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.accept.goods.point.PointDetailChildViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMHorizontalSpace(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMHorizontalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared atomically, so a change that arrives while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialModelAdapter adapter = mAdapter;
        PointDetailListViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        ObservableField<java.lang.Boolean> viewModelIsShowBar = null;
        java.lang.Boolean viewModelIsShowBarGet = null;
        boolean viewModelIsShowBarGetValueBoolean = false;
        ObservableField<java.lang.Integer> viewModelMHorizontalSpace = null;
        java.lang.Integer viewModelMHorizontalSpaceGet = null;
        int viewModelMHorizontalSpaceGetValueInt = 0;
        ObservableField<java.lang.Integer> viewModelMVerticalSpace = null;
        java.lang.Integer viewModelMVerticalSpaceGet = null;
        int viewModelMVerticalSpaceGetValueInt = 0;
        ObservableField<java.lang.Boolean> viewModelIsShowEmpty = null;
        java.lang.Boolean viewModelIsShowEmptyGet = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // layoutManager() is not observed, so it is re-read only when the view model changes
            // (0x40) or on a full refresh (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager()
                        viewModelLayoutManager = viewModel.layoutManager();
                    }
            }
            // The 0xe2 mask covers 0x80, 0x40, 0x20 and 0x2, so a content change in the list, a
            // new adapter or a new view model each rebuild the RecyclerView adapter.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding()
                        viewModelItemBinding = viewModel.itemBinding();
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // With a null view model this passes null, which drops the listener on the
                    // previous list.
                    updateRegistration(1, viewModelObservableList);
            }
            // When isShowBar is set, onFieldChange(0) sets 0x1, and 0x1 & 0xc1 is nonzero while
            // the other masks give zero, so only this read and the two visibility calls below run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBar
                        viewModelIsShowBar = viewModel.isShowBar;
                    }
                    updateRegistration(0, viewModelIsShowBar);


                    if (viewModelIsShowBar != null) {
                        // read viewModel.isShowBar.get()
                        viewModelIsShowBarGet = viewModelIsShowBar.get();
                    }


                    // read !viewModel.isShowBar.get()
                    viewModelIsShowBarGetValueBoolean = !ViewDataBinding.safeUnbox(viewModelIsShowBarGet);
            }
            // Both spacings share one section because setLineManager takes both, so a change to
            // either one (0x4 or 0x10) re-reads the pair.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHorizontalSpace
                        viewModelMHorizontalSpace = viewModel.mHorizontalSpace;
                        // read viewModel.mVerticalSpace
                        viewModelMVerticalSpace = viewModel.mVerticalSpace;
                    }
                    updateRegistration(2, viewModelMHorizontalSpace);
                    updateRegistration(4, viewModelMVerticalSpace);


                    if (viewModelMHorizontalSpace != null) {
                        // read viewModel.mHorizontalSpace.get()
                        viewModelMHorizontalSpaceGet = viewModelMHorizontalSpace.get();
                    }
                    if (viewModelMVerticalSpace != null) {
                        // read viewModel.mVerticalSpace.get()
                        viewModelMVerticalSpaceGet = viewModelMVerticalSpace.get();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.mHorizontalSpace.get())
                    viewModelMHorizontalSpaceGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMHorizontalSpaceGet);
                    // read ViewDataBinding.safeUnbox(viewModel.mVerticalSpace.get())
                    viewModelMVerticalSpaceGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMVerticalSpaceGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmpty
                        viewModelIsShowEmpty = viewModel.isShowEmpty;
                    }
                    updateRegistration(3, viewModelIsShowEmpty);


                    if (viewModelIsShowEmpty != null) {
                        // read viewModel.isShowEmpty.get()
                        viewModelIsShowEmptyGet = viewModelIsShowEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // The list gets the negated flag and the progress bar gets the raw Boolean, so the two
            // show opposite states once isShowBar holds a value.
            ViewAdapter.isVisible(this.materialModelChildRecyclerView, viewModelIsShowBarGetValueBoolean);
            ViewAdapter.isVisible(this.mboundView3, viewModelIsShowBarGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.materialModelChildRecyclerView, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            // Passes the adapter field as it stands, which may be null; the three trailing nulls
            // leave the library's remaining options unset.
            BindingRecyclerViewAdapters.setAdapter(this.materialModelChildRecyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // The vertical spacing is passed before the horizontal, the reverse of the order in
            // which they are read.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.materialModelChildRecyclerView, LineManagers.both(), viewModelMVerticalSpaceGetValueInt, viewModelMHorizontalSpaceGetValueInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Empty-state visibility follows the raw isShowEmpty value.
            ViewAdapter.isVisible(this.mboundView2, viewModelIsShowEmptyGet);
        }
    }
}
