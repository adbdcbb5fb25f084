/*
 * A SeekBar that draws a bubble bitmap centred above the thumb, holding the progress followed by
 * "%". Below API 28 it emulates a negative minimum by shifting the platform range. The constructor
 * loads and scales the bubble, sets the bar drawables, reads the XML attributes and then runs
 * init(). init() builds the paint, syncs max and min through setSeekBarParams(), pads the view for
 * the bubble, and registers itself as the platform listener. Its own callbacks forward to the
 * OnSeekBarChangeListener declared below. Below P, setProgress and onProgressChanged share
 * isResetProgress to convert between the caller's range and the raw range, which runs from 0 to
 * max - min(min, 0).
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.ixvodor.house_print.R;

public class ShowTipsBitmapSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    /**
     * Half the scaled bubble size. Used both as view padding and as the x offset that turns thumb
     * bounds into canvas coordinates.
     */
    private float mDrawablePaddingWidth;
    private float mDrawablePaddingHeight;
    private Paint mPaint;
    private Bitmap mShowPopBitmap;
    private String mText;
    private float mTextWidth;
    private float mTextBaseLineY;
    private float mTextSize;
    private int textColor = Color.BLACK;
    private int maxProgress = 100;
    private int minProgress = 0;
    private boolean isShowTips = true;
    private OnSeekBarChangeListener mOnSeekBarChangeListener;
    private boolean isResetProgress = true;
    private Rect src;
    private RectF dst;

    public ShowTipsBitmapSeekBar(Context context) {
        this(context, null);
    }

    public ShowTipsBitmapSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowTipsBitmapSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 加载位图
        mShowPopBitmap = decodeBitmapFromResource(context, R.mipmap.ic_words_dialog_progress_pop);
        // 拉伸
        if (mShowPopBitmap != null) {
            // Scaled to 48x36 dp. At density 2 that is 96x72 px, giving paddings of 48 and 36.
            mShowPopBitmap = Bitmap.createScaledBitmap(mShowPopBitmap, (int) dip2px(context, 48), (int) dip2px(context, 36), false);
            mDrawablePaddingWidth = mShowPopBitmap.getWidth() / 2f;
            mDrawablePaddingHeight = mShowPopBitmap.getHeight() / 2f;
        }
        // Order matters: parseAttrs must run before init(), because init reads the text colour,
        // text size, min and max.
        setProgressDrawable(context.getDrawable(R.drawable.shape_dialog_words_progress));
        setThumb(context.getDrawable(R.mipmap.thumb_words_dialog_progress));
        // 重置位移
        setThumbOffset(0);
        // 初始化自定义属性
        parseAttrs(context, attrs);
        // 初始化相关设置
        init();
    }

    /**
     * 加载资源图片为位图
     *
     * @param context 上下文
     * @param resId   资源ID（如R.drawable.bg_image）
     * @return 解码后的Bitmap对象，若失败返回null
     */
    private Bitmap decodeBitmapFromResource(Context context, int resId) {
        // 通过Drawable间接转换
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) return null;
        // The drawable is rendered at its intrinsic size into an ARGB_4444 bitmap, which uses half
        // the memory of ARGB_8888 at lower colour precision.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                // 质量缩小
                Bitmap.Config.ARGB_4444
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private float dip2px(Context context, float dip) {
        // For example, 48 dip at density 3 gives 144 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (dip * scale);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(textColor);
        mPaint.setTextSize(getTextSize());
        // For example, with min -10 and progress 0, this calls setProgress(10); raw 10 then reads
        // back as 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // 当SDK<28时，使setProgress(progress)中的progress正常显示，而不是progress-max
            setProgress(getProgress() + Math.abs(getMinProgress()));
        }
        setSeekBarParams();
        // 为气泡位图预留内边距
        setPadding((int) Math.ceil(mDrawablePaddingWidth), (int) Math.ceil(mDrawablePaddingHeight), (int) Math.ceil(mDrawablePaddingWidth), 5);
        setOnSeekBarChangeListener(this);
        // 缩放资源
        src = new Rect(0, 0, mShowPopBitmap.getWidth(), mShowPopBitmap.getHeight());
        // src spans the whole bubble. dst is allocated once here and rewritten in every onDraw to
        // avoid per-frame allocation.
        dst = new RectF(0, 0, 0, 0);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        // Reads the ShowTipsSeekBar styleable. Defaults are max 100, min 0, tips shown, 32 px text
        // and the current text colour.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShowTipsSeekBar);
        setMaxProgress(typedArray.getInteger(R.styleable.ShowTipsSeekBar_ixvodor__max, 100));
        setMinProgress(typedArray.getInteger(R.styleable.ShowTipsSeekBar_ixvodor__min, 0));
        setShowTips(typedArray.getBoolean(R.styleable.ShowTipsSeekBar_ixvodor__show_tips, true));
        setTextSize(typedArray.getDimensionPixelSize(R.styleable.ShowTipsSeekBar_ixvodor__show_tips_text_size, 32));
        textColor = typedArray.getColor(R.styleable.ShowTipsSeekBar_ixvodor_text_color,textColor);
        typedArray.recycle();
    }

    /**
     * Runs at init and on every draw, so setMaxProgress and setMinProgress take effect on the next
     * frame. Below P only a negative min widens the range: with min -20 and max 100, the raw max
     * is 120 and raw 20 shows "0%". A positive min is not applied to the range here.
     */
    private void setSeekBarParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setMax(getMaxProgress());
            setMin(getMinProgress());
            mText = getProgress() + "%";
        } else {
            setMax(getMaxProgress() - Math.min(getMinProgress(), 0));
            mText = (getProgress() + Math.min(getMinProgress(), 0)) + "%";
        }
        mPaint.getFontMetrics();
        mTextWidth = mPaint.measureText(mText);
        Rect bounds = new Rect();
        mPaint.getTextBounds(mText, 0, mText.length(), bounds);
        // The baseline sits at half the bubble height; onDraw adds 4 px.
        mTextBaseLineY = (mShowPopBitmap.getHeight()) / 2f;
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

    /**
     * The thumb bounds are relative to the left padding (the thumb offset is 0), so the padding is
     * added back. Example: 96 px bubble, padding 48, thumb centre 100 gives a bubble from x=100 to
     * 196 and text centred at 148.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setSeekBarParams();
        // The bar and the range sync still run when tips are hidden; only the bubble and text are
        // skipped.
        if (!isShowTips()) return;
        Rect bounds = getThumb().getBounds();
        float toPx = bounds.left + (float) bounds.width() / 2;
        float toPx2 = toPx - mTextWidth / 2;
        float thumbPx = toPx + mDrawablePaddingWidth - mShowPopBitmap.getWidth() / 2f;
        dst.top = 0;
        dst.left = thumbPx;
        dst.right = thumbPx + src.width();
        dst.bottom = src.height();
        canvas.drawBitmap(mShowPopBitmap, src, dst, mPaint);
        canvas.drawText(mText, toPx2 + mDrawablePaddingWidth, mTextBaseLineY + 4, mPaint);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Below 28 the listener gets the progress in the caller's range, i.e. raw progress plus
        // min(min, 0). With a negative min, the first programmatic change is re-posted in shifted
        // form and not forwarded; isResetProgress keeps that from happening again on the nested
        // call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (!fromUser && isResetProgress && getMinProgress() < 0) {
                isResetProgress = false;
                // Example with min -20: setProgress(10) gives raw 10, which is re-posted here as
                // raw 30. The nested callback then forwards 30 - 20 = 10.
                setProgress(progress - Math.min(getMinProgress(), 0));
                return;
            } else {
                progress += Math.min(getMinProgress(), 0);
            }
            // Values shifted below min are snapped back to min and not forwarded; the resulting
            // change event forwards instead.
            if (progress < getMinProgress()) {
                setProgress(getMinProgress());
                return;
            }
        }
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onProgressChanged(this, progress, fromUser);
        }
        // Re-arms the re-post for the next programmatic change once a change has been forwarded.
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
        // Invalidating on every touch event keeps the bubble following the thumb while dragging.
        invalidate();
        // Calls performClick on release so accessibility services see a click; the return value
        // still comes from SeekBar's own touch handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // Always reports that the click was handled.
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

    @Override
    public void setProgress(int progress) {
        // Clamps to min. Below P a negative value is moved into the raw range: with min -20,
        // setProgress(-5) gives raw 15. The flag drops to false when the raw value changes, so the
        // change event that follows forwards -5 directly instead of re-posting.
        if (progress < getMinProgress()) {
            progress = getMinProgress();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (progress < 0) {
                progress = progress - getMinProgress();
                isResetProgress = isResetProgress && progress == getProgress();
            }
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
     * Mirrors the platform listener but passes this view type. Callbacks receive progress in the
     * caller's range, not the raw bar value.
     */
    public interface OnSeekBarChangeListener {

        void onProgressChanged(ShowTipsBitmapSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(ShowTipsBitmapSeekBar seekBar);

        void onStopTrackingTouch(ShowTipsBitmapSeekBar seekBar);
    }
}
