/*
 * Draws a horizontal progress bar with its current value written as text above the bar, at the
 * point matching that value. Range bounds, tip visibility and text size are read from XML
 * attributes in parseAttrs, which must run before init because init builds the paint from the text
 * size. setSeekBarParams pushes the range to the framework bar and measures the text, and init and
 * every onDraw call it. Below API P the bar keeps no minimum, so values are stored shifted by the
 * negative min. setProgress and onProgressChanged convert between shown and stored values before a
 * registered listener sees them.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.ixvodor.house_print.R;

public class ShowTipsProgressBar extends ProgressBar implements SeekBar.OnSeekBarChangeListener {

    private Paint mPaint;
    private float mTextSize;
    private int maxProgress = 100;
    private int minProgress = 0;
    private boolean isShowTips = true;
    /**
     * Width in pixels of mText, recomputed together with the baseline below by setSeekBarParams on
     * every draw.
     */
    private float mTextWidth;
    private float mTextBaseLineY;
    /**
     * Horizontal inset in pixels, used as left and right padding and added to the text x so the
     * text lines up with the padded bar.
     */
    private final float mDrawablePadding = 30;
    private String mText;
    private boolean percent = false;
    private OnSeekBarChangeListener mOnSeekBarChangeListener;
    /**
     * Cleared while a stored value is already shifted, so onProgressChanged converts it back
     * instead of shifting it again; set again after each report.
     */
    private boolean isResetProgress = true;

    public ShowTipsProgressBar(Context context) {
        this(context, null);
    }

    public ShowTipsProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowTipsProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before the attributes are read; its bounds later give the bar width used to place
        // the text.
        setProgressDrawable(context.getDrawable(R.drawable.shape_dialog_text_progress));
        parseAttrs(context, attrs);
        init();
        // Lets onDraw run so the text is drawn.
        setWillNotDraw(false);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        // The text size must already come from parseAttrs; a later setTextSize changes only
        // mTextSize, not this paint.
        mPaint.setTextSize(getTextSize());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below P no minimum is set on the bar, so setProgress moves the start value up by
            // |min|. With min -10, internal 0 becomes 10, which is shown as 0.
            setProgress(getProgress());
        }
        setSeekBarParams();
        // The top padding reserves the text band: with a baseline of 24.5 it is ceil(30 + 24.5) =
        // 55 px, while left and right are 30 and bottom is 10.
        setPadding((int) Math.ceil(mDrawablePadding), (int) Math.ceil(mDrawablePadding + mTextBaseLineY), (int) Math.ceil(mDrawablePadding), 10);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShowTipsSeekBar);
        setMaxProgress(ta.getInteger(R.styleable.ShowTipsSeekBar_ixvodor__max, 100));
        setMinProgress(ta.getInteger(R.styleable.ShowTipsSeekBar_ixvodor__min, 0));
        setShowTips(ta.getBoolean(R.styleable.ShowTipsSeekBar_ixvodor__show_tips, true));
        // Defaults to 36 px when the attribute is absent.
        float textSize = ta.getDimensionPixelSize(R.styleable.ShowTipsSeekBar_ixvodor__show_tips_text_size, 36);
        setTextSize(textSize);
        ta.recycle();
    }

    private void setSeekBarParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setMax(getMaxProgress());
            setMin(getMinProgress());
            mText = String.valueOf(getProgress());
        } else {
            // The stored range runs from 0 to max - min: with min -10 and max 100 this calls
            // setMax(110), and stored 0 is shown as -10. A positive min gives no shift, and the
            // lower bound is then enforced only by setProgress.
            setMax(getMaxProgress() - Math.min(getMinProgress(), 0));
            mText = String.valueOf(getProgress() + Math.min(getMinProgress(), 0));
        }
        // The sign is appended before measuring, so it counts in the text width.
        if (percent) {
            mText += "%";
        }
        Paint.FontMetrics metric = mPaint.getFontMetrics();
        mTextWidth = mPaint.measureText(mText);
        // Baseline y is descent plus half the line height: with ascent -28 and descent 7 it is 7 +
        // 35 / 2 = 24.5.
        mTextBaseLineY = metric.descent + (metric.descent - metric.ascent) / 2;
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

    public boolean isPercent() {
        return percent;
    }

    public boolean isShowTips() {
        return isShowTips;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs on every draw, so changes made through setters to the range, percent or progress
        // show in the text at the next frame.
        setSeekBarParams();
        if (!isShowTips()) {
            return;
        }
        Drawable bitmapDrawable = getProgressDrawable();
        Rect rect = bitmapDrawable.getBounds();
        // Maps progress onto the progress drawable's width and centres the text there. With width
        // 600, max 100 and progress 25 this gives 30 + 300 - 25 * 600 / 100 = 180, minus half the
        // text width. max / 2 is integer division.
        float xPosition = (mDrawablePadding + rect.width() / 2f - (float) (getMaxProgress() / 2 - getProgress()) * rect.width() / (getMaxProgress() * 1.0f) - mTextWidth / 2);
        float yPosition = mTextBaseLineY;
        canvas.drawText(mText, xPosition, yPosition, mPaint);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below P with a negative min, a programmatic change while the flag is set carries an
            // unshifted value, so it is shifted by -min and applied again. The repeated callback
            // arrives with the flag cleared, is converted back and reported.
            if (!fromUser && isResetProgress && getMinProgress() < 0) {
                isResetProgress = false;
                setProgress(progress - Math.min(getMinProgress(), 0));
                return;
            }
            progress = progress + Math.min(getMinProgress(), 0);
            // A value under min is corrected through setProgress and not reported here; the
            // callback that setProgress makes reports the corrected value.
            if (progress < getMinProgress()) {
                setProgress(getMinProgress());
                return;
            }
        }
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onProgressChanged(this, progress, fromUser);
        }
        // Rearms the shift for the next change; setProgress clears it again before each shifted
        // value.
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
        // Every touch event, not only ACTION_UP, redraws the bar and counts as a click, while the
        // result still comes from ProgressBar's own handling.
        invalidate();
        performClick();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // Returns true whatever the base click handling returns.
        super.performClick();
        return true;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        mOnSeekBarChangeListener = onSeekBarChangeListener;
    }

    public void setPercent(boolean percent) {
        this.percent = percent;
    }

    @Override
    public void setProgress(int progress) {
        // Only the lower bound is checked here; ProgressBar itself limits values above the bar's
        // max.
        if (progress < getMinProgress()) {
            progress = getMinProgress();
        }
        // Below P with a negative min every value is shifted into the internal range here, so
        // with min -10, -5 becomes 5 and 5 becomes 15. The cleared flag stops onProgressChanged
        // from shifting it a second time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && getMinProgress() < 0) {
            progress = progress - getMinProgress();
            isResetProgress = false;
        }
        // Captured so the listener is told only when the stored value actually changes.
        int oldProgress = getProgress();
        super.setProgress(progress);
        // A ProgressBar has no seek-bar callback, so once a caller has set a listener a change is
        // passed to onProgressChanged here, as a SeekBar does.
        if (mOnSeekBarChangeListener != null && getProgress() != oldProgress) {
            onProgressChanged(null, getProgress(), false);
        }
        // Redraws the text for the new value and asks for a new layout pass.
        invalidate();
        forceLayout();
        requestLayout();
    }

    public void setShowTips(boolean showTips) {
        isShowTips = showTips;
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    /**
     * Like SeekBar's listener, but it hands over this widget and the shown, unshifted value.
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(ShowTipsProgressBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(ShowTipsProgressBar seekBar);

        void onStopTrackingTouch(ShowTipsProgressBar seekBar);
    }
}
