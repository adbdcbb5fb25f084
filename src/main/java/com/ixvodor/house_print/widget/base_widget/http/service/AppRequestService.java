package com.ixvodor.house_print.widget.base_widget.http.service;

import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.base_room.entity.WordsTypeEntity;
import com.ixvodor.connect_library.bean.DateFormatBean;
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
import com.ixvodor.house_print.widget.base_widget.ui.words.MultiSceneWordsListBean;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListBean;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsUpdateBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 项目请求接口
 */
public interface AppRequestService {
    /**
     * 按类型查询 popo
     */
    @GET("api/lib/pocket/popo")
    Observable<BaseResponse<List<ElementReqEntity>>> queryPopoByType(@Query("typeId") int typeId);

    /**
     * popo 类型
     */
    @GET("api/lib/pocket/popo-type")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryPopoType(@Query("editorType") int editorType);

    /**
     * 贴纸中心 贴纸 ID
     */
    @GET("api/lib/pocket/sticker")
    Observable<BaseResponse<List<ElementReqEntity>>> queryStickerByType(@Query("stickerId") int stickerId);

    /**
     * 贴纸中心 类型
     */
    @GET("api/lib/pocket/sticker-resource")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryStickerType(@Query("editorType") int editorType);

    /**
     * 模板中心 类型
     */
    @GET("api/lib/pocket/template-type")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryEditorTemplatesType(@Query("pGapLabelId") int pGapLabelId);

    /**
     * 模板中心 模板 ID
     */
    @GET("api/lib/pocket/template/v2")
    Observable<BaseResponse<List<ElementReqEntity>>> queryEditorTemplatesByType(@Query("typeId") int typeId, @Query("pGapLabelId") int pGapLabelId);

    /**
     * 模板中心 类型,按隔距标签查询
     */
    @GET("api/lib/pocket/template-type/v2")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryEditorTemplatesAttr207(@Query("pGapLabelId") int pGapLabelId);

    /**
     * 字体列表
     */
    @GET("api/lib/pocket/font")
    Observable<BaseResponse<List<ElementReqEntity>>> queryEditorFont();

    /**
     * 素材详情
     */
    @POST("api/search/details")
    Observable<BaseResponse<ElementReqEntity>> queryMaterialDetail(@Body MaterialRequest request);

    /**
     * 素材详情，通过类型查询
     */
    @GET("api/lib/type/get")
    Observable<BaseResponse<ElementReqTypeEntity>> queryMaterialDetailByType(@Query("machineType") int machineType, @Query("materialType") int materialType, @Query("typeId") int typeId);

    /**
     * 素材字体详情列表
     */
    @POST("api/lib/fonts/list")
    Observable<BaseResponse<List<ElementReqEntity>>> queryMaterialDetailFontList(@Body QueryFontDetailsListRequest request);

    /**
     * 上传素材下载量
     */
    @POST("api/lib/recordDownload")
    Observable<BaseResponse<String>> uploadMaterialData(@Body MaterialRequest request);

    /**
     * 查询发布的固件版本号
     */
    @POST("api/version/firmware")
    Observable<BaseResponse<DeviceFirmVersionBean>> queryDeviceVersion(@Body DeviceFirmVersionRequest request);

    /**
     * 按 id 查询字体列表
     */
    @POST("api/lib/fonts/list")
    Observable<BaseResponse<List<ElementReqEntity>>> queryFontListById(@Body FontListRequest request);

    /**
     * 预览图上传接口
     */
    @POST("api/button/button-word/upload")
    Observable<BaseResponse<Object>> uploadTemplatePreview(@Body WordsUpdateBean request);

    /**
     * 上传键盘数据
     */
    @POST("api/button/button-word/upload")
    Observable<BaseResponse<Object>> uploadPacData(@Body KeySetUploadUtils.UploadPacData paramData);

    /**
     * 查询隔距标签选择内容
     */
    @GET("api/gaplabel")
    Observable<BaseResponse<List<GapChooseBean>>> queryGapChoose(@Query("machineType") int machine);

    /**
     * 查询标签选择内容
     */
    @GET("api/gaplabel")
    Observable<BaseResponse<List<GapChooseBean>>> queryGapChoose(@Query("machineType") int machine, @Query("classify") int classify);

    /**
     * 查询隔距标签选择内容
     */
    @GET("api/gaplabel/{typeId}")
    Observable<BaseResponse<List<GapChooseContentBean>>> queryGapChooseContent(@Path("typeId") int typeId);

    /**
     * 查询热门获取版本号
     */
    @GET("api/hotWord/type/index")
    Observable<BaseResponse<String>> queryHomeHot();

    /**
     * 查询最新隔距标签选择内容
     */
    @GET("api/pocketgaplabel")
    Observable<BaseResponse<List<GapChooseLabelNewBean>>> queryGapChooseNewContent();

    /**
     * 查询配置键盘
     */
    @GET("api/button/button-word/list")
    Observable<BaseResponse<List<KeySetEntity>>> queryKeySetList(@Query("machineType") String machineType,
                                                                 @Query("buttonType") String buttonType);

    /**
     * s2c键盘
     */
    @GET("api/button/button-word/s2c/list")
    Observable<BaseResponse<List<KeySetPacData>>> queryKeySetPacList(@Query("machineType") String machineType,
                                                                     @Query("buttonType") String buttonType,
                                                                     @Query("machineSn") String machineSn);

    /**
     * 日期配置
     */
    @GET("api/button/button-date/list")
    Observable<BaseResponse<List<DateFormatBean>>> queryKeySetDateList(@Query("machineType") String machineType);

    /**
     * 获取图片上传oss上传
     */
    @POST("api/oss/getSts")
    Call<BaseResponse<OSSBean>> requestOss(@Query("roleSessionName") String roleSessionName);

    /**
     * 上传打印数据
     */
    @POST("api/printData")
    Call<BaseResponse> uploadPrintData(@Body PrintDataRequest request);

    /**
     * 查询热门
     */
    @GET("api/hotWord/word")
    Observable<BaseResponse<HotListPageBean>> queryHotList(@Query("pageNum") int num, @Query("pageSize") int size, @Query("typeId") String typeId);

    /**
     * 查询类型
     */
    @GET("api/hotWord/type/all")
    Observable<BaseResponse<List<HotTypeBean>>> queryMoreHot();

    /**
     * 搜索内容
     */
    @GET("api/hotWord/word/search")
    Observable<BaseResponse<List<HotListBean>>> searchHotList(@Query("searchParam") String searchParam);

    /**
     * 上传热门词汇
     */
    @POST("api/hotWord/user/batch")
    Observable<BaseResponse<Object>> uploadCustomHot(@Body List<UploadCustomBean> customList);

    /**
     * 用户自定义热门词汇
     */
    @GET("api/hotWord/user/list")
    Observable<BaseResponse<List<HotListBean>>> queryCustomHot();

    /**
     * 自定义排版模板
     */
    @GET("api/pocket/moreTemplate")
    Observable<BaseResponse<List<TwoInchTemplatesBean>>> queryMoreTemplates(@Query("type") String type);

    /**
     * app 端历史纪录上传
     */
    @POST("api/history/v3")
    Observable<BaseResponse> requestAddHistoryList(@Body HistoryAllBean.HistoryBean bean);

    /**
     * app s1s历史记录上传
     */
    @POST("api/qiuladyhistory/add")
    Observable<BaseResponse> requestAddHistoryListS1S(@Body HistoryAllBean.HistoryBean bean);

    /**
     * app 端 草稿箱上传
     */
    @POST("api/draftBox/save")
    Observable<BaseResponse> requestAddDraftBoxList(@Body HistoryAllBean.HistoryBean bean);

    /**
     * app s1s草稿箱上传
     */
    @POST("api/qiudraftbox/add")
    Observable<BaseResponse> requestAddDraftBoxListS1S(@Body HistoryAllBean.HistoryBean bean);

    /**
     * app s1s历史记录详情
     */
    @GET("api/qiuladyhistory/query")
    Observable<BaseResponse<HistoryDetailsJsonBean>> requestHistoryJsonS1S(@Query("id") int id);


    /**
     * app 端历史纪录数据
     *
     * @param machineType 机器类型
     * @param printType   打印类型
     */

    @GET("api/history/v3")
    Observable<BaseResponse<HistoryAllBean>> requestHistoryList(@Query("machineType") int machineType,
                                                                @Query("printType") int printType,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    /**
     * app S1S 历史纪录数据
     *
     * @param machineType 机器类型
     * @param printType   打印类型
     */

    @GET("api/qiuladyhistory/list")
    Observable<BaseResponse<HistoryAllBean>> requestHistoryListS1S(
            @Query("machineType") int machineType,
            @Query("printType") int printType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);
    /**
     * app 端草稿箱数据
     *
     * @param machineType 机器类型
     * @param printType   打印类型
     */

    @GET("api/draftBox/get")
    Observable<BaseResponse<HistoryAllBean>> requestDraftBoxList(@Query("machineType") int machineType,
                                                                 @Query("printType") int printType,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    /**
     * app 端草稿箱S1S
     *
     * @param machineType 机器类型
     * @param printType   打印类型
     */

    @GET("api/qiudraftbox/list")
    Observable<BaseResponse<HistoryAllBean>> requestDraftBoxListS1S(
            @Query("machineType") int machineType,
            @Query("printType") int printType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * app 端草稿箱S1S详情
     *
     */

    @GET("api/qiudraftbox/query")
    Observable<BaseResponse<HistoryDetailsJsonBean>> requestDraftJsonS1S(
            @Query("id") int id
    );

    /**
     * app 端历史纪录详情json
     */

    @POST("api/history/details/v3")
    Observable<BaseResponse<List<HistoryDetailsJsonBean>>> requestHistoryJson(@Body QueryHistoryJsonRequest queryHistoryJsonRequest);


    /**
     * app 端同步 打印页面参数
     *
     */

    @POST("api/history/sync/v3")
    Observable<BaseResponse> requestSyncHistoryParam(@Body List<SyncHistoryParamsRequest> queryParamsRequest);

    /**
     * app 端删除历史数据
     */

    @POST("api/history/delete")
    Observable<BaseResponse> requestDeleteHistoryList(@Body DeleteHistoryRequest deleteHistoryRequest);

    /**
     * app S1S 端删除历史数据
     */

    @POST("api/qiuladyhistory/delete")
    Observable<BaseResponse> requestDeleteHistoryListS1S(@Body DeleteHistoryRequest deleteHistoryRequest);

    /**
     * app 端 定制排版
     *
     */

    @POST("api/artiest_mini")
    Observable<BaseResponse> requestAddCustom(@Body HistoryCustomBean bean);

    /**
     * app 端排版界面
     *
     */
    @GET("api/artiest_mini")
    Observable<BaseResponse<List<HistoryAllBean.HistoryBean>>> requestCustomList();

    /**
     * app 端 草稿箱数据删除
     *
     */
    @POST("api/draftBox/delete")
    Observable<BaseResponse> requestDeleteDraftBoxList(@Body DeleteHistoryRequest deleteHistoryRequest);

    /**
     * app 端 草稿箱数据删除
     *
     */
    @POST("api/qiudraftbox/delete")
    Observable<BaseResponse> requestDeleteDraftBoxListS1S(@Body DeleteHistoryRequest deleteHistoryRequest);


    /**
     * app 端定制排版 删除
     *
     */
    @POST("api/artiest_mini/delete")
    Observable<BaseResponse> requestDeleteCustom(@Body DeleteCustomRequest deleteCustomRequest);

    /**
     * 查询模式图标
     *
     * @param printType 类型
     */
    @GET("api/setting/icon")
    Observable<BaseResponse<List<HomeIconBean>>> requestHomeIcon(@Query("type") int printType);

    /**
     * 查询网址所有的分组以及分组下网址
     */
    @POST("api/website/getAllGroupAndPages")
    Observable<BaseResponse<List<WebGroupBean>>> requestWebGroup();

    /**
     * 添加网址
     */
    @POST("api/website/addPage")
    Observable<BaseResponse> requestAddWebUrl(@Body WebAddRequest webAddRequest);

    /**
     * 用户词库
     */
    @POST("api/hotWordPac/savePac")
    Observable<BaseResponse<Object>> updateUserWords(@Body WordsUpdateBean wordsUpdateBean);

    /**
     * 查询s1s词库
     */
    @GET("api/qiuladyfood/list")
    Observable<BaseResponse<List<WordsTypeEntity>>> queryConfigWordsList(@Query("buttonType") String buttonType);

    /**
     * 查询词库baseInfo
     */
    @GET("api/qiuladyfood/baseInfo")
    Observable<BaseResponse<WordsSetConfig>> queryWordsConfig(@Query("buttonType") String buttonType);

    /**
     * 查询词库内容
     */
    @GET("api/hotWordPac/getPac")
    Observable<BaseResponse<WordsListBean>> queryWordsPackage(@Query("buttonType") String buttonType, @Query("machineType") int machineType);

    /**
     * 重置词库内容
     */
    @POST("api/hotWordPac/resetPac")
    Observable<BaseResponse<WordsListBean>> resetWords(@Query("buttonType") String buttonType, @Query("machineType") int machineType);


    //***************************************S1S*******************************************/

    /**
     * 查询S1S机器词库，区分机器
     */
    @GET("api/s1more/word/list")
    Observable<BaseResponse<List<WordsTypeEntity>>> queryConfigWordsListMulti(@Query("buttonType") String buttonType, @Query("modeId") Integer modeId, @Query("machineType") int machineType);


    /**
     * 查询多场景词库内容
     */
    @GET("api/s1morePac/getPac")
    Observable<BaseResponse<MultiSceneWordsListBean>> queryMultiSceneWordsList(@Query("buttonType") String buttonType, @Query("machineType") int machineType, @Query("modeId") Integer modeId);

    /**
     * 查询Cmode列表
     */
    @GET("api/s1mode/list")
    Observable<BaseResponse<List<WordsModelBean>>> queryWordModelList(@Query("machineType") int machineType);
    /**
     * 重置多场景词库内容
     */
    @POST("api/s1morePac/resetPac")
    Observable<BaseResponse<MultiSceneWordsListBean>> resetMultiSceneWords(@Query("buttonType") String buttonType, @Query("machineType") int machineType, @Query("modeId") int modeId);

    /**
     * 用户词库
     */
    @POST("api/s1morePac/savePac")
    Observable<BaseResponse<Object>> uploadMultiSceneWords(@Body WordsUpdateBean wordsUpdateBean);

    /**
     * 获取线下的版本包数据
     */
    @GET
    Observable<ResponseBody> getVersionPackage(@Url String url);

    /**
     * 机型的操作教学
     */
    @GET("api/teach/print-machine")
    Observable<BaseResponse<List<MachineTeachBean>>> queryMachineTeach();

    //////////////////////////////////////////////////////  标签Lable  //////////////////////////////////////////////////////
    /**
     * （标签编辑）模板中心 类型
     */
    @GET("api/lib/label/template-type")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkEditorTemplatesType(@Query("editorType") int editorType);

    /**
     * (标签编辑)模板中心 模板 ID
     */
    @GET("api/lib/label/template/v2")
    Observable<BaseResponse<List<ElementReqEntity>>> queryMarkEditorTemplatesByType(@Query("typeId") int typeId, @Query("editorType") int editorType);

    /**
     * (标签编辑)模板中心 类型 v2
     */
    @GET("api/lib/label/template-type/v2")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkEditorTemplatesAttr207(@Query("editorType") int editorType);

    /**
     * 贴纸管理 滚轴 贴纸 ID
     */
    @GET("api/lib/label/download-sticker-resource")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryStickerByManager();

    /**
     * 贴纸管理 类型
     */
    @GET("api/lib/label/sticker-resource")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkStickerType();

    /**
     * 贴纸管理 贴纸 ID
     */
    @GET("api/lib/label/sticker")
    Observable<BaseResponse<List<ElementReqEntity>>> queryMarkStickerByType(@Query("stickerId") int stickerId);

    /**
     * 图形中心 边框 ID
     */
    @GET("api/lib/label/border-type")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkBorderType();

    /**
     * 图形中心 边框 ID
     */
    @GET("api/lib/label/border")
    Observable<BaseResponse<List<ElementReqEntity>>> queryMarkBorderByType(@Query("typeId") int typeId);

    /**
     * 字体列表 模板 ID
     */
    @GET("api/lib/label/fontByTypeId")
    Observable<BaseResponse<List<ElementReqEntity>>> queryMarkEditorFont(@Query("typeId") int typeId);

    /**
     * 字体列表 类型
     */
    @GET("api/lib/label/font-type")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkEditorFontType();

    /**
     * 删除模板中心
     */
    @POST("api/lib/label/delete/template")
    Observable<BaseResponse> deleteMarkLoadTemplates(@Body DeleteElementRequest req);

    /**
     * 删除 字体
     */
    @POST("api/lib/label/delete/font")
    Observable<BaseResponse> deleteMarkLoadTypeface(@Body DeleteElementRequest req);

    /**
     * 删除 边框
     */
    @POST("api/lib/label/delete/border")
    Observable<BaseResponse> deleteMarkLoadBorder(@Body DeleteElementRequest req);

    /**
     * 删除 贴纸
     */
    @POST("api/lib/label/delete/sticker")
    Observable<BaseResponse> deleteMarkLoadSticker(@Body DeleteElementRequest req);

    /**
     * 删除 字体
     */
    @POST("api/lib/label/delete/font")
    Observable<BaseResponse> deleteMarkFont(@Body DeleteElementRequest req);

    //////////////////////////////////////////////////////  口袋 PocketPaper  //////////////////////////////////////////////////////
    /**
     * 删除模板中心
     */
    @POST("api/lib/pocket/delete/template")
    Observable<BaseResponse> deleteLoadTemplates(@Body DeleteElementRequest req);

    /**
     * 删除 字体
     */
    @POST("api/lib/pocket/delete/font")
    Observable<BaseResponse> deleteLoadTypeface(@Body DeleteElementRequest req);

    /**
     * 删除 边框
     */
    @POST("api/lib/pocket/delete/border")
    Observable<BaseResponse> deleteLoadBorder(@Body DeleteElementRequest req);

    /**
     * 删除 pop
     */
    @POST("api/lib/pocket/delete/popo")
    Observable<BaseResponse> deleteLoadPopo(@Body DeleteElementRequest req);

    /**
     * 删除 贴纸
     */
    @POST("api/lib/pocket/delete/sticker")
    Observable<BaseResponse> deleteLoadSticker(@Body DeleteElementRequest req);

    /**
     * 图形中心 边框 ID
     */
    @GET("api/lib/pocket/border-type")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryBorderType(@Query("editorType") int editorType);

    /**
     * 图形中心 边框 ID
     */
    @GET("api/lib/pocket/border")
    Observable<BaseResponse<List<ElementReqEntity>>> queryBorderByType(@Query("typeId") int typeId);

    /**
     * 查询课程列表
     */
    @GET("api/course")
    Observable<BaseResponse<CourseResultBean>> queryCourse();
    /**
     * 添加课程
     */
    @POST("api/course/add")
    Observable<BaseResponse> addCourse(@Body() CourseOperateRequest req);


    /**
     * 删除课程
     */
    @POST("api/course/delete")
    Observable<BaseResponse> deleteCourse(@Body() CourseOperateRequest req);

    /**
     * 查询定制化的贴纸
     * @param machineType
     * @return
     */
    @GET("api/diy/sticker")
    Observable<BaseResponse<List<ElementReqEntity>>> queryCustomizeSticker(@Query("machineType") int machineType);

    /**
     * 添加定制化的贴纸
     */
    @POST("api/diy/sticker")
    Observable<BaseResponse<String>> addCustomizeSticker(@Body AddCustomizeStickerRequest req);
    /**
     * 删除 贴纸
     */
    @POST("api/diy/sticker/delete")
    Observable<BaseResponse> deleteCustomizeSticker(@Body DeleteElementRequest req);

    /**
     * 上传打印的统计数据
     */
    @POST("api/printData/multi")
    Observable<BaseResponse> uploadFirmPrintRecord(@Body AppFirmUploadData uploadData);

    /**
     * 上传打印的统计数据
     */
    @POST("api/printData/multi/v2")
    Observable<BaseResponse> uploadFirmPrintRecordMulti(@Body AppFirmUploadData uploadData);
}
