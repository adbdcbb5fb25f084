/*
 * First-launch agreement popup built on PopupDialog: the exit and agree buttons each close it and
 * then report to an optional callback. When the dialog is built, the links in the protocol text
 * are turned into colored click spans.
 */
package com.ixvodor.house_print.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogAgreementFirstBinding;
import com.ixvodor.house_print.utils.CommonClickSpan;

public class AgreementFirstDialog {

    private OnExitCallback onExitCallback;

    private final PopupDialog popupDialog;

    public AgreementFirstDialog(@NonNull Context context) {
        DialogAgreementFirstBinding binding = DialogAgreementFirstBinding.inflate(LayoutInflater.from(context), null, false);


        popupDialog = new PopupDialog(context, binding.getRoot(), true);
        // Outside taps cannot close it, so a choice must come from one of the buttons.
        popupDialog.setCanceledOnTouchOutside(false);

        binding.dialogAgreementExit.setOnClickListener(v -> {
            dismiss();
            if (onExitCallback != null) onExitCallback.onExit();
        });

        binding.dialogAgreementSee.setOnClickListener(v -> {
            dismiss();
            // The dialogAgreementSee button reports onAgree; a null callback is skipped after the
            // dialog has closed.
            if (onExitCallback != null) onExitCallback.onAgree();
        });

        // Set before setText so TextView keeps the text as a Spannable, which the instanceof test
        // needs, and so the click spans respond to taps.
        binding.textAgree.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textAgree.setText(R.string.dialog_protocol_content_2);
        CharSequence text = binding.textAgree.getText();
        if (text instanceof SpannableString) {
            int end = text.length();
            SpannableString spanText = (SpannableString) binding.textAgree.getText();
            URLSpan[] urlSpans = spanText.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            // Old URLSpans and other styling are stripped; the loop then adds one click span per
            // link, at the range read from spanText, carrying its URL and the two color resources.
            ssb.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                ssb.setSpan(new CommonClickSpan(context, urlSpan.getURL(), R.color.color_8e6be1, R.color.white), spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new ForegroundColorSpan(Color.RED), spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.textAgree.setText(ssb);
            // A transparent highlight hides the press color on links.
            binding.textAgree.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        }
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
        void onAgree();
    }
}
