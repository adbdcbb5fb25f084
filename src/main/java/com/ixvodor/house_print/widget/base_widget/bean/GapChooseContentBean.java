/*
 * Describes one gap label as received: size, images, order and a Base64 payload, plus optional
 * names in several languages. getName picks the localized name for the app's current language and
 * falls back to the raw name, and toLabelNewBean puts that localized name into a one-entry
 * GapChooseLabelNewBean. formatLabelSizeAndName builds a size-and-name caption from the raw
 * fields, and getGapLabelInfo decodes the json field into a fresh GapLabelInfo on every call.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import android.text.TextUtils;
import android.util.Base64;

import com.company.base_library.application.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.io.Serializable;
import java.util.Collections;

public class GapChooseContentBean implements Serializable {

    /**
     * A fixed id keeps serialized copies readable after compatible changes to the fields, which a
     * computed id would not do.
     */
    private static final long serialVersionUID = 2L;
    private String backgroundUrl;
    private String createBy;
    private String createTime;
    private int height;
    private int id;
    /**
     * Base64 text of a JSON document; getGapLabelInfo decodes it on demand, and it is never stored
     * decoded.
     */
    private String json;
    private String labelSpec;
    private String name;
    /**
     * 语言模型
     */
    private LanguageModel languageModel;
    private int orderNo;
    private String path;
    private String printPreview;
    /**
     * Gson reads this from priviewUrl or previewUrl and writes priviewUrl, so the field and its
     * accessors keep that spelling to match the key.
     */
    @SerializedName(value = "priviewUrl",alternate = {"previewUrl"})
    private String priviewUrl;
    private String size;
    private boolean status;
    private int typeId;
    private String updateBy;
    private String updateTime;
    private int width;
    /**
     * Starts at -1, so a bean that never had labelType set falls into the width branch of
     * formatLabelSizeAndName rather than the 0 branch.
     */
    private int labelType = -1;


    /**
     * Puts height first, then the width text, then the raw name field rather than the localized
     * one. With labelType 0 the width text is the fixed "4"; otherwise it is width. Example:
     * height 40, width 30 and name Tag give 40*30-Tag for labelType 1 and 40*4-Tag for labelType
     * 0. A null name appears as the text null.
     */
    public String formatLabelSizeAndName(){
        String labelSizeFormat = "";
        if (labelType == 0){
            labelSizeFormat = "4";
        } else {
            labelSizeFormat = String.valueOf(width);
        }
        return height + "*" +labelSizeFormat + "-" + name;
    }
    /**
     * This label as the two-inch gap editor reads its "type" and "content": one group (its size)
     * holding one entry.
     */
    public GapChooseLabelNewBean toLabelNewBean() {
        // The margins and modeType are not copied into the entry and stay 0, and the entry name is
        // the localized result of getName.
        GapChooseLabelNewBean.GapLabelListEntityListDTO entry = new GapChooseLabelNewBean.GapLabelListEntityListDTO();
        entry.setId(id);
        entry.setName(getName());
        entry.setWidth(width);
        entry.setHeight(height);
        entry.setOrderNo(orderNo);
        entry.setBackgroundUrl(backgroundUrl);
        entry.setPreviewUrl(priviewUrl);
        entry.setPrintPreview(printPreview);
        entry.setPath(path);
        GapChooseLabelNewBean group = new GapChooseLabelNewBean();
        group.setLabelSize(size);
        // singletonList is fixed-size, so adding to or removing from the group's list later throws
        // UnsupportedOperationException.
        group.setGapLabelListEntityList(Collections.singletonList(entry));
        return group;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public GapLabelInfo getGapLabelInfo(){
        // Null or empty json returns null without calling Base64 or Gson.
        if (TextUtils.isEmpty(getJson())){
            return null;
        }
        // The bytes are decoded and turned into text with the platform default charset; malformed
        // Base64 throws IllegalArgumentException and malformed JSON makes Gson throw, so callers
        // see an exception rather than null.
        String jsonStr = new String(Base64.decode(getJson(), Base64.NO_WRAP));
        // Each call parses the text again, so the returned object is never shared between calls,
        // and edits to it do not reach json.
        return new Gson().fromJson(jsonStr, GapLabelInfo.class);
    }


    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getJson() {
        return json;
    }

    public String getLabelSpec() {
        return labelSpec;
    }

    public int getLabelType() {
        return labelType;
    }

    public LanguageModel getLanguageModel() {
        return languageModel;
    }

    public String getName() {
        // The language is read before the null check, so even a bean without languageModel needs
        // BaseApplication.get() to be usable.
        int language = MultiLanguageUtils.getInstance(BaseApplication.get()).getCurrentLanguage();
        if (getLanguageModel() == null){
            return name;
        }
        // en is the starting choice, so any code not listed below, such as 0 or 11, shows the en
        // text.
        String showName = getLanguageModel().getEn();
        if (language == 1){
            showName = getLanguageModel().getZh();
        } else if (language == 3){
            showName = getLanguageModel().getEn();
        } else if (language == 2){
            showName = getLanguageModel().getTw();
        } else if (language == 4){
            showName = getLanguageModel().getFr();
        } else if (language == 7){
            showName = getLanguageModel().getEs();
        } else if (language == 5){
            showName = getLanguageModel().getIt();
        } else if (language == 6){
            showName = getLanguageModel().getDe();
        } else if (language == 8){
            showName = getLanguageModel().getRu();
        } else if (language == 9){
            showName = getLanguageModel().getJa();
        } else if (language == 10){
            showName = getLanguageModel().getKo();
        }
        // The fallback goes to the raw name, not to en: with zh empty, en set to Label and code 1,
        // the result is name.
        if (TextUtils.isEmpty(showName)){
            showName = name;
        }
        return showName;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getPath() {
        return path;
    }

    public String getPrintPreview() {
        return printPreview;
    }

    public String getPriviewUrl() {
        return priviewUrl;
    }

    public String getSize() {
        return size;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getWidth() {
        return width;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setLabelSpec(String labelSpec) {
        this.labelSpec = labelSpec;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setLanguageModel(LanguageModel languageModel) {
        this.languageModel = languageModel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPrintPreview(String printPreview) {
        this.printPreview = printPreview;
    }

    public void setPriviewUrl(String priviewUrl) {
        this.priviewUrl = priviewUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 语言模型
     */
    public static class LanguageModel implements Serializable{
        /**
         * Needs its own Serializable and fixed id because it is serialized as part of the outer
         * bean; a field of a non-serializable type here would make writing the outer bean fail.
         */
        private static final long serialVersionUID = 3L;
        /**
         * 中文
         */
        private String zh;
        /**
         * 英文
         */
        private String en;
        /**
         * 繁中
         */
        private String tw;
        /**
         * 日本
         */
        private String ja;
        /**
         * 韩国
         */
        private String ko;
        /**
         * 法文
         */
        private String fr;
        /**
         * 西班牙
         */
        private String es;
        /**
         * 意大利文
         */
        private String it;
        /**
         * 德文
         */
        private String de;
        /**
         * 俄文
         */
        private String ru;

        public String getDe() {
            return de;
        }

        public String getEn() {
            return en;
        }

        public String getEs() {
            return es;
        }

        public String getFr() {
            return fr;
        }

        public String getIt() {
            return it;
        }

        public String getJa() {
            return ja;
        }

        public String getKo() {
            return ko;
        }

        public String getRu() {
            return ru;
        }

        public String getTw() {
            return tw;
        }

        public String getZh() {
            return zh;
        }

        public void setDe(String de) {
            this.de = de;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setEs(String es) {
            this.es = es;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }

        public void setIt(String it) {
            this.it = it;
        }

        public void setJa(String ja) {
            this.ja = ja;
        }

        public void setKo(String ko) {
            this.ko = ko;
        }

        public void setRu(String ru) {
            this.ru = ru;
        }

        public void setTw(String tw) {
            this.tw = tw;
        }

        public void setZh(String zh) {
            this.zh = zh;
        }
    }
}
