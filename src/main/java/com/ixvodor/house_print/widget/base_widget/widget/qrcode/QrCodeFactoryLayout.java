/*
 * A full-screen panel of QR code actions that hides itself whenever one of its buttons is tapped
 * and reports the choice through one optional OnQrCodeCallback. The constructor inflates the bound
 * layout into this view and wires five click listeners. closeDialogView lets callers hide the
 * panel from code, with the same effect as the exit button. Each listener reads the callback field
 * at click time, so the callback can be set or replaced at any point.
 */
package com.ixvodor.house_print.widget.base_widget.widget.qrcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.databinding.LayoutQrCodeFactoryBinding;

/**
 * @description: 二维码生成对话框
 */
public class QrCodeFactoryLayout extends RelativeLayout {

    private LayoutQrCodeFactoryBinding binding;

    /**
     * May stay null; every listener and closeDialogView check it first, so the panel still hides
     * itself when no callback is set.
     */
    private OnQrCodeCallback onQrCodeCallback;

    public void setOnQrCodeCallback(OnQrCodeCallback onQrCodeCallback) {
        this.onQrCodeCallback = onQrCodeCallback;
    }

    public QrCodeFactoryLayout(Context context) {
        this(context,null);
    }

    public QrCodeFactoryLayout(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr rather than 0; both shorter constructors end in the
        // three-argument one, so all inflation and wiring happens in one place.
        this(context,attrs,-1);
    }

    @SuppressLint("ClickableViewAccessibility")
    public QrCodeFactoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the inflated layout becomes this view's child and the binding's
        // views are live as soon as the constructor returns.
        binding = LayoutQrCodeFactoryBinding.inflate(LayoutInflater.from(context),this,true);

        binding.qrcodeOperationExit.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onQrCodeCallback != null) {
                onQrCodeCallback.onDismiss();
            }
        });

        binding.qrcodeOperationOk.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onQrCodeCallback != null) {
                onQrCodeCallback.onDismiss();
            }
        });

        // Unlike exit and OK, the three action items call their own callback method first and then
        // hide, and they never call onDismiss.
        binding.inputQrCodeLayout.setOnClickListener(v -> {
            if (onQrCodeCallback != null) {
                onQrCodeCallback.onInput();
            }
            setVisibility(GONE);
        });

        binding.scanQrCodeLayout.setOnClickListener(v -> {
            if (onQrCodeCallback != null) {
                onQrCodeCallback.onScan();
            }
            setVisibility(GONE);
        });

        binding.copyQrCodeLayout.setOnClickListener(v -> {
            if (onQrCodeCallback != null) {
                onQrCodeCallback.onCopy();
            }
            setVisibility(GONE);
        });

    }

    public void closeDialogView() {
        setVisibility(GONE);
        if (onQrCodeCallback != null) {
            onQrCodeCallback.onDismiss();
        }
    }

    /**
     *点击事件回调接口
     */
    public interface OnQrCodeCallback {
        void onDismiss();
        void onInput();
        void onScan();
        void onCopy();
    }
}
