/*
 * Draws the current progress value as text above the seek bar's thumb. Before Android O the
 * framework seek bar has no minimum, so on those devices the range is made to reach below zero by
 * hand. There, progress is stored shifted up by the negative minimum, and setProgress and
 * onProgressChanged shift values in and out so that callers and the listener see the real value.
 * Attributes set the range, the text size and whether the text shows. setSeekBarParams reapplies
 * the range and recomputes the text on every draw. The bar registers itself as the framework
 * listener and forwards each callback to its own listener interface.
 */
package com.ixvodor.house_print.editor.label.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvodor.house_print.R;

public class ShowTipsSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    private int maxProgress = 100;
    private int minProgress = 0;
    private boolean isShowTips = true;
    private String mText;
    private float mTextSize;
    private float mTextWidth;
    private float mTextBaseLineY;
    private final float mDrawablePadding = 30;
    private Paint mPaint;
    private OnSeekBarChangeListener mOnSeekBarChangeListener;
    /**
     * Used before Android O. True means the next programmatic change still needs shifting into the
     * stored range. setProgress clears it after shifting a negative value itself.
     * onProgressChanged clears it before setting the value again and sets it back after
     * forwarding.
     */
    private boolean isResetProgress = true;

    public ShowTipsSeekBar(Context context) {
        this(context, null);
    }

    public ShowTipsSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public ShowTipsSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes must be read before init, which takes the paint's text size and the range
        // from them.
        parseAttrs(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(getTextSize());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setProgress(getProgress() + Math.abs(getMinProgress()));
        }
        // Computes the text baseline before setPadding uses it to reserve room for the text above
        // the track.
        setSeekBarParams();
        // The top padding is the baseline plus 30 px, rounded up, so the drawn text stays inside
        // the view above the bar.
        setPadding((int) Math.ceil(mDrawablePadding), (int) Math.ceil(mTextBaseLineY + mDrawablePadding), (int) Math.ceil(mDrawablePadding), 10);
        // Passing this, a framework listener, resolves to SeekBar's own setter, not the overload
        // below that stores the caller's listener. So every framework callback comes here first.
        setOnSeekBarChangeListener(this);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShowTipsSeekBar);
        setMaxProgress(typedArray.getInteger(R.styleable.ShowTipsSeekBar_ixvodor__max, 100));
        setMinProgress(typedArray.getInteger(R.styleable.ShowTipsSeekBar_ixvodor__min, 0));
        setShowTips(typedArray.getBoolean(R.styleable.ShowTipsSeekBar_ixvodor__show_tips, true));
        setTextSize(typedArray.getDimensionPixelSize(R.styleable.ShowTipsSeekBar_ixvodor__show_tips_text_size, 36));
        typedArray.recycle();
    }

    private void setSeekBarParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setMax(getMaxProgress());
            setMin(getMinProgress());
            mText = String.valueOf(getProgress());
        } else {
            // Without setMin the raw track runs from 0 to max - min. With min -50 and max 50 the
            // raw range is 0..100, and raw 0 is shown as -50.
            setMax(getMaxProgress() - (getMinProgress() < 0 ? getMinProgress() : 0));
            mText = String.valueOf(getProgress() + (getMinProgress() < 0 ? getMinProgress() : 0));
        }
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        mTextWidth = mPaint.measureText(mText);
        // Ascent is negative, so this is the descent plus half the text height: the y at which the
        // text is drawn near the top of the view.
        mTextBaseLineY = fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public boolean isShowTips() {
        return isShowTips;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs again on every frame, so the text follows the latest progress and the range stays
        // applied.
        setSeekBarParams();
        if (!isShowTips()) {
            return;
        }
        // The text is centred on the thumb's bounds and then moved 5 px to the left.
        Rect bounds = getThumb().getBounds();
        //拖动滑块时文字根据滑块位置跟随滑块。
        float textX = bounds.left + bounds.width() / 2f - mTextWidth / 2 - 5;
        canvas.drawText(mText, textX, mTextBaseLineY, mPaint);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // A programmatic value that is not negative arrives unshifted. It is set again with
            // the negative minimum added back, and the nested callback forwards it. With min -50,
            // setProgress(20) stores 20, this sets 70, and the second pass forwards 70 - 50 = 20.
            if (!fromUser && isResetProgress) {
                isResetProgress = false;
                setProgress(progress - (getMinProgress() < 0 ? getMinProgress() : 0));
                return;
            }
            // Turns the stored value back into the real one; with min -50, a drag to raw 10 is
            // forwarded as -40.
            progress += (getMinProgress() < 0 ? getMinProgress() : 0);
            // With a non-negative minimum the raw track still starts at 0, so a drag below the
            // minimum snaps back to it. With min 10, raw 5 becomes 10, and the callback that
            // follows reports 10.
            if (progress < getMinProgress()) {
                setProgress(getMinProgress());
                return;
            }
        }

        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onProgressChanged(this, progress, fromUser);
        }
        isResetProgress = true;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onStartTrackingTouch(this);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onStopTrackingTouch(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        invalidate();//强制刷新View
        // Calls performClick on every touch event (down, move and up alike) before the normal seek
        // handling.
        performClick();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    /**
     * Takes the nested interface, whose callbacks receive this bar and, before Android O, the
     * unshifted progress.
     */
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        mOnSeekBarChangeListener = onSeekBarChangeListener;
    }

    @Override
    public void setProgress(int progress) {
        // A value below the minimum is first raised to the minimum.
        if (progress < getMinProgress()) {
            progress = getMinProgress();
        }
        // Before Android O a negative value is shifted here: with min -50, -20 becomes 30. The
        // reset flag is cleared so that onProgressChanged does not shift it a second time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && progress < 0) {
            progress -= getMinProgress();
            isResetProgress = false;
        }
        super.setProgress(progress);
    }

    public void setShowTips(boolean showTips) {
        isShowTips = showTips;
    }

    public void setTextSize(float textSize) {
        // Only the field changes; the paint takes this size once, in init.
        mTextSize = textSize;
    }

    public interface OnSeekBarChangeListener {

        void onProgressChanged(ShowTipsSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(ShowTipsSeekBar seekBar);

        void onStopTrackingTouch(ShowTipsSeekBar seekBar);

    }

}
