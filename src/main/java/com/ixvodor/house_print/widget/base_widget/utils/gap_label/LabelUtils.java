/*
 * Works out label heights and caches label lists for the label printing screens, choosing the
 * cache key from the theme string stored under CacheUtils.FLAG_THEME. One shared instance holds
 * freeHeightMap, a height-keyed index of continuous labels that initMapData builds from the cached
 * JSON for the current theme. getLabelBean only sees what the last initMapData call put there,
 * while calcFreeRealHeightInMm rebuilds the map itself before reading it. The save and get methods
 * write and read JSON under theme-specific keys, and judgeLabelInDevice sorts the loaded label
 * into continuous or gap. The static createInfo and covertDate build a printable template with a
 * text layer and an optional, centred date layer.
 */
package com.ixvodor.house_print.widget.base_widget.utils.gap_label;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.google.common.reflect.TypeToken;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.factory.DateFormatRepository;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapULabelBean;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.ui.words.CreateWordsBitmapHelper;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One shared instance, created lazily by getInstance, so freeHeightMap is seen by every caller
 * that goes through getInstance.
 */
public class LabelUtils {

    /**
     * Result codes of judgeLabelInDevice: DEVICE_IN_LABEL when the loaded label has labelType 0 or
     * a name matching CONTINUOUS_TAG_PATTERN, DEVICE_IN_GAP for any other named label, and
     * DEVICE_IN_DEFAULT when there is no label name or no connection.
     */
    public final static int DEVICE_IN_LABEL = 0;
    public final static int DEVICE_IN_GAP = 1;
    public final static int DEVICE_IN_DEFAULT = -1;

    /**
     * Keyed by the text form of GapChooseContentBean.getHeight(). It stays null until initMapData
     * runs, and getLabelBean checks for that null.
     */
    private HashMap<String, GapChooseContentBean> freeHeightMap;

    /**
     * Used with String.matches, so the whole name must fit: "LC-", two digits, a letter, then
     * anything. For example "LC-12A" and "LC-40Bxyz" match, while "LC-4A" does not.
     */
    private static final String CONTINUOUS_TAG_PATTERN = "^LC-\\d{2}[A-Za-z].*";

    private static LabelUtils instance;

    public static LabelUtils getInstance(){
        if(instance == null){
            instance = new LabelUtils();
        }
        return instance;
    }

    /**
     * Clears the map and refills it, so labels from an earlier theme do not survive. Label groups
     * with a null entity list are skipped. For a repeated height, the first bean met is kept and
     * later ones are ignored. If the theme has no cached continuous labels, the map is left empty.
     */
    public void initMapData(Context context) {
        if (freeHeightMap == null) {
            freeHeightMap = new HashMap<>();
        }
        freeHeightMap.clear();
        List<GapULabelBean> continueLabel = getContinueLabel(context);
        for (GapULabelBean labelBean : continueLabel) {
            if (labelBean.getGapLabelListEntityList() == null) {
                continue;
            }
            for (GapChooseContentBean contentBean : labelBean.getGapLabelListEntityList()) {
                if (freeHeightMap.containsKey(String.valueOf(contentBean.getHeight()))) {
                    continue;
                }
                freeHeightMap.put(String.valueOf(contentBean.getHeight()), contentBean);
            }
        }
    }

    /**
     * Scales a display height by the label's size relative to the 16 reference, converts it with
     * dpiConvertPx, and adds the theme spacing. When the scale is 1, the result is height /
     * dpiConvertPx() + calcSpaceFromTheme().
     */
    public float calcFreeLabelLengthInMmByShow(float mLabelHeight, float height) {
        float freeScaleInHeight = LabelUtils.getInstance().calcFreeScaleInHeight(mLabelHeight);
        return height * freeScaleInHeight / PrintThemeChange.dpiConvertPx() + PrintThemeChange.calcSpaceFromTheme();
    }

    /**
     * Ratio of the chosen label's real height to the real height of the 16 reference label, both
     * from their calcFreeRealHeightInMm helpers. If the reference gives 12 and the label gives 6,
     * the scale is 0.5 and drawn content shrinks by half.
     */
    public float calcFreeScaleInHeight(float mLabelHeight) {
        float normalRealHeightInMm = DeviceUtils.calcFreeRealHeightInMm(16);
        //选择标签真实高度
        float labelRealHeightInMm = PrintThemeChange.calcFreeRealHeightInMm(mLabelHeight);
        return labelRealHeightInMm / normalRealHeightInMm;
    }

    /**
     * 计算连续自制标签的实际高度
     * 连续自制标签打印传输的实际高度需要比单标显示的实际高度多，
     * 因为连续标签打印传输的实际高度会包含上下空白，但是显示上需要除去，顾提供该方便计算方法
     * @param mLabelHeight 标签高度
     * @return 标签的实际高度
     */
    public float calcFreeSelfRealHeightInMM(float mLabelHeight) {
        // The theme border is subtracted once for the top and once for the bottom. On
        // THEME_YELLOW_CUTE a 12 label has border 1.5, so the result is 12 - 3 = 9.
        return (mLabelHeight - calcFreeTopAndBottomBorderForThemeInHeight(mLabelHeight) * 2);
    }

    /**
     * Rebuilds freeHeightMap first, so the lookup below uses the current theme's cached labels.
     * The result is the height minus the top and bottom margins, taken from the first source that
     * applies: the connected device's continuous label, then a cached entry for this height, then
     * the theme border.
     */
    public float calcFreeRealHeightInMm(Context context, float mLabelHeight) {
        initMapData(context);
        float topAndBottomBorder;
        GapChooseContentBean labelBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(BaseApplication.get());

        // For a connected continuous label, the top and bottom come from its own gap info. A label
        // of 16 with top 1 and bottom 1.5 gives 16 - 1 - 1.5 = 13.5.
        if (labelBean != null && labelBean.getLabelType() == 0) {
            mLabelHeight = mLabelHeight - labelBean.getGapLabelInfo().getTop();
            topAndBottomBorder = labelBean.getGapLabelInfo().getBottom();
        } else {
            // The key is String.valueOf of a float, so a height of 16 is looked up as "16.0".
            if (freeHeightMap.containsKey(String.valueOf(mLabelHeight))) {
                GapChooseContentBean chooseContentBean = freeHeightMap.get(String.valueOf(mLabelHeight));
                if (chooseContentBean != null) {
                    if (chooseContentBean.getGapLabelInfo() == null) {
                        // A cached label without gap info needs no margins, so the height is
                        // returned unchanged.
                        return mLabelHeight;
                    } else {
                        mLabelHeight = mLabelHeight - chooseContentBean.getGapLabelInfo().getTop();
                        topAndBottomBorder = chooseContentBean.getGapLabelInfo().getBottom();
                    }
                } else {
                    float height = calcFreeTopAndBottomBorderForThemeInHeight(mLabelHeight);
                    topAndBottomBorder = height * 2;
                }
            } else {
                // No cached entry for this height: the theme border is used on both sides. On
                // THEME_MINI a 16 label gives 16 - 2 * 2 = 12.
                float height = calcFreeTopAndBottomBorderForThemeInHeight(mLabelHeight);
                topAndBottomBorder = height * 2;
            }
        }
        return mLabelHeight - topAndBottomBorder;
    }

    /**
     * 不同主题上下需要空白的距离，单位mm
     * @param mLabelHeight 标签高度
     * @return 距离，单位mm
     */
    public float calcFreeTopAndBottomBorderForThemeInHeight(float mLabelHeight) {
        // Compares heights with exact float equality, so only the listed whole values get their
        // own border. For example, 12.5 falls to the default of 2.
        String themeForDevice = DeviceUtils.getThemeForDevice(BaseApplication.get());
        float border;
        // In these four themes only the narrow 9 and 12 labels get a 0.5 border, so a 12 label
        // keeps 11 after both sides are removed.
        if ("THEME_MINI".equals(themeForDevice)
                || "THEME_SMALL_MINI".equals(themeForDevice)
                || "THEME_ART".equals(themeForDevice)
                || "THEME_E1".equals(themeForDevice)){
            if (mLabelHeight == 9 || mLabelHeight == 12) {
                border = 0.5f;
            } else {
                border = 2f;
            }
        } else if ("THEME_YELLOW_CUTE".equals(themeForDevice)) {
            if (mLabelHeight == 9) {
                border = 1;
            } else if (mLabelHeight == 12) {
                border = 1.5f;
            } else if (mLabelHeight == 16) {
                border = 2;
            } else if (mLabelHeight == 20) {
                border = 2.5f;
            } else if (mLabelHeight == 24) {
                border = 3;
            } else {
                border = 2f;
            }
        } else if ("THEME_BLACK_AND_WHITE".equals(themeForDevice)) {
            if (mLabelHeight == 12) {
                border = 2;
            } else if (mLabelHeight == 16) {
                border = 2;
            } else if (mLabelHeight == 20) {
                border = 2.5f;
            } else if (mLabelHeight == 24) {
                border = 4f;
            } else {
                border = 2f;
            }
        } else {
            border = 2f;
        }
        return border;
    }

    /**
     * The theme is read through BaseApplication, while the cached JSON is read through the given
     * context. The theme matches at most one of the five keys, so the list comes from a single
     * source. It is empty when the theme is unmatched or its cache is empty. THEME_S2 appears here
     * but not in getGapLabel.
     */
    public List<GapULabelBean> getContinueLabel(Context context){
        List<GapULabelBean> list = new ArrayList<>();
        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        if ("THEME_SMALL_MINI".equals(theme)) {
            String cacheValue = CacheUtils.FLAG_L1_CONTINUE_LABELS_JSON.getValue(context);
            if (!TextUtils.isEmpty(cacheValue)) {
                List<GapULabelBean> labelBeanList = JSON.parseArray(cacheValue, GapULabelBean.class);
                list.addAll(labelBeanList);
            }
        }
        if ("THEME_ART".equals(theme)) {
            String cacheValue = CacheUtils.FLAG_Q1_CONTINUE_LABELS_JSON.getValue(context);
            if (!TextUtils.isEmpty(cacheValue)) {
                List<GapULabelBean> labelBeanList = JSON.parseArray(cacheValue, GapULabelBean.class);
                list.addAll(labelBeanList);
            }
        }
        if ("THEME_MINI".equals(theme)) {
            String cacheValue = CacheUtils.FLAG_M1_CONTINUE_LABELS_JSON.getValue(context);
            if (!TextUtils.isEmpty(cacheValue)) {
                List<GapULabelBean> labelBeanList = JSON.parseArray(cacheValue, GapULabelBean.class);
                list.addAll(labelBeanList);
            }
        }
        if ("THEME_E1".equals(theme)) {
            String cacheValue = CacheUtils.FLAG_E1_CONTINUE_LABELS_JSON.getValue(context);
            if (!TextUtils.isEmpty(cacheValue)) {
                List<GapULabelBean> labelBeanList = JSON.parseArray(cacheValue, GapULabelBean.class);
                list.addAll(labelBeanList);
            }
        }
        if ("THEME_S2".equals(theme)) {
            String cacheValue = CacheUtils.FLAG_S2_CONTINUE_LABELS_JSON.getValue(context);
            if (!TextUtils.isEmpty(cacheValue)) {
                List<GapULabelBean> labelBeanList = JSON.parseArray(cacheValue, GapULabelBean.class);
                list.addAll(labelBeanList);
            }
        }
        return list;
    }

    /**
     * Gap labels are cached only for these three themes. Any other theme, including THEME_E1 and
     * THEME_S2, gets an empty list.
     */
    public List<GapULabelBean> getGapLabel(Context context){
        List<GapULabelBean> list = new ArrayList<>();
        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        if ("THEME_SMALL_MINI".equals(theme)) {
            String cacheValue = CacheUtils.FLAG_L1_GAP_LABELS_JSON.getValue(context);
            if (!TextUtils.isEmpty(cacheValue)) {
                List<GapULabelBean> labelBeanList = JSON.parseArray(cacheValue, GapULabelBean.class);
                list.addAll(labelBeanList);
            }
        }
        if ("THEME_ART".equals(theme)) {
            String cacheValue = CacheUtils.FLAG_Q1_GAP_LABELS_JSON.getValue(context);
            if (!TextUtils.isEmpty(cacheValue)) {
                List<GapULabelBean> labelBeanList = JSON.parseArray(cacheValue, GapULabelBean.class);
                list.addAll(labelBeanList);
            }
        }
        if ("THEME_MINI".equals(theme)) {
            String cacheValue = CacheUtils.FLAG_M1_GAP_LABELS_JSON.getValue(context);
            if (!TextUtils.isEmpty(cacheValue)) {
                List<GapULabelBean> labelBeanList = JSON.parseArray(cacheValue, GapULabelBean.class);
                list.addAll(labelBeanList);
            }
        }
        return list;
    }

    /**
     * Splits the parsed labels by labelType: 1 is gap, 0 is continuous, and any other type is
     * dropped. A split that comes out empty does not overwrite its cache key, so the previous
     * value stays. THEME_E1 stores only continuous labels, and THEME_S2 is not handled here.
     */
    public void saveLabelInfo(Context context, String json) {
        List<GapULabelBean> gapULabelBeans = JSON.parseArray(json, GapULabelBean.class);
        List<GapULabelBean> gapListEntityList = new ArrayList<>();
        List<GapULabelBean> continueListEntityList = new ArrayList<>();
        for (GapULabelBean bean : gapULabelBeans) {
            if (bean.getLabelType() == 1) {
                gapListEntityList.add(bean);
            } else if (bean.getLabelType() == 0) {
                continueListEntityList.add(bean);
            }
        }
        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        if ("THEME_SMALL_MINI".equals(theme)) {
            if (!continueListEntityList.isEmpty()) {
                CacheUtils.FLAG_L1_CONTINUE_LABELS_JSON.putValue(JSON.toJSONString(continueListEntityList), context);
            }
            if (!gapListEntityList.isEmpty()) {
                CacheUtils.FLAG_L1_GAP_LABELS_JSON.putValue(JSON.toJSONString(gapListEntityList), context);
            }
        }
        if ("THEME_ART".equals(theme)) {
            if (!continueListEntityList.isEmpty()) {
                CacheUtils.FLAG_Q1_CONTINUE_LABELS_JSON.putValue(JSON.toJSONString(continueListEntityList), context);
            }
            if (!gapListEntityList.isEmpty()) {
                CacheUtils.FLAG_Q1_GAP_LABELS_JSON.putValue(JSON.toJSONString(gapListEntityList), context);
            }
        }
        if ("THEME_MINI".equals(theme)) {
            if (!continueListEntityList.isEmpty()) {
                CacheUtils.FLAG_M1_CONTINUE_LABELS_JSON.putValue(JSON.toJSONString(continueListEntityList), context);
            }
            if (!gapListEntityList.isEmpty()) {
                CacheUtils.FLAG_M1_GAP_LABELS_JSON.putValue(JSON.toJSONString(gapListEntityList), context);
            }
        }
        if ("THEME_E1".equals(theme)) {
            if (!continueListEntityList.isEmpty()) {
                CacheUtils.FLAG_E1_CONTINUE_LABELS_JSON.putValue(JSON.toJSONString(continueListEntityList), context);
            }
        }
    }

    /**
     * Stores the JSON exactly as given, with no theme check and no labelType filter.
     * getLocalU1GapLabels reads it back with Gson.
     */
    public void saveU1GapLabel(Context context, String json){
        CacheUtils.FLAG_U1_GAP_LABELS_JSON.putValue(json, context);
    }

    public void saveS2GapLabel(Context context, String json){
        CacheUtils.FLAG_S2_GAP_LABELS_JSON.putValue(json, context);
    }

    /**
     * Returns a new empty list when nothing is stored. Otherwise Gson parses the stored text into
     * an ArrayList of GapULabelBean, using the TypeToken for the generic type.
     */
    public List<GapULabelBean> getLocalU1GapLabels(Context context) {
        String labelsJson = CacheUtils.FLAG_U1_GAP_LABELS_JSON.getValue(context);
        if (TextUtils.isEmpty(labelsJson)) {
            return new ArrayList<>();
       }
        return GsonUtils.create().fromJson(labelsJson, new TypeToken<ArrayList<GapULabelBean>>(){}.getType());
    }

    /**
     * Same read-back as the U1 list, but for the key written by saveS2GapLabel.
     */
    public List<GapULabelBean> getLocalS2GapLabels(Context context) {
        String labelsJson = CacheUtils.FLAG_S2_GAP_LABELS_JSON.getValue(context);
        if (TextUtils.isEmpty(labelsJson)) {
            return new ArrayList<>();
       }
        return GsonUtils.create().fromJson(labelsJson, new TypeToken<ArrayList<GapULabelBean>>(){}.getType());
    }

    /**
     * Stored raw, like the U1 and S2 gap lists, and read back by getLocalS1PGapLabels.
     */
    public void saveS1PGapLabel(Context context, String json){
        CacheUtils.FLAG_S1P_GAP_LABELS_JSON.putValue(json, context);
    }

    public List<GapULabelBean> getLocalS1PGapLabels(Context context){
        String labelsJson = CacheUtils.FLAG_S1P_GAP_LABELS_JSON.getValue(context);
        if (TextUtils.isEmpty(labelsJson)) {
            return new ArrayList<>();
        }
        return GsonUtils.create().fromJson(labelsJson, new TypeToken<ArrayList<GapULabelBean>>(){}.getType());
    }

    /**
     * Keeps only the labelType 0 entries and, unlike saveLabelInfo, also covers THEME_S2. An input
     * without continuous labels leaves every cache key untouched.
     */
    public void saveContinuousLabelList(Context context, String json) {
        List<GapULabelBean> gapULabelBeans = JSON.parseArray(json, GapULabelBean.class);
        List<GapULabelBean> continueListEntityList = new ArrayList<>();
        for (GapULabelBean bean : gapULabelBeans) {
            if (bean.getLabelType() == 0) {
                continueListEntityList.add(bean);
            }
        }
        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        if ("THEME_SMALL_MINI".equals(theme)) {
            if (!continueListEntityList.isEmpty()) {
                CacheUtils.FLAG_L1_CONTINUE_LABELS_JSON.putValue(JSON.toJSONString(continueListEntityList), context);
            }
        }
        if ("THEME_ART".equals(theme)) {
            if (!continueListEntityList.isEmpty()) {
                CacheUtils.FLAG_Q1_CONTINUE_LABELS_JSON.putValue(JSON.toJSONString(continueListEntityList), context);
            }
        }
        if ("THEME_MINI".equals(theme)) {
            if (!continueListEntityList.isEmpty()) {
                CacheUtils.FLAG_M1_CONTINUE_LABELS_JSON.putValue(JSON.toJSONString(continueListEntityList), context);
            }
        }
        if ("THEME_E1".equals(theme)) {
            if (!continueListEntityList.isEmpty()) {
                CacheUtils.FLAG_E1_CONTINUE_LABELS_JSON.putValue(JSON.toJSONString(continueListEntityList), context);
            }
        }
        if ("THEME_S2".equals(theme)) {
            if (!continueListEntityList.isEmpty()) {
                CacheUtils.FLAG_S2_CONTINUE_LABELS_JSON.putValue(JSON.toJSONString(continueListEntityList), context);
            }
        }
    }

    /**
     * Switching on a String throws NullPointerException if the stored theme is null. isGapLabel
     * only picks between two keys for THEME_SMALL_MINI, THEME_MINI and THEME_ART. THEME_S1P,
     * THEME_ICE, THEME_E1 and THEME_S2 each have a single key, and any other theme saves nothing.
     */
    public void saveUsedLabel(Context context, GapChooseContentBean chooseContentBean, boolean isGapLabel) {
        String json = JSON.toJSONString(chooseContentBean);
        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        switch (theme) {
            case "THEME_S1P":
                CacheUtils.FLAG_SAVE_LABEL_S1_GAP.putValue(json, context);
                break;
            case "THEME_ICE":
                CacheUtils.FLAG_SAVE_LABEL_S1_ICE_GAP.putValue(json, context);
                break;
            case "THEME_SMALL_MINI":
                if (isGapLabel) {
                    CacheUtils.FLAG_SAVE_LABEL_L1_GAP.putValue(json, context);
                } else {
                    CacheUtils.FLAG_SAVE_LABEL_L1_CONTINUE.putValue(json, context);
                }
                break;
            case "THEME_MINI":
                if (isGapLabel) {
                    CacheUtils.FLAG_SAVE_LABEL_M1_GAP.putValue(json, context);
                } else {
                    CacheUtils.FLAG_SAVE_LABEL_M1_CONTINUE.putValue(json, context);
                }
                break;
            case "THEME_ART":
                if (isGapLabel) {
                    CacheUtils.FLAG_SAVE_LABEL_Q1_GAP.putValue(json, context);
                } else {
                    CacheUtils.FLAG_SAVE_LABEL_Q1_CONTINUE.putValue(json, context);
                }
                break;
            case "THEME_E1":
                CacheUtils.FLAG_SAVE_LABEL_E1_CONTINUE.putValue(json, context);
                break;
            case "THEME_S2":
                CacheUtils.FLAG_SAVE_LABEL_S2_GAP.putValue(json, context);
                break;
        }
    }

    /**
     * Mirrors saveUsedLabel key for key, so a label saved under one theme and flag is only found
     * with the same theme and flag. Returns null when the theme is unmatched or nothing was saved.
     */
    public GapChooseContentBean getUsedLabel(Context context, boolean isGapLabel) {
        String json = "";
        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        switch (theme) {
            case "THEME_S1P":
                json = CacheUtils.FLAG_SAVE_LABEL_S1_GAP.getValue(context);
                break;
            case "THEME_ICE":
                json = CacheUtils.FLAG_SAVE_LABEL_S1_ICE_GAP.getValue(context);
                break;
            case "THEME_SMALL_MINI":
                if (isGapLabel) {
                    json = CacheUtils.FLAG_SAVE_LABEL_L1_GAP.getValue(context);
                } else {
                    json = CacheUtils.FLAG_SAVE_LABEL_L1_CONTINUE.getValue(context);
                }
                break;
            case "THEME_MINI":
                if (isGapLabel) {
                    json = CacheUtils.FLAG_SAVE_LABEL_M1_GAP.getValue(context);
                } else {
                    json = CacheUtils.FLAG_SAVE_LABEL_M1_CONTINUE.getValue(context);
                }
                break;
            case "THEME_ART":
                if (isGapLabel) {
                    json = CacheUtils.FLAG_SAVE_LABEL_Q1_GAP.getValue(context);
                } else {
                    json = CacheUtils.FLAG_SAVE_LABEL_Q1_CONTINUE.getValue(context);
                }
                break;
            case "THEME_E1":
                json = CacheUtils.FLAG_SAVE_LABEL_E1_CONTINUE.getValue(context);
                break;
            case "THEME_S2":
                json = CacheUtils.FLAG_SAVE_LABEL_S2_GAP.getValue(context);
                break;
        }
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, GapChooseContentBean.class);
    }

    /**
     * A continuous label reported by the connected device wins. Otherwise the height is cut to an
     * int before lookup, so 12.7 looks for "12". Returns null when initMapData has never run or no
     * entry exists.
     */
    public GapChooseContentBean getLabelBean(float height) {
        GapChooseContentBean labelBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(BaseApplication.get());
        if (labelBean != null && labelBean.getLabelType() == 0) {
            return labelBean;
        } else {
            if (freeHeightMap != null && freeHeightMap.containsKey(String.valueOf((int) height))) {
                return freeHeightMap.get(String.valueOf((int) height));
            }
            return null;
        }
    }

    public int judgeLabelInDevice() {
        // The cast needs the running application to be a ConnectionApplication. Both the label
        // name and the connection state are checked before any lookup, and either one failing
        // gives DEVICE_IN_DEFAULT.
        ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();
        String labelName = (String) connectionApplication.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.labelTypeNumber);
        if (TextUtils.isEmpty(labelName) || !connectionApplication.isDeviceIsConnect()) {
            return DEVICE_IN_DEFAULT;
        }
        GapChooseContentBean labelBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(connectionApplication);
        // A known label type decides the result. The name pattern is only the fallback when
        // LabelSpecsUtils returns no bean.
        if (labelBean != null) {
            return labelBean.getLabelType() == 0 ? DEVICE_IN_LABEL : DEVICE_IN_GAP;
        } else {
            if (isContinuousTag(labelName)) {
                return DEVICE_IN_LABEL;
            } else {
                return DEVICE_IN_GAP;
            }
        }
    }

    /**
     * 连续标签的标签名字规则：LC-标签宽度 标签参数
     */
    private boolean isContinuousTag(String labelName) {
        // labelName is non-null here, because judgeLabelInDevice returns early for an empty or
        // null name.
        return labelName.matches(CONTINUOUS_TAG_PATTERN);
    }

    /**
     * The printable area is the edge size minus the blanks. For 200 by 120 with every blank 10, it
     * is 180 by 100. The template has type 4, and the text layer always comes first. When
     * hotListBean has a date, 40 is held back at the bottom, so the text layer gets 60 and the
     * date layer sits at y 60 with height 40.
     */
    public static TemplateInfo createInfo(Context context, Paint textPaint, float edgeSizeWidth, float edgeSizeHeight,
                                          float leftBlank, float topBlank, float rightBlank, float bottomBlank,
                                          HotListBean hotListBean, DateBean dateBean){

        //不包含空白区域的每个标签打印实际高度
        float normalRealHeightInMm = edgeSizeHeight - topBlank - bottomBlank;
        //不包含空白区域的每个标签打印实际宽度
        float normalRealWidthInMm = edgeSizeWidth - leftBlank - rightBlank;

        float textLayerHeight = normalRealHeightInMm;
        if(hotListBean.isDate()){
            textLayerHeight -= 40f;
        }
        TemplateInfo templateInfo = new TemplateInfo();
        templateInfo.setWidth(normalRealWidthInMm);
        templateInfo.setHeight(normalRealHeightInMm);
        templateInfo.setType(4);
        ArrayList<TemplateLayer> templateLayers = new ArrayList<>();
        TemplateLayer textLayer = CreateWordsBitmapHelper.createHotWordsTextLayer(context, textPaint, hotListBean.getName(), normalRealWidthInMm, textLayerHeight);
        templateLayers.add(textLayer);

        if(hotListBean.isDate()){
            TemplateLayer dateLayer = new TemplateLayer();
            dateLayer.setData(String.valueOf(hotListBean.getDate().getTime()));
            // Date format index, in order of use: the given dateBean, then the saved index on S2
            // or S1P themes, then the formatter from hotListBean.
            if(dateBean != null){
                dateLayer.setFormatter(String.valueOf(dateBean.getDateIndex()));
            }else {
                if (DeviceUtils.checkS2OrS1pThemeForDevice(context)) {
                    int dateFormatIndex = DateFormatRepository.getDateFormatIndex(context);
                    dateLayer.setFormatter(String.valueOf(dateFormatIndex));
                }else {
                    dateLayer.setFormatter(hotListBean.getFormatter());
                }
            }
            dateLayer.setFormatterTime(hotListBean.getFormatterTime());
            dateLayer.setType(3);
            float dateHeight = 40f;
            //数据图层的y坐标
            dateLayer.setY(normalRealHeightInMm - dateHeight);
            //数据图层的高度
            dateLayer.setHeight(dateHeight);
            // Must run after setFormatter and setFormatterTime, because covertDate parses both
            // with Integer.parseInt and throws NumberFormatException on a null or non-numeric
            // value.
            String date = covertDate(context, dateLayer);
            // Changes the caller's Paint, which keeps text size 40 after this method returns.
            textPaint.setTextSize(dateHeight);
            //计算出文本宽度
            float contentWidth = textPaint.measureText(date);
            dateLayer.setWidth(contentWidth);

            // Centres the date only when it is narrower than the printable width. With width 180
            // and text 100, x = 90 - 50 = 40. Wider text keeps the layer's default x.
            if(contentWidth < normalRealWidthInMm){
                dateLayer.setX(normalRealWidthInMm/2f - contentWidth/2f);
            }
            TemplateAttribution textLayerTextAttribution = new TemplateAttribution();
            textLayerTextAttribution.setFontSize(dateHeight);
            textLayerTextAttribution.setAlignment(1);
            textLayerTextAttribution.setFontName(context.getResources().getString(R.string.edit_font_default_name));
            //文本属性
            dateLayer.setTextAttribution(textLayerTextAttribution);
            templateLayers.add(dateLayer);
        }
        templateInfo.setLayers(templateLayers);
        return templateInfo;
    }

    /**
     * Parses the layer's data string with the combined "date time" pattern taken from the two
     * format indices. On S2 or S1P themes, a repository format for the index replaces the date
     * pattern and the data is parsed again with it alone, while the time pattern is kept. The
     * overload below then renders the DateBean.
     */
    public static String covertDate(Context context, TemplateLayer layer){
        DateBean dateBean = new DateBean();
        String formatter = layer.getFormatter();
        int index = Integer.parseInt(formatter);
        String dateFormat = DateUtils.getDateStringFromIndex(index);
        String timeFormat = DateUtils.getTimeStringFromIndex(Integer.parseInt(layer.getFormatterTime()));
        dateBean.setDateFormat(dateFormat);
        dateBean.setTimeFormat(timeFormat);
        dateBean.setTimeIndex(Integer.parseInt(layer.getFormatterTime()));
        dateBean.setDateIndex(Integer.parseInt(layer.getFormatter()));
        String format = DateUtils.getDateStringFromIndex(Integer.parseInt(layer.getFormatter())) + " "
                +DateUtils.getTimeStringFromIndex(Integer.parseInt(layer.getFormatterTime()));
        String s = layer.getData();

        dateBean.setDate(DateUtils.stringToDate(s, format));
        if (DeviceUtils.checkS2OrS1pThemeForDevice(context)) {
            DateFormatBean dateFormatInfo = DateFormatRepository.getDateFormat(context, index);
            if(dateFormatInfo != null){
                String formatString = dateFormatInfo.getFormat();
                dateBean.setDateFormat(formatString);
                dateBean.setDate(DateUtils.stringToDate(s, formatString));
            }
        }
        return covertDate(dateBean);
    }

    /**
     * Joins the date and time patterns, adding a space only when both exist, and formats the date
     * with the result. A date pattern "yyyy-MM-dd" and a time pattern "HH:mm" give "yyyy-MM-dd
     * HH:mm", and a time pattern alone gives "HH:mm".
     */
    public static String covertDate(DateBean dateBean){
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(dateBean.getDateFormat())){
            sb.append(dateBean.getDateFormat());
        }
        if(!TextUtils.isEmpty(dateBean.getTimeFormat())){
            if(!TextUtils.isEmpty(sb)) {
                sb.append(" ");
            }
            sb.append(dateBean.getTimeFormat());
        }
        return DateUtils.getDate(dateBean.getDate(), sb.toString());
    }

}
