/*
 * A modal dialog that cannot be cancelled and shows a styled progress view while a key set is
 * updated; callers push values through setUpdateProgress.
 */
package com.ixvodor.house_print.ui.key.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogKeySetUpdateProgressBinding;

public class KeySetUpdateDialog extends Dialog {
    private final DialogKeySetUpdateProgressBinding binding;

    public KeySetUpdateDialog(@NonNull Context context) {
        this(context, -1);
    }

    public void setUpdateProgress(int progress) {
        // The value goes straight to the progress view with no range check here.
        binding.KeySetUpdateProgress.setProgress(progress);
    }

    public KeySetUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.Dialog_Apply);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_key_set_update_progress, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A zero-colour drawable and zero padding leave only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        // Neither the back key nor an outside tap closes it, so the caller must dismiss it when
        // the update ends.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.KeySetUpdateProgress.setStrokeWidth(4.0f);
        binding.KeySetUpdateProgress.setTrackColor(Color.parseColor("#FCF7F1"));
        binding.KeySetUpdateProgress.setProgressColor(Color.parseColor("#DA9A4E"));
        binding.KeySetUpdateProgress.setTextColor(Color.parseColor("#DA9A4E"));
        binding.KeySetUpdateProgress.setTextSize(18.0f);
    }
}
