/*
 * Binds the device info layout's views to the abstract binding's fields. The static table maps 26
 * view IDs to slots 1–26 of a 27-slot array that mapBindings fills from the root, with slot 0
 * holding the root LinearLayout. The private constructor passes each slot to the superclass in the
 * order its parameters expect. One dirty-flag field tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. No view expressions are evaluated, and the single info-model variable is stored
 * without marking anything dirty.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view ID with its slot in the bindings array, and that slot must match
        // the cast in the private constructor; for example, button_connect goes to slot 25, which
        // the constructor passes first as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_zijian, 1);
        sViewsWithIds.put(R.id.text_jian_bt, 2);
        sViewsWithIds.put(R.id.text_gujian, 3);
        sViewsWithIds.put(R.id.text_jian_sn, 4);
        sViewsWithIds.put(R.id.image_device, 5);
        sViewsWithIds.put(R.id.layout_nick, 6);
        sViewsWithIds.put(R.id.text_nick, 7);
        sViewsWithIds.put(R.id.text_status, 8);
        sViewsWithIds.put(R.id.layout_current_label, 9);
        sViewsWithIds.put(R.id.text_current_label, 10);
        sViewsWithIds.put(R.id.layout_setting, 11);
        sViewsWithIds.put(R.id.text_print_level, 12);
        sViewsWithIds.put(R.id.words_package, 13);
        sViewsWithIds.put(R.id.text_liang, 14);
        sViewsWithIds.put(R.id.layoutPrint, 15);
        sViewsWithIds.put(R.id.text_num, 16);
        sViewsWithIds.put(R.id.layout_blue, 17);
        sViewsWithIds.put(R.id.text_name, 18);
        sViewsWithIds.put(R.id.layout_version, 19);
        sViewsWithIds.put(R.id.text_header_version, 20);
        sViewsWithIds.put(R.id.image_version_new, 21);
        sViewsWithIds.put(R.id.text_version, 22);
        sViewsWithIds.put(R.id.text_mac, 23);
        sViewsWithIds.put(R.id.device_mtu_seek_bar, 24);
        sViewsWithIds.put(R.id.button_connect, 25);
        sViewsWithIds.put(R.id.button_delete, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: slot 0 for the root plus the 26 ID-mapped views, so an ID added
        // to the table without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; the views are listed in the superclass parameter
        // order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only ID 40 is routed to setInfoModel; every other ID returns false, so callers can tell
        // the variable was not accepted.
        if (40 == variableId) {
            setInfoModel((com.ixvodor.house_print.widget.base_widget.ui.devie.model.DeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.devie.model.DeviceInfoViewModel InfoModel) {
        // Only stores the model; no flag is set and no rebind is requested, so assigning a model
        // does not refresh any view.
        this.mInfoModel = InfoModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
