/*
 * Keeps the views of one sticker-category page in step with a StickerEditorItemViewModel and a
 * StickerItemAdapter. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits, reads just the view-model values
 * whose bits are set, and pushes them into the nine bound views. Each observable it reads is also
 * re-registered under a local field id from 0 to 6. A change to that observable comes back through
 * onFieldChange, which maps the id to its dirty bit.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Holds final references to each bound view so executeBindings can update them without lookups;
 * the loading ProgressBar is handed to the parent and is not touched by executeBindings.
 */
public class ItemViewPagerStickerBindingImpl extends ItemViewPagerStickerBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view with id loading to slot 9 of the bindings array; slots 0 to 8 come from
        // views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Gets the inverse of showDownState as its visibility value, while mboundView4 gets the value
     * itself.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows the child item view models through the collection adapter; its visibility value is the
     * inverse of showTextNotify, while mboundView3 gets the value itself.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Receives the unboxed textNotify integer, which is 0 when the observable or its value is
     * null.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Loaded from the bean's cover URL, with the unboxed emptyBorder passed as the placeholder
     * argument.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Gets the inverse of showDownBar as its visibility value and downCommand as its click
     * command; mboundView8 gets the showDownBar value itself.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * Asks mapBindings for 10 slots: indices 0 to 8 for the tagged views plus index 9 for the
     * loading view listed in sViewsWithIds.
     */
    public ItemViewPagerStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemViewPagerStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, matching the ids 0 to 6 that executeBindings
        // registers and onFieldChange dispatches.
        super(bindingComponent, root, 7
            , (android.widget.ProgressBar) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's layout tag only served to locate it during mapBindings, so it is cleared
        // once the reference is kept; the same step repeats for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks only the invalidate-all bit, so the first executeBindings runs every block,
        // including the one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x200 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable change or invalidateAll, means
            // executeBindings still has work; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the ids of the two variables it owns, 3 for the adapter and 127
        // for the view model, so callers can tell whether a variable belongs to this layout; a
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter Adapter) {
        // Bit 0x80 appears only in the 0x3c0 mask, so a new adapter reruns just the collection
        // adapter binding.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding with the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorItemViewModel ViewModel) {
        // Bit 0x100 is in every view-model mask, so a new view model rereads all its values and
        // moves each registration from the old observables to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Called by the parent when a registered observable changes; the local field id is the one
     * given to updateRegistration in executeBindings, and a true result makes the parent request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextNotify((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDownBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyBorder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDownState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBeanField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.StickerTypeEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelShowTextNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorChildItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextNotify(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextNotify, int fieldId) {
        // Only field id 0, meaning the whole value changed, sets the bit; other ids return false
        // and cause no rebind. The handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDownBar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDownBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyBorder(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDownState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDownState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeanField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.StickerTypeEntity> ViewModelBeanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTextNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTextNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorChildItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes arrive with field id 0, so any edit to the list sets 0x40 and reruns the
        // adapter block under mask 0x3c0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTextNotifyGet = null;
        boolean viewModelShowDownBarGetInverseBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDownBar = null;
        java.lang.String viewModelBeanFieldGetCoverUrl = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorChildItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelBeanFieldGetName = null;
        int viewModelTextNotifyJavaLangObjectNull = 0;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.StickerTypeEntity> viewModelBeanField = null;
        // Reads the fields once into locals so this pass uses one adapter and view model
        // throughout, even if a setter runs meanwhile.
        com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter adapter = mAdapter;
        java.lang.Integer viewModelEmptyBorderGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTextNotify = null;
        boolean viewModelShowDownStateGetInverseBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDownState = null;
        com.ixvodor.base_room.entity.StickerTypeEntity viewModelBeanFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextNotify = null;
        int viewModelEmptyBorderInt = 0;
        boolean viewModelShowTextNotifyGetInverseBoolean = false;
        java.lang.Boolean viewModelShowTextNotifyGet = null;
        java.lang.Boolean viewModelShowDownBarGet = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorItemViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelShowDownStateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyBorder = null;
        com.company.base_library.binding.command.BindingCommand<Object> viewModelDownCommand = null;

        // 0x3ff covers all ten bits, so the read section is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read block runs when its own observable's bit, the view model bit 0x100 or the
            // invalidate bit 0x200 is set; for example a textNotify change sets 0x1, and 0x1 &
            // 0x301 is nonzero.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textNotify
                        viewModelTextNotify = viewModel.textNotify;
                    }
                    // Registration runs even with a null view model, passing null, so a cleared
                    // view model's observable stops being watched.
                    updateRegistration(0, viewModelTextNotify);


                    if (viewModelTextNotify != null) {
                        // read viewModel.textNotify.get()
                        viewModelTextNotifyGet = viewModelTextNotify.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textNotify.get())
                    viewModelTextNotifyJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextNotifyGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDownBar
                        viewModelShowDownBar = viewModel.showDownBar;
                    }
                    updateRegistration(1, viewModelShowDownBar);


                    if (viewModelShowDownBar != null) {
                        // read viewModel.showDownBar.get()
                        viewModelShowDownBarGet = viewModelShowDownBar.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDownBar.get())
                    viewModelShowDownBarGetInverseBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDownBarGet);
            }
            // The list and item binding are read whenever the list, the adapter or the view model
            // changes, because the adapter call below needs all three together.
            if ((dirtyFlags & 0x3c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(6, viewModelObservableList);
            }
            // emptyBorder and beanField share one block since the image call needs both; with only
            // emptyBorder dirty (0x4), 0x4 & 0x314 is nonzero, so the image is rebound too.
            if ((dirtyFlags & 0x314L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyBorder
                        viewModelEmptyBorder = viewModel.emptyBorder;
                        // read viewModel.beanField
                        viewModelBeanField = viewModel.beanField;
                    }
                    updateRegistration(2, viewModelEmptyBorder);
                    updateRegistration(4, viewModelBeanField);


                    if (viewModelEmptyBorder != null) {
                        // read viewModel.emptyBorder.get()
                        viewModelEmptyBorderGet = viewModelEmptyBorder.get();
                    }
                    if (viewModelBeanField != null) {
                        // read viewModel.beanField.get()
                        viewModelBeanFieldGet = viewModelBeanField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyBorder.get())
                    viewModelEmptyBorderInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyBorderGet);


                    // A null bean leaves both the cover URL and the name null.
                    if (viewModelBeanFieldGet != null) {
                        // read viewModel.beanField.get().getCoverUrl()
                        viewModelBeanFieldGetCoverUrl = viewModelBeanFieldGet.getCoverUrl();
                        // The name is read only when the bean, view model or invalidate bit is
                        // set: for an emptyBorder-only change, 0x4 & 0x310 is 0, so the name is
                        // skipped.
                        if ((dirtyFlags & 0x310L) != 0) {
                            // read viewModel.beanField.get().getName()
                            viewModelBeanFieldGetName = viewModelBeanFieldGet.getName();
                        }
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDownState
                        viewModelShowDownState = viewModel.showDownState;
                    }
                    updateRegistration(3, viewModelShowDownState);


                    if (viewModelShowDownState != null) {
                        // read viewModel.showDownState.get()
                        viewModelShowDownStateGet = viewModelShowDownState.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDownState.get())
                    viewModelShowDownStateGetInverseBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDownStateGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTextNotify
                        viewModelShowTextNotify = viewModel.showTextNotify;
                    }
                    updateRegistration(5, viewModelShowTextNotify);


                    if (viewModelShowTextNotify != null) {
                        // read viewModel.showTextNotify.get()
                        viewModelShowTextNotifyGet = viewModelShowTextNotify.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTextNotify.get())
                    viewModelShowTextNotifyGetInverseBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTextNotifyGet);
            }
            // downCommand is a plain field, not an observable, so it is reread only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downCommand
                        viewModelDownCommand = viewModel.downCommand;
                    }
            }
        }
        // The write phase uses the same masks as the reads, so a view is touched only when a value
        // it shows was recomputed.
        if((dirtyFlags & 0x308L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelShowDownStateGetInverseBoolean);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelShowDownStateGet);
        }
        // Only the invalidate bit triggers this: the background, the grid(4) layout manager and
        // the line manager with 9 and 9 are constants, applied on the first pass and after any
        // later invalidateAll.
        if((dirtyFlags & 0x200L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView2, R.color.color_f9f9fb);
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), 9, 9);
        }
        if((dirtyFlags & 0x320L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelShowTextNotifyGetInverseBoolean);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowTextNotifyGet);
        }
        if((dirtyFlags & 0x3c0L) != 0) {

            // Passes the item binding, list and adapter together; the three nulls leave the
            // remaining optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if((dirtyFlags & 0x301L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setText(this.mboundView3, viewModelTextNotifyJavaLangObjectNull);
        }
        if((dirtyFlags & 0x314L) != 0) {

            // The 5 and false are fixed arguments; the placeholder argument is the unboxed
            // emptyBorder, 0 when it is null.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView5, viewModelBeanFieldGetCoverUrl, viewModelEmptyBorderInt, 5, false);
        }
        if((dirtyFlags & 0x310L) != 0) {

            // Uses the 0x310 mask, so the name is written only on passes that also read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBeanFieldGetName);
        }
        if((dirtyFlags & 0x302L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelShowDownBarGetInverseBoolean);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelShowDownBarGet);
        }
        if((dirtyFlags & 0x300L) != 0) {

            // The click command is rebound only with the view model, matching when downCommand is
            // read.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelDownCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textNotify
        flag 1 (0x2L): viewModel.showDownBar
        flag 2 (0x4L): viewModel.emptyBorder
        flag 3 (0x8L): viewModel.showDownState
        flag 4 (0x10L): viewModel.beanField
        flag 5 (0x20L): viewModel.showTextNotify
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): adapter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
