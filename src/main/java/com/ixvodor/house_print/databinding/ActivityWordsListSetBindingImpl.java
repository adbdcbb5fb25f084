/*
 * Keeps the views of a word-list screen in step with a WordsListSetViewModel and a list adapter.
 * Each observable field the view model exposes is registered under a local slot, and a change to
 * it sets one bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of those
 * bits and clears them. It re-reads only the values whose bit, or the view-model or full-rebind
 * bit, is set, then pushes them into views through base_library view adapters and runs the two
 * included empty-state bindings. Two click listeners send taps back into the view model through
 * _internalCallbackOnClick.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.image.ViewAdapter;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetActivity;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Besides holding the bindings, this class receives the numbered clicks from both OnClickListener
 * callbacks, so it implements their Listener interface and dispatches on the source id.
 */
public class ActivityWordsListSetBindingImpl extends ActivityWordsListSetBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slot of the view tree hosts included layouts, so mapBindings can inflate
     * their bindings into the shared array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of binding slots (0–23) that mapBindings fills; the same count is
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 10 (mboundView10) contains both included empty-state layouts, whose bindings are
        // stored at slots 15 (refresh) and 16 (words).
        sIncludes.setIncludes(10, 
            new String[] {"layout_empty_data_refresh", "layout_empty_data_words"},
            new int[] {15, 16},
            new int[] { R.layout.layout_empty_data_refresh,
                R.layout.layout_empty_data_words});
        // Views that carry an id but no binding expression are found by id and stored at slots
        // 17–23, after the expression-bound and included slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.words_list_set_bottom_container, 17);
        sViewsWithIds.put(R.id.view_menu_location, 18);
        sViewsWithIds.put(R.id.words_list_set_list_layout, 19);
        sViewsWithIds.put(R.id.words_list_set_list_time_layout, 20);
        sViewsWithIds.put(R.id.words_list_set_list_time_ic, 21);
        sViewsWithIds.put(R.id.view_highlight_item, 22);
        sViewsWithIds.put(R.id.view_hide_highlight, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN is the view stored at slot N of the mapped array; these have binding
     * expressions but no field in the base class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * mCallback50 is created with source id 1 and mCallback51 with source id 2;
     * _internalCallbackOnClick uses that id to pick the view-model method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    // long field to indicate which field is dirty
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyDataFiled
        flag 1 (0x2L): viewModel.keyboardTimeResFiled
        flag 2 (0x4L): viewModel.deleteBtnResFiled
        flag 3 (0x8L): viewModel.keyboardTimeTextColorFiled
        flag 4 (0x10L): viewModel.updateTextFiled
        flag 5 (0x20L): layoutEmptyData
        flag 6 (0x40L): viewModel.showBatchDeleteFiled
        flag 7 (0x80L): viewModel.mVerticalSpace
        flag 8 (0x100L): layoutEmptyRefresh
        flag 9 (0x200L): viewModel.keyboardTimeTextFiled
        flag 10 (0x400L): viewModel.batchDeleteAllResField
        flag 11 (0x800L): viewModel.showNoDataFiled
        flag 12 (0x1000L): viewModel.updateBtnEnable
        flag 13 (0x2000L): viewModel.showBottomFiled
        flag 14 (0x4000L): viewModel.observableList
        flag 15 (0x8000L): viewModel.keyboardHeightFiled
        flag 16 (0x10000L): viewModel.deleteTextFiled
        flag 17 (0x20000L): viewModel.addTextFiled
        flag 18 (0x40000L): viewModel.updateBtnResFiled
        flag 19 (0x80000L): adapter
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/

    public ActivityWordsListSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 24 entries. It finds
        // tagged views by their index, id-only views through sViewsWithIds, and included layouts
        // through sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWordsListSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable slots (ids 0–18), matching the cases of
        // onFieldChange. The casts pick slots from the mapped array in the order the base-class
        // constructor declares its view fields, so slot indices and that order must stay aligned.
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[13]
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataWordsBinding) bindings[16]
            , (com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // Each bound view loses the tag that marked it for mapBindings once it has been found, so
        // the tag is free for other use afterwards.
        this.ivKeyboardTime.setTag(null);
        // Linking the included bindings makes their rebind requests go through this binding, so
        // one frame pass updates parent and children together.
        setContainedBinding(this.layoutEmptyData);
        setContainedBinding(this.layoutEmptyRefresh);
        // The remaining expression-bound views are held locally because the base class has no
        // fields for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlAddWords.setTag(null);
        this.rlFinish.setTag(null);
        this.tvKeyboardTime.setTag(null);
        this.wordsLisDeleteAllContainer.setTag(null);
        this.wordsListDeleteAll.setTag(null);
        this.wordsListSetBottom.setTag(null);
        this.wordsListSetList.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback50 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // The listeners are created once per binding and only attached to views during a full
        // rebind in executeBindings.
        mCallback51 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 2);
        // Starts with every binding pending so that the first executeBindings pass applies all
        // values and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200000 is bit 21, the full-rebind bit. Every read mask in executeBindings
                // includes it, so it alone forces every value to be re-read. Assigning it instead
                // of OR-ing is harmless because it already covers any bits it overwrites.
                mDirtyFlags = 0x200000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // to be fully rebound in the same pass.
        layoutEmptyRefresh.invalidateAll();
        layoutEmptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has unapplied changes;
        // the own flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyRefresh.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 is the one setAdapter announces and 127 the one setViewModel announces.
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetActivity.WordListSetAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetActivity.WordListSetAdapter Adapter) {
        // Sets only bit 19, which appears in just the list mask 0x384000, so a new adapter rebinds
        // the RecyclerView and nothing else.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetViewModel ViewModel) {
        // Bit 20 is part of every read mask, so a new view model makes each field be re-read and
        // re-registered on the new object's observables. A null view model leaves every value at
        // its null or 0 default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is handed on to both included bindings so they follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyRefresh.setLifecycleOwner(lifecycleOwner);
        layoutEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case casts the sender back to the type registered in that slot. A false return means the
        // change is ignored and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyDataFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyboardTimeResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelKeyboardTimeTextColorFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateTextFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLayoutEmptyData((com.ixvodor.house_print.databinding.LayoutEmptyDataWordsBinding) object, fieldId);
            case 6 :
                return onChangeViewModelShowBatchDeleteFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMVerticalSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeLayoutEmptyRefresh((com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding) object, fieldId);
            case 9 :
                return onChangeViewModelKeyboardTimeTextFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBatchDeleteAllResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelShowNoDataFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelUpdateBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowBottomFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel>) object, fieldId);
            case 15 :
                return onChangeViewModelKeyboardHeightFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelDeleteTextFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelAddTextFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelUpdateBtnResFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observable changed, as ObservableField.set reports. Only then
     * is the slot's bit set and true returned; any other property id is ignored. All the handlers
     * below follow this same pattern with their own bit.
     */
    private boolean onChangeViewModelShowEmptyDataFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmptyDataFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardTimeResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKeyboardTimeResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteBtnResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeleteBtnResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardTimeTextColorFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKeyboardTimeTextColorFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTextFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateTextFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 belongs to the included empty-words binding; its bit 0x20 is deliberately outside the
     * read mask in executeBindings because that binding updates itself.
     */
    private boolean onChangeLayoutEmptyData(com.ixvodor.house_print.databinding.LayoutEmptyDataWordsBinding LayoutEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBatchDeleteFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBatchDeleteFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerticalSpace(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMVerticalSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 belongs to the included refresh binding, mirroring slot 5; bit 0x100 likewise
     * triggers no reads here.
     */
    private boolean onChangeLayoutEmptyRefresh(com.ixvodor.house_print.databinding.LayoutEmptyDataRefreshBinding LayoutEmptyRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardTimeTextFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyboardTimeTextFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatchDeleteAllResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatchDeleteAllResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoDataFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNoDataFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUpdateBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBottomFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 lies in the list mask 0x384000 together with the adapter and view-model bits, so a
     * change to the list reruns the RecyclerView adapter binding with the current item binding and
     * adapter.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardHeightFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKeyboardHeightFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteTextFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelDeleteTextFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddTextFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelAddTextFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnResFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUpdateBtnResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so that a change arriving mid-pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one adapter and view model for the whole pass even if a setter runs
        // concurrently.
        WordsListSetActivity.WordListSetAdapter adapter = mAdapter;
        WordsListSetViewModel viewModel = mViewModel;
        // These defaults (null for objects, 0 for ints) are what the views receive when the view
        // model or a field is null, or when a block below is skipped.
        Boolean viewModelShowEmptyDataFiledGet = null;
        int viewModelKeyboardTimeResFiledGet = 0;
        int viewModelDeleteBtnResFiledGet = 0;
        int viewModelKeyboardTimeTextColorFiledGet = 0;
        String viewModelUpdateTextFiledGet = null;
        BindingCommand viewModelBatchDeleteSelectAllCommand = null;
        BindingCommand viewModelOnPrintCommand = null;
        BindingCommand viewModelOnAddCommand = null;
        Boolean viewModelShowBatchDeleteFiledGet = null;
        int mVerticalSpaceFiledGet = 0;
        String viewModelKeyboardTimeTextFiledGet = null;
        ObservableList<ItemWordsListSetViewModel> viewModelObservableList = null;
        ItemBinding<ItemWordsListSetViewModel> viewModelItemBinding = null;
        int viewModelBatchDeleteAllResFieldGet = 0;
        Boolean viewModelShowNoDataFiledGet = null;
        Boolean viewModelUpdateBtnEnableGet = null;
        Boolean viewModelShowBottomFiledGet = null;
        int viewModelKeyboardHeightFiledGet = 0;
        String viewModelDeleteTextFiledGet = null;
        String viewModelAddTextFiledGet = null;
        int viewModelUpdateBtnResFiledGet = 0;

        // 0x3ffedf is bits 0–21 minus bits 5 and 8, the two included-layout bits, which need no
        // reads here. For example, setting keyboardHeightFiled to 300 gives dirtyFlags 0x8000.
        // Only the 0x308000 block reads 300, and only the 0x308000 setter applies it to
        // wordsListSetBottom.
        if ((dirtyFlags & 0x3ffedfL) != 0) {

                // Each block pairs its field's bit with 0x300000 (bits 20 and 21). It therefore
                // runs when that field changes, when the view model is replaced, or on a full
                // rebind.
                if ((dirtyFlags & 0x300001L) != 0) {
                        ObservableField<Boolean> viewModelShowEmptyDataFiled = null;
                        if (viewModel != null) {
                            // read viewModel.showEmptyDataFiled
                            viewModelShowEmptyDataFiled = viewModel.showEmptyDataFiled;
                        }
                        // Registering on every read moves the listener for slot 0 onto whatever
                        // field object the current view model holds. Passing null only removes the
                        // old registration.
                        updateRegistration(0, viewModelShowEmptyDataFiled);

                        if (viewModelShowEmptyDataFiled != null) {
                            // read viewModel.showEmptyDataFiled.get()
                            viewModelShowEmptyDataFiledGet = viewModelShowEmptyDataFiled.get();
                        }
                }
                if ((dirtyFlags & 0x300002L) != 0) {
                        ObservableField<Integer> viewModelKeyboardTimeResFiled = null;
                        Integer viewModelKeyboardTimeResFiledGet1 = null;
                        if (viewModel != null) {
                            // read viewModel.keyboardTimeResFiled
                            viewModelKeyboardTimeResFiled = viewModel.keyboardTimeResFiled;
                        }
                        updateRegistration(1, viewModelKeyboardTimeResFiled);

                        if (viewModelKeyboardTimeResFiled != null) {
                            // read viewModel.keyboardTimeResFiled.get()
                            viewModelKeyboardTimeResFiledGet1 = viewModelKeyboardTimeResFiled.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keyboardTimeResFiled.get())
                        viewModelKeyboardTimeResFiledGet = ViewDataBinding.safeUnbox(viewModelKeyboardTimeResFiledGet1);
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                        ObservableField<Integer> viewModelDeleteBtnResFiled = null;
                        Integer viewModelDeleteBtnResFiledGet1 = null;
                        if (viewModel != null) {
                            // read viewModel.deleteBtnResFiled
                            viewModelDeleteBtnResFiled = viewModel.deleteBtnResFiled;
                        }
                        updateRegistration(2, viewModelDeleteBtnResFiled);

                        if (viewModelDeleteBtnResFiled != null) {
                            // read viewModel.deleteBtnResFiled.get()
                            viewModelDeleteBtnResFiledGet1 = viewModelDeleteBtnResFiled.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteBtnResFiled.get())
                        viewModelDeleteBtnResFiledGet = ViewDataBinding.safeUnbox(viewModelDeleteBtnResFiledGet1);
                }
                if ((dirtyFlags & 0x300008L) != 0) {
                        ObservableField<Integer> viewModelKeyboardTimeTextColorFiled = null;
                        Integer viewModelKeyboardTimeTextColorFiledGet1 = null;
                        if (viewModel != null) {
                            // read viewModel.keyboardTimeTextColorFiled
                            viewModelKeyboardTimeTextColorFiled = viewModel.keyboardTimeTextColorFiled;
                        }
                        updateRegistration(3, viewModelKeyboardTimeTextColorFiled);

                        if (viewModelKeyboardTimeTextColorFiled != null) {
                            // read viewModel.keyboardTimeTextColorFiled.get()
                            viewModelKeyboardTimeTextColorFiledGet1 = viewModelKeyboardTimeTextColorFiled.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keyboardTimeTextColorFiled.get())
                        viewModelKeyboardTimeTextColorFiledGet = ViewDataBinding.safeUnbox(viewModelKeyboardTimeTextColorFiledGet1);
                }
                if ((dirtyFlags & 0x300010L) != 0) {
                        ObservableField<String> viewModelUpdateTextFiled = null;
                        if (viewModel != null) {
                            // read viewModel.updateTextFiled
                            viewModelUpdateTextFiled = viewModel.updateTextFiled;
                        }
                        updateRegistration(4, viewModelUpdateTextFiled);

                        if (viewModelUpdateTextFiled != null) {
                            // read viewModel.updateTextFiled.get()
                            viewModelUpdateTextFiledGet = viewModelUpdateTextFiled.get();
                        }
                }
                // The three commands are plain fields, not observables. They are read only when
                // the view model itself changes or on a full rebind, and no slot is registered for
                // them.
                if ((dirtyFlags & 0x300000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.batchDeleteSelectAllCommand
                            viewModelBatchDeleteSelectAllCommand = viewModel.batchDeleteSelectAllCommand;
                            // read viewModel.onPrintCommand
                            viewModelOnPrintCommand = viewModel.onPrintCommand;
                            // read viewModel.onAddCommand
                            viewModelOnAddCommand = viewModel.onAddCommand;
                        }
                }
                if ((dirtyFlags & 0x300040L) != 0) {
                        ObservableField<Boolean> viewModelShowBatchDeleteFiled = null;
                        if (viewModel != null) {
                            // read viewModel.showBatchDeleteFiled
                            viewModelShowBatchDeleteFiled = viewModel.showBatchDeleteFiled;
                        }
                        updateRegistration(6, viewModelShowBatchDeleteFiled);

                        if (viewModelShowBatchDeleteFiled != null) {
                            // read viewModel.showBatchDeleteFiled.get()
                            viewModelShowBatchDeleteFiledGet = viewModelShowBatchDeleteFiled.get();
                        }
                }
                if ((dirtyFlags & 0x300080L) != 0) {
                        ObservableField<Integer> mVerticalSpaceFiled = null;
                        Integer mVerticalSpaceFiledGet1 = null;
                        if (viewModel != null) {
                            // read viewModel.mVerticalSpace
                            mVerticalSpaceFiled = viewModel.mVerticalSpace;
                        }
                        updateRegistration(7, mVerticalSpaceFiled);

                        if (mVerticalSpaceFiled != null) {
                            // read viewModel.mVerticalSpace.get()
                            mVerticalSpaceFiledGet1 = mVerticalSpaceFiled.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mVerticalSpace.get())
                        mVerticalSpaceFiledGet = ViewDataBinding.safeUnbox(mVerticalSpaceFiledGet1);
                }
                if ((dirtyFlags & 0x300200L) != 0) {
                        ObservableField<String> keyboardTimeTextFiled = null;
                        if (viewModel != null) {
                            // read viewModel.keyboardTimeTextFiled
                            keyboardTimeTextFiled = viewModel.keyboardTimeTextFiled;
                        }
                        updateRegistration(9, keyboardTimeTextFiled);

                        if (keyboardTimeTextFiled != null) {
                            // read viewModel.keyboardTimeTextFiled.get()
                            viewModelKeyboardTimeTextFiledGet = keyboardTimeTextFiled.get();
                        }
                }
                // 0x384000 covers bits 14, 19, 20 and 21: the list, the adapter, the view model
                // and a full rebind. itemBinding is read alongside the list but is not observed.
                if ((dirtyFlags & 0x384000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Registration happens after both reads; with a null view model it only
                        // drops the previous list listener.
                        updateRegistration(14, viewModelObservableList);
                }
                if ((dirtyFlags & 0x300400L) != 0) {
                        ObservableField<Integer> viewModelBatchDeleteAllResField = null;
                        Integer viewModelBatchDeleteAllResFieldGet1 = null;
                        if (viewModel != null) {
                            // read viewModel.batchDeleteAllResField
                            viewModelBatchDeleteAllResField = viewModel.batchDeleteAllResField;
                        }
                        updateRegistration(10, viewModelBatchDeleteAllResField);

                        if (viewModelBatchDeleteAllResField != null) {
                            // read viewModel.batchDeleteAllResField.get()
                            viewModelBatchDeleteAllResFieldGet1 = viewModelBatchDeleteAllResField.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.batchDeleteAllResField.get())
                        viewModelBatchDeleteAllResFieldGet = ViewDataBinding.safeUnbox(viewModelBatchDeleteAllResFieldGet1);
                }
                if ((dirtyFlags & 0x300800L) != 0) {
                        ObservableField<Boolean> viewModelShowNoDataFiled = null;
                        if (viewModel != null) {
                            // read viewModel.showNoDataFiled
                            viewModelShowNoDataFiled = viewModel.showNoDataFiled;
                        }
                        updateRegistration(11, viewModelShowNoDataFiled);

                        if (viewModelShowNoDataFiled != null) {
                            // read viewModel.showNoDataFiled.get()
                            viewModelShowNoDataFiledGet = viewModelShowNoDataFiled.get();
                        }
                }
                if ((dirtyFlags & 0x301000L) != 0) {
                        ObservableField<Boolean> viewModelUpdateBtnEnable = null;
                        if (viewModel != null) {
                            // read viewModel.updateBtnEnable
                            viewModelUpdateBtnEnable = viewModel.updateBtnEnable;
                        }
                        updateRegistration(12, viewModelUpdateBtnEnable);

                        if (viewModelUpdateBtnEnable != null) {
                            // read viewModel.updateBtnEnable.get()
                            viewModelUpdateBtnEnableGet = viewModelUpdateBtnEnable.get();
                        }
                }
                if ((dirtyFlags & 0x302000L) != 0) {
                        ObservableField<Boolean> viewModelShowBottomFiled = null;
                        if (viewModel != null) {
                            // read viewModel.showBottomFiled
                            viewModelShowBottomFiled = viewModel.showBottomFiled;
                        }
                        updateRegistration(13, viewModelShowBottomFiled);

                        if (viewModelShowBottomFiled != null) {
                            // read viewModel.showBottomFiled.get()
                            viewModelShowBottomFiledGet = viewModelShowBottomFiled.get();
                        }
                }
                if ((dirtyFlags & 0x308000L) != 0) {
                        ObservableField<Integer> viewModelKeyboardHeightFiled = null;
                        Integer viewModelKeyboardHeightFiledGet1 = null;
                        if (viewModel != null) {
                            // read viewModel.keyboardHeightFiled
                            viewModelKeyboardHeightFiled = viewModel.keyboardHeightFiled;
                        }
                        updateRegistration(15, viewModelKeyboardHeightFiled);

                        if (viewModelKeyboardHeightFiled != null) {
                            // read viewModel.keyboardHeightFiled.get()
                            viewModelKeyboardHeightFiledGet1 = viewModelKeyboardHeightFiled.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keyboardHeightFiled.get())
                        viewModelKeyboardHeightFiledGet = ViewDataBinding.safeUnbox(viewModelKeyboardHeightFiledGet1);
                }
                if ((dirtyFlags & 0x310000L) != 0) {
                        ObservableField<String> viewModelDeleteTextFiled = null;
                        if (viewModel != null) {
                            // read viewModel.deleteTextFiled
                            viewModelDeleteTextFiled = viewModel.deleteTextFiled;
                        }
                        updateRegistration(16, viewModelDeleteTextFiled);

                        if (viewModelDeleteTextFiled != null) {
                            // read viewModel.deleteTextFiled.get()
                            viewModelDeleteTextFiledGet = viewModelDeleteTextFiled.get();
                        }
                }
                if ((dirtyFlags & 0x320000L) != 0) {
                        ObservableField<String> viewModelAddTextFiled = null;
                        if (viewModel != null) {
                            // read viewModel.addTextFiled
                            viewModelAddTextFiled = viewModel.addTextFiled;
                        }
                        updateRegistration(17, viewModelAddTextFiled);

                        if (viewModelAddTextFiled != null) {
                            // read viewModel.addTextFiled.get()
                            viewModelAddTextFiledGet = viewModelAddTextFiled.get();
                        }
                }
                if ((dirtyFlags & 0x340000L) != 0) {
                        ObservableField<Integer> viewModelUpdateBtnResFiled = null;
                        Integer viewModelUpdateBtnResFiledGet1 = null;
                        if (viewModel != null) {
                            // read viewModel.updateBtnResFiled
                            viewModelUpdateBtnResFiled = viewModel.updateBtnResFiled;
                        }
                        updateRegistration(18, viewModelUpdateBtnResFiled);

                        if (viewModelUpdateBtnResFiled != null) {
                            // read viewModel.updateBtnResFiled.get()
                            viewModelUpdateBtnResFiledGet1 = viewModelUpdateBtnResFiled.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateBtnResFiled.get())
                        viewModelUpdateBtnResFiledGet = ViewDataBinding.safeUnbox(viewModelUpdateBtnResFiledGet1);
                }
        }
        // Each setter is guarded by the same mask as its read block, so it only applies values
        // freshly read in this pass.
        if ((dirtyFlags & 0x300002L) != 0) {
            ViewAdapter.setImageUri(this.ivKeyboardTime, viewModelKeyboardTimeResFiledGet, 0);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmptyData.getRoot(), viewModelShowEmptyDataFiledGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmptyRefresh.getRoot(), viewModelShowNoDataFiledGet);
        }
        // Runs only on a full rebind because these depend on neither the view model nor the
        // adapter. setViewModel alone does not re-attach the listeners or the linear layout
        // manager.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.mboundView11.setOnClickListener(mCallback51);
            this.wordsLisDeleteAllContainer.setOnClickListener(mCallback50);
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.wordsListSetList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAddTextFiledGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUpdateTextFiledGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView8, viewModelDeleteBtnResFiledGet);
        }
        // mboundView8 takes both a background resource (bit 2) and this command. rlAddWords and
        // rlFinish get their commands here, and all three are refreshed together whenever the view
        // model changes.
        if ((dirtyFlags & 0x300000L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelBatchDeleteSelectAllCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlAddWords, viewModelOnAddCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlFinish, viewModelOnPrintCommand, false);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelDeleteTextFiledGet);
        }
        // rlFinish is driven by three separate bits: background resource (18), enabled state (12)
        // and its command. Each is updated only when its own source changes.
        if ((dirtyFlags & 0x340000L) != 0) {
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.rlFinish, viewModelUpdateBtnResFiledGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isEnable(this.rlFinish, viewModelUpdateBtnEnableGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.tvKeyboardTime, viewModelKeyboardTimeTextFiledGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // The value goes straight into setTextColor(int), so the field must hold a colour
            // value, not a colour resource id.
            this.tvKeyboardTime.setTextColor(viewModelKeyboardTimeTextColorFiledGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.wordsLisDeleteAllContainer, viewModelShowBatchDeleteFiledGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            ViewAdapter.setImageUri(this.wordsListDeleteAll, viewModelBatchDeleteAllResFieldGet, 0);
        }
        // wordsListSetBottom gets its height from keyboardHeightFiled and its visibility from
        // showBottomFiled through two independent bits.
        if ((dirtyFlags & 0x308000L) != 0) {
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindParamsHeight(this.wordsListSetBottom, viewModelKeyboardHeightFiledGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.wordsListSetBottom, viewModelShowBottomFiledGet);
        }
        if ((dirtyFlags & 0x384000L) != 0) {
            // Combines the item binding, the observable list and the custom adapter from
            // setAdapter. The three remaining optional arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.wordsListSetList, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.wordsListSetList, LineManagers.vertical(), mVerticalSpaceFiledGet, 0);
        }
        // The included bindings run after this binding's own setters, in the same pass that has
        // just set their roots' visibility.
        executeBindingsOn(layoutEmptyRefresh);
        executeBindingsOn(layoutEmptyData);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetViewModel viewModel = mViewModel;



        // sourceId is the id each OnClickListener was built with. The view model is read at tap
        // time, so a tap while none is set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from mCallback51, which the full rebind attaches to
                    // mboundView11.
                    viewModel.openDateClickEvent();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from mCallback50, attached to wordsLisDeleteAllContainer,
                    // whose visibility follows showBatchDeleteFiled.
                    viewModel.batchDeleteSelectAll();
                }
                break;
            }
        }
    }
}
