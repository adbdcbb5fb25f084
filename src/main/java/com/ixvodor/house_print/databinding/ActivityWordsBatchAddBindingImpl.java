/*
 * Binds the layout's views to a view model and a shared RecyclerView adapter, tracking pending
 * work in the bit mask mDirtyFlags. Setters and observable change handlers set bits and request a
 * rebind. executeBindings then takes and clears the mask, reads only the view-model values whose
 * bits are set, re-registers their observables and pushes the values to the views. Bits 0x1 to
 * 0x80 belong to the eight observables (local field ids 0 to 7), 0x100 to the adapter, 0x200 to
 * the view model and 0x400 to a full refresh. Three click listeners call back through
 * _internalCallbackOnClick to view-model methods, chosen by source id.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;

/**
 * Implements the callback Listener so the three OnClickListener wrappers made in the constructor
 * can route clicks into _internalCallbackOnClick.
 */
public class ActivityWordsBatchAddBindingImpl extends ActivityWordsBatchAddBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to fixed slots 12 to 14 of the bindings array, and mapBindings
        // fills the remaining slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_search, 12);
        sViewsWithIds.put(R.id.ll_list, 13);
        sViewsWithIds.put(R.id.rl_bottom, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The number in each private view's name is its slot in the bindings array, e.g. mboundView10
     * comes from bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Each callback wraps this binding with a source id (1, 2 or 3) that _internalCallbackOnClick
     * switches on. They are final, so the constructor creates them once.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ActivityWordsBatchAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array and covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWordsBatchAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange.
        // Public views come from their slots, e.g. deleteBottomList from slot 6 and rlBottom from
        // slot 14.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ixvodor.house_print.widget.base_widget.widget.SearchEditText) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.deleteBottomList.setTag(null);
        this.ivCart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerLeft.setTag(null);
        this.recyclerRight.setTag(null);
        // Stores this binding on the root view so a later lookup of that view's binding finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback62 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting mask with 0x400. Every mask in executeBindings contains
        // 0x400, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone selects every block in
                // executeBindings. That includes the layout-manager and click-listener setup,
                // which no other bit triggers.
                mDirtyFlags = 0x400L;
        }
        // Schedules a pass rather than binding at once, so several changes before it runs are
        // handled in one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set a variable by id without knowing this class. A value of the wrong type for
     * a known id throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 127 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x100 is contained in 0x708, 0x710 and 0x720, so a new adapter re-runs the three
            // RecyclerView setAdapter calls and no other updates.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every data mask, so a new view model re-reads every value and moves
            // every observable registration to its fields. It does not repeat the 0x400-only
            // setup.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings. An id
        // outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShopCartTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShopCartModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableRightList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableLeftList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddLeftViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectTotalNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBatchAddBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other property id
     * returns false and leaves the mask alone. Bit 0x1 is only in mask 0x601, so this refreshes
     * the ivCart image alone.
     */
    private boolean onChangeViewModelCartResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCartResField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only feeds mask 0x602, the text of mboundView4.
     */
    private boolean onChangeViewModelShopCartTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelShopCartTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only feeds mask 0x604, the visibility of mboundView3.
     */
    private boolean onChangeViewModelIsShopCartModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShopCartModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 sits only in mask 0x708, so a selectedList change re-runs the deleteBottomList
     * adapter call alone.
     */
    private boolean onChangeViewModelSelectedList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel> ViewModelSelectedList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 sits only in mask 0x710, so this re-runs the recyclerRight adapter call.
     */
    private boolean onChangeViewModelObservableRightList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightViewModel> ViewModelObservableRightList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sits only in mask 0x720, so this re-runs the recyclerLeft adapter call.
     */
    private boolean onChangeViewModelObservableLeftList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddLeftViewModel> ViewModelObservableLeftList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x640, which updates both the text of mboundView10 and the visibility of
     * mboundView9.
     */
    private boolean onChangeViewModelSelectTotalNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectTotalNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x680, the background resource of mboundView11.
     */
    private boolean onChangeViewModelBatchAddBtnResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatchAddBtnResFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, and that is what the views receive when
        // viewModel or one of its fields is null.
        java.lang.Integer viewModelBatchAddBtnResFiledGet = null;
        int selectTotalNumJavaLangObjectNull = 0;
        java.lang.Integer viewModelCartResFieldGet = null;
        int viewModelCartResFieldGetSafeUnbox = 0;
        // Adapter and view model are read once here, so a setter called during the pass only
        // affects the next pass.
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShopCartModel = null;
        androidx.databinding.ObservableList viewModelObservableLeftList = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnBatchAdd = null;
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelSelectedList = null;
        androidx.databinding.ObservableList viewModelObservableRightList = null;
        java.lang.String viewModelShopCartTitleFieldGet = null;
        int viewModelBatchAddBtnResFiledGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelBatchAddBtnResFiledGetJavaLangObjectNull = 0;
        java.lang.Boolean viewModelIsShopCartModelGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectTotalNum = null;
        java.lang.String stringValueOfSelectTotalNumJavaLangStringCatSelectTotalNumJavaLangStringValueOfSelectTotalNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCartResField = null;
        boolean selectTotalNumJavaLangObjectNullViewModelSelectTotalNumInt0 = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelLeftItemBinding = null;
        java.lang.Integer viewModelSelectTotalNumGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelRightItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopCartTitleField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatchAddBtnResFiled = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelShopCartItemBinding = null;

        // 0x7ff covers all eleven bits, so the reads below run only when at least one bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: setViewModel sets 0x200, and 0x200 & 0x601 is nonzero, so the cart resource
            // is re-read. A change to selectTotalNum alone sets 0x40, misses 0x601 and skips this
            // block.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartResField
                        viewModelCartResField = viewModel.cartResField;
                    }
                    // Runs even when the field is null, so slot 0 follows the current view model's
                    // field and its later changes arrive as local field 0.
                    updateRegistration(0, viewModelCartResField);


                    if (viewModelCartResField != null) {
                        // read viewModel.cartResField.get()
                        viewModelCartResFieldGet = viewModelCartResField.get();
                    }


                    // a missing value counts as 0
                    viewModelCartResFieldGetSafeUnbox = safeUnbox(viewModelCartResFieldGet);
                }
            // Same mask as the selectedList block below. The item binding and the list are both
            // arguments to the one deleteBottomList adapter call, so both must be read whenever
            // that call runs.
            if ((dirtyFlags & 0x708L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shopCartItemBinding
                        viewModelShopCartItemBinding = viewModel.shopCartItemBinding;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShopCartModel
                        viewModelIsShopCartModel = viewModel.isShopCartModel;
                    }
                    updateRegistration(2, viewModelIsShopCartModel);


                    if (viewModelIsShopCartModel != null) {
                        // read viewModel.isShopCartModel.get()
                        viewModelIsShopCartModelGet = viewModelIsShopCartModel.get();
                    }
            }
            if ((dirtyFlags & 0x708L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedList
                        viewModelSelectedList = viewModel.selectedList;
                    }
                    updateRegistration(3, viewModelSelectedList);
            }
            // The item binding is read alongside the list because recyclerRight's adapter call
            // needs both; only the list is registered as an observable.
            if ((dirtyFlags & 0x710L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rightItemBinding
                        viewModelRightItemBinding = viewModel.rightItemBinding;
                        // read viewModel.observableRightList
                        viewModelObservableRightList = viewModel.observableRightList;
                    }
                    updateRegistration(4, viewModelObservableRightList);
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shopCartTitleField
                        viewModelShopCartTitleField = viewModel.shopCartTitleField;
                    }
                    updateRegistration(1, viewModelShopCartTitleField);


                    if (viewModelShopCartTitleField != null) {
                        // read viewModel.shopCartTitleField.get()
                        viewModelShopCartTitleFieldGet = viewModelShopCartTitleField.get();
                    }
            }
            // Left list and left item binding share mask 0x720 for the same reason: both feed the
            // single recyclerLeft adapter call.
            if ((dirtyFlags & 0x720L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableLeftList
                        viewModelObservableLeftList = viewModel.observableLeftList;
                        // read viewModel.leftItemBinding
                        viewModelLeftItemBinding = viewModel.leftItemBinding;
                    }
                    updateRegistration(5, viewModelObservableLeftList);
            }
            // onBatchAdd has no observable slot, so only a new view model or a full refresh
            // updates the click command it feeds.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBatchAdd
                        viewModelOnBatchAdd = viewModel.onBatchAdd;
                    }
            }
            // Example: get() returning 3 gives the text "3" and true for mboundView9's visibility.
            // A null get() gives "0" and false.
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectTotalNum
                        viewModelSelectTotalNum = viewModel.selectTotalNum;
                    }
                    updateRegistration(6, viewModelSelectTotalNum);


                    if (viewModelSelectTotalNum != null) {
                        // read viewModel.selectTotalNum.get()
                        viewModelSelectTotalNumGet = viewModelSelectTotalNum.get();
                    }
                    // read ViewModel.selectTotalNum.get(), a missing value counts as 0
                    selectTotalNumJavaLangObjectNull = viewModelSelectTotalNumGet != null ? viewModelSelectTotalNumGet : 0;


                    // read ViewModel.selectTotalNum.get() > 0
                    selectTotalNumJavaLangObjectNullViewModelSelectTotalNumInt0 = (selectTotalNumJavaLangObjectNull) > (0);


                    // read String.valueOf(ViewModel.selectTotalNum.get())
                    stringValueOfSelectTotalNumJavaLangStringCatSelectTotalNumJavaLangStringValueOfSelectTotalNum = java.lang.String.valueOf(selectTotalNumJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.batchAddBtnResFiled
                        viewModelBatchAddBtnResFiled = viewModel.batchAddBtnResFiled;
                    }
                    updateRegistration(7, viewModelBatchAddBtnResFiled);


                    if (viewModelBatchAddBtnResFiled != null) {
                        // read viewModel.batchAddBtnResFiled.get()
                        viewModelBatchAddBtnResFiledGet = viewModelBatchAddBtnResFiled.get();
                    }


                    // read ViewModel.batchAddBtnResFiled.get(), a missing value counts as 0
                    viewModelBatchAddBtnResFiledGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelBatchAddBtnResFiledGetJavaLangObjectNull = safeUnbox(viewModelBatchAddBtnResFiledGet);
            }
        }
        // Only invalidateAll sets 0x400, so layout managers, dividers and the three click
        // listeners are installed on a full refresh and not on each data change.
        if ((dirtyFlags & 0x400L) != 0) {

            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.deleteBottomList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.deleteBottomList, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
            this.mboundView3.setOnClickListener(mCallback62);
            this.mboundView5.setOnClickListener(mCallback63);
            this.mboundView7.setOnClickListener(mCallback64);
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerLeft, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerLeft, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerRight, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerRight, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
        }
        // The same adapter instance is passed to all three RecyclerView setAdapter calls, with the
        // remaining three arguments passed as null.
        if ((dirtyFlags & 0x708L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.deleteBottomList, viewModelShopCartItemBinding, viewModelSelectedList,
            adapter,
            null,
            null,
            null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCart, viewModelCartResFieldGetSafeUnbox, 0);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfSelectTotalNumJavaLangStringCatSelectTotalNumJavaLangStringValueOfSelectTotalNum);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, selectTotalNumJavaLangObjectNullViewModelSelectTotalNumInt0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView11, viewModelBatchAddBtnResFiledGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelBatchAddBtnResFiledGetJavaLangObjectNull);
        }
        // mboundView11 gets its click through the view model's command. mboundView3, mboundView5
        // and mboundView7 use the callbacks installed in the 0x400 block.
        if ((dirtyFlags & 0x600L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnBatchAdd, false);
        }
        // The Boolean is passed boxed, so a missing isShopCartModel value reaches isVisible as
        // null rather than false.
        if ((dirtyFlags & 0x604L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelIsShopCartModelGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShopCartTitleFieldGet);
        }
        if ((dirtyFlags & 0x720L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerLeft, viewModelLeftItemBinding, viewModelObservableLeftList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x710L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerRight, viewModelRightItemBinding, viewModelObservableRightList, adapter, null, null, null);
        }
    }
    /**
     * Maps each callback's source id to one view-model method: 1 (mboundView3) to
     * onOutSideCancelShopCart, 2 (mboundView5) to clearShopCart and 3 (mboundView7) to
     * onOpenShopCart. A null view model or an unknown id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // if viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onOutSideCancelShopCart()

                    viewModel.onOutSideCancelShopCart();
                }
                break;
            }
            case 2: {
                // if viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.clearShopCart()

                    viewModel.clearShopCart();
                }
                break;
            }
            case 3: {
                // if viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onOpenShopCart()

                    viewModel.onOpenShopCart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
