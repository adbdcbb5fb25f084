/*
 * Describes the border around an editing area: an id, name, preview string, type, an internet
 * flag, margins and a list of ImageItem pieces. Each ImageItem holds data, a local path, a ratio
 * and a position type. Both classes only store and return values through their accessors, with no
 * checks.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 区域边界属性
 */
public class EditorElementBorder implements Serializable {

    /**
     * The id and type are strings here, while EditorElementBean uses an int id and an int type.
     */
    private String id;
    private String name;
    private String preview;
    /**
     * Null until setImages is called; the list passed in is kept by reference, so the caller's
     * later changes show through.
     */
    private List<ImageItem> images;
    /**
     * The array reference is stored, so getMargin hands back the same array the setter received.
     */
    private float[] margin;
    private String type;
    private boolean internet;

    public boolean isInternet() {
        return internet;
    }

    public float[] getMargin() {
        return margin;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPreview() {
        return preview;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public void setInternet(boolean internet) {
        this.internet = internet;
    }

    public void setMargin(float[] margin) {
        this.margin = margin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 模板边框样式实体
     */
    public static class ImageItem implements Serializable{
        private String data;
        private String localPath;
        /**
         * Any float is accepted, including zero or a negative value.
         */
        private float ratio;
        private int posType;

        public String getData() {
            return data;
        }

        public String getLocalPath() {
            return localPath;
        }

        public float getRatio() {
            return ratio;
        }

        public int getPosType() {
            return posType;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setPosType(int posType) {
            this.posType = posType;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }
    }
}
