/*
 * A seek bar that draws its value as text centred above the thumb, with an optional prefix.
 * Internal progress runs from 0 to end minus begin and is shown as begin to end. The label text
 * and baseline are recomputed on every draw, and the top padding set at construction leaves room
 * for them.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;

public class TextSeekBar extends AppCompatSeekBar {
    private Paint mPaint;
    private float mTextBaseLineY;
    private String mText;
    private float mTextWidth;
    private String preFix = "";
    private int mBegin;
    private int mEnd;

    public TextSeekBar(Context context) {
        super(context);
        init();
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //通过此方法来设置进度条的最大值
    public void setBeginAndEnd(int begin, int end) {
        // The max becomes end minus begin, e.g. 1 to 10 gives 9; the begin offset is added back
        // only when drawing.
        mBegin = begin;
        mEnd = end;
        setMax(end - begin);
        invalidate();
    }

    public enum ProgressStart {START, MIDDLE}

    private ProgressStart progressStart = ProgressStart.START;

    /**
     * 进度条是从中间开始变化，还是从起点开始变化
     * 默认从起点开始
     *
     * @param progressStart 进度条是从中间开始变化，还是从起点开始变化
     */
    public void setProgressStart(ProgressStart progressStart) {
        this.progressStart = progressStart;
        switch (progressStart) {
            case MIDDLE:
                // With begin 1 and end 10 the middle is (10-1)/2 = 4, shown as 5. Nothing changes
                // while begin or end is still zero.
                if (mBegin != 0 && mEnd != 0) {
                    setProgress((mEnd - mBegin) / 2);
                }
                break;
            case START:
            default:
                if (mBegin != 0 && mEnd != 0) {
                    setProgress(0);
                }
                break;
        }

        invalidate();
    }

    //前缀
    public void setPreFix(String preFix) {
        this.preFix = preFix;
        invalidate();
    }

    public void setTextProgress(int progress) {
        setProgress(progress);
    }

    private int countProgress() {
        int progress = getProgress();
        // The begin offset applies only when both bounds are non-zero, so a range starting at 0
        // shows the raw progress.
        if (mBegin != 0 && mEnd != 0) {
            progress = progress + mBegin;
        }
        return progress;
    }

    private void getTextLocation() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mText = preFix + countProgress();

        mTextWidth = mPaint.measureText(mText);//文字宽度
        // Ascent is negative, so descent minus ascent is the text height; the baseline sits half
        // that height below the descent.
        mTextBaseLineY = fm.descent + (fm.descent - fm.ascent) / 2;
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getContext().getResources().getColor(R.color.color_2e2e2e));
        mPaint.setTextSize(DensityUtils.sp2px(getContext(), 13));
        getTextLocation();
        // The top padding is the baseline plus 40, so the label fits above the bar; at this point
        // it is measured with an empty prefix and progress 0.
        setPadding((int) Math.ceil(40), (int) Math.ceil(mTextBaseLineY + 40), (int) Math.ceil(40), 10);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getTextLocation();
        Rect bounds = getThumb().getBounds();
        float left = bounds.left;
        float width = bounds.width();
        float viewWidth = left + width / 2 - mTextWidth / 2;
        float viewHeight = mTextBaseLineY;
        // The 40 matches the left padding from init and places the label over the thumb's centre.
        canvas.drawText(mText, viewWidth + 40, viewHeight, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Redraws on every touch so the label follows the thumb while dragging.
        invalidate();
        return super.onTouchEvent(event);
    }
}
