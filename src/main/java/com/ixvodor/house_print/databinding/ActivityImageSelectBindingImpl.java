/*
 * Concrete binding for the image select layout that resolves its views once and holds no data.
 * sViewsWithIds gives sixteen id'd views slots 1 to 16, and mapBindings fills a 17-slot array
 * whose slot 0 is the root RelativeLayout. The private constructor reorders those slots into the
 * superclass's parameter order. A lock-guarded dirty-flag word is set by invalidateAll, reported
 * by hasPendingBindings and cleared by executeBindings, which touches no view.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityImageSelectBindingImpl extends ActivityImageSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here follow the order of the views, but the constructor uses them in
        // another order. For example, button_confirm is slot 13 yet is the first argument, read as
        // bindings[13].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.text_cancel, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.progress_bar_image_select, 5);
        sViewsWithIds.put(R.id.grid_view_image_select, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.layout_button, 8);
        sViewsWithIds.put(R.id.button_ok, 9);
        sViewsWithIds.put(R.id.layout_choice_list_button, 10);
        sViewsWithIds.put(R.id.text_num, 11);
        sViewsWithIds.put(R.id.button_number, 12);
        sViewsWithIds.put(R.id.button_confirm, 13);
        sViewsWithIds.put(R.id.image_choose_list, 14);
        sViewsWithIds.put(R.id.layout_groups, 15);
        sViewsWithIds.put(R.id.layout_list_group, 16);
    }

    public ActivityImageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen id'd slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutImageSelect. Each cast must match the view's actual type
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.GridView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.ixvodor.house_print.widget.base_widget.widget.HorizontalListView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ListView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // The root's tag is cleared, then setRootTag stores this binding on it.
        this.layoutImageSelect.setTag(null);
        setRootTag(root);
        // Replaces the all-ones word from the field initializer with 0x1, so a first pass stays
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports every variable id as set, yet stores nothing; the superclass declares no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the only work done, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
