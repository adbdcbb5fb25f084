/*
 * Declares the remote operations the app can request, each with its parameters and typed response:
 * element and type lists, uploads, and add and delete calls for history, drafts, word packages,
 * key sets, web links, device versions and courses. All methods but three return an RxJava
 * Observable of BaseResponse with the payload fixed by its generic argument. uploadPrintData and
 * requestOss return a Retrofit Call instead, and getVersionPackage returns an Observable of the
 * raw OkHttp ResponseBody. Many lookups come in pairs: a Type method returns
 * List<ElementReqTypeEntity>, and a ByType method takes a typeId and returns
 * List<ElementReqEntity>. Mark-prefixed methods repeat these shapes.
 */
package com.ixvodor.house_print.widget.base_widget.http.repository;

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
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HttpDataSource {
    /**
     * 单场景首页主窗口列表
     *
     * @return
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryEditorTemplatesAttr207(int deviceType);

    /**
     * Takes the same deviceType as queryEditorTemplatesByType and returns the type-level list,
     * whereas the ByType call also needs a typeId and returns List<ElementReqEntity>.
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryEditorTemplatesType(int deviceType);

    /**
     * Both arguments are primitive ints, so neither can be omitted or null. Unlike
     * queryBorderByType and queryStickerByType, this call takes deviceType as well as typeId.
     */
    Observable<BaseResponse<List<ElementReqEntity>>> queryEditorTemplatesByType(int typeId, int deviceType);

    /**
     * 单场景首页主窗口列表-非专版
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkEditorTemplatesAttr207(int deviceType);

    /**
     * Same signature as queryEditorTemplatesType: one int deviceType in,
     * List<ElementReqTypeEntity> out. A caller can therefore switch between the two with no change
     * to its arguments or result handling.
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkEditorTemplatesType(int deviceType);

    /**
     * Mirrors queryEditorTemplatesByType exactly (typeId then deviceType, List<ElementReqEntity>
     * back), so argument order matters: swapping the two ints still compiles.
     */
    Observable<BaseResponse<List<ElementReqEntity>>> queryMarkEditorTemplatesByType(int typeId, int deviceType);

    /**
     * 边框类型
     *
     * @return
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryBorderType(int deviceType);

    /**
     * 边框列表
     *
     * @param tagId
     * @return
     */

    Observable<BaseResponse<List<ElementReqEntity>>> queryBorderByType(int tagId);

    /**
     * 边框类型-非专版
     *
     * @return
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkBorderType();

    /**
     * 边框列表-非专版
     *
     * @param tagId
     * @return
     */

    Observable<BaseResponse<List<ElementReqEntity>>> queryMarkBorderByType(int tagId);

    /**
     * 字体列表
     *
     * @return
     */
    Observable<BaseResponse<List<ElementReqEntity>>> queryEditorFont();


    /**
     * 字体列表-非专版
     *
     * @return
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkEditorFontType();

    /**
     * 字体列表-非专版
     *
     * @return
     */
    Observable<BaseResponse<List<ElementReqEntity>>> queryMarkEditorFont(int typeId);

    /**
     * 成品字体列表
     *
     * @param queryFontDetailsListRequest 请求体
     * @return
     */
    Observable<BaseResponse<List<ElementReqEntity>>> queryMaterialDetailFontList(QueryFontDetailsListRequest queryFontDetailsListRequest);

    /**
     * 字体分组列表
     *
     * @param materialRequest 分组类型, 字体=1, 成品=2
     */
    Observable<BaseResponse<ElementReqEntity>> queryMaterialDetail(MaterialRequest materialRequest);

    /**
     * 字体分页
     */
    Observable<BaseResponse<ElementReqTypeEntity>> queryMaterialDetailByType(int type, int id, int typeId);


    /**
     * 单场景上传数据
     */
    Call<BaseResponse> uploadPrintData(@Body PrintDataRequest printDataRequest);

    /**
     * oss存储信息
     *
     * @return
     */
    Call<BaseResponse<OSSBean>> requestOss();

    /**
     * 构建2寸模板构建
     */
    Observable<BaseResponse<List<TwoInchTemplatesBean>>> queryMoreTemplates(@Query("type") String type);

    /**
     * 二合一装饰-2寸拍立得
     */
    Observable<BaseResponse<List<ElementReqEntity>>> queryStickerByType(int typeId);

    /**
     * Takes a deviceType, while its partner queryStickerByType takes only a typeId. The Mark
     * variant below takes no argument at all, so the two type lists are not interchangeable at the
     * call site.
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryStickerType(int deviceType);

    /**
     * 二合一装饰-2寸拍立得-非专版
     */
    Observable<BaseResponse<List<ElementReqEntity>>> queryMarkStickerByType(int typeId);

    /**
     * Takes no parameter, unlike queryStickerType, so its result cannot be narrowed by device type
     * through this signature.
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMarkStickerType();


    /**
     * 自定义 二合一/单场景
     *
     * @return
     */
    Observable<BaseResponse<List<ElementReqEntity>>> queryCustomizeSticker(int typeId);

    /**
     * The response payload is typed String, whereas deleteCustomizeSticker returns a raw
     * BaseResponse. Listing the same entries goes through queryCustomizeSticker with an int
     * typeId.
     */
    Observable<BaseResponse<String>> addCustomizeSticker(AddCustomizeStickerRequest addCustomizeStickerRequest);

    //删除自定义单场景数据
    Observable<BaseResponse> deleteCustomizeSticker(DeleteElementRequest deleteElementRequest);

    /**
     * 二合一装饰-2寸拍立得 按照管理后台的悬窗类型  -单场景-编辑的加载数据是-膜
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryStickerByManager();

    /**
     * Like queryStickerByType, only the typeId is passed here. The deviceType is given only to the
     * type query on the next declaration.
     */
    Observable<BaseResponse<List<ElementReqEntity>>> queryPopoByType(int typeId);

    /**
     * Returns the type list that pairs with queryPopoByType. Deleting an entry goes through
     * deleteLoadPopo with a DeleteElementRequest, and no Mark variant is declared for this group.
     */
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryPopoType(int deviceType);


    /**
     * 删除贴膜
     */
    Observable<BaseResponse> deleteLoadSticker(DeleteElementRequest deleteElementRequest);

    /**
     * 删除单场景边框背景
     */
    Observable<BaseResponse> deleteLoadBorder(DeleteElementRequest deleteElementRequest);

    /**
     * 删除单场景模板
     */
    Observable<BaseResponse> deleteLoadTemplates(DeleteElementRequest deleteElementRequest);

    /**
     * 删除单场景悬浮窗
     */
    Observable<BaseResponse> deleteLoadPopo(DeleteElementRequest deleteElementRequest);

    /**
     * 删除单场景字体
     */
    Observable<BaseResponse> deleteLoadTypeface(DeleteElementRequest deleteElementRequest);

    /**
     * 删除贴膜-非专版
     */
    Observable<BaseResponse> deleteMarkLoadSticker(DeleteElementRequest deleteElementRequest);

    /**
     * 删除单场景边框背景-非专版
     */
    Observable<BaseResponse> deleteMarkLoadBorder(DeleteElementRequest deleteElementRequest);

    /**
     * 删除单场景模板-非专版
     */
    Observable<BaseResponse> deleteMarkLoadTemplates(DeleteElementRequest deleteElementRequest);

    /**
     * 删除单场景字体-非专版
     */
    Observable<BaseResponse> deleteMarkLoadTypeface(DeleteElementRequest deleteElementRequest);

    /**
     * 删除成品字体-非专版
     */
    Observable<BaseResponse> deleteMarkFont(DeleteElementRequest deleteElementRequest);

    /**
     * 上传素材数据
     */
    Observable<BaseResponse<String>> uploadMaterialData(@Body MaterialRequest materialRequest);
    /**
     * 查询历史列表
     */
    Observable<BaseResponse<HistoryAllBean>> requestHistoryList(int pageIndex, int pageSize,int queryType,int isDeleted);
    /**
     * 上传历史数据
     */
    Observable<BaseResponse> requestAddHistoryList(HistoryAllBean.HistoryBean historyBean);
        ///query

    Observable<BaseResponse<HistoryDetailsJsonBean>> requestHistoryJsonS1S( int id);
    /**
     * 查看json数据的请求json
     * @param queryHistoryJsonRequest 请求体
     */
    Observable<BaseResponse<List<HistoryDetailsJsonBean>>> requestHistoryJson(QueryHistoryJsonRequest queryHistoryJsonRequest);
        ///delete
    /**
     * 删除历史列表
     */
    Observable<BaseResponse> requestDeleteHistoryList(DeleteHistoryRequest deleteHistoryRequest);


    //本地历史数据上传
    Observable<BaseResponse> requestSyncHistoryParam(List<SyncHistoryParamsRequest> list);
    ///query
    /**
     * 查询草稿箱列表
     */
    Observable<BaseResponse<HistoryAllBean>>  requestDraftBoxList(int pageIndex, int pageSize,int queryType,int isDeleted);


    /**
     * Has the same shape as requestHistoryJsonS1S: a single int id yields one
     * HistoryDetailsJsonBean. By contrast, requestHistoryJson takes a QueryHistoryJsonRequest and
     * returns a list.
     */
    Observable<BaseResponse<HistoryDetailsJsonBean>> requestDraftJsonS1S(int id);


    ///delete
    /**
     *  删除草稿箱列表
     */
    Observable<BaseResponse> requestDeleteDraftBoxList(DeleteHistoryRequest deleteHistoryRequest);

    /**
     * 创建草稿箱
     */
    Observable<BaseResponse> requestAddDraftBoxList(HistoryAllBean.HistoryBean bean);

    /**
     * 证件照模版
     * @param requestBody
     * @return
     */
    Observable<BaseResponse<Object>> uploadTemplatePreview(WordsUpdateBean requestBody);

    /**
     * 证件照背景色
     * @param requestBody
     * @return
     */
    Observable<BaseResponse<Object>> updateUserWords(WordsUpdateBean requestBody);

    /**
     * 更新证件照编辑数据
     * @param wordsUpdateBean
     * @return
     */
    Observable<BaseResponse<Object>> uploadMultiSceneWords(WordsUpdateBean wordsUpdateBean);

    /**
     * 重置证件照列表 多底板
     * @param type
     * @return

     */
    Observable<BaseResponse<MultiSceneWordsListBean>> resetMultiSceneWords(String type, int page, int size);


    /**
     * 背景色列表，尺寸，美化参数
     * @param type
     * @return
     */
    Observable<BaseResponse<WordsSetConfig>> queryWordsConfig(String type);


    /**
     * 间隙衣
     * @return
     */

    Observable<BaseResponse<List<GapChooseBean>>> queryGapChoose();

    /**
     *
     * 心晴语内容子表
     *
     */
    Observable<BaseResponse<List<HotListBean>>> queryCustomHot();


    /**
     *心晴语自定义
     *
     */
    Observable<BaseResponse<Object>> uploadCustomHot(List<UploadCustomBean> bean);


    /**
     * 间隙衣 布或ai内容分类class
     *
     */
    Observable<BaseResponse<List<GapChooseContentBean>>> queryGapChooseContent(int type);


    /**
     * 间隙衣内容条目
     *
     */
    Observable<BaseResponse<List<GapChooseLabelNewBean>>> queryGapChooseNewContent();


    /**
     * 机型教程
     * @return
     */
    Observable<BaseResponse<List<MachineTeachBean>>> queryMachineTeach();


    /**
     * Every key-set lookup is keyed by a String name. queryKeySetPacList takes this method's name
     * and classParams plus a dateFormat String, so its arguments combine this call's with
     * queryKeySetDateList's.
     */
    Observable<BaseResponse<List<KeySetEntity>>> queryKeySetList(String name, String classParams);

    /**
     * Takes only the name, without classParams, and returns List<DateFormatBean>. The date format
     * string queryKeySetPacList expects is a plain String, so the caller converts between the two.
     */
    Observable<BaseResponse<List<DateFormatBean>>> queryKeySetDateList(String name);

    /**
     * All three arguments are Strings, so passing them in the wrong order still compiles; the
     * order here is name, classParams, dateFormat.
     */
    Observable<BaseResponse<List<KeySetPacData>>> queryKeySetPacList(String name, String classParams, String dateFormat);

    /**
     * The body is the nested UploadPacData type from KeySetUploadUtils. The response payload is
     * typed only as Object, so a caller must cast it or ignore it.
     */
    Observable<BaseResponse<Object>> uploadPacData(KeySetUploadUtils.UploadPacData body);

    /**
     * 字体列表请求接口
     * @return
     */
    Observable<BaseResponse<List<ElementReqEntity>>> queryFontListById(@Body FontListRequest FontListRequest);

    /**
     * Here type is an int, while the neighbouring word queries take a String type, so the same
     * value cannot be passed to both without conversion.
     */
    Observable<BaseResponse<List<WordsModelBean>>> queryWordModelList(int type);

    /**
     * This is the unpaged form; queryConfigWordsListMulti takes the same String type plus page
     * arguments and returns the same List<WordsTypeEntity>.
     */
    Observable<BaseResponse<List<WordsTypeEntity>>> queryConfigWordsList(String type);

    /**
     * pageSize is a boxed Integer, so null can be passed, unlike the primitive page; unboxing a
     * null pageSize into an int throws NullPointerException. The argument order is pageSize before
     * page, the reverse of queryMultiSceneWordsList.
     */
    Observable<BaseResponse<List<WordsTypeEntity>>> queryConfigWordsListMulti(String type, Integer pageSize, int page);

    /**
     * 证件照背景色
     *
     * @param type
     * @return
     */
    Observable<BaseResponse<WordsListBean>> queryWordsPackage(String type, int page);

    /**
     * 重置证件照列表
     * @param type
     * @return
     */
    Observable<BaseResponse<WordsListBean>> resetWords(String type, int page);

    /**
     * 证件照自定义
     *
     * @param type
     * @param page
     * @return
     */
    Observable<BaseResponse<MultiSceneWordsListBean>> queryMultiSceneWordsList(String type, int page, Integer pageSize);

    /**
     * 首页图标列表
     * @return
     */
    Observable<BaseResponse<List<HomeIconBean>>> requestHomeIcon(@Query("type") int type);

    /**
     * 首页 心晴语
     * @return
     */
    Observable<BaseResponse<String>> queryHomeHot();

    /**
     * 首页 新增
     * @return
     */
    Observable<BaseResponse> requestAddCustom(HistoryCustomBean bean);
    /**
     * 首页 请求列表
     * @return
     */
    Observable<BaseResponse<List<HistoryAllBean.HistoryBean>>> requestCustomList();


    /**
     * 首页 删除内容
     * @return
     */
    Observable<BaseResponse> requestDeleteCustom(DeleteCustomRequest deleteCustomRequest);

    /**
     *首页 热词
     */
    Observable<BaseResponse<HotListPageBean>> queryHotList(int pageNum, int pageSize, String hotWord);

    /**
     *
     * 获取所有热词数据
     */
    Observable<BaseResponse<List<HotTypeBean>>> queryMoreHot();

    /**
     *
     * 热词搜索
     */
    Observable<BaseResponse<List<HotListBean>>> searchHotList(String keyword);;

    Observable<ResponseBody> getVersionPackage(@Url String url);

    /**
     * 网页列表
     * @return
     */
    Observable<BaseResponse<List<WebGroupBean>>> requestWebGroup();

    /**
     * 网页添加
     * @return
     */
    Observable<BaseResponse> requestAddWebUrl(WebAddRequest bean);

    /**
     *
     * 查询版本信息
     */
    Observable<BaseResponse<DeviceFirmVersionBean>> queryDeviceVersion(@Body DeviceFirmVersionRequest deviceFirmVersionRequest);

    /**
     * 点击 teach 接口需要 调用的 上传打印记录
     */
    Observable<BaseResponse> uploadFirmPrintRecord(AppFirmUploadData appFirmUploadData);

    /**
     *
     * 机型视频
     * 发送多款机型的 接口
     */
    Observable<BaseResponse> uploadFirmPrintRecordMulti(AppFirmUploadData appFirmUploadData);


    /**
     * Takes no arguments and yields a single CourseResultBean rather than a list.
     */
    Observable<BaseResponse<CourseResultBean>> queryCourse();

    /**
     * The body is a String the caller has already serialized; nothing in this signature checks its
     * format. The response carries no typed payload.
     */
    Observable<BaseResponse> addCourse(String requestBody);

    /**
     * Uses the same String body shape as addCourse, so one serializer can serve both. Only the
     * method chosen tells the two operations apart.
     */
    Observable<BaseResponse> deleteCourse(String requestBody);

}
