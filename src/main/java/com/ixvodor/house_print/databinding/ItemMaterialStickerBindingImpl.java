/*
 * Binds the sticker section of a material item, a "more" layout, a title and a nested
 * RecyclerView, to a MaterialItemModel and a MaterialItemAdapter. It follows a dirty-bit cycle:
 * setters and observable callbacks set bits in mDirtyFlags, and executeBindings clears them and
 * updates only the affected views. The observable isGird chooses the layout: true gives a
 * three-column grid with both-axis lines, while false or null gives staggeredGrid(1, 0) with
 * horizontal lines. Four observables are watched: isGird, hSpace, vSpace and the sticker list.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ItemMaterialStickerBindingImpl extends ItemMaterialStickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by view id, placed in slot 3 of the four-view bindings array.
        sViewsWithIds.put(R.id.item_material_sticker_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMaterialStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMaterialStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves observable slots 0 to 3: isGird, hSpace, vSpace and the sticker
        // list.
        super(bindingComponent, root, 4
            , (com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags the layout used to locate these views leaves them free once mapping is
        // done.
        this.itemMaterialStickerList.setTag(null);
        this.itemMaterialStickerMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled bind sees all view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask in executeBindings (0x57, 0x51, 0x50, 0x78), so a
                // full pass rebuilds the layout manager, line manager, adapter and click.
                mDirtyFlags = 0x40L;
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
        // Id 113 is the view model and id 3 the adapter; other ids return false, and a value of
        // the wrong type fails the cast.
        if (113 == variableId) {
            setStickerItemViewModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickerItemViewModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel StickerItemViewModel) {
        this.mStickerItemViewModel = StickerItemViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new view model re-reads and re-registers every
            // field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 only meets mask 0x78; for example 0x20 & 0x57 = 0, so a new adapter resets
            // the list adapter and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 isGird, 1 hSpace, 2 vSpace, 3 the sticker
        // list.
        switch (localFieldId) {
            case 0 :
                return onChangeStickerItemViewModelIsGird((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStickerItemViewModelHSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStickerItemViewModelVSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStickerItemViewModelStickerItemModels((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialStickerItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickerItemViewModelIsGird(androidx.databinding.ObservableField<java.lang.Boolean> StickerItemViewModelIsGird, int fieldId) {
        // Only property id 0, a whole-value change, marks isGird dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerItemViewModelHSpace(androidx.databinding.ObservableField<java.lang.Integer> StickerItemViewModelHSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerItemViewModelVSpace(androidx.databinding.ObservableField<java.lang.Integer> StickerItemViewModelVSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerItemViewModelStickerItemModels(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialStickerItemModel> StickerItemViewModelStickerItemModels, int fieldId) {
        // Same rule for the sticker list, mapped to bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and zero under the lock so changes during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stickerItemViewModelIsGirdGet = false;
        int stickerItemViewModelVSpaceInt0 = 0;
        com.company.base_library.binding.command.BindingCommand stickerItemViewModelOnMoreSticker = null;
        int stickerItemViewModelHSpaceInt0 = 0;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.material.viewmodel.all.MaterialStickerItemModel> stickerItemViewModelStickerItemModels = null;
        com.company.base_library.binding.viewadapter.recyclerview.LineManagers.LineManagerFactory stickerItemViewModelIsGirdBothHorizontal = null;
        com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel stickerItemViewModel = mStickerItemViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding StickerItemViewModelStickerItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> StickerItemViewModelIsGird = null;
        androidx.databinding.ObservableField<java.lang.Integer> StickerItemViewModelHSpace = null;
        androidx.databinding.ObservableField<java.lang.Integer> StickerItemViewModelVSpace = null;
        com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory stickerItemViewModelIsGirdGridStaggeredGrid = null;
        // Locals default to null, false or 0, so a null view model gives a staggered layout with
        // horizontal zero spacing and an empty list.
        com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter adapter = mAdapter;

        // 0x7f covers the seven bits 0 to 6 this class sets from outside executeBindings.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x57 is isGird, hSpace, vSpace, view model and full refresh. The three fields
            // are read together, so a change to any of them re-registers all three.
            if ((dirtyFlags & 0x57L) != 0) {

                        if (stickerItemViewModel != null) {
                            // read StickerItemViewModel.isGird
                            StickerItemViewModelIsGird = stickerItemViewModel.isGird;
                            // read StickerItemViewModel.hSpace
                            StickerItemViewModelHSpace = stickerItemViewModel.hSpace;
                            // read StickerItemViewModel.vSpace
                            StickerItemViewModelVSpace = stickerItemViewModel.vSpace;
                        }
                        // Listeners follow the current fields; a null view model unregisters them
                        // all.
                        updateRegistration(0, StickerItemViewModelIsGird);
                        updateRegistration(1, StickerItemViewModelHSpace);
                        updateRegistration(2, StickerItemViewModelVSpace);


                        // safeUnbox maps a null Boolean to false, which selects the staggered
                        // layout and horizontal lines.
                        if (StickerItemViewModelIsGird != null) {
                            // read StickerItemViewModel.isGird.get()
                            stickerItemViewModelIsGirdGet = safeUnbox(StickerItemViewModelIsGird.get());
                        }
                if((dirtyFlags & 0x51L) != 0) {
                    if(stickerItemViewModelIsGirdGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x57L) != 0) {
                    if(stickerItemViewModelIsGirdGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                        // A null spacing field or value becomes 0.
                        if (StickerItemViewModelHSpace != null) {
                            // read StickerItemViewModel.hSpace.get()
                            stickerItemViewModelHSpaceInt0 = safeUnbox(StickerItemViewModelHSpace.get());
                        }
                        if (StickerItemViewModelVSpace != null) {
                            // read StickerItemViewModel.vSpace.get()
                            stickerItemViewModelVSpaceInt0 = safeUnbox(StickerItemViewModelVSpace.get());
                        }

                // Mask 0x51 is isGird, view model and full refresh. An hSpace change sets 0x2, and
                // 0x2 & 0x51 = 0, so the layout manager is kept while the line manager is still
                // rechosen and reapplied.
                if ((dirtyFlags & 0x51L) != 0) {
                        // read StickerItemViewModel.isGird.get() ? grid : staggered grid
                        stickerItemViewModelIsGirdGridStaggeredGrid = ((stickerItemViewModelIsGirdGet) ? (com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(3)) : (com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(1, 0)));
                }
                        // read StickerItemViewModel.isGird.get() ? LineManagers.both() : LineManagers.horizontal()
                        stickerItemViewModelIsGirdBothHorizontal = ((stickerItemViewModelIsGirdGet) ? (com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both()) : (com.company.base_library.binding.viewadapter.recyclerview.LineManagers.horizontal()));
            }
            // The "more" command depends only on the view model (0x10) or a full refresh (0x40).
            if ((dirtyFlags & 0x50L) != 0) {



                        if (stickerItemViewModel != null) {
                            // read StickerItemViewModel.onMoreSticker
                            stickerItemViewModelOnMoreSticker = stickerItemViewModel.onMoreSticker;
                        }
            }
            // Mask 0x78 is the list, view model, adapter and full refresh; it rereads the list and
            // its item binding.
            if ((dirtyFlags & 0x78L) != 0) {


                        if (stickerItemViewModel != null) {
                            // read StickerItemViewModel.stickerItemModels
                            stickerItemViewModelStickerItemModels = stickerItemViewModel.stickerItemModels;
                            // read StickerItemViewModel.stickerItemBinding
                            StickerItemViewModelStickerItemBinding = stickerItemViewModel.stickerItemBinding;
                        }
                        // Slot 3 makes list changes come back through onFieldChange case 3 as bit
                        // 0x8.
                        updateRegistration(3, stickerItemViewModelStickerItemModels);
            }
        }
        // Same mask as the computation, so the factory is non-null whenever this runs with a view
        // model present.
        if ((dirtyFlags & 0x51L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemMaterialStickerList, stickerItemViewModelIsGirdGridStaggeredGrid);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Rebinds items, item binding and adapter together, since any of the three may have
            // changed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemMaterialStickerList, StickerItemViewModelStickerItemBinding, stickerItemViewModelStickerItemModels, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x57L) != 0) {

            // Vertical spacing is passed before horizontal, with lines on both axes or horizontal
            // only according to isGird.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.itemMaterialStickerList, stickerItemViewModelIsGirdBothHorizontal, stickerItemViewModelVSpaceInt0, stickerItemViewModelHSpaceInt0);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Binds the "more" click to the view model's command, null when there is no view
            // model.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemMaterialStickerMore, stickerItemViewModelOnMoreSticker, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickerItemViewModel.isGird
        flag 1 (0x2L): stickerItemViewModel.hSpace
        flag 2 (0x4L): stickerItemViewModel.vSpace
        flag 3 (0x8L): stickerItemViewModel.stickerItemModels
        flag 4 (0x10L): stickerItemViewModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
        flag 7 (0x80L): layout manager, isGird false
        flag 8 (0x100L): layout manager, isGird true
        flag 9 (0x200L): line manager, isGird false
        flag 10 (0x400L): line manager, isGird true
    flag mapping end*/
}
