/*
 * Draws a wheel of adapter items and turns touch input into a scroll offset: totalScrollY counts
 * pixels moved away from initPosition, the item set in the middle by setAdapter or setCurrentItem.
 * A drag changes the offset directly, and a fling hands it to an InertiaTimerTask that runs every
 * 5 ms on a shared background thread. A gesture that does not end in a fling ends in
 * smoothScrollToItem, which snaps the offset to a whole row, recomputes selectedItem and posts the
 * listener call to the main-thread handler. setAdapter and setCurrentItem reset the offset to 0.
 */
package com.ixvodor.house_print.lib.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvodor.house_print.lib.wheelview.adapter.WheelAdapter;
import com.ixvodor.house_print.lib.wheelview.interfaces.IPickerViewData;
import com.ixvodor.house_print.lib.wheelview.listener.OnItemSelectedListener;
import com.ixvodor.house_print.lib.wheelview.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of text items: the item in the middle row is the selected one. Dragging moves
 * the wheel, a fling keeps it turning ({@link InertiaTimerTask}, which posts 1000 to redraw and
 * 2000 when it has slowed down), and it always settles with an item in the middle. A cyclic wheel
 * wraps around; otherwise it stops at the first and the last item.
 */
public class WheelView extends View {

    /** Divider lines across the whole width (FILL) or only under the text (WRAP). */
    public enum DividerType {
        FILL, WRAP
    }

    public static final int WHAT_INVALIDATE = 1000;
    public static final int WHAT_SMOOTH_SCROLL = 2000;
    static final int WHAT_ITEM_SELECTED = 3000;

    /**
     * Bound to the main looper, so messages posted from the fling thread run invalidate,
     * smoothScrollToItem and the listener on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_INVALIDATE) {
                invalidate();
            } else if (msg.what == WHAT_SMOOTH_SCROLL) {
                smoothScrollToItem();
            } else if (msg.what == WHAT_ITEM_SELECTED) {
                onItemSelected();
            }
        }
    };

    /** runs the fling steps of all wheels, one at a time */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        // A daemon thread, so the shared fling thread never keeps the VM alive by itself.
        Thread thread = new Thread(runnable, "WheelView-fling");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * The fling now scheduled for this wheel; replaced by each new fling and cancelled on touch
     * down, on settling and on detach.
     */
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    private String label;
    private boolean isCenterLabel = true;
    private int textSize;
    private int textColorOut = Color.parseColor("#FFA8A8A8");
    private int textColorCenter = Color.parseColor("#FF2A2A2A");
    private int dividerColor = Color.parseColor("#FFD5D5D5");
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private int textXOffset;
    private int gravity = Gravity.CENTER;
    private boolean isLoop = true;

    /**
     * totalScrollY is in whole pixels and grows as later items move up into the middle row;
     * selectedItem and preCurrentIndex follow the row nearest the middle.
     */
    private float itemHeight;
    private int totalScrollY;
    private int initPosition;
    private int selectedItem;
    private int preCurrentIndex;

    private float lastY;
    private float downY;
    private long downTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default is 18 sp in pixels; setTextSize instead multiplies its argument by density,
        // so 16 at density 2.0 gives 32 px.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        initPaints();
    }

    private void initPaints() {
        paintOuterText.setColor(textColorOut);
        paintOuterText.setTextSize(textSize);
        paintCenterText.setColor(textColorCenter);
        paintCenterText.setTextSize(textSize);
        paintCenterText.setTextScaleX(1.1f);
        paintIndicator.setColor(dividerColor);
        remeasure();
    }

    private void remeasure() {
        // Row height is the bounds height of a fixed two-character sample in the center paint plus
        // 2 px, times lineSpacingMultiplier: bounds 25 px high give 27 × 1.6 = 43.2 px.
        paintCenterText.getTextBounds("\u661F\u671F", 0, 2, textBounds);
        int maxTextHeight = textBounds.height() + 2;
        itemHeight = lineSpacingMultiplier * maxTextHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the default 7 rows this reserves 6 × 43.2 = 259 px, so the outermost rows drawn by
        // onDraw are half cut off; resolveSize still lets an exact parent size win.
        int height = (int) (itemHeight * (itemsVisibleCount - 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    // ---- configuration ----

    public final void setAdapter(WheelAdapter adapter) {
        // The previous initPosition is kept if it still fits and clamped otherwise, so 20 becomes
        // 11 for a 12-item adapter; a null or empty adapter resets it to 0.
        this.adapter = adapter;
        if (adapter != null && adapter.getItemsCount() > 0) {
            initPosition = Math.max(0, Math.min(initPosition, adapter.getItemsCount() - 1));
        } else {
            initPosition = 0;
        }
        totalScrollY = 0;
        selectedItem = initPosition;
        preCurrentIndex = initPosition;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public final void setTextSize(float size) {
        if (size > 0.0f) {
            textSize = (int) (getContext().getResources().getDisplayMetrics().density * size);
            initPaints();
        }
    }

    public final void setCurrentItem(int currentItem) {
        // No bounds check: getCurrentItem clamps on read, and onDraw skips out-of-range rows on a
        // non-cyclic wheel. The listener is not called and a running fling keeps going.
        this.selectedItem = currentItem;
        this.initPosition = currentItem;
        this.preCurrentIndex = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setItemsVisibleCount(int visibleCount) {
        // an even count gets one more row, so a middle row exists; two rows at the edges are
        // only partly shown
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        this.itemsVisibleCount = visibleCount + 2;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // 0 is ignored, and values below 1 are raised to 1, so a row is never shorter than the
        // text.
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = Math.max(1.0f, lineSpacingMultiplier);
            remeasure();
        }
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        // A nonzero offset drops the center text's 1.1 horizontal stretch; it stays at 1.0 until
        // initPaints runs again through setTextSize.
        if (textXOffset != 0) {
            paintCenterText.setTextScaleX(1.0f);
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
    }

    /**
     * Gravity, colors and divider type take effect at the next redraw; these setters do not call
     * invalidate.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        paintOuterText.setColor(textColorOut);
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        paintCenterText.setColor(textColorCenter);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        paintIndicator.setColor(dividerColor);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    // ---- state read by the timer tasks ----

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * @return the item in the middle row once the wheel has settled
     */
    public final int getCurrentItem() {
        // selectedItem may be out of range after setCurrentItem, so it is clamped here; with no
        // items the answer is 0.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        return Math.max(0, Math.min(selectedItem, adapter.getItemsCount() - 1));
    }

    // ---- scrolling ----

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) also interrupts a step that is running at that moment.
            future.cancel(true);
            future = null;
        }
    }

    private void scrollBy(float velocityY) {
        cancelFuture();
        // velocityY is the detector's pixels-per-second value; the first step runs at once and
        // each later one 5 ms after the previous ends.
        future = EXECUTOR.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Moves the wheel so that the nearest item is exactly in the middle row, then reports it.
     */
    void smoothScrollToItem() {
        cancelFuture();
        if (itemHeight <= 0) {
            return;
        }
        // Adding itemHeight before the second % makes a negative remainder positive, and the
        // offset then rounds to the nearer row. With itemHeight 40: 95 leaves 15, moved by -15 to
        // 80; -95 leaves 25, moved by +15 to -80.
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        if (offset > itemHeight / 2.0f) {
            offset = (int) (itemHeight - offset);
        } else {
            offset = -offset;
        }
        totalScrollY += offset;
        // Runs after snapping, so a non-cyclic wheel pulled up to a quarter row past an end
        // returns to its first or last item.
        clampScroll();
        updateSelected();
        invalidate();
        // Sent even when the item is unchanged, and handled later on the main thread, not inside
        // this call.
        handler.sendEmptyMessage(WHAT_ITEM_SELECTED);
    }

    private void clampScroll() {
        if (isLoop || adapter == null) {
            return;
        }
        // The offsets that center item 0 and the last item: 10 items, initPosition 3 and
        // itemHeight 40 give -120 and 240.
        float top = -initPosition * itemHeight;
        float bottom = (adapter.getItemsCount() - 1 - initPosition) * itemHeight;
        totalScrollY = (int) Math.max(top, Math.min(bottom, totalScrollY));
    }

    private void updateSelected() {
        if (adapter == null || adapter.getItemsCount() == 0 || itemHeight <= 0) {
            return;
        }
        // Math.round picks the row nearest the middle; a cyclic wheel wraps, so index -1 of 12
        // items becomes 11, while a plain wheel stops at its ends.
        int change = Math.round(totalScrollY / itemHeight);
        int count = adapter.getItemsCount();
        int index = initPosition + change;
        if (isLoop) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        preCurrentIndex = index;
        selectedItem = index;
    }

    private void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each event goes to the detector first; as only onFling is overridden, on release flung
        // is true just when a fling has started.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                // A touch stops a running fling so the finger catches the wheel, and the parent is
                // asked not to take over the vertical drag.
                cancelFuture();
                lastY = downY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates: moving the finger up gives a positive dy and brings
                // later items to the middle; the compound add truncates to whole pixels.
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                // A non-cyclic wheel may overshoot its ends by a quarter row; a step that would go
                // further is undone.
                if (!isLoop && adapter != null) {
                    float top = -initPosition * itemHeight;
                    float bottom = (adapter.getItemsCount() - 1 - initPosition) * itemHeight;
                    if (totalScrollY < top - itemHeight * 0.25f || totalScrollY > bottom + itemHeight * 0.25f) {
                        totalScrollY -= dy;
                    }
                }
                updateSelected();
                invalidate();
                break;
            default:
                // Any other action, UP and CANCEL among them, ends the gesture; unless a fling
                // took over, the wheel snaps to a row here.
                if (!flung) {
                    boolean click = Math.abs(event.getRawY() - downY) < itemHeight / 4
                            && System.currentTimeMillis() - downTime < 120;
                    if (click) {
                        // a tap moves the tapped row to the middle
                        float y = event.getY();
                        float middle = getHeight() / 2f;
                        // Example: height 240, middle 120, itemHeight 40 and a tap at y 200 give
                        // rows = round(2.0) = 2, so the offset grows by 80 and the item two rows
                        // below the middle is centered.
                        int rows = Math.round((y - middle) / itemHeight);
                        totalScrollY += (int) (rows * itemHeight);
                    }
                    smoothScrollToItem();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Always consumed, so the wheel receives the whole gesture.
        return true;
    }

    // ---- drawing ----

    private String getContentText(Object item) {
        // Integers are zero-padded to two digits, so 5 shows as 05 and 2024 stays 2024.
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            return String.format(java.util.Locale.getDefault(), "%02d", (int) item);
        }
        return item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0 || itemHeight <= 0) {
            return;
        }
        int count = adapter.getItemsCount();
        // The cast truncates toward zero and % keeps the sign of totalScrollY: with itemHeight 40
        // and totalScrollY 50, change is 1 and itemOffset 10, so item initPosition + 1 sits 10 px
        // above the middle.
        int change = (int) (totalScrollY / itemHeight);
        float itemOffset = totalScrollY % itemHeight;
        float middle = getHeight() / 2f;
        float firstLine = middle - itemHeight / 2f;
        float secondLine = middle + itemHeight / 2f;

        // WRAP lines span the selected text plus 12 px on each side, centered on the view.
        if (dividerType == DividerType.WRAP) {
            String centerText = getContentText(adapter.getItem(Math.max(0, Math.min(count - 1, preCurrentIndex))));
            float textWidth = paintCenterText.measureText(centerText);
            float start = (getWidth() - textWidth) / 2f - 12;
            float end = getWidth() - start;
            canvas.drawLine(start, firstLine, end, firstLine, paintIndicator);
            canvas.drawLine(start, secondLine, end, secondLine, paintIndicator);
        } else {
            canvas.drawLine(0, firstLine, getWidth(), firstLine, paintIndicator);
            canvas.drawLine(0, secondLine, getWidth(), secondLine, paintIndicator);
        }

        // Draws itemsVisibleCount rows around the middle one; 7 gives rows -3..3.
        int half = itemsVisibleCount / 2;
        for (int row = -half; row <= half; row++) {
            int index = initPosition + change + row;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = getContentText(adapter.getItem(index));
            if (label != null && !label.isEmpty() && !isCenterLabel) {
                text = text + label;
            }
            // Rows sit one itemHeight apart, shifted up by itemOffset; a row takes the center
            // paint only while its center lies within half a row of the middle.
            float top = middle - itemHeight / 2f + row * itemHeight - itemOffset;
            float center = top + itemHeight / 2f;
            boolean inMiddle = top < secondLine && top + itemHeight > firstLine
                    && Math.abs(center - middle) < itemHeight / 2f;
            Paint paint = inMiddle ? paintCenterText : paintOuterText;
            paint.getTextBounds(text, 0, text.length(), textBounds);
            float x;
            if (gravity == Gravity.LEFT || gravity == Gravity.START) {
                x = 0;
            } else if (gravity == Gravity.RIGHT || gravity == Gravity.END) {
                x = getWidth() - textBounds.width() - (int) (textSize * 0.5f);
            } else {
                x = (getWidth() - paint.measureText(text)) * 0.5f;
            }
            float baseline = center + textBounds.height() / 2f;
            canvas.drawText(text, x + textXOffset, baseline, paint);
        }
        // A centered label is drawn once, right-aligned 6 px from the edge on the middle row,
        // using the text bounds last measured in the loop.
        if (label != null && !label.isEmpty() && isCenterLabel) {
            float labelX = getWidth() - paintCenterText.measureText(label) - 6;
            canvas.drawText(label, labelX, middle + textBounds.height() / 2f, paintCenterText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops this wheel's fling so the shared thread stops posting redraws for a view no longer
        // attached.
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
