/*
 * A non-focusable popup with text and sticker buttons, shown centered above an anchor view. The
 * constructor wires both buttons to the optional callback and measures the content once.
 * showOnViewUp uses that measured size to place the popup above the anchor's possibly scaled
 * width.
 */
package com.ixvodor.house_print.editor.label.ui.free;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvodor.house_print.databinding.LayoutTextAndStickerBinding;

public class TextAndStickerPop extends PopupWindow {

    private OnTextAndStickerCallback onTextAndStickerCallback;

    private final float measureWidth;
    private final float measureHeight;


    public TextAndStickerPop(Context context) {
        super(context);
        LayoutTextAndStickerBinding binding = LayoutTextAndStickerBinding.inflate(LayoutInflater.from(context), null, false);
        View root = binding.getRoot();
        // The callback is read when clicked, so it may be set after construction.
        binding.popupText.setOnClickListener(view -> {
            if (onTextAndStickerCallback != null) {
                onTextAndStickerCallback.onText();
            }
        });
        binding.popupStickers.setOnClickListener(view -> {
            if (onTextAndStickerCallback != null) {
                onTextAndStickerCallback.onSticker();
            }
        });
        setContentView(binding.getRoot());
        // A background drawable is set so that outside touches can dismiss the popup on platform
        // versions that require one.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(false);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Zero specs are UNSPECIFIED, so the content reports its natural size before ever being
        // shown.
        root.measure(0,0);
        measureWidth = root.getMeasuredWidth();
        measureHeight = root.getMeasuredHeight();
    }

    public void setOnTextAndStickerCallback(OnTextAndStickerCallback onTextAndStickerCallback) {
        this.onTextAndStickerCallback = onTextAndStickerCallback;
    }

    /**
     * 可以显示在上方
     */
    public void showOnViewUp(View anchorView, float scale) {
        int[] loc = new int[2];
        anchorView.getLocationOnScreen(loc);
        // The anchor's width is multiplied by the caller's scale to match its on-screen size.
        // Example: anchor at x 100, width 200 and scale 2, with a popup 150 wide, gives x = 100 +
        // 200 - 75 = 225. The y position is the anchor top minus the popup height minus 10.
        float anchorViewWidth = anchorView.getWidth() * scale;
        //默认向左偏移一半
        showAtLocation(anchorView, Gravity.NO_GRAVITY,
                (int) (loc[0] + anchorViewWidth / 2 - measureWidth / 2),
                (int) (loc[1] - measureHeight) - 10
        );
    }

    public interface OnTextAndStickerCallback {
        void onText();

        void onSticker();
    }
}
