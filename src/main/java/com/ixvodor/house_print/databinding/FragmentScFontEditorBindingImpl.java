/*
 * Binds the sc-font editor layout to a FontSCEditorViewModel and a StickerItemAdapter, through the
 * same dirty-bit scheme as the other bindings. Setters and the two observable callbacks (the item
 * list and showList) set bits and request a rebind. executeBindings then clears the bits, reads
 * only what they select, and updates the RecyclerView and a ProgressBar. The grid layout manager
 * and the 10 by 10 line spacing depend on no variable, so they are applied only on a full refresh.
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
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont.FontSCEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentScFontEditorBindingImpl extends FragmentScFontEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_operation_text_font_more has no binding expression, so it is found by its id and
        // placed at index 3 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_operation_text_font_more, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // pending rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScFontEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 mapped views are 0 the root ScrollView, 1 the RecyclerView, 2 the ProgressBar and
        // 3 the LinearLayout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScFontEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 for the list and 1 for showList; the
        // LinearLayout's tag is left alone because it was found by id rather than by tag.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.fontEditorRecycler.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits are 0x1 observableList, 0x2 showList, 0x4 adapter, 0x8 viewModel and 0x10 for
        // a full refresh.
        synchronized(this) {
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
        // An id other than these two returns false.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((FontSCEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 appears only in the 0x1d mask, so a new adapter only re-runs setAdapter on the
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FontSCEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont.FontSCEditorItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelShowList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont.FontSCEditorItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowList(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowList, int fieldId) {
        // Only fieldId 0, a change of the whole value, is handled; other ids return false.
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
        long dirtyFlags = 0;
        // Taking and zeroing the bits together keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerItemAdapter adapter = mAdapter;
        FontSCEditorViewModel viewModel = mViewModel;
        ObservableList viewModelObservableList = null;
        ItemBinding viewModelBinding = null;
        ObservableField<java.lang.Boolean> viewModelShowList = null;
        boolean viewModelShowListGetValueBoolean = false;
        java.lang.Boolean viewModelShowListGet1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The 0x1d mask covers 0x10, 0x8, 0x4 and 0x1; the item list and its binding are read
            // together because setAdapter needs both.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.binding
                        viewModelBinding = viewModel.binding;
                    }
                    // Re-registering with the value just read moves the list listener to the
                    // current view model's list, or drops it when that list is null.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showList
                        viewModelShowList = viewModel.showList;
                    }
                    updateRegistration(1, viewModelShowList);


                    if (viewModelShowList != null) {
                        // read viewModel.showList.get()
                        viewModelShowListGet1 = viewModelShowList.get();
                    }


                    // read !viewModel.showList.get()
                    viewModelShowListGetValueBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowListGet1);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list takes the raw Boolean and the progress bar takes its negation, so they show
            // opposite states.
            ViewAdapter.isVisible(this.fontEditorRecycler, viewModelShowListGet1);
            ViewAdapter.isVisible(this.mboundView2, viewModelShowListGetValueBoolean);
        }
        // Only 0x10 selects this, so the layout manager and spacing are set on the first pass and
        // after invalidateAll, but not when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fontEditorRecycler, LayoutManagers.gridNoVerticalScroll(4));
                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.fontEditorRecycler, LineManagers.both(), 10, 10);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.fontEditorRecycler, viewModelBinding, viewModelObservableList, adapter, null, null, null);
        }
    }
}
