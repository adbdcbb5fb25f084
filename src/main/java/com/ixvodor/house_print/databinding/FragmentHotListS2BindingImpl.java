/*
 * Binds a hot-words list screen to its model and adapter. The model's observable list and item
 * binding fill a RecyclerView, three observable booleans show or hide an empty-state include, the
 * refresh layout and a description text, and an observable integer sets row spacing. Setters and
 * change listeners only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Model fields are registered for changes during each pass, so a field reports changes only after
 * a pass has read it, and the included empty layout is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class FragmentHotListS2BindingImpl extends FragmentHotListS2Binding {

    /**
     * Declares one included layout inside the view at index 0, placed at slot 4; the size 5
     * matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_word_empty"},
            new int[] {4},
            new int[] {R.layout.layout_search_word_empty});
        // No views are mapped by id alone, so the bindings array holds only the five indexed
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * Maps the inflated tree into five slots: 0 is the root FrameLayout, 1 the refresh layout, 2
     * the RecyclerView, 3 the description text and 4 the included empty-state binding.
     */
    public FragmentHotListS2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHotListS2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots are reserved, one for each case in onFieldChange, so every
        // updateRegistration index below has a matching listener slot.
        super(bindingComponent, root, 6
            , (com.ixvodor.house_print.databinding.LayoutSearchWordEmptyBinding) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included empty-state binding to this one as a contained child.
        setContainedBinding(this.layoutEmpty);
        // Tags are cleared once the views are mapped, and the root instead receives the binding
        // itself through setRootTag.
        this.layoutRefresh.setTag(null);
        this.layoutView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.textDes.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so all views are set up even before a model or adapter is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, but every mask in executeBindings contains it, so a full
                // pass follows; the included binding keeps its own flags and is invalidated
                // separately.
                mDirtyFlags = 0x100L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding has any dirty bit or the included empty layout still
     * has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.ui.hot.HotWordsListS2ViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.hot.HotWordsListFragment.HotListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixvodor.house_print.ui.hot.HotWordsListS2ViewModel Model) {
        // Bit 0x40 is in every model-driven mask, so a new model makes the next pass re-read and
        // re-register each of its fields; with a null model those values stay null and the spacing
        // unboxes to 0.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.hot.HotWordsListFragment.HotListAdapter Adapter) {
        // Bit 0x80 falls only inside masks 0x1fb and 0x1c1, so a new adapter re-applies the
        // RecyclerView adapter and changes nothing else.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under, and slot 2 belongs to the
        // included binding. Each handler sets its own bit and returns true only for field id 0, so
        // any other field id counts as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.hot.HotWordsListItemS2ViewModel>) object, fieldId);
            case 1 :
                return onChangeModelShowSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutEmpty((com.ixvodor.house_print.databinding.LayoutSearchWordEmptyBinding) object, fieldId);
            case 3 :
                return onChangeModelAllDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelNoDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * When the list reports a change with field id 0, bit 0x1 is set; the next pass then matches
     * only 0x1fb and 0x1c1 and re-applies the RecyclerView adapter with the current list.
     */
    private boolean onChangeModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.hot.HotWordsListItemS2ViewModel> ModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 from the included binding is left out of every model mask, but the pass still
     * reaches executeBindingsOn(layoutEmpty) at its end.
     */
    private boolean onChangeLayoutEmpty(com.ixvodor.house_print.databinding.LayoutSearchWordEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAllDataShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelAllDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoDataShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ModelMVerticalSpace, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so bits set while this pass runs stay behind
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean javaLangBooleanShowSelectAllGet = null;
        com.ixvodor.house_print.ui.hot.HotWordsListS2ViewModel model = mModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.hot.HotWordsListItemS2ViewModel> ModelItemBinding = null;
        com.company.base_library.binding.command.BindingCommand ModelRefreshCommand = null;
        java.lang.Boolean javaLangBooleanNoDataShowGet = null;
        java.lang.Integer javaLangIntegerModelMVerticalSpaceGet = null;
        com.ixvodor.house_print.ui.hot.HotWordsListFragment.HotListAdapter adapter = mAdapter;
        com.company.base_library.binding.command.BindingCommand ModelLoadMoreCommand = null;
        int modelMVerticalSpaceGet = 0;
        java.lang.Boolean javaLangBooleanAllDataShowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowSelectAll1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMVerticalSpace = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.hot.HotWordsListItemS2ViewModel> androidxDatabindingObservableListPromptModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelAllDataShow1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelNoDataShow1 = null;

        // Mask 0x1fb covers every bit except 0x4, so a change in the included binding alone skips
        // all model reads.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // Runs for the list (0x1), the model (0x40), the adapter (0x80) or a full invalidate
            // (0x100); updateRegistration moves the slot-0 listener to the current list, or drops
            // it when there is no list.
            if ((dirtyFlags & 0x1c1L) != 0) {
                        if (model != null) {
                            // read model.observableList
                            androidxDatabindingObservableListPromptModelObservableList = model.observableList;
                            // read model.itemBinding
                            ModelItemBinding = model.itemBinding;
                        }
                        updateRegistration(0, androidxDatabindingObservableListPromptModelObservableList);
            }
            // Example: with only showSelectAll changed, dirtyFlags is 0x2, which matches this
            // block and the refresh-layout visibility step below and skips every other read and
            // view update.
            if ((dirtyFlags & 0x142L) != 0) {
                        if (model != null) {
                            // read model.showSelectAll
                            ModelShowSelectAll1 = model.showSelectAll;
                        }
                        updateRegistration(1, ModelShowSelectAll1);


                        if (ModelShowSelectAll1 != null) {
                            // read model.showSelectAll.get()
                            javaLangBooleanShowSelectAllGet = ModelShowSelectAll1.get();
                        }
            }
            if ((dirtyFlags & 0x148L) != 0) {



                        if (model != null) {
                            // read model.allDataShow
                            ModelAllDataShow1 = model.allDataShow;
                        }
                        updateRegistration(3, ModelAllDataShow1);


                        if (ModelAllDataShow1 != null) {
                            // read model.allDataShow.get()
                            javaLangBooleanAllDataShowGet = ModelAllDataShow1.get();
                        }
            }
            if ((dirtyFlags & 0x150L) != 0) {



                        if (model != null) {
                            // read model.noDataShow
                            ModelNoDataShow1 = model.noDataShow;
                        }
                        updateRegistration(4, ModelNoDataShow1);


                        if (ModelNoDataShow1 != null) {
                            // read model.noDataShow.get()
                            javaLangBooleanNoDataShowGet = ModelNoDataShow1.get();
                        }
            }
            // safeUnbox turns a missing model, field or value into 0, so the spacing passed on
            // below is never null.
            if ((dirtyFlags & 0x160L) != 0) {



                        if (model != null) {
                            // read model.mVerticalSpace
                            ModelMVerticalSpace = model.mVerticalSpace;
                        }
                        updateRegistration(5, ModelMVerticalSpace);


                        if (ModelMVerticalSpace != null) {
                            // read model.mVerticalSpace.get()
                            javaLangIntegerModelMVerticalSpaceGet = ModelMVerticalSpace.get();
                        }


                        // read safeUnbox(model.mVerticalSpace.get())
                        modelMVerticalSpaceGet = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerModelMVerticalSpaceGet);
            }
            // The two commands are plain fields with no listener, so they are re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x140L) != 0) {
                    if (model != null) {
                        // read model.mRefreshCommand
                        ModelRefreshCommand = model.mRefreshCommand;
                        // read model.mLoadMoreCommand
                        ModelLoadMoreCommand = model.mLoadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The included layout's root follows noDataShow; this step shares mask 0x150 with the
            // read above, so it always runs with a freshly read value.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty.getRoot(), javaLangBooleanNoDataShowGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutRefresh, javaLangBooleanShowSelectAllGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Refresh and load-more commands are handed to the refresh layout together, and both
            // are null when there is no model.
            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutRefresh, ModelRefreshCommand, ModelLoadMoreCommand);
        }
        // Only bit 0x100 reaches this step, so the linear layout manager is set on a full
        // invalidate and not on model or adapter changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // ItemIds, ViewHolderFactory and AsyncDifferConfig are always passed as null. Items come
            // only from model.itemBinding. The adapter is passed raw, because HotListAdapter is typed
            // to HotListBean rather than to the row model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutView, ModelItemBinding, androidxDatabindingObservableListPromptModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.ixvodor.house_print.ui.hot.HotWordsListItemS2ViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.ixvodor.house_print.ui.hot.HotWordsListItemS2ViewModel>)null);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Row spacing comes from the unboxed mVerticalSpace value and is re-applied whenever
            // that field or the model changes.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), modelMVerticalSpaceGet, 0);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.textDes, javaLangBooleanAllDataShowGet);
        }
        // Lets the included binding apply its own pending changes at the end of every pass made by
        // this one.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.observableList
        flag 1 (0x2L): model.showSelectAll
        flag 2 (0x4L): layoutEmpty
        flag 3 (0x8L): model.allDataShow
        flag 4 (0x10L): model.noDataShow
        flag 5 (0x20L): model.mVerticalSpace
        flag 6 (0x40L): model
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
    flag mapping end*/
}
