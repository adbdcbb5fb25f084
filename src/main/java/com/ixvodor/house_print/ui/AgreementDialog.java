/*
 * Wraps a PopupDialog around the agreement layout with an exit button and a view button. Each
 * button closes the dialog and then tells the optional callback which one was tapped.
 */
package com.ixvodor.house_print.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.house_print.databinding.DialogAgreementBinding;

public class AgreementDialog {

    private OnExitCallback onExitCallback;

    private final PopupDialog popupDialog;

    public AgreementDialog(@NonNull Context context) {
        DialogAgreementBinding binding = DialogAgreementBinding.inflate(LayoutInflater.from(context), null, false);


        popupDialog = new PopupDialog(context, binding.getRoot(), true);
        // Taps outside do not close it, so the user has to pick one of the two buttons.
        popupDialog.setCanceledOnTouchOutside(false);

        binding.dialogAgreementExit.setOnClickListener(v -> {
            dismiss();
            // The callback can be set or replaced at any time before a tap, and it is skipped
            // while it is null.
            if (onExitCallback != null) onExitCallback.onExit();
        });

        binding.dialogAgreementSee.setOnClickListener(v -> {
            dismiss();
            if (onExitCallback != null) onExitCallback.onSee();
        });
    }

    public void dismiss() {
        popupDialog.dismiss();
    }

    public boolean isShowing() {
        return popupDialog.isShowing();
    }

    public void setOnExitCallback(OnExitCallback onExitCallback) {
        this.onExitCallback = onExitCallback;
    }

    public void show() {
        popupDialog.show();
    }

    public interface OnExitCallback {
        void onExit();
        void onSee();
    }
}
