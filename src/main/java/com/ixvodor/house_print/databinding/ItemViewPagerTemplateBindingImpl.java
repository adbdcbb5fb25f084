/*
 * Keeps a template page item in step with a TemplateEditorItemViewModel and a StickerItemAdapter,
 * across four views: a root RelativeLayout, an inner RelativeLayout, a RecyclerView and a
 * TextView. The setters and the observable-field callbacks only OR bits into mDirtyFlags under the
 * instance lock and then ask for a rebind. executeBindings later takes those bits and clears them.
 * It re-reads only the view-model fields whose groups are dirty, moves the field listeners to the
 * current observables, and pushes the values into the views through binding-adapter helpers. For
 * the spacing, notify number, grid and down-state values, a null view model or a null field value
 * becomes 0 or false through safeUnbox.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * The four views come from the bindings array by slot. Slot 0 is the root and slot 1 is the
 * RelativeLayout whose visibility follows showDownState. Slot 2 is the RecyclerView that takes the
 * list, layout manager, spacing and background. Slot 3 is the TextView for the notify number and
 * its visibility.
 */
public class ItemViewPagerTemplateBindingImpl extends ItemViewPagerTemplateBinding  {

    /**
     * Both are null, so mapBindings looks for no included layouts and no extra id-only views;
     * every bound view comes from the four numbered slots.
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit layout: 0x1 hSpace, 0x2 textNotify, 0x4 showDownState, 0x8 vSpace, 0x10 showTextNotify,
     * 0x20 observableList and 0x40 grid, matching registration slots 0 to 6; then 0x80 adapter,
     * 0x100 viewModel and 0x200 full rebind. The -1 start value is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemViewPagerTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings fills, matching the indices 0 to 3 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewPagerTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable registration slots: the localFieldId values 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is stored; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get values even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x200 alone is enough because every group mask
                // below contains it. A full invalidation therefore recomputes every value and also
                // applies the fixed background, which only this bit triggers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits raised by a setter or a field callback
            // after the last executeBindings cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are routed to their typed setters. An object of the wrong type for a known
        // id fails at the cast with ClassCastException.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorItemViewModel) variable);
        }
        else {
            // Unknown ids come back as false, so a caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter Adapter) {
        // The field is stored before the bit is raised, so the rebind reads the new adapter. 0x80
        // appears only in the 0x3a0 group, so only the RecyclerView adapter call is redone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 3 changed, then requests a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every group mask, so a new view model makes all seven observables
            // be re-read and re-registered. Passing null clears the old registrations, because
            // updateRegistration then receives null for each slot.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and it
        // decides the cast; a slot outside 0 to 6 is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTextNotify((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDownState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowTextNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorChildItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelGrid((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHSpace(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHSpace, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the slot
        // dirty. Any other property id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextNotify(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDownState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDownState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVSpace(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTextNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTextNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorChildItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrid(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared in one locked step. A change that arrives while
        // the views are being updated sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHSpace = null;
        java.lang.Integer viewModelHSpaceJavaLangIntegerGetViewModelHSpace = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDownState = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGrid = null;
        java.lang.Integer viewModelGridGet = null;
        java.lang.Boolean viewModelShowDownStateGetViewModelShowDownState = null;
        java.lang.Integer viewModelTextNotifyJavaLangIntegerGetViewModelTextNotify1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextNotify = null;
        java.lang.Boolean viewModelShowTextNotifyGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVSpace = null;
        boolean viewModelShowTextNotifyGetViewModelShowText = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTextNotify = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorItemViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorChildItemViewModel> viewModelObservableList = null;
        java.lang.Integer viewModelVSpaceJavaLangIntegerGetViewModelVSpace = null;
        com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory viewModelGridLayoutManager = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHSpaceGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVSpaceGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDownStateGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextNotifyGet = 0;

        // 0x3ff covers all ten bits, so nothing is read from the view model when no bit is
        // pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x309 is hSpace, vSpace, viewModel and full rebind. hSpace and vSpace are read
                // together because both feed the single setLineManager call.
                if ((dirtyFlags & 0x309L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hSpace
                            viewModelHSpace = viewModel.hSpace;
                            // read viewModel.vSpace
                            viewModelVSpace = viewModel.vSpace;
                        }
                        // updateRegistration moves the listener in slot 0 or 3 to the current
                        // field object and drops the one on a previous view model's field; with a
                        // null view model both slots are cleared.
                        updateRegistration(0, viewModelHSpace);
                        updateRegistration(3, viewModelVSpace);



                        // A null field or null value becomes 0 through safeUnbox. For example, a
                        // view model whose hSpace holds null and vSpace holds 12 gives spacing
                        // arguments 12 and 0.
                        if (viewModelHSpace != null) {
                            // read viewModel.hSpace.get()
                            viewModelHSpaceJavaLangIntegerGetViewModelHSpace = viewModelHSpace.get();
                        }
                        if (viewModelVSpace != null) {
                            // read viewModel.vSpace.get()
                            viewModelVSpaceJavaLangIntegerGetViewModelVSpace = viewModelVSpace.get();
                        }


                        // read ViewModelHSpace.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHSpaceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHSpaceJavaLangIntegerGetViewModelHSpace);
                        // read ViewModelVSpace.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVSpaceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVSpaceJavaLangIntegerGetViewModelVSpace);
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textNotify
                            viewModelTextNotify = viewModel.textNotify;
                        }
                        // Registered in slot 1, so a later set on textNotify raises only 0x2 and
                        // reruns just this block and the setText call.
                        updateRegistration(1, viewModelTextNotify);



                        if (viewModelTextNotify != null) {
                            // read viewModel.textNotify.get()
                            viewModelTextNotifyJavaLangIntegerGetViewModelTextNotify1 = viewModelTextNotify.get();
                        }


                        // read ViewModelTextNotify.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTextNotifyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextNotifyJavaLangIntegerGetViewModelTextNotify1);
                }
                // itemBinding is a plain field and is never registered. It is re-read only when
                // the list, the adapter, the view model or a full rebind is pending, so all three
                // adapter arguments come from the same pass.
                if ((dirtyFlags & 0x3a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        updateRegistration(5, viewModelObservableList);


                }
                // showDownState is negated before use: true gives false to the inner
                // RelativeLayout's isVisible, while false or null gives true.
                if ((dirtyFlags & 0x304L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showDownState
                            viewModelShowDownState = viewModel.showDownState;
                        }
                        updateRegistration(2, viewModelShowDownState);



                        if (viewModelShowDownState != null) {
                            // read viewModel.showDownState.get()
                            viewModelShowDownStateGetViewModelShowDownState = viewModelShowDownState.get();
                        }


                        // read !ViewModelShowDownState.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowDownStateGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDownStateGetViewModelShowDownState);
                }
                // One value drives two views in opposite ways. The RecyclerView gets the negated
                // unboxed value, while the TextView gets the boxed value as read, which stays null
                // when the field or the view model is null.
                if ((dirtyFlags & 0x310L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.showTextNotify
                            viewModelShowTextNotify = viewModel.showTextNotify;
                        }
                        updateRegistration(4, viewModelShowTextNotify);



                        if (viewModelShowTextNotify != null) {
                            // read viewModel.showTextNotify.get()
                            viewModelShowTextNotifyGet = viewModelShowTextNotify.get();
                        }


                        // read !ViewModelShowTextNotify.get()
                        viewModelShowTextNotifyGetViewModelShowText = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTextNotifyGet);
                }
                // grid is unboxed to the number handed to LayoutManagers.grid, 0 when null, so the
                // layout manager factory is rebuilt only when grid, the view model or a full
                // rebind is pending.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.grid
                            viewModelGrid = viewModel.grid;
                        }
                        updateRegistration(6, viewModelGrid);


                        if (viewModelGrid != null) {
                            // read viewModel.grid.get()
                            viewModelGridGet = viewModelGrid.get();
                        }


                        // read LayoutManagers.grid(ViewModelGrid.get())
                        viewModelGridLayoutManager = com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGridGet));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelShowDownStateGet);
        }
        // The fixed background colour resource depends on no variable, so it is applied only on a
        // full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView2, R.color.color_f9f9fb);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelShowTextNotifyGetViewModelShowText);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowTextNotifyGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Guarded by 0x340 alone, so a spacing or list change does not replace the layout
            // manager.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, viewModelGridLayoutManager);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            // Hands over the item binding, the list and the supplied adapter together; the three
            // trailing options are null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            // Vertical spacing is passed before horizontal, the reverse of the order they are read
            // above; both are 0 when the view model or its fields are null.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), androidxDatabindingViewDataBindingSafeUnboxViewModelVSpaceGet, androidxDatabindingViewDataBindingSafeUnboxViewModelHSpaceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The unboxed textNotify number goes to the int overload of setText, 0 when the field
            // or view model is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelTextNotifyGet);
        }
    }
}
