/*
 * Implements an editor element inside a RelativeLayout print area that shows text, a time stamp,
 * an image, a sticker, a doodle, a QR code, a barcode or a line, with a rotatable selection frame
 * and corner buttons. reSetViewRectangle rotates the content rectangle's corners and edge
 * midpoints about its center, measures the rotated bounding box and stores the offsets dx and dy.
 * setCPoint then lays the view out around a center point and rebuilds the bitmap matrix from
 * scaleWH and those offsets. onTouchEvent turns gestures into modes that resize, rotate, stretch
 * or move the view, and uses posted runnables to tell long presses, single taps and double taps
 * apart. onDraw refreshes the geometry, draws content by type, clamps the size and paints the
 * frame, and changes reach the outside through mIPropertyChangedListener.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.editor.sc.ui.editor.polygon.Polygon;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.GapLabelEditorLayout;
import com.ixvodor.house_print.editor.sc.utils.ProcessEventUtils;
import com.ixvodor.house_print.widget.base_widget.bean.BarCodeBean;
import com.ixvodor.house_print.widget.base_widget.bean.BaseLineBean;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.widget.HVScrollView;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineWideType;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.ConversionUtils;
import com.ixvodor.utils_lib.ImageFilterUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * 自旋标签元素视图
 * 可收缩的旋转view
 */
public class RotationView extends RotationViewBase {
    /**
     * Gesture modes held in mode. ACTION_DOWN picks one from the button hit by isActionDownIcon,
     * ACTION_POINTER_DOWN picks one from the rotation button type, ACTION_MOVE acts on it and
     * ACTION_UP resets it to NONE.
     */
    private static final int NONE = 0;//初始状态
    private static final int DRAG = 1;//拖动
    private static final int CLOSE = 2;//关闭事件点击
    private static final int CUTTER = 3;//裁剪事件点击
    private static final int ZOOM_OR_ROTATE = 4;//缩放或者旋转事件点击
    private static final int ROTATION = 5;//旋转事件点击
    private static final int ZOOM = 6;//缩放事件点击
    private static final int ELONGATION = 7;//拉长事件点击
    /**
     * Set by moveLeft, moveRight, moveTop and moveBottom so that setViewLayout applies its edge
     * clamping and guide lines during one-pixel nudges. moveStop sets mode back to NONE.
     */
    private static final int ALIGN_MOVE = 8;//微调控制位移

    /**
     * Lower bounds used by getSelectedViewMinWidth for image types. Each time an image loads they
     * drop to that bitmap's pixel size if it is smaller, so the minimum can never force a small
     * image above its own size.
     */
    private int minGraphicWidth = 50;
    private int minGraphicHeight = 50;
    /**
     * Besides steering onTouchEvent, this value changes setViewLayout, which clamps the view to
     * the print area and updates guide lines only in DRAG, ZOOM_OR_ROTATE or ALIGN_MOVE.
     */
    private int mode = NONE;
    /**
     * Raw screen coordinates of the previous touch sample. After each handled move it is
     * overwritten with pB, so every delta is measured from the last event rather than from the
     * press. The long-press runnable sets it to null, which makes ACTION_MOVE ignore the rest of
     * that gesture.
     */
    private PointF pA = new PointF(); //移动刚开始时的点
    private PointF pB = new PointF(); //移动结束时的点
    /**
     * Factor that matrix applies to viewCacheBitmap in setCPoint. Example: a bitmap 800 px wide in
     * a view whose start width is 200 gets 0.25 in createNewBitmapByScale, so the full-resolution
     * bitmap is shrunk at draw time.
     */
    private float scaleWH = 1.0f;
    /**
     * Rebuilt in every setCPoint call: it first scales by scaleWH and then translates into the
     * content area. drawNewBitmap applies it after rotating the canvas about the view center.
     */
    private Matrix matrix = new Matrix();
    private float blackWhite = 1;//黑白底
    /**
     * Index 0 means no filter. Any other value first whitens the image, and values 1 to 6 then
     * select a conversion in changeBitmapByFilter.
     */
    private int imageFilter = 0;//图片滤镜
    /**
     * Angle in degrees of the line between two pointers at the last sample. Each move adds the
     * difference, so two-finger rotation is applied in small steps.
     */
    private float startDegree;
    /**
     * Width and height of the rotated content's bounding box plus one button half size on each
     * side, both set in reSetViewRectangle. setCPoint lays the view out at exactly this size, so
     * the buttons drawn on the corners stay inside the view.
     */
    private int rotatedLineRectW = 0; //旋转后所占的宽度
    private int rotatedLineRectH = 0; //旋转后所占的高度
    /**
     * Offsets that move the rotated rectangle's center, found as the crossing of its diagonals, to
     * the middle of the bounding box. reSetViewRectangle sets them and setCPoint reuses them for
     * the matrix translation. onTouchEvent and drawNewText declare locals with the same names.
     */
    private float dx = 0.0f;
    private float dy = 0.0f;
    public static final String PACKAGE_MAIN = "main";
    /**
     * Parent layout whose children are scanned for sibling RotationViews and whose size bounds
     * setViewLayout and the align methods.
     */
    private RelativeLayout printArea;
    private HVScrollView scrollView;
    private GapLabelEditorLayout gapLabelEditorLayout;
    /**
     * Bitmap drawn for image-like types. In print preview, drawNewText replaces it with a newly
     * rendered text bitmap.
     */
    private Bitmap viewCacheBitmap = null; //缓存位图
    private Paint paint;
    /**
     * Installed on the canvas at the start of onDraw, so anti-aliasing and bitmap filtering apply
     * to everything drawn there.
     */
    private PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);//抗锯齿
    private Bitmap closeButtonBitmap; //关闭按钮资源
    private Bitmap scaleButtonBitmap; //缩放按钮资源
    private Bitmap changeButtonBitmap; //修改文本宽度按钮资源 变形按钮
    private Bitmap rotationButtonBitmap; //旋转按钮资源
    private Bitmap cutterButtonBitmap; //裁剪图片按钮资源
    /**
     * Set while the rotation being dragged sits within one degree of a multiple of 90. It keeps
     * the vibration from repeating during the snap and makes drawDottedLine use the thicker
     * stroke. ACTION_UP clears it.
     */
    private boolean isRotateStop = false; //是否已吸附到90度倍数的角度
    /**
     * Fractions of the content width and height. reSetViewRectangle uses left and top to place
     * drawTextStartPoint, and drawNewText subtracts left plus right and top plus bottom from the
     * text area. Example: left 0.1 on a 200 px wide element puts the text start 20 px in, before
     * rotation.
     */
    private RectF drawTextPaddingRect
            = new RectF(0, 0, 0, 0); //绘制文本时预留Padding 预留空间 用于 手动换行 文本开始点以四点确定的矩形左上角为绘制点 使用比例 范围 0 - 1
    private PointF drawTextStartPoint; //绘制文本开始点 直接使用左上角点
    /**
     * Corner and edge-midpoint positions of the content rectangle after rotation, in view
     * coordinates, shifted by dx or dy plus a button half size. They place the frame lines and
     * buttons, drive hit tests and define the rotated polygon in isCoordinatePoint.
     */
    private PointF viewLeftTopPoint; //左上角点
    private PointF viewRightTopPoint; //右上角点
    private PointF viewRightBottomPoint; //右下角点
    private PointF viewLeftBottomPoint; //左下角点
    private PointF viewBottomCenterPoint; //底边中点
    private PointF viewRightCenterPoint; //右边中点
    private PointF viewTopCenterPoint; //顶边中点
    private PointF viewLeftCenterPoint; //左边中点

    /**
     * Stored and returned as given. This class never reads it.
     */
    private Object popBeanObject = null; //窗口对象

    /**
     * Posted 500 ms after ACTION_DOWN. It is cancelled on ACTION_UP, once the finger moves more
     * than 5 px, and before a new one is posted on the next press.
     */
    private Runnable longTouchRunnable; //长按点击事件

    /**
     * Posted on ACTION_UP after a tap with no movement. It uses touchCount and hasSelected to
     * report a single click, a re-click or a double click.
     */
    private Runnable touchUpRunnable; //点击事件

    private boolean isEditing = false;
    /**
     * When false, the first ACTION_MOVE of a gesture reports onDragFailedEvent and nothing moves.
     */
    private boolean isCanMove = true; //用于判断是否可以继续移动
    private float startSpacing; //触摸间距
    /**
     * Target width and height for the cached bitmap. A 0 in either slot means unset, and the
     * create and draw methods then fill it from the current size. checkViewWidthHeight writes the
     * clamped size here, and drawNewBitmap copies it back into the start size.
     */
    private int[] bitmapWH = new int[]{0, 0}; //原始图片宽/高
    /**
     * 镜像
     */
    private boolean flipImage = false;
    /**
     * 旋转按钮类型
     */
    private RotationButtonType mRotationButtonType = RotationButtonType.Zoom;
    /**
     * setStylePackage ignores null and empty strings, so this field always keeps a value.
     */
    private String stylePackage = "main"; //样式包 用于设置不同的显示风格
    /**
     * When false, onDraw stops after the super call: no content, no size check, no frame and no
     * geometry refresh.
     */
    private boolean needOnDraw = true; //是否需要绘制
    /**
     * 设置控制线最小高度
     */
    private int minLineStockHeight = (int) DensityUtil.dp2px(getContext(), 25f);
    /**
     * Makes drawNewText render the text into a new cache bitmap and draw that bitmap rotated,
     * instead of drawing glyphs straight onto the view's canvas.
     */
    private boolean isPrintPreview = false; //当前是否绘制到预览图
    private boolean isDispatchTouch = false; //组件是否拦截事件
    private boolean isChangedText = false; //文本是否发生了改变 如果内容为空或者内容和之前的内容不同 都算做改变
    private boolean isShowDelete = true; //是否显示删除按钮
    private boolean isShowClip = true;//是否显示裁剪按钮
    /**
     * 是否隐藏变形按钮，旋转按钮，裁剪按钮
     */
    private boolean hideOperateBtn = false;
    /**
     * Taps counted by ACTION_UP inside the double-tap window. A gap longer than the window, or no
     * recorded previous release, restarts it at 1, and touchUpRunnable reads it and clears it. The
     * flags below it record the state of the current press: whether the view was dragged, whether
     * the finger moved more than 5 px, whether a finger is down, whether the frame was already
     * shown at press time, and whether the long press already fired.
     */
    private int touchCount = 0;
    /**
     * 是否移动了组件
     */
    private boolean hasMovingView = false;
    /**
     * 是否有移动事件
     */
    private boolean hasTouchMoving = false;
    /**
     * 是否按下
     */
    private boolean hasTouched = false;
    /**
     * 在点击之前是否编辑状态
     */
    private boolean hasSelected = false;
    /**
     * 已经触发了长按事件
     */
    private boolean hasLongTouched = false;
    /**
     * Time of the last ACTION_UP. It is null before the first tap and again once touchUpRunnable
     * has run, and a null value makes the next gap count as 0, which restarts touchCount.
     */
    private Date touchUpTime = null;
    /**
     * Set by ACTION_POINTER_DOWN so that moves use the angle and spacing between two fingers
     * instead of single-finger geometry. Cleared on ACTION_UP.
     */
    private boolean isTowPointer = false;//是否双触屏
    /**
     * 线段对象
     */
    private BaseLineBean lineBean;
    /**
     * 线段画笔
     */
    private Paint linePaint;
    /**
     * 条形码对象
     */
    private BarCodeBean barCodeBean;
    /**
     * 日期对象
     */
    private DateBean dateBean;
    /**
     * Created only in getScrollView and getGapParentView. changeBitmapByFilter needs it for every
     * filter except 1.
     */
    private ImageFilterUtils imageFilterUtils;

    /**
     * 组件贴近边缘时吸附到边缘
     */
    private void adsorbViewToShowLine() {
        // startX and startY are the top-left of the laid-out bounding box: the stored center minus
        // half of the rotated size. Adding a button half size gives the content's left or top
        // edge.
        int startX = getViewCenterPoint()[0] - rotatedLineRectW / 2;
        int startY = getViewCenterPoint()[1] - rotatedLineRectH / 2;
        // When the content edge lies more than 0 and at most 5 px inside the area, the view shifts
        // by that amount so the edge lands on 0. Example: half size 20 and startX -17 give 3, so
        // the view moves 3 px left.
        if (getViewButtonHalfWidth() + startX <= 5 && getViewButtonHalfWidth() + startX > 0) {
            moveViewByCenterOffset(-(startX + getViewButtonHalfWidth()), 0);
        }
        if (getViewButtonHalfWidth() + startY <= 5 && getViewButtonHalfWidth() + startY > 0) {
            moveViewByCenterOffset(0, -(startY + getViewButtonHalfWidth()));
        }
    }

    /**
     * 改变设置滤镜
     *
     * @param bitmap
     * @return
     */
    private Bitmap changeBitmapByFilter(Bitmap bitmap) {
        // With filter 0, or with a null bitmap, the input comes back unchanged. Otherwise the
        // image goes through coverToWhite first. Value 1 then uses convertToBMW, and values 2 to 6
        // each pass a different index to ImageFilterUtils. Any other value keeps only the whitened
        // image.
        if (bitmap != null && getImageFilter() != 0) {
            bitmap = BitmapUtils.coverToWhite(bitmap, true);
            switch (getImageFilter()) {
                case 0:
                    bitmap = imageFilterUtils.getFilterBitmap(bitmap, 0);
                    break;
                case 1:
                    bitmap = com.ixvodor.house_print.editor.label.utils.BitmapUtils.convertToBMW(bitmap, 127);
                    break;
                case 2:
                    bitmap = imageFilterUtils.getFilterBitmap(bitmap, 4);
                    break;
                case 3:
                    bitmap = imageFilterUtils.getFilterBitmap(bitmap, 11);
                    break;
                case 4:
                    bitmap = imageFilterUtils.getFilterBitmap(bitmap, 2);
                    break;
                case 5:
                    bitmap = imageFilterUtils.getFilterBitmap(bitmap, 8);
                    break;
                case 6:
                    bitmap = imageFilterUtils.getFilterBitmap(bitmap, 10);
                    break;
                default:
                    break;
            }
        }
        return bitmap;
    }

    /**
     * 检查控件的宽高，去除一些不合理的尺寸，
     * 此处分为图形和文本进行操作
     *
     * @param width  当前宽度
     * @param height 当前高度
     */
    private void checkViewWidthHeight(float width, float height) {
        // The minimum height is two button half sizes, so the frame can hold its buttons. The
        // maximum width comes from getSelectedViewMaxWidth, and the height has no upper bound
        // unless a branch below sets one.
        float minWidth = getSelectedViewMinWidth();
        float minHeight = getViewButtonHalfHeight() * 2;
        float maxWidth = getSelectedViewMaxWidth();
        float maxHeight = Integer.MAX_VALUE;
        // For text, the measured height of the current lines becomes both the minimum and the
        // maximum height, so the box height follows the text. The one exception is gap text mode
        // (ismGapText), which keeps a taller box.
        if (getViewType() == ViewTypeEnum.text || getViewType() == ViewTypeEnum.text_time) { //文本内容检查
            Paint paint = getTextPaint(); //获取指定Paint
            float[] textWH = getPaintMeasureTextSize(getTextStringList(), paint); //根据文本计算内容宽和高
            if (textWH[1] > 0) {
                minHeight = textWH[1]; //高度赋值
                maxHeight = textWH[1];
            }
            if (width < minWidth) {
                width = minWidth;
            }
            if (height < minHeight) {
                height = minHeight;
            }
            if (width > maxWidth) {
                width = maxWidth;
            }
            if (!ismGapText() && height > maxHeight) {
                height = maxHeight;
            }
        } else if (getViewType() == ViewTypeEnum.image || getViewType() == ViewTypeEnum.text_image || getViewType() == ViewTypeEnum.paster_image || getViewType() == ViewTypeEnum.doodle
                || getViewType() == ViewTypeEnum.qrcode
                || getViewType() == ViewTypeEnum.barcode) { //图像内容检查
            // This is the height that matches minWidth at the image's aspect ratio.
            minHeight = minWidth / getImageOriginalProportion(); //高度要根据原始比例来算
            // Image types keep their aspect ratio, and the smaller side drives the other. Example:
            // ratio 2, width 100 and height 150 keep width 100 (if it is within bounds) and set
            // height to 100 / 2 = 50. Stickers (paster_image) are clamped on each side
            // independently.
            if (width < height) {
                if (width < minWidth) {
                    width = minWidth;
                }
                if (width > maxWidth) {
                    width = maxWidth;
                }
                if (getViewType() != ViewTypeEnum.paster_image) {

                    height = width / getImageOriginalProportion();  //高度要根据原始比例来算
                }
            } else {
                // Height is clamped first, width is derived from it, and if that width passes the
                // maximum the width is capped and the height is recomputed, so the ratio survives
                // the width cap.
                if (height < minHeight) {
                    height = minHeight;
                }

                if (height > maxHeight) {
                    height = maxHeight; //超出最大只有置为最大
                }
                if (getViewType() != ViewTypeEnum.paster_image) {
                    width = height * getImageOriginalProportion();  //宽度要根据原始比例来算
                }

                if (width > maxWidth) {
                    width = maxWidth; //超出最大只有置为最大
                    height = width / getImageOriginalProportion();  //高度要根据原始比例来算
                }
            }
            // The clamped size is written to bitmapWH only when it differs. drawNewBitmap later
            // copies bitmapWH back into the start size.
            if (width != getBitmapWH()[0] || height != getBitmapWH()[1]) {
                setBitmapWH(new int[]{ConversionUtils.MathFloat(width), ConversionUtils.MathFloat(height)});
            }
        } else {
            // Lines and any other types clamp width and height independently within the bounds
            // found above.
            if (width < minWidth) {
                width = minWidth;
            }
            if (width > maxWidth) {
                width = maxWidth;
            }
            if (height < minHeight) {
                height = minHeight;
            }
            if (height > maxHeight) {
                height = maxHeight;
            }
        }
        // A non-positive result leaves the stored start size as it was.
        if (width <= 0 || height <= 0) {
            return; //宽高为零时不赋值
        }
        setViewStartWidth(ConversionUtils.MathFloat(width));
        setViewStartHeight(ConversionUtils.MathFloat(height));
    }

    /**
     * 根据中心点重新计算控件布局和绘制矩阵
     *
     * @param point 中心点
     */
    private void setCPoint(Point point) {
        // The content size plus getDefaultSpace on each side is rotated at the current degree.
        // That call refreshes the corner points, dx, dy and the rotated box size, which the next
        // lines read, so it must run first.
        int startW = getDefaultSpace() * 2 + getViewStartWidth();
        int startH = getDefaultSpace() * 2 + getViewStartHeight();
        reSetViewRectangle(0, 0, startW, startH, getViewDegree());
        // Centers the laid-out bounding box on point. Example: center (300, 200) and a 120 x 80
        // box give left 240 and top 160. setViewLayout may still clamp this position during a
        // drag.
        setViewLayout(point.x - rotatedLineRectW / 2, point.y - rotatedLineRectH / 2, rotatedLineRectW, rotatedLineRectH);
        // The stored center is read back from getLeft and getTop, so any clamping done by
        // setViewLayout is reflected in it.
        setViewCenterPoint(new int[]{getLeft() + rotatedLineRectW / 2, getTop() + rotatedLineRectH / 2});
        matrix.reset();
        matrix.postScale(scaleWH, scaleWH);
        // A sticker bitmap is centered in the content area by splitting the leftover space in
        // half. Example: start width 200 and a 300 px bitmap at scale 0.5 leave 50 px, so 25 px
        // plus the default space.
        if (getViewType() == ViewTypeEnum.paster_image && viewCacheBitmap != null) {

            int dxx = (int) ((getViewStartWidth() - viewCacheBitmap.getWidth() * scaleWH) / 2f) + getDefaultSpace();
            int dyy = (int) ((getViewStartHeight() - viewCacheBitmap.getHeight() * scaleWH) / 2f) + getDefaultSpace();
            matrix.postTranslate(dx + getViewButtonHalfWidth() + dxx, dy + getViewButtonHalfHeight() + dyy);
        } else {
            // Other types place the scaled bitmap at the content's top-left: the dx or dy offset,
            // plus a button half size, plus the default space.
            matrix.postTranslate(dx + getViewButtonHalfWidth() + getDefaultSpace(), dy + getViewButtonHalfHeight() + getDefaultSpace());
        }
    }

    /**
     * 判断是否需要把事件交给触摸点下的其它组件处理
     *
     * @param event
     * @return
     */
    private boolean doDispatchTouch(MotionEvent event) {
        // A press on one of this view's own buttons always stays with this view.
        if (isActionDownIcon((int) event.getX(), (int) event.getY()) != 0) {
            return false;
        }
        // All RotationViews under the finger, with the highest Z first.
        List<RotationView> views = getPointerViews(event);
        // When one view or none lies under the finger, there is nothing to hand over.
        if (views.size() > 1) {
            RotationView view = views.get(0);
            //最上层为镂空贴图且点在透明区域时，优先交给下方的文本、二维码或条形码
            if (view.getViewType() == ViewTypeEnum.paster_image && view.checkIsTranslateFrom(event)) {
                // Looks for the first text, time, QR code or barcode element below the sticker.
                // Example: [sticker, image, text] picks text, while [sticker, image] falls back to
                // image.
                int i = 1;
                for (; i < views.size(); i++) {
                    ViewTypeEnum type = views.get(i).getViewType();
                    if (type == ViewTypeEnum.text || type == ViewTypeEnum.text_time
                            || type == ViewTypeEnum.qrcode || type == ViewTypeEnum.barcode) {
                        break;
                    }
                }
                view = i == views.size() ? views.get(1) : views.get(i);
            }
            // True when the chosen view is a different one. onTouchEvent then refuses ACTION_DOWN,
            // so the touch goes to a view underneath.
            return view == null || view.getId() != getId();
        }
        return false;
    }

    /**
     * 以指定点为中心绘制按钮图片
     *
     * @param canvas
     * @param bitmap
     * @param point
     */
    private void drawButtonBitmap(Canvas canvas, Bitmap bitmap, PointF point) {
        // A null icon is skipped.
        if (bitmap == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // The canvas is rotated about the button center so the icon turns with the frame. Rotating
        // back afterwards, instead of save and restore, leaves the canvas as it was before the
        // call.
        if (getViewDegree() != 0) {
            canvas.rotate(getViewDegree(), point.x, point.y);
        }
        canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() / 2, point.y - bitmap.getHeight() / 2, paint);
        if (getViewDegree() != 0) {
            canvas.rotate(-getViewDegree(), point.x, point.y);
        }
    }

    /**
     * 绘制选中边框和操作按钮
     *
     * @param canvas
     */
    private void drawDottedLine(Canvas canvas) {
        // The frame and buttons are drawn only while the view is selected and clickable.
        if (isShowLine() && isClickable()) {
            Paint paint = new Paint();
            if (isLocked()) {
                paint.setARGB(255, 218, 154, 78);
            } else if (getStylePackage().equals(PACKAGE_MAIN)) {
                paint.setARGB(255, 218, 154, 78);
            } else {
                paint.setARGB(255, 218, 154, 78);
            }
            // The thinner stroke shows an unsnapped, off-axis angle. Snapped angles and multiples
            // of 90 get the thicker stroke.
            if (!isRotateStop && getViewDegree() % 90 != 0) {
                paint.setStrokeWidth(3.5f);
            } else {
                paint.setStrokeWidth(6);
            }
            paint.setStyle(Paint.Style.STROKE);
            // Four separate segments join the rotated corners, so the frame follows the element's
            // angle.
            Path path = new Path();
            path.moveTo(viewLeftTopPoint.x, viewLeftTopPoint.y);
            path.lineTo(viewRightTopPoint.x, viewRightTopPoint.y);
            path.moveTo(viewRightTopPoint.x, viewRightTopPoint.y);
            path.lineTo(viewRightBottomPoint.x, viewRightBottomPoint.y);
            path.moveTo(viewRightBottomPoint.x, viewRightBottomPoint.y);
            path.lineTo(viewLeftBottomPoint.x, viewLeftBottomPoint.y);
            path.moveTo(viewLeftBottomPoint.x, viewLeftBottomPoint.y);
            path.lineTo(viewLeftTopPoint.x, viewLeftTopPoint.y);
            canvas.drawPath(path, paint);
            path.close();
            // A line gets only the stretch handle at its right midpoint and, when enabled, the
            // delete button. The size test for hiding buttons does not apply to lines.
            if (getViewType() == ViewTypeEnum.line) {
                if (isShowLine()) {
                    drawButtonBitmap(canvas, changeButtonBitmap, viewRightCenterPoint);
                }
                if (isShowDelete) {
                    drawButtonBitmap(canvas, closeButtonBitmap, viewLeftTopPoint);
                }
                return;
            }
            int startHeight = getViewStartHeight();
            int startWidth = getViewStartWidth();
            // An element smaller than 2.8 button half sizes on either side hides the cutter,
            // stretch and rotate buttons. Example: half size 20 gives 56 px, so a 50 px tall
            // element keeps only delete and scale. isActionDownIcon reads hideOperateBtn, so hit
            // tests follow the last drawn frame.
            float minShowHeight = getViewButtonHalfHeight() * 2.8f;
            float minShowWidth = getViewButtonHalfWidth() * 2.8f;
            //控件过小时隐藏部分按钮
            hideOperateBtn = startHeight < minShowHeight || startWidth < minShowWidth;
            if (isShowLine()) {
                if (isShowDelete) {
                    drawButtonBitmap(canvas, closeButtonBitmap, viewLeftTopPoint);
                }
                drawButtonBitmap(canvas, scaleButtonBitmap, viewRightBottomPoint);
                if (!hideOperateBtn) {
                    drawButtonBitmap(canvas, cutterButtonBitmap, viewLeftBottomPoint);
                }
            }
            // The stretch handle at the right midpoint appears only for text and time elements.
            if (!hideOperateBtn && (getViewType() == ViewTypeEnum.text || getViewType() == ViewTypeEnum.text_time)) {
                drawButtonBitmap(canvas, changeButtonBitmap, viewRightCenterPoint);
            }
            if (!hideOperateBtn) {
                drawButtonBitmap(canvas, rotationButtonBitmap, viewRightTopPoint);
            }
        }
    }

    /**
     * 获取两指连线的角度
     */
    private float getDoublePointerDegree(MotionEvent event) {
        // Returns the angle in degrees, in (-180, 180], of the vector from pointer 1 to pointer 0.
        // With one pointer it returns 0, and ACTION_MOVE treats 0 as no change.
        if (event.getPointerCount() > 1) {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            float degrees = (float) Math.toDegrees(Math.atan2(dy, dx));
            return degrees;
        }

        return 0;
    }

    /**
     * 两指间距
     *
     * @param event
     * @return
     */
    private float getDoublePointerSpacing(MotionEvent event) {

        // Returns -1 for a single pointer, and callers use the spacing only when it is positive.
        if (event.getPointerCount() > 1) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }

        return -1;
    }

    /**
     * 查找外层GapLabelEditorLayout视图
     *
     * @param viewParent
     * @return
     */
    private GapLabelEditorLayout getGapParentView(ViewParent viewParent) {
        // Creates the image filter helper on first use, which changeBitmapByFilter relies on.
        if (imageFilterUtils == null) {
            imageFilterUtils = new ImageFilterUtils(getContext());
        }
        // Walks up the parents until it finds a GapLabelEditorLayout. Reaching a FrameLayout ends
        // the search with null. The constructors wrap this lookup in try/catch.
        if (viewParent instanceof GapLabelEditorLayout) {
            return (GapLabelEditorLayout) viewParent;
        } else if (viewParent instanceof FrameLayout) {
            return null;
        }
        return getGapParentView(viewParent.getParent());
    }

    /**
     * 拿到指定触摸位置的所有view
     *
     * @param event
     * @return
     */
    private List<RotationView> getPointerViews(MotionEvent event) {
        // Compares the touch's raw coordinates with each child's global visible rectangle.
        List<RotationView> views = new ArrayList<>();
        Float x = event.getRawX();
        Float y = event.getRawY();
        for (int i = 0; i < printArea.getChildCount(); i++) {
            View view = printArea.getChildAt(i);
            if (view instanceof RotationView) {
                Rect r = new Rect();
                view.getGlobalVisibleRect(r);
                if (r.contains(ConversionUtils.MathFloat(x), ConversionUtils.MathFloat(y))) {
                    views.add((RotationView) view);
                }
            }
        }
        // Sorts by Z, highest first. The difference is cast to int, so Z values less than 1 apart
        // compare equal, and Collections.sort, being stable, then keeps child order.
        Collections.sort(views, (o1, o2) -> (int) (o2.getZ() - o1.getZ()));
        return views;
    }

    /**
     * 查找外层HVScrollView视图
     *
     * @param viewParent
     * @return
     */
    private HVScrollView getScrollView(ViewParent viewParent) {
        // Like getGapParentView, this also creates the image filter helper on first use. It walks
        // up the parents until it finds an HVScrollView, and a FrameLayout ends the search with
        // null.
        if (imageFilterUtils == null) {
            imageFilterUtils = new ImageFilterUtils(getContext());
        }
        if (viewParent instanceof HVScrollView) {
            return (HVScrollView) viewParent;
        } else if (viewParent instanceof FrameLayout) {
            return null;
        }
        return getScrollView(viewParent.getParent());
    }

    /**
     * 获取样式包标识 为了资源设置
     *
     * @return
     */
    private String getStylePackage() {
        return stylePackage;
    }

    /**
     * 查找是否存在组件正在编辑状态
     *
     * @return
     */
    private boolean hasRotationViewEditing() {
        // True when this view or any other RotationView in printArea is in editing state.
        if (isEditing()) {
            return true;
        }
        for (int i = 0; i < printArea.getChildCount(); i++) {
            View view = printArea.getChildAt(i);
            if (view instanceof RotationView) {
                RotationView sibling = (RotationView) view;
                if (!sibling.equals(this)) {
                    if (sibling.isEditing()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 隐藏所有辅助线
     */
    private void hideAllLine() {
        // Called on ACTION_UP to clear the guide lines that setViewLayout turned on during the
        // drag.
        if (gapLabelEditorLayout != null) {
            gapLabelEditorLayout.hideAll();
        }
    }

    /**
     * Init the DegreeView
     *
     * @param viewTypeEnum 枚举类型
     */
    private void init(ViewTypeEnum viewTypeEnum) {
        // Time elements use the current date in the default pattern as their placeholder, and
        // others use mHintString. The placeholder replaces the text only when the text is null or
        // empty.
        String text = this.mHintString;
        if (viewTypeEnum == ViewTypeEnum.text_time) {
            text = DateUtils.getDate(new Date(), DateUtils.getDefaultDate());
        }

        String initStrig = getTextString();
        if (initStrig == null || initStrig.isEmpty()) { //文本没有值时,将文本设置为text

            setTextString(text);
            initStrig = text;
        }
        setTextStringList(new String[]{initStrig}); //设置文本列表
        setViewType(viewTypeEnum); //文本类型
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        setShowLine(true); //显示线条
        // A maximum width of Integer.MAX_VALUE means no automatic wrapping. The start size is
        // measured from the placeholder text, not from initStrig.
        int[] textRect = getPaintMeasureTextSizeByAutoSplit(text, getTextPaint(), Integer.MAX_VALUE); //获取文本的矩形区域，有最大宽度情况下进行自动剪切，用于自动换行
        int startWidth = textRect[0]; //根据文本的尺寸进行校验
        int startHeight = textRect[1];
        setInitTextElementWidth(startWidth); //记录文本所在区域初始宽度
        setViewStartWidth(startWidth); //设置View初始宽
        setViewStartHeight(startHeight); //设置View初始高
        // Must follow the size setters, because setDefaultParam lays the view out from the start
        // width and height.
        setDefaultParam(); //设置默认参数
        // Icons are scaled to the button size, so they are built after the size-dependent setup.
        initButtonBitmap(); //初始化按钮资源
    }

    private void initBeepSound() {
        // Vibrates for 15 ms. It is called when a rotation snaps to a multiple of 90 and when a
        // tap rotates the element by 90 degrees.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(15);
    }

    /**
     * 初始化资源
     */
    private void initButtonBitmap() {
        // Rebuilds every button icon at twice the button half sizes. setRotationButtonType calls
        // this again so the bottom-right icon follows the new type.
        int closeButtonIconId = 0;
        String closeButtonIconIdStr = "ixvodor__view_" + getStylePackage() + "_close_button_icon";
        closeButtonIconId = getResources().getIdentifier(closeButtonIconIdStr, "drawable", getContext().getPackageName());
        int scaleButtonIconId;
        closeButtonBitmap = BitmapUtils.scalingBitmapByMatrix(BitmapFactory.decodeResource(getResources(), R.mipmap.ixvodor__view_main_close_button_icon), getViewButtonHalfWidth() * 2, getViewButtonHalfHeight() * 2);
        int rotationButtonIconId = R.mipmap.editer2inch_btn_rotation_icon;
        // The bottom-right icon is chosen by type: Rotation uses the 90-degree icon, Zoom uses the
        // scale icon, and Rotation_Zoom keeps the rotation icon.
        if (mRotationButtonType == RotationButtonType.Rotation) {
            rotationButtonIconId = R.mipmap.ixvodor__view_main_rotation_button_icon_90;
        }
        scaleButtonIconId = rotationButtonIconId;
        if (mRotationButtonType == RotationButtonType.Zoom) {
            scaleButtonIconId = R.mipmap.editer2inch_btn_scale_icon;
        }
        scaleButtonBitmap = BitmapUtils.scalingBitmapByMatrix(BitmapFactory.decodeResource(getResources(), scaleButtonIconId), getViewButtonHalfWidth() * 2, getViewButtonHalfHeight() * 2);
        int btn_change_text_icon = R.mipmap.two_base_copy;
        cutterButtonBitmap = BitmapUtils.scalingBitmapByMatrix(BitmapFactory.decodeResource(getResources(), btn_change_text_icon), getViewButtonHalfWidth() * 2, getViewButtonHalfHeight() * 2);
        int changeButtonIconId = R.mipmap.view_main_text_scale;
        // The stretch icon is half as wide as the other buttons. isActionDownIcon sizes the
        // stretch handle's hit radius from this bitmap's width.
        changeButtonBitmap = BitmapUtils.scalingBitmapByMatrix(BitmapFactory.decodeResource(getResources(), changeButtonIconId), getViewButtonHalfWidth() * 1, getViewButtonHalfHeight() * 2); //矩形
        // The top-right rotate button always uses the rotation icon, whatever the type.
        rotationButtonBitmap = BitmapUtils.scalingBitmapByMatrix(BitmapFactory.decodeResource(getResources(), R.mipmap.editer2inch_btn_rotation_icon), getViewButtonHalfWidth() * 2, getViewButtonHalfHeight() * 2);
    }

    /*
     * L1, L2两条直线的交点坐标
     */
    private PointF intersects(PointF lA, PointF lB, PointF rA, PointF rB) {
        // Intersects line lA-lB with line rA-rB by solving for t = d / d1 along rA to rB, and
        // truncates the result to whole pixels. Example: lA (0,10), lB (10,0), rA (0,0), rB
        // (10,10) give d = -100 and d1 = -200, so t = 0.5 and the point is (5,5).
        PointF p = new PointF(0, 0);
        double d = (lB.y - lA.y) * (lA.x - rA.x) - (lB.x - lA.x) * (lA.y - rA.y);
        double d1 = (lB.y - lA.y) * (rB.x - rA.x) - (lB.x - lA.x) * (rB.y - rA.y);
        p.x = (int) (rA.x + (rB.x - rA.x) * d / d1);
        p.y = (int) (rA.y + (rB.y - rA.y) * d / d1);
        return p;
    }


    /**
     * 判断当前点击事件发生在哪个按钮
     *
     * @param x
     * @param y
     * @return 0表示没有点击按钮区域，1 左上 2 右下 3 左下 4 右中 5 右上
     */
    private int isActionDownIcon(int x, int y) {
        // Returns 0 whenever the frame is hidden, so an unselected element has no buttons.
        if (!isShowLine()) {
            return 0;
        }
        double left_top = Math.sqrt(Math.pow(x - viewLeftTopPoint.x, 2) + Math.pow(y - viewLeftTopPoint.y, 2));
        double right_bottom = Math.sqrt(Math.pow(x - viewRightBottomPoint.x, 2) + Math.pow(y - viewRightBottomPoint.y, 2));
        double left_bottom = Math.sqrt(Math.pow(x - viewLeftBottomPoint.x, 2) + Math.pow(y - viewLeftBottomPoint.y, 2));
        double right_center = Math.sqrt(Math.pow(x - viewRightCenterPoint.x, 2) + Math.pow(y - viewRightCenterPoint.y, 2));
        double right_top = Math.sqrt(Math.pow(x - viewRightTopPoint.x, 2) + Math.pow(y - viewRightTopPoint.y, 2));
        // Each corner's hit area is a circle with radius twice the larger button half size. The
        // stretch handle's radius is twice the stretch icon's width.
        int val = Math.max(getViewButtonHalfWidth(), getViewButtonHalfHeight()) * 2;
        int val2 = changeButtonBitmap.getWidth() * 2;
        // A line answers only to its stretch handle, so its delete button is never hit here.
        if (getViewType() == ViewTypeEnum.line){
            return right_center <= val2 ? 4 : 0;
        }
        // The checks run in a fixed order, so overlapping circles on a small element favor delete,
        // then scale. The cutter, stretch and rotate areas are skipped while hideOperateBtn is
        // set. Delete is counted even when hidden, and onTouchEvent filters it with isShowDelete.
        if (left_top <= val) {
            return 1;
        } else if (right_bottom <= val) {
            return 2;
        } else if (left_bottom <= val && !hideOperateBtn) {
            return 3;
        } else if (right_center <= val2 && !hideOperateBtn) {
            return 4;
        } else if (right_top <= val && !hideOperateBtn) {
            return 5;
        }
        return 0;
    }

    private boolean isChangedText() {
        return isChangedText;
    }

    /**
     * 根据旋转角度重新计算各个顶点和边中点的位置
     *
     * @param left_top     矩形左侧值
     * @param right_top    矩形顶部值
     * @param right_bottom 矩形右侧值
     * @param left_bottom  矩形底部值
     * @param degree       旋转角度
     */
    private void reSetViewRectangle(int left_top, int right_top, int right_bottom, int left_bottom, float degree) {
        // Builds the four corners, four edge midpoints, the center and the text start point of the
        // unrotated rectangle. Each of them is rotated about the center.
        PointF leftTopPoint = new PointF(left_top, right_top);
        PointF rightTopPoint = new PointF(right_bottom, right_top);
        PointF rightBottomPoint = new PointF(right_bottom, left_bottom);
        PointF leftBottomPoint = new PointF(left_top, left_bottom);
        PointF centerPoint = new PointF((left_top + right_bottom) / 2f, (right_top + left_bottom) / 2f);
        PointF bottomCenterPoint = new PointF((left_top + right_bottom) / 2f, left_bottom);
        PointF rightCenterPoint = new PointF(right_bottom, (right_top + left_bottom) / 2f);
        PointF topCenterPoint = new PointF((left_top + right_bottom) / 2f, right_top);
        PointF leftCenterPoint = new PointF(left_top, (right_top + left_bottom) / 2f);

        // The text start sits at the padding fractions of the width and height measured from the
        // top-left corner, and then rotates with the rectangle.
        PointF drawTextStartPoint = new PointF(left_top + drawTextPaddingRect.left * (right_bottom - left_top),
                right_top + drawTextPaddingRect.top * (left_bottom - right_top)); //绘制文本开始点

        // rotationPoint overwrites its second argument, so each call gets its own fresh PointF.
        viewLeftTopPoint = rotationPoint(centerPoint, leftTopPoint, degree);

        viewRightTopPoint = rotationPoint(centerPoint, rightTopPoint, degree);

        viewRightBottomPoint = rotationPoint(centerPoint, rightBottomPoint, degree);

        viewLeftBottomPoint = rotationPoint(centerPoint, leftBottomPoint, degree);

        viewBottomCenterPoint = rotationPoint(centerPoint, bottomCenterPoint, degree);

        viewRightCenterPoint = rotationPoint(centerPoint, rightCenterPoint, degree);

        viewTopCenterPoint = rotationPoint(centerPoint, topCenterPoint, degree);

        viewLeftCenterPoint = rotationPoint(centerPoint, leftCenterPoint, degree);

        this.drawTextStartPoint = rotationPoint(centerPoint, drawTextStartPoint, degree);

        // Finds the bounding box from the corners and two midpoints. Midpoints lie inside the
        // corners' hull, so the box matches the four corners. Example: a 100 x 50 rectangle at 90
        // degrees gives a 50 x 100 box.
        float maxX = viewLeftTopPoint.x;
        maxX = viewRightTopPoint.x > maxX ? viewRightTopPoint.x : maxX;
        maxX = viewRightBottomPoint.x > maxX ? viewRightBottomPoint.x : maxX;
        maxX = viewLeftBottomPoint.x > maxX ? viewLeftBottomPoint.x : maxX;
        maxX = viewBottomCenterPoint.x > maxX ? viewBottomCenterPoint.x : maxX;
        maxX = viewRightCenterPoint.x > maxX ? viewRightCenterPoint.x : maxX;

        float minX = viewLeftTopPoint.x;
        minX = viewRightTopPoint.x < minX ? viewRightTopPoint.x : minX;
        minX = viewRightBottomPoint.x < minX ? viewRightBottomPoint.x : minX;
        minX = viewLeftBottomPoint.x < minX ? viewLeftBottomPoint.x : minX;
        minX = viewBottomCenterPoint.x < minX ? viewBottomCenterPoint.x : minX;
        minX = viewRightCenterPoint.x < minX ? viewRightCenterPoint.x : minX;

        int rectWith = ConversionUtils.MathFloat(maxX - minX);


        float maxY = viewLeftTopPoint.y;
        maxY = viewRightTopPoint.y > maxY ? viewRightTopPoint.y : maxY;
        maxY = viewRightBottomPoint.y > maxY ? viewRightBottomPoint.y : maxY;
        maxY = viewLeftBottomPoint.y > maxY ? viewLeftBottomPoint.y : maxY;
        maxY = viewBottomCenterPoint.y > maxY ? viewBottomCenterPoint.y : maxY;
        maxY = viewRightCenterPoint.y > maxY ? viewRightCenterPoint.y : maxY;

        float minY = viewLeftTopPoint.y;
        minY = viewRightTopPoint.y < minY ? viewRightTopPoint.y : minY;
        minY = viewRightBottomPoint.y < minY ? viewRightBottomPoint.y : minY;
        minY = viewLeftBottomPoint.y < minY ? viewLeftBottomPoint.y : minY;
        minY = viewBottomCenterPoint.y < minY ? viewBottomCenterPoint.y : minY;
        minY = viewRightCenterPoint.y < minY ? viewRightCenterPoint.y : minY;

        int rectHeight = ConversionUtils.MathFloat(maxY - minY);
        // The crossing of the diagonals is the rotated center. Example: (0,0)-(100,50) at 90
        // degrees spans x 25..75 and y -25..75 around (50,25), so dx = 25 - 50 = -25 and dy = 50 -
        // 25 = 25, which shifts the points into 0..50 by 0..100.
        PointF point = intersects(viewLeftBottomPoint, viewRightTopPoint, viewLeftTopPoint, viewRightBottomPoint);
        dx = rectWith / 2f - point.x;
        dy = rectHeight / 2f - point.y;
        // Every point also moves by one button half size, which leaves room for the buttons drawn
        // centered on the corners.
        viewLeftTopPoint.x += (dx + getViewButtonHalfWidth());
        viewRightTopPoint.x += (dx + getViewButtonHalfWidth());
        viewRightBottomPoint.x += (dx + getViewButtonHalfWidth());
        viewLeftBottomPoint.x += (dx + getViewButtonHalfWidth());

        viewBottomCenterPoint.x += (dx + getViewButtonHalfWidth());
        viewRightCenterPoint.x += (dx + getViewButtonHalfWidth());
        viewTopCenterPoint.x += (dx + getViewButtonHalfWidth());
        viewLeftCenterPoint.x += (dx + getViewButtonHalfWidth());

        this.drawTextStartPoint.x += (dx + getViewButtonHalfWidth());
        viewLeftTopPoint.y += (dy + getViewButtonHalfHeight());
        viewRightTopPoint.y += (dy + getViewButtonHalfHeight());
        viewRightBottomPoint.y += (dy + getViewButtonHalfHeight());
        viewLeftBottomPoint.y += (dy + getViewButtonHalfHeight());

        viewBottomCenterPoint.y += (dy + getViewButtonHalfHeight());
        viewRightCenterPoint.y += (dy + getViewButtonHalfHeight());
        viewTopCenterPoint.y += (dy + getViewButtonHalfHeight());
        viewLeftCenterPoint.y += (dy + getViewButtonHalfHeight());

        this.drawTextStartPoint.y += (dy + getViewButtonHalfHeight());

        // The view size is the bounding box plus a full button size, half on each side.
        rotatedLineRectW = rectWith + getViewButtonHalfWidth() * 2;
        rotatedLineRectH = rectHeight + getViewButtonHalfHeight() * 2;
    }

    private Bitmap reverseImage(Bitmap bitmap, int scaleX, int scaleY) {
        // Returns a new bitmap transformed by the given sign factors: (-1, 1) mirrors it
        // horizontally. The input bitmap is not recycled.
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 根据原顶点、新顶点，旋转角度 计算 新旋转位置的顶点信息
     *
     * @param center 中心顶点
     * @param tp     旋转点  注意此值会改变，所以外面要重新赋值
     * @param degree 角度
     * @return
     */
    private PointF rotationPoint(PointF center, PointF tp, float degree) {

        // Works relative to the center. It finds the angle a in [0, 2π) quadrant by quadrant with
        // asin, adds degree and converts back with cos and sin. Because screen y grows downward, a
        // positive degree turns clockwise. Example: center (0,0), point (10,0) and 90 degrees give
        // (0,10).
        tp.x = tp.x - center.x;
        tp.y = tp.y - center.y;

        PointF rotationPoint = new PointF(); //待返回的顶点
        // 点到中心点的距离 注意此距离永远不会改变
        double length = Math.sqrt(tp.x * tp.x + tp.y * tp.y);
        // 中心点到顶点连线所在平面x轴的夹角-单位：弧度
        double a = 0;

        if (tp.x == 0 && tp.y == 0) {  // 中心点

            // The center itself is returned as the same object, not a copy.
            return center;
        }

        if (tp.x >= 0 && tp.y >= 0) { //第一象限
            a = Math.asin(tp.y / length);
        } else if (tp.x < 0 && tp.y >= 0) { //第二象限
            double ax = Math.abs(tp.x);
            a = Math.asin(ax / length) + Math.PI / 2;
        } else if (tp.x < 0 && tp.y < 0) { //第三象限
            double ay = Math.abs(tp.y);
            a = Math.asin(ay / length) + Math.PI;
        } else if (tp.x >= 0 && tp.y < 0) { //第四象限
            a = Math.asin(tp.x / length) + Math.PI * 3 / 2;
        }

        double radian = degreeToRadian(radianToDegree(a) + degree);
        rotationPoint.x = (float) (length * Math.cos(radian));
        rotationPoint.y = (float) (length * Math.sin(radian));

        rotationPoint.x += center.x;
        rotationPoint.y += center.y;

        return rotationPoint;
    }

    private void saveContentStartPoint() {
        // Stores the rotated top-left corner in the parent's coordinates, as the view's left and
        // top plus the corner's position inside the view.
        float viewContentLeft = getLeft() + viewLeftTopPoint.x;
        float viewContentTop = getTop() + viewLeftTopPoint.y;
        this.setViewContentLeft(viewContentLeft);
        this.setViewContentTop(viewContentTop);
    }

    private void setDefaultParam() {
        // Resets the scale and angle and lays the view out around (width / 2, height / 2) of its
        // start size.
        scaleWH = 1;
        setViewDegree(0.0f);
        setCPoint(new Point(getViewStartWidth() / 2, getViewStartHeight() / 2));
    }

    private void setDottedLinePaint() {
        // Dash pattern of 5 px on and 5 px off. When a line bean exists, the stroke width is its
        // value in sp times the view scale multiple, converted to pixels.
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#000000"));
        linePaint.setStrokeWidth(1);
        if (lineBean != null) {
            float lineWidth = ConversionUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, lineBean.getStrokeWidth() * getViewScaleMultiple());
            linePaint.setStrokeWidth(lineWidth);
        }
    }

    /**
     * 改变设置参数
     *
     * @param point
     * @param degree
     * @param scale
     */
    private void setSettingParam(Point point, float degree, float scale) {
        // Applies an absolute angle and a relative scale factor, then lays the view out around
        // point. For text, the font size scales within its limits, the width scales but never
        // drops below the widest line, and the height becomes the measured line height.
        scaleWH = 1;
        setViewDegree(degree);
        if (getViewType() == ViewTypeEnum.text || getViewType() == ViewTypeEnum.text_time) { //如果是文本，则设置文本大小
            float newTextSize = getTextSize() * scale;
            if (newTextSize < getTextMinSize()) {
                newTextSize = getTextMinSize();
            }
            if (newTextSize > getTextMaxSize()) {
                newTextSize = getTextMaxSize();
            }
            //解决拉伸Bug 文本
            if (Math.abs(newTextSize - getTextSize()) >= 0.5) {
                setTextSize(newTextSize);
                Paint paint = getTextPaint();
                float[] textSize = getPaintMeasureTextSize(getTextStringList(), paint); //获取文本的宽和高 根据文本高计算出线的坐标
                float textWidth = Math.max(getViewStartWidth() * scale, textSize[0]);
                textWidth = textWidth > Float.MAX_VALUE ? Float.MAX_VALUE : textWidth;
                setViewStartWidth(ConversionUtils.MathFloat(textWidth));
                setViewStartHeight(ConversionUtils.MathFloat(textSize[1]));
            }
        }

        // For image types, oldWidth is the cached bitmap's pixel width, so scaleWH becomes new
        // start width / bitmap width. Example: bitmap 400, start width 200 and scale 1.1 give 220,
        // a height of 220 / ratio, and after clamping scaleWH = 220 / 400 = 0.55.
        if (getViewType() == ViewTypeEnum.image || getViewType() == ViewTypeEnum.text_image
                || getViewType() == ViewTypeEnum.paster_image || getViewType() == ViewTypeEnum.doodle
                || getViewType() == ViewTypeEnum.qrcode
                || getViewType() == ViewTypeEnum.barcode) {
            float oldWidth = viewCacheBitmap != null ? viewCacheBitmap.getWidth() : getViewStartWidth();
            float newWidth = getViewStartWidth() * scale;
            if (getViewType() == ViewTypeEnum.text_image) {
                // Resets the text size and marks the text changed, so drawNewText re-splits the
                // caption for the new size.
                setTextSize(getTextSize()); //这一步避免当文本图片缩小时，字体位置所在的区域会越来越小，重新设置一样刷新界面
                setChangedText(true);
                Paint paint = getTextPaint();
                float[] textSize = getPaintMeasureTextSize(getTextStringList(), paint); //获取文本的宽和高 根据文本高计算出线的坐标
                float textMaxSpaceWidth = textSize[0];
                float xspace = drawTextPaddingRect.left;
                float yspace = drawTextPaddingRect.right;
                newWidth = newWidth > Float.MAX_VALUE ? Float.MAX_VALUE : newWidth;
            }

            setViewStartWidth(ConversionUtils.MathFloat(newWidth));
            // The height follows from the width at the stored aspect ratio.
            setViewStartHeight(ConversionUtils.MathFloat(newWidth / getImageOriginalProportion()));
            // The size is clamped before scaleWH is computed, so the matrix matches the clamped
            // size.
            checkViewWidthHeight(getViewStartWidth(), getViewStartHeight());
            scaleWH = getViewStartWidth() / oldWidth;
        }

        setCPoint(point);
    }

    private void setStrokeLinePaint() {
        // Solid-line paint. The width follows the same rule as the dotted paint.
        linePaint = new Paint();
//        设置是否使用抗锯齿功能，会消耗较大资源，绘制图形速度会变慢。
        linePaint.setAntiAlias(true);
//        设定是否使用图像抖动处理，会使绘制出来的图片颜色更加平滑和饱满，图像更加清晰
        linePaint.setDither(true);
        linePaint.setColor(Color.parseColor("#000000"));
        linePaint.setStrokeWidth(1);
        if (lineBean != null) {
            float lineWidth = ConversionUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, lineBean.getStrokeWidth() * getViewScaleMultiple());
            linePaint.setStrokeWidth(lineWidth);
        }
    }

    /**
     * 改变文本
     *
     * @param point
     * @param degree
     * @param scale
     */
    private void setTextParam(Point point, float degree, float scale) {
        // Only the width changes: it is scaled and truncated, for example 150 * 1.2 = 180. The
        // text is marked changed so drawNewText re-wraps the lines at the new width.
        scaleWH = 1;
        isChangedText = true;
        setViewStartWidth((int) (getViewStartWidth() * scale));
    }

    /**
     * 布局View位置
     *
     * @param left
     * @param top
     * @param width
     * @param height
     */
    private void setViewLayout(int left, int top, int width, int height) {
        // loseW is the amount of the view (30 dp, or 20 dp for lines) that must stay inside
        // printArea during a drag. Example: width 200, loseW 60 and left -180 give a right edge of
        // 20, which is within 60, so left becomes -140.
        int loseW = (int) DensityUtils.dip2px(getContext(), 30.0f);
        if (getViewType() == ViewTypeEnum.line){
            loseW = (int) DensityUtils.dip2px(getContext(), 20.0f);
        }
        if (mode == DRAG || mode == ZOOM_OR_ROTATE || mode == ALIGN_MOVE) {
            if (left + width <= loseW) {
                left = loseW - width;
            }
            if (left >= printArea.getWidth() - loseW) {
                left = printArea.getWidth() - loseW;
            }
            if (top + height <= loseW) {
                top = loseW - height;
            }
            if (top >= printArea.getHeight() - loseW) {
                top = printArea.getHeight() - loseW;
            }
            // Guide lines turn on when a content edge meets a print-area edge exactly or the
            // center matches the area's center. The button half width is used as the margin on
            // both axes.
            if (gapLabelEditorLayout != null) {
                gapLabelEditorLayout.setShowLeft((left + getViewButtonHalfWidth() == 0));
                gapLabelEditorLayout.setShowTop((top + getViewButtonHalfWidth() == 0));
                gapLabelEditorLayout.setShowRight((printArea.getWidth() + getViewButtonHalfWidth() == (left + width)));
                gapLabelEditorLayout.setShowBottom((printArea.getHeight() + getViewButtonHalfWidth() == (top + height)));
                gapLabelEditorLayout.setShowCenterH((getViewCenterPoint()[0] == printArea.getWidth() / 2));
                gapLabelEditorLayout.setShowCenterY((getViewCenterPoint()[1] == printArea.getHeight() / 2));
            }
        }
        int right = left + width;
        int bot = top + height;
        // The layout params carry the same place, so the print area's next layout pass keeps it
        // instead of putting the view back at its top left.
        RelativeLayout.LayoutParams params = getLayoutParams() instanceof RelativeLayout.LayoutParams
                ? (RelativeLayout.LayoutParams) getLayoutParams() : new RelativeLayout.LayoutParams(width, height);
        // Keeping the layout params in step means a later layout pass of the print area puts the
        // view at the same place.
        params.width = width;
        params.height = height;
        params.leftMargin = left;
        params.topMargin = top;
        if (getLayoutParams() != params) setLayoutParams(params);
        // When the bounds already match, layout is skipped.
        if (getLeft() == left && getTop() == top && getRight() == right && getBottom() == bot) {
            return;
        }
        layout(left, top, right, bot);
    }

    /**
     * 计算两点之间的距离
     */
    private float spacing(float x1, float y1, float x2, float y2) {
        // Straight-line distance between two points.
        float x = x1 - x2;
        float y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    public void alignBottom() {
        // Places the content's bottom edge on the print area's bottom. Example: center y 300, box
        // height 140, area height 500 and half size 20 give an offset of -(300 + 70 - 500 - 20) =
        // 150. These align methods keep the current mode, so setViewLayout clamps them only if a
        // gesture mode is still set.
        int startY = getViewCenterPoint()[1];
        int offsetY = -(startY + rotatedLineRectH / 2 - printArea.getHeight() - getViewButtonHalfWidth());
        moveViewByCenterOffset(0, offsetY);
    }

    public void alignLeft() {
        // Moves the view so the content's left edge, one button half size inside the view, lands
        // on x = 0.
        float l = -getLeft() - getViewButtonHalfWidth();
        moveViewByCenterOffset(l, 0);
    }

    public void alignLeftRight() {
        // Centers the view horizontally by moving its stored center to half the print-area width.
        float x = -(getViewCenterPoint()[0] - printArea.getWidth() / 2);
        moveViewByCenterOffset(x, 0);
    }

    public void alignRight() {
        // Places the content's right edge on the print area's right edge, using the same
        // arithmetic as alignBottom.
        int startX = getViewCenterPoint()[0];
        int offsetX = -(startX + rotatedLineRectW / 2 - printArea.getWidth() - (getViewButtonHalfWidth()));
        moveViewByCenterOffset(offsetX, 0);
    }

    public void alignTop() {
        // Moves the view so the content's top edge lands on y = 0. The horizontal half size is
        // used as the vertical margin too.
        moveViewByCenterOffset(0, -getTop() - getViewButtonHalfWidth());
    }

    public void alignTopBottom() {
        // Centers the view vertically by moving its stored center to half the print-area height.
        float y = -(getViewCenterPoint()[1] - printArea.getHeight() / 2);
        moveViewByCenterOffset(0, y);
    }

    /**
     * 修改图片缩放比例
     *
     * @param delta
     */
    public void changeBitmap(float delta) {
        // Multiplies the bitmap scale, which takes effect at the next setCPoint. setSettingParam
        // and updateBarCodeBitmap overwrite it.
        scaleWH *= delta;
    }

    /**
     * 修改文本变动文本内容
     *
     * @param text
     */
    @Override
    public void changeViewLength(String text) {
        // After the base class takes the text, the width becomes that of the widest line measured
        // with the text paint. This is skipped for empty text and once elongation is set by a
        // stretch gesture, so a width the user set by hand is kept.
        super.changeViewLength(text);
        if (TextUtils.isEmpty(text) || elongation) {
            return;
        }
        float newWidth = 0;
        //Bug 处理文本内容存在换行时拉伸图标偏移问题
        if (text.contains("\n")) {
            // Each line between line breaks is measured on its own, and the widest one wins.
            String[] textArray = text.split("\n");
            for (String s : textArray) {
                float strLineWidth = getPaintMeasureTextSize(s, getTextPaint())[0];
                newWidth = Math.max(newWidth, strLineWidth);
            }
        } else {
            newWidth = getPaintMeasureTextSize(text, getTextPaint())[0];
        }
        setViewStartWidth(ConversionUtils.MathFloat(newWidth));
    }

    /**
     * 判断触摸点是否为透明区域，即镂空效果
     *
     * @param motionEvent
     * @return
     */
    public boolean checkIsTranslateFrom(MotionEvent motionEvent) {
        // Only stickers can be see-through. The view is rendered into a bitmap and the pixel under
        // the touch, in view coordinates, is compared with Color.TRANSPARENT. Points on the edge
        // or outside count as not transparent.
        boolean isTranslate = false;
        if (getViewType() != ViewTypeEnum.paster_image) {
            return isTranslate;
        }
        Bitmap bitmap = ViewUtils.convertViewToBitmap(this);
        int x = (int) (1 * motionEvent.getX());
        int y = (int) (1 * motionEvent.getY());
        if (x > 0 && x < bitmap.getWidth()) {
            if (y > 0 && y < bitmap.getHeight()) {
                //当前像素为透明区域（镂空区域）
                if (bitmap.getPixel(x, y) == Color.TRANSPARENT) {
                    isTranslate = true;
                }
            }
        }
        return isTranslate;
    }

    /**
     * 使用16进制字符串创建bitmap
     *
     * @return Bitmap or null
     */
    public Bitmap createNewBitmapByHexString(String hexString, boolean isSaving) {
        // An unset bitmapWH is filled from the start size first, because createNewBitmapByScale
        // reads it. The decoded temporary bitmap is recycled once the copied or rescaled result
        // exists. Failures are printed, and the method returns whatever was built, or null.
        Bitmap bitmap = null;
        try {
            if (getBitmapWH()[0] == 0 || getBitmapWH()[1] == 0) {
                setBitmapWH(new int[]{getViewStartWidth(), getViewStartHeight()});
            }
            Bitmap bitmapTemp = BitmapUtils.HexString2Bitmap(hexString);
            bitmapTemp = changeBitmapByFilter(bitmapTemp); //如果需要滤镜，则进行滤镜转换
            bitmap = createNewBitmapByScale(bitmapTemp, isSaving); //创建图片做相关调整
            if (bitmapTemp != null) {
                bitmapTemp.recycle();
            }
        } catch (Exception e) {
            System.out.println("创建图形异常，原因：" + e.getMessage());
        }
        return bitmap;
    }

    /**
     * 通过路径创建bitmap
     *
     * @param path
     * @return Bitmap or null
     */
    public Bitmap createNewBitmapByPath(String path, boolean isSaving) {
        // Loads from a network or local path through ResLoadUtils, then filters and scales the
        // image the same way as the hex-string variant. It is also called from the worker part of
        // setImageBitmapPathString.
        Bitmap bitmap = null;
        try {
            if (getBitmapWH()[0] == 0 || getBitmapWH()[1] == 0) { //当宽高设置为零，则不进行拉伸操作，这里主要用于新建控件的时候
                setBitmapWH(new int[]{getViewStartWidth(), getViewStartHeight()}); //记录最大最小改变宽高值
            }
            Bitmap bitmapTemp = ResLoadUtils.loadNetOrLocaleBitmap(path);
            bitmapTemp = changeBitmapByFilter(bitmapTemp); //如果需要滤镜，则进行滤镜转换
            bitmap = createNewBitmapByScale(bitmapTemp, isSaving); //创建图片做相关调整
            if (bitmapTemp != null) {
                bitmapTemp.recycle();
            }
        } catch (Exception e) {
            System.out.println("创建图形异常，原因：" + e.getMessage());
        }
        return bitmap;
    }

    /**
     * 进行通过拉伸而创建的bitmap，
     * 当存在缩放拉伸的时候不进行该方法的调用，否则会变模糊
     *
     * @param bitmapTemp 原始图片
     * @param isSaving   true 时直接使用bitmapWH的宽高
     */
    private Bitmap createNewBitmapByScale(Bitmap bitmapTemp, boolean isSaving) {
        // The target size is bitmapWH divided by the view scale multiple, or bitmapWH itself when
        // saving. A matching size gives a mutable ARGB_8888 copy. QR codes are resampled to the
        // exact size. Other images keep their full resolution and set scaleWH so the matrix scales
        // them at draw time. Example: start width 200 and an 800 x 600 bitmap give scaleWH = 200 /
        // 800 = 0.25.
        Bitmap bitmap = bitmapTemp;
        try {
            if (bitmapTemp == null || bitmapTemp.isRecycled()) {
                return null;
            }
            //bitmapWH储存的最新的拉伸参数，根据参数进行拉伸创建图片
            int w = ConversionUtils.MathFloat(getBitmapWH()[0] / getViewScaleMultiple());
            int h = ConversionUtils.MathFloat(getBitmapWH()[1] / getViewScaleMultiple());
            if (isSaving) {
                w = getBitmapWH()[0];
                h = getBitmapWH()[1];
            }
            if (bitmapTemp.getWidth() == w && bitmapTemp.getHeight() == h) {
                bitmap = bitmapTemp.copy(Bitmap.Config.ARGB_8888, true);
            } else {
                if (getViewType() == ViewTypeEnum.qrcode) { //二维码不处理模糊情况
                    bitmap = BitmapUtils.scalingBitmapByCreate(bitmapTemp, w, h);
                } else {
                    bitmap = bitmapTemp.copy(Bitmap.Config.ARGB_8888, true);
                    scaleWH = getViewStartWidth() / (float) Math.max(bitmapTemp.getWidth(), bitmapTemp.getHeight()); //缩放比例转成宽的比例，根据canvas去动态实现缩放
                }
            }
        } catch (Exception e) {
            //处理失败时返回当前图片
        }
        return bitmap;
    }

    /**
     * While the frame is hidden, ACTION_MOVE is refused, so dragging needs a selected element. All
     * other actions pass through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE && !isShowLine()) { //未选中时不处理移动事件
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 绘制位图，使用matrix对图片进行缩放和定位
     *
     * @param canvas
     */
    public void drawNewBitmap(Canvas canvas) {
        try {
            // Without a live cached bitmap nothing is drawn.
            if (viewCacheBitmap == null || viewCacheBitmap.isRecycled()) {
                return;
            }
            if (getBitmapWH()[0] == 0 || getBitmapWH()[1] == 0) { //当宽高设置为零，则不进行拉伸操作
                setBitmapWH(new int[]{viewCacheBitmap.getWidth(), viewCacheBitmap.getHeight()}); //记录最大最小改变宽高值
            }

            // bitmapWH overrides the start size, so a size written there by checkViewWidthHeight
            // reaches the layout on the next pass.
            if (getBitmapWH()[0] != getViewStartWidth() || getBitmapWH()[1] != getViewStartHeight()) { //当控件宽高和bitmapWH不同时，进行缩放
                setViewStartWidth(getBitmapWH()[0]); //此处设置了宽高值，所以存在拖动过程中频繁执行该方法的情况
                setViewStartHeight(getBitmapWH()[1]);
            }
            canvas.save();
            // The matrix places the unrotated content centered in the view, because
            // reSetViewRectangle centers the rotated box. Rotating about the view center therefore
            // lines the image up with the frame.
            canvas.rotate(getViewDegree(), getWidth() / 2F, getHeight() / 2F); //旋转操作
            canvas.drawBitmap(viewCacheBitmap, matrix, paint); //matrix需要设置缩放和位置
            canvas.restore();
        } catch (Exception e) {
            System.out.println("绘制图片至画布异常，原因：" + e.getMessage());
        }
    }

    /**
     * 绘制图片和文本
     *
     * @param canvas
     */
    public void drawNewBitmapAndText(Canvas canvas) {
        // Draws the image and then the caption text within the padding fractions. Errors are
        // printed and the frame is still drawn afterwards by onDraw.
        try {
            drawNewBitmap(canvas);
            drawNewText(canvas, drawTextPaddingRect);
        } catch (Exception e) {
            System.out.println("绘制图片和文本至画布异常，原因：" + e.getMessage());
        }
    }

    /**
     * 绘制线条
     *
     * @param canvas
     */
    public void drawNewLine(Canvas canvas) {
        // The line runs between the rotated left and right midpoints, so it already follows the
        // angle. Its paint is rebuilt on each draw from the line bean's style and width.
        if (lineBean != null && lineBean.getWideType() == LineWideType.Dotted) {
            setDottedLinePaint();//绘制虚线设置
        } else {
            setStrokeLinePaint();//绘制实线设置
        }
        canvas.save();
        canvas.drawLine(viewLeftCenterPoint.x, viewLeftCenterPoint.y, viewRightCenterPoint.x, viewRightCenterPoint.y, linePaint);
        canvas.rotate(getViewDegree(), getWidth() / 2F, getHeight() / 2F); //旋转操作
        canvas.restore();
    }

    /**
     * 绘制文本
     * 1.文本需要判断字体的大小和方向  不同的大小对应不同的行数
     * 2.文本框大小调整是固定宽度 竖排改为 水平对称
     * @param canvas
     * @param textPaddingRect 文本预留Padding值 比例
     */
    public void drawNewText(Canvas canvas, RectF textPaddingRect) {
        // 文本绘制支持换行
        // 1. 指定字体大小
        // 2. 指定换行宽度 start-end 端点中间 存在换行
        // 3. 对比高度 start - end 超出高度换行  如果底部有换行趋势，则不进行下一行显示 存在被切割风险
        int saveCount = canvas.getSaveCount();
        // saveCount, taken before any save, lets the error path unwind every save made below.
        try {
            if (textPaddingRect == null) {
                textPaddingRect = new RectF(0, 0, 0, 0);
            }
            // The usable text area is the start size minus the padding fractions. Example: width
            // 200 with left and right 0.1 gives 160.
            float canvasWidth = getViewStartWidth() * (1 - textPaddingRect.right - textPaddingRect.left);
            float canvasHeight = getViewStartHeight() * (1 - textPaddingRect.bottom - textPaddingRect.top);
            String text = ""; //文本
            Paint paint = getTextPaint(); //获取指定Paint
            canvas.save();
            // Clipped to the view's bounding box, less one button half width on the left and
            // right.
            canvas.clipRect(getViewButtonHalfWidth(), 0, rotatedLineRectW - getViewButtonHalfWidth(), rotatedLineRectH);
            // Empty text draws nothing.
            if (TextUtils.isEmpty(getTextString())) {
                canvas.restore();
                return;
            }
            // 1. 根据文本获取文本数组
            // 2. 根据区宽度信息获取文本大小
            // 3. 逐个绘制文本
            if (isChangedText() || getTextStringList() == null ||  getTextStringList().length <= 0) {
                String textString = getTextString();
                if(TextUtils.isEmpty(textString)){
                    textString = mHintString;
                    setTextString(textString);
                    setTextStringList( new String[]{textString});
                }
                List<String> arrSplit = autoSplit(textString, paint, canvasWidth);
                String[] arr = new String[arrSplit.size()];
                for (int i = 0; i < arrSplit.size(); i++) {
                    arr[i] = arrSplit.get(i);
                }
                setTextStringList(arr);
                setChangedText(false);
            }
            // A zero-size area returns after the split, so the line list still stays current.
            if (canvasWidth == 0 || canvasHeight == 0) {
                canvas.restoreToCount(saveCount);
                return;
            }
            text = getTextString();
            //临时处理
            if (TextUtils.isEmpty(text)) {
                text = mHintString;
            }
            // The full text's measured height is the line height, and fontSpacing is half of it.
            // The baseline adds half of (ascent minus descent) to fontSpacing, so glyphs sit
            // vertically centered in their line.
            float[] textWH = getPaintMeasureTextSize(text, paint); //获取文本的宽和高 根据文本高计算出线的坐标
            float fontSpacing = textWH[1] / 2.0f; //获取字体间距
            float baseline = fontSpacing + (Math.abs(paint.ascent()) - paint.descent()) / 2; //获取基准线
            Canvas cacheCanvas = null;
            if (isPrintPreview) { //如果处于预览打印模式，绘制到缓存位图
                // In preview, a new cache bitmap at the start size receives the text and replaces
                // any earlier cache.
                viewCacheBitmap = Bitmap.createBitmap(getViewStartWidth(), getViewStartHeight(), Bitmap.Config.ARGB_4444);
                cacheCanvas = new Canvas(viewCacheBitmap);
            }
            float[] textMaxSpace = getPaintMeasureTextSize(getTextStringList(), paint);

            // The number of lines that fit is the area height divided by the line height,
            // truncated, at least 1 and at most the number of lines. Example: height 100 and line
            // height 30 give 3, or 2 if only two lines exist.
            float dyBottom = canvasHeight / textWH[1];
            int maxLineHeight = Math.round(dyBottom);
            maxLineHeight = (int) dyBottom;
            maxLineHeight = maxLineHeight <= 0 ? 1 : maxLineHeight; //看高度最多能容纳几行
            maxLineHeight = maxLineHeight > getTextStringList().length ? getTextStringList().length : maxLineHeight; //容纳行数大于总行数的时候不做调整
            // Drawing starts at the rotated text start point, with the default space added below.
            float dx = this.drawTextStartPoint.x;//添加填充距离
            float dy = this.drawTextStartPoint.y + getDefaultSpace();//添加填充距离
            // Rotating about the text start lets every line be laid out in unrotated coordinates.
            // The rotation is undone after the loop.
            if (getViewDegree() != 0) {
                canvas.rotate(getViewDegree(), drawTextStartPoint.x, drawTextStartPoint.y);
            }
            // Underlines are drawn by hand, so the paint's own underline is turned off for the
            // loop and restored afterwards.
            paint.setUnderlineText(false);//下划线单独绘制
            for (int i = 0; i < maxLineHeight; i++) {
                Paint linePaint = new Paint();
                linePaint.setStrokeWidth(2);
                text = getTextStringList()[i];
                //超出最大值
                if (dy + fontSpacing > this.drawTextStartPoint.y + canvasHeight) {
                    // A line whose top half-height would pass the area's bottom is skipped, unless
                    // it is the only line to draw.
                    if (maxLineHeight > 1) {//多余一行不进行绘制
                        continue;
                    }
                }
                if (!isShowTextByVertical()) { //横排 处理文本排列对齐
                    // The switch resets dx for every line. Centered lines never start left of the
                    // text start. Example: width 160 and a 100 px line start 30 px in.
                    switch (getTextAlign()) {
                        case CENTER:
                            dx = Math.max(this.drawTextStartPoint.x, (canvasWidth - getPaintMeasureTextSize(text, paint)[0]) / 2 + this.drawTextStartPoint.x);
                            break;
                        case RIGHT:
                            dx = this.drawTextStartPoint.x + canvasWidth - getPaintMeasureTextSize(text, paint)[0];
                            break;
                        case LEFT:
                            dx = this.drawTextStartPoint.x;
                            break;
                    }
                }
                if (!isPrintPreview) {
                    // Vertical text is drawn one character at a time on a canvas turned -90
                    // degrees about the line origin. Each character advances by its measured size
                    // plus the line spacing.
                    if (isShowTextByVertical()) { //竖排 逐字绘制
                        paint.setLetterSpacing(0);
                        int elementSpacing = getLineSpace(); //间距
                        float shift = 0f;
                        if (getTextAlign() == Paint.Align.CENTER) {
                            shift = Math.max(0f, (canvasWidth - getPaintMeasureTextSize(text, paint)[0]) / 2);
                        }
                        if (getTextAlign() == Paint.Align.RIGHT) {
                            shift = Math.max(0f, canvasWidth - getPaintMeasureTextSize(text, paint)[0]);
                        }
                        canvas.save();
                        canvas.rotate(-90f, dx, dy);
                        // Shifts by one line height, and along the text by the alignment shift
                        // less half the total spacing, but never below 0.
                        canvas.translate(-fontSpacing * 2, Math.max(0f, shift - elementSpacing * (text.length() - 1) / 2));
                        float h = 0, baselineYOne = 0;
                        for (int j = 0; j < text.length(); j++) {
                            char charYOne = text.charAt(j);
                            float[] textSizeYOne = getPaintMeasureFontSize(charYOne, paint);
                            baselineYOne = textSizeYOne[0] / 2 + (Math.abs(paint.ascent()) - paint.descent()) / 2; //获取基准线
                            canvas.drawText(String.valueOf(charYOne), dx + (fontSpacing * 2 - textSizeYOne[1]) / 2, dy + h + baselineYOne, paint);
                            h += elementSpacing;
                            if (getTextUnderLine()) { //如果需要下划线
                                float drawY = dy + h + textSizeYOne[0] - 5;
                                if (getViewDegree() == 90) {
                                    canvas.drawLine(dx, drawY, dx + textSizeYOne[1], drawY, linePaint);
                                } else if (getViewDegree() == 180) {
                                    canvas.drawLine(dx + textSizeYOne[1], drawY, dx, drawY, linePaint);
                                } else if (getViewDegree() == 270) {
                                    canvas.drawLine(dx, drawY, dx + textSizeYOne[1], drawY, linePaint);
                                } else {
                                    canvas.drawLine(dx, drawY, dx + textSizeYOne[1], drawY, linePaint);
                                }
                            }
                            h += textSizeYOne[0];
                        }
                        canvas.restore();
                    } else {//横排
                        // Added once per line after the switch resets dx, so it does not build up.
                        dx += getDefaultSpace();
                        canvas.drawText(text, dx, dy + baseline, paint);
                        if (getTextUnderLine()) { //如果需要下划线
                            // The underline sits 5 px, scaled by the view scale multiple, above
                            // the bottom of the line box.
                            canvas.drawLine(dx, dy + fontSpacing * 2 - 5 * getViewScaleMultiple(), dx + paint.measureText(text), dy + fontSpacing * 2 - 5 * getViewScaleMultiple(), linePaint);
                        }
                    }
                }
                if (cacheCanvas != null) { //保存位图用
                    if (isShowTextByVertical()) { //绘制竖排 逐字绘制处理 本质不是旋转
                        float dxx = 0f;
                        if (getTextAlign() == Paint.Align.CENTER) {
                            dxx = (canvasWidth - getPaintMeasureTextSize(text, paint)[0]) / 2;
                        }
                        if (getTextAlign() == Paint.Align.RIGHT) {
                            dxx = canvasWidth - getPaintMeasureTextSize(text, paint)[0];
                        }
                        //开始旋转处理
                        cacheCanvas.save();
                        // The cached vertical text is drawn from the bitmap's origin, without the
                        // view's rotation. The whole bitmap is rotated after the loop.
                        cacheCanvas.rotate(-90f, 0, 0);
                        cacheCanvas.translate(-fontSpacing * 2, dxx);
                        float h = 0, baselineYTwo = 0;
                        for (int j = 0; j < text.length(); j++) {
                            char charYTwo = text.charAt(j);
                            float[] textSizeYTwo = getPaintMeasureFontSize(charYTwo, paint);
                            baselineYTwo = textSizeYTwo[0] / 2 + (Math.abs(paint.ascent()) - paint.descent()) / 2; //获取基准线
                            cacheCanvas.drawText(String.valueOf(charYTwo), 0, h + baselineYTwo, paint);
                            //此处使用了原始坐标系进行了绘制 所以这里的下划线和其它地方绘制不同
                            if (getTextUnderLine()) { //如果需要下划线
                                float drawY = dy  + h +  textSizeYTwo[0] - 5;
                                if (getViewDegree() == 90) {
                                    canvas.drawLine(dx, drawY, dx + textSizeYTwo[1], drawY, linePaint);
                                } else if (getViewDegree() == 180) {
                                    canvas.drawLine(dx + textSizeYTwo[1], drawY, dx, drawY, linePaint);
                                } else if (getViewDegree() == 270) {
                                    canvas.drawLine(dx, drawY, dx + textSizeYTwo[1], drawY, linePaint);
                                } else {
                                    canvas.drawLine(dx, drawY, dx + textSizeYTwo[1], drawY, linePaint);
                                }
                            }
                            h += textSizeYTwo[0];
                        }
                        cacheCanvas.restore();
                    } else {
                        if (getTextUnderLine()) { //如果需要下划线 继续使用手动画线方式
                            float drawY = dy + fontSpacing * 2 - 5;
                            canvas.drawLine(dx, drawY, dx + paint.measureText(text), drawY, linePaint);
                        }
                        // Each cached horizontal line is drawn at x = 0 on its own baseline.
                        cacheCanvas.drawText(text, 0, baseline, paint); //保存到缓存图片里
                    }
                }
                // Moves to the next line: one line height plus the extra line spacing.
                dy = dy + fontSpacing * 2 + getTextLineSpacingValue(); //行间距添加
            }
            if (getViewDegree() != 0) {
                // Undoes the rotation applied before the loop.
                canvas.rotate(-getViewDegree(), drawTextStartPoint.x, drawTextStartPoint.y);
            }
            //考虑到存图效率问题，这里选择直接绘制
            if (isPrintPreview) {
                // Rotates the cached text bitmap about its center into a temporary bitmap. That
                // bitmap is drawn one button half size in from the view's corner and then
                // recycled.
                Matrix matrix = new Matrix();
                matrix.setRotate(getViewDegree(), viewCacheBitmap.getWidth() / 2F, viewCacheBitmap.getHeight() / 2F);
                Bitmap temp = Bitmap.createBitmap(viewCacheBitmap, 0, 0, viewCacheBitmap.getWidth(), viewCacheBitmap.getHeight(), matrix, true);
                canvas.drawBitmap(temp, getViewButtonHalfWidth(), getViewButtonHalfHeight(), this.paint);
                temp.recycle();
            }
            // Restores the shared paint's underline flag, which the loop turned off.
            paint.setUnderlineText(getTextUnderLine());
            canvas.restore();
        } catch (Exception e) {
            // Any failure unwinds every save made above.
            canvas.restoreToCount(saveCount);
            System.out.println("绘制文本至画布异常，原因：" + e.toString());
        }
    }

    /***
     *镜像
     */
    public void flipBitmap() {
        // Only acts when a cached bitmap exists, so the flag and the mirrored bitmap change
        // together. The loaders mirror a newly loaded image when the flag is set.
        if (viewCacheBitmap != null) {
            setFlipImage(!isFlipImage());
            viewCacheBitmap = reverseImage(viewCacheBitmap, -1, 1);
            postInvalidate();
        }
    }

    public BarCodeBean getBarCodeBean() {
        return barCodeBean;
    }

    /**
     * 获取原始宽高信息
     *
     * @return
     */
    public int[] getBitmapWH() {
        // Returns the stored array itself, so writing into it changes this view's state.
        return bitmapWH;
    }

    public float getBlackWhite() {
        return blackWhite;
    }

    public DateBean getDateBean() {
        // Built lazily with the current time (through a string round trip), the default date
        // pattern, an empty time format, a date index that depends on whether the current language
        // code is 1, and time index 0.
        if (dateBean == null) {
            dateBean = new DateBean();
            dateBean.setDate(DateUtils.stringToDate(new Date().getTime() + "", DateUtils.DEFAULT_FORMAT));
            dateBean.setDateFormat(DateUtils.getDefaultDate());
            dateBean.setTimeFormat("");
            dateBean.setDateIndex(MultiLanguageUtils.getInstance(getContext()).getCurrentLanguage() == 1 ? 1 : 10);
            dateBean.setTimeIndex(0);
        }
        return dateBean;
    }

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }

    public PointF getEndMovingPoint() {
        return pB;
    }

    public GapLabelEditorLayout getGapLabelEditorLayout() {
        return gapLabelEditorLayout;
    }

    public int getImageFilter() {
        return imageFilter;
    }

    public BaseLineBean getLineBean() {
        return lineBean;
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    public int getMinLineStockHeight() {
        return minLineStockHeight;
    }

    public Object getPopBeanObject() {
        return popBeanObject;
    }

    public int getRotatedLineRectH() {
        return rotatedLineRectH;
    }

    public int getSelectedViewMaxWidth() {
        // No limit, except for text above its maximum size. In that case it clamps the text size
        // down and returns the unwrapped text width times the view scale multiple. The clamp
        // changes the text size as a side effect.
        int maxWidth = Integer.MAX_VALUE;
        if ((getViewType() == ViewTypeEnum.text || getViewType() == ViewTypeEnum.text_time) && getTextSize() > getTextMaxSize()) {
            setTextSize(getTextMaxSize());
            maxWidth = ConversionUtils.MathFloat(getPaintMeasureTextSizeByAutoSplit(getTextString(), getTextPaint(), Integer.MAX_VALUE)[0]
                    * getViewScaleMultiple());
        }
        return maxWidth;
    }

    public int getSelectedViewMinWidth() {
        // The starting point is the button width. Portrait or square images use minGraphicWidth,
        // and landscape images use minGraphicHeight times the ratio (50 * 2 = 100).
        float minWidth = getViewButtonHalfWidth() * 2;
        if (getViewType() == ViewTypeEnum.image || getViewType() == ViewTypeEnum.text_image
                || getViewType() == ViewTypeEnum.paster_image || getViewType() == ViewTypeEnum.doodle
                || getViewType() == ViewTypeEnum.qrcode
        ) {
            if (getImageOriginalProportion() > 0) {
                if (getImageOriginalProportion() <= 1) {
                    minWidth = minGraphicWidth;
                } else {
                    minWidth = ConversionUtils.MathFloat(minGraphicHeight * getImageOriginalProportion());
                }
            }
        } else if (getViewType() == ViewTypeEnum.barcode) {
            // A barcode with a bean uses the minimum text size in pixels, divided by 0.2 and times
            // the ratio. Example: 10 px and ratio 3 give 150.
            minWidth = getViewButtonHalfWidth() * 4;
            if (barCodeBean != null) {
                minWidth = ConversionUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, getTextMinSize() * getViewScaleMultiple());
                minWidth = minWidth / 0.2f * getImageOriginalProportion();
            }
        } else {
            // Text below its minimum size is clamped up and measured. With a minimum size of 1,
            // the unwrapped text width is used every time.
            if (getTextSize() < getTextMinSize()) {
                setTextSize(getTextMinSize());
                minWidth = getPaintMeasureTextSizeByAutoSplit(getTextString(), getTextPaint(), Integer.MAX_VALUE)[0];
            }
            if (getTextMinSize() == 1) {
                minWidth = getPaintMeasureTextSizeByAutoSplit(getTextString(), getTextPaint(), Integer.MAX_VALUE)[0];
            }
        }
        //最小字号为1时不限制按钮宽度
        if (getTextMinSize() == 1 || minWidth >= getViewButtonHalfWidth() * 2) {
        } else {
            // The button width is a floor, unless the minimum text size is 1. The result is scaled
            // by the view scale multiple.
            minWidth = getViewButtonHalfWidth() * 2;
        }
        return ConversionUtils.MathFloat(minWidth * getViewScaleMultiple());
    }

    public PointF getStartMovingPoint() {
        return pA;
    }

    public Bitmap getViewCacheBitmap() {
        return viewCacheBitmap;
    }


    public float getViewSize() {
        // Area of the unrotated content in pixels.
        return getViewStartWidth() * getViewStartHeight();
    }

    /**
     * 判断坐标是否在当前控件
     *
     * @param x
     * @param y
     * @return
     */
    public boolean isCoordinatePoint(float x, float y) {
        //角度是九十度的倍数直接返回true
        if (getViewDegree() % 90 == 0) {
            // Any multiple of 90, including 0, counts as a hit without testing.
            return true;
        }
        // Otherwise the point, in view coordinates, is tested against the quadrilateral of the
        // four rotated corners.
        Polygon polygon = Polygon.Builder()
                .addVertex(new com.ixvodor.house_print.editor.sc.ui.editor.polygon.Point(viewLeftTopPoint.x, viewLeftTopPoint.y))
                .addVertex(new com.ixvodor.house_print.editor.sc.ui.editor.polygon.Point(viewRightTopPoint.x, viewRightTopPoint.y))
                .addVertex(new com.ixvodor.house_print.editor.sc.ui.editor.polygon.Point(viewRightBottomPoint.x, viewRightBottomPoint.y))
                .addVertex(new com.ixvodor.house_print.editor.sc.ui.editor.polygon.Point(viewLeftBottomPoint.x, viewLeftBottomPoint.y))
                .build();
        return polygon.contains(new com.ixvodor.house_print.editor.sc.ui.editor.polygon.Point(x, y));
    }

    public boolean isDispatchTouch() {
        return isDispatchTouch;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public boolean isFlipImage() {
        return flipImage;
    }

    public void moveBottom() {
        // One-pixel nudge. ALIGN_MOVE turns on the clamp and guide lines in setViewLayout until
        // moveStop resets it.
        mode = ALIGN_MOVE;
        float offsetY = 1;
        moveViewByCenterOffset(0, offsetY);
    }

    public void moveLeft() {
        mode = ALIGN_MOVE;
        float x = -1;
        moveViewByCenterOffset(x, 0);
    }

    public void moveRight() {
        mode = ALIGN_MOVE;
        int offsetX = 1;
        moveViewByCenterOffset(offsetX, 0);
    }

    public void moveStop() {

        mode = NONE;
    }

    public void moveTop() {
        mode = ALIGN_MOVE;
        float offsetY = -1;
        moveViewByCenterOffset(0, offsetY);
    }

    public void moveViewByCenterOffset(float offsetX, float offsetY) {
        // Adds the offset to the stored center and lays the view out around the result.
        int x = ConversionUtils.MathFloat(getViewCenterPoint()[0] + offsetX);
        int y = ConversionUtils.MathFloat(getViewCenterPoint()[1] + offsetY);
        moveViewByCenterPoint(new Point(x, y));
    }

    public void moveViewByCenterPoint(Point centerPoint) {
        // setCPoint lays the view out first, then the content start point is saved from the new
        // position.
        setCPoint(centerPoint);
        saveContentStartPoint();
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters here. The geometry is refreshed, content is drawn by type, and the size is
        // clamped. The geometry is refreshed again so the frame matches the clamped size, and then
        // the content start point is saved.
        super.onDraw(canvas);
        if (!needOnDraw) { //条件控制重绘
            return;
        }
        canvas.setDrawFilter(paintFlagsDrawFilter); //抗锯齿功能
        reSetViewCenterPoint();
        if (getViewType() == ViewTypeEnum.image || getViewType() == ViewTypeEnum.paster_image
                || getViewType() == ViewTypeEnum.doodle
                || getViewType() == ViewTypeEnum.qrcode
                || getViewType() == ViewTypeEnum.barcode
        ) {
            drawNewBitmap(canvas); //绘制位图
        }
        if (getViewType() == ViewTypeEnum.text || getViewType() == ViewTypeEnum.text_time) {
            drawNewText(canvas, null); //绘制文本
        }
        if (getViewType() == ViewTypeEnum.text_image) {
            drawNewBitmapAndText(canvas); //绘制图像和文本
        }
        if (getViewType() == ViewTypeEnum.line) {
            drawNewLine(canvas);
        }
        // The clamp may change the size, which is why reSetViewCenterPoint runs again before the
        // frame is drawn.
        checkViewWidthHeight(getViewStartWidth(), getViewStartHeight());  //检查控价宽高
        reSetViewCenterPoint();
        drawDottedLine(canvas); //绘制虚线框
        saveContentStartPoint();
    }

    /*
     * 监听手指动作状态
     * * MotionEvent有两个方法getX()和getY()可以得到触点的坐标，还有一个getAction()，通过对它的判断，我们可以获知手指动作的状态，
     * 主要有以下几种：
     * MotionEvent.ACTION_DOWN：第一个手指接触到屏幕
     * MotionEvent.ACTION_UP：最后一个手指离开屏幕
     * MotionEvent.ACTION_POINTER_DOWN：有非主要的手指按下（即按下之前已经有手指在屏幕上）
     * MotionEvent.ACTION_POINTER_UP：有非主要的手指抬起（即抬起之后仍然有手指安在屏幕上）
     * MotionEvent.ACTION_MOVE：有手指在屏幕上移动
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the touch belongs to another view, ACTION_DOWN returns false so this view gets no
        // more of that gesture. Other actions still run below.
        if (doDispatchTouch(event)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return false;
            }
        }

        // The mask drops the pointer-index bits, so second-finger events match their cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                hasTouched = true;
                hasLongTouched = false;
                hasSelected = isShowLine();
                // A selected element keeps the scroll view from taking over the drag.
                if (hasSelected && scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                //按下
                if (pA == null) {
                    pA = new PointF();
                }
                pA.set(event.getRawX(), event.getRawY());
                // Button hits set the mode. When delete is hidden, a press on its area gives NONE.
                if (isShowDelete && isActionDownIcon((int) event.getX(), (int) event.getY()) == 1) {
                    mode = CLOSE;
                } else if (isActionDownIcon((int) event.getX(), (int) event.getY()) == 2) {
                    mode = ZOOM_OR_ROTATE;
                    // The bottom-right button's mode depends on the rotation button type.
                    switch (mRotationButtonType) {
                        case Rotation:
                            mode = ROTATION;
                            break;
                        case Rotation_Zoom:
                            mode = ZOOM_OR_ROTATE;
                            break;
                        case Zoom:
                            mode = ZOOM;
                            break;
                    }

                } else if (isActionDownIcon((int) event.getX(), (int) event.getY()) == 3) {
                    mode = CUTTER;
                } else if (isActionDownIcon((int) event.getX(), (int) event.getY()) == 4 && (getViewType() == ViewTypeEnum.text || getViewType() == ViewTypeEnum.text_time || getViewType() == ViewTypeEnum.line)) {
                    mode = ELONGATION; //新手势 只是对宽度进行处理
                    elongation = true;
                } else if (isActionDownIcon((int) event.getX(), (int) event.getY()) == 5) {
                    mode = ROTATION;
                } else {
                    mode = NONE;
                }
                // Restarts the 500 ms long-press timer for this press.
                if (getHandler() != null && longTouchRunnable != null) {
                    getHandler().removeCallbacks(longTouchRunnable);
                }
                longTouchRunnable = new MyRunnableClass().getLongTouchRunnable(this);
                if (getHandler() != null) {
                    getHandler().postDelayed(longTouchRunnable, 500);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                if (getHandler() != null && longTouchRunnable != null) {
                    getHandler().removeCallbacks(longTouchRunnable);
                }
                // The gap since the previous release decides the count. Without a previous time,
                // or with a gap over 450 ms (300 ms when already selected), counting restarts at
                // 1. Inside the window, the movement flag is cleared so the tap still counts.
                // Example: selected, 250 ms apart, count 2.
                touchCount++;
                long time = 0;
                if (touchUpTime != null) {
                    Date now = new Date();
                    time = now.getTime() - touchUpTime.getTime();
                }
                if (time == 0 || time > (!hasSelected ? 450 : 300)) {
                    touchCount = 1;
                } else {
                    hasTouchMoving = false;
                }
                touchUpTime = new Date();
                if (!hasTouchMoving) {
                    // Delete and cutter taps report their button location, unless
                    // isFastDoubleClick sees the same mode again within 1000 ms.
                    if (mode == CLOSE || mode == CUTTER) {
                        ViewButtonLocation location = ViewButtonLocation.none;
                        if (mode == CLOSE) {
                            location = ViewButtonLocation.leftTop;
                        } else if (mode == CUTTER) {
                            location = ViewButtonLocation.leftBottom;
                        }
                        if (mIPropertyChangedListener != null && !ProcessEventUtils.isFastDoubleClick(mode, 1000)) {
                            mIPropertyChangedListener.onViewButtonClickEvent(this, location);
                        }

                    } else if (mode == ZOOM_OR_ROTATE) {

                    } else if (mode == ROTATION
                            && isActionDownIcon((int) event.getX(), (int) event.getY()) == 2) { //点击右下角旋转按钮时直接旋转90度
                        initBeepSound();
                        setViewDegree(getViewDegree() + 90);
                    } else {
                        if (getHandler() != null && touchUpRunnable != null) {
                            getHandler().removeCallbacks(touchUpRunnable);
                        }
                        // Other taps are decided later by touchUpRunnable, which sees the updated
                        // touchCount.
                        touchUpRunnable = new MyRunnableClass().getTouchUpRunnable(this);
                        if (getHandler() != null) {
                            getHandler().post(touchUpRunnable);
                        }
                    }
                } else {
                    // After movement, a drag reports the new location and a handle gesture reports
                    // onViewHandleMovedEvent. A gesture that stayed in NONE or DRAG without moving
                    // the view reports nothing.
                    touchCount = 0;
                    if (hasMovingView) {
                        if (mIPropertyChangedListener != null) {
                            mIPropertyChangedListener.onLocationChangedEvent(this);
                        }
                    } else {
                        if (mode == DRAG || mode == NONE) {

                        } else {
                            if (mIPropertyChangedListener != null) {
                                mIPropertyChangedListener.onViewHandleMovedEvent(this);
                            }
                        }
                    }
                }
                // Each handle gesture is logged once at release, by mode.
                if (mode == ZOOM) {
                    AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "缩放");
                }
                if (mode == ROTATION) {
                    AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "旋转");
                }
                if (mode == ELONGATION) {
                    AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "固定边框");
                }
                // All per-gesture state is cleared, whatever path was taken above.
                postInvalidate();
                hasMovingView = false;
                hasTouched = false;
                hasTouchMoving = false;
                mode = NONE;
                isTowPointer = false;
                isRotateStop = false;
                hideAllLine();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to the two-finger mode for the rotation button type and
                // records the starting angle and spacing.
                isTowPointer = true;
                switch (mRotationButtonType) {
                    case Rotation:
                        mode = ROTATION;
                        break;
                    case Rotation_Zoom:
                        mode = ZOOM_OR_ROTATE;
                        break;
                    case Zoom:
                        mode = ZOOM;
                        break;
                }
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                startDegree = getDoublePointerDegree(event); //获取两指角度
                startSpacing = getDoublePointerSpacing(event); //获取两指间距
                break;
            case MotionEvent.ACTION_MOVE:
                // After a long press pA is null, so the rest of the gesture is ignored.
                if (pA == null) {
                    break;
                }
                // A locked view, or one that may not move, reports one failed drag per gesture;
                // switching mode to DRAG stops repeat reports.
                if (!isCanMove || isLocked()) {
                    // Switching to DRAG means the failure is reported once per gesture.
                    if (mode == NONE) {
                        mode = DRAG;
                        if (mIPropertyChangedListener != null) {
                            mIPropertyChangedListener.onDragFailedEvent(this);
                        }
                    }
                    break;
                }
                pB.set(event.getRawX(), event.getRawY());
                float dx = pB.x - pA.x; //X轴距离
                float dy = pB.y - pA.y; //Y轴距离
                // Movement beyond 5 px on either axis marks the gesture as a move and cancels the
                // long press.
                if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                    hasTouchMoving = true;
                    //如果计时器未终止，停止计时器
                    if (getHandler() != null && longTouchRunnable != null) {
                        getHandler().removeCallbacks(longTouchRunnable);
                    }
                }
                // Handle gestures compute an angle change and a scale factor, then apply them by
                // mode.
                if ((mode == ZOOM_OR_ROTATE || mode == ZOOM || mode == ROTATION || mode == ELONGATION) && hasTouchMoving) {
                    float newDeg = 0;
                    float currentScaleWH = 1;
                    int[] currentLocation = new int[2];
                    // The print area's screen location turns the stored center into raw screen
                    // coordinates, which can then be compared with the touch points.
                    printArea.getLocationOnScreen(currentLocation);
                    // Two fingers give an incremental angle and spacing ratio. The start spacing
                    // is updated each time, so the next ratio is relative again. Example: 200 to
                    // 220 gives 1.1, and the start spacing becomes 220.
                    if (isTowPointer) {
                        float newDeg2 = getDoublePointerDegree(event);
                        if (newDeg2 != 0) {
                            newDeg = newDeg2 - startDegree;
                            startDegree += newDeg;
                        }
                        float currentSpacing = getDoublePointerSpacing(event);
                        if (currentSpacing > 0) {
                            currentScaleWH = currentSpacing / startSpacing;
                            startSpacing *= currentScaleWH;
                        }
                    } else {
                        //根据余弦定理计算单指拖动产生的旋转角度
                        double startDistance = spacing(pA.x, pA.y, getViewCenterPoint()[0] + currentLocation[0],
                                getViewCenterPoint()[1] + currentLocation[1]);
                        // The three sides are center to pA, pA to pB and center to pB.
                        double moveDistance = spacing(pB.x, pB.y, pA.x, pA.y);
                        double endDistance = spacing(pB.x, pB.y, getViewCenterPoint()[0] + currentLocation[0],
                                getViewCenterPoint()[1] + currentLocation[1]);
                        // The cosine is capped at 1 before acos, and acos gives the unsigned angle
                        // at the center. Example: all three sides 100 give 0.5, which is 60
                        // degrees.
                        double cosValue = (startDistance * startDistance + endDistance * endDistance - moveDistance * moveDistance)
                                / (startDistance * 2.0 * endDistance);
                        newDeg = (float) (Math.acos(cosValue > 1 ? 1 : cosValue) / Math.PI * 180);
                        // The branches below pick the angle's sign from the quadrants and slopes
                        // of the old and new vectors from the center.
                        float x1 = pA.x - currentLocation[0] - getViewCenterPoint()[0] - getViewButtonHalfWidth();
                        float x2 = pB.x - currentLocation[0] - getViewCenterPoint()[0] - getViewButtonHalfWidth();
                        float y1 = pA.y - currentLocation[1] - getViewCenterPoint()[1] - getViewButtonHalfHeight();
                        float y2 = pB.y - currentLocation[1] - getViewCenterPoint()[1] - getViewButtonHalfHeight();
                        if (x1 == 0) {
                            if (x2 > 0 && y1 >= 0 && y2 >= 0 || x2 < 0 && y1 < 0 && y2 < 0) {
                                newDeg = -newDeg;
                            }
                        } else if (x2 == 0) {
                            if (x1 < 0 && y1 >= 0 && y2 >= 0 || x1 > 0 && y1 < 0 && y2 < 0) {
                                newDeg = -newDeg;
                            }
                        } else {
                            if (y1 / x1 < y2 / x2) {
                                if (x1 < 0 && x2 > 0 && y1 >= 0 && y2 >= 0) {
                                    newDeg = -newDeg;
                                }
                                if (x2 < 0 && x1 > 0 && y1 < 0 && y2 < 0) {
                                    newDeg = -newDeg;
                                }
                            } else {
                                if (!(x2 < 0 && x1 > 0 && y1 >= 0 && y2 >= 0) && !(x2 > 0 && x1 < 0 && y1 < 0 && y2 < 0)) {
                                    newDeg = -newDeg;
                                }
                            }
                        }
                        //根据触摸点到中心点的距离与半对角线长度计算缩放比例
                        float px = pB.x - getViewCenterPoint()[0] - currentLocation[0] - getViewButtonHalfWidth();
                        float py = pB.y - getViewCenterPoint()[1] - currentLocation[1] - getViewButtonHalfHeight();
                        float distance = (float) (Math.sqrt(Math.pow(px, 2) + Math.pow(py, 2)));
                        float viewW = getViewStartWidth();
                        float viewH = getViewStartHeight();
                        currentScaleWH = distance / ((float) (Math.sqrt(Math.pow(viewW, 2) + Math.pow(viewH, 2))) / 2f);
                    }
                    if (mode == ROTATION) { //如果是旋转操作，就去阻止拉伸现象，只做旋转动作
                        currentScaleWH = 1;
                    }
                    // The angle change becomes an absolute target angle.
                    newDeg += getViewDegree();
                    int factorNumber = ConversionUtils.MathFloat(newDeg);
                    // Snaps to a multiple of 90 when the value from MathFloat is within 1 of it,
                    // and only while the current angle is off-axis. It vibrates once per snap.
                    // Example: 89 gives 89 + 1 = 90, so newDeg becomes 90.
                    if (factorNumber % 90 == 0 || (factorNumber - 1) % 90 == 0 || (factorNumber + 1) % 90 == 0) { //吸附参数设置
                        float add = 0;
                        if (getViewDegree() % 90 != 0) { //不等于 0 表示在 旋转过程当中
                            if ((factorNumber - 1) % 90 == 0) {
                                add -= 1;
                            } else if ((factorNumber + 1) % 90 == 0) {
                                add += 1;
                            }
                            newDeg = factorNumber + add;
                            if (!isRotateStop) { //防止重复震动
                                initBeepSound();
                            }
                        }
                        isRotateStop = true;
                    } else {
                        isRotateStop = false;
                    }
                    // Zoom keeps the current angle.
                    if (mode == ZOOM) { //ZOOM 限制转动
                        newDeg = getViewDegree();
                    }
                    // Stretch uses the movement's length, signed by its direction relative to the
                    // element's angle. Within 3 degrees of an axis, a single component is used.
                    // Example: at 0 degrees, dragging right 12 px gives +12, and at 180 degrees
                    // gives -12.
                    if (mode == ELONGATION) { //ELONGATION扣除旋转角度后的实际需要拉长的尺寸
                        float elongation = 0;
                        //扣除角度的计算实现
                        dx = pB.x - pA.x;
                        dy = pB.y - pA.y;
                        elongation = (float) Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
                        int abs = ConversionUtils.MathFloat(getViewDegree()) % 360;
                        if (Math.abs(-abs) > 3) {
                            if (Math.abs(90 - abs) > 3) {
                                if (Math.abs(180 - abs) > 3) {
                                    if (Math.abs(270 - abs) > 3) {
                                        if (abs > 0 && abs < 90) { //角度范围值为 0 - 360
                                            if (dx < 0 && dy <= 0) {
                                                elongation = -elongation;
                                            }
                                        } else if (abs > 90 && abs < 180) {
                                            if (dx > 0 && dy < 0) {
                                                elongation = -elongation;
                                            }
                                        } else if (abs > 180 && abs < 270) {
                                            if (dx > 0 && dy >= 0) {
                                                elongation = -elongation;
                                            }
                                        } else if (abs > 270 && abs < 360) {
                                            if (!(dx > 0 && dy < 0)) {
                                                elongation = -elongation;
                                            }
                                        }
                                    } else {
                                        elongation = -dy;
                                    }
                                } else {
                                    elongation = -dx;
                                }
                            } else {
                                elongation = dy;
                            }
                        } else {
                            elongation = dx;
                        }
                        isChangedText = true;
                        // The stretched width never drops below the widest text line.
                        setViewStartWidth(Math.max((int) getMaxTextSizeWidth(getTextStringList(), getTextPaint()), (int) (getViewStartWidth() + elongation)));
                    } else {
                        // Otherwise the angle and scale are applied around the current center.
                        setSettingParam(new Point(getViewCenterPoint()[0], getViewCenterPoint()[1]), newDeg, currentScaleWH);
                    }
                    if (mIPropertyChangedListener != null) {
                        mIPropertyChangedListener.onDraggingEvent(this);
                    }
                    if (mode == ZOOM || mode == ZOOM_OR_ROTATE) {
                        if (mIPropertyChangedListener != null) {
                            mIPropertyChangedListener.onViewRotation(this);
                        }
                    }
                    // pA moves to pB so the next move is measured from here.
                    pA.x = pB.x;
                    pA.y = pB.y;
                    postInvalidate();
                } else {
                    // Plain drags move the view by the per-event delta and mark it as moved for
                    // ACTION_UP.
                    if ((mode == DRAG || mode == NONE) && hasTouchMoving) {
                        mode = DRAG;
                        hasMovingView = true;
                        moveViewByCenterOffset(dx, dy);
                        if (mIPropertyChangedListener != null) {
                            mIPropertyChangedListener.onDraggingEvent(this);
                        }
                    }
                    pA.x = pB.x;
                    pA.y = pB.y;
                }
                break;
        }
        // Passes the event on to the superclass.
        return super.onTouchEvent(event);
    }

    public void reSetViewCenterPoint() {
        //重新设置中心点,这一步主要是将参数赋值时控件的宽高值修改过后，矩阵需要进行针对性的移动
        int centerX = getViewCenterPoint()[0];
        // Lays the view out again around its stored center, so a size or angle change made
        // elsewhere reaches the layout and matrix.
        int centerY = getViewCenterPoint()[1];
        setCPoint(new Point(centerX, centerY));
    }

    public void setBarCodeBean(BarCodeBean barCodeBean) {
        this.barCodeBean = barCodeBean;
    }

    /**
     * 设置图片颜色滤镜
     *
     * @param colorMatrix 矩阵
     * @param brightness  当前亮度
     * @param contrast    当前对比度
     */
    public void setBitmapColorMatrixFilter(ColorMatrixColorFilter colorMatrix, float brightness, float contrast) {
        // The color filter goes on the shared paint that drawNewBitmap uses, so it applies to the
        // image from the next draw.
        setImageBitmapBrightness(brightness);
        setImageBitmapContrast(contrast);
        paint.setColorFilter(colorMatrix);
        postInvalidate();
    }

    public void setBitmapWH(int[] bitmapWH) {
        // Stores the given array itself, not a copy.
        this.bitmapWH = bitmapWH;
    }

    public void setBlackWhite(float blackWhite) {
        this.blackWhite = blackWhite;
    }

    public void setCanMove(boolean canMove) {
        isCanMove = canMove;
    }

    public void setChangedText(boolean isChangeText) {
        this.isChangedText = isChangeText;
    }


    /**
     * 用于用输入方式进行文本改变时使用
     *
     * @param isChangeText
     */
    public void setChangedTextFromInput(boolean isChangeText) {
        this.isChangedText = isChangeText;
    }

    public void setDateBean(DateBean dateBean) {
        this.dateBean = dateBean;
    }

    public void setDispatchTouch(boolean dispatchTouch) {
        isDispatchTouch = dispatchTouch;
    }

    public void setDrawTextPaddingRect(RectF drawTextPaddingRect) {
        // Takes effect at the next reSetViewRectangle, which happens on every layout.
        this.drawTextPaddingRect = drawTextPaddingRect;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    public void setFlipImage(boolean flipImage) {
        this.flipImage = flipImage;
    }

    /**
     * 设置16进制图片字符串并重新生成图片
     *
     * @param imageBitmapHexString 16进制字符串
     */
    @Override
    public void setImageBitmapHexString(String imageBitmapHexString) {
        // The same string with a cached bitmap only updates the base class. Otherwise, if an
        // earlier string exists, the start size scales by the ratio of new to old pixel size on
        // each axis. Example: old 400 x 300, new 800 x 300, start 200 x 150 gives 400 x 150.
        boolean currentIs16Str = imageBitmapHexString == null || imageBitmapHexString.isEmpty();
        if (!currentIs16Str) {
            boolean hasChangePath = imageBitmapHexString.equals(getImageBitmapHexString());
            if (hasChangePath && viewCacheBitmap != null) {
                super.setImageBitmapHexString(imageBitmapHexString);
                return;
            }
            if (!getImageBitmapHexString().isEmpty()) { //第二次赋值需要进行缩放计算和处理
                int[] originPixel = BitmapUtils.getBitmapWidthHeightByHexString(getImageBitmapHexString());
                int[] currentPixel = BitmapUtils.getBitmapWidthHeightByHexString(imageBitmapHexString);
                float changeW = (float) (currentPixel[0]) / (float) originPixel[0]; //宽度变化比例
                float changeH = (float) (currentPixel[1]) / (float) originPixel[1]; //高度变化比例
                float currentResizeW = getViewStartWidth() * changeW;
                float currentResizeH = getViewStartHeight() * changeH;
                setViewStartWidth(ConversionUtils.MathFloat(currentResizeW)); //控件的宽高进行赋值
                setViewStartHeight(ConversionUtils.MathFloat(currentResizeH));
                setBitmapWH(new int[]{getViewStartWidth(), getViewStartHeight()});
            }
            // The new bitmap is built at bitmapWH, mirrored if flipped, and its ratio and minimum
            // sizes are taken from it before the layout runs again at scale 1.
            viewCacheBitmap = createNewBitmapByHexString(imageBitmapHexString, true);
            if (viewCacheBitmap == null) {
                return;
            }
            if (isFlipImage()) {
                viewCacheBitmap = reverseImage(viewCacheBitmap, -1, 1);
            }
            setImageOriginalProportion(viewCacheBitmap.getWidth() / (float) viewCacheBitmap.getHeight()); //宽高的比例
            // The minimum image sizes never exceed the bitmap's own size.
            minGraphicWidth = Math.min(minGraphicWidth, viewCacheBitmap.getWidth());
            minGraphicHeight = Math.min(minGraphicHeight, viewCacheBitmap.getHeight());
            setSettingParam(new Point(getViewCenterPoint()[0], getViewCenterPoint()[1]), getViewDegree(), 1);

        }
        super.setImageBitmapHexString(imageBitmapHexString); //通知父类修改与背景无关父类变量
    }

    @Override
    public void setImageBitmapPathString(String imageBitmapPathString) {
        // Delegates with mirroring enabled.
        setImageBitmapPathString(imageBitmapPathString,true);
    }

    public void setImageFilter(int imageFilter) {
        this.imageFilter = imageFilter;
    }

    public void setImagePathStringOnCreate(String imageBitmapPathString) {
        // Synchronous variant for new elements. It loads the image, mirrors it if flipped, takes
        // its ratio and lays the view out at scale 1, without resizing from an earlier image.
        try {
            boolean currentIsNetStr = TextUtils.isEmpty(imageBitmapPathString);
            if (!currentIsNetStr) {
                boolean hasChangePath = imageBitmapPathString.equals(getImageBitmapPathString());
                if (hasChangePath && viewCacheBitmap != null) {
                    super.setImageBitmapPathString(imageBitmapPathString); //通知父类修改与背景无关父类变量
                    postInvalidate();
                    return;
                }
                viewCacheBitmap = createNewBitmapByPath(imageBitmapPathString, true);
                if (viewCacheBitmap == null) {
                    return;
                }
                if (isFlipImage()) {
                    viewCacheBitmap = reverseImage(viewCacheBitmap, -1, 1);
                }
                setImageOriginalProportion(viewCacheBitmap.getWidth() / (float) viewCacheBitmap.getHeight()); //宽高的比例
                minGraphicWidth = Math.min(minGraphicWidth, viewCacheBitmap.getWidth());
                minGraphicHeight = Math.min(minGraphicHeight, viewCacheBitmap.getHeight());
                setSettingParam(new Point(getViewCenterPoint()[0], getViewCenterPoint()[1]), getViewDegree(), 1);

            }
            super.setImageBitmapPathString(imageBitmapPathString); //通知父类修改与背景无关父类变量
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置线段对象
     *
     * @param lineBean
     */
    public void setLineBean(BaseLineBean lineBean) {
        this.lineBean = lineBean;
    }

    public void setNeedOnDraw(boolean needOnDraw) {
        this.needOnDraw = needOnDraw;
    }

    /**
     * 设置窗口对象
     *
     * @param popBeanObject
     */
    public void setPopBeanObject(Object popBeanObject) {
        this.popBeanObject = popBeanObject;
    }

    /**
     * 设置当前预览模式 当前预览模式下 需要按放大比例设置坐标信息
     *
     * @param isPrintPreview
     */
    public void setPrintPreview(boolean isPrintPreview) {
        this.isPrintPreview = isPrintPreview;
    }

    /**
     * Chooses what the bottom-right button and two-finger gestures do: rotate only, zoom only, or
     * both.
     */
    public enum RotationButtonType {
        //旋转
        Rotation,
        //缩放
        Zoom,
        //旋转和缩放
        Rotation_Zoom,
    }

    /**
     * 设置二维码图片，新图片按当前图片的尺寸进行缩放
     * @param qrCodePathString 路径
     */
    public void setQrCodeChangeBitmap(String qrCodePathString) {
        // The new QR image is resampled to the current cached bitmap's pixel size, mirrored if
        // flipped, so the element keeps its size. Failures are printed.
        try {
            boolean currentIsNetStr = TextUtils.isEmpty(qrCodePathString);
            if (!currentIsNetStr) {
                boolean hasChangePath = qrCodePathString.equals(getImageBitmapPathString());
                if (hasChangePath && viewCacheBitmap != null) {
                    super.setImageBitmapPathString(qrCodePathString); //通知父类修改与背景无关父类变量
                    postInvalidate();
                    return;
                }
                Bitmap bitmap = createNewBitmapByPath(qrCodePathString, true);
                if (bitmap == null) {
                    return;
                }
                viewCacheBitmap = Bitmap.createScaledBitmap(isFlipImage() ? reverseImage(bitmap, -1, 1) : bitmap,
                        viewCacheBitmap.getWidth(), viewCacheBitmap.getHeight(), true);
            }
            super.setImageBitmapPathString(qrCodePathString); //通知父类修改与背景无关父类变量
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置图片缩放方式
     * 处理按钮图片问题
     *
     * @param buttonType
     */
    public void setRotationButtonType(RotationButtonType buttonType) {
        // The icons are rebuilt so the bottom-right icon matches the new type.
        mRotationButtonType = buttonType;
        initButtonBitmap();
    }

    public void setShowClip(boolean showClip) {
        isShowClip = showClip;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    /**
     * control whether show the circle-rectangle dash-line
     *
     * @param showLine
     */
    @Override
    public void setShowLine(boolean showLine) {
        // Only a change from shown to hidden ends editing and reports onViewLoseFocusEvent, and
        // the report is always made on the main thread.
        boolean isReLoseFocus = isShowLine() != showLine;
        boolean isNotEdit = false;
        if (showLine != isShowLine()) {
            if (!showLine) {
                setEditing(false);
                isNotEdit = true;
            }
        }
        super.setShowLine(showLine);
        if (isReLoseFocus && isNotEdit && mIPropertyChangedListener != null) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mIPropertyChangedListener.onViewLoseFocusEvent(RotationView.this); //切换参数页面需要
                    }
                });
            } else {
                mIPropertyChangedListener.onViewLoseFocusEvent(RotationView.this); //切换参数页面需要
            }
        }
    }

    @Override
    public void setShowTextByVertical(boolean showTextByVertical) {
        // When the orientation really changes for a text type and the width was not stretched by
        // hand, the box shrinks to getTextMaxSpace of the lines. The user can then resize it.
        boolean isChange = isShowTextByVertical() != showTextByVertical &&
                (getViewType() == ViewTypeEnum.text || getViewType() == ViewTypeEnum.text_time
                        || getViewType() == ViewTypeEnum.text_image);
        super.setShowTextByVertical(showTextByVertical);
        if (isChange && !elongation) { //实现竖排后 将文本框的大小最小化处理 用户可以再自己手动去拖动宽度高度大小
            Paint paint = getTextPaint();
            if ((getViewType() == ViewTypeEnum.text || getViewType() == ViewTypeEnum.text_time)
                    && getTextStringList() != null && getTextStringList().length != 0) {
                //根据旋转状态 设置控件的区域信息
                float[] textMaxSpace = getTextMaxSpace(getTextStringList(), paint);
                int startW = (int) textMaxSpace[0];
                int startH = (int) textMaxSpace[1];
                setViewStartWidth(startW);
                setViewStartHeight(startH);
            }
            postInvalidate(); //进行强制刷新
        } else {
            postInvalidate();
        }
    }

    public void setStylePackage(String styleLine) {
        // Null or empty keeps the current style package.
        if (styleLine == null || styleLine.isEmpty()) {
            return;
        }
        stylePackage = styleLine;
    }


    /**
     * 改变文本框时重写设置文本框的宽高属性
     *
     * @param textSize
     */
    @Override
    public void setTextSize(float textSize) {
        //长文本样式改变时，会调用该方法
        if (textSize < getTextMinSize()) {
            // Clamped to the text limits. Example: minimum 8 and a request of 5 give 8.
            textSize = getTextMinSize();
        }
        if (textSize > getTextMaxSize()) {
            textSize = getTextMaxSize();
        }
        // Any size change also leaves gap text mode.
        setmGapText(false); //重新设置文本框模式
        super.setTextSize(textSize);
    }

    /**
     * 修改文本框时添加判断
     *
     * @param textString
     */
    @Override
    public void setTextString(String textString) {
        // Marks the text changed only when it really differs, which makes drawNewText re-split the
        // lines.
        if(!getTextString().equals(textString)){
            setChangedText(true);
        }
        super.setTextString(textString);
    }

    /**
     * 更新条形码图片
     *
     * @param bitmap
     */
    public void updateBarCodeBitmap(Bitmap bitmap) {
        // Scales the barcode to the current height, keeping its ratio. Example: 600 x 200 at
        // height 80 becomes 240 x 80. The size, ratio and bitmapWH are then taken from the result.
        // Null clears the image.
        if (bitmap!= null){
            float ratio = bitmap.getWidth() / (float) bitmap.getHeight();
            viewCacheBitmap = Bitmap.createScaledBitmap(bitmap, (int) (getViewStartHeight() * ratio),
                    getViewStartHeight(), true);
            setViewStartWidth(viewCacheBitmap.getWidth());
            setViewStartHeight(viewCacheBitmap.getHeight());
            setImageOriginalProportion(viewCacheBitmap.getWidth() / (float) viewCacheBitmap.getHeight()); //宽高的比例
            setBitmapWH(new int[]{getViewStartWidth(), getViewStartHeight()});
            scaleWH = 1.0f;
            postInvalidate(); //进行强制刷新
        }else{
            viewCacheBitmap = null;
            postInvalidate();
        }

    }

    /**
     * 更新图片滤镜
     *
     * @param bitmap
     * @param imageFilter
     */
    public void updateImageFilter(Bitmap bitmap, int imageFilter) {
        // The filtered bitmap is resampled to the cached bitmap's size and mirrored if flipped. A
        // null bitmap changes nothing.
        if (bitmap != null) {
            setImageFilter(imageFilter);
            viewCacheBitmap = Bitmap.createScaledBitmap(bitmap, viewCacheBitmap.getWidth(), viewCacheBitmap.getHeight(), true);
            if (isFlipImage()) {
                viewCacheBitmap = reverseImage(viewCacheBitmap, -1, 1);
            }
            postInvalidate();
        }
    }

    /**
     * doInThread loads the old and new images to rescale the start size and builds
     * viewCacheBitmap. doCallBack then mirrors the image, takes the ratio, lays the view out and
     * passes the path to the base class, which is why its comparison still sees the old path.
     */
    public void setImageBitmapPathString(String imageBitmapPathString, boolean isFlip) {
        try {
            RxListener rxListener = new RxListener() {
                @Override
                public void doCallBack() {
                    boolean currentIsNetStr = TextUtils.isEmpty(imageBitmapPathString);
                    if (!currentIsNetStr && !imageBitmapPathString.equals(getImageBitmapPathString())) {
                        if (viewCacheBitmap == null) {
                            return;
                        }
                        // The image is mirrored only when both the flag and isFlip are set.
                        if (isFlipImage() && isFlip) {
                            viewCacheBitmap = reverseImage(viewCacheBitmap, -1, 1);
                        }
                        setImageOriginalProportion(viewCacheBitmap.getWidth() / (float) viewCacheBitmap.getHeight()); //宽高的比例
                        minGraphicWidth = Math.min(minGraphicWidth, viewCacheBitmap.getWidth());
                        minGraphicHeight = Math.min(minGraphicHeight, viewCacheBitmap.getHeight());
                        setSettingParam(new Point(getViewCenterPoint()[0], getViewCenterPoint()[1]), getViewDegree(), 1);
                    }
                    //通知父类修改与背景无关父类变量
                    RotationView.super.setImageBitmapPathString(imageBitmapPathString);
                    invalidate();
                }

                @Override
                public void doInThread() {
                    try {
                        boolean currentIsNetStr = TextUtils.isEmpty(imageBitmapPathString);
                        if (!currentIsNetStr) {
                            boolean hasChangePath = imageBitmapPathString.equals(getImageBitmapPathString());
                            if (hasChangePath && viewCacheBitmap != null) {
                                return;
                            }
                            // When an earlier path exists, the start size follows the pixel-size
                            // change between the old and new images, as in
                            // setImageBitmapHexString.
                            if (!getImageBitmapPathString().isEmpty()) { //第二次赋值需要进行缩放计算和处理
                                Bitmap tempBitmap = ResLoadUtils.loadNetOrLocaleBitmap(getImageBitmapPathString());
                                int[] originPixel = tempBitmap == null ? new int[]{0, 0} : new int[]{tempBitmap.getWidth(), tempBitmap.getHeight()};
                                if (tempBitmap != null) {
                                    tempBitmap.recycle();
                                }
                                tempBitmap = ResLoadUtils.loadNetOrLocaleBitmap(imageBitmapPathString);
                                int[] currentPixel = tempBitmap == null ? new int[]{0, 0} : new int[]{tempBitmap.getWidth(), tempBitmap.getHeight()};
                                if (tempBitmap != null) {
                                    tempBitmap.recycle();
                                }
                                float changeW = (float) (currentPixel[0]) / (float) originPixel[0]; //宽度变化比例
                                float changeH = (float) (currentPixel[1]) / (float) originPixel[1]; //高度变化比例
                                float currentResizeW = getViewStartWidth() * changeW;
                                float currentResizeH = getViewStartHeight() * changeH;
                                setViewStartWidth(ConversionUtils.MathFloat(currentResizeW)); //控件的宽高进行赋值
                                setViewStartHeight(ConversionUtils.MathFloat(currentResizeH));
                                setBitmapWH(new int[]{getViewStartWidth(), getViewStartHeight()});
                            }
                            viewCacheBitmap = createNewBitmapByPath(imageBitmapPathString, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            RxUtils.createUseTimeThread(rxListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chains to the private constructor first, then assigns printArea and looks the parent views
     * up again.
     */
    public RotationView(RelativeLayout printArea) {
        this(printArea.getContext(), null);
        this.printArea = printArea;
        try {
            ViewParent viewParent = printArea.getParent();
            scrollView = getScrollView(viewParent);
            gapLabelEditorLayout = getGapParentView(viewParent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the parent views, sets up the bitmap paint, enables drawing, applies the style and
     * initializes as the given type at default size, angle and position.
     */
    public RotationView(RelativeLayout printArea, String styleLine, ViewTypeEnum viewTypeEnum) {
        super(printArea.getContext());
        this.printArea = printArea;
        try {
            ViewParent viewParent = printArea.getParent();
            scrollView = getScrollView(viewParent);
            gapLabelEditorLayout = getGapParentView(viewParent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);  //设置只绘制框架
        //画笔的颜色为紫色
        paint.setARGB(255, 138, 43, 226);
        paint.setStrokeWidth(2);  //设置画笔的宽度
        paint.setFilterBitmap(true);//位图滤波处理
        paint.setDither(true);
        // Clears the will-not-draw flag so onDraw is called.
        setWillNotDraw(false);
        setViewScaleMultiple(getViewScaleMultiple()); //缩放比例
        setStylePackage(styleLine); //内嵌套样式 //默认 main 表示内置 其它值会采用对应的value进行调整
        init(viewTypeEnum);
    }

    /**
     * 按指定位置、角度和尺寸初始化
     *
     * @param centerPoint  中心点
     * @param degree       角度
     * @param width        宽
     * @param height       高
     * @param viewTypeEnum 枚举类型
     */
    private void init(Point centerPoint, float degree, int width, int height, ViewTypeEnum viewTypeEnum) {
        // Image, text-image, sticker and barcode elements take their aspect ratio from the given
        // size. A text-image widens to fit its text at that ratio. setSettingParam then lays the
        // view out at the given center and angle at scale 1.
        setViewType(viewTypeEnum);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        setShowLine(true);
        if (viewTypeEnum == ViewTypeEnum.image || viewTypeEnum == ViewTypeEnum.text_image
                || viewTypeEnum == ViewTypeEnum.paster_image || viewTypeEnum == ViewTypeEnum.barcode) {
            float startWidth = width;
            setImageOriginalProportion(startWidth / height); //宽高的比例
            if (viewTypeEnum == ViewTypeEnum.text_image) {
                float maxWidth = Math.max(startWidth, getPaintMeasureTextSize(getTextString(), getTextPaint())[0]);
                float maxHeight = maxWidth / getImageOriginalProportion();
                width = ConversionUtils.MathFloat(maxWidth);
                height = ConversionUtils.MathFloat(maxHeight);
            }
        }
        setInitTextElementWidth(width);
        setViewStartWidth(width);
        setViewStartHeight(height);
        setSettingParam(centerPoint, degree, 1.0f);
        initButtonBitmap();
    }

    public RotationView(RelativeLayout printArea, Point centerPoint, float degree,
                        int width, int height, float scaleMultiple, String styleLine, ViewTypeEnum viewTypeEnum) {
        super(printArea.getContext());
        this.printArea = printArea;
        try {
            ViewParent viewParent = printArea.getParent();
            scrollView = getScrollView(viewParent);
            gapLabelEditorLayout = getGapParentView(viewParent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);  //设置只绘制框架
        //画笔的颜色为紫色
        paint.setARGB(255, 138, 43, 226);
        paint.setStrokeWidth(2);  //设置画笔的宽度
        paint.setFilterBitmap(true);//位图滤波处理
        paint.setDither(true);
        setWillNotDraw(false);
        setViewScaleMultiple(scaleMultiple); //缩放比例
        setStylePackage(styleLine); //内嵌套样式 //默认 main 表示内置 其它值会采用对应的value进行调整
        init(centerPoint, degree, width, height, viewTypeEnum);
    }

    private RotationView(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor with style 0.
        this(context, attrs, 0);
    }

    private RotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Takes printArea from the parent when it is not set yet. The lookup is wrapped in
        // try/catch, and the view starts as a text element.
        super(context, attrs, defStyleAttr);
        if (printArea == null) {
            printArea = (RelativeLayout) getParent();
        }
        try {
            ViewParent viewParent = printArea.getParent();
            scrollView = getScrollView(viewParent);
            gapLabelEditorLayout = getGapParentView(viewParent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);  //设置只绘制框架
        //画笔的颜色为紫色
        paint.setARGB(255, 138, 43, 226);
        paint.setStrokeWidth(2);  //设置画笔的宽度
        paint.setFilterBitmap(true);//位图滤波处理
        paint.setDither(true);
        setWillNotDraw(false);
        setViewScaleMultiple(getViewScaleMultiple()); //缩放比例
        setStylePackage(getStylePackage()); //内嵌套样式 //默认 main 表示内置 其它值会采用对应的value进行调整
        init(ViewTypeEnum.text);
    }

    /**
     * 角度转弧度
     *
     * @param angle
     * @return
     */
    private double degreeToRadian(double angle) {
        // Converts degrees to radians, for example 180 to π.
        return Math.PI * angle / 180.0;
    }

    /**
     * 弧度转角度
     *
     * @param arc
     * @return
     */
    private double radianToDegree(double arc) {
        return arc * 180.0 / Math.PI;
    }

    /**
     * 长按和点击执行线程
     */
    private class MyRunnableClass {
        /**
         * Runs if the finger is still down and nothing has moved. It cancels a pending tap and,
         * when a listener is set, selects this view, brings it to the front, hides the frames of
         * siblings with a different id and reports a long press. Setting pA to null ends dragging
         * for this gesture.
         */
        private Runnable getLongTouchRunnable(RotationView rotationView) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (hasTouched && !hasTouchMoving && !hasMovingView && !hasLongTouched) {
                        if (getHandler() != null && touchUpRunnable != null) {
                            getHandler().removeCallbacks(touchUpRunnable);
                        }
                        if (!isEditing()) {
                            // Reposts itself after 200 ms while not editing. hasLongTouched is set
                            // below, so the reposted run does nothing.
                            postDelayed(this, 200); //隔200ms后再次检测状态，如果处于编辑状态，则不进行后续操作
                        }
                        hasLongTouched = true;
                        if (mIPropertyChangedListener != null) {
                            setShowLine(true);
                            bringToFront();
                            postInvalidate();
                            printArea.postInvalidate();
                            for (int i = 0; i < printArea.getChildCount(); i++) {
                                View view = printArea.getChildAt(i);
                                if (view instanceof RotationView) {
                                    if (view.getId() != getId()) {
                                        ((RotationView) view).setShowLine(false);
                                        view.postInvalidate();
                                    }
                                }
                            }
                            mIPropertyChangedListener.onLongPressEvent(rotationView);
                            pA = null;
                        }
                    }
                }

            };
            return runnable;
        }

        private Runnable getTouchUpRunnable(RotationView rotationView) {
            // After a long press the tap is dropped. More than one counted tap reports a double
            // click. A tap on an element that was already selected and did not move reports a
            // re-click. Otherwise the element is selected, other frames are hidden and a single
            // click is reported.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    //长按后不触发其它事件
                    if (hasLongTouched) {
                        touchCount = 0;
                        return;
                    }
                    touchUpTime = null;
                    Timber.e("-------------->>>>>>> count = " + touchCount);
                    if (touchCount > 1) {
                        touchCount = 0;
                        setShowLine(true);
                        bringToFront();
                        postInvalidate();
                        if (mIPropertyChangedListener != null) {
                            mIPropertyChangedListener.onDoubleClickEvent(rotationView);
                        }
                    } else {
                        if (hasSelected && !hasTouchMoving) {
                            if (mIPropertyChangedListener != null) {
                                mIPropertyChangedListener.onReClickEvent(rotationView);
                            }
                            return;
                        }
                        setShowLine(true);
                        bringToFront();
                        postInvalidate();
                        for (int i = 0; i < printArea.getChildCount(); i++) {
                            View view = printArea.getChildAt(i);
                            if (view instanceof RotationView) {
                                if (view.getId() != getId()) {
                                    ((RotationView) view).setShowLine(false);
                                    view.postInvalidate();
                                }
                            }
                        }
                        if (mIPropertyChangedListener != null) {
                            mIPropertyChangedListener.onSingleClickEvent(rotationView);
                        }
                    }
                }
            };
            return runnable;

        }
    }
}
