/*
 * Describes one update category by id, name, keywords, cover image address and version number,
 * with plain getters and setters and no checks.
 */
package com.ixvodor.house_print.bean;

public class DataUpdateTypeBean {

        private String coverUrl;
        private String keywords;
        private int typeId;
        private String typeName;
        /**
         * An int, so an unset version reads as 0, and the same holds for typeId; the string fields
         * stay null instead.
         */
        private int version;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getKeywords() {
            return keywords;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getVersion() {
            return version;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setVersion(int version) {
            this.version = version;
        }


}
