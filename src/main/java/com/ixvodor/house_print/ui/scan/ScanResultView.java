/*
 * Draws the codes found in one frame as a column of white rounded boxes, centred vertically, each
 * showing the code's text cut to fit with an ellipsis, and reports which box a finished tap lands
 * in. setScanResults replaces the codes and schedules a redraw, onDraw rebuilds the box rectangles
 * from the current size, and onTouchEvent hit-tests against the rectangles built by the last draw,
 * passing the matching index to the listener.
 */
package com.ixvodor.house_print.ui.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Over the camera preview, shows the codes found in one frame as a column of labels; tapping a
 * label tells the {@link IScanResultInterface} its position.
 */
public class ScanResultView extends View {

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final float gap;
    private HmsScan[] results = new HmsScan[0];
    /**
     * Parallel to results: the box at index i belongs to code i, and that index is what a tap
     * reports. Entries stay null until onDraw fills them.
     */
    private RectF[] boxes = new RectF[0];
    private IScanResultInterface iScanResultInterface;

    public ScanResultView(Context context) {
        this(context, null);
    }

    public ScanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        boxPaint.setColor(Color.WHITE);
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        gap = rowHeight / 4;
    }

    public void setIScanResultInterface(IScanResultInterface iScanResultInterface) {
        this.iScanResultInterface = iScanResultInterface;
    }

    public void setScanResults(HmsScan[] results) {
        this.results = results;
        // Fresh null boxes keep a tap that comes before the next draw from matching rectangles
        // left over from the previous codes.
        this.boxes = new RectF[results.length];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each row takes rowHeight plus gap, and the column is centred. Example: height 1000 px,
        // 48 px rows, 12 px gap and three codes give top = (1000 - 180) / 2 = 410.
        float top = (getHeight() - results.length * (rowHeight + gap)) / 2;
        for (int i = 0; i < results.length; i++) {
            boxes[i] = new RectF(gap, top, getWidth() - gap, top + rowHeight);
            canvas.drawRoundRect(boxes[i], gap, gap, boxPaint);
            // The text width leaves one gap of padding on each side inside the box before the
            // ellipsis cuts in.
            CharSequence text = TextUtils.ellipsize(results[i].getOriginalValue(), textPaint,
                    boxes[i].width() - 2 * gap, TextUtils.TruncateAt.END);
            // Ascent is negative, so subtracting half of ascent plus descent puts the glyphs'
            // vertical middle on the box centre.
            canvas.drawText(text, 0, text.length(), boxes[i].left + gap,
                    boxes[i].centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            top += rowHeight + gap;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no codes shown, the view does not consume the touch.
        if (results.length == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < boxes.length; i++) {
                // A null box has not been drawn since the last setScanResults, so it cannot be
                // hit. The first box containing the point wins.
                if (boxes[i] != null && boxes[i].contains(event.getX(), event.getY()) && iScanResultInterface != null) {
                    iScanResultInterface.clickPosition(i);
                    break;
                }
            }
        }
        // Consuming every event, ACTION_DOWN included, is what makes the view receive the later
        // ACTION_UP.
        return true;
    }
}
