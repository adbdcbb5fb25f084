/*
 * Shows a seek bar that writes its current value as text centred above the thumb, with range,
 * tips, text size, text colour and an optional thick style read from XML attributes. The widget
 * registers itself as the framework listener at the end of init and forwards change, start and
 * stop events to its own listener. Below API P the stored value is shifted by the negative min,
 * and setProgress and onProgressChanged use isResetProgress to convert between shown and stored
 * values. When a locked text element is attached, user drags cannot go past its maximum font size.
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
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;

public class ShowTipsSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    private Paint mPaint;
    private float mTextSize;
    /**
     * Read from the attributes before init builds the paint, so the colour from the attribute is
     * the one used.
     */
    private int textColor = Color.BLACK;
    private int maxProgress = 100;
    private int minProgress = 0;
    private boolean isShowTips = true;
    private float mTextWidth;
    private float mTextBaseLineY;
    private final float mDrawablePadding = 30;
    private String mText;
    private OnSeekBarChangeListener mOnSeekBarChangeListener;
    /**
     * Cleared while a stored value is already shifted, so onProgressChanged converts it back
     * instead of shifting again; set after each report.
     */
    private boolean isResetProgress = true;
    /**
     * Only a FreeTextElement has any effect here, and onProgressChanged ignores other element
     * types.
     */
    private FreeBaseElement freeTextElement;

    public ShowTipsSeekBar(Context context) {
        this(context, null);
    }

    public ShowTipsSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowTipsSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default track and thumb; parseAttrs may replace both with the thick style.
        setProgressDrawable(context.getDrawable(R.drawable.shape_dialog_text_progress));
        setThumb(context.getDrawable(R.drawable.shape_dialog_text_progress_seek));
        setThumbOffset(0);
        parseAttrs(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(textColor);
        mPaint.setTextSize(getTextSize());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // With min -10, stored 10 is set, which the text shows as 0. No callback fires yet,
            // because this widget registers as listener only at the end of init.
            setProgress(getProgress() + Math.abs(getMinProgress()));
        }
        setSeekBarParams();
        setPadding((int) Math.ceil(mDrawablePadding), (int) Math.ceil(mDrawablePadding + mTextBaseLineY), (int) Math.ceil(mDrawablePadding), 10);
        // Resolves to SeekBar's own setter, because this class implements the framework interface
        // and not its nested one.
        setOnSeekBarChangeListener(this);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShowTipsSeekBar);
        setMaxProgress(ta.getInteger(R.styleable.ShowTipsSeekBar_ixvodor__max, 100));
        setMinProgress(ta.getInteger(R.styleable.ShowTipsSeekBar_ixvodor__min, 0));
        setShowTips(ta.getBoolean(R.styleable.ShowTipsSeekBar_ixvodor__show_tips, true));
        // Defaults to 36 px when the attribute is absent.
        float textSize = ta.getDimensionPixelSize(R.styleable.ShowTipsSeekBar_ixvodor__show_tips_text_size, 36);
        setTextSize(textSize);
        textColor = ta.getColor(R.styleable.ShowTipsSeekBar_ixvodor_text_color, textColor);
        // The thick style swaps the track and thumb after the constructor has set the defaults,
        // and keeps the thumb offset at 0.
        if (ta.getBoolean(R.styleable.ShowTipsSeekBar_ixvodor__is_thickness, false)) {
            setProgressDrawable(context.getDrawable(R.drawable.shape_thickness_progress));
            setThumb(context.getDrawable(R.drawable.ic_progress_bar_seek));
            setThumbOffset(0);
        }
        ta.recycle();
    }

    private void setSeekBarParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setMax(getMaxProgress());
            setMin(getMinProgress());
            mText = String.valueOf(getProgress());
        } else {
            // With min -10 and max 100, the stored range is 0 to 110 and is shown as -10 to 100; a
            // positive min gives no shift.
            setMax(getMaxProgress() - Math.min(getMinProgress(), 0));
            mText = String.valueOf(getProgress() + Math.min(getMinProgress(), 0));
        }

        Paint.FontMetrics metric = mPaint.getFontMetrics();
        mTextWidth = mPaint.measureText(mText);
        // Baseline y is descent plus half the line height: with ascent -28 and descent 7 it is
        // 24.5, which also sets the top padding in init.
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

    public boolean isShowTips() {
        return isShowTips;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs on every draw, so range and progress changes made through setters show in the text
        // at the next frame.
        setSeekBarParams();
        if (!isShowTips()) {
            return;
        }
        Drawable bitmapDrawable = getThumb();
        Rect rect = bitmapDrawable.getBounds();
        // The thumb bounds are relative to the padded track, so the left padding is added back:
        // with thumb left 100, width 40 and text width 20, x = 100 + 20 - 10 + 30 = 140.
        float xPosition = (rect.left + rect.width() / 2f - mTextWidth / 2 + mDrawablePadding);
        float yPosition = mTextBaseLineY;
        canvas.drawText(mText, xPosition, yPosition, mPaint);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below P with a negative min, a programmatic change while the flag is set is shifted
            // by -min and applied again. The repeated callback, with the flag cleared, is
            // converted back and reported.
            if (!fromUser && isResetProgress && getMinProgress() < 0) {
                isResetProgress = false;
                setProgress(progress - Math.min(getMinProgress(), 0));
                return;
            }
            progress = progress + Math.min(getMinProgress(), 0);
            // A stored value under min is corrected through setProgress and not reported; the
            // callback that follows reports the corrected value.
            if (progress < getMinProgress()) {
                setProgress(getMinProgress());
                return;
            }
        }

        // Caps only user drags: with a locked element whose maximum font size is 48, a drag to 60
        // calls setProgress(48), and the programmatic callback that follows reports 48 with
        // fromUser false.
        if (freeTextElement != null && freeTextElement instanceof FreeTextElement && fromUser) {
            FreeTextElement textElement = (FreeTextElement) freeTextElement;
            if (textElement.isLockText()) {
                int fontSize = textElement.maxFontSize();
                if (progress > fontSize) {
                    setProgress(fontSize);
                    return;
                }
            }
        }

        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onProgressChanged(this, progress, fromUser);
        }
        // Rearms the shift for the next programmatic change.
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
        invalidate();
        // Only a finished touch counts as a click, though every event redraws the bar.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    public void setFreeTextElement(FreeBaseElement freeTextElement) {
        this.freeTextElement = freeTextElement;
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

    @Override
    public void setProgress(int progress) {
        if (progress < getMinProgress()) {
            progress = getMinProgress();
        }
        // Only negative values are shifted here: with min -10, -5 is stored as 5. A positive value
        // passes unshifted, and onProgressChanged shifts it on its first callback and re-applies
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && progress < 0) {
            progress = progress - getMinProgress();
            // The flag is cleared only when the stored value will change, since an unchanged value
            // brings no callback to set the flag again.
            isResetProgress = isResetProgress && progress == getProgress();
        }
        super.setProgress(progress);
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
        void onProgressChanged(ShowTipsSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(ShowTipsSeekBar seekBar);

        void onStopTrackingTouch(ShowTipsSeekBar seekBar);
    }
}
