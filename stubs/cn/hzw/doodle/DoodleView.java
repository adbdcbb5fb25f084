/*
 * Stand-in for the unserved Doodle library (cn.hzw.doodle, a modified fork with the
 * (Context, width, height, listener) constructor): a white width x height drawing on which
 * strokes are drawn by hand (through the touch detector bound to the current pen), with undo,
 * redo, zoom between the min and max scale, and save, which draws the strokes onto a bitmap
 * and hands it to the listener.
 */
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import cn.forward.androids.TouchGestureDetector;
import cn.hzw.doodle.core.IDoodle;

public class DoodleView extends View implements IDoodle {

    private final IDoodleListener listener;
    private final Bitmap baseBitmap;
    private final List<Stroke> items = new ArrayList<>();
    private final List<Stroke> redoItems = new ArrayList<>();
    private final Map<DoodlePen, TouchGestureDetector> touchDetectors = new EnumMap<>(DoodlePen.class);
    private TouchGestureDetector defaultTouchDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DoodlePen pen = DoodlePen.BRUSH;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private DoodleColor color = new DoodleColor(Color.BLACK);
    private float size = 12;
    private float minScale = 1;
    private float maxScale = 1;
    private float scale = 1;
    private float translateX;
    private float translateY;
    private int drawPathColor = Color.GRAY;
    private boolean editMode;
    private boolean showDrawPath;
    private Stroke current;
    private boolean ready;

    public DoodleView(Context context, int width, int height, IDoodleListener listener) {
        super(context);
        this.listener = listener;
        baseBitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        baseBitmap.eraseColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!ready) {
            ready = true;
            listener.onReady(this);
        }
    }

    public void bindTouchDetector(DoodlePen pen, TouchGestureDetector detector) {
        touchDetectors.put(pen, detector);
    }

    public void setDefaultTouchDetector(TouchGestureDetector detector) {
        defaultTouchDetector = detector;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TouchGestureDetector detector = touchDetectors.get(pen);
        if (detector == null) {
            detector = defaultTouchDetector;
        }
        if (detector == null) {
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        return true;
    }

    public List<?> getAllItem() {
        return items;
    }

    /** How many view pixels one doodle pixel takes. */
    public float getAllScale() {
        // This stub returns only the pinch scale and draws the doodle unfitted at the view's top
        // left, whereas the library's DoodleView first fits the bitmap into the view and returns
        // that centre-fit scale times the pinch scale.
        return scale;
    }

    public int getRedoItemCount() {
        return redoItems.size();
    }

    public void undo() {
        if (!items.isEmpty()) {
            redoItems.add(items.remove(items.size() - 1));
            invalidate();
        }
    }

    public void redo(int step) {
        for (int i = 0; i < step && !redoItems.isEmpty(); i++) {
            items.add(redoItems.remove(redoItems.size() - 1));
        }
        invalidate();
    }

    /** Hands the base bitmap and a copy of it with every stroke drawn to the listener. */
    public void save() {
        Bitmap drawBitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(drawBitmap);
        for (Stroke stroke : items) {
            drawStroke(canvas, stroke, stroke.color);
        }
        listener.onSaved(this, baseBitmap, drawBitmap, this::invalidate);
    }

    public void setColor(DoodleColor color) {
        this.color = color;
    }

    public void setPen(DoodlePen pen) {
        this.pen = pen;
    }

    public void setShape(DoodleShape shape) {
        this.shape = shape;
    }

    /** Stroke width in doodle pixels. */
    public void setSize(float size) {
        this.size = size;
    }

    public void setDoodleMinScale(float minScale) {
        this.minScale = minScale;
        scale = Math.max(scale, minScale);
    }

    public void setDoodleMaxScale(float maxScale) {
        this.maxScale = maxScale;
        scale = Math.min(scale, maxScale);
    }

    /** The colour the stroke being drawn is shown in when showDrawPath is on. */
    public void setDrawPathColor(int drawPathColor) {
        this.drawPathColor = drawPathColor;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setShowDrawPath(boolean showDrawPath) {
        this.showDrawPath = showDrawPath;
    }

    float toX(float touchX) {
        return (touchX - translateX) / scale;
    }

    float toY(float touchY) {
        return (touchY - translateY) / scale;
    }

    void startStroke(float x, float y) {
        current = new Stroke(color.getColor(), size);
        current.path.moveTo(x, y);
        current.lastX = x;
        current.lastY = y;
        invalidate();
    }

    void extendStroke(float x, float y) {
        if (current == null) {
            return;
        }
        current.path.quadTo(current.lastX, current.lastY, (x + current.lastX) / 2, (y + current.lastY) / 2);
        current.lastX = x;
        current.lastY = y;
        invalidate();
    }

    /** True when a stroke was added. A new stroke drops what could be redone. */
    boolean finishStroke() {
        if (current == null) {
            return false;
        }
        current.path.lineTo(current.lastX, current.lastY);
        items.add(current);
        redoItems.clear();
        current = null;
        invalidate();
        return true;
    }

    /** Scales by factor around (focusX, focusY), kept between the min and max scale, then pans. */
    void zoomAndPan(float factor, float focusX, float focusY, float dx, float dy) {
        float newScale = Math.max(minScale, Math.min(maxScale, scale * factor));
        translateX = focusX - (focusX - translateX) * newScale / scale + dx;
        translateY = focusY - (focusY - translateY) * newScale / scale + dy;
        scale = newScale;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(baseBitmap, 0, 0, null);
        for (Stroke stroke : items) {
            drawStroke(canvas, stroke, stroke.color);
        }
        if (current != null) {
            drawStroke(canvas, current, showDrawPath ? drawPathColor : current.color);
        }
        canvas.restore();
    }

    private void drawStroke(Canvas canvas, Stroke stroke, int strokeColor) {
        paint.setColor(strokeColor);
        paint.setStrokeWidth(stroke.size);
        canvas.drawPath(stroke.path, paint);
    }

    private static class Stroke {
        final Path path = new Path();
        final int color;
        final float size;
        float lastX;
        float lastY;

        Stroke(int color, float size) {
            this.color = color;
            this.size = size;
        }
    }
}
