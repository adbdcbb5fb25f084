/*
 * Backs one row of the home print-history list. It derives a display name and a size string for a
 * saved history record. When the row is tapped, it gets the record's Base64 JSON, either stored on
 * the record or fetched by ID. It then finds text-layer fonts that are absent from the local
 * typeface table, and either asks the view model for a font-loading dialog or goes straight to
 * print. Every step branches the same way: the parent view model's currentDevice selects the
 * two-inch editor format, and otherwise the record's print type separates gap labels from
 * continuous ones. The row posts itself to the parent's shared observables (jumpPrint,
 * showLoadingFontDialog), and cacheJson plus fontIdList hold the JSON and missing fonts for the
 * code that observes them.
 */
package com.ixvodor.house_print.ui.home.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.StringResLoad;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryDetailsJsonBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryHistoryJsonRequest;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.InputEditor;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import timber.log.Timber;

/**
 * Item view model for one history record; the parent HomeHistoryListViewModel supplies the device
 * type, the history list and the observables this row reports to.
 */
public class HomeHistoryListItemModel extends ItemViewModel<HomeHistoryListViewModel> {
    public ObservableField<String> name = new ObservableField<>("");
    /**
     * Size text such as "30*40mm", or empty when neither the record nor its JSON yields a size.
     */
    public ObservableField<String> length = new ObservableField<>("");
    public ObservableField<String> path = new ObservableField<>("");
    /**
     * Holds the history record; most methods read it through get() and assume it is non-null.
     */
    public ObservableField<HistoryAllBean.HistoryBean> observableField = new ObservableField<>();
    // 记录所需字体ID
    public ObservableField<List<Integer>> fontIdList = new ObservableField<>();
    /**
     * Base64 JSON set by jumpPrint before the font check, so the text is still available when the
     * font-dialog branch is taken instead of printing at once.
     */
    public ObservableField<String> cacheJson = new ObservableField<>();
    /**
     * Two-inch devices take the size from the gapContent of the JSON's first editor entity and
     * write width first. Other devices use the helpers, which write height first: a record with
     * width 50 and height 30 shows "50*30mm" on two-inch but "30*50mm" as a gap label.
     */
    public HomeHistoryListItemModel(@NonNull HomeHistoryListViewModel viewModel, HistoryAllBean.HistoryBean bean) {
        super(viewModel);
        observableField.set(bean);
        path.set(bean.getViewUrl());
        // The device type is read only here, so name and length reflect the device current when
        // the row was built.
        if (viewModel.currentDevice == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            name.set(StringResLoad.load(R.string.main_gap_label));
            // The generic gap-label string is a default that a non-empty stored label name
            // replaces.
            if (!TextUtils.isEmpty(bean.getLabelName())) {
                name.set(bean.getLabelName());
            }
            GapChooseLabelNewBean.GapLabelListEntityListDTO gapBean = getTwoGapLabelSize(bean.getJson());
            if (gapBean != null) {
                String gapLabelSize = gapBean.getWidth() + "*" + gapBean.getHeight() + "mm";
                length.set(gapLabelSize);
            } else {
                // Without a parsed gap size, the record's own values are used only when its height
                // is non-empty; otherwise length stays "".
                if (!TextUtils.isEmpty(observableField.get().getHeight())) {
                    String gapLabelSize = observableField.get().getWidth() + "*" + observableField.get().getHeight() + "mm";
                    length.set(gapLabelSize);
                }
            }
        } else {
            if (!isGapLabel()) {
                name.set(StringResLoad.load(R.string.main_continuous_label));
                String labelSize = getLabelSize(bean.getJson());
                length.set(labelSize);
            } else {
                name.set(StringResLoad.load(R.string.main_gap_label));
                String gapLabelSize = getGapLabelSize(bean.getJson());
                length.set(gapLabelSize);
            }
        }
    }
    // 解析字体
    private List<Integer> analysisTwoInchFont(String json) {
        // Collects font IDs of two-inch text layers (types 3 and 4) that name a font and a
        // download URL but have no row in the typeface table. Expects already decoded JSON. An
        // exception stops the scan and returns the IDs found so far, and an ID repeats when
        // several layers use the same font.
        List<Integer> fontIdList = new ArrayList<>();
        try {
            List<EditorEntity> editorList = JSON.parseArray(json, EditorEntity.class);
            for (EditorEntity editorEntity : editorList) {
                if (editorEntity.getLayers() != null) {
                    for (EditorElementBean layer : editorEntity.getLayers()) {
                        if (layer.getType() == 4 || layer.getType() == 3) {
                            InputEditor editor = layer.getTextAttribution();
                            if (editor != null && !TextUtils.isEmpty(editor.getFontName()) && !TextUtils.isEmpty(editor.getFontUrl())) {
                                // A font counts as missing only when the DAO returns null for
                                // category 2 and this ID.
                                if (LocalDB.instance().getTypefaceEntityDao().queryEntity(2, editor.getFontId()) == null) {
                                    fontIdList.add(editor.getFontId());
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fontIdList;
    }
    /**
     * Gap labels are print types 4, 6, 8, 9, 10 and 12; every other value is treated as a
     * continuous label.
     */
    private boolean isGapLabel() {
        return observableField.get().getPrintType() == 4 || observableField.get().getPrintType() == 6 ||
                observableField.get().getPrintType() == 8 || observableField.get().getPrintType() == 9 ||
                observableField.get().getPrintType() == 10 || observableField.get().getPrintType() == 12;
    }
    //解析字体
    private List<Integer> analysisLabel(String labelJson,boolean isContainSplit){
        // Same scan as the two-inch version but over template layers: one TemplateInfo when
        // isContainSplit is false, otherwise the layers of every TemplateInfo in the gap list,
        // flattened in order. Lookups use category 1, and font IDs are narrowed to int.
        List<Integer> fontIdList = new ArrayList<>();
        try {
            List<TemplateLayer> temp = new ArrayList<>();
            if(!isContainSplit){
                TemplateInfo info = GsonUtils.fromJson(labelJson, TemplateInfo.class);
                temp.addAll(info.getLayers());
            }else{
                GapTemplateInfo info = GsonUtils.fromJson(labelJson,GapTemplateInfo.class);
                List<TemplateInfo> tempList = info.getList();
                for(TemplateInfo tempInfo:tempList){
                    List<TemplateLayer> layer = tempInfo.getLayers();
                    temp.addAll(layer);
                }
            }
            for(TemplateLayer layer:temp){
                if(layer.getType() == 3 || layer.getType() == 4){
                    TemplateAttribution entity = layer.getTextAttribution();
                    if(entity != null){
                        if(!TextUtils.isEmpty(entity.getFontName()) && !TextUtils.isEmpty(entity.getFontUrl())){
                            if(LocalDB.instance().getTypefaceEntityDao().queryEntity(1, (int) entity.getFontId()) == null){
                                fontIdList.add((int) entity.getFontId());
                            }
                        }
                    }

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return fontIdList;
    }
    /**
     * Dispatches on the same rules as the constructor: the two-inch format first, then gap versus
     * continuous. Unlike the size helpers, it expects JSON that is already decoded.
     */
    private List<Integer> needLoadFont(String json) {
        if (this.viewModel.currentDevice == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            return analysisTwoInchFont(json);
        }
        if (!isGapLabel()) {
            return analysisLabel(json,false);
        }
        return analysisLabel(json,true);
    }
    /**
     * Prefers the record's stored height and width, joined as text with no number formatting, so
     * "30.5" stays "30.5". Only when the record has no height is the JSON decoded and its bean's
     * size used. An empty result means no size was found or parsing failed.
     */
    public String getGapLabelSize(String jsonString) {
        if (!TextUtils.isEmpty(observableField.get().getHeight())) {
            return observableField.get().getHeight() + "*" + observableField.get().getWidth() + "mm";
        }
        if (TextUtils.isEmpty(jsonString)) {
            return "";
        }
        // The stored JSON is always Base64 text and is decoded before parsing.
        String src = new String(Base64.decode(jsonString, Base64.NO_WRAP));
        try {
            GapTemplateInfo gapTemplateInfo = GsonUtils.fromJson(src, GapTemplateInfo.class);
            if (gapTemplateInfo != null) {
                String width = "" + gapTemplateInfo.getBean().getWidth();
                String height = "" + gapTemplateInfo.getBean().getHeight();
                return height + "*" + width + "mm";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Uses the record's width and height when both are present and parse as floats, then falls
     * through to the template JSON.
     */
    public String getLabelSize(String jsonString) {
        HistoryAllBean.HistoryBean mHistoryBean = observableField.get();
        //优先取库中存的宽高
        String width;
        String height;
        if (mHistoryBean != null && !TextUtils.isEmpty(mHistoryBean.getHeight()) && !TextUtils.isEmpty(mHistoryBean.getWidth())) {
            try {
                float w = Float.parseFloat(mHistoryBean.getWidth());
                float h = Float.parseFloat(mHistoryBean.getHeight());
                width = String.valueOf(w);
                height = String.valueOf(h);
                // Keeps the text before the last dot of each String.valueOf result. For example,
                // width 40.7 becomes "40" and height 30 (printed "30.0") becomes "30", giving
                // "30*40mm".
                return height.substring(0, height.lastIndexOf(".")) + "*" + width.substring(0, width.lastIndexOf(".")) + "mm";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(jsonString)) {
            return "";
        }
        String src = new String(Base64.decode(jsonString, Base64.NO_WRAP));
        try {
            TemplateInfo templateInfo = GsonUtils.fromJson(src, TemplateInfo.class);
            if (templateInfo != null) {
                float templeWidth = templateInfo.getTempleWidth();
                float templeHeight = templateInfo.getTempleHeight();
                // When the template height is above 24, both dimensions are divided by
                // DeviceUtils.dpiConvertPX() before formatting; heights of 24 or less are shown as
                // stored.
                if (templateInfo.getTempleHeight() > 24) {
                    templeWidth = templateInfo.getTempleWidth() / DeviceUtils.dpiConvertPX();
                    templeHeight = templateInfo.getTempleHeight() / DeviceUtils.dpiConvertPX();
                }
                width = String.valueOf(templeWidth);
                height = String.valueOf(templeHeight);
                return height.substring(0, height.lastIndexOf(".")) + "*" + width.substring(0, width.lastIndexOf(".")) + "mm";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Counts the rows in the parent's history list, not anything that belongs to this item.
     */
    public int getListSize() {
        return this.viewModel.historyList.size();
    }
    /**
     * Returns the gapContent of the first decoded editor entity, or null for empty input, an empty
     * list or no gapContent. Parse errors are not caught here and reach the caller.
     */
    public GapChooseLabelNewBean.GapLabelListEntityListDTO getTwoGapLabelSize(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        String src = new String(Base64.decode(jsonString, Base64.NO_WRAP));
        List<EditorEntity> editorList = JSON.parseArray(src, EditorEntity.class);
        if (editorList != null && !editorList.isEmpty()) {
            EditorEntity editorEntity = editorList.get(0);
            GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO = editorEntity.getGapContent();
            if (gapLabelListEntityListDTO != null) {
                return gapLabelListEntityListDTO;
            }
        }
        return null;
    }

    /**
     * On a row tap, logs an analytics event and then publishes this item through the view model's
     * jumpPrint value; it does not call jumpPrint() directly.
     */
    public BindingCommand onClick = new BindingCommand<>(() -> {
        AnalyticsUtils.onEvent("home_print_click");
        viewModel.jumpPrint.setValue(this);
    });

    /**
     * In every path that gets JSON, cacheJson receives the Base64 text and the decoded text goes
     * to needLoadFont. Then either the missing IDs go into fontIdList and this item is posted to
     * showLoadingFontDialog, or print is called with the Base64 text.
     */
    public void jumpPrint() {
        if(!TextUtils.isEmpty(observableField.get().getJson())){
            String json = observableField.get().getJson();
            if(TextUtils.isEmpty(json)){
                return;
            }
            cacheJson.set(json);
            // Decoding here serves only the font scan; print decodes the Base64 again itself.
            List<Integer> needFontList = needLoadFont(new String(Base64.decode(json, Base64.NO_WRAP)));
            if(needFontList != null && !needFontList.isEmpty()){
                //需要下载字体
                fontIdList.set(needFontList);
                viewModel.showLoadingFontDialog.setValue(this);
            }else{
                print(json);
            }
        }else{
            //S1类
            if (DeviceUtils.checkS1SeriesThemeForDevice(viewModel.getApplication())) {
                HttpCallRequest.getInstance().callRequest(
                        HttpRepository.getInstance().requestHistoryJsonS1S(observableField.get().getId()),
                        new HttpCallBack<BaseResponse<HistoryDetailsJsonBean>>() {
                            @Override
                            public void onSuccess(BaseResponse<HistoryDetailsJsonBean> beans) {
                                // A null response or result leaves the row unchanged; nothing is
                                // printed or shown.
                                if (beans != null && beans.getResult() != null) {
                                    HistoryDetailsJsonBean jsonBean = beans.getResult();
                                    String json = new String(Base64.decode(jsonBean.getJson(), Base64.NO_WRAP));
                                    List<Integer> needFontList = needLoadFont(json);
                                    // Set after the scan but before branching, so the dialog
                                    // branch and the print branch both see the fetched JSON.
                                    cacheJson.set(jsonBean.getJson());
                                    if (needFontList != null && !needFontList.isEmpty()) {
                                        //需要下载字体
                                        fontIdList.set(needFontList);
                                        viewModel.showLoadingFontDialog.setValue(HomeHistoryListItemModel.this);
                                    } else {
                                        print(cacheJson.get());
                                    }
                                }
                            }
                            // Errors and failed responses take no action in either request.
                            @Override
                            public void onError() {

                            }
                            @Override
                            public void onFailed() {

                            }
                        }, viewModel);
            } else {
                HttpCallRequest.getInstance().callRequest(
                        HttpRepository.getInstance().requestHistoryJson(new QueryHistoryJsonRequest(new int[]{observableField.get().getId()})),
                        new HttpCallBack<BaseResponse<List<HistoryDetailsJsonBean>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<HistoryDetailsJsonBean>> beans) {
                                // An empty result list is handled like no response; otherwise only
                                // the first entry is used.
                                if (beans != null && beans.getResult() != null && !beans.getResult().isEmpty()) {
                                    HistoryDetailsJsonBean jsonBean = beans.getResult().get(0);
                                    String json = new String(Base64.decode(jsonBean.getJson(), Base64.NO_WRAP));
                                    List<Integer> needFontList = needLoadFont(json);
                                    cacheJson.set(jsonBean.getJson());
                                    if (needFontList != null && !needFontList.isEmpty()) {
                                        //需要下载字体
                                        fontIdList.set(needFontList);
                                        viewModel.showLoadingFontDialog.setValue(HomeHistoryListItemModel.this);
                                    } else {
                                        print(cacheJson.get());
                                    }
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
        }
    }

    /**
     * Starts a Glide bitmap load for every layer of type 2 or 3 in decoded template JSON,
     * flattening the gap list when containSplit is true, with each layer's data as the source. It
     * runs complete when the last load finishes. With no such layers complete runs at once; if
     * parsing throws, complete never runs.
     */
    public void loadImageByHomeHistory(String json,boolean containSplit,Runnable complete){
        try {
            List<TemplateLayer> temp = new ArrayList<>();
            if(!containSplit){
                TemplateInfo info = GsonUtils.fromJson(json, TemplateInfo.class);
                temp.addAll(info.getLayers());
            }else{
                GapTemplateInfo info = GsonUtils.fromJson(json,GapTemplateInfo.class);
                List<TemplateInfo> tempList = info.getList();
                for(TemplateInfo tempInfo:tempList){
                    List<TemplateLayer> layer = tempInfo.getLayers();
                    temp.addAll(layer);
                }
            }
            // Image layers (types 2 and 3) are keyed by their position in the flattened layer
            // list, and the TreeMap keeps those keys ordered.
            SortedMap<Integer,TemplateLayer> downBeans = new TreeMap<>();
            for(int i = 0;i < temp.size();i++){
                TemplateLayer layer = temp.get(i);
                if(layer.getType() != 2 && layer.getType() != 3){
                    continue;
                }
                downBeans.put(i,layer);
            }
            if(!downBeans.isEmpty()){
                // A one-element array lets the anonymous targets share a mutable counter. Glide
                // delivers target callbacks on the main thread, so the decrements do not race.
                // With three image layers the count goes 3, 2, 1, 0, and only the third callback
                // runs complete.
                final int[] remaining = {downBeans.size()};
                Set<Map.Entry<Integer,TemplateLayer>> entries = downBeans.entrySet();
                for(Map.Entry<Integer,TemplateLayer> entry:entries){
                    TemplateLayer layer = entry.getValue();
                    String data = layer.getData();
                    Glide.with(BaseApplication.get())
                            .asBitmap()
                            .load(data).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // complete runs once every image layer has either loaded
                                    // or failed.
                                    onLayerDone();

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    onLayerDone();
                                }

                                private void onLayerDone() {
                                    remaining[0]--;
                                    if(remaining[0] == 0){
                                        //下载完毕
                                        complete.run();
                                    }
                                }
                            });
                }
            }else{
                complete.run();
            }


        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Expects Base64 JSON; an empty string does nothing in either branch. On two-inch devices, the
     * decoded JSON goes through IntentDataUtils, and the gap preview fragment is resolved through
     * ARouter only to pass its class name to startContainerActivity. On other devices, a
     * connection is required first; then a label spec is chosen, the template is stored and the
     * mark editor preview route is opened.
     */
    public void print(String json) {
        if (this.viewModel.currentDevice == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            if (!TextUtils.isEmpty(json)) {
                Timber.e("---path = " + this.observableField.get().getViewUrl());
                Timber.e("---path = " + this.observableField.get().getPreviewUrl());
                Bundle bundle = new Bundle();
                bundle.putString("preview", this.observableField.get().getViewUrl());
                // The source value 10 here matches the EXTRA_EDITOR_SOURCE used on the other
                // device branch.
                bundle.putInt("KEY_DATA_FROM", 10);
                IntentDataUtils.getInstance().putData("KEY_TWO_INCH_GAP_EDITOR", new String(Base64.decode(json, Base64.NO_WRAP)));
                BaseBindingFragment baseFragment = (BaseBindingFragment) ARouter.getInstance().build("/editor2inch/gapPreview").with(bundle).navigation();
                this.viewModel.startContainerActivity(baseFragment.getClass().getCanonicalName(), bundle);
            }
        } else if (!TextUtils.isEmpty(json)) {
            // Without a connected device, the device search screen opens and nothing is stored or
            // routed.
            if (!((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect()) {
                this.viewModel.startActivity(DeviceSearchActivity.class);
                return;
            }
            if (isGapLabel()) {
                GapTemplateInfo bean = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), GapTemplateInfo.class);
                bean.setSingleLabel(true);
                // Label choice falls back in order: the connected device's S1-series label, then
                // the label saved in the template, then getNeedUseLabelInfo with true for a gap
                // label.
                GapChooseContentBean labelBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(this.viewModel.getApplication());
                if (labelBean == null) {
                    labelBean = bean.getBean();
                }
                if (labelBean == null) {
                    labelBean = LabelSpecsUtils.get().getNeedUseLabelInfo(this.viewModel.getApplication(), true);
                }
                // A toast stops printing when either the chosen label or the label check reports
                // type 0; the continuous branch does the same for type 1.
                if (labelBean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                    ToastUtils.showShort(R.string.edit_put_label_first_toast);
                    return;
                }
                bean.setBeginFrom240(true);
                bean.setBean(labelBean);
                bean.setSingleLabel(true);
                // The chosen label is saved as the used gap label before the template JSON is
                // stored for the editor.
                LabelUtils.getInstance().saveUsedLabel(BaseApplication.get(), labelBean, true);
                IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(bean));
            } else {
                TemplateInfo bean = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), TemplateInfo.class);
                // Cute or black theme devices skip label selection and keep the template's own
                // bean unchanged.
                if (!DeviceUtils.checkCuteOrBlackThemeForDevice(this.viewModel.getApplication())) {
                    GapChooseContentBean labelBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(this.viewModel.getApplication());
                    if (labelBean == null) {
                        labelBean = bean.getBean();
                    }
                    if (labelBean == null) {
                        // Same fallback chain as the gap branch, with false for a continuous
                        // label.
                        labelBean = LabelSpecsUtils.get().getNeedUseLabelInfo(this.viewModel.getApplication(), false);
                    }
                    if (labelBean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                        return;
                    }
                    bean.setBean(labelBean);
                    LabelUtils.getInstance().saveUsedLabel(BaseApplication.get(), labelBean, false);
                }
                IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(bean));
            }
            // Editor type is 2 for gap labels and 1 for continuous ones, with source 10; the same
            // values go into IntentDataUtils and into the route bundle.
            IntentDataUtils.getInstance().putData("EXTRA_EDITOR_TYPE", isGapLabel() ? 2 : 1);
            IntentDataUtils.getInstance().putData("EXTRA_EDITOR_SOURCE", 10);
            Bundle bundles = new Bundle();
            bundles.putInt("EXTRA_EDITOR_TYPE", isGapLabel() ? 2 : 1);
            bundles.putInt("EXTRA_EDITOR_SOURCE", 10);
            ARouter.getInstance().build("/markeditor/preview").with(bundles).navigation();
        }
    }
}
