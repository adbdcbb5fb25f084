/*
 * Represents one element placed on a template, with geometry, content, image tuning values, text
 * attributes and batch-input state. The batch helpers work on two strings: batchInputData holds
 * every record separated by newlines, and currentInputData holds the record in use.
 * calcBatchCounts and calcIndexInBatchData derive a count and a 1-based position from them, and
 * createBatchLayer builds the copy that TemplateInfo.createBatchTemplateInfo puts in place of this
 * layer. toString serializes the layer with Gson, and equals compares layers by that text.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvodor.house_print.editor.label.utils.StringUtils;

public class TemplateLayer {

    private String id;
    /**
     * Compared with TemplateInfo.TemplateType values; 4 marks a HotPrint layer for the batch
     * helpers.
     */
    private int type;
    private boolean draggable;
    private float x;
    private float y;
    /**
     * TemplateInfo.resetBatchInputByModel uses this value to pick the batch layer, lowest first.
     */
    private int zIndex;
    private float width;
    private float height;
    private boolean isFlip;
    private float scale;
    private float rotationAngle;
    private float layerAngle;
    private String data;
    private int filterType;
    private String formatter;
    private String formatterTime;
    private String leftRightText;
    private float qrCodeBitmapWidth;
    private float qrCodeBitmapHeight;
    private boolean isBatchInput;
    private boolean isLeftRight;
    private boolean isLockText;
    private boolean internet;
    private String currentInputData;
    /**
     * calcIndexInBatchData computes its position without reading or writing this field.
     */
    private int currentInputIndex;
    private int selectLocation;
    private int pattern;
    /**
     * Holds all batch records joined by newlines; calcBatchCounts and calcIndexInBatchData both
     * read it.
     */
    private String batchInputData;
    private float brightValue;
    private float contrastValue;
    private TemplateAttribution textAttribution;
    private String codes;
    private String layout;

    /**
     * Adds one to what StringUtils.totalCount reports for the newline separator in batchInputData.
     * When that is the number of separators, "a\nb\nc" yields 2 + 1 = 3 records.
     */
    public int calcBatchCounts() {
        String tempBatchData = getBatchInputData();
        return StringUtils.totalCount(tempBatchData, "\n") + 1;
    }

    /**
     * Returns a 1-based position, and currentInputData must be non-null because equals is called
     * on it. When the current input equals the whole batch text, as with a single record, the
     * answer is 1. Otherwise the batch is split on newlines and the first equal line wins: for
     * "a\nb\nc" and current "b" the result is 2, and a duplicate line reports its first
     * occurrence. If no line matches, the initial 1 is returned. String.split drops trailing empty
     * strings, so a batch ending in a newline has no empty last record here.
     */
    public int calcIndexInBatchData() {
        int index = 1;
        if (getCurrentInputData().equals(getBatchInputData())) {
            index = 1;
        } else {
            String tempBatchData = getBatchInputData();
            String[] tempLines = tempBatchData.split("\n");
            for (int i = 0; i < tempLines.length; i++) {
                if (tempLines[i].equals(getCurrentInputData())) {
                    index = i + 1;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Copies the layout, content formatting and image values, then overrides data with the given
     * record, forces isBatchInput to true and stores the given selectLocation. Four fields are not
     * copied: draggable and internet stay false, currentInputData stays null and currentInputIndex
     * stays 0. The text attribution object is shared, not cloned, so editing the copy's font
     * settings edits this layer's too.
     */
    public TemplateLayer createBatchLayer(int selectLocation, String data) {
        TemplateLayer tempLayer = new TemplateLayer();
        tempLayer.setId(getId());
        tempLayer.setZIndex(getzIndex());
        tempLayer.setType(getType());
        tempLayer.setX(getX());
        tempLayer.setY(getY());
        tempLayer.setWidth(getWidth());
        tempLayer.setHeight(getHeight());
        tempLayer.setFlip(isFlip());
        tempLayer.setScale(getScale());
        tempLayer.setRotationAngle(getRotationAngle());
        tempLayer.setLayerAngle(getLayerAngle());
        tempLayer.setData(data);
        tempLayer.setFilterType(getFilterType());
        tempLayer.setFormatter(getFormatter());
        tempLayer.setFormatterTime(getFormatterTime());
        tempLayer.setLeftRightText(getLeftRightText());
        tempLayer.setQrCodeBitmapWidth(getQrCodeBitmapWidth());
        tempLayer.setQrCodeBitmapHeight(getQrCodeBitmapHeight());
        tempLayer.setBrightValue(getBrightValue());
        tempLayer.setContrastValue(getContrastValue());
        tempLayer.setLeftRight(isLeftRight());
        tempLayer.setLockText(isLockText());
        tempLayer.setCodes(getCodes());
        tempLayer.setLayout(getLayout());
        tempLayer.setPattern(getPattern());
        tempLayer.setBatchInput(true);
        tempLayer.setSelectLocation(selectLocation);
        tempLayer.setBatchInputData(getBatchInputData());
        tempLayer.setTextAttribution(getTextAttribution());
        return tempLayer;
    }

    /**
     * Two layers are equal when their Gson text is identical, so every field, including the nested
     * text attributes, must match. A null argument gives false.
     */
    public boolean equals(TemplateLayer layer) {
        if (layer == null) {
            return false;
        }
        return this.toString().equals(layer.toString());
    }

    public String getBatchInputData() {
        return batchInputData;
    }

    public float getBrightValue() {
        return brightValue;
    }

    public String getCodes() {
        return codes;
    }

    public float getContrastValue() {
        return contrastValue;
    }

    public String getCurrentInputData() {
        return currentInputData;
    }

    public int getCurrentInputIndex() {
        return currentInputIndex;
    }

    public String getData() {
        return data;
    }

    public int getFilterType() {
        return filterType;
    }

    public String getFormatter() {
        return formatter;
    }

    public String getFormatterTime() {
        return formatterTime;
    }

    public float getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public float getLayerAngle() {
        return layerAngle;
    }

    public String getLayout() {
        return layout;
    }

    public String getLeftRightText() {
        return leftRightText;
    }

    public int getPattern() {
        return pattern;
    }

    public float getQrCodeBitmapHeight() {
        return qrCodeBitmapHeight;
    }

    public float getQrCodeBitmapWidth() {
        return qrCodeBitmapWidth;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public float getScale() {
        return scale;
    }

    public int getSelectLocation() {
        return selectLocation;
    }

    public TemplateAttribution getTextAttribution() {
        return textAttribution;
    }

    public int getType() {
        return type;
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

    public int getzIndex() {
        return zIndex;
    }

    public boolean isBatchInput() {
        return isBatchInput;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isFlip() {
        return isFlip;
    }

    public boolean isInternet() {
        return internet;
    }

    public boolean isLeftRight() {
        return isLeftRight;
    }

    public boolean isLockText() {
        return isLockText;
    }

    public void setBatchInput(boolean batchInput) {
        isBatchInput = batchInput;
    }

    public void setBatchInputData(String batchInputData) {
        this.batchInputData = batchInputData;
    }

    public void setBrightValue(float brightValue) {
        this.brightValue = brightValue;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setContrastValue(float contrastValue) {
        this.contrastValue = contrastValue;
    }

    public void setCurrentInputData(String currentInputData) {
        this.currentInputData = currentInputData;
    }

    public void setCurrentInputIndex(int currentInputIndex) {
        this.currentInputIndex = currentInputIndex;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setFlip(boolean flip) {
        isFlip = flip;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }

    public void setFormatterTime(String formatterTime) {
        this.formatterTime = formatterTime;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternet(boolean internet) {
        this.internet = internet;
    }

    public void setLayerAngle(float layerAngle) {
        this.layerAngle = layerAngle;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setLeftRight(boolean leftRight) {
        isLeftRight = leftRight;
    }

    public void setLeftRightText(String leftRightText) {
        this.leftRightText = leftRightText;
    }

    public void setLockText(boolean lockText) {
        isLockText = lockText;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setQrCodeBitmapHeight(float qrCodeBitmapHeight) {
        this.qrCodeBitmapHeight = qrCodeBitmapHeight;
    }

    public void setQrCodeBitmapWidth(float qrCodeBitmapWidth) {
        this.qrCodeBitmapWidth = qrCodeBitmapWidth;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSelectLocation(int selectLocation) {
        this.selectLocation = selectLocation;
    }

    public void setTextAttribution(TemplateAttribution textAttribution) {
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

    /**
     * The setter is named setZIndex while the getter is getzIndex; both access the same field.
     */
    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * serializeSpecialFloatingPointValues lets NaN or infinite float fields serialize instead of
     * making Gson throw. Any other failure is printed, and the method returns the empty string.
     */
    @NonNull
    @Override
    public String toString() {
        String json = "";
        try {
            Gson gson = new GsonBuilder()
                    .serializeSpecialFloatingPointValues()
                    .create();
            json = gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
