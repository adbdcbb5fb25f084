/*
 * Builds the panel's content from its layout and wires each button to one call on the align
 * listener, so the view holds no alignment logic of its own. The listener is supplied later
 * through the setter and read at the moment of each event. Until a listener is set, every tap and
 * hold is ignored. The four move buttons share one base listener: each supplies only its direction
 * for the start event, and all of them end a move through the same stop call.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.databinding.LayoutOperationAlignBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IAlignOperationListener;
import com.ixvodor.house_print.widget.base_widget.widget.EventPointView;

/**
 * Align panel of the image, text and sticker settings (layout layout_operation_align): six align
 * buttons and four press-and-hold move buttons, all reported to the align listener.
 */
public class AlignLayoutView extends RelativeLayout {

    /**
     * May stay null, so every handler checks it before calling.
     */
    private IAlignOperationListener iAlignOperationListener;

    public AlignLayoutView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public AlignLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the inflated views become children of this layout; the binding is
        // needed only here to reach the buttons.
        LayoutOperationAlignBinding binding = LayoutOperationAlignBinding.inflate(LayoutInflater.from(context), this, true);
        // taps on the panel's empty parts do not reach the editor below
        setOnTouchListener((v, event) -> true);
        binding.layoutAlignLeft.setOnClickListener(v -> {
            if (iAlignOperationListener != null) iAlignOperationListener.alignLeft();
        });
        binding.layoutAlignLeftCenterRight.setOnClickListener(v -> {
            if (iAlignOperationListener != null) iAlignOperationListener.alignLeftRight();
        });
        binding.layoutAlignRight.setOnClickListener(v -> {
            if (iAlignOperationListener != null) iAlignOperationListener.alignRight();
        });
        binding.layoutAlignTop.setOnClickListener(v -> {
            if (iAlignOperationListener != null) iAlignOperationListener.alignTop();
        });
        binding.layoutAlignTopBottomCenter.setOnClickListener(v -> {
            if (iAlignOperationListener != null) iAlignOperationListener.alignTopBottom();
        });
        binding.layoutAlignBottom.setOnClickListener(v -> {
            if (iAlignOperationListener != null) iAlignOperationListener.alignBottom();
        });
        // Each move button's anonymous listener only sets the direction in onStart; down, up and
        // stop come from MoveListener.
        binding.moveLeft.setPointListener(new MoveListener() {
            @Override
            public void onStart() {
                if (iAlignOperationListener != null) iAlignOperationListener.moveLeft();
            }
        });
        binding.moveTop.setPointListener(new MoveListener() {
            @Override
            public void onStart() {
                if (iAlignOperationListener != null) iAlignOperationListener.moveTop();
            }
        });
        binding.moveRight.setPointListener(new MoveListener() {
            @Override
            public void onStart() {
                if (iAlignOperationListener != null) iAlignOperationListener.moveRight();
            }
        });
        binding.moveBottom.setPointListener(new MoveListener() {
            @Override
            public void onStart() {
                if (iAlignOperationListener != null) iAlignOperationListener.moveBottom();
            }
        });
    }

    /**
     * Takes effect for the next event, since the handlers read the field each time rather than
     * capturing it.
     */
    public void setiAlignOperationListener(IAlignOperationListener listener) {
        this.iAlignOperationListener = listener;
    }

    /**
     * A move button: onStart repeats while held, onStop ends the move.
     */
    private abstract class MoveListener implements EventPointView.EventPointListener {
        @Override
        public void onDown() {
        }

        @Override
        public void onUp() {
        }

        @Override
        public void onStop() {
            // One stop call serves all four directions, so the listener has to remember which move
            // it is ending.
            if (iAlignOperationListener != null) iAlignOperationListener.moveStop();
        }
    }
}
