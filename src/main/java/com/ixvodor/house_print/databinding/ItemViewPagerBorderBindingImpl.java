/*
 * Binds a page of four views to a border editor item view model and a sticker item adapter: a
 * layout fed the inverse of showDownState, a RecyclerView fed the view model's observableList and
 * itemBinding, and a TextView fed textNotify. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock,
 * re-reads just the affected view model fields and pushes them to the views. Bit 0x40 marks a full
 * rebind and is the only bit that applies the RecyclerView's fixed grid layout and line manager.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ItemViewPagerBorderBinding; the setters below write its mAdapter and mViewModel fields,
 * and executeBindings reads them back.
 */
public class ItemViewPagerBorderBindingImpl extends ItemViewPagerBorderBinding  {

    /**
     * There are no included layouts and no views matched by id alone, so both lookup tables stay
     * null and every bound view is located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Maps the inflated tree into a four-slot array, one slot per bound view at indices 0 to 3,
     * then hands that array to the private constructor.
     */
    public ItemViewPagerBorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The count 4 given to super is the number of observable slots, matching registration ids 0 to
     * 3 used in executeBindings. Each tag is cleared once its view is held in a field, and
     * invalidateAll at the end schedules the first full bind.
     */
    private ItemViewPagerBorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in; every mask tested in executeBindings
     * includes 0x40, so the next pass refreshes all views. During construction this also
     * overwrites the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains set, that is, between a setter or change callback and the
     * next executeBindings, which zeroes the field.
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
     * Dispatches by numeric variable id: 3 goes to setAdapter and 127 to setViewModel, the same
     * ids those setters pass to notifyPropertyChanged. Any other id changes nothing and returns
     * false. A value of the wrong class for a known id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears only in mask 0x78, so a new adapter makes the next pass re-attach the
     * RecyclerView adapter without touching visibility or text.
     */
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in masks 0x61, 0x62, 0x64 and 0x78, so swapping the view model re-reads and
     * re-registers every observable it exposes. With null, all reads are skipped and the views
     * receive defaults: text 0, and true for both inverted flags.
     */
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot 0 to 3 to its handler, and each handler marks one bit
     * (0x1, 0x2, 0x4 or 0x8). A true result leads to a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextNotify((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDownState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTextNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorChildItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; any other id returns false and requests nothing. The three
     * handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelTextNotify(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDownState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDownState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTextNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTextNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorChildItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags inside the lock, so a change arriving mid-pass sets fresh bits
     * for the following pass instead of being lost. Each mask joins one source bit with 0x20 (view
     * model) and 0x40 (full rebind). For example, after setViewModel only 0x20 is set; 0x20 & 0x61
     * is nonzero, so textNotify is re-read and the text rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextNotifyValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDownState = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter adapter = mAdapter;
        boolean viewModelShowDownStateGetNot = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorChildItemViewModel> viewModelItemBinding = null;
        boolean viewModelShowTextNotifyGetNot = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextNotify = null;
        java.lang.Integer viewModelTextNotifyGet = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorChildItemViewModel> viewModelObservableList = null;
        java.lang.Boolean viewModelShowDownStateGet = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTextNotify = null;
        java.lang.Boolean viewModelShowTextNotifyGet = null;

        // 0x7f covers all seven bits, so this block of reads runs whenever anything is dirty; each
        // inner block then reads only what its own mask names.
        if ((dirtyFlags & 0x7fL) != 0) {
            if((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textNotify
                        viewModelTextNotify = viewModel.textNotify;
                    }
                    // Points slot 0 at the current textNotify, or at null when there is none, so
                    // later changes to it arrive through onFieldChange case 0 as bit 0x1.
                    updateRegistration(0, viewModelTextNotify);


                    if (viewModelTextNotify != null) {
                        // read viewModel.textNotify.get()
                        viewModelTextNotifyGet = viewModelTextNotify.get();
                    }

                    // unbox, falling back to 0
                    if (viewModelTextNotifyGet != null) {
                        viewModelTextNotifyValue = viewModelTextNotifyGet;
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model, field or value
            // yields true for the inverted flag.
            if((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDownState
                        viewModelShowDownState = viewModel.showDownState;
                    }
                    updateRegistration(1, viewModelShowDownState);


                    if (viewModelShowDownState != null) {
                        // read viewModel.showDownState.get()
                        viewModelShowDownStateGet = viewModelShowDownState.get();
                    }


                    // read !viewModel.showDownState.get()
                    viewModelShowDownStateGetNot = !ViewDataBinding.safeUnbox(viewModelShowDownStateGet);
            }
            // mboundView2 receives the inverse of showTextNotify and mboundView3 the raw Boolean,
            // so the two always get opposite values. When the value is null, mboundView3 is passed
            // null while mboundView2 is passed true.
            if((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTextNotify
                        viewModelShowTextNotify = viewModel.showTextNotify;
                    }
                    updateRegistration(2, viewModelShowTextNotify);


                    if (viewModelShowTextNotify != null) {
                        // read viewModel.showTextNotify.get()
                        viewModelShowTextNotifyGet = viewModelShowTextNotify.get();
                    }


                    // read !viewModel.showTextNotify.get()
                    viewModelShowTextNotifyGetNot = !ViewDataBinding.safeUnbox(viewModelShowTextNotifyGet);
            }
            // Mask 0x78 joins the list bit 0x8 with the adapter bit 0x10, so replacing the adapter
            // also re-reads itemBinding and observableList. itemBinding has no registration of its
            // own, so a new value on it is read only when this block runs for another bit.
            if((dirtyFlags & 0x78L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(3, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelShowDownStateGetNot);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelShowTextNotifyGetNot);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowTextNotifyGet);
        }
        // The two-column grid and the line manager with arguments 13 and 13 are applied only on a
        // full rebind (bit 0x40): once after construction and again after any invalidateAll, never
        // on ordinary field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), 13, 13);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Passes the view model's item binding and list together with the adapter; both come
            // through as null until a view model is set, and the last three arguments are always
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // textNotifyValue is 0 whenever the view model, the field or its value is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setText(this.mboundView3, viewModelTextNotifyValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textNotify
        flag 1 (0x2L): viewModel.showDownState
        flag 2 (0x4L): viewModel.showTextNotify
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
