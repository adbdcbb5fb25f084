/*
 * Binds a history list layout to a TwoInchHistoryContentItemModel and a HistoryContentItemAdapter.
 * The layout has a RecyclerView inside a TwinklingRefreshLayout, plus an empty-state block with a
 * description text and a login text. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and re-reads only the model members whose bits are set. Each of the eight observed model fields
 * is registered under its own local field id (0-7), and onFieldChange maps that id back to its
 * dirty bit, so a change to one field updates only the views that depend on it.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;

public class ItemHistoryContentBindingImpl extends ItemHistoryContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // text_empty has no binding expression but is still exposed as a field, so its id is
        // mapped to slot 6, the ImageView the private constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_empty, 6);
    }
    // bits 0-7: observed item model fields, bit 8: itemModel, bit 9: adapter, bit 10: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TwinklingRefreshLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;

    public ItemHistoryContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0-6, one for each view the private
        // constructor reads out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHistoryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching the ids 0-7 handled in onFieldChange
        // and passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Once each view is captured in a field, its tag is cleared.
        this.layoutList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textDes.setTag(null);
        this.textLogin.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; the -1 initial value of mDirtyFlags is replaced here by
        // 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 10 alone is enough: every mask tested in
                // executeBindings includes 0x400, so a full rebind re-reads every value and
                // refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no included layouts to ask, and pending work depends
            // only on the dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 46 selects the item model and 3 the adapter; any other id leaves variableSet false,
        // so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentItemModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.history.adapter.HistoryContentItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentItemModel ItemModel) {
        // The field is written before the bit is set, so a pass triggered by the bit reads the new
        // model. Bit 8 (0x100) is in every model mask, so a new model re-reads all its members and
        // moves each listener to the new observables.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.history.adapter.HistoryContentItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 9 appears only in mask 0x701, so a new adapter re-runs just the RecyclerView
            // adapter setup. For example, 0x200 & 0x701 = 0x200 is non-zero, while 0x200 & 0x500 =
            // 0 leaves the commands untouched.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each cast
        // matches the observable type registered in that slot; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentChildItemModel>) object, fieldId);
            case 1 :
                return onChangeItemModelEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelNoDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemModelShowLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemModelLoadFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemModelNoDataText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemModelVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeItemModelEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentChildItemModel> ItemModelObservableList, int fieldId) {
        // Only a fieldId of 0 marks bit 0 and returns true; any other id returns false and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelEnableLoadMore, int fieldId) {
        // Same pattern: fieldId 0 sets bit 1, which executeBindings tests through mask 0x502.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelNoDataShow(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelNoDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelShowLogin(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelShowLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelLoadFinish(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelLoadFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelNoDataText(androidx.databinding.ObservableField<java.lang.String> ItemModelNoDataText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ItemModelVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelEnableRefresh, int fieldId) {
        // fieldId 0 sets bit 7, tested through mask 0x580 to re-read enableRefresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when itemModel or a field is null: false for
        // the unboxed flags, 0 spacing, and null text, lists and commands.
        boolean safeUnboxItemModelEnableLoadMoreGet = false;
        java.lang.Boolean itemModelLoadFinishGet = null;
        com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentItemModel itemModel = mItemModel;
        java.lang.Boolean itemModelEnableRefreshGet = null;
        com.company.base_library.binding.command.BindingCommand itemModelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelNoDataText = null;
        java.lang.String itemModelNoDataTextGet = null;
        int itemModelVerticalSpaceGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelNoDataShow = null;
        java.lang.Boolean itemModelNoDataShowGet = null;
        java.lang.Integer itemModelVerticalSpaceGet1 = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentChildItemModel> itemModelObservableList = null;
        boolean safeUnboxItemModelLoadFinishGet = false;
        com.company.base_library.binding.command.BindingCommand itemModelLoadMoreCommand = null;
        com.ixvodor.house_print.widget.base_widget.ui.history.adapter.HistoryContentItemAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentChildItemModel> itemModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelLoadFinish = null;
        boolean safeUnboxItemModelEnableRefreshGet = false;
        com.company.base_library.binding.command.BindingCommand itemModelLoginCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelEnableLoadMore = null;
        java.lang.Boolean itemModelEnableLoadMoreGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelVerticalSpace = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelShowLogin = null;
        boolean itemModelShowLoginGet = false;

        // 0x7ff covers bits 0-10; with none set, nothing is read and every view block below is
        // skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x701L) != 0) {

                // With a null itemModel, the list and item binding stay null and slot 0 is
                // re-registered with null.
                if (itemModel != null) {
                    // read itemModel.observableList
                    itemModelObservableList = itemModel.observableList;
                    // read itemModel.itemBinding
                    itemModelItemBinding = itemModel.itemBinding;
                }
                // Registering under slot 0 routes later list changes to
                // onChangeItemModelObservableList, which sets bit 0.
                updateRegistration(0, itemModelObservableList);
            }

            // The three commands are plain fields, not observables, so they are re-read only on a
            // new model (bit 8) or a full rebind (bit 10).
            if ((dirtyFlags & 0x500L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.mRefreshCommand
                        itemModelRefreshCommand = itemModel.mRefreshCommand;
                        // read itemModel.mLoadMoreCommand
                        itemModelLoadMoreCommand = itemModel.mLoadMoreCommand;
                        // read itemModel.loginCommand
                        itemModelLoginCommand = itemModel.loginCommand;
                    }
            }
            // Mask 0x502 fires on bit 1 (enableLoadMore changed), bit 8 (new model) or bit 10
            // (full rebind).
            if ((dirtyFlags & 0x502L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.enableLoadMore
                        itemModelEnableLoadMore = itemModel.enableLoadMore;
                    }
                    updateRegistration(1, itemModelEnableLoadMore);


                if (itemModelEnableLoadMore != null) {
                    // read itemModel.enableLoadMore.get()
                    itemModelEnableLoadMoreGet = itemModelEnableLoadMore.get();
                }
                // read safeUnbox(itemModel.enableLoadMore.get())
                safeUnboxItemModelEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelEnableLoadMoreGet);
            }
            if ((dirtyFlags & 0x504L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.noDataShow
                        itemModelNoDataShow = itemModel.noDataShow;
                    }
                    updateRegistration(2, itemModelNoDataShow);


                // Unlike the other flags, noDataShow stays boxed and may reach isVisible as null.
                if (itemModelNoDataShow != null) {
                    // read itemModel.noDataShow.get()
                    itemModelNoDataShowGet = itemModelNoDataShow.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.showLogin
                        itemModelShowLogin = itemModel.showLogin;
                    }
                    updateRegistration(3, itemModelShowLogin);


                if (itemModelShowLogin != null) {
                    // read itemModel.showLogin.get()
                    itemModelShowLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelShowLogin.get());
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.loadFinish
                        itemModelLoadFinish = itemModel.loadFinish;
                    }
                    updateRegistration(4, itemModelLoadFinish);


                if (itemModelLoadFinish != null) {
                    // read itemModel.loadFinish.get()
                    itemModelLoadFinishGet = itemModelLoadFinish.get();
                }
                // read safeUnbox(itemModel.loadFinish.get())
                safeUnboxItemModelLoadFinishGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelLoadFinishGet);
            }
            if ((dirtyFlags & 0x520L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.noDataText
                        itemModelNoDataText = itemModel.noDataText;
                    }
                    updateRegistration(5, itemModelNoDataText);


                if (itemModelNoDataText != null) {
                    // read itemModel.noDataText.get()
                    itemModelNoDataTextGet = itemModelNoDataText.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.verticalSpace
                        itemModelVerticalSpace = itemModel.verticalSpace;
                    }
                    updateRegistration(6, itemModelVerticalSpace);


                if (itemModelVerticalSpace != null) {
                    // read itemModel.verticalSpace.get()
                    itemModelVerticalSpaceGet1 = itemModelVerticalSpace.get();
                }
                // read safeUnbox(itemModel.verticalSpace.get())
                itemModelVerticalSpaceGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelVerticalSpaceGet1);
            }
            if ((dirtyFlags & 0x580L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.enableRefresh
                        itemModelEnableRefresh = itemModel.enableRefresh;
                    }
                    updateRegistration(7, itemModelEnableRefresh);


                if (itemModelEnableRefresh != null) {
                    // read itemModel.enableRefresh.get()
                    itemModelEnableRefreshGet = itemModelEnableRefresh.get();
                }
                // read safeUnbox(itemModel.enableRefresh.get())
                safeUnboxItemModelEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelEnableRefreshGet);
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The layout manager depends on no model value, so it is set only on bit 10: the first
            // pass or after invalidateAll.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x701L) != 0) {

            // Runs for a new list (bit 0), a new model (bit 8), a new adapter (bit 9) or a full
            // rebind; the adapter passed here may be null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutList, itemModelItemBinding, itemModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // The spacing read from verticalSpace goes in as the third argument; for example, a
            // value of 16 is passed as 16 followed by 0.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutList, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), itemModelVerticalSpaceGet, 0);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.mboundView1.setEnableLoadmore(safeUnboxItemModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.mboundView1.setEnableRefresh(safeUnboxItemModelEnableRefreshGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.loadFinish(this.mboundView1, safeUnboxItemModelLoadFinishGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The refresh, load-more and login-click commands are rebound together because all
            // three come from the same 0x500 read.
            com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, itemModelRefreshCommand, itemModelLoadMoreCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textLogin, itemModelLoginCommand, false);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Visibility of the empty-state block follows noDataShow and is re-applied whenever
            // bit 2, 8 or 10 is set.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, itemModelNoDataShowGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDes, itemModelNoDataTextGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.textLogin, itemModelShowLoginGet);
        }
    }
}
