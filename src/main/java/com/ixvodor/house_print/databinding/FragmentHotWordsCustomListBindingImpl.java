/*
 * Fills the custom hot-words list screen from its model. An observable list with its item binding
 * feeds the RecyclerView, two observable booleans show or hide the login panel and the footer add
 * button, an observable integer sets row spacing, and two click commands go to the footer and
 * login buttons. Setters and field listeners only set bits in mDirtyFlags under the lock and
 * request a rebind; executeBindings then takes and clears the bits and updates only the views
 * whose masks match. Model fields are registered during each pass, so a field reports changes only
 * after a pass has read it.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHotWordsCustomListBindingImpl extends FragmentHotWordsCustomListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by id alone, so all five slots are
        // indexed views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout loginLayout;
    @NonNull
    private final android.widget.Button loginButton;

    public FragmentHotWordsCustomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 for the root RelativeLayout, 1 for the RecyclerView, 2 for the footer
        // LinearLayout, 3 for the login panel and 4 for the login button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHotWordsCustomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots match the four cases in onFieldChange and the updateRegistration
        // indexes 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.footerButton.setTag(null);
        this.layoutView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginLayout = (android.widget.RelativeLayout) bindings[3];
        this.loginLayout.setTag(null);
        this.loginButton = (android.widget.Button) bindings[4];
        this.loginButton.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the layout manager and all model-driven views are set
        // before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask in executeBindings contains it, so this
                // forces a full pass.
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
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.ui.hot.custom.HotWordsCustomViewModel) variable);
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
    public void setModel(@Nullable com.ixvodor.house_print.ui.hot.custom.HotWordsCustomViewModel Model) {
        // Bit 0x10 is in every model-driven mask, so the next pass re-reads and re-registers each
        // field of the new model; a null model leaves those values null and the spacing at 0.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.hot.HotWordsListFragment.HotListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 falls only inside masks 0x7f and 0x71, so a new adapter just re-applies the
            // RecyclerView adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches an updateRegistration slot; a handler sets its bit and returns true
        // only for field id 0, and other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel>) object, fieldId);
            case 1 :
                return onChangeModelShowLoginState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelShowAddItemState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel> ModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting showLoginState fires slot 1 with id 0 and sets bit 0x2. The next pass then
     * matches only 0x7f, 0x52 and the final visibility step, and leaves the list, the footer and
     * the commands untouched.
     */
    private boolean onChangeModelShowLoginState(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowAddItemState(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowAddItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ModelMVerticalSpace, int fieldId) {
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
        // Copying and clearing the flags under the lock means bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.company.base_library.binding.command.BindingCommand ModelAddItemCommand = null;
        java.lang.Boolean javaLangBooleanShowAddItemStateGet = null;
        java.lang.Boolean javaLangBooleanShowLoginStateGet = null;
        com.company.base_library.binding.command.BindingCommand ModelLoginCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel> ModelItemBinding = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel> androidxDatabindingObservableListPromptModelObservableList = null;
        com.ixvodor.house_print.ui.hot.custom.HotWordsCustomViewModel model = mModel;
        com.ixvodor.house_print.ui.hot.HotWordsListFragment.HotListAdapter adapter = mAdapter;
        java.lang.Integer javaLangIntegerModelMVerticalSpaceGet = null;
        int modelMVerticalSpaceGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ModelMVerticalSpace = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowAddItemState1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowLoginState1 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for the list, the model, the adapter or a full invalidate; updateRegistration
            // moves the slot-0 listener to the current list, or removes it when there is none.
            if ((dirtyFlags & 0x71L) != 0) {
                        if (model != null) {
                            // read model.observableList
                            androidxDatabindingObservableListPromptModelObservableList = model.observableList;
                            // read model.itemBinding
                            ModelItemBinding = model.itemBinding;
                        }
                        updateRegistration(0, androidxDatabindingObservableListPromptModelObservableList);
            }
            if ((dirtyFlags & 0x52L) != 0) {



                        if (model != null) {
                            // read model.showLoginState
                            ModelShowLoginState1 = model.showLoginState;
                        }
                        updateRegistration(1, ModelShowLoginState1);


                        if (ModelShowLoginState1 != null) {
                            // read model.showLoginState.get()
                            javaLangBooleanShowLoginStateGet = ModelShowLoginState1.get();
                        }
            }
            if ((dirtyFlags & 0x54L) != 0) {



                        if (model != null) {
                            // read model.showAddItemState
                            ModelShowAddItemState1 = model.showAddItemState;
                        }
                        updateRegistration(2, ModelShowAddItemState1);


                        if (ModelShowAddItemState1 != null) {
                            // read model.showAddItemState.get()
                            javaLangBooleanShowAddItemStateGet = ModelShowAddItemState1.get();
                        }
            }
            // safeUnbox turns a missing model, field or value into spacing 0.
            if ((dirtyFlags & 0x58L) != 0) {



                        if (model != null) {
                            // read model.mVerticalSpace
                            ModelMVerticalSpace = model.mVerticalSpace;
                        }
                        updateRegistration(3, ModelMVerticalSpace);


                        if (ModelMVerticalSpace != null) {
                            // read model.mVerticalSpace.get()
                            javaLangIntegerModelMVerticalSpaceGet = ModelMVerticalSpace.get();
                        }


                        // read safeUnbox(model.mVerticalSpace.get())
                        modelMVerticalSpaceGet = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerModelMVerticalSpaceGet);
            }
            // The two commands have no listener, so they change only when the model is replaced or
            // on a full invalidate.
            if ((dirtyFlags & 0x50L) != 0) {
                    if (model != null) {
                        // read model.addItemCommand
                        ModelAddItemCommand = model.addItemCommand;
                        // read model.loginCommand
                        ModelLoginCommand = model.loginCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The footer add button's visibility follows showAddItemState, which was read under
            // the same 0x54 mask above.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.footerButton, javaLangBooleanShowAddItemStateGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Both click bindings share mask 0x50, so after a model change both buttons pick up
            // the new model's commands, or null when there is no model.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.footerButton, ModelAddItemCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, ModelLoginCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This step is reached only on a full invalidate, so the linear layout manager is set
            // once rather than on every model change.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // ItemIds, ViewHolderFactory and AsyncDifferConfig are always passed as null. Items come
            // only from model.itemBinding. The adapter is passed raw, because HotListAdapter is typed
            // to HotListBean rather than to the row model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutView, ModelItemBinding, androidxDatabindingObservableListPromptModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel>)null);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutView, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), modelMVerticalSpaceGet, 0);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The login panel's visibility follows showLoginState, which was read under the same
            // 0x52 mask above.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.loginLayout, javaLangBooleanShowLoginStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.observableList
        flag 1 (0x2L): model.showLoginState
        flag 2 (0x4L): model.showAddItemState
        flag 3 (0x8L): model.mVerticalSpace
        flag 4 (0x10L): model
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
