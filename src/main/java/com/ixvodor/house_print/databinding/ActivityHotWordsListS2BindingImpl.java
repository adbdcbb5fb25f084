/*
 * Binds a hot-words list screen to a HotWordsViewModel. The model's observable fields set a print
 * button's background, a selected-tag label, an icon's rotation and a panel's visibility, and its
 * commands become click handlers. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under a lock and updates
 * only the views whose bits are set. An included tag layout binding is invalidated, given the same
 * lifecycle owner and executed in the same pass.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.ui.hot.HotWordsBaseViewModel;

public class ActivityHotWordsListS2BindingImpl extends ActivityHotWordsListS2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 is the size of the bound-view array (indices 0 to 14). The included
        // item_hot_words_tag_first layout sits inside the view at index 5, and its binding is
        // stored at index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, 
            new String[] {"item_hot_words_tag_first"},
            new int[] {9},
            new int[] {com.ixvodor.house_print.R.layout.item_hot_words_tag_first});
        // Views that have ids but no binding expressions take the remaining indices 10 to 14, so
        // mapBindings can still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_search, 10);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_bottom, 11);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_tab, 12);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_pager, 13);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_hot_words_flow, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public ActivityHotWordsListS2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHotWordsListS2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, 0 to 3, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (com.ixvodor.house_print.databinding.ItemHotWordsTagFirstBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ixvodor.house_print.ui.hot.view.HotWordsVerticalScrollFlowLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ixvodor.house_print.widget.base_widget.widget.NoScrollViewPager) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tag mapBindings used to find this view, so the tag is free for other use.
        this.hotWordsListS2Print.setTag(null);
        setContainedBinding(this.hotWordsTagFirst);
        this.layoutHotWordsFlowRl.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlHotWordsList.setTag(null);
        this.rlLayoutTab.setTag(null);
        // Stores this binding on the root view, so later bind lookups on that view return this
        // instance.
        setRootTag(root);
        // Forces a first full binding pass, so the views reflect the model before any change event
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing. Bit 0x20 falls inside every mask
                // executeBindings tests (0x3b, 0x31, 0x30, 0x32, 0x38), so each section runs
                // anyway.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        hotWordsTagFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Failing that, the answer comes from the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hotWordsTagFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.ui.hot.HotWordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixvodor.house_print.ui.hot.HotWordsViewModel Model) {
        // Bit 0x10 is in every section mask, so replacing the model re-reads all fields, commands
        // and registrations on the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its lifecycle-aware observers follow this
        // screen.
        hotWordsTagFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration: 0 is hasTagRes, 1 is
        // selectTagRes and 3 is showDeleteState. Slot 2 belongs to the included binding. A true
        // result marks the binding dirty for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasTagRes((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeModelSelectTagRes((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHotWordsTagFirst((com.ixvodor.house_print.databinding.ItemHotWordsTagFirstBinding) object, fieldId);
            case 3 :
                return onChangeModelShowDeleteState((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasTagRes(androidx.databinding.ObservableField<Integer> ModelHasTagRes, int fieldId) {
        // Field id 0 is the whole-value notification that ObservableField.set sends. Other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectTagRes(androidx.databinding.ObservableField<String> ModelSelectTagRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotWordsTagFirst(com.ixvodor.house_print.databinding.ItemHotWordsTagFirstBinding HotWordsTagFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowDeleteState(androidx.databinding.ObservableField<Boolean> ModelShowDeleteState, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // updating then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHasTagResGetValue = 0;
        androidx.databinding.ObservableField<Integer> modelHasTagRes = null;
        BindingCommand<Object> modelPrintCommand = null;
        java.lang.String modelSelectTagResGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelSelectTagRes = null;
        HotWordsBaseViewModel model = mModel;
        java.lang.Boolean modelShowDeleteStateGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowDeleteState = null;
        BindingCommand<Object> modelHideFlowCommand = null;
        int modelShowDeleteStateInt0Int180 = 0;
        BindingCommand<Object> modelShowDeleteCommand = null;
        boolean modelShowDeleteStateGetValue1 = false;

        // The mask 0x3b covers bits 0, 1, 3, 4 and 5 but leaves out bit 2. A change in the
        // included binding alone needs only the executeBindingsOn call at the end.
        if ((dirtyFlags & 0x3bL) != 0) {


            // This section runs when hasTagRes fired (0x1), when the model was replaced (0x10) or
            // after invalidateAll (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.hasTagRes
                        modelHasTagRes = model.hasTagRes;
                    }
                    // Moves observer slot 0 to the current field, or to null when there is no
                    // model, so only the current model's field reaches case 0 of onFieldChange.
                    updateRegistration(0, modelHasTagRes);


                    // When the model or the field is null, the value stays 0. safeUnbox also turns
                    // a null Integer into 0.
                    if (modelHasTagRes != null) {
                        // read model.hasTagRes.get()
                        modelHasTagResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHasTagRes.get());
                    }
            }
            // Commands are plain fields with no observer, so they are re-read only when the model
            // is replaced or after invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (model != null) {
                        // read model.printCommand
                        modelPrintCommand = model.printCommand;
                        // read model.showDeleteCommand
                        modelShowDeleteCommand = model.showDeleteCommand;
                        // read model.hideFlowCommand
                        modelHideFlowCommand = model.hideFlowCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.selectTagRes
                        modelSelectTagRes = model.selectTagRes;
                    }
                    updateRegistration(1, modelSelectTagRes);


                    if (modelSelectTagRes != null) {
                        // read model.selectTagRes.get()
                        modelSelectTagResGetValue = modelSelectTagRes.get();
                    }
            }
            // A null Boolean unboxes to false. A missing model or a null state therefore counts as
            // not showing the delete state.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.showDeleteState
                        modelShowDeleteState = model.showDeleteState;
                    }
                    updateRegistration(3, modelShowDeleteState);


                    if (modelShowDeleteState != null) {
                        // read model.showDeleteState.get()
                        modelShowDeleteStateGetValue = modelShowDeleteState.get();
                    }


                    // read safeUnbox(model.showDeleteState.get())
                    modelShowDeleteStateGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelShowDeleteStateGetValue);
                // This records which branch of the ternary below applies. For example, true sets
                // 0x80 and gives a rotation of 0, while false or null sets 0x40 and gives 180.
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelShowDeleteStateGetValue1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(model.showDeleteState.get()) ? 0 : 180
                    modelShowDeleteStateInt0Int180 = ((modelShowDeleteStateGetValue1) ? (0) : (180));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives 0 whenever hasTagRes or its value is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.hotWordsListS2Print, modelHasTagResGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same hideFlowCommand is attached to both layoutHotWordsFlowRl and mboundView7,
            // so either view runs it.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hotWordsListS2Print, modelPrintCommand, true);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutHotWordsFlowRl, modelHideFlowCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, modelShowDeleteCommand, true);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, modelHideFlowCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null model or a null selectTagRes value passes null text through to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSelectTagResGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setRotation needs API 11 or later. With showDeleteState false the icon is turned 180
            // degrees, and with true it returns to 0.
            if (getBuildSdkInt() >= 11) { this.mboundView3.setRotation((int) modelShowDeleteStateInt0Int180); }
            // This passes the boxed Boolean, which may be null, whereas the rotation above used
            // the unboxed value.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, modelShowDeleteStateGetValue);
        }
        // This runs on every pass, so the included binding's pending changes are applied even when
        // none of this binding's bits were set.
        executeBindingsOn(hotWordsTagFirst);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hasTagRes
        flag 1 (0x2L): model.selectTagRes
        flag 2 (0x4L): hotWordsTagFirst
        flag 3 (0x8L): model.showDeleteState
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(model.showDeleteState.get()) ? 0 : 180
        flag 7 (0x80L): safeUnbox(model.showDeleteState.get()) ? 0 : 180
    flag mapping end*/
}
