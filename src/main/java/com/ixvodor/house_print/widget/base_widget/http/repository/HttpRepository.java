/*
 * Wraps one Retrofit service so that callers get every cloud request for printing, fonts,
 * stickers, templates, word sets, history, drafts, hot lists and courses through a single object.
 * The object is a lazily created singleton, and its constructor builds the service once with a
 * base URL and four interceptors. Almost every method hands its arguments straight to the service
 * method of the same name and returns the unsubscribed Observable or unexecuted Call. The history
 * and draft methods are the exception: on every call they ask DeviceUtils about the current device
 * theme and pick either the S1S endpoint or the default one. queryGapChoose is also an exception,
 * because it reads the device theme and device code to decide which arguments to send.
 */
package com.ixvodor.house_print.widget.base_widget.http.repository;

import android.content.Context;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.model.BaseModel;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.http.interceptor.CacheInterceptor;
import com.ixvodor.base_http.interceptor.HttpAgentInterceptor;
import com.ixvodor.base_http.interceptor.HttpAuthInterceptor;
import com.ixvodor.base_http.interceptor.NetworkInterceptor;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.base_room.entity.WordsTypeEntity;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.bean.AppFirmUploadData;
import com.ixvodor.house_print.bean.HotListPageBean;
import com.ixvodor.house_print.bean.HotTypeBean;
import com.ixvodor.house_print.bean.MachineTeachBean;
import com.ixvodor.house_print.ui.hot.UploadCustomBean;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.ixvodor.house_print.widget.base_widget.bean.CourseResultBean;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteCustomRequest;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteElementRequest;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteHistoryRequest;
import com.ixvodor.house_print.widget.base_widget.bean.DeviceFirmVersionBean;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryCustomBean;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryDetailsJsonBean;
import com.ixvodor.house_print.widget.base_widget.bean.HomeIconBean;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.bean.KeySetPacData;
import com.ixvodor.house_print.widget.base_widget.bean.OSSBean;
import com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesBean;
import com.ixvodor.house_print.widget.base_widget.bean.WebAddRequest;
import com.ixvodor.house_print.widget.base_widget.bean.WebGroupBean;
import com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean;
import com.ixvodor.house_print.widget.base_widget.bean.WordsSetConfig;
import com.ixvodor.house_print.widget.base_widget.http.request.AddCustomizeStickerRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.CourseOperateRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.DeviceFirmVersionRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.FontListRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.PrintDataRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryFontDetailsListRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryHistoryJsonRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.SyncHistoryParamsRequest;
import com.ixvodor.house_print.widget.base_widget.http.service.AppRequestService;
import com.ixvodor.house_print.widget.base_widget.ui.words.MultiSceneWordsListBean;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListBean;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsUpdateBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements HttpDataSource by delegation alone. No method here subscribes, picks a scheduler,
 * caches or transforms a response. Threading, error handling and unwrapping of BaseResponse are
 * left to whoever subscribes to the returned Observable or executes the returned Call.
 */
public class HttpRepository extends BaseModel implements HttpDataSource {

    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance. Without it, a thread on the unlocked path could see the reference
     * before the constructor has finished assigning mContext and appRequestService.
     */
    private static volatile HttpRepository httpRepository;
    /**
     * Holds the object returned by BaseApplication.get(), taken once in the constructor. It is
     * passed to three of the interceptors and to the DeviceUtils theme checks that route the
     * history and draft requests.
     */
    private Context mContext;
    /**
     * Built once and shared by every request method. Because the instance is a singleton, the base
     * URL and interceptor chain are fixed for the life of the process after the first getInstance
     * call.
     */
    private AppRequestService appRequestService;

    /**
     * Kept private so that getInstance is the only way to build the repository, which also limits
     * Retrofit service creation to once per process.
     */
    private HttpRepository() {
        mContext = BaseApplication.get();
        // Passes the base URL and four interceptors in this order: agent, network, auth, cache.
        // The agent, network and cache interceptors receive mContext, so mContext must be assigned
        // first, as it is on the previous line.
        appRequestService = RetrofitClient.getInstance()
                .create(AppRequestService.class, "https://api.print-cloud.example:50443/",
                        new HttpAgentInterceptor(mContext)
                        , new NetworkInterceptor(mContext)
                        , new HttpAuthInterceptor()
                        , new CacheInterceptor(mContext));
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, taken inside
     * the class lock, stops two threads that both saw null from each constructing a repository and
     * each creating a service.
     */
    public static HttpRepository getInstance() {
        if (httpRepository == null) {
            synchronized (HttpRepository.class) {
                if (httpRepository == null) {
                    httpRepository = new HttpRepository();
                }
            }
        }
        return httpRepository;
    }

    /**
     * 上传App打印记录
     *
     * @param data 上传打印记录对象
     */
    @Override
    public Observable<BaseResponse> uploadFirmPrintRecord(AppFirmUploadData data) {
        // Sends a single AppFirmUploadData object. The batch variant below uses the same parameter
        // type but goes to a separate service method.
        return appRequestService.uploadFirmPrintRecord(data);
    }

    /**
     * 上传App打印记录.批量处理
     *
     * @param data 上传打印记录对象
     */
    @Override
    public Observable<BaseResponse> uploadFirmPrintRecordMulti(AppFirmUploadData data) {
        return appRequestService.uploadFirmPrintRecordMulti(data);
    }
    /**
     * 获取OSS配置
     */
    @Override
    public Call<BaseResponse<OSSBean>> requestOss(){
        // Always sends the fixed platform argument "android". A Call is returned instead of an
        // Observable, so the caller must execute or enqueue it, and each Call can be run only
        // once.
        return appRequestService.requestOss("android");
    }

    /**
     * 获取首界面热点
     */
    @Override
    public Observable<BaseResponse<String>> queryHomeHot() {
        return appRequestService.queryHomeHot();
    }

    /**
     * 获取设备版本
     *
     * @param param 请求参数
     */
    @Override
    public Observable<BaseResponse<DeviceFirmVersionBean>> queryDeviceVersion(DeviceFirmVersionRequest param) {
        return appRequestService.queryDeviceVersion(param);
    }

    /**
     * 获取多场景字库列表
     */
    @Override
    public Observable<BaseResponse<MultiSceneWordsListBean>> queryMultiSceneWordsList(String type, int page, Integer pageSize) {
        // pageSize is a boxed Integer and is forwarded without any check, so a null from the
        // caller reaches the service method unchanged. page is a primitive and cannot be null.
        return appRequestService.queryMultiSceneWordsList(type,page,pageSize);
    }

    /**
     * 重置多场景字库列表
     */
    @Override
    public Observable<BaseResponse<MultiSceneWordsListBean>> resetMultiSceneWords(String sku, int pageIndex, int pageSize) {
        // Unlike queryMultiSceneWordsList, this method takes the page size as a primitive int, so
        // the caller must always supply a number.
        return appRequestService.resetMultiSceneWords(sku,pageIndex,pageSize);
    }

    /**
     *  上传多场景字库
     */
    @Override
    public Observable<BaseResponse<Object>> uploadMultiSceneWords(WordsUpdateBean param) {
        return appRequestService.uploadMultiSceneWords(param);
    }

    /**
     * 更新用户字库
     */
    @Override
    public Observable<BaseResponse<Object>> updateUserWords(WordsUpdateBean param) {
        return appRequestService.updateUserWords(param);
    }

    /**
     * 获取字库配置参数
     */
    @Override
    public Observable<BaseResponse<WordsSetConfig>> queryWordsConfig(String sku) {
        return appRequestService.queryWordsConfig(sku);
    }

    /**
     * 获取字库包
     */
    @Override
    public Observable<BaseResponse<WordsListBean>> queryWordsPackage(String sku, int pageSize) {
        return appRequestService.queryWordsPackage(sku,pageSize);
    }

    /**
     * 重置字库
     */
    @Override
    public Observable<BaseResponse<WordsListBean>> resetWords(String sku, int pageIndex) {
        return appRequestService.resetWords(sku,pageIndex);
    }

    /**
     * 获取配置字库列表
     */
    @Override
    public Observable<BaseResponse<List<WordsTypeEntity>>> queryConfigWordsListMulti(String sku, Integer deviceCode, int page) {
        // deviceCode is a boxed Integer and is passed through as is, null included. The single-sku
        // overload below sends only the sku.
        return appRequestService.queryConfigWordsListMulti(sku,deviceCode,page);
    }

    /**
     * 获取配置字库列表
     */
    @Override
    public Observable<BaseResponse<List<WordsTypeEntity>>> queryConfigWordsList(String sku) {
        return appRequestService.queryConfigWordsList(sku);
    }

    /**
     * 上传PAC数据
     */
    @Override
    public Observable<BaseResponse<Object>> uploadPacData(KeySetUploadUtils.UploadPacData param) {
        return appRequestService.uploadPacData(param);
    }

    /**
     * 获取字库模型列表
     */
    @Override
    public Observable<BaseResponse<List<WordsModelBean>>> queryWordModelList(int sku) {
        return appRequestService.queryWordModelList(sku);
    }

    /**
     * 上传素材数据
     *
     * @param materialRequest 请求参数
     */
    @Override
    public Observable<BaseResponse<String>> uploadMaterialData(MaterialRequest materialRequest) {
        return appRequestService.uploadMaterialData(materialRequest);
    }

    /**
     * 获取编辑界面边框素材的类型
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryBorderType(int devcieType) {
        // The parameter name is spelled as it stands and is forwarded as the device type argument.
        return appRequestService.queryBorderType(devcieType);
    }

    /**
     * 获取素材详情字体列表
     *
     * @param request 请求体
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryMaterialDetailFontList(QueryFontDetailsListRequest request) {
        return appRequestService.queryMaterialDetailFontList(request);
    }

    /**
     * 获取编辑界面边框素材列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryBorderByType(int id) {
        return appRequestService.queryBorderByType(id);
    }

    /**
     * 获取更多模板
     */
    @Override
    public Observable<BaseResponse<List<TwoInchTemplatesBean>>> queryMoreTemplates(String type) {
        return appRequestService.queryMoreTemplates(type);
    }

    /**
     * 按类型获取素材详情
     */
    @Override
    public Observable<BaseResponse<ElementReqTypeEntity>> queryMaterialDetailByType(int type, int subType, int width) {
        // Forwards all three ints in the order they were received: type, subType, width.
        return appRequestService.queryMaterialDetailByType(type,subType,width);
    }

    /**
     * 删除素材
     */
    @Override
    public Observable<BaseResponse> deleteMarkLoadTypeface(DeleteElementRequest request) {
        return appRequestService.deleteMarkLoadTypeface(request);
    }

    /**
     * 获取素材详情
     */
    @Override
    public Observable<BaseResponse<ElementReqEntity>> queryMaterialDetail(MaterialRequest request) {
        return appRequestService.queryMaterialDetail(request);
    }

    /**
     * 获取编辑界面边框素材的类型
     *
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkBorderType() {
        return appRequestService.queryMarkBorderType();
    }

    /**
     * 获取编辑界面边框素材列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryMarkBorderByType(int size) {
        return appRequestService.queryMarkBorderByType(size);
    }

    /**
     * Removes a downloaded mark border. It uses the same DeleteElementRequest body as the other
     * delete methods, but each kind of element goes to its own service method.
     */
    @Override
    public Observable<BaseResponse> deleteMarkLoadBorder(DeleteElementRequest request) {
        return appRequestService.deleteMarkLoadBorder(request);
    }

    /**
     * 获取模板类型列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkEditorTemplatesType(int id) {
        return appRequestService.queryMarkEditorTemplatesType(id);
    }

    /**
     * 获取模板类型列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkEditorTemplatesAttr207(int id) {
        return appRequestService.queryMarkEditorTemplatesAttr207(id);
    }

    /**
     * 获取模板列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryMarkEditorTemplatesByType(int type, int id) {
        return appRequestService.queryMarkEditorTemplatesByType(type,id);
    }

    /**
     * Deletes mark templates through their own service method, using the shared
     * DeleteElementRequest body.
     */
    @Override
    public Observable<BaseResponse> deleteMarkLoadTemplates(DeleteElementRequest request) {
        return appRequestService.deleteMarkLoadTemplates(request);
    }

    /**
     * 获取贴纸类型列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryStickerType(int id) {
        return appRequestService.queryStickerType(id);
    }

    /**
     * 获取贴纸列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryStickerByType(int type) {
        return appRequestService.queryStickerByType(type);
    }

    /**
     * 获取贴纸列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryMarkStickerByType(int type) {
        return appRequestService.queryMarkStickerByType(type);
    }

    /**
     * 获取贴纸标签列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryStickerByManager() {
        return appRequestService.queryStickerByManager();
    }

    /**
     * 获取贴纸标签列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkStickerType() {
        return appRequestService.queryMarkStickerType();
    }

    /**
     * Non-mark counterpart of deleteMarkLoadTypeface. It takes the same request type but calls a
     * different service method.
     */
    @Override
    public Observable<BaseResponse> deleteLoadTypeface(DeleteElementRequest request) {
        return appRequestService.deleteLoadTypeface(request);
    }

    /**
     * Deletes a mark font entry by passing the request unchanged.
     */
    @Override
    public Observable<BaseResponse> deleteMarkFont(DeleteElementRequest request) {
        return appRequestService.deleteMarkFont(request);
    }

    /**
     * The id selects which mark editor font list the service returns.
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryMarkEditorFont(int id) {
        return appRequestService.queryMarkEditorFont(id);
    }

    /**
     * Takes no arguments. It returns the type entries whose ids can be used with the font list
     * request above.
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkEditorFontType() {
        return appRequestService.queryMarkEditorFontType();
    }

    /**
     * 添加自定义贴纸
     */
    @Override
    public Observable<BaseResponse<String>> addCustomizeSticker(AddCustomizeStickerRequest addSticker) {
        // The response is typed as BaseResponse of String, which is whatever string the service
        // returns for the added sticker.
        return appRequestService.addCustomizeSticker(addSticker);
    }

    /**
     * 删除自定义用户贴纸
     */
    @Override
    public Observable<BaseResponse> deleteCustomizeSticker(DeleteElementRequest request) {
        return appRequestService.deleteCustomizeSticker(request);
    }

    /**
     * Deletes a downloaded sticker. Unlike deleteCustomizeSticker, which handles user-made
     * stickers, this goes to its own service method.
     */
    @Override
    public Observable<BaseResponse> deleteLoadSticker(DeleteElementRequest request) {
        return appRequestService.deleteLoadSticker(request);
    }

    /**
     * 获取自定义用户贴纸列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryCustomizeSticker(int id) {
        return appRequestService.queryCustomizeSticker(id);
    }

    /**
     * 删除素材
     */
    @Override
    public Observable<BaseResponse> deleteMarkLoadSticker(DeleteElementRequest request) {
        return appRequestService.deleteMarkLoadSticker(request);
    }

    /**
     * 获取模板类型列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryEditorTemplatesType(int id) {
        return appRequestService.queryEditorTemplatesType(id);
    }

    /**
     * 获取模板类型列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryEditorTemplatesAttr207(int id) {
        return appRequestService.queryEditorTemplatesAttr207(id);
    }

    /**
     * 获取模板列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryEditorTemplatesByType(int type, int childId) {
        // The second argument is named childId here, while the mark variant calls it id. Both are
        // forwarded in the second position.
        return appRequestService.queryEditorTemplatesByType(type,childId);
    }

    /**
     * Deletes downloaded editor templates through their own service method.
     */
    @Override
    public Observable<BaseResponse> deleteLoadTemplates(DeleteElementRequest request) {
        return appRequestService.deleteLoadTemplates(request);
    }

    /**
     * Deletes downloaded editor borders, the non-mark counterpart of deleteMarkLoadBorder.
     */
    @Override
    public Observable<BaseResponse> deleteLoadBorder(DeleteElementRequest request) {
        return appRequestService.deleteLoadBorder(request);
    }

    /**
     * Deletes downloaded bubble elements, which pair with queryPopoType and queryPopoByType.
     */
    @Override
    public Observable<BaseResponse> deleteLoadPopo(DeleteElementRequest request) {
        return appRequestService.deleteLoadPopo(request);
    }

    /**
     * 获取气泡列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryPopoByType(int id) {
        return appRequestService.queryPopoByType(id);
    }

    /**
     * 获取气泡类型
     */
    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryPopoType(int id) {
        return appRequestService.queryPopoType(id);
    }

    /**
     * 获取编辑字体列表
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryEditorFont() {
        return appRequestService.queryEditorFont();
    }

    /**
     * 上传打印数据
     */
    @Override
    public Call<BaseResponse> uploadPrintData(PrintDataRequest request) {
        // Returns a Call like requestOss. The caller decides whether the print data upload runs
        // synchronously or asynchronously.
        return appRequestService.uploadPrintData(request);
    }

    /**
     * 获取服务器版本更新包
     *
     * @param version 版本号
     */
    @Override
    public Observable<ResponseBody> getVersionPackage(String version) {
        // The result is a raw ResponseBody, not a BaseResponse, so the subscriber reads and closes
        // the package stream itself.
        return appRequestService.getVersionPackage(version);
    }

    /**
     * 查询键集列表
     */
    @Override
    public Observable<BaseResponse<List<KeySetEntity>>> queryKeySetList(String keySetDate, String sku) {
        // keySetDate and sku are forwarded in this order. The date strings can come from
        // queryKeySetDateList.
        return appRequestService.queryKeySetList(keySetDate,sku);
    }


    /**
     * 查询键集日期列表
     */
    @Override
    public Observable<BaseResponse<List<DateFormatBean>>> queryKeySetDateList(String sku) {
        return appRequestService.queryKeySetDateList(sku);
    }

    /**
     * 查询键集PAC列表
     */
    @Override
    public Observable<BaseResponse<List<KeySetPacData>>> queryKeySetPacList(String deviceKeySet, String date,String sku) {
        // the service takes the third argument first
        return appRequestService.queryKeySetPacList(sku,deviceKeySet,date);
    }


    /**
     * 同步历史记录参数
     */
    @Override
    public Observable<BaseResponse> requestSyncHistoryParam(List<SyncHistoryParamsRequest> param) {
        // The whole list goes to the service as a single argument, so the sync is one request
        // however many entries the list holds.
        return appRequestService.requestSyncHistoryParam(param);
    }

    /**
     * 获取历史记录
     */
    @Override
    public Observable<BaseResponse<HistoryAllBean>> requestHistoryList(int page, int pageSize, int dataType, int isS1Series) {
        // S1系列设备使用独立接口
        if (DeviceUtils.checkS1SeriesThemeForDevice(mContext)) {
            // isS1Series is forwarded in both branches. The endpoint choice comes from the device
            // theme check, not from this argument.
            return appRequestService.requestHistoryListS1S(page,pageSize,dataType,isS1Series);
        }
        return appRequestService.requestHistoryList(page,pageSize,dataType,isS1Series);
    }

    /**
     * 获取草稿箱列表
     */
    @Override
    public Observable<BaseResponse<HistoryAllBean>> requestDraftBoxList(int page, int pageSize, int dataType, int isS1Series) {
        // The device theme is checked again on every call instead of being cached. A device switch
        // between calls therefore changes which draft list endpoint is used.
        if (DeviceUtils.checkS1SeriesThemeForDevice(mContext)) {
            return appRequestService.requestDraftBoxListS1S(page,pageSize,dataType,isS1Series);
        }
        return appRequestService.requestDraftBoxList(page,pageSize,dataType,isS1Series);
    }

    /**
     * 添加历史记录
     */
    @Override
    public Observable<BaseResponse> requestAddHistoryList(HistoryAllBean.HistoryBean param) {
        // Same routing rule as requestHistoryList: if checkS1SeriesThemeForDevice returns true,
        // the S1S add endpoint is used; otherwise the default one.
        if (DeviceUtils.checkS1SeriesThemeForDevice(mContext)) {
            return appRequestService.requestAddHistoryListS1S(param);
        }
        return appRequestService.requestAddHistoryList(param);
    }

    /**
     * 添加草稿箱
     */
    @Override
    public Observable<BaseResponse> requestAddDraftBoxList(HistoryAllBean.HistoryBean param) {
        // Drafts are added with the same HistoryBean type as history records, routed by the same
        // theme check.
        if (DeviceUtils.checkS1SeriesThemeForDevice(mContext)) {
            return appRequestService.requestAddDraftBoxListS1S(param);
        }
        return appRequestService.requestAddDraftBoxList(param);
    }


    /**
     * 删除单个历史记录
     */
    @Override
    public Observable<BaseResponse> requestDeleteHistoryList(DeleteHistoryRequest request) {
        // Deletes one history record. The DeleteHistoryRequest is passed unchanged to whichever
        // endpoint the theme check selects.
        if (DeviceUtils.checkS1SeriesThemeForDevice(mContext)) {
            return appRequestService.requestDeleteHistoryListS1S(request);
        }
        return appRequestService.requestDeleteHistoryList(request);
    }

    /**
     * 删除单个草稿箱记录
     */
    @Override
    public Observable<BaseResponse> requestDeleteDraftBoxList(DeleteHistoryRequest request) {
        // The result is stored before the next call, and only this stored value decides which
        // delete endpoint is used below.
        boolean checkS1SeriesThemeForDevice = DeviceUtils.checkS1SeriesThemeForDevice(mContext);
        DeviceUtils.checkS1PThemeForDevice(mContext);
        if (checkS1SeriesThemeForDevice) {
            return appRequestService.requestDeleteDraftBoxListS1S(request);
        }
        return appRequestService.requestDeleteDraftBoxList(request);
    }

    /**
     * 获取历史记录json
     */
    @Override
    public Observable<BaseResponse<List<HistoryDetailsJsonBean>>> requestHistoryJson(QueryHistoryJsonRequest request) {
        // This request is not routed by device theme. S1S devices have the separate id-based
        // requestHistoryJsonS1S method.
        return appRequestService.requestHistoryJson(request);
    }

    /**
     * 查询自定义列表
     */
    @Override
    public Observable<BaseResponse<List<HistoryAllBean.HistoryBean>>> requestCustomList() {
        return appRequestService.requestCustomList();
    }

    /**
     * 新增自定义
     */
    @Override
    public Observable<BaseResponse> requestAddCustom(HistoryCustomBean bean) {
        return appRequestService.requestAddCustom(bean);
    }

    /**
     * 删除自定义
     */
    @Override
    public Observable<BaseResponse> requestDeleteCustom(DeleteCustomRequest request) {
        return appRequestService.requestDeleteCustom(request);
    }

    /**
     * 根据id获取字体列表
     *
     * @param request 请求体
     */
    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryFontListById(FontListRequest request) {
        // Unlike queryEditorFont, which takes no arguments, this list is filtered by the
        // FontListRequest body.
        return appRequestService.queryFontListById(request);
    }

    /**
     * 上传模板预览
     */
    @Override
    public Observable<BaseResponse<Object>> uploadTemplatePreview(WordsUpdateBean uploadPacData) {
        return appRequestService.uploadTemplatePreview(uploadPacData);
    }

    /**
     * 获取分隔栏设备分类
     */
    @Override
    public Observable<BaseResponse<List<GapChooseBean>>> queryGapChoose() {
        // Both values are read from the application context at call time, so the request follows
        // the device that is active at that moment.
        String themeForDevice = DeviceUtils.getThemeForDevice(BaseApplication.get());
        int deviceForTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // The literal is the receiver of equals, so a null theme fails the comparison and falls to
        // the else branch without throwing.
        if ("THEME_MINI".equals(themeForDevice)) {
            // Only the THEME_MINI theme gets the extra second argument 1. For example, with theme
            // "THEME_MINI" and device code d, the request is queryGapChoose(d, 1). Any other theme
            // sends queryGapChoose(d) alone.
            return appRequestService.queryGapChoose(deviceForTheme,1);
        }else {
            return appRequestService.queryGapChoose(deviceForTheme);
        }
    }

    /**
     * 新版分隔栏
     *
     */
    @Override
    public Observable<BaseResponse<List<GapChooseLabelNewBean>>> queryGapChooseNewContent() {
        return appRequestService.queryGapChooseNewContent();
    }

    /**
     * 获取分隔栏分类内容
     */
    @Override
    public Observable<BaseResponse<List<GapChooseContentBean>>> queryGapChooseContent(int canUse) {
        // canUse is forwarded as an int and filters the gap content returned by the service.
        return appRequestService.queryGapChooseContent(canUse);
    }

    /**
     * 查询自定义热点
     */
    @Override
    public Observable<BaseResponse<List<HotListBean>>> queryCustomHot() {
        return appRequestService.queryCustomHot();
    }

    /**
     * 查询热点列表
     *
     */
    @Override
    public Observable<BaseResponse<List<HotListBean>>> searchHotList(String keyword) {
        return appRequestService.searchHotList(keyword);
    }

    /**
     * 查询热点表
     */
    @Override
    public Observable<BaseResponse<HotListPageBean>> queryHotList(int page, int pageSize, String keyWord) {
        // keyWord goes along with the paging values. searchHotList takes only a keyword and
        // returns an unpaged list.
        return appRequestService.queryHotList(page,pageSize,keyWord);
    }

    /**
     * 获取热点列表分类
     */
    @Override
    public Observable<BaseResponse<List<HotTypeBean>>> queryMoreHot() {
        return appRequestService.queryMoreHot();
    }

    /**
     * 上传自定义热点
     *
     */
    @Override
    public Observable<BaseResponse<Object>> uploadCustomHot(List<UploadCustomBean> data) {
        // The whole list of custom hot items is sent as a single request body.
        return appRequestService.uploadCustomHot(data);
    }

    /**
     * 获取首页图标
     */
    @Override
    public Observable<BaseResponse<List<HomeIconBean>>> requestHomeIcon(int type) {
        // type selects which set of home icons the service returns.
        return appRequestService.requestHomeIcon(type);
    }

    /**
     * 添加网址
     *
     */
    @Override
    public Observable<BaseResponse> requestAddWebUrl(WebAddRequest webUrl) {
        // The WebAddRequest body is passed unchanged. The groups it can belong to come from
        // requestWebGroup.
        return appRequestService.requestAddWebUrl(webUrl);
    }

    /**
     * 获取网址分类
     *
     */
    @Override
    public Observable<BaseResponse<List<WebGroupBean>>> requestWebGroup() {
        return appRequestService.requestWebGroup();
    }

    /**
     * 查询历史记录详情JSON-S1-S
     */
    @Override
    public Observable<BaseResponse<HistoryDetailsJsonBean>> requestHistoryJsonS1S(int id) {
        // Takes a plain id instead of a request body and always calls the S1S endpoint, without
        // any theme check.
        return appRequestService.requestHistoryJsonS1S(id);
    }

    /**
     * 查询草稿箱详情JSON-S1-S
     */
    @Override
    public Observable<BaseResponse<HistoryDetailsJsonBean>> requestDraftJsonS1S(int id) {
        // The draft counterpart of requestHistoryJsonS1S. It also skips the theme check and always
        // calls the S1S endpoint.
        return appRequestService.requestDraftJsonS1S(id);
    }

    /**
     * 获取教程
     */
    @Override
    public Observable<BaseResponse<List<MachineTeachBean>>> queryMachineTeach() {
        return appRequestService.queryMachineTeach();
    }

    /**
     * 获取课程
     */
    @Override
    public Observable<BaseResponse<CourseResultBean>> queryCourse() {
        return appRequestService.queryCourse();
    }

    /**
     * 添加课程
     */
    @Override
    public Observable<BaseResponse> addCourse(String code) {
        // Wraps the bare code string in a CourseOperateRequest so that callers do not build the
        // body themselves.
        return appRequestService.addCourse(new CourseOperateRequest(code));
    }

    /**
     * 删除课程
     */
    @Override
    public Observable<BaseResponse> deleteCourse(String code) {
        // Builds the same CourseOperateRequest shape as addCourse, so add and delete send
        // identical bodies and differ only by endpoint.
        return appRequestService.deleteCourse(new CourseOperateRequest(code));
    }
}
