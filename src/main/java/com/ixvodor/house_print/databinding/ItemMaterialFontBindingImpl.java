/*
 * Binds one material-font list item: a MaterialItemModel and a MaterialItemAdapter drive a nested
 * RecyclerView's layout manager, line spacing and adapter, plus the click command of a "more" row.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and reapplies only the view
 * properties whose inputs changed. Bits 0-3 track the view model's four observable fields, bit 4
 * the view model itself, bit 5 the adapter and bit 6 a full invalidation. Bits 7-10 are set only
 * inside executeBindings, to record which isGird branch was taken.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialFontItemModel;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel;
import com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemMaterialFontBindingImpl extends ItemMaterialFontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title view is found by id; the other three views carry binding tags and are
        // found through those, which is why mapBindings is told to expect 4 views.
        sViewsWithIds.put(R.id.item_material_font_title, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMaterialFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 4-slot array: slot 0 is the root
        // LinearLayout, 1 the "more" RelativeLayout, 2 the nested RecyclerView and 3 the title
        // found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMaterialFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable local fields (vSpace, hSpace, fontItemModels,
        // isGird), matching the registration ids 0-3 used in executeBindings.
        super(bindingComponent, root, 4
            , (RecyclerViewAtRecyclerView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // The binding tags are cleared once the views have been mapped, so the views' tag slots no
        // longer hold binding markers.
        this.itemMaterialFontList.setTag(null);
        this.itemMaterialFontMore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduling a bind here means the views are bound even if no variable is ever set, using
        // the 0, false and null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing it in is enough, because bit 6 is part of every
                // mask tested in executeBindings (0x7f, 0x5b, 0x58, 0x74, 0x50), so every view
                // property is reapplied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full invalidation, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 28 or 3, so callers can tell that this layout has no
        // such variable and nothing was stored.
        boolean variableSet = true;
        // 28: fontItemViewModel, 3: adapter
        if (28 == variableId) {
            setFontItemViewModel((MaterialItemModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((MaterialItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontItemViewModel(@Nullable MaterialItemModel FontItemViewModel) {
        // Bit 0x10 is in every mask, so a new view model recomputes all four view properties;
        // notifyPropertyChanged(28) informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mFontItemViewModel = FontItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MaterialItemAdapter Adapter) {
        // Bit 0x20 appears only in mask 0x74, so swapping the adapter reruns just the RecyclerView
        // adapter binding and leaves layout, spacing and the click command alone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration in executeBindings, so
        // 0-3 map to vSpace, hSpace, fontItemModels and isGird; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFontItemViewModelVSpace((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeFontItemViewModelHSpace((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeFontItemViewModelFontItemModels((ObservableList<MaterialFontItemModel>) object, fieldId);
            case 3 :
                return onChangeFontItemViewModelIsGird((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFontItemViewModelVSpace(ObservableField<Integer> FontItemViewModelVSpace, int fieldId) {
        // Only notifications with field id 0 set the bit; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontItemViewModelHSpace(ObservableField<Integer> FontItemViewModelHSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontItemViewModelFontItemModels(ObservableList<MaterialFontItemModel> FontItemViewModelFontItemModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A list change sets 0x4, which only mask 0x74 contains, so an item update
                    // rebinds the adapter without touching layout or spacing.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontItemViewModelIsGird(ObservableField<Boolean> FontItemViewModelIsGird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in both mask 0x5b and mask 0x58, so toggling isGird swaps both
                    // the line manager and the layout manager.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialItemModel fontItemViewModel = mFontItemViewModel;
        int fontItemViewModelGetVSpaceValue = 0;
        ObservableField<Integer> fontItemViewModelVSpace = null;
        ObservableList<MaterialFontItemModel> fontItemViewModelFontItemModels = null;
        boolean fontItemViewModelGetIsGirdValue = false;
        int fontItemViewModelGetHSpaceValue = 0;
        MaterialItemAdapter adapter = mAdapter;
        ObservableField<Integer> fontItemViewModelHSpace = null;
        ItemBinding<MaterialFontItemModel> fontItemViewModelFontItemBinding = null;
        ObservableField<Boolean> fontItemViewModelIsGird = null;
        BindingCommand fontItemViewModelOnMoreFont = null;
        LayoutManagers.LayoutManagerFactory multiTypeMultiTypeLayoutManagerFactory = null;
        LineManagers.LineManagerFactory fontItemViewModelGetIsGirdValueBooleanBothBooleanHorizontal = null;
        Integer fontItemViewModelHSpaceGet = null;
        Integer fontItemViewModelVSpaceGet = null;
        Boolean fontItemViewModelIsGirdGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x5b is bits 0, 1, 3, 4 and 6 (vSpace, hSpace, isGird, view model, full). For
            // example, a vSpace change (0x1) enters this block but fails the 0x58 test below, so
            // only the line manager is reapplied.
            if ((dirtyFlags & 0x5bL) != 0) {

                if (fontItemViewModel != null) {
                    // read fontItemViewModel.vSpace
                    fontItemViewModelVSpace = fontItemViewModel.vSpace;
                    // read fontItemViewModel.hSpace
                    fontItemViewModelHSpace = fontItemViewModel.hSpace;
                    // read fontItemViewModel.isGird
                    fontItemViewModelIsGird = fontItemViewModel.isGird;
                }
                // Registering under ids 0, 1 and 3 ties each field's change callbacks to the
                // matching onFieldChange case and flag bit.
                updateRegistration(0, fontItemViewModelVSpace);
                updateRegistration(1, fontItemViewModelHSpace);
                updateRegistration(3, fontItemViewModelIsGird);


                if (fontItemViewModelVSpace != null) {
                    // read fontItemViewModel.vSpace.get()
                    fontItemViewModelVSpaceGet = fontItemViewModelVSpace.get();
                }
                if (fontItemViewModelHSpace != null) {
                    // read fontItemViewModel.hSpace.get()
                    fontItemViewModelHSpaceGet = fontItemViewModelHSpace.get();
                }
                if (fontItemViewModelIsGird != null) {
                    // read fontItemViewModel.isGird.get()
                    fontItemViewModelIsGirdGet = fontItemViewModelIsGird.get();
                }


                // safeUnbox turns a null Integer or Boolean into 0 or false, so a missing view
                // model or unset field gives zero spacing and the non-grid branch.
                fontItemViewModelGetVSpaceValue = ViewDataBinding.safeUnbox(fontItemViewModelVSpaceGet);
                fontItemViewModelGetHSpaceValue = ViewDataBinding.safeUnbox(fontItemViewModelHSpaceGet);
                fontItemViewModelGetIsGirdValue = ViewDataBinding.safeUnbox(fontItemViewModelIsGirdGet);
                // Bits 0x80-0x400 only record which isGird branch was chosen; nothing outside this
                // method reads them.
                if(fontItemViewModelGetIsGirdValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            if((dirtyFlags & 0x58L) != 0) {
                if(fontItemViewModelGetIsGirdValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read fontItemViewModel.isGird.get() ? LineManagers.both() : LineManagers.horizontal()
                fontItemViewModelGetIsGirdValueBooleanBothBooleanHorizontal = ((fontItemViewModelGetIsGirdValue) ? (LineManagers.both()) : (LineManagers.horizontal()));
            // The layout manager depends only on isGird, the view model and full invalidation
            // (mask 0x58), so it is computed here and applied below under that same mask.
            if((dirtyFlags & 0x58L) != 0) {
                    // read fontItemViewModel.isGird.get() ? LayoutManagers.grid(3) : LayoutManagers.staggeredGrid(1, 0)
                    multiTypeMultiTypeLayoutManagerFactory = ((fontItemViewModelGetIsGirdValue) ? (LayoutManagers.grid(3)) : (LayoutManagers.staggeredGrid(1, 0)));
            }
            }
        }
        // 0x74 is bits 2, 4, 5 and 6: the item binding and list are read again when the list, the
        // view model, the adapter or everything changes.
        if ((dirtyFlags & 0x74L) != 0) {


                if (fontItemViewModel != null) {
                    // read fontItemViewModel.fontItemBinding
                    fontItemViewModelFontItemBinding = fontItemViewModel.fontItemBinding;
                    // read fontItemViewModel.fontItemModels
                    fontItemViewModelFontItemModels = fontItemViewModel.fontItemModels;
                }
                updateRegistration(2, fontItemViewModelFontItemModels);
        }
        // The click command depends only on the view model, so mask 0x50 (view model or full
        // invalidation) guards it.
        if ((dirtyFlags & 0x50L) != 0) {

                if (fontItemViewModel != null) {
                    // read fontItemViewModel.onMoreFont
                    fontItemViewModelOnMoreFont = fontItemViewModel.onMoreFont;
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ViewAdapter.setLayoutManager(this.itemMaterialFontList, multiTypeMultiTypeLayoutManagerFactory);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The item binding, the observable list and the given MaterialItemAdapter are handed
            // to the collection-adapter library together; the three trailing nulls leave its other
            // options unset.
            BindingRecyclerViewAdapters.setAdapter(this.itemMaterialFontList, fontItemViewModelFontItemBinding, fontItemViewModelFontItemModels, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x5bL) != 0) {
            // Both spacing values and the both/horizontal line manager go through one call, so a
            // change to any of vSpace, hSpace or isGird reapplies all three.
            ViewAdapter.setLineManager(this.itemMaterialFontList, fontItemViewModelGetIsGirdValueBooleanBothBooleanHorizontal, fontItemViewModelGetVSpaceValue, fontItemViewModelGetHSpaceValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Binds the "more" row's click to the view model's onMoreFont command; with a null
            // view model, the command passed is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemMaterialFontMore, fontItemViewModelOnMoreFont, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontItemViewModel.vSpace
        flag 1 (0x2L): fontItemViewModel.hSpace
        flag 2 (0x4L): fontItemViewModel.fontItemModels
        flag 3 (0x8L): fontItemViewModel.isGird
        flag 4 (0x10L): fontItemViewModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
        flag 7 (0x80L): fontItemViewModel.isGird.get() is false, LineManagers.horizontal()
        flag 8 (0x100L): fontItemViewModel.isGird.get() is true, LineManagers.both()
        flag 9 (0x200L): fontItemViewModel.isGird.get() is false, LayoutManagers.staggeredGrid(1, 0)
        flag 10 (0x400L): fontItemViewModel.isGird.get() is true, LayoutManagers.grid(3)
    flag mapping end*/
}
