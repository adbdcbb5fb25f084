/*
 * Maps label specification strings reported by a connected printer to locally stored gap-label
 * entries and their sizes, checks the printer status byte for label problems, and opens the gap
 * label editor with the chosen label. readGapLabelByCacheS1Series loads the label list for the
 * cached theme, and loadCacheLabelHashMap fills one pair of spec-keyed maps per theme group (S1P,
 * S2, or everything else). The query methods trigger that load lazily when their pair is null, and
 * clearCacheLabel drops every pair so the next query reloads. The editor-launch methods try the
 * device-reported spec first and fall back to the first local label. All of this state lives on
 * the single shared instance.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.entity.LabelInfoEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.DefaultLocalLabel;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapULabelBean;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.label.LabelTypeUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringKeyConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 标签规格工具类
 */
public class LabelSpecsUtils {

    /**
     * Created eagerly; the six cache maps below live on this one object, so every caller of get()
     * shares them.
     */
    private static final LabelSpecsUtils instance = new LabelSpecsUtils();

    private LabelSpecsUtils() {
    }

    public static LabelSpecsUtils get() {
        return instance;
    }

    /**
     * Each theme group has a spec-to-size map and a spec-to-label map. loadCacheLabelHashMap fills
     * both maps of a pair together, and both stay null until the first load for that group. The
     * S1S pair also holds entries for any theme that is neither THEME_S1P nor THEME_S2.
     */
    private HashMap<String, String> cacheS1PLabelSize;
    private HashMap<String, String> cacheS1SLabelSize;
    private HashMap<String, String> cacheS2LabelSize;
    private HashMap<String, GapChooseContentBean> cacheS1PLabel;
    private HashMap<String, GapChooseContentBean> cacheS1SLabel;
    private HashMap<String, GapChooseContentBean> cacheS2Label;

    /**
     * 读取本地间隙标签，并按当前主题缓存规格与标签的对应关系
     */
    public void readGapLabelByCacheS1Series(Context context) {
        //查询出本地对应的间隙标签标签
        List<GapULabelBean> gapULabelBeans = new ArrayList<>();
        // This theme decides which list is loaded and, in loadCacheLabelHashMap, which map pair is
        // filled. The query methods choose their pair through DeviceUtils checks instead, so if
        // the two pick different groups, the queried pair is still null after this load and the
        // query returns null.
        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        if ("THEME_S1P".equals(theme)) {
            gapULabelBeans = LabelUtils.getInstance().getLocalS1PGapLabels(context);
        } else if ("THEME_S2".equals(theme)) {
            gapULabelBeans = LabelUtils.getInstance().getLocalS2GapLabels(context);
        } else if ("THEME_ICE".equals(theme)) {
            // THEME_ICE reads the U1 list, but its entries land in the S1S pair, because
            // loadCacheLabelHashMap only singles out THEME_S1P and THEME_S2.
            gapULabelBeans = LabelUtils.getInstance().getLocalU1GapLabels(context);
        } else {
            //处理连纸和间隙两种情况
            List<GapULabelBean> continueLabels = LabelUtils.getInstance().getContinueLabel(context);
            // For any other theme, continuous and gap labels are merged with continuous labels
            // first, and null or empty lists are skipped. Later puts overwrite earlier ones, so a
            // spec present in both lists ends up mapped to the gap label.
            List<GapULabelBean> gapLabels = LabelUtils.getInstance().getGapLabel(context);
            if (continueLabels != null && !continueLabels.isEmpty()) {
                gapULabelBeans.addAll(continueLabels);
            }
            if (gapLabels != null && !gapLabels.isEmpty()) {
                gapULabelBeans.addAll(gapLabels);
            }
        }
        // If no group yields an item with a non-empty spec, no map is created and the matching
        // pair stays null.
        loadCacheLabelHashMap(gapULabelBeans, theme);
    }

    /**
     * Walks every group and every item in it, skipping groups without an item list and items with
     * a null or empty spec.
     */
    private void loadCacheLabelHashMap(List<GapULabelBean> gapULabelBeans, String theme) {
        for (GapULabelBean bean : gapULabelBeans) {
            if (bean.getGapLabelListEntityList() == null || bean.getGapLabelListEntityList().isEmpty()) {
                continue;
            }
            for (GapChooseContentBean item : bean.getGapLabelListEntityList()) {
                if (item == null || TextUtils.isEmpty(item.getLabelSpec())) {
                    continue;
                }
                // This writes the group's size into the item bean that LabelUtils returned, so the
                // bean itself is changed, not a copy.
                item.setSize(bean.getLabelSize());
                if ("THEME_S1P".equals(theme)) {

                    if (cacheS1PLabel == null) {
                        cacheS1PLabel = new HashMap<>();
                    }

                    if (cacheS1PLabelSize == null) {
                        cacheS1PLabelSize = new HashMap<>();
                    }

                    //爱学适配一款标签有多个规格
                    String[] split = item.getLabelSpec().split(",");
                    for (String str : split) {
                        cacheS1PLabel.put(str, item);
                        cacheS1PLabelSize.put(str, bean.getLabelSize());
                    }

                } else if ("THEME_S2".equals(theme)) {

                    if (cacheS2Label == null) {
                        cacheS2Label = new HashMap<>();
                    }

                    if (cacheS2LabelSize == null) {
                        cacheS2LabelSize = new HashMap<>();
                    }

                    //爱学适配一款标签有多个规格
                    String[] split = item.getLabelSpec().split(",");
                    for (String str : split) {
                        cacheS2Label.put(str, item);
                        cacheS2LabelSize.put(str, bean.getLabelSize());
                    }

                } else {

                    if (cacheS1SLabel == null) {
                        cacheS1SLabel = new HashMap<>();
                    }

                    if (cacheS1SLabelSize == null) {
                        cacheS1SLabelSize = new HashMap<>();
                    }

                    //爱学适配一款标签有多个规格
                    String[] split = item.getLabelSpec().split(",");
                    for (String str : split) {
                        cacheS1SLabel.put(str, item);
                        cacheS1SLabelSize.put(str, bean.getLabelSize());
                    }

                }
            }
        }
    }

    /**
     * 根据爱学规格获取对应的爱学标签实体
     */
    public GapChooseContentBean queryGapLabelInfoByS1Series(Context context, String labelSpecs) {
        // An empty spec returns null before any loading happens.
        if (TextUtils.isEmpty(labelSpecs)) {
            return null;
        }
        GapChooseContentBean gapChooseContentBean = null;
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            // This is the lazy load. The repeated null check below covers a load that found
            // nothing for this group.
            if (cacheS1PLabel == null || cacheS1PLabelSize == null) {
                readGapLabelByCacheS1Series(context);
            }
            if (cacheS1PLabel == null || cacheS1PLabelSize == null) {
                return null;
            }
            //爱学适配标签的时候会存在多个规格对应同一款标签尺寸，所以存在[3.3x0.007,3.3x10,3.3x15]等格式，此时用前面规格不一定可以匹配到对应标签，可以多查几次
            if (labelSpecs.contains(",")) {
                String[] split = labelSpecs.split(",");
                for (String str : split) {
                    //先匹配多规格
                    if (cacheS1PLabel.containsKey(str)) {
                        gapChooseContentBean = cacheS1PLabel.get(str);
                        break;
                    }
                }
            }
            //再匹配单规格
            if (cacheS1PLabel.containsKey(labelSpecs)) {
                gapChooseContentBean = cacheS1PLabel.get(labelSpecs);
            }
        } else if (DeviceUtils.checkS2ThemeForDevice(context)) {
            // Same lazy load and two-stage match as the S1P branch, but against the S2 label map.
            if (cacheS2Label == null || cacheS2LabelSize == null) {
                readGapLabelByCacheS1Series(context);
            }
            if (cacheS2Label == null || cacheS2LabelSize == null) {
                return null;
            }
            //爱学适配标签的时候会存在多个规格对应同一款标签尺寸，所以存在[3.3x0.007,3.3x10,3.3x15]等格式，此时用前面规格不一定可以匹配到对应标签，可以多查几次
            if (labelSpecs.contains(",")) {
                String[] split = labelSpecs.split(",");
                for (String str : split) {
                    //先匹配多规格
                    if (cacheS2Label.containsKey(str)) {
                        gapChooseContentBean = cacheS2Label.get(str);
                        break;
                    }
                }
            }
            //再匹配单规格
            if (cacheS2Label.containsKey(labelSpecs)) {
                gapChooseContentBean = cacheS2Label.get(labelSpecs);
            }
        } else {
            // Any device that is neither S1P nor S2 uses the S1S pair, which
            // readGapLabelByCacheS1Series fills for every theme other than THEME_S1P and THEME_S2.
            if (cacheS1SLabel == null || cacheS1SLabelSize == null) {
                readGapLabelByCacheS1Series(context);
            }
            if (cacheS1SLabel == null || cacheS1SLabelSize == null) {
                return null;
            }
            //爱学适配标签的时候会存在多个规格对应同一款标签尺寸，所以存在[3.3x0.007,3.3x10,3.3x15]等格式，此时用前面规格不一定可以匹配到对应标签，可以多查几次
            if (labelSpecs.contains(",")) {
                String[] split = labelSpecs.split(",");
                for (String str : split) {
                    //先匹配多规格
                    if (cacheS1SLabel.containsKey(str)) {
                        gapChooseContentBean = cacheS1SLabel.get(str);
                        break;
                    }
                }
            }
            //再匹配单规格
            if (cacheS1SLabel.containsKey(labelSpecs)) {
                gapChooseContentBean = cacheS1SLabel.get(labelSpecs);
            }
        }
        return gapChooseContentBean;
    }

    /**
     * 根据D7和T7规格获取对应的校内标签实体
     */
    public LabelInfoEntity queryLabelInfoByD7OrT7(String laceSpec) {
        // Does not touch the gap caches; it passes the spec, with the theme held in
        // PrintThemeChangeEvent.CURRENT_DEFAULT_THEME, to LabelTypeUtils.
        return LabelTypeUtils.getUsableLabel(laceSpec, PrintThemeChangeEvent.CURRENT_DEFAULT_THEME);
    }

    /**
     * Picks a label in three steps. First, the device-reported spec, used only while connected and
     * non-empty. Next, the last-used label from LabelUtils. Last, a built-in default, which is the
     * gap label when isS1 is true and the continuous label otherwise.
     */
    public GapChooseContentBean getNeedUseLabelInfo(Context context, boolean isS1) {
        //判断打印设备连接状况
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        // The casts require the application to be a ConnectionApplication and the labelTypeNumber
        // entry to be a String; any other type throws ClassCastException.
        String mToTargetLabelSpec = (String) application.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.labelTypeNumber);
        //看看现在是否有收到蓝牙返回的标签信息，如果有的话可以直接进入编辑
        GapChooseContentBean labelInfo = null;
        if (application.isDeviceIsConnect() && !TextUtils.isEmpty(mToTargetLabelSpec)) {
            labelInfo = LabelSpecsUtils.get().queryGapLabelInfoByS1Series(context, mToTargetLabelSpec);
        }
        //定位不了爱学标签就用上一次使用的标签
        if (labelInfo == null) {
            labelInfo = LabelUtils.getInstance().getUsedLabel(context, isS1);
        }
        //如果什么都没有，就用默认标签
        if (labelInfo == null) {
            if (isS1) {
                labelInfo = DefaultLocalLabel.convertGapLabel();
            } else {
                labelInfo = DefaultLocalLabel.convertContinueLabel();
            }
        }
        return labelInfo;
    }

    /**
     * 根据爱学规格获取对应的爱学标签大小
     */
    public String queryS1SeriesGapLabelSize(Context context, String labelSpecs) {
        // Uses the same two-stage match as queryGapLabelInfoByS1Series, but against the size maps,
        // and it returns at the first part match. With input "a,b" where both "a" and "a,b" are
        // keys, this method returns the size for "a", while the label query returns the item for
        // "a,b". Only the size map is null-checked, and the empty-spec check comes after the lazy
        // load, so an empty spec can still trigger loading.
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            if (cacheS1PLabelSize == null) {
                readGapLabelByCacheS1Series(context);
            }
            if (cacheS1PLabelSize == null) {
                return null;
            }
            if (TextUtils.isEmpty(labelSpecs)) {
                return null;
            }
            //爱学适配标签的时候会存在多个规格对应同一款标签尺寸，所以存在[3.3x0.007,3.3x10,3.3x15]等格式，此时用前面规格不一定可以匹配到对应标签，可以多查几次
            if (labelSpecs.contains(",")) {
                String[] split = labelSpecs.split(",");
                for (String str : split) {
                    //先匹配多规格
                    if (cacheS1PLabelSize.containsKey(str)) {
                        return cacheS1PLabelSize.get(str);
                    }
                }
            }
            //再匹配单规格
            if (cacheS1PLabelSize.containsKey(labelSpecs)) {
                return cacheS1PLabelSize.get(labelSpecs);
            }
        } else if (DeviceUtils.checkS2ThemeForDevice(context)) {
            // In the S2 branch, the size is taken from cacheS2LabelSize under the same
            // first-part-then-whole-string order.
            if (cacheS2LabelSize == null) {
                readGapLabelByCacheS1Series(context);
            }
            if (cacheS2LabelSize == null) {
                return null;
            }
            if (TextUtils.isEmpty(labelSpecs)) {
                return null;
            }
            //爱学适配标签的时候会存在多个规格对应同一款标签尺寸，所以存在[3.3x0.007,3.3x10,3.3x15]等格式，此时用前面规格不一定可以匹配到对应标签，可以多查几次
            if (labelSpecs.contains(",")) {
                String[] split = labelSpecs.split(",");
                for (String str : split) {
                    //先匹配多规格
                    if (cacheS2LabelSize.containsKey(str)) {
                        return cacheS2LabelSize.get(str);
                    }
                }
            }
            //再匹配单规格
            if (cacheS2LabelSize.containsKey(labelSpecs)) {
                return cacheS2LabelSize.get(labelSpecs);
            }
        } else {
            // Any device that is neither S1P nor S2 reads sizes from the S1S pair.
            if (cacheS1SLabelSize == null) {
                readGapLabelByCacheS1Series(context);
            }
            if (cacheS1SLabelSize == null) {
                return null;
            }
            if (TextUtils.isEmpty(labelSpecs)) {
                return null;
            }
            //爱学适配标签的时候会存在多个规格对应同一款标签尺寸，所以存在[3.3x0.007,3.3x10,3.3x15]等格式，此时用前面规格不一定可以匹配到对应标签，可以多查几次
            if (labelSpecs.contains(",")) {
                String[] split = labelSpecs.split(",");
                for (String str : split) {
                    //先匹配多规格
                    if (cacheS1SLabelSize.containsKey(str)) {
                        return cacheS1SLabelSize.get(str);
                    }
                }
            }
            //再匹配单规格
            if (cacheS1SLabelSize.containsKey(labelSpecs)) {
                return cacheS1SLabelSize.get(labelSpecs);
            }
        }
        // Also reached when neither a part nor the whole string is a key.
        return null;
    }

    /**
     * 清除缓存的标签规格信息
     */
    public void clearCacheLabel() {
        // Nulling the fields makes the next query call readGapLabelByCacheS1Series again, which
        // picks up label changes and the current theme.
        if (cacheS1SLabel != null) {
            cacheS1SLabel = null;
        }
        if (cacheS1SLabelSize != null) {
            cacheS1SLabelSize = null;
        }
        if (cacheS1PLabel != null) {
            cacheS1PLabel = null;
        }
        if (cacheS1PLabelSize != null) {
            cacheS1PLabelSize = null;
        }
        if (cacheS2Label != null) {
            cacheS2Label = null;
        }
        if (cacheS2LabelSize != null) {
            cacheS2LabelSize = null;
        }
    }

    /**
     * 根据当前主题，通过规格获取对应的标签信息
     */
    public void queryS1SeriesLabelInfo(Context context, String labelSpec, OnQueryCallback onQueryCallback) {
        // An empty spec returns without invoking either callback method.
        if (TextUtils.isEmpty(labelSpec)) {
            return;
        }
        //根据主题获取规格信息
        String mTheme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        // THEME_MINI, THEME_SMALL_MINI and THEME_ART take the gap-label path together with S1S
        // devices. The first matching branch wins, and if no branch matches, no callback fires.
        if (DeviceUtils.checkS1SThemeForDevice(context) || "THEME_MINI".equals(mTheme)
                || "THEME_SMALL_MINI".equals(mTheme) || "THEME_ART".equals(mTheme)) {
            if (cacheS1SLabel == null || cacheS1SLabelSize == null) {
                LabelSpecsUtils.get().readGapLabelByCacheS1Series(context);
            }
            // Size and label are looked up separately with the same spec. Either one may be null,
            // and because of the differing match order they can come from different keys.
            String labelSize = get().queryS1SeriesGapLabelSize(context, labelSpec);
            onQueryCallback.onQueryS1SeriesLabel(labelSize, get().queryGapLabelInfoByS1Series(context, labelSpec));
        } else if (DeviceUtils.checkS1PThemeForDevice(context)) {
            if (cacheS1PLabel == null || cacheS1PLabelSize == null) {
                LabelSpecsUtils.get().readGapLabelByCacheS1Series(context);
            }
            String labelSize = get().queryS1SeriesGapLabelSize(context, labelSpec);
            onQueryCallback.onQueryS1SeriesLabel(labelSize, get().queryGapLabelInfoByS1Series(context, labelSpec));
        } else if (DeviceUtils.checkS2ThemeForDevice(context)) {
            if (cacheS2Label == null || cacheS2LabelSize == null) {
                LabelSpecsUtils.get().readGapLabelByCacheS1Series(context);
            }
            String labelSize = get().queryS1SeriesGapLabelSize(context, labelSpec);
            onQueryCallback.onQueryS1SeriesLabel(labelSize, get().queryGapLabelInfoByS1Series(context, labelSpec));
        } else if (DeviceUtils.checkCuteOrBlackThemeForDevice(context)) {
            // These devices get a LabelInfoEntity from queryLabelInfoByD7OrT7 instead of a gap
            // bean.
            onQueryCallback.onQueryCsOrCLabel(get().queryLabelInfoByD7OrT7(labelSpec));
        }
    }

    /**
     * queryS1SeriesLabelInfo calls at most one of these two methods per call.
     */
    public interface OnQueryCallback {
        void onQueryS1SeriesLabel(String size, GapChooseContentBean item);

        void onQueryCsOrCLabel(LabelInfoEntity queryLabelInfo);
    }

    //判断爱学打印机异常暂停对应的字符串
    public boolean checkS1SeriesLabelAdapterException(Context context, Byte printStatus, boolean isShowToast) {
        // A missing status counts as no problem.
        if (printStatus == null) {
            return false;
        }
        //判断是否为爱学设备
        boolean isNeedCheckDevice = DeviceUtils.checkS1SeriesThemeForDevice(context) || DeviceUtils.needCheckLabelDevice(context);
        if (isNeedCheckDevice) {
            // Byte.toString gives the signed decimal form, so this compares against the byte value
            // 23. The check applies only to devices that pass one of the two DeviceUtils checks
            // above.
            String printerStatusStr = printStatus.toString();
            if ("23".equals(printerStatusStr)) {
                //标签异常,请检查标签后再试
                if (isShowToast) {
                    ToastUtils.showLongSafe(context.getString(R.string.edit_label_abnormal_tosat));
                }
                return true;
            }
        }
        return false;
    }

    //判断爱学打印机对应的字符串并且当中出现对应的状态则弹窗提示
    public boolean checkS1SeriesLabelErrorWithDialog(Context context, boolean isShowToast) {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        // The two checks match different status values (1, 4 or 5 against 23), so at most one
        // dialog is shown. When isShowToast is true, the toast appears in addition to the dialog.
        // Returns true exactly when a dialog was shown.
        Byte printStatus = (Byte) application.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.printerStatus);
        if (checkToastS1SeriesLabelNullException(context, printStatus, isShowToast)) {
            DialogUtils.showPrinterStatusDialog(context, context.getString(R.string.printer_error_check_null_label), R.mipmap.ic_error_paper
                    , context.getString(R.string.printer_error_ok), "", 0, null);
            return true;
        }
        if (checkS1SeriesLabelAdapterException(context, printStatus, isShowToast)) {
            DialogUtils.showPrinterStatusDialog(context, context.getString(R.string.printer_error_other_label), R.mipmap.ic_error_chip
                    , context.getString(R.string.printer_error_ok), "", 0, null);
            return true;
        }
        return false;
    }

    /**
     * 是否需要检测标签的状态--若检测异常了就提示
     */
    public boolean checkS1SeriesLabelError(Context context) {
        // Runs the same two checks as checkS1SeriesLabelErrorWithDialog, but with toasts off and
        // no dialog; a null status yields false.
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        Byte printStatus = (Byte) application.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.printerStatus);
        if (checkToastS1SeriesLabelNullException(context, printStatus, false)) {
            //检测到拿掉标签
            return true;
        }
        if (checkS1SeriesLabelAdapterException(context, printStatus, false)) {
            //检测到异常标签
            return true;
        }
        return false;
    }

    //判断爱学打印机对应的字符串
    public boolean checkToastS1SeriesLabelNullException(Context context, Byte printStatus, boolean isShowToast) {
        if (printStatus == null) {
            return false;
        }
        //未检测或者未安装
        String printerStatusStr = printStatus.toString();
        boolean checkS1SeriesThemeForDevice = DeviceUtils.checkS1SeriesThemeForDevice(context) || DeviceUtils.needCheckLabelDevice(context);
        if (checkS1SeriesThemeForDevice) {
            // The byte values 1, 4 and 5, in decimal form, all trip this check.
            if ("1".equals(printerStatusStr) || "4".equals(printerStatusStr)
                    || "5".equals(printerStatusStr)) {
                //请放入正确的标签后再试
                if (isShowToast) {
                    ToastUtils.showLongSafe(context.getString(R.string.edit_put_right_label_toast));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when disconnected or when no spec was reported; otherwise it returns the cache
     * lookup, which can itself be null.
     */
    public GapChooseContentBean getConnectDeviceS1SeriesLabel(Context context) {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        String mToTargetLabelSpec = (String) application.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.labelTypeNumber);
        if (TextUtils.isEmpty(mToTargetLabelSpec) || !application.isDeviceIsConnect()) {
            return null;
        }
        return LabelSpecsUtils.get().queryGapLabelInfoByS1Series(context, mToTargetLabelSpec);
    }

    public void gotoEditorAutoS1Series(Context context, int fromSource, int jsonSource, boolean isShowToastDes) {
        // When the status check reports a label problem, the device spec is ignored and the first
        // local label opens; the toast appears only if no local label exists. Otherwise the
        // spec-based path runs.
        if (get().checkS1SeriesLabelError(context)) {
            if (!get().gotoEditorWithLocalFirstS1SeriesLabel(context, fromSource, jsonSource)) {
                ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
            }
        } else {
            get().gotoEditorAutoS1SeriesLabel(context, fromSource, jsonSource, isShowToastDes);
        }
    }

    public void gotoEditorAutoS1SeriesLabel(Context context, int fromSource, int jsonSource, boolean isShowToastDes) {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        String mToTargetLabelSpec = (String) application.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.labelTypeNumber);
        // An empty spec shows the toast but does not return. The lookup below then yields null,
        // which leads to the local-first fallback, so the user can see the toast and still land in
        // the editor.
        if (TextUtils.isEmpty(mToTargetLabelSpec)) {
            ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
        }
        //应该设置哪一个为目前标签
        GapChooseContentBean labelbean = LabelSpecsUtils.get().queryGapLabelInfoByS1Series(context, mToTargetLabelSpec);
        // The boolean result of the fallback is not checked here.
        if (labelbean == null) {
            get().gotoEditorWithLocalFirstS1SeriesLabel(context, fromSource, jsonSource);
        } else {
            String labelSize = get().queryS1SeriesGapLabelSize(context, mToTargetLabelSpec);
            startGapEditorPage(context, fromSource, jsonSource, labelSize, labelbean);
            if (isShowToastDes) {
                // new Handler() binds to the calling thread's Looper, so this method must run on a
                // thread that has one. The toast fires 500 ms after the editor is started.
                new Handler().postDelayed(() ->
                        ToastUtils.showShortSafe(context.getString(R.string.edit_identify_des, labelbean.formatLabelSizeAndName())), 500);
            }
        }
    }

    /***
     * 获取爱学系列用户本地排第一个的标签，没有则返回null
     */
    public GapChooseContentBean getS1SeriesLocalFirstLabel(Context context) {
        // S1P devices read the S1P list, S2 devices the S2 list, and every other device reads the
        // U1 list here. Returns the first item of the first group, or null.
        List<GapULabelBean> gapLabels;
        //是否是爱学主题
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            gapLabels = LabelUtils.getInstance().getLocalS1PGapLabels(context);
        } else if (DeviceUtils.checkS2ThemeForDevice(context)) {
            gapLabels = LabelUtils.getInstance().getLocalS2GapLabels(context);
        } else {
            gapLabels = LabelUtils.getInstance().getLocalU1GapLabels(context);
        }
        //判断是否存在本地标签
        if (gapLabels != null && !gapLabels.isEmpty() && gapLabels.get(0).getGapLabelListEntityList() != null
                && !gapLabels.get(0).getGapLabelListEntityList().isEmpty()) {
            // Only the first group is considered. A first group with no items yields null even
            // when later groups have items.
            return gapLabels.get(0).getGapLabelListEntityList().get(0);
        }
        return null;
    }

    /***
     * 获取爱学系列用户本地排第一个的标签，并跳转到编辑页，若本地没有标签则返回false
     */
    public boolean gotoEditorWithLocalFirstS1SeriesLabel(Context context, int fromSource, int jsonSource) {
        // As in getS1SeriesLocalFirstLabel, S2 devices read the S2 list here.
        List<GapULabelBean> gapLabels;
        //是否是爱学主题
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            gapLabels = LabelUtils.getInstance().getLocalS1PGapLabels(context);
        } else if (DeviceUtils.checkS2ThemeForDevice(context)) {
            gapLabels = LabelUtils.getInstance().getLocalS2GapLabels(context);
        } else {
            gapLabels = LabelUtils.getInstance().getLocalU1GapLabels(context);
        }
        if (gapLabels != null && !gapLabels.isEmpty() && gapLabels.get(0).getGapLabelListEntityList() != null && !gapLabels.get(0).getGapLabelListEntityList().isEmpty()) {
            // Passes the first group's size together with its first item; as in
            // getS1SeriesLocalFirstLabel, later groups are never used.
            startGapEditorPage(context, fromSource, jsonSource, gapLabels.get(0).getLabelSize(), gapLabels.get(0).getGapLabelListEntityList().get(0));
            return true;
        }
        return false;
    }

    public void startGapEditorPage(Context context, int fromSource, int jsonSource, String labelSize, GapChooseContentBean labelInfo) {
        if (labelInfo == null) {
            return;
        }
        // backgroundUrl can hold several comma-separated entries. If the bean already has a path,
        // that path replaces the first entry; otherwise the first entry is written back into the
        // bean. For example, "a.png,b.png" with an empty path sets the path to "a.png", and the
        // bundle carries "a.png".
        String[] split = labelInfo.getBackgroundUrl().split(",");
        if (!TextUtils.isEmpty(labelInfo.getPath())) {
            split[0] = labelInfo.getPath();
        } else {
            labelInfo.setPath(split[0]);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("u1_type", labelSize);
        bundle.putSerializable("content", labelInfo);
        bundle.putString("path", split[0]);
        // Every launch from this class sends an empty HTML_GAP_JSON and sets EXTRA_SINGLE_LABEL to
        // true; only the size, bean, path and the two source codes vary.
        bundle.putString("HTML_GAP_JSON", "");
        bundle.putBoolean("EXTRA_SINGLE_LABEL", true);
        bundle.putInt(StringKeyConstants.EXTRA_FROM_SOURCE, fromSource);
        bundle.putInt(StringKeyConstants.EXTRA_JSON_SOURCE, jsonSource);
        Intent intent = new Intent(context, GapEditorActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
