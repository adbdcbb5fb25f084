/*
 * Draws a translucent mask over its whole area with see-through, optionally rounded holes over
 * chosen anchor views. Callers register anchors with a radius and padding through the add methods,
 * which only update the list. The hole geometry is worked out again on every draw from each
 * anchor's current screen position. Clearing, removing and changing the colour trigger a redraw
 * themselves; after adding, the caller must invalidate or wait for the next draw.
 */
package com.ixvodor.house_print.ui.key.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.ui.key.bean.HighLightInfo;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoPadding;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoRadius;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个高亮View
 */
public class MultiHighLightView extends View {
    // 遮罩色
    private int maskColor = 0xb3000000;
    // 临时矩形
    private final RectF tempRectF = new RectF();
    // 线段
    private final Path path = new Path();
    // 屏幕位置
    private final int[] locationScreen = new int[2];
    // 高亮View的临时屏幕位置
    private final int[] tempViewLocation = new int[2];
    /**
     * Fill paint for the mask path; its colour follows maskColor through the constructor and
     * setMaskColor.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 多个高亮区域信息
    private final List<HighLightInfo> highLightInfo = new ArrayList<>();

    public MultiHighLightView(Context context) {
        this(context, null);
    }

    public MultiHighLightView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MultiHighLightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(maskColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        paint.setColor(this.maskColor);
        invalidate();
    }

    public void clearHighLightInfo() {
        highLightInfo.clear();
        invalidate();
    }

    /**
     * 添加高亮显示
     * @param view
     */
    public void addHighLightView(View view) {
        // Adds a hole matching the view's bounds exactly, with zero radius and zero padding.
        highLightInfo.add(new HighLightInfo(view, new HighLightInfoRadius(0f), new HighLightInfoPadding(0)));
    }

    /**
     * 添加高亮显示
     * @param list
     */
    public void addHighLightView(List<HighLightInfo> list) {
        highLightInfo.addAll(list);
    }

    /**
     * 添加高亮显示
     * @param info
     */
    public void addHighLightView(HighLightInfo info) {
        highLightInfo.add(info);
    }

    /**
     *  添加高亮显示
     * @param view
     * @param radius
     * @param padding
     */
    public void addHighLightView(View view, float radius, int padding) {
        // A null view is ignored here, as in the nine-argument overload.
        if (view == null) return;
        highLightInfo.add(new HighLightInfo(view, new HighLightInfoRadius(radius), new HighLightInfoPadding(padding)));
    }

    /**
     * 添加高亮显示
     * @param view
     * @param radius
     * @param padding
     */
    public void addHighLightView(View view, HighLightInfoRadius radius, HighLightInfoPadding padding) {
        highLightInfo.add(new HighLightInfo(view, radius, padding));
    }

    /**
     * 添加高亮显示
     * @param view
     * @param radTopLeft
     * @param radTopRight
     * @param radBottomRight
     * @param radBottomLeft
     * @param paddingLeft
     * @param paddingTop
     * @param paddingRight
     * @param paddingBottom
     */
    public void addHighLightView(View view, float radTopLeft, float radTopRight, float radBottomRight, float radBottomLeft, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (view == null) {
            return;
        }
        HighLightInfoRadius radius = new HighLightInfoRadius(radTopLeft, radTopRight, radBottomRight, radBottomLeft);
        HighLightInfoPadding padding = new HighLightInfoPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        highLightInfo.add(new HighLightInfo(view, radius, padding));
    }

    /**
     * 移除高亮
     * @param view
     */
    public void removeHighLightInfo(View view) {
        if (view == null) return;
        // Removes only the first entry whose anchor is this same instance, compared by reference.
        for (int i = 0; i < highLightInfo.size(); i++) {
            if (highLightInfo.get(i).getAnchorView() == view) {
                highLightInfo.remove(i);
                break;
            }
        }
        invalidate();
    }


    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // With nothing to highlight, the whole view is masked.
        if (highLightInfo.isEmpty()) {
            canvas.drawColor(maskColor);
            return;
        }

        // This view's own screen position is subtracted below, so anchor positions become
        // coordinates local to this view.
        getLocationOnScreen(locationScreen);

        path.reset();
        // The outer rectangle is wound clockwise and each hole counter-clockwise. Under the path's
        // default non-zero winding fill, the hole areas cancel to zero and stay unpainted.
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);

        for (HighLightInfo item : highLightInfo) {
            // Entries without an anchor add no hole.
            if (item.getAnchorView() == null) continue;
            item.getAnchorView().getLocationOnScreen(tempViewLocation);
            // Example: with this view at screen (0, 100) and an anchor at (40, 300) sized 200 by
            // 80 with padding 8 on each side, x1 = 32, y1 = 192, x2 = 32 + 200 + 16 = 248 and y2 =
            // 192 + 80 + 16 = 288.
            int x1 = tempViewLocation[0] - locationScreen[0] - item.getPaddings().getLeft();
            int y1 = tempViewLocation[1] - locationScreen[1] - item.getPaddings().getTop();
            int x2 = x1 + item.getAnchorView().getWidth() + item.getPaddings().getLeft() + item.getPaddings().getRight();
            int y2 = y1 + item.getAnchorView().getHeight() + item.getPaddings().getTop() + item.getPaddings().getBottom();
            tempRectF.set(x1, y1, x2, y2);
            // Path.addRoundRect reads this array as x and y radii for the four corners, so it must
            // hold at least eight values.
            path.addRoundRect(tempRectF, item.getRadius().getRadiusArray(), Path.Direction.CCW);
        }
        canvas.drawPath(path, paint);
    }
}
