/*
 * Finds the views of the date-style layout once, when the binding is built, and evaluates no
 * binding expressions. A static id table maps seventeen view ids to slots 1 to 17 of the array
 * that mapBindings fills; slot 0 holds the root RelativeLayout. The private constructor casts
 * those slots into the base class fields. After that, the dirty-flag methods form a minimal cycle:
 * invalidateAll marks work, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

public class LayoutHotPreviewModifyDateStyleBindingImpl extends LayoutHotPreviewModifyDateStyleBinding  {

    /**
     * Null means no included layouts, so mapBindings resolves only the ids listed in the table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each value is an index into the bindings array; for example, R.id.year goes to slot 12,
     * which the constructor casts to WheelView and passes as the year argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_operation_exit, 1);
        sViewsWithIds.put(R.id.date_operation_ok, 2);
        sViewsWithIds.put(R.id.date_operation_head, 3);
        sViewsWithIds.put(R.id.hot_preview_modify_format_tab_rl, 4);
        sViewsWithIds.put(R.id.hot_preview_modify_format_tab, 5);
        sViewsWithIds.put(R.id.hot_preview_modify_format_tab_line, 6);
        sViewsWithIds.put(R.id.hot_preview_modify_choose_tab_rl, 7);
        sViewsWithIds.put(R.id.hot_preview_modify_choose_tab, 8);
        sViewsWithIds.put(R.id.hot_preview_modify_choose_tab_line, 9);
        sViewsWithIds.put(R.id.hot_preview_modify_date_format_wheel, 10);
        sViewsWithIds.put(R.id.timepicker, 11);
        sViewsWithIds.put(R.id.year, 12);
        sViewsWithIds.put(R.id.month, 13);
        sViewsWithIds.put(R.id.day, 14);
        sViewsWithIds.put(R.id.hour, 15);
        sViewsWithIds.put(R.id.min, 16);
        sViewsWithIds.put(R.id.second, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutHotPreviewModifyDateStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one slot for the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutHotPreviewModifyDateStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of index order because the parameters follow the field names; for
        // instance, slot 3 (date_operation_head) is the second view argument and slot 2
        // (date_operation_ok) the third. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (WheelView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (WheelView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (WheelView) bindings[15]
            , (WheelView) bindings[16]
            , (WheelView) bindings[13]
            , (WheelView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (WheelView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on that
        // view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The field starts as all ones, so a binding is pending
                // from construction until the first executeBindings.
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
        // No variable is stored: any id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole binding pass; hasPendingBindings then returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
