/*
 * Wraps a PopupDialog built from the sync-data layout. Touches outside it do not close it. Its
 * confirm button closes the dialog and then runs the callback set through setOnSyncDataCallback.
 */
package com.ixvodor.house_print.ui.data;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.house_print.databinding.DialogPermissionSyncDataBinding;

public class PermissionSyncDataDialog {

    private final PopupDialog popupDialog;
    /**
     * Holds a single callback; each call to setOnSyncDataCallback replaces the previous one.
     */
    private OnSyncDataCallback syncDataCallback;

    /**
     * The dialog is built once here and reused by show and dismiss; the content view is inflated
     * without a parent.
     */
    public PermissionSyncDataDialog(@NonNull Context context) {
        DialogPermissionSyncDataBinding binding = DialogPermissionSyncDataBinding.inflate(LayoutInflater.from(context), null, false);
        popupDialog = new PopupDialog(context, binding.getRoot(), true);
        popupDialog.setCanceledOnTouchOutside(false);

        binding.syncOk.setOnClickListener(v -> {
            dismiss();
            // If no callback has been set, the button only closes the dialog.
            if (syncDataCallback != null){
                syncDataCallback.onSyncData();
            }
        });
    }

    public void dismiss(){
        popupDialog.dismiss();
    }

    public boolean isShowing(){
        return popupDialog.isShowing();
    }

    public void setOnSyncDataCallback(OnSyncDataCallback syncDataCallback) {
        this.syncDataCallback = syncDataCallback;
    }

    public void show(){
        popupDialog.show();
    }

    public interface OnSyncDataCallback{
        void onSyncData();
    }
}
