package com.ixvodor.popup_menu_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.LinearLayout;

/**
 * The dark rounded box of a {@link PopupMenuView} with a small pointer (bulge) under it, at
 * bulgeX, pointing at what the menu belongs to.
 */
public class PopLayout extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private int radiusSize;
    private int bulgeSize;
    private float bulgeX = -1;

    public PopLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(Color.parseColor("#E6323150"));
        float density = context.getResources().getDisplayMetrics().density;
        radiusSize = (int) (4 * density);
        setBulgeSize((int) (6 * density));
    }

    public void setRadiusSize(int radiusSize) {
        this.radiusSize = radiusSize;
        invalidate();
    }

    public void setBulgeSize(int bulgeSize) {
        this.bulgeSize = bulgeSize;
        setPadding(0, 0, 0, bulgeSize);
        invalidate();
    }

    public int getBulgeSize() {
        return bulgeSize;
    }

    /**
     * @param bulgeX where the pointer sits, from this view's left edge; -1 for the middle
     */
    public void setBulgeX(float bulgeX) {
        this.bulgeX = bulgeX;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        box.set(0, 0, getWidth(), getHeight() - bulgeSize);
        canvas.drawRoundRect(box, radiusSize, radiusSize, paint);
        float x = bulgeX < 0 ? getWidth() / 2f : Math.max(radiusSize + bulgeSize, Math.min(getWidth() - radiusSize - bulgeSize, bulgeX));
        path.reset();
        path.moveTo(x - bulgeSize, box.bottom);
        path.lineTo(x, box.bottom + bulgeSize);
        path.lineTo(x + bulgeSize, box.bottom);
        path.close();
        canvas.drawPath(path, paint);
    }
}
