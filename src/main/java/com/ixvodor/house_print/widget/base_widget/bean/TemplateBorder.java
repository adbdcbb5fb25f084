/*
 * Describes a border as an id, a name, an internet flag, a list of margin strings and a list of
 * BorderImage pieces, each with its own data string, local path, position type, size and internet
 * flag. Both classes only store values. The list getters return the stored list itself, so adding
 * to or removing from it changes this border.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.util.ArrayList;

public class TemplateBorder {
    private String id;
    private ArrayList<BorderImage> images;
    private boolean internet;
    /**
     * Margins are kept as strings, not numbers, and nothing in this class converts or checks them.
     */
    private ArrayList<String> margin;
    private String name;

    /**
     * Static nested, so an instance can be created without an enclosing TemplateBorder. Width and
     * height are floats with no unit or range enforced here.
     */
    public static class BorderImage {
        private String data;
        private float height;
        private boolean internet;
        private String localPath;
        private String posType;
        private float width;

        public String getData() {
            return data;
        }

        public float getHeight() {
            return height;
        }

        public String getLocalPath() {
            return localPath;
        }

        public String getPosType() {
            return posType;
        }

        public float getWidth() {
            return width;
        }

        public boolean isInternet() {
            return internet;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setInternet(boolean internet) {
            this.internet = internet;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setPosType(String posType) {
            this.posType = posType;
        }

        public void setWidth(float width) {
            this.width = width;
        }
    }

    public String getId() {
        return id;
    }

    public ArrayList<BorderImage> getImages() {
        return images;
    }

    public ArrayList<String> getMargin() {
        return margin;
    }

    public String getName() {
        return name;
    }

    public boolean isInternet() {
        return internet;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(ArrayList<BorderImage> images) {
        this.images = images;
    }

    public void setInternet(boolean internet) {
        this.internet = internet;
    }

    public void setMargin(ArrayList<String> margin) {
        this.margin = margin;
    }

    public void setName(String name) {
        this.name = name;
    }
}
