/*
 * Holds the settings for one label block: its kind, place and size, rotation, image and scale,
 * line width, and a Paint for text. Callers change a block through its setters and by styling the
 * Paint that getPaint returns. Text style is not stored separately but read back from that Paint,
 * so changing the Paint changes what the style getters report. Rotation, line width, font path,
 * text parameters and the vertical flag have only getters in this class and keep their initial
 * values here.
 */
package com.ixvodor.wewinprinter_api;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * One block of a label: text, image or line, with its place on the label. Text blocks are drawn
 * with the block's Paint; its alignment, bold, italic and underline flags are read from that Paint.
 */
public class ixvodorPrinterBlockParamHelper {

    public enum ViewTypeEnum {
        text,
        image,
        rectangle_line,
        line
    }

    /**
     * Defaults to text, so a block whose type is never set is treated as a text block.
     */
    private ViewTypeEnum viewType = ViewTypeEnum.text;
    private Bitmap bitmap = null;
    private float left = 0;
    private float top = 0;
    private float width = 0;
    private float height = 0;
    private float rotation = 0;
    /**
     * Per the getter's rule, 1 draws an image at its pixel size, and 2 draws a 200-pixel-wide
     * bitmap 100 wide.
     */
    private float imageScaleMultiple = 1;
    private float lineWidth = 1;
    /**
     * Final and created with the block, so getPaint always returns the same object and callers
     * style text by changing it in place.
     */
    private final Paint paint = new Paint();
    private String paintFontPath = "";
    private String[] blockTextParamList = null;
    private boolean verticalText = false;

    public ViewTypeEnum getViewType() {
        return viewType;
    }

    public void setViewType(ViewTypeEnum viewType) {
        this.viewType = viewType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getRotation() {
        return rotation;
    }

    /**
     * Images are drawn at 1/multiple of their pixel size.
     */
    public float getImageScaleMultiple() {
        return imageScaleMultiple;
    }

    public void setImageScaleMultiple(float imageScaleMultiple) {
        this.imageScaleMultiple = imageScaleMultiple;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public Paint getPaint() {
        return paint;
    }

    public String getPaintFontPath() {
        return paintFontPath;
    }

    /**
     * Alignment, bold, italic and underline all come from the shared Paint, not from fields of
     * their own.
     */
    public Paint.Align getPaintTextAlign() {
        return paint.getTextAlign();
    }

    public boolean getPaintTextBold() {
        return paint.isFakeBoldText();
    }

    public boolean getPaintTextItalic() {
        // Italic is taken from any nonzero horizontal skew, so a negative skew also counts as
        // italic.
        return paint.getTextSkewX() != 0;
    }

    public boolean getPaintTextUnderLine() {
        return paint.isUnderlineText();
    }

    public String[] getBlockTextParamList() {
        // Returns the stored array itself, so changes made by the caller are seen by this block;
        // it is null by default.
        return blockTextParamList;
    }

    public boolean isVerticalText() {
        return verticalText;
    }
}
