/*
 * Abstract base View for editor elements that holds their geometry and state. That state covers
 * the start width and height, rotation angle, centre point, scale multiple, content offsets, and
 * the outline and locked flags. Subclasses call init(width, height) to make the view focusable and
 * clickable, turn the outline on, store the start size and build the three button bitmaps. Button
 * size comes from screen density: each icon is decoded and scaled to a square twice the half
 * width. getViewDegree normalises the stored angle into [0, 360) each time it is read. Subclasses
 * report their element type through getCurrentElementType.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.base.enumC.EditorButtonRotationEnum;
import com.ixvodor.house_print.editor.sc.ui.editor.base.enumC.EditorElementTypeEnum;
import com.ixvodor.utils_lib.BitmapUtils;

/**
 * 页面View
 */
public abstract class BaseEditorView extends View {
    /**
     * 文档所属包名-预留字段
     */
    public static final String PACKAGE_MAIN="main";
    /**
     * 基础View起始宽高 存在编辑中隐藏的情况所以不使用getWidth和getHeight获取宽高
     */
    private int ViewStartWidth = 1, ViewStartHeight = 1;
    /**
     * View旋转 角度
     */
    private float ViewDegree = 0;
    /**
     * View中心点
     */
    private int[] ViewCenterPoint = {0, 0};
    /**
     * View放大倍数
     */
    private float ViewScaleMultiple = 1;
    /**
     * View内容自身的坐标值
     */
    private float ViewContentLeft = 0, ViewContentTop = 0;
    /**
     * View是否显示外轮廓线 默认不显示
     */
    private boolean isShowLine = false;
    /**
     * View是否禁止操作
     */
    private boolean isLocked = false;
    /**
     * 关闭按钮图片
     */
    protected Bitmap closeButtonBitmap,
            /**
             * 旋转按钮
             */
            rotationButtonBitmap,
            /**
             * 删除按钮
             */
            cutterButtonBitmap;
    /**
     * 画布中内容的最小宽度
     */
    private int minGraphicWidth = 100;
    /**
     * 画布中内容的最小高度
     */
    private int minGraphicHeight = 100;

    /**
     * 当前图片操作的View距离 画笔0坐标的默认距离
     * 仅图片编辑View使用
     */
    private int defaultSpace = 10;
    /**
     * 样式包名称
     */
    private String stylePackage = PACKAGE_MAIN;
    /**
     * Chooses which rotation icon initButtonBitmap decodes; changing it through
     * setRotationButtonType rebuilds the bitmaps.
     */
    private EditorButtonRotationEnum mRotationButtonType = EditorButtonRotationEnum.Rotation_Zoom;

    public BaseEditorView(Context context) {
        this(context, null);
    }

    public BaseEditorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseEditorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * ImageEditorView compares this value with paster_image to choose between square sizing and
     * sizing by aspect ratio.
     */
    public abstract EditorElementTypeEnum getCurrentElementType();

    public int getDefaultSpace() {
        return defaultSpace;
    }

    public String getStylePackage() {
        return stylePackage;
    }

    public int getViewButtonHalfHeight() {
        // Integer division of densityDpi. At 480 dpi this gives 24, so every button bitmap becomes
        // a 48 px square.
        return getResources().getDisplayMetrics().densityDpi / 20;
    }

    public int getViewButtonHalfWidth() {
        return getResources().getDisplayMetrics().densityDpi / 20;
    }

    public int[] getViewCenterPoint() {
        // Returns the stored array itself, not a copy, so callers that write into it move the
        // centre point.
        return ViewCenterPoint;
    }

    public float getViewContentLeft() {
        return ViewContentLeft;
    }

    public float getViewContentTop() {
        return ViewContentTop;
    }

    public float getViewDegree() {
        // Writes the normalised value back into the field, so setViewDegree may take any angle.
        // For example, -90 becomes 270 and 450 becomes 90.
        ViewDegree = ViewDegree % 360F;
        if (ViewDegree < 0) {
            ViewDegree += 360;
        }
        return ViewDegree;
    }

    public float getViewScaleMultiple() {
        return ViewScaleMultiple;
    }

    public int getViewStartHeight() {
        return ViewStartHeight;
    }

    public int getViewStartWidth() {
        return ViewStartWidth;
    }

    public EditorButtonRotationEnum getmRotationButtonType() {
        return mRotationButtonType;
    }


    /**
     * 初始化基础结构
     *
     * @param width  View起始宽度
     * @param height View起始高度
     */
    protected void init(int width, int height) {
        // Makes the view able to take focus and clicks, so touch input reaches it as an editable
        // element.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        // Every initialised element starts with its outline shown.
        setShowLine(true);
        setViewStartWidth(width);
        setViewStartHeight(height);
        // Uses only resources and density, so the bitmaps do not depend on the width and height
        // stored just above.
        initButtonBitmap();
    }

    protected void initButtonBitmap() {
        closeButtonBitmap = BitmapUtils.scalingBitmapByMatrix(BitmapFactory.decodeResource(getResources(), R.mipmap.ixvodor__view_main_close_button_icon), getViewButtonHalfWidth() * 2, getViewButtonHalfHeight() * 2);
        //旋转图标展示
        int mRotationButtonRes = R.mipmap.ixvodor__view_main_rotation_button_icon;
        // Only the Rotation type switches to the 90-degree icon. Both Rotation_Zoom and Zoom end
        // up with the default rotation icon, because the next line maps Zoom back to that same
        // resource.
        mRotationButtonRes = mRotationButtonType == EditorButtonRotationEnum.Rotation ? R.mipmap.ixvodor__view_main_rotation_button_icon_90 : mRotationButtonRes;
        mRotationButtonRes = mRotationButtonType == EditorButtonRotationEnum.Zoom ? R.mipmap.ixvodor__view_main_rotation_button_icon : mRotationButtonRes;
        rotationButtonBitmap = BitmapUtils.scalingBitmapByMatrix(BitmapFactory.decodeResource(getResources(), mRotationButtonRes), getViewButtonHalfWidth() * 2, getViewButtonHalfHeight() * 2);
        cutterButtonBitmap = BitmapUtils.scalingBitmapByMatrix(BitmapFactory.decodeResource(getResources(), R.mipmap.ixvodor__view_main_cutter_button_icon), getViewButtonHalfWidth() * 2, getViewButtonHalfHeight() * 2);
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    /**
     * Rebuilds all three button bitmaps, not only the rotation one, so the shown icon matches the
     * new type at once.
     */
    public void setRotationButtonType(EditorButtonRotationEnum newTypeV) {
        mRotationButtonType = newTypeV;
        initButtonBitmap();
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public void setStylePackage(String stylePackage) {
        // Null or empty names are ignored, so the previous package, PACKAGE_MAIN by default, is
        // kept.
        if(stylePackage!=null && !stylePackage.isEmpty())
        this.stylePackage = stylePackage;
    }

    /**
     * Stores the caller's array by reference; later writes by the caller change this view's centre
     * point.
     */
    public void setViewCenterPoint(int[] viewCenterPoint) {
        ViewCenterPoint = viewCenterPoint;
    }

    public void setViewContentLeft(float viewContentLeft) {
        ViewContentLeft = viewContentLeft;
    }

    public void setViewContentTop(float viewContentTop) {
        ViewContentTop = viewContentTop;
    }

    public void setViewDegree(float viewDegree) {
        ViewDegree = viewDegree;
    }

    public void setViewScaleMultiple(float viewScaleMultiple) {
        ViewScaleMultiple = viewScaleMultiple;
    }

    public void setViewStartHeight(int viewStartHeight) {
        ViewStartHeight = viewStartHeight;
    }

    public void setViewStartWidth(int viewStartWidth) {
        ViewStartWidth = viewStartWidth;
    }


}
