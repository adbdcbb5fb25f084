/*
 * Drives a template picker for the label editor: it builds one page item per template type, loads
 * those types from the local database or the network, and reacts to clicks on single templates. A
 * click on a template that is not yet stored downloads it: requestTemplateDetail fetches the type
 * detail, downFile parses the template JSON and downloads any missing fonts in parallel, loadImage
 * fetches the cover image, and loadData stores the result. A click on a stored template goes to
 * chooseLoadTemplate, which writes a recent-use record, notes its fonts on one theme and hands the
 * template to insertDataToEditor. The fields needLoadFontList, successLoadFontId and
 * lastLoadTemplateId are shared by these steps so that, when several downloads overlap, only the
 * last clicked template (or a fallback) is applied. setGapLabel, setEditorType and
 * setTwoInchGapLabelId are read when pages are built and requests are sent, so they need to be
 * called before loading.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.template;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.DownLoadManager;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.http.download.ProgressCallBack;
import com.company.base_library.utils.ToastUtils;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplateRecentEntity;
import com.ixvodor.base_room.entity.EditorTemplatesTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceRecentEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.FontListRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.InputEditor;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.utils_lib.FileUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述说明：模板编辑
 */
public class TemplateEditorViewModel extends ABaseEditorViewModel {

    /**
     * Passed unchanged to every page item built in createViewPagerItem; stays 0 until
     * setEditorType is called.
     */
    private int editorType;//模板类型
    /**
     * Turns into gap model 2 when true and 1 when false, both in local queries and in the records
     * written to the database.
     */
    private boolean gapLabel;
    /**
     * One page view model per template type, bound through itemBinding to item_view_pager_template
     * under the BR.viewModel variable; createViewPagerItem rebuilds it.
     */
    public ObservableList<TemplateEditorItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TemplateEditorItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_view_pager_template);
    /**
     * Sent as the request parameter for type and attribute lists on themes other than the first
     * branch, and handed to each page item; it stays 0 until setTwoInchGapLabelId is called.
     */
    private int twoInchGapLabelId = 0;//2寸打印默认间隙标签id
    //加载成功的模板id
    private Hashtable<Integer, TemplateEditorChildItemViewModel> successLoadFontId = new Hashtable<>();
    /**
     * Child items whose download has started and not yet ended; requestTemplateDetail adds an
     * item, and each failure or completion path removes it. loadData treats an empty list as the
     * end of the batch.
     */
    private List<TemplateEditorChildItemViewModel> needLoadFontList = new ArrayList<>();
    /**
     * Id of the template most recently passed to requestTemplateDetail, or -1 before any download;
     * loadData applies a finished template automatically only when its id matches this value.
     */
    private int lastLoadTemplateId = -1;

    public TemplateEditorViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }


    /**
     * Only stores the flag; loadLocalData, the request methods and the records written later read
     * it when they run, so changing it does not refresh data that is already loaded.
     */
    @Override
    public void setGapLabel(boolean gapLabel) {
        this.gapLabel = gapLabel;
    }

    @Override
    public void createViewPagerItem(List<? extends BaseTypeEntity> data) {
        // Null or empty input returns early and keeps the pages already shown instead of clearing
        // them.
        if (data == null || data.isEmpty()) return;
        // Clearing first makes repeated calls replace the pages rather than append to them.
        observableList.clear();
        for (BaseTypeEntity entity : data) {
            //模板标签
            TemplateEditorItemViewModel itemViewModel = new TemplateEditorItemViewModel(this, editorType, (EditorTemplatesTypeEntity) entity, isGapLabel(), twoInchGapLabelId);
            observableList.add(itemViewModel);
        }
    }

    @Override
    public boolean isGapLabel() {
        return gapLabel;
    }

    /**
     * Puts a synthetic type with id -997, named from custom_recent_use and tied to the given
     * device and the current user, ahead of the given types. For example, three types come back as
     * four, with the recent tab first; null data gives a list that holds just the recent tab. The
     * name is read through BaseApplication.getCurrentActivity().
     */
    @Override
    public List<? extends BaseTypeEntity> handleData(List<? extends BaseTypeEntity> data, int device) {
        EditorTemplatesTypeEntity typefaceTypeEntity = new EditorTemplatesTypeEntity();
        List<BaseTypeEntity> result = new ArrayList<>();
        typefaceTypeEntity.setDevice(device);
        typefaceTypeEntity.setUserId(UserManager.instance().getUserId());
        typefaceTypeEntity.setName(BaseApplication.getCurrentActivity().getString(R.string.custom_recent_use));
        typefaceTypeEntity.setId(-997);
        result.add(typefaceTypeEntity);
        if (data != null)
            result.addAll(data);
        return result;
    }

    @Override
    public List<? extends BaseTypeEntity> loadLocalData(int device) {
        // Reads the stored types for the device and gap model, 2 for gap labels and 1 otherwise.
        return LocalDB.instance().getEditorTemplatesTypeParamsDao().queryEditorTemplatesTypeList(device, isGapLabel() ? 2 : 1);
    }

    public void setEditorType(int editorType) {
        this.editorType = editorType;
    }

    public void setTwoInchGapLabelId(int twoInchGapLabelId) {
        this.twoInchGapLabelId = twoInchGapLabelId;
    }

    /**
     * Linear search over the pages; returns the first whose bean id matches, or null when none
     * does.
     */
    public TemplateEditorItemViewModel getTypeItemById(int id) {
        for (TemplateEditorItemViewModel itemViewModel : observableList) {
            if (itemViewModel.bean.getId() == id) {
                return itemViewModel;
            }
        }
        return null;
    }

    /**
     * On the DEVICE_THEME_YUANQI theme the mark endpoint is queried with labelType mapped to 2 or
     * 1; every other theme sends twoInchGapLabelId. Each returned type becomes an
     * EditorTemplatesTypeEntity stamped with the theme device, the current user and the gap model.
     * An empty result, a failure and an error all report null, so the callback has to treat null
     * as no data.
     */
    @Override
    public void loadNetworkData(boolean labelType, OnNetworkDataCallback onNetworkDataCallback) {
        int appEditorDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        Observable<BaseResponse<List<ElementReqTypeEntity>>> observable;
        if (appEditorDevice == DeviceUtils.DEVICE_THEME_YUANQI)
            observable = ((HttpRepository) model).queryMarkEditorTemplatesType(labelType ? 2 : 1);
        else
            observable = ((HttpRepository) model).queryEditorTemplatesType(twoInchGapLabelId);
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<List<ElementReqTypeEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqTypeEntity>> typeEntityResponse) {
                if (typeEntityResponse.getResult() == null || typeEntityResponse.getResult().isEmpty())
                    onNetworkDataCallback.onData(null);
                else {
                    List<BaseTypeEntity> typeEntities = new ArrayList<>();
                    for (ElementReqTypeEntity element : typeEntityResponse.getResult()) {
                        EditorTemplatesTypeEntity typefaceTypeEntity = new EditorTemplatesTypeEntity();
                        typefaceTypeEntity.setIcon(element.getIcon());
                        typefaceTypeEntity.setDevice(appEditorDevice);
                        typefaceTypeEntity.setName(element.getName());
                        typefaceTypeEntity.setUserId(UserManager.instance().getUserId());
                        typefaceTypeEntity.setVersion(element.getVersion());
                        typefaceTypeEntity.setId(element.getId());
                        typefaceTypeEntity.setLabelIds(element.getTagIds());
                        // The gap model comes from the labelType argument here, not from the
                        // gapLabel field.
                        typefaceTypeEntity.setGapModel(labelType ? 2 : 1);
                        typeEntities.add(typefaceTypeEntity);
                    }
                    onNetworkDataCallback.onData(typeEntities);
                }
            }

            @Override
            public void onFailed() {
                onNetworkDataCallback.onData(null);
            }

            @Override
            public void onError() {
                onNetworkDataCallback.onData(null);
            }
        }, this, false);
    }

    /**
     * Builds the type list the same way as loadNetworkData, but it takes the mark branch when the
     * theme device equals 1 and uses the gapLabel field, not an argument, both for the query and
     * for the gap model of each entity.
     */
    public void requestTemplatesAttr207(OnNetworkDataCallback onNetworkDataCallback) {
        int machineType = DeviceUtils.getDeviceForTheme(getApplication());
        Observable<BaseResponse<List<ElementReqTypeEntity>>> observable;
        if (machineType == 1)
            observable = ((HttpRepository) model).queryMarkEditorTemplatesAttr207(gapLabel ? 2 : 1);
        else
            observable = ((HttpRepository) model).queryEditorTemplatesAttr207(twoInchGapLabelId);
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<List<ElementReqTypeEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqTypeEntity>> typeEntityResponse) {
                if (typeEntityResponse.getResult() == null || typeEntityResponse.getResult().isEmpty())
                    onNetworkDataCallback.onData(null);
                else {
                    List<BaseTypeEntity> typeEntities = new ArrayList<>();
                    for (ElementReqTypeEntity element : typeEntityResponse.getResult()) {
                        EditorTemplatesTypeEntity typefaceTypeEntity = new EditorTemplatesTypeEntity();
                        typefaceTypeEntity.setIcon(element.getIcon());
                        typefaceTypeEntity.setDevice(machineType);
                        typefaceTypeEntity.setName(element.getName());
                        typefaceTypeEntity.setUserId(UserManager.instance().getUserId());
                        typefaceTypeEntity.setVersion(element.getVersion());
                        typefaceTypeEntity.setId(element.getId());
                        typefaceTypeEntity.setLabelIds(element.getTagIds());
                        typefaceTypeEntity.setGapModel(gapLabel ? 2 : 1);
                        typeEntities.add(typefaceTypeEntity);
                    }
                    onNetworkDataCallback.onData(typeEntities);
                }
            }

            @Override
            public void onFailed() {
                onNetworkDataCallback.onData(null);
            }

            @Override
            public void onError() {
                onNetworkDataCallback.onData(null);
            }
        }, this);
    }

    public int getTwoInchGapLabelId() {
        return twoInchGapLabelId;
    }

    @Override
    public void loadImageFromNet(BaseElementEntity element, ABaseEditorChildItemViewModel editorChildItemViewModel) {

    }

    /**
     * With no network it shows a toast and returns before any analytics or state change. Otherwise
     * it logs analytics and then either starts a download or applies the template, depending on
     * the item's isShowDown flag.
     */
    @Override
    public void onClickItem(ABaseEditorChildItemViewModel itemViewModel, BaseTypeEntity eName, BaseElementEntity element) {
        //网络判断
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.get())) {
            ToastUtils.showShortSafe(R.string.custom_net_error);
            return;
        }
        DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // Builds the analytics label as element name, a bar, then type name. For example,
        // "Birthday" and "Festive" give "Birthday|Festive", an element name alone gives
        // "Birthday|", and a type name alone gives "Festive". When both are empty the label is
        // empty and no event is logged.
        StringBuilder stringBuilder = new StringBuilder("");
        String elementName = element.getName();
        String typeName = eName.getName();
        if (!TextUtils.isEmpty(elementName))
            stringBuilder.append(elementName);
        if (!TextUtils.isEmpty(stringBuilder))
            stringBuilder.append("|");
        if (!TextUtils.isEmpty(typeName))
            stringBuilder.append(typeName);
        String selEventName = stringBuilder.toString();
        if (!TextUtils.isEmpty(selEventName)) {
            // The two-inch theme logs a single SC1 gap event. Gap labels on other themes log two
            // gap events, and continuous labels log two continuity events. In each branch
            // isShowDown chooses between the download name and the use name.
            if ("THEME_TWO_INCH".equals(DeviceUtils.getThemeForDevice(BaseApplication.get()))) {
                if (itemViewModel.isShowDown.get()) {
                    //下载
                    AnalyticsUtils.onEvent("2.0_SC1gapedit_template_download", selEventName);
                } else {
                    //使用
                    AnalyticsUtils.onEvent("2.0_SC1gapedit_template_use", selEventName);
                }
            } else if (isGapLabel()) {
                if (itemViewModel.isShowDown.get()) {
                    //下载
                    AnalyticsUtils.onEvent("2.0_gapedit_template_download", selEventName);
                    AnalyticsUtils.onEvent("2.0_207gapedit_template_download", selEventName);
                } else {
                    //使用
                    AnalyticsUtils.onEvent("2.0_gapedit_template_use", selEventName);
                    AnalyticsUtils.onEvent("2.0_207gapedit_template_use", selEventName);
                }
            } else {
                if (itemViewModel.isShowDown.get()) {
                    //下载
                    AnalyticsUtils.onEvent("2.0_continuityedit_template_download", selEventName);
                    AnalyticsUtils.onEvent("2.0_207continuityedit_template_download", selEventName);
                } else {
                    //使用
                    AnalyticsUtils.onEvent("2.0_continuityedit_template_use", selEventName);
                    AnalyticsUtils.onEvent("2.0_207continuityedit_template_use", selEventName);
                }
            }
        }
        // isShowDown marks a template that is not stored yet, so the click starts a download;
        // otherwise the stored template is applied.
        if (itemViewModel.isShowDown.get()) {
            //下载
            downTemplate((TemplateEditorChildItemViewModel) itemViewModel);
        } else {
            //载入各个类型参数
            if (itemViewModel.isShowProgress.get()) {
                System.out.println("模板下载过程中，请勿重复点击");
                return;
            }
            chooseLoadTemplate((TemplateEditorChildItemViewModel) itemViewModel, eName, element);
        }
    }

    /**
     * Moves the chosen highlight from the previous item to this one before anything else, so the
     * selection changes even when the element is not an EditorTemplateEntity and nothing else
     * happens.
     */
    private void chooseLoadTemplate(ABaseEditorChildItemViewModel itemViewModel, BaseTypeEntity eName, BaseElementEntity element) {
        int deviceForTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        if (getLastChildItemViewModel() != null) {
            getLastChildItemViewModel().changeChooseState(false);
        }
        itemViewModel.changeChooseState(true);
        setLastChildItemViewModel(itemViewModel);
        JSON.toJSONString(element);
        if (element instanceof EditorTemplateEntity) {
            // Looks up an existing recent record for the same theme device, template id and gap
            // model, and carries its local id over (0 when none exists) into the record written
            // below.
            EditorTemplateEntity recentEntity = LocalDB.instance().getEditorTemplatesRecentEntityDao().queryEditorTemplateRecentEntity(deviceForTheme, element.getId(), gapLabel ? 2 : 1);
            String json = JSON.toJSONString(element);
            long uid = recentEntity != null ? recentEntity.getLocalId() : 0;
            // The recent record is made by round-tripping the element through JSON, which copies
            // the fields the two classes share; the user, the insert time and the gap model are
            // then overwritten.
            EditorTemplateRecentEntity newRecentEntity = JSON.parseObject(json, EditorTemplateRecentEntity.class);
            newRecentEntity.setLocalId(uid);
            newRecentEntity.setUserId(UserManager.instance().getUserId());
            newRecentEntity.setInsertTime(System.currentTimeMillis());
            newRecentEntity.setGapModel(gapLabel ? 2 : 1);
            LocalDB.instance().getEditorTemplatesRecentEntityDao().insertEditorTemplate(newRecentEntity);
            // When the click did not come from the recent tab (id -997, the tab added in
            // handleData), the recent page is asked to loadTemplate so it can show the new entry.
            TemplateEditorItemViewModel childItemViewModel = (TemplateEditorItemViewModel) getRecentItemViewModel();
            if (eName.getId() != -997) {
                childItemViewModel.loadTemplate();
            }
            // Fonts are gathered only on the DEVICE_THEME_YUANQI theme.
            if (deviceForTheme == DeviceUtils.DEVICE_THEME_YUANQI) {
                //记录模板中用到的字体
                List<TemplateLayer> list = new ArrayList<>();
                // Gap model 2 is parsed first as GapTemplateInfo and falls back to a single
                // TemplateInfo when its list is missing or empty. Other models try TemplateInfo
                // first and GapTemplateInfo second. Both read the Base64 NO_WRAP decoded JSON, and
                // the layers of every page found are collected.
                if (((EditorTemplateEntity) element).getGapModel() == 2) {
                    GapTemplateInfo gapEditorInfo = JSON.parseObject(Base64.decode(element.getJson(), Base64.NO_WRAP), GapTemplateInfo.class);
                    if (gapEditorInfo != null && gapEditorInfo.getList() != null && !gapEditorInfo.getList().isEmpty()) {
                        for (TemplateInfo info : gapEditorInfo.getList()) {
                            list.addAll(info.getLayers());
                        }
                    } else {
                        TemplateInfo editorInfo = JSON.parseObject(Base64.decode(element.getJson(), Base64.NO_WRAP), TemplateInfo.class);
                        if (editorInfo != null)
                            list.addAll(editorInfo.getLayers());
                    }
                } else {
                    TemplateInfo editorInfo = JSON.parseObject(Base64.decode(element.getJson(), Base64.NO_WRAP), TemplateInfo.class);
                    if (editorInfo != null)
                        list.addAll(editorInfo.getLayers());
                    else {
                        GapTemplateInfo gapEditorInfo = JSON.parseObject(Base64.decode(element.getJson(), Base64.NO_WRAP), GapTemplateInfo.class);
                        if (gapEditorInfo != null && gapEditorInfo.getList() != null && !gapEditorInfo.getList().isEmpty()) {
                            for (TemplateInfo info : gapEditorInfo.getList()) {
                                list.addAll(info.getLayers());
                            }
                        }
                    }
                }
                updateRecentFont(list);
            }
            // Handed to the observers last, after the recent template record and the recent font
            // records have been written.
            insertDataToEditor.setValue(element);
        }
    }

    /**
     * For each layer with a text attribution whose font is found in the local typeface table
     * (queried with device 1), it refreshes the font's recent-use record. A missing record is
     * built by JSON copy with local id 0; an existing one only gets a new insert time. Either way
     * it is then inserted. A font id of 0 is skipped. Null or empty input does nothing.
     */
    private void updateRecentFont(List<TemplateLayer> layers) {
        if (layers == null || layers.isEmpty()) return;
        for (TemplateLayer entity : layers) {
            TemplateAttribution textAtt = entity.getTextAttribution();
            if (textAtt != null) {
                TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(1, (int) textAtt.getFontId());
                if (typefaceEntity != null) {
                    if (textAtt.getFontId() == 0) continue;
                    //本地字体 查找使用记录
                    TypefaceRecentEntity recentEntity = LocalDB.instance().getTypefaceRecentEntityDao().queryEntity(1, typefaceEntity.getId());
                    String json = JSON.toJSONString(typefaceEntity);
                    if (recentEntity == null) {
                        recentEntity = JSON.parseObject(json, TypefaceRecentEntity.class);
                        recentEntity.setLocalId(0);
                        recentEntity.setInsertTime(System.currentTimeMillis());
                    } else {
                        recentEntity.setInsertTime(System.currentTimeMillis());
                    }
                    LocalDB.instance().getTypefaceRecentEntityDao().insertTypeface(recentEntity);
                }
            }
        }
    }

    /**
     * Sets lastLoadTemplateId and adds the item to needLoadFontList before the request goes out,
     * so a later click on another template takes over the role of the template that loadData
     * applies. The request asks for the detail of the template's parent type (parentId), and that
     * detail reaches downFile as the type entity.
     */
    private void requestTemplateDetail(TemplateEditorChildItemViewModel itemViewModel) {
        int parentId = itemViewModel.observableField.get().getParentId();
        EditorTemplateEntity editorTemplateEntity = (EditorTemplateEntity) itemViewModel.observableField.get();
        int deviceForTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        MaterialRequest mRequest = new MaterialRequest();
        mRequest.setMaterialId(editorTemplateEntity.getId());
        mRequest.setMaterialType(1);
        mRequest.setMachineType(deviceForTheme);
        lastLoadTemplateId = editorTemplateEntity.getId();
        needLoadFontList.add(itemViewModel);
        HttpCallRequest.getInstance().callRequest(((HttpRepository) model).queryMaterialDetailByType(mRequest.getMachineType(), mRequest
                .getMaterialType(), parentId), new HttpCallBack<BaseResponse<ElementReqTypeEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ElementReqTypeEntity> elementReqEntityBaseResponse) {
                if (elementReqEntityBaseResponse != null && elementReqEntityBaseResponse.getResult() != null) {
                    downFile(itemViewModel, elementReqEntityBaseResponse.getResult());
                }
            }

            @Override
            public void onFailed() {
                ToastUtils.showShortSafe(R.string.custom_load_template_failed);
                needLoadFontList.remove(itemViewModel);
                itemViewModel.isShowProgress.set(false);
                itemViewModel.isShowDown.set(true);
            }

            @Override
            public void onError() {
                ToastUtils.showShortSafe(R.string.custom_load_template_failed);
                needLoadFontList.remove(itemViewModel);
                itemViewModel.isShowProgress.set(false);
                itemViewModel.isShowDown.set(true);
            }
        }, this, false);
    }

    /**
     * Reads the fonts used by the template's stored JSON, downloads the ones missing locally, and
     * then continues through loadImage into loadData. With empty JSON the item is only dropped
     * from the pending list and nothing is stored.
     */
    private void downFile(TemplateEditorChildItemViewModel item, ElementReqTypeEntity eTypeEntity) {
        EditorTemplateEntity tEntity = (EditorTemplateEntity) item.observableField.get();
        String json = tEntity.getJson();
        //如果数据为空 跳过下载 直接更新UI
        if (TextUtils.isEmpty(json)) {
            needLoadFontList.remove(item);
            return;
        }

        int device = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        //字体文件下载
        List<EditorElementBean> list = null;
        // Collecting ids in a set removes repeats: two layers that both use font 12 lead to a
        // single id in the font request.
        Set<Integer> fontIds = new HashSet<>();
        // For a gap label template (gap model 2) on device 2 the template json is a Base64 JSON
        // array of elements. For every other template (a note's on device 2 too) it is a Base64
        // JSON object whose layers hold the elements.
        if (device == DeviceUtils.DEVICE_THEME_TWO_INCH && tEntity.getGapModel() == 2) {
            String s = new String(Base64.decode(json, Base64.NO_WRAP));
            list = JSON.parseArray(s, EditorElementBean.class);
        } else {
            EditorEntity resultBean = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), EditorEntity.class);
            if (resultBean != null)
                list = resultBean.getLayers();
        }
        // A text layer's font is queued only when the local typeface table has no entry for it on
        // the current theme device and its id is not 0.
        if (list != null && !list.isEmpty())
            for (EditorElementBean editorElementBean : list) {
                InputEditor inputEditor = editorElementBean.getTextAttribution();
                if (inputEditor != null) {
                    TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(getApplication()), inputEditor.getFontId());
                    if (typefaceEntity == null) {
                        if (inputEditor.getFontId() != 0) {
                            fontIds.add(inputEditor.getFontId());
                        }
                    }
                }
            }

        // With no fonts to fetch, the chain goes straight on to the cover image and then to
        // storing the template.
        if (fontIds.isEmpty()) {
            //没有字体文件进行下载
            loadImage(tEntity, () -> loadData(item, eTypeEntity, tEntity));
        } else {
            //需要下载字体 准备数据
            FontListRequest fontListRequest = new FontListRequest(new ArrayList<>(fontIds), DeviceUtils.getDeviceForTheme(getApplication()));
            Observable<BaseResponse<List<ElementReqEntity>>> observable = ((HttpRepository) model).queryFontListById(fontListRequest);
            HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
                @Override
                public void onSuccess(BaseResponse<List<ElementReqEntity>> response) {

                    // Only a successful, non-empty font list starts downloads. An unsuccessful or
                    // empty reply skips the fonts and continues with the cover image and loadData.
                    if (response.isSuccess() && response.getResult() != null && !response.getResult().isEmpty()) {
                        // Fonts are saved under "two_font" on the two-inch theme and under "font"
                        // on others.
                        String savePath = FileUtils.createSaveElementPath(device == DeviceUtils.DEVICE_THEME_TWO_INCH ? "two_font"
                                : "font");
                        // The queue writes into savePath and sends progress callbacks no more
                        // often than every 150 ms.
                        DownloadContext.Builder setTransfer = new DownloadContext.QueueSet()
                                .setParentPathFile(new File(savePath))
                                .setMinIntervalMillisCallbackProcess(150)
                                .commit();
                        // Each returned font becomes a TypefaceEntity with type -1 that is stored
                        // only after its download completes. Its file name keeps the leading
                        // slash, so a resource ending in "/fonts/a.ttf" gives the name "/a.ttf"
                        // and the local path savePath + "/a.ttf".
                        for (ElementReqEntity entity : response.getResult()) {
                            TypefaceEntity typefaceEntity = new TypefaceEntity();
                            typefaceEntity.setId(entity.getId());
                            int deviceForTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                            typefaceEntity.setDevice(deviceForTheme);
                            typefaceEntity.setName(entity.getName());
                            typefaceEntity.setJson(entity.getJson());
                            typefaceEntity.setEditorType(deviceForTheme);
                            typefaceEntity.setType(-1);
                            typefaceEntity.setCoverPath(entity.getCoverUrl());
                            typefaceEntity.setUserId(UserManager.instance().getUserId());
                            typefaceEntity.setParentId(entity.getTypeId());
                            String path = entity.getResource();
                            typefaceEntity.setPath(path);
                            String name = path.substring(path.lastIndexOf("/"));
                            typefaceEntity.setLocalPath(savePath + name);
                            typefaceEntity.setInsertTime(System.currentTimeMillis());
                            DownloadTask.Builder builder = new DownloadTask.Builder(entity.getResource(), new File(savePath))
                                    .setFilename(name)
                                    .setConnectionCount(1)
                                    .setPriority(10);
                            // Tag 1 carries the entity to store and tags 2 and 3 carry the server
                            // entry; taskEnd reads them back.
                            setTransfer.bindSetTask(builder.build()
                                    .addTag(1, typefaceEntity)
                                    .addTag(2, entity).addTag(3, entity));
                        }
                        setTransfer.setListener(new DownloadContextListener() {
                            // Belongs to this single queue; any task that ends with a cause other
                            // than COMPLETED sets it, and queueEnd then shows a toast instead of
                            // storing the template.
                            private boolean hasFailed = false;

                            @Override
                            public void queueEnd(@NonNull DownloadContext context) {
                                if (!hasFailed) {
                                    loadImage(tEntity, () -> loadData(item, eTypeEntity, tEntity));
                                } else {
                                    ToastUtils.showShortSafe(R.string.custom_load_failed);
                                    needLoadFontList.remove(item);
                                }
                                dismissDialog();
                            }

                            @Override
                            public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e, int i) {
                                TypefaceEntity object = (TypefaceEntity) task.getTag(1);
                                ElementReqEntity reqEntity = (ElementReqEntity) task.getTag(2);
                                if (cause == EndCause.COMPLETED) {
                                    if (LocalDB.instance().getTypefaceEntityDao().queryEntity(device, reqEntity.getId()) == null) {
                                        MaterialRequest mRequest = new MaterialRequest();
                                        mRequest.setMaterialId(object.getId());
                                        mRequest.setMaterialType(4);
                                        mRequest.setMachineType(device);
                                        uploadTemplateData(mRequest);
                                        LocalDB.instance().getTypefaceEntityDao().insertTypeface(object);
                                        ElementReqEntity data = (ElementReqEntity) task.getTag(3);
                                        // The font type is written only when it has a non-zero id
                                        // and a non-empty name; an existing type only has its
                                        // keywords replaced.
                                        if (data.getTypeId() != 0 && !TextUtils.isEmpty(data.getTypeName())) {
                                            TypefaceTypeEntity existingTypefaceType = LocalDB.instance().getTypefaceTypeParamsDao().queryTypefaceTypeByIdAndUser(data.getTypeId(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                            if (existingTypefaceType == null) {
                                                TypefaceTypeEntity typefaceTypeEntity = new TypefaceTypeEntity();
                                                typefaceTypeEntity.setName(data.getTypeName());
                                                typefaceTypeEntity.setId(data.getTypeId());
                                                typefaceTypeEntity.setIcon(data.getCoverUrl());
                                                typefaceTypeEntity.setVersion(data.getVersion());
                                                typefaceTypeEntity.setUserId(UserManager.instance().getUserId());
                                                typefaceTypeEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                                typefaceTypeEntity.setBeanName(data.getKeywords());
                                                typefaceTypeEntity.setElementTags(data.getAttr());
                                                LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typefaceTypeEntity);
                                            } else {
                                                //如果有类型更新关键词
                                                existingTypefaceType.setBeanName(data.getKeywords());
                                                LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(existingTypefaceType);
                                            }

                                        }
                                        EventBus.getDefault().post(new MaterialRefreshEvent(5));
                                    }
                                } else {
                                    hasFailed = true;
                                }
                            }
                        });
                        // startOnParallel downloads all fonts at once; the speed listener's
                        // callbacks do nothing, so completion is handled only by the context
                        // listener set above.
                        DownloadContext downloadContext = setTransfer.build();
                        downloadContext.startOnParallel(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
                            @Override
                            public void progress(int progress) {

                            }

                            @Override
                            public void success() {
                            }

                            @Override
                            public void error() {
                            }
                        }));

                    } else {
                        dismissDialog();
                        loadImage(tEntity, () -> loadData(item, eTypeEntity, tEntity));
                    }
                }

                // When the font list request fails, the template is still stored without its
                // fonts, through the same cover image and loadData path.
                @Override
                public void onFailed() {
                    //网络链接错误
                    dismissDialog();
                    loadImage(tEntity, () -> loadData(item, eTypeEntity, tEntity));
                }

                @Override
                public void onError() {
                    //网络异常
                    dismissDialog();
                    loadImage(tEntity, () -> loadData(item, eTypeEntity, tEntity));
                }
            }, this, false);
        }
    }

    private void uploadTemplateData(MaterialRequest mRequest) {
    }

    /**
     * 加载数据
     *
     * @param item            子项
     * @param eTypeEntity     模板类型
     * @param editorTemplateEntity    模板
     */
    private void loadData(TemplateEditorChildItemViewModel item, ElementReqTypeEntity eTypeEntity, EditorTemplateEntity editorTemplateEntity) {
        int deviceForTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        long id = LocalDB.instance().getEditorTemplatesEntityDao().insertEditorTemplate(editorTemplateEntity);
        editorTemplateEntity.setLocalId(id);
        if (id != 0) {
            // Recording the success lets the batch-end check below fall back to this template if
            // the last clicked one never succeeds.
            successLoadFontId.put(editorTemplateEntity.getId(), item);
            //上传模板素材
            MaterialRequest mRequest = new MaterialRequest();
            mRequest.setMaterialId(editorTemplateEntity.getId());
            mRequest.setMaterialType(1);
            mRequest.setMachineType(deviceForTheme);
            uploadTemplateData(mRequest);
            int device = DeviceUtils.getDeviceForTheme(BaseApplication.get());
            // Makes sure a type record exists for the template's parent id on this theme device. A
            // new record is built from the detail entity, using its cover URL as the icon or its
            // icon when the URL is empty; an existing record only gets new keywords.
            EditorTemplatesTypeEntity templatesTypeEntity = LocalDB.instance().getEditorTemplatesTypeParamsDao().queryEditorTemplatesTypeByIdAndUser(device, editorTemplateEntity.getParentId());
            if (templatesTypeEntity == null) {
                templatesTypeEntity = new EditorTemplatesTypeEntity();
                templatesTypeEntity.setId(eTypeEntity.getId());
                templatesTypeEntity.setDevice(deviceForTheme);
                templatesTypeEntity.setName(eTypeEntity.getName());
                templatesTypeEntity.setIcon(TextUtils.isEmpty(eTypeEntity.getCoverUrl()) ? eTypeEntity.getIcon() : eTypeEntity.getCoverUrl());
                templatesTypeEntity.setUserId(UserManager.instance().getUserId());
                templatesTypeEntity.setVersion(eTypeEntity.getVersion());
                templatesTypeEntity.setGapModel(gapLabel ? 2 : 1);
                templatesTypeEntity.setBeanName(eTypeEntity.getKeywords());
                LocalDB.instance().getEditorTemplatesTypeParamsDao().addEditorTemplatesType(templatesTypeEntity);
            } else {
                templatesTypeEntity.setBeanName(eTypeEntity.getKeywords());
                LocalDB.instance().getEditorTemplatesTypeParamsDao().addEditorTemplatesType(templatesTypeEntity);
            }
            // Posts MaterialLoadEvent, hides the progress, drops the item from the pending list
            // and fires updateMangerEvent before the template is chosen.
            EventBus.getDefault().post(new MaterialLoadEvent(editorTemplateEntity.getId(), 1));
            item.isShowProgress.set(false);
            needLoadFontList.remove(item);
            updateMangerEvent.call();
            // Only the template clicked last is applied automatically. For example, after clicking
            // A then B, lastLoadTemplateId is B's id: if A finishes later it is only stored, and
            // when B finishes it is applied.
            if (lastLoadTemplateId == editorTemplateEntity.getId()) {
                //最后一个下载的成功
                chooseLoadTemplate(item, item.typeEntity, editorTemplateEntity);
            }
        } else {
            // A zero local id shows a toast and turns the item back into a downloadable one.
            ToastUtils.showShortSafe(R.string.custom_load_failed);
            item.isShowDown.set(true);
            needLoadFontList.remove(item);
        }
        //模板里的字体全部下载成功 更新UI
        if (needLoadFontList == null || needLoadFontList.isEmpty()) {
            //判断最后一个点击成功的有没有下载成功
            if (!(successLoadFontId == null || successLoadFontId.isEmpty()) && !successLoadFontId.containsKey(lastLoadTemplateId)) {
                //最后点击的下载失败，应用其中一个下载成功的
                Integer integer = (Integer) successLoadFontId.keySet().toArray()[successLoadFontId.size() - 1];
                TemplateEditorChildItemViewModel itemViewModel = successLoadFontId.get(integer);
                if (itemViewModel != null) {
                    chooseLoadTemplate(itemViewModel, itemViewModel.typeEntity, itemViewModel.observableField.get());
                }
            }
            successLoadFontId.clear();
        }
    }


    /**
     * 下载模板
     * @param mChildViewModel 子项
     */
    public void downTemplate(TemplateEditorChildItemViewModel mChildViewModel) {
        EditorTemplateEntity entity = (EditorTemplateEntity) mChildViewModel.observableField.get();
        if (entity == null) return;
        mChildViewModel.isShowDown.set(false);
        mChildViewModel.isShowProgress.set(true);

        if (NetworkUtil.isNetworkAvailable(BaseApplication.get())) { // 网络判断
            requestTemplateDetail(mChildViewModel);
        } else {
            //网络异常
            ToastUtils.showShortSafe(R.string.custom_net_error);
        }
    }

    /**
     * 下载图片素材
     * @param entity 素材实体
     */
    private void loadImage(EditorTemplateEntity entity, Runnable runnable) {
        // Downloads the cover image at the template's path into "editor_templates", using the text
        // after the last slash as the file name; for example, ".../img/c.png" is saved as "c.png".
        // The runnable runs after both success and error, so loadData stores the template even
        // when the cover image fails.
        String url = entity.getPath();
        String savePath = FileUtils.createSaveElementPath("editor_templates");
        String downloadFileName = url.substring(url.lastIndexOf("/") + 1);
        DownLoadManager.getInstance().load(url, new ProgressCallBack(savePath, downloadFileName) {
            @Override
            public void onSuccess(Object o) {
                if (entity instanceof EditorTemplateEntity) {
                    // The local path is set on the same object that loadData inserts later, so the
                    // stored record carries the cover's path.
                    entity.setLocalPath(savePath + "/" + downloadFileName);
                    System.out.println("Template:-->" + "模板封面图下载完成");
                    LocalDB.instance().getEditorTemplatesEntityDao().updateEditorTemplate(entity);
                    updateState(entity);
                }
                runnable.run();
            }

            @Override
            public void onError(Throwable throwable) {
                // 网络异常
                ToastUtils.showShortSafe(R.string.custom_net_error);
                runnable.run();
            }

            @Override
            public void progress(long l, long l1) {
            }
        });
    }

    /**
     * Passes the updated template and the current gapLabel to every child item on every page, so
     * each child can refresh its own state.
     */
    private void updateState(EditorTemplateEntity editorTemplateEntity) {
        for (TemplateEditorItemViewModel observableList : observableList) {
            for (TemplateEditorChildItemViewModel rulesItemViewModel : observableList.observableList) {
                rulesItemViewModel.updateState(editorTemplateEntity, gapLabel);
            }
        }
    }
}
