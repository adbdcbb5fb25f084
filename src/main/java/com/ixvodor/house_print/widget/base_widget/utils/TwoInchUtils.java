/*
 * Size, geometry and text helpers for two-inch printing. Printer widths and printed lengths depend
 * on whether the application reports a 300-dpi mini printer, which selects 12 dots per mm instead
 * of 8. The rotation helpers rotate points about an origin in whole-number steps;
 * resetViewRectForRotation combines the private rotationPoint with intersects to size the box
 * around a rotated view. Other methods convert between normalized floats and pixels, cap EditText
 * input, hand out view ids from a shared atomic counter and split long log output.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.graphics.Point;
import android.graphics.PointF;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.utils_lib.CacheUtils;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Description: 二英寸打印工具类
 */
public final class TwoInchUtils {
    /**
     * Twice PRINTER_WIDTH.
     */
    public static final float PRINTER_TWO_INCH_WIDTH = 50.8f;

    public static final float PRINTER_WIDTH = 25.4f;

    /**
     * Printable width in millimetres, multiplied by dots per mm to get a width in dots.
     */
    public static final int PRINTER_TWO_INCH_WIDTH_VALID = 48;

    public static final int PRINTER_POINT_8 = 8; //普通mini打印机dpi为8

    public static final int PRINTER_POINT_12 = 12; //标签打印机dpi为12

    public static int getPrinterWidth() {
        // Gives 8 × 48 = 384 dots normally, or 12 × 48 = 576 on a 300-dpi mini printer.
        return (((ConnectionApplication) BaseApplication.get()).isMini300Dpi() ? PRINTER_POINT_12 : PRINTER_POINT_8) * PRINTER_TWO_INCH_WIDTH_VALID;
    }

    public static int getPrinterWidthInGap() {
        // The gap variant uses 53 mm: 8 × 53 = 424 or 12 × 53 = 636 dots.
        return (((ConnectionApplication) BaseApplication.get()).isMini300Dpi() ? PRINTER_POINT_12 : PRINTER_POINT_8) * 53;
    }

    public static float getFloatFromInt(int scaleWidth, int value) {
        // Normalizes a pixel value against scaleWidth. For example, 96 of 384 gives 0.25; a
        // scaleWidth of 0 yields infinity or NaN.
        return value / (scaleWidth * 1.0f);
    }

    public static double radianToDegree(double i) {
        return i * 180 / Math.PI;
    }

    public static double degreeToRadian(double degree) {
        return degree * Math.PI / 180;
    }

    public static int getIntFromFloat(int scaleWidth, float value) {
        // Inverse of getFloatFromInt, truncating toward zero: 384 × 0.25 = 96, and 384 × 0.1 =
        // 38.4 becomes 38.
        return (int) (scaleWidth * value);
    }


    public static void showLog(String s) {
        s = s.trim();
        // Logs in slices of at most 3000 characters. For example, 7000 characters give slices
        // 0–3000, 3000–6000 and 6000–7000; trimmed empty input logs nothing.
        for (int i = 0; i < s.length(); i = i + 3000) {
            String finalString;
            if (s.length() <= i + 3000) {
                finalString = s.substring(i);
            } else {
                finalString = s.substring(i, i + 3000);
            }
            Timber.e("------>finalString = " + finalString);
        }

    }

    public static Point createPoint(View view, boolean width) {
        if (width) {
            // With width true, returns the view's centre; otherwise the centre of its top edge.
            // Integer division drops odd halves.
            return new Point(view.getWidth() / 2, view.getHeight() / 2);
        } else {
            return new Point(view.getWidth() / 2, 0);
        }
    }

    public static PointF intersects(PointF p1, PointF p2, PointF p3, PointF p4) {
        PointF pointF = new PointF(0, 0);
        // Treats t = numerator / denominator as a position along p3→p4 where that segment meets
        // the line through p1 and p2. Parallel lines give a zero denominator, producing infinite
        // or NaN coordinates rather than an exception.
        double numerator = (p2.y - p1.y) * (p1.x - p3.x) - (p2.x - p1.x) * (p1.y - p3.y);
        double denominator = (p2.y - p1.y) * (p4.x - p3.x) - (p2.x - p1.x) * (p4.y - p3.y);
        pointF.x = (float) (p3.x + (p4.x - p3.x) * numerator / denominator);
        pointF.y = (float) (p3.y + (p4.y - p3.y) * numerator / denominator);
        return pointF;
    }


    // point 会被改写为相对 pointO 的坐标
    public static Point rotationPoint(Point pointO, Point point, float angle) {
        // The caller's point is translated in place, so it no longer holds its original
        // coordinates after the call.
        point.x -= pointO.x;
        point.y -= pointO.y;

        Point mPointRotater = new Point();
        double distance = Math.sqrt(point.x * point.x + point.y * point.y);
        double originalAngle;
        // When the point sits on the origin, the origin object itself is returned, not a copy.
        if (point.x == 0 && point.y == 0) {
            return pointO;
        } else {
            // Builds the polar angle quadrant by quadrant from asin. For example, (-10, 0) takes
            // the second branch: asin(1) + π/2 = π.
            if (point.x >= 0 && point.y >= 0) {
                originalAngle = Math.asin(point.y / distance);
            } else if (point.x < 0 && point.y >= 0) {
                originalAngle = (Math.asin(Math.abs(point.x) / distance) + 3.141592653589793D / 2D);
            } else if (point.x < 0 && point.y < 0) {
                originalAngle = (Math.asin(Math.abs(point.y) / distance) + 3.141592653589793D);
            } else if (point.x >= 0 && point.y < 0) {
                originalAngle = (Math.asin(point.x / distance) + 3.141592653589793D * 3D / 2D);
            } else {
                originalAngle = 0.0D;
            }
        }
        //原有角度加上需要旋转的角度即为当前角度
        double currentAngle = degreeToRadian(radianToDegree(originalAngle) + angle);

        double rPointX = distance * Math.cos(currentAngle);
        double rPointY = distance * Math.sin(currentAngle);
        // Rounds half-up through BigDecimal's string form, so 2.5 becomes 3 and -2.5 becomes -3.
        mPointRotater.x = Integer.parseInt(new BigDecimal(String.valueOf(rPointX)).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        mPointRotater.y = Integer.parseInt(new BigDecimal(String.valueOf(rPointY)).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        mPointRotater.x += pointO.x;
        mPointRotater.y += pointO.y;
        return mPointRotater;
    }

    // point 会被改写为相对 pointO 的坐标
    private static PointF rotationPoint(PointF pointO, PointF point, float angle) {
        // Same algorithm as the Point version, with the same in-place translation of point.
        point.x -= pointO.x;
        point.y -= pointO.y;

        PointF mPointRotater = new PointF();
        double distance = Math.sqrt(point.x * point.x + point.y * point.y);
        double originalAngle;
        if (point.x == 0 && point.y == 0) {
            return pointO;
        } else {
            if (point.x >= 0 && point.y >= 0) {
                originalAngle = Math.asin(point.y / distance);
            } else if (point.x < 0 && point.y >= 0) {
                originalAngle = (Math.asin(Math.abs(point.x) / distance) + 3.141592653589793D / 2D);
            } else if (point.x < 0 && point.y < 0) {
                originalAngle = (Math.asin(Math.abs(point.y) / distance) + 3.141592653589793D);
            } else if (point.x >= 0 && point.y < 0) {
                originalAngle = (Math.asin(point.x / distance) + 3.141592653589793D * 3D / 2D);
            } else {
                originalAngle = 0.0D;
            }
        }
        //原有角度加上需要旋转的角度即为当前角度
        double currentAngle = degreeToRadian(radianToDegree(originalAngle) + angle);

        double rPointX = distance * Math.cos(currentAngle);
        double rPointY = distance * Math.sin(currentAngle);
        // Math.round rounds halves up (-2.5 becomes -2), and the int cast leaves whole-number
        // coordinates stored in floats.
        mPointRotater.x = (int) Math.round(rPointX);
        mPointRotater.y = (int) Math.round(rPointY);
        mPointRotater.x += pointO.x;
        mPointRotater.y += pointO.y;
        return mPointRotater;
    }

    public static PointF resetViewRectForRotation(float width, float height, float viewRotation) {
        // A zero width or height returns null, so callers must handle a null size.
        if (width == 0 || height == 0) {
            return null;
        }
        // 旋转轴点是view中心
        PointF origin = new PointF(width / 2, height / 2);
        // 矩形四个端点
        PointF p1 = new PointF(0, 0);
        // Each of these points is translated in place by rotationPoint below, so they are not
        // reused afterwards.
        PointF p2 = new PointF(width, 0);
        PointF p3 = new PointF(width, height);
        PointF p4 = new PointF(0, height);

        PointF p5 = new PointF(width / 2, height);
        PointF p7 = new PointF(width / 2, 0);
        PointF p6 = new PointF(width, height / 2);
        PointF p8 = new PointF(0, height / 2);


        // Each corner and edge midpoint is turned by viewRotation degrees about the view centre.
        PointF rp1 = rotationPoint(origin, p1, viewRotation);
        PointF rp2 = rotationPoint(origin, p2, viewRotation);
        PointF rp3 = rotationPoint(origin, p3, viewRotation);
        PointF rp4 = rotationPoint(origin, p4, viewRotation);
        PointF rp5 = rotationPoint(origin, p5, viewRotation);
        PointF rp6 = rotationPoint(origin, p6, viewRotation);
        PointF rp7 = rotationPoint(origin, p7, viewRotation);
        PointF rp8 = rotationPoint(origin, p8, viewRotation);

        // The bounding box is taken from the extremes of rp1 through rp6.
        float maxX = rp1.x > rp2.x ? rp1.x : rp2.x;
        maxX = maxX > rp3.x ? maxX : rp3.x;
        maxX = maxX > rp4.x ? maxX : rp4.x;
        maxX = maxX > rp5.x ? maxX : rp5.x;
        maxX = maxX > rp6.x ? maxX : rp6.x;

        float minX = rp1.x < rp2.x ? rp1.x : rp2.x;
        minX = minX < rp3.x ? minX : rp3.x;
        minX = minX < rp4.x ? minX : rp4.x;
        minX = minX < rp5.x ? minX : rp5.x;
        minX = minX < rp6.x ? minX : rp6.x;
        // x轴增量
        float deltaX = maxX - minX;
        float maxY = rp1.y > rp2.y ? rp1.y : rp2.y;
        maxY = maxY > rp3.y ? maxY : rp3.y;
        maxY = maxY > rp4.y ? maxY : rp4.y;
        maxY = maxY > rp5.y ? maxY : rp5.y;
        maxY = maxY > rp6.y ? maxY : rp6.y;

        float minY = rp1.y < rp2.y ? rp1.y : rp2.y;
        minY = minY < rp3.y ? minY : rp3.y;
        minY = minY < rp4.y ? minY : rp4.y;
        minY = minY < rp5.y ? minY : rp5.y;
        minY = minY < rp6.y ? minY : rp6.y;
        // y轴增量
        float deltaY = maxY - minY;
        // 最小矩形旋转后中心点位置
        PointF rotatedOrigin = intersects(rp4, rp2, rp1, rp3);


        // 两个中心点距离增量
        float deltaOriginX = deltaX / 2 - rotatedOrigin.x;
        // Shifts the points so the box centre moves to (deltaX / 2, deltaY / 2), then adds 34 on
        // each axis.
        float deltaOriginY = deltaY / 2 - rotatedOrigin.y;
        rp1.x += deltaOriginX + 34;
        rp2.x += deltaOriginX + 34;
        rp3.x += deltaOriginX + 34;
        rp4.x += deltaOriginX + 34;
        rp5.x += deltaOriginX + 34;
        rp6.x += deltaOriginX + 34;
        rp7.x += deltaOriginX + 34;
        rp8.x += deltaOriginX + 34;
        rp1.y += deltaOriginY + 34;
        rp2.y += deltaOriginY + 34;
        rp3.y += deltaOriginY + 34;
        rp4.y += deltaOriginY + 34;
        rp5.y += deltaOriginY + 34;
        rp6.y += deltaOriginY + 34;
        rp7.y += deltaOriginY + 34;
        rp8.y += deltaOriginY + 34;
        // Returns the rotated box plus 34 on every side. For example, a 100 × 50 view gives 168 ×
        // 118 at 0° and 118 × 168 at 90°.
        return new PointF(deltaX + 68, deltaY + 68);
    }

    public static String getLableLength(int dpi, int pixel, int scaleWidth) {
        // A label length receives the extra 1.0 mm when the out-paper flag is set.
        return String.valueOf(getPrintLength(dpi, pixel, scaleWidth, false));
    }

    public static String getGapLength(int dpi, int pixel, int scaleWidth) {
        // A gap length never receives the out-paper extra.
        return String.valueOf(getPrintLength(dpi, pixel, scaleWidth, true));
    }

    private static double getPrintLength(int dpi, int pixel, int scaleWidth, boolean isGap) {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        //普通mini打印机dpi为8，标签打印机dpi为12
        int point = application.isMini300Dpi() ? PRINTER_POINT_12 : PRINTER_POINT_8;
        //打印长度=prn的宽度*（长/宽）*实际纸宽/prn的宽度, prn的宽度=48*dpi值
        double printLength = PRINTER_TWO_INCH_WIDTH_VALID * point * ((pixel * 1.0f) / dpi) / point * scaleWidth;
        // The dot factor cancels out, leaving 48 × pixel / dpi × scaleWidth. For example, pixel
        // 768, dpi 384 and scaleWidth 1 give 96.0, or 97.0 for a label with the out-paper flag
        // set.
        if (CacheUtils.FLAG_OUT_PAPER_SET.getValue(application) && !isGap) {
            printLength = printLength + 1.0;
        }
        //保留一位小数
        return new BigDecimal(printLength).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static int editTextNum(EditText editText, int maxNum) {
        Editable editable = editText.getText();
        String content = editable.toString();
        int length = content.length();

        // Remembers the cursor end so it can be restored, clamped, after the text is replaced.
        int selectionStart = Selection.getSelectionEnd(editable);
        int num = 0;
        int lengnum = 0;
        for (int index = 0; index < length; index++) {
            lengnum = lengnum + 1;
            num = lengnum;
            // 只在第一次超出时截断
            if (lengnum > maxNum && editText.length() > index) {
                String newStr = content.substring(0, index);
                editText.setText(newStr);
                editable = editText.getText();
                int newLen = editable.length();
                if (selectionStart > newLen) {
                    selectionStart = editable.length();
                }
            }
        }
        Selection.setSelection(editable, selectionStart);
        // Returns the count before truncation. For example, "abcdefg" with maxNum 5 leaves "abcde"
        // in the field but returns 7.
        return num;
    }

    /**
     * Shared counter starting at 1; the next id to hand out.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
    public static int generateViewId() {
        for (;;) {
            final int result = sNextGeneratedId.get();
            int newValue = result + 1;
            // Past 0x00FFFFFF the counter wraps to 1, so ids stay within 1..0x00FFFFFF.
            if (newValue > 0x00FFFFFF) newValue = 1;
            // The compare-and-set retries when another thread changed the counter in between, so
            // each caller gets a distinct value until the counter wraps.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }


    /**
     * 获取截取中心点
     */
    public static Point getCenterPoint(int scaleWidth, int realViewWidth, int realViewHeight, float pointX, float pointY, float viewRotation) {
        //先把view顶点重置到矩阵中心点
        resetViewRectForRotation(realViewWidth,realViewHeight,0);
        // Offsets the view centre by the scaled normalized point. For example, a 200 × 100 view
        // with scaleWidth 384, pointX 0.1 and pointY -0.05 gives (100 + 38, 50 - 19) = (138, 31).
        return new Point(realViewWidth / 2 + getIntFromFloat(scaleWidth, pointX), realViewHeight / 2 + getIntFromFloat(scaleWidth, pointY));
    }
}
