/*
 * Binds a LinearLayout root holding one RecyclerView (layoutGrid) to a templates list view model
 * and an adapter. Setters and observable-change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits under the lock. It then
 * reapplies just the affected groups: adapter and items, a grid layout manager built from count,
 * and line spacing built from space. Each observable it reads is re-registered in slots 0 to 2, so
 * later changes come back through onFieldChange.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixvodor.house_print.editor.sc.ui.templates.adapter.TemplatesListShowAdapter;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListShowItemModel;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListShowViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentListBindingImpl extends FragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit map: 1 list contents, 2 space, 4 count, 8 adapter set, 16 list model set, 32 full
     * invalidate. It starts with every bit set, but the constructor's invalidateAll narrows it to
     * 32.
     */
    private long mDirtyFlags = -1L;

    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the layout's two views in the bindings array: index 0 is the root
        // and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration in executeBindings: list,
        // space and count.
        super(bindingComponent, root, 3, (RecyclerView)bindings[1]);
        this.layoutGrid.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all three groups.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is part of every group mask tested in executeBindings (57, 50 and 52), so it
            // forces a complete rebind.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting; executeBindings resets the flags to 0.
            return this.mDirtyFlags != 0L;
        }
    }


    /**
     * Returns false for any id other than adapter or listModel and leaves state untouched. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3: adapter, 61: listModel
        if (3 == variableId) {
            this.setAdapter((TemplatesListShowAdapter)variable);
        } else {
            if (61 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setListModel((TemplatesListShowViewModel)variable);
        }

        return variableSet;
    }

    public void setAdapter(@Nullable TemplatesListShowAdapter Adapter) {
        // Bit 8 appears only in mask 57, so the next pass re-runs setAdapter and leaves the
        // spacing and layout manager alone.
        this.mAdapter = Adapter;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setListModel(@Nullable TemplatesListShowViewModel ListModel) {
        // Bit 16 is in every group mask, because replacing the model changes the source of list,
        // space and count at once.
        this.mListModel = ListModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is the list, 1 is
     * space and 2 is count. Unknown slots report no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeListModelObservableList((ObservableList)object, fieldId);
                break;
            case 1:
                result = this.onChangeListModelSpace((ObservableField)object, fieldId);
                break;
            case 2:
                result = this.onChangeListModelCount((ObservableField)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeListModelObservableList(ObservableList<TemplatesListShowItemModel> ObservableList, int localFieldId) {
        // Only field id 0 marks the bit. Returning true lets the base class schedule a rebind; any
        // other id returns false and schedules nothing.
        if (localFieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeListModelSpace(ObservableField<Integer> ObservableField, int localFieldId) {
        // Same rule as the list handler; bit 2 drives only the spacing group.
        if (localFieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeListModelCount(ObservableField<Integer> ObservableField, int localFieldId) {
        // Same rule; bit 4 drives only the layout manager group.
        if (localFieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TemplatesListShowAdapter adapterValue = this.mAdapter;
        TemplatesListShowViewModel listModelValue = this.mListModel;
        // 57 = 32|16|8|1: a full invalidate, a new model, a new adapter or a list change each
        // require the adapter and items to be reset.
        long listDirtyFlags =  dirtyFlags & 57L;
        LayoutManagers.LayoutManagerFactory listModelCountSafe1 = null;
        Integer listModelSpaceGet = 0;
        Integer listModelCountGet = null;
        ObservableList listModelObservableList = null;
        ItemBinding listModelItemBinding = null;
        ObservableField listModelSpace = null;
        ObservableField listModelCount = null;
        // 63 covers all six bits; when none is set, no model field is read.
        if ((dirtyFlags & 63L) != 0L) {
            if (listDirtyFlags != 0L) {
                if (listModelValue != null) {
                    // read observableList and listModel.itemBinding
                    listModelObservableList = listModelValue.observableList;
                    listModelItemBinding = listModelValue.itemBinding;
                }

                // This runs even when the list is null, which drops any listener left in slot 0 so
                // an old model's list no longer triggers rebinds.
                this.updateRegistration(0, listModelObservableList);
            }

            // 50 = 32|16|2: spacing is reapplied on a full invalidate, a new model or a space
            // change.
            if ((dirtyFlags & 50L) != 0L) {
                if (listModelValue != null) {
                    // read listModel.space
                    listModelSpace = listModelValue.space;
                }

                this.updateRegistration(1, listModelSpace);
                // read listModel.space.get()
                listModelSpaceGet = listModelSpace != null?(Integer)listModelSpace.get():null;
                // 拆箱，null 时为 0
                listModelSpaceGet = ViewDataBinding.safeUnbox(listModelSpaceGet);
            }

            // 52 = 32|16|4: the column count group.
            if ((dirtyFlags & 52L) != 0L) {
                if (listModelValue != null) {
                    // read listModel.count
                    listModelCount = listModelValue.count;
                }

                this.updateRegistration(2, listModelCount);
                // read listModel.count.get()
                listModelCountGet = listModelCount != null?(Integer)listModelCount.get():null;
                // A null count or a null model unboxes to 0 before grid builds the factory; for
                // example, count 3 gives grid(3).
                listModelCountSafe1 = LayoutManagers.grid(ViewDataBinding.safeUnbox(listModelCountGet));
            }
        }

        if ((dirtyFlags & 52L) != 0L) {
            ViewAdapter.setLayoutManager(this.layoutGrid, listModelCountSafe1);
        }

        if (listDirtyFlags != 0L) {
            // Items and itemBinding come from the model and are both null when no model is set;
            // the adapter is whatever setAdapter stored.
            BindingRecyclerViewAdapters.setAdapter(this.layoutGrid, listModelItemBinding, listModelObservableList, adapterValue, null, null, null);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // Both gaps get the same value: space 8 gives setLineManager(layoutGrid, both(), 8,
            // 8), and a null space gives 0 and 0.
            ViewAdapter.setLineManager(this.layoutGrid, LineManagers.both(), listModelSpaceGet, listModelSpaceGet);
        }

    }

    static {
        // There are no included layouts and no views looked up by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
