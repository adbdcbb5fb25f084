/*
 * Models a whole label template: sizes, border, layers and batch-input state. It also has helpers
 * for batch printing over the layers whose type equals TemplateType.HotPrint's value 4.
 * resetBatchInputByModel marks one such layer as the batch source and copies its data into
 * batchInputData, getBatchText reads a batch layer's data back, and createBatchTemplateInfo builds
 * a per-record copy whose batch layers carry the given data. All three helpers iterate getLayers()
 * directly, so layers must be set before any of them is called.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.util.ArrayList;
import java.util.List;

public class TemplateInfo {

    /**
     * Maps a template kind to the int stored in TemplateLayer.type. HotPrint is the only constant,
     * and it compares against 4.
     */
    public enum TemplateType {
        HotPrint(4),
        ;

        TemplateType(int value) {
            this.value = value;
        }

        private final int value;

        public int getValue() {
            return this.value;
        }
    }

    private TemplateBorder border;
    private ArrayList<TemplateLayer> layers;
    private boolean isBatchInput;
    private float height;
    private float width;
    private String currentInputData;
    private String batchInputData;
    private String gapLabelPath;
    private GapChooseContentBean bean;
    private float templeHeight;
    private float templeWidth;
    private int MiniLabelType;
    private String name;
    private String editorType;
    private int type;
    private boolean ifLock;

    /**
     * Loops through every layer without breaking, so when several HotPrint layers are flagged as
     * batch input, the last one in list order supplies the text. With none flagged, it returns the
     * empty string.
     */
    public String getBatchText() {
        String text = "";
        List<TemplateLayer> layerList = getLayers();
        for (TemplateLayer layer : layerList) {
            if (TemplateType.HotPrint.getValue() == layer.getType()) {
                if (layer.isBatchInput()) {
                    text = layer.getData();
                }
            }
        }
        return text;
    }

    /**
     * Chooses the HotPrint layer with the lowest zIndex, starting the bound at 1000, so a layer
     * with zIndex 1000 or above is never chosen. Because the test is strict, ties keep the earlier
     * layer: zIndexes 5, 3, 3 pick the first 3. The chosen layer's current data becomes its
     * batchInputData. afterListener runs on every call, also when no layer was chosen and nothing
     * changed, so it must be non-null.
     */
    public void resetBatchInputByModel(Runnable afterListener) {
        TemplateLayer currentLayer = null;
        List<TemplateLayer> layerList = this.getLayers();
        int zIndex = 1000;
        for (TemplateLayer layer : layerList) {
            if (TemplateType.HotPrint.getValue() == layer.getType()) {
                if (layer.getzIndex() < zIndex) {
                    zIndex = layer.getzIndex();
                    currentLayer = layer;
                }
            }
        }
        if (currentLayer != null) {
            currentLayer.setBatchInput(true);
            currentLayer.setBatchInputData(currentLayer.getData());
            this.setBatchInput(true);
        }
        afterListener.run();
    }

    /**
     * Scalar settings are copied, but border and bean are shared references with this template.
     * Layers keep their order in a new list. HotPrint layers flagged as batch input are replaced
     * by createBatchLayer(selectLocation, data), and every other layer is the same object as in
     * this template. currentInputData and batchInputData are not copied. An empty layer list
     * leaves the copy's layers null, because the list is only created inside the loop.
     */
    public TemplateInfo createBatchTemplateInfo(int selectLocation, String data) {
        TemplateInfo assInfo = new TemplateInfo();
        assInfo.setEditorType(this.getEditorType());
        assInfo.setType(this.getType());
        assInfo.setWidth(this.getWidth());
        assInfo.setHeight(this.getHeight());
        assInfo.setTempleHeight(this.getTempleHeight());
        assInfo.setTempleWidth(this.getTempleWidth());
        assInfo.setMiniLabelType(this.getMiniLabelType());
        assInfo.setName(this.getName());
        assInfo.setIfLock(this.getIfLock());
        assInfo.setBorder(this.getBorder());
        assInfo.setBatchInput(this.isBatchInput());
        assInfo.setGapLabelPath(this.getGapLabelPath());
        assInfo.setBean(this.getBean());

        ArrayList<TemplateLayer> tempLayers = null;
        for (TemplateLayer layer : this.getLayers()) {
            if (tempLayers == null) {
                tempLayers = new ArrayList<>();
            }
            if (layer.isBatchInput() && TemplateType.HotPrint.getValue() == layer.getType()) {
                tempLayers.add(layer.createBatchLayer(selectLocation, data));
            } else {
                tempLayers.add(layer);
            }
        }

        assInfo.setLayers(tempLayers);
        return assInfo;
    }

    public String getBatchInputData() {
        return batchInputData;
    }

    public GapChooseContentBean getBean() {
        return bean;
    }

    public TemplateBorder getBorder() {
        return border;
    }

    public String getCurrentInputData() {
        return currentInputData;
    }

    public String getEditorType() {
        return editorType;
    }

    public String getGapLabelPath() {
        return gapLabelPath;
    }

    public float getHeight() {
        return height;
    }

    public boolean getIfLock() {
        return ifLock;
    }

    public ArrayList<TemplateLayer> getLayers() {
        return layers;
    }

    public int getMiniLabelType() {
        return MiniLabelType;
    }

    public String getName() {
        return name;
    }

    public float getTempleHeight() {
        return templeHeight;
    }

    public float getTempleWidth() {
        return templeWidth;
    }

    public int getType() {
        return type;
    }

    public float getWidth() {
        return width;
    }

    public boolean isBatchInput() {
        return isBatchInput;
    }

    public void setBatchInput(boolean batchInput) {
        isBatchInput = batchInput;
    }

    public void setBatchInputData(String batchInputData) {
        this.batchInputData = batchInputData;
    }

    public void setBean(GapChooseContentBean bean) {
        this.bean = bean;
    }

    public void setBorder(TemplateBorder border) {
        this.border = border;
    }

    public void setCurrentInputData(String currentInputData) {
        this.currentInputData = currentInputData;
    }

    public void setEditorType(String editorType) {
        this.editorType = editorType;
    }

    public void setGapLabelPath(String gapLabelPath) {
        this.gapLabelPath = gapLabelPath;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setIfLock(boolean ifLock) {
        this.ifLock = ifLock;
    }

    public void setLayers(ArrayList<TemplateLayer> layers) {
        this.layers = layers;
    }

    public void setMiniLabelType(int miniLabelType) {
        MiniLabelType = miniLabelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTempleHeight(float templeHeight) {
        this.templeHeight = templeHeight;
    }

    public void setTempleWidth(float templeWidth) {
        this.templeWidth = templeWidth;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
