/*
 * Binds the home make screen's views to a HomeMakeViewModel, a HomeHistoryAdapter and a
 * HomeHotWordAdapter. The setters and setVariable store those objects, set a bit in the shared
 * mDirtyFlags mask under a lock on this binding, and request a rebind. During binding, the model's
 * observable fields are registered under local ids 0 to 10, and when one of them changes,
 * onFieldChange sets its bit. executeBindings takes and clears the mask, then reads only the model
 * values whose bits are set. It pushes click commands, refresh and load-more switches, list
 * adapters, item spacing and visibility onto the views, then rebinds the two included layouts,
 * which also share its lifecycle owner and pending state.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.TwinklingRefreshLayoutAdapter;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.company.base_library.widget.banner.XBanner;
import com.lcodecore.tkrefreshlayout.JudgeMainNestedScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.home.adapter.HomeHistoryAdapter;
import com.ixvodor.house_print.ui.home.adapter.HomeHotWordAdapter;
import com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel;
import com.ixvodor.house_print.ui.home.model.HomeMakeViewModel;
import com.ixvodor.house_print.ui.hot.HomeHotItemViewModel;
import com.ixvodor.house_print.widget.HomeDeviceInfoView;
import com.ixvodor.house_print.widget.HomeTypeFlowLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Views handed to the superclass constructor are reached through inherited fields. The private
 * fields here hold the remaining bound views and the empty-history binding, all filled once from
 * the same 33-slot array.
 */
public class FragmentHomeMakeBindingImpl extends FragmentHomeMakeBinding  {

    /**
     * Describes the layouts included inside the view at slot 2, so that mapBindings can create
     * their bindings at slots 18 and 19.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 20 through 32, so that mapBindings can place views it finds
     * only by id. The views at lower slots are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the slot array that mapBindings fills, so every slot used in this
        // class, from 0 to 32, must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 2 is layoutExtra. The include names pair in order with slots 18 and 19 and with the
        // two layout resources, so the three arrays must keep the same order and length.
        sIncludes.setIncludes(2, 
            new String[] {"layout_s2_key_print_set", "item_home_content_label"},
            new int[] {18, 19},
            new int[] {R.layout.layout_s2_key_print_set,
                R.layout.item_home_content_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_scroll, 20);
        sViewsWithIds.put(R.id.image_banner, 21);
        sViewsWithIds.put(R.id.layout_change, 22);
        sViewsWithIds.put(R.id.tv_words_set_entry, 23);
        sViewsWithIds.put(R.id.tv_hot, 24);
        sViewsWithIds.put(R.id.iv_hot_more, 25);
        sViewsWithIds.put(R.id.layout_last_history, 26);
        sViewsWithIds.put(R.id.layout_his_rl, 27);
        sViewsWithIds.put(R.id.layout_note, 28);
        sViewsWithIds.put(R.id.text_note_more, 29);
        sViewsWithIds.put(R.id.layout_home_flow, 30);
        sViewsWithIds.put(R.id.layout_mark, 31);
        sViewsWithIds.put(R.id.text_go_top, 32);
    }
    /**
     * Bit mask of pending work. It starts at -1, so every bit is set, until the constructor's
     * invalidateAll replaces it. Bits 0x1 to 0x400 follow local field ids 0 to 10, and 0x800,
     * 0x1000 and 0x2000 stand for the history adapter, hot adapter and model. 0x4000 means a full
     * rebind, while 0x8000 and 0x10000 are set only inside executeBindings, to record an empty or
     * a shown history.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ImageView ivU1Theme;
    @NonNull
    private final FrameLayout layoutEmptyHistory;
    /**
     * Built from slot 17 in the constructor; stays null when that slot holds no view.
     */
    @Nullable
    private final LayoutHomeEmptyHistoryBinding emptyHistoryBinding;
    @NonNull
    private final LinearLayout layoutTest;
    @NonNull
    private final LinearLayout layoutExtra;
    @NonNull
    private final RelativeLayout layoutCustomNoSet;
    @NonNull
    private final RelativeLayout layoutHotMore;

    /**
     * mapBindings walks the root view tree once and fills the 33-slot array, using sIncludes for
     * included layouts and sViewsWithIds for views known only by id.
     */
    public FragmentHomeMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable registrations the base class reserves, matching ids
        // 0 to 10 in onFieldChange. Each cast relies on the layout placing that view type at that
        // slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 11
            , (XBanner) bindings[21]
            , (ImageView) bindings[5]
            , (ImageView) bindings[25]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (HomeDeviceInfoView) bindings[22]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[13]
            , (FrameLayout) bindings[27]
            , (ItemHomeContentLabelBinding) bindings[19]
            , (HomeTypeFlowLayout) bindings[30]
            , (LayoutS2KeyPrintSetBinding) bindings[18]
            , (FrameLayout) bindings[11]
            , (RelativeLayout) bindings[26]
            , (FrameLayout) bindings[31]
            , (LinearLayout) bindings[28]
            , (TwinklingRefreshLayout) bindings[1]
            , (JudgeMainNestedScrollView) bindings[20]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[32]
            , (FrameLayout) bindings[29]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.ivCustom.setTag(null);
        this.ivWordsExp.setTag(null);
        this.ivWordsOne.setTag(null);
        this.layoutContentU1.setTag(null);
        this.layoutCreate.setTag(null);
        this.layoutHisRecyclerView.setTag(null);
        // Registers the included bindings as children of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutHomeContent);
        setContainedBinding(this.layoutHomeS2);
        this.layoutJumpHistory.setTag(null);
        this.layoutParent.setTag(null);
        this.llHotWord.setTag(null);
        this.llWordsSetEntry.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.ivU1Theme = (ImageView) bindings[12];
        this.ivU1Theme.setTag(null);
        this.layoutEmptyHistory = (FrameLayout) bindings[14];
        this.layoutEmptyHistory.setTag(null);
        // Slot 17 is not among the declared includes, so its binding is made here by calling bind
        // on the found view.
        Object emptyHistoryView = bindings[17];
        this.emptyHistoryBinding = emptyHistoryView != null ? LayoutHomeEmptyHistoryBinding.bind((View) emptyHistoryView) : null;
        this.layoutTest = (LinearLayout) bindings[15];
        this.layoutTest.setTag(null);
        this.layoutExtra = (LinearLayout) bindings[2];
        this.layoutExtra.setTag(null);
        this.layoutCustomNoSet = (RelativeLayout) bindings[6];
        this.layoutCustomNoSet.setTag(null);
        this.layoutHotMore = (RelativeLayout) bindings[9];
        this.layoutHotMore.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding for the root view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full bind. Without it, no view would receive its commands, adapters
        // or visibility until some field changed.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4000 rather than OR-ing it in. Every test in executeBindings
     * includes 0x4000 except the derived 0x8000 test, which the history block sets when needed.
     * One pass therefore covers all values, and the horizontal layout manager is set only on such
     * a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included layouts are invalidated too, so the executeBindingsOn calls at the end of
        // the next pass refresh them fully.
        layoutHomeS2.invalidateAll();
        layoutHomeContent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or either included binding still has
     * work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHomeS2.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable ids 3, 38 and 36 to the typed setters, which announce the same ids through
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((HomeHistoryAdapter) variable);
        }
        else if (38 == variableId) {
            setHotAdapter((HomeHotWordAdapter) variable);
        }
        else if (36 == variableId) {
            setHomeMakeModel((HomeMakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, announces its property id, then
     * requests a rebind. The history adapter's bit 0x800 takes effect only through the 0x6900
     * test, which re-applies the history list together with its item binding.
     */
    @Override
    public void setAdapter(@Nullable HomeHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of every model test, so a new model makes the pass re-read each field it
     * needs, move each registration to the new observables and rebind every click command.
     */
    @Override
    public void setHomeMakeModel(@Nullable HomeMakeViewModel HomeMakeModel) {
        this.mHomeMakeModel = HomeMakeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 takes effect only through the 0x7040 test, so a new hot adapter re-applies the
     * hot word list with its item binding and touches nothing else.
     */
    @Override
    public void setHotAdapter(@Nullable HomeHotWordAdapter HotAdapter) {
        this.mHotAdapter = HotAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so all three bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHomeS2.setLifecycleOwner(lifecycleOwner);
        layoutHomeContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the handler that marks the matching bit. Returning true makes the base
     * class request a rebind; an unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeMakeModelEnableRefresh((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeMakeModelEnableLoadMore((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutHomeContent((ItemHomeContentLabelBinding) object, fieldId);
            case 3 :
                return onChangeLayoutHomeS2((LayoutS2KeyPrintSetBinding) object, fieldId);
            case 4 :
                return onChangeHomeMakeModelEmptyHistoryData((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeHomeMakeModelIsU1Theme((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeHomeMakeModelObservableList((ObservableList<HomeHotItemViewModel>) object, fieldId);
            case 7 :
                return onChangeHomeMakeModelHSpace((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeHomeMakeModelHistoryList((ObservableList<HomeHistoryListItemModel>) object, fieldId);
            case 9 :
                return onChangeHomeMakeModelIsShowU1((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeHomeMakeModelIsCustomNoSet((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only when fieldId is 0, the id used when an ObservableField is
     * set or a registered list changes. Any other field id returns false and causes no rebind.
     * Example: enableRefresh.set(false) arrives here with fieldId 0 and sets 0x1, which the 0x6001
     * tests then pick up.
     */
    private boolean onChangeHomeMakeModelEnableRefresh(ObservableField<Boolean> HomeMakeModelEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMakeModelEnableLoadMore(ObservableField<Boolean> HomeMakeModelEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8, used for the included bindings, lie outside every mask tested in
     * executeBindings. They only make hasPendingBindings true and let a pass run, and the children
     * are updated by the executeBindingsOn calls.
     */
    private boolean onChangeLayoutHomeContent(ItemHomeContentLabelBinding LayoutHomeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHomeS2(LayoutS2KeyPrintSetBinding LayoutHomeS2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMakeModelEmptyHistoryData(ObservableField<Boolean> HomeMakeModelEmptyHistoryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMakeModelIsU1Theme(ObservableField<Boolean> HomeMakeModelIsU1Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the 0x7040 tests, so any edit to the hot list re-applies the adapter on
     * layoutContentU1.
     */
    private boolean onChangeHomeMakeModelObservableList(ObservableList<HomeHotItemViewModel> HomeMakeModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMakeModelHSpace(ObservableField<Integer> HomeMakeModelHSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the 0x6900 tests, which re-apply the history list adapter.
     */
    private boolean onChangeHomeMakeModelHistoryList(ObservableList<HomeHistoryListItemModel> HomeMakeModelHistoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMakeModelIsShowU1(ObservableField<Boolean> HomeMakeModelIsShowU1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMakeModelIsCustomNoSet(ObservableField<Boolean> HomeMakeModelIsCustomNoSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A field that changes while this pass runs
        // sets a new bit and gets its own later pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass uses the objects read here even if a setter replaces a field meanwhile; that
        // setter's bit and rebind request schedule another pass.
        HomeHistoryAdapter adapter = mAdapter;
        HomeHotWordAdapter hotAdapter = mHotAdapter;
        HomeMakeViewModel homeMakeModel = mHomeMakeModel;
        // Defaults used when the model or a field is null: false for flags, 0 for spacing, and
        // null for lists, item bindings, commands and visibility Booleans.
        boolean homeMakeModelEnableRefreshBoolean = false;
        boolean homeMakeModelEnableLoadMoreBoolean = false;
        boolean isEmptyHistory = false;
        boolean isShowHistoryList = false;
        boolean homeMakeModelIsU1ThemeBoolean = false;
        boolean isU1ThemeBoolean = false;
        int hSpaceGetUnboxed = 0;
        ItemBinding itemItemBinding = null;
        ObservableList homeMakeModelObservableList = null;
        ItemBinding historyListViewModelItemItemBinding = null;
        ObservableList homeMakeModelHistoryList = null;
        Boolean homeMakeModelIsShowU1Get = null;
        Boolean homeMakeModelIsCustomNoSetGet = null;
        BindingCommand homeMakeModelOnWordsSetCenterClickCommand = null;
        BindingCommand homeMakeModelOnWordsSetLeftClickCommand = null;
        BindingCommand homeMakeModelOnWordsSetRightClickCommand = null;
        BindingCommand homeMakeModelOnTestCommand = null;
        BindingCommand homeMakeModelOnHistoryMoreClickCommand = null;
        BindingCommand homeMakeModelOnHotMoreClickCommand = null;
        BindingCommand homeMakeModelOnNewLabelCommand = null;
        BindingCommand homeMakeModelMRefreshCommand = null;
        BindingCommand homeMakeModelMLoadMoreCommand = null;

        // 0x7ff3 is the union of every input bit except 0x4 and 0x8, so a pass caused only by the
        // included bindings skips all model reads.
        if ((dirtyFlags & 0x7ff3L) != 0) {


            // Runs for a full rebind, a new model or an enableRefresh change. updateRegistration
            // moves the local id 0 listener to the current field, or drops it when the field is
            // null, so later set calls come back through onFieldChange.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableField<Boolean> homeMakeModelEnableRefresh = null;
                    Boolean homeMakeModelEnableRefreshGet = null;

                    if (homeMakeModel != null) {
                        // read homeMakeModel.enableRefresh
                        homeMakeModelEnableRefresh = homeMakeModel.enableRefresh;
                    }
                    updateRegistration(0, homeMakeModelEnableRefresh);


                    // safeUnbox maps a null field or null value to false, so refresh is turned off
                    // while no model is bound.
                    if (homeMakeModelEnableRefresh != null) {
                        // read homeMakeModel.enableRefresh.get()
                        homeMakeModelEnableRefreshGet = homeMakeModelEnableRefresh.get();
                    }


                    // read safeUnbox(homeMakeModel.enableRefresh.get())
                    homeMakeModelEnableRefreshBoolean = ViewDataBinding.safeUnbox(homeMakeModelEnableRefreshGet);
            }
            // Commands are plain fields, not observables, so they are read again only on a full
            // rebind or when a new model is set. Assigning a different command on the same model
            // is not picked up until then.
            if ((dirtyFlags & 0x6000L) != 0) {

                if (homeMakeModel != null) {
                    // read homeMakeModel.onWordsSetCenterClick
                    homeMakeModelOnWordsSetCenterClickCommand = homeMakeModel.onWordsSetCenterClick;
                    // read homeMakeModel.onTest
                    homeMakeModelOnTestCommand = homeMakeModel.onTest;
                    // read homeMakeModel.onHistoryMoreClick
                    homeMakeModelOnHistoryMoreClickCommand = homeMakeModel.onHistoryMoreClick;
                    // read homeMakeModel.onHotMoreClick
                    homeMakeModelOnHotMoreClickCommand = homeMakeModel.onHotMoreClick;
                    // read homeMakeModel.mLoadMoreCommand
                    homeMakeModelMLoadMoreCommand = homeMakeModel.mLoadMoreCommand;
                    // read homeMakeModel.onNewLabel
                    homeMakeModelOnNewLabelCommand = homeMakeModel.onNewLabel;
                    // read homeMakeModel.mRefreshCommand
                    homeMakeModelMRefreshCommand = homeMakeModel.mRefreshCommand;
                    // read homeMakeModel.onWordsSetLeftClick
                    homeMakeModelOnWordsSetLeftClickCommand = homeMakeModel.onWordsSetLeftClick;
                    // read homeMakeModel.onWordsSetRightClick
                    homeMakeModelOnWordsSetRightClickCommand = homeMakeModel.onWordsSetRightClick;
                }
            }
            // Same pattern as enableRefresh, using local id 1 and bit 0x2.
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<Boolean> homeMakeModelEnableLoadMore = null;
                    Boolean homeMakeModelEnableLoadMoreGet = null;

                    if (homeMakeModel != null) {
                        // read homeMakeModel.enableLoadMore
                        homeMakeModelEnableLoadMore = homeMakeModel.enableLoadMore;
                    }
                    updateRegistration(1, homeMakeModelEnableLoadMore);


                    if (homeMakeModelEnableLoadMore != null) {
                        // read homeMakeModel.enableLoadMore.get()
                        homeMakeModelEnableLoadMoreGet = homeMakeModelEnableLoadMore.get();
                    }


                    // read safeUnbox(homeMakeModel.enableLoadMore.get())
                    homeMakeModelEnableLoadMoreBoolean = ViewDataBinding.safeUnbox(homeMakeModelEnableLoadMoreGet);
            }
            // Runs when either the history flag or the theme flag changes, because the theme image
            // depends on both. Example: emptyHistoryData holding true gives isEmptyHistory true
            // and isShowHistoryList false, so bit 0x8000 is set and the theme flag is read below.
            if ((dirtyFlags & 0x6030L) != 0) {
                    ObservableField<Boolean> homeMakeModelEmptyHistoryData = null;
                    Boolean homeMakeModelEmptyHistoryDataGet = null;

                    if (homeMakeModel != null) {
                        // read homeMakeModel.emptyHistoryData
                        homeMakeModelEmptyHistoryData = homeMakeModel.emptyHistoryData;
                    }
                    updateRegistration(4, homeMakeModelEmptyHistoryData);


                    if (homeMakeModelEmptyHistoryData != null) {
                        // read homeMakeModel.emptyHistoryData.get()
                        homeMakeModelEmptyHistoryDataGet = homeMakeModelEmptyHistoryData.get();
                    }


                    // read safeUnbox(homeMakeModel.emptyHistoryData.get())
                    isEmptyHistory = ViewDataBinding.safeUnbox(homeMakeModelEmptyHistoryDataGet);


                    // read !safeUnbox(homeMakeModel.emptyHistoryData.get())
                    isShowHistoryList = !isEmptyHistory;
                if((dirtyFlags & 0x6030L) != 0) {
                    // the U1 theme flag is only needed while the history is empty
                    if(isShowHistoryList) {
                            // In this branch 0x8000 stays clear, so isU1Theme is neither read nor
                            // re-registered during this pass.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Also runs for a new hot adapter (0x1000), so the adapter, item binding and list are
            // applied together. Local id 6 tracks the list, so edits to it set bit 0x40.
            if ((dirtyFlags & 0x7040L) != 0) {

                if (homeMakeModel != null) {
                    // read homeMakeModel.itemBinding
                    itemItemBinding = homeMakeModel.itemBinding;
                    // read homeMakeModel.observableList
                    homeMakeModelObservableList = homeMakeModel.observableList;
                }
                updateRegistration(6, homeMakeModelObservableList);
            }
            // 0x6900 covers a new history adapter (0x800), a new model, a full rebind and history
            // list changes (0x100).
            if ((dirtyFlags & 0x6900L) != 0) {

                if (homeMakeModel != null) {
                    // read homeMakeModel.historyItemBinding
                    historyListViewModelItemItemBinding = homeMakeModel.historyItemBinding;
                    // read homeMakeModel.historyList
                    homeMakeModelHistoryList = homeMakeModel.historyList;
                }
                updateRegistration(8, homeMakeModelHistoryList);
            }
            // A missing hSpace field or a null value yields spacing 0 after safeUnbox. Example:
            // hSpace holding 12 passes 12 to the line manager below.
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<Integer> homeMakeModelHSpace = null;
                    Integer hSpaceGet = null;

                    if (homeMakeModel != null) {
                        // read homeMakeModel.hSpace
                        homeMakeModelHSpace = homeMakeModel.hSpace;
                    }
                    updateRegistration(7, homeMakeModelHSpace);


                    if (homeMakeModelHSpace != null) {
                        // read homeMakeModel.hSpace.get()
                        hSpaceGet = homeMakeModelHSpace.get();
                    }


                    // read safeUnbox(homeMakeModel.hSpace.get())
                    hSpaceGetUnboxed = ViewDataBinding.safeUnbox(hSpaceGet);
            }
            // isShowU1 is kept as a Boolean rather than unboxed, and its null case is passed
            // straight to ViewAdapter.isVisible.
            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableField<Boolean> homeMakeModelIsShowU1 = null;

                    if (homeMakeModel != null) {
                        // read homeMakeModel.isShowU1
                        homeMakeModelIsShowU1 = homeMakeModel.isShowU1;
                    }
                    updateRegistration(9, homeMakeModelIsShowU1);


                    if (homeMakeModelIsShowU1 != null) {
                        // read homeMakeModel.isShowU1.get()
                        homeMakeModelIsShowU1Get = homeMakeModelIsShowU1.get();
                    }
            }
            // Same as isShowU1: the Boolean is kept boxed and local id 10 tracks the field.
            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableField<Boolean> homeMakeModelIsCustomNoSet = null;

                    if (homeMakeModel != null) {
                        // read homeMakeModel.isCustomNoSet
                        homeMakeModelIsCustomNoSet = homeMakeModel.isCustomNoSet;
                    }
                    updateRegistration(10, homeMakeModelIsCustomNoSet);


                    if (homeMakeModelIsCustomNoSet != null) {
                        // read homeMakeModel.isCustomNoSet.get()
                        homeMakeModelIsCustomNoSetGet = homeMakeModelIsCustomNoSet.get();
                    }
            }
        }
        // Sits outside the 0x7ff3 block because it depends on the bit derived above, so it runs
        // only when the history is empty. Example: an empty history with isU1Theme holding true
        // reads true here.
        if ((dirtyFlags & 0x8000L) != 0) {
                ObservableField<Boolean> homeMakeModelIsU1Theme = null;
                Boolean homeMakeModelIsU1ThemeGet = null;

                if (homeMakeModel != null) {
                    // read homeMakeModel.isU1Theme
                    homeMakeModelIsU1Theme = homeMakeModel.isU1Theme;
                }
                updateRegistration(5, homeMakeModelIsU1Theme);


                if (homeMakeModelIsU1Theme != null) {
                    // read homeMakeModel.isU1Theme.get()
                    homeMakeModelIsU1ThemeGet = homeMakeModelIsU1Theme.get();
                }


                // read safeUnbox(homeMakeModel.isU1Theme.get())
                homeMakeModelIsU1ThemeBoolean = ViewDataBinding.safeUnbox(homeMakeModelIsU1ThemeGet);
        }

        // Example: a non-empty history gives true whatever the theme, while an empty history with
        // isU1Theme false gives false and hides ivU1Theme.
        if ((dirtyFlags & 0x6030L) != 0) {
                // shown with the history list, or on the U1 theme when the history is empty
                isU1ThemeBoolean = isShowHistoryList ? true : homeMakeModelIsU1ThemeBoolean;
        }
        // batch finished
        if ((dirtyFlags & 0x6000L) != 0) {

            // Click commands are bound only on a full rebind or a new model; with a null model,
            // every view gets a null command.
            ViewAdapter.onClickCommand(this.ivCustom, homeMakeModelOnWordsSetCenterClickCommand, false);
            ViewAdapter.onClickCommand(this.ivWordsExp, homeMakeModelOnWordsSetRightClickCommand, false);
            ViewAdapter.onClickCommand(this.ivWordsOne, homeMakeModelOnWordsSetLeftClickCommand, false);
            ViewAdapter.onClickCommand(this.layoutCreate, homeMakeModelOnNewLabelCommand, false);
            ViewAdapter.onClickCommand(this.layoutJumpHistory, homeMakeModelOnHistoryMoreClickCommand, false);
            // The refresh and load-more commands for layoutParent are applied together, in the
            // same pass as the click commands.
            TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(this.layoutParent, homeMakeModelMRefreshCommand, homeMakeModelMLoadMoreCommand);
            ViewAdapter.onClickCommand(this.layoutTest, homeMakeModelOnTestCommand, false);
            ViewAdapter.onClickCommand(this.layoutHotMore, homeMakeModelOnHotMoreClickCommand, false);
        }
        // Only a full rebind sets the layout manager, so setting a new model keeps the manager
        // already on layoutContentU1.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutContentU1, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x7040L) != 0) {

            // The hot adapter, its item binding and the list are passed in one call; the trailing
            // nulls leave the remaining options unset.
            BindingRecyclerViewAdapters.setAdapter(this.layoutContentU1, itemItemBinding, homeMakeModelObservableList, hotAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Applied on every full-rebind, model or hSpace pass, with spacing 0 when hSpace is
            // absent.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutContentU1, LineManagers.horizontal(), 0, hSpaceGetUnboxed);
        }
        // Uses the two complementary flags from the history block, so the history list and the
        // empty-history frame always get opposite values. The mask omits 0x20, so a theme-only
        // change leaves both as they are.
        if ((dirtyFlags & 0x6010L) != 0) {

            ViewAdapter.isVisible(this.layoutHisRecyclerView, isShowHistoryList);
            ViewAdapter.isVisible(this.layoutEmptyHistory, isEmptyHistory);
        }
        if ((dirtyFlags & 0x6900L) != 0) {

            // Gives the history list, its item binding and the history adapter to
            // layoutHisRecyclerView; a null model passes a null list.
            BindingRecyclerViewAdapters.setAdapter(this.layoutHisRecyclerView, historyListViewModelItemItemBinding, homeMakeModelHistoryList, adapter, null, null, null);
        }
        // Load-more follows enableLoadMore, and is turned off when the field or model is null.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.layoutParent.setEnableLoadmore(homeMakeModelEnableLoadMoreBoolean);
        }
        // Refresh follows enableRefresh on the same layout, under its own bit 0x1.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.layoutParent.setEnableRefresh(homeMakeModelEnableRefreshBoolean);
        }
        // The hot-word row and the words-set entry share the single isShowU1 flag.
        if ((dirtyFlags & 0x6200L) != 0) {

            ViewAdapter.isVisible(this.llHotWord, homeMakeModelIsShowU1Get);
            ViewAdapter.isVisible(this.llWordsSetEntry, homeMakeModelIsShowU1Get);
        }
        if ((dirtyFlags & 0x6030L) != 0) {

            ViewAdapter.isVisible(this.ivU1Theme, isU1ThemeBoolean);
        }
        // layoutCustomNoSet visibility follows isCustomNoSet, under bit 0x400.
        if ((dirtyFlags & 0x6400L) != 0) {

            ViewAdapter.isVisible(this.layoutCustomNoSet, homeMakeModelIsCustomNoSetGet);
        }
        // The included layouts are bound after this binding's own views, on every pass, even when
        // none of this binding's own bits were set.
        executeBindingsOn(layoutHomeS2);
        executeBindingsOn(layoutHomeContent);
    }
}
