/*
 * Implements the gap-label binding. It maps the inflated activity_gap_label tree into 27 slots,
 * hands them to the parent constructor, and then tracks dirty state for itself and its two
 * included bindings. Static tables tell mapBindings which views carry ids and where the top and
 * bottom layouts are included. A change in an included binding arrives through onFieldChange and
 * sets a bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to both included bindings. The adapter and gap model setters
 * only store their values, and executeBindings reads neither.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.model.GapLabelEditorViewModel;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorScrollView;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter;

public class GapLabelBindingImpl extends GapLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 matches the slot count passed to mapBindings. Both includes sit inside the view
        // in slot 1, and their bindings go into slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_label_top", "layout_label_bottom"},
            new int[] {2, 3},
            new int[] {com.ixvodor.house_print.R.layout.layout_label_top,
                com.ixvodor.house_print.R.layout.layout_label_bottom});
        // Maps each view id to the slot that holds it; for example, layout_images goes to slot 4
        // and image_close to slot 26. The constructor reads back the same slot numbers when
        // casting.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_images, 4);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_gap_type, 5);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.text_label_type_name, 6);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.text_label_gap_name, 7);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.image_tt, 8);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_right, 9);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.text_label_gap_width, 10);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.text_label_gap_length, 11);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_scroll, 12);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_scale, 13);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_content_all, 14);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_content, 15);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_add_new, 16);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.text_add_label, 17);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.ll_fix_btn, 18);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.iv_rotation, 19);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.iv_delete, 20);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_view_show, 21);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_choose, 22);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_gap_choose, 23);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.layout_header, 24);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.image_ok, 25);
        sViewsWithIds.put(com.ixvodor.house_print.R.id.image_close, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public GapLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 27-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private GapLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 watches layoutBottom and slot 1 watches layoutTop,
        // matching the cases in onFieldChange. Each cast must agree with sViewsWithIds and
        // sIncludes; for example, bindings[26] is image_close and is cast to ImageButton, and
        // bindings[3] is the bottom include.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.ixvodor.house_print.databinding.LayoutLabelBottomBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorScrollView) bindings[12]
            , (com.ixvodor.house_print.databinding.LayoutLabelTopBinding) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Registers each included binding as a child of this one, so changes in it are reported
        // back through onFieldChange.
        setContainedBinding(this.layoutBottom);
        setContainedBinding(this.layoutTop);
        // Slots 0 and 1 hold the root and the container of the includes, neither of which has an
        // id in sViewsWithIds. Clearing their tags removes the markers mapBindings used to find
        // them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root so this binding can be found from the view. invalidateAll then marks
        // everything pending for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them, under the same lock the change handlers
     * use. It then invalidates both includes before requesting a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutTop.invalidateAll();
        layoutBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include has work queued. Its own flags are read under
     * the lock; the includes are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 31 goes to setGapModel and 3 to setAdapter. Each uses an unchecked
     * cast, so an object of the wrong type throws ClassCastException. Any other id returns false
     * and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setGapModel((com.ixvodor.house_print.editor.sc.ui.editor.model.GapLabelEditorViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested.
     */
    public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * Same as setAdapter: it stores the model and schedules nothing.
     */
    public void setGapModel(@Nullable com.ixvodor.house_print.editor.sc.ui.editor.model.GapLabelEditorViewModel GapModel) {
        this.mGapModel = GapModel;
    }

    /**
     * localFieldId is the watched slot: 0 for layoutBottom, 1 for layoutTop. Returning true tells
     * the base class a rebind is needed. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottom((com.ixvodor.house_print.databinding.LayoutLabelBottomBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTop((com.ixvodor.house_print.databinding.LayoutLabelTopBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    private boolean onChangeLayoutBottom(com.ixvodor.house_print.databinding.LayoutLabelBottomBinding LayoutBottom, int fieldId) {
        // Only the whole-object change sets bit 0x1. A change to a single named property returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLayoutBottom, but layoutTop sets bit 0x2.
     */
    private boolean onChangeLayoutTop(com.ixvodor.house_print.databinding.LayoutLabelTopBinding LayoutTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The includes get the same owner, so they observe under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the flags before binding the includes, so a change that arrives while they run sets a
     * new bit and shows up as pending afterwards. layoutTop is executed before layoutBottom.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTop);
        executeBindingsOn(layoutBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottom
        flag 1 (0x2L): layoutTop
    flag mapping end*/
}
