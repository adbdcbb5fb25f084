/*
 * Binds one file-group list item: a vertical RecyclerView of child entries, an empty-state panel
 * with a text resource, and a clickable text view, all driven by an ItemFileModel plus an optional
 * FileChildAdapter. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and pushes only the affected values
 * to the views. Bits 0x1 to 0x8 track the model's visible, changeText, observableList and
 * verticalSpace observables, 0x10 the model itself, 0x20 the adapter and 0x40 a full invalidation,
 * and each view update is guarded by a mask of the bits it depends on.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.docment.adapter.FileChildAdapter;
import com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel;
import com.ixvodor.house_print.editor.sc.ui.docment.model.ItemFileModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemFileBindingImpl extends ItemFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only image_empty is located by id, into slot 5; the other views are found through their
        // binding tags in the slots the private constructor reads.
        sViewsWithIds.put(R.id.image_empty, 5);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view in slot 4, which receives the model's finish command as its click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped, matching indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are reserved, one for each registration index 0 to 3 used in
        // executeBindings; slot 5 is the empty image, 1 the child list, 2 the empty layout and 3
        // the empty text.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Views that were located by tag have that tag cleared, and setRootTag then ties the root
        // view back to this binding.
        this.layoutChildList.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textEmpty.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the layout manager and every model-driven
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here because 0x40 is part of every
                // mask executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both fields untouched and reports false, so the caller can tell the
        // variable does not belong to this layout.
        if (53 == variableId) {
            setItemtFileModel((com.ixvodor.house_print.editor.sc.ui.docment.model.ItemFileModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.editor.sc.ui.docment.adapter.FileChildAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemtFileModel(@Nullable com.ixvodor.house_print.editor.sc.ui.docment.model.ItemFileModel ItemtFileModel) {
        this.mItemtFileModel = ItemtFileModel;
        // The lock keeps this update from racing with executeBindings clearing the flags; 0x10
        // appears in every mask, so a new model refreshes all model-driven views.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.editor.sc.ui.docment.adapter.FileChildAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 appears only in mask 0x74. For example, flags of 0x20 alone rebind just the
            // RecyclerView adapter and skip the visibility, text, spacing and click blocks.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 visible, 1 changeText, 2
        // observableList, 3 verticalSpace. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemtFileModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemtFileModelChangeText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemtFileModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel>) object, fieldId);
            case 3 :
                return onChangeItemtFileModelVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemtFileModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemtFileModelVisible, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemtFileModelChangeText(androidx.databinding.ObservableField<java.lang.Integer> ItemtFileModelChangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemtFileModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel> ItemtFileModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemtFileModelVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ItemtFileModelVerticalSpace, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFileModel itemtFileModel = mItemtFileModel;
        FileChildAdapter adapter = mAdapter;
        java.lang.Boolean itemtFileModelVisibleGet = null;
        boolean itemtFileModelVisibleGetBoolean = false;
        int itemtFileModelChangeTextGetUnboxed = 0;
        int itemtFileModelVerticalSpaceGetUnboxed = 0;
        ItemBinding itemtFileModelItemBinding = null;
        ObservableList<ItemChildFileModel> itemtFileModelObservableList = null;
        BindingCommand finish = null;

        // 0x7f covers every bit; each inner block rereads only the model members whose bits are
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x51L) != 0) {
                        ObservableField<java.lang.Boolean> itemtFileModelVisible = null;
                        if (itemtFileModel != null) {
                            // read itemtFileModel.visible
                            itemtFileModelVisible = itemtFileModel.visible;
                        }
                        // Registration also runs with null, which detaches the listener from a
                        // previous model's field so that field no longer triggers rebinds.
                        updateRegistration(0, itemtFileModelVisible);

                        if (itemtFileModelVisible != null) {
                            // read itemtFileModel.visible.get()
                            itemtFileModelVisibleGet = itemtFileModelVisible.get();
                        }

                        // the empty layout is shown whenever the list is hidden
                        itemtFileModelVisibleGetBoolean = !ViewDataBinding.safeUnbox(itemtFileModelVisibleGet);
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        ObservableField<java.lang.Integer> itemtFileModelChangeText = null;
                        if (itemtFileModel != null) {
                            // read itemtFileModel.changeText
                            itemtFileModelChangeText = itemtFileModel.changeText;
                        }
                        updateRegistration(1, itemtFileModelChangeText);

                        java.lang.Integer itemtFileModelChangeTextGet = null;
                        if (itemtFileModelChangeText != null) {
                            // read itemtFileModel.changeText.get()
                            itemtFileModelChangeTextGet = itemtFileModelChangeText.get();
                        }

                        // read itemtFileModel.changeText.get() == null ? 0 : itemtFileModel.changeText.get()
                        itemtFileModelChangeTextGetUnboxed = itemtFileModelChangeTextGet != null ? itemtFileModelChangeTextGet : 0;
                }
                // The list and its ItemBinding are read together because the adapter call needs
                // both; with a null model both stay null and slot 2 is registered with null.
                if ((dirtyFlags & 0x74L) != 0) {
                        if (itemtFileModel != null) {
                            // read itemtFileModel.observableList
                            itemtFileModelObservableList = itemtFileModel.observableList;
                            // read itemtFileModel.itemBinding
                            itemtFileModelItemBinding = itemtFileModel.itemBinding;
                        }
                        updateRegistration(2, itemtFileModelObservableList);
                }
                // The finish command has no observable wrapper, so it is reread only when the
                // model changes or everything is invalidated.
                if ((dirtyFlags & 0x50L) != 0 && itemtFileModel != null) {
                        // read itemtFileModel.finish
                        finish = itemtFileModel.finish;
                }
                if ((dirtyFlags & 0x58L) != 0) {
                        ObservableField<java.lang.Integer> itemtFileModelVerticalSpace = null;
                        if (itemtFileModel != null) {
                            // read itemtFileModel.verticalSpace
                            itemtFileModelVerticalSpace = itemtFileModel.verticalSpace;
                        }
                        updateRegistration(3, itemtFileModelVerticalSpace);

                        java.lang.Integer itemtFileModelVerticalSpaceGet = null;
                        if (itemtFileModelVerticalSpace != null) {
                            // read itemtFileModel.verticalSpace.get()
                            itemtFileModelVerticalSpaceGet = itemtFileModelVerticalSpace.get();
                        }

                        // read itemtFileModel.verticalSpace.get() == null ? 0 : itemtFileModel.verticalSpace.get()
                        itemtFileModelVerticalSpaceGetUnboxed = itemtFileModelVerticalSpaceGet != null ? itemtFileModelVerticalSpaceGet : 0;
                }
        }
        // The linear layout manager is set only on full invalidation, at construction or after
        // invalidateAll, and not on later model or adapter changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.setLayoutManager(this.layoutChildList, LayoutManagers.linear());
        }
        // Example: if visible holds null, itemtFileModelVisibleGet is null and safeUnbox turns it
        // into false, so the empty layout receives true while the child list receives null.
        if ((dirtyFlags & 0x51L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutChildList, itemtFileModelVisibleGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty, itemtFileModelVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Hands the model's list and item binding to the RecyclerView together with the
            // adapter, which may be null.
            BindingRecyclerViewAdapters.setAdapter(this.layoutChildList, itemtFileModelItemBinding, itemtFileModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // A missing model or a null verticalSpace reaches the line manager as a spacing of 0.
            ViewAdapter.setLineManager(this.layoutChildList, LineManagers.vertical(), itemtFileModelVerticalSpaceGetUnboxed, 0);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, finish, false);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The empty-state text gets the int from changeText, and 0 when the model or its value
            // is absent.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setText(this.textEmpty, itemtFileModelChangeTextGetUnboxed);
        }
    }
}
