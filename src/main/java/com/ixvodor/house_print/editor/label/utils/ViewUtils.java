/*
 * Static helpers for the label editor: plane geometry for rotating elements (signed angle between
 * two rays, rotating a point about a centre, bounds of a rotated rectangle, line intersection),
 * hit tests and unit conversion for views, and rendering views into bitmaps. The rotated-bound
 * methods all build on rotationPoint. The label bitmap builders at the end chain the rest: a view
 * is rendered with view2Bitmap or convertViewToBitmap*, a region is copied onto a blank bitmap
 * from createBankBitmap, and the result is rotated 90 degrees. No fields exist, so calls share no
 * state.
 */
package com.ixvodor.house_print.editor.label.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;

import org.opencv.utils.ImageOpencvChangeUtils;

public class ViewUtils {

    /**
     * 计算旋转角度
     *
     * @param center 旋转中心
     */
    public static float calcRotationAngle(PointF center, PointF valueX, PointF valueY) {

        // Returns the signed angle in degrees from the ray center→valueX to the ray center→valueY,
        // from −180 to 180. The law of cosines on the three points gives the size and the cross
        // product gives the sign. Example: center (0,0), valueX (1,0), valueY (0,1) give cos 0 and
        // a positive cross product, so the result is 90; swapping the two points gives −90.
        float cx = center.x;
        float cy = center.y;

        float ax = valueX.x - cx;
        float ay = valueX.y - cy;

        float bx = valueY.x - cx;
        float by = valueY.y - cy;

        // These are squared ray lengths, and their roots form the denominator. If either point
        // equals center the division is by zero and the result is NaN, which the clamp below does
        // not change.
        float pointDis = (ax * ax) + (ay * ay);
        float currentDis = (bx * bx) + (by * by);

        //计算行列式的正负，判断旋转方向
        int clockWise = (valueX.x - cx) * (valueY.y - cy) - (valueX.y - cy) * (valueY.x - cx) > 0 ? 1 : 0;
        //边长
        float valueA = (valueY.x - valueX.x) * (valueY.x - valueX.x) + (valueY.y - valueX.y) * (valueY.y - valueX.y);

        double cosB = (pointDis + currentDis - valueA) / (2 * Math.sqrt(pointDis) * Math.sqrt(currentDis));
        // Float rounding can push the ratio slightly outside [−1, 1], where Math.acos returns NaN;
        // clamping turns nearly parallel rays into 0 or 180 degrees.
        if (cosB > 1) {
            cosB = 1;
        } else if (cosB < -1) {
            cosB = -1;
        }
        // A positive cross product means valueY lies clockwise from valueX on a y-down screen and
        // keeps a positive angle; zero or negative gives a negative one.
        float angleChange = (clockWise != 0) ?
                (float) Math.toDegrees(Math.acos(cosB)) :
                (float) -Math.toDegrees(Math.acos(cosB));
        return angleChange;
    }

    /**
     * 判断view是否被点击选中
     */
    public static boolean checkDownInView(float x, float y, View v) {
        // The view's bounds come from getLocationOnScreen, so x and y must be screen coordinates
        // such as getRawX/getRawY. The measured size, not the laid-out size, sets the extent, and
        // points on the edges count as inside.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getMeasuredWidth();//view的右边界
        int bottom = top + v.getMeasuredHeight();//view的下边界
        if (x >= left && x <= right && y >= top && y <= bottom) {
            return true;
        }
        return false;
    }

    /**
     * 角度绕任意点旋转
     *
     * @param point 需要旋转的点
     * @param pcen  旋转中心
     * @param angle 角度
     * @return 旋转后新的点坐标
     */
    public static PointF rotationPoint(PointF pcen, PointF point, float angle) {
        // Rotates point about pcen by angle degrees; on a y-down screen a positive angle turns
        // clockwise. The passed point is overwritten with its offset from pcen, so callers see it
        // changed. When point equals pcen, pcen itself is returned. Example: pcen (0,0), point
        // (1,0), angle 90 gives about (0,1).
        point.x = point.x - pcen.x;
        point.y = point.y - pcen.y;
        PointF retPoint = new PointF();
        double r = Math.sqrt(point.x * point.x + point.y * point.y);
        if (point.x == 0 && point.y == 0) {
            return pcen;
        }
        // asin only covers [−π/2, π/2], so each branch adds a quadrant base of 0, π/2, π or 3π/2
        // to get the polar angle in [0, 2π) from the positive x axis. Example: offset (−1,−1)
        // gives asin(1/√2) + π = 5π/4.
        double enterY = 0;
        if (point.x >= 0 && point.y >= 0) {
            enterY = Math.asin(point.y / r);
        } else if (point.x < 0 && point.y >= 0) {
            enterY = Math.asin(Math.abs(point.x) / r) + Math.PI / 2;
        } else if (point.x < 0 && point.y < 0) {
            enterY = Math.asin(Math.abs(point.y) / r) + Math.PI;
        } else if (point.x >= 0 && point.y < 0) {
            enterY = Math.asin(point.x / r) + Math.PI * 3 / 2;
        }
        //弧度
        double newAngle = degreeToRadian(radianToDegree(enterY) + angle);
        retPoint.x = (float) (Math.cos(newAngle) * r);
        retPoint.y = (float) (Math.sin(newAngle) * r);
        retPoint.x = retPoint.x + pcen.x;
        retPoint.y = retPoint.y + pcen.y;
        return retPoint;
    }

    /**
     * 计算直线p1p2与直线p3p4的交点
     */
    public static PointF intersects(PointF p1, PointF p2, PointF p3, PointF p4) {
        // Treats both as infinite lines and returns p3 + t·(p4 − p3), where t is
        // numerator/denominator. Example: p1 (0,0), p2 (2,2), p3 (0,2), p4 (2,0) give 4/8, so t is
        // 0.5 and the point is (1,1). Parallel lines give a zero denominator, so the result is
        // infinite or NaN.
        PointF point = new PointF(0, 0);
        double numerator = (p2.y - p1.y) * (p1.x - p3.x) - (p2.x - p1.x) * (p1.y - p3.y);
        double denominator = (p2.y - p1.y) * (p4.x - p3.x) - (p2.x - p1.x) * (p4.y - p3.y);
        point.x = (float) (p3.x + (p4.x - p3.x) * numerator / denominator);
        point.y = (float) (p3.y + (p4.y - p3.y) * numerator / denominator);
        return point;
    }

    /**
     * 计算旋转后的坐标x轴最大值
     */
    public static float getRotationMaxX(float left, float top, float right, float bottom, float angle) {
        // Rotates the four corners about the rectangle's centre and returns the largest x.
        // Example: (0,0,4,2) at 90 degrees maps the corners to (3,−1), (3,3), (1,3) and (1,−1), so
        // the result is 3. Zero width or height returns 0 instead of a coordinate.
        if (right - left == 0 || bottom - top == 0) {
            return 0;
        }
        PointF leftTop = new PointF(left, top);
        PointF rightTop = new PointF(right, top);
        PointF rightBottom = new PointF(right, bottom);
        PointF leftBottom = new PointF(left, bottom);
        PointF centerPoint = new PointF((left + right) / 2, (top + bottom) / 2);
        PointF newLeftTop = rotationPoint(centerPoint, leftTop, angle);
        PointF newRightTop = rotationPoint(centerPoint, rightTop, angle);
        PointF newRightBottom = rotationPoint(centerPoint, rightBottom, angle);
        PointF newLeftBottom = rotationPoint(centerPoint, leftBottom, angle);

        float maxLeft = Math.max(newLeftTop.x, newLeftBottom.x);
        float maxRight = Math.max(newRightTop.x, newRightBottom.x);

        return Math.max(maxLeft, maxRight);
    }

    /**
     * 计算旋转后的坐标y轴最大值
     */
    public static float getRotationMaxY(float left, float top, float right, float bottom, float angle) {
        // Same corner rotation, returning the largest y; for (0,0,4,2) at 90 degrees this is 3.
        if (right - left == 0 || bottom - top == 0) {
            return 0;
        }
        PointF leftTop = new PointF(left, top);
        PointF rightTop = new PointF(right, top);
        PointF rightBottom = new PointF(right, bottom);
        PointF leftBottom = new PointF(left, bottom);
        PointF centerPoint = new PointF((left + right) / 2, (top + bottom) / 2);
        PointF newLeftTop = rotationPoint(centerPoint, leftTop, angle);
        PointF newRightTop = rotationPoint(centerPoint, rightTop, angle);
        PointF newRightBottom = rotationPoint(centerPoint, rightBottom, angle);
        PointF newLeftBottom = rotationPoint(centerPoint, leftBottom, angle);

        float maxTop = Math.max(newLeftTop.y, newLeftBottom.y);
        float maxBottom = Math.max(newRightTop.y, newRightBottom.y);

        return Math.max(maxTop, maxBottom);
    }

    //计算x轴最小值
    public static float getRotationMinX(RectF rectF, float angle) {
        return getRotationMinX(rectF.left, rectF.top, rectF.right, rectF.bottom, angle);
    }

    public static float getRotationMinX(float left, float top, float right, float bottom, float angle) {
        // Smallest rotated x; for (0,0,4,2) at 90 degrees this is 1. Zero width or height returns
        // 0, which cannot be told apart from a real coordinate of 0.
        if (right - left == 0 || bottom - top == 0) {
            return 0;
        }
        PointF leftTop = new PointF(left, top);
        PointF rightTop = new PointF(right, top);
        PointF rightBottom = new PointF(right, bottom);
        PointF leftBottom = new PointF(left, bottom);
        PointF centerPoint = new PointF((left + right) / 2, (top + bottom) / 2);
        PointF newLeftTop = rotationPoint(centerPoint, leftTop, angle);
        PointF newRightTop = rotationPoint(centerPoint, rightTop, angle);
        PointF newRightBottom = rotationPoint(centerPoint, rightBottom, angle);
        PointF newLeftBottom = rotationPoint(centerPoint, leftBottom, angle);

        float minLeft = Math.min(newLeftTop.x, newLeftBottom.x);
        float minRight = Math.min(newRightTop.x, newRightBottom.x);

        return Math.min(minLeft, minRight);
    }

    public static float getRotationMinY(float left, float top, float right, float bottom, float angle) {
        // Smallest rotated y; for (0,0,4,2) at 90 degrees this is −1, so the rotated box can reach
        // above the original top.
        if (right - left == 0 || bottom - top == 0) {
            return 0;
        }
        PointF leftTop = new PointF(left, top);
        PointF rightTop = new PointF(right, top);
        PointF rightBottom = new PointF(right, bottom);
        PointF leftBottom = new PointF(left, bottom);
        PointF centerPoint = new PointF((left + right) / 2, (top + bottom) / 2);
        PointF newLeftTop = rotationPoint(centerPoint, leftTop, angle);
        PointF newRightTop = rotationPoint(centerPoint, rightTop, angle);
        PointF newRightBottom = rotationPoint(centerPoint, rightBottom, angle);
        PointF newLeftBottom = rotationPoint(centerPoint, leftBottom, angle);

        float minTop = Math.min(newLeftTop.y, newLeftBottom.y);
        float minBottom = Math.min(newRightTop.y, newRightBottom.y);

        return Math.min(minTop, minBottom);
    }

    public static double degreeToRadian(double degrees) {
        return (degrees * Math.PI) / 180.0d;
    }

    public static double radianToDegree(double radian) {
        return (radian * 180) / Math.PI;
    }

    /**
     * 获取View的Rect位置信息
     *
     * @param v 传入View
     * @return 返回Rect
     */
    public static RectF getRectFromView(View v) {
        // getX/getY include translation and are relative to the parent, so the rectangle is in the
        // parent's coordinates and has the measured size.
        float left = v.getX();
        float top = v.getY();
        float right = left + v.getMeasuredWidth();
        float bottom = top + v.getMeasuredHeight();

        return new RectF(left, top, right, bottom);
    }

    /**
     * 获取要素的位置，旋转时去除图片边距
     */
    public static RectF getRectFromViewForRotation(FreeBaseElement v) {
        // Rotations within 1 degree either way keep the plain bounds. Beyond that, right and
        // bottom come from the rotation width and height less the padding on both sides. Left and
        // top are then measured back by the rotation line rectangle's size, and top is moved down
        // by twice the padding. Example: x 10, rotation width 100, padding 5 and line width 60
        // give right 100 and left 40.
        float left = v.getX();
        float top = v.getY();
        float right = left + v.getMeasuredWidth();
        float bottom = top + v.getMeasuredHeight();
        float bitmapPadding = v.getBitmapPadding();
        if (Math.abs(v.getRotation()) > 1.0f) {
            right = left + v.getRotationWidth() - bitmapPadding * 2;
            bottom = top + v.getRotationHeight() - bitmapPadding * 2;
            left = right - v.getRotationLineRectW();
            top = bottom - v.getRotationLineRectH() + bitmapPadding * 2;
        }
        return new RectF(left, top, right, bottom);
    }

    /**
     * 获取屏幕宽度
     */
    public static float screenWidth(Context context) {
        // Pixels of the default display in its current orientation, widened to float.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static float screenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 判断触摸的点 是否在view的范围之内
     *
     * @param v around view
     */
    public static boolean touchInSideOfView(View v, MotionEvent event) {
        //获取 坐标
        int[] localLocation = new int[2];
        // The bounds come from getLocationInWindow but are compared with event.getX/getY, which
        // are relative to the view that received the event. The check therefore holds only when
        // those are window coordinates, as for a full-window root view. Edges count as outside,
        // unlike in checkDownInView.
        v.getLocationInWindow(localLocation);

        return event.getX() > localLocation[0] && event.getX() < localLocation[0] + v.getWidth()
                && event.getY() > localLocation[1] && event.getY() < localLocation[1] + v.getHeight();
    }

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. Example: 10
        // dp at density 2.75 gives 27.5 + 0.5, cast to 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * sp转px
     */
    public static int sp2px(Context context, float spValue) {
        // Uses scaledDensity, so the user's font-size setting is included.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 设置View及其子View是否可用
     */
    public static void setViewEnabled(View view, boolean visible) {
        // Depth first, every descendant is set before the view itself; the flag only goes to
        // setEnabled. A null view is ignored.
        if (null == view) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            for (int i = 0; i < count; ++i) {
                View child = vg.getChildAt(i);
                setViewEnabled(child, visible);
            }
        }
        view.setEnabled(visible);
    }

    /**
     * 设置View透明度
     */
    public static void setViewAlpha(View view, float alpha) {
        // Android multiplies a child's alpha by its ancestors' when drawing. Setting 0.5 on every
        // level therefore renders a direct child at about 0.25, and deeper children fainter still.
        if (null == view) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            for (int i = 0; i < count; ++i) {
                View child = vg.getChildAt(i);
                setViewAlpha(child, alpha);
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * View转Bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Uses the current laid-out size. A view not yet laid out has width or height 0, for which
        // Bitmap.createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * View转Bitmap 画布优化
     */
    public static Bitmap convertViewToBitmapSmooth(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The filter clears no flags and adds anti-aliasing and bitmap filtering to every paint
        // used while the view draws.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        view.draw(canvas);
        return bitmap;
    }

    /**
     * View转Bitmap 画布优化
     */
    public static Bitmap convertViewToBitmapSmooth(View view, DrawFilter drawFilter) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A null filter gives the same output as convertViewToBitmap.
        if (drawFilter != null) {
            canvas.setDrawFilter(drawFilter);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 放大或缩小 View 转Bitmap 画布优化
     *
     * @param v  待转换view
     * @param sx 横向缩放比例
     * @param sy 纵向缩放比例
     */
    public static Bitmap convertViewToBitmapSmoothScale(View v, float sx, float sy) {
        // The size is truncated from the view size times the factors, and the canvas is scaled to
        // match so the whole view fills it. Example: a 200×100 view with sx 1.5 and sy 0.5 gives a
        // 300×50 bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int) (v.getWidth() * sx), (int) (v.getHeight() * sy), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(sx, sy);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        v.draw(canvas);
        return bitmap;
    }

    /**
     * view转bitmap
     *
     * @param isCache 是否保存view中实际绘画的位图 true为获取实际位图，false为预测图。使用时务必确保View已绘画，否则获取不到
     */
    public static Bitmap view2Bitmap(Context ctx, View view, boolean isCache) {
        // With isCache false, a view that is not attached is given a size: exactly 500 px wide and
        // at most 180 px high, laid out at the origin. With true its current layout is used; if
        // that is empty the cache is null and null is returned.
        if (!isCache) {
            // 未绑定到窗口，不显示，主动测量布局大小
            int widthSpec = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(180, View.MeasureSpec.AT_MOST);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } // 已绑定窗口，正常绘制，无需主动布局
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The cache bitmap belongs to the view and is discarded when the cache is disabled, so its
        // pixels are copied into a new bitmap first.
        Bitmap d = view.getDrawingCache();
        if (d != null) {
            Bitmap ret = Bitmap.createBitmap(ctx.getResources().getDisplayMetrics(), d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(ret);
            c.drawBitmap(d, 0, 0, null);
            view.setDrawingCacheEnabled(false);
            return ret;
        }
        return null;
    }

    /**
     * view转bitmap
     *
     * @param ctx 上下文
     * @param v   待转换view
     * @param w   测量宽(单位/px)
     * @param h   测量最大高(单位/px)
     */
    public static Bitmap view2Bitmap(Context ctx, View v, int w, int h) {
        // 未绑定到窗口，不显示，主动测量布局大小
        int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        // w is an exact width and h only a ceiling, so the bitmap is w wide and as tall as the
        // content needs, up to h.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST);
        // Measure and layout run here, so the drawing cache uses the requested size.
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap d = v.getDrawingCache();
        if (d != null) {
            Bitmap ret = Bitmap.createBitmap(ctx.getResources().getDisplayMetrics(), d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(ret);
            c.drawBitmap(d, 0, 0, null);
            v.setDrawingCacheEnabled(false);
            return ret;
        }
        return null;
    }

    /**
     * 创建默认画布
     *
     * @param defaultBlack true为透明背景，false为白色背景
     */
    public static Bitmap createBankBitmap(int width, int height, boolean defaultBlack) {
        // true fills with transparent pixels, false with opaque white. A zero or negative size
        // makes creation throw, and large sizes briefly need the int array plus two full bitmaps.
        int[] colors = new int[width * height];
        Bitmap bitmap;
        for (int i = 0; i < colors.length; i++) {
            if (defaultBlack) {
                colors[i] = Color.TRANSPARENT;
            } else {
                colors[i] = Color.WHITE;
            }
        }
        //保证这个bitmap可以再次编辑，因为数组生存的bitmap是不可编辑的
        bitmap = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        return bitmap;
    }

    /***
     * 截屏
     */
    public static Bitmap cropBitmapByView(Activity activity, View view, float btmScaleWidth, float btmScaleHeight) {
        // 获取屏幕
        View dView = activity.getWindow().getDecorView().getRootView();
        // With the cache enabled, the root view's getDrawingCache builds an image of the whole
        // window. It is copied before disabling, because disabling discards the cached bitmap.
        dView.setDrawingCacheEnabled(true);

        Bitmap cache = dView.getDrawingCache();
        Bitmap bmp = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
        dView.setDrawingCacheEnabled(false);
        // A scale factor of 1 keeps the view's own size; below 1 the method gives up.
        if (bmp == null || view == null || btmScaleWidth < 1 || btmScaleHeight < 1) {
            return null;
        }
        int[] viewLocationArray = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(viewLocationArray);
        int x = viewLocationArray[0];
        int y = viewLocationArray[1];

        int bmpViewW = view.getWidth();
        int bmpViewH = view.getHeight();
        // The crop keeps the view's centre and grows by the factors. Example: a view at (100,200)
        // sized 80×40 with both factors 1.5 has centre (140,220), so the crop starts at (80,190)
        // and spans 120×60 where it fits.
        int centerW = x + bmpViewW / 2;
        int centerH = y + bmpViewH / 2;
        //放大bitmap的宽高，无需求直接传btmScaleWidth = 1
        bmpViewW = (int) (bmpViewW * btmScaleWidth);
        bmpViewH = (int) (bmpViewH * btmScaleHeight);
        x = centerW - bmpViewW / 2;
        y = centerH - bmpViewH / 2;
        // Clamping keeps the createBitmap rectangle inside the window image. A part beyond the
        // left or top edge is dropped, not shifted.
        int max1 = Math.max(0, x);
        int max2 = Math.max(0, y);
        return Bitmap.createBitmap(bmp, max1, max2
                , Math.min(bmp.getWidth(), max1 + bmpViewW) - max1
                , Math.min(bmp.getHeight(), max2 + bmpViewH) - max2);
    }

    /**
     * FreeElementLayout 生成 bitmap
     *
     * @param fixedSize   true时按View宽高测量后生成，false时直接绘制View
     * @param cuteElement true时不切割白边
     */
    public static Bitmap createFreeLabelBitmap(Context context, FreeElementLayout freeView, boolean fixedSize, boolean cuteElement) {
        //去除矩形区域画笔
        freeView.setLineSwitch(false);
        // The line switch turned off above is set on again before any return, whether or not a
        // bitmap was made. With fixedSize the view is re-measured, taking its own width as exact
        // and its height as the maximum; without it the view is drawn at its current size.
        Bitmap bitmap = null;
        if (!fixedSize) {
            bitmap = convertViewToBitmapSmooth(freeView);
        } else {
            bitmap = ViewUtils.view2Bitmap(context, freeView, freeView.getWidth(), freeView.getHeight());
        }
        if (bitmap == null) {
            //预览时未绘制固定bitmap
            bitmap = convertViewToBitmapSmooth(freeView);
        }
        //加入矩形区域画笔
        freeView.setLineSwitch(true);

        if (bitmap == null) {
            return null;
        }
        // The area rectangle, truncated to ints, is copied into a transparent bitmap of its size.
        // The full render is then recycled and must not be used again.
        RectF rectF = freeView.getmAreaRectF();
        int left = (int) rectF.left;//矩形左位置
        int top = (int) rectF.top;//矩形的上位置
        int right = (int) rectF.right;//矩形的右位置
        int bottom = (int) rectF.bottom;//矩形的底部位置
        Rect mSrcRect = new Rect(left, top, right, bottom);
        Rect mDestRect = new Rect(0, 0, right - left, bottom - top);
        //创建默认画布
        Bitmap resultBitmap = ViewUtils.createBankBitmap(right - left, bottom - top, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, null);
        //先回收
        bitmap.recycle();
        // Every fixed size below is scaled by this factor. If cuteElement is true or the theme is
        // not the black-and-white one, the cropped image is returned rotated 90 degrees, with no
        // trimming.
        float density = PrintThemeChange.dpiConvertPx();
        //跳过剪裁
        if (cuteElement || !"THEME_BLACK_AND_WHITE".equals(DeviceUtils.getThemeForDevice(BaseApplication.get()))) {
            return com.ixvodor.utils_lib.BitmapUtils.rotateBitmap(resultBitmap, 90);
        }
        // These defaults stay when no height branch matches, and they are then applied to the
        // already cropped image.
        int cutLeft = left;
        int cutRight = right;
        int cutTop = top;
        int cutBottom = bottom;
        //单色屏去除多余部分
        if (freeView.getHeight() == (float) 24 * density) {
            cutLeft = (int) ((double) (density * 4));
            cutRight = (int) (resultBitmap.getWidth() - density * 4);
            cutBottom = (int) (resultBitmap.getHeight() - density * 4);
            cutTop = cutLeft;
        } else if (freeView.getHeight() == (float) 20 * density) {//标签高度20dpi
            cutLeft = (int) (2.5 * density);
            cutRight = (int) (resultBitmap.getWidth() - density * 2.5);
            cutBottom = (int) (resultBitmap.getHeight() - density * 2.5);
            cutTop = cutLeft;
        } else if (freeView.getHeight() == (float) 16 * density) {//标签高度16dpi
            cutLeft = (int) (density * 2);
            cutRight = (int) (resultBitmap.getWidth() - density * 2);
            cutBottom = (int) (resultBitmap.getHeight() - density * 2);
            cutTop = cutLeft;
        } else if (freeView.getHeight() == (float) 12 * density) {//标签高度12dpi
            cutLeft = (int) (density * 2);
            cutRight = (int) (resultBitmap.getWidth() - density * 2);
            cutBottom = (int) (resultBitmap.getHeight() - density * 2);
            cutTop = cutLeft;
        } else if (freeView.getHeight() == (float) 9 * density) {//标签高度9dpi
            cutLeft = (int) (density);
            cutRight = (int) (resultBitmap.getWidth() - density);
            cutBottom = (int) (resultBitmap.getHeight() - density);
            cutTop = cutLeft;
        }
        //切割多余白边
        Bitmap mBitmap = cuteFreeLabelBitmap(resultBitmap, cutLeft, cutRight, cutTop, cutBottom);
        //创建横版画布
        Bitmap hBitmap = createBankBitmap(freeView.getWidth(), (int) (PrintThemeChange.dpiConvertPx() * 18), false);
        // The white strip is as wide as the view and 18·density high, and the trimmed image sits
        // bottom-aligned at x = cutLeft. Example: strip 144 and image 112 give top 32, or 16 for
        // the 24-high label.
        canvas = new Canvas(hBitmap);
        //计算绘制的纵向位置
        float top1 = hBitmap.getHeight() - mBitmap.getHeight();
        if (freeView.getHeight() == (float) 24 * density) {//标签高度24dpi
            top1 -= density * 2;
        }
        canvas.drawBitmap(mBitmap, cutLeft, top1, paint);
        //回收上个bitmap
        mBitmap.recycle();
        // After the 90-degree rotation, the strip's width becomes the output height.
        return com.ixvodor.utils_lib.BitmapUtils.rotateBitmap(hBitmap, 90);
    }

    /**
     * 按指定区域裁剪bitmap
     */
    public static Bitmap cuteFreeLabelBitmap(Bitmap bitmap, int left, int right, int top, int bottom) {
        // Arguments run left, right, top, bottom, not in Rect's order. The source bitmap is
        // neither changed nor recycled, and a zero or negative size makes createBankBitmap throw.
        Rect mSrcRect = new Rect(left, top, right, bottom);
        Rect mDestRect = new Rect(0, 0, right - left, bottom - top);
        Bitmap resultBitmap = createBankBitmap(right - left, bottom - top, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, null);
        return resultBitmap;
    }

    //Gap标签生成图片
    public static Bitmap createGapLabelBitmap(Context context, GapElementLayout gapView) {
        // isCache true skips measuring, so the gap view must already be laid out; the fallback
        // also draws at its current size.
        Bitmap viewBitmap = view2Bitmap(context, gapView, true);
        if (viewBitmap == null) {
            //预览时未绘制固定bitmap
            viewBitmap = convertViewToBitmap(gapView);
        }
        // The line rectangle, truncated to ints, is scaled into a transparent bitmap sized by the
        // rounded-up line width and height.
        Bitmap resultBitmap = createBankBitmap((int) Math.ceil(gapView.getLineWidth())
                , (int) Math.ceil(gapView.getLineHeight()), true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        float lineLeft = gapView.getLineLeft();
        float lineTop = gapView.getLineTop();
        float lineRight = gapView.getLineRight();
        float lineBottom = gapView.getLineBottom();
        canvas.drawBitmap(viewBitmap
                , new Rect((int) lineLeft, (int) lineTop, (int) lineRight, (int) lineBottom)
                , new Rect(0, 0, (int) Math.ceil(gapView.getLineWidth()), (int) Math.ceil(gapView.getLineHeight())), paint);
        viewBitmap.recycle();
        // The white canvas has the rounded-up maximum size. The line image goes back to its
        // original left and top, so everything outside it ends up white.
        int maxWidth = (int) Math.ceil(gapView.getMaxWidth());
        int maxHeight = (int) Math.ceil(gapView.getMaxHeight());
        Bitmap bitmapTemp = createBankBitmap(maxWidth, maxHeight, false);
        canvas = new Canvas(bitmapTemp);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(resultBitmap, lineLeft, lineTop, paint);
        //旋转并二值化
        resultBitmap = com.ixvodor.utils_lib.BitmapUtils.rotateBitmap(bitmapTemp, 90);
        resultBitmap = ImageOpencvChangeUtils.getThreshold(resultBitmap, 100);
        return resultBitmap;
    }
}
