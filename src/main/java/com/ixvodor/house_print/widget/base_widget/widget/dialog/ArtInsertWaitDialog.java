/*
 * A modal waiting dialog that cannot be cancelled and shows a rotating image. The rotation starts
 * once, when the dialog is constructed, and hide stops it and dismisses the dialog.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogArtWaitBinding;

public class ArtInsertWaitDialog extends Dialog {

    private DialogArtWaitBinding binding;

    private Context context;

    public ArtInsertWaitDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Apply);
        this.context = context;
        init();
    }

    private void init() {
        // The layout is inflated with no parent because setContentView attaches it to the dialog
        // window.
        binding = DialogArtWaitBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogShowAnimation);
            // The window null check guards the animation style and the input-method flag change.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Back presses and outside touches cannot close the dialog, so only code that calls hide
        // or dismiss removes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Animation wait = AnimationUtils.loadAnimation(context, R.anim.anim_rotate);
        // With fill-after off, the image goes back to its starting orientation whenever the
        // animation ends or is cleared.
        wait.setFillAfter(false);
        binding.imageWait.startAnimation(wait);
    }

    /**
     * This override dismisses the dialog instead of only hiding it, and it clears the rotation
     * first.
     */
    @Override
    public void hide() {
        binding.imageWait.clearAnimation();
        dismiss();
    }
}
