/*
 * Builds fixed label descriptions that need no server data: one gap label, one continuous label
 * and one custom template label. Each comes back as a fresh GapChooseContentBean with its own
 * LanguageModel. Sizes, ids, spec codes, the json string and image addresses are all constants
 * here, and each image address is passed through RetrofitClient.serverBaseUrl before it is stored.
 * The two model constants match spec codes that the builders write.
 */
package com.ixvodor.house_print.bean;

import com.company.base_library.http.RetrofitClient;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;

public class DefaultLocalLabel {

    /**
     * Equal to the labelSpec set by convertGapLabel, so a spec read from that bean matches this
     * constant exactly.
     */
    public static final String DEFAULT_GAP_LABEL_MODEL = "LC-1535W";
    /**
     * Equals only the first entry of the comma-separated spec "LC-16W,LC-16F1" set by
     * convertContinueLabel. An equality test against that whole labelSpec therefore fails, while
     * splitting it on commas finds this value.
     */
    public static final String DEFAULT_CONTINUE_LABEL_MODEL = "LC-16W";

    /**
     * Every field is set to a fixed value (the image addresses follow the server setting, see
     * RetrofitClient.serverBaseUrl), and a new bean is built on each call. Callers may
     * change the result without affecting later calls.
     */
    public static GapChooseContentBean convertGapLabel() {
        // Both blocks below write to this same bean and the same LanguageModel, so the second
        // block's values replace the first's. The returned bean has name 小白条, id and typeId 24 and
        // the second group of image addresses. Size, height 15, width 35, labelType 1, spec and
        // the json string are identical in both blocks.
        GapChooseContentBean gapLabelTypeBean = new GapChooseContentBean();

        // Set on the bean at both points below; it is the same object each time, so only its last
        // texts remain.
        GapChooseContentBean.LanguageModel languageModel = new GapChooseContentBean.LanguageModel();

        languageModel.setZh("NFC小白条");
        languageModel.setEn("White");
        languageModel.setTw("小白條");
        languageModel.setFr("White");
        languageModel.setEs("White");
        languageModel.setIt("White");
        languageModel.setJa("白");
        languageModel.setKo("White");
        languageModel.setRu("White");
        languageModel.setDe("White");
        gapLabelTypeBean.setBackgroundUrl(RetrofitClient.serverBaseUrl("http://restest.label-assets.example/assets/cn/resources/admin/20241223/1dc8797afd754b968c4c9d448a257789.png"));
        gapLabelTypeBean.setSize("15mm×35mm");
        gapLabelTypeBean.setName("NFC小白条");
        gapLabelTypeBean.setLanguageModel(languageModel);
        // Height 15 and width 35 repeat the numbers in the size text 15mm×35mm. The bean doesn't
        // derive one from the other, so changing one means changing the other by hand.
        gapLabelTypeBean.setHeight(15);
        gapLabelTypeBean.setWidth(35);
        gapLabelTypeBean.setStatus(false);
        // labelType is 1 here and in convertCustomTemplateGapLabel and 0 in convertContinueLabel.
        // orderNo is likewise 0 in those two and 1 in convertContinueLabel.
        gapLabelTypeBean.setLabelType(1);
        gapLabelTypeBean.setLabelSpec("LC-1535W");
        gapLabelTypeBean.setId(54);
        gapLabelTypeBean.setTypeId(54);
        gapLabelTypeBean.setOrderNo(0);
        gapLabelTypeBean.setJson("eyJ0b3AiOjEuNSwibGVmdCI6MSwiYm90dG9tIjoxLjUsInByaW50TGVuZ3RoIjozMywidG90YWxMZW5ndGgiOjM1LCJyaWdodCI6MSwiaGVpZ2h0IjoxNX0=");
        gapLabelTypeBean.setPath(RetrofitClient.serverBaseUrl("http://restest.label-assets.example/assets/cn/resources/admin/20241223/1dc8797afd754b968c4c9d448a257789.png"));
        gapLabelTypeBean.setPrintPreview(RetrofitClient.serverBaseUrl("http://restest.label-assets.example/assets/cn/resources/admin/20241223/ac98590e15f6414b8aa7edef7bc39994.png"));




        languageModel.setZh("小白条");
        languageModel.setEn("White");
        languageModel.setTw("小白條");
        languageModel.setFr("White");
        languageModel.setEs("White");
        languageModel.setIt("White");
        languageModel.setJa("白");
        languageModel.setKo("White");
        languageModel.setRu("White");
        languageModel.setDe("White");
        gapLabelTypeBean.setBackgroundUrl(RetrofitClient.serverBaseUrl("https://res.label-assets.example/assets/cn/resources/admin/20230707/4d50ff712f584a0f85efa90b5c0bd3fc.png"));
        gapLabelTypeBean.setSize("15mm×35mm");
        gapLabelTypeBean.setName("小白条");
        gapLabelTypeBean.setLanguageModel(languageModel);
        gapLabelTypeBean.setHeight(15);
        gapLabelTypeBean.setWidth(35);
        gapLabelTypeBean.setStatus(false);
        gapLabelTypeBean.setLabelType(1);
        gapLabelTypeBean.setLabelSpec("LC-1535W");
        gapLabelTypeBean.setId(24);
        gapLabelTypeBean.setTypeId(24);
        gapLabelTypeBean.setOrderNo(0);
        gapLabelTypeBean.setJson("eyJ0b3AiOjEuNSwibGVmdCI6MSwiYm90dG9tIjoxLjUsInByaW50TGVuZ3RoIjozMywidG90YWxMZW5ndGgiOjM1LCJyaWdodCI6MSwiaGVpZ2h0IjoxNX0=");
        gapLabelTypeBean.setPath(RetrofitClient.serverBaseUrl("https://res.label-assets.example/assets/cn/resources/admin/20230707/4d50ff712f584a0f85efa90b5c0bd3fc.png"));
        gapLabelTypeBean.setPrintPreview(RetrofitClient.serverBaseUrl("https://res.label-assets.example/assets/cn/resources/admin/20230707/7754e7b7f74b48fa80b6971a9a8e6741.png"));

        return gapLabelTypeBean;

    }
    /**
     * Builds a new bean on each call like convertGapLabel, but with one block of assignments only,
     * so every value set here is the one returned.
     */
    public static GapChooseContentBean convertContinueLabel() {


        GapChooseContentBean gapLabelTypeBean = new GapChooseContentBean();

        GapChooseContentBean.LanguageModel languageModel = new GapChooseContentBean.LanguageModel();

        languageModel.setZh("小白条");
        languageModel.setEn("White");
        languageModel.setTw("小白條");
        languageModel.setFr("White");
        languageModel.setEs("White");
        languageModel.setIt("White");
        languageModel.setJa("白");
        languageModel.setKo("White");
        languageModel.setRu("White");
        languageModel.setDe("White");
        gapLabelTypeBean.setBackgroundUrl(RetrofitClient.serverBaseUrl("https://res.label-assets.example/assets/cn/resources/admin/20250120/fb29148fcef044f2848cc3b259500ccb.png"));
        gapLabelTypeBean.setLanguageModel(languageModel);
        gapLabelTypeBean.setSize("16mm×4m");
        gapLabelTypeBean.setName("小白条");
        // Height 16 and width 4 repeat the numbers in the size text 16mm×4m, whose second figure
        // is given in m rather than mm.
        gapLabelTypeBean.setHeight(16);
        gapLabelTypeBean.setWidth(4);
        gapLabelTypeBean.setStatus(false);
        gapLabelTypeBean.setLabelType(0);
        gapLabelTypeBean.setLabelSpec("LC-16W,LC-16F1");
        gapLabelTypeBean.setId(45);
        gapLabelTypeBean.setTypeId(45);
        gapLabelTypeBean.setOrderNo(1);
        gapLabelTypeBean.setJson("eyJ0b3AiOjIsImxlZnQiOjAsImJvdHRvbSI6MiwicHJpbnRMZW5ndGgiOjAsInRvdGFsTGVuZ3RoIjowLCJyaWdodCI6MCwiaGVpZ2h0IjoxNn0=");
        gapLabelTypeBean.setPath(RetrofitClient.serverBaseUrl("https://res.label-assets.example/assets/cn/resources/admin/20250120/fb29148fcef044f2848cc3b259500ccb.png"));
        gapLabelTypeBean.setPrintPreview(RetrofitClient.serverBaseUrl("https://res.label-assets.example/assets/cn/resources/admin/20250120/7ce2a9c9a5794257bd1ed7e38ff6ae79.png"));
        return gapLabelTypeBean;
    }


    /**
     * Same shape as the gap label, with labelType 1 and orderNo 0. It differs in height 12 under
     * spec S1-1235W, its own json string, and id and typeId 54.
     */
    public static GapChooseContentBean convertCustomTemplateGapLabel() {


        GapChooseContentBean gapLabelTypeBean = new GapChooseContentBean();

        GapChooseContentBean.LanguageModel languageModel = new GapChooseContentBean.LanguageModel();

        languageModel.setZh("自定义模板标签");
        // Only the zh text differs from the other builders' language models; tw, ja and the
        // remaining languages carry the same values as theirs.
        languageModel.setEn("White");
        languageModel.setTw("小白條");
        languageModel.setFr("White");
        languageModel.setEs("White");
        languageModel.setIt("White");
        languageModel.setJa("白");
        languageModel.setKo("White");
        languageModel.setRu("White");
        languageModel.setDe("White");
        gapLabelTypeBean.setBackgroundUrl(RetrofitClient.serverBaseUrl("https://res.label-assets.example/assets/cn/resources/admin/20230707/4d50ff712f584a0f85efa90b5c0bd3fc.png"));
        gapLabelTypeBean.setSize("12mm×35mm");
        gapLabelTypeBean.setName("自定义模板标签");
        gapLabelTypeBean.setLanguageModel(languageModel);
        gapLabelTypeBean.setHeight(12);
        gapLabelTypeBean.setWidth(35);
        gapLabelTypeBean.setStatus(false);
        gapLabelTypeBean.setLabelType(1);
        gapLabelTypeBean.setLabelSpec("S1-1235W");
        gapLabelTypeBean.setId(54);
        gapLabelTypeBean.setTypeId(54);
        gapLabelTypeBean.setOrderNo(0);
        gapLabelTypeBean.setJson("eyJ0b3AiOjEsImxlZnQiOjEsImJvdHRvbSI6MSwicHJpbnRMZW5ndGgiOjMzLCJ0b3RhbExlbmd0aCI6MzUsInJpZ2h0IjoxLCJoZWlnaHQiOjEyfQ==");
        gapLabelTypeBean.setPath(RetrofitClient.serverBaseUrl("https://res.label-assets.example/assets/cn/resources/admin/20230707/4d50ff712f584a0f85efa90b5c0bd3fc.png"));
        gapLabelTypeBean.setPrintPreview(RetrofitClient.serverBaseUrl("https://res.label-assets.example/assets/cn/resources/admin/20230707/7754e7b7f74b48fa80b6971a9a8e6741.png"));
        return gapLabelTypeBean;
    }

}
