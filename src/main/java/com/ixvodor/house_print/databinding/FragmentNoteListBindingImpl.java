/*
 * Keeps the note list views in step with a NoteListViewModel and a NoteListAdapter through a bit
 * mask of pending changes. Setters and observable callbacks each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears the mask, reads only the view-model
 * fields whose bits are set, and re-registers observers on them. It then pushes the values into
 * the visibility, list, refresh and click adapters. The included empty-state binding is kept in
 * step by forwarding invalidation, lifecycle owner, pending checks and execution to it.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixvodor.house_print.R;

public class FragmentNoteListBindingImpl extends FragmentNoteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: the empty-state layout is included inside the root view (slot
        // 0) and its binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_collect_empty"},
            new int[] {4},
            new int[] {R.layout.layout_collect_empty});
        // No id-to-slot table is used; slots 0 to 4 are filled from the bound views and the
        // include table alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentNoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots are reserved, matching onFieldChange: 0 for noCollectShow, 1 for
        // noHomeDataShow, 2 for the included binding and 3 for the item list.
        super(bindingComponent, root, 4
            , (com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutEmpty);
        // Clears the tags that mapBindings used to locate these views.
        this.layoutRecycler.setTag(null);
        this.layoutRefresh.setTag(null);
        this.llHomeNoData.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x40, so the first pass runs every block,
        // including the one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is covered by every mask in executeBindings, so a full invalidation
                // rebuilds all views. The included binding is invalidated separately because its
                // bit 0x4 appears in no mask here.
                mDirtyFlags = 0x40L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since executeBindings ends
        // by running it.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 90 is the note model and 3 the adapter, the same ids the setters pass to
        // notifyPropertyChanged. Any other id leaves variableSet false and nothing is stored.
        if (90 == variableId) {
            setNoteModel((com.ixvodor.house_print.ui.note.model.NoteListViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.note.adapter.NoteListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.note.adapter.NoteListAdapter Adapter) {
        // Bit 0x20 is tested only by the 0x78 block. For example, dirty 0x20 & 0x78 = 0x20, so the
        // item binding and list are re-read and the adapter call is reapplied, while visibility
        // and commands are left alone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNoteModel(@Nullable com.ixvodor.house_print.ui.note.model.NoteListViewModel NoteModel) {
        // Bit 0x10 is in every read mask (0x51, 0x52, 0x50, 0x78), so a new model refreshes all
        // model-derived bindings. The layout manager is not reset, because it needs 0x40.
        this.mNoteModel = NoteModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observer slot to a flag: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeNoteModelNoCollectShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNoteModelNoHomeDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutEmpty((com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) object, fieldId);
            case 3 :
                return onChangeNoteModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.note.model.NoteListItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteModelNoCollectShow(androidx.databinding.ObservableField<java.lang.Boolean> NoteModelNoCollectShow, int fieldId) {
        // Only field id 0, a whole-value change of the field, marks the flag; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteModelNoHomeDataShow(androidx.databinding.ObservableField<java.lang.Boolean> NoteModelNoHomeDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding LayoutEmpty, int fieldId) {
        // Bit 0x4 is in no executeBindings mask, so it only keeps hasPendingBindings true until
        // the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.note.model.NoteListItemModel> NoteModelObservableList, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving while bindings run sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.note.model.NoteListViewModel noteModel = mNoteModel;
        com.ixvodor.house_print.ui.note.adapter.NoteListAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> noteModelNoCollectShow = null;
        java.lang.Boolean jDynamicNoteModelNoCollectShow = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableList observableList = null;
        com.company.base_library.binding.command.BindingCommand loadMoreCommand = null;
        com.company.base_library.binding.command.BindingCommand jumpToMore = null;
        com.company.base_library.binding.command.BindingCommand refreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> noteModelNoHomeDataShow = null;
        java.lang.Boolean jDynamicNoteModelNoHomeDataShow = null;

        // 0x7b is every flag except 0x4; when only the included layout changed, no model field is
        // read.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x51 is a full refresh, a new model or a noCollectShow change. For example, a
            // noCollectShow update gives dirty 0x1, so only this read and the empty-layout
            // visibility call run.
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (noteModel != null) {
                        // read noteModel.noCollectShow
                        noteModelNoCollectShow = noteModel.noCollectShow;
                    }
                    // Re-points slot 0 at the current field, or at null when there is no model,
                    // which moves the observer off a replaced model's field.
                    updateRegistration(0, noteModelNoCollectShow);

                    // Stays null when the model or the field is missing, and isVisible then
                    // receives null.
                    if (noteModelNoCollectShow != null) {
                        jDynamicNoteModelNoCollectShow = noteModelNoCollectShow.get();
                    }
            }
            if (((dirtyFlags & 0x52L) != 0)) {

                    if (noteModel != null) {
                        // read noteModel.noHomeDataShow
                        noteModelNoHomeDataShow = noteModel.noHomeDataShow;
                    }
                    updateRegistration(1, noteModelNoHomeDataShow);

                    if (noteModelNoHomeDataShow != null) {
                        jDynamicNoteModelNoHomeDataShow = noteModelNoHomeDataShow.get();
                    }
            }
            // The commands are plain fields with no observer, so they are re-read only on a full
            // refresh or a new model.
            if (((dirtyFlags & 0x50L) != 0)) {

                    if (noteModel != null) {
                        // read noteModel.mLoadMoreCommand
                        loadMoreCommand = noteModel.mLoadMoreCommand;
                        // read noteModel.mRefreshCommand
                        refreshCommand = noteModel.mRefreshCommand;
                        // read noteModel.jumpToMore
                        jumpToMore = noteModel.jumpToMore;
                    }
            }
            if (((dirtyFlags & 0x78L) != 0)) {

                    if (noteModel != null) {
                        // read noteModel.itemBinding
                        itemBinding = noteModel.itemBinding;
                        // read noteModel.observableList
                        observableList = noteModel.observableList;
                    }
                    // Slot 3 watches the list object itself; changes reported on it set 0x8 and
                    // rerun the adapter call below.
                    updateRegistration(3, observableList);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty.getRoot(), jDynamicNoteModelNoCollectShow);
        }
        // Only the 0x40 bit set by invalidateAll reaches here, so the layout manager is set once
        // per full invalidation and not on each model change.
        if ((dirtyFlags & 0x40L) != 0) {

            // two columns, vertical orientation
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutRecycler, LayoutManagers.staggeredGrid(2, 1));
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Item binding, list and adapter are reapplied together whenever any of them may have
            // changed; the trailing nulls leave the optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutRecycler, itemBinding, observableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Refresh and load-more commands go to the refresh layout, and jumpToMore becomes the
            // click command of the no-data panel.
            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, refreshCommand, loadMoreCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llHomeNoData, jumpToMore, false);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.llHomeNoData, jDynamicNoteModelNoHomeDataShow);
        }
        // Runs the included layout's own pending bindings last, after this layout's values are
        // applied.
        executeBindingsOn(layoutEmpty);
    }
}
