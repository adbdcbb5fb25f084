/*
 * Binds the two-inch editor layout. mapBindings fills 14 slots: the root in 0, the included
 * label_top binding in 1, and twelve id-mapped views in 2 to 13, and the constructor passes all
 * but the root to the superclass. The nested binding is kept in step with this one, since
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to
 * layoutTitle. Bit 0x1 marks a new lableViewModel and bit 0x2 a full invalidation.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Binds activity_two_inch_editor with the label_top bar included in slot 0. lableViewModel is
 * only stored; the editor drives its views itself.
 */
public class ActivityTwoInchEditorBindingImpl extends ActivityTwoInchEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots as mapBindings. The include sits inside the view in slot 0,
        // and its binding, of layout_label_top, is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_label_top"},
            new int[] {1},
            new int[] {R.layout.layout_label_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_editor_layout, 2);
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.layout_bottom_content, 4);
        sViewsWithIds.put(R.id.layout_bottom_item, 5);
        sViewsWithIds.put(R.id.layout_button_list, 6);
        sViewsWithIds.put(R.id.layout_print, 7);
        sViewsWithIds.put(R.id.dialog_setting_text, 8);
        sViewsWithIds.put(R.id.dialog_setting_image, 9);
        sViewsWithIds.put(R.id.dialog_paster_setting_text, 10);
        sViewsWithIds.put(R.id.dialog_temp_setting_text, 11);
        sViewsWithIds.put(R.id.dialog_label_border_set, 12);
        sViewsWithIds.put(R.id.dialog_popo_setting_text, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTwoInchEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTwoInchEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not the slot numbers. For
        // example, dialog_label_border_set is slot 12 yet comes first, and the layoutTitle binding
        // from slot 1 is second to last.
        super(bindingComponent, root, 0
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.LabelBorderSettingDialog) bindings[12]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.PasterShowDialog) bindings[10]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.PopoSettingDialog) bindings[13]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.ImageSettingDialog) bindings[9]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.TextSettingDialog) bindings[8]
            , (com.ixvodor.house_print.editor.sc.ui.editor.dialog.TempShowDialog) bindings[11]
            , (com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ixvodor.house_print.databinding.LayoutLabelTopBinding) bindings[1]
            , (com.ixvodor.house_print.editor.sc.ui.editor.widget.ScrollEditorLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers layoutTitle as a child of this binding, so rebinds the child requests are
        // routed through this binding.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, so any pending 0x1 is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included bar, so a full rebind of the editor covers that bar's
        // bindings as well.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included bar is, even when this binding's own
        // flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the only variable id this binding takes. Any other id leaves the model unchanged
        // and is reported with false.
        if (54 == variableId) {
            setLableViewModel((com.ixvodor.house_print.editor.sc.ui.editor.model.LabelEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLableViewModel(@Nullable com.ixvodor.house_print.editor.sc.ui.editor.model.LabelEditorViewModel LableViewModel) {
        this.mLableViewModel = LableViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2. After invalidateAll and then this setter, the flags read
            // 0x3, and executeBindings clears both at once.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding under the same id 54 that
        // setVariable accepts.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bar the same owner, so it follows the same lifecycle as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.editor.sc.ui.editor.model.LabelEditorViewModel lableViewModel = mLableViewModel;
        // Runs the included bar's pending bindings inside this pass, after the parent's own flags
        // have been cleared.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lableViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
