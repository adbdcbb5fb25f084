/*
 * Wraps a PopupDialog around a progress layout. show, dismiss and isShowing delegate to that
 * popup, and updateProgress sets the percentage shown.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.house_print.databinding.ArtUpdateProgressDialogBinding;

public class ArtProgressDialog {

    private Context context;
    private ArtUpdateProgressDialogBinding binding;

    private PopupDialog popupDialog;

    public ArtProgressDialog(@NonNull Context context) {
        this.context = context;
        binding = ArtUpdateProgressDialogBinding.inflate(LayoutInflater.from(context), null, false);
        binding.textProgress.setPercent(true);
        popupDialog = new PopupDialog(context, binding.getRoot(), true);
    }

    public void dismiss() {
        popupDialog.dismiss();
    }
     public boolean isShowing() {
        return popupDialog.isShowing();
    }

    public void show() {
        popupDialog.show();
    }

    /**
     * The progress value is a fraction that gets scaled to a whole percent and truncated, so 0.5
     * gives 50 and 0.999 gives 99. Each update also makes the popup non-cancellable.
     */
    public void updateProgress(float progress) {
        popupDialog.setCancelable(false);
        popupDialog.setCanceledOnTouchOutside(false);
        binding.textProgress.setProgress((int) (progress * 100));
    }

}
