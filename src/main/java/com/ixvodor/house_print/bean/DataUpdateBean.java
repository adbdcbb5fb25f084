/*
 * Models an update payload as two parallel groups, label and pocket, each holding four lists of
 * items: borders, fonts, stickers and templates. The item classes are nested static types that
 * extend DataUpdateItemBean and add only the fields for their own kind. Sticker items nest one
 * more level for their image list. Every class is a plain holder with getters and setters and no
 * checks. Any field stays null, or 0 for ints, until something sets it, and lists are stored and
 * returned as the same instances.
 */
package com.ixvodor.house_print.bean;

import java.util.List;

public class DataUpdateBean {


    /**
     * Null until setLabel runs, so getLabel().getFont() on a bean whose label was never set throws
     * NullPointerException; the same holds for pocket.
     */
    private LabelDTO label;
    private PocketDTO pocket;



    public LabelDTO getLabel() {
        return label;
    }

    public PocketDTO getPocket() {
        return pocket;
    }

    public void setLabel(LabelDTO label) {
        this.label = label;
    }

    public void setPocket(PocketDTO pocket) {
        this.pocket = pocket;
    }

    /**
     * Has the same four lists as PocketDTO, but the two are separate types, so a LabelDTO can't be
     * passed where a PocketDTO is expected even when the contents match.
     */
    public static class LabelDTO {
        private List<BorderDTO> border;
        private List<FontDTO> font;
        private List<StickerDTO> sticker;
        private List<TemplateDTO> template;

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean; the other list getters here and in PocketDTO behave the same way.
         */
        public List<BorderDTO> getBorder() {
            return border;
        }

        public List<FontDTO> getFont() {
            return font;
        }

        public List<StickerDTO> getSticker() {
            return sticker;
        }

        public List<TemplateDTO> getTemplate() {
            return template;
        }

        public void setBorder(List<BorderDTO> border) {
            this.border = border;
        }

        public void setFont(List<FontDTO> font) {
            this.font = font;
        }

        public void setSticker(List<StickerDTO> sticker) {
            this.sticker = sticker;
        }

        public void setTemplate(List<TemplateDTO> template) {
            this.template = template;
        }


    }

    /**
     * Mirrors LabelDTO field for field, so code that handles both groups has to read each group's
     * lists separately.
     */
    public static class PocketDTO {
        private List<BorderDTO> border;
        private List<FontDTO> font;
        private List<StickerDTO> sticker;
        private List<TemplateDTO> template;

        public List<BorderDTO> getBorder() {
            return border;
        }

        public List<FontDTO> getFont() {
            return font;
        }

        public List<StickerDTO> getSticker() {
            return sticker;
        }

        public List<TemplateDTO> getTemplate() {
            return template;
        }

        public void setBorder(List<BorderDTO> border) {
            this.border = border;
        }

        public void setFont(List<FontDTO> font) {
            this.font = font;
        }

        public void setSticker(List<StickerDTO> sticker) {
            this.sticker = sticker;
        }

        public void setTemplate(List<TemplateDTO> template) {
            this.template = template;
        }


    }


    /**
     * Adds a details address, a resource string and an update time kept as text; nothing here
     * parses or compares that time.
     */
    public static class FontDTO extends DataUpdateItemBean {

        private String detailsUrl;
        private String resource;
        private String updateTime;

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public String getResource() {
            return resource;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    public static class StickerDTO extends DataUpdateItemBean {

        private String detailsUrl;
        private String icon;
        /**
         * Each sticker carries its own image list in the order it was stored; nothing here sorts
         * it by the orderNo of its entries.
         */
        private List<ImageListDTO> imageList;

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public String getIcon() {
            return icon;
        }

        public List<ImageListDTO> getImageList() {
            return imageList;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setImageList(List<ImageListDTO> imageList) {
            this.imageList = imageList;
        }

        /**
         * One image of a sticker; id and orderNo are ints, so an absent value reads as 0 rather
         * than null.
         */
        public static class ImageListDTO {

            private int id;
            private String imageName;
            private String imageUrl;
            private int orderNo;

            public int getId() {
                return id;
            }

            public String getImageName() {
                return imageName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getOrderNo() {
                return orderNo;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageName(String imageName) {
                this.imageName = imageName;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setOrderNo(int orderNo) {
                this.orderNo = orderNo;
            }
        }
    }

    /**
     * Border items add only a details address to the fields they inherit.
     */
    public static class BorderDTO extends DataUpdateItemBean {

        private String detailsUrl;

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }

    }

    public static class TemplateDTO extends DataUpdateItemBean {

        /**
         * An int, so a template whose editorType was never set reports 0.
         */
        private int editorType;

        public int getEditorType() {
            return editorType;
        }

        public void setEditorType(int editorType) {
            this.editorType = editorType;
        }


    }
}
