package com.ixvodor.house_print.editor.label.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button that calls onIncrease every 200 ms for as long as it is held down.
 */
public class IncreaseTouchImageView extends AppCompatImageView implements View.OnTouchListener {

    private boolean isSend = true;
    /** Counts the presses; only the latest press's callbacks keep repeating. */
    private int presses;

    private OnIncreaseListener onIncreaseListener;

    public IncreaseTouchImageView(@NonNull Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public IncreaseTouchImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public IncreaseTouchImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    /**
     * The first callback fires 200 ms after ACTION_DOWN. Each run reschedules itself while isSend
     * is true and no later press has come, so one more callback can still fire after UP or CANCEL
     * (a tap's one increase).
     */
    private void sendMessage() {
        int press = presses;
        postDelayed(() -> {
            if (onIncreaseListener != null) {
                onIncreaseListener.onIncrease();
            }
            if (isSend && press == presses) {
                sendMessage();
            }
        }, 200);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                presses++;
                isSend = true;
                sendMessage();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isSend = false;
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here, so UP or CANCEL is seen
        // and stops the repeat.
        return true;
    }

    public void setOnIncreaseListener(OnIncreaseListener listener) {
        onIncreaseListener = listener;
    }

    public interface OnIncreaseListener {
        void onIncrease();
    }
}
