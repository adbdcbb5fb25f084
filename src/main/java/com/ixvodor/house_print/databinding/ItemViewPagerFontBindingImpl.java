/*
 * Binds the font page to a FontEditorItemViewModel and a sticker item adapter: the RecyclerView is
 * fed the view model's observableList through its item binding, and its isVisible call gets
 * showList while a ProgressBar gets the inverse. Setters and the two observable callbacks set bits
 * in mDirtyFlags. executeBindings takes those bits under the lock and updates only the views whose
 * masks match. Bit 0x10 marks a full rebind and is the only bit that applies the four-column grid
 * layout.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemViewPagerFontBindingImpl extends ItemViewPagerFontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_operation_text_font_more, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    /**
     * Slots: 0 is the ScrollView root, 1 the RecyclerView, 2 the ProgressBar, 3 the options row.
     */
    public ItemViewPagerFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 2 matches the two registration slots: 0 for observableList and 1 for
     * showList. The RecyclerView and options row go to the superclass constructor, which stores
     * them as public fields.
     */
    private ItemViewPagerFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

    /**
     * Overwrites the flags with 0x10, which is present in every mask below, so the next pass
     * rebuilds everything including the grid. During construction it also replaces the all-ones
     * initial value.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Id 3 routes to setAdapter and 127 to setViewModel; any other id changes nothing and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 sits only in mask 0x1d, so a new adapter re-reads the list and item binding and
     * re-attaches the RecyclerView adapter while visibility stays untouched.
     */
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x1d and 0x1a, so a new view model refreshes both the list wiring and
     * the visibility pair. With null, the list and binding are null, the RecyclerView is passed a
     * null Boolean and the ProgressBar true.
     */
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Each handler reacts only to field id 0 and
     * returns true to cause a rebind; other ids and slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorChildItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelShowList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorChildItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowList(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, after showList changes, dirtyFlags is 0x2. 0x2 & 0x1d is 0, so the list block
     * is skipped; 0x2 & 0x1a is 0x2, so showList is re-read and both visibility calls run; 0x2 &
     * 0x10 is 0, so the grid is left as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter adapter = mAdapter;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorItemViewModel viewModel = mViewModel;
        boolean viewModelShowListGetNot = false;
        java.lang.Boolean viewModelShowListGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorChildItemViewModel> viewModelBinding = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorChildItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.binding
                        viewModelBinding = viewModel.binding;
                    }
                    // Re-registers slot 0 on the current list, so its change notifications come
                    // back as bit 0x1 and re-run setAdapter with that list.
                    updateRegistration(0, viewModelObservableList);
            }
            // safeUnbox maps a null showList value to false, which makes the ProgressBar's flag
            // true.
            if((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showList
                        viewModelShowList = viewModel.showList;
                    }
                    updateRegistration(1, viewModelShowList);


                    if (viewModelShowList != null) {
                        // read viewModel.showList.get()
                        viewModelShowListGet = viewModelShowList.get();
                    }


                    // read !viewModel.showList.get()
                    viewModelShowListGetNot = !ViewDataBinding.safeUnbox(viewModelShowListGet);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.fontEditorRecycler, viewModelShowListGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelShowListGetNot);
        }
        // The four-column grid without vertical scrolling and the line manager with arguments 10
        // and 10 are applied only on a full rebind, never on field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fontEditorRecycler, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.gridNoVerticalScroll(4));
        com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.fontEditorRecycler, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), 10, 10);
        }
        // Runs when the list, adapter, view model or full-rebind bit is set, always passing all
        // three values together; the last three arguments are null.
        if ((dirtyFlags & 0x1dL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fontEditorRecycler, viewModelBinding, viewModelObservableList, adapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.showList
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
