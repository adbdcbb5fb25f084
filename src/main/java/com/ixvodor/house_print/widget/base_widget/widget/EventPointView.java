/*
 * Acts as a press-and-hold button: on touch down it calls onDown, shows the pressed image and
 * selected background, then starts a timer that calls onStart every 100 ms. Release, cancel or
 * detaching from the window stops the timer and calls onStop. Timer ticks reach the listener
 * through a Handler built on the thread that created the view.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutEventPointBinding;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class EventPointView extends FrameLayout {

    private int unSelectRes;
    private int selectRes;

    private Handler mHandler;

    //定时器
    private ScheduledExecutorService mExecutor;

    private EventPointListener pointListener;

    //按下期间每100毫秒触发一次onStart
    private void startSubtract() {
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        // Initial delay 0, so the first onStart fires right after touch down; ticks are posted as
        // messages rather than calling the listener from the executor thread.
        mExecutor.scheduleWithFixedDelay(() -> mHandler.obtainMessage(100).sendToTarget(), 0, 100, TimeUnit.MILLISECONDS);
    }

    //停止定时触发
    private void stopSubtract() {
        if (mExecutor != null) {
            // Nulling the executor lets the next press create a fresh one, and onStop fires only
            // while a timer is running, so an extra UP or detach does not repeat it.
            mExecutor.shutdownNow();
            mExecutor = null;
            if (pointListener != null) {
                pointListener.onStop();
            }
        }
    }

    public void setPointListener(EventPointListener pointListener) {
        this.pointListener = pointListener;
    }

    public void setSelectSrc(int selectRes) {
        this.selectRes = selectRes;
    }

    public void setUnSelectSrc(int unSelectRes) {
        this.unSelectRes = unSelectRes;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so it cannot keep posting ticks after the view leaves the window.
        stopSubtract();
    }

    public EventPointView(Context context) {
        this(context, null);
    }

    public EventPointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @SuppressLint("ClickableViewAccessibility")
    public EventPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHandler = new Handler(msg -> {
            if (pointListener != null) {
                pointListener.onStart();
            }
            return false;
        });
        LayoutEventPointBinding binding = LayoutEventPointBinding.inflate(LayoutInflater.from(getContext()), null, false);
        addView(binding.getRoot());
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EventPointView);
        // Uses 0 when the image_src attribute is absent, which leaves the layout's own image in
        // place.
        int imageResID = typedArray.getResourceId(R.styleable.EventPointView_image_src, 0);
        if (imageResID != 0) {
            binding.imageShow.setImageResource(imageResID);
        }
        typedArray.recycle();
        setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                if (pointListener != null) {
                    pointListener.onDown();
                }
                binding.imageShow.setPressed(true);
                // A background resource of 0 means none was set, so the background is left as it
                // is.
                if (selectRes != 0) {
                    setBackgroundResource(selectRes);
                }
                startSubtract();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                binding.imageShow.setPressed(false);
                if (unSelectRes != 0) {
                    setBackgroundResource(unSelectRes);
                }
                stopSubtract();
            }
            // Consuming every event keeps the rest of the gesture, including UP and CANCEL, coming
            // to this listener.
            return true;
        });
    }

    //长按事件回调接口
    public interface EventPointListener {
        void onDown();

        void onStart();

        void onStop();

        void onUp();
    }
}
