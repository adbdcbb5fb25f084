/*
 * Connects the gap editor screen's views to a GapEditorViewModel through Android data binding. The
 * constructor maps the inflated view tree into a 46-slot array, passes most slots to the
 * superclass and keeps three root-level views itself, then calls invalidateAll to schedule the
 * first pass. Five ObservableField<Boolean> values on the view model each own one bit of
 * mDirtyFlags: onFieldChange sets a field's bit when it changes, and setViewModel sets bit 0x40.
 * executeBindings takes and clears those bits under the lock, then re-reads only the affected
 * fields and applies view visibility and click commands. The adapter is only stored and never
 * marks anything dirty.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ActivityGapEditorBindingImpl extends ActivityGapEditorBinding {

    /**
     * No included sub-layouts need their own bindings, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 18 to 45 for views that are located by id. Slots 0 to 17 are
     * the views that carry binding expressions, which is why the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only when isU1Theme is false or null; it gets the negated value in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shown with the opposite sense to the label controls: it gets the negation of showLabelField.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        // Null because the layout has no included layouts that need binding.
        sIncludes = null;

        // Each put pairs a layout id with the slot that its view takes in the bindings array. The
        // constructor reads the same slots by index, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gapEditTemplatePreview, 18);
        sViewsWithIds.put(R.id.gapEditTemplateShow, 19);
        sViewsWithIds.put(R.id.gap_editor_layout, 20);
        sViewsWithIds.put(R.id.gap_editor_head, 21);
        sViewsWithIds.put(R.id.gapEditorBack, 22);
        sViewsWithIds.put(R.id.gap_editor_change, 23);
        sViewsWithIds.put(R.id.gapEditorTitle, 24);
        sViewsWithIds.put(R.id.gap_editor_bottom_container, 25);
        sViewsWithIds.put(R.id.gap_editor_bottom, 26);
        sViewsWithIds.put(R.id.gap_editor_menu, 27);
        sViewsWithIds.put(R.id.container_operate, 28);
        sViewsWithIds.put(R.id.gap_editor_content, 29);
        sViewsWithIds.put(R.id.gap_editor_label_height_layout, 30);
        sViewsWithIds.put(R.id.gap_edit_batch_tips_layout, 31);
        sViewsWithIds.put(R.id.gap_edit_batch_tips_current, 32);
        sViewsWithIds.put(R.id.gap_edit_batch_tips_sum, 33);
        sViewsWithIds.put(R.id.gap_editor_single_length_layout, 34);
        sViewsWithIds.put(R.id.gap_editor_single_element_layout, 35);
        sViewsWithIds.put(R.id.layout_bottom_show, 36);
        sViewsWithIds.put(R.id.gap_scroll_add_layout_content, 37);
        sViewsWithIds.put(R.id.gap_scroll_delete_layout, 38);
        sViewsWithIds.put(R.id.gap_editor_element_delete, 39);
        sViewsWithIds.put(R.id.gap_editor_element_undo, 40);
        sViewsWithIds.put(R.id.gap_editor_element_redo, 41);
        sViewsWithIds.put(R.id.gap_scroll_rotate_layout, 42);
        sViewsWithIds.put(R.id.gap_editor_element_rotate, 43);
        sViewsWithIds.put(R.id.gap_scroll_add, 44);
        sViewsWithIds.put(R.id.gap_editor_label_choose, 45);
    }

    public ActivityGapEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 46 covers slots 0 to 45, and 45 is the highest slot used
        // (gap_editor_label_choose). Any slot added to the map must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityGapEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots that this binding can register: ids 0 to 4 in
        // updateRegistration and onFieldChange. The casts must follow the superclass constructor's
        // parameter order exactly, or views land in the wrong fields or fail the cast.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (com.ixvodor.house_print.ui.key.template.ItemTemplatePreview) bindings[18]
            , (com.ixvodor.house_print.ui.key.template.ItemTemplatePreview) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ixvodor.house_print.editor.label.ui.gap.GapScrollLayout) bindings[12]
            , (com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout) bindings[35]
            , (com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout) bindings[13]
            , (com.ixvodor.house_print.editor.label.ui.gap.GapLengthLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixvodor.house_print.widget.GapEditorBackChooseView) bindings[14]
            , (android.view.View) bindings[36]
            );
        // Views reached through their binding tag have that tag cleared once they are mapped, so
        // the tag is free for other use.
        this.gapEditPrint.setTag(null);
        this.gapEditorElementRedoLayout.setTag(null);
        this.gapEditorElementUndoLayout.setTag(null);
        this.gapEditorHistory.setTag(null);
        this.gapEditorLabelColorText.setTag(null);
        this.gapEditorPrintState.setTag(null);
        this.gapEditorSave.setTag(null);
        this.gapEditorScroll.setTag(null);
        this.gapEditorSingleGesture.setTag(null);
        this.gapEditorTemplateSave.setTag(null);
        this.gapEditorTemplateUpdate.setTag(null);
        this.gapLabelTipsLayout.setTag(null);
        this.gapScrollAddLayout.setTag(null);
        this.gapTemplateAdd.setTag(null);
        this.layoutBackChoose.setTag(null);
        // These three root-level bound views are not fields of the superclass, so this class keeps
        // them for executeBindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so that later lookups on that view return this same
        // instance.
        setRootTag(root);
        // Marks every expression dirty so that the first executeBindings fills all the views.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. This does no harm, because bit 0x80 alone satisfies
     * every mask in executeBindings: for example, 0x80 & 0xc1 = 0x80, which is not 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it on the spot, so several changes in a row
        // cost one pass.
        requestRebind();
    }

    /**
     * True from any change or invalidate until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 routes to the adapter and id 127 to the view model. Any other id returns false and
     * changes nothing. A value of the wrong type throws a ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter) variable);
        }
        else if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.editor.label.ui.gap.GapEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every mask (0xc0 = 0x80 | 0x40), so a new view model re-reads all fields
     * and commands and moves every listener to the new model's fields. notifyPropertyChanged(127)
     * lets observers of this binding see the new model.
     */
    public void setViewModel(@Nullable com.ixvodor.house_print.editor.label.ui.gap.GapEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Only stores the adapter: no dirty bit is set and no rebind is requested. No expression in
     * executeBindings reads it.
     */
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot id (0 to 4) passed there, and each case casts to the field type stored in that slot.
     * Returning true marks the binding for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTemplateAddStateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLabelField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowSingleLabel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsU1Theme((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMultiLabelField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole field changed, which sets bit 0x1. Any other fieldId is ignored
     * and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelShowTemplateAddStateField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTemplateAddStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2; only the showLabelField blocks in executeBindings will run for it.
     */
    private boolean onChangeViewModelShowLabelField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLabelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the single-label and scroll visibility block.
     */
    private boolean onChangeViewModelIsShowSingleLabel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSingleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives only mboundView1's visibility.
     */
    private boolean onChangeViewModelIsU1Theme(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsU1Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which drives only layoutBackChoose's visibility.
     */
    private boolean onChangeViewModelShowMultiLabelField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMultiLabelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section runs only when its mask meets the snapshot of dirty bits. Reads happen first
     * for every section, and the results are then written to the views.
     */
    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the same lock that the setters use. A change
        // that arrives during this pass then sets a fresh bit for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowTemplateAddStateFieldGet = null;
        boolean notViewModelShowLabelFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSingleLabel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTemplateAddStateField = null;
        java.lang.Boolean viewModelIsU1ThemeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLabelField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsU1Theme = null;
        boolean notViewModelIsShowSingleLabelGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowMultiLabelField = null;
        // Reading mViewModel once keeps a single pass on one model, even if setViewModel runs at
        // the same time.
        com.ixvodor.house_print.editor.label.ui.gap.GapEditorViewModel viewModel = mViewModel;
        boolean notViewModelIsU1ThemeGet = false;
        boolean notViewModelShowTemplateAddStateFieldGet = false;
        java.lang.Boolean viewModelIsShowSingleLabelGet = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnTemplateSaveCommand = null;
        java.lang.Boolean viewModelShowLabelFieldGet = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnChangeLabel = null;
        java.lang.Boolean viewModelShowMultiLabelFieldGet = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnTemplateUpdateCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelOnTemplateAddCommand = null;

        // The four commands are plain fields, not observables. They are read again only on a new
        // view model or on invalidateAll, so replacing one later does not reach the views.
        if ((dirtyFlags & 0xc0L) != 0) {



                // With a null view model, every command stays null and is still handed to the
                // click bindings below.
                if (viewModel != null) {
                    // read viewModel.onTemplateSaveCommand
                    viewModelOnTemplateSaveCommand = viewModel.onTemplateSaveCommand;
                    // read viewModel.onChangeLabel
                    viewModelOnChangeLabel = viewModel.onChangeLabel;
                    // read viewModel.onTemplateUpdateCommand
                    viewModelOnTemplateUpdateCommand = viewModel.onTemplateUpdateCommand;
                    // read viewModel.onTemplateAddCommand
                    viewModelOnTemplateAddCommand = viewModel.onTemplateAddCommand;
                }
        }
        // 0xc1 = 0x80 | 0x40 | 0x1. Example: a change to showTemplateAddStateField alone leaves
        // the flags at 0x1, and 0x1 & 0xc1 = 0x1, so this block and its apply block run while the
        // other field blocks are skipped.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showTemplateAddStateField
                    viewModelShowTemplateAddStateField = viewModel.showTemplateAddStateField;
                }
                // Runs even when the field is null, so a listener on an old model's field is
                // replaced or dropped.
                updateRegistration(0, viewModelShowTemplateAddStateField);


                // A null field leaves the value null. safeUnbox then turns null into false, so the
                // negation comes out true.
                if (viewModelShowTemplateAddStateField != null) {
                    // read viewModel.showTemplateAddStateField.get()
                    viewModelShowTemplateAddStateFieldGet = viewModelShowTemplateAddStateField.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTemplateAddStateField.get())
                notViewModelShowTemplateAddStateFieldGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTemplateAddStateFieldGet);
        }
        // 0xc2 covers showLabelField, a new view model and invalidateAll.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showLabelField
                    viewModelShowLabelField = viewModel.showLabelField;
                }
                // Keeps slot 1 listening to the current model's showLabelField so that later
                // changes reach onFieldChange.
                updateRegistration(1, viewModelShowLabelField);


                if (viewModelShowLabelField != null) {
                    // read viewModel.showLabelField.get()
                    viewModelShowLabelFieldGet = viewModelShowLabelField.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLabelField.get())
                notViewModelShowLabelFieldGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLabelFieldGet);
        }
        // 0xc4 covers isShowSingleLabel, a new view model and invalidateAll.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowSingleLabel
                    viewModelIsShowSingleLabel = viewModel.isShowSingleLabel;
                }
                updateRegistration(2, viewModelIsShowSingleLabel);


                if (viewModelIsShowSingleLabel != null) {
                    // read viewModel.isShowSingleLabel.get()
                    viewModelIsShowSingleLabelGet = viewModelIsShowSingleLabel.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSingleLabel.get())
                notViewModelIsShowSingleLabelGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSingleLabelGet);
        }
        // 0xc8 covers isU1Theme; only its negation is used, for mboundView1.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isU1Theme
                    viewModelIsU1Theme = viewModel.isU1Theme;
                }
                updateRegistration(3, viewModelIsU1Theme);


                if (viewModelIsU1Theme != null) {
                    // read viewModel.isU1Theme.get()
                    viewModelIsU1ThemeGet = viewModelIsU1Theme.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isU1Theme.get())
                notViewModelIsU1ThemeGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsU1ThemeGet);
        }
        // 0xd0 covers showMultiLabelField. No negation is computed, because only the direct value
        // is applied.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showMultiLabelField
                    viewModelShowMultiLabelField = viewModel.showMultiLabelField;
                }
                updateRegistration(4, viewModelShowMultiLabelField);


                if (viewModelShowMultiLabelField != null) {
                    // read viewModel.showMultiLabelField.get()
                    viewModelShowMultiLabelFieldGet = viewModelShowMultiLabelField.get();
                }
        }
        // Five label controls take the raw Boolean, while mboundView7 takes the unboxed negation,
        // so the two sides are shown in opposite states.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapEditPrint, viewModelShowLabelFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapEditorHistory, viewModelShowLabelFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapEditorLabelColorText, viewModelShowLabelFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapEditorSave, viewModelShowLabelFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapLabelTipsLayout, viewModelShowLabelFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, notViewModelShowLabelFieldGet);
        }
        // Undo, redo and the single gesture layout follow isShowSingleLabel. The scroll view and
        // its add layout take the negation, so one mode's controls replace the other's.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapEditorElementRedoLayout, viewModelIsShowSingleLabelGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapEditorElementUndoLayout, viewModelIsShowSingleLabelGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapEditorScroll, notViewModelIsShowSingleLabelGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapEditorSingleGesture, viewModelIsShowSingleLabelGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapScrollAddLayout, notViewModelIsShowSingleLabelGet);
        }
        // Click commands are rebound only with the commands read above, under the same 0xc0 mask.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gapEditorLabelColorText, viewModelOnChangeLabel, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gapEditorTemplateSave, viewModelOnTemplateSaveCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gapEditorTemplateUpdate, viewModelOnTemplateUpdateCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gapTemplateAdd, viewModelOnTemplateAddCommand, false);
        }
        // The print state view and the template add button take opposite values of
        // showTemplateAddStateField.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapEditorPrintState, notViewModelShowTemplateAddStateFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.gapTemplateAdd, viewModelShowTemplateAddStateFieldGet);
        }
        // layoutBackChoose follows showMultiLabelField directly.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutBackChoose, viewModelShowMultiLabelFieldGet);
        }
        // A null isU1Theme unboxes to false, so mboundView1 receives true.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, notViewModelIsU1ThemeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showTemplateAddStateField
        flag 1 (0x2L): viewModel.showLabelField
        flag 2 (0x4L): viewModel.isShowSingleLabel
        flag 3 (0x8L): viewModel.isU1Theme
        flag 4 (0x10L): viewModel.showMultiLabelField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
