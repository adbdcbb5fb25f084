/*
 * Backs one row of a history list. The constructor turns a history bean into display fields
 * (caption, size, preview height and background), chosen by the parent view model's content type,
 * and the bound commands drive delete, selection, edit and print. Edit and print share one
 * pipeline: jumpEdit or jumpPrint gets the Base64 JSON from the server or from the bean, and
 * needLoadFont lists font ids that have no local typeface record. If that list is non-empty, the
 * ids and JSON are parked in fontIdList and cacheJson and the row is posted to
 * showLoadingFontDialog. Every switch keys on getNoChangeContentType, so all of them must agree on
 * which JSON format each code carries.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.TypefaceRecentEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryDetailsJsonBean;
import com.ixvodor.house_print.widget.base_widget.bean.OtherImagePreviewBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.bean.TemplatesCourseBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplatesListBean;
import com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesStickerBean;
import com.ixvodor.house_print.widget.base_widget.bean.TwoTemplatesGoodsBean;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryHistoryJsonRequest;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.InputEditor;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Item view model whose viewModel field is the list's TwoInchHistoryContentViewModel. The parent
 * row model passed to the constructor owns the sibling list, the delete selection and the history
 * source.
 */
public class TwoInchHistoryContentChildItemModel extends ItemViewModel<TwoInchHistoryContentViewModel> {

    /**
     * Set to false in the constructor's case-1 branch. gapBg receives the gap content path only
     * when the parent history's data source is 1.
     */
    public ObservableField<Boolean> showGapBg = new ObservableField<>(false);
    public ObservableField<String> gapBg = new ObservableField<>();

    /**
     * Selection-mode flag, set through showCheck. When it is true, tapping the row toggles isCheck
     * instead of opening the bottom bar.
     */
    public ObservableField<Boolean> isShowChoose = new ObservableField<>();
    public ObservableField<Boolean> isCheck = new ObservableField<>();
    /**
     * Records which command started the current flow: false after onEdit, true after onPrint. Code
     * handling the shared font dialog can read it to tell the two apart.
     */
    public ObservableField<Boolean> jumpToWhere = new ObservableField<>(false);
    public ObservableField<String> printText = new ObservableField<>();
    public ObservableField<Boolean> showBottom = new ObservableField<>();
    /**
     * The history bean this row shows. Its id, Base64 JSON, width, height and view URL feed every
     * later method.
     */
    public ObservableField<HistoryAllBean.HistoryBean> observableField = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> type = new ObservableField<>();
    public ObservableField<Boolean> showEditItem = new ObservableField<>();
    public ObservableField<Boolean> lastOneShow = new ObservableField<>();
    public ObservableField<String> endMoreShow = new ObservableField<>();
    /**
     * Preview height in pixels, converted from dp by DensityUtils. It defaults to 123 dp and is
     * overridden per type in the constructor.
     */
    public ObservableField<Integer> imageHeight = new ObservableField<>();
    public ObservableField<Integer> imageBackground = new ObservableField<>();
    /**
     * Font ids still to be loaded, set just before the row is posted to showLoadingFontDialog.
     */
    public ObservableField<List<Integer>> fontIdList = new ObservableField<>();

    /**
     * Base64 JSON kept on the row while the font dialog runs. jumpPrint always stores it; jumpEdit
     * stores it only when fonts are missing.
     */
    public ObservableField<String> cacheJson = new ObservableField<>();

    private TwoInchHistoryContentItemModel twoInchHistoryContentItemModel;

    /**
     * Only asks the parent to show its confirmation dialog. Removal happens through delete().
     */
    public BindingCommand onDelete = new BindingCommand(() -> {
        twoInchHistoryContentItemModel.showDeleteDialog(TwoInchHistoryContentChildItemModel.this);
    });

    /**
     * Marks the edit path before calling jumpEdit, which may finish later, inside a network
     * callback.
     */
    public BindingCommand onEdit = new BindingCommand(() -> {
        jumpToWhere.set(false);
        jumpEdit();
    });
    /**
     * Fetches nothing itself. It marks the print path and posts the row to the view model's
     * jumpPrint event, whose observer decides the next step.
     */
    public BindingCommand onPrint = new BindingCommand(() -> {
        jumpToWhere.set(true);
        viewModel.jumpPrint.setValue(TwoInchHistoryContentChildItemModel.this);

    });
    /**
     * The constructor sets isShowChoose, isCheck and showBottom to false first, because these
     * get() values are unboxed and a null would throw. In selection mode the toggled row is
     * reported to the parent's delete set. Otherwise the bottom bar toggles, and only opening it
     * (not closing it) is reported through changeItemClick.
     */
    public BindingCommand onItem = new BindingCommand(() -> {
        if (isShowChoose.get()) {
            isCheck.set(!isCheck.get());
            twoInchHistoryContentItemModel.addOrRemoveDelete(this);
        } else {
            showBottom.set(!showBottom.get());
            if (showBottom.get()) {
                twoInchHistoryContentItemModel.changeItemClick(TwoInchHistoryContentChildItemModel.this);
            }
        }
    });


    /**
     * Needs a current activity, because every caption is resolved through
     * BaseApplication.getCurrentActivity(). Defaults come first: unchecked, not selecting, bar
     * closed, edit visible, 123 dp preview, stroke background. The switch on content type then
     * overrides the caption, height and background.
     */
    public TwoInchHistoryContentChildItemModel(@NonNull TwoInchHistoryContentViewModel viewModel, TwoInchHistoryContentItemModel twoInchHistoryContentItemModel, HistoryAllBean.HistoryBean bean) {
        super(viewModel);
        isCheck.set(false);
        isShowChoose.set(false);
        showBottom.set(false);
        showEditItem.set(true);
        lastOneShow.set(false);
        observableField.set(bean);
        time.set(bean.getCreateDate());
        this.twoInchHistoryContentItemModel = twoInchHistoryContentItemModel;
        // 123 dp converted to pixels and cast to int. Types 1 and 2 replace it below.
        imageHeight.set((int) DensityUtils.dip2px(BaseApplication.get(), 123));
        imageBackground.set(R.drawable.shape_eceff3_r10_stoke_bg);
        String materialPrint = BaseApplication.getCurrentActivity().getString(R.string.material_print);
        String mineSetting = BaseApplication.getCurrentActivity().getString(R.string.mine_setting);
        // Guests see a history cap of 50 and other users 300. The number is passed as a string
        // into the history_max_size format, so a guest gets that text with "50" substituted.
        boolean usePersonal = UserManager.instance().isGuestUser();
        int historyNum = 300;
        if (usePersonal) {
            historyNum = 50;
        }
        String string = String.format(BaseApplication.getCurrentActivity().getString(R.string.history_max_size), historyNum + "");
        endMoreShow.set(string);
        // Type 15 labels the print button with mine_setting; every other type uses material_print.
        printText.set(viewModel.getNoChangeContentType() == 15 ? mineSetting : materialPrint);
        switch (viewModel.getNoChangeContentType()) {
            case 1:
                // Reads the gap size from the first editor page of the JSON. getTwoGapLabelSize
                // has no try, so malformed Base64 or JSON throws out of this constructor.
                GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO = getTwoGapLabelSize(bean.getJson());
                if (gapLabelListEntityListDTO != null) {
                    if (this.twoInchHistoryContentItemModel.history.getDataFrom() == 1) {
                        showGapBg.set(false);
                        gapBg.set(gapLabelListEntityListDTO.getPath());
                    } else {
                        showGapBg.set(false);
                    }
                    // Example: gap content 40 wide and 30 high gives main_gap_label followed by
                    // ":40mm x 30mm".
                    type.set(BaseApplication.getCurrentActivity().getString(R.string.main_gap_label) + ":" + gapLabelListEntityListDTO.getWidth() + "mm x " + gapLabelListEntityListDTO.getHeight() + "mm");
                    // Labels taller than 16 mm get a 130 dp preview, others 75 dp. A 30 mm label
                    // gets 130, a 12 mm label gets 75.
                    imageHeight.set((int) DensityUtils.dip2px(BaseApplication.get(), gapLabelListEntityListDTO.getHeight() > 16 ? 130 : 75));
                } else {
                    // Without gap content, the caption falls back to the bean's own width and
                    // height strings, or to the bare caption when the height is empty. The preview
                    // then uses 130 dp.
                    if (!TextUtils.isEmpty(observableField.get().getHeight())) {
                        type.set(BaseApplication.getCurrentActivity().getString(R.string.main_gap_label) + ":" + observableField.get().getWidth() + "mm x " + observableField.get().getHeight() + "mm");
                    } else {
                        type.set(BaseApplication.getCurrentActivity().getString(R.string.main_gap_label));
                    }
                    imageHeight.set((int) DensityUtils.dip2px(BaseApplication.get(), 130));
                }
                // Types 1 and 2 switch to the selector background; other types keep the stroke
                // shape set above.
                imageBackground.set(R.drawable.selector_f6f7f9_r10_rect);
                break;
            case 2:
                type.set(BaseApplication.getCurrentActivity().getString(R.string.edit_image_text_label));
                imageHeight.set((int) DensityUtils.dip2px(BaseApplication.get(), 75));
                imageBackground.set(R.drawable.selector_f6f7f9_r10_rect);
                break;
            case 3:
                type.set(BaseApplication.getCurrentActivity().getString(R.string.text_course));
                break;
            case 4:
                type.set(BaseApplication.getCurrentActivity().getString(R.string.text_list));
                break;
            case 5:
                type.set(BaseApplication.getCurrentActivity().getString(R.string.text_sticky));
                break;
            case 6:
                type.set(BaseApplication.getCurrentActivity().getString(R.string.text_goods));
                break;
            case 7:
                type.set(BaseApplication.getCurrentActivity().getString(R.string.image_print));
                // Types 7 to 10 hide the edit item, so those rows offer print but not edit.
                showEditItem.set(false);
                break;
            case 8:
                type.set(BaseApplication.getCurrentActivity().getString(R.string.edit_file));
                showEditItem.set(false);
                break;
            case 9:
                type.set(BaseApplication.getCurrentActivity().getString(R.string.edit_ocr));
                showEditItem.set(false);
                break;
            case 10:
                type.set(BaseApplication.getCurrentActivity().getString(R.string.text_net_page));
                showEditItem.set(false);
                break;
            case 11:
                // Types 11, 13 and 14 append the getLabelSize text straight after the caption with
                // no separator. Type 12 puts a space before getGapLabelSize, and type 15 a colon.
                String continueSize = getLabelSize(bean.getJson());
                type.set(BaseApplication.getCurrentActivity().getString(R.string.history_item_continue) + continueSize);
                break;
            case 12:
                String gapSize = getGapLabelSize(bean.getJson());
                type.set(BaseApplication.getCurrentActivity().getString(R.string.history_item_gap) + " " + gapSize);
                break;
            case 13:
                String pathSize = getLabelSize(bean.getJson());
                type.set(BaseApplication.getCurrentActivity().getString(R.string.history_item_continue) + pathSize);
                break;
            case 14:
                String backSize = getLabelSize(bean.getJson());
                type.set(BaseApplication.getCurrentActivity().getString(R.string.history_item_continue) + backSize);
                break;
            case 15:
                String modifySize = getLabelSize(bean.getJson());
                type.set(BaseApplication.getCurrentActivity().getString(R.string.history_q1_modify) + ":" + modifySize);
                break;
        }

    }

    /**
     * Picks the font scanner for the type's JSON format. Type 1 is an array of editor pages; 11,
     * 13, 14 and 15 are a single TemplateInfo; 12 is a GapTemplateInfo with pages. Other types
     * return null, which every caller treats like an empty list and goes straight on.
     */
    private List<Integer> needLoadFont(String json) {
        switch (viewModel.getNoChangeContentType()) {
            case 1:
                return analysisTwoInchFont(json);
            case 11:
            case 13:
            case 14:
            case 15:
                return analysisLabel(json, false);
            case 12:
                return analysisLabel(json, true);
        }
        return null;
    }

    /**
     * Records the fonts used by these layers as recently used. Unlike the scanners, it checks
     * neither the layer type nor the font name and URL. Any layer with a text attribution
     * qualifies when its font id is non-zero and found in the typeface table under kind 1.
     */
    private void updateRecentFont(List<TemplateLayer> layers) {
        if (layers == null || layers.isEmpty()) {
            return;
        }

        for (TemplateLayer layer : layers) {
            TemplateAttribution textAttribution = layer.getTextAttribution();
            if (textAttribution != null) {
                BaseEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(1, (int) textAttribution.getFontId());
                // Fonts with no local record, or with id 0, are skipped, so only fonts present in
                // the typeface table reach the recent table.
                if (typefaceEntity == null || textAttribution.getFontId() == 0) {
                    continue;
                }
                TypefaceRecentEntity typefaceRecentEntity = LocalDB.instance().getTypefaceRecentEntityDao().queryEntity(1, typefaceEntity.getId());
                // A new recent entity is copied from the typeface record by a fastjson round trip,
                // which carries over every field with a matching name. localId is then reset to 0.
                // An existing recent row only gets its insert time refreshed before the same
                // insert call.
                String s = JSON.toJSONString(typefaceEntity);
                if (typefaceRecentEntity == null) {
                    typefaceRecentEntity = JSON.parseObject(s, TypefaceRecentEntity.class);
                    typefaceRecentEntity.setLocalId(0);
                    typefaceRecentEntity.setInsertTime(System.currentTimeMillis());
                } else {
                    typefaceRecentEntity.setInsertTime(System.currentTimeMillis());
                }
                LocalDB.instance().getTypefaceRecentEntityDao().insertTypeface(typefaceRecentEntity);
            }
        }
    }

    /**
     * Scans the type-1 format, an array of editor pages with optional layers. A font id is
     * collected when a qualifying text layer names it and no typeface record of kind 2 exists for
     * it. Ids are not deduplicated, so one font used in two layers appears twice. Any exception
     * stops the scan and returns what was gathered so far, possibly nothing.
     */
    private List<Integer> analysisTwoInchFont(String json) {
        List<Integer> result = new ArrayList<>();
        try {
            List<EditorEntity> editorEntities = JSON.parseArray(json, EditorEntity.class);
            for (EditorEntity editorEntity : editorEntities) {
                if (editorEntity.getLayers() != null) {
                    for (EditorElementBean layer : editorEntity.getLayers()) {
                        // Only layers of type 3 or 4 are checked. Their attribution must carry
                        // both a font name and a font URL, so attributions lacking either are
                        // never reported.
                        if (layer.getType() == 3 || layer.getType() == 4) {
                            InputEditor textAttribution = layer.getTextAttribution();
                            if (textAttribution != null) {
                                if (!TextUtils.isEmpty(textAttribution.getFontName()) && !TextUtils.isEmpty(textAttribution.getFontUrl())) {
                                    BaseEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(2, textAttribution.getFontId());
                                    if (typefaceEntity == null) {
                                        result.add(textAttribution.getFontId());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same rule for the template formats, looking fonts up under kind 1 and narrowing the font id
     * to int. With isGap, the layers of all pages are pooled first. A null parse result or null
     * layer list throws inside the try and gives an empty list, so damaged JSON counts as needing
     * no fonts.
     */
    private List<Integer> analysisLabel(String json, boolean isGap) {
        List<Integer> result = new ArrayList<>();
        try {
            List<TemplateLayer> allLayers = new ArrayList<>();
            if (!isGap) {
                TemplateInfo templateInfo = GsonUtils.fromJson(json, TemplateInfo.class);
                allLayers.addAll(templateInfo.getLayers());
            } else {
                GapTemplateInfo gapTemplateInfo = GsonUtils.fromJson(json, GapTemplateInfo.class);
                for (TemplateInfo info : gapTemplateInfo.getList()) {
                    allLayers.addAll(info.getLayers());
                }
            }

            for (TemplateLayer layer : allLayers) {
                if (layer.getType() == 3 || layer.getType() == 4) {
                    TemplateAttribution textAttribution = layer.getTextAttribution();
                    if (textAttribution != null) {
                        if (!TextUtils.isEmpty(textAttribution.getFontName()) && !TextUtils.isEmpty(textAttribution.getFontUrl())) {
                            BaseEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(1, (int) textAttribution.getFontId());
                            if (typefaceEntity == null) {
                                result.add((int) textAttribution.getFontId());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Makes a print copy of the Base64 JSON. Each qualifying text layer whose font has no local
     * record is reset to id 0, the fixed default font name and an empty URL. The result is
     * re-encoded as NO_WRAP Base64. Empty or null input is returned unchanged.
     */
    private String changeJsonContentFont(String encodeJson) {
        if (TextUtils.isEmpty(encodeJson)) {
            return encodeJson;
        }
        // Decoding and the later getBytes() both use the platform default charset, so the text
        // round-trips only when that charset matches the one that wrote it.
        String json = new String(Base64.decode(encodeJson, Base64.NO_WRAP));
        // On a parse failure each case falls through to the next format
        switch (viewModel.getNoChangeContentType()) {
            case 1:
                try {
                    // Parsed with fastjson but written back with Gson. The output text can
                    // therefore differ in form from the input even when no font was changed.
                    List<EditorEntity> editorEntities = JSON.parseArray(json, EditorEntity.class);
                    for (EditorEntity editorEntity : editorEntities) {
                        if (editorEntity.getLayers() != null) {
                            for (EditorElementBean layer : editorEntity.getLayers()) {
                                if (layer.getType() == 3 || layer.getType() == 4) {
                                    InputEditor textAttribution = layer.getTextAttribution();
                                    if (textAttribution != null) {
                                        if (!TextUtils.isEmpty(textAttribution.getFontName()) && !TextUtils.isEmpty(textAttribution.getFontUrl())) {
                                            BaseEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(2, textAttribution.getFontId());
                                            if (typefaceEntity == null) {
                                                textAttribution.setFontName("默认字体");
                                                textAttribution.setFontUrl("");
                                                textAttribution.setFontId(0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String s = GsonUtils.toJson(editorEntities);
                    return Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            case 11:
            case 13:
            case 14:
            case 15:
                //手机连续
                try {
                    TemplateInfo templateInfo = GsonUtils.fromJson(json, TemplateInfo.class);

                    // A template with no layers skips Gson and returns the original decoded JSON,
                    // re-encoded.
                    if (templateInfo.getLayers() != null && !templateInfo.getLayers().isEmpty()) {
                        for (TemplateLayer layer : templateInfo.getLayers()) {
                            if (layer.getType() == 3 || layer.getType() == 4) {
                                TemplateAttribution textAttribution = layer.getTextAttribution();
                                if (textAttribution != null) {
                                    if (!TextUtils.isEmpty(textAttribution.getFontName()) && !TextUtils.isEmpty(textAttribution.getFontUrl())) {
                                        BaseEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(1, (int) textAttribution.getFontId());
                                        if (typefaceEntity == null) {
                                            textAttribution.setFontId(0);
                                            textAttribution.setFontName("默认字体");
                                            textAttribution.setFontUrl("");
                                        }
                                    }
                                }
                            }
                        }
                        // The whole TemplateInfo is serialized again, so any changes made by the
                        // loop above are carried into the returned string.
                        return Base64.encodeToString(GsonUtils.toJson(templateInfo).getBytes(), Base64.NO_WRAP);
                    }
                    return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            case 12:
                try {
                    GapTemplateInfo gapTemplateInfo = GsonUtils.fromJson(json, GapTemplateInfo.class);
                    // A missing or empty page list also returns the original JSON unchanged.
                    if (gapTemplateInfo.getList() == null || gapTemplateInfo.getList().isEmpty()) {
                        return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
                    }
                    for (TemplateInfo info : gapTemplateInfo.getList()) {
                        if (info.getLayers() != null && !info.getLayers().isEmpty()) {
                            for (TemplateLayer layer : info.getLayers()) {
                                if (layer.getType() == 3 || layer.getType() == 4) {
                                    TemplateAttribution textAttribution = layer.getTextAttribution();
                                    if (textAttribution != null) {
                                        if (!TextUtils.isEmpty(textAttribution.getFontName()) && !TextUtils.isEmpty(textAttribution.getFontUrl())) {
                                            BaseEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(1, (int) textAttribution.getFontId());
                                            if (typefaceEntity == null) {
                                                textAttribution.setFontId(0);
                                                textAttribution.setFontName("默认字体");
                                                textAttribution.setFontUrl("");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Base64.encodeToString(GsonUtils.toJson(gapTemplateInfo).getBytes(), Base64.NO_WRAP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            // Types 2 to 10 arrive here directly and come back re-encoded but otherwise unchanged.
            // A parse failure in case 12 also ends here.
            default:
                return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
        }
    }

    /**
     * Hands removal of this row to the parent list model.
     */
    public void delete() {
        twoInchHistoryContentItemModel.deleteItem(this);
    }

    /**
     * Opens the matching editor for the Base64 JSON; empty input does nothing. Types 1 and 2 act
     * only on the two-inch device theme, and otherwise the call ends without effect. Data reaches
     * the editor through the IntentDataUtils store, as a decoded string or a parsed entity, or in
     * the route bundle under "bean".
     */
    public void edit(String json) {
        if (!TextUtils.isEmpty(json)) {
            switch (viewModel.getNoChangeContentType()) {
                case 1:
                    int deviceForTheme = DeviceUtils.getDeviceForTheme(viewModel.getApplication());
                    Bundle bundle1 = null;
                    switch (deviceForTheme) {
                        case DeviceUtils.DEVICE_THEME_TWO_INCH:
                            bundle1 = new Bundle();
                            bundle1.putInt("KEY_DATA_FROM", 4);
                            bundle1.putBoolean("reInit", true);
                            // The gap editor receives the decoded JSON string, not Base64,
                            // together with data-from 4 and reInit in the bundle.
                            IntentDataUtils.getInstance().putData("KEY_TWO_INCH_GAP_EDITOR", new String(Base64.decode(json, Base64.NO_WRAP)));
                            ARouter.getInstance().build("/editor2inch/gap").with(bundle1).navigation();
                            break;
                    }
                    break;
                case 2:
                    EditorEntity editorEntity = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), EditorEntity.class);
                    int deviceForTheme1 = DeviceUtils.getDeviceForTheme(viewModel.getApplication());
                    switch (deviceForTheme1) {
                        case DeviceUtils.DEVICE_THEME_TWO_INCH:
                            IntentDataUtils.getInstance().putData("key_entity_content", editorEntity);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("reInit", true);
                            ARouter.getInstance().build("/editor2inch/editor").with(bundle).navigation();
                            break;
                    }
                    break;
                case 3:
                    // Types 3 to 6 parse the decoded bytes into their own bean type and pass it as
                    // a Serializable under "bean", each on its own template route.
                    TemplatesCourseBean courseBean = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), TemplatesCourseBean.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", courseBean);
                    ARouter.getInstance().build("/editor2inch/templatesCourse").with(bundle).navigation();
                    break;
                case 4:
                    TemplatesListBean listBean = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), TemplatesListBean.class);
                    Bundle bundle5 = new Bundle();
                    bundle5.putSerializable("bean", listBean);
                    ARouter.getInstance().build("/editor2inch/templatesList").with(bundle5).navigation();
                    break;
                case 5:
                    TwoInchTemplatesStickerBean twoInchTemplatesStickerBean = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), TwoInchTemplatesStickerBean.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("bean", twoInchTemplatesStickerBean);
                    ARouter.getInstance().build("/editor2inch/templatesSticker").with(bundle2).navigation();
                    break;
                case 6:
                    TwoTemplatesGoodsBean goodsBean = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), TwoTemplatesGoodsBean.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putSerializable("bean", goodsBean);
                    ARouter.getInstance().build("/editor2inch/templatesGoods").with(bundle4).navigation();
                    break;
                case 11:
                case 13:
                case 14:
                    // Types 11, 13 and 14 share one path. The serialized template is put into the
                    // store here, before any label check below can return early.
                    TemplateInfo templateInfo = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), TemplateInfo.class);
                    IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(templateInfo));
                    Bundle bundle8 = new Bundle();
                    bundle8.putInt(StringKeyConstants.EXTRA_FROM_SOURCE, 4);
                    // Label lookup order: the label reported by the connected device, then the
                    // bean stored in the template, then getNeedUseLabelInfo with false. Themes
                    // matching checkCuteOrBlackThemeForDevice skip the whole block.
                    if (!DeviceUtils.checkCuteOrBlackThemeForDevice(viewModel.getApplication())) {
                        //查询当前连接的标签规格
                        GapChooseContentBean gapChooseContentBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(viewModel.getApplication());
                        if (gapChooseContentBean == null) {
                            gapChooseContentBean = templateInfo.getBean();
                            if (gapChooseContentBean != null && TextUtils.isEmpty(gapChooseContentBean.getSize())) {
                                // A stored bean without size text gets one built from its height,
                                // e.g. height 12 gives "12mm×4m".
                                gapChooseContentBean.setSize(gapChooseContentBean.getHeight() + "mm×4m");
                            }
                        }
                        if (gapChooseContentBean == null) {
                            gapChooseContentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(viewModel.getApplication(), false);
                        }
                        // A label type of 1, or judgeLabelInDevice returning 1, stops here with
                        // the put-label toast. Nothing has been saved or opened at that point.
                        if (gapChooseContentBean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                            ToastUtils.showShort(R.string.edit_put_label_first_toast);
                            return;
                        }
                        templateInfo.setBean(gapChooseContentBean);

                        // The chosen label is saved as used with false, as in every continuous
                        // path, and its height and id go into the bundle along with the bean
                        // itself.
                        LabelUtils.getInstance().saveUsedLabel(BaseApplication.get(), gapChooseContentBean, false);
                        bundle8.putSerializable("content", gapChooseContentBean);
                        bundle8.putInt("EXTRA_SELECT_LABEL", gapChooseContentBean.getHeight());
                        bundle8.putInt("EXTRA_SELECT_LABEL_ID", gapChooseContentBean.getId());
                    }
                    // Before the editor opens, the template's fonts are recorded as recent and any
                    // open FreeEditorActivity is finished.
                    updateRecentFont(templateInfo.getLayers());
                    AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                    ARouter.getInstance().build("/markeditor/editor").with(bundle8).navigation();
                    // After navigation, the host screen is finished unless AppManager reports
                    // MainActivity as the current activity.
                    if (!(AppManager.getAppManager().currentActivity() instanceof MainActivity)) {
                        viewModel.finish();
                    }
                    break;
                // Type 15 opens the same editor with modifyArt and artHistory set and the
                // custom_modify_key title. Label checks run only when needCheckLabelDevice is
                // true. The template is stored after setBean, so the stored JSON already holds the
                // chosen label.
                case 15:
                    Bundle bundle6 = new Bundle();
                    bundle6.putBoolean("modifyArt", true);
                    bundle6.putString("title", BaseApplication.getCurrentActivity().getString(R.string.custom_modify_key));
                    bundle6.putBoolean("artHistory", true);
                    TemplateInfo modifyInfo = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), TemplateInfo.class);
                    if (DeviceUtils.needCheckLabelDevice(viewModel.getApplication())) {
                        //查询当前连接的标签规格
                        GapChooseContentBean gapChooseContentBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(viewModel.getApplication());
                        if (gapChooseContentBean == null) {
                            gapChooseContentBean = modifyInfo.getBean();
                        }
                        if (gapChooseContentBean == null) {
                            gapChooseContentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(viewModel.getApplication(), false);
                        }
                        if (gapChooseContentBean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                            ToastUtils.showShort(R.string.edit_put_label_first_toast);
                            return;
                        }
                        modifyInfo.setBean(gapChooseContentBean);
                        LabelUtils.getInstance().saveUsedLabel(BaseApplication.get(), gapChooseContentBean, false);
                        bundle6.putSerializable("content", gapChooseContentBean);
                        bundle6.putInt("EXTRA_SELECT_LABEL", gapChooseContentBean.getHeight());
                        bundle6.putInt("EXTRA_SELECT_LABEL_ID", gapChooseContentBean.getId());
                    }
                    updateRecentFont(modifyInfo.getLayers());
                    AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                    IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(modifyInfo));
                    ARouter.getInstance().build("/markeditor/editor").with(bundle6).navigation();
                    if (!(AppManager.getAppManager().currentActivity() instanceof MainActivity)) {
                        viewModel.finish();
                    }
                    break;
                case 12:
                    // A null parse shows the data-error toast. A template with more than one page
                    // is refused with its own toast, so only single-page gap templates reach the
                    // editor.
                    GapTemplateInfo gapTemplateInfo = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), GapTemplateInfo.class);
                    if (gapTemplateInfo == null) {
                        ToastUtils.showShortSafe(R.string.edit_gap_data_error);
                        return;
                    }
                    if (gapTemplateInfo.getList() != null) {
                        if (gapTemplateInfo.getList().size() > 1) {
                            ToastUtils.showShortSafe(R.string.edit_support_gap_more_print);
                            return;
                        }
                    }
                    // Any open GapEditorActivity is finished and GapTemplateCustomManager is
                    // cleared before the label checks; both steps repeat just before navigation.
                    AppManager.getAppManager().finishActivity(GapEditorActivity.class);
                    GapTemplateCustomManager.get().clear();
                    Bundle bundle7 = new Bundle();
                    bundle7.putBoolean("EXTRA_SINGLE_LABEL", true);
                    bundle7.putInt(StringKeyConstants.EXTRA_FROM_SOURCE, 4);
                    GapChooseContentBean gapChooseContentBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(viewModel.getApplication());
                    if (gapChooseContentBean == null) {
                        gapChooseContentBean = gapTemplateInfo.getBean();
                    }
                    // For gap labels, the fallback also runs when the chosen bean has an empty
                    // label spec, and it calls getNeedUseLabelInfo with true.
                    if (gapChooseContentBean == null || TextUtils.isEmpty(gapChooseContentBean.getLabelSpec())) {
                        gapChooseContentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(viewModel.getApplication(), true);
                    }
                    // Mirror of the continuous check: a label type of 0, or judgeLabelInDevice
                    // returning 0, stops with the put-label toast.
                    if (gapChooseContentBean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                        return;
                    }
                    // Layers from every page are gathered so that all of their fonts are marked
                    // recent.
                    List<TemplateLayer> layers = new ArrayList<>();
                    if (gapTemplateInfo.getList() != null) {
                        for (TemplateInfo info : gapTemplateInfo.getList()) {
                            layers.addAll(info.getLayers());
                        }
                    }
                    updateRecentFont(layers);
                    IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(gapTemplateInfo));
                    bundle7.putBoolean("EXTRA_SINGLE_LABEL", true);
                    AppManager.getAppManager().finishActivity(GapEditorActivity.class);
                    GapTemplateCustomManager.get().clear();
                    ARouter.getInstance().build("/markeditor/gap").with(bundle7).navigation();
                    if (!(AppManager.getAppManager().currentActivity() instanceof MainActivity)) {
                        viewModel.finish();
                    }
                    break;
            }
        }
    }

    /**
     * Builds the text with height first. When the bean has a height, its width and height strings
     * are parsed as floats and cut at the last dot. "30" and "48" become "30.0" and "48.0", giving
     * "30mm ×48mm"; the cut drops fractions, so "30.5" also shows 30. Non-numeric bean strings
     * throw NumberFormatException, which nothing here catches.
     */
    public String getLabelSize(String json) {
        if (!TextUtils.isEmpty(observableField.get().getHeight())) {
            float width = Float.parseFloat(observableField.get().getWidth());
            float height = Float.parseFloat(observableField.get().getHeight());
            String widthText = width + "";
            String heightText = height + "";
            return heightText.substring(0, heightText.lastIndexOf(".")) + "mm ×" + widthText.substring(0, widthText.lastIndexOf(".")) + "mm";
        } else {
            if (TextUtils.isEmpty(json)) {
                return "";
            }
            try {
                String decode = new String(Base64.decode(json, Base64.NO_WRAP));
                TemplateInfo info = GsonUtils.fromJson(decode, TemplateInfo.class);
                if (info != null) {
                    // Template sizes are used as they are unless the height exceeds 24; then both
                    // sides are divided by DeviceUtils.dpiConvertPX(). With a divisor of 8, a
                    // height of 240 becomes 30.0 and shows as 30. Any decode or parse failure
                    // returns an empty string.
                    float width = info.getTempleWidth();
                    float height = info.getTempleHeight();
                    if (info.getTempleHeight() > 24) {
                        width = info.getTempleWidth() / DeviceUtils.dpiConvertPX();
                        height = info.getTempleHeight() / DeviceUtils.dpiConvertPX();
                    }
                    String widthText = width + "";
                    String heightText = height + "";
                    return heightText.substring(0, heightText.lastIndexOf(".")) + "mm ×" + widthText.substring(0, widthText.lastIndexOf(".")) + "mm";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

    }

    /**
     * Gap variant. Bean strings are used verbatim without float parsing, so "30" and "40" give
     * "30mm ×40mm". Otherwise the decoded GapTemplateInfo's bean supplies the numbers; a null bean
     * throws inside the try and gives "". The Base64 decode sits before the try, so malformed
     * Base64 propagates to the caller.
     */
    public String getGapLabelSize(String json) {
        if (!TextUtils.isEmpty(observableField.get().getHeight())) {
            return observableField.get().getHeight() + "mm ×" + observableField.get().getWidth() + "mm";
        } else {
            if (TextUtils.isEmpty(json)) {
                return "";
            }
            String decode = new String(Base64.decode(json, Base64.NO_WRAP));
            try {
                GapTemplateInfo info = GsonUtils.fromJson(decode, GapTemplateInfo.class);
                if (info != null) {
                    String width = info.getBean().getWidth() + "";
                    String height = info.getBean().getHeight() + "";
                    return height + "mm ×" + width + "mm";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Returns the gap content of the first editor page. Empty input, an empty array or missing
     * content give null, and later pages are ignored.
     */
    public GapChooseLabelNewBean.GapLabelListEntityListDTO getTwoGapLabelSize(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        String decode = new String(Base64.decode(json, Base64.NO_WRAP));
        List<EditorEntity> editorEntities = JSON.parseArray(decode, EditorEntity.class);
        if (editorEntities != null && !editorEntities.isEmpty()) {
            GapChooseLabelNewBean.GapLabelListEntityListDTO gapContent = editorEntities.get(0).getGapContent();
            if (gapContent != null) {
                return gapContent;
            }
        }
        return null;
    }

    /**
     * Number of rows in the parent's observable list.
     */
    public int getListSize() {
        return twoInchHistoryContentItemModel.observableList.size();
    }

    /**
     * Starts the edit flow. The record is fetched from the server only when isQ1 holds and the
     * type is 1 or 11 to 14; every other case reads the JSON stored in the bean. In both cases
     * edit is called directly when no fonts are missing.
     */
    public void jumpEdit() {
        // isQ1 holds for history data source 1 or an S1-series device theme. isLabel covers only
        // 11 to 14 (greater than 10 and less than 15), so 12 qualifies and 15 does not.
        boolean isQ1 = twoInchHistoryContentItemModel.history.getDataFrom() == 1 || DeviceUtils.checkS1SeriesThemeForDevice(viewModel.getApplication());
        boolean isGap = viewModel.getNoChangeContentType() == 1;
        boolean isLabel = viewModel.getNoChangeContentType() > 10 && viewModel.getNoChangeContentType() < 15;
        if (isQ1 && (isGap || isLabel)) {
            if (DeviceUtils.checkS1SeriesThemeForDevice(viewModel.getApplication())) {
                // The S1-series theme takes priority: with it, one record is fetched by id, and
                // the data source only chooses between the history (1) and draft endpoints.
                // Without it, data source 1 alone leads to the list query further down.
                HttpCallRequest.getInstance().callRequest(twoInchHistoryContentItemModel.history.getDataFrom() == 1 ? viewModel.model.requestHistoryJsonS1S(observableField.get().getId()) : viewModel.model.requestDraftJsonS1S(observableField.get().getId()), new HttpCallBack<BaseResponse<HistoryDetailsJsonBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HistoryDetailsJsonBean> baseResponse) {
                        // A null response or null result ends the flow without feedback. onError
                        // and onFailed have empty bodies, so network failures also end it without
                        // any visible step.
                        if (baseResponse == null) {
                            return;
                        }
                        if (baseResponse.getResult() == null) {
                            return;
                        }
                        HistoryDetailsJsonBean baseBean = baseResponse.getResult();
                        String json = new String(Base64.decode(baseBean.getJson(), Base64.NO_WRAP));

                        // The decoded JSON only feeds the font scan; edit still receives the
                        // original Base64 string.
                        List<Integer> load = needLoadFont(json);
                        if (load == null || load.isEmpty()) {
                            TwoInchHistoryContentChildItemModel.this.edit(baseBean.getJson());
                        } else {
                            // With fonts to load, the JSON and ids are parked on the row and the
                            // dialog event is posted. Editing then depends on whoever handles
                            // showLoadingFontDialog.
                            cacheJson.set(baseBean.getJson());
                            fontIdList.set(load);
                            viewModel.showLoadingFontDialog.setValue(TwoInchHistoryContentChildItemModel.this);
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed() {

                    }

                }, viewModel);
            } else {
                // The list endpoint is queried with a one-element id array built from this row's
                // id.
                HttpCallRequest.getInstance().callRequest(viewModel.model.requestHistoryJson(new QueryHistoryJsonRequest(new int[]{observableField.get().getId()})), new HttpCallBack<BaseResponse<List<HistoryDetailsJsonBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HistoryDetailsJsonBean>> baseResponse) {
                        if (baseResponse == null) {
                            return;
                        }
                        if (baseResponse.getResult() == null) {
                            return;
                        }
                        if (baseResponse.getResult().isEmpty()) {
                            return;
                        }
                        // Only the first returned record is used, even though the request is
                        // shaped as a list.
                        HistoryDetailsJsonBean baseBean = baseResponse.getResult().get(0);
                        String json = new String(Base64.decode(baseBean.getJson(), Base64.NO_WRAP));

                        List<Integer> load = needLoadFont(json);
                        if (load == null || load.isEmpty()) {
                            TwoInchHistoryContentChildItemModel.this.edit(baseBean.getJson());
                        } else {
                            cacheJson.set(baseBean.getJson());
                            fontIdList.set(load);
                            viewModel.showLoadingFontDialog.setValue(TwoInchHistoryContentChildItemModel.this);
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed() {

                    }
                }, viewModel);
            }
        } else {
            // Local path: a row with empty bean JSON does nothing.
            String json = observableField.get().getJson();
            if (TextUtils.isEmpty(json)) {
                return;
            }
            List<Integer> load = needLoadFont(new String(Base64.decode(json, Base64.NO_WRAP)));
            if (load == null || load.isEmpty()) {
                edit(observableField.get().getJson());
            } else {
                cacheJson.set(json);
                fontIdList.set(load);
                viewModel.showLoadingFontDialog.setValue(TwoInchHistoryContentChildItemModel.this);
            }
        }

    }

    /**
     * Same fetch rules as jumpEdit, but the result always lands in cacheJson. When no fonts are
     * missing, the row is posted to judgeDeviceConnect instead of printing straight away; print
     * takes the Base64 JSON as a separate call.
     */
    public void jumpPrint() {
        boolean isQ1 = twoInchHistoryContentItemModel.history.getDataFrom() == 1 || DeviceUtils.checkS1SeriesThemeForDevice(viewModel.getApplication());
        boolean isGap = viewModel.getNoChangeContentType() == 1;
        boolean isLabel = viewModel.getNoChangeContentType() > 10 && viewModel.getNoChangeContentType() < 15;
        if (isQ1 && (isGap || isLabel)) {
            if (DeviceUtils.checkS1SeriesThemeForDevice(viewModel.getApplication())) {
                HttpCallRequest.getInstance().callRequest(twoInchHistoryContentItemModel.history.getDataFrom() == 1 ? viewModel.model.requestHistoryJsonS1S(observableField.get().getId()) : viewModel.model.requestDraftJsonS1S(observableField.get().getId()), new HttpCallBack<BaseResponse<HistoryDetailsJsonBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HistoryDetailsJsonBean> response) {
                        if (response == null) {
                            return;
                        }
                        if (response.getResult() == null) {
                            return;
                        }
                        HistoryDetailsJsonBean result = response.getResult();
                        String json = new String(Base64.decode(result.getJson(), Base64.NO_WRAP));

                        List<Integer> load = needLoadFont(json);
                        // cacheJson is filled before the branch, so both the device-check event
                        // and the font dialog find the JSON on the row.
                        cacheJson.set(result.getJson());
                        if (load == null || load.isEmpty()) {
                            viewModel.judgeDeviceConnect.setValue(TwoInchHistoryContentChildItemModel.this);
                        } else {
                            fontIdList.set(load);
                            viewModel.showLoadingFontDialog.setValue(TwoInchHistoryContentChildItemModel.this);
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed() {

                    }

                }, viewModel);
            } else {
                HttpCallRequest.getInstance().callRequest(viewModel.model.requestHistoryJson(new QueryHistoryJsonRequest(new int[]{observableField.get().getId()})), new HttpCallBack<BaseResponse<List<HistoryDetailsJsonBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HistoryDetailsJsonBean>> response) {
                        if (response == null) {
                            return;
                        }
                        if (response.getResult() == null) {
                            return;
                        }
                        if (response.getResult().isEmpty()) {
                            return;
                        }
                        HistoryDetailsJsonBean result = response.getResult().get(0);
                        String json = new String(Base64.decode(result.getJson(), Base64.NO_WRAP));

                        List<Integer> load = needLoadFont(json);
                        // Same ordering as the S1-series callback: JSON first, then either the
                        // device-check or the font-dialog event.
                        cacheJson.set(result.getJson());
                        if (load == null || load.isEmpty()) {
                            viewModel.judgeDeviceConnect.setValue(TwoInchHistoryContentChildItemModel.this);
                        } else {
                            fontIdList.set(load);
                            viewModel.showLoadingFontDialog.setValue(TwoInchHistoryContentChildItemModel.this);
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed() {

                    }
                }, viewModel);
            }
        } else {
            String json = observableField.get().getJson();
            if (TextUtils.isEmpty(json)) {
                return;
            }
            // The bean's JSON is cached before the font scan, so both outcomes leave it ready on
            // the row.
            cacheJson.set(json);
            List<Integer> load = needLoadFont(new String(Base64.decode(json, Base64.NO_WRAP)));
            if (load == null || load.isEmpty()) {
                viewModel.judgeDeviceConnect.setValue(TwoInchHistoryContentChildItemModel.this);
            } else {
                fontIdList.set(load);
                viewModel.showLoadingFontDialog.setValue(TwoInchHistoryContentChildItemModel.this);
            }
        }
    }


    /**
     * Changing selection mode always closes the bottom bar, so the two states never show together.
     */
    public void showCheck(boolean isShow) {
        isShowChoose.set(isShow);
        showBottom.set(false);
    }

    public void showLastOne(boolean isShow) {
        lastOneShow.set(isShow);
    }


    /**
     * The Base64 JSON first passes through changeJsonContentFont, so every branch sees fonts
     * missing locally replaced by the default. Types 1 and 2 act only on the two-inch theme; 1, 2
     * and 11 to 14 return on empty JSON. Each preview route is resolved through ARouter, whose
     * navigation() returns a fragment here, and only its canonical class name and bundle go to
     * startContainerActivity.
     */
    public void print(String json) {
        String jsons = changeJsonContentFont(json);
        switch (viewModel.getNoChangeContentType()) {
            case 1:
                //两寸异形打印
                if (TextUtils.isEmpty(jsons)) {
                    return;
                }
                int deviceForTheme1 = DeviceUtils.getDeviceForTheme(viewModel.getApplication());
                Bundle bundleGap = null;
                switch (deviceForTheme1) {
                    case DeviceUtils.DEVICE_THEME_TWO_INCH:
                        Timber.e("---path = " + observableField.get().getViewUrl());
                        Timber.e("---path = " + observableField.get().getPreviewUrl());
                        bundleGap = new Bundle();
                        bundleGap.putString("preview", observableField.get().getViewUrl());
                        bundleGap.putInt("KEY_DATA_FROM", 4);
                        // As in edit, the gap preview gets the decoded JSON through the shared
                        // store, with the stored view URL as its preview image.
                        IntentDataUtils.getInstance().putData("KEY_TWO_INCH_GAP_EDITOR", new String(Base64.decode(jsons, Base64.NO_WRAP)));
                        BaseBindingFragment fragmentGap = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/gapPreview").with(bundleGap).navigation();
                        viewModel.startContainerActivity(fragmentGap.getClass().getCanonicalName(), bundleGap);
                        break;
                }
                break;
            case 2:
                if (TextUtils.isEmpty(jsons)) {
                    return;
                }
                EditorEntity editorEntity = JSON.parseObject(Base64.decode(jsons, Base64.NO_WRAP), EditorEntity.class);
                int deviceForTheme2 = DeviceUtils.getDeviceForTheme(viewModel.getApplication());
                switch (deviceForTheme2) {
                    case DeviceUtils.DEVICE_THEME_TWO_INCH:
                        IntentDataUtils.getInstance().putData("KEY_ENTITY_ID", editorEntity);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("preview", observableField.get().getViewUrl());
                        BaseBindingFragment fragment = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/preview").with(bundle2).navigation();
                        viewModel.startContainerActivity(fragment.getClass().getCanonicalName(), bundle2);
                        break;
                }
                break;
            case 3:
                // Types 3 to 6 pass the parsed bean under KEY_ENTITY_ID with a TemplatesType.
                // Types 4, 5 and 6 share one preview route and differ only in that type value.
                TemplatesCourseBean courseBean = JSON.parseObject(Base64.decode(jsons, Base64.NO_WRAP), TemplatesCourseBean.class);
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("KEY_ENTITY_ID", courseBean);
                bundle3.putSerializable("templatesType", TemplatesType.TYPE_COURSE);
                BaseBindingFragment fragment3 = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/templatesCoursePreview").with(bundle3).navigation();
                viewModel.startContainerActivity(fragment3.getClass().getCanonicalName(), bundle3);
                break;
            case 4:
                TemplatesListBean listBean = JSON.parseObject(Base64.decode(jsons, Base64.NO_WRAP), TemplatesListBean.class);
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("KEY_ENTITY_ID", listBean);
                bundle4.putSerializable("templatesType", TemplatesType.TYPE_LIST);
                BaseBindingFragment fragment4 = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/templatesPreview").with(bundle4).navigation();
                viewModel.startContainerActivity(fragment4.getClass().getCanonicalName(), bundle4);

                break;
            case 5:
                TwoInchTemplatesStickerBean inchTemplatesStickerBean = JSON.parseObject(Base64.decode(jsons, Base64.NO_WRAP), TwoInchTemplatesStickerBean.class);
                Bundle bundle5 = new Bundle();
                bundle5.putSerializable("KEY_ENTITY_ID", inchTemplatesStickerBean);
                bundle5.putSerializable("templatesType", TemplatesType.TYPE_CONVENIENT);
                BaseBindingFragment fragment5 = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/templatesPreview").with(bundle5).navigation();
                viewModel.startContainerActivity(fragment5.getClass().getCanonicalName(), bundle5);
                break;
            case 6:
                TwoTemplatesGoodsBean inchTemplatesGoodsBean = JSON.parseObject(Base64.decode(jsons, Base64.NO_WRAP), TwoTemplatesGoodsBean.class);
                Bundle bundle6 = new Bundle();
                bundle6.putSerializable("KEY_ENTITY_ID", inchTemplatesGoodsBean);
                bundle6.putSerializable("templatesType", TemplatesType.TYPE_GOODS);
                BaseBindingFragment fragment6 = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/templatesPreview").with(bundle6).navigation();
                viewModel.startContainerActivity(fragment6.getClass().getCanonicalName(), bundle6);
                break;
            case 7:
                // Image print needs no JSON: the stored view URL serves as the path, and
                // shouldChangePoint is false.
                Bundle bundle = new Bundle();
                bundle.putString("KEY_PATH", observableField.get().getViewUrl());
                bundle.putBoolean("shouldChangePoint", false);
                BaseBindingFragment fragment2 = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/image").with(bundle).navigation();
                viewModel.startContainerActivity(fragment2.getClass().getCanonicalName(), bundle);
                break;
            case 8:
                // Types 8, 9 and 10 wrap the whole history bean, passing the type code as both
                // constructor ints, and share the otherImage route.
                OtherImagePreviewBean previewBean = new OtherImagePreviewBean(8, 8, observableField.get());
                IntentDataUtils.getInstance().putData("KEY_ENTITY_ID", previewBean);
                BaseBindingFragment fragmentImage = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/otherImage").navigation();
                viewModel.startContainerActivity(fragmentImage.getClass().getCanonicalName());
                break;
            case 9:
                previewBean = new OtherImagePreviewBean(9, 9, observableField.get());
                IntentDataUtils.getInstance().putData("KEY_ENTITY_ID", previewBean);
                BaseBindingFragment fragmentOcr = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/otherImage").navigation();
                viewModel.startContainerActivity(fragmentOcr.getClass().getCanonicalName());
                break;
            case 10:
                previewBean = new OtherImagePreviewBean(10, 10, observableField.get());
                IntentDataUtils.getInstance().putData("KEY_ENTITY_ID", previewBean);
                BaseBindingFragment netFragment = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/otherImage").navigation();
                viewModel.startContainerActivity(netFragment.getClass().getCanonicalName());
                break;
            case 11:
            case 12:
            case 13:
            case 14:
                if (TextUtils.isEmpty(jsons)) {
                    return;
                }
                // Label printing needs a live connection. Without one, the device search screen
                // opens and nothing is stored.
                if (!((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect()) {
                    viewModel.startActivity(DeviceSearchActivity.class);
                    return;
                }
                // Type 12 resolves the label the same way as edit's gap path, then sets
                // beginFrom240 and singleLabel before storing the template. Its used label is
                // saved with true, while the continuous branch saves with false.
                if (viewModel.getNoChangeContentType() == 12) {
                    GapTemplateInfo gapTemplateInfo = JSON.parseObject(Base64.decode(jsons, Base64.NO_WRAP), GapTemplateInfo.class);

                    GapChooseContentBean gapChooseContentBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(viewModel.getApplication());
                    if (gapChooseContentBean == null) {
                        gapChooseContentBean = gapTemplateInfo.getBean();
                    }
                    if (gapChooseContentBean == null || TextUtils.isEmpty(gapChooseContentBean.getLabelSpec())) {

                        gapChooseContentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(viewModel.getApplication(), true);
                    }
                    if (gapChooseContentBean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                        return;
                    }
                    gapTemplateInfo.setBeginFrom240(true);
                    gapTemplateInfo.setBean(gapChooseContentBean);
                    gapTemplateInfo.setSingleLabel(true);
                    LabelUtils.getInstance().saveUsedLabel(BaseApplication.get(), gapChooseContentBean, true);
                    IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(gapTemplateInfo));
                } else {
                    // Continuous types reuse edit's lookup chain, which cute and black themes
                    // skip. The entity is stored either way; when the block runs, the stored
                    // entity includes the chosen label.
                    TemplateInfo entity = JSON.parseObject(Base64.decode(jsons, Base64.NO_WRAP), TemplateInfo.class);
                    //连续的处理规格
                    if (!DeviceUtils.checkCuteOrBlackThemeForDevice(viewModel.getApplication())) {
                        //查询当前连接的标签规格
                        GapChooseContentBean gapChooseContentBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(viewModel.getApplication());
                        if (gapChooseContentBean == null) {
                            gapChooseContentBean = entity.getBean();
                        }
                        if (gapChooseContentBean == null) {
                            gapChooseContentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(viewModel.getApplication(), false);
                        }
                        if (gapChooseContentBean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                            ToastUtils.showShort(R.string.edit_put_label_first_toast);
                            return;
                        }
                        entity.setBean(gapChooseContentBean);
                        LabelUtils.getInstance().saveUsedLabel(BaseApplication.get(), gapChooseContentBean, false);
                    }
                    IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(entity));
                }
                // Editor type 2 for gap and 1 for continuous, with source 4. Both values go into
                // the shared store and the route bundle, so the preview can read either one.
                IntentDataUtils.getInstance().putData("EXTRA_EDITOR_TYPE", viewModel.getNoChangeContentType() == 12 ? 2 : 1);
                IntentDataUtils.getInstance().putData("EXTRA_EDITOR_SOURCE", 4);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("EXTRA_EDITOR_TYPE", viewModel.getNoChangeContentType() == 12 ? 2 : 1);
                bundle1.putInt("EXTRA_EDITOR_SOURCE", 4);
                ARouter.getInstance().build("/markeditor/preview")
                        .with(bundle1)
                        .navigation();
                break;

        }
    }

}
