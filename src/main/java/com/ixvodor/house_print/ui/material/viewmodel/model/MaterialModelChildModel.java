/*
 * Backs a material list screen. It loads paged template items from either a tab query or a keyword
 * search, wraps each result as an item model in the bound list, and opens a chosen template in the
 * preview editor. pageNum is shared by refresh, load-more and search. The search flag decides
 * which request loadData sends, and a failed load-more rolls the page back. Before a template
 * opens, its font ids can be checked against the local typeface table, and missing fonts are
 * downloaded as one parallel queue before a success or error callback runs. Model detail requests
 * run type first, then detail, then an optional font download, with callDownModelDialog raised and
 * lowered around the chain.
 */
package com.ixvodor.house_print.ui.material.viewmodel.model;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplateRecentEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.MaterialSearchRequest;
import com.ixvodor.house_print.ui.material.bean.MaterialModelChildBean;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.bean.TabBodyBean;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialTemplatesHelper;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryFontDetailsListRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model for one material tab page. Its spacing and grid hooks follow the device theme, and
 * the hosting view observes its list, observable fields and one-shot events.
 */
public class MaterialModelChildModel extends BaseMaterialModelDetailsViewModel {
    /**
     * Current page, starting at 1. onRefresh and requestSearch reset it, and onLoadMore raises it.
     * The failure handlers in loadData lower it again after a failed load-more, so the next
     * load-more asks for the same page.
     */
    private int pageNum = 1;
    /**
     * Tab query body, built by the first request call and reused afterwards. onLoadMore reads it
     * whenever no search body exists, so request must have run before paging in tab mode.
     */
    private TabBodyBean headBean;
    /**
     * Search body, null until the first requestSearch. Once it exists, onRefresh and onLoadMore
     * page through it instead of headBean.
     */
    private MaterialSearchRequest materialSearchRequest;
    /**
     * Emitted by loadModel when a previewed template still needs fonts. fontsField is set just
     * before, so an observer can read the missing ids when this fires.
     */
    public SingleLiveEvent<ElementReqEntity> downFontEvent = new SingleLiveEvent<>();
    //展示瓢签放置提示
    public SingleLiveEvent<String> chooseUGapLabel = new SingleLiveEvent<>();

    public SingleLiveEvent<TemplateInfo> chooseFreeLabel = new SingleLiveEvent<>();

    /**
     * Holds the ids of fonts the previewed template lacks locally. It is filled only by loadModel,
     * from analysisLabel.
     */
    public ObservableField<List<Integer>> fontsField = new ObservableField<>();//待下载的字体
    //列表区域
    public ObservableList<MaterialItemModelChildModel> observableList = new ObservableArrayList<>();
    /**
     * The item layout is fixed when the view model is created: the two-inch layout for the
     * two-inch theme and the standard layout otherwise.
     */
    public ItemBinding<MaterialItemModelChildModel> itemBinding = ItemBinding.of(47, DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH ?
            R.layout.item_material_model_child_model_two_inch : R.layout.item_material_model_child_model);
    //搜索区域
    private String searchKeyWord = "";
    /**
     * requestSearch sets this to true, and nothing in this class sets it back. Once a search has
     * run, refresh and load-more keep sending search requests.
     */
    private boolean search = false;
    /**
     * Becomes true after a first-page search that returns nothing or fails. It is cleared as soon
     * as a search returns items.
     */
    public ObservableField<Boolean> noSearchData = new ObservableField<>(false);

    /**
     * All three layout hooks test the same two-inch theme. Two-inch screens get 22 vertical
     * spacing, 15 horizontal spacing and three columns. Other screens get 15 vertical spacing, the
     * base horizontal spacing and one column.
     */
    @Override
    protected int getVerticalSpace() {
        return DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH ? 22 : 15;
    }

    @Override
    protected int getHorizontalSpace() {
        return DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH ? 15 : super.getHorizontalSpace();
    }

    @Override
    protected int getGridItem() {
        return DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH ? 3 : 1;
    }

    public MaterialModelChildModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }

    /**
     * Resets paging to 1 on the active body, preferring the search body over the tab body, and
     * reloads with loadMore false so new items replace the list. If neither body exists yet, only
     * pageNum is reset before loading.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        if (materialSearchRequest != null) {
            materialSearchRequest.setPageNum(pageNum);
        } else if (headBean != null) {
            headBean.setPageNum(pageNum);
        }
        loadData(false);
    }

    /**
     * Moves to the next page on the active body and appends the results. If page 3 fails, the
     * handlers in loadData bring pageNum back to 2, so the next call asks for page 3 again.
     */
    @Override
    public void onLoadMore() {
        pageNum++;
        if (materialSearchRequest != null) {
            materialSearchRequest.setPageNum(pageNum);
        } else {
            headBean.setPageNum(pageNum);
        }
        loadData(true);
    }

    /**
     * Sends the search request when the search flag is set and the tab request otherwise. With
     * loadMore false the list is cleared before new items are added, and with true they are
     * appended. Every callback stops both the refresh and load-more indicators first, so the pull
     * views never stay spinning.
     */
    private void loadData(final boolean loadMore) {
        if (search) {
            HttpCallRequest.getInstance().callRequest(
                    model.queryMaterialBySearchItem(materialSearchRequest),
                    new HttpCallBack<BaseResponse<List<ElementReqTypeEntity>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<ElementReqTypeEntity>> response) {
                            postStopLoadMoreEvent();
                            postStopRefreshEvent();
                            // Only a non-empty result touches the list. An empty first page shows
                            // the no-search-data state but leaves the old items in place, and an
                            // empty load-more page changes nothing.
                            if (response != null && response.getResult() != null && !response.getResult().isEmpty() && response.getResult().size() > 0) {
                                if (!loadMore) {
                                    observableList.clear();
                                }
                                noSearchData.set(false);
                                // Passes the search flag on so each item model knows it came from
                                // a search.
                                showSearchData(response.getResult(), search);
                            } else if (search && !loadMore) {
                                noSearchData.set(true);
                            }
                        }

                        @Override
                        public void onFailed() {
                            postStopLoadMoreEvent();
                            postStopRefreshEvent();
                            if (search && !loadMore) {
                                noSearchData.set(true);
                            }
                            // Undoes the increment made by onLoadMore, so the failed page is
                            // requested again next time. The error handler below does the same.
                            if (loadMore) pageNum--;
                        }

                        @Override
                        public void onError() {
                            postStopLoadMoreEvent();
                            postStopRefreshEvent();
                            if (search && !loadMore) {
                                noSearchData.set(true);
                            }
                            if (loadMore) pageNum--;
                        }
                    }, this);
            return;
        }
        // Tab branch. A null or empty page leaves both the list and noDataError untouched, and
        // only a failed or errored call sets noDataError.
        HttpCallRequest.getInstance().callRequest(
                model.queryTabList(headBean),
                new HttpCallBack<BaseResponse<MaterialModelChildBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MaterialModelChildBean> response) {
                        postStopLoadMoreEvent();
                        postStopRefreshEvent();
                        if (response != null && response.getResult() != null) {
                            MaterialModelChildBean childBean = response.getResult();
                            if (childBean != null && childBean.getList() != null && !childBean.getList().isEmpty()) {
                                // The tab error state is cleared only when real items arrive.
                                noDataError.set(false);
                                if (!loadMore) {
                                    observableList.clear();
                                }
                                showSearchData(childBean.getList(), search);
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        postStopLoadMoreEvent();
                        postStopRefreshEvent();
                        noDataError.set(true);
                        if (loadMore) pageNum--;
                    }

                    @Override
                    public void onError() {
                        postStopLoadMoreEvent();
                        postStopRefreshEvent();
                        noDataError.set(true);
                        if (loadMore) pageNum--;
                    }
                }, this);
    }

    /**
     * Asks every list item whose entity id matches to refresh its load state. An id that matches
     * no item changes nothing, and duplicate ids are all updated. Each item's field must hold an
     * entity.
     */
    @Override
    public void updateState(int id) {
        for (MaterialItemModelChildModel childModel : observableList) {
            if (childModel.field.get().getId() == id) {
                childModel.updateLoadState();
            }
        }
    }

    /**
     * Builds the tab body only on the first call, so a tab bean passed on later calls is not
     * applied. Page number and page size 20 are set on every call. The theme checks run in order,
     * so when several match, the last one wins: S1 sets 7, E1 sets 9, and cute-or-black sets the
     * device upload type. E1 and cute-or-black also update an existing search body, and then the
     * first page loads.
     */
    public void request(MaterialTabBean bean) {
        if (headBean == null) {
            headBean = new TabBodyBean();
            headBean.setMachine(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
            headBean.setTab(1);
            headBean.setTag(bean);
            headBean.setVersion(342);
        }
        headBean.setPageNum(pageNum);
        headBean.setPageSize(20);
        if (DeviceUtils.checkS1SeriesThemeForDevice(getApplication())) {
            headBean.setThemeType(7);
        }
        if (DeviceUtils.checkE1ThemeForDevice(getApplication())){
            if (materialSearchRequest != null) {
                materialSearchRequest.setThemeType(9);
            }
            headBean.setThemeType(9);
        }
        if (DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get())) {
            if (materialSearchRequest != null) {
                materialSearchRequest.setThemeType(DeviceUtils.getDeviceUploadType());
            }
            headBean.setThemeType(DeviceUtils.getDeviceUploadType());
        }
        loadData(false);
    }

    public TabBodyBean getHeadBean() {
        return headBean;
    }

    /**
     * 模板预览
     *
     * @param device
     */

    public void jumpToPreview(int device, int val, int gapModel, final ElementReqEntity entity) {
        // Finds the local editor template for this device, size value and gap model, and copies
        // the chosen entity's JSON, name and tag ids into it before saving. Device 2 first forces
        // gap model 2.
        int userId = UserManager.instance().getUserId();
        if (device == 2) {
            gapModel = 2;
        }
        List<EditorTemplateEntity> editorTemplateEntities = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntity(device, val, gapModel);
        if (editorTemplateEntities != null && !editorTemplateEntities.isEmpty()) {
            EditorTemplateEntity templateEntity = editorTemplateEntities.get(0);
            templateEntity.setJson(entity.getJson());
            templateEntity.setName(entity.getName());
            templateEntity.setLabelIds(entity.getTagIds());
            LocalDB.instance().getEditorTemplatesEntityDao().insertEditorTemplate(templateEntity);
        }
        // The rest runs only when a local template was found and the device is not 2. The saved
        // JSON, which now holds the entity's JSON, is Base64-decoded into a TemplateInfo,
        // adjusted, recorded as recently edited, and then routed by gap model.
        if (device != 2 && !editorTemplateEntities.isEmpty()) {

            EditorTemplateEntity templateEntity = editorTemplateEntities.get(0);
            TemplateInfo templateInfo = JSON.parseObject(Base64.decode(templateEntity.getJson(), Base64.NO_WRAP), TemplateInfo.class);
            // On cute or black themes, each layer's x, y, width and height are scaled to seven
            // eighths, as is the template width. A layer at x 80 with width 160 becomes x 70 with
            // width 140. Font sizes are scaled the same way only when above 1.
            if (DeviceUtils.checkCuteOrBlackThemeForDevice(getApplication())) {
                if (templateInfo != null && templateInfo.getLayers() != null && templateInfo.getLayers().size() > 0) {
                    for (TemplateLayer layer : templateInfo.getLayers()) {
                        layer.setX(layer.getX() / 8 * 7);
                        layer.setY(layer.getY() / 8 * 7);
                        layer.setWidth(layer.getWidth() / 8 * 7);
                        layer.setHeight(layer.getHeight() / 8 * 7);
                        if (layer.getTextAttribution() != null) {
                            TemplateAttribution attribution = layer.getTextAttribution();
                            if (attribution != null && attribution.getFontSize() > 1f) {
                                attribution.setFontSize(attribution.getFontSize() / 8 * 7);
                            }
                        }
                    }
                }
                templateInfo.setWidth(templateInfo.getWidth() / 8 * 7);
            }
            //记录最近编辑和跳转都需要校准最小长度
            float width = templateInfo.getWidth();
            // Raises the width to the theme's minimum label length converted to pixels. If the
            // minimum converts to 240, a width of 200 becomes 240 and a width of 300 stays 300.
            // Both the recent record and the editor hand-off use this corrected width.
            float min = Math.max(PrintThemeChange.calcLabelMinLengthForThemeInMM() * PrintThemeChange.dpiConvertPx(), width);
            //判断是否小于最小瓢签长度
            templateInfo.setWidth(min);
            String json = GsonUtils.toJson(templateInfo);

            // Hands the adjusted JSON over through IntentDataUtils on every theme except S1. The
            // gap-model-1 branch later overwrites the same key, and S1 with gap model 2 receives
            // the JSON through chooseUGapLabel instead.
            if (!DeviceUtils.checkS1SeriesThemeForDevice(getApplication())) {
                IntentDataUtils.getInstance().putData("key_entity_content", json);
            }
            //查询本地数据是否存在最近编辑
            EditorTemplateEntity entityRecent = LocalDB.instance().getEditorTemplatesRecentEntityDao().queryEditorTemplateRecentEntity(device, templateEntity.getId(), templateEntity.getGapModel());
            //修改成最新的数据
            String entityToStr = JSON.toJSONString(templateEntity);
            // The recent-edit record is a JSON copy of the template entity. It keeps the local id
            // of an existing recent record for the same device, id and gap model, or 0 when there
            // is none, and it is stamped with the user and the current time before insert. It is
            // saved before any label check below, so it is recorded even if navigation is then
            // refused.
            long localId = 0L;
            if (entityRecent != null) {
               localId = entityRecent.getLocalId();
            }
            EditorTemplateRecentEntity recentEntity = JSON.parseObject(entityToStr, EditorTemplateRecentEntity.class);
            recentEntity.setLocalId(localId);
            recentEntity.setUserId(userId);
            recentEntity.setInsertTime(System.currentTimeMillis());
            LocalDB.instance().getEditorTemplatesRecentEntityDao().insertEditorTemplate(recentEntity);
            // Gap model 1 opens the preview editor as type 1. Except on cute or black themes, the
            // label needed for the connected device is checked first: label type 1 or a device
            // report of 1 shows the place-label toast and returns without navigating. Otherwise
            // the label height and info are copied into the template. Gap model values other than
            // 1 and 2 neither navigate nor emit.
            if (gapModel == 1) {
                if (!DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get())) {
                    //有间隙的跳转之前需要弹框提示放置瓢签材料，这里获取当前连接机器设备的间隙瓢签
                    GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(BaseApplication.get(), false);
                    if (bean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                        return;
                    }
                    templateInfo.setTempleHeight(bean.getHeight());
                    templateInfo.setBean(bean);
                }
                //有间隙
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_EDITOR_TYPE", 1);
                bundle.putInt("EXTRA_EDITOR_SOURCE", 11);
                // Serialised again here because the label height and info were just set, replacing
                // the JSON stored earlier under the same key.
                IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(templateInfo));
                ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
            } else if (gapModel == 2) {
                //无间隙的无论是哪个机器我们都在无间隙编辑里面处理
                if (DeviceUtils.checkS1SeriesThemeForDevice(getApplication())) {
                    //s1系列的话交给无间隙界面得了
                    chooseUGapLabel.setValue(json);
                } else {
                    // Gap model 2 on non-S1 themes asks for the gapless label info. Label type 0
                    // or a device report of 0 stops with the same toast. Otherwise the single
                    // template is wrapped in a GapTemplateInfo with that info and opened as editor
                    // type 2 with print enabled and art modify disabled.
                    GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getApplication(), true);
                    if (bean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                        return;
                    }
                    GapTemplateInfo gapTemplateInfo = new GapTemplateInfo();
                    gapTemplateInfo.setBean(bean);
                    gapTemplateInfo.setBeginFrom240(true);
                    ArrayList<TemplateInfo> list = new ArrayList<>();
                    list.add(templateInfo);
                    gapTemplateInfo.setList(list);
                    IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(gapTemplateInfo));
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_EDITOR_TYPE", 2);
                    bundle.putInt("EXTRA_EDITOR_SOURCE", 11);
                    bundle.putBoolean("EXTRA_EDITOR_PRINT", true);
                    bundle.putBoolean("EXTRA_EDITOR_ART_MODIFY", false);
                    ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
                }
            }
        }
    }

    /**
     * Fetches details for the given font ids. Fonts that have no local typeface record are then
     * downloaded into the two_font or font folder as one parallel queue. successRun runs when
     * nothing needs downloading or every task completes. errorRun runs on a failed request, an
     * unsuccessful or empty response, or any task that ends other than COMPLETED. The loading
     * dialog is dismissed before either callback runs.
     */
    public void loadFontDetails(List<Integer> ids, Runnable errorRun, Runnable successRun) {
        String parentFileName = DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH ? "two_font" : "font";
        final String savePath = FileUtils.createSaveElementPath(parentFileName);
        // The queue builder is created before the request so the success callback can bind tasks
        // to it. Progress callbacks are throttled to at most one every 150 ms.
        DownloadContext.Builder setContext = new DownloadContext.QueueSet()
                .setParentPathFile(new File(savePath))
                .setMinIntervalMillisCallbackProcess(150).commit();

        showLoadingDialog();
        // Unboxed into an int array for the request. An empty list gives an empty array.
        int[] fontIds = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            fontIds[i] = ids.get(i);
        }
        QueryFontDetailsListRequest request = new QueryFontDetailsListRequest(fontIds, DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        HttpCallRequest.getInstance().callRequest(
                model.queryMaterialDetailFontList(request),
                new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ElementReqEntity>> listBaseResponse) {
                        if (listBaseResponse.isSuccess() && listBaseResponse.getResult() != null && !listBaseResponse.getResult().isEmpty()) {
                            List<ElementReqEntity> result = listBaseResponse.getResult();
                            if (result != null && !result.isEmpty()) {
                                int boundCount = 0;
                                // A one-element array, so the anonymous listener can flag a
                                // failure from any task. boundCount counts only the tasks actually
                                // queued.
                                final boolean[] taskFailed = {false};
                                for (int i = 0; i < result.size(); i++) {
                                    ElementReqTypeEntity entity = result.get(i);

                                    TypefaceEntity typefaceEntity = new TypefaceEntity();
                                    typefaceEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                    typefaceEntity.setName(entity.getName());
                                    typefaceEntity.setUserId(UserManager.instance().getUserId());
                                    typefaceEntity.setParentId(entity.getTypeId());
                                    typefaceEntity.setId(entity.getId());
                                    typefaceEntity.setJson(entity.getJson());
                                    typefaceEntity.setBeanName(entity.getKeywords());

                                    String path = "";
                                    // A font already stored for this device leaves path empty and
                                    // is skipped, so only missing fonts are downloaded. Cover and
                                    // remote path are filled in only for those missing fonts.
                                    TypefaceEntity localEntity = LocalDB.instance().getTypefaceEntityDao().
                                            queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), entity.getId());
                                    if (localEntity == null) {
                                        path = entity.getResource();
                                        typefaceEntity.setCoverPath(entity.getDetailsUrl());
                                        typefaceEntity.setPath(entity.getResource());
                                    }
                                    if (TextUtils.isEmpty(path)) {
                                        continue;
                                    }

                                    // The file name is everything after the last slash, so a
                                    // resource ending in /abc.ttf is saved as savePath/abc.ttf. A
                                    // path with no slash is used whole, since lastIndexOf returns
                                    // -1.
                                    String filename = path.substring(path.lastIndexOf("/") + 1);
                                    String localPath = savePath + "/" + filename;
                                    typefaceEntity.setLocalPath(localPath);

                                    // One connection per file, and each task is tagged with the
                                    // local path (1), the prepared typeface record (2) and the
                                    // font's detail entity (3). taskEnd reads them back by the
                                    // same keys.
                                    DownloadTask downloadTask = new DownloadTask.Builder(path, new File(savePath))
                                            .setFilename(filename)
                                            .setConnectionCount(1)
                                            .setPriority(10).build();
                                    //附带一些参数
                                    downloadTask.addTag(1, localPath);
                                    downloadTask.addTag(2, typefaceEntity);
                                    //元素的详情数据
                                    downloadTask.addTag(3, entity);

                                    setContext.bindSetTask(downloadTask);
                                    boundCount++;
                                }
                                // Nothing was queued because every font is already local or has no
                                // resource. The method finishes at once as a success without
                                // starting a download.
                                if (boundCount == 0) {
                                    dismissLoadingDialog();
                                    successRun.run();
                                    return;
                                }

                                // queueEnd fires once after every bound task has ended. A single
                                // failed task turns the whole batch into errorRun, while fonts
                                // that did complete are still saved.
                                setContext.setListener(new DownloadContextListener() {
                                    @Override
                                    public void queueEnd(@NonNull DownloadContext context) {
                                        dismissLoadingDialog();
                                        if (taskFailed[0]) {
                                            errorRun.run();
                                        } else {
                                            successRun.run();
                                        }
                                    }

                                    @Override
                                    public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task,
                                                        @NonNull EndCause cause, @Nullable Exception exception, int remainCount) {
                                        // Only completed downloads are saved locally. Failed or
                                        // cancelled tasks are recorded, and queueEnd then runs
                                        // errorRun instead of successRun once the whole queue has
                                        // ended.
                                        if (cause == EndCause.COMPLETED) {
                                            // A completed download stores its typeface with the
                                            // local path and insert time. It then ensures the font
                                            // type exists locally: a missing type is created from
                                            // the entity's type fields, and an existing one only
                                            // gets its keywords refreshed before being written
                                            // back. Types with id 0 or no name are skipped.
                                            String localPath = (String) task.getTag(1);
                                            TypefaceEntity typefaceEntity = (TypefaceEntity) task.getTag(2);
                                            typefaceEntity.setLocalPath(localPath);
                                            typefaceEntity.setInsertTime(System.currentTimeMillis());
                                            LocalDB.instance().getTypefaceEntityDao().insertTypeface(typefaceEntity);
                                            ElementReqTypeEntity entity = (ElementReqEntity) task.getTag(3);
                                            if (entity.getTypeId() != 0 && !TextUtils.isEmpty(entity.getTypeName())) {
                                                TypefaceTypeEntity typefaceTypeEntity = LocalDB.instance().getTypefaceTypeParamsDao().
                                                        queryTypefaceTypeByIdAndUser(entity.getTypeId(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                                if (typefaceTypeEntity == null) {
                                                    typefaceTypeEntity = new TypefaceTypeEntity();
                                                    typefaceTypeEntity.setName(entity.getTypeName());
                                                    typefaceTypeEntity.setId(entity.getTypeId());
                                                    typefaceTypeEntity.setIcon(entity.getCoverUrl());
                                                    typefaceTypeEntity.setVersion(entity.getVersion());
                                                    typefaceTypeEntity.setUserId(UserManager.instance().getUserId());
                                                    typefaceTypeEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                                    typefaceTypeEntity.setBeanName(entity.getKeywords());
                                                    typefaceTypeEntity.setElementTags(entity.getAttr());
                                                    LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typefaceTypeEntity);
                                                } else {
                                                    typefaceTypeEntity.setBeanName(entity.getKeywords());
                                                    LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typefaceTypeEntity);
                                                }
                                            }
                                        } else {
                                            taskFailed[0] = true;
                                        }
                                    }
                                });
                                // The per-task listener callbacks are empty. The outcome is
                                // decided only by the context listener above.
                                setContext.build().startOnParallel(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
                                    @Override
                                    public void progress(int currentProgress) {
                                    }

                                    @Override
                                    public void success() {
                                    }

                                    @Override
                                    public void error() {
                                    }
                                }));
                            }
                        } else {
                            dismissLoadingDialog();
                            errorRun.run();
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismissLoadingDialog();
                        errorRun.run();
                    }

                    @Override
                    public void onError() {
                        dismissLoadingDialog();
                        errorRun.run();
                    }
                }, this, false);
    }

    /**
     * 解析基础瓢签模板JSON字符串
     **/
    public static List<Integer> analysisLabel(String json, boolean gap) {
        // Collects the ids of fonts used by text layers of type 3 or 4 that give both a font name
        // and a font URL but have no local typeface record under device 1. Gap JSON holds a list
        // of templates, and their layers are combined first. Any parse error or null met along the
        // way is caught and printed, and the ids found so far are returned, possibly none. A font
        // used by two layers is listed twice.
        List<Integer> ids = new ArrayList<>();
        try {
            List<TemplateLayer> layers = new ArrayList<>();
            if (!gap) {
                layers.addAll(GsonUtils.fromJson(json, TemplateInfo.class).getLayers());
            } else {
                GapTemplateInfo info = GsonUtils.fromJson(json, GapTemplateInfo.class);
                for (TemplateInfo item : info.getList()) {
                    layers.addAll(item.getLayers());
                }
            }

            for (TemplateLayer templateLayer : layers) {
                int type = templateLayer.getType();
                if (type == 3 || type == 4) {
                    TemplateAttribution templateAttribution = templateLayer.getTextAttribution();
                    if (templateAttribution != null) {
                        if (TextUtils.isEmpty(templateAttribution.getFontName())
                                || TextUtils.isEmpty(templateAttribution.getFontUrl())) {
                            continue;
                        }
                        TypefaceEntity downTypefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(
                                1, (int) templateAttribution.getFontId());
                        if (downTypefaceEntity == null) {
                            ids.add((int) templateAttribution.getFontId());
                        }
                    }
                }
            }

        } catch (Exception e) {
            //JSON解析失败时会抛出异常，异常可能包括JsonSyntaxException JsonParseException
            //我们赞不处理异常，直接打印异常
            e.printStackTrace();
        }
        return ids;
    }

    /**
     * Switches the model into search mode for good and loads page 1 for the keyword, replacing the
     * list. The search body is created once and later reused with only the keyword, page and theme
     * updated. Theme checks run in the same order as in request, so the last matching check sets
     * the theme type.
     */
    public void requestSearch(String keyword) {
        this.searchKeyWord = keyword;
        search = true;
        pageNum = 1;
        if (materialSearchRequest == null) {
            int machineType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
            // Created once with the current page counter. Later searches reuse it and only replace
            // the keyword, page and theme.
            materialSearchRequest = new MaterialSearchRequest(searchKeyWord, 1, machineType, pageNum, 20);
        }
        materialSearchRequest.setKeyword(keyword);
        materialSearchRequest.setPageNum(pageNum);
        if (DeviceUtils.checkS1SeriesThemeForDevice(getApplication())) {
            materialSearchRequest.setThemeType(7);
        }
        if (DeviceUtils.checkE1ThemeForDevice(getApplication())){
            materialSearchRequest.setThemeType(9);
        }
        if (DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get())) {
            materialSearchRequest.setThemeType(DeviceUtils.getDeviceUploadType());
        }
        loadData(false);
    }


    /**
     * Appends one item model per entity, turning its attributes into a description text. Only the
     * onModel click is forwarded, to onModelItemCallBack as the entity id and type id. A null or
     * empty list clears the whole list instead.
     */
    public void showSearchData(List<ElementReqTypeEntity> list, boolean search) {
        if (list != null && !list.isEmpty()) {
            for (ElementReqTypeEntity entity : list) {
                MaterialItemModelChildModel childModel = new MaterialItemModelChildModel(this, entity, MaterialTemplatesHelper.get().covertAttrToDesc(entity.getAttr()), search, new MaterialItemModelChildModel.OnModelItemCallBack() {
                    @Override
                    public void onDetails(ElementReqTypeEntity entity, ElementReqEntity info) {

                    }

                    @Override
                    public void onModel(ElementReqTypeEntity entity) {
                        if (onModelItemCallBack != null) {
                            onModelItemCallBack.onModel(entity.getId(), entity.getTypeId());
                        }
                    }
                });
                observableList.add(childModel);
            }
        } else {
            observableList.clear();
        }
    }

    public boolean isSearch() {
        return search;
    }

    /**
     * Marks every item with the entity's id as collected when its favorite flag is 1, and as not
     * collected otherwise.
     */
    public void updateCollectState(ElementReqTypeEntity entity) {
        if (observableList != null && !observableList.isEmpty()) {
            for (MaterialItemModelChildModel childModel : observableList) {
                if (childModel.field.get().getId() == entity.getId()) {
                    childModel.updateCollectState(entity.getFavoriteFlag() == 1);
                }
            }
        }
    }

    /**
     * 加载制定数据类型型号
     *
     * @param hasDown
     * @param machineType
     * @param materialId
     * @param typeId
     * @param callBack
     */
    public void requestModelDetail(final boolean hasDown, final int machineType
            , final int materialId, final int typeId, final DownModelCallBack callBack) {
        // Raises the download dialog and fetches the type entity for the machine, material type 1
        // and typeId. The result goes to loadModel together with the request, which also carries
        // the material id. A failed call or empty result lowers the dialog and shows the
        // load-failed toast.
        callDownModelDialog.setValue(true);
        MaterialRequest request = new MaterialRequest();
        request.setMaterialId(materialId);
        request.setMaterialType(1);
        request.setMachineType(machineType);
        //先请求对应类型勾选的数据
        HttpCallRequest.getInstance().callRequest(
                model.queryMaterialDetailByType(request.getMachineType(), request.getMaterialType(), typeId),
                new HttpCallBack<BaseResponse<ElementReqTypeEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ElementReqTypeEntity> typeEntityBaseResponse) {
                        if (typeEntityBaseResponse != null && typeEntityBaseResponse.getResult() != null) {
                            loadModel(hasDown, machineType, request, typeEntityBaseResponse.getResult(), callBack);
                        } else {
                            callDownModelDialog.setValue(false);
                            ToastUtils.showShortSafe(R.string.material_load_model_fail);
                        }
                    }

                    @Override
                    public void onFailed() {
                        callDownModelDialog.setValue(false);
                        ToastUtils.showShortSafe(R.string.material_load_model_fail);
                    }

                    @Override
                    public void onError() {
                        callDownModelDialog.setValue(false);
                        ToastUtils.showShortSafe(R.string.material_load_model_fail);
                    }
                }, this, false);
    }

    /**
     * Fetches the material detail with the same request. With hasDown, the fonts go through
     * loadFontFile and the callback gets the detail once that succeeds. Without it, the template
     * JSON is decoded and scanned: if no font is missing the callback runs at once, otherwise
     * fontsField and downFontEvent pass the missing ids and the detail to the view. Every path
     * that ends here lowers the dialog.
     */
    private void loadModel(final boolean hasDown, final int machineType,
                           MaterialRequest request, final ElementReqTypeEntity entity, final DownModelCallBack callBack) {
        //没下载的弹框加载加载完成后跳转到编辑界面
        HttpCallRequest.getInstance().callRequest(
                model.queryMaterialDetail(request),
                new HttpCallBack<BaseResponse<ElementReqEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ElementReqEntity> entityBaseResponse) {
                        if (entityBaseResponse != null && entityBaseResponse.getResult() != null) {
                            if (hasDown) {
                                //需要下载
                                loadFontFile(false, entity, machineType, 1, null, entityBaseResponse.getResult(), 6, new OnDownStateCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        callDownModelDialog.setValue(false);
                                        callBack.onResult(entityBaseResponse.getResult());
                                    }

                                    @Override
                                    public void onError() {
                                        callDownModelDialog.setValue(false);
                                        ToastUtils.showShortSafe(R.string.material_load_model_fail);
                                    }
                                });
                            } else {
                                callDownModelDialog.setValue(false);
                                //预览
                                String json = new String(Base64.decode(entityBaseResponse.getResult().getJson(), Base64.NO_WRAP));
                                //解析需要下载的
                                List<Integer> fonts = analysisLabel(json, false);
                                if (fonts.isEmpty()) {
                                    callBack.onResult(entityBaseResponse.getResult());
                                } else {
                                    fontsField.set(fonts);
                                    downFontEvent.setValue(entityBaseResponse.getResult());
                                }
                            }
                        } else {
                            callDownModelDialog.setValue(false);
                            ToastUtils.showShortSafe(R.string.material_load_model_fail);
                        }

                    }

                    @Override
                    public void onFailed() {
                        callDownModelDialog.setValue(false);
                        ToastUtils.showShortSafe(R.string.material_load_model_fail);
                    }

                    @Override
                    public void onError() {
                        callDownModelDialog.setValue(false);
                        ToastUtils.showShortSafe(R.string.material_load_model_fail);
                    }
                }, this, false);
    }

    /**
     * Receives the material detail once it is ready to open. The shown code calls it only on
     * success paths.
     */
    public interface DownModelCallBack {
        void onResult(ElementReqEntity reqEntity);
    }

    /**
     * Set by tab-mode failures and cleared when a tab page brings items. Search mode reports
     * through noSearchData instead.
     */
    public ObservableField<Boolean> noDataError = new ObservableField<>(false);

    public SingleLiveEvent callLoginDialog = new SingleLiveEvent();
    /**
     * True while a model detail chain is running. Each failure, and each successful end of the
     * chain, sets it back to false.
     */
    public SingleLiveEvent<Boolean> callDownModelDialog = new SingleLiveEvent<>();

    public SingleLiveEvent<MaterialItemModelChildModel> onPrintButton = new SingleLiveEvent<>();

}
