/*
 * Describes one layer of the editor: its kind, position, size, rotation, flip and stacking order,
 * image filter, bagId, brightness and contrast values, an optional PopoSvgBean outline, an image
 * id, text styling and the layout, codes, pattern and data strings. EditorEntity keeps a list of
 * these as its layers, and the nested PopoSvgBean holds the outline that getSvg and setSvg carry.
 * Every field is read and written through plain accessors with no checks, so a negative width or
 * any rotation value is kept exactly as given.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.entity;

import java.io.Serializable;

/**
 * 编辑器具体某一个属性
 */
public class EditorElementBean implements Serializable {
    /**
     * Plain int with no checks; nothing in this class branches on it.
     */
    private int type;

    /**
     * Starts at 0, the same as the int default, so an element never given an id reports 0.
     */
    private int id =0;
    /**
     * Position and size are floats here, while EditorEntity keeps its own width and height as
     * ints.
     */
    private float x;
    private float y;
    private float width;
    private float height;
    /**
     * Starts at 0; any float is accepted, with no wrapping into a fixed range.
     */
    private float rotationAngle =0;

    /**
     * Accessed as isFlip() and setFlip(boolean), so bean tools that derive names from accessors
     * see a property called flip.
     */
    private boolean isFlip;
    /**
     * Accessed through getzIndex and setzIndex, with a lowercase z after get and set.
     */
    private int zIndex;
    private int imageFilter;
    private int imageFilterValue;
    /**
     * 第几颗料仓
     */
    private int bagId;
    /**
     * 对应亮度值
     */
    private int light;

    /**
     * 对应对比度值
     */
    private int contrast;
    /**
     * 具备哪些外形轮廓
     */
    private PopoSvgBean svg;
    /**
     * 对应图片素材id
     */
    private int imgId;

    /**
     * 文本属性设定
     */
    private InputEditor textAttribution;

    /**
     * 格式化方式
     */
    private int formatter;
    /**
     * 格式化时间
     */
    private int formatterTime;

    /**
     * 模板样式
     */
    private String layout;

    /**
     * 解码指令
     */
    private String codes;
    /**
     * 模板码格式
     */
    private String pattern;
    /**
     * 未转码数据
     */
    private String data;

    public String getCodes() {
        return codes;
    }

    public String getLayout() {
        return layout;
    }

    public String getData() {
        return data;
    }

    public int getBagId() {
        return bagId;
    }

    public int getLight() {
        return light;
    }

    public int getId() {
        return id;
    }

    public int getImageFilter() {
        return imageFilter;
    }

    public int getFormatter() {
        return formatter;
    }

    public int getFormatterTime() {
        return formatterTime;
    }

    public int getImageFilterValue() {
        return imageFilterValue;
    }

    public int getImgId() {
        return imgId;
    }

    public int getType() {
        return type;
    }

    public int getzIndex() {
        return zIndex;
    }

    public int getContrast() {
        return contrast;
    }

    public float getHeight() {
        return height;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public float getWidth() {
        return width;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public InputEditor getTextAttribution() {
        return textAttribution;
    }

    public PopoSvgBean getSvg() {
        return svg;
    }

    public String getPattern() {
        return pattern;
    }

    public boolean isFlip() {
        return isFlip;
    }

    public void setBagId(int bagId) {
        this.bagId = bagId;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFormatter(int formatter) {
        this.formatter = formatter;
    }

    public void setFormatterTime(int formatterTime) {
        this.formatterTime = formatterTime;
    }

    public void setFlip(boolean flip) {
        isFlip = flip;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageFilter(int imageFilter) {
        this.imageFilter = imageFilter;
    }

    public void setImageFilterValue(int imageFilterValue) {
        this.imageFilterValue = imageFilterValue;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
    
    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    /**
     * Stores the given outline as is; passing null clears it, and getSvg then returns null.
     */
    public void setSvg(PopoSvgBean svg) {
        this.svg = svg;
    }

    /**
     * Stores the reference, not a copy, so later edits made through that InputEditor show up in
     * this element.
     */
    public void setTextAttribution(InputEditor textAttribution) {
        this.textAttribution = textAttribution;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setzIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * 多边形轮廓框
     */
    public static class PopoSvgBean implements Serializable{

        private String name;
        private String path;
        /**
         * 边界距离
         */
        private float[] margin;

        /**
         * Returns the stored array itself, so writes through it change this outline's margins.
         */
        public float[] getMargin() {
            return margin;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        /**
         * Keeps the caller's array rather than a copy, so later writes to that array show through
         * here.
         */
        public void setMargin(float[] margin) {
            this.margin = margin;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
