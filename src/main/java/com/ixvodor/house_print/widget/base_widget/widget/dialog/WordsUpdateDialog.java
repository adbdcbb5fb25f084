/*
 * Shows a progress dialog that cannot be cancelled, has a transparent window background and
 * contains a data-bound layout with a text line and a progress bar. The public setters pass their
 * values straight to those bound views.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogWordsUpdateProgressBinding;

public class WordsUpdateDialog extends Dialog {

    private final DialogWordsUpdateProgressBinding binding;
    public WordsUpdateDialog(@NonNull Context context) {
        // -1 acts as the signal to use R.style.Dialog_Apply instead of a caller theme.
        this(context, -1);
    }

    @SuppressLint("InflateParams")
    public WordsUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId == -1 ? R.style.Dialog_Apply : themeResId);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_words_update_progress,null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Clearing the window background and decor padding leaves only the layout's own
            // drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        // Back presses and outside touches are ignored, so the caller must dismiss the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setContent(String content){
        binding.wordsUpdateProgressInfo.setText(content);
    }

    public void setMaxProgress(int maxProgress){
        binding.wordsUpdateProgressBar.setMaxProgress(maxProgress);
    }

    public void setMinProgress(int minProgress){
        binding.wordsUpdateProgressBar.setMinProgress(minProgress);
    }

    public void setUpdateProgress(int progress){
        binding.wordsUpdateProgressBar.setProgress(progress);
    }
}
