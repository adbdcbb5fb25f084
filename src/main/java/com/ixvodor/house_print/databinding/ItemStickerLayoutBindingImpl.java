/*
 * Keeps the sticker grid item in step with a BaseEditorItemModel and a StickerItemAdapter. Each
 * setter, or each change in an observed field, ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later reads those bits and updates only the affected views. The model's six
 * observable members (observableList, showTextNotify, space, itemCount, showSticker, textNotify)
 * are watched through registration slots 0 to 5, which onFieldChange maps back to bits 0x1 through
 * 0x20. Bit 0x40 marks a new model, 0x80 a new adapter and 0x100 a full invalidation, so each view
 * update runs when its own field, the model or an invalidation changed.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorChildItemModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorItemModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemStickerLayoutBindingImpl extends ItemStickerLayoutBinding  {

    /**
     * No included layouts and no views mapped only by id, so mapBindings locates all three views
     * through their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These three fields are indices 0 to 2 of the array from mapBindings: the root
     * RelativeLayout, the sticker RecyclerView and the notify TextView.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemStickerLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three view slots and hands the resulting array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStickerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the superclass is the number of observable registration slots, matching
        // cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags served only to locate the views during mapBindings, so each is cleared once its
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100, so the first executeBindings pass
        // computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone matches every mask tested in
                // executeBindings; for example 0x142 & 0x100 is nonzero, so all six view updates
                // run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone 0x80 from setAdapter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 and 3 are the same ids that the two setters pass to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorItemModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorItemModel ItemModel) {
        // The field is assigned before the bit is set, so a pass that sees 0x40 reads the new
        // model. The old model's observables stay registered until the next pass calls
        // updateRegistration with the new ones.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter Adapter) {
        // Only the RecyclerView adapter call tests 0x80 (mask 0x1c1). Swapping the adapter
        // therefore rebinds the list without touching visibility, background, layout manager,
        // spacing or text.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings. The
        // return value tells the base class whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorChildItemModel>) object, fieldId);
            case 1 :
                return onChangeItemModelShowTextNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemModelItemCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemModelShowSticker((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemModelTextNotify((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorChildItemModel> ItemModelObservableList, int fieldId) {
        // Field id 0 is the whole-object change these observables report. Any other id is ignored
        // and returns false, so no rebind is requested; the other five handlers follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelShowTextNotify(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelShowTextNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelSpace(androidx.databinding.ObservableField<java.lang.Integer> ItemModelSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelItemCount(androidx.databinding.ObservableField<java.lang.Integer> ItemModelItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelShowSticker(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelShowSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelTextNotify(androidx.databinding.ObservableField<java.lang.Integer> ItemModelTextNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseEditorItemModel itemModel = mItemModel;
        StickerItemAdapter adapter = mAdapter;
        ItemBinding<BaseEditorChildItemModel> itemModelItemBinding = null;
        ObservableList<BaseEditorChildItemModel> itemModelObservableList = null;
        Boolean itemModelShowTextNotifyGet = null;
        boolean notShowTextNotify = false;
        int itemModelSpaceGet = 0;
        LayoutManagers.LayoutManagerFactory adapterLayoutManager = null;
        boolean itemModelShowStickerGet = false;
        int itemModelShowStickerRecyclerViewBg = 0;
        int itemModelTextNotifyGet = 0;

        // 0x1ff covers every bit a setter, a field change or invalidateAll can set. With none of
        // them set, every local keeps its default and no view call below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1c1 is list (0x1), model (0x40), adapter (0x80) and invalidation (0x100). For
            // example, after setAdapter alone dirtyFlags is 0x80, so the list and item binding are
            // reread and the adapter is reapplied while every other block is skipped.
            if ((dirtyFlags & 0x1c1L) != 0) {
                if (itemModel != null) {
                    // read itemModel.observableList
                    itemModelObservableList = itemModel.observableList;
                    // read itemModel.itemBinding
                    itemModelItemBinding = itemModel.itemBinding;
                }
                // Moves slot 0 onto the current list, or drops it when the model or list is null,
                // so changes to a replaced model's list no longer reach onFieldChange.
                updateRegistration(0, itemModelObservableList);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField<Boolean> itemModelShowTextNotify = null;
                if (itemModel != null) {
                    // read itemModel.showTextNotify
                    itemModelShowTextNotify = itemModel.showTextNotify;
                }
                updateRegistration(1, itemModelShowTextNotify);
                if (itemModelShowTextNotify != null) {
                    itemModelShowTextNotifyGet = itemModelShowTextNotify.get();
                }
                // the list is shown only while the notify text is hidden
                notShowTextNotify = !ViewDataBinding.safeUnbox(itemModelShowTextNotifyGet);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<Integer> itemModelSpace = null;
                if (itemModel != null) {
                    // read itemModel.space
                    itemModelSpace = itemModel.space;
                }
                updateRegistration(2, itemModelSpace);
                // safeUnbox turns a null field or a null value into 0, so setLineManager receives
                // 0 when space is missing.
                itemModelSpaceGet = ViewDataBinding.safeUnbox(itemModelSpace != null ? itemModelSpace.get() : null);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<Integer> itemModelItemCount = null;
                if (itemModel != null) {
                    // read itemModel.itemCount
                    itemModelItemCount = itemModel.itemCount;
                }
                updateRegistration(3, itemModelItemCount);
                // The grid factory is built from itemCount; a null field or value is unboxed to 0
                // before LayoutManagers.grid sees it.
                adapterLayoutManager = LayoutManagers.grid(ViewDataBinding.safeUnbox(itemModelItemCount != null ? itemModelItemCount.get() : null));
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField<Boolean> itemModelShowSticker = null;
                if (itemModel != null) {
                    // read itemModel.showSticker
                    itemModelShowSticker = itemModel.showSticker;
                }
                updateRegistration(4, itemModelShowSticker);
                // A null showSticker counts as false, which selects the white background.
                itemModelShowStickerGet = ViewDataBinding.safeUnbox(itemModelShowSticker != null ? itemModelShowSticker.get() : null);

                if(itemModelShowStickerGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // Resource ids, not resolved colours, are passed on: color_f9f9fb while stickers
                // are shown, white otherwise.
                itemModelShowStickerRecyclerViewBg = itemModelShowStickerGet ? R.color.color_f9f9fb : R.color.white;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableField<Integer> itemModelTextNotify = null;
                Integer itemModelTextNotifyValue = null;
                if (itemModel != null) {
                    // read itemModel.textNotify
                    itemModelTextNotify = itemModel.textNotify;
                }
                updateRegistration(5, itemModelTextNotify);
                if (itemModelTextNotify != null) {
                    itemModelTextNotifyValue = itemModelTextNotify.get();
                }
                // A null text id leaves itemModelTextNotifyGet at 0, and that 0 is what setText
                // receives.
                if (itemModelTextNotifyValue != null) {
                    itemModelTextNotifyGet = itemModelTextNotifyValue;
                }
            }
        }

        // View updates run only after all values are read. Each repeats the mask of the block that
        // computed its inputs, so a local is used only in a pass that assigned it.
        if ((dirtyFlags & 0x142L) != 0) {
            ViewAdapter.isVisible(this.mboundView1, notShowTextNotify);
            ViewAdapter.isVisible(this.mboundView2, itemModelShowTextNotifyGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            ViewAdapter.setBackground(this.mboundView1, itemModelShowStickerRecyclerViewBg);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, adapterLayoutManager);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            // The item binding, list and adapter are applied in one call because all three are
            // refreshed under the same 0x1c1 mask.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemModelItemBinding, itemModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, LineManagers.both(), itemModelSpaceGet, itemModelSpaceGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            ViewAdapter.setText(this.mboundView2, itemModelTextNotifyGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
