/*
 * Hosts the QR code editing panel: two tabs, one showing the text input layout and one the
 * alignment layout, plus exit and confirm buttons. The tab buttons switch which child is visible
 * and recolor the tab labels; choosing the input tab also focuses the field and asks for the
 * keyboard. Exit and confirm both hide the panel and the keyboard, then report a string through
 * the input callback: empty on exit, the trimmed text on confirm. Every visibility change made
 * through setVisibility is first reported to the close callback.
 */
package com.ixvodor.house_print.editor.label.view.qrcode;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.QrcodeOperationLayoutBinding;
import com.ixvodor.house_print.editor.label.element.FreeQrCodeElement;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;

public class QrCodeOperationLayout extends RelativeLayout {

    private final QrcodeOperationLayoutBinding binding;
    private OnCloseOperationCallback onCloseOperationCallback;
    private OnQrCodeInputCallBack onQrCodeInputCallBack;

    public QrCodeOperationLayout(Context context) {
        this(context, null);
    }

    public QrCodeOperationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QrCodeOperationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = QrcodeOperationLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Exit reports an empty string no matter what was typed.
        binding.qrcodeOperationExit.setOnClickListener(v -> {
            setVisibility(View.GONE);
            binding.qrcodeOperationInputLayout.hideKeyboard();
            if (onQrCodeInputCallBack != null) {
                onQrCodeInputCallBack.onInput("");
            }
        });
        binding.qrcodeOperationOk.setOnClickListener(v -> {
            // The empty check applies only while the input tab is shown. With the alignment tab
            // shown, confirm goes ahead even if the field is empty or holds only spaces.
            if (binding.qrcodeOperationInputLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.qrcodeOperationInputLayout.getEditText())) {
                Toast.makeText(context, R.string.edit_input_qrcode_content, Toast.LENGTH_SHORT).show();
            } else {
                setVisibility(View.GONE);
                binding.qrcodeOperationInputLayout.hideKeyboard();
                // The trimmed text is read when the 200 ms delay runs, not at the moment of the
                // click.
                postDelayed(() -> {
                    if (onQrCodeInputCallBack != null) {
                        onQrCodeInputCallBack.onInput(binding.qrcodeOperationInputLayout.getEditText());
                    }
                }, 200);
            }
        });
        // The constructor starts with the input tab's label in the selected color, as
        // selectFirstItem sets it; the children's visibility comes from the inflated layout.
        binding.qrcodeOperationInput.setTextColor(context.getResources().getColor(R.color.color_323150));
        binding.qrcodeOperationInput.setOnClickListener(v -> selectFirstItem(context));
        binding.qrcodeOperationAlign.setOnClickListener(v -> selectSecondItem(context));
    }

    public void bindInput(String codeText) {
        binding.qrcodeOperationInputLayout.bindInput(codeText);
    }

    public void bindInput(FreeQrCodeElement element) {
        binding.qrcodeOperationInputLayout.bindInput(element.getCodeText());
    }

    public void bindAlignMove(FreeElementLayout elementLayout, FreeQrCodeElement element) {
        binding.qrcodeOperationAlignLayout.bindAlignMove(elementLayout, element, false);
    }

    /**
     * Uses the element's gap layout as the layout to move within, with the same false flag as
     * bindAlignMove.
     */
    public void bindGapAlignMove(FreeQrCodeElement element) {
        binding.qrcodeOperationAlignLayout.bindAlignMove(element.getGapElementLayout(), element, false);
    }

    public void hideKeyboard() {
        binding.qrcodeOperationInputLayout.hideKeyboard();
    }

    /**
     * Expects the view's context to be an Activity, since it is cast for setEditorFocusable. Focus
     * and the keyboard are requested only when the input layout's flag shows it has not already
     * asked for the keyboard, so tapping the tab again does not repeat the request.
     */
    public void selectFirstItem(Context context) {
        binding.qrcodeOperationInputLayout.setVisibility(View.VISIBLE);
        binding.qrcodeOperationAlignLayout.setVisibility(View.GONE);
        binding.qrcodeOperationInput.setTextColor(context.getResources().getColor(R.color.color_323150));
        binding.qrcodeOperationAlign.setTextColor(context.getResources().getColor(R.color.color_c1c6cc));
        if (!binding.qrcodeOperationInputLayout.isShowKeyboard()) {
            binding.qrcodeOperationInputLayout.setEditorFocusable((Activity) getContext());
        }
    }

    /**
     * Hiding the keyboard first also clears the input layout's keyboard flag, so the next switch
     * back to the input tab requests focus again.
     */
    public void selectSecondItem(Context context) {
        binding.qrcodeOperationInputLayout.hideKeyboard();
        binding.qrcodeOperationInputLayout.setVisibility(View.GONE);
        binding.qrcodeOperationAlignLayout.setVisibility(View.VISIBLE);
        binding.qrcodeOperationInput.setTextColor(context.getResources().getColor(R.color.color_c1c6cc));
        binding.qrcodeOperationAlign.setTextColor(context.getResources().getColor(R.color.color_323150));
    }

    public void setOnCloseOperationCallback(OnCloseOperationCallback onCloseOperationCallback) {
        this.onCloseOperationCallback = onCloseOperationCallback;
    }

    public void setOnQrCodeInputCallBack(OnQrCodeInputCallBack onQrCodeInputCallBack) {
        this.onQrCodeInputCallBack = onQrCodeInputCallBack;
    }

    @Override
    public void setVisibility(int visibility) {
        // The callback runs before the visibility actually changes and gets true only for VISIBLE;
        // INVISIBLE and GONE both report false.
        if (onCloseOperationCallback != null) {
            onCloseOperationCallback.onClose(visibility == View.VISIBLE);
        }
        super.setVisibility(visibility);
    }

    /**
     * Told, on each setVisibility call, whether the panel is being shown.
     */
    public interface OnCloseOperationCallback {
        void onClose(boolean isShow);
    }

    /**
     * Receives an empty string on exit and the trimmed field text on confirm.
     */
    public interface OnQrCodeInputCallBack {
        void onInput(String content);
    }
}
